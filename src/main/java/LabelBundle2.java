/**
 * Holds fixed label text for a ColumnNames subtype. Every string is read from Pool.strings at an
 * index shifted by Offsets.values and then decoded by Pool.text. The array fields are filled once
 * during class initialization, first in declaration order and then by the static block. Each array
 * getter returns the same shared array, so a caller that writes into one changes it for every
 * later caller. The single-string getters instead rebuild their text from several decoded pieces
 * on every call, and isEnabled compares two pool ints each time.
 */
public final class LabelBundle2 extends ColumnNames {
    /**
     * Decoded once at class initialization; getKey returns this same String.
     */
    private static String title = Pool.text(Pool.strings[372 + Offsets.values[1237]]);
    /**
     * Starts as null and is replaced by the static block below. That block must stay after this
     * declaration: static initializers run in textual order, so a null initializer placed later
     * would overwrite the array the block builds.
     */
    private static String[] defaultLabels = null;
    /**
     * Twelve entries, six of them joined from two decoded pieces; getNames returns this array as
     * is.
     */
    private static String[] labelsB = {Pool.text(Pool.strings[765 + Offsets.values[1212]]) + Pool.text(Pool.strings[15 + Offsets.values[1896]]),
            Pool.text(Pool.strings[766 + Offsets.values[1460]]),
            Pool.text(Pool.strings[755 + Offsets.values[1507]]),
            Pool.text(Pool.strings[436 + Offsets.values[160]]) + Pool.text(Pool.strings[Offsets.values[1095] - 212]),
            Pool.text(Pool.strings[757 + Offsets.values[820]]),
            Pool.text(Pool.strings[716 + Offsets.values[1935]]),
            Pool.text(Pool.strings[759 + Offsets.values[706]]),
            Pool.text(Pool.strings[411 + Offsets.values[337]]) + Pool.text(Pool.strings[36 + Offsets.values[324]]),
            Pool.text(Pool.strings[619 + Offsets.values[1951]]) + Pool.text(Pool.strings[36 + Offsets.values[360]]),
            Pool.text(Pool.strings[768 + Offsets.values[1682]]) + Pool.text(Pool.strings[Offsets.values[1622] - 225]),
            Pool.text(Pool.strings[669 + Offsets.values[1380]]),
            Pool.text(Pool.strings[697 + Offsets.values[1895]]) + Pool.text(Pool.strings[Offsets.values[1107] - 185])};
    /**
     * Twelve single-piece entries; getDefaultNames returns this array as is, in this order.
     */
    private static String[] labelsA = {Pool.text(Pool.strings[753 + Offsets.values[109]]),
            Pool.text(Pool.strings[754 + Offsets.values[499]]),
            Pool.text(Pool.strings[539 + Offsets.values[482]]),
            Pool.text(Pool.strings[756 + Offsets.values[1070]]),
            Pool.text(Pool.strings[429 + Offsets.values[893]]),
            Pool.text(Pool.strings[574 + Offsets.values[2006]]),
            Pool.text(Pool.strings[759 + Offsets.values[888]]),
            Pool.text(Pool.strings[561 + Offsets.values[885]]),
            Pool.text(Pool.strings[415 + Offsets.values[552]]),
            Pool.text(Pool.strings[762 + Offsets.values[1308]]),
            Pool.text(Pool.strings[713 + Offsets.values[500]]),
            Pool.text(Pool.strings[764 + Offsets.values[222]])};
    private Object[] cache = new Object[Offsets.values[1569] - 328];
    private int[] flags = new int[Offsets.values[894] - 321];

    @Override
    public final String getLabel() {
        // Three decoded pieces are joined anew on each call. The middle piece uses the same index
        // expression as the middle piece of getFooter.
        return Pool.text(Pool.strings[801 + Offsets.values[30]]) + Pool.text(Pool.strings[Offsets.values[12] - 116]) + Pool.text(Pool.strings[799 + Offsets.values[329]]);
    }

    static {
        // labelsC and labelsD are locals of this block; of the three arrays built here, only
        // defaultLabels is kept in a field.
        String[] labelsC = {Pool.text(Pool.strings[631 + Offsets.values[228]]),
                Pool.text(Pool.strings[773 + Offsets.values[87]]),
                Pool.text(Pool.strings[774 + Offsets.values[1953]]),
                Pool.text(Pool.strings[463 + Offsets.values[1760]]),
                Pool.text(Pool.strings[507 + Offsets.values[958]]),
                Pool.text(Pool.strings[777 + Offsets.values[1056]]),
                Pool.text(Pool.strings[714 + Offsets.values[1389]])};
        String[] labelsD = {Pool.text(Pool.strings[571 + Offsets.values[890]]),
                Pool.text(Pool.strings[780 + Offsets.values[1160]]),
                Pool.text(Pool.strings[456 + Offsets.values[1333]]),
                Pool.text(Pool.strings[587 + Offsets.values[1538]]),
                Pool.text(Pool.strings[606 + Offsets.values[1756]]),
                Pool.text(Pool.strings[408 + Offsets.values[1432]]),
                Pool.text(Pool.strings[785 + Offsets.values[142]])};
        // Seven entries. getAliases returns this assignment because it runs after the field's null
        // initializer.
        defaultLabels = new String[]{Pool.text(Pool.strings[779 + Offsets.values[173]]),
                Pool.text(Pool.strings[477 + Offsets.values[718]]),
                Pool.text(Pool.strings[445 + Offsets.values[374]]),
                Pool.text(Pool.strings[782 + Offsets.values[584]]),
                Pool.text(Pool.strings[396 + Offsets.values[822]]),
                Pool.text(Pool.strings[784 + Offsets.values[1911]]),
                Pool.text(Pool.strings[452 + Offsets.values[1986]])};
    }

    @Override
    public final String getPrefix() {
        // Sixteen decoded pieces are joined on each call, so every call decodes all sixteen again
        // and yields a new String.
        return Pool.text(Pool.strings[786 + Offsets.values[727]]) + Pool.text(Pool.strings[76 + Offsets.values[1805]]) + Pool.text(Pool.strings[1 + Offsets.values[118]]) + Pool.text(Pool.strings[573 + Offsets.values[557]]) + Pool.text(Pool.strings[Offsets.values[1267] - 351]) + Pool.text(Pool.strings[787 + Offsets.values[1189]]) + Pool.text(Pool.strings[Offsets.values[1940] - 18]) + Pool.text(Pool.strings[789 + Offsets.values[1697]]) + Pool.text(Pool.strings[Offsets.values[123] - 205]) + Pool.text(Pool.strings[521 + Offsets.values[335]]) + Pool.text(Pool.strings[Offsets.values[1763] - 90]) + Pool.text(Pool.strings[756 + Offsets.values[8]]) + Pool.text(Pool.strings[1 + Offsets.values[666]]) + Pool.text(Pool.strings[691 + Offsets.values[2035]]) + Pool.text(Pool.strings[Offsets.values[847] - 17]) + Pool.text(Pool.strings[476 + Offsets.values[1673]]);
    }

    @Override
    public final String getHeader() {
        // Three pieces joined per call, like the other single-string getters.
        return Pool.text(Pool.strings[441 + Offsets.values[1521]]) + Pool.text(Pool.strings[Offsets.values[1834] - 104]) + Pool.text(Pool.strings[596 + Offsets.values[20]]);
    }

    @Override
    public final String getSeparator() {
        // Built from three decoded pieces on each call; no result is cached.
        return Pool.text(Pool.strings[611 + Offsets.values[1034]]) + Pool.text(Pool.strings[Offsets.values[1516] - 188]) + Pool.text(Pool.strings[568 + Offsets.values[682]]);
    }

    @Override
    public final String getSuffix() {
        return Pool.text(Pool.strings[687 + Offsets.values[1891]]) + Pool.text(Pool.strings[1 + Offsets.values[1608]]) + Pool.text(Pool.strings[793 + Offsets.values[1268]]);
    }

    @Override
    public final String getFooter() {
        // Uses the same middle-piece index expression as getLabel, so both strings contain that
        // same decoded piece.
        return Pool.text(Pool.strings[691 + Offsets.values[1377]]) + Pool.text(Pool.strings[Offsets.values[12] - 116]) + Pool.text(Pool.strings[572 + Offsets.values[467]]);
    }

    @Override
    public final String getHint() {
        return Pool.text(Pool.strings[477 + Offsets.values[938]]) + Pool.text(Pool.strings[Offsets.values[1223] - 231]) + Pool.text(Pool.strings[803 + Offsets.values[862]]);
    }

    @Override
    public final String getCaption() {
        return Pool.text(Pool.strings[428 + Offsets.values[1837]]) + Pool.text(Pool.strings[Offsets.values[1217] - 307]) + Pool.text(Pool.strings[802 + Offsets.values[411]]);
    }

    @Override
    public final String getTooltip() {
        // Eleven decoded pieces joined on each call.
        return Pool.text(Pool.strings[433 + Offsets.values[486]]) + Pool.text(Pool.strings[1 + Offsets.values[1345]]) + Pool.text(Pool.strings[650 + Offsets.values[773]]) + Pool.text(Pool.strings[1 + Offsets.values[427]]) + Pool.text(Pool.strings[572 + Offsets.values[1310]]) + Pool.text(Pool.strings[Offsets.values[721] - 398]) + Pool.text(Pool.strings[658 + Offsets.values[1687]]) + Pool.text(Pool.strings[Offsets.values[1359] - 344]) + Pool.text(Pool.strings[797 + Offsets.values[1212]]) + Pool.text(Pool.strings[Offsets.values[731] - 107]) + Pool.text(Pool.strings[793 + Offsets.values[1814]]);
    }

    @Override
    public final boolean isEnabled() {
        // Compares two pool ints at call time, so the result follows whatever those slots hold
        // then and is not fixed at class initialization.
        return Pool.ints[226 + Offsets.values[360]] == Pool.ints[254 + Offsets.values[397]];
    }

    @Override
    public final String getKey() {
        // Returns the shared title decoded during class initialization.
        return title;
    }

    @Override
    public final String[] getNames() {
        // Hands out the labelsB array itself, not a copy.
        return labelsB;
    }

    @Override
    public final String[] getAliases() {
        // Returns the seven-entry array assigned in the static block, itself and not a copy.
        return defaultLabels;
    }

    @Override
    public final String[] getDefaultNames() {
        // Returns labelsA itself, so its order matches the twelve entries declared above.
        return labelsA;
    }
}
