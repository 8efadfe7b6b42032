import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job 9: a text control (SwitchableTreeNode) dropped on the page is switched between its four
 * views (label, static text, time stamp, composite text) through the view submenu of its tree
 * context menu; the label and the static text are drawn on the canvas; the composite view lays its
 * child texts out in cells.
 */
public class SwitchableViewsTest {

	private achlinafd frame;

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> { if (frame != null) frame.dispose(); });
	}

	private static JMenu viewMenu(SwitchableTreeNode node, DropTreeTable table) {
		for (Component c : node.createContextMenu(table).getComponents())
			if (c instanceof JMenu)
				return (JMenu) c;
		return null;
	}

	private static String xml(SwitchableTreeNode node, ReportPage2 page) {
		TextBuilder out = new TextBuilder();
		node.writeChild(out, 1, new StyleReport(page));
		return out.toString();
	}

	/** Dark pixels the canvas paints inside the node's text box, off its frame. */
	private static int textPixels(CanvasPanel cv, SwitchableTreeNode node) {
		BufferedImage img = ProgramStart.paintCanvas(cv);
		Rectangle r = node.getConnector().scaledBounds(cv.getZoom());
		int dark = 0;
		for (int x = r.x + 3; x < r.x + r.width - 3; x++)
			for (int y = r.y + 3; y < r.y + r.height - 3; y++)
				if (new Color(img.getRGB(x, y)).getGreen() < 100)
					dark++;
		return dark;
	}

	@Test
	public void viewsAreSwitchedFromTheTreeMenu() throws Exception {
		final SwitchableTreeNode[] made = new SwitchableTreeNode[1];
		SwingUtilities.invokeAndWait(() -> {
			frame = new achlinafd();
			AppContext ctx = (AppContext) frame.getContentPane();
			DropTreeTable table = ctx.iconPanel.editorView;
			table.dropNode(table.toolBar.labels[0].node, ctx.session.page, 0, BaseTreeTable.DROP_BEFORE);
			made[0] = (SwitchableTreeNode) ctx.session.page.children.get(0);
			table.selectNode(made[0]);
		});
		SwingUtilities.invokeAndWait(() -> {
			AppContext ctx = (AppContext) frame.getContentPane();
			DropTreeTable table = ctx.iconPanel.editorView;
			ReportPage2 page = ctx.session.page;
			SwitchableTreeNode node = made[0];
			assertEquals(0, node.viewIndex);
			HashSet<String> texts = new HashSet<>();
			texts.add(xml(node, page));
			for (int k : new int[] { 1, 2, 3, 0 }) {
				JMenu menu = viewMenu(node, table);
				assertNotNull(menu);
				assertEquals(4, menu.getItemCount());
				assertFalse(menu.getItem(node.viewIndex).isEnabled(), "the current view is not offered");
				menu.getItem(k).doClick();
				assertEquals(k, node.viewIndex);
				assertEquals(k == 3, node.isInTabMode(), "only the composite view holds children");
				texts.add(xml(node, page));
			}
			assertEquals(4, texts.size(), "each view writes its own content");

			assertTrue(textPixels(ctx.canvas.table, node) > 0, "the label is drawn");
			menu(node, table, 1);
			assertTrue(textPixels(ctx.canvas.table, node) > 0, "the static text is drawn");

			// Composite view: two child texts, laid out in cells.
			menu(node, table, 3);
			assertTrue(node.canAdd(node));
			SectionNode proto = table.toolBar.labels[0].node;
			table.dropNode(proto, node, 0, BaseTreeTable.DROP_BEFORE);
			table.dropNode(proto, node, 1, BaseTreeTable.DROP_BEFORE);
			assertEquals(2, node.getChildren().size());
			((SwitchableTreeNode) node.getChildren().get(0)).getConnector().setText("wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww");
			((SwitchableTreeNode) node.getChildren().get(1)).getConnector().setText("w");
			node.refreshView();
			ArrayList cells = node.getItems();
			assertEquals(2, cells.size());
			TextElement3 a = (TextElement3) cells.get(0), b = (TextElement3) cells.get(1);
			assertTrue(a.width > node.getBounds().width, "the first text is wider than the view");
			assertEquals(0, b.x, "the second text wraps to the next row");
			assertTrue(b.y >= a.y + a.height);

			// One row high: the cells stand side by side and the view is as wide as they are.
			Rectangle r = node.getBounds();
			node.setBounds(new Rectangle(r.x, r.y, r.width, 20));
			node.refreshView();
			cells = node.getItems();
			a = (TextElement3) cells.get(0);
			b = (TextElement3) cells.get(1);
			assertEquals(a.y, b.y);
			assertEquals(a.x + a.width, b.x);
			assertEquals(b.x + b.width, node.getBounds().width);
		});
	}

	private static void menu(SwitchableTreeNode node, DropTreeTable table, int k) {
		if (node.viewIndex != k)
			viewMenu(node, table).getItem(k).doClick();
	}
}
