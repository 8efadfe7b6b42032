import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 4: a control's caption, its hint and a button's field name are edited in the tree-table's
 * text cells, and the property column opens the control's dialog below the cell.
 */
public class TreeCellEditTest {

	static int rowOf(DropTreeTable t, Object node) {
		for (int r = 0; r < t.getRowCount(); r++)
			if (t.getNodeAt(r) == node)
				return r;
		return -1;
	}

	/** Starts editing the cell as a click does, types the text and ends the edit as the next click does. */
	static void type(DropTreeTable t, Object node, int column, String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			int row = rowOf(t, node);
			assertTrue(t.isCellEditable(row, column));
			assertTrue(t.editCellAt(row, column));
			JTextField field = (JTextField) t.getEditorComponent();
			field.setText(text);
			assertTrue(t.getCellEditor().stopCellEditing());
			t.removeEditor();
		});
	}

	@Test
	public void editsTextsAndOpensThePropertyDialogFromTheTable() throws Exception {
		achlinafd frame = ProgramStart.start();
		AppContext ctx = (AppContext) frame.getContentPane();
		DropTreeTable t = ctx.iconPanel.editorView;
		ReportPage2 page = ctx.session.getThumbnail();
		try {
			// An input field and a button from the palette.
			SwingUtilities.invokeAndWait(() -> {
				t.dropNode(t.toolBar.labels[1].node, page, 0, BaseTreeTable.DROP_BEFORE);
				t.dropNode(t.toolBar.labels[7].node, page, 1, BaseTreeTable.DROP_BEFORE);
			});
			SwingUtilities.invokeAndWait(() -> { });
			ShapeTool field = (ShapeTool) page.children.get(0);
			SelectorElement button = (SelectorElement) page.children.get(1);

			// The caption cell starts with the caption and stores the typed text, trimmed.
			String caption = field.getConnector().getText();
			SwingUtilities.invokeAndWait(() -> {
				t.editCellAt(rowOf(t, field), 1);
				assertEquals(caption, ((JTextField) t.getEditorComponent()).getText());
				t.removeEditor();
			});
			type(t, field, 1, "  First name  ");
			assertEquals("First name", field.getConnector().getText());

			// The hint cell edits the field's footer, trimmed.
			type(t, field, 5, "  as on your passport  ");
			assertEquals("as on your passport", field.footer);

			// The button's cell edits its field name; a blank name falls back to a default.
			type(t, button, 1, " send ");
			assertEquals("send", button.selectedName);
			type(t, button, 1, "   ");
			assertFalse(button.selectedName.trim().isEmpty());

			// The property column opens the field's dialog; closing it ends the edit.
			SwingUtilities.invokeAndWait(() -> assertTrue(t.editCellAt(rowOf(t, field), 2)));
			JDialog dialog = null;
			for (int i = 0; i < 100 && dialog == null; i++) {
				Thread.sleep(50);
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing())
						dialog = (JDialog) w;
			}
			assertNotNull(dialog, "the property dialog is shown");
			assertTrue(dialog.isModal());
			assertTrue(t.isEditing());
			JDialog shown = dialog;
			SwingUtilities.invokeAndWait(() -> shown.setVisible(false));
			SwingUtilities.invokeAndWait(() -> { });
			assertFalse(t.isEditing(), "closing the dialog ends the cell edit");
			SwingUtilities.invokeAndWait(shown::dispose);
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
