/*
 * Defines a report item that keeps seven editable modes and selects one of them through the
 * currentMode index. It reads its geometry, styles and widget settings from DOM child elements and
 * paints itself with Graphics2D. It writes the same fields back as markup and can duplicate itself
 * into a new parent. readAttributes fills bounds, the fill flag, the style objects, text and the
 * mode; drawItem and writeChild then read that shared state. The three style getters return null
 * whenever hasFill is false, and drawItem relies on that through getStyle.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;

import org.w3c.dom.Node;

/**
 * Fields used here but not declared here, such as bounds, model, connector, swatch, colorStyle,
 * lineStyle, nodeText, styleValue and parentNode, come from the superclass chain of
 * HandlerFactory.
 */
public class ShapeTool extends HandlerFactory {

    /**
     * Eight handle codes listed clockwise from top-left, some negated. getValues returns this
     * single static array itself, so every instance hands out the same array object.
     */
    private static int[] menuCodes = {-HANDLE_TOP_LEFT, -Constants.codeTable[37 + Indices.values[859]], -HANDLE_TOP_RIGHT, HANDLE_RIGHT, -HANDLE_BOTTOM_RIGHT, -Constants.codeTable[2 + Indices.values[1126]], -HANDLE_BOTTOM_LEFT, HANDLE_LEFT};
    /**
     * Initializers run after super(context, parent) returns, so model here is whatever the
     * superclass constructor left in it. Each mode is built with that model and this item. Slots
     * other than currentMode are replaced only in a copy made by createCopy.
     */
    private EditableItem[] modes = new EditableItem[]{new SettingsDialogState(model, this), new LongRange(model, this), new NumberParameter(model, this), new ShapeSetting(model, this), new TextModel(model, this), new DialogItem(model, this), new DateTimeWidget(model, this)};
    /**
     * Index into modes, so it must stay within 0 to modes.length - 1, otherwise getLabel, drawItem
     * and writeChild throw ArrayIndexOutOfBoundsException. readAttributes, setHint and createCopy
     * assign it.
     */
    private int currentMode;
    /**
     * When false, getRenderer, getOverlay and getStyle return null, writeChild omits the colour
     * and line attributes, and drawItem uses black for text.
     */
    public boolean hasFill;
    /**
     * Returned by isRoot, written through appendConditional, read back from the widget element
     * with a default, and reset by setHint.
     */
    public boolean labelsOn;
    /**
     * Kept unencoded in memory and written base64-encoded by writeChild. It is neither read nor
     * written while the current mode is a DateTimeWidget.
     */
    public String text;
    // slot 0 holds the renderer that is notified while the item is copied
    private Object[] pluginSlots = new Object[Indices.values[1627] - 356];
    private int[] gapSizes = new int[Indices.values[1832] - 158];

    /**
     * Sets up a new item with a fresh connector bound to the same context and parent, a default
     * width and height, and new style objects. pluginSlots is already allocated by its
     * initializer, which must give it at least one element for the slot-0 store below.
     */
    public ShapeTool(AppContext context, SectionNode parent) {
        super(context, parent);
        connector = new RoundedTextNode(context, parent, this);
        connector.setText(Constants.unshift(Constants.encodedTexts[716 + Indices.values[1618]]));
        // The starting mode comes from a table entry, so it must fall within the seven modes.
        currentMode = Constants.codeTable[Indices.values[1802] - 23];
        text = "";
        // A comparison of two table entries yields a fixed boolean rather than a per-instance
        // choice.
        labelsOn = Constants.codeTable[189 + Indices.values[798]] == Constants.codeTable[Indices.values[700] - 112];
        bounds.width = HandlerFactory.defaultWidth;
        // drawItem resets height to indentWidth on every paint, so this starting value matters
        // only before the first paint.
        bounds.height = HandlerFactory.indentWidth;
        swatch = new ColorSwatch(Color.black);
        colorStyle = new ColorStyle();
        lineStyle = new LineStyle();
        nodeText = new NodeText(Constants.unshift(Constants.encodedTexts[914 + Indices.values[573]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1310] - 222]) + Constants.unshift(Constants.encodedTexts[924 + Indices.values[1008]])
                + Constants.unshift(Constants.encodedTexts[Indices.values[650] - 318]) + Constants.unshift(Constants.encodedTexts[684 + Indices.values[572]]));
        styleValue = new StyleValue();
        hasFill = Constants.codeTable[110 + Indices.values[1848]] == Constants.codeTable[111 + Indices.values[844]];
        // createCopy casts this slot to StyledBoxRenderer, so anything else stored here would fail
        // that cast.
        pluginSlots[0] = new StyledBoxRenderer();
    }

    /**
     * Compares two fixed table entries, so every instance gives the same answer.
     */
    @Override
    public final boolean isMovable() {
        if (Constants.codeTable[Indices.values[1939] - 171] == Constants.codeTable[191 + Indices.values[1298]]) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports the labelsOn flag, so the answer changes whenever readAttributes or setHint changes
     * that flag.
     */
    @Override
    public final boolean isRoot() {
        return labelsOn;
    }

    /**
     * Follows model.session.renderer.pageSection; a null link anywhere in that chain throws
     * NullPointerException.
     */
    private boolean isOverlayActive() {
        return model.session.renderer.pageSection.isActive();
    }

    /**
     * Shrinks a rectangle by inset on all four sides, so the width and height each lose twice the
     * inset. For example, (10, 20, 100, 40) with inset 2 gives (12, 22, 96, 36). There is no range
     * check, so an inset above half the width gives a negative width.
     */
    private static Shape insetShape(Rectangle rect, int inset) {
        return new Rectangle2D.Float(rect.x + inset, rect.y + inset, rect.width - inset - inset, rect.height - inset - inset);
    }

    /**
     * A DateTimeWidget mode decides for itself through its showFooter flag. Every other mode gets
     * one fixed answer from a table comparison.
     */
    private boolean usesSideBar() {
        if (modes[currentMode] instanceof DateTimeWidget) {
            return ((DateTimeWidget) modes[currentMode]).showFooter;
        } else if (Constants.codeTable[23 + Indices.values[854]] == Constants.codeTable[159 + Indices.values[1731]]) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Exposes the text colour swatch only when hasFill is set. getOverlay and getStyle gate their
     * objects on the same flag.
     */
    @Override
    public final ColorSwatch getRenderer() {
        if (hasFill) {
            return swatch;
        } else {
            return null;
        }
    }

    /**
     * A fixed comparison of two table entries, the same for every instance.
     */
    @Override
    public final boolean isHidden() {
        if (Constants.codeTable[30 + Indices.values[1677]] == Constants.codeTable[Indices.values[1986] - 262]) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final LineStyle getOverlay() {
        if (hasFill) {
            return lineStyle;
        } else {
            return null;
        }
    }

    /**
     * drawItem checks this for null before drawing the border, so clearing hasFill suppresses that
     * border.
     */
    @Override
    public final ColorStyle getStyle() {
        if (hasFill) {
            return colorStyle;
        } else {
            return null;
        }
    }

    /**
     * The bar height is this item's order plus a fixed offset. The connector's label is drawn
     * first, and only when the connector differs from the placeholder entry and has non-empty
     * text. The item's own label follows in blue.
     */
    @Override
    public final void drawText(Graphics2D g2d, boolean forPrint, double scale, FontMetrics fm) {
        int barHeight = order + Constants.codeTable[11 + Indices.values[851]];
        if (connector != Constants.placeholders[Constants.codeTable[Indices.values[1510] - 71]] && connector.getText().length() > Constants.codeTable[5 + Indices.values[1135]]) {
            connector.drawLabel(g2d, forPrint, scale, barHeight, fm);
        }
        drawLabel(g2d, forPrint, scale, barHeight, fm, Color.blue);
    }

    /**
     * Mode labels serve as names here; findModeIndex and setHint match against them, and
     * writeChild writes them lower-cased.
     */
    @Override
    public final String getLabel() {
        return modes[currentMode].label;
    }

    /**
     * The dialog is built entirely by the current mode, with this item's model.
     */
    @Override
    public final JDialog createDialog(JFrame frame) {
        return modes[currentMode].createDialog(frame, model);
    }

    /**
     * Matches case-insensitively after lower-casing both sides, so "Date" and "DATE" find the same
     * slot. The search starts at a table-defined index and returns the first hit. A null name
     * throws at toLowerCase. When nothing matches, the table's fallback value is returned and
     * later used directly as an index into modes.
     */
    private int findModeIndex(String name) {
        for (int i = Constants.codeTable[Indices.values[1789] - 359]; i < modes.length; i++) {
            if (name.toLowerCase().equals(modes[i].label.toLowerCase())) {
                return i;
            }
        }
        return Constants.codeTable[Indices.values[1677] - 36];
    }

    @Override
    public final int[] getValues() {
        return menuCodes;
    }

    @Override
    public final StyleValue getSkin() {
        return styleValue;
    }

    @Override
    public final NodeText getLayout() {
        return nodeText;
    }

    /**
     * Rebuilds this item from a DOM node in three optional parts: the connector, the geometry and
     * styles, and the widget or mode settings. It finishes by passing the whole node to readFrom.
     * The result is a fixed table comparison, not a report of success.
     */
    @Override
    public final boolean readAttributes(Node nodal, StyleReport report) {
        Node styleNode, geomNode, widget;
        new XmlReader();
        // The connector is replaced before the style child is looked up, so an element without
        // that child still drops the previous connector.
        connector = new RoundedTextNode(model, parentNode, this);
        styleNode = XmlReader.getChildElement(nodal, Constants.unshift(Constants.encodedTexts[504 + Indices.values[822]]));
        if (styleNode != Constants.placeholders[Constants.codeTable[Indices.values[1992] - 363]]) {
            connector.readAttributes(styleNode, report);
        }
        geomNode = XmlReader.getChildElement(nodal, Constants.unshift(Constants.encodedTexts[656 + Indices.values[1166]]));
        if (geomNode == Constants.placeholders[Constants.codeTable[5 + Indices.values[1528]]]) {
            if (Constants.codeTable[Indices.values[756] - 296] != Constants.codeTable[80 + Indices.values[1607]]) {
            }
        } else {
            ReportPage2 page = model.session.getThumbnail();
            new XmlReader();
            Dimension size = page.pageSize;
            // This local named bounds hides the inherited field for the rest of the branch, so the
            // writes below go to whatever getBounds returned.
            Rectangle bounds = getBounds();
            // x, y and width are each read through getIntAttributeInRange, with the page width or
            // height as the upper argument.
            bounds.x = XmlReader.getIntAttributeInRange(geomNode, Constants.unshift(Constants.encodedTexts[915 + Indices.values[54]]), Constants.codeTable[5 + Indices.values[338]], size.width);
            bounds.y = XmlReader.getIntAttributeInRange(geomNode, Constants.unshift(Constants.encodedTexts[934 + Indices.values[1719]]), Constants.codeTable[5 + Indices.values[1414]], size.height);
            bounds.width = XmlReader.getIntAttributeInRange(geomNode, Constants.unshift(Constants.encodedTexts[748 + Indices.values[793]]), Constants.codeTable[5 + Indices.values[647]], size.width);
            // Height is never read from the document; it is set from a fixed table value, which is
            // why writeChild writes only x, y and width.
            bounds.height = Constants.codeTable[37 + Indices.values[1190]];
            fitsPage(page, bounds);
            // This value is overwritten on the next line, where the attribute comparison alone
            // decides hasFill.
            hasFill = Constants.codeTable[200 + Indices.values[207]] == Constants.codeTable[247 + Indices.values[455]];
            hasFill = XmlReader.getRawAttribute(geomNode, Constants.unshift(Constants.encodedTexts[884 + Indices.values[551]])).equals(Constants.unshift(Constants.encodedTexts[809 + Indices.values[793]]));
            nodeText.read(geomNode, report.legend);
            styleValue.load(geomNode, report.mode);
            // The swatch is read with black as the fallback, the same colour writeChild passes as
            // its reference when writing changes.
            swatch.readColor(geomNode, Color.black);
            colorStyle.load(geomNode);
            lineStyle.readFrom(geomNode);
        }
        widget = XmlReader.getChildElement(nodal, Constants.unshift(Constants.encodedTexts[904 + Indices.values[516]]));
        if (widget == Constants.placeholders[Constants.codeTable[5 + Indices.values[830]]]) {
            if (Constants.codeTable[2 + Indices.values[1636]] != Constants.codeTable[Indices.values[135] - 165]) {
            }
        } else {
            // The mode chosen from this first attribute is the one that accepts the widget and
            // decides whether text is read.
            currentMode = findModeIndex(XmlReader.getAttribute(widget, Constants.unshift(Constants.encodedTexts[Indices.values[344] - 183])));
            modes[currentMode].accepts(widget);
            if (!(modes[currentMode] instanceof DateTimeWidget)) {
                // DateTimeWidget keeps its own content, so text stays unchanged for that mode;
                // writeChild also skips text for it.
                text = XmlReader.getDecodedChildText(widget, Constants.unshift(Constants.encodedTexts[599 + Indices.values[930]]));
            }
            // The mode is chosen again from a second attribute, so the later calls can act on a
            // different slot from the one that accepted the widget.
            currentMode = findModeIndex(XmlReader.getAttribute(widget, Constants.unshift(Constants.encodedTexts[39 + Indices.values[454]])));
            labelsOn = XmlReader.getBooleanAttribute(widget, Constants.unshift(Constants.encodedTexts[905 + Indices.values[521]]), Constants.codeTable[248 + Indices.values[220]] == Constants.codeTable[203 + Indices.values[36]]);
            modes[currentMode].matches(widget);
        }

        readFrom(nodal);
        if (Constants.codeTable[Indices.values[1378] - 183] == Constants.codeTable[154 + Indices.values[1050]]) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Paints the item in a set order: the connector, the background and border, the text or an
     * alignment dot, a print outline, and finally the side bar. alignToParent runs first so that
     * bounds is positioned before any size adjustment.
     */
    @Override
    public final void drawItem(Graphics2D g2d, boolean forPrint, double scale, int barHeight) {
        Rectangle defaultArea, textArea, sideArea;
        Font oldFont;
        Stroke oldStroke;
        Color fontColor;
        alignToParent();
        // The connector is painted only when it differs from the placeholder, has non-empty text,
        // and its hidden flag equals a fixed boolean.
        if (getConnector() != Constants.placeholders[Constants.codeTable[Indices.values[1475] - 282]] && getConnector().getText().length() > Constants.codeTable[Indices.values[1029] - 154] && getConnector().hidden == (Constants.codeTable[38 + Indices.values[826]] == Constants.codeTable[132 + Indices.values[2039]])) {
            getConnector().drawItem(g2d, forPrint, scale, barHeight);
        }
        // With the side bar shown, the minimum width is a multiple of indentWidth; otherwise it is
        // indentWidth. Widths already above the minimum are left unchanged.
        if (isOverlayActive() && usesSideBar()) {
            if (bounds.width < indentWidth * Constants.codeTable[Indices.values[1143] - 14]) {
                bounds.width = indentWidth * Constants.codeTable[Indices.values[114] - 48];
            }
        } else {
            if (bounds.width < indentWidth) {
                bounds.width = indentWidth;
            }
        }
        bounds.height = indentWidth;
        // This is a copy, so cutting the side bar off below leaves bounds at its full width.
        defaultArea = new Rectangle(bounds);
        if (isOverlayActive() && usesSideBar()) {
            // Removes the side bar's width from the painted area, so background, text and outline
            // stop where the side bar begins.
            defaultArea.width -= Constants.codeTable[Indices.values[1856] - 249];
        }
        if (forPrint == (Constants.codeTable[Indices.values[1686] - 264] == Constants.codeTable[92 + Indices.values[228]])) {
            // When hasFill equals the fixed boolean, the standard background and border helpers
            // are used. Otherwise the area is filled from the line style and framed with the
            // colour style's stroke.
            if (hasFill == (Constants.codeTable[200 + Indices.values[138]] == Constants.codeTable[249 + Indices.values[224]])) {
                paintBackground(g2d, defaultArea, Constants.codeTable[5 + Indices.values[1184]], Constants.codeTable[233 + Indices.values[804]] == Constants.codeTable[168 + Indices.values[631]]);
                drawBorder(g2d, defaultArea, Constants.codeTable[Indices.values[139] - 8]);
            } else {
                // The fill is skipped when the line width equals the table value, so nothing
                // covers the background in that case.
                if (lineStyle.getLineWidth() != Constants.codeTable[Indices.values[18] - 32]) {
                    g2d.setColor(lineStyle.getColorWithAlpha());
                    g2d.fill(insetShape(defaultArea, Constants.codeTable[5 + Indices.values[1343]]));
                }
                if (colorStyle.isPositive() && getStyle() != Constants.placeholders[Constants.codeTable[5 + Indices.values[189]]]) {
                    oldStroke = g2d.getStroke();
                    g2d.setStroke(createBorderStroke());
                    g2d.setColor(colorStyle.getColor());
                    // The border inset grows with colorStyle.style times a fixed factor. The
                    // stroke is saved and restored so later drawing keeps the caller's stroke.
                    g2d.draw(insetShape(defaultArea, colorStyle.style * Constants.codeTable[Indices.values[849] - 360]));
                    g2d.setStroke(oldStroke);
                }
            }
        }
        // Text is drawn only at the default gap and for one fixed value of forPrint.
        if (barHeight == SectionNode.DEFAULT_GAP && forPrint == (Constants.codeTable[Indices.values[514] - 92] == Constants.codeTable[10 + Indices.values[616]])) {
            textArea = new Rectangle();
            // The text area starts baseIndent to the right and loses a table multiple of
            // baseIndent in width.
            textArea.x = defaultArea.x + baseIndent;
            textArea.y = defaultArea.y;
            textArea.width = defaultArea.width - baseIndent * Constants.codeTable[3 + Indices.values[1201]];
            textArea.height = defaultArea.height;
            oldFont = g2d.getFont();
            // Only the font family changes; it is taken from nodeText, while style and size come
            // from the current font, which is restored afterwards.
            g2d.setFont(new Font(nodeText.getValue(), oldFont.getStyle(), oldFont.getSize()));
            fontColor = Color.black;
            if (hasFill) {
                fontColor = swatch.toColor();
            }
            // Shows the first non-empty source in this order: the mode's description in the item
            // colour, a DateTimeWidget's kind in gray, the item text in gray, and otherwise a dot.
            if (modes[currentMode].getDescription().length() > Constants.codeTable[5 + Indices.values[1371]]) {
                drawText(g2d, unescape(modes[currentMode].getDescription()), textArea, fontColor, styleValue.getValue());
            } else if (modes[currentMode] instanceof DateTimeWidget && modes[currentMode].getKind().length() > Constants.codeTable[Indices.values[48] - 253]) {
                drawText(g2d, unescape(modes[currentMode].getKind()), textArea, Color.gray, styleValue.getValue());
            } else {
                if (text.length() > Constants.codeTable[5 + Indices.values[508]]) {
                    drawText(g2d, unescape(text), textArea, Color.gray, styleValue.getValue());
                } else {
                    // no text to show: a dot marks the alignment
                    g2d.setColor(Color.black);
                    // The dot is placed by the styleValue alignment: centred for the first
                    // matching value, at the right edge for the second, and at the left edge
                    // otherwise.
                    if (styleValue.getValue() == Constants.codeTable[Indices.values[1951] - 139]) {
                        g2d.fillOval(textArea.x + textArea.width / Constants.codeTable[Indices.values[2016] - 226] - Constants.codeTable[Indices.values[1221] - 162], textArea.y + textArea.height / Constants.codeTable[3 + Indices.values[995]] - Constants.codeTable[Indices.values[1874] - 18], Constants.codeTable[23 + Indices.values[525]], Constants.codeTable[23 + Indices.values[1615]]);
                    } else if (styleValue.getValue() == Constants.codeTable[Indices.values[1382] - 122]) {
                        g2d.fillOval(textArea.x + textArea.width - Constants.codeTable[Indices.values[111] - 117] - Constants.codeTable[24 + Indices.values[797]], textArea.y + textArea.height / Constants.codeTable[Indices.values[462] - 10] - Constants.codeTable[Indices.values[138]], Constants.codeTable[23 + Indices.values[453]], Constants.codeTable[Indices.values[480] - 290]);
                    } else {
                        g2d.fillOval(textArea.x + Constants.codeTable[Indices.values[2045] - 169], textArea.y + textArea.height / Constants.codeTable[Indices.values[540] - 287] - Constants.codeTable[16 + Indices.values[1343]], Constants.codeTable[Indices.values[1789] - 341], Constants.codeTable[23 + Indices.values[1590]]);
                    }
                }
            }
            g2d.setFont(oldFont);
        }
        if (forPrint) {
            drawOutline(g2d, defaultArea);
        }
        // The side bar sits just right of defaultArea, which was narrowed above by exactly the
        // width removed, and carries a fixed label. It is outlined when printing or when zOrder
        // exceeds a table threshold.
        if (isOverlayActive() && usesSideBar()) {
            sideArea = new Rectangle(defaultArea.x + defaultArea.width, defaultArea.y, Constants.codeTable[37 + Indices.values[1041]], Constants.codeTable[Indices.values[1300] - 250]);
            drawLabel(g2d, Constants.unshift(Constants.encodedTexts[962 + Indices.values[675]]), sideArea);
            if (zOrder > Constants.codeTable[Indices.values[1002] - 359] || forPrint) {
                drawOutline(g2d, sideArea);
            }
        }
    }

    /**
     * Writes the item as nested markup in the order that readAttributes expects. The opening
     * element carries getTagName. It is followed by a geometry element with x, y, width and the
     * style attributes, then the nested connector, then the widget element with the lower-cased
     * mode label and labelsOn. After those come the base64 text, the mode's own configuration and
     * a closing part. drawBlock runs before the outer element is closed. dpi goes to
     * appendRepeated for each outer line, and nested parts get dpi plus a table offset.
     */
    @Override
    public final void writeChild(TextBuilder bld, int dpi, StyleReport report) {
        new MarkupWriteHelper();
        MarkupWriteHelper.appendRepeated(bld, dpi, Constants.unshift(Constants.encodedTexts[18 + Indices.values[1197]]) + Constants.unshift(Constants.encodedTexts[796 + Indices.values[0]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1289] - 353]) + Constants.unshift(Constants.encodedTexts[125 + Indices.values[1740]]) + Constants.unshift(Constants.encodedTexts[17 + Indices.values[784]]) + Constants.getQuote() + getTagName() + Constants.getQuote() + Constants.unshift(Constants.encodedTexts[19 + Indices.values[850]]) + lineSeparator);
        int geomIndent = dpi + Constants.codeTable[Indices.values[1831] - 266];

        MarkupWriteHelper.appendRepeated(bld, geomIndent, Constants.unshift(Constants.encodedTexts[18 + Indices.values[338]]) + Constants.unshift(Constants.encodedTexts[965 + Indices.values[235]]));
        bld.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[1742]]) + Constants.unshift(Constants.encodedTexts[854 + Indices.values[210]]) + Constants.unshift(Constants.encodedTexts[17 + Indices.values[1219]]) + Constants.getQuote() + getBounds().x + Constants.getQuote());
        bld.append(Constants.unshift(Constants.encodedTexts[Indices.values[1679] - 239]) + Constants.unshift(Constants.encodedTexts[715 + Indices.values[542]]) + Constants.unshift(Constants.encodedTexts[Indices.values[123] - 189]) + Constants.getQuote() + getBounds().y + Constants.getQuote());
        bld.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[1129]]) + Constants.unshift(Constants.encodedTexts[783 + Indices.values[911]]) + Constants.unshift(Constants.encodedTexts[17 + Indices.values[219]]) + Constants.getQuote() + getBounds().width + Constants.getQuote());
        nodeText.writeIfDifferent(bld, report.legend);
        styleValue.appendIfChanged(bld, report.mode);
        // Colour and line styles are written only when filled, matching the getters that hide them
        // otherwise.
        if (hasFill) {
            bld.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[1906]]) + Constants.unshift(Constants.encodedTexts[968 + Indices.values[1765]]) + Constants.unshift(Constants.encodedTexts[17 + Indices.values[776]]) + Constants.getQuote() + Constants.unshift(Constants.encodedTexts[972 + Indices.values[1647]]) + Constants.getQuote());
            swatch.writeChanges(bld, Color.black, Constants.codeTable[Indices.values[1909] - 34]);
            colorStyle.write(bld);
            lineStyle.write(bld);
        }
        bld.append(Constants.unshift(Constants.encodedTexts[Indices.values[686] - 70]) + Constants.unshift(Constants.encodedTexts[19 + Indices.values[1820]]) + Constants.getTagEnd());
        if (connector != Constants.placeholders[Constants.codeTable[5 + Indices.values[1347]]]) {
            connector.writeChild(bld, dpi + Constants.codeTable[11 + Indices.values[1688]], report);
        }

        MarkupWriteHelper.appendRepeated(bld, dpi + Constants.codeTable[Indices.values[1262] - 277], Constants.unshift(Constants.encodedTexts[Indices.values[193] - 211]) + Constants.unshift(Constants.encodedTexts[864 + Indices.values[1698]]));

        // The label is lower-cased on output; findModeIndex ignores case on input, so the round
        // trip finds the same mode.
        MarkupWriteHelper.appendPair(
                bld,
                Constants.unshift(Constants.encodedTexts[125 + Indices.values[1326]]),
                getLabel().toLowerCase());

        MarkupWriteHelper.appendConditional(bld, labelsOn,
                Constants.unshift(Constants.encodedTexts[971 + Indices.values[1862]]),
                Constants.unshift(Constants.encodedTexts[972 + Indices.values[342]]));

        modes[currentMode].refresh(bld);
        bld.append(Constants.unshift(Constants.encodedTexts[Indices.values[1579] - 166]) + Constants.getTagEnd());
        // The untrimmed length is tested here, so whitespace-only text is still written, while
        // getDescription skips it after trimming.
        if (text.length() > Constants.codeTable[5 + Indices.values[1829]] && !(modes[currentMode] instanceof DateTimeWidget)) {
            MarkupWriteHelper.appendRepeated(bld, dpi + Constants.codeTable[3 + Indices.values[1691]],
                    Constants.unshift(Constants.encodedTexts[18 + Indices.values[973]]) + Constants.unshift(Constants.encodedTexts[973 + Indices.values[131]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1536] - 226]) + MarkupWriteHelper.base64(text)
                    + Constants.unshift(Constants.encodedTexts[18 + Indices.values[2019]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1077] - 86]) + Constants.unshift(Constants.encodedTexts[973 + Indices.values[1926]])
                    + Constants.unshift(Constants.encodedTexts[Indices.values[1333] - 306]) + lineSeparator);
        }
        modes[currentMode].configure(bld, dpi + Constants.codeTable[Indices.values[941] - 294]);
        MarkupWriteHelper.appendRepeated(bld, dpi + Constants.codeTable[Indices.values[134] - 56],
                Constants.unshift(Constants.encodedTexts[18 + Indices.values[1996]]) + Constants.unshift(Constants.encodedTexts[Indices.values[277] - 146]) + Constants.unshift(Constants.encodedTexts[517 + Indices.values[916]])
                + Constants.unshift(Constants.encodedTexts[Indices.values[1598] - 58]) + Constants.getTagEnd());
        drawBlock(bld, dpi);
        MarkupWriteHelper.appendRepeated(bld, dpi,
                Constants.unshift(Constants.encodedTexts[Indices.values[58] - 70]) + Constants.unshift(Constants.encodedTexts[20 + Indices.values[2018]]) + Constants.unshift(Constants.encodedTexts[839 + Indices.values[426]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1765] - 9])
                + lineSeparator);
    }

    /**
     * Builds a readable summary. Its opening depends on whether the mode's isInline matches a
     * fixed boolean and on labelsOn. The mode name follows, and the trimmed, unescaped text is
     * appended when present and the mode is not a DateTimeWidget. For example, text "  ab " shows
     * as "ab", and text of only spaces adds nothing.
     */
    @Override
    public final String getDescription() {
        TextBuilder bld = new TextBuilder();
        String line;
        if (modes[currentMode].isInline() == (Constants.codeTable[Indices.values[747] - 97] == Constants.codeTable[Indices.values[1592] - 152])) {
            bld.append(Constants.unshift(Constants.encodedTexts[Indices.values[935] - 133]) + Constants.unshift(Constants.encodedTexts[849 + Indices.values[1723]]) + Constants.unshift(Constants.encodedTexts[Indices.values[537] - 176]));
            bld.append(labelsOn ? Constants.unshift(Constants.encodedTexts[782 + Indices.values[1538]]) : Constants.unshift(Constants.encodedTexts[787 + Indices.values[1259]]));
            line = Constants.unshift(Constants.encodedTexts[Indices.values[528] - 126]) + Constants.unshift(Constants.encodedTexts[20 + Indices.values[820]]) + Constants.unshift(Constants.encodedTexts[711 + Indices.values[517]]) + Constants.unshift(Constants.encodedTexts[19 + Indices.values[1893]]);
        } else {
            line = labelsOn ? Constants.unshift(Constants.encodedTexts[796 + Indices.values[1654]]) : Constants.unshift(Constants.encodedTexts[978 + Indices.values[706]]);
        }
        bld.append(line);
        bld.append(Constants.unshift(Constants.encodedTexts[39 + Indices.values[1253]]) + Constants.unshift(Constants.encodedTexts[38 + Indices.values[2046]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1886] - 92]) + Constants.unshift(Constants.encodedTexts[Indices.values[1968] - 143])
                + Constants.unshift(Constants.encodedTexts[Indices.values[385] - 212]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[1707]]));
        bld.append(modes[currentMode].getName());
        if (!(modes[currentMode] instanceof DateTimeWidget) && text.trim().length() > Constants.codeTable[5 + Indices.values[1350]]) {
            bld.append(Constants.unshift(Constants.encodedTexts[Indices.values[1479] - 30]) + Constants.unshift(Constants.encodedTexts[38 + Indices.values[1298]]) + Constants.unshift(Constants.encodedTexts[39 + Indices.values[403]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1280] - 2])
                    + Constants.unshift(Constants.encodedTexts[18 + Indices.values[1465]]) + Constants.unshift(Constants.encodedTexts[Indices.values[782] - 29]) + Constants.unshift(Constants.encodedTexts[Indices.values[1888] - 204])
                    + Constants.unshift(Constants.encodedTexts[41 + Indices.values[6]]) + Constants.unshift(Constants.encodedTexts[17 + Indices.values[503]]) + Constants.getQuote() + Constants.unshift(Constants.encodedTexts[Indices.values[1130] - 233]) + Constants.getQuote()
                    + Constants.unshift(Constants.encodedTexts[19 + Indices.values[1174]]) + unescape(text.trim()) + Constants.unshift(Constants.encodedTexts[18 + Indices.values[1811]]) + Constants.unshift(Constants.encodedTexts[5 + Indices.values[1555]])
                    + Constants.unshift(Constants.encodedTexts[Indices.values[33] - 51]) + Constants.unshift(Constants.encodedTexts[Indices.values[228] - 122]));
        }
        return bld.toString();
    }

    @Override
    public final String getTagName() {
        // Used as the opening element name in writeChild.
        return Constants.unshift(Constants.encodedTexts[882 + Indices.values[1793]]);
    }

    @Override
    public final void addMenuItems(DropTreeTable table, JMenu menuList) {
        // Adds one entry per mode, in array order, passing false as the flag for the current mode
        // and true for all others.
        for (int i = Constants.codeTable[Indices.values[678] - 330]; i < modes.length; i++) {
            menuList.add(table.createMenuItem(modes[i].label, i != currentMode));
        }
    }

    @Override
    public final int getHandle(int handle, int x, int y) {
        return hitTest(handle, x, y);
    }

    @Override
    public final boolean isLocked() {
        if (Constants.codeTable[Indices.values[853] - 113] == Constants.codeTable[130 + Indices.values[538]]) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resets labelsOn to a fixed value, then selects the first mode whose lower-cased label equals
     * hint exactly. hint itself is not lower-cased, so "Date" never matches although findModeIndex
     * would accept it. An unknown hint leaves currentMode unchanged, and a null hint throws at
     * equals.
     */
    @Override
    public final void setHint(String hint) {
        labelsOn = Constants.codeTable[142 + Indices.values[1742]] == Constants.codeTable[21 + Indices.values[741]];
        for (int i = Constants.codeTable[5 + Indices.values[1582]]; i < modes.length; i++) {
            if (hint.equals(modes[i].label.toLowerCase())) {
                currentMode = i;
                break;
            }
        }
    }

    /**
     * Builds a new item for parent, copies superclass state through copyTo, then copies this
     * class's fields one by one. Only the current mode is duplicated; the copy's other six slots
     * keep the fresh objects from its own field initializer.
     */
    @Override
    public final SectionNode createCopy(AppContext context, SectionNode parent) {
        ShapeTool otherItem;
        RoundedTextNode next;
        // The slot-0 renderer is flagged before the new item is constructed, and after
        // construction it is given this source item. The cast relies on the constructor having
        // stored a StyledBoxRenderer there.
        if (pluginSlots != null && pluginSlots[0] != null) {
            ((StyledBoxRenderer) pluginSlots[0]).intSlots[0] = 1;
        }
        otherItem = new ShapeTool(context, parent);
        if (pluginSlots != null && pluginSlots[0] != null) {
            ((StyledBoxRenderer) pluginSlots[0]).objectSlots[5] = this;
        }
        super.copyTo(otherItem);

        if (getConnector() != Constants.placeholders[Constants.codeTable[5 + Indices.values[1956]]]) {
            // The copied connector is re-parented to the copy so it does not point back at the
            // source item.
            next = getConnector().copy();
            next.parentNode = otherItem;
            otherItem.setConnector(next);
        }
        otherItem.currentMode = currentMode;
        otherItem.modes[currentMode] = modes[currentMode].duplicate();
        otherItem.nodeText = nodeText.copy();
        otherItem.styleValue = styleValue.copy();
        // new String produces a distinct String object with the same content.
        otherItem.text = new String(text);
        otherItem.labelsOn = labelsOn;
        otherItem.swatch = swatch.copy();
        otherItem.colorStyle = colorStyle.copy();
        otherItem.lineStyle = lineStyle.copy();
        otherItem.hasFill = hasFill;

        // The duplicated mode is pointed at the copy. parentNode is then set after copyTo, so the
        // copy sits under parent whatever copyTo assigned.
        otherItem.modes[currentMode].viewState = otherItem;
        otherItem.parentNode = parent;
        return otherItem;
    }
}
