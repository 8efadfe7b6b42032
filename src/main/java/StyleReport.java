/*
 * Holds a report page's style settings in two groups and moves them between page content, XML and
 * text. The outline group covers outlineFill and outlineBackground. The title group covers mode,
 * legend, borderStyle, titleFill and titleBackground, and is drawn from the page's text nodes with
 * long enough text. The constructor sets defaults, loadLists recomputes both groups from the page,
 * and readNode overrides them from an XML element with two optional sub-elements. writeReport
 * renders each group into a scratch builder and copies it to the caller's builder inside an
 * enclosing block only when enough text was produced.
 */
import java.awt.Color;
import java.util.ArrayList;

import org.w3c.dom.Node;

public final class StyleReport extends ArrayHolder
{

    /**
     * Outline styles are merged over every item of the page, while the title styles are derived
     * only from the labeled text nodes. titleFill and titleBackground are merged from a separate
     * copy of that list.
     */
    public final void loadLists()
    {
        ArrayList arraylist = document.items;
        outlineFill = ColorStyle.merge(arraylist);
        outlineBackground = LineStyle.merge(arraylist);
        ArrayList arraylist1 = collectLabeledItems();
        ArrayList arraylist2 = new ArrayList();
        arraylist2.addAll(arraylist1);
        mode = StyleValue.fromList(arraylist1);
        legend = NodeText.fromNodes(arraylist1);
        borderStyle = ColorSwatch.average(arraylist1);
        titleFill = ColorStyle.merge(arraylist2);
        titleBackground = LineStyle.merge(arraylist2);
    }

    /**
     * Sections go into a scratch builder first, so the enclosing opening and closing text reach
     * the caller's builder only when the sections produced output.
     */
    public final void writeReport(TextBuilder textbuilder)
    {
        TextBuilder textbuilder1 = new TextBuilder();
        // The outline section is written only when the page holds more items than the threshold
        // entry.
        if(document.items.size() > base.numbers[Area.indexes[68] + 5])
        {
            writeBlankLines(textbuilder1, base.numbers[Area.indexes[54] - 3]);
            textbuilder1.append(base.decode(base.encodedTexts[Area.indexes[22] - 357]) + base.decode(base.encodedTexts[Area.indexes[1542] + 856]));
            ColorStyle.writeAll(textbuilder1, outlineFill);
            LineStyle.writeDiff(textbuilder1, outlineBackground);
            textbuilder1.append(base.decode(base.encodedTexts[Area.indexes[1237] - 360]) + base.decode(base.encodedTexts[Area.indexes[1826] - 348]) + separator);
        }
        // collectLabeledItems rescans the page here rather than reusing the list from loadLists,
        // so the title section follows the current text nodes.
        if(collectLabeledItems().size() > base.numbers[Area.indexes[96] - 321])
        {
            writeBlankLines(textbuilder1, base.numbers[Area.indexes[223] - 333]);
            textbuilder1.append(base.decode(base.encodedTexts[Area.indexes[606] - 242]) + base.decode(base.encodedTexts[Area.indexes[1365] + 834]));
            StyleValue value = mode;
            TextBuilder textbuilder2 = textbuilder1;
            textbuilder2.append(base.decode(base.encodedTexts[Area.indexes[1181] + 1]) + base.decode(base.encodedTexts[Area.indexes[870] + 1118]) + base.decode(base.encodedTexts[Area.indexes[774] + 17]) + base.getQuote());
            // The mode value is written between quotes as one of three texts. Any value other than
            // KIND_PRIMARY or KIND_SECONDARY falls through to the third.
            if(value.getValue() == StyleValue.KIND_PRIMARY)
                textbuilder2.append(base.decode(base.encodedTexts[Area.indexes[687] + 1119]));
            else
            if(value.getValue() == StyleValue.KIND_SECONDARY)
                textbuilder2.append(base.decode(base.encodedTexts[Area.indexes[1906] + 940]));
            else
                textbuilder2.append(base.decode(base.encodedTexts[Area.indexes[1856] + 652]));
            textbuilder2.append(base.getQuote());
            NodeText.write(textbuilder1, legend);
            ColorSwatch.writeTo(textbuilder1, borderStyle);
            ColorStyle.writeAll(textbuilder1, titleFill);
            LineStyle.writeDiff(textbuilder1, titleBackground);
            textbuilder1.append(base.decode(base.encodedTexts[Area.indexes[145] + 20]) + base.decode(base.encodedTexts[Area.indexes[2007] - 235]) + separator);
        }
        // The enclosing block, each part of it indented through writeBlankLines, is added only
        // when the scratch buffer is longer than the threshold entry.
        if(textbuilder1.buffer.length() > base.numbers[Area.indexes[427] + 5])
        {
            writeBlankLines(textbuilder, base.numbers[Area.indexes[337] - 341]);
            textbuilder.append(base.decode(base.encodedTexts[Area.indexes[1731] + 18]) + base.decode(base.encodedTexts[Area.indexes[2043] + 1103]) + base.decode(base.encodedTexts[Area.indexes[769] - 7]) + base.getNewline());
            textbuilder.appendBuilder(textbuilder1);
            writeBlankLines(textbuilder, base.numbers[Area.indexes[1577] - 159]);
            textbuilder.append(base.decode(base.encodedTexts[Area.indexes[1170] + 10]) + base.decode(base.encodedTexts[Area.indexes[1184] + 20]) + base.decode(base.encodedTexts[Area.indexes[1223] + 871]) + base.decode(base.encodedTexts[Area.indexes[184] - 193]) + base.getNewline());
        }
    }

    /**
     * The outline and title groups get separate default instances, black for fills and the swatch
     * and white for backgrounds, so reading or merging one group does not alter the other.
     */
    public StyleReport(ReportPage2 page)
    {
        cache = new Object[Area.indexes[1778] - 262];
        indices = new int[Area.indexes[970] - 202];
        document = page;
        mode = new StyleValue(base.numbers[Area.indexes[706] + 5]);
        legend = new NodeText(base.decode(base.encodedTexts[Area.indexes[1151] + 729]) + base.decode(base.encodedTexts[Area.indexes[1572] + 1]) + base.decode(base.encodedTexts[Area.indexes[196] + 663]) + base.decode(base.encodedTexts[Area.indexes[901] + 1]) + base.decode(base.encodedTexts[Area.indexes[716] + 843]));
        borderStyle = new ColorSwatch(Color.black);
        titleFill = new ColorStyle(base.numbers[Area.indexes[770] - 118], Color.black);
        titleBackground = new LineStyle(base.numbers[Area.indexes[554] - 165], Color.white);
        outlineFill = new ColorStyle(base.numbers[Area.indexes[931] + 11], Color.black);
        outlineBackground = new LineStyle(base.numbers[Area.indexes[1330] - 318], Color.white);
    }

    /**
     * Appends one tab for each loop step from the start value up to i, so a count at or below the
     * start appends nothing.
     */
    private static void writeBlankLines(TextBuilder textbuilder, int i)
    {
        for(int j = base.numbers[Area.indexes[1754] - 316]; j < i; j++)
            textbuilder.append(base.getTab());

    }

    /**
     * The method returns with no change when the outer child element is absent. Each of the two
     * sub-elements is optional too, and a missing one leaves its group as it was. mode, legend and
     * borderStyle get their current value as the fallback, while the fills and backgrounds get
     * freshly built defaults.
     */
    public final void readNode(Node node)
    {
        new XmlReader();
        Node node1 = XmlReader.getChildElement(node, base.decode(base.encodedTexts[Area.indexes[291] + 917]));
        if(node1 == base.placeholders[base.numbers[Area.indexes[1994] + 5]])
            return;
        Node node2 = XmlReader.getChildElement(node1, base.decode(base.encodedTexts[Area.indexes[1494] + 917]));
        if(node2 != base.placeholders[base.numbers[Area.indexes[825] - 165]])
        {
            outlineFill.readDiff(node2, new ColorStyle(base.numbers[Area.indexes[724] - 211], Color.black));
            outlineBackground.readMerged(node2, new LineStyle(base.numbers[Area.indexes[2006] - 179], Color.white));
        }
        Node node3 = XmlReader.getChildElement(node1, base.decode(base.encodedTexts[Area.indexes[107] + 891]));
        if(node3 != base.placeholders[base.numbers[Area.indexes[1061] + 5]])
        {
            mode.load(node3, mode);
            legend.read(node3, legend);
            borderStyle.readFrom(node3, borderStyle);
            titleFill.readDiff(node3, new ColorStyle(base.numbers[Area.indexes[1548] - 34], Color.black));
            titleBackground.readMerged(node3, new LineStyle(base.numbers[Area.indexes[1719] + 5], Color.white));
        }
    }

    /**
     * Every entry of getItemTypes is cast to SectionNode. Only RoundedTextNode instances whose
     * text is longer than the threshold entry are kept, in page order.
     */
    private ArrayList collectLabeledItems()
    {
        ArrayList arraylist = document.getItemTypes();
        ArrayList arraylist1 = new ArrayList();
        for(int i = base.numbers[Area.indexes[725] - 166]; i < arraylist.size(); i++)
        {
            SectionNode section = (SectionNode)arraylist.get(i);
            if((section instanceof RoundedTextNode) && ((RoundedTextNode)section).getText().length() > base.numbers[Area.indexes[1522] + 5])
            {
                RoundedTextNode textNode = (RoundedTextNode)section;
                arraylist1.add(textNode);
            }
        }

        return arraylist1;
    }

    private static String separator;
    private ReportPage2 document;
    public StyleValue mode;
    public NodeText legend;
    public ColorSwatch borderStyle;
    public ColorStyle titleFill;
    public LineStyle titleBackground;
    public ColorStyle outlineFill;
    public LineStyle outlineBackground;
    private Object cache[];
    private int indices[];

    /**
     * The separator is fetched once, when the class is initialized, and shared by every instance's
     * writeReport.
     */
    static 
    {
        separator = base.getNewline();
    }
}
