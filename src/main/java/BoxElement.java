/*
 * Models a rectangular element on a report page: a mutable bounds rectangle plus a ColorStyle and
 * a LineStyle, with default hooks for painting, hit testing and copying that subclasses can
 * override. Reading runs readNode, then parseAttributes, which fills a copy of the bounds from
 * node attributes limited by the thumbnail's page size and passes it to fitsPage, which stores it
 * through setBounds; after that the two styles read their own attributes. Writing mirrors that
 * order: writeAttributes emits the bounds through writeBounds, then the two styles. scale2,
 * unscale, scaledBounds and scaleRect convert between stored units and a zoom given in percent.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import org.w3c.dom.Node;

public class BoxElement {
    /**
     * Shared, mutable rectangle: setPosition and setBounds change it in place, while getBounds
     * hands out a copy, so editing a returned rectangle has no effect until it is passed back
     * through setBounds.
     */
    public Rectangle bounds;
    public ImageIcon icon;
    public ColorSwatch swatch;
    public NodeText nodeText;
    public LineStyle lineStyle;
    public AppContext document;
    public ColorStyle colorStyle;
    private ImageValue section;
    public StyleValue styleValue;
    public int zOrder;
    private ColorAttribute[] parts;
    private int[] counters;
    private Color shadowColor;
    private Object[] slots;

    public static final int MIN_WIDTH = Constants.codeTable[Offsets.values[1947] - 189];
    public static final int MIN_HEIGHT = Constants.codeTable[Offsets.values[620] - 23];
    public static final int DEFAULT_GAP = Constants.codeTable[3 + Offsets.values[434]];
    public static final Color DEFAULT_COLOR = new Color(Constants.codeTable[Offsets.values[886] - 2], Constants.codeTable[Offsets.values[972] - 258], Constants.codeTable[80 + Offsets.values[346]]);
    public static final int MAX_GAP = Constants.codeTable[Offsets.values[50] - 99];

    // Dashed stroke whose dash length equals its width.
    protected static Stroke createDashStroke() {
        int n7 = Constants.codeTable[Offsets.values[1438] - 333];
        float[] array = {n7};
        // In BasicStroke's constructor the two zeros are CAP_BUTT and JOIN_MITER and 12.0f is the
        // miter limit; a one-element dash array makes each dash and each gap n7 long, starting at
        // phase 0.
        return new BasicStroke(n7, 0, 0, 12.0f, array, 0.0f);
    }

    /**
     * Starts with a ColorStyle and a LineStyle but with null text, skin, swatch, section and icon;
     * the start bounds and zOrder come from Constants.codeTable.
     */
    public BoxElement(final AppContext document) {
        // The fourth Color component is alpha, so the shadow colour carries its own transparency.
        this.shadowColor = new Color(Constants.codeTable[152 + Offsets.values[527]], Constants.codeTable[65 + Offsets.values[767]], Constants.codeTable[113 + Offsets.values[1425]], Constants.codeTable[Offsets.values[552] - 163]);
        this.slots = new Object[10 + Offsets.values[323]];
        this.counters = new int[Offsets.values[701] - 307];
        this.document = document;
        this.bounds = new Rectangle(Constants.codeTable[5 + Offsets.values[1793]], Constants.codeTable[5 + Offsets.values[765]], Constants.codeTable[Offsets.values[1421] - 256], Constants.codeTable[19 + Offsets.values[847]]);
        this.colorStyle = new ColorStyle();
        this.lineStyle = new LineStyle();
        this.nodeText = null;
        this.styleValue = null;
        this.swatch = null;
        this.section = null;
        // This array holds the references as they are at construction time, and nodeText, styleValue and
        // swatch are still null then. Assigning any of these five fields later does not update
        // the array.
        this.parts = new ColorAttribute[] { this.colorStyle, this.lineStyle, this.nodeText, this.styleValue, this.swatch };
        this.zOrder = Constants.codeTable[Offsets.values[115] - 302];
        this.icon = null;
    }

    /**
     * Scales the two corners rather than the size, so width and height are differences of scaled
     * edges and two boxes that share an edge still share it after scaling. Example with n = 50, x
     * = 3, width = 3: scale2(3) = 1 and scale2(6) = 3, giving width 2, where scaling the width
     * alone would give 1.
     */
    public final Rectangle scaledBounds(final double n) {
        final int x = this.bounds.x;
        final int y = this.bounds.y;
        final int width = this.bounds.width;
        final int height = this.bounds.height;
        final int scale2 = scale2(x, n);
        final int scale3 = scale2(y, n);
        return new Rectangle(scale2, scale3, scale2(x + width, n) - scale2, scale2(y + height, n) - scale3);
    }

    /**
     * Ignores both coordinates; the answer is a comparison of two fixed Constants.codeTable
     * entries, the same on every call.
     */
    public boolean containsPoint(final int n, final int n2) {
        return Constants.codeTable[194 + Offsets.values[348]] == Constants.codeTable[Offsets.values[196] - 210];
    }

    /**
     * Empty here, as are writeChild, paintShape, drawImage, reset, paintScaled and onResize, so
     * these calls do nothing unless a subclass overrides them.
     */
    public void onClick(final int n, final int n2) {
    }

    /**
     * Stores the rectangle through setBounds before any test, so the element's bounds change even
     * when the rectangle is rejected. The tests use the argument, not the copy in bounds that
     * setBounds may have widened: first whether any field equals a negated codeTable entry, then
     * the right edge against pageSize.width, then the bottom edge against pageSize.height.
     * Example: page width 600, x = 550, width = 100 gives 650 > 600 and takes the second branch.
     */
    public final boolean fitsPage(final ReportPage2 reportPage2, final Rectangle rectangle) {
        this.setBounds(rectangle);
        if (rectangle.x == -Constants.codeTable[11 + Offsets.values[1286]] || rectangle.y == -Constants.codeTable[Offsets.values[1457] - 244] || rectangle.width == -Constants.codeTable[11 + Offsets.values[263]] || rectangle.height == -Constants.codeTable[Offsets.values[1549] - 351]) {
            return Constants.codeTable[146 + Offsets.values[738]] == Constants.codeTable[191 + Offsets.values[855]];
        }
        if (rectangle.x + rectangle.width > reportPage2.pageSize.width) {
            return Constants.codeTable[67 + Offsets.values[1653]] == Constants.codeTable[Offsets.values[385] - 112];
        }
        if (rectangle.y + rectangle.height > reportPage2.pageSize.height) {
            return Constants.codeTable[85 + Offsets.values[550]] == Constants.codeTable[53 + Offsets.values[564]];
        }
        return Constants.codeTable[81 + Offsets.values[951]] == Constants.codeTable[81 + Offsets.values[609]];
    }

    public boolean accepts(final int n, final int n2, final int n3) {
        return Constants.codeTable[5 + Offsets.values[262]] == Constants.codeTable[193 + Offsets.values[400]];
    }

    /**
     * Each of these six getters returns null here, even though the constructor sets colorStyle and
     * lineStyle; getStyle and getOverlay do not read those fields.
     */
    public ImageValue getSection() {
        return null;
    }

    public StyleValue getSkin() {
        return null;
    }

    public ColorStyle getStyle() {
        return null;
    }

    public LineStyle getOverlay() {
        return null;
    }

    public ColorSwatch getRenderer() {
        return null;
    }

    public NodeText getLayout() {
        return null;
    }

    public int[] getValues() {
        return new int[0];
    }

    public Cursor getCursor(final int n, final int n2, final int n3) {
        return Cursor.getDefaultCursor();
    }

    public int getHandle(final int n, final int n2, final int n3) {
        return Constants.codeTable[5 + Offsets.values[1344]];
    }

    public boolean fitsInside(final Rectangle rectangle) {
        return Constants.codeTable[94 + Offsets.values[942]] == Constants.codeTable[99 + Offsets.values[1784]];
    }

    public final void setPosition(final int x, final int y) {
        this.bounds.x = x;
        this.bounds.y = y;
    }

    /**
     * Returns null in this class, and clone forwards to it, so clone on a plain BoxElement yields
     * null.
     */
    public BoxElement copy() {
        return null;
    }

    /**
     * Reads nothing from the node and returns a fixed table comparison; the path that parses the
     * node is readNode.
     */
    public boolean readAttributes(final Node node, final StyleReport styleReport) {
        return Constants.codeTable[Offsets.values[1674] - 130] == Constants.codeTable[Offsets.values[606] - 119];
    }

    /**
     * Does not call super.clone, so no CloneNotSupportedException can arise although the class
     * does not implement Cloneable.
     */
    @Override
    public Object clone() {
        return this.copy();
    }

    public void writeChild(final TextBuilder textBuilder, final int n, final StyleReport styleReport) {
    }

    public void paintShape(final Graphics2D graphics2D, final int[] array, final double n, final boolean b) {
    }

    public void drawImage(final BufferedImage bufferedImage) {
    }

    public void reset() {
    }

    // Inverse of scale2: converts a scaled value back to percent units.
    public static int unscale(final int n, final double n2) {
        // Divides in double and truncates toward zero: unscale(100, 40.0) is 100 * 100.0 / 40.0 =
        // 250. With n2 = 0 no exception is thrown; the cast turns the infinity into
        // Integer.MAX_VALUE or MIN_VALUE by sign, and 0 / 0 into 0.
        return (int) (n * 100.0 / n2);
    }

    public Rectangle getCellBounds(final int n, final int n2) {
        return new Rectangle();
    }

    public Rectangle getHitArea(final int n, final int n2) {
        return new Rectangle();
    }

    /**
     * Fills two rectangles placed relative to (n, n2), first in color, then in color2, so where
     * they overlap the second covers the first; the Graphics2D colour is left set to color2.
     */
    public static void drawShadowRect(final Graphics2D graphics2D, final Color color, final Color color2, final int n, final int n2) {
        graphics2D.setColor(color);
        graphics2D.fillRect(n - Constants.codeTable[16 + Offsets.values[1407]], n2 - Constants.codeTable[16 + Offsets.values[1586]], Constants.codeTable[Offsets.values[781] - 153], Constants.codeTable[Offsets.values[1027] - 120]);
        graphics2D.setColor(color2);
        graphics2D.fillRect(n - Constants.codeTable[Offsets.values[1207] - 149], n2 - Constants.codeTable[Offsets.values[196] - 258], Constants.codeTable[Offsets.values[633] - 249], Constants.codeTable[Offsets.values[607] - 300]);
    }

    /**
     * Bounds first, then the colour style as differences from styleReport.outlineFill, then the
     * line style against styleReport.outlineBackground. readNode reads in the same order against
     * the same two fields, so a change here needs the matching change there. Each style is skipped
     * when its field matches the placeholder entry it is compared with.
     */
    protected void writeAttributes(final TextBuilder textBuilder, final StyleReport styleReport) {
        this.writeBounds(textBuilder);
        if (this.colorStyle != Constants.placeholders[Constants.codeTable[5 + Offsets.values[1512]]]) {
            this.colorStyle.writeDiff(textBuilder, styleReport.outlineFill);
        }
        if (this.lineStyle != Constants.placeholders[Constants.codeTable[Offsets.values[1652] - 351]]) {
            this.lineStyle.writeChanges(textBuilder, styleReport.outlineBackground);
        }
    }

    public void paintScaled(final Graphics2D graphics2D, final boolean b, final double n) {
    }

    /**
     * Width grows in proportion to colorStyle.style, which the constructor sets to a non-null
     * ColorStyle.
     */
    protected final Stroke createBorderStroke() {
        return new BasicStroke(colorStyle.style * Constants.codeTable[15 + Offsets.values[898]], BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);
    }

    /**
     * Style reading goes ahead whatever parseAttributes returned. Both return paths evaluate the
     * same table comparison, so the result does not depend on whether lineStyle was read.
     */
    protected boolean readNode(final Node node, final StyleReport styleReport) {
        this.parseAttributes(node);
        if (this.colorStyle != Constants.placeholders[Constants.codeTable[Offsets.values[1353] - 223]]) {
            this.colorStyle.readDiff(node, styleReport.outlineFill);
        }
        if (this.lineStyle != Constants.placeholders[Constants.codeTable[Offsets.values[1373] - 215]]) {
            this.lineStyle.readMerged(node, styleReport.outlineBackground);
            return Constants.codeTable[81 + Offsets.values[103]] == Constants.codeTable[142 + Offsets.values[186]];
        }
        return Constants.codeTable[81 + Offsets.values[103]] == Constants.codeTable[142 + Offsets.values[186]];
    }

    // Scales a value given in percent units.
    public static int scale2(final int n, final double n2) {
        // Multiplies, then applies 0.01 and truncates toward zero: scale2(250, 40.0) is 40 * 250 *
        // 0.01 = 100, and scale2(3, 50.0) is 1.5 cut to 1; a negative value truncates toward zero
        // too, so -3 at 50 gives -1.
        return (int) (n2 * n * 0.01);
    }

    /**
     * Looks up four attribute nodes in turn and stops at the first that matches the placeholder
     * entry, returning a fixed comparison with bounds untouched. Otherwise it edits a copy from
     * getBounds: x and y are read between a table lower bound and the page width or height, width
     * and height up to the page size less a table amount, and the copy goes to fitsPage, which
     * stores it and tests it against the same page.
     */
    protected boolean parseAttributes(final Node node) {
        new XmlReader();
        if (XmlReader.getAttributeNode(node, Constants.unshift(Constants.encodedTexts[672 + Offsets.values[196]])) == Constants.placeholders[Constants.codeTable[Offsets.values[1028] - 197]]) {
            return Constants.codeTable[85 + Offsets.values[359]] == Constants.codeTable[125 + Offsets.values[501]];
        }
        if (XmlReader.getAttributeNode(node, Constants.unshift(Constants.encodedTexts[816 + Offsets.values[1062]])) == Constants.placeholders[Constants.codeTable[Offsets.values[287] - 374]]) {
            return Constants.codeTable[99 + Offsets.values[589]] == Constants.codeTable[Offsets.values[1942] - 164];
        }
        if (XmlReader.getAttributeNode(node, Constants.unshift(Constants.encodedTexts[911 + Offsets.values[1253]])) == Constants.placeholders[Constants.codeTable[5 + Offsets.values[2019]]]) {
            return Constants.codeTable[189 + Offsets.values[931]] == Constants.codeTable[70 + Offsets.values[697]];
        }
        if (XmlReader.getAttributeNode(node, Constants.unshift(Constants.encodedTexts[912 + Offsets.values[112]])) == Constants.placeholders[Constants.codeTable[Offsets.values[44] - 46]]) {
            return Constants.codeTable[102 + Offsets.values[1645]] == Constants.codeTable[190 + Offsets.values[1554]];
        }
        final Dimension pageSize = this.document.session.getThumbnail().pageSize;
        final Rectangle bounds = this.getBounds();
        bounds.x = XmlReader.getIntAttributeInRange(node, Constants.unshift(Constants.encodedTexts[933 + Offsets.values[1850]]), Constants.codeTable[Offsets.values[1149] - 301], pageSize.width);
        bounds.y = XmlReader.getIntAttributeInRange(node, Constants.unshift(Constants.encodedTexts[737 + Offsets.values[826]]), Constants.codeTable[Offsets.values[489] - 97], pageSize.height);
        bounds.width = XmlReader.getIntAttributeInRange(node, Constants.unshift(Constants.encodedTexts[730 + Offsets.values[1654]]), Constants.codeTable[24 + Offsets.values[1631]], pageSize.width - Constants.codeTable[Offsets.values[330] - 2]);
        bounds.height = XmlReader.getIntAttributeInRange(node, Constants.unshift(Constants.encodedTexts[595 + Offsets.values[674]]), Constants.codeTable[24 + Offsets.values[1338]], pageSize.height - Constants.codeTable[Offsets.values[1215] - 145]);
        return this.fitsPage(this.document.session.getThumbnail(), bounds);
    }

    /**
     * Copies four ints into the existing bounds object instead of keeping the argument, so the
     * caller's rectangle is not aliased. A width below a Constants.codeTable threshold is replaced
     * by a table value, and height likewise through its own lookups; x and y are stored as given,
     * with no page check.
     */
    public final void setBounds(final Rectangle rectangle) {
        int width;
        int height;
        if ((width = rectangle.width) < Constants.codeTable[34 + Offsets.values[388]]) {
            width = Constants.codeTable[34 + Offsets.values[774]];
        }
        if ((height = rectangle.height) < Constants.codeTable[34 + Offsets.values[1390]]) {
            height = Constants.codeTable[Offsets.values[1674] - 280];
        }
        this.bounds.x = rectangle.x;
        this.bounds.y = rectangle.y;
        this.bounds.width = width;
        this.bounds.height = height;
    }

    /**
     * Divides by a table step, adds a table increment to the quotient when the remainder exceeds a
     * table threshold, and multiplies back; otherwise it drops to the multiple below. Java's / and
     * % truncate toward zero, so for negative n the remainder is zero or negative and the result
     * moves toward zero.
     */
    public static int snapToGrid(final int n) {
        if (n % Constants.codeTable[24 + Offsets.values[608]] > Constants.codeTable[17 + Offsets.values[1924]]) {
            return (n / Constants.codeTable[Offsets.values[307] - 320] + Constants.codeTable[Offsets.values[138] - 5]) * Constants.codeTable[24 + Offsets.values[29]];
        }
        return n / Constants.codeTable[Offsets.values[1677] - 17] * Constants.codeTable[Offsets.values[1505] - 207];
    }

    /**
     * One fill placed relative to (x, y), leaving the Graphics2D colour set to color.
     */
    public static void drawRect(final Graphics2D graphics2D, final Color color, final int x, final int y) {
        graphics2D.setColor(color);
        graphics2D.fillRect(x - Constants.codeTable[Offsets.values[1693] - 129], y - Constants.codeTable[Offsets.values[847] - 15], Constants.codeTable[Offsets.values[1224] - 290], Constants.codeTable[17 + Offsets.values[1481]]);
    }

    /**
     * A new copy on each call; parseAttributes relies on this to fill in a rectangle without
     * touching bounds before fitsPage stores it.
     */
    public final Rectangle getBounds() {
        return new Rectangle(this.bounds);
    }

    public static Rectangle scaleRect(final Rectangle rectangle, final double n) {
        final int x = rectangle.x;
        final int y = rectangle.y;
        final int width = rectangle.width;
        final int height = rectangle.height;
        final int scale2 = scale2(x, n);
        final int scale3 = scale2(y, n);
        return new Rectangle(scale2, scale3, scale2(x + width, n) - scale2, scale2(y + height, n) - scale3);
    }

    /**
     * Appends x, y, width and height in that order, each as three Constants.unshift pieces
     * followed by the value between two Constants.getQuote() marks; parseAttributes reads these
     * four values back into the same fields.
     */
    public void writeBounds(final TextBuilder textBuilder) {
        textBuilder.append(Constants.unshift(Constants.encodedTexts[Offsets.values[1398] - 61]) + Constants.unshift(Constants.encodedTexts[933 + Offsets.values[797]]) + Constants.unshift(Constants.encodedTexts[17 + Offsets.values[1460]]) + Constants.getQuote() + this.getBounds().x + Constants.getQuote());
        textBuilder.append(Constants.unshift(Constants.encodedTexts[Offsets.values[78] - 122]) + Constants.unshift(Constants.encodedTexts[681 + Offsets.values[1110]]) + Constants.unshift(Constants.encodedTexts[17 + Offsets.values[1348]]) + Constants.getQuote() + this.getBounds().y + Constants.getQuote());
        textBuilder.append(Constants.unshift(Constants.encodedTexts[1 + Offsets.values[1711]]) + Constants.unshift(Constants.encodedTexts[911 + Offsets.values[499]]) + Constants.unshift(Constants.encodedTexts[17 + Offsets.values[187]]) + Constants.getQuote() + this.getBounds().width + Constants.getQuote());
        textBuilder.append(Constants.unshift(Constants.encodedTexts[1 + Offsets.values[388]]) + Constants.unshift(Constants.encodedTexts[624 + Offsets.values[1262]]) + Constants.unshift(Constants.encodedTexts[17 + Offsets.values[1416]]) + Constants.getQuote() + this.getBounds().height + Constants.getQuote());
    }

    public void onResize(final int n, final int n2) {
    }

    /**
     * Appends one Constants.getTab() per step from a table start value up to n; when n is at or
     * below the start, nothing is written.
     */
    protected void writePadding(final TextBuilder textBuilder, final int n) {
        for (int n2 = Constants.codeTable[5 + Offsets.values[1138]]; n2 < n; ++n2) {
            textBuilder.append(Constants.getTab());
        }
    }

    static {
        new StringBuilder().append(Constants.unshift(Constants.encodedTexts[680 + Offsets.values[1722]])).append(Constants.unshift(Constants.encodedTexts[Offsets.values[1769] - 144])).append(Constants.unshift(Constants.encodedTexts[900 + Offsets.values[660]]));
        new Color(Constants.codeTable[152 + Offsets.values[407]], Constants.codeTable[Offsets.values[628] - 223], Constants.codeTable[141 + Offsets.values[161]]);
    }
}
