import org.w3c.dom.Node;

/**
 * Export-side date settings: the format of a date value (type, prefix, separator, suffix), the
 * language profile that supplies month and day names, and the names stored in the project, which
 * replace the profile's names where they are not blank.
 */
public final class XmlSettingsHandler extends ArrayHolder {
   /**
    * How a date value is written: which name list it uses (getType) and the texts around it.
    */
   public static final class Format {
      private String type = "";
      public String prefix = "";
      public String infix = "";
      public String suffix = "";

      public final String getType() {
         return this.type;
      }
   }

   /**
    * Twelve names: the stored names of the project over the chosen language's names, merged by
    * the list of ReportBuilder8 it wraps (a stored name wins where it is not blank).
    */
   public static final class NameList {
      private ItemList items;
      private ColumnList columns;
      /** The twelve stored names; the array of the wrapped list. */
      public String[] stored;

      NameList(ItemList items) {
         this.items = items;
         this.stored = items.labels;
      }

      NameList(ColumnList columns) {
         this.columns = columns;
         this.stored = columns.columnNames;
      }

      public final String[] getNames() {
         return this.items != null ? this.items.getItems() : this.columns.columnsForOwner();
      }
   }

   /**
    * The month names (primary) and the day names (secondary).
    */
   public static final class Names {
      public NameList primary;
      public NameList secondary;
   }

   /** The settings pages; the chosen language is holder.language.name. */
   public ServiceHub holder;
   /** The node reader and the two stored name lists (labels, columnNames). */
   public ReportBuilder8 lists;
   public Format settingsModel;
   public Names sourceModel;
   /** The language profiles. */
   public ProviderRegistry2 profileStore;
   /** Empty, or one of the accepted summary values read from the project. */
   public String summary;

   public XmlSettingsHandler(ServiceHub holder) {
      this.holder = holder;
      this.settingsModel = new Format();
      this.lists = new ReportBuilder8(this);
      this.sourceModel = new Names();
      this.sourceModel.primary = new NameList(this.lists.itemList);
      this.sourceModel.secondary = new NameList(this.lists.columnList);
      this.profileStore = new ProviderRegistry2();
      this.summary = "";
   }

   /**
    * The profile of the chosen language, looked up again on every call.
    */
   private DefaultInfo profile() {
      return this.profileStore.findByKey(this.holder.language.name);
   }

   /** The month names of the chosen language. */
   public final String[] getEntries() {
      return this.profile().getNames();
   }

   /** The day names of the chosen language. */
   public final String[] getValues() {
      return this.profile().getOptions();
   }

   /**
    * True when the project stores a summary value, else when the chosen language profile is
    * visible.
    */
   public final boolean isAvailable() {
      if (this.summary.length() > 0) {
         return true;
      }
      return this.profile().isVisible();
   }

   /**
    * Reads the date settings from the project root element, in the layout WidgetConfig writes:
    * the summary element with its summary text, the stored month and day names, and the time
    * element with the field order and the three separating texts. An absent summary element keeps
    * every current value; an absent time element keeps the format.
    */
   public final void loadFromXml(Node root) {
      Node summaryNode = XmlReader.getChildElement(root, Pool.decode(Pool.strings[9 + Index.table[1782]]));
      if (summaryNode == null) {
         return;
      }

      Node textNode = XmlReader.getChildElement(summaryNode, Pool.decode(Pool.strings[Index.table[723] - 96]));
      if (textNode != null) {
         this.summary = XmlReader.getRawAttribute(textNode, Pool.decode(Pool.strings[Index.table[1088] - 328]) + Pool.decode(Pool.strings[Index.table[1738] - 340]) + Pool.decode(Pool.strings[Index.table[1124] - 231])).trim();
      }

      Node namesNode = XmlReader.getChildElement(summaryNode, Pool.decode(Pool.strings[27 + Index.table[177]]));
      if (namesNode != null) {
         ItemListLoader.readNodeValues(namesNode, Pool.decode(Pool.strings[Index.table[398] - 326]) + Pool.decode(Pool.strings[Index.table[520] - 224]) + Pool.decode(Pool.strings[Index.table[1717] - 312]), this.sourceModel.primary.stored);
         ItemListLoader.readNodeValues(namesNode, Pool.decode(Pool.strings[Index.table[1358] - 270]) + Pool.decode(Pool.strings[10 + Index.table[1811]]) + Pool.decode(Pool.strings[Index.table[895] - 97]), this.sourceModel.secondary.stored);
      }

      Node timeNode = XmlReader.getChildElement(summaryNode, Pool.decode(Pool.strings[9 + Index.table[1671]]) + Pool.decode(Pool.strings[10 + Index.table[292]]) + Pool.decode(Pool.strings[90 + Index.table[1615]]));
      if (timeNode == null) {
         return;
      }

      // The field order decides which name list a value uses; the separators and the suffix are
      // the texts written around the fields.
      this.settingsModel.type = XmlReader.getRawAttribute(timeNode, Pool.decode(Pool.strings[91 + Index.table[899]]));
      this.settingsModel.prefix = PropertyText.normalize(XmlReader.getDecodedValue(timeNode, Pool.decode(Pool.strings[92 + Index.table[1645]])));
      this.settingsModel.infix = PropertyText.normalize(XmlReader.getDecodedValue(timeNode, Pool.decode(Pool.strings[93 + Index.table[288]])));
      this.settingsModel.suffix = PropertyText.normalize(XmlReader.getDecodedValue(timeNode, Pool.decode(Pool.strings[Index.table[557] - 121])));
   }
}
