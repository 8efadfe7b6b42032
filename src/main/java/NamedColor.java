import java.awt.Color;

public class NamedColor extends ArrayHolder {
    public String name;

    public boolean visible;

    public Color color;

    public boolean bold;

    private Object[] cache = new Object[ValueTable.values[1591] - 156];

    private int[] counts = new int[11 + ValueTable.values[1218]];

    /**
     * visible and bold come from fixed code table comparisons. color starts as the shared
     * StyleSettingsPanel.defaultColor reference.
     */
    public NamedColor(String name) {
        this.name = name;
        this.visible = (LocalizedText.codeTable[ValueTable.values[975] - 154] == LocalizedText.codeTable[220 + ValueTable.values[1984]]);
        this.color = StyleSettingsPanel.defaultColor;
        this.bold = (LocalizedText.codeTable[37 + ValueTable.values[308]] == LocalizedText.codeTable[143 + ValueTable.values[1634]]);
    }
}
