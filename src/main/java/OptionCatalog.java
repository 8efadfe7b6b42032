/**
 * Supplies a ColumnNames subclass with fixed text, all decoded by LocalizedText.unshift from
 * LocalizedText.encodedTexts at indexes formed by adding a constant to a ValueTable entry. The
 * title and the three string arrays are decoded once, during class initialization, and are shared
 * by every instance. The single-string getters decode and join their pieces anew on each call, so
 * they cache nothing. No method changes any field after initialization, so the overrides can be
 * called in any order and as often as needed.
 */
public final class OptionCatalog extends ColumnNames{
    /**
     * Decoded once when the class loads; getKey returns this same string for every instance.
     */
    private static String title=LocalizedText.unshift(LocalizedText.encodedTexts[634+ValueTable.values[17]]);
    /**
     * Per-instance array whose length is a ValueTable entry minus a constant, so a ValueTable
     * entry smaller than that constant would make construction throw NegativeArraySizeException.
     */
    private Object slots[]=new Object[ValueTable.values[1738]-340];
    /**
     * Twelve decoded entries, handed out by getDefaultNames. Their order is the order of the
     * initializer, so inserting an entry shifts the position of every later one.
     */
    private static String labels[] = {
        LocalizedText.unshift(LocalizedText.encodedTexts[635+ValueTable.values[942]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[557+ValueTable.values[210]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[239+ValueTable.values[688]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[240+ValueTable.values[1549]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[51+ValueTable.values[919]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[604+ValueTable.values[1557]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[605+ValueTable.values[899]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[299+ValueTable.values[844]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[239+ValueTable.values[501]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[547+ValueTable.values[474]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[302+ValueTable.values[499]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[637+ValueTable.values[1607]])
    };

    /**
     * Twelve decoded entries, the same count as labels; getNames returns this array.
     */
    private static String aliases[] = {
        LocalizedText.unshift(LocalizedText.encodedTexts[485+ValueTable.values[1314]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[608+ValueTable.values[1716]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[427+ValueTable.values[420]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[561+ValueTable.values[1014]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1432]-80]),
        LocalizedText.unshift(LocalizedText.encodedTexts[526+ValueTable.values[617]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[286+ValueTable.values[650]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[72+ValueTable.values[2037]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[308+ValueTable.values[1181]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[277+ValueTable.values[624]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[165+ValueTable.values[1761]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[638+ValueTable.values[693]])
    };

    /**
     * Seven decoded entries, fewer than labels and aliases, so code that uses one index across all
     * three arrays must stay below seven here; getAliases returns this array.
     */
    private static String hints[] = {
        LocalizedText.unshift(LocalizedText.encodedTexts[171+ValueTable.values[1489]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[85+ValueTable.values[1370]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[265+ValueTable.values[1326]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[266+ValueTable.values[1128]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[450]-88]),
        LocalizedText.unshift(LocalizedText.encodedTexts[63+ValueTable.values[437]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[126+ValueTable.values[1261]])
    };//string array hints

    /**
     * Sized like slots, from a ValueTable entry minus a constant, with the same rule that the
     * result must not be negative.
     */
    private int[] indexes=new int[ValueTable.values[841]-70];

    static{
        // Local to the static block, so its seven decoded strings are built during class
        // initialization and kept in no field.
        String separators[] = {
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1474]-74]),
            LocalizedText.unshift(LocalizedText.encodedTexts[153+ValueTable.values[248]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1186]-36]),
            LocalizedText.unshift(LocalizedText.encodedTexts[271+ValueTable.values[739]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[21+ValueTable.values[775]]),
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[628]-101]),
            LocalizedText.unshift(LocalizedText.encodedTexts[275+ValueTable.values[226]])
        };//string array separators

    }




    @Override
    public final String[] getDefaultNames() {
        // Returns the shared static array itself rather than a copy, so a caller that writes into
        // it changes the result for every instance.
        return labels;
    }

    @Override
    public final String getPrefix() {
        // Joins seventeen decoded pieces in the order written; moving a piece changes the
        // resulting string, and the whole string is rebuilt on every call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[644+ValueTable.values[1762]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1329]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[643+ValueTable.values[17]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1923]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[321+ValueTable.values[1570]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1436]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[280+ValueTable.values[69]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[720]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[250+ValueTable.values[1021]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[458]-261])
                +LocalizedText.unshift(LocalizedText.encodedTexts[511+ValueTable.values[1354]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[157]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1155]-60])
                +LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[788]-48])
                +LocalizedText.unshift(LocalizedText.encodedTexts[640+ValueTable.values[527]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[589]-87])
                +LocalizedText.unshift(LocalizedText.encodedTexts[266+ValueTable.values[280]]);
    }//fn getPrefix

    @Override
    public final String[] getAliases() {
        // Returns the seven-entry hints array itself, not a copy, so changes made by a caller are
        // seen by all instances.
        return hints;
    }

    @Override
    public final String getFooter() {
        // Joins three decoded pieces; the middle piece uses index 1 plus a ValueTable entry, the
        // same form as several middle pieces in getPrefix, getSeparator and getCaption.
        return LocalizedText.unshift(LocalizedText.encodedTexts[287+ValueTable.values[1411]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1383]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[570+ValueTable.values[84]]);
    }

    @Override
    public final String getHint() {
        // Joins three decoded pieces, decoding each again on every call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[232+ValueTable.values[2013]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1001]-180])
                +LocalizedText.unshift(LocalizedText.encodedTexts[120+ValueTable.values[73]]);
    }

    @Override
    public final String getSeparator() {
        // Joins three decoded pieces in order, rebuilding the string on every call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[651+ValueTable.values[396]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[283]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[158+ValueTable.values[1578]]);
    }

    @Override
    public final String getHeader() {
        // Joins three decoded pieces in order; the middle index subtracts a constant from a
        // ValueTable entry instead of adding one.
        return LocalizedText.unshift(LocalizedText.encodedTexts[649+ValueTable.values[165]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1578]-130])
                +LocalizedText.unshift(LocalizedText.encodedTexts[408+ValueTable.values[423]]);
    }

    @Override
    public final String getCaption() {
        // Joins three decoded pieces in order, rebuilding the string on every call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[649+ValueTable.values[1793]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1177]-393])
                +LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1262]]);
    }

    @Override
    public final String getLabel() {
        // Joins three decoded pieces in order, rebuilding the string on every call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[650+ValueTable.values[479]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1800]-196])
                +LocalizedText.unshift(LocalizedText.encodedTexts[648+ValueTable.values[1625]]);
    }

    @Override
    public final String getKey() {
        // Returns the static title decoded at class initialization, so unlike the other
        // single-string getters it does not decode on each call.
        return title;
    }

    @Override
    public final String[] getNames() {
        // Returns the twelve-entry aliases array itself, not a copy.
        return aliases;
    }

    @Override
    public final String getTooltip() {
        // Joins seven decoded pieces in the order written, rebuilding the string on every call.
        return LocalizedText.unshift(LocalizedText.encodedTexts[283+ValueTable.values[920]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[48]-257])
                +LocalizedText.unshift(LocalizedText.encodedTexts[90+ValueTable.values[1194]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1556]-32])
                +LocalizedText.unshift(LocalizedText.encodedTexts[352+ValueTable.values[541]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1791]])
                +LocalizedText.unshift(LocalizedText.encodedTexts[338+ValueTable.values[115]]);
    }

    @Override
    public final boolean isEnabled() {
        // The result depends only on whether two codeTable entries are equal, so it is fixed for
        // as long as those tables do not change.
        if(LocalizedText.codeTable[ValueTable.values[1480]-277] == LocalizedText.codeTable[ValueTable.values[1211]-84]) {
            return true;
        }
        // Reached when the two codeTable entries differ.
        return false;
    }

    @Override
    public final String getSuffix() {
        // Decodes a single entry on each call, with no concatenation.
        return LocalizedText.unshift(LocalizedText.encodedTexts[499+ValueTable.values[1086]]);
    }
}//cls OptionCatalog
