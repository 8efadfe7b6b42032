import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 20: the help buttons of the tool bars (ToolBarPanel2, SummaryPanel, ReportPanel, ModePanel)
 * each hand their page's address to the system browser. No browser is started here: where the
 * platform could browse, the click is left out and only the address (a valid URI, shown in the
 * tooltip) is checked; otherwise the click must end in the error message that names the address.
 */
public class HelpLinkButtonTest {

	static void links(Container c, List<JButton> buttons, List<LinkButton> links) {
		for (Component child : c.getComponents()) {
			if (child instanceof JButton)
				for (ActionListener l : ((JButton) child).getActionListeners())
					if (l instanceof LinkButton) {
						buttons.add((JButton) child);
						links.add((LinkButton) l);
					}
			if (child instanceof Container)
				links((Container) child, buttons, links);
		}
	}

	static JOptionPane optionPane(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JOptionPane)
				return (JOptionPane) child;
			if (child instanceof Container && optionPane((Container) child) != null)
				return optionPane((Container) child);
		}
		return null;
	}

	@Test
	public void helpButtonsOpenTheirAddressOrNameIt() throws Exception {
		achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final achlinafd main = frame;
		final List<JButton> buttons = new ArrayList<>();
		final List<LinkButton> links = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> links(main.getContentPane(), buttons, links));
		boolean canBrowse = Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE);
		Field urlField = LinkButton.class.getDeclaredField("url");
		urlField.setAccessible(true);
		try {
			assertEquals(4, links.size(), "one help button per tool bar");
			for (int i = 0; i < links.size(); i++) {
				final LinkButton link = links.get(i);
				final String url = (String) urlField.get(link);
				assertSame(buttons.get(i), link.button);
				assertFalse(url.isEmpty());
				new URI(url); // what browse would be handed
				assertTrue(link.button.getToolTipText().endsWith(url), "the tooltip shows the address");
				if (canBrowse)
					continue; // would start a real browser
				SwingUtilities.invokeLater(link.button::doClick);
				JDialog message = null;
				for (int t = 0; t < 100 && message == null; t++) {
					Thread.sleep(50);
					for (Window w : Window.getWindows())
						if (w instanceof JDialog && w.isShowing() && w.getOwner() == main)
							message = (JDialog) w;
				}
				assertNotNull(message, "the error message is shown");
				final JOptionPane pane = optionPane(message.getContentPane());
				assertNotNull(pane);
				assertEquals(JOptionPane.ERROR_MESSAGE, pane.getMessageType());
				assertTrue(String.valueOf(pane.getMessage()).contains(url), "the message names the address");
				final JDialog dialog = message;
				SwingUtilities.invokeAndWait(() -> {
					pane.setValue(JOptionPane.OK_OPTION);
					dialog.setVisible(false);
				});
				SwingUtilities.invokeAndWait(dialog::dispose);
			}
		} finally {
			SwingUtilities.invokeAndWait(main::dispose);
		}
	}
}
