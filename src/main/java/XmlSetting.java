/*
 * Holds one setting read from an XML node: a decoded text, an int value with table bounds, an
 * enabled flag and a raw text carrying a pattern and a replacement. matches loads every field,
 * calling accepts first so the flag comes from the node's attribute before the child elements are
 * read. update and getValueAt then write these fields out as quoted text lines. Both output paths
 * split the raw text at the first index of one marker and the last index of another, and one
 * column also checks the pattern with java.util.regex.Pattern.
 */
import java.util.regex.Pattern;

import org.w3c.dom.Node;

public class XmlSetting extends LabeledNode {
	private String text;
	public int value;
	private boolean flagged; 
	private String rawText;
	/**
	 * Slot 0 is filled with a SettingState as the last step of the constructor; getEmptyText
	 * checks it for null first.
	 */
	private Object[] stateSlots = new Object[ValueTable.values[1802] - 18];
	private int[] counters = new int[ValueTable.values[1082] - 86];

	/**
	 * Upper bound passed to XmlReader.getIntChildText, and also the starting value before any node
	 * is read.
	 */
	private static int maxValue = LocalizedText.codeTable[108 + ValueTable.values[1691]];
	private static int minValue = LocalizedText.codeTable[11 + ValueTable.values[76]];
	/**
	 * Used by matches as the fallback for the int child, alongside minValue and maxValue.
	 */
	private static int defaultValue = LocalizedText.codeTable[68 + ValueTable.values[0]];
	/**
	 * Static fields initialize in textual order, so separator must stay above emptyText; read
	 * through the class name from a later declaration it would still be 0.
	 */
	private static int separator = LocalizedText.codeTable[ValueTable.values[1352] - 386];

	/**
	 * Concatenating the int separator appends its decimal digits, not a character with that code.
	 * This text stands in for rawText when the node's raw value has the length checked in matches.
	 */
	private static String emptyText = LocalizedText.unshift(LocalizedText.encodedTexts[639 + ValueTable.values[1558]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1014 + ValueTable.values[1508]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[19]]) + LocalizedText.unshift(LocalizedText.encodedTexts[429 + ValueTable.values[1472]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[667] - 120]) + LocalizedText.unshift(LocalizedText.encodedTexts[296 + ValueTable.values[661]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1308]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1031 + ValueTable.values[64]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1529] - 74]) + LocalizedText.unshift(LocalizedText.encodedTexts[832 + ValueTable.values[256]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1856] - 285]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[773] - 103]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[592]]) + LocalizedText.unshift(LocalizedText.encodedTexts[979 + ValueTable.values[1127]]) + XmlSetting.separator +
		LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[955]]) +
		LocalizedText.unshift(LocalizedText.encodedTexts[909 + ValueTable.values[731]]) + LocalizedText.unshift(LocalizedText.encodedTexts[998 + ValueTable.values[54]]);
	

	public XmlSetting(String fieldText, PageBox owner) {
		super(fieldText, owner);

		// Starts as the result of comparing two table entries, so the initial flag is fixed by
		// table contents; accepts overwrites it from the node.
		flagged = (LocalizedText.codeTable[ValueTable.values[1747] - 12] == LocalizedText.codeTable[185 + ValueTable.values[49]]);
		text = "";
		// Keeps the upper bound until matches reads a node.
		value = XmlSetting.maxValue;
		// stateSlots[0] is still null here, so this call sets no flag during construction.
		rawText = getEmptyText();
		stateSlots[0] = new SettingState();
	}		

	public String getEmptyText() {
		if (stateSlots != null && stateSlots[0] != null) {
			((SettingState) stateSlots[0]).flags[0] = 1;
		}
		return XmlSetting.emptyText; 
	}

	@Override
	public final String getCategory() {
		return text;
	}

	@Override
	public final String getDescription() {
		return PropertyTextCodec.decodeWithPrefix(text);
	}

	@Override
	public final String getShortName() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[1437 + ValueTable.values[1076]]);
	}

	@Override
	public String getSummary() {
		// Combines the PageRenderer label with the current value; nothing here reads text, rawText
		// or flagged.
		return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[364]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1388 + ValueTable.values[1011]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[729 + ValueTable.values[1388]]) + value +
			LocalizedText.unshift(LocalizedText.encodedTexts[634 + ValueTable.values[1849]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[516]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1361 + ValueTable.values[914]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[407]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1360 + ValueTable.values[1696]]);
	}

	@Override
	public final void update(int mode, TextBuilder builder) {
		// In the one mode equal to the table value, a fixed quoted line that includes the
		// PageRenderer label takes the place of the text line. Otherwise the decoded text is
		// written only when the trimmed text is longer than a table threshold.
		if (mode == LocalizedText.codeTable[11 + ValueTable.values[739]]) {
			builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1356] - 90]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[842 + ValueTable.values[1693]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[877] - 212]) + LocalizedText.getQuote() +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[415] - 322]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[47] - 352]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[951 + ValueTable.values[1236]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[521] - 65]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1060 + ValueTable.values[933]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[854]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[651 + ValueTable.values[596]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1367 + ValueTable.values[460]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1014 + ValueTable.values[755]]) +
				LocalizedText.getDelimiter() + PageRenderer.getLabel() + LocalizedText.getDelimiter() +
				LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[69]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1014 + ValueTable.values[1434]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1022 + ValueTable.values[642]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[948 + ValueTable.values[444]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1156] - 232]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[620] - 28]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[418]]) + LocalizedText.getQuote());
		}
		else if (text.trim().length() > LocalizedText.codeTable[5 + ValueTable.values[1825]]) {
			// Trimming is used only for the length test; the quoted output is the decoded,
			// untrimmed text.
			builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1014] - 40]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[974 + ValueTable.values[272]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[958] - 252]) + LocalizedText.getQuote() +
				PropertyTextCodec.decodeWithPrefix(text) + LocalizedText.getQuote());
		}
		// Written in every mode, after whichever line came before, so the value line is always
		// last.
		builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[81] - 186]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[982 + ValueTable.values[1718]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[544] - 310]) + LocalizedText.getQuote() +
			value + LocalizedText.getQuote());
	}

	@Override
	public final boolean isEnabled() {
		// Reports the flag last set by accepts, or the constructor default if no node was read.
		return flagged;
	}
	
	@Override
	public final boolean accepts(Node node) {
		XmlReader helper = new XmlReader();
		
		// Reads the boolean attribute into flagged, passing a default computed from two table
		// entries.
		flagged = helper.getBooleanAttribute(node, LocalizedText.unshift(LocalizedText.encodedTexts[994 + ValueTable.values[1021]]), 
			(LocalizedText.codeTable[ValueTable.values[1981] - 5] == LocalizedText.codeTable[47 + ValueTable.values[827]]));

		// The result compares two table entries and does not depend on the node, so every node
		// gets the same answer; the attribute read above is the lasting effect.
		if (LocalizedText.codeTable[196 + ValueTable.values[1184]] == LocalizedText.codeTable[ValueTable.values[480] - 117]) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public final boolean matches(Node node) {
		XmlReader helper = new XmlReader();

		// Called for its effect on flagged; its boolean result is discarded.
		accepts(node);
		text = helper.getDecodedChildText(node, LocalizedText.unshift(LocalizedText.encodedTexts[678 + ValueTable.values[941]]) + 
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[714] - 72]) + 
			LocalizedText.unshift(LocalizedText.encodedTexts[595 + ValueTable.values[1736]]));
		// The default and the min and max bounds are all passed to XmlReader; value is public, so
		// outside code can still change it after this read.
		value = helper.getIntChildText(node, LocalizedText.unshift(LocalizedText.encodedTexts[844 + ValueTable.values[1740]]) + 
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1999] - 349]) + 
			LocalizedText.unshift(LocalizedText.encodedTexts[963 + ValueTable.values[139]]), XmlSetting.defaultValue, minValue, maxValue);
		rawText = helper.getDecodedChildValue(node, LocalizedText.unshift(LocalizedText.encodedTexts[1024 + ValueTable.values[587]]));
		// A raw value whose length equals the table entry is swapped for emptyText, so the split
		// in getValueAt works on that text instead.
		if (rawText.length() == LocalizedText.codeTable[ValueTable.values[313] - 319]) {
			rawText = emptyText; 
		}

		// As in accepts, the result depends only on the table entries, not on what was read.
		if (LocalizedText.codeTable[178 + ValueTable.values[1180]] == LocalizedText.codeTable[ValueTable.values[1754] - 143]) {
			return true;
		}
		else {
			return false;
		}
	}

	// Builds the quoted pattern/replacement line; falls back to a fixed text when the pattern is missing or invalid.
	private static String formatRegexReplacement(String raw) {
		// suffix is chosen when the lower-cased raw text contains a backslash followed by one
		// table text, found by comparing indexOf against a negated table entry.
		String suffix = raw.toLowerCase().indexOf(LocalizedText.getBackslash() + LocalizedText.unshift(LocalizedText.encodedTexts[896 + ValueTable.values[1804]])) > -LocalizedText.codeTable[ValueTable.values[1801] - 204]
			? LocalizedText.unshift(LocalizedText.encodedTexts[1068 + ValueTable.values[429]]) : "";
		// The pattern sits between the first index of one marker and the last index of another;
		// using lastIndexOf lets the pattern itself contain that second marker.
		int patternStart = raw.indexOf(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1760] - 292]));
		int patternEnd = raw.lastIndexOf(LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[720]]));

		// Both markers must be found and in order; otherwise, or when the pattern fails to
		// compile, the fixed fallback text below is returned. For example, with the first marker
		// at index 2 and the second at index 9, the pattern runs from 2 plus a table offset up to
		// 9, and the replacement starts at 9 plus another offset.
		if (patternStart > -LocalizedText.codeTable[ValueTable.values[103] - 50] && patternEnd > patternStart) {
			String patternString = raw.substring(patternStart + LocalizedText.codeTable[ValueTable.values[822] - 376], patternEnd);
			String replacementString = raw.substring(patternEnd + LocalizedText.codeTable[ValueTable.values[795] - 70]);

			// The suffix is appended only when the replacement lacks a given text, judged by
			// comparing indexOf with a table entry.
			if (replacementString.indexOf(LocalizedText.unshift(LocalizedText.encodedTexts[1003 + ValueTable.values[444]])) < LocalizedText.codeTable[ValueTable.values[698] - 188]) {
				replacementString = replacementString.concat(suffix);
			}

			try {
				// Compiled only to check syntax; a PatternSyntaxException is caught by the broad
				// catch and the compiled result is thrown away.
				Pattern.compile(patternString);
				return LocalizedText.getQuote() + 
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[148] - 188]) + 
					patternString + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1888] - 185]) + 
					replacementString + LocalizedText.getQuote(); 
			} catch (Exception ex) { 
				// invalid pattern: use the fallback text below
			}
		}

		return LocalizedText.getQuote() +
			LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1846]]) + LocalizedText.unshift(LocalizedText.encodedTexts[644 + ValueTable.values[613]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[769 + ValueTable.values[919]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1674] - 304]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[470 + ValueTable.values[190]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[603] - 112]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[561 + ValueTable.values[1601]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1842] - 287]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1031 + ValueTable.values[361]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1007]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[940 + ValueTable.values[795]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1130] - 272]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1938] - 236]) + LocalizedText.unshift(LocalizedText.encodedTexts[647 + ValueTable.values[1627]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[736]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1095 + ValueTable.values[807]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[805] - 287]) + LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[1966]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[1395]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[144] - 237]) +
			LocalizedText.getQuote() +
			LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1707]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[432]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1026 + ValueTable.values[530]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[176]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1024 + ValueTable.values[931]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1690] - 29]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1436 + ValueTable.values[499]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1191] - 167]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1026 + ValueTable.values[931]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1791]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1485]]);
	}

	@Override
	public final String getValueAt(int column) {	
		TextBuilder buffer = new TextBuilder();

		// Each result starts with the value, followed by one of two texts chosen by flagged.
		buffer.append(String.valueOf(value) + LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[609]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[658]]));
		buffer.append((flagged) ? LocalizedText.unshift(LocalizedText.encodedTexts[777 + ValueTable.values[537]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[704] - 85]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[772]]) :
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1768] - 60]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1806] - 29]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[306]]));

		// String.replace works on literal text, not regex, so every backslash in rawText is
		// doubled: a raw \d becomes \\d. Both the split and the pattern check in
		// formatRegexReplacement see the doubled text.
		String escapedRaw = new String(rawText).replace(LocalizedText.getBackslash(), LocalizedText.getBackslash() + LocalizedText.getBackslash());

		String line;
		// Only the column equal to the table value goes through formatRegexReplacement with its
		// compile check and suffix; any other column uses the inline split below.
		if (column == LocalizedText.codeTable[11 + ValueTable.values[626]]) {
			line = formatRegexReplacement(escapedRaw);
		}
		else {
			int patternStart = escapedRaw.indexOf(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[878] - 234]));
			int patternEnd = escapedRaw.lastIndexOf(LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1696]]));

			// Same marker rule as formatRegexReplacement, but each part is quoted separately and
			// the pattern is not compiled, so an invalid pattern still reaches the output.
			if (patternStart > -LocalizedText.codeTable[11 + ValueTable.values[1342]] && patternEnd > patternStart) {
				String patternString = escapedRaw.substring(patternStart + LocalizedText.codeTable[ValueTable.values[1964] - 187], patternEnd);
				String replacementString = escapedRaw.substring(patternEnd + LocalizedText.codeTable[ValueTable.values[1566] - 98]);
				line = LocalizedText.getQuote() + patternString + LocalizedText.getQuote() +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1261] - 67]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[279]]) +
					LocalizedText.getQuote() + replacementString + LocalizedText.getQuote();
			}
			else {
				// Used when the markers are missing or out of order; it ends with two quote
				// strings in a row.
				line = LocalizedText.getQuote() +
					LocalizedText.unshift(LocalizedText.encodedTexts[952 + ValueTable.values[1413]]) + LocalizedText.unshift(LocalizedText.encodedTexts[861 + ValueTable.values[88]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[496] - 103]) + LocalizedText.unshift(LocalizedText.encodedTexts[221 + ValueTable.values[1421]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1625]]) + LocalizedText.unshift(LocalizedText.encodedTexts[616 + ValueTable.values[231]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[96] - 316]) + LocalizedText.unshift(LocalizedText.encodedTexts[981 + ValueTable.values[171]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1319] - 208]) + LocalizedText.unshift(LocalizedText.encodedTexts[1021 + ValueTable.values[882]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1901] - 157]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1304]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[743 + ValueTable.values[1617]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[706]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[850 + ValueTable.values[1767]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[604] - 191]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1008 + ValueTable.values[656]]) + LocalizedText.unshift(LocalizedText.encodedTexts[982 + ValueTable.values[1874]]) +
					LocalizedText.getQuote() +
					LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[1434]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[188] - 24]) +
					LocalizedText.getQuote() + LocalizedText.getQuote();
			}
		}

		// The chosen line follows the value and flag texts, so the returned string holds all
		// three.
		buffer.append(line);

		return buffer.toString();
	}
}
