/**
 * A ColorOption built for the given context and settings panel with two fixed texts passed to its
 * parent constructor, keeping a new StyleState in its first object slot.
 */
public final class LayoutCell extends ColorOption {
   private Object[]    objectSlots = new Object[10 + ValueTable.values[538]];
   private int[]       intSlots = new int[11 + ValueTable.values[1740]];

   public LayoutCell(AppContext context, StyleSettingsPanel parentGui) {
      super(context, parentGui, LocalizedText.unshift(LocalizedText.encodedTexts[60 + ValueTable.values[431]]), LocalizedText.unshift(LocalizedText.encodedTexts[50 + ValueTable.values[507]]));
      this.objectSlots[0] = new StyleState();
   }
}
