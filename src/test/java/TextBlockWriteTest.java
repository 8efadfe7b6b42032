import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JMenu;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The free text of a text block is written as a series of encoded chunks, one line each: none
 * for an empty text, one for a short text and several for a long one.
 */
public class TextBlockWriteTest {

	static JTextArea area(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JTextArea)
				return (JTextArea) child;
			if (child instanceof Container && area((Container) child) != null)
				return area((Container) child);
		}
		return null;
	}

	/** Sets the text through the block's dialog and returns the number of lines the page writes. */
	static int linesWith(AppContext ctx, SelectableItem block, int length) {
		SettingsDialog d = (SettingsDialog) block.createDialog(ctx.frame);
		area(d.getContentPane()).setText("x".repeat(length));
		d.okButton.doClick();
		TextBuilder out = new TextBuilder();
		ctx.session.getThumbnail().writeContentTo(out);
		return out.toString().split("\n").length;
	}

	@Test
	public void longTextsAreWrittenInSeveralChunks() throws Exception {
		achlinafd frame = ProgramStart.start();
		AppContext ctx = (AppContext) frame.getContentPane();
		DropTreeTable t = ctx.iconPanel.editorView;
		ReportPage2 page = ctx.session.getThumbnail();
		try {
			int[] lines = new int[4];
			SwingUtilities.invokeAndWait(() -> {
				t.dropNode(t.toolBar.labels[2].node, page, 0, BaseTreeTable.DROP_BEFORE);
				SelectableItem block = (SelectableItem) page.children.get(0);
				t.setRowSelectionInterval(0, 0);
				((JMenu) t.createPopupMenu(block).getComponent(3)).getItem(1).doClick();
				lines[0] = linesWith(ctx, block, 0);
				lines[1] = linesWith(ctx, block, 1);
				lines[2] = linesWith(ctx, block, 50);
				lines[3] = linesWith(ctx, block, 400);
			});
			assertEquals(lines[0] + 1, lines[1], "a short text is one chunk, an empty one none");
			assertEquals(lines[1], lines[2]);
			assertTrue(lines[3] >= lines[1] + 4, "a long text is split into several chunks");
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
