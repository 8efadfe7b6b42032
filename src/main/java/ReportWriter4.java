import java.util.ArrayList;

/**
 * Third code-block pass: the header line of every item, as the item writes it for the given
 * output type.
 */
public final class ReportWriter4 extends ItemListBox {

	/**
	 * Adds at most one TextSettings to outList; nothing is added when no item writes a header.
	 */
	public final void buildReport(int type, ArrayList outList) {
		TextBuilder body = new TextBuilder();
		for (int i = 0; i < items.size(); i++) {
			TreeItem item = (TreeItem) items.get(i);
			item.writeHeader(type, body);
		}
		if (body.toString().length() == 0)
			return;
		TextSettings result = new TextSettings();
		result.text1 = body.toString();
		outList.add(result);
	}

	public ReportWriter4(XmlSettingsLoader loader, LayoutContainer container, boolean flag, ArrayList items) {
		super(loader, container, flag, items);
	}
}
