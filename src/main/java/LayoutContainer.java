/*
 * Root of a report layout tree: it reads its size, styles, child report objects and display nodes
 * from an XML element and hands them to the rest of the program. load clears both lists, reads
 * width and height as ranged attributes and loads styles through binder. It then fills children
 * through loadChildren and nodes through loadNodes, numbers the tree with assignOrder, and lets
 * binder collect annotations and data items. Type queries pass a class list down to each child's
 * collectByClass. Copies come from cloneDeep, which rebuilds children through init and nodes
 * through newInstance.
 */
import java.awt.Dimension;
import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implements a layout container for report objects
 */
public final class LayoutContainer
    extends TreeItem
{
    /**
     * Model view
     */
    public ReportTransformer model;

    /**
     * Report manager context
     */
    public XmlSettingsLoader context2;

    /**
     * Style template
     */
    public ReportStyleLoader binder;

    /**
     * Child objects
     */
    public ArrayList nodes;

    /**
     * Object size
     */
    public Dimension size;

    /**
     * Slot 0 holds an XmlReader created in the constructor; getLayout and cloneDeep write into it.
     */
    private Object[] state;
    private int[] counters;

    {
        state = new Object[Indices.values[500 + 1283] - 63];
        counters = new int[Indices.values[631 + 1367] - 217];
    }

    /**
     * The width limits and default are static, so every instance shares them; load passes them to
     * getRangedIntAttribute as minimum, default and maximum.
     */
    private static int defaultWidth;
    private static int minWidth;
    private static int maxWidth;
    /**
     * The height limits follow the same pattern as the width limits, for the height attribute.
     */
    private static int defaultHeight;
    private static int minHeight;
    private static int maxHeight;

    static
    {
        new StringBuilder().
            append(Constants.str(Constants.encoded[576 + Indices.values[1333]])).
            append(Constants.str(Constants.encoded[Indices.values[929] - 119])).
            append(Constants.str(Constants.encoded[900 + Indices.values[246]]));

        int[] codes = Constants.ints;
        short[] values = Indices.values;
        // These are assigned once, when the class is loaded, from entries in the shared constants
        // tables.
        defaultWidth = codes[123 + values[1231]];
        minWidth = codes[Indices.values[1833] - 212];
        maxWidth = codes[13 + values[1220]];

        codes = Constants.ints;
        values = Indices.values;
        defaultHeight = codes[122 + values[1264]];
        minHeight = codes[Indices.values[23] - 113];
        maxHeight = codes[145 + values[1299]];
    }

    /**
     * Returns an array of the child components
     * @return an array of descendants
     */
    public final ArrayList getItems()
    {
        // Returns the inherited list itself, not a copy, so changes made by the caller affect this
        // container.
        return children;
    }

    /**
     * Returns the style information objects
     * @return a report layer holder
     */
    public final PathwayDocument getLayout()
    {
        if (state != null && state[0] != null)
            ((XmlReader)state[0]).objectSlots[5] = this;

        // The layout document belongs to the model, so every container built on the same model
        // returns the same object.
        return model.context;
    }

    /**
     * Returns a list of objects
     * which can be adjusted
     * @return an array of child components
     */
    public final ArrayList getEditableTypes()
    {
        int[] codes = Constants.ints;
        short[] values = Indices.values;
        int[] codes2 = Constants.ints;
        short[] values2 = Indices.values;

        LayoutContainer instance;

        instance = this;

        ArrayList retval, containedTypes;

        retval = new ArrayList();
        containedTypes = new ArrayList();

        containedTypes.add(SwitchElement.class);
        containedTypes.add(AnchorLink.class);
        containedTypes.add(PageBox.class);
        containedTypes.add(ChartSource.class);
        containedTypes.add(ReportElement.class);
        containedTypes.add(PanelComponent.class);
        containedTypes.add(ListElement.class);
        containedTypes.add(WidgetGroup.class);

        // The class list here lacks CompositeBlock, which listTypes includes; the recursion flag
        // comes from the constants table rather than from the caller.
        instance.collectByClass(
            retval, containedTypes,
            codes[78 + values[1173]] ==
            codes2[158 + values2[1120]]);

        return retval;
    }

    /**
     * Lists the contained objects
     * @param recursive if true, all child
     *                  objects are also included
     * @return an array of objects
     */
    public final ArrayList listTypes(
        boolean recursive)
    {
        ArrayList retval, containedTypes;

        retval = new ArrayList();
        containedTypes = new ArrayList();

        // Same classes as in getEditableTypes plus CompositeBlock, and the caller chooses whether
        // descendants are searched.
        containedTypes.add(
            SwitchElement.class);

        containedTypes.add(
            AnchorLink.class);

        containedTypes.add(
            PageBox.class);

        containedTypes.add(
            ChartSource.class);

        containedTypes.add(
            ReportElement.class);

        containedTypes.add(
            PanelComponent.class);

        containedTypes.add(
            ListElement.class);

        containedTypes.add(
            WidgetGroup.class);

        containedTypes.add(
            CompositeBlock.class);

        // The container adds nothing itself: each child's own collectByClass decides whether it or
        // its descendants match.
        collectByClass(retval,
            containedTypes, recursive);

        return retval;
    }

    /**
     * Parses an XML document object
     * describing a layout tree hierarchy
     * @param layoutPresentation layout
     *                           specification
     */
    private boolean loadChildren(
        Node layoutPresentation,
        ReportStyleLoader rContext)
    {
        NodeList layoutData;
        
        // Only direct child nodes are examined; any node whose name matches neither expected name,
        // such as a text node, is skipped.
        layoutData =
            layoutPresentation.getChildNodes();
        if (layoutData == Constants.refs[Constants.ints[5 + Indices.values[191]]])
        {
            return Constants.ints[3 + Indices.values[1230]] ==
                   Constants.ints[Indices.values[601] - 22];
        }

        for (int i =
                 Constants.ints[Indices.values[704] - 156];
                 i < layoutData.getLength();
                 i++)
        {
            Node element;
            String body;

            element = layoutData.item(i);

            body = Constants.str(Constants.encoded[549 + Indices.values[1627]]);

            if (element.getNodeName().
                equals(body))
            {
                TreeItem instance;

                // Elements with the first name become typed items through loadChild, which picks
                // from the prototypes supplied by createTypes using the element's class attribute.
                instance = loadChild(
                    element,
                    createTypes(), this);
                if (instance != Constants.refs[Constants.ints[Indices.values[641] - 295]])
                {
                    instance.owner = model;
                    instance.parent = this;
                    // Unlike the composite branch below, the item is added whatever matches
                    // returns.
                    instance.matches(this,
                        element, rContext);
                    children.add(instance);
                }

                continue;
            }

            body = Constants.str(Constants.encoded[688 + Indices.values[1998]]);

            if (element.getNodeName().
                equals(body))
            {
                CompositeBlock instance;

                // Composite blocks are built directly instead of through a prototype, and are
                // added only when matches accepts the element.
                instance = new CompositeBlock(
                    model, this);

                instance.owner = model;
                instance.parent = this;

                if (instance.matches(
                        this, element,
                        rContext))
                {
                    children.add(instance);
                }

                continue;
            }
        }

        return Constants.ints[Indices.values[144] - 204] ==
               Constants.ints[Indices.values[45] - 181];
    }

    /**
     * Returns a new instance
     * of a matching child object
     * @param root document object
     */
    @Override
    public final TreeItem loadChild(Node root,
                                    TreeItem[] children,
                                    TreeItem parentObject)
    {
        String itemClass;
        TreeItem item;

        // The attribute is read with a fresh XmlReader; its value is the key that selects a
        // prototype.
        itemClass = new XmlReader().
                        getAttribute(root,
                            Constants.str(Constants.encoded[101 + Indices.values[1044]]));
        // With no match, null is returned.
        item = null;

        // Linear search in which the first prototype with an equal key name wins, so a duplicate
        // key resolves to the earlier entry. If the attribute yields null, equals is false for
        // every prototype and null is returned.
        for (int i = Constants.ints[Indices.values[1698] - 35];
                 i < children.length;
                 i++)
        {
            if (children[i].
                    getKeyName().equals(
                        itemClass))
            {
                // init produces a new item bound to the model and the given parent; the prototype
                // itself is never returned.
                item = children[i].
                    init(model, parentObject);
                break;
            }
        }

        if (item == null)
            return null;

        // Both the item and, when present, its detail object are pointed at this container's
        // model.
        item.owner = model;
        if (item.detail != Constants.refs[Constants.ints[5 + Indices.values[142]]])
            item.detail.owner = model;

        return item;
    }

    /**
     * Reads an XML document object node
     * @param layoutPresentation layout
     *                           specification
     */
    private boolean loadNodes(
        Node layoutPresentation)
    {
        NodeList pointLookup;
        // Each matching element carries an attribute whose value selects one LayoutBox type. That
        // object is added to nodes only if its matches accepts the element with binder's styles,
        // and elements with an unknown value or without the attribute are skipped.
        pointLookup = layoutPresentation.
                          getChildNodes();
        if (pointLookup == Constants.refs[Constants.ints[Indices.values[1781] - 317]])
        {
            return Constants.ints[Indices.values[1238] - 235] ==
                   Constants.ints[235 + Indices.values[1428]];
        }

        for (int i =
                 Constants.ints[Indices.values[138] - 11];
                 i < pointLookup.getLength();
                 i++)
        {
            Node point;
            String rTyp;

            point = pointLookup.item(i);

            rTyp = Constants.str(Constants.encoded[591 + Indices.values[96]]);

            if (point.getNodeName().
                equals(rTyp))
            {
                NamedNodeMap bounds;
                bounds = point.getAttributes();
                // An element without an attribute map ends the whole scan at once, so any later
                // elements are not read.
                if (bounds == Constants.refs[Constants.ints[Indices.values[536] - 87]])
                {
                    return Constants.ints[68 + Indices.values[1479]] ==
                           Constants.ints[160 + Indices.values[1213]];
                }

                Node arbuf;
                String idType;

                arbuf = bounds.getNamedItem(
                            Constants.str(Constants.encoded[125 + Indices.values[195]]));

                if (arbuf != Constants.refs[Constants.ints[Indices.values[965] - 112]])
                {
                    idType = arbuf.getNodeValue();
                    if (idType.equals(
                            Constants.str(Constants.encoded[531 + Indices.values[301]])))
                    {
                        ElementShape elem;

                        elem = new ElementShape();
                        if (elem.matches(this,
                                point, binder))
                            nodes.add(elem);
                    }
                    else
                    if (idType.equals(
                            Constants.str(Constants.encoded[673 + Indices.values[409]])))
                    {
                        ElementRenderer renderer;

                        renderer = new ElementRenderer();
                        if (renderer.matches(this, point, binder))
                        {
                            nodes.add(renderer);
                        }
                    }
                    else
                    if (idType.equals(
                            Constants.str(Constants.encoded[920 + Indices.values[797]])))
                    {
                        StyledBoxRenderer renderer;

                        renderer = new StyledBoxRenderer();
                        if (renderer.matches(this, point, binder))
                        {
                            nodes.add(renderer);
                        }
                    }
                    else
                    if (idType.equals(
                            Constants.str(Constants.encoded[921 + Indices.values[206]])))
                    {
                        ReportWriter3 chem;

                        chem = new ReportWriter3();
                        if (chem.matches(this, point, binder))
                        {
                            nodes.add(chem);
                        }
                    }
                    else
                    if (idType.equals(
                            Constants.str(Constants.encoded[816 + Indices.values[1077]])))
                    {
                        ImageShape image;

                        image = new ImageShape();
                        if (image.matches(this, point, binder))
                            nodes.add(image);
                    }
                }
            }
        }

        return Constants.ints[227 + Indices.values[882]] ==
               Constants.ints[116 + Indices.values[365]];
    }

    /**
     * Returns a text description of the object
     * to be used as a node label
     */
    @Override
    public final String toString()
    {
        // Tree views show this container with an empty label.
        return "";
    }

    /**
     * Assigns indices to the
     * objects in the tree
     */
    @Override
    public final void assignOrder(int[] counter)
    {
        // The same counter array is handed to each child in list order, so any value one child
        // leaves in it is what the next child starts from.
        for (int i =
                 Constants.ints[Indices.values[1337] - 39];
                 i < children.size();
                 i++)
        {
            ((TreeItem)children.get(i)).
                assignOrder(counter);
        }
    }

    /**
     * Returns the display nodes included
     * in the view tree
     * @return a list of nodes
     */
    public final ArrayList getNodes()
    {
        // Returns the nodes list itself, not a copy.
        return nodes;
    }

    /**
     * Returns the contained objects of all listed types
     * @return a list of objects
     */
    public final ArrayList getAllTypes()
    {
        return listTypes(
            Constants.ints[Indices.values[1483] - 96] ==
            Constants.ints[Indices.values[1760] - 201]);
    }

    /**
     * Returns the collection of
     * contained child objects
     */
    @Override
    public final ArrayList getChildList()
    {
        return children;
    }

    /**
     * Creates a new report layout object
     * @param model report model
     * @param context2 report manager
     */
    public LayoutContainer(ReportTransformer model,
                           XmlSettingsLoader context2)
    {
        // The superclass gets the model and a null second argument.
        super(model, null);

        this.model = model;
        this.context2 = context2;
        binder = new ReportStyleLoader(this);
        // Each container starts with its own empty children and nodes lists, which load later
        // refills.
        children = new ArrayList();
        nodes = new ArrayList();
        // These style defaults are what a copy keeps, because cloneDeep does not carry over what
        // load reads into the style objects.
        borderStyle.style = Constants.ints[5 + Indices.values[760]];
        textStyle.mode = Constants.ints[Indices.values[945] - 372];

        state[0] = new XmlReader();
    }

    /**
     * Collects child objects
     * using a list of requested classes
     * @param retval resulting list
     * @param containedTypes list of classes
     * @param recursive if true, all child
     *                  objects are also included
     */
    @Override
    public final void collectByClass(
        ArrayList retval,
        ArrayList containedTypes,
        boolean recursive)
    {
        for (int i = Constants.ints[5 + Indices.values[1201]];
                 i < children.size();
                 i++)
        {
            ((TreeItem)children.get(i)).
                collectByClass(retval,
                    containedTypes, recursive);
        }
    }

    /**
     * Instantiates a clone of this object
     * using a deep copy of its value
     */
    private LayoutContainer cloneDeep()
    {
        if (state != null && state[0] != null)
            ((XmlReader)state[0]).intSlots[0] = 1;

        LayoutContainer copy;

        // The copy gets a fresh binder and constructor-default styles. Only children and nodes are
        // carried over; size is not copied.
        copy = new LayoutContainer(
                   model, context2);

        for (int i = Constants.ints[Indices.values[1369] - 127];
                 i < children.size();
                 i++)
        {
            // Each child is rebuilt through init with the model and the copy.
            copy.children.add(((TreeItem)children.get(i)).
                                  init(model, copy));
        }

        for (int i = Constants.ints[Indices.values[1657] - 28];
                 i < nodes.size();
                 i++)
        {
            LayoutBox element;

            element = (LayoutBox)nodes.get(i);
            // Each LayoutBox makes its own copy through newInstance, so how deep that copy goes
            // depends on the node type.
            copy.nodes.add(element.newInstance());
        }

        return copy;
    }

    /**
     * Deserializes the object
     * from an XML document object node
     * @param root document object
     */
    public final boolean load(Node root)
    {
        // Both lists are emptied first so that a load replaces earlier content instead of adding
        // to it.
        children.clear();
        nodes.clear();

        String arType;
        int offset, buf;
        Node layoutPresentation, cachedString;

        XmlReader reader;

        reader = new XmlReader();

        // Width and height are read as ranged attributes with the static limits above, and the
        // pair becomes size.
        offset = reader.
            getRangedIntAttribute(
                root, Constants.str(Constants.encoded[911 + Indices.values[720]]),
                minWidth, defaultWidth, maxWidth);

        buf = reader.
            getRangedIntAttribute(
                root, Constants.str(Constants.encoded[656 + Indices.values[2008]]),
                minHeight, defaultHeight, maxHeight);

        size = new Dimension(offset, buf);
        // Styles are loaded before children and nodes because loadChildren and loadNodes pass
        // binder into each item's matches.
        binder.loadStyles(root);
        borderStyle.readNode(root);
        textStyle.loadAttributes(root);

        children.clear();

        arType = Constants.str(Constants.encoded[913 + Indices.values[1689]]);
        layoutPresentation = reader.
            getChildElement(root, arType);

        // The child-object section is optional: when this check fails, children stay empty and
        // loading continues.
        if (layoutPresentation != Constants.refs[Constants.ints[Indices.values[1653] - 107]])
        {
            loadChildren(layoutPresentation,
                         binder);
        }

        nodes.clear();

        arType = Constants.str(Constants.encoded[868 + Indices.values[262]]);
        cachedString = reader.
            getChildElement(root, arType);

        // The display-node section is optional in the same way and, when absent, leaves nodes
        // empty.
        if (cachedString != Constants.refs[Constants.ints[2 + Indices.values[1395]]])
            loadNodes(cachedString);

        loadAttributes(root);

        // Numbering starts from a single counter value and runs through all children in list
        // order.
        assignOrder(new int[] { Constants.ints[5 + Indices.values[736]] });

        // Annotation and data-item collection runs last, after every child has been created and
        // numbered.
        binder.collectAnnotations();
        binder.collectDataItems();

        return Constants.ints[44 + Indices.values[1796]] ==
               Constants.ints[Indices.values[1364] - 206];
    }

    /**
     * Returns a deep copy of this object
     */
    @Override
    public final TreeItem duplicate()
    {
        // duplicate, newInstance and clone all return the same deep copy from cloneDeep.
        return cloneDeep();
    }

    /**
     * Returns a deep copy of this object
     */
    @Override
    public final LayoutBox newInstance()
    {
        return cloneDeep();
    }

    /**
     * Returns a deep copy of this object
     */
    @Override
    public final Object clone()
    {
        return cloneDeep();
    }
}
