/**
 * Supplies one fixed set of texts and string arrays to DefaultInfo. Each getter returns either a
 * static value built once when the class loads or a new concatenation of TextTable.encodedTexts
 * entries run through TextTable.unshift. Three static arrays back getOptions (12 entries),
 * getNames (12) and getDefaultValues (7), titleText backs getKind, and getAlias returns an empty
 * string. isVisible and getCount take their answers from TextTable.codeTable rather than from
 * constants.
 */
public final class ResourceSetA
	extends DefaultInfo
{
	
	/**
	 * Static initializers run in the order they are written, before the static block, so TextTable
	 * and IndexTable must be usable when this class loads; an exception there fails class
	 * initialization.
	 */
	private static String titleText =
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1764] + 385]);
	/**
	 * Returned by getOptions, not by getNames, and handed out without copying, so a caller that
	 * writes into it changes it for every instance.
	 */
	private static String[] columnKeys =
		{ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[134] + 455]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1075] + 432]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1103] + 58]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1022] + 524]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1060] + 315]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[915] + 526]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1015] + 527]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1711] + 346]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[964] + 271]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1284] + 368]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[387] + 434]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1835] + 292]) };
	/**
	 * Returned by getNames. It has the same length as columnKeys, twelve entries, so callers that
	 * pair the two arrays by index stay aligned.
	 */
	private static String[] valueKeys =
		{ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1891] + 421]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[784] + 532]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1743] + 436]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[948] + 26]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[897] + 533]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[709] + 526]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1493] + 343]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[3] + 534]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[999] + 329]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1741] + 536]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[106] + 238]),
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[441] + 356]) };
	/**
	 * Stays null until the static block below assigns it, because it has no initializer of its
	 * own.
	 */
	private static String[] extraKeys;
	private Object[] resourceState;
	private int[] resourceCounts;
	
	static
	{
		// decoded but never read
		String[] unusedKeys =
			{ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[854] + 440]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[939] + 88]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1372] + 442]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1929] + 537]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[21] + 224]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[262] + 492]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1304] + 539]) };
		// Seven entries, returned directly by getDefaultValues.
		extraKeys = new String[]
			{ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[467] + 220]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1274] - 126]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1670] + 306]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1065] + 144]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[756] + 101]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[43] + 482]),
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1134] + 510]) };
	}
	
	@Override
	public final String getFooterText()
	{
		// Three pieces joined in order. The String is rebuilt on every call rather than cached.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[304] + 552]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1473] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[285] + 258]);
	}
	
	@Override
	public final String getNote()
	{
		// One piece, produced again on every call.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[95] + 128]);
	}
	
	@Override
	public final String getStatus()
	{
		// Three pieces joined in order; the middle one is indexed by subtraction rather than
		// addition.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1068] + 259]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[938] - 322]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1415] + 551]);
	}
	
	@Override
	public final String getAlias()
	{
		// The empty alias is a literal, not a value taken from the table.
		return "";
	}
	
	@Override
	public final String[] getNames()
	{
		// Shares the static array, so the result is the same object on every call.
		return valueKeys;
	}
	
	@Override
	public final String[] getOptions()
	{
		// This is the same object every call, so identity comparisons between calls hold.
		return columnKeys;
	}
	
	@Override
	public final String getPrimaryText()
	{
		// Seventeen pieces joined in order, making this the longest text in the class.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1171] + 548]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1736] - 378]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[788] + 328]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1806] - 104]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[456] + 547]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2015] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1033] + 47]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[28] - 42]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1197] + 546]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1716] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[505] + 259]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[577] - 390]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[298] + 120]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[779] - 19]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[502] + 544]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1089] - 127]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1604] + 543]);
	}
	
	@Override
	public final boolean isVisible()
	{
		// True exactly when these two codeTable entries are equal, so the answer can only change
		// if the table changes.
		if (TextTable.codeTable[IndexTable.values[2010] - 267] == TextTable.codeTable[IndexTable.values[983] - 197])
			return true;
		return false;
	}
	
	@Override
	public final String[] getDefaultValues()
	{
		// Returns extraKeys, which is set only after the static block has run.
		return extraKeys;
	}
	
	@Override
	public final int getCount()
	{
		// The count is read from the table rather than from the length of any of the arrays above.
		return TextTable.codeTable[IndexTable.values[1440] + 92];
	}
	
	@Override
	public final String getTrailer()
	{
		// Nine pieces joined in order, rebuilt on each call.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[889] + 550]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[471] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[330] + 349]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1043] - 55]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[857] + 549]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1446] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[298] + 545]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[385] - 130]);
	}
	
	@Override
	public final String getSecondaryText()
	{
		// Three pieces joined in the same way as getStatus, from different table entries.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[773] + 416]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[382] - 235]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1744] + 553]);
	}
	
	@Override
	public final String getQualifier()
	{
		// Three pieces, rebuilt on each call.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[785] + 552]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1045] - 293]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1220] + 446]);
	}
	
	@Override
	public final String getCaption()
	{
		// One piece.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1962] + 20]);
	}
	
	@Override
	public final String getHeader()
	{
		// One piece, produced afresh on each call.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2007] - 234]);
	}
	
	@Override
	public final String getKind()
	{
		// Returns the static titleText built at class load, so this is the same String instance
		// every time.
		return titleText;
	}
	
	@Override
	public final String getExtra()
	{
		// Three pieces joined in order.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1840] + 552]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1014] - 40]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1603] + 315]);
	}
	
	@Override
	public final String getSuffix()
	{
		// Three pieces; the middle one uses a subtracted index.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[758] + 208]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1275] - 227]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1239] + 423]);
	}
	
	public ResourceSetA()
	{
		// Both arrays are sized from table values when the object is constructed.
		this.resourceState = new Object[IndexTable.values[1669] - 300];
		this.resourceCounts = new int[IndexTable.values[754] + 11];
	}
}
