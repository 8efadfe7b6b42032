/**
 * Supplies fixed text and settings through DefaultInfo's getters. Every text value comes from
 * LocalizedText.unshift applied to an entry of LocalizedText.encodedTexts, and each index is a
 * constant offset plus or minus a ValueTable.values entry. The three string arrays and label are
 * built once, at class load, and returned by reference. The other text getters rebuild and
 * concatenate their pieces on every call. isVisible and getCount read LocalizedText.codeTable
 * rather than text, and no getter reads or writes instance state, so they can be called in any
 * order.
 */
public final class DataSchema extends DefaultInfo {
	/**
	 * Decoded once, when the class initializes, and returned unchanged by getKind. ValueTable must
	 * therefore be populated before this class is first touched, or the index lands on a different
	 * entry.
	 */
	private static String label = LocalizedText.unshift(LocalizedText.encodedTexts[804 + ValueTable.values[1400]]);
	/**
	 * Twelve entries, returned by getOptions as this same array object. A caller that writes into
	 * the returned array changes what every later caller sees.
	 */
	private static String[] columnNames = new String[]{
		LocalizedText.unshift(LocalizedText.encodedTexts[707 + ValueTable.values[126]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[782 + ValueTable.values[1044]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[807 + ValueTable.values[441]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[100 + ValueTable.values[1216]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[262 + ValueTable.values[1724]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[90 + ValueTable.values[1239]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[224 + ValueTable.values[1454]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[467 + ValueTable.values[1234]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[105 + ValueTable.values[600]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[225 + ValueTable.values[72]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2014] - 288]),
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1546] - 285])
    };
	/**
	 * Twelve entries, returned directly by getNames. Like columnNames, the array is shared, not
	 * copied, on each call.
	 */
	private static String[] columnAliases = new String[]{
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[185] - 221]),
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[316] - 154]),
		LocalizedText.unshift(LocalizedText.encodedTexts[510 + ValueTable.values[1842]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[100 + ValueTable.values[754]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[152 + ValueTable.values[242]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[473] - 112]),
		LocalizedText.unshift(LocalizedText.encodedTexts[9 + ValueTable.values[1801]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1055] - 43]),
		LocalizedText.unshift(LocalizedText.encodedTexts[229 + ValueTable.values[844]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1617] - 40]),
		LocalizedText.unshift(LocalizedText.encodedTexts[118 + ValueTable.values[882]]),
		LocalizedText.unshift(LocalizedText.encodedTexts[119 + ValueTable.values[7]])
    };
	/**
	 * Assigned in the static block below, so it stays null until class initialization reaches that
	 * block. getDefaultValues returns it by reference.
	 */
	private static String[] defaultNames;
	static {
		String[] names = new String[]{
			LocalizedText.unshift(LocalizedText.encodedTexts[639 + ValueTable.values[1974]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[264 + ValueTable.values[616]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[237 + ValueTable.values[267]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[188 + ValueTable.values[715]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[144]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[810 + ValueTable.values[1403]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[811 + ValueTable.values[502]])
        };
		// Seven decoded entries. This is the array that getDefaultValues hands out.
		defaultNames = new String[]
			{
				LocalizedText.unshift(LocalizedText.encodedTexts[741 + ValueTable.values[1816]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[216 + ValueTable.values[498]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[546 + ValueTable.values[1883]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[405 + ValueTable.values[598]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[236 + ValueTable.values[1006]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[814 + ValueTable.values[1249]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[667 + ValueTable.values[1459]])
            };
	}

	private Object[] values = new Object[ValueTable.values[861] - 104];
	private int[] counts = new int[11 + ValueTable.values[1929]];

	/**
	 * Builds a new String on each call by joining fifteen decoded pieces in order; nothing is
	 * cached, so repeated calls repeat every unshift.
	 */
	@Override
	public final String getPrimaryText() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[820 + ValueTable.values[1136]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[589] - 87])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[566 + ValueTable.values[1729]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1440]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[621 + ValueTable.values[180]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2037] - 234])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[670 + ValueTable.values[561]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1389] - 63])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[279 + ValueTable.values[896]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1179] - 164])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[818 + ValueTable.values[1867]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1280] - 39])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[735 + ValueTable.values[1079]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[173]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[498 + ValueTable.values[2033]]);
	}

	/**
	 * Joins three decoded pieces; like the other multi-piece getters, the order of the pieces is
	 * the order in the returned text.
	 */
	@Override
	public final String getSecondaryText() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[827 + ValueTable.values[1718]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[723] - 107])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1938]]);
	}

	/**
	 * Returns a single decoded entry, freshly decoded on each call.
	 */
	@Override
	public final String getNote() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[823 + ValueTable.values[488]]);
	}

	@Override
	public final String getHeader() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[696] - 248]);
	}

	/**
	 * Three decoded pieces concatenated in a fixed order.
	 */
	@Override
	public final String getSuffix() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[810 + ValueTable.values[138]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[904]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[289 + ValueTable.values[15]]);
	}

	/**
	 * True only when the two codeTable entries are equal as ints. Both indexes are fixed, so once
	 * the tables are loaded the result is the same on every call.
	 */
	@Override
	public final boolean isVisible() {
		if (LocalizedText.codeTable[29 + ValueTable.values[1468]] == LocalizedText.codeTable[ValueTable.values[1000] - 205]) {
			return true;
		}
		return false;
	}

	/**
	 * Three decoded pieces, rebuilt on each call.
	 */
	@Override
	public final String getFooterText() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[824 + ValueTable.values[362]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[31] - 3])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[513 + ValueTable.values[618]]);
	}

	@Override
	public final String getCaption() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[215]]);
	}

	/**
	 * Returns columnAliases, not columnNames; getOptions returns the other array.
	 */
	@Override
	public final String[] getNames() {
		return columnAliases;
	}

	/**
	 * Returns the int stored in codeTable at a fixed index, so the count does not depend on the
	 * length of any array in this class.
	 */
	@Override
	public final int getCount() {
		return LocalizedText.codeTable[28 + ValueTable.values[1280]];
	}

	/**
	 * Returns an empty String, not null, so callers can concatenate it or call length without a
	 * null check.
	 */
	@Override
	public final String getAlias() {
		return "";
	}

	@Override
	public final String[] getOptions() {
		return columnNames;
	}

	/**
	 * Seven decoded pieces joined in order into one new String per call.
	 */
	@Override
	public final String getTrailer() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[449 + ValueTable.values[803]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[403]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[158 + ValueTable.values[128]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[111] - 139])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[610 + ValueTable.values[236]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1164]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[816 + ValueTable.values[627]]);
	}

	@Override
	public final String getKind() {
		return label;
	}

	/**
	 * Three decoded pieces; same pattern as getSecondaryText, but with different indexes.
	 */
	@Override
	public final String getQualifier() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[573 + ValueTable.values[386]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1525] - 161])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[648 + ValueTable.values[851]]);
	}

	@Override
	public final String[] getDefaultValues() {
		return defaultNames;
	}

	/**
	 * Three decoded pieces concatenated on each call.
	 */
	@Override
	public final String getStatus() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[607 + ValueTable.values[1393]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[980] - 135])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[180 + ValueTable.values[1085]]);
	}

	/**
	 * Three decoded pieces concatenated on each call; it is the last of the text getters and
	 * follows the same rebuild-per-call rule.
	 */
	@Override
	public final String getExtra() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[826 + ValueTable.values[499]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[60]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[382 + ValueTable.values[823]]);
	}
}
