/*
 * A text field that keeps a reference to the cell editor that owns it.
 */
import javax.swing.JTextField;

final class EditorField extends JTextField {
   private TableCellEditorBase editor;

   EditorField(TableCellEditorBase editor) {
      super();
      this.editor = editor;
   }
}
