import java.util.ArrayList;

/**
 * Post-processing for the second result kind: the page is followed by the code blocks that an
 * ItemTreeBuilder builds over the same items, each block with its help text. resolve adds the
 * HTML form of each block to the main page, render the plain-text form to the alternate page.
 */
public final class ReportBuilder7 extends ScriptRenderer
{
	private ItemTreeBuilder blocks;

	public ReportBuilder7(XmlSettingsLoader owner, LayoutContainer source, boolean nested)
	{
		super(owner, source, nested);
		this.blocks = new ItemTreeBuilder(owner, source, nested);
	}

	/**
	 * The entries of all six passes, in pass order.
	 */
	private ArrayList collectBlocks()
	{
		ArrayList entries = new ArrayList();
		int type = 0;
		blocks.firstPass.buildEntries(entries);
		blocks.dispatchSecond(type, entries);
		blocks.dispatchThird(type, entries);
		blocks.dispatchFourth(type, entries);
		blocks.dispatchFirst(type, entries);
		blocks.sixthPass.collectEntries(type, entries);
		return entries;
	}

	private String appendBlocks(String content, boolean html)
	{
		ArrayList entries = collectBlocks();
		TextBuilder sb = new TextBuilder();
		for (int i = 0; i < entries.size(); i++)
		{
			if (!(entries.get(i) instanceof TextSettings))
				continue;
			TextSettings entry = (TextSettings) entries.get(i);
			String text = html ? entry.text2 : entry.text1;
			if (text != null && text.length() > 0)
				sb.append(text + NEWLINE);
			if (entry.text3 != null && entry.text3.length() > 0)
				sb.append(entry.text3 + NEWLINE);
		}
		if (!html)
			return content + sb.toString();
		// In a whole page the blocks go before the end of the body.
		int end = content.toLowerCase().lastIndexOf("</body>");
		if (end < 0)
			return content + sb.toString();
		return content.substring(0, end) + sb.toString() + content.substring(end);
	}

	/**
	 * The main page with the HTML form of every code block.
	 */
	public final String resolve(String content)
	{
		return appendBlocks(content, true);
	}

	/**
	 * The alternate page with the plain-text form of every code block.
	 */
	public final String render(String content)
	{
		return appendBlocks(content, false);
	}
}
