/**
 * Registers a ConfigHolder page with ServiceHub under a key joined from five LocalizedText.unshift
 * results, then sets index to DEFAULT_INDEX and stores a TextSettings in the first entries slot.
 * Both index constants come from the shared code table, and this class never compares index with
 * MAX_INDEX.
 */
public final class IndexPanel extends ConfigHolder {

    public static final int DEFAULT_INDEX = LocalizedText.codeTable[ValueTable.values[847] - 13];

    public static final int MAX_INDEX = LocalizedText.codeTable[11 + ValueTable.values[538]];

    public int index;

    Object[] entries = new Object[ValueTable.values[1798] - 279];

    private int[] values = new int[ValueTable.values[1806] - 94];

    public IndexPanel(ServiceHub root) {
        super(root);
        root.putPage(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[90] - 123]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[888]]) + LocalizedText.unshift(LocalizedText.encodedTexts[2 + ValueTable.values[1362]]) + LocalizedText.unshift(LocalizedText.encodedTexts[7 + ValueTable.values[1395]]) + LocalizedText.unshift(LocalizedText.encodedTexts[77 + ValueTable.values[918]]), this);
        index = DEFAULT_INDEX;
        entries[0] = new TextSettings();
    }
}
