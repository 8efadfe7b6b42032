import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Rules of the colour scheme settings: a scheme with every row switched off is not written at all,
 * and the colour popup offers black, white and each other colour the scheme already uses, once.
 */
public class ColorSchemeRulesTest {

	private achlinafd frame;
	private StyleSettingsPanel scheme;
	private final List<ColorOption> rows = new ArrayList<>();

	private static void all(Container c, List<Component> out) {
		for (Component child : c.getComponents()) {
			out.add(child);
			if (child instanceof Container)
				all((Container) child, out);
		}
	}

	@BeforeEach
	void start() throws Exception {
		frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		scheme = ctx.session.renderer.bodySection;
		SwingUtilities.invokeAndWait(() -> {
			ctx.tabs.setSelectedComponent(ctx.summary);
			List<Component> cs = new ArrayList<>();
			all(ctx.summary, cs);
			for (Component c : cs)
				if (c instanceof JCheckBox)
					for (ActionListener l : ((JCheckBox) c).getActionListeners())
						if (l instanceof ColorOption && ((ColorOption) l).enableBox == c)
							rows.add((ColorOption) l);
		});
		assertEquals(4, rows.size());
	}

	@AfterEach
	void stop() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof ColorChooserDialog)
					w.dispose();
			frame.dispose();
		});
	}

	private String written() {
		TextBuilder out = new TextBuilder();
		scheme.writeTo(out, 1);
		return out.toString();
	}

	@Test
	public void aSchemeWithEveryRowOffIsNotWritten() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (ColorOption row : rows)
				if (row.sectionEnabled)
					row.enableBox.doClick();
			assertEquals("", written());
			rows.get(3).enableBox.doClick();
			assertTrue(written().contains(rows.get(3).summary));
		});
	}

	@Test
	public void thePopupOffersTheColoursInUseOnce() throws Exception {
		final Color used = new Color(200, 40, 90);
		SwingUtilities.invokeAndWait(() -> {
			for (ColorOption row : rows)
				if (!row.sectionEnabled)
					row.enableBox.doClick();
			// What the popup hands back when a colour is picked.
			rows.get(0).setColor(used);
			rows.get(2).setColor(used);
		});
		SwingUtilities.invokeLater(() -> rows.get(1).colorButton.doClick());
		ColorChooserDialog popup = null;
		for (int i = 0; i < 100 && popup == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof ColorChooserDialog && w.isShowing())
					popup = (ColorChooserDialog) w;
		}
		assertNotNull(popup);
		final ColorChooserDialog p = popup;
		SwingUtilities.invokeAndWait(() -> {
			List<Component> cs = new ArrayList<>();
			all(p.listView, cs);
			List<Color> offered = new ArrayList<>();
			for (Component c : cs)
				if (c instanceof RoundButton)
					offered.add(((RoundButton) c).fillColor);
			assertEquals(3, offered.size(), "" + offered);
			assertTrue(offered.contains(Color.black) && offered.contains(Color.white) && offered.contains(used));
			p.dispose();
		});
	}
}
