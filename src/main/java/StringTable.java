/**
 * Supplies fixed localized texts through the ColumnNames getters. The arrays and title are built
 * once when the class loads; the other texts are rebuilt on each call.
 */
public final class StringTable extends ColumnNames {
    private static String title = LocalizedText.unshift(LocalizedText.encodedTexts[829
            + ValueTable.values[1658]]);
    /**
     * Twelve entries, the same count as labels.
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
     * Seven entries, returned by getAliases().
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
     * Returns the static array itself, not a copy, so a caller that writes into it changes what
     * every later caller sees. getDefaultNames() and getNames() behave the same way.
     */
    @Override
    public final String[] getAliases() {
        return hints;
    }

    /**
     * A new string is joined from three pieces on each call, so callers comparing results must use
     * equals(), not ==.
     */
    @Override
    public final String getHint() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[300] - 52])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1823] - 156])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1266] - 245]);
    }

    @Override
    public final String getSeparator() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[849] - 231])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1592] - 199])
                + LocalizedText.unshift(LocalizedText.encodedTexts[133 + ValueTable.values[1414]]);
    }

    @Override
    public final String[] getDefaultNames() {
        return names;
    }

    @Override
    public final String getFooter() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[131 + ValueTable.values[778]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1292]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1667] - 25]);
    }

    /**
     * Returns the title built at class load, so every call yields the same String instance.
     */
    @Override
    public final String getKey() {
        return title;
    }

    /**
     * The result depends only on two entries of codeTable, never on the object's state.
     */
    @Override
    public final boolean isEnabled() {
        if (LocalizedText.codeTable[216 + ValueTable.values[904]] == LocalizedText.codeTable[ValueTable.values[398]
                - 139]) {
            return true;
        }

        return false;
    }

    @Override
    public final String getHeader() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[913] - 143])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[481]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[129 + ValueTable.values[585]]);
    }

    @Override
    public final String getLabel() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1983] - 252])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1987] - 269])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[794] - 9]);
    }

    /**
     * Each call runs unshift() nine times and concatenates the results; keep the string if it is
     * needed repeatedly.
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

    @Override
    public final String getCaption() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1747] - 70])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[229] - 118])
                + LocalizedText.unshift(LocalizedText.encodedTexts[133 + ValueTable.values[966]]);
    }

    /**
     * Each call joins seventeen pieces, the most of any getter here.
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

    @Override
    public final String[] getNames() {
        return labels;
    }

    /**
     * unshift() runs again on every call, so each call returns a new string.
     */
    @Override
    public final String getSuffix() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1194] - 61]);
    }

    // BEGIN generated table members (tables/generate.py)
    static int[] codeTable = genInts(271, "1 184 3 2 6 1 7 5 10 1 11 1 12 2 14 1 15 10 16 3 19 10 20 248 "
            + "21 12 22 4 23 80 24 10 25 100 29 5 30 10 31 1 32 8 34 1 35 3 37 100 "
            + "38 100 39 1 41 1 42 207 48 2 52 1 57 1 60 1 62 1 66 2 74 1 92 255 "
            + "97 1 100 1 112 25 123 1 130 1 143 1 168 1 182 229 190 10 206 1 207 1 216 1 "
            + "224 1 232 1 235 1 241 1");
    static String[] encodedTexts = genTexts(1340, "0 100043 1 100019 2 100023 3 100031 4 100028 5 100026 6 100044 7 100023 9 100031 10 100028 11 100025 13 100025 "
            + "19 100018 23 100020 24 100018 168 100040 266 100035 273 100035 344 100027 359 100039 363 100039 371 100027 432 100024 513 100024 "
            + "626 100005 809 100037 834 100005 838 100005 944 100029 947 100042 967 100042 978 100036 1002 100038 1004 100030 1007 100034 1011 100038 "
            + "1012 100036 1016 100044 1017 100040 1019 100029 1020 100026 1021 100030 1024 100032 1027 100041 1028 100032 1029 100033 1033 100037 1037 100043");
    static Object[] placeholders = new Object[169];
    static String decode(String x) { return x; }
    static String getApostrophe() { return "'"; }
    static String getBackslash() { return "\\"; }
    static String getNewline() { return "\n"; }
    static String getQuote() { return "\""; }
    static String unshift(String x) { return x; }

    /** n ints, all 0 except the (cell, value) pairs listed in d. */
    private static int[] genInts(int n, String d) {
        int[] a = new int[n];
        String t = d.trim();
        if (t.isEmpty()) return a;
        String[] p = t.split(" ");
        for (int i = 0; i + 1 < p.length; i += 2) a[Integer.parseInt(p[i])] = Integer.parseInt(p[i + 1]);
        return a;
    }

    /** n placeholders "_" + cell; the (cell, number) pairs in d take "_" + number (equality groups). */
    private static String[] genTexts(int n, String d) {
        String[] a = new String[n];
        for (int i = 0; i < n; i++) a[i] = "_" + i;
        String t = d.trim();
        if (t.isEmpty()) return a;
        String[] p = t.split(" ");
        for (int i = 0; i + 1 < p.length; i += 2) a[Integer.parseInt(p[i])] = "_" + Integer.parseInt(p[i + 1]);
        return a;
    }
    // END generated table members
}
