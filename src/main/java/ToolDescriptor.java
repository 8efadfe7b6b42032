/**
 * Describes one entry for ColumnNames. A key text and three string arrays are built once when the
 * class loads, and the overridden getters either return those shared objects or join Texts.unshift
 * pieces on each call. getNames returns columnNames, getDefaultNames returns fieldNames and
 * getAliases returns defaultNames, so the method names do not line up with the field names.
 * isEnabled depends only on codeTable entries.
 */
public final class ToolDescriptor extends ColumnNames
{
	/**
	 * Returned by getKey as the same String instance on every call.
	 */
	private static String label = Texts.unshift(Texts.encodedTexts[278 + IndexTable.values[1377]]);

	/**
	 * Twelve entries, returned as this same array by getDefaultNames.
	 */
	private static String[] fieldNames = {
			Texts.unshift(Texts.encodedTexts[388 + IndexTable.values[1230]]),
			Texts.unshift(Texts.encodedTexts[46 + IndexTable.values[752]]),
			Texts.unshift(Texts.encodedTexts[390 + IndexTable.values[199]]),
			Texts.unshift(Texts.encodedTexts[319 + IndexTable.values[968]]),
			Texts.unshift(Texts.encodedTexts[392 + IndexTable.values[647]]),
			Texts.unshift(Texts.encodedTexts[393 + IndexTable.values[1012]]),
			Texts.unshift(Texts.encodedTexts[370 + IndexTable.values[1044]]),
			Texts.unshift(Texts.encodedTexts[395 + IndexTable.values[429]]),
			Texts.unshift(Texts.encodedTexts[144 + IndexTable.values[775]]),
			Texts.unshift(Texts.encodedTexts[397 + IndexTable.values[294]]),
			Texts.unshift(Texts.encodedTexts[141 + IndexTable.values[144]]),
			Texts.unshift(Texts.encodedTexts[287 + IndexTable.values[551]])
	};

	/**
	 * Twelve entries, returned as this same array by getNames.
	 */
	private static String[] columnNames = {
			Texts.unshift(Texts.encodedTexts[267 + IndexTable.values[128]]),
			Texts.unshift(Texts.encodedTexts[389 + IndexTable.values[1571]]),
			Texts.unshift(Texts.encodedTexts[270 + IndexTable.values[1254]]),
			Texts.unshift(Texts.encodedTexts[202 + IndexTable.values[1194]]),
			Texts.unshift(Texts.encodedTexts[61 + IndexTable.values[753]]),
			Texts.unshift(Texts.encodedTexts[28 + IndexTable.values[336]]),
			Texts.unshift(Texts.encodedTexts[5 + IndexTable.values[1352]]),
			Texts.unshift(Texts.encodedTexts[395 + IndexTable.values[1135]]),
			Texts.unshift(Texts.encodedTexts[396 + IndexTable.values[288]]),
			Texts.unshift(Texts.encodedTexts[397 + IndexTable.values[722]]),
			Texts.unshift(Texts.encodedTexts[398 + IndexTable.values[693]]),
			Texts.unshift(Texts.encodedTexts[201 + IndexTable.values[1964]])
	};

	/**
	 * Assigned in the static block, which runs after the static field initializers above in
	 * textual order; getAliases returns it.
	 */
	private static String[] defaultNames;

	private Object[] values = new Object[10 + IndexTable.values[760]];
	private int[] indices = new int[7 + IndexTable.values[815]];

	static
	{
		// never read after this block
		String[] names = {
				Texts.unshift(Texts.encodedTexts[149 + IndexTable.values[1807]]),
				Texts.unshift(Texts.encodedTexts[264 + IndexTable.values[172]]),
				Texts.unshift(Texts.encodedTexts[400 + IndexTable.values[508]]),
				Texts.unshift(Texts.encodedTexts[220 + IndexTable.values[262]]),
				Texts.unshift(Texts.encodedTexts[80 + IndexTable.values[414]]),
				Texts.unshift(Texts.encodedTexts[255 + IndexTable.values[533]]),
				Texts.unshift(Texts.encodedTexts[355 + IndexTable.values[601]])
		};
		// Seven entries.
		defaultNames = new String[] {
				Texts.unshift(Texts.encodedTexts[365 + IndexTable.values[1203]]),
				Texts.unshift(Texts.encodedTexts[163 + IndexTable.values[423]]),
				Texts.unshift(Texts.encodedTexts[331 + IndexTable.values[1783]]),
				Texts.unshift(Texts.encodedTexts[148 + IndexTable.values[144]]),
				Texts.unshift(Texts.encodedTexts[406 + IndexTable.values[342]]),
				Texts.unshift(Texts.encodedTexts[321 + IndexTable.values[868]]),
				Texts.unshift(Texts.encodedTexts[407 + IndexTable.values[225]])
		};
	}

	@Override
	public final String getSuffix()
	{
		return Texts.unshift(Texts.encodedTexts[418 + IndexTable.values[1517]]);
	}

	@Override
	public final String getCaption()
	{
		// This getter and the other text getters build a new String on each call, so results must
		// be compared with equals, not ==.
		return Texts.unshift(Texts.encodedTexts[30 + IndexTable.values[1967]])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[1431]])
				+ Texts.unshift(Texts.encodedTexts[97 + IndexTable.values[1317]]);
	}

	@Override
	public final String getTooltip()
	{
		return Texts.unshift(Texts.encodedTexts[417 + IndexTable.values[946]])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[304]])
				+ Texts.unshift(Texts.encodedTexts[332 + IndexTable.values[515]])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[1735]])
				+ Texts.unshift(Texts.encodedTexts[416 + IndexTable.values[294]])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[783]])
				+ Texts.unshift(Texts.encodedTexts[390 + IndexTable.values[188]]);
	}

	@Override
	public final String getPrefix()
	{
		return Texts.unshift(Texts.encodedTexts[202 + IndexTable.values[680]])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[1753]])
				+ Texts.unshift(Texts.encodedTexts[410 + IndexTable.values[479]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1810] - 349])
				+ Texts.unshift(Texts.encodedTexts[409 + IndexTable.values[623]])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[1704]])
				+ Texts.unshift(Texts.encodedTexts[46 + IndexTable.values[1549]])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[754]])
				+ Texts.unshift(Texts.encodedTexts[414 + IndexTable.values[1229]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[860] - 85])
				+ Texts.unshift(Texts.encodedTexts[223 + IndexTable.values[1034]])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[1589]])
				+ Texts.unshift(Texts.encodedTexts[412 + IndexTable.values[1658]]);
	}

	@Override
	public final String[] getAliases()
	{
		// Returns the shared array itself, so a caller that writes into it changes what every
		// later call to getAliases sees.
		return defaultNames;
	}

	@Override
	public final boolean isEnabled()
	{
		// The result depends only on codeTable entries, not on instance state.
		if (Texts.codeTable[37 + IndexTable.values[304]] == Texts.codeTable[IndexTable.values[925] - 125]) return true;
		return false;
	}

	@Override
	public final String getHeader()
	{
		return Texts.unshift(Texts.encodedTexts[400 + IndexTable.values[200]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1317] - 325])
				+ Texts.unshift(Texts.encodedTexts[332 + IndexTable.values[1075]]);
	}

	@Override
	public final String getFooter()
	{
		return Texts.unshift(Texts.encodedTexts[422 + IndexTable.values[1857]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[149] - 398])
				+ Texts.unshift(Texts.encodedTexts[38 + IndexTable.values[316]]);
	}

	@Override
	public final String[] getNames()
	{
		// Like getAliases, this hands out the shared static array rather than a copy.
		return columnNames;
	}

	@Override
	public final String getSeparator()
	{
		return Texts.unshift(Texts.encodedTexts[119 + IndexTable.values[657]])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[1445]])
				+ Texts.unshift(Texts.encodedTexts[419 + IndexTable.values[1714]]);
	}

	@Override
	public final String getKey()
	{
		return label;
	}

	@Override
	public final String getLabel()
	{
		return Texts.unshift(Texts.encodedTexts[386 + IndexTable.values[8]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1385] - 88])
				+ Texts.unshift(Texts.encodedTexts[419 + IndexTable.values[1198]]);
	}

	@Override
	public final String getHint()
	{
		return Texts.unshift(Texts.encodedTexts[45 + IndexTable.values[628]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[485] - 6])
				+ Texts.unshift(Texts.encodedTexts[423 + IndexTable.values[1852]]);
	}

	@Override
	public final String[] getDefaultNames()
	{
		// This returns fieldNames, not defaultNames.
		return fieldNames;
	}

}
