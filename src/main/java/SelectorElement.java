/*
 * Defines a page element that draws as a rounded box showing a chosen name, and holds exactly five
 * configurable items, one of which is selected by index. readAttributes fills bounds, the expanded
 * flag, the handle offset in position and four style objects from a DOM node, then readFromNode
 * picks the selected item. writeChild emits the same state as nested markup and lets the selected
 * item write its own block. The position field is shared by onClick (dragging), getHandle and
 * paintShape (hit test and marker), createInset (which clamps it) and writeChild. The expanded
 * flag decides whether the element's own style objects are drawn, returned by the style getters
 * and written out.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;

import org.w3c.dom.Node;

/**
 * Almost every override is final. Most behaviour tied to the chosen item is passed on to
 * elements[selectedIndex].
 */
public class SelectorElement extends HandlerFactory
{
    /**
     * Returned as is by getValues, so this single static array is shared by every instance. It
     * holds eight entries in clockwise order from the top-left corner, judged by the constants at
     * positions 0, 2, 3, 4, 6 and 7. The corner constants are negated and the left and right ones
     * are not. Positions 1 and 5 come from table lookups.
     */
    private static int[] edgeOffsets =
    {
        -HandlerFactory.HANDLE_TOP_LEFT,
        -LocalizedText.codeTable[37 + ValueTable.values[1813]],
        -HandlerFactory.HANDLE_TOP_RIGHT,
        HandlerFactory.HANDLE_RIGHT,
        -HandlerFactory.HANDLE_BOTTOM_RIGHT,
        -LocalizedText.codeTable[37 + ValueTable.values[1809]],
        -HandlerFactory.HANDLE_BOTTOM_LEFT,
        HandlerFactory.HANDLE_LEFT
    };
    /**
     * Starting value of position. It is also the fallback that readAttributes passes when reading
     * it. writeChild leaves the position attribute out when position still equals this value.
     */
    private static int defaultSize = LocalizedText.codeTable[34 + ValueTable.values[727]];
    /**
     * Holds exactly five items. Each one gets the inherited model, this element and its own label
     * text. Field initializers run after super(context, parent) returns, so model is already set
     * by then. Any index stored in selectedIndex must stay within 0 to 4.
     */
    private ConfigurableItem[] elements = { new CacheBuffer(model, this, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[250] - 303])), new TitledElement(model, this, LocalizedText.unshift(LocalizedText.encodedTexts[992 + ValueTable.values[768]])), new CloneableEntry(model, this, LocalizedText.unshift(LocalizedText.encodedTexts[981 + ValueTable.values[1774]])), new NamedDocument(model, this, LocalizedText.unshift(LocalizedText.encodedTexts[994 + ValueTable.values[341]])), new CloneableCell(model, this, LocalizedText.unshift(LocalizedText.encodedTexts[501 + ValueTable.values[32]])) };
    /**
     * Set by setHint, readFromNode and createCopy. getLabel, getDescription, isLocked,
     * createDialog and writeChild all read the item at this index.
     */
    private int selectedIndex;
    /**
     * Drawn as the box text and written base64-encoded. It is set separately from selectedIndex,
     * by setHint, readAttributes and the constructor, so it can differ from the selected item's
     * label.
     */
    public String selectedName;
    /**
     * When true, getStyle, getRenderer, getLayout and getOverlay return this element's own style
     * objects. writeChild then writes the extra attributes and styles, and paintShape draws the
     * handle marker.
     */
    public boolean expanded;
    /**
     * Offset of the draggable handle, in unscaled page units. onClick changes it, createInset can
     * lower it, and it sets the corner arc size.
     */
    private int position;
    /**
     * Slot 0 gets a TextSettings in the constructor, and createCopy writes into that object.
     */
    private Object[] extras3 = new Object[ValueTable.values[908] - 222];
    private int[] extraValues = new int[ValueTable.values[1112] - 249];

    /**
     * Returns the element's own colorStyle only while expanded. Otherwise it falls back to the
     * inherited style.
     */
    @Override
    public final ColorStyle getStyle()
    {
        if (expanded) {
            return colorStyle;
        }
        return super.getStyle();
    }

    /**
     * Scans the items and compares the hint with each label after lowercasing the label only. A
     * hint containing uppercase letters therefore never matches. When nothing matches, both the
     * selection and selectedName stay as they were. A null hint throws NullPointerException on the
     * equals call.
     */
    @Override
    public final void setHint(String hint)
    {
        for (int index = LocalizedText.codeTable[5 + ValueTable.values[494]]; index < elements.length; index++)
        {
            String name = elements[index].label;
            if (hint.equals(name.toLowerCase())) {
                selectedIndex = index;
                // Copies the label into a new String, so selectedName is a separate object from
                // the item's label.
                selectedName = new String(name);
                return;
            }
        }
    }

    @Override
    public final String getLabel()
    {
        // Gives the selected item's label, which is not necessarily selectedName.
        return elements[selectedIndex].label;
    }

    @Override
    public final String getDescription()
    {
        return elements[selectedIndex].describe();
    }

    /**
     * Builds the text area from bounds. It keeps y and height, shifts x right by a fraction of
     * minHeight plus baseIndent, and narrows width by minHeight plus a multiple of baseIndent.
     */
    private Rectangle getContentBounds()
    {
        Rectangle rectangle = new Rectangle();
        rectangle.x = bounds.x + minHeight / LocalizedText.codeTable[ValueTable.values[1168] - 296] + baseIndent;
        rectangle.y = bounds.y;
        rectangle.width = bounds.width - minHeight - baseIndent * LocalizedText.codeTable[ValueTable.values[907] - 353];
        rectangle.height = bounds.height;
        return rectangle;
    }

    /**
     * Returns the static array itself, so a caller that writes into it changes the result for
     * every instance.
     */
    @Override
    public final int[] getValues()
    {
        return edgeOffsets;
    }

    /**
     * Both coordinates start from the same input. x is capped against a fraction of the
     * rectangle's width and y against a fraction of its height, and the two checks are
     * independent. No lower bound is applied here.
     */
    private static Point clampPoint(int value, Rectangle rectangle)
    {
        int px = value;
        if (value > rectangle.width / LocalizedText.codeTable[ValueTable.values[674] - 314]) {
            px = rectangle.width / LocalizedText.codeTable[3 + ValueTable.values[1366]];
        }
        if (value > rectangle.height / LocalizedText.codeTable[ValueTable.values[20] - 200]) {
            value = rectangle.height / LocalizedText.codeTable[ValueTable.values[895] - 124];
        }
        return new Point(px, value);
    }

    /**
     * Coordinates come from the unscaled getBounds and go through scale2 one by one. The handle
     * squares use the already scaled rectangle from scaledBounds. Nothing is drawn when zOrder
     * equals the table value tested first.
     */
    @Override
    public final void paintShape(Graphics2D g, int[] indices, double scale, boolean active)
    {
        if (zOrder == LocalizedText.codeTable[ValueTable.values[1991] - 286]) {
            return;
        }
        Rectangle rectangle = scaledBounds(scale);
        int x = getBounds().x;
        int y = getBounds().y;
        int height = getBounds().height;
        Point point = clampPoint(position, getBounds());
        // Only when the element is both active and expanded, a black vertical line runs the full
        // height at the handle's x offset, from the bottom edge to the top.
        if ((active) && (expanded))
        {
            int startX = x + point.x;
            int endX = x + point.x;
            int endY = y + height;
            int sx = startX;
            double s2 = scale;
            Graphics2D g3 = g;
            int ax = scale2(sx, s2);
            int ay = scale2(endY, s2);
            int bx = scale2(endX, s2);
            int by = scale2(y, s2);
            g3.setColor(Color.black);
            g3.drawLine(ax, ay, bx, by);
        }
        // Draws one handle for each entry in indices, in the order given, within the scaled
        // bounds.
        for (int index = LocalizedText.codeTable[ValueTable.values[865] - 356]; index < indices.length; index++) {
            drawHandle(g, indices[index], rectangle.x, rectangle.y, rectangle.width, rectangle.height);
        }
        // Draws a filled black dot at the bottom edge, at the handle's x offset. It appears
        // whenever the element is expanded, even when it is not active.
        if (expanded)
        {
            int startX = x + point.x;
            int endY = y + height;
            int sx = startX;
            double s2 = scale;
            Graphics2D g3 = g;
            int ax = scale2(sx, s2);
            int ay = scale2(endY, s2);
            g3.setColor(Color.black);
            g3.fillOval(ax - LocalizedText.codeTable[16 + ValueTable.values[1208]],
                        ay - LocalizedText.codeTable[ValueTable.values[1023] - 91],
                        LocalizedText.codeTable[ValueTable.values[1351] - 152],
                        LocalizedText.codeTable[23 + ValueTable.values[1450]]);
        }
    }

    /**
     * Before painting, this aligns to the parent and normalises the size. It then takes one of
     * three paths: background and border only for two level values; background, border and black
     * text followed by an optional outline; or the styled path below.
     */
    @Override
    public final void drawItem(Graphics2D g, boolean active, double scale, int level)
    {
        alignToParent();
        // Width is never below defaultHeight, and height is always reset to it. For example, a
        // width of 10 with a defaultHeight of 24 becomes 24 by 24.
        if (bounds.width < defaultHeight) {
            bounds.width = defaultHeight;
        }
        bounds.height = defaultHeight;
        // For the two SectionNode level values, only the background and border are painted. No
        // text or outline is drawn, and the method returns.
        if ((level == SectionNode.MIN_HEIGHT) || (level == SectionNode.MIN_WIDTH))
        {
            // The inset is proportional to the bounds height, so it scales with the element.
            int inset = LocalizedText.codeTable[15 + ValueTable.values[82]] * bounds.height /
                        LocalizedText.codeTable[ValueTable.values[695] - 6];
            paintBackground(g, bounds, inset, LocalizedText.codeTable[ValueTable.values[1694] - 153] ==
                        LocalizedText.codeTable[47 + ValueTable.values[1063]]);
            drawBorder(g, bounds, inset);
            return;
        }
        // This path paints the plain look: background, border and selectedName in black inside
        // getContentBounds. It adds the outline when active and then returns, so the styled path
        // below is skipped.
        if (expanded == (LocalizedText.codeTable[ValueTable.values[110] - 344] == LocalizedText.codeTable[ValueTable.values[375] - 4]))
        {
            if (active == (LocalizedText.codeTable[33 + ValueTable.values[354]] == LocalizedText.codeTable[185 + ValueTable.values[379]]))
            {
                int inset = LocalizedText.codeTable[ValueTable.values[1808] - 315] * bounds.height /
                            LocalizedText.codeTable[24 + ValueTable.values[1342]];
                paintBackground(g, bounds, inset, LocalizedText.codeTable[226 + ValueTable.values[1268]] ==
                            LocalizedText.codeTable[226 + ValueTable.values[157]]);
                drawBorder(g, bounds, inset);
                drawText(g, unescape(selectedName), getContentBounds(), Color.black, 1);
            }
            if (active) {
                drawOutline(g, bounds);
            }
            return;
        }
        // This is the styled path. The body is filled with the line style colour unless the line
        // width equals the tested value. A border is then stroked with colorStyle, and the text is
        // drawn in the swatch colour.
        if (active == (LocalizedText.codeTable[6 + ValueTable.values[927]] == LocalizedText.codeTable[163 + ValueTable.values[1134]]))
        {
            if (lineStyle.getLineWidth() != LocalizedText.codeTable[ValueTable.values[412] - 141])
            {
                g.setColor(lineStyle.getColorWithAlpha());
                g.fill(createInset(LocalizedText.codeTable[ValueTable.values[126] - 93]));
            }
            // The border is stroked only if colorStyle reports positive and getStyle does not
            // return the placeholder entry. Its inset grows with colorStyle.style.
            if ((colorStyle.isPositive()) &&
                (getStyle() != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1406]]]))
            {
                // The current stroke is saved and put back afterwards, so the border stroke does
                // not carry over to the text or outline drawn next with the same Graphics2D.
                Stroke stroke = g.getStroke();
                g.setStroke(createBorderStroke());
                g.setColor(colorStyle.getColor());
                g.draw(createInset(colorStyle.style * LocalizedText.codeTable[ValueTable.values[1908] - 156]));
                g.setStroke(stroke);
            }
            // Font size follows bounds.height, which drawItem has just set to defaultHeight.
            g.setFont(createScaledFont(bounds.height));
            drawText(g, unescape(selectedName), getContentBounds(), swatch.toColor(), 1);
        }
        // The outline is drawn last, on top of everything else, and only for the active element.
        if (active) {
            drawOutline(g, bounds);
        }
    }

    /**
     * Writes, in order: an opening tag carrying getTagName in quotes, a bounds element, the name,
     * a block with the mode and the selected item, then drawBlock and a closing line. Nested parts
     * go one indent step deeper.
     */
    @Override
    public final void writeChild(TextBuilder builder, int indent, StyleReport report)
    {
        new MarkupWriteHelper(); MarkupWriteHelper.appendRepeated(builder, indent, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1222] - 170]) + LocalizedText.unshift(LocalizedText.encodedTexts[915 + ValueTable.values[98]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[636] - 221]) + LocalizedText.unshift(LocalizedText.encodedTexts[125 + ValueTable.values[1610]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1356] - 74]) + LocalizedText.getQuote() + getTagName() + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[974]]) + lineSeparator);
        TextBuilder out = builder;
        int innerIndent = indent + LocalizedText.codeTable[ValueTable.values[2036] - 293];
        {
            TextBuilder boundsOut = out;
            SelectorElement block = this;
            int blockIndent = innerIndent;
            MarkupWriteHelper.appendRepeated(boundsOut, blockIndent, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[552] - 328]) + LocalizedText.unshift(LocalizedText.encodedTexts[965 + ValueTable.values[460]]));
            boundsOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1151] - 195]) + LocalizedText.unshift(LocalizedText.encodedTexts[630 + ValueTable.values[1920]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1329]]) + LocalizedText.getQuote() + block.getBounds().x + LocalizedText.getQuote());
            boundsOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1940] - 18]) + LocalizedText.unshift(LocalizedText.encodedTexts[934 + ValueTable.values[1452]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[617] - 61]) + LocalizedText.getQuote() + block.getBounds().y + LocalizedText.getQuote());
            boundsOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[38]]) + LocalizedText.unshift(LocalizedText.encodedTexts[904 + ValueTable.values[1815]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1974] - 153]) + LocalizedText.getQuote() + block.getBounds().width + LocalizedText.getQuote());
            // The extra attribute, position and the four styles are written only when expanded. A
            // non-expanded element writes bounds only.
            if (block.expanded)
            {
                boundsOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1308]]) + LocalizedText.unshift(LocalizedText.encodedTexts[996 + ValueTable.values[1866]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[729] - 221]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[955 + ValueTable.values[1193]]) + LocalizedText.getQuote());
                // position is left out when it equals defaultSize, which is the same default
                // readAttributes passes when reading it.
                if (block.position != defaultSize) {
                    boundsOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1573]]) + LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[494]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[648]]) + LocalizedText.unshift(LocalizedText.encodedTexts[926 + ValueTable.values[1743]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[818]]) + LocalizedText.getQuote() + block.position + LocalizedText.getQuote());
                }
                // Builds a reference NodeText with a fixed value and passes it to writeIfDifferent
                // along with the element's nodeText.
                NodeText defaultText;
                (defaultText = new NodeText()).setValue(LocalizedText.unshift(LocalizedText.encodedTexts[571 + ValueTable.values[1289]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[172]]) + LocalizedText.unshift(LocalizedText.encodedTexts[924 + ValueTable.values[1750]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1267] - 351]) + LocalizedText.unshift(LocalizedText.encodedTexts[923 + ValueTable.values[1403]]));
                // The swatch's writeChanges is given black as its comparison colour, the same
                // colour readAttributes passes to readColor.
                block.swatch.writeChanges(boundsOut, Color.black, LocalizedText.codeTable[24 + ValueTable.values[1129]]);
                block.nodeText.writeIfDifferent(boundsOut, defaultText);
                block.colorStyle.write(boundsOut);
                block.lineStyle.write(boundsOut);
            }
            boundsOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1372]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[898]]) + LocalizedText.getNewline());
        }
        // selectedName goes through MarkupWriteHelper.base64. Base64 output uses only letters,
        // digits and a few symbols, so any characters in the name survive in the markup.
        MarkupWriteHelper.appendRepeated(builder, indent + LocalizedText.codeTable[ValueTable.values[1157] - 79], LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1032]]) + LocalizedText.unshift(LocalizedText.encodedTexts[891 + ValueTable.values[213]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[610]]) + MarkupWriteHelper.base64(selectedName) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[941] - 279]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1790] - 121]) + LocalizedText.unshift(LocalizedText.encodedTexts[594 + ValueTable.values[321]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[632] - 197]) + lineSeparator);
        {
            TextBuilder modeOut = builder;
            SelectorElement block = this;
            int blockIndent = indent + LocalizedText.codeTable[11 + ValueTable.values[1253]];
            MarkupWriteHelper.appendRepeated(modeOut, blockIndent, LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[296]]) + LocalizedText.unshift(LocalizedText.encodedTexts[904 + ValueTable.values[1629]]));
            // The label is written lowercased. This matches setHint, which compares against
            // lowercased labels, and readFromNode, which compares case-insensitively.
            MarkupWriteHelper.appendPair(modeOut, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2037] - 110]), block.getLabel().toLowerCase());
            modeOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1413] - 44]) + LocalizedText.getNewline());
            // The selected item writes its own content, indented one step deeper than this block.
            block.elements[block.selectedIndex].draw(modeOut, blockIndent + LocalizedText.codeTable[11 + ValueTable.values[720]]);
            MarkupWriteHelper.appendRepeated(modeOut, blockIndent, LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1639]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[547] - 95]) + LocalizedText.unshift(LocalizedText.encodedTexts[868 + ValueTable.values[998]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[420]]) + lineSeparator);
        }
        // Inherited content is written after the mode block and before the closing line.
        drawBlock(builder, indent);
        MarkupWriteHelper.appendRepeated(builder, indent, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[452] - 320]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1817] - 329]) + LocalizedText.unshift(LocalizedText.encodedTexts[915 + ValueTable.values[693]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[163] - 372]) + lineSeparator);
    }

    /**
     * Draws the label in blue, offset from this element's order by a table value.
     */
    @Override
    public final void drawText(Graphics2D g, boolean active, double scale, FontMetrics metrics)
    {
        drawLabel(g, active, scale, order + LocalizedText.codeTable[3 + ValueTable.values[1183]], metrics, Color.blue);
    }

    /**
     * Lock state is taken from the selected item's isEnabled result.
     */
    @Override
    public final boolean isLocked()
    {
        return elements[selectedIndex].isEnabled();
    }

    /**
     * When zOrder equals the tested value, a drag moves the handle offset instead of the element,
     * and the method returns. Any other drag goes to the superclass.
     */
    @Override
    public final void onClick(int dx, int dy)
    {
        // A square counts as horizontal. For example, bounds of 120 by 20 use dx, while bounds of
        // 20 by 120 use dy with its sign reversed.
        boolean horizontal = getBounds().width >= getBounds().height;
        Rectangle bounds = getBounds();
        if (zOrder == LocalizedText.codeTable[ValueTable.values[816] - 120])
        {
            // In the vertical case, dragging up (a negative dy) increases position. Starting at 8,
            // a dy of -5 gives 13, before clamping.
            position += (horizontal ? dx : -dy);
            if (position < LocalizedText.codeTable[ValueTable.values[1463] - 280]) {
                position = LocalizedText.codeTable[ValueTable.values[422] - 304];
            }
            // The width cap and the height cap apply one after the other, so the result is at most
            // the smaller of the two limits, after the lower bound is applied.
            if (position > bounds.width / LocalizedText.codeTable[3 + ValueTable.values[1518]]) {
                position = (bounds.width / LocalizedText.codeTable[3 + ValueTable.values[605]]);
            }
            if (position > bounds.height / LocalizedText.codeTable[3 + ValueTable.values[1772]]) {
                position = (bounds.height / LocalizedText.codeTable[3 + ValueTable.values[1235]]);
            }
            return;
        }
        super.onClick(dx, dy);
    }

    /**
     * Looks up a child element, reads a name attribute from it and matches that name against the
     * item labels, ignoring case. It stores the matching index, then lets the selected item read
     * the child through matches. If the child is missing, it returns early without changing
     * anything.
     */
    private boolean readFromNode(Node node)
    {
        Node child;
        if ((child = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[904 + ValueTable.values[1859]]))) == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[798]]]) {
            if (LocalizedText.codeTable[86 + ValueTable.values[709]] == LocalizedText.codeTable[189 + ValueTable.values[914]]) {
                return true;
            }
            return false;
        }
        String name = XmlReader.getAttribute(child, LocalizedText.unshift(LocalizedText.encodedTexts[125 + ValueTable.values[1814]]));
        SelectorElement self = this;
        int index = LocalizedText.codeTable[5 + ValueTable.values[1184]];
        int found;
        for (;;)
        {
            // The bound of 5 equals the length of elements. If no label matches, selectedIndex is
            // set to a table-derived fallback index rather than kept.
            if (index >= 5)
            {
                found = LocalizedText.codeTable[5 + ValueTable.values[1589]];
                break;
            }
            // Both sides are lowercased, so differences in case between the stored name and the
            // labels do not matter.
            if (name.toLowerCase().equals(self.elements[index].label.toLowerCase()))
            {
                found = index;
                break;
            }
            index++;
        }
        selectedIndex = found;
        // Only the newly selected item reads the child node. The other items are left untouched.
        elements[selectedIndex].matches(child);
        if (LocalizedText.codeTable[146 + ValueTable.values[292]] == LocalizedText.codeTable[146 + ValueTable.values[1184]]) {
            return true;
        }
        return false;
    }

    /**
     * Only handle code 12 gets a special cursor. Horizontal elements get predefined cursor 10
     * (Cursor.W_RESIZE_CURSOR), and others get 8 (Cursor.N_RESIZE_CURSOR). Every other handle uses
     * the inherited cursor.
     */
    @Override
    public final Cursor getCursor(int x, int y, int tolerance)
    {
        boolean horizontal = bounds.width >= bounds.height;
        Cursor resizeCursor = Cursor.getPredefinedCursor(8);
        Cursor resizeCursorAlt = Cursor.getPredefinedCursor(10);
        int handle = getHandle(x, y, tolerance);
        switch (handle)
        {
            case 12:
                return horizontal ? resizeCursorAlt : resizeCursor;
        }
        return super.getCursor(x, y, tolerance);
    }

    /**
     * The parameter is the owner frame, despite its name, and it is passed straight on to the
     * selected item.
     */
    @Override
    public final JDialog createDialog(JFrame bounds)
    {
        return elements[selectedIndex].createDialog(bounds);
    }

    /**
     * This element paints nothing into images.
     */
    @Override
    public final void drawImage(BufferedImage image) {}

    /**
     * Places the handle from the clamped position. For a horizontal element it sits on the bottom
     * edge, point.x to the right of x. Otherwise it sits on the left edge, point.y above the
     * bottom. Both axis distances must be strictly below tolerance. For example, bounds
     * (10,10,120,20) with point.x at 8 put the handle at (18,30), so a click at (20,31) with
     * tolerance 4 hits it.
     */
    @Override
    public final int getHandle(int x, int y, int tolerance)
    {
        boolean horizontal = getBounds().width >= getBounds().height;
        Point point = clampPoint(position, getBounds());
        int hx = horizontal ? getBounds().x + point.x : getBounds().x;
        int hy = horizontal ? getBounds().y + getBounds().height : getBounds().y + getBounds().height - point.y;
        if ((Math.abs(x - hx) < tolerance) && (Math.abs(y - hy) < tolerance))
        {
            // Returns the handle code that onClick tests through zOrder. Misses fall through to
            // the inherited handles.
            return LocalizedText.codeTable[ValueTable.values[482] - 194];
        }
        return super.getHandle(x, y, tolerance);
    }

    /**
     * Writes x, y and width in quotes, but not height. readAttributes sets height to a fixed
     * value, and drawItem resets it to defaultHeight.
     */
    @Override
    public final void writeBounds(TextBuilder builder)
    {
        builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[483]]) + LocalizedText.unshift(LocalizedText.encodedTexts[766 + ValueTable.values[1313]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1020]]) + LocalizedText.getQuote() + getBounds().x + LocalizedText.getQuote());
        builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2016] - 228]) + LocalizedText.unshift(LocalizedText.encodedTexts[721 + ValueTable.values[1849]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1432] - 359]) + LocalizedText.getQuote() + getBounds().y + LocalizedText.getQuote());
        builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[821] - 139]) + LocalizedText.unshift(LocalizedText.encodedTexts[668 + ValueTable.values[1147]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1738] - 333]) + LocalizedText.getQuote() + getBounds().width + LocalizedText.getQuote());
    }

    /**
     * Gives null when not expanded, so callers must handle a missing renderer.
     */
    @Override
    public final ColorSwatch getRenderer()
    {
        if (expanded) {
            return swatch;
        }
        return null;
    }

    /**
     * Shrinks the bounds by inset on every side. For example, bounds (10,10,120,20) with an inset
     * of 2 give (12,12,116,16). The corner arc is scaled from position after it has been clamped.
     */
    @Override
    protected final Shape createInset(int inset)
    {
        Rectangle bounds = getBounds();
        float fx = bounds.x + inset;
        float fy = bounds.y + inset;
        float fw = bounds.width - inset - inset;
        float fh = bounds.height - inset - inset;
        // The limit comes from bounds, the same rectangle that clampPoint and the handle read
        // through getBounds().
        int min = Math.min(bounds.width / LocalizedText.codeTable[3 + ValueTable.values[1347]],
                           bounds.height / LocalizedText.codeTable[3 + ValueTable.values[1850]]);
        // Building the shape also writes back to position. Any draw that calls createInset can
        // shrink the stored position to what the current bounds allows, and that value is the one
        // later written out.
        position = Math.min(position, min);
        // The inset is subtracted from the arc size, so a deeper inset gives a tighter corner that
        // follows the outer one.
        return new RoundRectangle2D.Float(fx, fy, fw, fh,
                                          position * LocalizedText.codeTable[ValueTable.values[282] - 124] - inset,
                                          position * LocalizedText.codeTable[ValueTable.values[363] - 235] - inset);
    }

    /**
     * This element has no skin value.
     */
    @Override
    public final StyleValue getSkin()
    {
        return null;
    }

    /**
     * Reads the name first, then the bounds element and the expanded styles, then the item
     * selection and the inherited data. The order matters: the position limit reads bounds.height
     * only after height has been set here. The return value comes from a table comparison and is
     * not tied to whether reading succeeded.
     */
    @Override
    public final boolean readAttributes(Node node, StyleReport report)
    {
        new XmlReader();
        selectedName = XmlReader.getDecodedChildText(node, LocalizedText.unshift(LocalizedText.encodedTexts[880 + ValueTable.values[1969]]));
        // Trimming means a name made only of spaces also gets the fixed fallback text.
        if (selectedName.trim().length() == LocalizedText.codeTable[5 + ValueTable.values[1208]]) {
            selectedName = LocalizedText.unshift(LocalizedText.encodedTexts[886 + ValueTable.values[1566]]);
        }
        Node root = node;
        SelectorElement self = this;
        Node child;
        // When the child element is missing, bounds, expanded, position and the styles keep their
        // current values.
        if ((child = XmlReader.getChildElement(root, LocalizedText.unshift(LocalizedText.encodedTexts[585 + ValueTable.values[56]]))) == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[237]]])
        {
            if (LocalizedText.codeTable[ValueTable.values[1570] - 84] != LocalizedText.codeTable[ValueTable.values[1826] - 214]) {}
        }
        else
        {
            // Page size from the session thumbnail sets the upper limits. x and y are limited by
            // page width and height, and width by page width minus a margin.
            ReportPage2 page = self.model.session.getThumbnail();
            Node childNode = child;
            ReportPage2 pageArg = page;
            SelectorElement block = self;
            new XmlReader(); Dimension pageSize = pageArg.pageSize;
            Rectangle bounds = block.getBounds();
            bounds.x = XmlReader.getIntAttributeInRange(childNode, LocalizedText.unshift(LocalizedText.encodedTexts[933 + ValueTable.values[1850]]), LocalizedText.codeTable[ValueTable.values[650] - 314], pageSize.width);
            bounds.y = XmlReader.getIntAttributeInRange(childNode, LocalizedText.unshift(LocalizedText.encodedTexts[678 + ValueTable.values[2008]]), LocalizedText.codeTable[ValueTable.values[1948] - 121], pageSize.height);
            bounds.width = XmlReader.getIntAttributeInRange(childNode, LocalizedText.unshift(LocalizedText.encodedTexts[911 + ValueTable.values[1604]]), LocalizedText.codeTable[ValueTable.values[386] - 228], pageSize.width - LocalizedText.codeTable[ValueTable.values[604] - 243]);
            // Height is not read from the node. It is set to a fixed value here, and drawItem
            // resets it again.
            bounds.height = LocalizedText.codeTable[ValueTable.values[96] - 289];
            // fitsPage receives the page and the bounds only after x, y, width and height are all
            // in place.
            block.fitsPage(pageArg, bounds);
            // The first assignment is overwritten at once, so expanded ends up as the result of
            // comparing the raw attribute with a fixed text.
            self.expanded = (LocalizedText.codeTable[40 + ValueTable.values[133]] == LocalizedText.codeTable[ValueTable.values[939] - 148]);
            self.expanded = XmlReader.getRawAttribute(child, LocalizedText.unshift(LocalizedText.encodedTexts[706 + ValueTable.values[540]])).equals(LocalizedText.unshift(LocalizedText.encodedTexts[972 + ValueTable.values[1575]]));
            // The upper limit is the bounds height at the time of reading, before any later resize.
            self.position = XmlReader.getRangedIntAttributeOrDefault(child, LocalizedText.unshift(LocalizedText.encodedTexts[719 + ValueTable.values[1467]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[516]]) + LocalizedText.unshift(LocalizedText.encodedTexts[825 + ValueTable.values[697]]), defaultSize, LocalizedText.codeTable[ValueTable.values[1763] - 86], self.bounds.height);
            NodeText textNode;
            (textNode = new NodeText()).setValue(LocalizedText.unshift(LocalizedText.encodedTexts[925 + ValueTable.values[728]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1002] - 363]) + LocalizedText.unshift(LocalizedText.encodedTexts[924 + ValueTable.values[1838]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1954] - 52]) + LocalizedText.unshift(LocalizedText.encodedTexts[923 + ValueTable.values[11]]));
            ColorSwatch swatchRef = self.swatch; Color black = Color.black;
            int[] codeTable = LocalizedText.codeTable;
            short[] values = ValueTable.values;
            // Each style object reads from the same child element. The swatch gets black as its
            // default, the colour writeChild compares against.
            swatchRef.readColor(child, black);
            self.nodeText.read(child, textNode);
            self.colorStyle.load(child);
            self.lineStyle.readFrom(child);
            int[] codeTable2 = LocalizedText.codeTable;
            short[] values2 = ValueTable.values;
            int[] codeTable3 = LocalizedText.codeTable;
            short[] values3 = ValueTable.values;
        }
        // The selection is read from the whole node, not from the bounds child, and the inherited
        // readFrom runs after it.
        readFromNode(node);
        readFrom(node);
        if (LocalizedText.codeTable[24 + ValueTable.values[1855]] == LocalizedText.codeTable[11 + ValueTable.values[462]]) {
            return true;
        }
        return false;
    }

    /**
     * Adds one entry for each item, in array order, so an entry's position matches the index that
     * selectedIndex uses.
     */
    @Override
    public final void addMenuItems(DropTreeTable r, JMenu menu)
    {
        // The current selection gets false as the second argument, unlike every other entry.
        for (int index = LocalizedText.codeTable[ValueTable.values[2011] - 129]; index < elements.length; index++) {
            menu.add(r.createMenuItem(elements[index].label, index != selectedIndex));
        }
    }

    /**
     * A fixed tag name, written in quotes in the opening line of writeChild.
     */
    @Override
    public final String getTagName()
    {
        return LocalizedText.unshift(LocalizedText.encodedTexts[877 + ValueTable.values[717]]);
    }

    /**
     * Like getRenderer, this gives null when not expanded, whereas getStyle and getOverlay fall
     * back to the superclass.
     */
    @Override
    public final NodeText getLayout()
    {
        if (expanded) {
            return nodeText;
        }
        return null;
    }

    @Override
    public final ImageValue getSection()
    {
        return null;
    }

    /**
     * Returns the element's own lineStyle only when expanded. Otherwise it uses the inherited
     * overlay.
     */
    @Override
    public final LineStyle getOverlay()
    {
        if (expanded) {
            return lineStyle;
        }
        return super.getOverlay();
    }

    /**
     * After super runs, the field initializers have already built the five items. The body then
     * sets a default selection and name, the default size, fresh style objects, the expanded flag,
     * the default position and the TextSettings in extras3.
     */
    public SelectorElement(AppContext context, SectionNode parent)
    {
        super(context, parent);
        connector = null;
        selectedIndex = LocalizedText.codeTable[5 + ValueTable.values[214]];
        selectedName = LocalizedText.unshift(LocalizedText.encodedTexts[995 + ValueTable.values[1418]]);
        bounds.width = HandlerFactory.defaultWidth;
        bounds.height = HandlerFactory.defaultHeight;
        // Each instance gets its own style objects. createCopy then replaces them in the copy with
        // copies of the source's objects.
        swatch = new ColorSwatch();
        nodeText = new NodeText();
        colorStyle = new ColorStyle();
        lineStyle = new LineStyle();
        expanded = (LocalizedText.codeTable[ValueTable.values[1010] - 208] == LocalizedText.codeTable[ValueTable.values[846] - 177]);
        position = defaultSize;
        extras3[0] = new TextSettings();
    }

    /**
     * Builds a complete new element through the constructor and then overwrites its state from
     * this one. Inherited state goes through copyTo, and this class's fields are copied one by one
     * afterwards.
     */
    @Override
    public final SectionNode createCopy(AppContext context, SectionNode parent)
    {
        SectionNode newParent = parent;
        AppContext newContext = context;
        SelectorElement self = this;
        if ((self.extras3 != null) && (self.extras3[0] != null)) {
            ((TextSettings)self.extras3[0]).extraInts[0] = 1;
        }
        SelectorElement copy = new SelectorElement(newContext, newParent);
        SelectorElement target = copy; SelectorElement source = self;
        if ((source.extras3 != null) && (source.extras3[0] != null)) {
            ((TextSettings)source.extras3[0]).extraObjects[5] = source;
        }
        source.copyTo(target);
        // Copies the name into a new String, so the two elements do not share the same String
        // object.
        target.selectedName = new String(source.selectedName);
        target.selectedIndex = source.selectedIndex;
        // Only the selected slot is replaced with a duplicate. The other four slots keep the fresh
        // items the copy's own initializer built.
        target.elements[source.selectedIndex] = source.elements[source.selectedIndex].duplicate();
        target.swatch = source.swatch.copy();
        target.nodeText = source.nodeText.copy();
        target.colorStyle = source.colorStyle.copy();
        target.lineStyle = source.lineStyle.copy();
        target.expanded = source.expanded;
        target.position = source.position;
        // parentNode is assigned after copyTo, so the copy always ends up under newParent,
        // whatever copyTo set.
        copy.parentNode = newParent;
        return copy;
    }
}
