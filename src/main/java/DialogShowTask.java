/*
 * Runnable queued by DialogCellEditor. It shows the given dialog, then ends the editor's edit by
 * notifying listeners and repainting the canvas.
 */
import javax.swing.JDialog;

final class DialogShowTask
    implements Runnable
{
    private DialogCellEditor editor;
    private JDialog dialog;

    DialogShowTask(DialogCellEditor editor,
                   JDialog dialog)
    {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void run()
    {
        dialog.setVisible(
            Constants.ints[14 + Indices.values[991]] ==
            Constants.ints[110 + Indices.values[1559]]);

        editor.fireEditingStopped();
        editor.stopCellEditing();
    }
}
