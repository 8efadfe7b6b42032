/**
 * A NamedColor whose name is decoded from one Texts entry. The constructor also sizes two slot
 * arrays from Offsets.values and keeps a LineStyle in object slot 0.
 */
public final class StartupView extends NamedColor
{
  private Object objectSlots[];
  private int intSlots[];
  public StartupView()
  {
    super( Texts.unshift( Texts.encodedTexts[(Offsets.values[1769] - 123)] ) );
    this.objectSlots = new Object[( Offsets.values[1502] - 140 )];
    this.intSlots = new int[( Offsets.values[1397] - 37 )];
    // Decoded value is discarded
    Texts.unshift( Texts.encodedTexts[(Offsets.values[1968] - 123)] );
    this.objectSlots[0] = new LineStyle();
  }
}
