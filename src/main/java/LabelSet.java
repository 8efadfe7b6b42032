/**
 * Fixed label sets and texts for one kind of information.
 */
public final class LabelSet extends DefaultInfo {

	/**
	 * Static fields are set in text order when the class loads: title, then labels, then
	 * alternateLabels, then the static block that fills defaultLabels. getKind hands back this
	 * same string on every call.
	 */
	private static String title = LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[464]- 198]);

	/**
	 * Twelve entries, returned by getOptions as this same shared array, so a caller that writes
	 * into it changes the labels for all later callers.
	 */
	private static String[] labels = { LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1204]
			- 143]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[325]- 282]),
			LocalizedText.unshift(LocalizedText.encodedTexts[99+ValueTable.values[765]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[97+ValueTable.values[49]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[101+ValueTable.values[530]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1058]- 42]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1579]- 82]), 
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[554]- 66]),
			LocalizedText.unshift(LocalizedText.encodedTexts[105+ValueTable.values[1308]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[106+ValueTable.values[1905]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[107+ValueTable.values[390]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[88+ValueTable.values[1427]]) };

	/**
	 * Also twelve entries, the same length as labels, so an index valid for one array is valid for
	 * the other; getNames returns this shared array, with the same sharing rule.
	 */
	private static String[] alternateLabels = { LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[537]- 86]),
			LocalizedText.unshift(LocalizedText.encodedTexts[110+ValueTable.values[896]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[682]- 124]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[674]- 205]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1789]- 263]),
			LocalizedText.unshift(LocalizedText.encodedTexts[113+ValueTable.values[615]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[31+ValueTable.values[1822]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[115+ValueTable.values[1615]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[116+ValueTable.values[1436]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1623]- 97]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1804]- 18]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[277]- 47]) };

	// Default labels.
	private static String[] defaultLabels;

	static {
		// Built but not used.
		String[] names = {
				LocalizedText.unshift(LocalizedText.encodedTexts[47+ValueTable.values[1966]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[48+ValueTable.values[2019]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[49+ValueTable.values[1557]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[50+ValueTable.values[465]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[26+ValueTable.values[738]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[979]- 247]),
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1192]- 194]) };
		// Assigned once in the static initializer and returned by getDefaultValues as the same
		// shared array.
		defaultLabels = new String[] {
				LocalizedText.unshift(LocalizedText.encodedTexts[29+ValueTable.values[847]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[48+ValueTable.values[1273]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[45]- 185]),
				LocalizedText.unshift(LocalizedText.encodedTexts[50+ValueTable.values[1476]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[51+ValueTable.values[761]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2007]- 202]),
				LocalizedText.unshift(LocalizedText.encodedTexts[53+ValueTable.values[1184]]) };
	}

	/**
	 * Decoded on every call rather than stored like the static fields, so each call repeats the
	 * unshift work.
	 */
	@Override
	public final String getCaption() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[985]- 254]);
	}

	// Returns the labels.
	@Override
	public final String[] getOptions() {
		return labels;
	}

	@Override
	public final String getKind() {

		return title;
	}

	/**
	 * Joins three decoded pieces at each call; getSuffix, getExtra, getQualifier, getSecondaryText
	 * and getFooterText build their texts the same way from three pieces each.
	 */
	@Override
	public final String getStatus() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1351]- 45])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1748]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[133+ValueTable.values[1490]]);
	}

	/**
	 * Seventeen decoded pieces joined in the order written, redone on each call since nothing is
	 * cached.
	 */
	@Override
	public final String getPrimaryText() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[650]- 193])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[890]- 207])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[55+ValueTable.values[1425]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1608]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[158]- 134])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[200]- 20])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[345]- 3])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1828]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[125]- 23])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1342]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[82+ValueTable.values[1677]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1730]- 41])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[90+ValueTable.values[624]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1013]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1364]- 277])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[942]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1562]- 47]);
	}

	/**
	 * Returns an empty string rather than null, so callers can use the result without a null
	 * check.
	 */
	@Override
	public final String getAlias() {
		return "";
	}

	// Returns the default labels.
	@Override
	public final String[] getDefaultValues() {
		return defaultLabels;
	}

	// Returns the alternate labels.
	@Override
	public final String[] getNames() {
		return alternateLabels;
	}

	/**
	 * Read from the code table, not derived from the length of any label array here, so editing
	 * labels does not change this count.
	 */
	@Override
	public final int getCount() {
		return LocalizedText.codeTable[ValueTable.values[1393]- 149];
	}

	/**
	 * Three pieces joined per call; no field is read, so the result depends only on the decoding
	 * tables.
	 */
	@Override
	public final String getSuffix() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[132+ValueTable.values[224]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1249]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[133+ValueTable.values[646]]);
	}

	/**
	 * A single decoded piece, like getCaption and getNote, decoded again on each call.
	 */
	@Override
	public final String getHeader() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[10+ValueTable.values[1716]]);
	}

	@Override
	public final String getExtra() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[132+ValueTable.values[418]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1792]- 213])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[129+ValueTable.values[494]]);
	}

	/**
	 * Nine decoded pieces joined in order on each call.
	 */
	@Override
	public final String getTrailer() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[77+ValueTable.values[500]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1606]- 273])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[124+ValueTable.values[324]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1203]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[7+ValueTable.values[1904]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1059]]) + LocalizedText.unshift(
						LocalizedText.encodedTexts[122+ValueTable.values[763]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1832]- 168])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[120+ValueTable.values[1955]]);
	}

	/**
	 * Three pieces joined per call, like getStatus.
	 */
	@Override
	public final String getQualifier() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[131+ValueTable.values[1836]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[5]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[129+ValueTable.values[142]]);
	}

	/**
	 * Three pieces joined per call; the middle index is computed by subtraction, the outer two by
	 * addition.
	 */
	@Override
	public final String getSecondaryText() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[131+ValueTable.values[1209]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[394]- 285])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[33+ValueTable.values[281]]);
	}

	/**
	 * Three pieces joined per call, with nothing cached between calls.
	 */
	@Override
	public final String getFooterText() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[55+ValueTable.values[565]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[953]- 262])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1053]- 43]);
	}

	/**
	 * One decoded piece, redone on each call.
	 */
	@Override
	public final String getNote() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[128+ValueTable.values[1454]]);
	}

	/**
	 * The result comes only from two code-table entries; no instance field is read, so every
	 * LabelSet gives the same answer at a given time.
	 */
	@Override
	public final boolean isVisible() {
		return LocalizedText.codeTable[85+ValueTable.values[584]] == LocalizedText.codeTable[ValueTable.values[2011]- 48];
	}
}
