/**
 * Export-side twin of ServiceContext: for one XmlSettingsHandler it builds the node reader, the
 * month name list and the day name list, each getting the same handler and this builder.
 */
public final class ReportBuilder8 extends ArrayHolder {
	public ConfigNodeReader reader;
	public ItemList itemList;
	public ColumnList columnList;
	private XmlSettingsHandler handler;

	public ReportBuilder8(XmlSettingsHandler handler) {
		this.handler = handler;
		this.reader = new ConfigNodeReader(handler, this);
		this.itemList = new ItemList(handler, this);
		this.columnList = new ColumnList(handler, this);
	}
}
