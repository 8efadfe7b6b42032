import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 3: the element tree is restructured from its context menus (duplicate, delete, show or
 * hide the caption, change a control's mode or view) and by moving a row, the way the table's
 * menus and drop handler do it.
 */
public class TreeRestructureTest {

	static <T> T onEdt(Callable<T> c) throws Exception {
		Object[] r = new Object[1];
		Exception[] ex = new Exception[1];
		SwingUtilities.invokeAndWait(() -> { try { r[0] = c.call(); } catch (Exception e) { ex[0] = e; } });
		SwingUtilities.invokeAndWait(() -> { }); // rows rebuilt and reselected later
		if (ex[0] != null)
			throw ex[0];
		return (T) r[0];
	}

	/** Right-clicks the row's node in column 0 or the row's caption cell (column 1) and clicks item i of the menu shown. */
	static void click(DropTreeTable t, int column, SectionNode row, boolean sub, int i) throws Exception {
		onEdt(() -> { item(t, column, row, sub, i).doClick(); return null; });
	}

	/** Presses the button on the row's node (column 0) or cell (column 1), as the table receives it (on the event thread). */
	static void press(DropTreeTable t, SectionNode row, int column, int button) {
		int r = TreeCellEditTest.rowOf(t, row);
		Rectangle b = column == 0 ? t.tree.getRowBounds(r) : t.getCellRect(r, column, false);
		t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.getMaskForButton(button), b.x + b.width / 2, b.y + b.height / 2, 1, button == 3, button));
		t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, b.x + b.width / 2, b.y + b.height / 2, 1, false, button));
	}

	/** Right-clicks the row in column and returns item i of the menu it opens (the "change to" submenu when sub). */
	static JMenuItem item(DropTreeTable t, int column, SectionNode row, boolean sub, int i) {
		press(t, row, column, 3);
		MenuElement[] shown = MenuSelectionManager.defaultManager().getSelectedPath();
		assertTrue(shown.length > 0, "a menu opens");
		JPopupMenu menu = (JPopupMenu) shown[0];
		JMenuItem item = sub ? ((JMenu) menu.getComponent(3)).getItem(i) : (JMenuItem) menu.getComponent(i);
		assertTrue(item.isEnabled());
		return item;
	}

	@Test
	public void restructuresTheTreeFromItsMenus() throws Exception {
		achlinafd frame = ProgramStart.start();
		AppContext ctx = (AppContext) frame.getContentPane();
		DropTreeTable t = ctx.iconPanel.editorView;
		ReportPage2 page = ctx.session.getThumbnail();
		try {
			// Palette prototypes dropped on the page: switchable node, input field, container.
			onEdt(() -> {
				for (int k : new int[] { 0, 1, 6 })
					t.dropNode(t.toolBar.labels[k].node, page, page.children.size() - 1, BaseTreeTable.DROP_BEFORE);
				return null;
			});
			SwitchableTreeNode sw = (SwitchableTreeNode) page.children.get(0);
			ShapeTool field = (ShapeTool) page.children.get(1);
			TabbedPanel box = (TabbedPanel) page.children.get(2);

			// Duplicate, with another row selected before: a copy of the field joins the page, in the same mode.
			onEdt(() -> { press(t, sw, 0, 1); return null; });
			ctx.session.setModified(false);
			click(t, 0, field, false, 0);
			assertEquals(5, page.children.size());
			ShapeTool copy = (ShapeTool) page.children.get(3);
			assertNotSame(field, copy);
			assertEquals(field.getLabel(), copy.getLabel());
			assertTrue(ctx.session.modified);

			// Change the field's mode: the chosen entry becomes the current (disabled) one.
			String before = field.getLabel();
			String chosen = onEdt(() -> { JMenuItem mode = item(t, 0, field, true, 4); mode.doClick(); return mode.getText(); });
			assertEquals(chosen, field.getLabel());
			assertFalse(before.equals(field.getLabel()));
			assertEquals(before, copy.getLabel(), "the copy keeps its own mode");

			// Change the switchable node's view to the tab view (the one that takes children).
			assertFalse(sw.isInTabMode());
			click(t, 0, sw, true, 3);
			assertTrue(sw.isInTabMode());

			// Show or hide the caption from the caption's menu, opened on the caption cell.
			boolean hidden = field.getConnector().hidden;
			click(t, 1, field, false, 0);
			assertEquals(!hidden, field.getConnector().hidden);

			// Move the copy to the top, as a row drop does.
			onEdt(() -> { t.dropNode(copy, page, 0, BaseTreeTable.DROP_MOVE); return null; });
			assertEquals(5, page.children.size());
			assertTrue(page.children.get(0) instanceof ShapeTool);
			assertFalse(page.children.contains(copy));

			// Delete a control.
			click(t, 0, field, false, 1);
			assertFalse(page.children.contains(field));

			// A radio button moved out of its group keeps its typed caption, beside it.
			onEdt(() -> { t.dropNode(t.toolBar.labels[6].node, page, page.children.size() - 1, BaseTreeTable.DROP_BEFORE); return null; });
			TabbedPanel radios = (TabbedPanel) page.children.get(page.children.size() - 2);
			for (int k = 0; k < 2; k++)
				onEdt(() -> { t.dropNode(t.toolBar.labels[5].node, radios, radios.children.size(), BaseTreeTable.DROP_BEFORE); return null; });
			SectionNode radio = (SectionNode) radios.children.get(1);
			TreeCellEditTest.type(t, radio, 1, "Choice B");
			Rectangle at = new Rectangle(radio.getConnector().getBounds());
			onEdt(() -> { t.dropNode(radio, page, page.children.size() - 1, BaseTreeTable.DROP_MOVE); return null; });
			SectionNode moved = (SectionNode) page.children.get(page.children.size() - 2);
			assertTrue(moved instanceof GroupElement);
			assertEquals(1, radios.children.size());
			assertEquals("Choice B", moved.getConnector().getText());
			assertEquals(at, moved.getConnector().getBounds());
			assertEquals(moved.getBounds().y, moved.getConnector().getBounds().y, "the caption stands beside its radio");

			// Delete a container with content: asked first, removed on the first option.
			onEdt(() -> { t.dropNode(t.toolBar.labels[4].node, box, 0, BaseTreeTable.DROP_BEFORE); return null; });
			assertEquals(1, box.children.size());
			SwingUtilities.invokeLater(() -> item(t, 0, box, false, 1).doClick());
			JDialog question = null;
			for (int i = 0; i < 100 && question == null; i++) {
				Thread.sleep(50);
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing())
						question = (JDialog) w;
			}
			assertNotNull(question, "removing a container with content asks first");
			JOptionPane pane = (JOptionPane) question.getContentPane().getComponent(0);
			JDialog q = question;
			SwingUtilities.invokeAndWait(() -> { pane.setValue(pane.getOptions()[0]); q.setVisible(false); });
			onEdt(() -> null);
			assertFalse(page.children.contains(box));
			assertSame(sw, page.children.get(1));

			// The rows are numbered again in their new order.
			SectionNode first = (SectionNode) page.children.get(0);
			assertTrue(first.order < sw.order);
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
