/**
 * Supplies ColumnNames with fixed labels decoded from TextTable. Three static arrays are decoded
 * once, when the class loads, and getDefaultNames, getNames and getAliases return those arrays
 * themselves. The single strings (label, tooltip, hint, header, footer, prefix, suffix, separator,
 * caption) are built on every call by joining decoded encodedTexts entries in a fixed order.
 * isEnabled compares two codeTable entries. No method reads instance state, so every instance
 * gives the same answers.
 */
public final class LocalizedLabels extends ColumnNames
{
	/*=====================================================================
	Private members
	=====================================================================*/
	private static String defaultTitle = TextTable.unshift(TextTable.encodedTexts[688 + IndexTable.values[111]]);
	/**
	 * Twelve entries, returned as is by getDefaultNames. Each entry is decoded once, at class
	 * load, from encodedTexts at a fixed offset from an IndexTable value.
	 */
	private static String[] names = new String [] {
		TextTable.unshift(TextTable.encodedTexts[97 + IndexTable.values[116]]),
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1486] - 191]),
		TextTable.unshift(TextTable.encodedTexts[87 + IndexTable.values[1774]]),
		TextTable.unshift(TextTable.encodedTexts[100 + IndexTable.values[41]]),
		TextTable.unshift(TextTable.encodedTexts[93 + IndexTable.values[1170]]),
		TextTable.unshift(TextTable.encodedTexts[102 + IndexTable.values[1862]]),
		TextTable.unshift(TextTable.encodedTexts[36 + IndexTable.values[1568]]),
		TextTable.unshift(TextTable.encodedTexts[104 + IndexTable.values[424]]),
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[458] - 157]),
		TextTable.unshift(TextTable.encodedTexts[106 + IndexTable.values[1848]]),
		TextTable.unshift(TextTable.encodedTexts[107 + IndexTable.values[1144]]),
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1031] - 237]),
	};

	/**
	 * Twelve entries. getNames returns this array itself, so writes through it are shared by
	 * all instances.
	 */
	private static String[] keys = new String [] {
		TextTable.unshift(TextTable.encodedTexts[109 + IndexTable.values[516]]),
		TextTable.unshift(TextTable.encodedTexts[110 + IndexTable.values[1070]]),
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[336] - 254]),
		TextTable.unshift(TextTable.encodedTexts[112 + IndexTable.values[1875]]),
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1495] - 18]),
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[926] - 273]),
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[422] - 195]),
		TextTable.unshift(TextTable.encodedTexts[115 + IndexTable.values[1390]]),
		TextTable.unshift(TextTable.encodedTexts[87 + IndexTable.values[57]]),
		TextTable.unshift(TextTable.encodedTexts[117 + IndexTable.values[1271]]),
		TextTable.unshift(TextTable.encodedTexts[118 + IndexTable.values[471]]),
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[256] - 70]),
	};

	/**
	 * Seven entries, returned as is by getAliases, so a change made through the returned array is
	 * seen by all instances.
	 */
	private static String[] tabNames = new String [] {
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1238] - 218]),
		TextTable.unshift(TextTable.encodedTexts[48 + IndexTable.values[162]]),
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[861] - 65]),
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1106] - 53]),
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[484] - 331]),
		TextTable.unshift(TextTable.encodedTexts[52 + IndexTable.values[760]]),
		TextTable.unshift(TextTable.encodedTexts[53 + IndexTable.values[391]]),
	};
	/**
	 * Both array sizes come from IndexTable values with an offset, so they are known only once
	 * IndexTable is loaded.
	 */
	private Object[] slots = new Object[IndexTable.values[454] - 76]; private int[] ints = new int[11 + IndexTable.values[404]];

	/*=====================================================================
	Public methods
	=====================================================================*/

	@Override
	public 	String		getKey()
	{
		// defaultTitle is decoded once, in the static initializer, so each call returns the same
		// String instance.
		return defaultTitle;
	}

	@Override
	public 	String[]	getDefaultNames()
	{
		// Hands out the static array itself, not a copy.
		return names;
	}

	@Override
	public 	String[]	getNames()
	{
		return keys;
	}

	@Override
	public 	String		getLabel()
	{
		// The three pieces are decoded and joined again on each call, so the result is a new
		// String each time, unlike the cached defaultTitle.
		return
			TextTable.unshift(TextTable.encodedTexts[53 + IndexTable.values[1737]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[452] - 337]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1368] - 27]);
	}

	@Override
	public 	String		getTooltip()
	{
		// Nine decoded pieces are joined in this exact order, and moving one changes the tooltip
		// text.
		return
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1577] - 48]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1458] - 267]) +
			TextTable.unshift(TextTable.encodedTexts[124 + IndexTable.values[1704]]) +
			TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1742]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1206] - 10]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[184] - 211]) +
			TextTable.unshift(TextTable.encodedTexts[122 + IndexTable.values[1893]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1176] - 50]) +
			TextTable.unshift(TextTable.encodedTexts[120 + IndexTable.values[1339]]);
	}

	@Override
	public 	String		getHint()
	{
		// Built from three decoded pieces on each call, like getHeader, getFooter and getCaption.
		return
			TextTable.unshift(TextTable.encodedTexts[131 + IndexTable.values[59]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1134] - 31]) +
			TextTable.unshift(TextTable.encodedTexts[129 + IndexTable.values[448]]);
	}

	@Override
	public 	String[]	getAliases()
	{
		// Returns tabNames, the seven-entry array, which is a different array from the one
		// getNames returns.
		return tabNames;
	}

	@Override
	public 	String		getHeader()
	{
		return
			TextTable.unshift(TextTable.encodedTexts[130 + IndexTable.values[208]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1165] - 59]) +
			TextTable.unshift(TextTable.encodedTexts[129 + IndexTable.values[683]]);
	}

	@Override
	public 	String		getFooter()
	{
		return
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1942] - 222]) +
			TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1061]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[650] - 186]);
	}

	@Override
	public 	String		getPrefix()
	{
		// The longest text here, seventeen decoded pieces joined in order, and all of them are
		// decoded again on every call.
		return
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1817] - 223]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1534] - 47]) +
			TextTable.unshift(TextTable.encodedTexts[125 + IndexTable.values[1507]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1316] - 311]) +
			TextTable.unshift(TextTable.encodedTexts[122 + IndexTable.values[745]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1860] - 172]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1352] - 380]) +
			TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[107]]) +
			TextTable.unshift(TextTable.encodedTexts[124 + IndexTable.values[1450]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[89] - 129]) +
			TextTable.unshift(TextTable.encodedTexts[123 + IndexTable.values[1658]]) +
			TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[802]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[864] - 11]) +
			TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1589]]) +
			TextTable.unshift(TextTable.encodedTexts[52 + IndexTable.values[94]]) +
			TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[453]]) +
			TextTable.unshift(TextTable.encodedTexts[120 + IndexTable.values[1884]]);
	}

	@Override
	public 	String		getSuffix()
	{
		// A single decoded entry with no joining.
		return TextTable.unshift(TextTable.encodedTexts[128 + IndexTable.values[693]]);
	}

	@Override
	public 	String		getSeparator()
	{
		// Three decoded pieces joined on each call, so callers that need it often may want to keep
		// the result.
		return
			TextTable.unshift(TextTable.encodedTexts[99 + IndexTable.values[1127]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[461] - 225]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[318] - 252]);
	} 

	@Override
	public 	String		getCaption()
	{
		return
			TextTable.unshift(TextTable.encodedTexts[131 + IndexTable.values[1624]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1077] - 105]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[334] - 60]);
	}

	@Override
	public 	boolean		isEnabled()
	{
		// Fixed by comparing two table entries, with no instance state involved.
		return  TextTable.codeTable[IndexTable.values[2004] - 50] == TextTable.codeTable[92 + IndexTable.values[71]];
	}

}
