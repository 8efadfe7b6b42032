/**
 * Supplies ColumnNames with a fixed set of decoded strings: a key, three string arrays and several
 * composite texts. The key and the arrays are decoded once when the class is initialized. The
 * composite getters rebuild their text by concatenating decoded Pool.texts pieces on every call.
 * The array getters hand out the shared static arrays themselves, so a caller that writes into a
 * returned array changes what every later caller sees. isEnabled returns the result of comparing
 * two Pool.numbers entries.
 */
public final class LocaleStrings extends ColumnNames {
    private Object[] holders = new Object[10+Offsets.values[1956]];
    private int[] counters = new int[Offsets.values[956]-270];

    /**
     * Decoded once at class initialization and cached; getKey returns this same string each time.
     */
    private static String key = Pool.decode(Pool.texts[722+Offsets.values[530]]);
    /**
     * Twelve entries, built in declaration order at class initialization; getDefaultNames returns
     * this array.
     */
    private static String[] headers = {
        Pool.decode(Pool.texts[703+Offsets.values[1427]]),
        Pool.decode(Pool.texts[724+Offsets.values[1683]]),
        Pool.decode(Pool.texts[342+Offsets.values[873]]),
        Pool.decode(Pool.texts[726+Offsets.values[404]]),
        Pool.decode(Pool.texts[166+Offsets.values[89]]),
        Pool.decode(Pool.texts[727+Offsets.values[584]]),
        Pool.decode(Pool.texts[635+Offsets.values[1889]]),
        Pool.decode(Pool.texts[2+Offsets.values[1842]]),
        Pool.decode(Pool.texts[430+Offsets.values[1168]]),
        Pool.decode(Pool.texts[375+Offsets.values[450]]),
        Pool.decode(Pool.texts[337+Offsets.values[1177]]),
        Pool.decode(Pool.texts[732+Offsets.values[1838]])
    };

    /**
     * Twelve entries; getNames returns this array, so its order is the order callers see.
     */
    private static String[] options = {
        Pool.decode(Pool.texts[513+Offsets.values[21]]),
        Pool.decode(Pool.texts[188+Offsets.values[793]]),
        Pool.decode(Pool.texts[441+Offsets.values[1424]]),
        Pool.decode(Pool.texts[306+Offsets.values[1773]]),
        Pool.decode(Pool.texts[296+Offsets.values[1793]]),
        Pool.decode(Pool.texts[595+Offsets.values[2009]]),
        Pool.decode(Pool.texts[540+Offsets.values[1222]]),
        Pool.decode(Pool.texts[182+Offsets.values[1382]]),
        Pool.decode(Pool.texts[308+Offsets.values[194]]),
        Pool.decode(Pool.texts[355+Offsets.values[380]]),
        Pool.decode(Pool.texts[552+Offsets.values[1968]]),
        Pool.decode(Pool.texts[119+Offsets.values[280]])
    };

    /**
     * Declared without an initializer; the static block below fills it, and it runs after the
     * field initializers above it, in textual order.
     */
    private static String[] extras;

    static {
        String[] values = {
            Pool.decode(Pool.texts[57+Offsets.values[1393]]),
            Pool.decode(Pool.texts[220+Offsets.values[534]]),
            Pool.decode(Pool.texts[Offsets.values[560]-72]),
            Pool.decode(Pool.texts[415+Offsets.values[661]]),
            Pool.decode(Pool.texts[208+Offsets.values[1131]]),
            Pool.decode(Pool.texts[209+Offsets.values[1240]]),
            Pool.decode(Pool.texts[375+Offsets.values[865]])
        };
        // Seven entries; getAliases returns this array.
        extras = new String[]{
            Pool.decode(Pool.texts[274+Offsets.values[1423]]),
            Pool.decode(Pool.texts[365+Offsets.values[1360]]),
            Pool.decode(Pool.texts[157+Offsets.values[1729]]),
            Pool.decode(Pool.texts[396+Offsets.values[1928]]),
            Pool.decode(Pool.texts[227+Offsets.values[1617]]),
            Pool.decode(Pool.texts[275+Offsets.values[1019]]),
            Pool.decode(Pool.texts[723+Offsets.values[462]])
        };
    }


    @Override
    public final String[] getNames() {
        // Returns the static array itself rather than a copy.
        return options;
    }


    @Override
    public final String[] getAliases() {
        return extras;
    }

    @Override
    public final boolean isEnabled() {
        // Fixed by the two Pool.numbers entries being compared, not by any state of this object.
        return Pool.numbers[Offsets.values[886]-40] == Pool.numbers[11+Offsets.values[1075]];
    }

    @Override
    public final String getCaption() {
        // Built from three decoded pieces on every call; unlike key, the result is not cached.
        return Pool.decode(Pool.texts[750+Offsets.values[830]])+
               Pool.decode(Pool.texts[1+Offsets.values[1148]])+
               Pool.decode(Pool.texts[564+Offsets.values[1098]]);
    }

    @Override
    public final String getHeader() {
        return Pool.decode(Pool.texts[595+Offsets.values[700]])+
               Pool.decode(Pool.texts[Offsets.values[1165]-59])+
               Pool.decode(Pool.texts[376+Offsets.values[119]]);


    }

    @Override
    public final String[] getDefaultNames() {
        return headers;
    }


    @Override
    public final String getSeparator() {
        // Three decoded pieces joined with nothing between them, rebuilt on each call.
        return Pool.decode(Pool.texts[750+Offsets.values[87]])+
               Pool.decode(Pool.texts[Offsets.values[1754]-320])+
               Pool.decode(Pool.texts[751+Offsets.values[768]]);
    }

    @Override
    public final String getSuffix() {
        // Decodes a single entry on each call.
        return Pool.decode(Pool.texts[Offsets.values[1978]-250]);
    }

    @Override
    public final String getHint() {
        return Pool.decode(Pool.texts[391+Offsets.values[1447]])+
               Pool.decode(Pool.texts[Offsets.values[1149]-305])+
               Pool.decode(Pool.texts[747+Offsets.values[995]]);
    }

    @Override
    public final String getLabel() {
        return Pool.decode(Pool.texts[746+Offsets.values[986]])+
               Pool.decode(Pool.texts[Offsets.values[656]-8])+
               Pool.decode(Pool.texts[748+Offsets.values[558]]);
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final String getPrefix() {
        // The longest composite: many decoded pieces concatenated in this fixed order, all rebuilt
        // on every call.
        return Pool.decode(Pool.texts[362+Offsets.values[1237]])+Pool.decode(Pool.texts[1+Offsets.values[1735]])+
               Pool.decode(Pool.texts[599+Offsets.values[816]])+Pool.decode(Pool.texts[1+Offsets.values[1117]])+
               Pool.decode(Pool.texts[659+Offsets.values[795]])+Pool.decode(Pool.texts[Offsets.values[1068]-295])+
               Pool.decode(Pool.texts[739+Offsets.values[1631]])+Pool.decode(Pool.texts[1+Offsets.values[1366]])+
               Pool.decode(Pool.texts[547+Offsets.values[372]])+Pool.decode(Pool.texts[Offsets.values[977]-22])+
               Pool.decode(Pool.texts[738+Offsets.values[306]])+Pool.decode(Pool.texts[Offsets.values[1835]-237])+
               Pool.decode(Pool.texts[84+Offsets.values[998]])+Pool.decode(Pool.texts[Offsets.values[1781]-321])+
               Pool.decode(Pool.texts[372+Offsets.values[1913]])+Pool.decode(Pool.texts[1+Offsets.values[525]])+
               Pool.decode(Pool.texts[143+Offsets.values[1539]])+Pool.decode(Pool.texts[Offsets.values[1142]-353])+
               Pool.decode(Pool.texts[396+Offsets.values[1146]]);
    }

    @Override
    public final String getFooter() {
        return Pool.decode(Pool.texts[746+Offsets.values[553]])+
               Pool.decode(Pool.texts[1+Offsets.values[162]])+
               Pool.decode(Pool.texts[452+Offsets.values[1017]]);

    }

    @Override
    public final String getTooltip() {
        // Seven pieces; one index reads Offsets.values[1902] directly, with no constant added or
        // subtracted.
        return Pool.decode(Pool.texts[390+Offsets.values[1289]])+
               Pool.decode(Pool.texts[Offsets.values[1902]])+
               Pool.decode(Pool.texts[738+Offsets.values[1136]])+
               Pool.decode(Pool.texts[1+Offsets.values[1946]])+
               Pool.decode(Pool.texts[743+Offsets.values[1775]])+
               Pool.decode(Pool.texts[Offsets.values[1954]-52])+
               Pool.decode(Pool.texts[120+Offsets.values[226]]);
    }

}
