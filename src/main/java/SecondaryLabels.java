/**
 * Supplies ColumnNames text that is fixed. Most single-string getters build their result by
 * joining several decoded pieces in a fixed order on each call. getSuffix decodes one piece.
 * getKey returns a string decoded once at class load. The name and alias arrays are built once in
 * the static block, and the same array objects are returned on every call. A caller that modifies
 * one therefore changes it for all instances. isEnabled depends only on two codeTable entries.
 */
public final class SecondaryLabels extends ColumnNames {
   /**
    * Seven aliases, returned by getAliases.
    */
   private static String[] labelsC;
   /**
    * Decoded once when the class loads and returned unchanged by getKey.
    */
   private static String key;
   private Object[] extraSlots;
   /**
    * Twelve names, returned by getNames.
    */
   private static String[] labelsB;
   /**
    * Twelve names, returned by getDefaultNames.
    */
   private static String[] labelsA;
   private int[] extraCounts;

   @Override
   public final String getCaption() {
      // Three decoded pieces joined in this order. The string is rebuilt on every call, so callers
      // get equal but separate objects.
      return Constants.unshift(Constants.encodedTexts[719 + Offsets.values[863]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[207] - 9]) + Constants.unshift(Constants.encodedTexts[382 + Offsets.values[420]]);
   }

   @Override
   public final String getTooltip() {
      // Nine decoded pieces joined left to right. Reordering the terms changes the tooltip text.
      return Constants.unshift(Constants.encodedTexts[125 + Offsets.values[1457]]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[1685]]) + Constants.unshift(Constants.encodedTexts[459 + Offsets.values[1976]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1581] - 364]) + Constants.unshift(Constants.encodedTexts[676 + Offsets.values[1270]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1802] - 27]) + Constants.unshift(Constants.encodedTexts[362 + Offsets.values[139]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1404] - 144]) + Constants.unshift(Constants.encodedTexts[120 + Offsets.values[206]]);
   }

   @Override
   public final String[] getDefaultNames() {
      // The shared static array is returned, not a copy.
      return labelsA;
   }

   @Override
   public final String getLabel() {
      // Three decoded pieces, concatenated in order on each call.
      return Constants.unshift(Constants.encodedTexts[659 + Offsets.values[905]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[439] - 203]) + Constants.unshift(Constants.encodedTexts[720 + Offsets.values[342]]);
   }

   @Override
   public final String getPrefix() {
      // Fifteen decoded pieces joined in this exact order. This is the longest of the joined
      // strings here, and it is rebuilt on every call.
      return Constants.unshift(Constants.encodedTexts[336 + Offsets.values[56]]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[843]]) + Constants.unshift(Constants.encodedTexts[123 + Offsets.values[1192]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[493] - 233]) + Constants.unshift(Constants.encodedTexts[495 + Offsets.values[198]]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[421]]) + Constants.unshift(Constants.encodedTexts[459 + Offsets.values[1041]]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[1348]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[640] - 99]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[1164]]) + Constants.unshift(Constants.encodedTexts[375 + Offsets.values[1899]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[789] - 273]) + Constants.unshift(Constants.encodedTexts[120 + Offsets.values[1634]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1529] - 83]) + Constants.unshift(Constants.encodedTexts[715 + Offsets.values[1537]]);
   }

   @Override
   public final String getSeparator() {
      // Three decoded pieces, concatenated in order.
      return Constants.unshift(Constants.encodedTexts[445 + Offsets.values[289]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[650] - 318]) + Constants.unshift(Constants.encodedTexts[504 + Offsets.values[482]]);
   }

   @Override
   public final String getSuffix() {
      // Unlike the other text getters, this one decodes a single piece.
      return Constants.unshift(Constants.encodedTexts[128 + Offsets.values[1292]]);
   }

   @Override
   public final String[] getNames() {
      // The same array object is returned every time.
      return labelsB;
   }

   @Override
   public final String[] getAliases() {
      return labelsC;
   }

   @Override
   public final boolean isEnabled() {
      // True exactly when the two codeTable entries hold equal ints. Instance state plays no part.
      if (Constants.codeTable[95 + Offsets.values[1417]] == Constants.codeTable[26 + Offsets.values[1138]]) {
         return true;
      }

      return false;
   }

   @Override
   public final String getKey() {
      // This is the value decoded in the static block, so repeated calls give the same object.
      return key;
   }

   @Override
   public final String getHint() {
      // Three decoded pieces, joined in order on each call.
      return Constants.unshift(Constants.encodedTexts[721 + Offsets.values[1264]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[169] - 370]) + Constants.unshift(Constants.encodedTexts[542 + Offsets.values[1756]]);
   }

   @Override
   public final String getHeader() {
      // Three decoded pieces, joined in order.
      return Constants.unshift(Constants.encodedTexts[470 + Offsets.values[1095]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1971] - 312]) + Constants.unshift(Constants.encodedTexts[322 + Offsets.values[474]]);
   }

   @Override
   public final String getFooter() {
      // Three decoded pieces, joined in order on each call.
      return Constants.unshift(Constants.encodedTexts[385 + Offsets.values[1915]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1817] - 348]) + Constants.unshift(Constants.encodedTexts[475 + Offsets.values[1124]]);
   }

   public SecondaryLabels() {
      // These per-instance arrays are all an instance holds. Every getter answers from statics or
      // decoding, so all instances behave alike.
      this.extraSlots = new Object[10 + Offsets.values[350]];
      this.extraCounts = new int[11 + Offsets.values[1406]];
   }

   static {
      // This runs once, at class initialisation. A failure in any decode here surfaces as a class
      // initialisation error.
      key = Constants.unshift(Constants.encodedTexts[694 + Offsets.values[649]]);
      // The order of entries is the order that getDefaultNames callers see.
      labelsA = new String[]{Constants.unshift(Constants.encodedTexts[369 + Offsets.values[1241]]), Constants.unshift(Constants.encodedTexts[696 + Offsets.values[1779]]), Constants.unshift(Constants.encodedTexts[632 + Offsets.values[1141]]), Constants.unshift(Constants.encodedTexts[149 + Offsets.values[698]]), Constants.unshift(Constants.encodedTexts[698 + Offsets.values[1496]]), Constants.unshift(Constants.encodedTexts[301 + Offsets.values[253]]), Constants.unshift(Constants.encodedTexts[346 + Offsets.values[653]]), Constants.unshift(Constants.encodedTexts[346 + Offsets.values[194]]), Constants.unshift(Constants.encodedTexts[411 + Offsets.values[540]]), Constants.unshift(Constants.encodedTexts[702 + Offsets.values[1749]]), Constants.unshift(Constants.encodedTexts[542 + Offsets.values[1284]]), Constants.unshift(Constants.encodedTexts[323 + Offsets.values[555]])};
      // Twelve names for getNames, in this order.
      labelsB = new String[]{Constants.unshift(Constants.encodedTexts[324 + Offsets.values[1780]]), Constants.unshift(Constants.encodedTexts[705 + Offsets.values[2017]]), Constants.unshift(Constants.encodedTexts[697 + Offsets.values[1148]]), Constants.unshift(Constants.encodedTexts[342 + Offsets.values[663]]), Constants.unshift(Constants.encodedTexts[316 + Offsets.values[484]]), Constants.unshift(Constants.encodedTexts[585 + Offsets.values[1611]]), Constants.unshift(Constants.encodedTexts[700 + Offsets.values[1610]]), Constants.unshift(Constants.encodedTexts[165 + Offsets.values[1159]]), Constants.unshift(Constants.encodedTexts[448 + Offsets.values[48]]), Constants.unshift(Constants.encodedTexts[707 + Offsets.values[1291]]), Constants.unshift(Constants.encodedTexts[290 + Offsets.values[779]]), Constants.unshift(Constants.encodedTexts[655 + Offsets.values[100]])};
      String[] unusedNames = {Constants.unshift(Constants.encodedTexts[709 + Offsets.values[286]]), Constants.unshift(Constants.encodedTexts[710 + Offsets.values[586]]), Constants.unshift(Constants.encodedTexts[711 + Offsets.values[1642]]), Constants.unshift(Constants.encodedTexts[712 + Offsets.values[304]]), Constants.unshift(Constants.encodedTexts[504 + Offsets.values[319]]), Constants.unshift(Constants.encodedTexts[656 + Offsets.values[1376]]), Constants.unshift(Constants.encodedTexts[542 + Offsets.values[1465]])};
      // Seven aliases for getAliases, in this order.
      labelsC = new String[]{Constants.unshift(Constants.encodedTexts[332 + Offsets.values[945]]), Constants.unshift(Constants.encodedTexts[710 + Offsets.values[996]]), Constants.unshift(Constants.encodedTexts[711 + Offsets.values[1996]]), Constants.unshift(Constants.encodedTexts[587 + Offsets.values[1839]]), Constants.unshift(Constants.encodedTexts[659 + Offsets.values[347]]), Constants.unshift(Constants.encodedTexts[476 + Offsets.values[1835]]), Constants.unshift(Constants.encodedTexts[542 + Offsets.values[1845]])};
   }
}
