/**
 * ReportSection for a PanelComponent: passes the owner, its detail field and the fixed TITLE to
 * the superclass constructor, then stores a StyledBoxRenderer in the first objects2 slot. TITLE is
 * built once, when the class is initialised, by joining many LocalizedText.unshift results in a
 * fixed order, with two LocalizedText.getQuote() values placed around one piece. Because TITLE is
 * static, every instance shares that one string, so changing any piece or its position changes the
 * title of every dialog. Both objects2 and counts are sized from ValueTable values.
 */
public final class TitledDialog extends ReportSection {
    private static String TITLE = LocalizedText.unshift(LocalizedText.encodedTexts[859 + ValueTable.values[1337]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1808] - 329]) + LocalizedText.unshift(LocalizedText.encodedTexts[54 + ValueTable.values[1246]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[686] - 89]) + LocalizedText.unshift(LocalizedText.encodedTexts[360 + ValueTable.values[207]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2003] - 134]) + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[189]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1238 + ValueTable.values[77]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[966]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1333 + ValueTable.values[627]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[276]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1366 + ValueTable.values[1096]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[4 + ValueTable.values[834]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1467 + ValueTable.values[901]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1399] - 47]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1378] - 317]) + LocalizedText.unshift(LocalizedText.encodedTexts[1126 + ValueTable.values[551]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[591] - 183]) + LocalizedText.unshift(LocalizedText.encodedTexts[2047 + ValueTable.values[1178]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1891] - 109]) + LocalizedText.unshift(LocalizedText.encodedTexts[796 + ValueTable.values[841]]);

    private Object[] objects2 = new Object[ValueTable.values[651] - 163];

    private int[] counts = new int[11 + ValueTable.values[1501]];

    public TitledDialog(PanelComponent owner) {
        super(owner, owner.detail, TITLE);
        objects2[0] = new StyledBoxRenderer();
    }
}
