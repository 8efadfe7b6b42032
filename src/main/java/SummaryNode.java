/*
 * Summarizes a CompositeBlock's children through the ListSummary hooks. isVisible and writeContent
 * walk the block's children, cast each one to TreeItem and check whether it is a PanelComponent.
 * writeContent writes one line quoting a child panel component's title, but only when the block
 * has enough children and the loop's flag ends up differing from a table comparison. formatList
 * returns one fixed text for lists above a threshold and an empty string otherwise. The answers of
 * isVisible and isValid all come from comparing pairs of table values.
 */
import java.util.ArrayList;

// A list summary over the children of a composite block
public final class SummaryNode extends ListSummary {
    private Object[] spareObjects = new Object[OffsetTable.values[497]-209];
    private int[] spareInts = new int[11 + OffsetTable.values[709]];

    // Return a fixed text when the list is larger than a threshold, else an empty string
    @Override
    public final String formatList(ArrayList list) {
        // Only the list's size matters here, never its elements, and an empty list falls through
        // to the empty string.
        if (list.size() > TextTable.codeTable[5 + OffsetTable.values[1390]]) {
            TextBuilder builder = new TextBuilder();
            builder.append(TextTable.unshift(TextTable.encodedTexts[1345 + OffsetTable.values[378]]));
            return builder.toString();
        } else {
            return "";
        }
    }

    // Decide visibility from whether the block is empty and whether all children are panel components
    @Override
    public final boolean isVisible() {
        // ruleSet is cast to CompositeBlock, so a different rule set makes this throw
        // ClassCastException.
        ArrayList children = ((CompositeBlock)this.ruleSet).children;
        if (children.size() == TextTable.codeTable[OffsetTable.values[1794]-348]) {
            return (TextTable.codeTable[OffsetTable.values[493]-58] == TextTable.codeTable[OffsetTable.values[1265]-31]);
        }
        for (int i = TextTable.codeTable[5 + OffsetTable.values[1350]]; i < children.size(); i++) {
            // Each child is cast to TreeItem before the instanceof test, so a child of another
            // type throws ClassCastException rather than counting as a non-panel.
            if (!(((TreeItem)children.get(i)) instanceof PanelComponent)) {
                return (TextTable.codeTable[178 + OffsetTable.values[619]] == TextTable.codeTable[OffsetTable.values[1597]-286]);
            }
        }
        return (TextTable.codeTable[240 + OffsetTable.values[1338]] == TextTable.codeTable[46 + OffsetTable.values[1018]]);
    }

    // Pass the owner, the block and a fixed title to the superclass
    SummaryNode(ReportTransformer parent, CompositeBlock blk) {
        // The title passed to ListSummary is a fixed table text, the same for every instance.
        super(parent, blk, TextTable.unshift(TextTable.encodedTexts[591 + OffsetTable.values[1093]]));
        this.spareObjects[0] = new ColorStyle();
    }

    // Write a line naming the first child panel component when some panel component has children
    @Override
    public final void writeContent(TextBuilder builder) {
        if (this.spareObjects != null && this.spareObjects[0] != null) {
            ((ColorStyle)this.spareObjects[0]).counts[0] = 1;
        }
        final String newline = TextTable.getNewline();
        // With fewer children than the table threshold, nothing is written and the builder is left
        // untouched.
        if (((CompositeBlock)this.ruleSet).children.size() < TextTable.codeTable[OffsetTable.values[1619]-355]) {
            return;
        }
        boolean rule1 = TextTable.codeTable[OffsetTable.values[381]-13] == TextTable.codeTable[204 + OffsetTable.values[1080]];
        ArrayList children = ((CompositeBlock)this.ruleSet).children;
        for (int i = TextTable.codeTable[OffsetTable.values[1287]-77]; i < children.size(); i++) {
            TreeItem node;
            // The child's own children count is compared with the same table expression used as
            // the loop's start index. The first match sets the flag and stops the scan.
            if (((node = (TreeItem)children.get(i)) instanceof PanelComponent) && ((PanelComponent)node).children.size() > TextTable.codeTable[OffsetTable.values[1287]-77]) {
                rule1 = (TextTable.codeTable[50 + OffsetTable.values[1398]] == TextTable.codeTable[OffsetTable.values[1620]-143]);
                break;
            }
        }
        // The flag is compared with a third table comparison, which decides whether the line is
        // written.
        if (rule1 == (TextTable.codeTable[253 + OffsetTable.values[1496]] == TextTable.codeTable[6 + OffsetTable.values[1910]])) return;
        if (((CompositeBlock)this.ruleSet).children.get(TextTable.codeTable[5 + OffsetTable.values[1019]]) instanceof PanelComponent) {
            // The child is fetched again by its table index and cast, after the instanceof test on
            // the line above.
            PanelComponent component = (PanelComponent)((CompositeBlock)this.ruleSet).children.get(TextTable.codeTable[OffsetTable.values[1997]-381]);
            builder.append(TextTable.getTab() + TextTable.getTab() + TextTable.getTab()
                    + TextTable.unshift(TextTable.encodedTexts[1158 + OffsetTable.values[1941]])
                    + TextTable.unshift(TextTable.encodedTexts[831 + OffsetTable.values[847]])
                    + TextTable.getQuote()
                    + component.getTitle()
                    + TextTable.getQuote()
                    + TextTable.unshift(TextTable.encodedTexts[832 + OffsetTable.values[153]])
                    + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[412]-109])
                    + newline);
        }
    }

    // Return the result of a fixed table comparison
    @Override
    public final boolean isValid() {
        // The helper write is skipped while spareObjects is not yet set. The return value depends
        // only on two table entries, never on this node's state.
        if (this.spareObjects != null && this.spareObjects[0] != null) {
            ((ColorStyle)this.spareObjects[0]).slots11[5] = this;
        }
        return (TextTable.codeTable[151 + OffsetTable.values[2039]] == TextTable.codeTable[98 + OffsetTable.values[1420]]);
    }
}
