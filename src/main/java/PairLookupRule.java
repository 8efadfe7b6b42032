/*
 * Summarises a rule by finding three ListElement entries, by lower-cased renderer name, among the
 * CompositeBlock children. buildText quotes the three values between joining texts, but only when
 * all three exist and the child count matches a table value. formatList makes the same presence
 * check on a given list but emits one fixed text. containsEntry, used by isVisible, compares
 * renderer names exactly instead; findNamedEntry is the shared lookup and returns null on a miss.
 */
import java.util.ArrayList;

public final class PairLookupRule extends ListSummary
{
    private Object[] helperCache = new Object[IndexTable.values[111] - 130];
    private int[] counters = new int[IndexTable.values[1214] - 35];

    @Override
    public final String buildText()
    {
        // ruleSet is cast to CompositeBlock on each use; any other type throws ClassCastException.
        ArrayList list = ((CompositeBlock) ruleSet).children;
        ListElement first = findNamedEntry(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[637] - 244]), list);
        ListElement second = findNamedEntry(TextTable.unshift(TextTable.encodedTexts[129 + IndexTable.values[1257]]), list);
        ListElement third = findNamedEntry(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[972] - 190]), list);

        // Any missing entry, or a child count other than the table value, gives an empty string
        // instead of a partial text.
        if (
            first == TextTable.placeholders[TextTable.codeTable[IndexTable.values[1107] - 216]] ||
                second == TextTable.placeholders[TextTable.codeTable[IndexTable.values[536] - 87]] ||
                third == TextTable.placeholders[TextTable.codeTable[5 + IndexTable.values[1268]]] ||
                list.size() != TextTable.codeTable[16 + IndexTable.values[456]]
        )
            return "";

        // Each value is wrapped in TextTable.getQuote() on both sides, with two joining texts
        // between neighbours: quote-value-quote, join, quote-value-quote, join, quote-value-quote.
        return
            TextTable.getQuote() +
                first.getValue() +
                TextTable.getQuote() +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1717] - 266]) +
                TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1257]]) +
                TextTable.getQuote() + second.getValue() +
                TextTable.getQuote() +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[211] - 141]) +
                TextTable.unshift(TextTable.encodedTexts[IndexTable.values[395] - 204]) +
                TextTable.getQuote() + third.getValue() +
                TextTable.getQuote()
        ;
    }

    private boolean containsEntry(String name)
    {
        if (this.helperCache != null && this.helperCache[0] != null)
            ((ElementShape) this.helperCache[0]).items[5] = this;
        // Walks the children in order and returns at the first match, so later duplicates never
        // count.
        for (int index = TextTable.codeTable[IndexTable.values[150] - 159]; index < ((CompositeBlock) ruleSet).children.size(); index++)
        {
            TreeItem item = (TreeItem) ((CompositeBlock) ruleSet).children.get(index);

            // Exact, case-sensitive comparison here, unlike findNamedEntry, which lower-cases the
            // renderer name first. Children that are not ListElement take a fixed table-derived
            // result instead.
            boolean matched = item instanceof ListElement
                ? ((ListElement) item).getRendererName().equals(name)
                : TextTable.codeTable[206 + IndexTable.values[1341]] == TextTable.codeTable[70 + IndexTable.values[1874]];

            if (matched)
                return TextTable.codeTable[66 + IndexTable.values[1806]] == TextTable.codeTable[171 + IndexTable.values[670]];
        }
        return TextTable.codeTable[85 + IndexTable.values[1007]] == TextTable.codeTable[IndexTable.values[1458] - 220];
    }

    PairLookupRule(ReportTransformer context, CompositeBlock controller)
    {
        // The summary label passed to ListSummary is one table text.
        super(context, controller, TextTable.unshift(TextTable.encodedTexts[IndexTable.values[533] - 87]));
        this.helperCache[0] = new ElementShape();
    }

    @Override
    public final String formatList(ArrayList elements)
    {
        ListElement first = findNamedEntry(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1186] - 295]), elements);
        ListElement second = findNamedEntry(TextTable.unshift(TextTable.encodedTexts[129 + IndexTable.values[1293]]), elements);
        ListElement third = findNamedEntry(TextTable.unshift(TextTable.encodedTexts[133 + IndexTable.values[36]]), elements);
        // Same presence check as buildText, but on the passed list and without the size test.
        if (
            first == TextTable.placeholders[TextTable.codeTable[IndexTable.values[358] - 89]] ||
                second == TextTable.placeholders[TextTable.codeTable[IndexTable.values[1721] - 152]] ||
                third == TextTable.placeholders[TextTable.codeTable[5 + IndexTable.values[1297]]]
        )
            return "";

        TextBuilder builder = new TextBuilder();

        // Only one fixed text is appended, so the output does not depend on the values of the
        // three entries found above.
        builder.append(TextTable.unshift(TextTable.encodedTexts[999 + IndexTable.values[223]]));

        return builder.toString();
    }

    @Override
    public final boolean isEmpty()
    {
        return TextTable.codeTable[39 + IndexTable.values[1061]] == TextTable.codeTable[39 + IndexTable.values[273]];
    }

    @Override
    public final boolean isVisible()
    {
        if (this.helperCache != null && this.helperCache[0] != null)
            ((ElementShape) this.helperCache[0]).slotIds[0] = 1;
        // A child count other than the table value settles the answer before any name is checked.
        if (((CompositeBlock) ruleSet).children.size() != TextTable.codeTable[IndexTable.values[1071] - 237])
            return TextTable.codeTable[IndexTable.values[1920] - 195] == TextTable.codeTable[IndexTable.values[1396] - 7];
        // Each name test compares containsEntry with a boolean built from two table entries. The
        // first test that matches returns, so their order decides which result wins.
        if (
            containsEntry(TextTable.unshift(TextTable.encodedTexts[896 + IndexTable.values[1981]])) ==
                (TextTable.codeTable[IndexTable.values[178] - 165] == TextTable.codeTable[IndexTable.values[1243] - 120])
        )
            return TextTable.codeTable[IndexTable.values[570] - 6] == TextTable.codeTable[224 + IndexTable.values[272]];
        if (
            containsEntry(TextTable.unshift(TextTable.encodedTexts[830 + IndexTable.values[229]])) ==
                (TextTable.codeTable[168 + IndexTable.values[1940]] == TextTable.codeTable[IndexTable.values[45] - 43])
        )
            return TextTable.codeTable[IndexTable.values[1570] - 208] == TextTable.codeTable[IndexTable.values[1569] - 150];
        if (
            containsEntry(TextTable.unshift(TextTable.encodedTexts[950 + IndexTable.values[1497]])) ==
                (TextTable.codeTable[143 + IndexTable.values[1299]] == TextTable.codeTable[129 + IndexTable.values[1785]])
        )
            return TextTable.codeTable[IndexTable.values[1447] - 105] == TextTable.codeTable[196 + IndexTable.values[1625]];
        return TextTable.codeTable[IndexTable.values[641] - 263] == TextTable.codeTable[37 + IndexTable.values[1047]];
    }

    private static ListElement findNamedEntry(String name, ArrayList list)
    {
        for (int index = TextTable.codeTable[IndexTable.values[1325] - 69]; index < list.size(); index++)
        {
            TreeItem item;
            // Items must be a FilterableNode and then a ListElement to be compared; all others are
            // skipped.
            if (!((item = (TreeItem) list.get(index)) instanceof FilterableNode))
                continue;
            FilterableNode filterable = (FilterableNode) item;
            if (!(filterable instanceof ListElement))
                continue;
            ListElement element = (ListElement) filterable;
            // Only the renderer name is lower-cased, so the name argument must already be lower
            // case to ever match; toLowerCase uses the default locale.
            if (element.getRendererName().toLowerCase().equals(name))
                return element;
        }
        return null;
    }
}
