/**
 * A ColorOption that passes the context, settings panel and two table texts to its superclass and
 * adds no behaviour of its own.
 */
public final class NamedPanel extends ColorOption {
    public NamedPanel(AppContext appContext, StyleSettingsPanel styleSettingsPanel) {
        super(appContext, styleSettingsPanel, StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1525] - 98]), StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1237] - 315]));
        this.guardSlots[0] = new LineStyle();
    }

    private Object[] guardSlots = new Object[10 + IndexTable.values[587]];
    private int[] guardCounts = new int[IndexTable.values[1489] - 81];
}
