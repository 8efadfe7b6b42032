/*
 * Draws a resizable shape as an ellipse inscribed in its bounds. All drawing goes through
 * createInset, which shrinks the bounds rectangle by the same amount on every side. paintScaled
 * picks between a plain black outline and a layered paint of fill, colored border and dashed
 * outline, chosen by lineStyle, colorStyle and the renderer. copy and clone share createCopy,
 * which builds a new node on the same document with copied styles. writeChild emits the node as a
 * markup child, with attributes written between its opening and closing text.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;

import org.w3c.dom.Node;

public final class CircleNode extends ResizableShape {
    private Object[] cache = new Object[ValueTable.values[1079] - 72];

    private int[] counts = new int[11 + ValueTable.values[1167]];

    @Override
    public final void paintScaled(Graphics2D graphics,
            boolean outlineOnly, double scale) {
        // Outline-only mode draws just a black ellipse at a fixed inset and returns, so no fill,
        // border or dash is drawn.
        if (outlineOnly) {
            int i = LocalizedText.codeTable[5 + ValueTable.values[921]];
            graphics.setPaint(Color.black);
            graphics.draw(createInset(i));
            return;
        }
        // The fill is skipped when the line width equals this code-table value; otherwise the
        // shape is filled with the alpha-adjusted line color.
        if (this.lineStyle.getLineWidth() != LocalizedText.codeTable[5 + ValueTable.values[883]]) {
            graphics.setColor(this.lineStyle.getColorWithAlpha());
            graphics.fill(createInset(LocalizedText.codeTable[5 + ValueTable.values[1707]]));
        }
        if (this.colorStyle.isPositive()) {
            // The current stroke is saved and restored around the border, so later drawing on the
            // shared Graphics2D keeps its original stroke.
            Stroke stroke1 = graphics.getStroke();
            graphics.setStroke(createBorderStroke());
            int i = LocalizedText.codeTable[ValueTable.values[1853] - 3];
            // The border inset depends on colorStyle.style: one style gets a different inset from
            // the default.
            if (this.colorStyle.style == LocalizedText.codeTable[ValueTable.values[221] - 35])
                i = LocalizedText.codeTable[15 + ValueTable.values[1640]];
            graphics.setColor(this.colorStyle.getColor());
            graphics.draw(createInset(i));
            graphics.setStroke(stroke1);
        }
        // The dashed black outline is drawn only when all three conditions hold: the line width,
        // the color style and the renderer each match a fixed value.
        if (this.lineStyle.getLineWidth() == LocalizedText.codeTable[ValueTable.values[1256] - 383]
                && this.colorStyle.style == LocalizedText.codeTable[ValueTable.values[710] - 279]
                && getRenderer() == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1946]]]) {
            Stroke stroke1 = graphics.getStroke();
            graphics.setStroke(createDashStroke());
            int i = LocalizedText.codeTable[ValueTable.values[895] - 116];
            graphics.setColor(Color.black);
            graphics.draw(createInset(i));
            graphics.setStroke(stroke1);
        }
    }

    @Override
    public final boolean readAttributes(Node node,
            StyleReport report) {
        // The result depends only on what readNode returns. Each outcome maps to a fixed
        // code-table comparison.
        if (readNode(node, report) ==
                (LocalizedText.codeTable[151 + ValueTable.values[1803]] == LocalizedText.codeTable[143 + ValueTable.values[584]]))
            return LocalizedText.codeTable[ValueTable.values[33] - 30] == LocalizedText.codeTable[ValueTable.values[347] - 44];
        return LocalizedText.codeTable[24 + ValueTable.values[481]] == LocalizedText.codeTable[ValueTable.values[1931] - 361];
    }

    /**
     * Bounds come from getBounds. colorStyle and lineStyle are assigned from their copy() results
     * rather than the original references.
     */
    private CircleNode createCopy() {
        if (this.cache != null && this.cache[0] != null) {
            ((ElementRenderer) this.cache[0]).slotTags[0] = 1;
        }
        CircleNode circleNode;
        (circleNode = new CircleNode(this.document)).setBounds(getBounds());
        CircleNode circleNode1 = circleNode;
        CircleNode circleNode2 = this;
        if (this.cache != null && circleNode2.cache[0] != null) {
            ((ElementRenderer) circleNode2.cache[0]).slots[5] = circleNode2;
        }
        circleNode1.setBounds(circleNode2.getBounds());
        circleNode1.colorStyle = circleNode2.colorStyle.copy();
        circleNode1.lineStyle = circleNode2.lineStyle.copy();
        return circleNode;
    }

    @Override
    public final BoxElement copy() {
        return createCopy();
    }

    @Override
    public final Object clone() {
        return createCopy();
    }

    /**
     * For example, bounds (10, 20, 100, 60) with inset 2 give an ellipse at (12, 22) of size 96 by
     * 56. An inset above half the width or height gives a negative size.
     */
    @Override
    protected final Shape createInset(int inset) {
        Rectangle rectangle = getBounds();
        return new Ellipse2D.Float(rectangle.x + inset, rectangle.y + inset, rectangle.width - inset - inset, rectangle.height - inset - inset);
    }

    @Override
    public final void writeChild(TextBuilder textBuilder, int indent, StyleReport report) {
        // The indent padding comes first. The opening text holds one value wrapped in getQuote
        // characters.
        writePadding(textBuilder, indent);
        textBuilder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[861] - 96])
                + LocalizedText.unshift(LocalizedText.encodedTexts[746 + ValueTable.values[1715]]) + LocalizedText
                        .unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1870]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[376] - 153])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[184] - 195]) + LocalizedText
                        .getQuote()
                + LocalizedText.unshift(LocalizedText.encodedTexts[921 + ValueTable.values[122]]) + LocalizedText
                        .getQuote());
        // Attributes must be appended between the opening text and the closing text so they land
        // inside the element.
        writeAttributes(textBuilder, report);
        textBuilder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[470] - 102])
                + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1731]])
                + LocalizedText.getNewline());
    }

    public CircleNode(AppContext context) {
        super(context);
        // createCopy checks for this ElementRenderer in slot 0 before writing into it.
        this.cache[0] = new ElementRenderer();
    }
}
