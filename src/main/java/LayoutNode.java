/*
 * Base node for a report layout tree. It holds a sheet, a parent element and a label, and supplies
 * no-op render and write hooks, so subclasses override only the ones they need.
 */
import org.w3c.dom.Node;

public class LayoutNode extends ArrayHolder
{
	public ReportTransformer sheet;
	public SwitchElement parent;
	public String label;
	public String lineSeparator;

	private LayoutNode(ReportTransformer sheet, SwitchElement parent)
	{
		// The separator is read once at construction, so reassigning LayoutBox.lineSeparator later
		// does not reach nodes that already exist.
		this.lineSeparator = LayoutBox.lineSeparator;
		this.sheet = sheet;
		this.parent = parent;
		this.label = "";
	}

	public LayoutNode(ReportTransformer sheet, SwitchElement parent, String label)
	{
		this(sheet, parent);
		this.label = label;
	}

	/**
	 * Returns an empty string whatever label holds; copyWith reads the label field directly
	 * instead.
	 */
	public String getLabel()
	{
		return "";
	}

	/**
	 * The copy shares sheet and label with this node but hangs under the given parent; this node
	 * is left unchanged.
	 */
	public LayoutNode copyWith(SwitchElement parent)
	{
		LayoutNode node = new LayoutNode(this.sheet, this.parent, this.label);
		node.parent = parent;
		return node;
	}

	public void render(PathwayDocument renderer, LayoutContainer container, TextBuilder builder, ReportStyleLoader ssl, int indent) {}

	public void renderAt(int indent, TextBuilder builder) {}

	public void renderRange(int start, int end, TextBuilder builder) {}

	/**
	 * Appends one tab per step from a table start index up to count, so a count at or below that
	 * start index appends nothing.
	 */
	protected static void writeRepeated(TextBuilder builder, int count)
	{
		for (int i = LocalizedText.codeTable[5 + ValueTable.values[1956]]; i < count; i++)
		{
			builder.append(LocalizedText.getTab());
		}
	}

	public void writeContent(TextBuilder builder) {}

	/**
	 * The answer is fixed by comparing two table entries; none of the arguments is read.
	 */
	public boolean acceptsNode(Node node, ReportStyleLoader ssl, LayoutContainer container, TreeItem parent)
	{
		if (LocalizedText.codeTable[237 + ValueTable.values[288]] == LocalizedText.codeTable[237 + ValueTable.values[800]]) return true;
		return false;
	}

	public void paintRange(int start, int end, TextBuilder builder) {}

	private Object[] guardSlots = new Object[ValueTable.values[1591] - 156];
	private int[] guardCounters = new int[ValueTable.values[119] - 358];
}
