/**
 * Wraps a SectionNode as a FittedLabel whose text is the section's description and whose flag
 * compares two codeTable entries.
 */
public final class ModelAdapter extends FittedLabel {
   private Object[] spareSlots;
   private int[] spareCounts;

   public ModelAdapter(SectionNode section) {
      super(section.getDescription(), Constants.codeTable[Offsets.values[1391] - 174] == Constants.codeTable[Offsets.values[376] - 89]);
      this.spareSlots = new Object[10 + Offsets.values[343]];
      this.spareCounts = new int[11 + Offsets.values[1203]];
      this.spareSlots[0] = new ElementCollector();
   }
}
