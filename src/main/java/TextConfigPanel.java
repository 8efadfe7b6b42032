/**
 * Registers a ConfigHolder page with ServiceHub under a key joined from five LocalizedText.unshift
 * results, then fills in defaults. mode starts at DEFAULT_MODE, and the title is two texts
 * followed by the MODE_NUMERIC value written as a number. label gets one text and text starts
 * empty. A LineStyle goes into the first slots entry. count stays at the int default of zero, and
 * MODE_TEXT is only declared here.
 */
public final class TextConfigPanel extends ConfigHolder {

    public static final int DEFAULT_MODE = LocalizedText.codeTable[ValueTable.values[1839] - 120];

    public static final int MODE_TEXT = LocalizedText.codeTable[11 + ValueTable.values[1540]], MODE_NUMERIC = LocalizedText.codeTable[ValueTable.values[2000] - 192];

    public int mode;

    public String title, label, text;

    public int count;

    Object[] slots = new Object[10 + ValueTable.values[425]];

    private int[] counters = new int[11 + ValueTable.values[396]];

    public TextConfigPanel(ServiceHub root) {
        super(root);
        root.putPage(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1334] - 135]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[370]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1370] - 177]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1357]]) + LocalizedText.unshift(LocalizedText.encodedTexts[856 + ValueTable.values[943]]), this);
        mode = DEFAULT_MODE;
        title = LocalizedText.unshift(LocalizedText.encodedTexts[593 + ValueTable.values[1130]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[680] - 127]) + MODE_NUMERIC;
        label = LocalizedText.unshift(LocalizedText.encodedTexts[867 + ValueTable.values[80]]);
        text = "";
        slots[0] = new LineStyle();
    }
}
