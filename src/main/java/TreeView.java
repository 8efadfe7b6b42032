/*
 * Edits and draws a box whose SwitchableTreeNode children supply connector text, which is laid out
 * into a list of TextElement3 cells that the painting, hit-test and overlay methods all read.
 * refresh rebuilds those cells in one of two modes, chosen by whether the bounds are taller than a
 * threshold: WordWrapper wraps the text at the current row offset, or LineLayout lays fragments on
 * one line that is then placed by the style value. readFrom fills bounds, offset, style value,
 * highlight flag and children from XML, and writeTo emits the same structure. isValidAt and
 * getLayerOrder record which part of the box a point hit in selection.zOrder, and isSupported
 * reads that state to turn a drag delta into a new offset or a new top or bottom edge. Cells must
 * match the current bounds, offset and children, so readFrom, isSupported, trimSelectedText and
 * withSelection all finish with refresh.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * view for displaying multiple SwitchableTreeNodes
 */
public final class TreeView extends BaseTool {
    /**
     * Shared default row offset. The constructor starts offset here, readFrom passes it and a
     * division of it as the range arguments for the offset attribute, and getLayerOrder only
     * offers the offset handle when the bounds are taller than this value.
     */
    private static int defaultRowHeight = Literals.numbers[37 + Offsets.table[360]];
    /**
     * Vertical distance from the top of the bounds used by WordWrapper in wrapped mode.
     * paintPoints draws the offset handle at bounds.y plus this value, and isSupported changes it
     * by the drag delta and clamps it.
     */
    private int offset;
    /**
     * Placement choice for single-line mode: layoutCells, paintArrows and isSupported branch on
     * its value, writeTo only writes it when the box is not in wrapped mode, and getEditor returns
     * null instead of it in wrapped mode.
     */
    private StyleValue styleValue;
    /**
     * Flag set by setHighlighted and readFrom and reported by isModified; writeTo adds its
     * attribute only when it is true.
     */
    private boolean highlighted;
    /**
     * Laid-out TextElement3 cells in coordinates relative to the bounds. The constructor starts it
     * as an empty list, each refresh replaces the whole list, and getItems hands out the list
     * itself.
     */
    private ArrayList cells;
    /**
     * Slot 0 holds the ColorListener created in the constructor; readFrom stores this view into
     * its objectSlots[5], and withSelection sets its intSlots[0] to 1.
     */
    private Object[] slotHolders = new Object[Offsets.table[1254] - 110];
    private int[] flags = new int[Offsets.table[280] - 362];

    @Override
    public final String getDescription() {
        // No description is supplied; callers get an empty string, not null.
        return "";
    }

    @Override
    public final String getLabel() {
        // Builds the label from a fixed prefix followed by the connector text of each
        // SwitchableTreeNode child, in child order, then strips a pattern from the whole result.
        ArrayList children = selection.getChildren();
        TextBuilder result = new TextBuilder();
        result.append(Literals.decode(Literals.encoded[Offsets.table[110] - 353])
                + Literals.decode(Literals.encoded[44 + Offsets.table[1066]])
                + Literals.decode(Literals.encoded[Offsets.table[446] - 279])
                + Literals.decode(Literals.encoded[Offsets.table[849] - 345])
                + Literals.decode(Literals.encoded[Offsets.table[919] - 202])
                + Literals.decode(Literals.encoded[Offsets.table[526] - 24]));
        // Children of any other SectionNode type add nothing to the label.
        for (int i = Literals.numbers[5 + Offsets.table[1195]]; i < children.size(); i++) {
            SectionNode child = (SectionNode) children.get(i);
            if (child instanceof SwitchableTreeNode) {
                SwitchableTreeNode node = ((SwitchableTreeNode) child);
                // Both checks use identity against entries of Literals.refs, so a connector or
                // text that is equal to that entry but is a distinct object is not skipped.
                if (node.getConnector() != Literals.refs[Literals.numbers[Offsets.table[1892] - 14]]
                        && node.getConnector().getText() != Literals.refs[Literals.numbers[5 + Offsets.table[1299]]]) {
                    // Second-view nodes get their connector text wrapped between two fixed
                    // fragments; other nodes contribute the bare text.
                    if (node.isSecondView()) {
                        result.append(Literals.decode(Literals.encoded[18 + Offsets.table[827]])
                                + Literals.decode(Literals.encoded[1068 + Offsets.table[1400]])
                                + Literals.decode(Literals.encoded[Offsets.table[200] - 2]));
                        result.append(node.getConnector().getText());
                        result.append(Literals.decode(Literals.encoded[Offsets.table[1881] - 371])
                                + Literals.decode(Literals.encoded[Offsets.table[1520] - 192])
                                + Literals.decode(Literals.encoded[832 + Offsets.table[382]])
                                + Literals.decode(Literals.encoded[19 + Offsets.table[897]]));
                    } else {
                        result.append(node.getConnector().getText());
                    }
                }
            }
        }
        // replaceAll treats the combined marker string as a regular expression, and every match
        // anywhere in the label is removed, including matches that span text from two children.
        return result.toString().replaceAll(Literals.marker() + Literals.marker()
                + Literals.decode(Literals.encoded[10 + Offsets.table[133]]), "");
    }

    @Override
    public final void readFrom(Node n, StyleReport styles, ReportPage2 page,
                               SectionNode parent) {
        // The null checks let this run whether or not the constructor has placed the listener in
        // slot 0.
        if (slotHolders != null && slotHolders[0] != null) {
            ((ColorListener) slotHolders[0]).objectSlots[5] = this;
        }

        new XmlReader();
        // Page size is the outer limit for the geometry attributes below: x and width are ranged
        // against the page width, y and height against the page height.
        Dimension pageSize = page.pageSize;
        Rectangle bounds = new Rectangle();

        Node child = null;
        // First child element carries geometry and settings. When the lookup returns the compared
        // reference, the whole block is skipped, and bounds, offset, style value and highlight
        // flag keep their current values.
        if ((child = XmlReader.getChildElement(n,
                Literals.decode(Literals.encoded[681 + Offsets.table[710]])))
                != Literals.refs[Literals.numbers[Offsets.table[871] - 111]]) {
            bounds.x = XmlReader.getRangedIntAttribute(child,
                    Literals.decode(Literals.encoded[597 + Offsets.table[2022]]),
                    Literals.numbers[37 + Offsets.table[672]], Literals.numbers[Offsets.table[168] - 242],
                    pageSize.width);
            bounds.y = XmlReader.getRangedIntAttribute(child,
                    Literals.decode(Literals.encoded[934 + Offsets.table[1138]]),
                    Literals.numbers[37 + Offsets.table[30]], Literals.numbers[Offsets.table[1142] - 330],
                    pageSize.height);

            bounds.width = XmlReader.getRangedIntAttribute(child,
                    Literals.decode(Literals.encoded[911 + Offsets.table[1185]]),
                    Literals.numbers[Offsets.table[1804] - 99],
                    Literals.numbers[Offsets.table[1694] - 282], pageSize.width);
            bounds.height = XmlReader.getRangedIntAttribute(child,
                    Literals.decode(Literals.encoded[912 + Offsets.table[1041]]),
                    Literals.numbers[Offsets.table[1425] - 33],
                    Literals.numbers[Offsets.table[1026] - 196], pageSize.height);
            // Bounds are stored before the offset is read, and the cells are rebuilt for them only
            // by the refresh at the end.
            selection.setBounds(bounds);

            // The attribute name is assembled from three decoded pieces, matching the name that
            // writeTo emits for the offset.
            offset = XmlReader.getRangedIntAttribute(child,
                    Literals.decode(Literals.encoded[744 + Offsets.table[1823]])
                            + Literals.decode(Literals.encoded[10 + Offsets.table[1820]])
                            + Literals.decode(Literals.encoded[912 + Offsets.table[608]]),
                    defaultRowHeight,
                    defaultRowHeight / Literals.numbers[3 + Offsets.table[1247]],
                    defaultRowHeight);

            // The style value parses its own attributes from the same element, using the report's
            // mode.
            styleValue.load(child, styles.mode);
            // The fallback for a missing attribute is the result of a constant comparison.
            highlighted = XmlReader.getBooleanAttribute(child,
                    Literals.decode(Literals.encoded[996 + Offsets.table[515]]),
                    Literals.numbers[23 + Offsets.table[29]] == Literals.numbers[192 + Offsets.table[1020]]);
        }
        // Second child element lists the entries that become children of the selection.
        if ((child = XmlReader.getChildElement(n,
                Literals.decode(Literals.encoded[674 + Offsets.table[1603]])))
                != Literals.refs[Literals.numbers[Offsets.table[578] - 142]]) {
            // One array holding a newly made SwitchableTreeNode is shared by every loadChild call
            // in the loop.
            SectionNode[] slots = {new SwitchableTreeNode(model, null)};
            NodeList list = child.getChildNodes();
            // Only child nodes whose name matches the entry tag are loaded; whitespace text nodes
            // and other elements are passed over.
            for (int i = Literals.numbers[Offsets.table[12] - 112]; i < list.getLength(); i++) {
                Node n2 = null;
                n2 = list.item(i);
                if (n2.getNodeName().equals(Literals.decode(Literals.encoded[657 + Offsets.table[356]]))) {
                    // A loaded entry reads its own attributes and is appended. The existing
                    // children list is not cleared here, so a second readFrom adds to the entries
                    // already present.
                    SectionNode ld = selection.loadChild(n2, slots, selection);
                    if (ld != Literals.refs[Literals.numbers[Offsets.table[519] - 346]]) {
                        ld.readAttributes(n2, styles);
                        selection.getChildren().add(ld);
                    }
                }
            }
        }

        // Rebuilds the cells so that painting and hit tests see the loaded bounds and entries.
        refresh();
    }

    @Override
    public final void paintLayer(Graphics2D g, boolean selected, double scale, int order) {
        // rebuild starts as one constant result and is switched to another as soon as any
        // SwitchableTreeNode child's current view (views[viewIndex]) accepts its connector;
        // refresh runs before painting only when it ends true.
        boolean rebuild = Literals.numbers[179 + Offsets.table[981]] == Literals.numbers[187 + Offsets.table[774]];
        ArrayList children = selection.getChildren();
        for (int i = Literals.numbers[Offsets.table[676] - 44]; i < children.size(); i++) {
            SectionNode child = (SectionNode) children.get(i);
            if (child instanceof SwitchableTreeNode) {
                SwitchableTreeNode n = (SwitchableTreeNode) child;
                if (n.views[n.viewIndex].accepts(n.getConnector())) {
                    rebuild = Literals.numbers[Offsets.table[1131] - 102] == Literals.numbers[81 + Offsets.table[697]];
                    break;
                }
            }
        }
        if (rebuild) {
            refresh();
        }

        Rectangle bounds = selection.getBounds();
        // Text is drawn on a copy clipped to the bounds, while the outline further down is drawn
        // on g itself, so the outline is not clipped.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.clipRect(bounds.x, bounds.y, bounds.width, bounds.height);
        // For each cell, body-section settings from the renderer replace the cell's own colour and
        // underline when its font source has non-empty text, the layer order equals DEFAULT_GAP,
        // and its parent slot is a second-view SwitchableTreeNode.
        for (int i = Literals.numbers[Offsets.table[1058] - 139]; i < cells.size(); i++) {
            TextElement3 cell = (TextElement3) cells.get(i);
            StyleSettingsPanel settings = null;
            if (cell.fontSource != Literals.refs[Literals.numbers[5 + Offsets.table[162]]]
                    && cell.fontSource.getText().length() > Literals.numbers[Offsets.table[956] - 276]
                    && order == SectionNode.DEFAULT_GAP
                    && cell.fontSource.parentSlot != Literals.refs[Literals.numbers[Offsets.table[1847] - 383]]
                    && cell.fontSource.parentSlot instanceof SwitchableTreeNode
                    && ((SwitchableTreeNode) cell.fontSource.parentSlot).isSecondView()) {
                settings = model.session.renderer.bodySection;
            }
            // The scaled font is used only to measure the baseline; the text itself is drawn with
            // cell.font, which is set in each branch below.
            Font f = cell.fontSource.createScaledFont(cell.height);
            g2.setFont(f);
            // vertical distance from the cell top to the text baseline
            int baseline = Math.abs(selection.getTextBounds(
                    Literals.decode(Literals.encoded[1074 + Offsets.table[246]]), cell.height, f).y);
            // Cells are drawn only when their match against a fixed string agrees with a constant
            // comparison; similar tests guard the gridlines, corner marks and overlay below.
            if (cell.text.equals(Literals.decode(Literals.encoded[1 + Offsets.table[1271]]))
                    == (Literals.numbers[Offsets.table[382] - 205] == Literals.numbers[65 + Offsets.table[1993]])) {
                // With settings, the colour comes from the body section and the underline from its
                // summary option; without settings, they come from the font source's swatch and
                // the cell's own underlined flag.
                if (settings != Literals.refs[Literals.numbers[5 + Offsets.table[1703]]]) {
                    g2.setFont(cell.font);
                    g2.setColor(settings.getColor());
                    // A selected box overrides either colour with one fixed colour, and the
                    // underline is drawn in that colour too.
                    if (selected) {
                        g2.setColor(new Color(Literals.numbers[Offsets.table[744] - 335],
                                Literals.numbers[49 + Offsets.table[406]], Literals.numbers[Offsets.table[373] - 199]));
                    }
                    g2.drawString(cell.text, bounds.x + cell.x,
                                  bounds.y + baseline + cell.y);
                    if (settings.summary.optionChecked) {
                        // Underline thickness is the cell height divided by a constant using
                        // integer division, so a cell shorter than the divisor gets a zero-height
                        // bar that paints nothing.
                        int h = cell.height / Literals.numbers[34 + Offsets.table[1429]];
                        // The bar spans the full cell width and sits a fixed distance below the
                        // baseline.
                        g2.fillRect(bounds.x + cell.x,
                                    bounds.y + baseline + cell.y + Literals.numbers[Offsets.table[1667] - 138],
                                    cell.width, h);
                    }
                } else {
                    g2.setFont(cell.font);
                    g2.setColor(cell.fontSource.swatch.toColor());
                    if (selected) {
                        g2.setColor(new Color(Literals.numbers[49 + Offsets.table[1732]],
                                Literals.numbers[Offsets.table[1794] - 304], Literals.numbers[49 + Offsets.table[417]]));
                    }
                    g2.drawString(cell.text, bounds.x + cell.x,
                                  bounds.y + baseline + cell.y);
                    if (cell.underlined) {
                        // Same thickness rule and position as the settings branch, but the bar is
                        // drawn only for cells marked underlined.
                        int h = cell.height / Literals.numbers[Offsets.table[1972] - 266];
                        g2.fillRect(bounds.x + cell.x,
                                    bounds.y + baseline + cell.y + Literals.numbers[16 + Offsets.table[364]],
                                    cell.width, h);
                    }
                }
            }
        }
        // over becomes a second constant when any cell's font source has a zOrder above the
        // threshold, that is, when some entry is in an active state.
        boolean over = Literals.numbers[194 + Offsets.table[95]] == Literals.numbers[140 + Offsets.table[2027]];
        for (int i = Literals.numbers[Offsets.table[1705] - 94]; i < cells.size(); i++) {
            if (((TextElement3) cells.get(i)).fontSource.zOrder
                    > Literals.numbers[Offsets.table[1520] - 207]) {
                over = Literals.numbers[128 + Offsets.table[965]] == Literals.numbers[Offsets.table[160] - 86];
                break;
            }
        }
        // The outline and cell gridlines appear when the selection state is past the threshold,
        // when any entry is active, or when the box is selected.
        if (selection.zOrder > Literals.numbers[5 + Offsets.table[224]] || over || selected) {
            g.setColor(Color.black);
            SwitchableTreeNode.drawOutline(g, bounds);
            g2.setColor(Color.black);
            for (int i = Literals.numbers[Offsets.table[1613] - 268]; i < cells.size(); i++) {
                TextElement3 cell = (TextElement3) cells.get(i);
                if (cell.text.equals(Literals.decode(Literals.encoded[1 + Offsets.table[1030]]))
                        == (Literals.numbers[16 + Offsets.table[1008]] == Literals.numbers[119 + Offsets.table[272]])) {
                    // Top and bottom edges are drawn for every qualifying cell, but a side is
                    // drawn only when the cell lies at least a margin away from that edge of the
                    // box, so sides within that margin, where the outline already runs, are left
                    // out.
                    g2.drawLine(bounds.x + cell.x, bounds.y + cell.y,
                                bounds.x + cell.x + cell.width,
                                bounds.y + cell.y);
                    g2.drawLine(bounds.x + cell.x,
                                bounds.y + cell.y + cell.height,
                                bounds.x + cell.x + cell.width,
                                bounds.y + cell.y + cell.height);
                    if (cell.x >= Literals.numbers[24 + Offsets.table[306]]) {
                        g2.drawLine(bounds.x + cell.x, bounds.y + cell.y,
                                    bounds.x + cell.x,
                                    bounds.y + cell.y + cell.height);
                    }
                    if ((bounds.width - (cell.x + cell.width))
                            >= Literals.numbers[24 + Offsets.table[1497]]) {
                        g2.drawLine(bounds.x + cell.x + cell.width,
                                    bounds.y + cell.y,
                                    bounds.x + cell.x + cell.width,
                                    bounds.y + cell.y + cell.height);
                    }
                }
            }
        }
        // Disposes only the copy; g keeps its own state for the caller.
        g2.dispose();
    }

    /**
     * Single-line layout, used when the bounds are not taller than the wrap threshold. It shrinks
     * the bounds width to the text and then places the box according to the style value.
     */
    private void layoutCells() {
        Rectangle bounds = selection.getBounds();

        // The ContainerBase only supplies the model and style that LineLayout needs.
        ContainerBase origin = new ContainerBase(model, selection);
        cells = new LineLayout(origin.model, origin.style).buildFragments(
                bounds, bounds.height, selection.getChildren());
        // If no cells are produced, the used width stays at this starting constant.
        int width = Literals.numbers[Offsets.table[657] - 296];

        // the right edge of the last cell gives the used width
        for (int i = Literals.numbers[Offsets.table[903] - 279]; i < cells.size(); i++) {
            TextElement3 cell = (TextElement3) cells.get(i);
            width = cell.x + cell.width;
        }
        // Three placements. The first centres the used width about a grid-snapped point part-way
        // across the old bounds. The second ends it at the snapped right edge: for example, if
        // snapToGrid returns 300 for 100 + 200 and the cells use 80 pixels, x becomes 220 unless
        // that is below the floor constant. The third only snaps the left edge.
        if (styleValue.getValue() == Literals.numbers[Offsets.table[201] - 293]) {
            int cx = SwitchableTreeNode.snapToGrid(bounds.x + (bounds.width / Literals.numbers[Offsets.table[1060] - 207]));
            bounds.x = Math.max(Literals.numbers[Offsets.table[1983] - 379],
                    cx - (width / Literals.numbers[Offsets.table[495] - 259]));
        } else if (styleValue.getValue() == Literals.numbers[Offsets.table[1891] - 107]) {
            int cx = SwitchableTreeNode.snapToGrid(bounds.x + bounds.width);
            bounds.x = Math.max(Literals.numbers[5 + Offsets.table[548]], cx - width);
        } else {
            bounds.x = SwitchableTreeNode.snapToGrid(bounds.x);
        }
        // Width becomes the used width and height is kept, so the box fits its text horizontally
        // after each single-line layout.
        selection.setBounds(
                new Rectangle(bounds.x, bounds.y, width, bounds.height));
    }

    /**
     * writes an xml description of this element into the given builder
     */
    @Override
    public final void writeTo(TextBuilder result, int indent, StyleReport styles, boolean newline) {
        String nl = Literals.lineEnd();
        new MarkupWriteHelper();

        Rectangle bounds = selection.getBounds();
        // Opens the geometry element at indent plus a constant, then writes x, y, width and height
        // as attributes, each value wrapped in the value delimiter. This is the element that
        // readFrom looks up first.
        MarkupWriteHelper.appendRepeated(result,
                indent + Literals.numbers[Offsets.table[1034] - 179],
                Literals.decode(Literals.encoded[18 + Offsets.table[1201]])
                        + Literals.decode(Literals.encoded[885 + Offsets.table[205]]));
        result.append(Literals.decode(Literals.encoded[Offsets.table[1652] - 355])
                + Literals.decode(Literals.encoded[917 + Offsets.table[138]])
                + Literals.decode(Literals.encoded[17 + Offsets.table[1841]])
                + Literals.valueDelimiter() + bounds.x + Literals.valueDelimiter());
        result.append(Literals.decode(Literals.encoded[Offsets.table[570] - 166])
                + Literals.decode(Literals.encoded[796 + Offsets.table[167]])
                + Literals.decode(Literals.encoded[Offsets.table[1648] - 77])
                + Literals.valueDelimiter() + bounds.y + Literals.valueDelimiter());
        result.append(Literals.decode(Literals.encoded[1 + Offsets.table[1528]])
                + Literals.decode(Literals.encoded[911 + Offsets.table[254]])
                + Literals.decode(Literals.encoded[17 + Offsets.table[673]])
                + Literals.valueDelimiter() + bounds.width + Literals.valueDelimiter());
        result.append(Literals.decode(Literals.encoded[Offsets.table[1673] - 315])
                + Literals.decode(Literals.encoded[708 + Offsets.table[439]])
                + Literals.decode(Literals.encoded[Offsets.table[1014] - 24])
                + Literals.valueDelimiter() + bounds.height + Literals.valueDelimiter());
        // The offset attribute is written only in wrapped mode and only when the offset differs
        // from a constant, so a default offset is left out of the output.
        if (bounds.height > Literals.numbers[Offsets.table[2010] - 234]
                && offset != Literals.numbers[Offsets.table[1733] - 26]) {
            result.append(Literals.decode(Literals.encoded[1 + Offsets.table[818]])
                    + Literals.decode(Literals.encoded[582 + Offsets.table[1612]])
                    + Literals.decode(Literals.encoded[10 + Offsets.table[1696]])
                    + Literals.decode(Literals.encoded[912 + Offsets.table[820]])
                    + Literals.decode(Literals.encoded[Offsets.table[607] - 300])
                    + Literals.valueDelimiter() + offset + Literals.valueDelimiter());
        }
        // The style value is written only in single-line mode, and only if it has changed, as
        // decided by appendIfChanged.
        if (bounds.height <= Literals.numbers[Offsets.table[1105] - 6]) {
            styleValue.appendIfChanged(result, styles.mode);
        }
        // The highlight attribute appears only when set, with a fixed value; when it is absent,
        // readFrom falls back to its default.
        if (highlighted) {
            result.append(Literals.decode(Literals.encoded[Offsets.table[299] - 313])
                    + Literals.decode(Literals.encoded[1073 + Offsets.table[901]])
                    + Literals.decode(Literals.encoded[Offsets.table[159] - 257])
                    + Literals.valueDelimiter()
                    + Literals.decode(Literals.encoded[972 + Offsets.table[797]])
                    + Literals.valueDelimiter());
        }
        result.append(Literals.decode(Literals.encoded[Offsets.table[319] - 189])
                + Literals.decode(Literals.encoded[19 + Offsets.table[269]])
                + Literals.lineEnd());
        ArrayList children = selection.getChildren();
        // Opens the entry list that readFrom reads back as its second child element.
        MarkupWriteHelper.appendRepeated(result,
                indent + Literals.numbers[Offsets.table[1214] - 35],
                Literals.decode(Literals.encoded[13 + Offsets.table[1233]])
                        + Literals.decode(Literals.encoded[791 + Offsets.table[470]])
                        + Literals.decode(Literals.encoded[Offsets.table[690] - 281])
                        + nl);
        // Each child writes itself at a deeper indent: RoundedTextNode through write,
        // SwitchableTreeNode through writeXmlBody. Children of any other type are left out of the
        // output.
        for (int i = Literals.numbers[5 + Offsets.table[338]]; i < children.size(); i++) {
            SectionNode child = (SectionNode) children.get(i);
            if (child instanceof RoundedTextNode) {
                ((RoundedTextNode) child).write(result,
                        indent + Literals.numbers[3 + Offsets.table[1567]],
                        styles,
                        RoundedTextNode.hasDashedEdge);
            } else if (child instanceof SwitchableTreeNode) {
                ((SwitchableTreeNode) child).writeXmlBody(result,
                        indent + Literals.numbers[3 + Offsets.table[1634]],
                        styles, RoundedTextNode.hasDashedEdge);
            }
        }
        // Closes the entry list at the same indent used to open it.
        MarkupWriteHelper.appendRepeated(result,
                indent + Literals.numbers[11 + Offsets.table[1129]],
                Literals.decode(Literals.encoded[18 + Offsets.table[1249]])
                        + Literals.decode(Literals.encoded[20 + Offsets.table[1962]])
                        + Literals.decode(Literals.encoded[874 + Offsets.table[379]])
                        + Literals.decode(Literals.encoded[7 + Offsets.table[345]])
                        + nl);
    }

    @Override
    public final void paintText(Graphics2D g, boolean selected, double scale,
                                FontMetrics metrics) {
        // Numbers are drawn on a copy clipped to the scaled bounds grown by a margin, so labels
        // near the edge are not cut off.
        Graphics2D g2 = (Graphics2D) g.create();
        Rectangle sb = BoxElement.scaleRect(selection.getBounds(), scale);
        sb.grow(Literals.numbers[16 + Offsets.table[974]], Literals.numbers[16 + Offsets.table[1610]]);
        g2.clipRect(sb.x, sb.y, sb.width, sb.height);
        // label every cell with the number of its source node
        if (selected) {
            // Each cell shows its source's order plus a constant, in red on a white backing box,
            // centred horizontally in the scaled cell.
            for (int i = Literals.numbers[Offsets.table[881] - 63]; i < cells.size(); i++) {
                TextElement3 cell = (TextElement3) cells.get(i);
                Rectangle bounds = selection.getBounds();
                Rectangle r = SwitchableTreeNode.scaleRect(new Rectangle(
                        cell.x + bounds.x, cell.y + bounds.y, cell.width, cell.height),
                        scale);
                int fontNumWidth = metrics.stringWidth(new StringBuilder().append(cell.fontSource.order
                        + Literals.numbers[Offsets.table[2029] - 215]).toString());
                // Horizontal centring: the free width r.width minus the text width is divided by a
                // constant and added to r.x.
                int fontNumX = r.x + ((r.width - fontNumWidth)
                        / Literals.numbers[3 + Offsets.table[1869]]);
                // Y1 (top of the backing box) and Y2 (text baseline) sit either side of the same
                // point derived from the cell height, set apart by the ascent divided by
                // constants.
                int fontNumY1 = (r.height / Literals.numbers[3 + Offsets.table[1803]]
                        - metrics.getAscent() / Literals.numbers[3 + Offsets.table[1494]]);
                int fontNumY2 = (r.height / Literals.numbers[3 + Offsets.table[699]]
                        + metrics.getAscent() / Literals.numbers[Offsets.table[319] - 206]);
                g2.setColor(Color.white);
                g2.fillRect(fontNumX - Literals.numbers[Offsets.table[997] - 319],
                            r.y + fontNumY1,
                            fontNumWidth + Literals.numbers[3 + Offsets.table[808]],
                            metrics.getAscent() + Literals.numbers[3 + Offsets.table[1137]]);
                g2.setColor(Color.red);
                g2.drawString(new StringBuilder().append(cell.fontSource.order
                        + Literals.numbers[Offsets.table[1890] - 233]).toString(),
                              fontNumX,
                              r.y + fontNumY2);
            }
        }
        // The clip copy is disposed before the children's labels are drawn, so drawLabel paints on
        // the unclipped g.
        g2.dispose();
        // draw content of children
        int order = selection.order + Literals.numbers[11 + Offsets.table[1731]];
        selection.drawLabel(g, selected, scale, order, metrics,
                             Color.blue);
    }

    @Override
    public final Cursor getCursor(int x, int y, int threshold) {
        // Shows the vertical-resize cursor only over the offset handle found by getLayerOrder;
        // everywhere else it returns null.
        if (getLayerOrder(x, y, threshold) == Literals.numbers[22 + Offsets.table[471]]) {
            return Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
        } else {
            return null;
        }
    }

    @Override
    public final void paintPoints(Graphics2D g, int[] points, double scale) {
        // Corner marks are drawn on a copy clipped to the scaled bounds grown by a margin, so
        // marks on the border remain visible.
        Graphics2D g2 = (Graphics2D) g.create();
        Rectangle sb = BoxElement.scaleRect(selection.getBounds(), scale);
        sb.grow(Literals.numbers[15 + Offsets.table[55]], Literals.numbers[Offsets.table[245] - 357]);
        g2.clipRect(sb.x, sb.y, sb.width, sb.height);
        // mark the corners of cells whose source node is active
        Rectangle bounds = selection.getBounds();
        for (int i = Literals.numbers[5 + Offsets.table[1615]]; i < cells.size(); i++) {
            TextElement3 cell = (TextElement3) cells.get(i);
            // A cell qualifies when its source's zOrder is above the threshold and its
            // fixed-string test agrees with a constant comparison.
            if (cell.fontSource.zOrder > Literals.numbers[5 + Offsets.table[225]]
                    && cell.text.equals(Literals.decode(Literals.encoded[Offsets.table[603] - 121]))
                    == (Literals.numbers[184 + Offsets.table[1818]] == Literals.numbers[196 + Offsets.table[173]])) {
                Rectangle sb2 = BoxElement.scaleRect(new Rectangle(bounds.x + cell.x,
                        bounds.y + cell.y, cell.width, cell.height), scale);
                // Marks the four corners of the scaled cell rectangle.
                BoxElement.drawRect(g2, Color.black, sb2.x, sb2.y);
                BoxElement.drawRect(g2, Color.black, sb2.x + sb2.width, sb2.y);
                BoxElement.drawRect(g2, Color.black, sb2.x, sb2.y + sb2.height);
                BoxElement.drawRect(g2, Color.black, sb2.x + sb2.width,
                           sb2.y + sb2.height);
            }
        }
        g2.dispose();

        // Handles and the offset line appear only when the selection state is past the threshold.
        if (selection.zOrder > Literals.numbers[5 + Offsets.table[809]]) {
            paintArrows(g, scale, points);
            if (selection.getBounds().height > Literals.numbers[Offsets.table[2005] - 187]) {
                // draw offset horizontal line
                int x = selection.getBounds().x;
                int y = selection.getBounds().y + offset;
                x = SwitchableTreeNode.scale2(x, scale);
                y = SwitchableTreeNode.scale2(y, scale);
                g.setColor(Color.black);
                g.fillOval(x - Literals.numbers[16 + Offsets.table[1418]], y - Literals.numbers[Offsets.table[551] - 96],
                           Literals.numbers[Offsets.table[1352] - 366],
                           Literals.numbers[Offsets.table[1895] - 51]);
                g.drawLine(x, y, x + SwitchableTreeNode.scale2(selection.getBounds().width, scale), y);
            }
        }
    }

    /**
     * Draws resize handles at the given offsets around the scaled bounds.
     */
    private void paintArrows(Graphics2D g, double scale, int[] points) {
        Rectangle r = new Rectangle(selection.scaledBounds(scale));
        // In single-line mode, the passed offsets are replaced by a preset chosen by the style
        // value. Only the local parameter is reassigned, so the caller's array is unchanged.
        if (selection.getBounds().height <= Literals.numbers[37 + Offsets.table[879]]) {
            if (styleValue.getValue() == Literals.numbers[Offsets.table[1863] - 175]) {
                points = RoundedTextNode.rightArrowOffsets;
            } else if (styleValue.getValue() == Literals.numbers[3 + Offsets.table[1641]]) {
                points = RoundedTextNode.bottomArrowOffsets;
            } else {
                points = RoundedTextNode.topArrowOffsets;
            }
        }
        for (int i = Literals.numbers[Offsets.table[1754] - 316]; i < points.length; i++) {
            SwitchableTreeNode.drawHandle(g, points[i], r.x, r.y, r.width,
                                       r.height);
        }
    }

    @Override
    public final void paintOverlay(Graphics2D g, int x, int y) {
        // Hover feedback, drawn only when the selection state is not past the threshold and no
        // entry is active.
        Rectangle bounds = selection.getBounds();
        if (selection.zOrder > Literals.numbers[5 + Offsets.table[1680]]) {
            return;
        }

        boolean showOutline = true;
        for (int i = Literals.numbers[Offsets.table[1822] - 78]; i < cells.size(); i++) {
            if (((TextElement3) cells.get(i)).fontSource.zOrder
                    > Literals.numbers[Offsets.table[301] - 382]) {
                showOutline = false;
                break;
            }
        }
        if (!showOutline) {
            return;
        }

        Graphics2D g2 = (Graphics2D) g.create();
        Rectangle clip = new Rectangle(bounds);
        // The clip is the bounds grown by a margin, so the rectangle drawn on the border is not
        // cut off.
        clip.grow(Literals.numbers[16 + Offsets.table[1852]], Literals.numbers[Offsets.table[1968] - 166]);
        g2.clipRect(clip.x, clip.y, clip.width, clip.height);

        // In one particular state, the bounds get a coloured border. The method then stops early
        // when the point's position relative to the shrunken inner rectangle matches a constant,
        // leaving the cells unmarked.
        if (selection.zOrder == Literals.numbers[5 + Offsets.table[649]]) {
            g2.setColor(new Color(Literals.numbers[Offsets.table[1267] - 302],
                                  Literals.numbers[50 + Offsets.table[950]],
                                  Literals.numbers[50 + Offsets.table[942]]));
            g2.drawRect(bounds.x, bounds.y, bounds.width, bounds.height);
            Rectangle inner = new Rectangle(bounds);
            inner.grow(-Literals.numbers[34 + Offsets.table[1004]], -Literals.numbers[Offsets.table[119] - 335]);
            if (inner.contains(x, y)
                    == (Literals.numbers[38 + Offsets.table[1491]] == Literals.numbers[127 + Offsets.table[1229]])) {
                g2.dispose();
                return;
            }
        }
        // Cell hit tests take the point relative to the bounds, because cell coordinates are
        // stored that way.
        for (int i = Literals.numbers[Offsets.table[1648] - 89]; i < cells.size(); i++) {
            TextElement3 cell = (TextElement3) cells.get(i);
            // Only cells whose source is in a given state and that contain the point get a
            // coloured rectangle, and only when their fixed-string test passes.
            if (cell.fontSource.zOrder == Literals.numbers[Offsets.table[1670] - 137]
                    && cell.contains2(x - bounds.x, y - bounds.y)) {
                g2.setColor(new Color(Literals.numbers[50 + Offsets.table[166]],
                                      Literals.numbers[Offsets.table[965] - 67],
                                      Literals.numbers[29 + Offsets.table[1692]]));
                if (cell.text.equals(Literals.decode(Literals.encoded[1 + Offsets.table[608]]))
                        == (Literals.numbers[25 + Offsets.table[286]] == Literals.numbers[4 + Offsets.table[1023]])) {
                    g2.drawRect(bounds.x + cell.x, bounds.y + cell.y, cell.width,
                                cell.height);
                }
            }
        }
        g2.dispose();
    }

    /**
     * A hit test that also records in selection.zOrder which part was hit: the margin band, a cell,
     * or the rest of the bounds. The band test runs first and clears all connector states, so it
     * takes precedence over cells in the same area.
     */
    @Override
    public final boolean isValidAt(int x, int y) {
        Rectangle bounds = selection.getBounds();
        if (bounds.contains(x, y)) {
            // The margin band is tested with an inner rectangle shrunk by a constant on each side.
            // The containment result is compared with a constant to decide whether the point
            // counts as in the band.
            Rectangle rb = new Rectangle(bounds);
            rb.grow(-Literals.numbers[34 + Offsets.table[755]],
                    -Literals.numbers[Offsets.table[1722] - 187]);
            if (rb.contains(x, y)
                    == (Literals.numbers[Offsets.table[1378] - 99] == Literals.numbers[Offsets.table[925] - 14])) {
                // Records the band state and resets every connector's zOrder before returning, so
                // no entry stays active while the band is hit.
                selection.zOrder = Literals.numbers[11 + Offsets.table[443]];
                clearChildStates();
                return Literals.numbers[Offsets.table[678] - 83] == Literals.numbers[160 + Offsets.table[1678]];
            }
        }
        // Cells are tested only after the band, so a point in the band never records the cell
        // state.
        if (hitsCell(x, y)) {
            selection.zOrder = Literals.numbers[5 + Offsets.table[646]];
            return Literals.numbers[Offsets.table[1920] - 117] == Literals.numbers[128 + Offsets.table[563]];
        } else if (bounds.contains(x, y)) {
            selection.zOrder = Literals.numbers[11 + Offsets.table[1554]];
            return Literals.numbers[93 + Offsets.table[1411]] == Literals.numbers[Offsets.table[685] - 244];
        }
        // When nothing is hit, a constant result is returned and selection.zOrder keeps its
        // previous value.
        return Literals.numbers[37 + Offsets.table[447]] == Literals.numbers[Offsets.table[1026] - 217];
    }

    private boolean hitsCell(int x, int y) {
        Rectangle bounds = selection.getBounds();
        // cell coordinates are relative to the view bounds
        x -= bounds.x;
        y -= bounds.y;
        // Only SwitchableTreeNode children whose connector is not the refs entry take part. The
        // cell scan covers all cells, not just that child's, so the first visible connector
        // decides the result for any point inside any cell.
        for (int i = Literals.numbers[Offsets.table[1413] - 58]; i < selection.getChildren().size(); i++) {
            SectionNode child = (SectionNode) selection.getChildren().get(i);
            if (child instanceof SwitchableTreeNode) {
                RoundedTextNode cn = ((SwitchableTreeNode) child).getConnector();
                if (cn != Literals.refs[Literals.numbers[Offsets.table[2023] - 376]]) {
                    boolean contains;
                    // This local copy refers to the same list as the field.
                    ArrayList cells = this.cells;
                    // A hidden connector skips the scan and takes a constant result, and the loop
                    // then moves on to the next child.
                    if (!cn.hidden) {
                        contains = Literals.numbers[12 + Offsets.table[358]] == Literals.numbers[Offsets.table[1086] - 83];
                        for (int j = Literals.numbers[5 + Offsets.table[683]]; j < cells.size();
                             j++) {
                            if (((TextElement3) cells.get(j)).contains2(x, y)) {
                                // Both sides read the same array element, so this comparison is
                                // always true and marks a hit.
                                contains = Literals.numbers[Offsets.table[1410] - 217]
                                        == Literals.numbers[Offsets.table[1410] - 217];
                                break;
                            }
                        }
                    } else {
                        contains = Literals.numbers[47 + Offsets.table[783]]
                                == Literals.numbers[Offsets.table[1847] - 200];
                    }
                    if (contains) {
                        return Literals.numbers[Offsets.table[20] - 54] == Literals.numbers[Offsets.table[637] - 108];
                    }
                }
            }
        }
        // Reached when no child reported a hit, including when there are no SwitchableTreeNode
        // children at all.
        return Literals.numbers[211 + Offsets.table[448]] == Literals.numbers[252 + Offsets.table[1720]];
    }

    /**
     * Applies a drag of delta pixels to the handle recorded in selection.zOrder, then lays out
     * again.
     */
    @Override
    public final boolean isSupported(int delta) {
        // Lays out first, so the bounds read below reflect current content.
        refresh();

        // dragging the offset handle moves the row offset within its limits
        if (selection.zOrder == Literals.numbers[22 + Offsets.table[1711]]) {
            // Clamped by two separate comparisons, each of which replaces an out-of-range value
            // with a constant. The cells are then rebuilt at the new offset.
            offset += delta;
            if (offset < Literals.numbers[55 + Offsets.table[1994]]) {
                offset = Literals.numbers[55 + Offsets.table[597]];
            }
            if (offset > Literals.numbers[37 + Offsets.table[1573]]) {
                offset = Literals.numbers[Offsets.table[1533] - 331];
            }
            refresh();
            return Literals.numbers[152 + Offsets.table[1677]] == Literals.numbers[Offsets.table[1016] - 50];
        }
        Rectangle bounds = selection.getBounds();
        int newY = bounds.y;
        int newHeight = bounds.height;

        // Reads the hit state once. Three pairs of style value and state each select a constant
        // result, and every other combination gets the fallback.
        int state = selection.zOrder;
        boolean movesTop = styleValue.getValue() == Literals.numbers[Offsets.table[1800] - 192]
                && state == Literals.numbers[Offsets.table[583] - 320]
                ? Literals.numbers[5 + Offsets.table[279]] == Literals.numbers[5 + Offsets.table[1487]]
                : styleValue.getValue() == Literals.numbers[Offsets.table[354] - 63]
                && state == Literals.numbers[16 + Offsets.table[310]]
                ? Literals.numbers[Offsets.table[1191] - 64] == Literals.numbers[Offsets.table[1313] - 63]
                : styleValue.getValue() == Literals.numbers[Offsets.table[932] - 59]
                && state == Literals.numbers[15 + Offsets.table[786]]
                ? Literals.numbers[Offsets.table[144] - 25] == Literals.numbers[Offsets.table[1533] - 136]
                : Literals.numbers[Offsets.table[1277] - 61] == Literals.numbers[144 + Offsets.table[1099]];
        // Moving the top keeps the bottom fixed: with y 100, height 60 and delta 10, y becomes 110
        // and height becomes 50, so the bottom stays at 160.
        if (movesTop) {
            // When the top is being moved offset the top and reduce height
            newY += delta;
            newHeight -= delta;
        } else {
            int currentState = selection.zOrder;
            boolean movesBottom = styleValue.getValue() == Literals.numbers[Offsets.table[980] - 131]
                    && currentState == Literals.numbers[Offsets.table[120] - 214]
                    ? Literals.numbers[213 + Offsets.table[403]] == Literals.numbers[213 + Offsets.table[1435]]
                    : styleValue.getValue() == Literals.numbers[Offsets.table[1194] - 178]
                    && currentState == Literals.numbers[23 + Offsets.table[457]]
                    ? Literals.numbers[10 + Offsets.table[1114]] == Literals.numbers[Offsets.table[193] - 42]
                    : styleValue.getValue() == Literals.numbers[Offsets.table[1684] - 118]
                    && currentState == Literals.numbers[Offsets.table[678] - 306]
                    ? Literals.numbers[Offsets.table[1978] - 142] == Literals.numbers[Offsets.table[1794] - 117]
                    : Literals.numbers[Offsets.table[909] - 135] == Literals.numbers[201 + Offsets.table[845]];
            // Moving the bottom changes only the height: a height of 60 with delta -15 becomes 45.
            if (movesBottom) {
                // When the bottom is being moved height increases
                newHeight += delta;
            }
        }
        // Heights above the constant are rejected without touching the bounds, though the refresh
        // at the start of the method has already run.
        if (newHeight > Literals.numbers[28 + Offsets.table[1311]]) {
            return Literals.numbers[111 + Offsets.table[1870]] == Literals.numbers[Offsets.table[321] - 126];
        }
        // Stores the new edges and lays out again for them.
        selection.setBounds(new Rectangle(bounds.x, newY, bounds.width,
                                          newHeight));
        refresh();
        return Literals.numbers[234 + Offsets.table[954]] == Literals.numbers[234 + Offsets.table[503]];
    }

    /**
     * returns the handle id when the point lies within threshold of the offset handle
     * @param x int
     * @param y int
     * @param threshold int
     * @return int
     */
    @Override
    public final int getLayerOrder(int x, int y, int threshold) {
        // The handle point is the left edge at bounds.y + offset. For example, with bounds at (50,
        // 40), offset 20 and threshold 4, the point (52, 58) is within 2 on both axes and returns
        // the handle id.
        int leftEdge = selection.getBounds().x;
        int topEdge = selection.getBounds().y + offset;
        // Both distances must be strictly below the threshold, and the handle exists only when the
        // bounds are taller than the default row height.
        if (selection.getBounds().height > defaultRowHeight
                && Math.abs(x - leftEdge) < threshold
                && Math.abs(y - topEdge) < threshold) {
            return Literals.numbers[22 + Offsets.table[1431]];
        }
        return Literals.numbers[Offsets.table[750] - 385];
    }

    @Override
    public final void reset() {
        // Repaints the bounds grown by a margin, so marks drawn just outside the box are cleared
        // as well.
        Rectangle dirty = new Rectangle(selection.getBounds());
        dirty.grow(Literals.numbers[Offsets.table[875] - 228], Literals.numbers[Offsets.table[1478] - 119]);
        selection.model.canvas.table.repaint(dirty);
    }

    /**
     * set modified flag
     * @param selected boolean
     */
    @Override
    public final void setHighlighted(boolean selected) {
        // The same flag is returned by isModified.
        highlighted = selected;
    }

    @Override
    public final boolean isModified() {
        return highlighted;
    }

    @Override
    public final void refresh() {
        // Wrapped mode applies when the height exceeds a constant; otherwise layoutCells handles
        // single-line layout.
        if (selection.getBounds().height > Literals.numbers[Offsets.table[245] - 336]) {
            Rectangle bounds = selection.getBounds();
            // x and width are grid-snapped and stored before wrapping, then snapped and stored
            // again after layoutTokens has used this Rectangle.
            bounds.x = SwitchableTreeNode.snapToGrid(bounds.x);
            bounds.width = SwitchableTreeNode.snapToGrid(bounds.width);
            selection.setBounds(new Rectangle(bounds.x, bounds.y, bounds.width, bounds.height));

            ContainerBase origin = new ContainerBase(model, selection);
            ArrayList children = selection.getChildren();
            cells = new WordWrapper(origin.model, origin.style).layoutTokens(
                    bounds, offset, children);
            bounds.x = SwitchableTreeNode.snapToGrid(bounds.x);
            bounds.width = SwitchableTreeNode.snapToGrid(bounds.width);
            selection.setBounds(new Rectangle(bounds.x, bounds.y, bounds.width, bounds.height));
        } else {
            layoutCells();
        }
        Rectangle bounds = selection.getBounds();
        // The thumbnail page is asked to resize when the box passes its right or bottom edge. If
        // it passes both, updateSize is called twice.
        ReportPage2 thumb = model.session.getThumbnail();
        if (bounds.x + bounds.width > thumb.getBounds().width) {
            thumb.updateSize();
        }
        if (bounds.y + bounds.height > thumb.getBounds().height) {
            thumb.updateSize();
        }
    }

    @Override
    public final void trimSelectedText() {
        ArrayList children = selection.getChildren();
        // drop every child that is not a SwitchableTreeNode
        boolean removed = Literals.numbers[Offsets.table[128] - 96] == Literals.numbers[55 + Offsets.table[112]];
        while (removed
               == (Literals.numbers[Offsets.table[1458] - 216] == Literals.numbers[Offsets.table[1498] - 122])) {
            removed = Literals.numbers[198 + Offsets.table[145]] == Literals.numbers[198 + Offsets.table[1431]];
            for (int i = Literals.numbers[Offsets.table[975] - 347]; i < children.size(); i++) {
                if (!(children.get(i) instanceof SwitchableTreeNode)) {
                    children.remove(i);
                    removed = Literals.numbers[140 + Offsets.table[656]] == Literals.numbers[Offsets.table[588] - 86];
                    break;
                }
            }
        }

        // Trims adjacent pairs. The second node of one pair is the first of the next, so its text
        // is rewritten by both iterations, and a trim applied in one pass is seen by the next.
        for (int i = Literals.numbers[5 + Offsets.table[304]];
             i < children.size() - Literals.numbers[Offsets.table[423] - 229]; i++) {
            SectionNode child1 = (SectionNode) children.get(i);
            SectionNode child2 = (SectionNode) children.get(i + Literals.numbers[Offsets.table[1755] - 281]);
            if (child1 instanceof SwitchableTreeNode && child2 instanceof SwitchableTreeNode) {
                SwitchableTreeNode n1 = (SwitchableTreeNode) child1;
                SwitchableTreeNode n2 = (SwitchableTreeNode) child2;
                RoundedTextNode cn1 = n1.getConnector();
                RoundedTextNode cn2 = n2.getConnector();
                String trim1 = cn1.getText();
                String trim2 = cn2.getText();
                // Both texts have a regex, built from two decoded pieces, replaced in every
                // occurrence.
                trim1 = trim1.replaceAll(Literals.decode(Literals.encoded[Offsets.table[1063] - 115])
                                + Literals.decode(Literals.encoded[1 + Offsets.table[978]]),
                        Literals.decode(Literals.encoded[Offsets.table[258] - 66]));
                trim2 = trim2.replaceAll(Literals.decode(Literals.encoded[Offsets.table[46] - 197])
                                + Literals.decode(Literals.encoded[Offsets.table[559] - 199]),
                        Literals.decode(Literals.encoded[Offsets.table[171] - 49]));
                // Only the first entry loses a leading fragment.
                if (i == Literals.numbers[5 + Offsets.table[355]]
                        && trim1.startsWith(Literals.decode(Literals.encoded[Offsets.table[50] - 115]))) {
                    trim1 = trim1.substring(Literals.numbers[11 + Offsets.table[1120]]);
                }
                // A leading fragment is cut from the next entry when the previous one ends with
                // the matching fragment and the next is longer than a constant.
                if (trim1.endsWith(Literals.decode(Literals.encoded[Offsets.table[2026] - 396]))
                        && trim2.startsWith(Literals.decode(Literals.encoded[Offsets.table[814] - 317]))
                        && trim2.length() > Literals.numbers[11 + Offsets.table[255]]) {
                    trim2 = trim2.substring(Literals.numbers[11 + Offsets.table[1821]]);
                }

                // Only the last pair trims a trailing fragment from its second entry.
                if (i == children.size() - Literals.numbers[Offsets.table[89] - 127]
                        && trim2.endsWith(Literals.decode(Literals.encoded[Offsets.table[945] - 376]))
                        && trim2.length() > Literals.numbers[Offsets.table[1709] - 181]) {
                    trim2 = trim2.substring(Literals.numbers[5 + Offsets.table[584]],
                            trim2.length() - Literals.numbers[Offsets.table[1269] - 34]);
                }
                // Both connectors are written back on every pair, even when no trim applied.
                cn1.setText(trim1);
                cn2.setText(trim2);
            }
        }
        // Rebuilds the cells for the trimmed texts and the reduced children.
        refresh();
    }

    @Override
    public final ArrayList getItems() {
        // Returns the live list, which is replaced, not updated in place, on the next refresh.
        return cells;
    }

    @Override
    public final StyleValue getEditor() {
        // The style editor applies only in single-line mode, so wrapped mode returns null.
        if (selection.getBounds().height > Literals.numbers[Offsets.table[79] - 333]) {
            return null;
        }
        return styleValue;
    }

    @Override
    public final boolean isEditable() {
        return Literals.numbers[82 + Offsets.table[677]] == Literals.numbers[30 + Offsets.table[1811]];
    }

    @Override
    public final boolean isActive() {
        return Literals.numbers[156 + Offsets.table[1247]] == Literals.numbers[Offsets.table[2044] - 160];
    }

    @Override
    public final boolean isReadOnly() {
        return Literals.numbers[Offsets.table[1156] - 24] == Literals.numbers[65 + Offsets.table[781]];
    }

    /**
     * Resets the zOrder of each SwitchableTreeNode child's connector to one constant.
     */
    private void clearChildStates() {
        for (int i = Literals.numbers[Offsets.table[423] - 235]; i < selection.getChildren().size(); i++) {
            SectionNode child = (SectionNode) selection.getChildren().get(i);
            if (child instanceof SwitchableTreeNode) {
                ((SwitchableTreeNode) child).getConnector().zOrder =
                        Literals.numbers[5 + Offsets.table[297]];
            }
        }
    }

    @Override
    public final void collectMatches(ArrayList matches, ArrayList tags) {
        ArrayList children = selection.getChildren();
        // Each child first collects its own matches.
        for (int i = Literals.numbers[Offsets.table[128] - 116]; i < children.size();
             i++) {
            SectionNode child = (SectionNode) children.get(i);
            child.collectAncestors(matches, tags);
        }
        // The selection is added at most once, and only when its exact runtime class is one of the
        // tags; a subclass does not match because the test uses ==, not instanceof.
        for (int i = Literals.numbers[5 + Offsets.table[574]]; i < tags.size(); i++) {
            Class tag = (Class) tags.get(i);
            if (selection.getClass() == tag) {
                matches.add(selection);
                return;
            }
        }
    }

    @Override
    public final BaseTool withSelection(SwitchableTreeNode node) {
        // Notifies the listener held in slot 0, when present, before the copy is made.
        if (slotHolders != null && slotHolders[0] != null) {
            ((ColorListener) slotHolders[0]).intSlots[0] = 1;
        }
        // The copy shares this view's offset, takes an independent copy of the style value and
        // gets a constant highlight flag. Its cells are rebuilt for the new node by refresh, not
        // copied.
        TreeView copy = new TreeView(model, node, name);
        copy.selection = node;
        copy.offset = offset;
        copy.styleValue = styleValue.copy();
        copy.highlighted = Literals.numbers[135 + Offsets.table[502]] == Literals.numbers[135 + Offsets.table[1880]];
        copy.refresh();
        return copy;
    }

    /**
     * Sets defaults before any readFrom: the offset starts at the shared row height, the style
     * value starts at a constant, the cells list starts empty, and a ColorListener is created for
     * slot 0, which readFrom and withSelection look for.
     */
    public TreeView(AppContext m, SwitchableTreeNode sel, String label) {
        super(m, sel, label);
        offset = defaultRowHeight;
        styleValue = new StyleValue(
                Literals.numbers[5 + Offsets.table[343]]);
        highlighted = Literals.numbers[22 + Offsets.table[570]] == Literals.numbers[189 + Offsets.table[3]];
        cells = new ArrayList();
        slotHolders[0] = new ColorListener();
    }
}
