/**
 * Report section whose summary, details, tooltip, label and hint are all built by joining pieces
 * from LocalizedText in a fixed order. Reordering the pieces changes the text that is produced.
 */
public final class ReportSection3 extends ItemInfo {
  /**
   * The constructor writes slot 0, so the table entry minus 60 must be at least 1. A negative
   * length throws when the instance is created, and a zero length fails on that write.
   */
  private Object[] arrays = new Object[ValueTable.values[1425] - 60];
  /**
   * The length is 11 plus a table entry, so that entry must not be below -11 or construction
   * throws.
   */
  private int[] indexes = new int[11 + ValueTable.values[234]];
  
  @Override
  public final String getSummary() {

    // Two pieces joined with nothing between them; any spacing has to come from the pieces
    // themselves.
    return LocalizedText.unshift(LocalizedText.encodedTexts[1003 + 
      ValueTable.values[1602]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[87 + 
      ValueTable.values[161]]);
  }
  
  /**
   * The section index is passed to the superclass unchanged, together with a fixed title piece and
   * the constant 2.
   */
  public ReportSection3(XmlSettingsHandler resources, int sectionIndex) {

    super(resources, sectionIndex, 
      LocalizedText.unshift(LocalizedText.encodedTexts[23 + 
      ValueTable.values[317]]), 2);

    // Field initializers run only after super returns, so this slot is filled after the ItemInfo
    // constructor has finished.
    arrays[0] = new ElementContainer();

  }
  
  @Override
  public final String getDetails() {

    // If getDetails is called from inside the ItemInfo constructor, arrays is still null, because
    // field initializers have not run yet. The null checks keep that call from throwing. The
    // container's raWork must have at least 6 slots.
    if (arrays != null && arrays[0] != null) 
      ((ElementContainer) arrays[0]).slots[5] = this;

    // Each append below adds one output line ending in ReportTransformer.banner. The order of the
    // appends is the order of the lines in the result.
    TextBuilder xml = new TextBuilder();

    // Three tabs put this line at the outer level of the block.
    xml.append(LocalizedText.getTab() + LocalizedText.getTab() + 
      LocalizedText.getTab() + 
      LocalizedText.unshift(LocalizedText.encodedTexts[129 + 
      ValueTable.values[763]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
      ValueTable.values[610]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-199 + 
      ValueTable.values[632]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-321 + 
      ValueTable.values[749]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1280 + 
      ValueTable.values[342]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[683 + 
      ValueTable.values[160]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1030 + 
      ValueTable.values[806]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1014 + 
      ValueTable.values[1507]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1265 + 
      ValueTable.values[656]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-137 + 
      ValueTable.values[651]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1278 + 
      ValueTable.values[1741]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[849 + 
      ValueTable.values[1350]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[847 + 
      ValueTable.values[922]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
      ValueTable.values[339]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[762 + 
      ValueTable.values[1764]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
      ValueTable.values[1336]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1094 + 
      ValueTable.values[1710]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1013 + 
      ValueTable.values[1120]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[997 + 
      ValueTable.values[138]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1014 + 
      ValueTable.values[1190]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[967 + 
      ValueTable.values[1601]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[637 + 
      ValueTable.values[1558]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-362 + 
      ValueTable.values[721]]) + 
      ReportTransformer.banner);
    
    xml.append(LocalizedText.getTab() + LocalizedText.getTab() + 
      LocalizedText.getTab() + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1034 + 
      ValueTable.values[385]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-22 + 
      ValueTable.values[369]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[494 + 
      ValueTable.values[398]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1283 + 
      ValueTable.values[584]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
      ValueTable.values[215]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-110 + 
      ValueTable.values[282]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-278 + 
      ValueTable.values[1017]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[17 + 
      ValueTable.values[1195]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-351 + 
      ValueTable.values[1942]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[984 + 
      ValueTable.values[2044]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-1 + 
      ValueTable.values[1214]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1269 + 
      ValueTable.values[1067]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[645 + 
      ValueTable.values[591]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
      ValueTable.values[429]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[736 + 
      ValueTable.values[971]]) + 
      ReportTransformer.banner);
      
    // Four tabs put this line one level deeper than the three-tab lines around it.
    xml.append(LocalizedText.getTab() + LocalizedText.getTab() + 
      LocalizedText.getTab() + LocalizedText.getTab() + 
      LocalizedText.unshift(LocalizedText.encodedTexts[129 + 
      ValueTable.values[1216]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-244 + 
      ValueTable.values[1767]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-377 + 
      ValueTable.values[1177]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-210 + 
      ValueTable.values[236]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[129 + 
      ValueTable.values[306]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[36 + 
      ValueTable.values[64]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[888 + 
      ValueTable.values[2026]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[630 + 
      ValueTable.values[1723]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[847 + 
      ValueTable.values[353]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[37 + 
      ValueTable.values[1585]]) + 
      ReportTransformer.banner);

    // Single-piece line back at the three-tab level.
    xml.append(LocalizedText.getTab() + LocalizedText.getTab() + 
      LocalizedText.getTab() + 
      LocalizedText.unshift(LocalizedText.encodedTexts[809 + 
      ValueTable.values[890]]) + 
      ReportTransformer.banner);

    xml.append(LocalizedText.getTab() + LocalizedText.getTab() +
      LocalizedText.getTab() + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1189 + 
      ValueTable.values[66]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-259 + 
      ValueTable.values[606]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1196 + 
      ValueTable.values[612]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-197 + 
      ValueTable.values[1964]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[473 + 
      ValueTable.values[1558]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[962 + 
      ValueTable.values[1570]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-197 + 
      ValueTable.values[46]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[17 + 
      ValueTable.values[870]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-310 + 
      ValueTable.values[1228]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[17 + 
      ValueTable.values[194]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-206 + 
      ValueTable.values[1119]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1157 + 
      ValueTable.values[1886]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[45 + 
      ValueTable.values[459]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[907 + 
      ValueTable.values[1430]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[760 + 
      ValueTable.values[982]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-241 + 
      ValueTable.values[732]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[732 + 
      ValueTable.values[401]]) + 
      ReportTransformer.banner);
      
    // Second four-tab line, nested under the three-tab line before it.
    xml.append(LocalizedText.getTab() + LocalizedText.getTab() + 
      LocalizedText.getTab() + LocalizedText.getTab() + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-246 + 
      ValueTable.values[22]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
      ValueTable.values[1846]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-115 + 
      ValueTable.values[2009]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
      ValueTable.values[1631]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[129 + 
      ValueTable.values[609]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-67 + 
      ValueTable.values[346]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1057 + 
      ValueTable.values[293]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[849 + 
      ValueTable.values[1628]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1022 + 
      ValueTable.values[1464]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[847 + 
      ValueTable.values[546]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[36 + 
      ValueTable.values[1299]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[954 + 
      ValueTable.values[678]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[820 + 
      ValueTable.values[430]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[847 + 
      ValueTable.values[646]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-212 + 
      ValueTable.values[970]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[511 + 
      ValueTable.values[916]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-229 + 
      ValueTable.values[1026]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[129 + 
      ValueTable.values[235]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-231 + 
      ValueTable.values[817]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1019 + 
      ValueTable.values[958]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[620 + 
      ValueTable.values[877]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1094 + 
      ValueTable.values[900]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[847 + 
      ValueTable.values[1490]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[37+ 
      ValueTable.values[339]]) + 
      ReportTransformer.banner);

    // Last line, at the three-tab level; nothing is appended after it.
    xml.append(LocalizedText.getTab() + LocalizedText.getTab() + 
      LocalizedText.getTab() + 
      LocalizedText.unshift(LocalizedText.encodedTexts[811 + 
      ValueTable.values[999]]) + 
      ReportTransformer.banner);

    return xml.toString();

  }

  
  @Override
  public final String getTooltip(int indent) {

    // String concatenation writes indent in decimal between the second and third pieces. For
    // example, indent 12 adds the characters "12" with no padding.
    return LocalizedText.unshift(LocalizedText.encodedTexts[958 + 
      ValueTable.values[814]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[860 + 
      ValueTable.values[9]]) + 
      indent + LocalizedText.unshift(LocalizedText.encodedTexts[757 + 
      ValueTable.values[158]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
      ValueTable.values[488]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[-375 + 
      ValueTable.values[318]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[-303 + 
      ValueTable.values[201]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[794 + 
      ValueTable.values[641]]);

  }
  
  @Override
  public final String getLabelFor(int indent) {

    // Here indent is written after the third piece, so the number sits at a different place than
    // in getTooltip.
    return LocalizedText.unshift(LocalizedText.encodedTexts[721 + 
      ValueTable.values[1017]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1276 + 
      ValueTable.values[341]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[1014 + 
      ValueTable.values[1720]]) + indent +
      LocalizedText.unshift(LocalizedText.encodedTexts[673 +
      ValueTable.values[1122]]);

  }
  
  @Override
  public final String getHint() {

    // The hint is a single piece, with no separator or indent.
    return LocalizedText.unshift(LocalizedText.encodedTexts[129 + 
      ValueTable.values[165]]);

  }
  
}
