/**
 * Describes a plugin through a fixed set of getters. Each text comes from LocalizedText.unshift
 * applied to an entry of LocalizedText.encodedTexts, at an index formed from a base and a
 * ValueTable entry. The name and the three string arrays are produced once, in the static
 * initializer, and shared by all instances. The other texts are produced again on each call, with
 * the longer ones built by joining several pieces in order. getCount and isVisible likewise read
 * the code table rather than literals, and no getter reads instance state, so all instances answer
 * alike.
 */
public final class PluginDescriptor extends DefaultInfo {
    private Object[] scratchValues = new Object[ValueTable.values[907] - 346];
    private int[] scratchIndices = new int[ValueTable.values[1163] - 168];
    /**
     * Set once by the static initializer and returned by getKind, so a reassignment would change
     * the kind every instance reports.
     */
    private static String name;
    private static String[] labels;
    private static String[] categories;
    private static String[] tags;

    @Override
    public final String getKind() {
        return name;
    }

    @Override
    public final int getCount() {
        // Read from the code table at call time rather than stored, so it follows the table's
        // content.
        return LocalizedText.codeTable[ValueTable.values[241] - 60];
    }

    @Override
    public final String getQualifier() {
        // Each call produces three pieces and concatenates them into a new String, so callers
        // comparing results need equals, not ==.
        return LocalizedText.unshift(LocalizedText.encodedTexts[369 + ValueTable.values[787]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[860] - 85]) + LocalizedText.unshift(LocalizedText.encodedTexts[626 + ValueTable.values[1855]]);
    }

    @Override
    public final String getPrimaryText() {
        // Seventeen pieces are produced and joined in order on every call, so this cost is paid on
        // each call, not once like the static arrays.
        return LocalizedText.unshift(LocalizedText.encodedTexts[622 + ValueTable.values[1169]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2016] - 228]) + LocalizedText.unshift(LocalizedText.encodedTexts[372 + ValueTable.values[1297]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1528]]) + LocalizedText.unshift(LocalizedText.encodedTexts[135 + ValueTable.values[1325]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[425]]) + LocalizedText.unshift(LocalizedText.encodedTexts[621 + ValueTable.values[1322]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[648]]) + LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[267]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[964] - 256]) + LocalizedText.unshift(LocalizedText.encodedTexts[620 + ValueTable.values[530]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[193] - 228]) + LocalizedText.unshift(LocalizedText.encodedTexts[114 + ValueTable.values[48]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[532] - 284]) + LocalizedText.unshift(LocalizedText.encodedTexts[269 + ValueTable.values[32]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[876] - 398]) + LocalizedText.unshift(LocalizedText.encodedTexts[579 + ValueTable.values[1548]]);
    }

    @Override
    public final String getExtra() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[494 + ValueTable.values[618]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1731]]) + LocalizedText.unshift(LocalizedText.encodedTexts[354 + ValueTable.values[1938]]);
    }

    /**
     * Returns the shared static array itself. A caller that writes into it changes what every
     * instance returns afterwards. The same holds for getNames and getDefaultValues.
     */
    @Override
    public final String[] getOptions() {
        return labels;
    }

    @Override
    public final String[] getNames() {
        return categories;
    }

    @Override
    public final String[] getDefaultValues() {
        return tags;
    }

    @Override
    public final String getNote() {
        // A single entry passed through unshift, with no concatenation.
        return LocalizedText.unshift(LocalizedText.encodedTexts[625 + ValueTable.values[343]]);
    }

    @Override
    public final String getAlias() {
        // The only literal text in the class; unshift is not applied to it.
        return "";
    }

    @Override
    public final String getStatus() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[631 + ValueTable.values[530]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[267] - 27]) + LocalizedText.unshift(LocalizedText.encodedTexts[630 + ValueTable.values[1189]]);
    }

    @Override
    public final String getTrailer() {
        // Built from nine pieces, joined in order on every call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[357 + ValueTable.values[1883]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1837] - 369]) + LocalizedText.unshift(LocalizedText.encodedTexts[54 + ValueTable.values[717]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1591] - 165]) + LocalizedText.unshift(LocalizedText.encodedTexts[442 + ValueTable.values[1654]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[513] - 393]) + LocalizedText.unshift(LocalizedText.encodedTexts[68 + ValueTable.values[2036]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[213]]) + LocalizedText.unshift(LocalizedText.encodedTexts[562 + ValueTable.values[1745]]);
    }

    @Override
    public final String getCaption() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1781] - 312]);
    }

    @Override
    public final String getHeader() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[523] - 37]);
    }

    @Override
    public final String getSuffix() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[633 + ValueTable.values[1731]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[794] - 137]) + LocalizedText.unshift(LocalizedText.encodedTexts[408 + ValueTable.values[636]]);
    }

    @Override
    public final String getFooterText() {
        // Three pieces, produced and joined again on each call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[627 + ValueTable.values[1629]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[135] - 194]) + LocalizedText.unshift(LocalizedText.encodedTexts[512 + ValueTable.values[861]]);
    }

    @Override
    public final boolean isVisible() {
        // The result is whether two code table entries are equal, read at each call.
        if (LocalizedText.codeTable[79 + ValueTable.values[359]] == LocalizedText.codeTable[ValueTable.values[1295] - 285]) {
            return true;
        }

        return false;
    }

    @Override
    public final String getSecondaryText() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[507 + ValueTable.values[1839]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1626]]) + LocalizedText.unshift(LocalizedText.encodedTexts[630 + ValueTable.values[323]]);
    }

    static {
        // Runs once, when the class initializes and before any getter can return these fields. If
        // unshift throws here, class initialization fails and the class cannot be used.
        PluginDescriptor.name = LocalizedText.unshift(LocalizedText.encodedTexts[425 + ValueTable.values[1226]]);
        // Twelve entries, returned by getOptions.
        PluginDescriptor.labels = new String[]{LocalizedText.unshift(LocalizedText.encodedTexts[555 + ValueTable.values[1337]]), LocalizedText.unshift(LocalizedText.encodedTexts[408 + ValueTable.values[569]]), LocalizedText.unshift(LocalizedText.encodedTexts[412 + ValueTable.values[1516]]), LocalizedText.unshift(LocalizedText.encodedTexts[602 + ValueTable.values[992]]), LocalizedText.unshift(LocalizedText.encodedTexts[603 + ValueTable.values[216]]), LocalizedText.unshift(LocalizedText.encodedTexts[604 + ValueTable.values[1865]]), LocalizedText.unshift(LocalizedText.encodedTexts[475 + ValueTable.values[1354]]), LocalizedText.unshift(LocalizedText.encodedTexts[313 + ValueTable.values[737]]), LocalizedText.unshift(LocalizedText.encodedTexts[294 + ValueTable.values[1853]]), LocalizedText.unshift(LocalizedText.encodedTexts[607 + ValueTable.values[1497]]), LocalizedText.unshift(LocalizedText.encodedTexts[160 + ValueTable.values[816]]), LocalizedText.unshift(LocalizedText.encodedTexts[121 + ValueTable.values[805]])};
        // Twelve entries, returned by getNames, the same count as labels.
        PluginDescriptor.categories = new String[]{LocalizedText.unshift(LocalizedText.encodedTexts[485 + ValueTable.values[664]]), LocalizedText.unshift(LocalizedText.encodedTexts[327 + ValueTable.values[933]]), LocalizedText.unshift(LocalizedText.encodedTexts[601 + ValueTable.values[818]]), LocalizedText.unshift(LocalizedText.encodedTexts[306 + ValueTable.values[1953]]), LocalizedText.unshift(LocalizedText.encodedTexts[603 + ValueTable.values[481]]), LocalizedText.unshift(LocalizedText.encodedTexts[604 + ValueTable.values[1953]]), LocalizedText.unshift(LocalizedText.encodedTexts[605 + ValueTable.values[266]]), LocalizedText.unshift(LocalizedText.encodedTexts[284 + ValueTable.values[113]]), LocalizedText.unshift(LocalizedText.encodedTexts[101 + ValueTable.values[320]]), LocalizedText.unshift(LocalizedText.encodedTexts[56 + ValueTable.values[1071]]), LocalizedText.unshift(LocalizedText.encodedTexts[34 + ValueTable.values[1532]]), LocalizedText.unshift(LocalizedText.encodedTexts[307 + ValueTable.values[1579]])};
        String[] unusedTexts = {LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1113] - 90]), LocalizedText.unshift(LocalizedText.encodedTexts[544 + ValueTable.values[6]]), LocalizedText.unshift(LocalizedText.encodedTexts[335 + ValueTable.values[1606]]), LocalizedText.unshift(LocalizedText.encodedTexts[610 + ValueTable.values[283]]), LocalizedText.unshift(LocalizedText.encodedTexts[439 + ValueTable.values[477]]), LocalizedText.unshift(LocalizedText.encodedTexts[612 + ValueTable.values[1841]]), LocalizedText.unshift(LocalizedText.encodedTexts[613 + ValueTable.values[6]])};
        // Seven entries, returned by getDefaultValues, so this array is shorter than labels and
        // categories.
        PluginDescriptor.tags = new String[]{LocalizedText.unshift(LocalizedText.encodedTexts[96 + ValueTable.values[335]]), LocalizedText.unshift(LocalizedText.encodedTexts[233 + ValueTable.values[918]]), LocalizedText.unshift(LocalizedText.encodedTexts[338 + ValueTable.values[289]]), LocalizedText.unshift(LocalizedText.encodedTexts[235 + ValueTable.values[1283]]), LocalizedText.unshift(LocalizedText.encodedTexts[442 + ValueTable.values[651]]), LocalizedText.unshift(LocalizedText.encodedTexts[457 + ValueTable.values[1908]]), LocalizedText.unshift(LocalizedText.encodedTexts[617 + ValueTable.values[1661]])};
    }
}
