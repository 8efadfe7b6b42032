/**
 * Supplies a third fixed set of names and texts, this time to ColumnNames. titleText and three
 * static arrays (12, 12 and 7 entries) are all built by field initializers when the class loads.
 * These back getKey, getNames, getDefaultNames and getAliases. The remaining getters join
 * TextTable.encodedTexts entries through TextTable.unshift on each call, and isEnabled compares
 * two TextTable.codeTable entries.
 */
public final class ResourceSetC
	extends ColumnNames
{
	
	/**
	 * Field initializers run in the order written, so all four static values exist before any
	 * instance is created.
	 */
	private static String titleText =
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1151] - 23]);
	/**
	 * Twelve entries, exposed through getDefaultNames.
	 */
	private static String[] columnKeys =
		{ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[302] + 142]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[317] + 175]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1015] + 176]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[685] - 160]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1525] + 16]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[234] + 179]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[998] + 144]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[859] + 181]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[267] + 154]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[426] + 107]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[913] - 89]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[444] + 120]) };
	/**
	 * Twelve entries, exposed through getNames.
	 */
	private static String[] valueKeys =
		{ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1903] - 124]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1075] + 96]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1802] + 160]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[935] + 38]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[469] - 194]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1697] + 191]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1435] + 179]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[833] - 78]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1440] + 182]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1682] + 191]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[525] + 194]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[25] + 120]) };
	/**
	 * Unlike the sibling sets, this array has its own initializer, so it is never null once the
	 * class has loaded; getAliases returns it.
	 */
	private static String[] extraKeys =
		{ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[218] + 196]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1595] + 160]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1956] + 198]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1569] - 139]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1909] + 142]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1193] + 184]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1709] + 10]) };
	private Object[] resourceState;
	private int[] resourceCounts;
	
	@Override
	public final String getHint()
	{
		// Three pieces joined in order, rebuilt on every call.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[26] + 114]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[926] - 385]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[609] + 217]);
	}
	
	@Override
	public final String[] getAliases()
	{
		// Shared static array; writes through the returned reference affect every instance.
		return extraKeys;
	}
	
	@Override
	public final String getLabel()
	{
		// Three pieces; the middle index is reached by subtraction.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1551] + 92]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[793] - 162]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1749] + 213]);
	}
	
	@Override
	public final String getFooter()
	{
		// Three pieces joined in order.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[600] + 215]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[52] - 202]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[585] + 213]);
	}
	
	@Override
	public final String getTooltip()
	{
		// Nine pieces joined in order on each call.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1021] + 183]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[335] - 268]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1038] + 208]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1527] - 395]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[292] + 211]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1806] - 104]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1190] + 204]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1199] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1158] + 203]);
	}
	
	@Override
	public final String getSeparator()
	{
		// Three pieces; the middle one uses a plain +1 offset.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[820] + 216]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[162] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[392] + 217]);
	}
	
	@Override
	public final String getCaption()
	{
		// Three pieces, rebuilt each call.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[155] + 130]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2004] - 126]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1701] + 217]);
	}
	
	@Override
	public final boolean isEnabled()
	{
		// True exactly when the two codeTable entries are equal, with no instance state involved.
		if (TextTable.codeTable[IndexTable.values[657] - 260] == TextTable.codeTable[IndexTable.values[810] + 102])
			return true;
		return false;
	}
	
	@Override
	public final String getHeader()
	{
		// Three pieces; the last two indices are reached by subtraction.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[44] + 163]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1457] - 254]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[336] - 152]);
	}
	
	@Override
	public final String[] getNames()
	{
		// getNames returns valueKeys, and getDefaultNames returns columnKeys.
		return valueKeys;
	}
	
	@Override
	public final String getPrefix()
	{
		// Fifteen pieces joined in order, making this the longest text in the class.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[291] + 24]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1865] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1417] + 209]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[698] - 192]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1724] + 208]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1989] - 37]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1217] - 101]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1161] - 36]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1252] + 82]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[694] - 230]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[624] + 173]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[735] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[450] - 151]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[129] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1590] + 203]);
	}
	
	@Override
	public final String getSuffix()
	{
		// One piece.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1222] - 60]);
	}
	
	@Override
	public final String[] getDefaultNames()
	{
		// The same array object is returned every time.
		return columnKeys;
	}
	
	@Override
	public final String getKey()
	{
		// Built once at class load, so this returns the same String instance on each call.
		return titleText;
	}
	
	public ResourceSetC()
	{
		// Both arrays are sized from table values when the object is constructed.
		this.resourceState = new Object[IndexTable.values[617] - 68];
		this.resourceCounts = new int[IndexTable.values[1203] + 11];
	}
}
