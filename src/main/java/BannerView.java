/**
 * Defines a ReportSection whose title is one fixed text, built once when the class loads. Each
 * instance passes the source it was given, that source's detail field and the shared title to the
 * ReportSection constructor. It then sizes two private slot arrays from Offsets.values and stores
 * a new ColorChooserListener2 in the first object slot.
 */
public final class BannerView extends ReportSection
{
  private Object objectSlots[];
  private int intSlots[];
  /**
   * Built once, at class initialization, by joining many pieces in order. Most pieces are
   * Texts.unshift applied to an entry of Texts.encodedTexts, whose index is a constant added to or
   * subtracted from an Offsets.values entry. Four pieces come from Texts.getQuote and sit in two
   * pairs, each pair around a single decoded piece. Because this is static, Texts and Offsets are
   * initialized before the first BannerView can be built.
   */
  private static String title = Texts.unshift( Texts.encodedTexts[903 + Offsets.values[295]] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[1688]] ) + Texts.unshift( Texts.encodedTexts[(54 + Offsets.values[1732])] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[1144]] ) + Texts.unshift( Texts.encodedTexts[370 + Offsets.values[433]] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1125] - 198] ) + Texts.unshift( Texts.encodedTexts[18 + Offsets.values[527]] ) + Texts.unshift( Texts.encodedTexts[1238 + Offsets.values[1481]] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[1109]] ) + Texts.unshift( Texts.encodedTexts[1333 + Offsets.values[1913]] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[40] - 70] ) + Texts.getQuote() + Texts.unshift( Texts.encodedTexts[1481 + Offsets.values[4]] ) + Texts.getQuote() + Texts.unshift( Texts.encodedTexts[Offsets.values[934] - 231] ) + Texts.unshift( Texts.encodedTexts[1191 + Offsets.values[1076]] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1112] - 242] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1052] - 198] ) + Texts.unshift( Texts.encodedTexts[1190 + Offsets.values[1397]] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1456] - 145] ) + Texts.unshift( Texts.encodedTexts[2180 + Offsets.values[1975]] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[256] - 188] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[510] - 297] ) + Texts.unshift( Texts.encodedTexts[1238 + Offsets.values[1030]] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[269]] ) + Texts.unshift( Texts.encodedTexts[1333 + Offsets.values[1912]] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1043] - 39] ) + Texts.getQuote() + Texts.unshift( Texts.encodedTexts[1481 + Offsets.values[974]] ) + Texts.getQuote() + Texts.unshift( Texts.encodedTexts[Offsets.values[732] - 223] ) + Texts.unshift( Texts.encodedTexts[370 + Offsets.values[109]] ) + Texts.unshift( Texts.encodedTexts[18 + Offsets.values[668]] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1113] - 333] ) + Texts.unshift( Texts.encodedTexts[1097 + Offsets.values[1178]] ) + Texts.unshift( Texts.encodedTexts[19 + Offsets.values[584]] ) + Texts.unshift( Texts.encodedTexts[2181 + Offsets.values[1213]] );
  public BannerView( ChartSource chartSource )
  {
    // chartSource must not be null: its detail field is read here, before the section exists, so a
    // null source throws NullPointerException.
    super( chartSource, chartSource.detail, title );
    this.objectSlots = new Object[( 10 + Offsets.values[1644] )];
    this.intSlots = new int[( 11 + Offsets.values[406] )];
    // Slot 0 is written here, so the object array sized from Offsets.values must hold at least one
    // entry or this store throws.
    this.objectSlots[0] = new ColorChooserListener2();
  }
}
