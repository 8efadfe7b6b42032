import java.util.ArrayList;

/**
 * Writes the per-item script fragments of the page head. render is used with the main page and
 * renderSimple with the alternate page; both visit the items in list order.
 */
public final class Renderer extends ScriptRenderer
{
	/**
	 * Set from the constructor flag; the page renderer then marks its item list as detailed.
	 */
	public boolean detailed;

	public Renderer(XmlSettingsLoader owner, LayoutContainer source, boolean nested)
	{
		super(owner, source, nested);
		this.detailed = nested;
	}

	/**
	 * Every item's header fragment for the given mode.
	 */
	public final String render(int mode)
	{
		TextBuilder sb = new TextBuilder();
		ArrayList items = source.getItems();
		for (int i = 0; i < items.size(); i++)
			((TreeItem) items.get(i)).writeHeader(mode, sb);
		return sb.toString();
	}

	/**
	 * Every item's content fragment for the given mode.
	 */
	public final String renderSimple(int mode)
	{
		TextBuilder sb = new TextBuilder();
		ArrayList items = source.getItems();
		for (int i = 0; i < items.size(); i++)
			((TreeItem) items.get(i)).writeContent(mode, sb);
		return sb.toString();
	}
}
