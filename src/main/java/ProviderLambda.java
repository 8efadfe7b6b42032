/**
 * A ColumnNames implementation whose every answer is text made by LocalizedText.unshift from an
 * encodedTexts entry, each index being a literal offset plus a ValueTable.values entry. The key
 * and the four label arrays are decoded once, when the class initializes, and are shared by all
 * instances. The other string getters decode and join their pieces again on each call. isEnabled
 * depends only on a codeTable comparison. The class and all of its overrides are final, so a
 * subclass cannot replace these values.
 */
public final class ProviderLambda extends ColumnNames {

  /**
   * Decoded once at class initialization and returned as is by getKey, so every call yields the
   * same String object.
   */
  private static String displayName = LocalizedText.unshift( LocalizedText.encodedTexts[521+ValueTable.values[1503]] );

  /**
   * Twelve decoded entries, returned by getDefaultNames. Like the other arrays here it is static
   * and its reference is handed out directly, so a caller that writes into the returned array
   * changes it for every instance and for every later call.
   */
  private static String[] labelsA = new String[] {
      LocalizedText.unshift( LocalizedText.encodedTexts[164+ValueTable.values[47]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[168+ValueTable.values[450]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[341+ValueTable.values[1329]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[222+ValueTable.values[408]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[453+ValueTable.values[1519]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[526+ValueTable.values[1343]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[257+ValueTable.values[1987]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[346+ValueTable.values[1993]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[528+ValueTable.values[1164]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[529+ValueTable.values[1937]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[158+ValueTable.values[1532]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[144+ValueTable.values[621]] )
  };

  /**
   * Twelve decoded entries, the same count as labelsA; getNames returns this array itself.
   */
  private static String[] labelsB = new String[] {
      LocalizedText.unshift( LocalizedText.encodedTexts[494+ValueTable.values[1161]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[532+ValueTable.values[457]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[285+ValueTable.values[1478]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[306+ValueTable.values[1347]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[533+ValueTable.values[340]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[447+ValueTable.values[210]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[252+ValueTable.values[1442]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[265+ValueTable.values[335]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[535+ValueTable.values[1899]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[536+ValueTable.values[1405]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[272+ValueTable.values[221]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[32+ValueTable.values[529]] )
  };

  /**
   * Seven decoded entries, filled at class initialization in the same way as the other arrays.
   */
  private static String[] labelsC = new String[] {
      LocalizedText.unshift( LocalizedText.encodedTexts[123+ValueTable.values[607]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[113+ValueTable.values[1757]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[383+ValueTable.values[1276]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[537+ValueTable.values[360]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[347+ValueTable.values[1306]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[538+ValueTable.values[1518]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[361+ValueTable.values[837]] )
  };

  /**
   * Seven decoded entries; getAliases returns this array itself.
   */
  private static String[] labelsD = new String[] {
      LocalizedText.unshift( LocalizedText.encodedTexts[49+ValueTable.values[1364]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[111+ValueTable.values[3]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[220+ValueTable.values[1998]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[289+ValueTable.values[1307]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[450+ValueTable.values[804]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[161+ValueTable.values[56]] ),
      LocalizedText.unshift( LocalizedText.encodedTexts[227+ValueTable.values[510]] )
  };


  // slot definitions
  private Object slots[] = new Object[10+ValueTable.values[1899]];
  /**
   * Both slot arrays are created per instance, with sizes read from ValueTable when the object is
   * built; a negative computed size throws NegativeArraySizeException during construction.
   */
  private int slotTags[] = new int[11+ValueTable.values[404]];


  @Override
  public final boolean isEnabled() {
    // The answer rests only on whether two codeTable entries are equal. No field of this class
    // takes part, so the result can only change if codeTable itself changes.
    if( LocalizedText.codeTable[ValueTable.values[252]-28] == LocalizedText.codeTable[36+ValueTable.values[1703]] )
      return true;
    else
      return false;
  }

  /**
   * Seventeen decoded pieces are joined in order on every call. Unlike getKey nothing is cached,
   * so each call repeats the decoding and returns a new String.
   */
  @Override
  public final String getPrefix() { return LocalizedText.unshift( LocalizedText.encodedTexts[292+ValueTable.values[2008]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[1+ValueTable.values[2017]] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[377+ValueTable.values[64]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1323]-267] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[547+ValueTable.values[156]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[1+ValueTable.values[2046]] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[156+ValueTable.values[1723]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[1+ValueTable.values[1227]] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[442+ValueTable.values[1305]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[193]-228] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[545+ValueTable.values[1436]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1033]-327] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[87+ValueTable.values[1556]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1558]-375] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[544+ValueTable.values[1965]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[1+ValueTable.values[1963]] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[189+ValueTable.values[1289]] ); }

  /**
   * Three decoded pieces, joined anew on each call.
   */
  @Override
  public final String getLabel() { return LocalizedText.unshift( LocalizedText.encodedTexts[552+ValueTable.values[1720]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[902]-181] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[302+ValueTable.values[654]] ); }

  /**
   * The only string getter that returns a cached value rather than decoding on each call.
   */
  @Override
  public final String getKey() { return displayName; }

  @Override
  public final String getHeader() { return LocalizedText.unshift( LocalizedText.encodedTexts[487+ValueTable.values[1399]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[526]-42] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[250+ValueTable.values[983]] ); }

  @Override
  public final String getFooter() { return LocalizedText.unshift( LocalizedText.encodedTexts[552+ValueTable.values[51]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[1+ValueTable.values[15]] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[553+ValueTable.values[581]] ); }

  @Override
  public final String getHint() { return LocalizedText.unshift( LocalizedText.encodedTexts[222+ValueTable.values[328]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1125]-198] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[553+ValueTable.values[209]] ); }

  /**
   * Nine decoded pieces joined on each call, the longest text here after getPrefix.
   */
  @Override
  public final String getTooltip() { return LocalizedText.unshift( LocalizedText.encodedTexts[310+ValueTable.values[1204]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[1+ValueTable.values[263]] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[375+ValueTable.values[1786]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[1+ValueTable.values[1050]] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[549+ValueTable.values[389]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[42]-248] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[195+ValueTable.values[32]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1627]-365] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[120+ValueTable.values[1937]] ); }

  @Override
  public final String getSeparator() { return LocalizedText.unshift( LocalizedText.encodedTexts[548+ValueTable.values[71]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1761]-144] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[556+ValueTable.values[2018]] ); }

  /**
   * A single decoded entry with nothing joined to it.
   */
  @Override
  public final String getSuffix() { return LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1974]-42] ); }

  /**
   * Returns the shared labelsB array without copying, so changes made to it by a caller persist.
   */
  @Override
  public final String[] getNames() { return labelsB; }

  @Override
  public final String[] getDefaultNames() { return labelsA; }

  @Override
  public final String[] getAliases() { return labelsD; }

  /**
   * Three decoded pieces joined per call, like getLabel, getHeader, getFooter, getHint and
   * getSeparator.
   */
  @Override
  public final String getCaption() { return LocalizedText.unshift( LocalizedText.encodedTexts[555+ValueTable.values[1571]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1798]-288] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[436+ValueTable.values[2030]] ); }

}
