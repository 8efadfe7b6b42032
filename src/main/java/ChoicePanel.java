/**
 * Creates a ConfigHolder page that registers itself with ServiceHub under a key joined from five
 * LocalizedText.unshift results. It starts with an empty label, state at STATE_B and fallbackState
 * at STATE_E, where every STATE constant is read from the shared code table. A ColorStyle2 is
 * stored in the first slot of items.
 */
public final class ChoicePanel extends ConfigHolder {
    public static final int STATE_A = LocalizedText.codeTable[ValueTable.values[770] - 120], STATE_B = LocalizedText.codeTable[17 + ValueTable.values[1148]], STATE_C = LocalizedText.codeTable[ValueTable.values[28] - 9], STATE_D = LocalizedText.codeTable[13 + ValueTable.values[1969]], STATE_E = LocalizedText.codeTable[ValueTable.values[275] - 201], STATE_F = LocalizedText.codeTable[107 + ValueTable.values[1602]];

    public String label;

    public int state;

    public int fallbackState;

    Object[] items = new Object[ValueTable.values[1147] - 233];

    private int[] buffer = new int[11 + ValueTable.values[693]];

    public ChoicePanel(ServiceHub root) {
        super(root);
        label = "";
        state = STATE_B;
        fallbackState = STATE_E;
        root.putPage(LocalizedText.unshift(LocalizedText.encodedTexts[11 + ValueTable.values[407]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[608]]) + LocalizedText.unshift(LocalizedText.encodedTexts[449 + ValueTable.values[629]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1153]]) + LocalizedText.unshift(LocalizedText.encodedTexts[538 + ValueTable.values[1920]]), this);
        items[0] = new ColorStyle2();
    }
}
