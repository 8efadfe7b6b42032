import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job 7, the rules of a check box: Cancel leaves its flags as they were; its caption stays on the
 * box's row, a fixed step to the right, and painting keeps the box a small square.
 */
public class CheckBoxRulesTest {

	private achlinafd frame;
	private CheckNode box;

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof OptionsDialog)
					w.dispose();
			if (frame != null)
				frame.dispose();
		});
	}

	/** A check box dropped from the palette onto the page, as in CheckBoxOptionsTest. */
	private void dropCheckBox() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new achlinafd();
			AppContext ctx = (AppContext) frame.getContentPane();
			ReportPage2 page = ctx.session.getThumbnail();
			DropTreeTable table = ctx.iconPanel.editorView;
			for (IconLabel2 label : table.toolBar.labels)
				if (label.node instanceof CheckNode)
					table.dropNode(label.node.createCopy(ctx, null), page, 0, BaseTreeTable.DROP_BEFORE);
			for (Object child : page.children)
				if (child instanceof CheckNode)
					box = (CheckNode) child;
		});
		assertNotNull(box);
	}

	@Test
	public void cancelKeepsTheFlags() throws Exception {
		dropCheckBox();
		box.checked = true;
		final OptionsDialog dialog = CheckBoxOptionsTest.openDialog(frame, box);
		SwingUtilities.invokeAndWait(() -> {
			List<JCheckBox> flags = new ArrayList<>();
			find(dialog.getContentPane(), flags);
			assertTrue(flags.get(0).isSelected(), "dialog shows the checked box");
			flags.get(0).setSelected(false);
			flags.get(1).setSelected(true);
			dialog.cancelButton.doClick();
		});
		assertFalse(dialog.isShowing());
		assertTrue(box.checked);
		assertFalse(box.locked);
	}

	@Test
	public void captionFollowsTheBoxAndTheBoxStaysSquare() throws Exception {
		dropCheckBox();
		SwingUtilities.invokeAndWait(() -> {
			Rectangle b = box.getBounds(), caption = box.connector.getBounds();
			assertEquals(b.width, b.height, "square box");
			assertTrue(caption.x > b.x + b.width, "caption right of the box");
			assertEquals(b.y, caption.y, "caption on the box's row");
			// Moved and stretched: the next paint brings the caption along and the box back.
			box.setBounds(new Rectangle(b.x, b.y + 100, 40, 30));
			BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = image.createGraphics();
			box.drawItem(g, false, 1.0, 0);
			g.dispose();
			assertEquals(new Rectangle(b.x, b.y + 100, b.width, b.height), box.getBounds());
			assertEquals(new Rectangle(caption.x, caption.y + 100, caption.width, caption.height),
					box.connector.getBounds());
		});
	}

	private static void find(Container c, List<JCheckBox> out) {
		for (Component child : c.getComponents()) {
			if (child instanceof JCheckBox)
				out.add((JCheckBox) child);
			if (child instanceof Container)
				find((Container) child, out);
		}
	}
}
