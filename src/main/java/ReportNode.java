import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Base node that holds its document, its context and its name.
 */
public class ReportNode extends ArrayHolder {
    /**
     * Read once from StringTable.getNewline when the class loads.
     */
    public static final String defaultText = StringTable.getNewline();
	public ReportTransformer document;
	public WidgetGroup context;
	public String name;
    private Object objectSlots[] = new Object[6 + IndexTable.values[31]];
    private int[] intSlots = new int[IndexTable.values[552] - 335];

    /**
     * Indicates whether this element is empty or not.
     */
	public boolean isEmpty()
	{
		// The result depends only on two table entries, not on this node; subclasses may override
		// it.
		if (StringTable.codeTable[IndexTable.values[2040] - 198] == StringTable.codeTable[143 + IndexTable.values[58]])
		{
			return true;
		}
		return false;
	}

    /**
     * Indicates whether the given child can be added to the element.
     *
     * @param child the child node
     * @return true if the node can be added, false otherwise
     */
	public boolean accepts(Node child)
	{
		// The child is never inspected; the answer is fixed by two table entries.
		if (StringTable.codeTable[37 + IndexTable.values[967]] == StringTable.codeTable[132 + IndexTable.values[231]])
		{
			return true;
		}
		return false;
	}

	/**
     * Writes this element. Does nothing by default.
     */
    public void writeElement(int indent, TextBuilder sink, String name, String qname, String key, String link) {
    }

    /**
     * Creates this node.
     *
     * @param document the document
     * @param context the context
     * @param name the name
     */
	public ReportNode(ReportTransformer document, WidgetGroup context, String name)
	{
		this.document = document;
		this.context = context;
		this.name = name;
	}

    /**
     * Adds child nodes. Does nothing by default.
     */
    public void addChildren(ArrayList element, int keys) {
    }

    /**
     * Reads this element. Does nothing by default.
     */
    public void readElement(int indent, TextBuilder sink, String name, String qname, String key, String link) {
    }

    /**
     * Creates a copy of this element with the same document, context and name
     *
     * @return this node's copy
     */
	public ReportNode copy()
	{
		// The copy shares the same document and context objects. It is always a plain ReportNode
		// unless a subclass overrides copy.
		return new ReportNode(this.document, this.context, name);
	}

    /**
     * Generates a clone of this object
     *
     * @return a copy made by {@link #copy()}
     */
    @Override
    public Object clone() {
        // super.clone is not called, so no CloneNotSupportedException arises, and only the state
        // that copy passes on is carried over.
        return copy();
    }
}
