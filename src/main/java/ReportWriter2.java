import java.util.ArrayList;

/**
 * Fifth code-block pass: one line per item with its quoted key, padded to the widest name, and
 * the item's type text for the given output type. Items without a type text are left out.
 */
public final class ReportWriter2 extends ItemListBox {

	/**
	 * Adds at most one TextSettings to outList; nothing is added when no item has a type text.
	 */
	public final void writeReport(int type, ArrayList outList) {
		String indent = type == LIMIT ? "\t\t\t" : "\t\t";
		TextBuilder body = new TextBuilder();
		for (int i = 0; i < items.size(); i++) {
			TreeItem item = (TreeItem) items.get(i);
			String text = item.getItemText(type);
			if (text == null || text.length() == 0)
				continue;
			body.append(indent + formatWidth("\"" + item.getKeyName() + "\"", maxLength) + " " + text + NEWLINE);
		}
		if (body.toString().length() == 0)
			return;
		TextSettings result = new TextSettings();
		result.text1 = body.toString();
		outList.add(result);
	}

	public ReportWriter2(XmlSettingsLoader loader, LayoutContainer container, boolean flag, ArrayList items) {
		super(loader, container, flag, items);
	}
}
