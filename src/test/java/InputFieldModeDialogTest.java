import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 5: an input field added to the page is switched to its number mode through the tree's
 * "change to" submenu, its settings dialog is opened from the tree-table's dialog column, and
 * what is entered there is stored in the field's number mode when OK is pressed.
 */
public class InputFieldModeDialogTest {

	static <T> List<T> find(Container c, Class<T> kind, List<T> out) {
		for (Component child : c.getComponents()) {
			if (kind.isInstance(child))
				out.add(kind.cast(child));
			if (child instanceof Container)
				find((Container) child, kind, out);
		}
		return out;
	}

	/** The field's mode number index (ShapeTool keeps its modes private). */
	static EditableItem mode(ShapeTool field, int index) {
		try {
			Field modes = ShapeTool.class.getDeclaredField("modes");
			modes.setAccessible(true);
			return ((EditableItem[]) modes.get(field))[index];
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Waits until the node's row is the selected one (the table selects it in a later event). */
	static void awaitSelected(DropTreeTable table, SectionNode node) throws Exception {
		boolean[] selected = new boolean[1];
		for (int i = 0; i < 100 && !selected[0]; i++) {
			Thread.sleep(20);
			SwingUtilities.invokeAndWait(() -> selected[0] = table.getSelectedRow() >= 0
					&& table.getValueAt(table.getSelectedRow(), 2) == node);
		}
		assertTrue(selected[0], "the field's row is selected");
	}

	@Test
	public void numberModeIsSetUpInItsDialog() throws Exception {
		achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final achlinafd main = frame;
		final AppContext ctx = (AppContext) frame.getContentPane();
		final DropTreeTable table = ctx.iconPanel.editorView;
		final ReportPage2 page = ctx.session.getThumbnail();
		final ShapeTool[] field = new ShapeTool[1];
		NumberFormatDialog dialog = null;
		try {
			// Added like a palette drop; the new row is selected once the tree has its row.
			SwingUtilities.invokeAndWait(() -> {
				table.insertChild(new ShapeTool(ctx, null), page, DropTreeTable.DROP_AFTER);
				for (Object child : page.children)
					if (child instanceof ShapeTool)
						field[0] = (ShapeTool) child;
			});
			assertNotNull(field[0], "input field added");
			awaitSelected(table, field[0]);
			SwingUtilities.invokeAndWait(() -> {
				// The last entry of the context menu is the "change to" submenu: one item per mode.
				JPopupMenu menu = field[0].createContextMenu(table);
				JMenu modes = (JMenu) menu.getComponent(menu.getComponentCount() - 1);
				assertEquals(7, modes.getItemCount());
				assertFalse(modes.getItem(0).isEnabled(), "the current mode cannot be chosen again");
				modes.getItem(2).doClick();
			});
			assertTrue(mode(field[0], 2) instanceof NumberParameter);
			awaitSelected(table, field[0]);
			SwingUtilities.invokeAndWait(() -> {
				int row = table.getSelectedRow();
				table.getCellEditor(row, 2).getTableCellEditorComponent(table, field[0], true, row, 2);
			});
			for (int i = 0; i < 100 && dialog == null; i++) {
				Thread.sleep(50);
				for (Window w : Window.getWindows())
					if (w instanceof NumberFormatDialog && w.isShowing())
						dialog = (NumberFormatDialog) w;
			}
			assertNotNull(dialog, "the number mode's dialog is shown");
			final NumberFormatDialog d = dialog;
			SwingUtilities.invokeAndWait(() -> {
				JComboBox<?> decimals = find(d.getContentPane(), JComboBox.class, new ArrayList<>()).get(0);
				assertEquals(7, decimals.getItemCount(), "automatic and 1..6 decimals");
				decimals.setSelectedIndex(2);
				List<JFormattedTextField> numbers = find(d.getContentPane(), JFormattedTextField.class, new ArrayList<>());
				// minimum, maximum (one row), then the value
				numbers.get(0).setValue(10L);
				numbers.get(1).setValue(100L);
				numbers.get(2).setValue(42L);
				d.textField.setText("caption");
				d.okButton.doClick();
			});
			assertFalse(d.isShowing(), "OK closes the dialog");
			NumberParameter number = (NumberParameter) mode(field[0], 2);
			assertEquals(2, number.decimals);
			assertTrue(number.hasValue);
			assertEquals(42.0, number.value);
			assertEquals(10.0, number.minimum);
			assertEquals(100.0, number.maximum);
			assertEquals("caption", number.config.caption);
			assertEquals(number.label, field[0].getLabel());
		} finally {
			if (dialog != null)
				SwingUtilities.invokeAndWait(dialog::dispose);
			SwingUtilities.invokeAndWait(main::dispose);
		}
	}
}
