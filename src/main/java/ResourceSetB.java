/**
 * Supplies a second fixed set of texts and arrays to DefaultInfo, with the same shape as its
 * sibling sets. Static fields hold titleText and three arrays of 12, 12 and 7 entries. getOptions
 * returns columnKeys, getNames returns valueKeys and getDefaultValues returns extraKeys. The other
 * text getters join TextTable.encodedTexts entries through TextTable.unshift each time they are
 * called. isVisible compares two TextTable.codeTable entries, and getCount returns one codeTable
 * entry.
 */
public final class ResourceSetB
	extends DefaultInfo
{
	
	/**
	 * This runs once at class load, in the order written and before the static block, so extraKeys
	 * is filled last.
	 */
	private static String titleText =
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1370] + 208]);
	/**
	 * Twelve entries, returned by getOptions; the array is shared, and edits through the returned
	 * reference reach every instance.
	 */
	private static String[] columnKeys =
		{ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1147] + 145]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[398] + 34]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1730] + 348]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2026] - 6]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[95] + 392]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[729] + 155]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[981] + 345]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1782] + 395]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1551] + 272]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1751] + 296]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[969] + 398]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[549] + 399]) };
	/**
	 * Twelve entries, returned by getNames rather than by getOptions.
	 */
	private static String[] valueKeys =
		{ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1621] + 84]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[726] + 110]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[342] + 390]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[934] + 141]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[893] + 64]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1346] + 222]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[775] + 142]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[442] + 365]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1144] + 396]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1545] + 362]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1400] + 398]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1098] + 214]) };
	/**
	 * This stays null until the static block assigns its seven entries.
	 */
	private static String[] extraKeys;
	private Object[] resourceState;
	private int[] resourceCounts;
	
	static
	{
		// decoded but never read
		String[] unusedKeys =
			{ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1443] + 263]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1945] + 80]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[429] + 400]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1532] - 10]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[274] + 401]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1506] + 377]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[508] + 402]) };
		// Assigned here rather than at its declaration, so any code that reads extraKeys during
		// earlier static initialization would see null.
		extraKeys = new String[]
			{ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1455] + 33]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1319] + 185]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[779] + 384]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[682] + 170]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1415] + 406]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1654] + 140]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1065] + 11]) };
	}
	
	@Override
	public final String getHeader()
	{
		// One piece, rebuilt on every call.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1774] + 8]);
	}
	
	@Override
	public final String[] getDefaultValues()
	{
		// Returns the shared static array itself, not a copy.
		return extraKeys;
	}
	
	@Override
	public final String getKind()
	{
		// The same String instance is returned every time, because it was built at class load.
		return titleText;
	}
	
	@Override
	public final String getStatus()
	{
		// Three pieces joined in order; the String is not cached.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1835] + 182]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1632] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1861] + 249]);
	}
	
	@Override
	public final String getPrimaryText()
	{
		// Thirteen pieces joined in order on every call.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1062] + 293]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[296] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[627] + 410]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2018] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2020] + 176]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[984] - 221]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[15] + 408]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[370] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[434] + 414]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1294] - 55]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[483] + 413]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1633] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[219] + 412]);
	}
	
	@Override
	public final String getTrailer()
	{
		// Seven pieces; two of the indices are reached by subtraction.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[984] + 195]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[827] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1516] + 220]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[148] - 207]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1151] + 220]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1483] - 119]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[374] + 79]);
	}
	
	@Override
	public final String getQualifier()
	{
		// Three pieces joined in order.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[652] + 421]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1280] - 39]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1491] + 231]);
	}
	
	@Override
	public final String getExtra()
	{
		// Three pieces, rebuilt each call.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[141] + 422]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[421] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1503] + 419]);
	}
	
	@Override
	public final String getAlias()
	{
		// The empty alias is a literal and does not depend on the table.
		return "";
	}
	
	@Override
	public final String getSecondaryText()
	{
		// Three pieces; the middle index is reached by subtraction.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[720] + 421]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1301] - 103]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1936] + 423]);
	}
	
	@Override
	public final String getFooterText()
	{
		// Three pieces joined in order.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1387] + 321]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[616] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1083] + 419]);
	}
	
	@Override
	public final boolean isVisible()
	{
		// True exactly when the two codeTable entries are equal; no instance state takes part.
		if (TextTable.codeTable[IndexTable.values[1541] + 99] == TextTable.codeTable[IndexTable.values[1457] - 155])
			return true;
		return false;
	}
	
	@Override
	public final String[] getNames()
	{
		// Shared array, so the same object is returned each time.
		return valueKeys;
	}
	
	@Override
	public final String getCaption()
	{
		// One piece.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[846] - 239]);
	}
	
	@Override
	public final String[] getOptions()
	{
		// Returns the twelve-entry columnKeys array.
		return columnKeys;
	}
	
	@Override
	public final String getSuffix()
	{
		// Three pieces; the middle one uses a subtracted index.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[489] + 320]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1681] - 395]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[934] + 173]);
	}
	
	@Override
	public final String getNote()
	{
		// One piece, rebuilt on each call.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[603] + 296]);
	}
	
	@Override
	public final int getCount()
	{
		// Taken directly from the table rather than derived from any array length.
		return TextTable.codeTable[IndexTable.values[567] - 259];
	}
	
	public ResourceSetB()
	{
		// Both arrays are sized from table values when the object is constructed.
		this.resourceState = new Object[IndexTable.values[910] + 10];
		this.resourceCounts = new int[IndexTable.values[1446] + 11];
	}
}
