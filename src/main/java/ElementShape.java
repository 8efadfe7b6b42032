/*
 * Writes a layout box out as text lines into a TextBuilder, built from its bounds, an index and
 * styles. newInstance and clone both produce a fresh shape that carries over only the bounds,
 * through copyInto. renderLines appends fixed lines. renderChild appends one entry, whose wording
 * depends on the document's expanded flag, followed by the bounds and style output. matches turns
 * the result of applyNode into a boolean.
 */
import org.w3c.dom.Node;

public class ElementShape extends LayoutBox {
    /**
     * The constructor allocates both arrays for each instance, with sizes taken from IndexTable
     * offsets.
     */
    Object[] items;
    int[] slotIds;

    /**
     * The copy is built through the constructor, so it gets its own new items and slotIds arrays.
     * Only the bounds are carried over, set here and again with the same value in copyInto.
     */
    public LayoutBox newInstance() {
        ElementShape shape;
        (shape = new ElementShape()).setBoundsClamped(getBounds());
        copyInto(shape);
        return shape;
    }

    /**
     * Appends three lines to builder. The second embeds index, shifted by a code-table constant,
     * between two quote marks.
     */
    public void renderLines(LayoutContainer container, int index, TextBuilder builder) {
        builder.append(EncodedStrings.unshift(EncodedStrings.encodedTexts[18 + IndexTable.values[851]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[925 + IndexTable.values[1474]]));
        builder.append(EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[597]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[903 + IndexTable.values[1073]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[17 + IndexTable.values[76]]) + EncodedStrings.getQuote()
                + EncodedStrings.unshift(EncodedStrings.encodedTexts[736 + IndexTable.values[570]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[45 + IndexTable.values[1210]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1328 + IndexTable.values[453]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[45 + IndexTable.values[1331]]) + (index + EncodedStrings.codeTable[IndexTable.values[1729] - 66]) + EncodedStrings.getQuote());
        builder.append(EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[808]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1033 + IndexTable.values[690]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[1029] - 142]) + EncodedStrings.getQuote()
                + EncodedStrings.unshift(EncodedStrings.encodedTexts[1244 + IndexTable.values[571]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[1387] - 54]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1097 + IndexTable.values[694]]) + EncodedStrings.getQuote());
        builder.append(EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[1856] - 267]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[18 + IndexTable.values[923]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[20 + IndexTable.values[1039]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[954 + IndexTable.values[510]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[1547] - 353]));
    }

    /**
     * Copies only the bounds into target, through setBoundsClamped, so that method's clamping
     * applies to the copy as well. Every other field of target stays as it was.
     */
    public final void copyInto(ElementShape target) {
        target.setBoundsClamped(getBounds());
    }

    /**
     * Calls applyNode and compares its outcome with a boolean formed from two code-table entries.
     * Each branch then returns the result of its own entry comparison, not applyNode's value.
     */
    public boolean matches(LayoutContainer container, Node node, ReportStyleLoader styles) {
        if (applyNode(container, node, styles) == (EncodedStrings.codeTable[199 + IndexTable.values[139]] == EncodedStrings.codeTable[IndexTable.values[1451] - 175])) {
            if (EncodedStrings.codeTable[IndexTable.values[958] - 261] == EncodedStrings.codeTable[237 + IndexTable.values[1366]])
                return true;
            else return false;
        } else if (EncodedStrings.codeTable[38 + IndexTable.values[951]] == EncodedStrings.codeTable[38 + IndexTable.values[1906]])
            return true;
        else
            return false;
    }

    /**
     * Appends one entry for the child at position index: two tabs, then text passed through
     * formatText with container, then trailing text. The wording depends on whether
     * document.expanded equals a boolean taken from the code table.
     */
    public void renderChild(PathwayDocument document, LayoutContainer container, int index, TextBuilder builder, ReportStyleLoader styles) {
        if (document.expanded == (EncodedStrings.codeTable[IndexTable.values[1849] - 58] == EncodedStrings.codeTable[IndexTable.values[1698] - 8])) {
            builder.append(EncodedStrings.getTab() + EncodedStrings.getTab()
                            + formatText(container,
                            EncodedStrings.unshift(EncodedStrings.encodedTexts[1048 + IndexTable.values[818]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[775 + IndexTable.values[1089]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[45 + IndexTable.values[820]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1328 + IndexTable.values[1904]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[45 + IndexTable.values[1039]]) + (index + EncodedStrings.codeTable[IndexTable.values[74] - 266]))
                    + EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[86]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1012 + IndexTable.values[323]]));
        } else {
            builder.append(EncodedStrings.getTab() + EncodedStrings.getTab() + formatText(container, EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[463] - 189]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[899 + IndexTable.values[110]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[29 + IndexTable.values[138]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1329 + IndexTable.values[827]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[849] - 362]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[769 + IndexTable.values[726]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[553 + IndexTable.values[1810]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[45 + IndexTable.values[1041]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1164 + IndexTable.values[150]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[45 + IndexTable.values[427]]) + (index + EncodedStrings.codeTable[IndexTable.values[1577] - 164])) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[524] - 195]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[880 + IndexTable.values[1369]]));
        }

        // After the entry text, the container's layout writes the bounds in its own form.
        container.getLayout().writeBounds(builder, getBounds());
        // Each style goes to appendDiff with the matching base style from styles: lineStyle for
        // the border, lineColorStyle for the text. A closing fragment and lineSeparator then end
        // the entry.
        borderStyle.appendDiff(builder, styles.lineStyle);
        textStyle.appendDiff(builder, styles.lineColorStyle);
        builder.append(EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[1034] - 189]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[774 + IndexTable.values[853]]) + lineSeparator);
    }

    /**
     * Overrides Object.clone with newInstance, so no field-by-field copy takes place and a clone
     * never shares items or slotIds with this shape.
     */
    public Object clone() {
        return newInstance();
    }

    /**
     * Both sizes are IndexTable entries plus or minus offsets. A negative result would throw
     * NegativeArraySizeException here.
     */
    public ElementShape() {
        items = new Object[IndexTable.values[1401] - 44];
        slotIds = new int[11 + IndexTable.values[1955]];
    }
}
