/**
 * Provides the same getters as ProviderAlpha: a key, twelve names, twelve default names, seven
 * aliases, and labels joined from decoded pieces. Its title and arrays are built with
 * LocalizedText.unshift in static field initialisers. Any exception thrown while decoding them
 * therefore appears as a class-initialisation failure, not inside a getter. Every text getter
 * rebuilds its string from LocalizedText.encoded on each call. isEnabled reports only whether two
 * codeTable entries are equal.
 */
public final class ProviderDelta extends ColumnNames {
	private Object[] extras = new Object[IndexTable.entries[873] - 373];
	private int[] extraCounts = new int[IndexTable.entries[913] - 262];

	/**
	 * Decoded once when the class is initialised and returned by getKey as the same instance every
	 * time.
	 */
	private static String title = LocalizedText.unshift(LocalizedText.encoded[218 + IndexTable.entries[269]]);
	/**
	 * Twelve entries. getNames returns this array itself, so any write by a caller is seen by
	 * every later call.
	 */
	private static String[] keys = {
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1674] - 95]),
		LocalizedText.unshift(LocalizedText.encoded[220 + IndexTable.entries[1216]]),
		LocalizedText.unshift(LocalizedText.encoded[221 + IndexTable.entries[722]]),
		LocalizedText.unshift(LocalizedText.encoded[100 + IndexTable.entries[1446]]),
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[933] - 59]),
		LocalizedText.unshift(LocalizedText.encoded[223 + IndexTable.entries[512]]),
		LocalizedText.unshift(LocalizedText.encoded[27 + IndexTable.entries[1800]]),
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[193] - 125]),
		LocalizedText.unshift(LocalizedText.encoded[105 + IndexTable.entries[1111]]),
		LocalizedText.unshift(LocalizedText.encoded[225 + IndexTable.entries[1129]]),
		LocalizedText.unshift(LocalizedText.encoded[33 + IndexTable.entries[1325]]),
		LocalizedText.unshift(LocalizedText.encoded[226 + IndexTable.entries[662]])
	};

	/**
	 * Twelve entries, matching the count in keys, handed out uncopied by getDefaultNames.
	 */
	private static String[] names = {
		LocalizedText.unshift(LocalizedText.encoded[109 + IndexTable.entries[546]]),
		LocalizedText.unshift(LocalizedText.encoded[227 + IndexTable.entries[1160]]),
		LocalizedText.unshift(LocalizedText.encoded[228 + IndexTable.entries[800]]),
		LocalizedText.unshift(LocalizedText.encoded[112 + IndexTable.entries[290]]),
		LocalizedText.unshift(LocalizedText.encoded[222 + IndexTable.entries[1541]]),
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1612] - 206]),
		LocalizedText.unshift(LocalizedText.encoded[114 + IndexTable.entries[563]]),
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1826] - 252]),
		LocalizedText.unshift(LocalizedText.encoded[39 + IndexTable.entries[892]]),
		LocalizedText.unshift(LocalizedText.encoded[230 + IndexTable.entries[1906]]),
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[2010] - 153]),
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1295] - 117])
	};

	/**
	 * Seven entries, fewer than keys and names, so an index valid for those arrays may be out of
	 * range here.
	 */
	private static String[] values = {
		LocalizedText.unshift(LocalizedText.encoded[232 + IndexTable.entries[266]]),
		LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1095] - 15]),
		LocalizedText.unshift(LocalizedText.encoded[234 + IndexTable.entries[1553]]),
		LocalizedText.unshift(LocalizedText.encoded[80 + IndexTable.entries[514]]),
		LocalizedText.unshift(LocalizedText.encoded[236 + IndexTable.entries[440]]),
		LocalizedText.unshift(LocalizedText.encoded[237 + IndexTable.entries[170]]),
		LocalizedText.unshift(LocalizedText.encoded[137 + IndexTable.entries[1389]])
	};

	@Override
	public final boolean isEnabled() {
		// Same as returning the comparison directly. No instance state is read, so all instances
		// agree.
		if (LocalizedText.codeTable[IndexTable.entries[155] - 55] == LocalizedText.codeTable[IndexTable.entries[1515] - 132]) {
			return true;
		}
		return false;
	}

	@Override
	public final String getKey() {
		// Returns the shared title rather than decoding again.
		return title;
	}

	@Override
	public final String getCaption() {
		// Three decoded pieces joined in order. Each call produces a new String, so compare
		// results with equals.
		return LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[1071]]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[1848]]) +
			LocalizedText.unshift(LocalizedText.encoded[252 + IndexTable.entries[1049]]);
	}

	@Override
	public final String getFooter() {
		// Three pieces, rebuilt on every call like getCaption.
		return LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1921] - 137]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[656] - 8]) +
			LocalizedText.unshift(LocalizedText.encoded[50 + IndexTable.entries[591]]);
	}

	@Override
	public final String getHeader() {
		// Three pieces from other table positions, joined the same way.
		return LocalizedText.unshift(LocalizedText.encoded[257 + IndexTable.entries[1349]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[894] - 331]) +
			LocalizedText.unshift(LocalizedText.encoded[256 + IndexTable.entries[1268]]);
	}

	@Override
	public final String getLabel() {
		// Its second piece uses the same index expression as one piece of getPrefix, so both texts
		// contain that same decoded piece.
		return LocalizedText.unshift(LocalizedText.encoded[255 + IndexTable.entries[1814]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1834] - 104]) +
			LocalizedText.unshift(LocalizedText.encoded[252 + IndexTable.entries[550]]);
	}

	@Override
	public final String getTooltip() {
		// Joins seven decoded pieces in the order listed. Moving a line changes the tooltip text.
		return LocalizedText.unshift(LocalizedText.encoded[72 + IndexTable.entries[384]]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[407]]) +
			LocalizedText.unshift(LocalizedText.encoded[251 + IndexTable.entries[1961]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1402] - 186]) +
			LocalizedText.unshift(LocalizedText.encoded[244 + IndexTable.entries[1553]]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[393]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[394] - 36]);
	}

	@Override
	public final String getSuffix() {
		// A single piece, while getHint joins three.
		return LocalizedText.unshift(LocalizedText.encoded[210 + IndexTable.entries[267]]);
	}

	@Override
	public final String getHint() {
		// Three pieces joined in order, in contrast to the single piece returned by getSuffix.
		return LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[876] - 140]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1315] - 254]) +
			LocalizedText.unshift(LocalizedText.encoded[256 + IndexTable.entries[1664]]);
	}

	@Override
	public final String getPrefix() {
		// Twenty-five decoded pieces, the longest text here. It reuses the index expression from
		// getLabel's second piece and the one from getSeparator's second piece, so changing either
		// table entry affects both getters.
		return LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1728] - 71]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[1503]]) +
			LocalizedText.unshift(LocalizedText.encoded[248 + IndexTable.entries[1696]]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[1135]]) +
			LocalizedText.unshift(LocalizedText.encoded[242 + IndexTable.entries[1958]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1916] - 391]) +
			LocalizedText.unshift(LocalizedText.encoded[247 + IndexTable.entries[1716]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[28] - 42]) +
			LocalizedText.unshift(LocalizedText.encoded[246 + IndexTable.entries[112]]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[608]]) +
			LocalizedText.unshift(LocalizedText.encoded[245 + IndexTable.entries[387]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[842] - 262]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1358] - 59]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1834] - 104]) +
			LocalizedText.unshift(LocalizedText.encoded[243 + IndexTable.entries[1864]]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[362]]) +
			LocalizedText.unshift(LocalizedText.encoded[242 + IndexTable.entries[1273]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1266] - 377]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[299] - 73]) +
			LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[1695]]) +
			LocalizedText.unshift(LocalizedText.encoded[240 + IndexTable.entries[1829]]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[282] - 126]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[509] - 10]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[902] - 181]) +
			LocalizedText.unshift(LocalizedText.encoded[238 + IndexTable.entries[1066]]);
	}

	@Override
	public final String getSeparator() {
		// Three pieces. The middle one is the same index expression that appears in getPrefix.
		return LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1432] - 118]) +
			LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1266] - 377]) +
			LocalizedText.unshift(LocalizedText.encoded[26 + IndexTable.entries[1618]]);
	}

	@Override
	public final String[] getAliases() {
		// Returns the shared seven-entry values array, not a copy.
		return values;
	}

	@Override
	public final String[] getDefaultNames() {
		// Returns the shared names array; edits by a caller persist.
		return names;
	}

	@Override
	public final String[] getNames() {
		// Returns the shared keys array uncopied.
		return keys;
	}
}
