/**
 * Report section with a fixed text
 */
public final class DialogPanel extends ReportSection
{

   /**
    * TITLE is built once when the class loads by joining pieces. Each piece is TextTable.unshift
    * applied to an entry of TextTable.encodedTexts, at an index formed from an IndexTable.values
    * entry plus or minus an offset. TextTable.separator() sits between some groups of pieces. The
    * constructor passes TITLE to ReportSection. The field is static and not final, so every
    * DialogPanel shares one value, and a reassignment would affect only sections created
    * afterwards.
    */
   private static String TITLE = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1862] + 903]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1958] + 1])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[510] - 261]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[150] - 163])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1012] + 370]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[382] - 235])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1859] + 18]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[585] + 1238])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1455] - 331]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[789] + 1059])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1597] - 317]) + TextTable.separator()
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[363] + 1243]) + TextTable.separator()
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1192] - 228]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[624] + 1159])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1538] - 177]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[398] - 335])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[280] + 865]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1490] + 19])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1020] + 2180]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1448] - 203])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[363] - 220]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[47] + 880])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[863] - 1]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1822] + 1250])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1336] + 17]) + TextTable.separator()
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[225] + 1481]) + TextTable.separator()
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1412] + 19]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1862] + 1444])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[339] + 18]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[378] + 20])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1878] + 1238]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[770] - 104])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1527] + 1783]);

   /**
    * The length of holders comes from an IndexTable entry minus an offset. The constructor writes
    * index 0, so that computed length must be at least one or construction throws
    * ArrayIndexOutOfBoundsException.
    */
   private Object[] holders = new Object[IndexTable.values[967] - 85];
   private int[] ints8 = new int[IndexTable.values[837] - 167];

   /**
    * The argument owner.detail is evaluated before the ReportSection constructor runs, so a null
    * owner throws NullPointerException before any part of this section exists. holders[0] is set
    * only after super returns, so base-class code run during super sees an empty slot.
    */
   public DialogPanel(PageBox owner)
   {
      // owner.detail is read before this section exists, so owner must already have its detail
      // when passed in.
      super(owner, owner.detail, TITLE);
      // create the helper object
      holders[0] = new Point2();
   }
}
