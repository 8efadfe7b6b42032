/**
 * Holds translatable text and configuration metadata for a setting row.
 */
public final class ObfuscatedStrings extends DefaultInfo {

    /**
     * Decoded once in the static initializer and shared by every instance; getKind hands back this
     * same reference instead of decoding again on each call.
     */
    private static String cachedKey;
    /**
     * Holds twelve decoded entries, built once when the class is initialized; getOptions returns
     * this array itself, so a caller that writes into it changes what every later caller and every
     * instance sees.
     */
    private static String[] keyNames;
    /**
     * Also twelve entries, the same length as keyNames; getNames returns it uncopied, so the
     * sharing noted for keyNames applies here too.
     */
    private static String[] defaultKeys;
    /**
     * Filled at the end of the static initializer and returned uncopied by getDefaultValues, so
     * all instances share one array.
     */
    private static String[] labels;
    /**
     * Allocated per instance, with a length of a constant plus a ValueTable entry; if that sum
     * were negative, construction would throw NegativeArraySizeException.
     */
    private Object[] guardValues = new Object[10 + ValueTable.values[1298]];
    private int[] guardCounts = new int[11 + ValueTable.values[1072]];

    static {
        // Every text in this initializer is produced the same way: a constant is added to or
        // subtracted from a ValueTable entry, the encodedTexts entry at that index is fetched, and
        // LocalizedText.unshift turns it into text. An index outside encodedTexts throws here,
        // which fails class initialization, and later uses of the class then fail too.
        cachedKey = LocalizedText.unshift(LocalizedText.encodedTexts[154 + ValueTable.values[1173]]);
        // The static initializer runs once per class load, so the decoding cost is paid once;
        // afterwards the arrays keep their size and only their contents could change.
        keyNames = new String[]{
                LocalizedText.unshift(LocalizedText.encodedTexts[292 + ValueTable.values[525]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[160 + ValueTable.values[864]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1995] - 103]),
                LocalizedText.unshift(LocalizedText.encodedTexts[295 + ValueTable.values[142]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[296 + ValueTable.values[1884]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[297 + ValueTable.values[605]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[298 + ValueTable.values[619]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[169 + ValueTable.values[1354]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[300 + ValueTable.values[4]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[301 + ValueTable.values[527]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[168]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[303 + ValueTable.values[1326]])
        };
        defaultKeys = new String[]{
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[777] - 91]),
                LocalizedText.unshift(LocalizedText.encodedTexts[224 + ValueTable.values[841]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1734] - 18]),
                LocalizedText.unshift(LocalizedText.encodedTexts[89 + ValueTable.values[1393]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[296 + ValueTable.values[1608]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[297 + ValueTable.values[1160]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[65 + ValueTable.values[1258]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1619] - 59]),
                LocalizedText.unshift(LocalizedText.encodedTexts[308 + ValueTable.values[619]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[265 + ValueTable.values[1132]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[310 + ValueTable.values[246]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[297 + ValueTable.values[1574]])
        };
        String[] labelValues = new String[]{
                LocalizedText.unshift(LocalizedText.encodedTexts[312 + ValueTable.values[1894]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[203 + ValueTable.values[580]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[313 + ValueTable.values[238]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[314 + ValueTable.values[1154]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[315 + ValueTable.values[1465]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[274 + ValueTable.values[1958]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[30 + ValueTable.values[1856]])
        };
        // This array has seven entries, which getDefaultValues returns in exactly this order.
        labels = new String[]{
                LocalizedText.unshift(LocalizedText.encodedTexts[317 + ValueTable.values[421]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[318 + ValueTable.values[351]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[319 + ValueTable.values[1135]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[202 + ValueTable.values[1348]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[50 + ValueTable.values[1987]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[321 + ValueTable.values[421]]),
                LocalizedText.unshift(LocalizedText.encodedTexts[13 + ValueTable.values[1057]])
        };
    }

    /**
     * Returns the secondary text.
     */
    @Override
    public final String getSecondaryText() {
        // Unlike the cached arrays, this getter and the other text getters below decode on every
        // call and join several fragments. Each call therefore builds a new String, so results
        // must be compared with equals rather than ==.
        return LocalizedText.unshift(LocalizedText.encodedTexts[335 + ValueTable.values[1663]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[254 + ValueTable.values[197]]);
    }

    /**
     * Returns the qualifier label for the row.
     */
    @Override
    public final String getQualifier() {
        // Three fragments joined in the written order. The middle index is one plus a ValueTable
        // entry, the same shape several other getters here use.
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[930] - 39]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[220]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1378] - 4]);
    }

    /**
     * Returns the header text of the row.
     */
    @Override
    public final String getHeader() {
        // A single fragment, decoded afresh on each call, so no cached copy exists to go stale.
        return LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[2024]]);
    }

    /**
     * Returns the suffix label.
     */
    @Override
    public final String getSuffix() {
        // Three fragments concatenated left to right. Swapping their order changes the returned
        // text.
        return LocalizedText.unshift(LocalizedText.encodedTexts[61 + ValueTable.values[1442]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1189]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[337 + ValueTable.values[1175]]);
    }

    /**
     * Returns the status label.
     */
    @Override
    public final String getStatus() {
        // Built like getSuffix, from its own three table positions, and recomputed on every call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[334 + ValueTable.values[996]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[191]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[337 + ValueTable.values[360]]);
    }

    /**
     * Returns the item count for the row.
     */
    @Override
    public final int getCount() {
        // Reads an int straight from LocalizedText.codeTable at an index offset from a ValueTable
        // entry. The count follows whatever those tables hold and is not taken from the length of
        // any array in this class.
        return LocalizedText.codeTable[92 + ValueTable.values[1956]];
    }

    /**
     * Returns the label set used for the row.
     */
    @Override
    public final String[] getDefaultValues() {
        // Returns the static array itself rather than a copy, so each instance and each call
        // yields the same reference.
        return labels;
    }

    /**
     * Returns the keyword options for the row controls.
     */
    @Override
    public final String[] getOptions() {
        // Returns keyNames uncopied; callers get the shared static array.
        return keyNames;
    }

    /**
     * Returns the primary text displayed for the row.
     */
    @Override
    public final String getPrimaryText() {
        // The longest text in this class, thirteen fragments joined in the order written, all
        // decoded on every call. Inserting or moving a fragment changes the text at that position.
        return LocalizedText.unshift(LocalizedText.encodedTexts[329 + ValueTable.values[1866]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[850]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[328 + ValueTable.values[1786]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1251] - 13]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[327 + ValueTable.values[1190]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1448] - 203]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[326 + ValueTable.values[1184]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[596] - 364]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[83 + ValueTable.values[622]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[589] - 87]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[324 + ValueTable.values[778]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1813]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[323 + ValueTable.values[372]]);
    }

    /**
     * Indicates whether the row should be visible.
     */
    @Override
    public final boolean isVisible() {
        // Compares two codeTable entries as ints. The result is true only when both entries hold
        // the same value, and it is recomputed on each call instead of being stored.
        return LocalizedText.codeTable[ValueTable.values[653] - 259] == LocalizedText.codeTable[ValueTable.values[322] - 160];
    }

    /**
     * Returns footer text associated with the row.
     */
    @Override
    public final String getFooterText() {
        // Three fragments joined in order, rebuilt each time the footer is requested.
        return LocalizedText.unshift(LocalizedText.encodedTexts[334 + ValueTable.values[922]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[443]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[70 + ValueTable.values[842]]);
    }

    /**
     * Returns additional descriptive text.
     */
    @Override
    public final String getExtra() {
        // Same construction as the footer text, from three different table positions.
        return LocalizedText.unshift(LocalizedText.encodedTexts[69 + ValueTable.values[817]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[587]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[333 + ValueTable.values[1083]]);
    }

    /**
     * Returns the caption shown for the row.
     */
    @Override
    public final String getCaption() {
        // One fragment, decoded on every call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2028] - 235]);
    }

    /**
     * Returns the keyword names associated with the row.
     */
    @Override
    public final String[] getNames() {
        // Returns defaultKeys uncopied, so the caller sees the shared array.
        return defaultKeys;
    }

    /**
     * Returns the cached kind key label.
     */
    @Override
    public final String getKind() {
        // Returns the String decoded at class initialization, so repeated calls give the identical
        // object, unlike getNote below.
        return cachedKey;
    }

    /**
     * Returns the note text for the row.
     */
    @Override
    public final String getNote() {
        // Decoded anew on each call from a single fragment.
        return LocalizedText.unshift(LocalizedText.encodedTexts[22 + ValueTable.values[1669]]);
    }

    /**
     * Returns trailer text for the row.
     */
    @Override
    public final String getTrailer() {
        // Seven fragments joined left to right. Their indexes alternate between forms that add to
        // and forms that subtract from a ValueTable entry.
        return LocalizedText.unshift(LocalizedText.encodedTexts[332 + ValueTable.values[1661]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[449] - 368]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[331 + ValueTable.values[760]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1054] - 8]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[8 + ValueTable.values[743]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[949] - 226]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[226 + ValueTable.values[588]]);
    }

    /**
     * Returns an empty alias.
     */
    @Override
    public final String getAlias() {
        // Returns an empty literal rather than null, so callers can concatenate the result or call
        // methods on it without a null check.
        return "";
    }
}
