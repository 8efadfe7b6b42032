/**
 * Base item description tied to an XmlSettingsHandler. The constructor records the handler, index,
 * header and level, and each text hook returns an empty string unless a subclass overrides it.
 * index, level and header are public, so any caller can change them after construction.
 */
public class ItemInfo extends ArrayHolder
{
  public int index;
  public int level;
  public String header;
  private XmlSettingsHandler owner;
  private Object objectSlots[];
  private int intSlots[];
  public String getTooltip( final int value )
  {
    return "";
  }

  public ItemInfo( final XmlSettingsHandler owner, final int index, final String header, final int level )
  {
    this.objectSlots = new Object[( 10 + Offsets.values[689] )];
    this.intSlots = new int[( 11 + Offsets.values[868] )];
    this.owner = owner;
    this.index = index;
    this.header = header;
    this.level = level;
  }

  public String getHint()
  {
    return "";
  }

  public String getSummary()
  {
    return "";
  }

  public String getDetails()
  {
    return "";
  }

  public String getLabelFor( final int value )
  {
    return "";
  }
}
