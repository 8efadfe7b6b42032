import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Render context of the export: the style writer for one parsed document and the layout settings
 * that every item reads while it writes itself (expanded output, Java source, default height,
 * how bounds are written). Each item's render gets this object as its first argument.
 */
public class PathwayDocument extends ScriptRenderer
{
	/**
	 * Expanded output wraps each rule in extra lines; set for the second output kind.
	 */
	public boolean expanded;
	/**
	 * When set, the page renderer adds the Java class header and body.
	 */
	public boolean javaSourceEnabled;
	/**
	 * Boxed and headed layouts write text boxes with their frame or title area.
	 */
	public boolean boxed, headed;
	/**
	 * Height of a single-line element; an element of exactly this height writes no height.
	 */
	public float defaultHeight;

	public PathwayDocument(XmlSettingsLoader owner, LayoutContainer source, boolean nested)
	{
		super(owner, source, nested);
		this.expanded = nested;
		this.javaSourceEnabled = false;
		this.boxed = false;
		this.headed = false;
		this.defaultHeight = 20F;
	}

	/**
	 * Formats a coordinate with two decimals, always with '.' as the separator.
	 */
	public static String formatCoord(float value)
	{
		return formatFloat(value, 2);
	}

	/**
	 * Formats value with the given number of decimals in Locale.US.
	 */
	public static String formatFloat(float value, int decimals)
	{
		TextBuilder sb = new TextBuilder();
		LogFormatter formatter = new LogFormatter(sb, Locale.US);
		formatter.appendFormattedNumber("%." + Math.max(decimals, 0) + "f", value);
		formatter.formatter.close();
		return sb.toString();
	}

	/**
	 * Writes the rectangle as absolute position and size in pixels.
	 */
	public void writeBounds(TextBuilder sb, Rectangle r)
	{
		sb.append("left:" + r.x + "px;top:" + r.y + "px;width:" + r.width + "px;");
		if (r.height != defaultHeight)
			sb.append("height:" + r.height + "px;");
	}

	/**
	 * Writes the rectangle as shares of the document size, so the page scales with its frame.
	 * A document without a size falls back to absolute bounds.
	 */
	public void writeScaledBounds(TextBuilder sb, Rectangle r)
	{
		if (source == null || source.size == null || source.size.width <= 0 || source.size.height <= 0)
		{
			writeBounds(sb, r);
			return;
		}
		float w = source.size.width * 0.01F;
		float h = source.size.height * 0.01F;
		sb.append("left:" + formatCoord(r.x / w) + "%;top:" + formatCoord(r.y / h) + "%;width:"
				+ formatCoord(r.width / w) + "%;height:" + formatCoord(r.height / h) + "%;");
	}

	/**
	 * The style rules of every item, then of every shape, in document order.
	 */
	public String render()
	{
		TextBuilder sb = new TextBuilder();
		renderItems(sb);
		renderShapes(sb);
		return sb.toString();
	}

	/**
	 * The rules for the alternate page: the page frame first, then the shapes drawn behind the
	 * items, then the items.
	 */
	public String renderDocument()
	{
		TextBuilder sb = new TextBuilder();
		if (source.size != null)
			sb.append("\t\t#page{position:relative;width:" + source.size.width + "px;height:" + source.size.height + "px;}" + NEWLINE);
		renderShapes(sb);
		renderItems(sb);
		return sb.toString();
	}

	private void renderItems(TextBuilder sb)
	{
		ArrayList items = source.getItems();
		if (items == null)
			return;
		for (int i = 0; i < items.size(); i++)
		{
			TreeItem item = (TreeItem) items.get(i);
			if (item != null)
				item.render(this, source, sb, source.binder, 0);
		}
	}

	private void renderShapes(TextBuilder sb)
	{
		ArrayList shapes = source.nodes;
		if (shapes == null)
			return;
		for (int i = 0; i < shapes.size(); i++)
		{
			Object shape = shapes.get(i);
			if (shape instanceof ElementShape)
				((ElementShape) shape).renderChild(this, source, i, sb, source.binder);
		}
	}
}
