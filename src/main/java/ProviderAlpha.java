/**
 * Supplies fixed texts and string lists through the ColumnNames getters: a key, twelve names,
 * twelve default names, seven aliases, and several labels joined from decoded pieces. The title
 * and the three arrays are decoded once through LocalizedText.unshift when the class is
 * initialised. Each text getter decodes and joins its pieces again on every call. Every piece is
 * read from LocalizedText.encoded at an index made from an IndexTable.entries value plus or minus
 * a constant. isEnabled depends only on whether two codeTable entries are equal, so for given
 * table contents it gives the same answer on every call.
 */
public final class ProviderAlpha extends ColumnNames {
	private Object[] extras = new Object[IndexTable.entries[812] - 28];

	private int[] extraCounts = new int[11 + IndexTable.entries[918]];

	/**
	 * Decoded once during class initialisation and returned unchanged by getKey.
	 */
	private static String title = LocalizedText.unshift(LocalizedText.encoded[96 + IndexTable.entries[2046]]);

	/**
	 * Twelve entries decoded during class initialisation. getNames hands out this same array, so a
	 * caller that writes into it changes what every later call and every instance sees.
	 */
	private static String[] keys = {
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1986] - 236]),
		LocalizedText.unshift(LocalizedText.encoded[98 + IndexTable.entries[1786]]),
		LocalizedText.unshift(LocalizedText.encoded[99 + IndexTable.entries[727]]),
		LocalizedText.unshift(LocalizedText.encoded[100 + IndexTable.entries[679]]),
		LocalizedText.unshift(LocalizedText.encoded[75 + IndexTable.entries[769]]),
		LocalizedText.unshift(LocalizedText.encoded[102 + IndexTable.entries[538]]),
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[956] - 178]),
		LocalizedText.unshift(LocalizedText.encoded[104 + IndexTable.entries[2027]]),
		LocalizedText.unshift(LocalizedText.encoded[105 + IndexTable.entries[829]]),
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1546] - 287]),
		LocalizedText.unshift(LocalizedText.encoded[11 + IndexTable.entries[468]]),
		LocalizedText.unshift(LocalizedText.encoded[108 + IndexTable.entries[455]])
	};

	/**
	 * Also twelve entries, the same count as keys. getDefaultNames returns this shared array
	 * rather than a copy.
	 */
	private static String[] names = {
		LocalizedText.unshift(LocalizedText.encoded[2 + IndexTable.entries[1048]]),
		LocalizedText.unshift(LocalizedText.encoded[110 + IndexTable.entries[2043]]),
		LocalizedText.unshift(LocalizedText.encoded[111 + IndexTable.entries[17]]),
		LocalizedText.unshift(LocalizedText.encoded[112 + IndexTable.entries[2046]]),
		LocalizedText.unshift(LocalizedText.encoded[94 + IndexTable.entries[485]]),
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[544] - 214]),
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[849] - 249]),
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1684] - 6]),
		LocalizedText.unshift(LocalizedText.encoded[116 + IndexTable.entries[448]]),
		LocalizedText.unshift(LocalizedText.encoded[117 + IndexTable.entries[1868]]),
		LocalizedText.unshift(LocalizedText.encoded[118 + IndexTable.entries[918]]),
		LocalizedText.unshift(LocalizedText.encoded[119 + IndexTable.entries[420]])
	};

	/**
	 * Set by the static block below to its second seven-entry list, and returned as the shared
	 * array by getAliases.
	 */
	private static String[] values;

	static {
		String[] initialValues = {
			LocalizedText.unshift(LocalizedText.encoded[47 + IndexTable.entries[673]]),
			LocalizedText.unshift(LocalizedText.encoded[48 + IndexTable.entries[1083]]),
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[759] - 147]),
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1842] - 247]),
			LocalizedText.unshift(LocalizedText.encoded[51 + IndexTable.entries[597]]),
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[714] - 30]),
			LocalizedText.unshift(LocalizedText.encoded[53 + IndexTable.entries[1322]])
		};
		values = new String[] {
			LocalizedText.unshift(LocalizedText.encoded[47 + IndexTable.entries[626]]),
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1754] - 273]),
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1945] - 135]),
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[2013] - 5]),
			LocalizedText.unshift(LocalizedText.encoded[51 + IndexTable.entries[1884]]),
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[528] - 92]),
			LocalizedText.unshift(LocalizedText.encoded[53 + IndexTable.entries[1138]])
		};
	}

	@Override
	public final boolean isEnabled() {
		// Same as returning the comparison itself. Neither branch reads instance state, so the
		// result is the same for every instance.
		if (LocalizedText.codeTable[98 + IndexTable.entries[1481]] == LocalizedText.codeTable[4 + IndexTable.entries[1086]]) {
			return true;
		}
		return false;
	}

	@Override
	public final String getLabel() {
		// Joins three decoded pieces in order. Each call builds a new String by concatenation, so
		// callers must compare results with equals, not ==.
		return LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1533] - 236]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[725] - 170]) +
			LocalizedText.unshift(LocalizedText.encoded[47 + IndexTable.entries[714]]);
	}

	@Override
	public final String getHeader() {
		// Three pieces joined like getLabel, from different table positions, and decoded again on
		// each call.
		return LocalizedText.unshift(LocalizedText.encoded[130 + IndexTable.entries[1962]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[171] - 49]) +
			LocalizedText.unshift(LocalizedText.encoded[133 + IndexTable.entries[947]]);
	}

	@Override
	public final String getFooter() {
		// Three pieces, rebuilt on each call in the same way as getHeader.
		return LocalizedText.unshift(LocalizedText.encoded[130 + IndexTable.entries[1188]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[965] - 116]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[2040] - 75]);
	}

	@Override
	public final String[] getDefaultNames() {
		// Returns the shared names array; writes by a caller show up in every later call.
		return names;
	}

	@Override
	public final String getKey() {
		// Returns the title decoded at class initialisation, so repeated calls give the same
		// String instance.
		return title;
	}

	@Override
	public final String getSuffix() {
		// A single piece, unlike getHint, which joins three.
		return LocalizedText.unshift(LocalizedText.encoded[128 + IndexTable.entries[1304]]);
	}

	@Override
	public final String[] getNames() {
		// Returns the shared twelve-entry keys array without copying.
		return keys;
	}

	@Override
	public final String getCaption() {
		// Three pieces joined in order, decoded on each call.
		return LocalizedText.unshift(LocalizedText.encoded[131 + IndexTable.entries[1490]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[337] - 356]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1265] - 107]);
	}

	@Override
	public final String getTooltip() {
		// Joins nine decoded pieces. Their order is the order of the resulting text, so reordering
		// these lines changes the tooltip.
		return LocalizedText.unshift(LocalizedText.encoded[127 + IndexTable.entries[593]]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[1219]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1084] - 107]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[1312]]) +
			LocalizedText.unshift(LocalizedText.encoded[7 + IndexTable.entries[483]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1806] - 104]) +
			LocalizedText.unshift(LocalizedText.encoded[19 + IndexTable.entries[346]]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[736]]) +
			LocalizedText.unshift(LocalizedText.encoded[120 + IndexTable.entries[623]]);
	}

	@Override
	public final String getPrefix() {
		// Joins seventeen decoded pieces, the longest text in this class, and decodes each of them
		// again on every call.
		return LocalizedText.unshift(LocalizedText.encoded[126 + IndexTable.entries[717]]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[478]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[143] - 190]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[1970]]) +
			LocalizedText.unshift(LocalizedText.encoded[100 + IndexTable.entries[1091]]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[164]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[305] - 91]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[1039]]) +
			LocalizedText.unshift(LocalizedText.encoded[124 + IndexTable.entries[1283]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[826] - 196]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[704] - 38]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[205] - 79]) +
			LocalizedText.unshift(LocalizedText.encoded[122 + IndexTable.entries[1180]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[583] - 322]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[635] - 221]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[62] - 313]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[450] - 235]);
	}

	@Override
	public final String getSeparator() {
		// Three pieces joined in order and rebuilt on each call.
		return LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[445] - 83]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[237]]) +
			LocalizedText.unshift(LocalizedText.encoded[133 + IndexTable.entries[1878]]);
	}

	@Override
	public final String getHint() {
		// Three pieces, joined the same way as getSeparator from different positions.
		return LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[428] - 163]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[503]]) +
			LocalizedText.unshift(LocalizedText.encoded[133 + IndexTable.entries[1615]]);
	}

	@Override
	public final String[] getAliases() {
		// Returns the seven-entry values array. It is shorter than keys and names, so an index
		// that is valid for getNames can run past the end of this array.
		return values;
	}
}
