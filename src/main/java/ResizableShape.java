import java.awt.Color;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

import org.w3c.dom.Node;

/**
 * Defines painting behaviour for drawing shapes.
 * 
 */
public class ResizableShape extends BoxElement{

    /**
     * Handle codes are read from the code table. getCursor and drawHandle switch on the literals 2
     * to 9, so the table must yield those values for handles to paint and show resize cursors.
     */
    public static final int HANDLE_TOP_LEFT=LocalizedText.codeTable[ValueTable.values[1370]-176];
    public static final int HANDLE_TOP=LocalizedText.codeTable[ValueTable.values[1313]-151];
    public static final int HANDLE_TOP_RIGHT=LocalizedText.codeTable[ValueTable.values[601]-32];
    public static final int HANDLE_RIGHT=LocalizedText.codeTable[ValueTable.values[2045]-176];
    public static final int HANDLE_BOTTOM_RIGHT=LocalizedText.codeTable[ValueTable.values[866]-26];
    public static final int HANDLE_BOTTOM=LocalizedText.codeTable[23+ValueTable.values[70]];
    public static final int HANDLE_BOTTOM_LEFT=LocalizedText.codeTable[66+ValueTable.values[664]];
    public static final int HANDLE_LEFT;
    /**
     * The chained assignment gives HANDLE_DEFAULT and HANDLE_LEFT the same value.
     */
    public static final int HANDLE_DEFAULT=HANDLE_LEFT=LocalizedText.codeTable[ValueTable.values[1669]-135];
    /**
     * HANDLE_NONE is the negation of a table entry. drawHandle uses Math.abs, so a negative code
     * paints at the same spot as its positive counterpart.
     */
    public static final int HANDLE_NONE=-LocalizedText.codeTable[ValueTable.values[637]-220];

    /**
     * Types of positions on box used for resizing.
     * Eight types for eight types of resizers.
     */
    private static int HANDLES[] =
        new int[]{
        HANDLE_TOP_LEFT,
        HANDLE_TOP,
        HANDLE_TOP_RIGHT,
        HANDLE_RIGHT,
        HANDLE_BOTTOM_RIGHT,
        HANDLE_BOTTOM,
        HANDLE_BOTTOM_LEFT,
        HANDLE_LEFT
    };

    private Object cache[]=new Object[ValueTable.values[1376]-48];
    private int[] cursorState=new int[11+ValueTable.values[884]];
    
    /**
     * Returns a copy of the shape's bounds moved by the given offset.
     */
    @Override
    public final Rectangle getHitArea(int x, int y) {
        // Translating the new Rectangle moves only the returned area, not the shape's bounds.
        Rectangle hit = new Rectangle(getBounds());
        hit.translate(x, y);
        return hit;
    }//fn getHitArea


    /**
     * Paints the shape.
     */
    @Override
    public void paintScaled(Graphics2D canvas, boolean print, double scale) {

        // Paint shape outline:
        if (print) {
            // Paint main outline:
            int inset=LocalizedText.codeTable[ValueTable.values[1896]-16];
            // Printing draws only a black outline, with no fill or dashed select box.
            canvas.setPaint(Color.black);
            canvas.draw(createInset(inset));

            // The extra outline is drawn only when the current handle code exceeds a table value.
            if(zOrder>LocalizedText.codeTable[5+ValueTable.values[1390]])
                drawOutline(canvas, bounds);
        }//if
        else {
            // Paint shape fill:
            if (lineStyle.getLineWidth() != LocalizedText.codeTable[5+ValueTable.values[745]]) {
                // The fill is painted only when the decoration's line width differs from the table
                // value.
                canvas.setColor(lineStyle.getColorWithAlpha());
                canvas.fill(createInset(LocalizedText.codeTable[5+ValueTable.values[1975]]));
            }//if

            // Paint shape border:
            if (colorStyle.isPositive()) {
                // The stroke is saved here and restored below, so later painting on this canvas
                // keeps the caller's stroke.
                Stroke oldStroke = canvas.getStroke();
                canvas.setStroke(createBorderStroke());
                int inset=LocalizedText.codeTable[3+ValueTable.values[224]];
                // One style value uses a different inset for the border.
                if(colorStyle.style==LocalizedText.codeTable[ValueTable.values[1592]-197])
                    inset=LocalizedText.codeTable[ValueTable.values[1928]-324];
                canvas.setColor(colorStyle.getColor());
                canvas.draw(createInset(inset));
                canvas.setStroke(oldStroke);
            }//if

            // Paint shape select box:
            if (lineStyle.getLineWidth() == LocalizedText.codeTable[5+ValueTable.values[1884]]
                    && colorStyle.style==LocalizedText.codeTable[ValueTable.values[1799]-13]
                    &&getRenderer()==LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[488]]]) {
                // The dashed select box is drawn only when all three conditions above hold
                // together. The original stroke is restored afterwards.
                Stroke oldStroke = canvas.getStroke();
                canvas.setStroke(createDashStroke());
                int inset=LocalizedText.codeTable[11+ValueTable.values[1937]];
                canvas.setColor(Color.black);
                canvas.draw(createInset(inset));
                canvas.setStroke(oldStroke);
            }//if
        }//else
    }//fn paintScaled


    /**
     * Returns the bounds the shape would have after resizing it by the given
     * deltas with the current handle.
     */
    @Override
    public final Rectangle getCellBounds(int dW, int dH) {
        // zOrder holds the handle chosen by accepts. Right-side handles change only the width.
        // Left-side handles move x and shrink the width by the same delta, so the right edge stays
        // put. For example, x=10, w=50, dW=5 gives x=15, w=45, and the right edge stays at 60. Top
        // and bottom handles work the same way on y and height. Nothing clamps the result, so a
        // delta larger than the size yields a negative width or height.
        Rectangle cr = new Rectangle(getBounds());
        if (zOrder == LocalizedText.codeTable[15+ValueTable.values[1332]] || zOrder == LocalizedText.codeTable[ValueTable.values[956]-264] || zOrder == LocalizedText.codeTable[ValueTable.values[1410]-250]) {
            cr.width += dW;
        }
        if (zOrder == LocalizedText.codeTable[ValueTable.values[716]-77] || zOrder == LocalizedText.codeTable[66+ValueTable.values[1283]] || zOrder == LocalizedText.codeTable[175+ValueTable.values[2043]]) {
            cr.x += dW;
            cr.width -= dW;
        }
        if (zOrder == LocalizedText.codeTable[29+ValueTable.values[3]] || zOrder == LocalizedText.codeTable[23+ValueTable.values[174]] || zOrder == LocalizedText.codeTable[66+ValueTable.values[1008]]) {
            cr.height += dH;
        }
        if (zOrder == LocalizedText.codeTable[3+ValueTable.values[1742]] || zOrder == LocalizedText.codeTable[ValueTable.values[1886]-113] || zOrder == LocalizedText.codeTable[15+ValueTable.values[957]]) {
            cr.y += dH;
            cr.height -= dH;
        }
        return cr;
    }//fn getCellBounds


    /**
     * Return true if given points lies on shape grip point and
     * that shape shoud be resized via shape grip.
     */
    @Override
    public final boolean accepts(int x, int y, int tolerance) {
        // zOrder is updated only when a handle code at or above the threshold is found. A miss
        // leaves the previous handle in place.
        int res = getHandle(x, y, tolerance);
        if (res >= LocalizedText.codeTable[ValueTable.values[639]-183]) {
            zOrder = res;
            if(LocalizedText.codeTable[11+ValueTable.values[1251]]==LocalizedText.codeTable[25+ValueTable.values[1461]])
                return true;
            return false;
        }//if
        if(LocalizedText.codeTable[152+ValueTable.values[733]]==LocalizedText.codeTable[39+ValueTable.values[1329]])
            return true;
        return false;
    }//fn accepts


    /**
     * Return true if given point lies on the shape's surface.
     */
    @Override
    public boolean containsPoint(int xc, int yc) {
        if (getBounds().contains(xc, yc)) {
            // A hit selects the handle code for the body of the shape.
            zOrder = LocalizedText.codeTable[ValueTable.values[1220]-96];
            if(LocalizedText.codeTable[ValueTable.values[1709]-19]==LocalizedText.codeTable[173+ValueTable.values[1718]])
                return true;
            return false;
        }
        if(LocalizedText.codeTable[ValueTable.values[1243]-150]==LocalizedText.codeTable[179+ValueTable.values[1955]])
            return true;
        return false;
    }//fn containsPoint


    /**
     * Obtain cursor point indicator for given mouse event coordinates.
     */
    @Override
    public Cursor getCursor(int xc, int yc, int tolerance) {
        // Codes 2 to 9 run clockwise from top-left, matching the positions in drawHandle. Any
        // other code, including the inside and none results, gives the default cursor.
        switch (getHandle(xc, yc, tolerance)) {
            case 2:
                return Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
            case 4:
                return Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);
            case 3:
                return Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
            case 6:
                return Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
            case 8:
                return Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);
            case 7:
                return Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
            case 9:
                return Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
            case 5:
                return Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
            default:
                return Cursor.getDefaultCursor();
        }//switch
    }//getCursor


    /**
     * Returns list of integers representing grip points for the shape.
     */
    @Override
    public int[] getValues() {
        return HANDLES;
    }//fn getValues


    /**
     * Draw the given handle at current shape position.
     */
    public static void drawHandle(Graphics2D gc, int type,
            int x, int y, int w, int h) {
        Point handleOrigin;

        /*
         * #1 Prepare rectangle points for gripping:
         */
        int x1 = x;
        int y1 = y;
        // Integer division truncates, so for an odd width the midpoint falls on the left or upper
        // side.
        int xc = x + w / LocalizedText.codeTable[3+ValueTable.values[1697]];
        int yc = y + h / LocalizedText.codeTable[3+ValueTable.values[456]];
        int x2 = x + w;
        int y2 = y + h;

        /*
         * Obtain paint location point for current handle type:
         */
        switch (Math.abs(type)) {
            case 2:
                handleOrigin = new Point(x1, y1);
                break;
            case 3:
                handleOrigin = new Point(xc, y1);
                break;
            case 4:
                handleOrigin = new Point(x2, y1);
                break;
            case 5:
                handleOrigin = new Point(x2, yc);
                break;
            case 6:
                handleOrigin = new Point(x2, y2);
                break;
            case 7:
                handleOrigin = new Point(xc, y2);
                break;
            case 8:
                handleOrigin = new Point(x1, y2);
                break;
            case 9:
                handleOrigin = new Point(x1, yc);
                break;
            default:
                handleOrigin = null;
                break;
        }//switch
        if (handleOrigin == LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[955]]]) return;

        /*
         * Prepare handle painting colors:
         */
        Color sh = Color.black;
        Color lt = Color.white;
        // Types below the threshold swap the shadow and light colors.
        if (type < LocalizedText.codeTable[ValueTable.values[805]-358]) {
            Color aDark = ThemeDefaults.tintColor;
            Color aLite = ThemeDefaults.tintColor;

            sh = Color.white;
            lt = Color.darkGray;
        }//if

        /*
         * Draw shadow rectangles:
         */
        drawShadowRect(gc, sh, lt, handleOrigin.x, handleOrigin.y);
    }//fn drawHandle


    /**
     * Draws the given handles at the shape's bounds scaled by the given factor.
     */
    @Override
    public void paintShape(Graphics2D paintCanvas, int[] grips, double scale, boolean print) {
        // Handles are placed on the scaled bounds, so they line up with the shape painted at the
        // same scale.
        Rectangle scaledRect = scaledBounds(scale);

        /*
         * Paint handles:
         */
        for (int j = LocalizedText.codeTable[ValueTable.values[700]-146]; j < grips.length; j++) {
            drawHandle(paintCanvas, grips[j], scaledRect.x,
                    scaledRect.y, scaledRect.width, scaledRect.height);
        }//for
    }//fn paintShape


    /**
     * Writes current shape as XML.
     */
    @Override
    public void writeChild(TextBuilder out, int tabs, StyleReport book) {
        // The order matters: padding, then the opening text, then the attributes, then the closing
        // text with a newline. writeAttributes appends between the opening and the closing.
        writePadding(out, tabs);
        out.append(LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[898]])
                +  LocalizedText.unshift(LocalizedText.encodedTexts[917+ValueTable.values[1970]])
                +  LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1054]-8])
                +  LocalizedText.unshift(LocalizedText.encodedTexts[86+ValueTable.values[399]])
                +  LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1874]-17])
                +  LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[702+ValueTable.values[724]])+LocalizedText.getQuote());

        /*
         * Write element attributes:
         */
        writeAttributes(out, book);

        out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1060]-190])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[589]-69])+LocalizedText.getNewline());
    }//fn writeChild


    /**
     * Decodes information needed for the shape's reproduction from the given
     * XML node and returns the outcome.
     * 
     * @param child XML node that is checked against being ResizableShape.
     * @param book Signals that there were some problems reported.
     */
    @Override
    public boolean readAttributes(Node child, StyleReport book) {
        // The outcome of readNode only selects which of two table comparisons is returned.
        return readNode(child, book)==((LocalizedText.codeTable[99+ValueTable.values[566]]==LocalizedText.codeTable[2+ValueTable.values[1577]])?true:false)?((LocalizedText.codeTable[ValueTable.values[1034]-12]==LocalizedText.codeTable[122+ValueTable.values[1128]])?true:false):((LocalizedText.codeTable[ValueTable.values[1737]-10]==LocalizedText.codeTable[ValueTable.values[653]-285])?true:false);
    }//fn readAttributes


    /**
     * Moves the shape by the given offset.
     */
    @Override
    public void onResize(int offsetX, int offsetY) {
        // This moves the shape by the offset and keeps its size.
        Rectangle newBounds = getBounds();
        newBounds.translate(offsetX, offsetY);
        setBounds(newBounds);
    }//fn onResize
    
    
    /**
     * Resizes the shape by the given offset using the current handle.
     */
    @Override
    public void onClick(int offsetX, int offsetY) {
        // The same edge rules as getCellBounds apply, so the bounds previewed there match what a
        // resize produces.
        Rectangle newBounds = getBounds();
        if (zOrder == LocalizedText.codeTable[ValueTable.values[210]-64] || zOrder == LocalizedText.codeTable[17+ValueTable.values[317]] || zOrder == LocalizedText.codeTable[29+ValueTable.values[403]]) {
            newBounds.width += offsetX;
        }
        if (zOrder == LocalizedText.codeTable[ValueTable.values[1205]-248] || zOrder == LocalizedText.codeTable[66+ValueTable.values[1423]] || zOrder == LocalizedText.codeTable[90+ValueTable.values[940]]) {
            newBounds.x += offsetX;
            newBounds.width -= offsetX;
        }
        if (zOrder == LocalizedText.codeTable[ValueTable.values[2022]-307] || zOrder == LocalizedText.codeTable[ValueTable.values[57]-6] || zOrder == LocalizedText.codeTable[ValueTable.values[657]-235]) {
            newBounds.height += offsetY;
        }
        if (zOrder == LocalizedText.codeTable[3+ValueTable.values[1203]] || zOrder == LocalizedText.codeTable[16+ValueTable.values[1050]] || zOrder == LocalizedText.codeTable[ValueTable.values[374]-321]) {
            newBounds.y += offsetY;
            newBounds.height -= offsetY;
        }
        setBounds(newBounds);
    }//fn onClick


    /**
     * Determine whether this shape fits inside given rectangle.
     */
    @Override
    public final boolean fitsInside(Rectangle area) {
        // Containment also resets zOrder to a table handle code.
        if (area.contains(getBounds())) {
            zOrder = LocalizedText.codeTable[ValueTable.values[1621]-293];
            if(LocalizedText.codeTable[16+ValueTable.values[1809]]==LocalizedText.codeTable[ValueTable.values[168]-250])
                return true;
            return false;
        }//if
        if(LocalizedText.codeTable[ValueTable.values[1800]-17]==LocalizedText.codeTable[23+ValueTable.values[1954]])
            return true;
        return false;
    }//fn fitsInside


    /**
     * Paints shape label on canvas.
     */
    public final void drawLabel(Graphics2D gc, boolean applet, double scale,
            int number, FontMetrics fm, Color ink) {
        // The label is drawn only when applet is true. The white box is filled first so the number
        // in ink is painted on top of it.
        Rectangle bounds = scaleRect(getBounds(), scale);
        if (applet) {
            int h_pos = bounds.height/LocalizedText.codeTable[ValueTable.values[590]-159] - fm.getAscent()/LocalizedText.codeTable[3+ValueTable.values[684]];
            int v_pos = bounds.height/LocalizedText.codeTable[ValueTable.values[1722]-218] + fm.getAscent()/LocalizedText.codeTable[ValueTable.values[1587]-180];
            gc.setColor(Color.white);
            gc.fillRect(LocalizedText.codeTable[16+ValueTable.values[1786]]+bounds.x+LocalizedText.codeTable[ValueTable.values[454]-75]+LocalizedText.codeTable[ValueTable.values[1536]-242], bounds.y+h_pos,
                        fm.stringWidth(String.valueOf(number))+LocalizedText.codeTable[3+ValueTable.values[457]], fm.getAscent()+LocalizedText.codeTable[3+ValueTable.values[1339]]);
            gc.setColor(ink);
            gc.drawString(String.valueOf(number), LocalizedText.codeTable[ValueTable.values[1396]-134]+bounds.x+LocalizedText.codeTable[3+ValueTable.values[1782]]+LocalizedText.codeTable[ValueTable.values[325]-377],
                          bounds.y + v_pos);
        }//if
    }//fn drawLabel


    /**
     * Clones selected shape for cut/copy/paste operation.
     */
    @Override
    public BoxElement copy() {
        // This runs only if the cache and its first slot exist.
        if(cache!=null&&cache[0]!=null)
            ((SettingsCache)cache[0]).counters[0]=1;
        
        // The new shape shares this shape's document. copyStateTo below sets its bounds, style and
        // decoration.
        ResizableShape shape = new ResizableShape(document);
        shape.setBounds(getBounds());
        copyStateTo(shape);
        return shape; 
    }//fn copy


    /**
     * Draw the outline of the selected graphical element arround current shape.
     */
    public static void drawOutline(Graphics2D gc, Rectangle bounds) {
        drawRectangle(gc, bounds, Color.black);
    }//fn drawOutline


    /**
     * Creates the shape's bounds inset by the given amount on every side.
     */
    protected Shape createInset(int inset) {
        Rectangle bounds = getBounds();
        // Each side moves in by the inset. For example, bounds (10,10,100,50) with inset 2 give
        // (12,12,96,46). A negative inset grows the rectangle instead.
        return new Rectangle2D.Float(bounds.x + inset,
                bounds.y + inset,
                bounds.width - inset - inset,
                bounds.height - inset - inset);
    }//fn createInset


    /**
     * Draws the edges of the given rectangle in the given color.
     */
    private static void drawRectangle(Graphics2D canvas, Rectangle bounds, Color
            ink) {

        // The right and bottom lines are drawn at x+width and y+height, so the outline spans
        // width+1 by height+1 pixels.
        if (bounds != LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[226]]]) {

            /*
             * Step1 - Prepare brush for drawing:
             */
            canvas.setColor(ink);

            /*
             * Step2 - Draw selection box:
             */
            canvas.drawLine(bounds.x, bounds.y, bounds.x + bounds.width, bounds.y);
            canvas.drawLine(bounds.x, bounds.y + bounds.height, bounds.x + bounds.width,
                    bounds.y + bounds.height);
            canvas.drawLine(bounds.x, bounds.y, bounds.x, bounds.y + bounds.height);
            canvas.drawLine(bounds.x + bounds.width, bounds.y, bounds.x + bounds.width,
                    bounds.y + bounds.height);
        }//if
    }//fn


    @Override
    public LineStyle getOverlay() {
        return lineStyle;
    }//getOverlay


    /**
     * Constructs a clickable resizeable shape.
     * 
     * @param root Document for top-level element
     * that allows resizing and painting.
     */
    public ResizableShape(AppContext root) {
        super(root);
        // A new shape starts with a table handle code before any hit test sets it.
        zOrder = LocalizedText.codeTable[ValueTable.values[144]-252];//default
        // The cache array must have at least one slot; copy and copyStateTo read slot 0.
        cache[0]=new SettingsCache();
        
    }//new ResizableShape


    /**
     * Returns type of handle at given coordinates.
     * Handle values are returned as integer constants.
     */
    @Override
    public int getHandle(int xc, int yc, int tolerance) {
        // Handles are tested in a fixed order and the first match wins. If the tolerance zones
        // overlap on a small shape, the earlier handle takes the point, for example top-left over
        // top. The comparisons are strict, so tolerance 3 matches points up to 2 pixels away, and
        // a tolerance of 0 or less matches no handle.
        int topleft_x = getBounds().x;
        int topleft_y = getBounds().y;
        int center_x = topleft_x + getBounds().width / LocalizedText.codeTable[ValueTable.values[916]-384];
        int center_y = topleft_y + getBounds().height / LocalizedText.codeTable[3+ValueTable.values[1158]];
        int bottomright_x = topleft_x + getBounds().width;
        int bottomright_y = topleft_y + getBounds().height;

        /*
         * Top row.
         */
        if (Math.abs(xc - topleft_x) < tolerance && Math.abs(yc - topleft_y) < tolerance) {
            return LocalizedText.codeTable[ValueTable.values[35]-221];
        }//if
        if (Math.abs(xc - center_x) < tolerance && Math.abs(yc - topleft_y) < tolerance) {
            return LocalizedText.codeTable[ValueTable.values[2005]-208];
        }//if
        if (Math.abs(xc - bottomright_x) < tolerance && Math.abs(yc - topleft_y) < tolerance) {
            return LocalizedText.codeTable[15+ValueTable.values[156]];
        }//if

        /*
         * Right side, bottom row and left side.
         */
        if (Math.abs(xc - bottomright_x) < tolerance && Math.abs(yc - center_y) < tolerance) {
            return LocalizedText.codeTable[17+ValueTable.values[2021]];
        }//if
        if (Math.abs(xc - bottomright_x) < tolerance && Math.abs(yc - bottomright_y) < tolerance) {
            return LocalizedText.codeTable[29+ValueTable.values[1210]];
        }//if
        if (Math.abs(xc - center_x) < tolerance && Math.abs(yc - bottomright_y) < tolerance) {
            return LocalizedText.codeTable[ValueTable.values[1220]-84];
        }//if
        if (Math.abs(xc - topleft_x) < tolerance && Math.abs(yc - bottomright_y) < tolerance) {
            return LocalizedText.codeTable[66+ValueTable.values[1083]];
        }//if
        if (Math.abs(xc - topleft_x) < tolerance && Math.abs(yc - center_y) < tolerance) {
            return LocalizedText.codeTable[61+ValueTable.values[1807]];
        }//if

        /*
         * Point inside the shape:
         */
        if (xc >= topleft_x && xc <= bottomright_x && yc >= topleft_y && yc <= bottomright_y) {
            // The inside test includes the edges. It is reached only after every handle test has
            // failed.
            return LocalizedText.codeTable[11+ValueTable.values[1937]];
        }//if
        return LocalizedText.codeTable[5+ValueTable.values[1850]];
    }//fn getHandle


    /**
     * Method ensures that objects state is fully
     * cloned by listing and copying it's properties.
     */
    public final void copyStateTo(ResizableShape pentagon) {
        if(cache!=null&&cache[0]!=null)
            ((SettingsCache)cache[0]).slots[5]=this;
        pentagon.setBounds(getBounds());
        // The clone receives the results of style.copy() and decoration.copy(), not the original
        // objects.
        pentagon.colorStyle = colorStyle.copy();
        pentagon.lineStyle = lineStyle.copy();
    }//fn copyStateTo


    @Override
    public ColorStyle getStyle() {
        return colorStyle;
    }//fn getStyle


    @Override
    public Object clone() {
        // This delegates to copy() instead of Object.clone, so the result is built through the
        // constructor.
        return copy();
    }//fn clone

}//cls ResizableShape
