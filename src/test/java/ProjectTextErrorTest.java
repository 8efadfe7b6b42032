import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job 18, error path: a text that does not parse is not loaded; leaving the tab brings the XML
 * view back with the edit and reports the problem in a dialog over it (ReportPanel.showResetPrompt).
 * Closing it keeps the text for more editing, the second option replaces it with the help text.
 */
public class ProjectTextErrorTest {

	private achlinafd frame;

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> { if (frame != null) frame.dispose(); });
	}

	private static JOptionPane findPane(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JOptionPane)
				return (JOptionPane) child;
			if (child instanceof Container) {
				JOptionPane p = findPane((Container) child);
				if (p != null)
					return p;
			}
		}
		return null;
	}

	/** Leaves the XML tab with a broken text; answers the prompt with option (-1: closed). */
	private void leaveWithBrokenText(AppContext ctx, String broken, int option) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			ctx.tabs.setSelectedComponent(ctx.textView);
			ctx.textView.textArea.setText(broken);
		});
		SwingUtilities.invokeLater(() -> ctx.tabs.setSelectedComponent(ctx.canvas));
		JDialog dialog = null;
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && w.getOwner() == frame)
					dialog = (JDialog) w;
		}
		assertNotNull(dialog, "the problem is reported in a dialog");
		assertSame(ctx.textView, ctx.tabs.getSelectedComponent(), "the dialog is over the XML view");
		JOptionPane pane = findPane(dialog.getContentPane());
		assertEquals(2, pane.getOptions().length);
		assertTrue(((String) pane.getMessage()).startsWith("1:"), "message names the line");
		final JDialog d = dialog;
		SwingUtilities.invokeAndWait(() -> {
			pane.setValue(option < 0 ? JOptionPane.CLOSED_OPTION : pane.getOptions()[option]);
			d.setVisible(false);
		});
		SwingUtilities.invokeAndWait(() -> { });
		assertSame(ctx.textView, ctx.tabs.getSelectedComponent(), "the XML view stays");
	}

	@Test
	public void brokenTextIsNotLoadedAndCanBeReset() throws Exception {
		frame = ProgramStart.start();
		AppContext ctx = (AppContext) frame.getContentPane();
		String broken = "<project><page width=\"700\" height=\"500\">";

		leaveWithBrokenText(ctx, broken, -1);
		assertEquals(600, ctx.session.getThumbnail().pageSize.width, "not loaded");
		assertEquals(broken, ctx.textView.textArea.getText(), "closed: the text stays");

		leaveWithBrokenText(ctx, broken, 1);
		assertEquals(600, ctx.session.getThumbnail().pageSize.width, "not loaded");
		assertNotEquals(broken, ctx.textView.textArea.getText(), "second option: help text");
		assertTrue(ctx.textView.textArea.getText().length() > 0);
	}
}
