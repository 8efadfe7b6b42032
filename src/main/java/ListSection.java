/**
 * A ReportSection for ListElement sources, chosen by ReportSection.forSource when it is given a
 * ListElement. The constructor passes the element as the source, element.detail as the extra link
 * and a fixed prefix as the suffix. From then on, ReportSection's writeTo and writeHeader produce
 * all of the output.
 */
public final class ListSection extends ReportSection
{
	/**
	 * Built once at class load. LocalizedText.getQuote() is inserted in pairs, so the two pieces
	 * between each pair appear wrapped in quote marks. The base class stores this text as its
	 * suffix; writeTo appends tail to it, and writeHeader writes it alone.
	 */
	private static String prefix =
		(LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[411]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1924]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1482] - 233]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[601] - 46]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[370 + ValueTable.values[672]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1404] - 144]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2004] - 109]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1044 + ValueTable.values[1018]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1529] - 83]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1333 + ValueTable.values[1009]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1687] - 121]) +
		LocalizedText.getQuote() +
		LocalizedText.unshift(LocalizedText.encodedTexts[1212 + ValueTable.values[958]]) +
		LocalizedText.getQuote() +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1370] - 160]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1029 + ValueTable.values[151]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[28] - 25]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2030] - 95]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1183 + ValueTable.values[1601]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[261] - 110]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1342 + ValueTable.values[934]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1099]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1195 + ValueTable.values[526]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1940] - 18]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1163 + ValueTable.values[1974]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[588] - 87]) +
		LocalizedText.getQuote() +
		LocalizedText.unshift(LocalizedText.encodedTexts[1126 + ValueTable.values[450]]) +
		LocalizedText.getQuote() +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1232] - 121]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[2113 + ValueTable.values[1425]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1503]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1662] - 157]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1016 + ValueTable.values[984]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[572] - 220]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1840 + ValueTable.values[635]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[443]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[965 + ValueTable.values[503]]));
	private Object[] children = new Object[ValueTable.values[1858] - 200];
	private int[] slots = new int[ValueTable.values[534] - 134];

	public ListSection(ListElement element) {
		// element.detail becomes ReportSection's extra. writeTo writes its last two sections only
		// when that reference differs from the placeholder entry, so a detail that is the
		// placeholder object yields only the source's two sections.
		super(element, element.detail, prefix);
		// Writing index 0 requires children to have at least one slot, which holds only when
		// ValueTable.values[1858] is greater than 200. Otherwise the constructor throws
		// ArrayIndexOutOfBoundsException.
		children[0] = new Point2();
	}
}
