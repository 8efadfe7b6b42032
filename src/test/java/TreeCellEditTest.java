import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 4: a control's caption, its heading, its hint and a button's field name are edited in the
 * tree-table's text cells, which show them, and the property column opens the control's dialog below the cell.
 */
public class TreeCellEditTest {

	static int rowOf(DropTreeTable t, Object node) {
		for (int r = 0; r < t.getRowCount(); r++)
			if (t.getNodeAt(r) == node)
				return r;
		return -1;
	}

	/** Starts editing the cell as a click does, types the text and ends the edit with Enter, which closes the editor. */
	static void type(DropTreeTable t, Object node, int column, String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			int row = rowOf(t, node);
			assertTrue(t.isCellEditable(row, column));
			assertTrue(t.editCellAt(row, column));
			JTextField field = (JTextField) t.getEditorComponent();
			field.setText(text);
			field.requestFocusInWindow();
		});
		JTextField field = (JTextField) t.getEditorComponent();
		for (int i = 0; i < 100 && !field.isFocusOwner(); i++)
			Thread.sleep(20);
		SwingUtilities.invokeAndWait(() -> {
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
			assertFalse(t.isEditing(), "Enter closes the editor");
		});
	}

	/** The text the table's renderer shows in the cell. */
	static String shown(DropTreeTable t, Object node, int column) throws Exception {
		String[] text = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			int row = rowOf(t, node);
			text[0] = ((JLabel) ((Container) t.prepareRenderer(t.getCellRenderer(row, column), row, column)).getComponent(0)).getText();
		});
		return text[0];
	}

	@Test
	public void editsTextsAndOpensThePropertyDialogFromTheTable() throws Exception {
		achlinafd frame = ProgramStart.start();
		AppContext ctx = (AppContext) frame.getContentPane();
		DropTreeTable t = ctx.iconPanel.editorView;
		ReportPage2 page = ctx.session.getThumbnail();
		try {
			// An input field, a button and a switchable node from the palette.
			SwingUtilities.invokeAndWait(() -> {
				t.dropNode(t.toolBar.labels[1].node, page, 0, BaseTreeTable.DROP_BEFORE);
				t.dropNode(t.toolBar.labels[7].node, page, 1, BaseTreeTable.DROP_BEFORE);
				t.dropNode(t.toolBar.labels[0].node, page, 2, BaseTreeTable.DROP_BEFORE);
			});
			SwingUtilities.invokeAndWait(() -> { });
			ShapeTool field = (ShapeTool) page.children.get(0);
			SelectorElement button = (SelectorElement) page.children.get(1);
			SwitchableTreeNode label = (SwitchableTreeNode) page.children.get(2);

			// The caption cell starts with the caption and stores the typed text, trimmed.
			String caption = field.getConnector().getText();
			SwingUtilities.invokeAndWait(() -> {
				t.editCellAt(rowOf(t, field), 1);
				assertEquals(caption, ((JTextField) t.getEditorComponent()).getText());
				t.removeEditor();
			});
			type(t, field, 1, "  First name  ");
			assertEquals("First name", field.getConnector().getText());
			assertTrue(shown(t, field, 1).contains("First name"));

			// The heading cell edits the heading of a field and of a switchable node, trimmed.
			type(t, field, 3, "  Personal details  ");
			assertEquals("Personal details", shown(t, field, 3));
			type(t, label, 3, "Note");
			assertEquals("Note", shown(t, label, 3));

			// The hint cell edits the field's footer, trimmed.
			type(t, field, 5, "  as on your passport  ");
			assertEquals("as on your passport", field.footer);
			assertEquals("as on your passport", shown(t, field, 5));

			// The button's cell edits its field name; a blank name falls back to a default.
			type(t, button, 1, " send ");
			assertEquals("send", button.selectedName);
			assertEquals("send", shown(t, button, 1));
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
