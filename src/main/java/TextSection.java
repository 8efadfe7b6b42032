/**
 * An ItemInfo whose text methods each join LocalizedText entries into one string. getLabelFor and
 * getTooltip place the given index between fixed pieces, getSummary wraps one piece in getQuote
 * characters, and getHint returns a single entry. The constructor passes the settings handler, the
 * index, a localized text and 5 to ItemInfo, then stores a FontStyle in cache slot 0. getDetails
 * checks that slot for null before writing itself into the FontStyle's slots array at position 5.
 */
public final class TextSection extends ItemInfo {
    private Object[] cache = new Object[ValueTable.values[1657] - 23];

    private int[] counts = new int[11 + ValueTable.values[943]];
    @Override
    public final String getLabelFor(int index) {
        return String.valueOf(LocalizedText.unshift(LocalizedText.encodedTexts[717 + ValueTable.values[1666]]))
                + LocalizedText.unshift(LocalizedText.encodedTexts[1205 + ValueTable.values[1816]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1014 + ValueTable.values[370]]) + index
                + LocalizedText.unshift(LocalizedText.encodedTexts[927 + ValueTable.values[1944]]);
    }

    @Override
    public final String getDetails() {
        if (this.cache != null && this.cache[0] != null) {
            ((FontStyle) this.cache[0]).slots[5] = this;
        }
        // The details start with three tabs of indentation and always end with ReportTransformer.banner.
        TextBuilder sb;
        (sb = new TextBuilder())
                .append(LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.getTab()
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[902] - 169])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[838] - 345])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[83] - 237])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1761] - 144])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1274 + ValueTable.values[116]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1586]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1273 + ValueTable.values[548]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[835 + ValueTable.values[1251]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[1749]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1643] - 306]) + ReportTransformer.banner);
        return sb.toString();
    }

    @Override
    public final String getTooltip(int index) {
        return String.valueOf(LocalizedText.unshift(LocalizedText.encodedTexts[1276 + ValueTable.values[1735]]))
                + LocalizedText.unshift(LocalizedText.encodedTexts[988 + ValueTable.values[330]]) + index
                + LocalizedText.unshift(LocalizedText.encodedTexts[986 + ValueTable.values[631]]);
    }

    @Override
    public final String getSummary() {
        return String.valueOf(LocalizedText.unshift(LocalizedText.encodedTexts[745 + ValueTable.values[1932]]))
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[518] - 383])
                + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1271]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1721] - 138])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1488] - 121])
                + LocalizedText.unshift(LocalizedText.encodedTexts[468 + ValueTable.values[555]])
                + LocalizedText.getQuote()
                + LocalizedText.unshift(LocalizedText.encodedTexts[1210 + ValueTable.values[444]])
                + LocalizedText.getQuote()
                + LocalizedText.unshift(LocalizedText.encodedTexts[741 + ValueTable.values[697]]);
    }

    @Override
    public final String getHint() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[13 + ValueTable.values[425]]);
    }

    public TextSection(XmlSettingsHandler xmlSettingsHandler, int index) {
        super(xmlSettingsHandler, index, LocalizedText
                .unshift(LocalizedText.encodedTexts[ValueTable.values[998] - 2]),
                5);
        this.cache[0] = new FontStyle();
    }
}
