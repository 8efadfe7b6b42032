/**
 * Base answers are empty. getNames, getOptions and getDefaultValues share one static array of twelve empty strings,
 * so callers must not write into it.
 */
public class DefaultInfo extends ArrayHolder
{
  private Object objectSlots[];
  private int intSlots[];
  /**
   * The three kind codes are read from Texts.codeTable at class load.
   */
  private static int firstIndex;
  private static int secondIndex;
  private static int thirdIndex;
  private static String emptyStrings[];
  static
  {
    DefaultInfo.firstIndex = Texts.codeTable[16 + Offsets.values[1732]];
    DefaultInfo.secondIndex = Texts.codeTable[Offsets.values[1756] - 162];
    DefaultInfo.thirdIndex = Texts.codeTable[Offsets.values[1498] - 200];
    // Twelve empty strings make up the one array shared by getNames, getOptions and
    // getDefaultValues.
    emptyStrings = new String[]{"", "", "", "", "", "", "", "", "", "", "", ""};
  }

  public String getHeader()
  {
    // Decoded from one Texts entry on each call. Only this getter and getCaption return decoded
    // text; the other single-string getters here return an empty string.
    return Texts.unshift( Texts.encodedTexts[(Offsets.values[1276] - 49)] );
  }

  public String getSecondaryText()
  {
    return "";
  }

  public String[] getNames()
  {
    return emptyStrings;
  }

  public String getPrimaryText()
  {
    return "";
  }

  public String[] getDefaultValues()
  {
    return emptyStrings;
  }

  public boolean isVisible()
  {
    boolean result = false;
    // True only when the two codeTable entries are equal. No instance state is read, so every
    // object gets the same answer.
    if( Texts.codeTable[67 + Offsets.values[1982]] == Texts.codeTable[67 + Offsets.values[1821]] )
      result = true;
    return result;
  }

  final public String[] getValuesFor( final int kind )
  {
    // Tests run in this order, so if two kind codes share a value, the earlier test wins. A kind
    // matching none of them gets a new empty array, never null.
    if( kind == firstIndex )
      return this.getOptions();
    if( kind == secondIndex )
      return this.getNames();
    if( kind == thirdIndex )
      return this.getDefaultValues();
    return new String[0];
  }

  public String getFooterText()
  {
    return "";
  }

  public String getStatus()
  {
    return "";
  }

  public int getCount()
  {
    // The count is a codeTable entry, not the length of any array.
    return Texts.codeTable[Offsets.values[146] - 100];
  }

  public String getAlias()
  {
    return "";
  }

  public String getKind()
  {
    return "";
  }

  public String getSuffix()
  {
    return "";
  }

  public String getCaption()
  {
    return Texts.unshift( Texts.encodedTexts[(Offsets.values[320] - 197)] );
  }

  public String getNote()
  {
    return "";
  }

  public String getExtra()
  {
    return "";
  }

  public String getTrailer()
  {
    return "";
  }

  public String[] getOptions()
  {
    return emptyStrings;
  }

  public String getQualifier()
  {
    return "";
  }

  public DefaultInfo()
  {
    this.objectSlots = new Object[( Offsets.values[1401] - 44 )];
    this.intSlots = new int[( 11 + Offsets.values[1484] )];
  }
}
