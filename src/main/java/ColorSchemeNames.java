/**
 * Gives a ColumnNames subclass fixed texts. Each getter returns either a static array built when
 * the class loads or a string joined on each call from Texts.unshift pieces; those pieces are
 * Texts.encodedTexts entries indexed by constants offset by Offsets.values entries. The arrays
 * names, defaultNames and alias are handed out directly, so every caller shares one instance, and
 * a write into any of them is seen by all later callers. isEnabled compares two codeTable entries
 * and reads no object state, so its answer is the same for every instance and every call.
 */
public final class ColorSchemeNames extends ColumnNames
{
  /**
   * Decoded once at class load and returned by getKey, so every call yields the same String
   * instance.
   */
  private static String defaultName = Texts.unshift( Texts.encodedTexts[(363 + Offsets.values[1018])] );
  /**
   * Twelve entries, returned as is by getDefaultNames.
   */
  private static String defaultNames[] = {Texts.unshift( Texts.encodedTexts[558 + Offsets.values[549]] ), Texts.unshift( Texts.encodedTexts[(559 + Offsets.values[11])] ), Texts.unshift( Texts.encodedTexts[(342 + Offsets.values[1052])] ), Texts.unshift( Texts.encodedTexts[557 + Offsets.values[31]] ), Texts.unshift( Texts.encodedTexts[(433 + Offsets.values[856])] ), Texts.unshift( Texts.encodedTexts[533 + Offsets.values[1690]] ), Texts.unshift( Texts.encodedTexts[(430 + Offsets.values[2011])] ), Texts.unshift( Texts.encodedTexts[401 + Offsets.values[1456]] ), Texts.unshift( Texts.encodedTexts[(543 + Offsets.values[977])] ), Texts.unshift( Texts.encodedTexts[220 + Offsets.values[1116]] ), Texts.unshift( Texts.encodedTexts[(350 + Offsets.values[1040])] ), Texts.unshift( Texts.encodedTexts[411 + Offsets.values[1901]] )};
  /**
   * Also twelve entries, the same length as defaultNames; getNames returns this exact array.
   */
  private static String names[] = {Texts.unshift( Texts.encodedTexts[485 + Offsets.values[1152]] ), Texts.unshift( Texts.encodedTexts[(351 + Offsets.values[512])] ), Texts.unshift( Texts.encodedTexts[498 + Offsets.values[106]] ), Texts.unshift( Texts.encodedTexts[306 + Offsets.values[1375]] ), Texts.unshift( Texts.encodedTexts[(562 + Offsets.values[1561])] ), Texts.unshift( Texts.encodedTexts[563 + Offsets.values[247]] ), Texts.unshift( Texts.encodedTexts[(382 + Offsets.values[1024])] ), Texts.unshift( Texts.encodedTexts[307 + Offsets.values[434]] ), Texts.unshift( Texts.encodedTexts[(308 + Offsets.values[1371])] ), Texts.unshift( Texts.encodedTexts[309 + Offsets.values[263]] ), Texts.unshift( Texts.encodedTexts[(310 + Offsets.values[1164])] ), Texts.unshift( Texts.encodedTexts[236 + Offsets.values[2008]] )};
  /**
   * Assigned only in the static block below, to a seven-entry array that getAliases hands back
   * unchanged.
   */
  private static String alias[];
  /**
   * Sized from Offsets.values as each instance is created, before any constructor body runs.
   */
  private Object objectSlots[] = new Object[Offsets.values[1679] - 230];
  private int intSlots[] = new int[Offsets.values[1764] - 125];
  /**
   * Static initializers run in source order, so the three fields above are already set when this
   * block builds alias.
   */
  static
  {
    // Decoded but never used
    final String spareNames[] = {Texts.unshift( Texts.encodedTexts[(316 + Offsets.values[665])] ), Texts.unshift( Texts.encodedTexts[33 + Offsets.values[1603]] ), Texts.unshift( Texts.encodedTexts[(206 + Offsets.values[1141])] ), Texts.unshift( Texts.encodedTexts[571 + Offsets.values[1753]] ), Texts.unshift( Texts.encodedTexts[(572 + Offsets.values[187])] ), Texts.unshift( Texts.encodedTexts[259 + Offsets.values[309]] ), Texts.unshift( Texts.encodedTexts[558 + Offsets.values[153]] )};
    alias = new String[]{Texts.unshift( Texts.encodedTexts[543 + Offsets.values[959]] ), Texts.unshift( Texts.encodedTexts[(575 + Offsets.values[279])] ), Texts.unshift( Texts.encodedTexts[477 + Offsets.values[1705]] ), Texts.unshift( Texts.encodedTexts[(253 + Offsets.values[529])] ), Texts.unshift( Texts.encodedTexts[574 + Offsets.values[1647]] ), Texts.unshift( Texts.encodedTexts[(490 + Offsets.values[612])] ), Texts.unshift( Texts.encodedTexts[573 + Offsets.values[899]] )};
  }

  @Override
  public final String[] getNames()
  {
    // Returns the shared array itself, not a copy.
    return names;
  }

  @Override
  final public String getTooltip()
  {
    // Joined anew from nine decoded pieces on each call, so each call returns a new String with
    // the same content.
    return Texts.unshift( Texts.encodedTexts[(589 + Offsets.values[353])] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[608]] ) + Texts.unshift( Texts.encodedTexts[(369 + Offsets.values[1102])] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[764]] ) + Texts.unshift( Texts.encodedTexts[(588 + Offsets.values[1497])] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[969]] ) + Texts.unshift( Texts.encodedTexts[(308 + Offsets.values[1778])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1991] - 290] ) + Texts.unshift( Texts.encodedTexts[(359 + Offsets.values[21])] );
  }

  @Override
  public final String getHeader()
  {
    // Three decoded pieces, joined again on every call.
    return Texts.unshift( Texts.encodedTexts[(251 + Offsets.values[1717])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1945] - 183] ) + Texts.unshift( Texts.encodedTexts[(321 + Offsets.values[1932])] );
  }

  @Override
  public final String getCaption()
  {
    // Built the same way as getHeader, from three pieces per call.
    return Texts.unshift( Texts.encodedTexts[(196 + Offsets.values[876])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1441] - 314] ) + Texts.unshift( Texts.encodedTexts[(597 + Offsets.values[1341])] );
  }

  @Override
  final public String getKey()
  {
    // Returns the same instance on every call, unlike the getters that join text each time.
    return defaultName;
  }

  @Override
  final public String[] getAliases()
  {
    // Returns the array built in the static block.
    return alias;
  }

  @Override
  final public String getPrefix()
  {
    // The longest text here: eighteen decoded pieces joined on every call.
    return Texts.unshift( Texts.encodedTexts[(587 + Offsets.values[745])] ) + Texts.unshift( Texts.encodedTexts[76 + Offsets.values[353]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[1947] - 193)] ) + Texts.unshift( Texts.encodedTexts[457 + Offsets.values[261]] ) + Texts.unshift( Texts.encodedTexts[(1 + Offsets.values[1645])] ) + Texts.unshift( Texts.encodedTexts[585 + Offsets.values[1152]] ) + Texts.unshift( Texts.encodedTexts[(1 + Offsets.values[1573])] ) + Texts.unshift( Texts.encodedTexts[198 + Offsets.values[926]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[347] - 53)] ) + Texts.unshift( Texts.encodedTexts[266 + Offsets.values[674]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[1378] - 336)] ) + Texts.unshift( Texts.encodedTexts[472 + Offsets.values[1891]] ) + Texts.unshift( Texts.encodedTexts[(1 + Offsets.values[1793])] ) + Texts.unshift( Texts.encodedTexts[224 + Offsets.values[1521]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[485] - 6)] ) + Texts.unshift( Texts.encodedTexts[262 + Offsets.values[814]] ) + Texts.unshift( Texts.encodedTexts[(Offsets.values[1270] - 40)] ) + Texts.unshift( Texts.encodedTexts[210 + Offsets.values[449]] );
  }

  @Override
  final public String getLabel()
  {
    // Three decoded pieces per call.
    return Texts.unshift( Texts.encodedTexts[(298 + Offsets.values[1211])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1306] - 96] ) + Texts.unshift( Texts.encodedTexts[(439 + Offsets.values[1823])] );
  }

  @Override
  final public String getHint()
  {
    // Three decoded pieces per call.
    return Texts.unshift( Texts.encodedTexts[(594 + Offsets.values[342])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[938] - 322] ) + Texts.unshift( Texts.encodedTexts[(596 + Offsets.values[1952])] );
  }

  @Override
  final public String[] getDefaultNames()
  {
    // Returns the shared defaultNames array directly.
    return defaultNames;
  }

  @Override
  final public String getSeparator()
  {
    // Three decoded pieces per call.
    return Texts.unshift( Texts.encodedTexts[595 + Offsets.values[343]] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[807]] ) + Texts.unshift( Texts.encodedTexts[(592 + Offsets.values[238])] );
  }

  @Override
  public final boolean isEnabled()
  {
    // Starts false and becomes true only when the two codeTable entries hold equal values.
    boolean result = false;
    if( Texts.codeTable[(Offsets.values[822] - 277)] == Texts.codeTable[Offsets.values[357] - 131] )
      result = true;
    return result;
  }

  @Override
  final public String getSuffix()
  {
    // Three decoded pieces per call.
    return Texts.unshift( Texts.encodedTexts[(277 + Offsets.values[1674])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1636] - 99] ) + Texts.unshift( Texts.encodedTexts[(557 + Offsets.values[1657])] );
  }

  @Override
  final public String getFooter()
  {
    // Three decoded pieces per call.
    return Texts.unshift( Texts.encodedTexts[(594 + Offsets.values[776])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1669] - 309] ) + Texts.unshift( Texts.encodedTexts[(568 + Offsets.values[1819])] );
  }
}
