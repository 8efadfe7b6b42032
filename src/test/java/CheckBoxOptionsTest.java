import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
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
 * Job 7: a check box is taken from the palette above the element tree and dropped on the page;
 * its dialog, opened from its settings cell in the tree, sets the checked and locked flags on OK,
 * the saved page text then carries the state and the canvas draws the locked marker in the box.
 */
public class CheckBoxOptionsTest {

	private achlinafd frame;
	private AppContext ctx;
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

	private static void checkBoxes(Container c, List<JCheckBox> out) {
		for (Component child : c.getComponents()) {
			if (child instanceof JCheckBox)
				out.add((JCheckBox) child);
			if (child instanceof Container)
				checkBoxes((Container) child, out);
		}
	}

	private String pageText() {
		TextBuilder out = new TextBuilder();
		ctx.session.getThumbnail().writeContentTo(out);
		return out.toString();
	}

	/** Dark pixels the canvas paints inside the check box. */
	private int boxPixels() throws Exception {
		final int[] dark = new int[1];
		SwingUtilities.invokeAndWait(() -> {
			CanvasPanel cv = ctx.canvas.table;
			BufferedImage img = ProgramStart.paintCanvas(cv);
			Rectangle r = box.scaledBounds(cv.getZoom());
			for (int x = r.x; x < r.x + r.width; x++)
				for (int y = r.y; y < r.y + r.height; y++)
					if (new Color(img.getRGB(x, y)).getGreen() < 100)
						dark[0]++;
		});
		return dark[0];
	}

	/**
	 * Opens the check box's dialog the way the element tree does: editing the node's cell in
	 * column 2 makes a DialogCellEditor, which shows createDialog's dialog (modal, posted later).
	 */
	static OptionsDialog openDialog(achlinafd frame, CheckNode node) throws Exception {
		final DropTreeTable table = ((AppContext) frame.getContentPane()).iconPanel.editorView;
		SwingUtilities.invokeAndWait(() -> {
			int row = -1;
			for (int r = 0; r < table.getRowCount(); r++)
				if (table.getValueAt(r, 2) == node)
					row = r;
			assertTrue(row >= 0, "check box row in the tree");
			assertTrue(table.isCellEditable(row, 2), "its settings cell opens a dialog");
			table.editCellAt(row, 2);
		});
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof OptionsDialog && w.isShowing())
					return (OptionsDialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError("the check box's dialog is not shown");
	}

	@Test
	public void dialogSetsCheckedAndLocked() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new achlinafd();
			ctx = (AppContext) frame.getContentPane();
			ReportPage2 page = ctx.session.getThumbnail();
			DropTreeTable table = ctx.iconPanel.editorView;
			SectionNode prototype = null;
			for (IconLabel2 label : table.toolBar.labels)
				if (label.node instanceof CheckNode)
					prototype = label.node;
			assertNotNull(prototype, "palette has a check box");
			// What a drag from the palette onto the top of the tree does.
			table.dropNode(prototype.createCopy(ctx, null), page, 0, BaseTreeTable.DROP_BEFORE);
			for (Object child : page.children)
				if (child instanceof CheckNode)
					box = (CheckNode) child;
		});
		assertNotNull(box, "check box on the page");
		assertFalse(box.checked);
		assertFalse(box.locked);
		final String before = pageText();
		final String description = box.getDescription();
		final int plain = boxPixels();

		final OptionsDialog dialog = openDialog(frame, box);
		SwingUtilities.invokeAndWait(() -> {
			List<JCheckBox> flags = new ArrayList<>();
			checkBoxes(dialog.getContentPane(), flags);
			assertEquals(2, flags.size());
			assertFalse(flags.get(0).isSelected());
			assertFalse(flags.get(1).isSelected());
			flags.get(0).setSelected(true);
			flags.get(1).setSelected(true);
			dialog.okButton.doClick();
		});
		assertFalse(dialog.isShowing(), "OK closes the dialog");
		assertTrue(box.checked, "checked");
		assertTrue(box.locked, "locked");
		assertNotEquals(description, box.getDescription(), "the tree shows the new state");
		// A flag away from its default adds the state element to the saved text.
		assertTrue(pageText().length() > before.length(), "state written");
		assertTrue(boxPixels() > plain, "the locked marker is drawn in the box");
	}
}
