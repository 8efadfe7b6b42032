/**
 * Fixed texts and label lists for one entry type
 */
public final class LabelSet2 extends DefaultInfo
{

   /**
    * HEADING, KEYS, LABELS and ALT_KEYS are assigned only in the static block below. They are
    * therefore set once per class load and shared by every instance. The getters return these
    * array references themselves, so a caller that writes into a returned array changes it for all
    * instances.
    */
   private static String HEADING;
   private static String[] KEYS;
   private static String[] LABELS;
   private static String[] ALT_KEYS;
   private Object[] slots = new Object[IndexTable.values[1149] - 296];
   private int[] ints9 = new int[IndexTable.values[1816] - 60];

   /**
    * The static initializer runs once, when LabelSet2 is first initialised, and each lookup runs
    * in order. If any TextTable index is out of range, the exception surfaces as
    * ExceptionInInitializerError. After that, every later use of the class fails with
    * NoClassDefFoundError.
    */
   static
   {
      // HEADING is a single looked-up text. getKind returns it unchanged.
      HEADING = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1551] + 570]);
      // LABELS gets twelve entries in the order written here, and getOptions returns this array.
      LABELS = new String[] {
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[211] + 478]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[909] + 335]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[264] + 533]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[858] + 342]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1928] + 359]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1016] + 456]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1245] + 501]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1215] + 177]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1717] + 359]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1162] + 343]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1429] + 703]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1128] + 704]) };
      // KEYS also holds twelve entries, returned by getNames. The pieces are looked up
      // independently of LABELS, so matching lengths hold only because both literals list twelve
      // items.
      KEYS = new String[] { TextTable.unshift(TextTable.encodedTexts[IndexTable.values[441] + 485]), TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1908] + 546]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[461] + 471]), TextTable.unshift(TextTable.encodedTexts[IndexTable.values[671] + 162]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1052] + 480]), TextTable.unshift(TextTable.encodedTexts[IndexTable.values[640] + 477]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1684] + 579]), TextTable.unshift(TextTable.encodedTexts[IndexTable.values[904] + 346]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[599] + 427]), TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1625] + 707]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1543] - 25]), TextTable.unshift(TextTable.encodedTexts[IndexTable.values[466] + 708]) };
      // provisional is a local array of seven looked-up texts. Building it still performs each
      // lookup, so a bad index here also fails class initialisation.
      String[] provisional = new String[] { TextTable.unshift(TextTable.encodedTexts[IndexTable.values[854] + 709]), TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1250] + 355]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[696] + 453]), TextTable.unshift(TextTable.encodedTexts[IndexTable.values[827] + 712]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[312] + 713]), TextTable.unshift(TextTable.encodedTexts[IndexTable.values[901] + 714]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[956] + 261]) };

      // ALT_KEYS holds seven entries and is returned by getDefaultValues.
      ALT_KEYS = new String[] { TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1261] + 566]), TextTable.unshift(TextTable.encodedTexts[IndexTable.values[104] + 710]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1320] + 711]), TextTable.unshift(TextTable.encodedTexts[IndexTable.values[420] + 712]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[600] + 713]), TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1260] + 714]),
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1858] + 332]) };
   }

   @Override
   public final int getCount()
   {
      // The count is read from TextTable.codeTable at an IndexTable-derived index. It is not
      // computed from the lengths of KEYS, LABELS or ALT_KEYS, so changing those arrays does not
      // change it.
      return TextTable.codeTable[IndexTable.values[519] - 259];
   }

   @Override
   public final String getKind()
   {
      return HEADING;
   }

   @Override
   public final String[] getNames()
   {
      return KEYS;
   }

   @Override
   public final String[] getDefaultValues()
   {
      return ALT_KEYS;
   }

   @Override
   public final String getPrimaryText()
   {
      // A new String is built on every call by joining fifteen looked-up pieces. Nothing is
      // cached, so repeated calls return equal but separate strings.
      return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1986] + 383]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1629] + 1]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[201] + 66])
            + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1245] - 198]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1689] + 547]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[441] + 1])
            + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[345] + 447]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[232] - 392]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[899] + 123])
            + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[258] - 66]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1040] + 157]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1788] - 284])
            + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[695] + 90]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1742] + 1]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[58] + 627]);
   }

   @Override
   public final String getStatus()
   {
      // Joins three looked-up pieces per call, in the same way as getPrimaryText.
      return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1047] + 721]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1826] - 366]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[411] + 382]);
   }

   @Override
   public final String getTrailer()
   {
      // Joins nine pieces on each call, three per source line, in the order written.
      return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1164] + 380]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[61] - 134]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1701] + 459])
            + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[17] + 1]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1034] + 527]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[631] - 26])
            + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[889] + 375]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1614] + 1]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[749] - 202]);
   }

   @Override
   public final String getHeader()
   {
      // Unlike most of the text getters, this returns a single looked-up piece without
      // concatenation.
      return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1149] - 286]);
   }

   @Override
   public final String getCaption()
   {
      return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[520] - 214]);
   }

   @Override
   public final String getNote()
   {
      return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[0] + 9]);
   }

   @Override
   public final String getExtra()
   {
      // Three pieces are joined on each call. getFooterText, getSuffix, getSecondaryText and
      // getQualifier follow the same three-piece pattern with different indices.
      return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[428] + 423]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[930] - 373]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1350] + 720]);
   }

   @Override
   public final String getFooterText()
   {
      return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[103] + 657]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[376] - 277]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1423] + 382]);
   }

   @Override
   public final String getSuffix()
   {
      return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1091] + 699]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1988] - 127]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[484] + 338]);
   }

   @Override
   public final boolean isVisible()
   {
      // The result comes from comparing two codeTable entries rather than from a literal. It
      // therefore depends on the table's contents, and it stays the same across calls as long as
      // codeTable is not changed.
      return (TextTable.codeTable[IndexTable.values[868] + 108] == TextTable.codeTable[IndexTable.values[16] + 6]);
   }

   @Override
   public final String[] getOptions()
   {
      return LABELS;
   }

   @Override
   public final String getAlias()
   {
      // This returns the empty literal directly. It is the only single-String getter here that
      // does not go through TextTable.
      return "";
   }

   @Override
   public final String getSecondaryText()
   {
      return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1208] + 721]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1466] - 252]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1360] + 719]);
   }

   @Override
   public final String getQualifier()
   {
      return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[837] + 540]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1890] - 243]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[113] + 696]);
   }
}
