/**
 * Supplies fixed descriptive data for the DefaultInfo contract: each getter returns a string, a
 * string array, a count or a flag taken from the shared lookup tables, with no arguments and no
 * instance state read. The three string arrays and the kind text are decoded once, when the class
 * loads. The getters return those same array objects without copying, so a caller that writes into
 * one changes it for every later caller. Every other text getter decodes its table entry again on
 * each call. isVisible and getCount are fixed by table entries, not by any field.
 */
public final class SettingsProvider extends DefaultInfo {
    
    private Object[] objectSlots
        = new Object[IndexTable.values[313]-314];

    private int[] intSlots
        = new int[IndexTable.values[1250]-344];
    
    
    /**
     * Decoded once at class load and returned by getKind, unlike the other single-text getters,
     * which decode per call.
     */
    private static String prefix
        = StringTable.unshift(StringTable.encodedTexts[134+IndexTable.values[1260]]);


    /**
     * Twelve entries, returned as-is by getOptions; alternateItems, returned by getNames, also
     * holds twelve.
     */
    private static String[] items={
        StringTable.unshift(StringTable.encodedTexts[6+IndexTable.values[856]]),
        StringTable.unshift(StringTable.encodedTexts[119+IndexTable.values[1193]]),
        StringTable.unshift(StringTable.encodedTexts[121+IndexTable.values[138]]),
        StringTable.unshift(StringTable.encodedTexts[29+IndexTable.values[1566]]),
        StringTable.unshift(StringTable.encodedTexts[139+IndexTable.values[1772]]),
        StringTable.unshift(StringTable.encodedTexts[IndexTable.values[498]-47]),
        StringTable.unshift(StringTable.encodedTexts[IndexTable.values[541]-153]),
        StringTable.unshift(StringTable.encodedTexts[142+IndexTable.values[1683]]),
        StringTable.unshift(StringTable.encodedTexts[48+IndexTable.values[595]]),
        StringTable.unshift(StringTable.encodedTexts[IndexTable.values[572]-95]),
        StringTable.unshift(StringTable.encodedTexts[145+IndexTable.values[1513]]),
        StringTable.unshift(StringTable.encodedTexts[146+IndexTable.values[1185]])
    },
    
    alternateItems={
        StringTable.unshift(StringTable.encodedTexts[111+IndexTable.values[1044]]),
        StringTable.unshift(StringTable.encodedTexts[136+IndexTable.values[230]]),
        StringTable.unshift(StringTable.encodedTexts[14+IndexTable.values[78]]),
        StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1746]-87]),
        StringTable.unshift(StringTable.encodedTexts[65+IndexTable.values[1325]]),
        StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1028]-62]),
        StringTable.unshift(StringTable.encodedTexts[141+IndexTable.values[598]]),
        StringTable.unshift(StringTable.encodedTexts[133+IndexTable.values[1054]]),
        StringTable.unshift(StringTable.encodedTexts[IndexTable.values[2036]-161]),
        StringTable.unshift(StringTable.encodedTexts[144+IndexTable.values[1219]]),
        StringTable.unshift(StringTable.encodedTexts[IndexTable.values[654]-107]),
        StringTable.unshift(StringTable.encodedTexts[47+IndexTable.values[1387]])
    },

    defaultItems;

    static {
        // Built but never used.
        String[] spareItems={
            StringTable.unshift(StringTable.encodedTexts[58+IndexTable.values[1385]]),
            StringTable.unshift(StringTable.encodedTexts[148+IndexTable.values[1713]]),
            StringTable.unshift(StringTable.encodedTexts[IndexTable.values[123]-57]),
            StringTable.unshift(StringTable.encodedTexts[IndexTable.values[331]-245]),
            StringTable.unshift(StringTable.encodedTexts[38+IndexTable.values[1646]]),
            StringTable.unshift(StringTable.encodedTexts[64+IndexTable.values[612]]),
            StringTable.unshift(StringTable.encodedTexts[153+IndexTable.values[1875]])
        };
        String[] spareAlternateItems={
            StringTable.unshift(StringTable.encodedTexts[147+IndexTable.values[295]]),
            StringTable.unshift(StringTable.encodedTexts[IndexTable.values[2000]-177]),
            StringTable.unshift(StringTable.encodedTexts[22+IndexTable.values[895]]),
            StringTable.unshift(StringTable.encodedTexts[150+IndexTable.values[1360]]),
            StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1024]-31]),
            StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1619]-214]),
            StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1307]-98])
        };
        // getDefaultValues depends on this assignment. The static block always runs before any
        // instance exists, so the method cannot see null. It holds seven entries, fewer than
        // items.
        defaultItems=new String[]{
            StringTable.unshift(StringTable.encodedTexts[154+IndexTable.values[1185]]),
            StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1794]-198]),
            StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1613]-117]),
            StringTable.unshift(StringTable.encodedTexts[157+IndexTable.values[1628]]),
            StringTable.unshift(StringTable.encodedTexts[158+IndexTable.values[745]]),
            StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1121]-33]),
            StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1116]-187])
        };
    }

    

    
    /**
     * Like most of the single-text getters below, it decodes one string-table entry each time it
     * is called rather than keeping the result, so repeated calls repeat the decoding work.
     */
    @Override
    public final String getStatus() { return StringTable.unshift(StringTable.encodedTexts[170+IndexTable.values[1797]]);
                                    }


    @Override
    public final String getExtra() { return StringTable.unshift(StringTable.encodedTexts[169+IndexTable.values[857]]);
                                   }


    @Override
    public final String getCaption() { return StringTable.unshift(StringTable.encodedTexts[162+IndexTable.values[1836]]);
                                     }


    @Override
    public final String getFooterText() { return StringTable.unshift(StringTable.encodedTexts[167+IndexTable.values[1625]]);
                                        }


    /**
     * Returns the static array itself, so callers share it and any change to its elements is seen
     * everywhere.
     */
    @Override
    public final String[] getDefaultValues() { return defaultItems; }


    @Override
    public final String getPrimaryText() { return StringTable.unshift(StringTable.encodedTexts[IndexTable.values[838]-182]);
                                         }


    @Override
    public final String getSuffix() { return StringTable.unshift(StringTable.encodedTexts[172+IndexTable.values[1884]]);
                                    }


    /**
     * Returns the shared items array directly; its length is twelve, which differs from the seven
     * defaults.
     */
    @Override
    public final String[] getOptions() { return items; }

    
    /**
     * True exactly when the two selected code-table entries are equal; nothing in the instance can
     * change the answer.
     */
    @Override
    public final boolean isVisible() {
        return StringTable.codeTable[IndexTable.values[491]-120]
               ==StringTable.codeTable[IndexTable.values[150]-76];
    }
    
    @Override
    public final String getNote() { return StringTable.unshift(StringTable.encodedTexts[102+IndexTable.values[34]]);
                                  }
    
    /**
     * Returns the cached prefix string, so every call yields the same String object.
     */
    @Override
    public final String getKind() { return prefix; }
    
    @Override
    public final String getSecondaryText() { return StringTable.unshift(StringTable.encodedTexts[171+IndexTable.values[1854]]);
                                           }
    
    /**
     * A fixed table value, not derived from the length of any of the arrays above.
     */
    @Override
    public final int getCount() { return StringTable.codeTable[89+IndexTable.values[707]]; }
    
    @Override
    public final String getAlias() { return StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1140]-147]);
                                   }
    
    @Override
    public final String getTrailer() { return StringTable.unshift(StringTable.encodedTexts[165+IndexTable.values[273]]);
                                     }
    
    
    /**
     * Returns the shared alternateItems array without copying.
     */
    @Override
    public final String[] getNames() { return alternateItems; }
    
    @Override
    public final String getQualifier() { return StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1258]-65]);
                                       }


    @Override
    public final String getHeader() { return StringTable.unshift(StringTable.encodedTexts[108+IndexTable.values[1954]]);
                                    }


}
