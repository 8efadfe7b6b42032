/**
 * DefaultInfo variant supplying options, labels,
 * values and text fragments.
 */
public final class AlternateSettings extends DefaultInfo {
	/**
	 * Returned by getKind and computed once, when the class loads, as Strings.unshift applied to
	 * the encodedTexts entry at a constant plus an Offsets.values entry, the scheme every text in
	 * this class follows.
	 */
	private static String key = Strings.unshift(Strings.encodedTexts[557 + Offsets.values[364]]);
	/**
	 * Twelve option texts returned by getOptions; every caller receives this one static array
	 * rather than a copy, so an element written through it is seen by all instances.
	 */
	private static String[] titles = new String[] {
		Strings.unshift(Strings.encodedTexts[558 + Offsets.values[2043]]),
		Strings.unshift(Strings.encodedTexts[559 + Offsets.values[684]]),
		Strings.unshift(Strings.encodedTexts[560 + Offsets.values[672]]),
		Strings.unshift(Strings.encodedTexts[451 + Offsets.values[1891]]),
		Strings.unshift(Strings.encodedTexts[278 + Offsets.values[903]]),
		Strings.unshift(Strings.encodedTexts[247 + Offsets.values[1694]]),
		Strings.unshift(Strings.encodedTexts[258 + Offsets.values[560]]),
		Strings.unshift(Strings.encodedTexts[418 + Offsets.values[1560]]),
		Strings.unshift(Strings.encodedTexts[566 + Offsets.values[182]]),
		Strings.unshift(Strings.encodedTexts[537 + Offsets.values[695]]),
		Strings.unshift(Strings.encodedTexts[568 + Offsets.values[669]]),
		Strings.unshift(Strings.encodedTexts[569 + Offsets.values[225]])
	};
	/**
	 * Twelve name texts returned by getNames, matching titles in count; this array is also shared
	 * by every caller.
	 */
	private static String[] labels = new String[] {
		Strings.unshift(Strings.encodedTexts[294 + Offsets.values[137]]),
		Strings.unshift(Strings.encodedTexts[351 + Offsets.values[1066]]),
		Strings.unshift(Strings.encodedTexts[570 + Offsets.values[1081]]),
		Strings.unshift(Strings.encodedTexts[306 + Offsets.values[360]]),
		Strings.unshift(Strings.encodedTexts[562 + Offsets.values[350]]),
		Strings.unshift(Strings.encodedTexts[563 + Offsets.values[771]]),
		Strings.unshift(Strings.encodedTexts[564 + Offsets.values[488]]),
		Strings.unshift(Strings.encodedTexts[143 + Offsets.values[150]]),
		Strings.unshift(Strings.encodedTexts[308 + Offsets.values[1490]]),
		Strings.unshift(Strings.encodedTexts[Offsets.values[1266] - 69]),
		Strings.unshift(Strings.encodedTexts[310 + Offsets.values[950]]),
		Strings.unshift(Strings.encodedTexts[492 + Offsets.values[1980]])
	};
	/**
	 * Has no initializer; the static block below fills it, and because static initializers run in
	 * source order it is set after key, titles and labels.
	 */
	private static String[] values;
	/**
	 * Per-instance array whose length, an Offsets.values entry minus 64, is fixed at construction;
	 * a negative result would make construction throw NegativeArraySizeException.
	 */
	private Object[] slots = 
		new Object[Offsets.values[1895] - 64
		];
	/**
	 * Per-instance int array, zero-filled on creation, whose length is an Offsets.values entry
	 * minus 112.
	 */
	private int[] flags = 
		new int[Offsets.values[78] - 112];
	
	static {
		String[] alternatives = new String[] {
				Strings.unshift(Strings.encodedTexts[205 + Offsets.values[365]]),
				Strings.unshift(Strings.encodedTexts[164 + Offsets.values[731]]),
				Strings.unshift(Strings.encodedTexts[Offsets.values[650] - 48]),
				Strings.unshift(Strings.encodedTexts[571 + Offsets.values[691]]),
				Strings.unshift(Strings.encodedTexts[572 + Offsets.values[848]]),
				Strings.unshift(Strings.encodedTexts[Offsets.values[956] - 6]),
				Strings.unshift(Strings.encodedTexts[573 + Offsets.values[93]])
		};
		// Seven entries, so positions past the seventh title have no matching value. getDefaultValues
		// hands out this same array.
		values = new String[] {
				Strings.unshift(Strings.encodedTexts[459 + Offsets.values[1096]]),
				Strings.unshift(Strings.encodedTexts[575 + Offsets.values[1661]]),
				Strings.unshift(Strings.encodedTexts[576 + Offsets.values[1144]]),
				Strings.unshift(Strings.encodedTexts[425 + Offsets.values[1207]]),
				Strings.unshift(Strings.encodedTexts[344 + Offsets.values[1026]]),
				Strings.unshift(Strings.encodedTexts[473 + Offsets.values[476]]),
				Strings.unshift(Strings.encodedTexts[444 + Offsets.values[1886]])
		};
	}
	
	/**
	 * @see DefaultInfo#getPrimaryText()
	 */
	@Override
	public final String getPrimaryText() {
		// Joins eighteen fragments on each call; nothing is cached, so every call runs
		// Strings.unshift eighteen times and returns a new String whose text follows the fragment
		// order.
		return 
				Strings.unshift(Strings.encodedTexts[474 + Offsets.values[447]]) + 
				Strings.unshift(Strings.encodedTexts[8 + Offsets.values[580]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[598]]) + 
				Strings.unshift(Strings.encodedTexts[586 + Offsets.values[857]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1287] - 81]) + 
				Strings.unshift(Strings.encodedTexts[490 + Offsets.values[967]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[2021]]) + 
				Strings.unshift(Strings.encodedTexts[573 + Offsets.values[1969]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[13]]) + 
				Strings.unshift(Strings.encodedTexts[506 + Offsets.values[1729]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[1993]]) + 
				Strings.unshift(Strings.encodedTexts[446 + Offsets.values[1804]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[600]]) + 
				Strings.unshift(Strings.encodedTexts[581 + Offsets.values[896]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1277] - 102]) + 
				Strings.unshift(Strings.encodedTexts[293 + Offsets.values[1482]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1398] - 61]) + 
				Strings.unshift(Strings.encodedTexts[579 + Offsets.values[683]]);
	}
	
	/**
	 * @see DefaultInfo#getCount()
	 */
	@Override
	public final int getCount() {
		// Reads one int from Strings.codeTable at an Offsets.values entry minus 185; no instance
		// state is involved, so every instance returns the same count.
		return Strings.codeTable[Offsets.values[1071] - 185];
	}
	
	/**
	 * @see DefaultInfo#getNote()
	 */
	@Override
	public final String getNote() {
		// Three fragments joined on each call, the same three-part shape used by getStatus,
		// getQualifier, getExtra, getSecondaryText, getSuffix and getFooterText.
		return 
				Strings.unshift(Strings.encodedTexts[510 + Offsets.values[1046]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[1720]]) + 
				Strings.unshift(Strings.encodedTexts[590 + Offsets.values[1339]]);
	}
	
	/**
	 * @see DefaultInfo#getStatus()
	 */
	@Override
	public final String getStatus() {
		// The middle position subtracts 54 from its Offsets.values entry, so that entry must be at
		// least 54 or the array access throws.
		return 
				Strings.unshift(Strings.encodedTexts[594 + Offsets.values[1485]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1601] - 54]) + 
				Strings.unshift(Strings.encodedTexts[555 + Offsets.values[1014]]);
	}
	
	/**
	 * @see DefaultInfo#getQualifier()
	 */
	@Override
	public final String getQualifier() {
		// The middle position subtracts 370 from its table entry, so that entry has to be 370 or
		// more for the index to be valid.
		return 
				Strings.unshift(Strings.encodedTexts[595 + Offsets.values[1423]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[169] - 370]) + 
				Strings.unshift(Strings.encodedTexts[340 + Offsets.values[964]]);
	}
	
	/**
	 * @see DefaultInfo#isVisible()
	 */
	@Override
	public final boolean isVisible() {
		// True exactly when two Strings.codeTable entries hold the same int; both positions come
		// from static tables, so the answer is the same for every instance and call while those
		// tables are unchanged.
		if (Strings.codeTable[Offsets.values[1102] - 195] ==
				Strings.codeTable[Offsets.values[1149] - 201]) {
			return true;
		}
		return false;
	}
	
	/**
	 * @see DefaultInfo#getExtra()
	 */
	@Override
	public final String getExtra() {
		// Its first position starts at 595, as in getQualifier, but adds a different
		// Offsets.values entry, so the two texts need not match.
		return 
				Strings.unshift(Strings.encodedTexts[595 + Offsets.values[1840]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[675] - 92]) + 
				Strings.unshift(Strings.encodedTexts[592 + Offsets.values[765]]);
	}
	
	/**
	 * @see DefaultInfo#getHeader()
	 */
	@Override
	public final String getHeader() {
		// A single unshifted entry, recomputed on each call rather than kept in a field as key is.
		return Strings.unshift(Strings.encodedTexts[10 + Offsets.values[288]]);
	}
	
	/**
	 * @see DefaultInfo#getOptions()
	 */
	@Override
	public final String[] getOptions() {
		// Returns the field itself, the same reference on every call and for every instance.
		return titles;
	}
	
	/**
	 * @see DefaultInfo#getSecondaryText()
	 */
	@Override
	public final String getSecondaryText() {
		return 
				Strings.unshift(Strings.encodedTexts[565 + Offsets.values[1802]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[312]]) + 
				Strings.unshift(Strings.encodedTexts[544 + Offsets.values[1576]]);
	}
	
	/**
	 * @see DefaultInfo#getDefaultValues()
	 */
	@Override
	public final String[] getDefaultValues() {
		return values;
	}
	
	/**
	 * @see DefaultInfo#getAlias()
	 */
	@Override
	public final String getAlias() {
		// The one text in this class returned as a literal, without passing through
		// Strings.unshift.
		return "";
	}
	
	/**
	 * @see DefaultInfo#getCaption()
	 */
	@Override
	public final String getCaption() {
		// One unshifted entry, at an Offsets.values entry minus 53.
		return Strings.unshift(Strings.encodedTexts[Offsets.values[1665] - 53]);
	}
	
	/**
	 * @see DefaultInfo#getSuffix()
	 */
	@Override
	public final String getSuffix() {
		// Third position starts at 592, as do the third positions in getExtra and getFooterText.
		return 
				Strings.unshift(Strings.encodedTexts[594 + Offsets.values[1434]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[2031]]) + 
				Strings.unshift(Strings.encodedTexts[592 + Offsets.values[448]]);
	}
	
	/**
	 * @see DefaultInfo#getKind()
	 */
	@Override
	public final String getKind() {
		// Returns the static key computed at class load, so unlike the concatenating getters it
		// does no work per call.
		return key;
	}
	
	/**
	 * @see DefaultInfo#getNames()
	 */
	@Override
	public final String[] getNames() {
		// Returns the labels array by reference; its twelve entries match getOptions in count.
		return labels;
	}
	
	/**
	 * @see DefaultInfo#getFooterText()
	 */
	@Override
	public final String getFooterText() {
		// First position is 479 plus an Offsets.values entry; changing either number changes which
		// text heads the result.
		return 
				Strings.unshift(Strings.encodedTexts[479 + Offsets.values[1611]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[1506]]) + 
				Strings.unshift(Strings.encodedTexts[592 + Offsets.values[255]]);
	}
	
	/**
	 * @see DefaultInfo#getTrailer()
	 */
	@Override
	public final String getTrailer() {
		// Nine fragments joined on each call, the longest text here after getPrimaryText; three
		// positions subtract from a table entry, and each of those entries must stay large enough
		// to keep its index non-negative.
		return 
				Strings.unshift(Strings.encodedTexts[219 + Offsets.values[1837]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1733] - 62]) + 
				Strings.unshift(Strings.encodedTexts[584 + Offsets.values[1725]]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[202]]) + 
				Strings.unshift(Strings.encodedTexts[588 + Offsets.values[1293]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1178] - 140]) + 
				Strings.unshift(Strings.encodedTexts[580 + Offsets.values[1428]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1116] - 346]) + 
				Strings.unshift(Strings.encodedTexts[579 + Offsets.values[900]]);
	}
}
