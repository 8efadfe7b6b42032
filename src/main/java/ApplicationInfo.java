/**
 * Supplies the texts and lists behind the DefaultInfo getters, and no getter reads instance state.
 * A static initializer decodes four groups of entries once, at class load, through
 * LocalizedText.unshift on encodedTexts slots picked by a constant plus a ValueTable entry. Three
 * of those arrays and defaultName are handed out as they are by getNames, getOptions,
 * getDefaultValues and getKind. The other string getters decode and concatenate their pieces on
 * every call, and getCount and isVisible read LocalizedText.codeTable. Results therefore change
 * only if those shared tables change.
 */
public final class ApplicationInfo extends DefaultInfo {

    /**
     * Decoded once in the static initializer and returned unchanged by getKind.
     */
    private static String defaultName;
    /**
     * Twelve decoded entries, filled once at class load; getNames returns this very array.
     */
    private static String[] options;
    /**
     * Twelve more decoded entries, returned as they are by getOptions.
     */
    private static String[] labels;
    /**
     * Seven decoded entries, returned as they are by getDefaultValues.
     */
    private static String[] keys;

    static {
        // Each index here is a constant plus a ValueTable entry. An index outside encodedTexts
        // throws during class initialization, which the JVM reports as
        // ExceptionInInitializerError, and the class then cannot be used at all.
        defaultName = LocalizedText.unshift(LocalizedText.encodedTexts[338 + ValueTable.values[202]]);
        // The array is filled in a local first and assigned to options only after all twelve
        // entries are decoded.
        String[] o = {
            LocalizedText.unshift(LocalizedText.encodedTexts[80 + ValueTable.values[787]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[340 + ValueTable.values[2018]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1565] - 17]),
            LocalizedText.unshift(LocalizedText.encodedTexts[283 + ValueTable.values[1276]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[343 + ValueTable.values[1922]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[344 + ValueTable.values[655]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[283 + ValueTable.values[419]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[138 + ValueTable.values[148]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[124 + ValueTable.values[1010]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[348 + ValueTable.values[1953]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[349 + ValueTable.values[1868]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[258 + ValueTable.values[1489]])
        }

        ;
        // From here on getNames sees the complete twelve-entry array.
        options = o;
        // Built the same way as the first group, but getOptions returns it, not getNames.
        String[] k = {
            LocalizedText.unshift(LocalizedText.encodedTexts[327 + ValueTable.values[1774]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[199 + ValueTable.values[1248]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[62 + ValueTable.values[726]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2026] - 45]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[711] - 48]),
            LocalizedText.unshift(LocalizedText.encodedTexts[353 + ValueTable.values[957]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[354 + ValueTable.values[768]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[346 + ValueTable.values[1109]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[308 + ValueTable.values[1412]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1613]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[310 + ValueTable.values[1461]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[182 + ValueTable.values[1907]])
        }

        ;
        // labels takes the second group, so getOptions and getNames return different arrays of
        // equal length.
        labels = k;
        // Each of the seven entries is two decoded pieces joined with +, so the second piece
        // follows the first with nothing between them.
        String[] joined = {
            LocalizedText.unshift(LocalizedText.encodedTexts[357 + ValueTable.values[1343]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1859]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[98 + ValueTable.values[179]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1458] - 232]),
            LocalizedText.unshift(LocalizedText.encodedTexts[74 + ValueTable.values[532]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[454] - 50]),
            LocalizedText.unshift(LocalizedText.encodedTexts[329 + ValueTable.values[1960]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1313] - 131]),
            LocalizedText.unshift(LocalizedText.encodedTexts[158 + ValueTable.values[1309]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[596] - 329]),
            LocalizedText.unshift(LocalizedText.encodedTexts[89 + ValueTable.values[1130]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[974]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[235 + ValueTable.values[911]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1275] - 192])
        }

        ;
        // Assigned straight from the array creation, so keys holds seven entries in the listed
        // order.
        keys = new String[] {
            LocalizedText.unshift(LocalizedText.encodedTexts[193 + ValueTable.values[725]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[365 + ValueTable.values[312]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[234 + ValueTable.values[746]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[64 + ValueTable.values[874]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[109 + ValueTable.values[48]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[328 + ValueTable.values[1280]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[142 + ValueTable.values[1889]])
        };
    }

    /**
     * Sized by a ValueTable entry plus a constant; a negative result would make every construction
     * throw NegativeArraySizeException.
     */
    private int[] counters = new int[11 + ValueTable.values[1522]];
    /**
     * Sized the same way from a different ValueTable entry minus a constant.
     */
    private Object[] slots = new Object[ValueTable.values[159] - 264];

    @Override
    public final String[] getNames() {
        // The shared static array is returned, not a copy, so a caller that writes into it changes
        // what every later call and every other instance sees.
        return options;
    }

    @Override
    public final String getHeader() {
        // Decoded again on each call; nothing is cached in a field.
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1272] - 342]);
    }

    @Override
    public final String getKind() {
        return defaultName;
    }

    @Override
    public final String getPrimaryText() {
        // Twenty-one decoded pieces are concatenated in the order written. Moving or inserting a
        // term shifts all text after it.
        return LocalizedText.unshift(LocalizedText.encodedTexts[378 + ValueTable.values[199]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[107]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[27 + ValueTable.values[32]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1218]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[340 + ValueTable.values[284]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[2025]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[78 + ValueTable.values[321]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1134] - 31]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[3 + ValueTable.values[1254]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[97] - 328]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[374 + ValueTable.values[751]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[683]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[277 + ValueTable.values[991]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1567]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[52 + ValueTable.values[661]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[871] - 115]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[268 + ValueTable.values[1277]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1418]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[327 + ValueTable.values[1105]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1643] - 342]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[369 + ValueTable.values[1786]]);
    }

    @Override
    public final String getFooterText() {
        // Three decoded pieces joined in order, built anew on each call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[292 + ValueTable.values[1075]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1777]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[2 + ValueTable.values[1237]]);
    }

    @Override
    public final String getSecondaryText() {
        // Three decoded pieces joined in order, like getFooterText but from other slots.
        return LocalizedText.unshift(LocalizedText.encodedTexts[283 + ValueTable.values[1277]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1609]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[384 + ValueTable.values[1403]]);
    }

    @Override
    public final String getNote() {
        // Five decoded pieces joined in order.
        return LocalizedText.unshift(LocalizedText.encodedTexts[68 + ValueTable.values[1971]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[275] - 234]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[103 + ValueTable.values[958]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1203]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1100] - 6]);
    }

    @Override
    public final String getTrailer() {
        // Thirteen decoded pieces joined in order, the longest result after getPrimaryText.
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[149] - 19]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2037] - 234]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[367 + ValueTable.values[1170]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[807]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[379 + ValueTable.values[1846]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[704] - 160]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[67 + ValueTable.values[115]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1673] - 315]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[373 + ValueTable.values[735]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1804] - 135]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[372 + ValueTable.values[1898]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[682] - 234]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[371 + ValueTable.values[1135]]);
    }

    @Override
    public final String getSuffix() {
        // Three decoded pieces joined in order.
        return LocalizedText.unshift(LocalizedText.encodedTexts[386 + ValueTable.values[1742]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1474] - 343]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[385 + ValueTable.values[433]]);
    }

    @Override
    public final int getCount() {
        // The count is read straight from LocalizedText.codeTable at a ValueTable-derived index;
        // it is not the length of any array kept here.
        return LocalizedText.codeTable[ValueTable.values[1140] - 218];
    }

    @Override
    public final String getQualifier() {
        // Three decoded pieces joined in order.
        return LocalizedText.unshift(LocalizedText.encodedTexts[75 + ValueTable.values[344]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[100] - 52]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[158 + ValueTable.values[1449]]);
    }

    @Override
    public final String getStatus() {
        // Three decoded pieces joined in order.
        return LocalizedText.unshift(LocalizedText.encodedTexts[39 + ValueTable.values[758]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1930] - 72]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[28 + ValueTable.values[1289]]);
    }

    @Override
    public final String[] getOptions() {
        // Returns the shared labels array itself; writes by a caller are seen everywhere.
        return labels;
    }

    @Override
    public final String[] getDefaultValues() {
        // Returns the shared keys array itself; writes by a caller are seen everywhere.
        return keys;
    }

    @Override
    public final boolean isVisible() {
        boolean result;
        // The answer depends only on whether two codeTable entries, both picked by
        // ValueTable-derived indexes, are equal. It stays fixed as long as those tables do not
        // change.
        if (LocalizedText.codeTable[97 + ValueTable.values[1342]] == LocalizedText.codeTable[ValueTable.values[919] - 147]) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final String getCaption() {
        // A single decoded slot, decoded again on each call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[287] - 359]);
    }

    @Override
    public final String getAlias() {
        // Always the empty string, never null, so callers can use the result without a null check.
        return "";
    }

    @Override
    public final String getExtra() {
        // Three decoded pieces joined in order.
        return LocalizedText.unshift(LocalizedText.encodedTexts[48 + ValueTable.values[473]]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1806] - 104]) +
               LocalizedText.unshift(LocalizedText.encodedTexts[385 + ValueTable.values[575]]);
    }
}
