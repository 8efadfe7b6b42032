import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job 14, the rules that enable the canvas menu entries (remove, duplicate, properties, to end,
 * forward, backward, to start, style toggle) and the style toggle on a ShapeTool control.
 */
public class CanvasContextMenuRulesTest {

	private achlinafd frame;

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> { if (frame != null) frame.dispose(); });
	}

	private static ArrayList<JMenuItem> entries(AppContext ctx) {
		ArrayList<JMenuItem> items = new ArrayList<>();
		for (Component c : new ItemPopupMenu(ctx, ctx.canvas.table).getComponents())
			if (c instanceof JMenuItem)
				items.add((JMenuItem) c);
		return items;
	}

	private static String enabled(AppContext ctx) {
		StringBuilder b = new StringBuilder();
		for (JMenuItem item : entries(ctx))
			b.append(item.isEnabled() ? '1' : '0');
		return b.toString();
	}

	@Test
	public void entriesFollowTheSelection() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new achlinafd();
			AppContext ctx = (AppContext) frame.getContentPane();
			ArrayList<BoxElement> shapes = new ArrayList<>();
			for (int i = 0; i < 3; i++) {
				ResizableShape s = new ResizableShape(ctx);
				s.setBounds(new Rectangle(10 + 50 * i, 10, 40, 30));
				shapes.add(s);
				ctx.session.page.items.add(s);
			}
			assertEquals("00100000", enabled(ctx), "nothing selected");
			shapes.get(0).zOrder = 1;
			assertEquals("11111000", enabled(ctx), "first shape: no moving back");
			shapes.get(0).zOrder = 0;
			shapes.get(2).zOrder = 1;
			assertEquals("11100110", enabled(ctx), "last shape: no moving forward");
			shapes.get(2).zOrder = 0;
		});
	}

	@Test
	public void styleToggleFlipsTheFillOfAShapeControl() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new achlinafd();
			AppContext ctx = (AppContext) frame.getContentPane();
			DropTreeTable table = ctx.iconPanel.editorView;
			SectionNode proto = null;
			for (IconLabel2 label : table.toolBar.labels)
				if (label.node instanceof ShapeTool)
					proto = label.node;
			table.dropNode(proto, ctx.session.page, 0, BaseTreeTable.DROP_BEFORE);
			ShapeTool shape = (ShapeTool) ctx.session.page.children.get(0);
			shape.zOrder = 1;
			boolean fill = shape.hasFill;

			ArrayList<JMenuItem> items = entries(ctx);
			// A tree control is not removed, copied or reordered from the canvas.
			assertEquals("00100001", enabled(ctx));
			JCheckBoxMenuItem toggle = (JCheckBoxMenuItem) items.get(7);
			assertEquals(fill, toggle.isSelected());
			toggle.doClick();
			assertEquals(!fill, shape.hasFill);
			assertEquals(!fill, ((JCheckBoxMenuItem) entries(ctx).get(7)).isSelected());
		});
	}
}
