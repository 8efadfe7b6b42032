/**
 * Panel holding the texts of a record
 */

public final class RecordPanel extends ConfigHolder
{

   /**
    * fieldA to fieldD and fieldV to fieldZ start as texts joined from TextTable lookups when each
    * panel is created. applyRecord later overwrites all nine.
    */
   public String fieldA = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[110] - 239]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[459] + 1])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1348] + 129]);
   public String fieldB = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1827] - 234]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[700] - 150])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[109] + 133]);
   public String fieldC = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1032] + 131]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1797] + 1])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[481] + 133]);
   public String fieldD = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[200] + 111]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[724] - 215])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1469] - 172]);
   /**
    * fieldM through fieldU start empty, and no code in this class assigns them again.
    */
   public String fieldM = "";
   public String fieldN = "";
   public String fieldO = "";
   public String fieldP = "";
   public String fieldQ = "";
   public String fieldR = "";
   public String fieldS = "";
   public String fieldT = "";
   public String fieldU = "";
   public String fieldV = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[652] + 126]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[427] + 1])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1516] - 64]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[756] - 348])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[493] - 112]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[310] + 1])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1123] + 9]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1297] + 1])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1846] + 124]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1790] - 140])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[425] + 123]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1441] - 314])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[950] + 122]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1256] - 387])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1591] - 45]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[782] - 70])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1480] - 207]);
   public String fieldW = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1622] - 134]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1296] + 1])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1356] + 33]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[53] - 46])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[791] + 7]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[899] + 1])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1322] + 122]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[375] - 47])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[662] + 120]);
   public String fieldX = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1709] - 64]);
   public String fieldY = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1540] + 130]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[59] + 1])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[31] + 125]);

   public String fieldZ = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[224] + 131]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[857] + 1])
         + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2000] - 196]);

   private SettingsItem owner;

   /**
    * holders is package-private and sized from an IndexTable entry plus an offset. The constructor
    * writes index 0 into it.
    */
   Object[] holders = new Object[IndexTable.values[616] + 10];
   private int[] ints7 = new int[IndexTable.values[341] + 11];

   /** copies the texts of the record found by the given name */
   public final void applyRecord(String label)
   {
      // The null checks let applyRecord run even if holders[0] was never filled. When the NodeText
      // helper is present, its objectSlots[5] is pointed back at this panel before the lookup, so
      // the link is set even if the lookup below throws.
      if (holders != null && holders[0] != null)
      {
         ((NodeText) holders[0]).objectSlots[5] = this;
      }
      // A new ProviderRegistry is created on each call, so successive applyRecord calls share no
      // registry state through this panel.
      ProviderRegistry map = new ProviderRegistry();
      // entry is used without a check. If findByName returns null, the first getter call throws
      // NullPointerException before any field has changed.
      ColumnNames entry = map.findByName(label);
      // copy all new properties
      fieldV = entry.getPrefix();
      // The fields are assigned one at a time in this order. If a getter throws part way through,
      // the fields before it already hold the new record's texts and the later ones keep their old
      // ones.
      fieldW = entry.getTooltip();
      fieldX = entry.getSuffix();
      fieldY = entry.getHeader();
      fieldZ = entry.getFooter();
      fieldA = entry.getLabel();
      fieldB = entry.getCaption();
      fieldC = entry.getHint();
      fieldD = entry.getSeparator();
   }

   /**
    * super(manager) runs first, then owner is stored, then the panel registers itself with
    * manager.putPage under a name joined from five looked-up pieces. Registration happens before
    * holders[0] is created, so anything that calls back into the panel during putPage sees an
    * empty helper slot. applyRecord's null check covers that case.
    */
   public RecordPanel(ServiceHub manager, SettingsItem owner)
   {
      super(manager);
      this.owner = owner;
      // register this panel
      manager.putPage(
            TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1167] + 11]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1878] + 10])
                  + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[439] - 84]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1515] - 341])
                  + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[392] + 884]), this);
      // create the helper object
      holders[0] = new NodeText();
   }
}
