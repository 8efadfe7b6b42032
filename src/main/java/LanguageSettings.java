/**
 * DefaultInfo variant supplying options, labels,
 * values and text fragments.
 */
public final class LanguageSettings extends DefaultInfo {
	/**
	 * Computed once at class load and returned unchanged by getKind.
	 */
	private static String key = Strings.unshift(Strings.encodedTexts[600 + Offsets.values[1708]]);
	/**
	 * Twelve option texts built at class load; getOptions hands this array out directly, so all
	 * callers and instances share it.
	 */
	private static String[] titles = new String[] {
		Strings.unshift(Strings.encodedTexts[635 + Offsets.values[1343]]),
		Strings.unshift(Strings.encodedTexts[636 + Offsets.values[859]]), 
		Strings.unshift(Strings.encodedTexts[427 + Offsets.values[1074]]),
		Strings.unshift(Strings.encodedTexts[602 + Offsets.values[1855]]),
		Strings.unshift(Strings.encodedTexts[296 + Offsets.values[283]]),
		Strings.unshift(Strings.encodedTexts[539 + Offsets.values[1399]]),
		Strings.unshift(Strings.encodedTexts[605 + Offsets.values[260]]),
		Strings.unshift(Strings.encodedTexts[208 + Offsets.values[1763]]),
		Strings.unshift(Strings.encodedTexts[219 + Offsets.values[841]]),
		Strings.unshift(Strings.encodedTexts[607 + Offsets.values[668]]),
		Strings.unshift(Strings.encodedTexts[302 + Offsets.values[2027]]),
		Strings.unshift(Strings.encodedTexts[247 + Offsets.values[912]])
	};
	/**
	 * Twelve name texts returned by getNames, the same count as titles; shared by reference like
	 * titles.
	 */
	private static String[] labels = new String[] {
		Strings.unshift(Strings.encodedTexts[485 + Offsets.values[1255]]),
		Strings.unshift(Strings.encodedTexts[420 + Offsets.values[688]]),
		Strings.unshift(Strings.encodedTexts[427 + Offsets.values[1683]]),
		Strings.unshift(Strings.encodedTexts[602 + Offsets.values[1875]]),
		Strings.unshift(Strings.encodedTexts[296 + Offsets.values[857]]),
		Strings.unshift(Strings.encodedTexts[276 + Offsets.values[1757]]),
		Strings.unshift(Strings.encodedTexts[365 + Offsets.values[1679]]),
		Strings.unshift(Strings.encodedTexts[143 + Offsets.values[1456]]),
		Strings.unshift(Strings.encodedTexts[308 + Offsets.values[294]]),
		Strings.unshift(Strings.encodedTexts[309 + Offsets.values[274]]),
		Strings.unshift(Strings.encodedTexts[236 + Offsets.values[1895]]),
		Strings.unshift(Strings.encodedTexts[397 + Offsets.values[1492]])
	};
	/**
	 * getDefaultValues returns this shared array directly. It holds seven entries, so it does not pair
	 * index for index with titles or labels.
	 */
	private static String[] values = new String[] {
		Strings.unshift(Strings.encodedTexts[263 + Offsets.values[192]]),
		Strings.unshift(Strings.encodedTexts[156 + Offsets.values[1145]]),
		Strings.unshift(Strings.encodedTexts[265 + Offsets.values[800]]),
		Strings.unshift(Strings.encodedTexts[Offsets.values[299] - 48]),
		Strings.unshift(Strings.encodedTexts[128 + Offsets.values[773]]),
		Strings.unshift(Strings.encodedTexts[268 + Offsets.values[1424]]),
		Strings.unshift(Strings.encodedTexts[257 + Offsets.values[1774]])
	};
	/**
	 * Per-instance array of 10 plus an Offsets.values entry slots, sized when each object is
	 * created.
	 */
	private Object[] slots =
		new Object[10 + Offsets.values[68]
		];
	/**
	 * Per-instance zero-filled int array whose length is 11 plus an Offsets.values entry.
	 */
	private int[] flags = 
		new int[11 + Offsets.values[265]];
	
	static {
		String[] alternatives = new String[] {
			Strings.unshift(Strings.encodedTexts[11 + Offsets.values[535]]),
			Strings.unshift(Strings.encodedTexts[271 + Offsets.values[955]]),
			Strings.unshift(Strings.encodedTexts[143 + Offsets.values[1886]]),
			Strings.unshift(Strings.encodedTexts[271 + Offsets.values[1628]]),
			Strings.unshift(Strings.encodedTexts[273 + Offsets.values[421]]),
			Strings.unshift(Strings.encodedTexts[274 + Offsets.values[1829]]),
			Strings.unshift(Strings.encodedTexts[271 + Offsets.values[243]])
		};
	}
	
	/**
	 * @see DefaultInfo#getStatus()
	 */
	@Override
	public final String getStatus() {
		// Three fragments joined on each call; the middle position is a table entry minus 9, so
		// that entry must be 9 or more.
		return 
				Strings.unshift(Strings.encodedTexts[287 + Offsets.values[1322]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[207] - 9]) + 
				Strings.unshift(Strings.encodedTexts[15 + Offsets.values[159]]);
	}
	
	/**
	 * @see DefaultInfo#getSuffix()
	 */
	@Override
	public final String getSuffix() {
		// The first two positions are both differences, a table entry minus 80 and another minus
		// 119; either going negative makes the access throw.
		return 
				Strings.unshift(Strings.encodedTexts[Offsets.values[734] - 80]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1483] - 119]) + 
				Strings.unshift(Strings.encodedTexts[515 + Offsets.values[1702]]);
	}
	
	/**
	 * @see DefaultInfo#getCount()
	 */
	@Override
	public final int getCount() {
		// One int read from Strings.codeTable at an Offsets.values entry minus 43, the same for
		// every instance.
		return Strings.codeTable[Offsets.values[2003] - 43];
	}
	
	/**
	 * @see DefaultInfo#getFooterText()
	 */
	@Override
	public final String getFooterText() {
		// Three-part join whose middle position is 1 plus a table entry.
		return 
				Strings.unshift(Strings.encodedTexts[258 + Offsets.values[163]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[947]]) + 
				Strings.unshift(Strings.encodedTexts[648 + Offsets.values[1443]]);
	}
	
	/**
	 * @see DefaultInfo#getNote()
	 */
	@Override
	public final String getNote() {
		// Unlike the other text getters here apart from getHeader and getCaption, this is a single
		// unshifted entry, with no concatenation.
		return Strings.unshift(Strings.encodedTexts[576 + Offsets.values[782]]);
	}
	
	/**
	 * @see DefaultInfo#getQualifier()
	 */
	@Override
	public final String getQualifier() {
		// The middle fragment's position subtracts 232 from its entry, so that entry must stay at
		// 232 or above.
		return 
				Strings.unshift(Strings.encodedTexts[651 + Offsets.values[283]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1258] - 232]) + 
				Strings.unshift(Strings.encodedTexts[289 + Offsets.values[1169]]);
	}
	
	/**
	 * @see DefaultInfo#getSecondaryText()
	 */
	@Override
	public final String getSecondaryText() {
		// Three fragments, the middle at a table entry minus 130; the result is built afresh on
		// each call.
		return 
				Strings.unshift(Strings.encodedTexts[649 + Offsets.values[1753]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1768] - 130]) + 
				Strings.unshift(Strings.encodedTexts[289 + Offsets.values[1868]]);
	}
	
	/**
	 * @see DefaultInfo#getHeader()
	 */
	@Override
	public final String getHeader() {
		// A single entry, at an Offsets.values entry minus 221.
		return Strings.unshift(Strings.encodedTexts[Offsets.values[1505] - 221]);
	}
	
	/**
	 * @see DefaultInfo#getCaption()
	 */
	@Override
	public final String getCaption() {
		// A single entry, at an Offsets.values entry minus 328; that entry must be at least 328.
		return Strings.unshift(Strings.encodedTexts[Offsets.values[712] - 328]);
	}
	
	/**
	 * @see DefaultInfo#getOptions()
	 */
	@Override
	public final String[] getOptions() {
		// Returns the shared titles array itself, not a copy.
		return titles;
	}
	
	/**
	 * @see DefaultInfo#getTrailer()
	 */
	@Override
	public final String getTrailer() {
		// Seven fragments joined in order; three positions are differences from table entries,
		// each of which must stay large enough to keep its index non-negative.
		return 
				Strings.unshift(Strings.encodedTexts[283 + Offsets.values[1362]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[153] - 14]) + 
				Strings.unshift(Strings.encodedTexts[148 + Offsets.values[1768]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1217] - 307]) + 
				Strings.unshift(Strings.encodedTexts[646 + Offsets.values[360]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1745] - 55]) + 
				Strings.unshift(Strings.encodedTexts[645 + Offsets.values[626]]);
	}
	
	/**
	 * @see DefaultInfo#getAlias()
	 */
	@Override
	public final String getAlias() {
		// Returned as a literal, the one text in this class that skips Strings.unshift.
		return "";
	}
	
	/**
	 * @see DefaultInfo#getKind()
	 */
	@Override
	public final String getKind() {
		// Returns the static key, with no work done per call.
		return key;
	}
	
	/**
	 * @see DefaultInfo#getExtra()
	 */
	@Override
	public final String getExtra() {
		// The middle position is a table entry minus 370; the three fragments are joined anew on
		// each call.
		return 
				Strings.unshift(Strings.encodedTexts[531 + Offsets.values[1495]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[110] - 370]) + 
				Strings.unshift(Strings.encodedTexts[572 + Offsets.values[1776]]);
	}
	
	/**
	 * @see DefaultInfo#getNames()
	 */
	@Override
	public final String[] getNames() {
		// Returns the labels array by reference, twelve entries long.
		return labels;
	}
	
	/**
	 * @see DefaultInfo#getPrimaryText()
	 */
	@Override
	public final String getPrimaryText() {
		// The longest text in this class, seventeen fragments joined on each call with nothing
		// cached; five positions use the 1-plus-entry form and six subtract from an entry.
		return 
				Strings.unshift(Strings.encodedTexts[638 + Offsets.values[1853]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[120] - 279]) + 
				Strings.unshift(Strings.encodedTexts[643 + Offsets.values[459]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[830]]) + 
				Strings.unshift(Strings.encodedTexts[444 + Offsets.values[1363]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[897]]) + 
				Strings.unshift(Strings.encodedTexts[280 + Offsets.values[1672]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[1212]]) + 
				Strings.unshift(Strings.encodedTexts[279 + Offsets.values[324]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[419] - 61]) + 
				Strings.unshift(Strings.encodedTexts[528 + Offsets.values[496]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1095] - 247]) + 
				Strings.unshift(Strings.encodedTexts[280 + Offsets.values[754]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[975] - 351]) + 
				Strings.unshift(Strings.encodedTexts[640 + Offsets.values[549]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[434]]) + 
				Strings.unshift(Strings.encodedTexts[282 + Offsets.values[1521]]);
	}
	
	/**
	 * @see DefaultInfo#getDefaultValues()
	 */
	@Override
	public final String[] getDefaultValues() {
		// Returns the seven-entry values array itself, shorter than the arrays from getOptions and
		// getNames.
		return values;
	}
	
	/**
	 * @see DefaultInfo#isVisible()
	 */
	@Override
	public final boolean isVisible() {
		// True exactly when the two Strings.codeTable entries are equal; no instance state is
		// read, so all instances agree.
		if (Strings.codeTable[Offsets.values[1146] - 322] == 
				Strings.codeTable[Offsets.values[1289] - 247]) {
			return true;
		}
		return false;
	}
}
