/**
 * Supplies a fixed set of descriptive texts, option names, option values and default values
 * through the DefaultInfo getters. Every string is made by passing an entry of
 * TextTable.encodedTexts through TextTable.unshift; the entry's slot is found by adding a constant
 * to an IndexTable.values entry, or by subtracting one from it. defaultKey, the two option arrays
 * and defaultValues are built once during class initialization and handed out as shared objects.
 * The other text getters rebuild their string on each call by joining several such pieces.
 * getCount and isVisible read TextTable.codeTable, and no getter consults instance state, so every
 * instance answers alike.
 */
public final class AltFormatSettings extends DefaultInfo
{
    /**
     * Resolved once when the class initializes and returned unchanged by getKind. A table index
     * out of range here fails the class initializer with ExceptionInInitializerError, and the
     * class cannot be used afterwards.
     */
    private static String defaultKey = TextTable.unshift(TextTable.encodedTexts[427 + IndexTable.values[1327]]);
    /**
     * Twelve entries, returned as this very array by getOptions, so a caller that writes into it
     * changes the names for every instance and every later caller.
     */
    private static String[] optionNames = {
        TextTable.unshift(TextTable.encodedTexts[230 + IndexTable.values[1890]]),
        TextTable.unshift(TextTable.encodedTexts[193 + IndexTable.values[937]]),
        TextTable.unshift(TextTable.encodedTexts[254 + IndexTable.values[640]]),
        TextTable.unshift(TextTable.encodedTexts[477 + IndexTable.values[1129]]),
        TextTable.unshift(TextTable.encodedTexts[91 + IndexTable.values[916]]),
        TextTable.unshift(TextTable.encodedTexts[478 + IndexTable.values[55]]),
        TextTable.unshift(TextTable.encodedTexts[261 + IndexTable.values[1723]]),
        TextTable.unshift(TextTable.encodedTexts[446 + IndexTable.values[1126]]),
        TextTable.unshift(TextTable.encodedTexts[482 + IndexTable.values[391]]),
        TextTable.unshift(TextTable.encodedTexts[107 + IndexTable.values[1432]]),
        TextTable.unshift(TextTable.encodedTexts[90 + IndexTable.values[368]]),
        TextTable.unshift(TextTable.encodedTexts[484 + IndexTable.values[1362]])
    };
    /**
     * Also twelve entries, the same length as optionNames; getNames hands this array out without
     * copying.
     */
    private static String[] optionValues = {
        TextTable.unshift(TextTable.encodedTexts[172 + IndexTable.values[1384]]),
        TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1279] - 32]),
        TextTable.unshift(TextTable.encodedTexts[160 + IndexTable.values[1241]]),
        TextTable.unshift(TextTable.encodedTexts[487 + IndexTable.values[333]]),
        TextTable.unshift(TextTable.encodedTexts[488 + IndexTable.values[1342]]),
        TextTable.unshift(TextTable.encodedTexts[489 + IndexTable.values[1129]]),
        TextTable.unshift(TextTable.encodedTexts[277 + IndexTable.values[1467]]),
        TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1543] - 28]),
        TextTable.unshift(TextTable.encodedTexts[162 + IndexTable.values[435]]),
        TextTable.unshift(TextTable.encodedTexts[94 + IndexTable.values[557]]),
        TextTable.unshift(TextTable.encodedTexts[3 + IndexTable.values[115]]),
        TextTable.unshift(TextTable.encodedTexts[352 + IndexTable.values[111]])
    };
    /**
     * Filled in the static block below, which runs after the field initializers above because Java
     * initializes statics in textual order.
     */
    private static String[] defaultValues;

    static
    {
        // Seven lookups local to this block; nothing outside the block can reach the array. Each
        // lookup still runs at class load, so a bad index here also fails class initialization.
        String[] spareTexts = {
            TextTable.unshift(TextTable.encodedTexts[167 + IndexTable.values[96]]),
            TextTable.unshift(TextTable.encodedTexts[313 + IndexTable.values[388]]),
            TextTable.unshift(TextTable.encodedTexts[222 + IndexTable.values[1778]]),
            TextTable.unshift(TextTable.encodedTexts[495 + IndexTable.values[1246]]),
            TextTable.unshift(TextTable.encodedTexts[105 + IndexTable.values[236]]),
            TextTable.unshift(TextTable.encodedTexts[496 + IndexTable.values[1268]]),
            TextTable.unshift(TextTable.encodedTexts[497 + IndexTable.values[360]])
        };
        // Seven default entries, fewer than the twelve option names; getDefaultValues returns this
        // array itself.
        defaultValues = new String[]{
            TextTable.unshift(TextTable.encodedTexts[428 + IndexTable.values[988]]),
            TextTable.unshift(TextTable.encodedTexts[397 + IndexTable.values[485]]),
            TextTable.unshift(TextTable.encodedTexts[499 + IndexTable.values[1616]]),
            TextTable.unshift(TextTable.encodedTexts[122 + IndexTable.values[280]]),
            TextTable.unshift(TextTable.encodedTexts[482 + IndexTable.values[1799]]),
            TextTable.unshift(TextTable.encodedTexts[499 + IndexTable.values[995]]),
            TextTable.unshift(TextTable.encodedTexts[501 + IndexTable.values[323]])
        };
    }

    /**
     * Sizes come from IndexTable values minus a constant and are worked out per instance at
     * construction. A result below zero would make the constructor throw
     * NegativeArraySizeException.
     */
    private Object[] cache = new Object[IndexTable.values[841] - 71];
    private int[] flags = new int[IndexTable.values[401] - 269];


    @Override
    public final String getSecondaryText()
    {
        // Joins three table texts in this order on every call, so each call builds a new String.
        return
            TextTable.unshift(TextTable.encodedTexts[164 + IndexTable.values[1142]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[171] - 49]) +
                TextTable.unshift(TextTable.encodedTexts[485 + IndexTable.values[8]])
        ;
    }

    @Override
    public final String getHeader()
    {
        // Two pieces joined left to right; their order sets the text, so swapping the operands
        // changes the result.
        return
            TextTable.unshift(TextTable.encodedTexts[36 + IndexTable.values[1809]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1901] - 157])
        ;
    }

    @Override
    public final String getNote()
    {
        // A single table text, resolved on each call rather than cached like defaultKey.
        return TextTable.unshift(TextTable.encodedTexts[211 + IndexTable.values[1621]]);
    }

    @Override
    public final String getCaption()
    {
        // Both pieces reach their encodedTexts slot by subtracting a constant from an IndexTable
        // value; the resulting slot must still lie inside the array.
        return
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2001] - 22]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[607] - 316])
        ;
    }

    @Override
    public final String getAlias()
    {
        return TextTable.unshift(TextTable.encodedTexts[36 + IndexTable.values[296]]);
    }

    @Override
    public final String getPrimaryText()
    {
        // The longest text in the class: twenty-two pieces concatenated in source order. Every
        // lookup must stay within encodedTexts, or the call throws ArrayIndexOutOfBoundsException.
        return
            TextTable.unshift(TextTable.encodedTexts[507 + IndexTable.values[351]]) +
                TextTable.unshift(TextTable.encodedTexts[76 + IndexTable.values[360]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[858]]) +
                TextTable.unshift(TextTable.encodedTexts[258 + IndexTable.values[545]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[83] - 253]) +
                TextTable.unshift(TextTable.encodedTexts[350 + IndexTable.values[514]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[188] - 24]) +
                TextTable.unshift(TextTable.encodedTexts[285 + IndexTable.values[940]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1150] - 74]) +
                TextTable.unshift(TextTable.encodedTexts[260 + IndexTable.values[1890]]) +
                TextTable.unshift(TextTable.encodedTexts[76 + IndexTable.values[492]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[109]]) +
                TextTable.unshift(TextTable.encodedTexts[373 + IndexTable.values[1354]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[589] - 87]) +
                TextTable.unshift(TextTable.encodedTexts[502 + IndexTable.values[1649]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[125] - 146]) +
                TextTable.unshift(TextTable.encodedTexts[180 + IndexTable.values[1034]]) +
                TextTable.unshift(TextTable.encodedTexts[245 + IndexTable.values[1238]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[243] - 3]) +
                TextTable.unshift(TextTable.encodedTexts[509 + IndexTable.values[1784]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[486] - 360]) +
                TextTable.unshift(TextTable.encodedTexts[433 + IndexTable.values[1150]])
        ;
    }

    @Override
    public final String getKind()
    {
        // Returns the value fixed at class initialization, so repeated calls give the identical
        // String object.
        return defaultKey;
    }

    @Override
    public final String getFooterText()
    {
        // Three pieces. The last index uses the same 516 offset as the final piece of getQualifier
        // and getStatus, though each adds a different IndexTable entry.
        return
            TextTable.unshift(TextTable.encodedTexts[137 + IndexTable.values[1237]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1175]]) +
                TextTable.unshift(TextTable.encodedTexts[516 + IndexTable.values[233]])
        ;
    }

    @Override
    public final String getSuffix()
    {
        // getSuffix and getExtra both start from offset 519 but add different IndexTable entries,
        // so the slots they read need not match.
        return
            TextTable.unshift(TextTable.encodedTexts[519 + IndexTable.values[605]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1430] - 373]) +
                TextTable.unshift(TextTable.encodedTexts[520 + IndexTable.values[1501]])
        ;
    }

    @Override
    public final String getExtra()
    {
        return
            TextTable.unshift(TextTable.encodedTexts[519 + IndexTable.values[855]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1266] - 377]) +
                TextTable.unshift(TextTable.encodedTexts[516 + IndexTable.values[1836]])
        ;
    }

    @Override
    public final String[] getOptions()
    {
        // Returns the shared static array, not a copy.
        return optionNames;
    }

    @Override
    public final int getCount()
    {
        // The count is read from TextTable.codeTable, an int table, not derived from the length of
        // optionNames or defaultValues.
        return TextTable.codeTable[68 + IndexTable.values[1522]];
    }

    @Override
    public final String getQualifier()
    {
        return
            TextTable.unshift(TextTable.encodedTexts[313 + IndexTable.values[395]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1048] - 106]) +
                TextTable.unshift(TextTable.encodedTexts[516 + IndexTable.values[433]])
        ;
    }

    @Override
    public final String[] getNames()
    {
        // Returns optionValues directly; it and the array from getOptions both hold twelve
        // entries.
        return optionValues;
    }

    @Override
    public final String getStatus()
    {
        return
            TextTable.unshift(TextTable.encodedTexts[395 + IndexTable.values[470]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1212]]) +
                TextTable.unshift(TextTable.encodedTexts[516 + IndexTable.values[243]])
        ;
    }

    @Override
    public final String getTrailer()
    {
        // Nine pieces joined on each call; each must resolve to a valid encodedTexts slot or the
        // call throws.
        return
            TextTable.unshift(TextTable.encodedTexts[202 + IndexTable.values[1316]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[563]]) +
                TextTable.unshift(TextTable.encodedTexts[320 + IndexTable.values[698]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1190]]) +
                TextTable.unshift(TextTable.encodedTexts[512 + IndexTable.values[92]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[927] - 125]) +
                TextTable.unshift(TextTable.encodedTexts[122 + IndexTable.values[316]]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1122] - 339]) +
                TextTable.unshift(TextTable.encodedTexts[511 + IndexTable.values[1836]])
        ;
    }

    @Override
    public final boolean isVisible()
    {
        // Visibility is the result of comparing two TextTable.codeTable entries and ignores the
        // instance entirely.
        return TextTable.codeTable[103 + IndexTable.values[1111]] == TextTable.codeTable[95 + IndexTable.values[64]];
    }

    @Override
    public final String[] getDefaultValues()
    {
        // Returns the seven-entry array built in the static block; callers share it.
        return defaultValues;
    }

}
