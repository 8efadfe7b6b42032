/**
 * Supplies a fixed set of texts for a ColumnNames subtype: every getter returns either a string
 * decoded through LocalizedText.unshift from LocalizedText.encodedTexts or one of the static
 * arrays built the same way. Each text index is a constant plus or minus an entry of
 * ValueTable.values, so what comes back depends entirely on those two tables. The title and the
 * three string arrays are decoded once during class initialization, in declaration order with the
 * static block last. The other getters decode and concatenate their pieces again on every call. No
 * method reads or changes instance state.
 */
public final class ElementInfo extends ColumnNames
{
    /**
     * Decoded once, when the class initializes, so ValueTable.values and
     * LocalizedText.encodedTexts must already hold their data the first time ElementInfo is
     * touched. getKey returns this stored value.
     */
    private static String title = LocalizedText.unshift(LocalizedText.encodedTexts[138 + ValueTable.values[1747]]);
    /**
     * Twelve default names. getDefaultNames returns this same array rather than a copy, so a
     * caller that writes into it changes what every later caller sees.
     */
    private static String[] names = {LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[253] - 59]), LocalizedText.unshift(LocalizedText.encodedTexts[340 + ValueTable.values[1230]]), LocalizedText.unshift(LocalizedText.encodedTexts[337 + ValueTable.values[815]]), LocalizedText.unshift(LocalizedText.encodedTexts[342 + ValueTable.values[1271]]), LocalizedText.unshift(LocalizedText.encodedTexts[30 + ValueTable.values[480]]), LocalizedText.unshift(LocalizedText.encodedTexts[151 + ValueTable.values[698]]), LocalizedText.unshift(LocalizedText.encodedTexts[299 + ValueTable.values[1327]]), LocalizedText.unshift(LocalizedText.encodedTexts[346 + ValueTable.values[616]]), LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[270] - 30]), LocalizedText.unshift(LocalizedText.encodedTexts[143 + ValueTable.values[395]]), LocalizedText.unshift(LocalizedText.encodedTexts[349 + ValueTable.values[1332]]), LocalizedText.unshift(LocalizedText.encodedTexts[350 + ValueTable.values[30]])};
    /**
     * Twelve entries, the same count as names. getNames hands out the stored array itself, so
     * edits made through that reference are shared in the same way.
     */
    private static String[] keys = {LocalizedText.unshift(LocalizedText.encodedTexts[46 + ValueTable.values[285]]), LocalizedText.unshift(LocalizedText.encodedTexts[101 + ValueTable.values[934]]), LocalizedText.unshift(LocalizedText.encodedTexts[341 + ValueTable.values[1814]]), LocalizedText.unshift(LocalizedText.encodedTexts[352 + ValueTable.values[1324]]), LocalizedText.unshift(LocalizedText.encodedTexts[343 + ValueTable.values[766]]), LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[108] - 7]), LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2041] - 18]), LocalizedText.unshift(LocalizedText.encodedTexts[346 + ValueTable.values[719]]), LocalizedText.unshift(LocalizedText.encodedTexts[224 + ValueTable.values[155]]), LocalizedText.unshift(LocalizedText.encodedTexts[355 + ValueTable.values[771]]), LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[692] - 68]), LocalizedText.unshift(LocalizedText.encodedTexts[356 + ValueTable.values[670]])};
    /**
     * Left null by its declaration and filled by the static block at the end of the class, which
     * runs after title, names and keys. getAliases would see null only if called before that block
     * has finished.
     */
    private static String[] options;
    private Object[] objects = new Object[ValueTable.values[2013] - 45];
    private int[] ints = new int[ValueTable.values[1991] - 280];

    /**
     * Built fresh on each call by joining five decoded pieces. The text follows the order of the
     * terms, so reordering them changes the result.
     */
    @Override
    public final String getSuffix() { return LocalizedText.unshift(LocalizedText.encodedTexts[381 + ValueTable.values[918]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[842] - 262]) + LocalizedText.unshift(LocalizedText.encodedTexts[372 + ValueTable.values[1138]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1617] - 269]) + LocalizedText.unshift(LocalizedText.encodedTexts[371 + ValueTable.values[1793]]); }

    @Override
    public final String getPrefix() {
        // Joins twenty-one decoded pieces on every call. Nothing is cached, so all of the decode
        // work repeats each time the prefix is requested.
        return LocalizedText.unshift(LocalizedText.encodedTexts[95 + ValueTable.values[91]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1484]]) + LocalizedText.unshift(LocalizedText.encodedTexts[204 + ValueTable.values[651]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1979]]) + LocalizedText.unshift(LocalizedText.encodedTexts[78 + ValueTable.values[2044]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1044] - 23]) + LocalizedText.unshift(LocalizedText.encodedTexts[375 + ValueTable.values[1814]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1258] - 232]) + LocalizedText.unshift(LocalizedText.encodedTexts[56 + ValueTable.values[134]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[717]]) + LocalizedText.unshift(LocalizedText.encodedTexts[65 + ValueTable.values[422]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[166]]) + LocalizedText.unshift(LocalizedText.encodedTexts[346 + ValueTable.values[359]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[995]]) + LocalizedText.unshift(LocalizedText.encodedTexts[230 + ValueTable.values[816]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[301] - 386]) + LocalizedText.unshift(LocalizedText.encodedTexts[192 + ValueTable.values[1526]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[245] - 372]) + LocalizedText.unshift(LocalizedText.encodedTexts[294 + ValueTable.values[1510]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2009] - 131]) + LocalizedText.unshift(LocalizedText.encodedTexts[369 + ValueTable.values[1838]]);
    }

    @Override
    public final String getKey()
    {
        // Unlike the other text getters, this returns the value decoded once at class
        // initialization, so repeated calls hand back the same String instance.
        return title;
    }

    @Override
    public final String getSeparator()
    {
        // Three decoded pieces joined in order, recomputed on each call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[162 + ValueTable.values[576]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[773] - 138]) + LocalizedText.unshift(LocalizedText.encodedTexts[179 + ValueTable.values[999]]);
    }

    @Override
    public final boolean isEnabled()
    {
        // Compares two entries of LocalizedText.codeTable picked through ValueTable.values. It
        // takes no input, so it gives the same answer on every call as long as those tables stay
        // unchanged.
        return LocalizedText.codeTable[ValueTable.values[2000] - 139] == LocalizedText.codeTable[176 + ValueTable.values[465]];
    }

    @Override
    public final String getTooltip()
    {
        // Thirteen decoded pieces concatenated in order. As with the prefix, the work is redone
        // per call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[110 + ValueTable.values[833]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[461] - 225]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1808]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1453] - 245]) + LocalizedText.unshift(LocalizedText.encodedTexts[163 + ValueTable.values[632]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1994]]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[452]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1347]]) + LocalizedText.unshift(LocalizedText.encodedTexts[373 + ValueTable.values[16]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[709]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[873] - 11]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1712] - 331]) + LocalizedText.unshift(LocalizedText.encodedTexts[360 + ValueTable.values[507]]);
    }

    @Override
    public final String[] getAliases()
    {
        // Returns the seven-entry array built by the static block as it is, not a copy.
        return options;
    }

    @Override
    public final String getCaption()
    {
        // Three pieces decoded and joined on each call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[386 + ValueTable.values[751]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1196] - 271]) + LocalizedText.unshift(LocalizedText.encodedTexts[116 + ValueTable.values[633]]);
    }

    @Override
    public final String[] getNames()
    {
        // Hands out the keys array itself, twelve entries long.
        return keys;
    }

    @Override
    public final String[] getDefaultNames()
    {
        // Hands out the names array itself. Its length matches keys.
        return names;
    }

    @Override
    public final String getFooter()
    {
        // Three decoded pieces, rebuilt per call like the caption.
        return LocalizedText.unshift(LocalizedText.encodedTexts[383 + ValueTable.values[830]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[715] - 77]) + LocalizedText.unshift(LocalizedText.encodedTexts[85 + ValueTable.values[1666]]);
    }

    @Override
    public final String getLabel()
    {
        // Same pattern: three decoded pieces concatenated fresh on each call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[383 + ValueTable.values[1976]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1772]]) + LocalizedText.unshift(LocalizedText.encodedTexts[340 + ValueTable.values[451]]);
    }

    @Override
    public final String getHeader()
    {
        // Three pieces decoded and joined in order. There is no caching between calls.
        return LocalizedText.unshift(LocalizedText.encodedTexts[340 + ValueTable.values[1105]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1672]]) + LocalizedText.unshift(LocalizedText.encodedTexts[321 + ValueTable.values[501]]);
    }

    @Override
    public final String getHint()
    {
        // Joins three decoded pieces, recomputed each time.
        return LocalizedText.unshift(LocalizedText.encodedTexts[317 + ValueTable.values[1479]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[851]]) + LocalizedText.unshift(LocalizedText.encodedTexts[364 + ValueTable.values[779]]);
    }

    static
    {
        // Runs after the field initializers above because static initializers execute in source
        // order. Its seven entries are what getAliases returns.
        options = new String[]{LocalizedText.unshift(LocalizedText.encodedTexts[364 + ValueTable.values[868]]), LocalizedText.unshift(LocalizedText.encodedTexts[317 + ValueTable.values[375]]), LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[446] - 64]), LocalizedText.unshift(LocalizedText.encodedTexts[366 + ValueTable.values[1651]]), LocalizedText.unshift(LocalizedText.encodedTexts[290 + ValueTable.values[1598]]), LocalizedText.unshift(LocalizedText.encodedTexts[118 + ValueTable.values[385]]), LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[48] - 23])};
    }
}
