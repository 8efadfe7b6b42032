/**
 * Supplies the column-name set: title is the key, labels are the default names, hints are the
 * names, and fields is the header.
 */
public final class LocalizedStrings extends ColumnNames {

  /**
   * These statics are resolved once, when the class initializes, so LocalizedText and ValueTable
   * must already be usable at that point.
   */
  private static String title = LocalizedText.unshift(
    LocalizedText.encodedTexts[-11 + ValueTable.values[2010]]);

  /**
   * Twelve entries; hints below also holds twelve.
   */
  private static String[] labels = {

    LocalizedText.unshift(
    LocalizedText.encodedTexts[112 + ValueTable.values[1023]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[220 +
    ValueTable.values[739]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[33 +
    ValueTable.values[1998]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[-38 + 
    ValueTable.values[167]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[64 + 
    ValueTable.values[1964]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[223 + 
    ValueTable.values[763]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[174 + 
    ValueTable.values[500]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[-169 + 
    ValueTable.values[1130]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[105 + 
    ValueTable.values[1563]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[-2 + 
    ValueTable.values[949]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[-31 + 
    ValueTable.values[167]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[108 + 
    ValueTable.values [904]])
  };

  private static String[] hints = {
    LocalizedText.unshift(LocalizedText.encodedTexts[109 + 
    ValueTable.values[339]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[227 + 
    ValueTable.values[679]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[261 + 
    ValueTable.values[1506]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[42 + 
    ValueTable.values[1909]]), 
    LocalizedText.unshift(LocalizedText.encodedTexts[262 + 
    ValueTable.values[1406]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[-23 + 
    ValueTable.values[748]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[224 + 
    ValueTable.values[1433]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[115 + 
    ValueTable.values[645]]), 
    LocalizedText.unshift(LocalizedText.encodedTexts[134 + 
    ValueTable.values[713]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[-103 + 
    ValueTable.values[1986]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[118 + 
    ValueTable.values[1360]]),
    LocalizedText.unshift(LocalizedText.encodedTexts[37 + 
    ValueTable.values[1287]])
  };

  /**
   * Assigned only in the static block at the end of the class. Static initialization runs before
   * any instance exists, so getAliases on an instance never sees null.
   */
  private static String[] fields;

  private Object[] arrays = new Object[ValueTable.values[2041] - 362];
  private int[] indexes = new int[ValueTable.values[1289] - 343];

  /**
   * The result is recomputed from two table entries on every call rather than stored.
   */
  @Override
  public final boolean isEnabled() {

    return LocalizedText.codeTable[169 + ValueTable.values[208]] ==
      LocalizedText.codeTable[ValueTable.values[1751] - 92];

  }

  @Override
  public final String getKey() {

    return title;
  }

  @Override
  public final String getHint() {

    return LocalizedText.unshift(LocalizedText.encodedTexts[287 + 
      ValueTable.values[1199]]) + LocalizedText.unshift(
      LocalizedText.encodedTexts[1 + ValueTable.values[1893]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[285 +
      ValueTable.values[31]]);

  }

  /**
   * Returns the shared static array itself, so a caller that writes into it changes the names for
   * every instance.
   */
  @Override
  public final String[] getDefaultNames() {

    return labels;

  }

  @Override
  public final String getSeparator() {

    return LocalizedText.unshift(LocalizedText.encodedTexts[288 + 
      ValueTable.values[1020]]) + LocalizedText.unshift(
      LocalizedText.encodedTexts[1 + ValueTable.values[751]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[289 +
      ValueTable.values[1174]]);

  }

  @Override
  public final String getCaption() {

    return LocalizedText.unshift(LocalizedText.encodedTexts[211 + 
      ValueTable.values[1737]]) + LocalizedText.unshift(
      LocalizedText.encodedTexts[-128 + ValueTable.values[856]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[289 +
      ValueTable.values[1011]]);

  }

  @Override
  public final String getLabel() {

    return LocalizedText.unshift(LocalizedText.encodedTexts[138 + 
      ValueTable.values[1951]]) + LocalizedText.unshift(
      LocalizedText.encodedTexts[-201 + ValueTable.values[1028]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[285 +
      ValueTable.values[1878]]);

  }

  @Override
  public final String getFooter() {

    return LocalizedText.unshift(LocalizedText.encodedTexts[176 + 
      ValueTable.values[1225]]) + LocalizedText.unshift(
      LocalizedText.encodedTexts[-59 + ValueTable.values[1165]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[-22 +
      ValueTable.values[115]]);

  }

  /**
   * Returns the shared hints array itself, with the same sharing as getDefaultNames.
   */
  @Override
  public final String[] getNames() {

    return hints;

  }

  @Override
  public final String getPrefix() {

    return LocalizedText.unshift(LocalizedText.encodedTexts[281 + 
      ValueTable.values[1872]]) + LocalizedText.unshift(
      LocalizedText.encodedTexts[-327 + ValueTable.values[893]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[280 +
      ValueTable.values[1639]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1 +
      ValueTable.values[605]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[237 + 
      ValueTable.values[1730]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-217 + 
      ValueTable.values[1052]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[278 +
      ValueTable.values[868]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
      ValueTable.values[706]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[32 +
      ValueTable.values[1536]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
      ValueTable.values[1876]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[183 +
      ValueTable.values[33]]);

  }

  @Override
  public final String getTooltip() {

    return LocalizedText.unshift(LocalizedText.encodedTexts[164 + 
      ValueTable.values[0]]) + LocalizedText.unshift(
      LocalizedText.encodedTexts[1 + ValueTable.values[1465]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[279 +
      ValueTable.values[333]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
      ValueTable.values[1604]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[282 + 
      ValueTable.values[1554]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[-175 + 
      ValueTable.values[781]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[253 +
      ValueTable.values[369]]);

  }

  @Override
  public final String getHeader() {

    return LocalizedText.unshift(LocalizedText.encodedTexts[286 + 
      ValueTable.values[466]]) + LocalizedText.unshift(
      LocalizedText.encodedTexts[-188 + ValueTable.values[1194]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[250 +
      ValueTable.values[8]]);

  }

  @Override
  public final String getSuffix() {

    return LocalizedText.unshift(LocalizedText.encodedTexts[276 + 
      ValueTable.values[1099]]);

  }

  /**
   * Returns the shared fields array itself, with the same sharing as getDefaultNames.
   */
  @Override
  public final String[] getAliases() {

    return fields;

  }

  static {

    String[] menuItems = {
      LocalizedText.unshift(LocalizedText.encodedTexts[-31 + 
      ValueTable.values[464]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[145 + 
      ValueTable.values[1495]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[265 + 
      ValueTable.values[1634]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[65 + 
      ValueTable.values[1524]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[101 + 
      ValueTable.values[277]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[187 + 
      ValueTable.values[1046]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[48 + 
      ValueTable.values[1107]])
    };

    // Seven header entries; this replaces the null default of fields.
    fields = new String[] {
      LocalizedText.unshift(LocalizedText.encodedTexts[-120 + 
      ValueTable.values[750]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[245 + 
      ValueTable.values[571]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[124 + 
      ValueTable.values[1459]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[14 + 
      ValueTable.values[637]]), 
      LocalizedText.unshift(LocalizedText.encodedTexts[87 + 
      ValueTable.values[1863]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[124 + 
      ValueTable.values[1951]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[275 + 
      ValueTable.values[898]])
    };

  }
}
