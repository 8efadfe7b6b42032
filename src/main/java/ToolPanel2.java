/**
 * A NamedColor whose constructor gives the superclass a decoded name, decodes one more text
 * without keeping it, and stores a new IntegerField in holders[0].
 */
public final class ToolPanel2 extends NamedColor {
    private int[] counters = new int[ValueTable.values[1105] - 32];
    private Object[] holders = new Object[10 + ValueTable.values[1793]];

    public ToolPanel2() {
        super(LocalizedText.unshift(LocalizedText.encodedTexts[65 + ValueTable.values[1762]]));

        LocalizedText.unshift(LocalizedText.encodedTexts[59 + ValueTable.values[1743]]);
        holders[0] = new IntegerField();
    }

}
