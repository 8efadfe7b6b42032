/**
 * Supplies a fixed set of texts for a ColumnNames subtype: a title and three string arrays built
 * once when the class loads, plus getters that assemble their strings from Constants.unshift
 * pieces each time they are called. No method reads instance state, so every instance gives the
 * same answers.
 */
public final class ResourceInfo extends ColumnNames {
    private static String title;
    private static String[] fieldNames;
    private static String[] descriptions;
    private static String[] keywords;
    private Object[] values = new Object[Offsets.values[1676] - 149];
    private int[] counts5 = new int[Offsets.values[713] - 84];

    static {
        ResourceInfo.title = Constants.unshift(Constants.encodedTexts[302 + Offsets.values[1715]]);
        ResourceInfo.fieldNames = new String[] { Constants.unshift(Constants.encodedTexts[288 + Offsets.values[639]]), Constants.unshift(Constants.encodedTexts[332 + Offsets.values[1261]]), Constants.unshift(Constants.encodedTexts[395 + Offsets.values[1046]]), Constants.unshift(Constants.encodedTexts[477 + Offsets.values[72]]), Constants.unshift(Constants.encodedTexts[478 + Offsets.values[1553]]), Constants.unshift(Constants.encodedTexts[479 + Offsets.values[353]]), Constants.unshift(Constants.encodedTexts[118 + Offsets.values[1549]]), Constants.unshift(Constants.encodedTexts[265 + Offsets.values[482]]), Constants.unshift(Constants.encodedTexts[404 + Offsets.values[617]]), Constants.unshift(Constants.encodedTexts[483 + Offsets.values[191]]), Constants.unshift(Constants.encodedTexts[Offsets.values[1921] - 88]), Constants.unshift(Constants.encodedTexts[484 + Offsets.values[1260]]) };
        ResourceInfo.descriptions = new String[] { Constants.unshift(Constants.encodedTexts[485 + Offsets.values[466]]), Constants.unshift(Constants.encodedTexts[Offsets.values[1391] - 12]), Constants.unshift(Constants.encodedTexts[428 + Offsets.values[2001]]), Constants.unshift(Constants.encodedTexts[394 + Offsets.values[33]]), Constants.unshift(Constants.encodedTexts[181 + Offsets.values[1596]]), Constants.unshift(Constants.encodedTexts[483 + Offsets.values[887]]), Constants.unshift(Constants.encodedTexts[489 + Offsets.values[55]]), Constants.unshift(Constants.encodedTexts[Offsets.values[711] - 84]), Constants.unshift(Constants.encodedTexts[148 + Offsets.values[1643]]), Constants.unshift(Constants.encodedTexts[309 + Offsets.values[786]]), Constants.unshift(Constants.encodedTexts[310 + Offsets.values[597]]), Constants.unshift(Constants.encodedTexts[147 + Offsets.values[917]]) };
        final String[] keywords3 = { Constants.unshift(Constants.encodedTexts[414 + Offsets.values[210]]), Constants.unshift(Constants.encodedTexts[301 + Offsets.values[1774]]), Constants.unshift(Constants.encodedTexts[494 + Offsets.values[900]]), Constants.unshift(Constants.encodedTexts[482 + Offsets.values[139]]), Constants.unshift(Constants.encodedTexts[165 + Offsets.values[366]]), Constants.unshift(Constants.encodedTexts[496 + Offsets.values[364]]), Constants.unshift(Constants.encodedTexts[286 + Offsets.values[236]]) };
        ResourceInfo.keywords = new String[] { Constants.unshift(Constants.encodedTexts[498 + Offsets.values[1278]]), Constants.unshift(Constants.encodedTexts[98 + Offsets.values[560]]), Constants.unshift(Constants.encodedTexts[370 + Offsets.values[856]]), Constants.unshift(Constants.encodedTexts[495 + Offsets.values[95]]), Constants.unshift(Constants.encodedTexts[500 + Offsets.values[1080]]), Constants.unshift(Constants.encodedTexts[106 + Offsets.values[232]]), Constants.unshift(Constants.encodedTexts[266 + Offsets.values[2037]]) };
    }

    /**
     * Joins twenty-two unshift pieces with +, so each call runs unshift again and returns a new
     * String; the getters below work the same way with fewer pieces.
     */
    @Override
    public final String getPrefix() {
        return Constants.unshift(Constants.encodedTexts[169 + Offsets.values[1569]]) + Constants.unshift(Constants.encodedTexts[76 + Offsets.values[855]]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[1189]]) + Constants.unshift(Constants.encodedTexts[295 + Offsets.values[1243]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[513] - 393]) + Constants.unshift(Constants.encodedTexts[505 + Offsets.values[1963]]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[494]]) + Constants.unshift(Constants.encodedTexts[370 + Offsets.values[1490]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[989] - 289]) + Constants.unshift(Constants.encodedTexts[504 + Offsets.values[1689]]) + Constants.unshift(Constants.encodedTexts[76 + Offsets.values[1952]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1622] - 260]) + Constants.unshift(Constants.encodedTexts[185 + Offsets.values[2033]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[25] - 74]) + Constants.unshift(Constants.encodedTexts[379 + Offsets.values[78]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1269] - 44]) + Constants.unshift(Constants.encodedTexts[370 + Offsets.values[1167]]) + Constants.unshift(Constants.encodedTexts[245 + Offsets.values[1238]]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[457]]) + Constants.unshift(Constants.encodedTexts[312 + Offsets.values[826]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1401] - 53]) + Constants.unshift(Constants.encodedTexts[508 + Offsets.values[1328]]);
    }

    /**
     * Header, caption, label, separator, hint and footer are each three unshift pieces joined in
     * order; changing one index changes only that getter's text.
     */
    @Override
    public final String getHeader() {
        return Constants.unshift(Constants.encodedTexts[502 + Offsets.values[153]]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[1009]]) + Constants.unshift(Constants.encodedTexts[516 + Offsets.values[1473]]);
    }

    @Override
    public final String getCaption() {
        return Constants.unshift(Constants.encodedTexts[197 + Offsets.values[1728]]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[213]]) + Constants.unshift(Constants.encodedTexts[147 + Offsets.values[245]]);
    }

    @Override
    public final String getLabel() {
        return Constants.unshift(Constants.encodedTexts[519 + Offsets.values[112]]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[1473]]) + Constants.unshift(Constants.encodedTexts[516 + Offsets.values[733]]);
    }

    /**
     * Returns the static keywords array itself, not a copy, so a caller that writes into it
     * changes what every later call and every instance returns; getNames and getDefaultNames share
     * their arrays the same way.
     */
    @Override
    public final String[] getAliases() {
        return ResourceInfo.keywords;
    }

    @Override
    public final String getSeparator() {
        return Constants.unshift(Constants.encodedTexts[375 + Offsets.values[1058]]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[1485]]) + Constants.unshift(Constants.encodedTexts[520 + Offsets.values[246]]);
    }

    @Override
    public final String getHint() {
        return Constants.unshift(Constants.encodedTexts[326 + Offsets.values[1709]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[89] - 129]) + Constants.unshift(Constants.encodedTexts[149 + Offsets.values[169]]);
    }

    @Override
    public final String getFooter() {
        return Constants.unshift(Constants.encodedTexts[518 + Offsets.values[459]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[347] - 53]) + Constants.unshift(Constants.encodedTexts[395 + Offsets.values[1684]]);
    }

    /**
     * Nine pieces, the longest getter after getPrefix.
     */
    @Override
    public final String getTooltip() {
        return Constants.unshift(Constants.encodedTexts[296 + Offsets.values[1040]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[75] - 116]) + Constants.unshift(Constants.encodedTexts[265 + Offsets.values[1095]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[618] - 134]) + Constants.unshift(Constants.encodedTexts[375 + Offsets.values[1504]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[223] - 347]) + Constants.unshift(Constants.encodedTexts[152 + Offsets.values[1515]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[522] - 282]) + Constants.unshift(Constants.encodedTexts[337 + Offsets.values[1907]]);
    }

    /**
     * Gives the descriptions array, while getDefaultNames gives fieldNames; both hold twelve
     * entries.
     */
    @Override
    public final String[] getNames() {
        return ResourceInfo.descriptions;
    }

    /**
     * Returns the title string fixed at class load, unlike the single-string getters here, which
     * rebuild their result on each call.
     */
    @Override
    public final String getKey() {
        return ResourceInfo.title;
    }

    /**
     * One piece only, but still passed through unshift on every call.
     */
    @Override
    public final String getSuffix() {
        return Constants.unshift(Constants.encodedTexts[309 + Offsets.values[999]]);
    }

    /**
     * Tied to no state: the result is a comparison of two codeTable entries, the same for every
     * call and every instance.
     */
    @Override
    public final boolean isEnabled() {
        return Constants.codeTable[22 + Offsets.values[1782]] == Constants.codeTable[Offsets.values[692] - 130];
    }

    @Override
    public final String[] getDefaultNames() {
        return ResourceInfo.fieldNames;
    }
}
