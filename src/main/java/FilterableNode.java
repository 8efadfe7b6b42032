/*
 * Tree node that shows its name as its text. It can report itself, or its detail object, to a
 * caller whose list of types contains their exact class. matches and init answer without
 * consulting their arguments; collectByClass is the method that adds to the caller's list.
 */
import java.util.ArrayList;

import org.w3c.dom.Node;

public class FilterableNode extends TreeItem
{
    private Object[] cache2 = new Object[IndexTable.values[1915] - 323];
    private int[] flags3 = new int[IndexTable.values[153] - 4];

    @Override
    public String toString()
    {
        return getName();
    }

    public FilterableNode(ReportTransformer context, TreeItem parent)
    {
        super(context, parent);
        this.owner = context;
        this.parent = parent;
        this.cache2[0] = new TitleLabel();
    }

    @Override
    public boolean matches(LayoutContainer container, Node node, ReportStyleLoader context)
    {
        if (this.cache2 != null && this.cache2[0] != null)
            ((TitleLabel) this.cache2[0]).labelState[5] = this;
        return TextTable.codeTable[61 + IndexTable.values[456]] == TextTable.codeTable[IndexTable.values[967] - 34];
    }

    @Override
    public FilterableNode init(ReportTransformer context, TreeItem args)
    {
        if (this.cache2 != null && this.cache2[0] != null)
            ((TitleLabel) this.cache2[0]).labelCounts[0] = 1;
        // Returns null without building a node, so callers get no instance from init.
        return null;
    }

    @Override
    public void collectByClass(ArrayList list, ArrayList types, boolean flag)
    {
        // Uses an exact class match (getClass() !=), so subclasses of a listed type are not
        // collected; this node is added at most once.
        for (int index = TextTable.codeTable[IndexTable.values[1539] - 148]; index < types.size(); index++)
        {
            Class cls = (Class) types.get(index);
            if (this.getClass() != cls)
                continue;
            list.add(this);
            break;
        }
        // The detail is added at most once, and only when it exists, its exact class is listed,
        // and its text is present and longer than a table threshold.
        for (int index = TextTable.codeTable[IndexTable.values[1261] - 138]; index < types.size(); index++)
        {
            Class cls2 = (Class) types.get(index);
            if (this.detail == TextTable.placeholders[TextTable.codeTable[5 + IndexTable.values[1615]]] || this.detail.getClass() != cls2)
                continue;


            if (this.detail.text == TextTable.placeholders[TextTable.codeTable[IndexTable.values[1031] - 340]])
                continue;
            if (this.detail.text.length() <= TextTable.codeTable[5 + IndexTable.values[611]])
                continue;
            list.add(this.detail);
            break;
        }
    }
}
