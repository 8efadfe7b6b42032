/*
 * Edits the footer string of a SectionNode. getTableCellEditorComponent loads columnInfo.footer
 * into the shared field and returns the field. stopCellEditing writes the cleaned text back into
 * the footer. The table, value, row and column arguments are not read, so every cell edited
 * through one instance shows the same footer.
 */
import java.awt.Component;

import javax.swing.JTable;

public final class TableCellEditorImpl extends TableCellEditorBase {
   private Object[] spareObjects2;
   private int[] spareInts2;

   public TableCellEditorImpl(AppContext tableModel, SectionNode columnInfo) {
      super(tableModel, columnInfo);
      this.spareObjects2 = new Object[10 + ValueTable.values[1762]];
      this.spareInts2 = new int[11 + ValueTable.values[1651]];
      this.spareObjects2[0] = new Weight();
   }

   @Override
   public final Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
      if (this.spareObjects2 != null && this.spareObjects2[0] != null) {
         ((Weight)this.spareObjects2[0]).guardSlots[5] = this;
      }

      // The footer, not the passed cell value, seeds the field.
      String footer = this.columnInfo.footer;
      this.editorField.setText(footer);
      return this.editorField;
   }

   @Override
   public final boolean stopCellEditing() {
      if (this.spareObjects2 != null && this.spareObjects2[0] != null) {
         ((Weight)this.spareObjects2[0]).guardCounts[0] = 1;
      }

      // strip everything matched by the pattern before storing the edited value
      String cleaned = this.getText().trim().replaceAll(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1452]]) + LocalizedText.unshift(LocalizedText.encodedTexts[44 + ValueTable.values[1260]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[571] - 7]), "");
      // The footer is written before the return value is decided, so it changes even when false is
      // returned and editing continues.
      this.columnInfo.footer = cleaned;
      // Returns the result of comparing two table entries, which TableCellEditorBase's Enter
      // handler uses to decide whether to fire editing stopped.
      if (LocalizedText.codeTable[159 + ValueTable.values[1648]] != LocalizedText.codeTable[ValueTable.values[894] - 79]) {
         return false;
      } else {
         return true;
      }
   }
}
