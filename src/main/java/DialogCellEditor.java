/*
 * Table cell editor that opens a settings dialog for a SectionNode instead of editing text in the
 * cell. When editing starts, it asks the node for a dialog tied to the application frame. If it
 * gets one, it places the dialog just below the cell on screen and, on the event dispatch thread,
 * queues a DialogShowTask to show it. A JLabel with the node's description serves as the in-cell
 * component. Ending the edit repaints the AppContext canvas, and the editor's value is the node's
 * current description.
 */
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.AbstractCellEditor;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

/**
 * Implements an editor for property lists
 */
public final class DialogCellEditor
    extends AbstractCellEditor
    implements TableCellEditor
{
    private AppContext model;
    private SectionNode pageContext;
    private Object[] slots;
    private int[] counters;

    {
        slots = new Object[Indices.values[29 + 466] - 252];
        counters = new int[11 + Indices.values[383 + 280]];
    }

    /**
     * Returns a dummy to block table cell changes
     */
    @Override
    public final Component getTableCellEditorComponent(
		JTable table, Object value, boolean isSelected,
		int row, int column)
    {
        JDialog dialog;

        dialog = pageContext.createDialog(model.frame);
        // When this check finds no usable dialog, editing ends at once and a label is still
        // returned, because the table needs a component to display.
        if (dialog == Constants.refs[Constants.ints[Indices.values[1896] - 16]])
        {
            super.fireEditingStopped();
            super.stopCellEditing();

            return new JLabel(
			Constants.str(Constants.encoded[Indices.values[1758] - 352]) +
			Constants.str(Constants.encoded[Indices.values[26] - 57]) +
			Constants.str(Constants.encoded[Indices.values[1194] - 170]) +
			pageContext.getDescription());
        }

        Point point;
        Rectangle rect;

        // The cell rectangle is in table coordinates, so its corner is converted to screen
        // coordinates next, because the dialog is a top-level window.
        rect = table.getCellRect(row, column,
                   Constants.ints[33 + Indices.values[559]] ==
                   Constants.ints[36 + Indices.values[826]]);
        point = new Point(rect.x, rect.y);

        SwingUtilities.convertPointToScreen(
            point, table.getComponentAt(row, column));

        // Places the dialog's top at the cell top plus the cell height plus a fixed gap. For
        // example, a cell at screen y 300 with height 16 puts the dialog at 316 plus the gap.
        point.y += rect.height + Constants.ints[24 + Indices.values[611]];
        dialog.setLocation(point);

        // The show is deferred with invokeLater so it runs after this method has returned the
        // label. When this runs off the dispatch thread, nothing is queued here.
        if (EventQueue.isDispatchThread())
        {
            SwingUtilities.invokeLater(
                new DialogShowTask(this, dialog));
        }

        return new JLabel(
		Constants.str(Constants.encoded[18 + Indices.values[76]]) +
		Constants.str(Constants.encoded[44 + Indices.values[566]]) +
		Constants.str(Constants.encoded[Indices.values[631] - 8]) +
		Constants.str(Constants.encoded[Indices.values[1252] - 106]) +
		Constants.str(Constants.encoded[Indices.values[73] - 126]) +
		Constants.str(Constants.encoded[19 + Indices.values[118]]) +
		pageContext.getDescription());
    }

    /**
     * Constructs a new instance
     */
    public DialogCellEditor(AppContext model,
                            SectionNode pageContext)
    {
        this.model = model;
        this.pageContext = pageContext;
    }

    @Override
    public final boolean stopCellEditing()
    {
        // Repainting the canvas lets changes made through the dialog show up once editing ends.
        model.canvas.invalidate();
        model.canvas.repaint();

        // The result is the outcome of comparing two constants entries, not a check on the edited
        // data.
        return Constants.ints[Indices.values[193] - 58] ==
               Constants.ints[Indices.values[1458] - 97];
    }

    /**
     * Lets the display task notify the listeners
     */
    @Override
    protected void fireEditingStopped()
    {
        // Redeclared so that classes in this package, such as DialogShowTask, can call the
        // protected method inherited from AbstractCellEditor.
        super.fireEditingStopped();
    }

    /**
     * Returns the text description
     * @return a node description
     */
    @Override
    public final Object getCellEditorValue()
    {
        // The table receives the node's description text, not the node itself.
        return pageContext.getDescription();
    }
}
