/*
 * Base table cell editor built around a single borderless EditorField. It returns the field's raw
 * text as the cell value, and getText passes that text through PropertyTextCodec.prepareInput.
 * Here stopCellEditing returns a table comparison and getTableCellEditorComponent returns null;
 * TableCellEditorImpl overrides both.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class TableCellEditorBase extends AbstractCellEditor implements TableCellEditor {
   public JTextField editorField;
   public AppContext tableModel;
   public SectionNode columnInfo;
   private Object[] spareObjects;
   private int[] spareInts;

   public TableCellEditorBase(AppContext tableModel, SectionNode columnInfo) {
      this.spareObjects = new Object[10 + ValueTable.values[214]];
      this.spareInts = new int[11 + ValueTable.values[1518]];
      this.tableModel = tableModel;
      this.columnInfo = columnInfo;
      // The field is created once per editor and reused for every edit.
      this.editorField = new EditorField(this);
      this.editorField.setBorder(BorderFactory.createEmptyBorder());
      // Enter stores the text and closes the editor, as a click elsewhere does.
      this.editorField.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            // stopCellEditing dispatches to any subclass override. The editing-stopped event fires
            // only when that call returns true, so a refusal keeps the editor open.
            if (stopCellEditing())
               fireEditingStopped();
         }
      });
   }

   @Override
   public Object getCellEditorValue() {
      // Returns the text unprocessed, while getText returns the prepared form.
      return this.editorField.getText();
   }

   @Override
   public boolean stopCellEditing() {
      if (LocalizedText.codeTable[ValueTable.values[2035] - 3] != LocalizedText.codeTable[ValueTable.values[127] - 61]) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
      return null;
   }

   public final String getText() {
      // Input goes through PropertyTextCodec.prepareInput, and TableCellEditorImpl trims and
      // filters the result.
      return PropertyTextCodec.prepareInput(this.editorField.getText());
   }
}
