/**
 * Fills in ItemInfo's text hooks with fixed texts joined from decoded Texts pieces; getTooltip and
 * getLabelFor place the given int inside the text. The constructor passes ItemInfo the handler and
 * index, a decoded header and level 2, then keeps a FontStyle in object slot 0. getDetails stores
 * this object in that FontStyle's slots before building its two-line text.
 */
final public class DetailedItemInfo extends ItemInfo
{
  private Object objectSlots[];
  private int intSlots[];
  @Override
  final public String getSummary()
  {
    // Ten parts joined on each call: eight decoded pieces plus two Texts.getQuote calls wrapped
    // around one of them.
    return Texts.unshift( Texts.encodedTexts[(1016 + Offsets.values[735])] ) + Texts.unshift( Texts.encodedTexts[9 + Offsets.values[1]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[1504] - 127)] ) + Texts.unshift( Texts.encodedTexts[19 + Offsets.values[1640]] ) + Texts.unshift( Texts.encodedTexts[90 + Offsets.values[194]] ) + Texts.unshift( Texts.encodedTexts[(849 + Offsets.values[1600])] ) + Texts.getQuote() + Texts.unshift( Texts.encodedTexts[Offsets.values[1694] - 285] ) + Texts.getQuote() + Texts.unshift( Texts.encodedTexts[458 + Offsets.values[643]] );
  }

  @Override
  final public String getTooltip( final int value )
  {
    // value goes after the first two decoded pieces and before the last five. String concatenation
    // writes it in decimal, so -3 appears as -3.
    return Texts.unshift( Texts.encodedTexts[(956 + Offsets.values[1094])] ) + Texts.unshift( Texts.encodedTexts[949 + Offsets.values[444]] ) + value + Texts.unshift( Texts.encodedTexts[(844 + Offsets.values[1832])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[554] - 169] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[621] - 376)] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1393] - 216] ) + Texts.unshift( Texts.encodedTexts[(1094 + Offsets.values[597])] );
  }

  @Override
  final public String getHint()
  {
    // A single decoded piece, returned on every call.
    return Texts.unshift( Texts.encodedTexts[(Offsets.values[1393] - 88)] );
  }

  /**
   * Builds two lines, each opening with three tabs and ending with ReportTransformer.banner. toString
   * joins them in the order they were appended.
   */
  @Override
  final public String getDetails()
  {
    // The write is skipped while objectSlots or its first entry is still null, which stays true
    // until the constructor's last statement.
    if( this.objectSlots != null )
      if( this.objectSlots[0] != null )
        ( (FontStyle) ( this.objectSlots[0] ) ).slots[5] = this;
    final TextBuilder builder;
    ( builder = new TextBuilder() ).append( Texts.getTab() + Texts.getTab() + Texts.getTab() + Texts.unshift( Texts.encodedTexts[(Offsets.values[1364] - 269)] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[425]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[1107] - 204)] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1391] - 362] ) + Texts.unshift( Texts.encodedTexts[(1057 + Offsets.values[1498])] ) + Texts.unshift( Texts.encodedTexts[36 + Offsets.values[131]] ) + Texts.unshift( Texts.encodedTexts[1278 + Offsets.values[1922]] ) + Texts.unshift( Texts.encodedTexts[(751 + Offsets.values[126])] ) + Texts.unshift( Texts.encodedTexts[470 + Offsets.values[270]] ) + Texts.unshift( Texts.encodedTexts[(1 + Offsets.values[689])] ) + Texts.unshift( Texts.encodedTexts[782 + Offsets.values[871]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[737] - 292)] ) + Texts.unshift( Texts.encodedTexts[1094 + Offsets.values[2024]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[1082] - 60)] ) + ReportTransformer.banner );
    // The second line places two getQuote calls around one decoded piece in the middle.
    builder.append( Texts.getTab() + Texts.getTab() + Texts.getTab() + Texts.unshift( Texts.encodedTexts[(129 + Offsets.values[1349])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[33] - 92] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[1989] - 21)] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[1966]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[446] - 169)] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1988] - 127] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[869] - 321)] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[412] - 145] ) + Texts.unshift( Texts.encodedTexts[(1277 + Offsets.values[920])] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[1197]] ) + Texts.unshift( Texts.encodedTexts[(6 + Offsets.values[1575])] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[1216]] ) + Texts.getQuote() + Texts.unshift( Texts.encodedTexts[(1022 + Offsets.values[1936])] ) + Texts.getQuote() + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[1912]] ) + Texts.unshift( Texts.encodedTexts[(664 + Offsets.values[493])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[747] - 249] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[91] - 154)] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[868]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[371] - 160)] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[1872]] ) + Texts.unshift( Texts.encodedTexts[17 + Offsets.values[147]] ) + Texts.unshift( Texts.encodedTexts[(37 + Offsets.values[1296])] ) + ReportTransformer.banner );
    return builder.toString();
  }

  @Override
  final public String getLabelFor( final int value )
  {
    // value is written in decimal after three decoded pieces and before one more; for example, 7
    // appears as the text 7.
    return Texts.unshift( Texts.encodedTexts[712 + Offsets.values[201]] ) + Texts.unshift( Texts.encodedTexts[1276 + Offsets.values[165]] ) + Texts.unshift( Texts.encodedTexts[(1014 + Offsets.values[1219])] ) + value + Texts.unshift( Texts.encodedTexts[807 + Offsets.values[999]] );
  }

  public DetailedItemInfo( final XmlSettingsHandler handler, final int index )
  {
    // Every DetailedItemInfo passes level 2, and its header is decoded from one Texts entry on
    // each construction.
    super( handler, index, Texts.unshift( Texts.encodedTexts[Offsets.values[912] - 366] ), 2 );
    this.objectSlots = new Object[( 10 + Offsets.values[38] )];
    this.intSlots = new int[( 11 + Offsets.values[1] )];
    // The FontStyle is stored last, and getDetails reaches it only through the null checks.
    this.objectSlots[0] = new FontStyle();
  }
}
