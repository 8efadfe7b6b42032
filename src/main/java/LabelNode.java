/**
 * Builds a label whose text is lookupString of the selector's selected name; the second superclass
 * argument compares two table entries.
 */
public final class LabelNode extends FittedLabel {
    private Object[] refs = new Object[1 + IndexTable.values[1054]];
    private int[] slots = new int[11 + IndexTable.values[944]];

    public LabelNode(SelectorElement selector) {
        super(lookupString(selector.selectedName.toString()), TextTable.codeTable[IndexTable.values[1045] - 112] == TextTable.codeTable[IndexTable.values[1016] - 61]);
        this.refs[0] = new ThemeDefaults();
    }
}
