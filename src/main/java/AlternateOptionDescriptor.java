/**
 * Supplies fixed display texts and name lists through the ColumnNames getters. Every text is
 * produced by passing an entry of Constants.encodedTexts through Constants.unshift, and each index
 * is a literal plus or minus an Offsets.table entry. The multi-piece getters decode and join their
 * fragments again on each call. defaultTitle and the three name arrays are decoded once, when the
 * class initializes, and are then handed out as shared objects. isEnabled reads only codeTable, so
 * its answer does not depend on the instance.
 */
public final class AlternateOptionDescriptor extends ColumnNames
{
	@Override
	public final String getFooter()
	{
		// Joins three decoded fragments in this order; each index is the literal shifted by its
		// Offsets.table entry, so changing either part selects a different text.
		return Constants.unshift(Constants.encodedTexts[504 + Offsets.table[867]]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[170]]) +
		Constants.unshift(Constants.encodedTexts[626 + Offsets.table[1929]]);
	}
	@Override
	public final String getSuffix()
	{
		// A single decoded fragment, decoded again on every call because nothing here keeps a
		// copy.
		return Constants.unshift(Constants.encodedTexts[411 + Offsets.table[445]]);
	}
	@Override
	public final String getSeparator()
	{
		// Three fragments; the middle index subtracts 202 from its table entry, so that entry must
		// be at least 202 to stay inside encodedTexts.
		return Constants.unshift(Constants.encodedTexts[329 + Offsets.table[1621]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1309] - 202]) +
		Constants.unshift(Constants.encodedTexts[605 + Offsets.table[1530]]);
	}
	/**
	 * Decoded once during class initialization and returned unchanged by getKey, unlike the
	 * getters that rebuild their text on every call.
	 */
	private static String defaultTitle = Constants.unshift(Constants.encodedTexts[202 + Offsets.table[1681]]);
	private Object[] slots = new Object[10 + Offsets.table[1341]];
	private int[] counters = new int[11 + Offsets.table[862]];
	@Override
	public final boolean isEnabled()
	{
		// Compares two codeTable entries, so every instance gets the same answer while the table
		// is unchanged.
		return Constants.codeTable[Offsets.table[12] - 77] == Constants.codeTable[19 + Offsets.table[350]];
	}
	@Override
	public final String[] getAliases()
	{
		// Hands out the static keyNames array itself, not a copy, so a caller that writes into it
		// changes what every later call and every instance sees.
		return keyNames;
	}
	@Override
	public final String getTooltip()
	{
		// Nine fragments concatenated left to right; the order of the terms is the order of the
		// resulting text.
		return Constants.unshift(Constants.encodedTexts[624 + Offsets.table[145]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[419] - 61]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1888] - 151]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[1348]]) +
		Constants.unshift(Constants.encodedTexts[623 + Offsets.table[2017]]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[516]]) +
		Constants.unshift(Constants.encodedTexts[372 + Offsets.table[323]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[758] - 346]) +
		Constants.unshift(Constants.encodedTexts[427 + Offsets.table[311]]);
	}
	@Override
	public final String getCaption()
	{
		// Three fragments, joined again on each call.
		return Constants.unshift(Constants.encodedTexts[510 + Offsets.table[780]]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[944]]) +
		Constants.unshift(Constants.encodedTexts[417 + Offsets.table[970]]);
	}
	/**
	 * Twelve names, decoded in declaration order during class initialization; getDefaultNames
	 * returns this array.
	 */
	private static String[] optionNames = new String[]
	{
		Constants.unshift(Constants.encodedTexts[599 + Offsets.table[413]]),
		Constants.unshift(Constants.encodedTexts[600 + Offsets.table[1381]]),
		Constants.unshift(Constants.encodedTexts[601 + Offsets.table[1349]]),
		Constants.unshift(Constants.encodedTexts[234 + Offsets.table[1090]]),
		Constants.unshift(Constants.encodedTexts[603 + Offsets.table[1884]]),
		Constants.unshift(Constants.encodedTexts[604 + Offsets.table[1661]]),
		Constants.unshift(Constants.encodedTexts[212 + Offsets.table[232]]),
		Constants.unshift(Constants.encodedTexts[546 + Offsets.table[474]]),
		Constants.unshift(Constants.encodedTexts[122 + Offsets.table[1221]]),
		Constants.unshift(Constants.encodedTexts[401 + Offsets.table[123]]),
		Constants.unshift(Constants.encodedTexts[302 + Offsets.table[41]]),
		Constants.unshift(Constants.encodedTexts[341 + Offsets.table[1027]])
	};
	/**
	 * Twelve more names, set after optionNames because static initializers run in textual order;
	 * getNames returns this array.
	 */
	private static String[] valueNames = new String[]
	{
		Constants.unshift(Constants.encodedTexts[204 + Offsets.table[933]]),
		Constants.unshift(Constants.encodedTexts[582 + Offsets.table[330]]),
		Constants.unshift(Constants.encodedTexts[538 + Offsets.table[1665]]),
		Constants.unshift(Constants.encodedTexts[291 + Offsets.table[1555]]),
		Constants.unshift(Constants.encodedTexts[336 + Offsets.table[1883]]),
		Constants.unshift(Constants.encodedTexts[263 + Offsets.table[1146]]),
		Constants.unshift(Constants.encodedTexts[600 + Offsets.table[1743]]),
		Constants.unshift(Constants.encodedTexts[Offsets.table[814] - 11]),
		Constants.unshift(Constants.encodedTexts[308 + Offsets.table[1688]]),
		Constants.unshift(Constants.encodedTexts[229 + Offsets.table[205]]),
		Constants.unshift(Constants.encodedTexts[310 + Offsets.table[343]]),
		Constants.unshift(Constants.encodedTexts[492 + Offsets.table[312]])
	};
	/**
	 * Assigned only in the static block below, so it holds null until that block has run during
	 * class initialization.
	 */
	private static String[] keyNames;
	static
	{
		String[] names = new String[]
		{
			Constants.unshift(Constants.encodedTexts[263 + Offsets.table[1949]]),
			Constants.unshift(Constants.encodedTexts[148 + Offsets.table[1681]]),
			Constants.unshift(Constants.encodedTexts[444 + Offsets.table[925]]),
			Constants.unshift(Constants.encodedTexts[610 + Offsets.table[1271]]),
			Constants.unshift(Constants.encodedTexts[409 + Offsets.table[1028]]),
			Constants.unshift(Constants.encodedTexts[575 + Offsets.table[18]]),
			Constants.unshift(Constants.encodedTexts[613 + Offsets.table[1152]])
		};
		// Seven decoded names; getAliases returns this array.
		keyNames = new String[]
		{
			Constants.unshift(Constants.encodedTexts[131 + Offsets.table[45]]),
			Constants.unshift(Constants.encodedTexts[233 + Offsets.table[1852]]),
			Constants.unshift(Constants.encodedTexts[463 + Offsets.table[935]]),
			Constants.unshift(Constants.encodedTexts[Offsets.table[1093] - 125]),
			Constants.unshift(Constants.encodedTexts[450 + Offsets.table[1179]]),
			Constants.unshift(Constants.encodedTexts[616 + Offsets.table[1912]]),
			Constants.unshift(Constants.encodedTexts[262 + Offsets.table[1250]])
		};
	}
	@Override
	public final String getHeader()
	{
		// Three fragments joined per call.
		return Constants.unshift(Constants.encodedTexts[249 + Offsets.table[692]]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[400]]) +
		Constants.unshift(Constants.encodedTexts[378 + Offsets.table[545]]);
	}
	@Override
	public final String getKey()
	{
		// Returns the precomputed defaultTitle instead of decoding anything.
		return defaultTitle;
	}
	@Override
	public final String getPrefix()
	{
		// The longest text here, seventeen fragments; the indexes that subtract a literal from a
		// table entry need that entry to be at least the literal.
		return Constants.unshift(Constants.encodedTexts[622 + Offsets.table[820]]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[1362]]) +
		Constants.unshift(Constants.encodedTexts[75 + Offsets.table[941]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[496] - 112]) +
		Constants.unshift(Constants.encodedTexts[209 + Offsets.table[2024]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[229] - 118]) +
		Constants.unshift(Constants.encodedTexts[621 + Offsets.table[1092]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[171] - 49]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1763] - 37]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[686] - 89]) +
		Constants.unshift(Constants.encodedTexts[620 + Offsets.table[1840]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1166] - 308]) +
		Constants.unshift(Constants.encodedTexts[372 + Offsets.table[1961]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1533] - 367]) +
		Constants.unshift(Constants.encodedTexts[619 + Offsets.table[1255]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[2023] - 380]) +
		Constants.unshift(Constants.encodedTexts[432 + Offsets.table[639]]);
	}
	@Override
	public final String getHint()
	{
		// Three fragments joined per call.
		return Constants.unshift(Constants.encodedTexts[632 + Offsets.table[353]]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[279]]) +
		Constants.unshift(Constants.encodedTexts[332 + Offsets.table[446]]);
	}
	@Override
	public final String getLabel()
	{
		// Three fragments; the middle index subtracts 195 from its table entry.
		return Constants.unshift(Constants.encodedTexts[629 + Offsets.table[810]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1151] - 195]) +
		Constants.unshift(Constants.encodedTexts[626 + Offsets.table[1219]]);
	}
	@Override
	public final String[] getNames()
	{
		// The static valueNames array, shared in the same way as the array from getAliases.
		return valueNames;
	}
	@Override
	public final String[] getDefaultNames()
	{
		// The static optionNames array, also shared and not copied.
		return optionNames;
	}
}
