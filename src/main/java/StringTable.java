/**
 * Supplies the fixed text of a ColumnNames subclass. A title string and three static arrays are
 * built once when the class loads: names and labels with twelve entries each, and hints with
 * seven. Each entry comes from LocalizedText.unshift on a LocalizedText.encodedTexts slot, and the
 * getters hand these shared objects out directly. The other string getters rebuild their result on
 * every call by joining several unshift results, and isEnabled() answers from two table entries.
 * The class also declares its own codeTable, encodedTexts, placeholders and small text helpers,
 * while the getters read the LocalizedText versions.
 */
public final class StringTable extends ColumnNames {
    /**
     * Shared by every instance and returned as is by getKey().
     */
    private static String title = LocalizedText.unshift(LocalizedText.encodedTexts[829
            + ValueTable.values[1658]]);
    /**
     * Returned by getDefaultNames(). The array is mutable and handed out without copying, so a
     * caller writing into the result changes it for every instance.
     */
    private static String[] names = { LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[990] - 254]),
            LocalizedText.unshift(LocalizedText.encodedTexts[98 + ValueTable.values[1919]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[99 + ValueTable.values[1537]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[100 + ValueTable.values[333]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[101 + ValueTable.values[2015]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1121] - 90]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[50] - 13]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1369] - 28]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1100] - 272]),
            LocalizedText.unshift(LocalizedText.encodedTexts[106 + ValueTable.values[1630]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1034] - 83]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[906] - 170]) };
    /**
     * Returned by getNames(); it has twelve entries, the same count as names.
     */
    private static String[] labels = { LocalizedText.unshift(LocalizedText.encodedTexts[72 + ValueTable.values[1161]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[27 + ValueTable.values[1822]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[856] - 18]),
            LocalizedText.unshift(LocalizedText.encodedTexts[112 + ValueTable.values[1813]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[97 + ValueTable.values[815]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[81 + ValueTable.values[1134]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[643] - 275]),
            LocalizedText.unshift(LocalizedText.encodedTexts[46 + ValueTable.values[1069]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[59 + ValueTable.values[2039]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[117 + ValueTable.values[1485]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[118 + ValueTable.values[766]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[376] - 159]) };
    /**
     * Seven entries, returned by getAliases() as the same shared array on every call.
     */
    private static String[] hints = { LocalizedText.unshift(LocalizedText.encodedTexts[47 + ValueTable.values[751]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[696] - 210]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[934] - 201]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1948] - 76]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1763] - 40]),
            LocalizedText.unshift(LocalizedText.encodedTexts[52 + ValueTable.values[855]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[33 + ValueTable.values[779]]) };
    private Object[] pool = new Object[ValueTable.values[210] - 69];
    private int[] poolCounts = new int[11 + ValueTable.values[677]];

    /**
     * Hands out hints directly, so the caller sees the one static array rather than a copy.
     */
    @Override
    public final String[] getAliases() {
        return hints;
    }

    /**
     * Joins three localized pieces in the order written. Because the result is built per call, it
     * is a new String each time, so compare it with equals rather than ==.
     */
    @Override
    public final String getHint() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[300] - 52])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1823] - 156])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1266] - 245]);
    }

    /**
     * Three pieces joined at call time, in the same way as getHint().
     */
    @Override
    public final String getSeparator() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[849] - 231])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1592] - 199])
                + LocalizedText.unshift(LocalizedText.encodedTexts[133 + ValueTable.values[1414]]);
    }

    /**
     * Hands out the static names array itself.
     */
    @Override
    public final String[] getDefaultNames() {
        return names;
    }

    /**
     * Three pieces with no caching, so repeated calls redo every lookup and concatenation.
     */
    @Override
    public final String getFooter() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[131 + ValueTable.values[778]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1292]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1667] - 25]);
    }

    /**
     * The one string fixed at class load; every call returns the same object.
     */
    @Override
    public final String getKey() {
        return title;
    }

    /**
     * The result depends only on two codeTable entries, not on this instance, so it is the same
     * for every StringTable while the table is unchanged.
     */
    @Override
    public final boolean isEnabled() {
        if (LocalizedText.codeTable[216 + ValueTable.values[904]] == LocalizedText.codeTable[ValueTable.values[398]
                - 139]) {
            return true;
        }

        return false;
    }

    /**
     * Three pieces, in the same shape as getFooter().
     */
    @Override
    public final String getHeader() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[913] - 143])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[481]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[129 + ValueTable.values[585]]);
    }

    /**
     * Three pieces joined on each call.
     */
    @Override
    public final String getLabel() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1983] - 252])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1987] - 269])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[794] - 9]);
    }

    /**
     * Nine pieces joined in order; every call reruns all nine lookups.
     */
    @Override
    public final String getTooltip() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[127 + ValueTable.values[1994]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1556] - 32])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[685] - 213])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[942]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[588] - 97])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[632] - 215])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1100] - 255])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[440]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[120 + ValueTable.values[1154]]);
    }

    /**
     * Three pieces joined on each call.
     */
    @Override
    public final String getCaption() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1747] - 70])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[229] - 118])
                + LocalizedText.unshift(LocalizedText.encodedTexts[133 + ValueTable.values[966]]);
    }

    /**
     * Seventeen pieces joined in the order listed, the longest result here; each call does all
     * seventeen lookups and concatenations.
     */
    @Override
    public final String getPrefix() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[126 + ValueTable.values[1779]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[811] - 264])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1948] - 1])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1705] - 98])
                + LocalizedText.unshift(LocalizedText.encodedTexts[74 + ValueTable.values[375]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1711]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[394] - 277])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1140] - 309])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[130] - 10])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[793] - 162])
                + LocalizedText.unshift(LocalizedText.encodedTexts[123 + ValueTable.values[683]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[187]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[463] - 103])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[802]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[121 + ValueTable.values[1297]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1294] - 55])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1058] - 24]);
    }

    /**
     * Returns the static labels array itself, not a copy.
     */
    @Override
    public final String[] getNames() {
        return labels;
    }

    /**
     * A single localized piece, unlike the joined getters around it.
     */
    @Override
    public final String getSuffix() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1194] - 61]);
    }

    // BEGIN generated table members (tables/generate.py)
    static int[] codeTable = TableData.genInts(271, "6 1 7 2 10 1 11 1 12 1 13 184 14 10 15 5 17 3 18 -1 19 8 20 1 "
            + "21 10 23 10 24 80 25 248 26 12 27 255 28 4 29 16 30 5 31 100 32 10 33 1 "
            + "34 3 35 -1 36 1 37 100 38 1 39 207 40 1 41 255 42 2 46 10 47 2 49 1 "
            + "54 2 57 1 58 1 65 1 69 1 88 255 93 1 94 1 95 1 100 1 101 1 103 1 "
            + "109 1 112 25 164 1 167 1 180 255 182 229 183 255 185 1 187 10 196 1 199 1 203 1 "
            + "207 1 208 1 212 1 214 1 215 16 239 1 242 1 270 1");
    /**
     * Like codeTable, built once at class load, here by TableData.genTexts from a count and one
     * spec string. The getters above read LocalizedText.encodedTexts rather than this array.
     */
    static String[] encodedTexts = TableData.genTexts(1340, "0 100063 1 100030 2 100043 3 100051 4 100048 5 100046 6 100064 9 100051 10 100045 12 100045 19 100029 22 100031 "
            + "23 100029 24 100048 168 100060 266 100055 269 100055 344 100047 361 100059 365 100059 369 100047 432 100044 513 100044 626 100010 "
            + "809 100057 834 100009 835 100010 838 100010 944 100049 947 100062 967 100062 978 100056 979 100153 1002 100058 1004 100050 1009 100054 "
            + "1011 100058 1012 100056 1016 100064 1017 100060 1018 100046 1019 100049 1020 100052 1021 100050 1027 100061 1028 100057 1029 100053 1031 100061 "
            + "1034 100052 1036 100063");
    /**
     * A fixed array of 101 slots; no code in this class assigns its entries.
     */
    static Object[] placeholders = new Object[101];
    /**
     * Returns its argument unchanged, null included.
     */
    static String decode(String x) { return x; }
    /**
     * Each of these four returns a one-character string literal: apostrophe, backslash, newline
     * and double quote.
     */
    static String getApostrophe() { return "'"; }
    static String getBackslash() { return "\\"; }
    static String getNewline() { return "\n"; }
    static String getQuote() { return "\""; }
    /**
     * The same pass-through as decode(): the argument comes back unchanged.
     */
    static String unshift(String x) { return x; }
    // END generated table members
}
