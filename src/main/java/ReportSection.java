/**
 * Writes report sections for a TreeItem into a TextBuilder. writeSection is the building block: it
 * appends four indented lines, the middle two carrying the caller's two strings. writeTo writes
 * two sections for the source's path, then two more for the extra AnchorLink when that link is not
 * the placeholder object. writeHeader writes one section with the plain suffix. forSource picks
 * the subclass that matches a TreeItem's runtime type.
 */
public class ReportSection extends ArrayHolder
{
	/**
	 * Read once, from LocalizedText.getNewline, and used to end every line appended here, so all
	 * output from this class shares one separator.
	 */
	private static String lineSeparator = LocalizedText.getNewline();
	/**
	 * Appended after suffix only in writeTo's first section. That is the only difference between
	 * it and the section writeHeader writes.
	 */
	private static String tail = 
		(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[113] - 22]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1036 + ValueTable.values[399]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[663]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1464 + ValueTable.values[1207]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[303]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1779 + ValueTable.values[1995]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[804]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1343 + ValueTable.values[1082]]));
	/**
	 * Its getPath result is the first string of writeTo's first two sections and of writeHeader's
	 * section.
	 */
	private TreeItem source;
	/**
	 * Compared by reference, not with equals, against a LocalizedText.placeholders entry to decide
	 * whether writeTo writes its last two sections.
	 */
	private AnchorLink extra;
	/**
	 * Text given by the subclass, for example ListSection's prefix.
	 */
	private String suffix;
	private Object[] items = new Object[10 + ValueTable.values[68]];
	private int[] sizes = new int[ValueTable.values[906] - 267];

	/**
	 * Stores the three references as given, with no checks. A null source surfaces later as a
	 * NullPointerException from getPath in writeTo or writeHeader.
	 */
	public ReportSection(TreeItem source, AnchorLink extra, String suffix) {
		this.source = source;
		this.extra = extra;
		this.suffix = suffix;
	}

	public final void writeTo(TextBuilder sink) {
		// First section: the source's path, with suffix followed by tail.
		writeSection(sink, this.source.getPath(), suffix + tail);
		// This local shadows the field, but it is the same object, so the path below matches the
		// one written above.
		TreeItem source = this.source;
		// Second section: the source path extended by two decoded pieces, paired with fixed text
		// that does not depend on suffix. Every subclass therefore writes the same second string
		// here.
		writeSection(sink, source.getPath() + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[987]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1200 + ValueTable.values[1479]]), LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1885] - 208]) + LocalizedText.unshift(LocalizedText.encodedTexts[38 + ValueTable.values[850]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1681] - 359]) + LocalizedText.unshift(LocalizedText.encodedTexts[636 + ValueTable.values[1883]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[361]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[251] - 83]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[890] - 207]) + LocalizedText.unshift(LocalizedText.encodedTexts[1616 + ValueTable.values[652]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[772]]) + LocalizedText.unshift(LocalizedText.encodedTexts[2194 + ValueTable.values[490]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[276]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1144 + ValueTable.values[396]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[227]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1968 + ValueTable.values[1588]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1058] - 143]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[417]]));
		// Skipped only when extra is the very object stored in placeholders at that index. An
		// equal but distinct object still takes this branch.
		if (this.extra != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1235]]]) {
			AnchorLink extra = this.extra;
			TextBuilder targetEditor = sink;
			// Third section: the same layout as the first, but with extra's path and fixed text
			// containing two quoted pieces built with getQuote.
			writeSection(sink, extra.getPath(), LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[729] - 199]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1488] - 173]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[306]]) +  LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[668]]) +  LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[392]]) +  LocalizedText.unshift(LocalizedText.encodedTexts[54 + ValueTable.values[438]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1735]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1253 + ValueTable.values[1391]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1743] - 4]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[831] - 316]) + LocalizedText.unshift(LocalizedText.encodedTexts[1181 + ValueTable.values[2039]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1667] - 153]) + LocalizedText.unshift(LocalizedText.encodedTexts[1191 + ValueTable.values[99]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1879]]) + LocalizedText.getQuote() +  LocalizedText.unshift(LocalizedText.encodedTexts[1410 + ValueTable.values[1537]]) +  LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[13 + ValueTable.values[511]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1987 + ValueTable.values[1151]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1058] - 126]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1514] - 124]) + LocalizedText.unshift(LocalizedText.encodedTexts[993 + ValueTable.values[1767]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1285]]) + LocalizedText.unshift(LocalizedText.encodedTexts[370 + ValueTable.values[60]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1284] - 143]) + LocalizedText.unshift(LocalizedText.encodedTexts[1238 + ValueTable.values[1522]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1621] - 303]) + LocalizedText.unshift(LocalizedText.encodedTexts[1333 + ValueTable.values[669]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1304]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1351 + ValueTable.values[43]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[4 + ValueTable.values[834]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1991 + ValueTable.values[217]]) + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1689]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1980]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1238 + ValueTable.values[608]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1008]]) + LocalizedText.unshift(LocalizedText.encodedTexts[374 + ValueTable.values[808]]));
			// targetEditor is the same sink object, so this fourth section follows the third
			// directly, mirroring how the second follows the first.
			writeSection(targetEditor, extra.getPath() + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[479]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1004 + ValueTable.values[875]]), LocalizedText.unshift(LocalizedText.encodedTexts[39 + ValueTable.values[664]]) + LocalizedText.unshift(LocalizedText.encodedTexts[38 + ValueTable.values[1429]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1367] - 226]) + LocalizedText.unshift(LocalizedText.encodedTexts[533 + ValueTable.values[79]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[739]]) + LocalizedText.unshift(LocalizedText.encodedTexts[54 + ValueTable.values[1461]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[517] - 356]) + LocalizedText.unshift(LocalizedText.encodedTexts[1616 + ValueTable.values[37]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1427] - 19]) + LocalizedText.unshift(LocalizedText.encodedTexts[567 + ValueTable.values[313]]) + LocalizedText.unshift(LocalizedText.encodedTexts[810 + ValueTable.values[1449]]) + LocalizedText.unshift(LocalizedText.encodedTexts[663 + ValueTable.values[962]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[741]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1888 + ValueTable.values[1149]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[769] - 25]) + LocalizedText.unshift(LocalizedText.encodedTexts[859 + ValueTable.values[1463]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1449] - 225]) + LocalizedText.unshift(LocalizedText.encodedTexts[2087 + ValueTable.values[308]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[654] - 251]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1797]]));
		}
	}

	/**
	 * Appends exactly four lines, each ending with lineSeparator: an opening line at three tabs, a
	 * line holding first at four tabs, a line holding second at four tabs, and a closing line at
	 * three tabs. Both strings are inserted as they are, with nothing escaped. For example,
	 * writeSection(sink, "", "") still emits all four lines with empty slots.
	 */
	public static void writeSection(TextBuilder sink, String first, String second) {
		sink.append(
				LocalizedText.getTab()
				+ LocalizedText.getTab()
				+ LocalizedText.getTab()
				+ LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[170]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1996 + ValueTable.values[885]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[816] - 123])
				+ lineSeparator);
		// first sits between fixed decoded pieces on this line, so whatever characters the path
		// contains go into the output unchanged.
		sink.append(
				LocalizedText.getTab()
				+ LocalizedText.getTab()
				+ LocalizedText.getTab()
				+ LocalizedText.getTab()
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1205] - 233])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1662 + ValueTable.values[776]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1803]])
				+ first
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[831] - 316])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1060] - 190])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1569 + ValueTable.values[675]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[801] - 189])
				+ lineSeparator);
		// Same indentation and layout as the line above, but carrying second instead of first.
		sink.append(LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[122]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1662 + ValueTable.values[679]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1987] - 251]) + second + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1264]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[954]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1512 + ValueTable.values[1396]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1166] - 290]) + lineSeparator);
		// Closes at three tabs, matching the opening line, so the two inner lines stay one level
		// deeper.
		sink.append(
				LocalizedText.getTab()
				+ LocalizedText.getTab()
				+ LocalizedText.getTab()
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[464] - 276])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[607] - 297])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1934 + ValueTable.values[196]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1106] - 84])
				+ lineSeparator);
	}

	/**
	 * The checks run top to bottom and the first match wins, so a source that is an instance of
	 * several listed types gets the earliest subclass in this chain. Any other type, and also null
	 * (instanceof is false for null), yields null, so callers must check the result before
	 * writing.
	 */
	public static ReportSection forSource(TreeItem source) {
		if (source instanceof PageBox) {
			return new DialogPanel((PageBox) source);
		} else if (source instanceof ChartSource) {
			return new BannerView((ChartSource) source);
		} else if (source instanceof ListElement) {
			return new ListSection((ListElement) source);
		} else if (source instanceof ReportElement) {
			return new TitledTask((ReportElement) source);
		} else if (source instanceof PanelComponent) {
			return new TitledDialog((PanelComponent) source);
		} else if (source instanceof WidgetGroup) {
			return new ExtraSettingsPage((WidgetGroup) source);
		} else if (source instanceof SwitchElement) {
			return new SettingsPage((SwitchElement) source);
		} else {
			return source instanceof CompositeBlock ? new HelpPanel((CompositeBlock) source) : null;
		}
	}

	/**
	 * Emits the four-line frame with both slots empty.
	 */
	public static void writeBlank(TextBuilder sink) {
		writeSection(sink, "", "");
	}

	/**
	 * Writes one section from the source path and suffix, without tail and without the extra
	 * link's sections.
	 */
	public final void writeHeader(TextBuilder sink) {
		writeSection(sink, source.getPath(), suffix);
	}
}
