import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The drop rules of the element tree (DropTreeTable.importTransfer): containers take drops after
 * them or inside them by zone and content, a row dragged from the tree is moved (not copied),
 * dropping a row on itself or data of another flavor changes nothing; a switchable node in its
 * tab view takes drops like a container.
 */
public class TreeDropRulesTest {

	@Test
	public void dropsFollowTheZoneAndContainerRules() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final DropTreeTable t = ctx.iconPanel.editorView;
		final ReportPage2 page = ctx.session.getThumbnail();
		final int h = t.getRowHeight();
		try {
			SwingUtilities.invokeAndWait(() -> {
				PaletteDropTest.drop(t, PaletteDropTest.fromPalette(ctx, 6), 0, h / 2);
				TabbedPanel box = (TabbedPanel) page.children.get(0);

				// Lower half of an empty container: after it, among its siblings.
				PaletteDropTest.drop(t, PaletteDropTest.fromPalette(ctx, 1), 0, h - 2);
				assertEquals(0, box.children.size());
				assertTrue(page.children.get(1) instanceof ShapeTool);

				// Middle of the container's row: inside. Lower half once it has content: inside, last.
				PaletteDropTest.drop(t, PaletteDropTest.fromPalette(ctx, 4), 0, h / 2);
				PaletteDropTest.drop(t, PaletteDropTest.fromPalette(ctx, 2), 0, h - 2);
				assertEquals(2, box.children.size());
				assertTrue(box.children.get(0) instanceof CheckNode);
				assertTrue(box.children.get(1) instanceof SelectableItem);
				assertSame(box, ((SectionNode) box.children.get(1)).getParent());
				assertEquals(3, page.children.size());
			});
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	@Test
	public void treeRowsAreMovedAndBadDropsRejected() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final DropTreeTable t = ctx.iconPanel.editorView;
		final ReportPage2 page = ctx.session.getThumbnail();
		final int h = t.getRowHeight();
		try {
			SwingUtilities.invokeAndWait(() -> {
				PaletteDropTest.drop(t, PaletteDropTest.fromPalette(ctx, 1), 0, h / 2);
				PaletteDropTest.drop(t, PaletteDropTest.fromPalette(ctx, 3), 1, h / 2);
				SectionNode first = (SectionNode) page.children.get(0);
				SectionNode second = (SectionNode) page.children.get(1);

				// Drag the second row (from the tree itself) onto the upper half of the first.
				t.setRowSelectionInterval(1, 1);
				t.setColumnSelectionInterval(0, 0);
				Transferable row = PaletteDropTest.gesture(t, t);
				assertNotNull(row, "a tree row starts a drag");
				assertEquals("accepted complete", PaletteDropTest.drop(t, row, 0, h / 4 - 1));
				assertEquals(3, page.children.size(), "moved, not copied");
				assertSame(first, page.children.get(1));
				assertSame(second.getClass(), page.children.get(0).getClass());

				// The moved row dropped on its own row: refused, nothing changes.
				Object moved = page.children.get(0);
				t.setRowSelectionInterval(0, 0);
				t.setColumnSelectionInterval(0, 0);
				assertEquals("rejected", PaletteDropTest.drop(t, PaletteDropTest.gesture(t, t), 0, h - 2));
				assertSame(moved, page.children.get(0));
				assertEquals(3, page.children.size());

				// Data that is no form control is refused.
				assertEquals("rejected", PaletteDropTest.drop(t, new StringSelection("x"), 1, h / 2));
				assertEquals(3, page.children.size());
			});
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	@Test
	public void aSwitchableNodeInTabViewTakesTabsInside() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final DropTreeTable t = ctx.iconPanel.editorView;
		final ReportPage2 page = ctx.session.getThumbnail();
		final int h = t.getRowHeight();
		try {
			SwingUtilities.invokeAndWait(() -> {
				PaletteDropTest.drop(t, PaletteDropTest.fromPalette(ctx, 0), 0, h / 2);
				SwitchableTreeNode tabs = (SwitchableTreeNode) page.children.get(0);
				// Switched to its tab view from its context menu ("change to", fourth view).
				t.setRowSelectionInterval(0, 0);
				((JMenu) t.createPopupMenu(tabs).getComponent(3)).getItem(3).doClick();
				assertTrue(tabs.isInTabMode());

				// Middle of its row: inside. Lower half once it has content: inside, last.
				PaletteDropTest.drop(t, PaletteDropTest.fromPalette(ctx, 0), 0, h / 2);
				assertEquals(1, tabs.getChildren().size());
				PaletteDropTest.drop(t, PaletteDropTest.fromPalette(ctx, 0), 0, h - 2);
				assertEquals(2, tabs.getChildren().size());
				assertSame(tabs, ((SectionNode) tabs.getChildren().get(1)).getParent());
				assertEquals(2, page.children.size());
			});
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
