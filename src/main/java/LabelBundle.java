/**
 * Supplies ColumnNames text that is fixed. Single strings are decoded from the shared text table
 * on each call, and the name arrays and key are decoded once in the static block. getDefaultNames,
 * getNames and getAliases return those static arrays themselves. A caller that writes into one
 * changes what every later caller sees, on any instance. isEnabled depends only on two codeTable
 * entries, never on instance state.
 */
public final class LabelBundle extends ColumnNames {
   /**
    * Twelve entries, returned by getNames.
    */
   private static String[] labelsB;
   /**
    * Twelve entries, returned by getDefaultNames.
    */
   private static String[] labelsA;
   private Object[] extraSlots;
   private int[] extraCounts;
   /**
    * Seven entries, returned by getAliases.
    */
   private static String[] labelsC;
   /**
    * Decoded once at class load and returned by getKey. The other single-string getters decode
    * their text on every call instead.
    */
   private static String key;

   @Override
   public final String getCaption() {
      // The caption is decoded anew on each call rather than kept in a field.
      return Constants.unshift(Constants.encodedTexts[170 + Offsets.values[310]]);
   }

   @Override
   public final String[] getNames() {
      return labelsB;
   }

   @Override
   public final boolean isEnabled() {
      // The result is true exactly when the two codeTable entries hold the same int. Nothing in
      // the instance affects it.
      if (Constants.codeTable[Offsets.values[1747] - 54] == Constants.codeTable[Offsets.values[1048] - 100]) {
         return true;
      }

      return false;
   }

   @Override
   public final String[] getAliases() {
      // The caller gets the shared array itself, so there is one alias array for all instances.
      return labelsC;
   }

   @Override
   public final String[] getDefaultNames() {
      // This is the same array object on every call and for every instance.
      return labelsA;
   }

   @Override
   public final String getTooltip() {
      // The tooltip is a single decoded text, not a joined one.
      return Constants.unshift(Constants.encodedTexts[165 + Offsets.values[855]]);
   }

   @Override
   public final String getSeparator() {
      return Constants.unshift(Constants.encodedTexts[172 + Offsets.values[952]]);
   }

   @Override
   public final String getKey() {
      // This returns the string decoded in the static block, so repeated calls give the same
      // object.
      return key;
   }

   @Override
   public final String getHeader() {
      return Constants.unshift(Constants.encodedTexts[Offsets.values[682] - 68]);
   }

   @Override
   public final String getFooter() {
      return Constants.unshift(Constants.encodedTexts[38 + Offsets.values[667]]);
   }

   @Override
   public final String getHint() {
      return Constants.unshift(Constants.encodedTexts[Offsets.values[948] - 109]);
   }

   @Override
   public final String getLabel() {
      return Constants.unshift(Constants.encodedTexts[169 + Offsets.values[627]]);
   }

   @Override
   public final String getSuffix() {
      return Constants.unshift(Constants.encodedTexts[166 + Offsets.values[923]]);
   }

   @Override
   public final String getPrefix() {
      return Constants.unshift(Constants.encodedTexts[Offsets.values[1983] - 220]);
   }

   public LabelBundle() {
      // An instance holds only these two arrays. Every getter reads statics or decodes text, so
      // two instances always answer alike.
      this.extraSlots = new Object[10 + Offsets.values[213]];
      this.extraCounts = new int[11 + Offsets.values[1980]];
   }

   static {
      // This block runs once, when the class is first initialised. Each Constants.unshift call
      // runs here, so a failure in decoding surfaces as a class initialisation error.
      key = Constants.unshift(Constants.encodedTexts[120 + Offsets.values[1574]]);
      // The order of entries here is the order that getDefaultNames callers see.
      labelsA = new String[]{Constants.unshift(Constants.encodedTexts[Offsets.values[1265] - 101]), Constants.unshift(Constants.encodedTexts[136 + Offsets.values[397]]), Constants.unshift(Constants.encodedTexts[137 + Offsets.values[1050]]), Constants.unshift(Constants.encodedTexts[Offsets.values[680] - 71]), Constants.unshift(Constants.encodedTexts[53 + Offsets.values[1944]]), Constants.unshift(Constants.encodedTexts[Offsets.values[414] - 181]), Constants.unshift(Constants.encodedTexts[106 + Offsets.values[8]]), Constants.unshift(Constants.encodedTexts[70 + Offsets.values[106]]), Constants.unshift(Constants.encodedTexts[143 + Offsets.values[1074]]), Constants.unshift(Constants.encodedTexts[Offsets.values[1789] - 220]), Constants.unshift(Constants.encodedTexts[145 + Offsets.values[1869]]), Constants.unshift(Constants.encodedTexts[133 + Offsets.values[1602]])};
      // The twelve names for getNames, kept in this order.
      labelsB = new String[]{Constants.unshift(Constants.encodedTexts[135 + Offsets.values[364]]), Constants.unshift(Constants.encodedTexts[136 + Offsets.values[1278]]), Constants.unshift(Constants.encodedTexts[28 + Offsets.values[1566]]), Constants.unshift(Constants.encodedTexts[138 + Offsets.values[27]]), Constants.unshift(Constants.encodedTexts[Offsets.values[1525] - 23]), Constants.unshift(Constants.encodedTexts[Offsets.values[1580] - 107]), Constants.unshift(Constants.encodedTexts[141 + Offsets.values[1649]]), Constants.unshift(Constants.encodedTexts[142 + Offsets.values[1528]]), Constants.unshift(Constants.encodedTexts[Offsets.values[869] - 196]), Constants.unshift(Constants.encodedTexts[17 + Offsets.values[2004]]), Constants.unshift(Constants.encodedTexts[115 + Offsets.values[1690]]), Constants.unshift(Constants.encodedTexts[Offsets.values[1156] - 123])};
      String[] unusedNames = {Constants.unshift(Constants.encodedTexts[147 + Offsets.values[11]]), Constants.unshift(Constants.encodedTexts[148 + Offsets.values[600]]), Constants.unshift(Constants.encodedTexts[149 + Offsets.values[891]]), Constants.unshift(Constants.encodedTexts[150 + Offsets.values[995]]), Constants.unshift(Constants.encodedTexts[Offsets.values[1384] - 162]), Constants.unshift(Constants.encodedTexts[152 + Offsets.values[1571]]), Constants.unshift(Constants.encodedTexts[153 + Offsets.values[951]])};
      String[] unusedAliases = {Constants.unshift(Constants.encodedTexts[Offsets.values[1402] - 40]), Constants.unshift(Constants.encodedTexts[Offsets.values[1781] - 174]), Constants.unshift(Constants.encodedTexts[149 + Offsets.values[1344]]), Constants.unshift(Constants.encodedTexts[Offsets.values[1759] - 141]), Constants.unshift(Constants.encodedTexts[Offsets.values[542] - 68]), Constants.unshift(Constants.encodedTexts[98 + Offsets.values[347]]), Constants.unshift(Constants.encodedTexts[62 + Offsets.values[1763]])};
      // The seven aliases for getAliases, in this order.
      labelsC = new String[]{Constants.unshift(Constants.encodedTexts[154 + Offsets.values[1966]]), Constants.unshift(Constants.encodedTexts[Offsets.values[1125] - 44]), Constants.unshift(Constants.encodedTexts[Offsets.values[949] - 71]), Constants.unshift(Constants.encodedTexts[Offsets.values[1139]]), Constants.unshift(Constants.encodedTexts[158 + Offsets.values[453]]), Constants.unshift(Constants.encodedTexts[Offsets.values[275] - 76]), Constants.unshift(Constants.encodedTexts[160 + Offsets.values[1247]])};
   }
}
