/*
 * Backs a settings page that registers itself with the ServiceHub under a decoded name. It pairs a
 * SettingElement holding two mode values with a RecordPanel holding text fields in primary and
 * fallback pairs. The getters return each primary field when its length exceeds a table value and
 * its fallback otherwise. isChecked and isSelected read the modes. loadFromNode reads a section of
 * an XML node, sets the modes from a state element, resets the record through applyRecord with the
 * current language name, and then overwrites nine primary fields from a record element.
 */
import org.w3c.dom.Node;

public final class SettingsItem extends ConfigHolder {
   private SettingElement state;
   public RecordPanel settings2;
   private Object[] spareObjects;
   private int[] spareInts;

   public SettingsItem(ServiceHub hub) {
      super(hub);
      this.spareObjects = new Object[10 + ValueTable.values[1644]];
      this.spareInts = new int[ValueTable.values[975] - 341];
      // The page registers itself under a name joined from three decoded pieces, before state and
      // settings2 are assigned.
      hub.putPage(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1075] - 80]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[379] - 29]) + LocalizedText.unshift(LocalizedText.encodedTexts[79 + ValueTable.values[1014]]), this);
      this.state = new SettingElement(hub, this);
      this.settings2 = new RecordPanel(hub, this);
      this.spareObjects[0] = new ElementCollector();
   }

   public final String getTitle() {
      RecordPanel record;
      // fieldU is returned when its length exceeds the table threshold; otherwise fieldD is
      // returned. The remaining getters follow the same primary-then-fallback rule.
      return (record = this.settings2).fieldU.length() > LocalizedText.codeTable[ValueTable.values[489] - 97]?record.fieldU:record.fieldD;
   }

   public final String getLabel() {
      RecordPanel record;
      // Primary fieldS, fallback fieldB.
      return (record = this.settings2).fieldS.length() > LocalizedText.codeTable[5 + ValueTable.values[343]]?record.fieldS:record.fieldB;
   }

   public final String getDescription() {
      RecordPanel record;
      // Primary fieldR, fallback fieldA.
      return (record = this.settings2).fieldR.length() > LocalizedText.codeTable[ValueTable.values[1095] - 243]?record.fieldR:record.fieldA;
   }

   public final String getHint() {
      RecordPanel record;
      // Primary fieldQ, fallback fieldZ.
      return (record = this.settings2).fieldQ.length() > LocalizedText.codeTable[ValueTable.values[1839] - 120]?record.fieldQ:record.fieldZ;
   }

   public final String getDisplayName() {
      RecordPanel record;
      // Primary fieldM, fallback fieldV.
      return (record = this.settings2).fieldM.length() > LocalizedText.codeTable[ValueTable.values[2029] - 221]?record.fieldM:record.fieldV;
   }

   public final String getAltName() {
      RecordPanel record;
      // Primary fieldN, fallback fieldW.
      return (record = this.settings2).fieldN.length() > LocalizedText.codeTable[ValueTable.values[1048] - 102]?record.fieldN:record.fieldW;
   }

   public final String getShortName() {
      RecordPanel record;
      // Primary fieldP, fallback fieldY.
      return (record = this.settings2).fieldP.length() > LocalizedText.codeTable[5 + ValueTable.values[278]]?record.fieldP:record.fieldY;
   }

   public final void applyText(String text) {
      if (this.spareObjects != null && this.spareObjects[0] != null) {
         ((ElementCollector)this.spareObjects[0]).holders[5] = this;
      }

      // The text is handed to RecordPanel.applyRecord, the same method loadFromNode calls with the
      // language name.
      this.settings2.applyRecord(text);
   }

   public final boolean isChecked() {
      SettingElement element;
      if ((element = this.state).holders != null && element.holders[0] != null) {
         ((ThemeDefaults)element.holders[0]).guardObjects[5] = element;
      }

      // True only when startMode equals MODE_END, which loadFromNode sets when the state element's
      // attribute matches a decoded value.
      if (element.startMode == SettingElement.MODE_END) {
         return true;
      } else {
         return false;
      }
   }

   public final boolean isSelected() {
      // endMode is compared with a table value rather than a named constant, while loadFromNode
      // assigns it MODE_DEFAULT or MODE_LAST.
      if (this.state.endMode == LocalizedText.codeTable[ValueTable.values[1747] - 189]) {
         return true;
      } else {
         return false;
      }
   }

   public final String getFooter() {
      RecordPanel record;
      // Primary fieldT, fallback fieldC.
      return (record = this.settings2).fieldT.length() > LocalizedText.codeTable[ValueTable.values[1037] - 118]?record.fieldT:record.fieldC;
   }

   public final void loadFromNode(Node node) {
      if (this.spareObjects != null && this.spareObjects[0] != null) {
         ((ElementCollector)this.spareObjects[0]).holderInts[0] = 1;
      }

      new XmlReader();
      // The section child is looked up first. If it equals the placeholder entry, the method
      // returns with the modes and record left as they were.
      Node section = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[120 + ValueTable.values[655]]));
      if (section == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[28] - 38]]) {
         return;
      }

      Node stateSource = section;
      SettingElement element;
      if ((element = this.state).holders != null && element.holders[0] != null) {
         ((ThemeDefaults)element.holders[0]).guardCounts[0] = 1;
      }

      new XmlReader();
      Node stateNode = XmlReader.getChildElement(stateSource, LocalizedText.unshift(LocalizedText.encodedTexts[871 + ValueTable.values[1624]]));
      // A missing state element leaves both modes unchanged, while a present one rewrites both.
      if (stateNode != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[316] - 376]]) {
         // startMode is reset to MODE_START and raised to MODE_END only when the attribute equals
         // the decoded value.
         element.startMode = SettingElement.MODE_START;
         if (XmlReader.getRawAttribute(stateNode, LocalizedText.unshift(LocalizedText.encodedTexts[843 + ValueTable.values[1556]])).equals(LocalizedText.unshift(LocalizedText.encodedTexts[877 + ValueTable.values[1689]]))) {
            element.startMode = SettingElement.MODE_END;
         }

         // endMode likewise resets to MODE_DEFAULT and becomes MODE_LAST only on a second
         // attribute match.
         element.endMode = SettingElement.MODE_DEFAULT;
         if (XmlReader.getRawAttribute(stateNode, LocalizedText.unshift(LocalizedText.encodedTexts[567 + ValueTable.values[1108]])).equals(LocalizedText.unshift(LocalizedText.encodedTexts[878 + ValueTable.values[1867]]))) {
            element.endMode = SettingElement.MODE_LAST;
         }
      }

      RecordPanel record;
      if ((record = this.settings2).holders != null && record.holders[0] != null) {
         ((NodeText)record.holders[0]).intSlots[0] = 1;
      }

      // The record is reset from the current language name before any field is read. Without a
      // record element, the record keeps what applyRecord set.
      record.applyRecord(record.settings.language.name);
      new XmlReader();
      Node recordNode;
      // Fields fieldM through fieldU are each replaced with the decoded value under a key joined
      // from decoded pieces. The fallback fields read by the getters are not assigned here.
      if ((recordNode = XmlReader.getChildElement(section, LocalizedText.unshift(LocalizedText.encodedTexts[884 + ValueTable.values[425]]))) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[2001] - 53]]) {
         record.fieldM = XmlReader.getDecodedValue(recordNode, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[169] - 246]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1346] - 161]) + LocalizedText.unshift(LocalizedText.encodedTexts[9 + ValueTable.values[1894]]));
         record.fieldN = XmlReader.getDecodedValue(recordNode, LocalizedText.unshift(LocalizedText.encodedTexts[886 + ValueTable.values[191]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1673] - 306]) + LocalizedText.unshift(LocalizedText.encodedTexts[9 + ValueTable.values[862]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1944] - 76]) + LocalizedText.unshift(LocalizedText.encodedTexts[885 + ValueTable.values[626]]));
         record.fieldO = XmlReader.getDecodedValue(recordNode, LocalizedText.unshift(LocalizedText.encodedTexts[9 + ValueTable.values[107]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1527] - 386]) + LocalizedText.unshift(LocalizedText.encodedTexts[564 + ValueTable.values[1570]]));
         record.fieldP = XmlReader.getDecodedValue(recordNode, LocalizedText.unshift(LocalizedText.encodedTexts[887 + ValueTable.values[798]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1329]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1622] - 132]));
         record.fieldQ = XmlReader.getDecodedValue(recordNode, LocalizedText.unshift(LocalizedText.encodedTexts[739 + ValueTable.values[556]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[971] - 266]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1300] - 158]));
         record.fieldR = XmlReader.getDecodedValue(recordNode, LocalizedText.unshift(LocalizedText.encodedTexts[889 + ValueTable.values[393]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[221] - 28]) + LocalizedText.unshift(LocalizedText.encodedTexts[91 + ValueTable.values[1989]]));
         record.fieldS = XmlReader.getDecodedValue(recordNode, LocalizedText.unshift(LocalizedText.encodedTexts[671 + ValueTable.values[632]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[417]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1016] - 110]));
         record.fieldT = XmlReader.getDecodedValue(recordNode, LocalizedText.unshift(LocalizedText.encodedTexts[888 + ValueTable.values[668]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[8] - 25]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1800] - 64]));
         record.fieldU = XmlReader.getDecodedValue(recordNode, LocalizedText.unshift(LocalizedText.encodedTexts[736 + ValueTable.values[1539]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1595] - 27]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[67] - 165]));
      }

   }
}
