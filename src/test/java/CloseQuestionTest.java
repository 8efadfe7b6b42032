import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The question asked when the main window is closed: the first option confirms, the other does not.
 */
public class CloseQuestionTest {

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

	/** Asks the question and answers it with option number index. */
	private static boolean answer(int index) throws Exception {
		AtomicReference<Boolean> result = new AtomicReference<>();
		SwingUtilities.invokeLater(() -> result.set(achlinafd.confirmClose(null)));
		JDialog question = null;
		for (int i = 0; i < 100 && question == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					question = (JDialog) w;
		}
		assertNotNull(question, "the question is shown");
		JOptionPane pane = findOptionPane(question.getContentPane());
		assertNotNull(pane);
		final JDialog dialog = question;
		SwingUtilities.invokeAndWait(() -> {
			pane.setValue(pane.getOptions()[index]);
			dialog.setVisible(false);
		});
		for (int i = 0; i < 100 && result.get() == null; i++)
			Thread.sleep(50);
		return result.get();
	}

	@Test
	public void firstOptionConfirmsAndTheOtherDoesNot() throws Exception {
		assertEquals(Boolean.TRUE, answer(0));
		assertEquals(Boolean.FALSE, answer(1));
	}
}
