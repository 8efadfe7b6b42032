/*
 * Builds an ordered list of report sections from a fixed table of component classes and writes
 * their headers. collectChildren walks the class table and, for each class, searches the given
 * items for the first one whose exact runtime class matches. It wraps that item with
 * ReportSection.forSource and appends the result. renderAll then asks each stored section, in list
 * order, to write its header into one shared TextBuilder. The section order therefore follows the
 * class table, not the order of the input items.
 */
import java.util.ArrayList;

public final class ComponentList
    extends ArrayHolder
{
    /**
     * The order of this table sets the order of the appended sections, and each class yields at
     * most one section per collectChildren call.
     */
    private static Class[] componentTypes =
    {
        PageBox.class,
        ChartSource.class,
        ListElement.class,
        ReportElement.class,
        PanelComponent.class,
        WidgetGroup.class,
        SwitchElement.class,
        CompositeBlock.class,
    };
    /**
     * Holds the ReportSection objects; collectChildren only appends to it and never clears it, so
     * a second call adds a second set of sections.
     */
    private ArrayList children;
    Object[] slots;
    int[] counters;

    {
        slots = new Object[Indices.values[38 + 316] - 64];
        counters = new int[Indices.values[1317] - 315];
    }

    /**
     * Enumerates the report children
     * @param cachedString cached representation
     */
    public final void renderAll(
        TextBuilder cachedString)
    {
        for (int i =
                 Constants.ints[5 + Indices.values[406]];
                 i < children.size();
                 i++)
        {
            ((ReportSection)
                 children.get(i)).
                     writeHeader(cachedString);
        }
    }

    /**
     * Adds a section for the first object of each type
     * @param items items to browse
     */
    public final void collectChildren(
        ArrayList items)
    {
        for (int i =
                 Constants.ints[Indices.values[1533] - 363];
                 i < componentTypes.length;
                 i++)
        {
            Class matchWidget;

            matchWidget = componentTypes[i];

            TreeItem instance;

            instance = null;

            for (int j =
                     Constants.ints[5 + Indices.values[820]];
                     j < items.size();
                     j++)
            {
                TreeItem respWidget;

                respWidget =
                    (TreeItem)items.get(j);

                if (respWidget == Constants.refs[Constants.ints[5 + Indices.values[1070]]])
                    continue;

                // This compares classes exactly, so an instance of a subclass does not match the
                // entry for its parent class.
                if (respWidget.
                        getClass() ==
                    matchWidget)
                {
                    instance = respWidget;
                    // The search stops at the first match, so later items of the same class are
                    // ignored.
                    break;
                }
            }

            if (instance == Constants.refs[Constants.ints[Indices.values[1969] - 6]])
                continue;

            ReportSection matchingChild;

            matchingChild = ReportSection.
                forSource(instance);
            children.add(matchingChild);
        }
    }

    /**
     * Creates a new instance
     */
    public ComponentList()
    {
        children = new ArrayList();
    }
}
