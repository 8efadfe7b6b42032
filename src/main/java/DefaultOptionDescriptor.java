/**
 * Answers the DefaultInfo getters with constant texts and name lists. Each string getter decodes
 * its fragments through Constants.unshift and joins them on every call. getKind returns a title
 * decoded once during class initialization, and the three static arrays are shared by every
 * instance and caller. getCount and isVisible read only codeTable, so their answers do not depend
 * on the instance.
 */
public final class DefaultOptionDescriptor extends DefaultInfo
{
	@Override
	public final int getCount()
	{
		// Read straight from codeTable on each call; no field stores it.
		return Constants.codeTable[92 + Offsets.table[993]];
	}
	@Override
	public final String getFooterText()
	{
		// Two fragments; the second index subtracts 326 from its table entry.
		return Constants.unshift(Constants.encodedTexts[36 + Offsets.table[1958]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[544] - 326]);
	}
	@Override
	public final String getQualifier()
	{
		// Three fragments joined left to right.
		return Constants.unshift(Constants.encodedTexts[254 + Offsets.table[1171]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[580] - 67]) +
		Constants.unshift(Constants.encodedTexts[111 + Offsets.table[1790]]);
	}
	@Override
	public final String getHeader()
	{
		// Three fragments; the middle index subtracts 281 from its table entry.
		return Constants.unshift(Constants.encodedTexts[60 + Offsets.table[2045]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[14] - 281]) +
		Constants.unshift(Constants.encodedTexts[64 + Offsets.table[1222]]);
	}
	@Override
	public final String[] getDefaultValues()
	{
		// Returns the static keyNames array itself, so a caller that changes an element changes it
		// for every instance and every later call.
		return keyNames;
	}
	@Override
	public final String getNote()
	{
		// One fragment; its index subtracts 126, so that table entry must be at least 126.
		return Constants.unshift(Constants.encodedTexts[Offsets.table[1789] - 126]);
	}
	@Override
	public final String getTrailer()
	{
		// Seven fragments, concatenated in this order.
		return Constants.unshift(Constants.encodedTexts[144 + Offsets.table[1380]]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[1631]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[163] - 140]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[1634]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[335] - 25]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[878] - 253]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[613] - 121]);
	}
	/**
	 * Decoded once when the class initializes; getKind returns it unchanged.
	 */
	private static String defaultTitle = Constants.unshift(Constants.encodedTexts[Offsets.table[1192] - 29]);
	private Object[] slots = new Object[Offsets.table[667] - 120];
	private int[] counters = new int[11 + Offsets.table[1184]];
	@Override
	public final String[] getOptions()
	{
		// Also the shared static array; the same caution as for getDefaultValues applies.
		return optionNames;
	}
	@Override
	public final String getCaption()
	{
		// Two fragments.
		return Constants.unshift(Constants.encodedTexts[36 + Offsets.table[1329]]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[1461]]);
	}
	@Override
	public final String getStatus()
	{
		// Three fragments joined per call.
		return Constants.unshift(Constants.encodedTexts[106 + Offsets.table[366]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1354] - 129]) +
		Constants.unshift(Constants.encodedTexts[166 + Offsets.table[1157]]);
	}
	@Override
	public final String getSecondaryText()
	{
		// Three fragments joined per call.
		return Constants.unshift(Constants.encodedTexts[258 + Offsets.table[479]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[701] - 317]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1211] - 39]);
	}
	@Override
	public final String getExtra()
	{
		// Three fragments joined per call.
		return Constants.unshift(Constants.encodedTexts[255 + Offsets.table[1366]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1909] - 57]) +
		Constants.unshift(Constants.encodedTexts[252 + Offsets.table[1750]]);
	}
	@Override
	public final String getPrimaryText()
	{
		// Twenty-five fragments concatenated on every call, the most work of any getter here; the
		// indexes that subtract a literal need their table entry to be at least that large.
		return Constants.unshift(Constants.encodedTexts[81 + Offsets.table[1191]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1356] - 90]) +
		Constants.unshift(Constants.encodedTexts[248 + Offsets.table[760]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[67] - 297]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1455] - 90]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[1350]]) +
		Constants.unshift(Constants.encodedTexts[94 + Offsets.table[88]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1387] - 98]) +
		Constants.unshift(Constants.encodedTexts[167 + Offsets.table[1934]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[161] - 41]) +
		Constants.unshift(Constants.encodedTexts[211 + Offsets.table[1874]]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[1253]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[813] - 33]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1035] - 21]) +
		Constants.unshift(Constants.encodedTexts[184 + Offsets.table[43]]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[4]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1997] - 144]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[563]]) +
		Constants.unshift(Constants.encodedTexts[138 + Offsets.table[1106]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[927] - 125]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[344] - 68]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[1923]]) +
		Constants.unshift(Constants.encodedTexts[239 + Offsets.table[584]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1161] - 36]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[449] - 131]);
	}
	@Override
	public final String getKind()
	{
		// Returns the stored title without decoding anything.
		return defaultTitle;
	}
	@Override
	public final String[] getNames()
	{
		// The static valueNames array, shared like the others.
		return valueNames;
	}
	@Override
	public final String getSuffix()
	{
		// Three fragments joined per call.
		return Constants.unshift(Constants.encodedTexts[259 + Offsets.table[303]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[211] - 216]) +
		Constants.unshift(Constants.encodedTexts[57 + Offsets.table[1245]]);
	}
	@Override
	public final String getAlias()
	{
		// Always the empty string, whatever the tables hold.
		return "";
	}
	@Override
	public final boolean isVisible()
	{
		// Equivalent to returning the comparison of the two codeTable entries.
		if(Constants.codeTable[20 + Offsets.table[740]] == Constants.codeTable[Offsets.table[1017] - 281])
		{
			return true;
		}
		return false;
	}
	/**
	 * Twelve option names decoded during class initialization, in declaration order; getOptions
	 * returns them.
	 */
	private static String[] optionNames = new String[]
	{
		Constants.unshift(Constants.encodedTexts[219 + Offsets.table[899]]),
		Constants.unshift(Constants.encodedTexts[220 + Offsets.table[1296]]),
		Constants.unshift(Constants.encodedTexts[Offsets.table[907] - 135]),
		Constants.unshift(Constants.encodedTexts[100 + Offsets.table[378]]),
		Constants.unshift(Constants.encodedTexts[Offsets.table[529] - 102]),
		Constants.unshift(Constants.encodedTexts[223 + Offsets.table[951]]),
		Constants.unshift(Constants.encodedTexts[20 + Offsets.table[1448]]),
		Constants.unshift(Constants.encodedTexts[104 + Offsets.table[306]]),
		Constants.unshift(Constants.encodedTexts[Offsets.table[245] - 268]),
		Constants.unshift(Constants.encodedTexts[225 + Offsets.table[1247]]),
		Constants.unshift(Constants.encodedTexts[55 + Offsets.table[198]]),
		Constants.unshift(Constants.encodedTexts[29 + Offsets.table[23]])
	};
	/**
	 * Twelve value names; getNames returns them.
	 */
	private static String[] valueNames = new String[]
	{
		Constants.unshift(Constants.encodedTexts[109 + Offsets.table[946]]),
		Constants.unshift(Constants.encodedTexts[Offsets.table[1108] - 51]),
		Constants.unshift(Constants.encodedTexts[208 + Offsets.table[2012]]),
		Constants.unshift(Constants.encodedTexts[Offsets.table[890] - 96]),
		Constants.unshift(Constants.encodedTexts[222 + Offsets.table[492]]),
		Constants.unshift(Constants.encodedTexts[Offsets.table[74] - 164]),
		Constants.unshift(Constants.encodedTexts[113 + Offsets.table[1902]]),
		Constants.unshift(Constants.encodedTexts[Offsets.table[941] - 182]),
		Constants.unshift(Constants.encodedTexts[11 + Offsets.table[1052]]),
		Constants.unshift(Constants.encodedTexts[Offsets.table[1025] - 158]),
		Constants.unshift(Constants.encodedTexts[118 + Offsets.table[728]]),
		Constants.unshift(Constants.encodedTexts[225 + Offsets.table[887]])
	};
	/**
	 * Seven names set by their field initializer, after valueNames; getDefaultValues returns them.
	 */
	private static String[] keyNames = new String[]
	{
		Constants.unshift(Constants.encodedTexts[52 + Offsets.table[140]]),
		Constants.unshift(Constants.encodedTexts[22 + Offsets.table[236]]),
		Constants.unshift(Constants.encodedTexts[50 + Offsets.table[1493]]),
		Constants.unshift(Constants.encodedTexts[Offsets.table[560] - 71]),
		Constants.unshift(Constants.encodedTexts[228 + Offsets.table[1170]]),
		Constants.unshift(Constants.encodedTexts[104 + Offsets.table[1702]]),
		Constants.unshift(Constants.encodedTexts[201 + Offsets.table[986]])
	};
}
