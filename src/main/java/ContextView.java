/**
 * Keeps twelve text items. setValues fills them by trimming each key from the given array and
 * looking it up through WidgetConfig.loadProperty, over an index range bounded by two codeTable
 * entries. setValues and clearItems both call body.refresh() after changing items. createValues
 * returns the live items array itself, and getItemsWithDefaults passes that array to merge
 * together with body.getDayNames().
 */
public final class ContextView extends TextSection2 {
	private int[] counts = new int[IndexTable.entries[1802] - 17];

	public String[] items = {"", "", "", "", "", "", "", "", "", "", "", ""};

	Object[] slots = new Object[IndexTable.entries[738] - 15];

	@Override
	public final String[] createValues() {
		return items;
	}

	@Override
	public final void setValues(String[] map) {
		for (int index = LocalizedText.codeTable[5 + IndexTable.entries[1383]];
				index < LocalizedText.codeTable[22 + IndexTable.entries[648]]; index++) {
			String key = map[index].trim();
			String value = WidgetConfig.loadProperty(key);
			items[index] = value;
		}
		body.refresh();
	}

	public final String[] getItemsWithDefaults() {
		return merge(body.getDayNames(), items);
	}

	@Override
	public final String[] createBuffer() {
		return body.getDayNames();
	}

	public final void clearItems() {
		for (int index = LocalizedText.codeTable[IndexTable.entries[1578] - 126]; index < items.length; index++) {
			items[index] = "";
		}
		body.refresh();
	}

	public ContextView(WidgetConfig config, ServiceContext context) {
		super(config, context);

		slots[0] = new ImageValue();
	}
}
