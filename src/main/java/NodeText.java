/*
 * Holds a text value, optionally bound to a RoundedTextNode that is relaid out whenever the value
 * changes. The value can be read from an XML attribute with a default as fallback, written as an
 * escaped, quoted markup attribute (always, or only under an equality test), or derived as the
 * most frequent text among a list of nodes. copy and clone produce an unbound instance carrying
 * the same text.
 */
import java.util.ArrayList;

import org.w3c.dom.Node;

public final class NodeText extends ColorAttribute {
    Object[] objectSlots = new Object[IndexTable.values[168] - 256];
    int[] intSlots = new int[IndexTable.values[554] - 159];
    private String value;
    private RoundedTextNode node;

    // Returns the string that occurs most often in the list.
    private static String mostFrequent(ArrayList list) {
        // An empty list returns this empty string.
        String best = "";
        int bestCount = Main.numbers[IndexTable.values[1581] - 360];
        // Compares every element with every other, so the cost is quadratic. Because the test is
        // strictly greater, ties keep the earliest candidate: in a, b, a, b the first a wins. The
        // unchecked cast means a non-String element throws ClassCastException.
        for (String candidate : (ArrayList<String>) list) {
            int count = Main.numbers[IndexTable.values[96] - 321];
            for (int i = Main.numbers[5 + IndexTable.values[1631]]; i < list.size(); i++) {
                if (candidate.equals(list.get(i))) {
                    count++;
                }
            }
            if (count > bestCount) {
                best = candidate;
                bestCount = count;
            }
        }
        return best;
    }

    public final NodeText copy() {
        if (objectSlots != null && objectSlots[0] != null) {
            ((StyleState) objectSlots[0]).intData[0] = 1;
        }
        // Goes through the one-argument constructor, so the copy carries the text but not the node
        // binding.
        return new NodeText(value);
    }

    public NodeText(String text) {
        node = null;
        // Copying into a new String throws NullPointerException for null text.
        value = new String(text);
        // Only this constructor fills slot 0, so the slot-guarded updates in copy and getValue run
        // only on instances built this way.
        objectSlots[0] = new StyleState();
    }

    public NodeText(RoundedTextNode node, String text) {
        this.node = node;
        // Leaves slot 0 empty, so the guarded writes in copy and getValue are skipped for bound
        // instances.
        value = new String(text);
    }

    public NodeText() {
        // The default text is joined from five string-table entries.
        value = Main.text(Main.strings[682 + IndexTable.values[853]])
                + Main.text(Main.strings[IndexTable.values[788] - 48])
                + Main.text(Main.strings[852 + IndexTable.values[106]])
                + Main.text(Main.strings[IndexTable.values[113] - 22])
                + Main.text(Main.strings[908 + IndexTable.values[153]]);
    }

    public final void setValue(String value) {
        // The value is stored before the node is notified, so relayout() already sees the new text.
        this.value = value;
        // Reference comparison: relayout() is called whenever the node is not that exact shared
        // entry, so an unbound value reaches relayout() unless its node matches it.
        if (node != Main.objects[Main.numbers[IndexTable.values[1698] - 35]]) {
            node.relayout();
        }
    }

    public final String getValue() {
        if (objectSlots != null && objectSlots[0] != null) {
            ((StyleState) objectSlots[0]).extraData[5] = this;
        }
        return value;
    }

    // Builds a value from the text used most often by the given nodes.
    public static NodeText fromNodes(ArrayList nodes) {
        ArrayList texts = new ArrayList<>();
        for (int i = Main.numbers[IndexTable.values[1681] - 391]; i < nodes.size(); i++) {
            // Every element must be a RoundedTextNode, and each element's text is read directly
            // from its nodeText field.
            texts.add(((RoundedTextNode) nodes.get(i)).nodeText.value);
        }
        return new NodeText(mostFrequent(texts));
    }

    public final void writeIfDifferent(TextBuilder builder, NodeText defaults) {
        new MarkupWriteHelper();
        // The attribute is appended only when the result of equals matches a comparison result
        // from the table, so the defaults decide whether anything is written.
        if (value.equals(defaults.value) == (Main.numbers[IndexTable.values[1463] - 91] == Main.numbers[IndexTable.values[108] - 266])) {
            builder.append(Main.text(Main.strings[IndexTable.values[1085] - 108])
                    + Main.text(Main.strings[IndexTable.values[528] - 102])
                    + Main.text(Main.strings[IndexTable.values[1986] - 323])
                    + Main.text(Main.strings[772 + IndexTable.values[223]])
                    + Main.text(Main.strings[IndexTable.values[1068] - 279]) + Main.getQuote());
            // The value is escaped before it goes between the quotes.
            builder.append(PropertyTextCodec.escapeUnicode(value));
            builder.append(Main.getQuote());
        }
    }

    public static void write(TextBuilder builder, NodeText text) {
        new MarkupWriteHelper();
        // Unlike writeIfDifferent, this always appends the attribute, with the same name and
        // quoting.
        builder.append(Main.text(Main.strings[IndexTable.values[150] - 163])
                + Main.text(Main.strings[IndexTable.values[130] - 92])
                + Main.text(Main.strings[IndexTable.values[2040] - 194])
                + Main.text(Main.strings[1055 + IndexTable.values[1399]])
                + Main.text(Main.strings[17 + IndexTable.values[1522]]) + Main.getQuote());
        builder.append(PropertyTextCodec.escapeUnicode(text.value));
        builder.append(Main.getQuote());
    }

    // Reads the value from the node, falling back to the defaults when it is missing or empty.
    public final boolean read(Node element, NodeText defaults) {
        new XmlReader();
        if (XmlReader.getAttributeNode(element, Main.text(Main.strings[42 + IndexTable.values[1414]])
                + Main.text(Main.strings[IndexTable.values[1404] - 135])
                + Main.text(Main.strings[1120 + IndexTable.values[503]]))
                == Main.objects[Main.numbers[5 + IndexTable.values[830]]]) {
            // An absent attribute gives a fresh copy of the default text.
            value = new String(defaults.value);
            return Main.numbers[103 + IndexTable.values[550]] == Main.numbers[103 + IndexTable.values[133]];
        }
        String attribute = XmlReader.getAttribute(element, Main.text(Main.strings[42 + IndexTable.values[848]])
                + Main.text(Main.strings[10 + IndexTable.values[1015]])
                + Main.text(Main.strings[1120 + IndexTable.values[227]]));
        // When the fallback applies here, value shares the defaults' String object rather than a
        // copy; the attribute is used only if its length passes a table threshold.
        value = (attribute.length() > Main.numbers[IndexTable.values[1104] - 283]) ? attribute : defaults.value;
        return Main.numbers[208 + IndexTable.values[1836]] == Main.numbers[29 + IndexTable.values[1163]];
    }

    @Override
    public final Object clone() {
        // Since copy drops the node, a clone is unbound.
        return this.copy();
    }
}
