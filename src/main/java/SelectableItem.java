/*
 * Implements a resizable box item on a HandlerFactory base that can show one of two content
 * variants, a CustomTextItem or a TextElement. The index selected chooses which variant the label,
 * dialog, description and flag queries delegate to. Drawing goes through drawItem, which aligns
 * the box to its parent and paints an optional connector, a background, a border, a resize
 * triangle and the selected variant's text, wrapped by drawWrappedText and wrapLines. writeChild
 * serializes bounds, layout text, connector and the selected variant as nested markup.
 * readAttributes reads the same parts back, picking the variant by a case-insensitive label match,
 * and both reading and clicking hold the bounds to a minimum derived from minHeight.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.TextAttribute;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;

import org.w3c.dom.Node;

public class SelectableItem extends HandlerFactory
{
    /**
     * Both variants are built with this item as owner and live as long as the item. Switching
     * selected never rebuilds them, so each keeps its own content while the other is shown. The
     * label of each is what setHint, readAttributes and the menu use to identify it.
     */
    private ToolElement[] variants = {new CustomTextItem(model, this, LocalizedText.unshift(LocalizedText.encodedTexts[823 + ValueTable.values[1761]])), new TextElement(model, this, LocalizedText.unshift(LocalizedText.encodedTexts[963 + ValueTable.values[887]]))};
    /**
     * Index into variants. The constructor seeds it from LocalizedText.codeTable, and setHint,
     * readAttributes and createCopy change it. Every delegating method indexes with it unchecked,
     * so it has to stay within the two valid positions.
     */
    private int selected;

    private Object[] extras2 = new Object[ValueTable.values[1023] - 97];

    private int[] counters4 = new int[11 + ValueTable.values[615]];

    @Override
    public final void drawText(Graphics2D g, boolean flag, double scale, FontMetrics metrics)
    {
        // The depth is this item's order shifted by a table entry. Both the connector label and
        // this item's own label receive this same value.
        int i = order + LocalizedText.codeTable[11 + ValueTable.values[1061]];
        // The connector label is drawn only when the connector differs from the placeholders entry
        // and its text is longer than the threshold entry. It is drawn first, so the blue label
        // painted next lands on top wherever the two overlap.
        if ((connector != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1027] - 138]]) && (connector.getText().length() > LocalizedText.codeTable[ValueTable.values[1316] - 307]))
            connector.drawLabel(g, flag, scale, i, metrics);
        drawLabel(g, flag, scale, i, metrics, Color.blue);
    }

    @Override
    public final NodeText getLayout() { return nodeText; }

    /**
     * After the base handling the size is held to at least two handles wide and one handle high.
     * For example, minHeight 8 keeps bounds no smaller than 16 by 8.
     */
    @Override
    public final void onClick(int i, int i1) {
        super.onClick(i, i1);
        int i2 = minHeight + minHeight;
        if (bounds.width < i2) bounds.width = i2;
        if (bounds.height < minHeight) bounds.height = minHeight;
    }

    @Override
    public final String getLabel() { return variants[selected].label; }

    /**
     * New items start with a connector and a default size of minWidth by a multiple of
     * minHeight. extras2[0] holds the HintTextField2 that createCopy reads.
     */
    public SelectableItem(AppContext context, SectionNode parent)
    {
        super(context, parent);
        // Seeded from the code table before the connector and size are set.
        selected = LocalizedText.codeTable[5 + ValueTable.values[689]];
        // The connector is created with both the parent and this item, and it receives its text
        // straight away.
        connector = new RoundedTextNode(context, parent, this);
        connector.setText(LocalizedText.unshift(LocalizedText.encodedTexts[687 + ValueTable.values[787]]));
        bounds.width = minWidth;
        bounds.height = minHeight * LocalizedText.codeTable[ValueTable.values[71] - 4];

        nodeText = new NodeText();
        extras2[0] = new HintTextField2();
    }

    @Override
    public final JDialog createDialog(JFrame frame) { return variants[selected].createDialog(frame); }


    @Override
    public final void addMenuItems(DropTreeTable r, JMenu menu) {
        // Adds one menu entry per variant, in array order. The second argument is false only for
        // the entry at selected.
        for (int i = LocalizedText.codeTable[ValueTable.values[1078] - 234]; i < variants.length; i++)
            menu.add(r.createMenuItem(variants[i].label, i != selected));
    }

    @Override
    public final boolean isMovable()
    {
        // Compares two code table entries and takes no input, so the result is fixed for given
        // table contents.
        return LocalizedText.codeTable[82 + ValueTable.values[861]] == LocalizedText.codeTable[196 + ValueTable.values[1136]];
    }

    private static void splitLine(String s, int i, ArrayList list, int i1)
    {
        // The head replaces entry i1 in place and ends just before index i.
        String s1 = s.substring(LocalizedText.codeTable[ValueTable.values[1040] - 213], i);
        // Trimming drops whitespace at the cut, so the next line does not start with it.
        String s2 = s.substring(i).trim();
        list.set(i1, s1);
        // A tail no longer than the threshold is discarded. Otherwise it is inserted right after
        // the head, where the next wrapLines pass measures it again. For example, splitting "alpha
        // beta" at index 5 keeps a head ending before index 5 and inserts "beta", trimmed from "
        // beta".
        if (s2.length() > LocalizedText.codeTable[5 + ValueTable.values[1415]]) list.add(i1 + LocalizedText.codeTable[11 + ValueTable.values[746]], s2);
    }

    @Override
    public final void drawItem(Graphics2D g, boolean flag, double scale, int i) {
        // Runs first so that bounds reflect the parent before anything below reads them.
        alignToParent();
        // The connector body is painted only when it exists, has text above the threshold, and its
        // hidden flag equals a fixed code table comparison.
        if ((getConnector() != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1001] - 176]]) && (getConnector().getText().length() > LocalizedText.codeTable[5 + ValueTable.values[652]]) && (getConnector().hidden == (LocalizedText.codeTable[31 + ValueTable.values[1126]] == LocalizedText.codeTable[ValueTable.values[275] - 147])))
            getConnector().drawItem(g, flag, scale, i);
        if (flag == (LocalizedText.codeTable[229 + ValueTable.values[266]] == LocalizedText.codeTable[150 + ValueTable.values[451]])) {
            // Background and border are painted only in one state of flag, while the outline at
            // the end is painted when flag is true.
            paintBackground(g, bounds, LocalizedText.codeTable[ValueTable.values[1394] - 169], LocalizedText.codeTable[197 + ValueTable.values[672]] == LocalizedText.codeTable[ValueTable.values[544] - 107]);
            drawBorder(g, bounds, LocalizedText.codeTable[ValueTable.values[1168] - 294]);
        }
        // The text rectangle starts baseIndent in from the left edge and is narrowed by a multiple
        // of baseIndent.
        Rectangle rectangle = new Rectangle();
        rectangle.x = bounds.x + baseIndent;
        rectangle.y = bounds.y;
        rectangle.width = bounds.width - LocalizedText.codeTable[3 + ValueTable.values[1339]] * baseIndent;
        rectangle.height = bounds.height;
        if (flag == (LocalizedText.codeTable[182 + ValueTable.values[615]] == LocalizedText.codeTable[196 + ValueTable.values[1355]]))
        {
            // small resize triangle in the lower right corner
            Graphics2D g2 = g; SelectableItem self = this;
            // i1 sets the triangle's leg length as a fraction of minHeight. i2 and i3 place its
            // right-angle corner a fraction of minHeight in from the lower right of bounds.
            int i1 = minHeight / LocalizedText.codeTable[24 + ValueTable.values[367]];
            int i2 = self.bounds.x + self.bounds.width - minHeight / LocalizedText.codeTable[ValueTable.values[821] - 111];
            int i3 = self.bounds.y + self.bounds.height - minHeight / LocalizedText.codeTable[29 + ValueTable.values[1714]];
            Polygon polygon = new Polygon();
            // The fourth point repeats the first, closing a right triangle whose legs run left and
            // up from the corner.
            polygon.addPoint(i2, i3);
            polygon.addPoint(i2 - LocalizedText.codeTable[ValueTable.values[1306] - 94] * i1, i3);
            polygon.addPoint(i2, i3 - LocalizedText.codeTable[ValueTable.values[1163] - 176] * i1);
            polygon.addPoint(i2, i3);
            g2.setColor(Color.darkGray);
            g2.fillPolygon(polygon);
        }
        // Text is laid out only on the DEFAULT_GAP pass and in one state of flag. Other passes
        // draw the frame alone.
        if ((i == SectionNode.DEFAULT_GAP) && (flag == (LocalizedText.codeTable[54 + ValueTable.values[1188]] == LocalizedText.codeTable[ValueTable.values[373] - 214])))
        {
            Graphics2D g2 = g; Rectangle textArea = rectangle; SelectableItem self = this;
            Font font = g2.getFont();
            // The family comes from nodeText while style and size stay those of the current font.
            // The scaled font built next replaces it before any text is drawn.
            g2.setFont(new Font(self.nodeText.getValue(), font.getStyle(), font.getSize()));
            Font font1 = self.createScaledFont(LocalizedText.codeTable[65 + ValueTable.values[12]]);
            HashMap map = new HashMap<>();
            // A TRACKING value of 0.03 adds letter spacing of three hundredths of the font size in
            // the derived font.
            map.put(TextAttribute.TRACKING, 0.03D);
            Font font2 = font1.deriveFont(map);
            g2.setFont(font2);
            FontMetrics fontMetrics = g2.getFontMetrics(font2);
            // A CustomTextItem shows its description in black when that is longer than the
            // threshold entry, and otherwise its title in gray. A TextElement shows its text in
            // black. Any other variant type draws no text here.
            if ((self.variants[self.selected] instanceof CustomTextItem))
            {
                CustomTextItem customItem;
                if ((customItem = (CustomTextItem)self.variants[self.selected]).description.length() > LocalizedText.codeTable[ValueTable.values[1150] - 70])
                {
                    g2.setColor(Color.black);
                    drawWrappedText(g2, new String(customItem.description), fontMetrics, textArea);
                }
                else
                {
                    g2.setColor(Color.gray);
                    drawWrappedText(g2, new String(customItem.title), fontMetrics, textArea);
                }
            }
            else if ((self.variants[self.selected] instanceof TextElement))
            {
                TextElement textElement = (TextElement)self.variants[self.selected];
                g2.setColor(Color.black);
                drawWrappedText(g2, new String(textElement.text), fontMetrics, textArea);
            }
            // Restores the font saved before the changes. The color set above stays in effect for
            // the caller.
            g2.setFont(font);
        }
        if (flag) drawOutline(g, bounds);
    }

    @Override
    public final boolean isHidden()
    {
        return variants[selected].isHidden();
    }

    @Override
    public final boolean isRoot() { return variants[selected].isRoot(); }


    @Override
    public final void setHint(String s) {
        // Compares s exactly with each lower-cased label, so s must already be lower case. The
        // first match wins. With no match, selected keeps its value, and a null s throws on the
        // equals call.
        for (int i = LocalizedText.codeTable[ValueTable.values[999] - 201]; i < variants.length; i++)
            if (s.equals(variants[i].label.toLowerCase())) {
                selected = i;
                return;
            }
    }

    @Override
    public final void writeChild(TextBuilder builder, int i, StyleReport report)
    {
        new MarkupWriteHelper();
        // Opens the item's element at indent i with getTagName in quotes. The matching close is
        // written last, after drawBlock.
        MarkupWriteHelper.appendRepeated(builder, i, LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1982]]) + LocalizedText.unshift(LocalizedText.encodedTexts[915 + ValueTable.values[1123]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1609]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1726] - 165]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[999] - 189]) + LocalizedText.getQuote() + getTagName() + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1366]]) + lineSeparator);

        StyleReport reportRef = report; int indent = i; TextBuilder headerOut = builder; SelectableItem self = this;
        // The header sits one level deeper and carries the x, y, width and height of getBounds,
        // each wrapped in LocalizedText.getQuote.
        MarkupWriteHelper.appendRepeated(headerOut, indent + LocalizedText.codeTable[11 + ValueTable.values[355]], LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1624]]) + LocalizedText.unshift(LocalizedText.encodedTexts[965 + ValueTable.values[266]]));
        headerOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[571] - 25]) + LocalizedText.unshift(LocalizedText.encodedTexts[933 + ValueTable.values[1594]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1582]]) + LocalizedText.getQuote() + self.getBounds().x + LocalizedText.getQuote());
        headerOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[45] - 233]) + LocalizedText.unshift(LocalizedText.encodedTexts[934 + ValueTable.values[827]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[275] - 218]) + LocalizedText.getQuote() + self.getBounds().y + LocalizedText.getQuote());
        headerOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1468] - 84]) + LocalizedText.unshift(LocalizedText.encodedTexts[582 + ValueTable.values[97]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1761] - 128]) + LocalizedText.getQuote() + self.getBounds().width + LocalizedText.getQuote());
        headerOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1591] - 165]) + LocalizedText.unshift(LocalizedText.encodedTexts[701 + ValueTable.values[1488]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1661]]) + LocalizedText.getQuote() + self.getBounds().height + LocalizedText.getQuote());
        // nodeText adds its part, measured against report.legend, before the header line is
        // closed.
        self.nodeText.writeIfDifferent(headerOut, reportRef.legend);
        headerOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1580] - 227]) + LocalizedText.unshift(LocalizedText.encodedTexts[5 + ValueTable.values[562]]) + LocalizedText.getNewline());

        // The connector is written as a nested child one level deeper, and skipped when it equals
        // the placeholders entry.
        if (connector != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1294] - 51]])
            connector.writeChild(builder, i + LocalizedText.codeTable[11 + ValueTable.values[923]], report);
        int bodyIndent = i; TextBuilder bodyOut = builder; SelectableItem owner = this;
        MarkupWriteHelper.appendRepeated(bodyOut, bodyIndent + LocalizedText.codeTable[11 + ValueTable.values[1936]], LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[595] - 77]) + LocalizedText.unshift(LocalizedText.encodedTexts[806 + ValueTable.values[66]]));
        // The label is written lower-cased. readAttributes lowercases both sides when matching, so
        // case does not matter on reading.
        MarkupWriteHelper.appendPair(bodyOut, LocalizedText.unshift(LocalizedText.encodedTexts[125 + ValueTable.values[1412]]), owner.getLabel().toLowerCase());
        owner.variants[owner.selected].writeExtras(bodyOut);
        // The variant's content goes to a separate builder first so that its length can decide the
        // closing form. With content, the element is closed, the content appended and a closing
        // line written at the body indent. With none, a single terminator is appended instead.
        TextBuilder variantOut = new TextBuilder();
        owner.variants[owner.selected].emit(variantOut, bodyIndent + LocalizedText.codeTable[ValueTable.values[1352] - 386]);
        if (variantOut.buffer.length() > LocalizedText.codeTable[ValueTable.values[654] - 247]) {
            bodyOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1030]]) + LocalizedText.getNewline());
            bodyOut.appendBuilder(variantOut);
            MarkupWriteHelper.appendRepeated(bodyOut, bodyIndent + LocalizedText.codeTable[ValueTable.values[111] - 129], LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1704]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1506]]) + LocalizedText.unshift(LocalizedText.encodedTexts[807 + ValueTable.values[1082]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1119] - 188]) + LocalizedText.getNewline());
        } else {
            bodyOut.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[937] - 262]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1745] - 37]) + LocalizedText.getNewline());
        }
        // drawBlock output lands after the body and before the item's closing line.
        drawBlock(builder, i);

        MarkupWriteHelper.appendRepeated(builder, i, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[371] - 224]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[255]]) + LocalizedText.unshift(LocalizedText.encodedTexts[915 + ValueTable.values[304]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1454]]) + lineSeparator);
    }

    @Override
    public final boolean isLocked()
    {
        return variants[selected].isGrouped();
    }

    @Override
    public final String getDescription() { return variants[selected].getDescription(); }

    @Override
    public final boolean readAttributes(Node node, StyleReport report)
    {
        new XmlReader();
        // The connector is replaced unconditionally. Without the child element, the item keeps
        // this fresh connector with no text set, unlike one built by the constructor.
        connector = new RoundedTextNode(model, parentNode, this);
        Node connectorNode;
        if ((connectorNode = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[720 + ValueTable.values[725]]))) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1879]]])
            connector.readAttributes(connectorNode, report);
        StyleReport reportRef = report; Node element = node; SelectableItem self = this;
        Node layoutNode;
        if ((layoutNode = XmlReader.getChildElement(element, LocalizedText.unshift(LocalizedText.encodedTexts[856 + ValueTable.values[1085]]))) == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[295]]])
        {
            if (LocalizedText.codeTable[129 + ValueTable.values[19]] != LocalizedText.codeTable[ValueTable.values[48] - 167]) {}

        }
        else
        {
            // Attributes are parsed before the nodeText loads from the same element. Without that
            // child the nodeText keeps what it held.
            self.parseAttributes(layoutNode);
            self.nodeText.read(layoutNode, reportRef.legend);
        }
        Node variantParent = node; SelectableItem owner = this;
        Node variantNode;
        if ((variantNode = XmlReader.getChildElement(variantParent, LocalizedText.unshift(LocalizedText.encodedTexts[904 + ValueTable.values[392]]))) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1326]]]) {
            // When no label matches, i keeps its table default rather than leaving selected as it
            // was, so an unknown label still resets the choice.
            String s = XmlReader.getAttribute(variantNode, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[794] - 13]));int i = LocalizedText.codeTable[ValueTable.values[412] - 141]; SelectableItem lookup = owner;
            for (int j = LocalizedText.codeTable[ValueTable.values[1147] - 238]; j < lookup.variants.length; j++)
                if (s.toLowerCase().equals(lookup.variants[j].label.toLowerCase())) { i = j; break; }
            owner.selected = i;
            // The chosen variant reads the element through acceptsNode and then ignoresNode, in
            // that order. The other variant is left untouched.
            owner.variants[owner.selected].acceptsNode(variantNode);
            owner.variants[owner.selected].ignoresNode(variantNode);
        } else if (LocalizedText.codeTable[ValueTable.values[576] - 49] != LocalizedText.codeTable[187 + ValueTable.values[453]]) {}

        // Base-class reading happens after the child elements. The clamps that follow run last, so
        // loaded values below the minimum width or height are raised to it.
        readFrom(node);
        if (bounds.width < minHeight * LocalizedText.codeTable[ValueTable.values[472] - 343]) bounds.width = minHeight * LocalizedText.codeTable[3 + ValueTable.values[1707]];
        if (bounds.height < minHeight) bounds.height = minHeight;
        // The returned flag is a fixed code table comparison, not a result of the parse.
        return LocalizedText.codeTable[ValueTable.values[1205] - 110] == LocalizedText.codeTable[ValueTable.values[726] - 138];
    }

    private static void drawWrappedText(Graphics2D g, String s, FontMetrics metrics, Rectangle rectangle) {
        // Saves the caller's clip. clipRect intersects it with an area adjusted from rectangle,
        // and setClip at the end restores the original.
        Shape shape = g.getClip();
        g.clipRect(rectangle.x - LocalizedText.codeTable[ValueTable.values[1778] - 255], rectangle.y - LocalizedText.codeTable[17 + ValueTable.values[1952]], rectangle.width - LocalizedText.codeTable[ValueTable.values[599] - 255], rectangle.height - LocalizedText.codeTable[24 + ValueTable.values[1412]]);
        // Vertical offset of the first line, taken from the room left between minHeight and the
        // font height. It goes negative when the font is taller than minHeight.
        int i = (minHeight - metrics.getHeight()) / LocalizedText.codeTable[3 + ValueTable.values[1811]];
        ArrayList list = new ArrayList();
        // hasNext looks for a token, so reading stops once only whitespace remains. Trailing blank
        // lines are dropped, while blank lines between text are kept and each line is unescaped
        // before measuring.
        Scanner scanner = new Scanner(s);
        while (scanner.hasNext())
            list.add(unescape(scanner.nextLine()));
        scanner.close();
        // keep splitting lines until every line fits the width
        while (wrapLines(list, metrics, (int)(rectangle.width - 1.0D * minHeight)) == (LocalizedText.codeTable[ValueTable.values[1502] - 20] == LocalizedText.codeTable[ValueTable.values[1863] - 69])) {}
        // Line pitch is 1.2 times the font height, truncated, so a height of 15 gives 18.
        int j1 = (int)(metrics.getHeight() * 1.2D);
        for (int i2 = LocalizedText.codeTable[ValueTable.values[1327] - 41]; i2 < list.size(); i2++) {
            // Each baseline is the first line's offset plus the ascent, stepped down by one pitch
            // per row.
            int j2 = rectangle.y + i + metrics.getAscent() + i2 * j1;
            g.drawString((String)list.get(i2), rectangle.x, j2);
            // Drawing stops after a row once the rows counted so far, shifted by the table entry,
            // would exceed rectangle.height. The clip hides anything crossing the edge.
            if (j1 * (i2 + LocalizedText.codeTable[ValueTable.values[140] - 169]) > rectangle.height) break;
        }
        g.setClip(shape);
    }

    /**
     * Splits at most one line per call and returns straight after that split. The caller repeats
     * until a pass returns without splitting. A line counts as too wide when its measured width
     * plus a multiple of baseIndent reaches the limit i.
     */
    private static boolean wrapLines(ArrayList list, FontMetrics metrics, int i) {
        for (int i1 = LocalizedText.codeTable[ValueTable.values[347] - 49]; i1 < list.size(); i1++) {
            // Lines are held already unescaped, the same form drawWrappedText paints, so
            // the width test matches what appears. The pieces stored back by a split are cut from
            // this extracted text.
            String s = (String)list.get(i1);
            if (metrics.stringWidth(s) + LocalizedText.codeTable[ValueTable.values[1569] - 335] * baseIndent >= i)
            {
                // breakpoint remembers the latest index holding the character given by the table
                // entry. It is updated before the width check, so a match at j1 itself counts.
                int breakpoint = LocalizedText.codeTable[ValueTable.values[1448] - 199];
                for (int j1 = LocalizedText.codeTable[ValueTable.values[398] - 350]; j1 < s.length();)
                {
                    if (s.charAt(j1) == (char) LocalizedText.codeTable[81 + ValueTable.values[1720]]) breakpoint = j1;
                    int value;
                    // Measures the prefix ending before j1, plus the same baseIndent margin as the
                    // test above.
                    if ((value = metrics.stringWidth(s.substring(LocalizedText.codeTable[ValueTable.values[701] - 313], j1)) + LocalizedText.codeTable[ValueTable.values[1722] - 218] * baseIndent) > i)
                    {
                        // A cut at the remembered breakpoint is preferred. Only when none lies
                        // past the threshold is the line cut at the first position where the
                        // prefix no longer fits.
                        if (breakpoint > LocalizedText.codeTable[5 + ValueTable.values[1360]])
                        {
                            splitLine(s, breakpoint, list, i1);
                            // Returns right after one split, because the insert has shifted the
                            // later list indices.
                            return LocalizedText.codeTable[ValueTable.values[106] - 51] == LocalizedText.codeTable[109 + ValueTable.values[976]];
                        }
                        splitLine(s, j1, list, i1);
                        return LocalizedText.codeTable[90 + ValueTable.values[1819]] == LocalizedText.codeTable[ValueTable.values[1681] - 343];
                    }
                    j1++;
                }
            }
        }
        // Reached only when no line needed a split, which ends the caller's loop.
        return LocalizedText.codeTable[ValueTable.values[633] - 159] == LocalizedText.codeTable[ValueTable.values[1520] - 105];
    }

    @Override
    public final String getTagName()
    {
        // The same decoded name opens and closes the element in writeChild.
        return LocalizedText.unshift(LocalizedText.encodedTexts[807 + ValueTable.values[793]]);
    }

    /**
     * super.copyTo runs before the item-specific state, so the selection, variant and nodeText set
     * below win over anything it copies. Only the selected variant is copied; the others remain as
     * the new instance's constructor built them.
     */
    @Override
    public final SectionNode createCopy(AppContext context, SectionNode parent)
    {
        SectionNode parentRef = parent; AppContext contextRef = context; SelectableItem self = this;
        // The HintTextField2 held by this item, not the copy's, gets flags[0] set to 1. The cache
        // entry below likewise stores this item.
        if (extras2 != null) if (self.extras2[0] != null) ((HintTextField2)self.extras2[0]).flags[0] = 1;
        SelectableItem copy = new SelectableItem(contextRef, parentRef); SelectableItem target = copy; SelectableItem source = self;
        if (self.extras2 != null) if (source.extras2[0] != null) ((HintTextField2)source.extras2[0]).cache[5] = source;
        super.copyTo(target);
        if (source.getConnector() != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1779]]])
        {
            RoundedTextNode connectorCopy;

            (connectorCopy = source.getConnector().copy()).parentNode = target;
            target.setConnector(connectorCopy);
        }
        target.selected = source.selected;
        target.variants[source.selected] = source.variants[source.selected].copy();
        // A copy of nodeText is stored, so later edits to it on either item do not pass to the
        // other through this assignment.
        target.nodeText = source.nodeText.copy();
        // Assigned last, so the given parent holds whatever copyTo set before it.
        copy.parentNode = parentRef;
        return copy;
    }

}
