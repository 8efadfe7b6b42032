/**
 * A ColorOption whose constructor hands the context, the settings panel and two texts from
 * LocalizedText.unshift to the parent, then stores a new StyleValue in the first cache slot.
 */
public final class CategoryGroup extends ColorOption {
    private Object[] cache = new Object[ValueTable.values[1258] - 223];

    private int[] counts = new int[11 + ValueTable.values[425]];

    public CategoryGroup(AppContext context, StyleSettingsPanel panel) {
        super(context, panel, LocalizedText
                .unshift(LocalizedText.encodedTexts[ValueTable.values[894] - 270]), LocalizedText
                        .unshift(LocalizedText.encodedTexts[63 + ValueTable.values[820]]));
        this.cache[0] = new StyleValue();
    }
}
