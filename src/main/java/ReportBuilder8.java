/**
 * The builder handed, with the settings handler, to the item list loaders (ItemListLoader,
 * ColumnList, ItemList) and to ConfigNodeReader. They only keep the reference.
 */
public class ReportBuilder8 {

	public ReportBuilder8() {
	}
}
