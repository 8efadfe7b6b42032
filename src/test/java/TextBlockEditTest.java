import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 8: a text block (control kind SelectableItem) switched to its free-text variant is edited
 * in the text dialog opened from the tree-table; OK stores the text, Cancel leaves it; the canvas
 * draws the text in the block.
 */
public class TextBlockEditTest {

	static JTextArea area(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JTextArea)
				return (JTextArea) child;
			if (child instanceof Container && area((Container) child) != null)
				return area((Container) child);
		}
		return null;
	}

	/** Opens the block's dialog from its property cell, types the text and presses OK or Cancel. */
	static void edit(DropTreeTable t, SelectableItem block, String text, boolean ok) throws Exception {
		SwingUtilities.invokeAndWait(() -> assertTrue(t.editCellAt(0, 2)));
		SettingsDialog dialog = null;
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof SettingsDialog && w.isShowing())
					dialog = (SettingsDialog) w;
		}
		assertNotNull(dialog, "the text dialog is shown");
		SettingsDialog d = dialog;
		SwingUtilities.invokeAndWait(() -> {
			area(d.getContentPane()).setText(text);
			(ok ? d.okButton : d.cancelButton).doClick();
		});
		SwingUtilities.invokeAndWait(() -> { });
		assertFalse(d.isShowing());
		assertFalse(t.isEditing());
	}

	/** Dark pixels the canvas paints inside the block, off its border and corner triangle. */
	static int textPixels(CanvasPanel cv, SelectableItem block) throws Exception {
		final int[] dark = new int[1];
		SwingUtilities.invokeAndWait(() -> {
			BufferedImage img = ProgramStart.paintCanvas(cv);
			Rectangle r = block.scaledBounds(cv.getZoom());
			for (int x = r.x + 4; x < r.x + r.width - 20; x++)
				for (int y = r.y + 4; y < r.y + r.height - 4; y++)
					if (new Color(img.getRGB(x, y)).getGreen() < 100)
						dark[0]++;
		});
		return dark[0];
	}

	@Test
	public void editsTheFreeTextOfATextBlock() throws Exception {
		achlinafd frame = ProgramStart.start();
		AppContext ctx = (AppContext) frame.getContentPane();
		DropTreeTable t = ctx.iconPanel.editorView;
		ReportPage2 page = ctx.session.getThumbnail();
		try {
			SwingUtilities.invokeAndWait(() -> t.dropNode(t.toolBar.labels[2].node, page, 0, BaseTreeTable.DROP_BEFORE));
			SwingUtilities.invokeAndWait(() -> { });
			SelectableItem block = (SelectableItem) page.children.get(0);

			// Switch to the free-text variant through the "change to" submenu.
			SwingUtilities.invokeAndWait(() -> {
				t.setRowSelectionInterval(0, 0);
				JMenu variants = (JMenu) t.createPopupMenu(block).getComponent(3);
				assertEquals(2, variants.getItemCount());
				assertFalse(variants.getItem(0).isEnabled(), "the text-area variant is the current one");
				variants.getItem(1).doClick();
			});
			SwingUtilities.invokeAndWait(() -> { });
			SwingUtilities.invokeAndWait(() -> {
				t.setRowSelectionInterval(0, 0);
				assertFalse(((JMenu) t.createPopupMenu(block).getComponent(3)).getItem(1).isEnabled());
			});

			// OK stores the text: the block's description is the text without the outer blanks.
			assertEquals(0, textPixels(ctx.canvas.table, block), "no text yet");
			edit(t, block, "  Please read the terms, then sign below.  ", true);
			assertEquals("Please read the terms, then sign below.", block.getDescription());
			assertTrue(textPixels(ctx.canvas.table, block) > 0, "the text is drawn in the block");

			// Cancel leaves the text as it was.
			edit(t, block, "something else", false);
			assertEquals("Please read the terms, then sign below.", block.getDescription());
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
