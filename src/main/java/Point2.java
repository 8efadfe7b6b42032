/**
 * Holds an integer x and y pair. The no-argument constructor takes both coordinates from
 * LocalizedText.codeTable entries rather than literals.
 */
public final class Point2 extends ArrayHolder {
   public int x;
   public int y;
   Object[] spareObjects;
   int[] spareInts;

   public Point2(int x, int y) {
      this.spareObjects = new Object[ValueTable.values[1211] - 285];
      this.spareInts = new int[ValueTable.values[542] - 208];
      this.x = x;
      this.y = y;
   }

   public Point2() {
      this(LocalizedText.codeTable[ValueTable.values[1471] - 93], LocalizedText.codeTable[5 + ValueTable.values[219]]);
   }
}
