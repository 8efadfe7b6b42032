/**
 * A ColorOption given the model, the settings panel and two decoded texts; once the superclass
 * constructor returns, a new NodeText fills the first entry of slots25.
 */
public final class ZoneCell extends ColorOption {

  // slot definitions
  private Object slots25[] = new Object[ValueTable.values[1305]-94];
  private int slotTags[] = new int[ValueTable.values[146]-157];

  // constructor
  public ZoneCell( final AppContext model, final StyleSettingsPanel mainPanel ) {
    super( model, mainPanel, LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[636]-163] ), LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1521]-300] ) );

  slots25[0] = new NodeText();
  }
}
