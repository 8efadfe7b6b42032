/**
 * Gives an XmlSetting a fixed empty-state text. The constructor passes a decoded name and the
 * PageBox to XmlSetting, then builds reportText once from decoded pieces with Texts.getBackslash
 * placed between groups of them. It sets the inherited value to a start value read at class load
 * and keeps a BorderSpec in object slot 0. getEmptyText sets that BorderSpec's first int slot and
 * returns the stored text, so every call returns the same String instance.
 */
public final class ReportView extends XmlSetting
{
  /**
   * Read once from Texts.codeTable at class load and copied into value by each constructor call,
   * so every instance starts with the same value.
   */
  static private int initialValue;
  private Object objectSlots[];
  private int intSlots[];
  private String reportText;
  static
  {
    initialValue = Texts.codeTable[(Offsets.values[1252] - 16)];
  }

  @Override
  final public String getEmptyText()
  {
    // Once construction completes, both the array and slot 0 are set, so this flag is written on
    // each later call.
    if( this.objectSlots != null )
      if( this.objectSlots[0] != null )
        ( (BorderSpec) ( this.objectSlots[0] ) ).intSlots[0] = 1;
    // Nothing is rebuilt here; the text was joined once in the constructor.
    return this.reportText;
  }

  public ReportView( final PageBox page )
  {
    super( Texts.unshift( Texts.encodedTexts[(749 + Offsets.values[1767])] ), page );
    // Joined once per instance. It contains ten backslashes, all from Texts.getBackslash rather
    // than from decoded entries.
    this.reportText = Texts.unshift( Texts.encodedTexts[(Offsets.values[1901] - 138)] ) + Texts.unshift( Texts.encodedTexts[596 + Offsets.values[1071]] ) + Texts.unshift( Texts.encodedTexts[(865 + Offsets.values[1502])] ) + Texts.unshift( Texts.encodedTexts[815 + Offsets.values[1222]] ) + Texts.getBackslash() + Texts.unshift( Texts.encodedTexts[(785 + Offsets.values[1890])] ) + Texts.unshift( Texts.encodedTexts[468 + Offsets.values[287]] ) + Texts.unshift( Texts.encodedTexts[817 + Offsets.values[1134]] ) + Texts.unshift( Texts.encodedTexts[(849 + Offsets.values[655])] ) + Texts.unshift( Texts.encodedTexts[1028 + Offsets.values[436]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[1546] - 387)] ) + Texts.unshift( Texts.encodedTexts[82 + Offsets.values[82]] ) + Texts.getBackslash() + Texts.unshift( Texts.encodedTexts[(Offsets.values[1576] - 32)] ) + Texts.getBackslash() + Texts.unshift( Texts.encodedTexts[(20 + Offsets.values[1476])] ) + Texts.unshift( Texts.encodedTexts[739 + Offsets.values[731]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[1396] - 144)] ) + Texts.unshift( Texts.encodedTexts[879 + Offsets.values[618]] ) + Texts.getBackslash() + Texts.unshift( Texts.encodedTexts[(1027 + Offsets.values[586])] ) + Texts.unshift( Texts.encodedTexts[10 + Offsets.values[1852]] ) + Texts.unshift( Texts.encodedTexts[728 + Offsets.values[532]] ) + Texts.unshift( Texts.encodedTexts[898 + Offsets.values[707]] ) + Texts.unshift( Texts.encodedTexts[714 + Offsets.values[2003]] ) + Texts.getBackslash() + Texts.unshift( Texts.encodedTexts[(36 + Offsets.values[1996])] ) + Texts.unshift( Texts.encodedTexts[656 + Offsets.values[47]] ) + Texts.getBackslash() + Texts.unshift( Texts.encodedTexts[(832 + Offsets.values[1538])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[554] - 160] ) + Texts.unshift( Texts.encodedTexts[(1013 + Offsets.values[1507])] ) + Texts.unshift( Texts.encodedTexts[806 + Offsets.values[1489]] ) + Texts.unshift( Texts.encodedTexts[(577 + Offsets.values[833])] ) + Texts.unshift( Texts.encodedTexts[693 + Offsets.values[395]] ) + Texts.getBackslash() + Texts.unshift( Texts.encodedTexts[(Offsets.values[1469] - 269)] ) + Texts.unshift( Texts.encodedTexts[6 + Offsets.values[516]] ) + Texts.unshift( Texts.encodedTexts[808 + Offsets.values[1014]] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1147] - 161] ) + Texts.getBackslash() + Texts.unshift( Texts.encodedTexts[(34 + Offsets.values[340])] ) + Texts.unshift( Texts.encodedTexts[898 + Offsets.values[615]] ) + Texts.unshift( Texts.encodedTexts[847 + Offsets.values[663]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[869] - 333)] ) + Texts.unshift( Texts.encodedTexts[849 + Offsets.values[615]] ) + Texts.getBackslash() + Texts.unshift( Texts.encodedTexts[(Offsets.values[1596] - 287)] ) + Texts.getBackslash() + Texts.unshift( Texts.encodedTexts[275 + Offsets.values[1169]] ) + Texts.unshift( Texts.encodedTexts[1026 + Offsets.values[1661]] ) + Texts.unshift( Texts.encodedTexts[847 + Offsets.values[192]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[48] - 252)] ) + Texts.unshift( Texts.encodedTexts[725 + Offsets.values[470]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[1548] - 19)] ) + Texts.unshift( Texts.encodedTexts[832 + Offsets.values[2045]] );
    this.objectSlots = new Object[( Offsets.values[561] - 139 )];
    this.intSlots = new int[( 11 + Offsets.values[1465] )];
    // value is inherited and is set after super returns, replacing whatever the XmlSetting
    // constructor stored in it.
    this.value = initialValue;
    // The BorderSpec is stored last, so getEmptyText only writes to it after construction has
    // finished.
    this.objectSlots[0] = new BorderSpec();
  }
}
