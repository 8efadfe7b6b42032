import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 6: a drop-down list (TabbedEditor) switches its list source through the tree's context
 * submenu, and the years source is edited in its dialog, opened from the tree's settings cell:
 * the grid takes years out, the chosen year becomes the fixed value, and the project text holds
 * the result.
 */
public class DropDownListTabsTest {

	private static <T> T find(Container c, Class<T> kind) {
		for (Component child : c.getComponents()) {
			if (kind.isInstance(child))
				return kind.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, kind);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	private static void click(Component c, int x, int y) {
		for (MouseListener l : c.getMouseListeners())
			l.mouseClicked(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0L, 0, x, y, 1, false));
	}

	private static JMenu tabMenu(TabbedEditor list, DropTreeTable table) {
		JPopupMenu menu = list.createContextMenu(table);
		return (JMenu) menu.getComponent(menu.getComponentCount() - 1);
	}

	@Test
	public void tabsSwitchFromTheMenuAndTheYearDialogSetsTheList() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final ReportPage2 page = ctx.session.getThumbnail();
		final DropTreeTable table = ctx.iconPanel.editorView;
		final TabbedEditor list = new TabbedEditor(ctx, page);
		BitSelectDialog dialog = null;
		try {
			SwingUtilities.invokeAndWait(() -> {
				page.children.add(0, list);
				ctx.iconPanel.selection.fireStructureChanged(page);
				ctx.refresh();
				table.selectNode(list);
			});
			SwingUtilities.invokeAndWait(() -> { });
			SwingUtilities.invokeAndWait(() -> {
				assertSame(list, table.tree.getPathForRow(table.getSelectedRow()).getLastPathComponent());
				// One item per source; the item of the current source is the disabled one.
				assertEquals(4, tabMenu(list, table).getItemCount());
				for (int t = 3; t >= 0; t--) {
					JMenu sub = tabMenu(list, table);
					String label = sub.getItem(t).getText();
					sub.getItem(t).doClick();
					assertEquals(label, list.getLabel());
					sub = tabMenu(list, table);
					for (int i = 0; i < 4; i++)
						assertEquals(i != t, sub.getItem(i).isEnabled(), "item " + i + " after choosing " + t);
				}
				// Back to the last source, the years.
				tabMenu(list, table).getItem(3).doClick();
				int row = table.getSelectedRow();
				table.getCellEditor(row, 2).getTableCellEditorComponent(table, list, true, row, 2);
			});
			for (int i = 0; i < 100 && dialog == null; i++) {
				Thread.sleep(50);
				for (Window w : Window.getWindows())
					if (w instanceof BitSelectDialog && w.isShowing())
						dialog = (BitSelectDialog) w;
			}
			assertNotNull(dialog, "the years dialog opens from the settings cell");
			final BitSelectDialog d = dialog;
			SwingUtilities.invokeAndWait(() -> {
				BitGridView grid = find(d.getContentPane(), BitGridView.class);
				int w = grid.getPreferredSize().width / 12, h = grid.getPreferredSize().height / 20;
				click(grid, 1, 5 * h + 1); // the label of the 1950s row: all ten out
				click(grid, 5 * w + 1, 9 * h + 1); // 1993 out
				assertFalse(d.getNumber().testBit(1955));
				assertFalse(d.getNumber().testBit(1993));
				assertTrue(d.getNumber().testBit(1994));
				assertEquals(101 - 11, d.chooser.getItemCount(), "only the allowed years are offered");
				d.rangeRadio.doClick();
				d.chooser.setSelectedItem(1995);
				d.okButton.doClick();
			});
			assertFalse(d.isDisplayable(), "OK closes the dialog");
			SwingUtilities.invokeAndWait(() -> {
				assertFalse(list.isRoot(), "a fixed value is no free text");
				ctx.textView.refreshReport();
				String text = ctx.textView.textArea.getText();
				assertTrue(text.contains("<range mode=\"value\">"), text);
				assertTrue(text.contains("<value>1995</value>"));
				assertFalse(text.contains("<item>1955</item>"));
				assertFalse(text.contains("<item>1993</item>"));
				assertTrue(text.contains("<item>1960</item>") && text.contains("<item>2050</item>"));
			});
		} finally {
			final BitSelectDialog d = dialog;
			SwingUtilities.invokeAndWait(() -> {
				if (d != null)
					d.dispose();
				frame.dispose();
			});
		}
	}
}
