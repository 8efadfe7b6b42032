import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Starts the program the way main does, finds the main window and its views, and closes it.
 */
public class StartTest {

	private static boolean contains(Container root, Component c) {
		for (Component p = c; p != null; p = p.getParent())
			if (p == root)
				return true;
		return false;
	}

	private static JOptionPane findOptionPane(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JOptionPane)
				return (JOptionPane) child;
			if (child instanceof Container) {
				JOptionPane p = findOptionPane((Container) child);
				if (p != null)
					return p;
			}
		}
		return null;
	}

	@Test
	public void startsShowsViewsAndCloses() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame, "main window");
		assertTrue(frame.isShowing(), "main window shown");
		assertTrue(frame.getContentPane() instanceof AppContext, "content pane is AppContext");
		final AppContext ctx = (AppContext) frame.getContentPane();
		assertSame(frame, ctx.frame);

		// The project: a new page with its placeholder row and the settings.
		assertNotNull(ctx.session);
		assertNotNull(ctx.session.renderer);
		ReportPage2 page = ctx.session.getThumbnail();
		assertNotNull(page);
		assertTrue(page.children.size() >= 1);

		// Element tree: tree-table with its tree renderer and palette.
		assertNotNull(ctx.iconPanel);
		assertTrue(contains(ctx, ctx.iconPanel));
		DropTreeTable table = ctx.iconPanel.editorView;
		assertNotNull(table);
		assertSame(page, table.model.getRoot());
		assertNotNull(table.tree);
		assertTrue(table.toolBar instanceof MainToolBar);
		assertEquals(8, table.toolBar.labels.length);
		assertTrue(contains(ctx, table.toolBar));

		// Canvas with rulers, settings, XML text view and output view.
		assertNotNull(ctx.canvas);
		assertNotNull(ctx.canvas.table);
		assertNotNull(ctx.canvas.scrollPane.getColumnHeader().getView());
		assertNotNull(ctx.canvas.scrollPane.getRowHeader().getView());
		assertNotNull(ctx.summary);
		assertNotNull(ctx.textView);
		assertNotNull(ctx.outputModes);
		assertEquals(4, ctx.outputModes.modeCombo.getItemCount());
		assertNotNull(ctx.output);
		assertTrue(contains(ctx, ctx.canvas) || ctx.tabs.indexOfComponent(ctx.canvas) >= 0);
		assertTrue(ctx.tabs.indexOfComponent(ctx.summary) >= 0);
		assertTrue(ctx.tabs.indexOfComponent(ctx.textView) >= 0);
		assertTrue(ctx.tabs.indexOfComponent(ctx.outputView) >= 0);

		// The XML text view is filled from the project when shown.
		SwingUtilities.invokeAndWait(() -> ctx.tabs.setSelectedComponent(ctx.textView));
		assertFalse(ctx.textView.textArea.getText().isEmpty(), "project text");
		SwingUtilities.invokeAndWait(() -> ctx.tabs.setSelectedComponent(ctx.canvas));

		// Closing: in debug mode the window closes at once; otherwise the user is asked, and a
		// dialog closed without an answer leaves the window open.
		if (achlinafd.debugMode) {
			SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
			assertFalse(frame.isDisplayable(), "window closed");
		} else {
			SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
			JDialog question = null;
			for (int i = 0; i < 100 && question == null; i++) {
				Thread.sleep(100);
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing() && w.getOwner() == frame)
						question = (JDialog) w;
			}
			assertNotNull(question, "closing asks first");
			final JOptionPane pane = findOptionPane(question.getContentPane());
			assertNotNull(pane);
			final JDialog dialog = question;
			SwingUtilities.invokeAndWait(() -> {
				pane.setValue(JOptionPane.CLOSED_OPTION);
				dialog.setVisible(false);
			});
			SwingUtilities.invokeAndWait(() -> { });
			assertTrue(frame.isDisplayable(), "no answer keeps the window open");
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
