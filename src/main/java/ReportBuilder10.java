import java.util.ArrayList;

/**
 * Fourth code-block pass: the content lines of every item, as the item writes them for the given
 * output type.
 */
public final class ReportBuilder10 extends ItemListBox {

	/**
	 * Adds at most one TextSettings to outList; nothing is added when no item writes content.
	 */
	public final void buildReport(int type, ArrayList outList) {
		TextBuilder body = new TextBuilder();
		for (int i = 0; i < items.size(); i++) {
			TreeItem item = (TreeItem) items.get(i);
			item.writeContent(type, body);
		}
		if (body.toString().length() == 0)
			return;
		TextSettings result = new TextSettings();
		result.text1 = body.toString();
		outList.add(result);
	}

	public ReportBuilder10(XmlSettingsLoader loader, LayoutContainer container, boolean flag, ArrayList items) {
		super(loader, container, flag, items);
	}
}
