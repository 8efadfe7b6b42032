/**
 * Supplies fixed display strings and string arrays by overriding the DefaultInfo getters. Each
 * text is produced by LocalizedText.unshift applied to an entry of LocalizedText.encodedTexts,
 * whose index is a constant plus or minus an entry of ValueTable.values. The label and the three
 * arrays are produced once, during class initialization. The other text getters rebuild their
 * result on each call by concatenating several such pieces. getCount and isVisible read
 * LocalizedText.codeTable directly instead of going through unshift.
 */
public final class Config2 extends DefaultInfo {

	/**
	 * Produced once when the class initializes; if a computed index falls outside encodedTexts,
	 * the exception aborts class initialization and every later use of Config2 fails.
	 */
	private static String label = LocalizedText.unshift(LocalizedText.encodedTexts[178 + ValueTable.values[1079]]);

	/**
	 * Twelve entries, each produced in order as the array literal is evaluated, and handed out by
	 * getOptions.
	 */
	private static String[] keys = { LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1028]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[220 + ValueTable.values[1465]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[261 + ValueTable.values[64]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[681] - 46]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1999] - 97]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[945] - 154]),
			LocalizedText.unshift(LocalizedText.encodedTexts[138 + ValueTable.values[1944]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[318] - 281]),
			LocalizedText.unshift(LocalizedText.encodedTexts[105 + ValueTable.values[1383]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[225 + ValueTable.values[1299]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[657] - 194]),
			LocalizedText.unshift(LocalizedText.encodedTexts[108 + ValueTable.values[1735]]) };

	/**
	 * Twelve entries, returned by getNames; static initializers run in source order, so this array
	 * is filled after keys.
	 */
	private static String[] values = { LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1163] - 70]),
			LocalizedText.unshift(LocalizedText.encodedTexts[176 + ValueTable.values[114]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[621] - 125]),
			LocalizedText.unshift(LocalizedText.encodedTexts[100 + ValueTable.values[1522]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1131] - 27]),
			LocalizedText.unshift(LocalizedText.encodedTexts[140 + ValueTable.values[1822]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[121 + ValueTable.values[1277]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[115 + ValueTable.values[944]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[176 + ValueTable.values[100]]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[529] - 94]),
			LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1466] - 135]),
			LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[197]]) };

	/**
	 * Stays null until the static block below runs, which happens after label, keys and values are
	 * already set.
	 */
	private static String[] options;
	static {
		String[] extra = { LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[949]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[264 + ValueTable.values[1133]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[265 + ValueTable.values[1172]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[166 + ValueTable.values[281]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[95 + ValueTable.values[1053]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1990] - 63]),
				LocalizedText.unshift(LocalizedText.encodedTexts[115 + ValueTable.values[886]]) };
		// Seven entries, returned by getDefaultValues.
		options = new String[] {
				LocalizedText.unshift(LocalizedText.encodedTexts[270 + ValueTable.values[1882]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[376] - 7]),
				LocalizedText.unshift(LocalizedText.encodedTexts[272 + ValueTable.values[899]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[271 + ValueTable.values[1019]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[105] - 106]),
				LocalizedText.unshift(LocalizedText.encodedTexts[274 + ValueTable.values[107]]),
				LocalizedText.unshift(LocalizedText.encodedTexts[275 + ValueTable.values[87]]) };

	}

	/**
	 * Per-instance arrays whose lengths come from ValueTable; a negative computed length would
	 * throw NegativeArraySizeException when a Config2 is constructed.
	 */
	private Object[] pool = new Object[10 + ValueTable.values[1629]];

	private int[] sizes = new int[11 + ValueTable.values[212]];

	/**
	 * Returns the label built at class initialization, so repeated calls yield the same String
	 * instance.
	 */
	@Override
	public final String getKind() {
		return label;
	}

	/**
	 * Joins three pieces in the order listed; a new String is built on each call, so compare
	 * results with equals rather than ==.
	 */
	@Override
	public final String getSuffix() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[909] - 73])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[221] - 37])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[14 + ValueTable.values[936]]);
	}

	/**
	 * The only getter with a literal result: an empty string rather than null, so callers can
	 * concatenate it or call methods on it without a null check.
	 */
	@Override
	public final String getAlias() {
		return "";
	}

	/**
	 * Returns the static keys array itself rather than a copy, so a change a caller makes to its
	 * elements is seen by every later caller; getNames and getDefaultValues behave the same way
	 * for their arrays.
	 */
	@Override
	public final String[] getOptions() {
		return keys;
	}

	@Override
	public final String getStatus() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[262 + ValueTable.values[267]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1337] - 43])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[61 + ValueTable.values[1353]]);
	}

	@Override
	public final String[] getDefaultValues() {
		return options;
	}

	@Override
	public final String getSecondaryText() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[51 + ValueTable.values[382]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[929] - 154])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[289 + ValueTable.values[1181]]);
	}

	@Override
	public final String getHeader() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1725]]);
	}

	@Override
	public final String getNote() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[248 + ValueTable.values[998]]);
	}

	/**
	 * Seven pieces; the order of concatenation fixes the output, so reordering these lines changes
	 * the returned text.
	 */
	@Override
	public final String getTrailer() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[152 + ValueTable.values[1768]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1156] - 268])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[238 + ValueTable.values[1014]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1418]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[282 + ValueTable.values[1006]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1018] - 193])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[276 + ValueTable.values[38]]);
	}

	/**
	 * Unlike the text getters, returns a raw codeTable element without passing it through unshift;
	 * the index is a ValueTable entry minus 254.
	 */
	@Override
	public final int getCount() {
		return LocalizedText.codeTable[ValueTable.values[838] - 254];
	}

	@Override
	public final String getCaption() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1663]]);
	}

	@Override
	public final String getFooterText() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[232 + ValueTable.values[39]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[753] - 330])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[285 + ValueTable.values[709]]);
	}

	/**
	 * True exactly when the two codeTable entries selected by these index sums are equal, so the
	 * answer depends only on the table contents at call time.
	 */
	@Override
	public final boolean isVisible() {
		if (LocalizedText.codeTable[55 + ValueTable.values[1989]] == LocalizedText.codeTable[94 + ValueTable.values[1144]]) {
			return true;
		}
		return false;
	}

	@Override
	public final String getQualifier() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[287 + ValueTable.values[1012]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[734] - 366])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[285 + ValueTable.values[586]]);
	}

	/**
	 * The longest text here: eleven pieces concatenated left to right into one new String per
	 * call.
	 */
	@Override
	public final String getPrimaryText() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[281 + ValueTable.values[1631]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[443]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[280 + ValueTable.values[263]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1436]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[194 + ValueTable.values[940]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[304]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[278 + ValueTable.values[1507]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[546]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[277 + ValueTable.values[2021]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[726] - 278])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[276 + ValueTable.values[1632]]);
	}

	@Override
	public final String getExtra() {
		return LocalizedText.unshift(LocalizedText.encodedTexts[216 + ValueTable.values[968]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1248] - 151])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1458]]);
	}

	/**
	 * Returns the values array, while getOptions returns keys; both hold twelve entries.
	 */
	@Override
	public final String[] getNames() {
		return values;
	}

}
