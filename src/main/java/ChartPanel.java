/*
 * Paints a vertical ruler beside a page view. paintOverlay saves the clip and clips to the visible
 * area below a top offset. drawGrid then draws tick lines ending at axisX, drawLabels writes
 * numeric labels beside them, and a vertical axis line spans the scaled page height. Two marker
 * widgets are repositioned near the bottom of the ruler on every paint, and hitTest reports which
 * one contains a point. All positions pass page units through layout.scaleValue, so ruler spacing
 * follows the layout's scale.
 */
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

public final class ChartPanel extends HoverTooltipPanel {
    /**
     * Right edge of every tick, x of the axis line, anchor for right-aligned labels and the
     * preferred width; static, so every instance shares it.
     */
    private static int axisX = ConstantPool.codeTable[114 + IndexTable.values[1898]];
    /**
     * Vertical distance between a tick and its label: above the tick normally, below it for the
     * one special value in drawLabels.
     */
    private static int labelGap = ConstantPool.codeTable[IndexTable.values[1897] - 8];
    private PolygonWidget topMarker;
    private PolygonWidget bottomMarker;
    /**
     * Widest label drawn in the last drawLabels pass; reset at the start of each pass and in the
     * constructor.
     */
    private int maxLabelWidth;
    private Object[] pluginSlots = new Object[10 + IndexTable.values[797]];
    private int[] slotFlags = new int[IndexTable.values[697] - 95];
    /**
     * Labels every measureWidth page units up to a table margin short of the page height, showing
     * the page value divided by a table constant. Each label is right-aligned against axisX minus
     * the width of a suffix string: with a 12 px label, a 6 px suffix and axisX of 40, x is 40 -
     * 12 - 6 = 22.
     */
    private void drawLabels(Graphics2D graphics2D, int i, FontMetrics fontMetrics) {
        this.maxLabelWidth = -ConstantPool.codeTable[IndexTable.values[2008] - 245];
        int height = this.context.getThumbnail().pageSize.height;
        int measureWidth = measureWidth(fontMetrics);
        for (int i2 = ConstantPool.codeTable[IndexTable.values[621] - 381]; i2 <= height - ConstantPool.codeTable[11 + IndexTable.values[571]]; i2 += measureWidth) {
            int stringWidth = fontMetrics.stringWidth(new StringBuilder().append(i2 / ConstantPool.codeTable[37 + IndexTable.values[429]]).toString());
            int stringWidth2 = (axisX - stringWidth) - fontMetrics.stringWidth(ConstantPool.unshift(ConstantPool.encodedTexts[1022 + IndexTable.values[626]]));
            int y = i + layout.scaleValue(i2);
            // One value gets its label below the tick instead of above, and only when a scaled
            // table distance exceeds a multiple of the font ascent; otherwise that label is
            // skipped.
            if (i2 == ConstantPool.codeTable[IndexTable.values[1000] - 279]) {
                if (layout.scaleValue(ConstantPool.codeTable[37 + IndexTable.values[1499]]) > fontMetrics.getAscent() * ConstantPool.codeTable[IndexTable.values[837] - 162]) {
                    graphics2D.drawString(new StringBuilder().append(i2 / ConstantPool.codeTable[IndexTable.values[505] - 249]).toString(), stringWidth2, labelGap + fontMetrics.getAscent() + y);
                }
            } else {
                graphics2D.drawString(new StringBuilder().append(i2 / ConstantPool.codeTable[37 + IndexTable.values[922]]).toString(), stringWidth2, y - labelGap);
            }
            if (stringWidth > this.maxLabelWidth) {
                this.maxLabelWidth = stringWidth;
            }
        }
    }
    public ChartPanel(AppContext appContext, SpreadsheetPanel spreadsheet) {
        super(appContext, spreadsheet);
        this.topMarker = new LeftToggleMarker(this);
        this.bottomMarker = new TriangleShape(this);
        this.maxLabelWidth = -ConstantPool.codeTable[IndexTable.values[1370] - 168];
        this.pluginSlots[0] = new LayoutBox();
    }
    @Override
    public final PolygonWidget hitTest(int x, int y) {
        if (this.topMarker.containsPoint(x, y)) {
            return this.topMarker;
        }
        if (this.bottomMarker.containsPoint(x, y)) {
            return this.bottomMarker;
        }
        return null;
    }
    @Override
    public final void clearHover() {
        this.topMarker.setHighlighted(ConstantPool.codeTable[IndexTable.values[849] - 251] == ConstantPool.codeTable[IndexTable.values[1502] - 150]);
        this.bottomMarker.setHighlighted(ConstantPool.codeTable[IndexTable.values[1511] - 294] == ConstantPool.codeTable[192 + IndexTable.values[153]]);
    }
    @Override
    public final void paintOverlay(Graphics2D g, FontMetrics fm) {
        if (this.pluginSlots != null && this.pluginSlots[0] != null) {
            ((LayoutBox) this.pluginSlots[0]).boundsCounters[0] = 1;
        }
        // Top offset for everything painted: the clip starts this far below the visible rect, and
        // its height shrinks by a multiple of it plus a further table amount.
        int i = ConstantPool.codeTable[IndexTable.values[1891] - 93];
        // The caller's clip is saved here and restored at the end, so later painting on the same
        // Graphics isn't cut off by this clip.
        Shape clip = g.getClip();
        if (this.pluginSlots != null && this.pluginSlots[0] != null) {
            ((LayoutBox) this.pluginSlots[0]).boundsGuards[5] = this;
        }
        g.setClip(new Rectangle(getVisibleRect().x, getVisibleRect().y + i, getVisibleRect().width, (getVisibleRect().height - i * ConstantPool.codeTable[IndexTable.values[759] - 193]) - ConstantPool.codeTable[IndexTable.values[1204] - 229]));
        // Grid first, then labels, so label text is drawn over the tick lines.
        drawGrid(g, i, fm);
        drawLabels(g, i, fm);
        g.drawLine(axisX - ConstantPool.codeTable[11 + IndexTable.values[1813]], i, axisX - ConstantPool.codeTable[IndexTable.values[1192] - 236], i + layout.scaleValue(context.getThumbnail().pageSize.height));
        // The +i and -i cancel, so y is the scaled page height minus 2*gapX minus gapY; with a
        // scaled height of 500, gapX 10 and gapY 4, topMarker sits at 476 and bottomMarker at 490.
        this.topMarker.bounds = new Rectangle(ConstantPool.codeTable[17 + IndexTable.values[1993]], (i + layout.scaleValue(context.getThumbnail().pageSize.height)) - gapX - gapY - gapX - i, gapX, gapX);
        // topMarker is painted with its flag set only when the thumbnail's computed height is less
        // than its page height.
        this.topMarker.paintPolygon(g, context.getThumbnail().computeHeight() < context.getThumbnail().pageSize.height);
        this.bottomMarker.bounds = new Rectangle(ConstantPool.codeTable[IndexTable.values[130] - 117], ((i + layout.scaleValue(context.getThumbnail().pageSize.height)) - gapX) - i, gapX, gapX);
        this.bottomMarker.paintPolygon(g, ConstantPool.codeTable[15 + IndexTable.values[982]] == ConstantPool.codeTable[11 + IndexTable.values[1763]]);
        g.setClip(clip);
    }
    /**
     * Draws ticks at a fixed table step from a table x to axisX. Then, only when measureWidth is
     * below a threshold, it draws a second set at measureWidth spacing starting from a shifted x,
     * so these extra lines appear only when label spacing is dense enough.
     */
    private void drawGrid(Graphics2D g, int i, FontMetrics fontMetrics) {
        int height = this.context.getThumbnail().pageSize.height;
        for (int i2 = ConstantPool.codeTable[5 + IndexTable.values[116]]; i2 <= height; i2 += ConstantPool.codeTable[IndexTable.values[409] - 162]) {
            g.drawLine(ConstantPool.codeTable[24 + IndexTable.values[996]], i + layout.scaleValue(i2), axisX, i + layout.scaleValue(i2));
        }
        int measureWidth = measureWidth(fontMetrics);
        if (measureWidth >= ConstantPool.codeTable[84 + IndexTable.values[1517]]) {
            return;
        }
        for (int j = ConstantPool.codeTable[5 + IndexTable.values[634]]; j <= height; j += measureWidth) {
            g.drawLine(ConstantPool.codeTable[IndexTable.values[394] - 262] + ConstantPool.codeTable[IndexTable.values[242] - 86], i + layout.scaleValue(j), axisX, i + layout.scaleValue(j));
        }
    }
    @Override
    public final Dimension getPreferredSize() {
        // Width is axisX; height is the layout's preferred height plus the product of two table
        // values.
        return new Dimension(axisX, layout.getPreferredSize().height + ConstantPool.codeTable[IndexTable.values[729] - 221] * ConstantPool.codeTable[IndexTable.values[275] - 232]);
    }
}
