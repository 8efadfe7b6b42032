import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job 14: the menu a right click on the canvas opens (ItemPopupMenu), worked on the shapes of the
 * page. The entries are taken by their place in the menu: remove, duplicate, properties, to the
 * end, one forward, one backward, to the start, and the style check item.
 */
public class CanvasContextMenuTest {

	private achlinafd frame;
	private AppContext ctx;
	private ArrayList<BoxElement> shapes = new ArrayList<>();

	private void open() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new achlinafd();
			ctx = (AppContext) frame.getContentPane();
			for (int i = 0; i < 4; i++) {
				ResizableShape s = new ResizableShape(ctx);
				s.setBounds(new Rectangle(10 + 50 * i, 10, 40, 30));
				shapes.add(s);
				ctx.session.page.items.add(s);
			}
		});
	}

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> { if (frame != null) frame.dispose(); });
	}

	/** Selects shape 1 and the others given (as clicks on the canvas do), builds the menu and runs entry n. */
	private void run(int entry, int... alsoSelected) {
		for (BoxElement s : shapes)
			s.zOrder = 0;
		shapes.get(1).zOrder = 1;
		for (int i : alsoSelected)
			shapes.get(i).zOrder = 1;
		ItemPopupMenu menu = new ItemPopupMenu(ctx, ctx.canvas.table);
		ArrayList<JMenuItem> items = new ArrayList<>();
		for (Component c : menu.getComponents())
			if (c instanceof JMenuItem)
				items.add((JMenuItem) c);
		assertEquals(8, items.size());
		assertTrue(items.get(entry).isEnabled(), "entry " + entry + " enabled");
		items.get(entry).doClick();
	}

	private void order(int... expected) {
		ArrayList<Object> want = new ArrayList<>();
		for (int i : expected)
			want.add(shapes.get(i));
		assertEquals(want, ctx.session.page.items);
	}

	private void reset() {
		ctx.session.page.items.clear();
		ctx.session.page.items.addAll(shapes);
	}

	@Test
	public void removeDuplicateAndReorderTheSelectedShape() throws Exception {
		open();
		SwingUtilities.invokeAndWait(() -> {
			run(0);
			order(0, 2, 3);
			reset();

			run(1);
			ArrayList items = ctx.session.page.items;
			assertEquals(5, items.size());
			BoxElement copy = (BoxElement) items.get(4);
			assertNotSame(shapes.get(1), copy);
			assertTrue(copy.zOrder > 0, "the copy is selected");
			assertEquals(0, shapes.get(1).zOrder, "the original is no longer selected");
			Rectangle o = shapes.get(1).getBounds(), c = copy.getBounds();
			assertTrue(c.x > o.x && c.y > o.y, "the copy is offset");
			assertEquals(o.width, c.width);
			reset();

			run(3);
			order(0, 2, 3, 1);
			reset();
			run(4);
			order(0, 2, 1, 3);
			reset();
			// Two neighbours move forward together.
			run(4, 2);
			order(0, 3, 1, 2);
			reset();
			run(5);
			order(1, 0, 2, 3);
			reset();
			run(6);
			order(1, 0, 2, 3);
		});
	}
}
