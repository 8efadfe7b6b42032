/**
 * An ItemListLoader whose twelve labels, all empty strings, are combined with the source data's
 * entries. getItems merges them into a String array through mergeStrings. buildItems produces
 * sorted entries through sortedEntries.
 */
public final class ItemList extends ItemListLoader {
   public String[] labels = new String[]{"", "", "", "", "", "", "", "", "", "", "", ""};
   Object[] spareObjects;
   private int[] spareInts;

   public ItemList(XmlSettingsHandler handler, ReportBuilder8 builder) {
      super(handler, builder);
      this.spareObjects = new Object[ValueTable.values[1370] - 169];
      this.spareInts = new int[ValueTable.values[1474] - 333];
      this.spareObjects[0] = new ColorListener();
   }

   public final String[] getItems() {
      if (this.spareObjects != null && this.spareObjects[0] != null) {
         ((ColorListener)this.spareObjects[0]).objectSlots[5] = this;
      }

      return this.mergeStrings(this.sourceData.getEntries(), this.labels);
   }

   protected final SortableEntry[] buildItems() {
      return this.sortedEntries(this.sourceData.getEntries(), this.labels);
   }
}
