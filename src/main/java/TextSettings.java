/**
 * Holds three public text fields and a flag, plus package-visible arrays sized from table entries;
 * the constructor clears the texts and sets the flag from a table comparison.
 */
public final class TextSettings extends ArrayHolder {
    public String  text1;
    public String  text2;
    public String  text3;
    public boolean flagged;
    Object[]    extraObjects = new Object[ValueTable.values[1402] - 177];
    int[]       extraInts = new int[7 + ValueTable.values[243]];

    public TextSettings () {
        text1 = null;
        text2 = null;
        text3 = null;
        flagged = LocalizedText.codeTable[ValueTable.values[1884] + 228] == LocalizedText.codeTable[ValueTable.values[941] - 69];
    }
}
