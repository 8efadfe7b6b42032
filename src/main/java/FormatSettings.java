/**
 * Provides another fixed set of texts for the DefaultInfo getters, laid out like
 * AltFormatSettings. It holds twelve option names, twelve option values, seven default values and
 * a kind key, all resolved once at class initialization through TextTable.unshift on encodedTexts
 * slots chosen via IndexTable.values. The remaining text getters assemble their string afresh on
 * each call, and getAlias returns an empty string. getCount and isVisible read
 * TextTable.codeTable, and nothing depends on instance state.
 */
public final class FormatSettings extends DefaultInfo
{
    /**
     * Built during class initialization and returned by getKind; a failing lookup here leaves the
     * class unusable, with ExceptionInInitializerError.
     */
    private static String defaultKey = TextTable.unshift(TextTable.encodedTexts[627 + IndexTable.values[967]]);
    /**
     * Twelve names, handed out as this same array by getOptions.
     */
    private static String[] optionNames = {
        TextTable.unshift(TextTable.encodedTexts[564 + IndexTable.values[1676]]),
        TextTable.unshift(TextTable.encodedTexts[724 + IndexTable.values[269]]),
        TextTable.unshift(TextTable.encodedTexts[725 + IndexTable.values[182]]),
        TextTable.unshift(TextTable.encodedTexts[683 + IndexTable.values[28]]),
        TextTable.unshift(TextTable.encodedTexts[296 + IndexTable.values[1950]]),
        TextTable.unshift(TextTable.encodedTexts[537 + IndexTable.values[1941]]),
        TextTable.unshift(TextTable.encodedTexts[432 + IndexTable.values[244]]),
        TextTable.unshift(TextTable.encodedTexts[299 + IndexTable.values[397]]),
        TextTable.unshift(TextTable.encodedTexts[729 + IndexTable.values[456]]),
        TextTable.unshift(TextTable.encodedTexts[730 + IndexTable.values[1793]]),
        TextTable.unshift(TextTable.encodedTexts[731 + IndexTable.values[1210]]),
        TextTable.unshift(TextTable.encodedTexts[641 + IndexTable.values[1075]])
    };
    /**
     * Twelve values, returned directly by getNames.
     */
    private static String[] optionValues = {
        TextTable.unshift(TextTable.encodedTexts[461 + IndexTable.values[1196]]),
        TextTable.unshift(TextTable.encodedTexts[IndexTable.values[643] - 38]),
        TextTable.unshift(TextTable.encodedTexts[143 + IndexTable.values[446]]),
        TextTable.unshift(TextTable.encodedTexts[207 + IndexTable.values[1509]]),
        TextTable.unshift(TextTable.encodedTexts[199 + IndexTable.values[1409]]),
        TextTable.unshift(TextTable.encodedTexts[344 + IndexTable.values[1279]]),
        TextTable.unshift(TextTable.encodedTexts[728 + IndexTable.values[741]]),
        TextTable.unshift(TextTable.encodedTexts[256 + IndexTable.values[1176]]),
        TextTable.unshift(TextTable.encodedTexts[308 + IndexTable.values[765]]),
        TextTable.unshift(TextTable.encodedTexts[277 + IndexTable.values[617]]),
        TextTable.unshift(TextTable.encodedTexts[683 + IndexTable.values[44]]),
        TextTable.unshift(TextTable.encodedTexts[280 + IndexTable.values[184]])
    };
    /**
     * Assigned in the static block, which Java runs after the three initializers above.
     */
    private static String[] defaultValues;

    static
    {
        // Local to the block: its seven lookups run once at class load, and the array is then out
        // of reach.
        String[] spareTexts = {
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[96] - 52]),
            TextTable.unshift(TextTable.encodedTexts[365 + IndexTable.values[549]]),
            TextTable.unshift(TextTable.encodedTexts[234 + IndexTable.values[1080]]),
            TextTable.unshift(TextTable.encodedTexts[667 + IndexTable.values[881]]),
            TextTable.unshift(TextTable.encodedTexts[275 + IndexTable.values[984]]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1916] - 117]),
            TextTable.unshift(TextTable.encodedTexts[736 + IndexTable.values[1919]])
        };
        // Seven defaults, returned without copying by getDefaultValues.
        defaultValues = new String[]{
            TextTable.unshift(TextTable.encodedTexts[215 + IndexTable.values[1276]]),
            TextTable.unshift(TextTable.encodedTexts[144 + IndexTable.values[1722]]),
            TextTable.unshift(TextTable.encodedTexts[234 + IndexTable.values[38]]),
            TextTable.unshift(TextTable.encodedTexts[402 + IndexTable.values[1986]]),
            TextTable.unshift(TextTable.encodedTexts[497 + IndexTable.values[246]]),
            TextTable.unshift(TextTable.encodedTexts[275 + IndexTable.values[2021]]),
            TextTable.unshift(TextTable.encodedTexts[736 + IndexTable.values[411]])
        };
    }

    /**
     * Sized per instance from IndexTable values; a negative result would make construction throw
     * NegativeArraySizeException.
     */
    private Object[] cache = new Object[10 + IndexTable.values[969]];
    private int[] flags = new int[IndexTable.values[1226] - 162];


    @Override
    public final String getNote()
    {
        // One table text, looked up on every call.
        return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[79] - 242]);
    }

    @Override
    public final int getCount()
    {
        // An int from TextTable.codeTable, not the length of any array here.
        return TextTable.codeTable[IndexTable.values[1279] - 291];
    }

    @Override
    public final String getAlias()
    {
        // Unlike the table-built alias of AltFormatSettings, callers testing for an alias see a
        // zero-length string here, not null.
        return "";
    }

    @Override
    public final String getFooterText()
    {
        // Three pieces joined in order on each call; the middle one adds 1 to its IndexTable
        // value.
        return
            TextTable.unshift(TextTable.encodedTexts[513 + IndexTable.values[293]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[297]]) +
                TextTable.unshift(TextTable.encodedTexts[440 + IndexTable.values[1451]])
        ;
    }

    @Override
    public final String getQualifier()
    {
        // Three pieces; all must be valid encodedTexts slots, or the call throws
        // ArrayIndexOutOfBoundsException.
        return
            TextTable.unshift(TextTable.encodedTexts[589 + IndexTable.values[1721]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[148] - 207]) +
                TextTable.unshift(TextTable.encodedTexts[611 + IndexTable.values[980]])
        ;
    }

    @Override
    public final String getSuffix()
    {
        // getSuffix and getExtra each join three pieces in the same shape as their
        // AltFormatSettings counterparts, but from different slots.
        return
            TextTable.unshift(TextTable.encodedTexts[750 + IndexTable.values[1362]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1606] - 273]) +
                TextTable.unshift(TextTable.encodedTexts[456 + IndexTable.values[1211]])
        ;
    }

    @Override
    public final String getExtra()
    {
        return
            TextTable.unshift(TextTable.encodedTexts[746 + IndexTable.values[649]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[129]]) +
                TextTable.unshift(TextTable.encodedTexts[557 + IndexTable.values[137]])
        ;
    }

    @Override
    public final String[] getOptions()
    {
        // Shared static array: writing into it changes what every later caller sees.
        return optionNames;
    }

    @Override
    public final String getHeader()
    {
        // A single lookup here, where AltFormatSettings joins two pieces for its header.
        return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1546] - 357]);
    }

    @Override
    public final String getCaption()
    {
        return TextTable.unshift(TextTable.encodedTexts[36 + IndexTable.values[351]]);
    }

    @Override
    public final boolean isVisible()
    {
        // Equality of two TextTable.codeTable entries decides visibility; nothing from the
        // instance is consulted.
        return TextTable.codeTable[8 + IndexTable.values[489]] == TextTable.codeTable[69 + IndexTable.values[161]];
    }

    @Override
    public final String[] getDefaultValues()
    {
        // Returns the shared seven-entry array.
        return defaultValues;
    }

    @Override
    public final String getSecondaryText()
    {
        // Three pieces built anew on each call, so callers comparing results must use equals, not
        // ==.
        return
            TextTable.unshift(TextTable.encodedTexts[750 + IndexTable.values[1345]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1004]]) +
                TextTable.unshift(TextTable.encodedTexts[565 + IndexTable.values[1968]])
        ;
    }

    @Override
    public final String getPrimaryText()
    {
        // Nineteen pieces joined in source order into the main text, rebuilt on each call.
        return
            TextTable.unshift(TextTable.encodedTexts[742 + IndexTable.values[944]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1127] - 32]) +
                TextTable.unshift(TextTable.encodedTexts[607 + IndexTable.values[2011]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1551] - 123]) +
                TextTable.unshift(TextTable.encodedTexts[740 + IndexTable.values[226]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1798] - 288]) +
                TextTable.unshift(TextTable.encodedTexts[364 + IndexTable.values[22]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[245] - 372]) +
                TextTable.unshift(TextTable.encodedTexts[547 + IndexTable.values[2019]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[657] - 300]) +
                TextTable.unshift(TextTable.encodedTexts[738 + IndexTable.values[389]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[670]]) +
                TextTable.unshift(TextTable.encodedTexts[90 + IndexTable.values[1690]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1897] - 23]) +
                TextTable.unshift(TextTable.encodedTexts[128 + IndexTable.values[963]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1185]]) +
                TextTable.unshift(TextTable.encodedTexts[211 + IndexTable.values[1468]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[865] - 360]) +
                TextTable.unshift(TextTable.encodedTexts[737 + IndexTable.values[978]])
        ;
    }

    @Override
    public final String getStatus()
    {
        return
            TextTable.unshift(TextTable.encodedTexts[616 + IndexTable.values[2011]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1953]]) +
                TextTable.unshift(TextTable.encodedTexts[749 + IndexTable.values[1825]])
        ;
    }

    @Override
    public final String getKind()
    {
        // The cached key: the same String object on every call.
        return defaultKey;
    }

    @Override
    public final String[] getNames()
    {
        // Shared twelve-entry array, not a copy.
        return optionValues;
    }

    @Override
    public final String getTrailer()
    {
        // Seven pieces concatenated per call, with no caching between calls.
        return
            TextTable.unshift(TextTable.encodedTexts[599 + IndexTable.values[1761]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1993]]) +
                TextTable.unshift(TextTable.encodedTexts[738 + IndexTable.values[51]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1283]]) +
                TextTable.unshift(TextTable.encodedTexts[743 + IndexTable.values[1336]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[597]]) +
                TextTable.unshift(TextTable.encodedTexts[120 + IndexTable.values[214]])
        ;
    }

}
