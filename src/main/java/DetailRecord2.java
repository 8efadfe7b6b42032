/**
 * A ReportNode that serialises itself as one markup element into a TextBuilder. writeElement
 * delegates to readElement, so both calls emit identical text: a fixed attribute, then firstValue,
 * secondValue and text as quoted attributes, and extraText only when its length passes a
 * threshold. The two text values go through PropertyTextCodec.decodeWithPrefix before quoting,
 * while the two plain values are inserted unchanged. copy and clone build a new node from the same
 * document, context and name.
 */
public final class DetailRecord2 extends ReportNode {
    public DetailRecord2(ReportTransformer reportContext, WidgetGroup widgetGroup, String name) {
        super(reportContext, widgetGroup, name);
        this.guardSlots[0] = new StyleState();
    }

    @Override
    public final void writeElement(int i, TextBuilder builder, String firstValue, String secondValue, String text, String extraText) {
        // Both overrides share one body, so changing the output in readElement changes
        // writeElement too.
        readElement(i, builder, firstValue, secondValue, text, extraText);
    }

    @Override
    public final void readElement(int i, TextBuilder builder, String firstValue, String secondValue, String text, String extraText) {
        if (this.guardSlots != null && this.guardSlots[0] != null) {
            ((StyleState) this.guardSlots[0]).extraData[5] = this;
        }
        builder.append(StringTable.unshift(StringTable.encodedTexts[18 + IndexTable.values[1444]]) + StringTable.unshift(StringTable.encodedTexts[747 + IndexTable.values[759]]) + StringTable.unshift(StringTable.encodedTexts[1 + IndexTable.values[1496]]) + StringTable.unshift(StringTable.encodedTexts[114 + IndexTable.values[1969]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[871] - 99]) + StringTable.getQuote() + StringTable.unshift(StringTable.encodedTexts[1403 + IndexTable.values[431]]) + StringTable.getQuote());
        // firstValue and secondValue are appended as given, with no decoding or escaping.
        builder.append(StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1934] - 78]) + StringTable.unshift(StringTable.encodedTexts[580 + IndexTable.values[938]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[108] - 343]) + StringTable.getQuote() + firstValue + StringTable.getQuote());
        builder.append(StringTable.unshift(StringTable.encodedTexts[IndexTable.values[526] - 42]) + StringTable.unshift(StringTable.encodedTexts[1266 + IndexTable.values[475]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1301] - 87]) + StringTable.getQuote() + secondValue + StringTable.getQuote());
        // Only the text values are decoded, so a prefixed value is written in its decoded form.
        builder.append(StringTable.unshift(StringTable.encodedTexts[1 + IndexTable.values[471]]) + StringTable.unshift(StringTable.encodedTexts[936 + IndexTable.values[812]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1636] - 83]) + StringTable.getQuote() + PropertyTextCodec.decodeWithPrefix(text) + StringTable.getQuote());
        // extraText is optional in the output; a null extraText throws NullPointerException here
        // rather than being skipped.
        if (extraText.length() > StringTable.codeTable[5 + IndexTable.values[77]]) {
            builder.append(StringTable.unshift(StringTable.encodedTexts[IndexTable.values[711] - 390]) + StringTable.unshift(StringTable.encodedTexts[976 + IndexTable.values[316]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[671] - 163]) + StringTable.getQuote() + PropertyTextCodec.decodeWithPrefix(extraText) + StringTable.getQuote());
        }
        // Closes the element; every append before it adds one attribute, so new attributes belong
        // above this line.
        builder.append(StringTable.unshift(StringTable.encodedTexts[IndexTable.values[326] - 323]) + StringTable.unshift(StringTable.encodedTexts[19 + IndexTable.values[397]]));
    }

    @Override
    public final ReportNode copy() {
        if (this.guardSlots != null && this.guardSlots[0] != null) {
            ((StyleState) this.guardSlots[0]).intData[0] = 1;
        }
        // The copy starts with its own new StyleState guard slot from the constructor.
        return new DetailRecord2(this.document, this.context, this.name);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    private Object[] guardSlots = new Object[10 + IndexTable.values[587]];
    private int[] guardCounts = new int[IndexTable.values[1580] - 236];
}
