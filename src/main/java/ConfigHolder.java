/**
 * Holds a ServiceHub in the public settings field and sizes two private slot arrays from
 * Offsets.values. Loading the class calls Texts.getNewline once and ignores its result.
 */
public class ConfigHolder extends ArrayHolder
{
  public ServiceHub settings;
  private Object objectSlots[];
  private int intSlots[];
  static
  {
    Texts.getNewline();
  }

  public ConfigHolder( final ServiceHub settings )
  {
    this.objectSlots = new Object[( Offsets.values[756] - 339 )];
    this.intSlots = new int[( 11 + Offsets.values[1212] )];
    this.settings = settings;
  }
}
