/*
 * Holds a box's bounds and border and text styles, reads them from an XML node, and leaves text
 * rendering to subclasses. applyNode first calls matchesConditions, which checks four attributes.
 * If all are present, it reads x, y, width and height within the canvas limits and passes them to
 * fitsWithin. fitsWithin stores the clamped geometry in bounds and tests it against the canvas.
 * Only after that check do the border and text styles read their own attributes. The static
 * helpers build tab indents and Locale.US-formatted strings. renderChild and renderLines are empty
 * hooks, and clone delegates to newInstance.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Locale;

import org.w3c.dom.Node;

public class LayoutBox {
    /**
     * Read once at class load through System.getProperty with a fixed key.
     */
    public static final String lineSeparator = System.getProperty(RString.decode(RString.entries[577 + IndexTable.values[313]])
            + RString.decode(RString.entries[36 + IndexTable.values[899]])
            + RString.decode(RString.entries[900 + IndexTable.values[1332]]));
    public Rectangle bounds;
    public BorderSpec borderStyle;
    public TextStyle textStyle;
    public FontStyle fontStyle;
    public StyleState stateStyle;
    public ColorStyle2 colorStyle;
    private LayoutCache cache;
    java.lang.Object[] boundsGuards = new java.lang.Object[10 + IndexTable.values[1047]];
    int[] boundsCounters = new int[IndexTable.values[894] - 321];

    /**
     * Appends RString.getTab() i1 times. Zero or a negative count appends nothing. indentText uses
     * this, and blanks returns the same indent as a String.
     */
    public static final void appendBlanks(TextBuilder sb, int i1) {
        for (int j1 = RString.numbers[IndexTable.values[1505] - 226]; j1 < i1; j1++) {
            sb.append(RString.getTab());
        }
    }

    public LayoutBox() {
        // The two-argument Rectangle constructor sets only the size, so x and y start at 0.
        bounds = new Rectangle(RString.numbers[37 + IndexTable.values[1490]], RString.numbers[37 + IndexTable.values[587]]);
        borderStyle = new BorderSpec();
        borderStyle.color = new Color(RString.numbers[IndexTable.values[1447] - 120]);
        textStyle = new TextStyle();
        fontStyle = null;
        stateStyle = null;
        colorStyle = null;
        cache = null;
    }

    /**
     * Retorna uma cópia da geometria da caixa de layout.
     */
    public final Rectangle getBounds() {
        // Returns a copy, so callers can change the returned rectangle without affecting bounds.
        return new Rectangle(bounds);
    }

    /**
     * Retorna o texto precedido pelo recuo informado.
     */
    protected static String indentText(int i1, String s) {
        TextBuilder sb = new TextBuilder();
        appendBlanks(sb, i1);
        sb.append(s);
        return sb.toString();
    }

    /**
     * Aplica os atributos do nó.
     */
    protected boolean applyNode(LayoutContainer layout, Node node, ReportStyleLoader session) {
        // If the condition check matches a fixed comparison result, the method returns early and
        // no styles are read.
        if (matchesConditions(layout, node) == (RString.numbers[IndexTable.values[753] - 228] == RString.numbers[77 + IndexTable.values[1876]])) {
            return RString.numbers[234 + IndexTable.values[1604]] == RString.numbers[IndexTable.values[930] - 137];
        }
        // Each style is read only when its field differs from the placeholder entry. The border
        // reads with the loader's line style, and the text style reads with its line colour style.
        if (borderStyle != RString.placeholders[RString.numbers[5 + IndexTable.values[1851]]]) {
            borderStyle.readAttributes(node, session.lineStyle);
        }
        if (textStyle != RString.placeholders[RString.numbers[5 + IndexTable.values[448]]]) {
            textStyle.loadFrom(node, session.lineColorStyle);
        }
        if (RString.numbers[IndexTable.values[383] - 139] != RString.numbers[IndexTable.values[96] - 148]) {
            return false;
        }
        return true;
    }

    /**
     * Width and height below their minimum constants are raised to replacement constants. x and y
     * are copied unchanged. For example, a width under the minimum m is stored as the replacement
     * value, not as m.
     */
    public final void setBoundsClamped(Rectangle r1) {
        int i1 = r1.width;
        int j1 = r1.height;
        if (i1 < RString.numbers[IndexTable.values[1907] - 140]) {
            i1 = RString.numbers[IndexTable.values[1402] - 153];
        }
        if (j1 < RString.numbers[IndexTable.values[685] - 303]) {
            j1 = RString.numbers[IndexTable.values[1824] - 322];
        }
        bounds.x = r1.x;
        bounds.y = r1.y;
        bounds.width = i1;
        bounds.height = j1;
    }

    /**
     * Formata o texto conforme as opções do diagrama.
     */
    public static String formatText(LayoutContainer layout, String s) {
        // Builds a column width that starts at a base constant. Expanded layouts replace it with
        // the sum of two constants, and boxed or headed layouts then replace it again, so they win
        // when both apply. Two specific column option values add a further constant. The width is
        // then spliced into a format pattern applied to s.
        int i1 = RString.numbers[IndexTable.values[410] - 91];
        if (layout.getLayout().expanded) {
            i1 = RString.numbers[IndexTable.values[1931] - 275] + RString.numbers[IndexTable.values[1646] - 110];
        }
        if (layout.getLayout().boxed || layout.getLayout().headed) {
            i1 = RString.numbers[110 + IndexTable.values[297]] + RString.numbers[IndexTable.values[1367] - 234];
        }
        XmlSettingsReader config;
        if ((config = layout.context2.settings.reader).columnOptions.current == RString.numbers[11 + IndexTable.values[303]]
                || config.columnOptions.current == RString.numbers[IndexTable.values[281] - 97]) {
            i1 += RString.numbers[66 + IndexTable.values[950]];
        }
        TextBuilder sb;
        // Locale.US keeps the formatted output the same whatever the default locale is. The
        // formatter is closed before the buffer is read.
        LogFormatter writer = new LogFormatter(sb = new TextBuilder(), Locale.US);
        writer.appendFormatted(RString.decode(RString.entries[IndexTable.values[25] - 49])
                + RString.decode(RString.entries[IndexTable.values[1248] - 142]) + i1
                + RString.decode(RString.entries[1029 + IndexTable.values[1950]]), s);
        writer.formatter.close();
        return sb.toString();
    }

    /**
     * bounds is updated first, even when the result reports no fit. The edge tests use the
     * unclamped r1. For example, x 50 with width 60 on a canvas 100 wide gives 110 > 100 and takes
     * the first branch.
     */
    public final boolean fitsWithin(LayoutContainer layout, Rectangle r1) {
        setBoundsClamped(r1);
        // Any coordinate equal to the negated table constant skips the canvas edge tests and takes
        // the final comparison.
        if (r1.x != -RString.numbers[IndexTable.values[1116] - 336] && r1.y != -RString.numbers[11 + IndexTable.values[802]]
                && r1.width != -RString.numbers[IndexTable.values[1723] - 208] && r1.height != -RString.numbers[IndexTable.values[280] - 362]) {
            if (r1.x + r1.width > layout.size.width) {
                return RString.numbers[IndexTable.values[1226] - 162] == RString.numbers[54 + IndexTable.values[1555]];
            }
            if (r1.y + r1.height > layout.size.height) {
                return RString.numbers[IndexTable.values[1230]] == RString.numbers[IndexTable.values[371] - 62];
            }
            return RString.numbers[IndexTable.values[402] - 121] == RString.numbers[IndexTable.values[1824] - 215];
        }
        return RString.numbers[71 + IndexTable.values[1428]] == RString.numbers[72 + IndexTable.values[961]];
    }

    /**
     * Empty in the base box; subclasses provide output here.
     */
    public void renderChild(PathwayDocument target, LayoutContainer layout, int i1, TextBuilder sb, ReportStyleLoader session) {
    }

    /**
     * Verifica se uma caixa pode ser posicionada na área disponível.
     */
    protected boolean matchesConditions(LayoutContainer layout, Node node) {
        new XmlReader();
        // Each of four attribute lookups is compared with a placeholder entry, and the first match
        // returns a fixed comparison result before any geometry is read.
        if (XmlReader.getAttributeNode(node, RString.decode(RString.entries[792 + IndexTable.values[1790]]))
                == RString.placeholders[RString.numbers[IndexTable.values[930] - 369]]) {
            return RString.numbers[IndexTable.values[532] - 227] == RString.numbers[IndexTable.values[545] - 160];
        }
        if (XmlReader.getAttributeNode(node, RString.decode(RString.entries[909 + IndexTable.values[188]]))
                == RString.placeholders[RString.numbers[5 + IndexTable.values[1766]]]) {
            return RString.numbers[169 + IndexTable.values[1540]] == RString.numbers[9 + IndexTable.values[70]];
        }
        if (XmlReader.getAttributeNode(node, RString.decode(RString.entries[625 + IndexTable.values[505]]))
                == RString.placeholders[RString.numbers[5 + IndexTable.values[915]]]) {
            return RString.numbers[IndexTable.values[1211] - 253] == RString.numbers[39 + IndexTable.values[1797]];
        }
        if (XmlReader.getAttributeNode(node, RString.decode(RString.entries[768 + IndexTable.values[1058]]))
                == RString.placeholders[RString.numbers[IndexTable.values[1368] - 151]]) {
            return RString.numbers[IndexTable.values[91] - 115] == RString.numbers[38 + IndexTable.values[1542]];
        }
        // Reads each coordinate within range limits taken from the canvas. x and y are capped at
        // the canvas width and height, and width and height at those sizes minus a constant.
        Dimension canvasSize = layout.size;
        Rectangle r1 = getBounds();
        r1.x = XmlReader.getIntAttributeInRange(node, RString.decode(RString.entries[933 + IndexTable.values[296]]),
                RString.numbers[5 + IndexTable.values[1506]], canvasSize.width);
        r1.y = XmlReader.getIntAttributeInRange(node, RString.decode(RString.entries[934 + IndexTable.values[1966]]),
                RString.numbers[5 + IndexTable.values[292]], canvasSize.height);
        r1.width = XmlReader.getIntAttributeInRange(node, RString.decode(RString.entries[799 + IndexTable.values[1653]]),
                RString.numbers[24 + IndexTable.values[888]], canvasSize.width - RString.numbers[IndexTable.values[1151] - 172]);
        r1.height = XmlReader.getIntAttributeInRange(node, RString.decode(RString.entries[622 + IndexTable.values[1726]]),
                RString.numbers[24 + IndexTable.values[1965]], canvasSize.height - RString.numbers[24 + IndexTable.values[1172]]);
        return fitsWithin(layout, r1);
    }

    protected static String formatFloat(float f) {
        TextBuilder sb;
        // Locale.US makes the decimal separator a dot regardless of the default locale.
        LogFormatter writer = new LogFormatter(sb = new TextBuilder(), Locale.US);
        writer.appendFormattedNumber(RString.decode(RString.entries[26 + IndexTable.values[1180]])
                + RString.decode(RString.entries[IndexTable.values[1883] - 231])
                + RString.decode(RString.entries[1263 + IndexTable.values[782]]), f);
        writer.formatter.close();
        return sb.toString();
    }

    /**
     * Instancia uma nova caixa de layout.
     */
    public LayoutBox newInstance() {
        // Subclasses override this so clone returns their own type. Neither method copies bounds
        // or styles; each returns a freshly initialised box.
        return new LayoutBox();
    }

    public void renderLines(LayoutContainer layout, int i1, TextBuilder sb) {
    }

    /**
     * Returns the same tab indent that appendBlanks writes into a builder.
     */
    public static final String blanks(int i1) {
        TextBuilder sb = new TextBuilder();
        for (int j1 = RString.numbers[IndexTable.values[514] - 150]; j1 < i1; j1++) {
            sb.append(RString.getTab());
        }
        return sb.toString();
    }

    @Override
    public Object clone() {
        return newInstance();
    }
}
