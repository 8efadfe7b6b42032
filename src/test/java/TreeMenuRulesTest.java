import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Rules of the tree's context menu: removing a container asks only when it has content and keeps
 * it when the question is closed without an answer; the views a switchable node is offered; the
 * row a menu acts on stays selected when rows open and close.
 */
public class TreeMenuRulesTest {
	achlinafd frame;
	DropTreeTable t;
	ReportPage2 page;

	@BeforeEach
	void start() throws Exception {
		frame = ProgramStart.start();
		t = ((AppContext) frame.getContentPane()).iconPanel.editorView;
		page = ((AppContext) frame.getContentPane()).session.getThumbnail();
	}

	@AfterEach
	void close() throws Exception {
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	/** Right-clicks the node's row in the tree column and returns item i of the menu it opens; clicks it when click. */
	JMenuItem pick(SectionNode node, boolean sub, int i, boolean click) {
		TreeRestructureTest.press(t, node, 0, 3);
		javax.swing.JPopupMenu m = (javax.swing.JPopupMenu) javax.swing.MenuSelectionManager.defaultManager().getSelectedPath()[0];
		JMenuItem item = sub ? ((JMenu) m.getComponent(3)).getItem(i) : (JMenuItem) m.getComponent(i);
		if (click)
			item.doClick();
		return item;
	}

	JMenuItem item(SectionNode node, boolean sub, int i) throws Exception {
		JMenuItem[] r = new JMenuItem[1];
		SwingUtilities.invokeAndWait(() -> r[0] = pick(node, sub, i, false));
		return r[0];
	}

	JDialog question() throws Exception {
		for (int i = 0; i < 40; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
		}
		return null;
	}

	@Test
	public void removingAContainerAsksOnlyWhenItHasContent() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			t.dropNode(t.toolBar.labels[6].node, page, 0, BaseTreeTable.DROP_BEFORE);
			t.dropNode(t.toolBar.labels[6].node, page, 1, BaseTreeTable.DROP_BEFORE);
		});
		TabbedPanel full = (TabbedPanel) page.children.get(0), empty = (TabbedPanel) page.children.get(1);
		SwingUtilities.invokeAndWait(() -> t.dropNode(t.toolBar.labels[4].node, full, 0, BaseTreeTable.DROP_BEFORE));
		SwingUtilities.invokeAndWait(() -> { });

		// Closed without an answer: the container and its content stay.
		SwingUtilities.invokeLater(() -> pick(full, false, 1, true));
		JDialog q = question();
		assertNotNull(q);
		JOptionPane pane = (JOptionPane) q.getContentPane().getComponent(0);
		SwingUtilities.invokeAndWait(() -> { pane.setValue(JOptionPane.CLOSED_OPTION); q.setVisible(false); });
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(page.children.contains(full));
		assertEquals(1, full.children.size());

		// An empty container goes at once.
		SwingUtilities.invokeLater(() -> pick(empty, false, 1, true));
		JDialog asked = question();
		if (asked != null)
			SwingUtilities.invokeAndWait(asked::dispose);
		assertNull(asked, "no question for an empty container");
		assertFalse(page.children.contains(empty));
	}

	@Test
	public void aCellOfATabRowIsNotOfferedTheTabView() throws Exception {
		SwingUtilities.invokeAndWait(() -> t.dropNode(t.toolBar.labels[0].node, page, 0, BaseTreeTable.DROP_BEFORE));
		SwitchableTreeNode row = (SwitchableTreeNode) page.children.get(0);
		SwingUtilities.invokeAndWait(() -> assertTrue(pick(row, true, 3, true).isEnabled()));
		assertTrue(row.isInTabMode());

		SwingUtilities.invokeAndWait(() -> t.dropNode(t.toolBar.labels[0].node, row, 0, BaseTreeTable.DROP_BEFORE));
		SwingUtilities.invokeAndWait(() -> t.tree.expandRow(0));
		SwingUtilities.invokeAndWait(() -> { });
		SwitchableTreeNode cell = (SwitchableTreeNode) row.getChildren().get(0);
		assertFalse(item(cell, true, 0).isEnabled(), "current view");
		assertTrue(item(cell, true, 1).isEnabled());
		assertFalse(item(cell, true, 3).isEnabled(), "no tab row inside a tab row");

		// A tab row that holds cells keeps its view.
		for (int i = 0; i < 4; i++)
			assertFalse(item(row, true, i).isEnabled());
	}

	@Test
	public void theSelectedRowStaysSelectedWhenItOpensAndCloses() throws Exception {
		AppContext ctx = (AppContext) frame.getContentPane();
		SwingUtilities.invokeAndWait(() -> {
			TabbedPanel group = new TabbedPanel(ctx, page), radios = new TabbedPanel(ctx, group);
			radios.acceptsChild(new GroupElement(ctx, radios), 0);
			group.acceptsChild(radios, 0);
			t.dropNode(group, page, 0, BaseTreeTable.DROP_BEFORE);
		});
		SwingUtilities.invokeAndWait(() -> {
			Object group = page.children.get(0);
			int row = t.getSelectedRow();
			assertEquals(group, t.getNodeAt(row));
			t.tree.collapseRow(row);
			assertEquals(group, t.getNodeAt(t.getSelectedRow()), "closed");
			t.tree.expandRow(row);
			assertEquals(group, t.getNodeAt(t.getSelectedRow()), "opened");
		});
	}
}
