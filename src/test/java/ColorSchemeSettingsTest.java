import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 17: the colour scheme in the project settings view. Its four rows each have an enable box,
 * an option box and a colour button; the button opens the colour popup, the picked colour goes to
 * the row, and the scheme written into the project follows the rows.
 */
public class ColorSchemeSettingsTest {

	private static void all(Container c, List<Component> out) {
		for (Component child : c.getComponents()) {
			out.add(child);
			if (child instanceof Container)
				all((Container) child, out);
		}
	}

	private static int written(StyleSettingsPanel scheme) {
		TextBuilder out = new TextBuilder();
		scheme.writeTo(out, 1);
		return out.toString().length();
	}

	@Test
	public void rowsPickColoursAndTheSchemeIsWritten() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final StyleSettingsPanel scheme = ctx.session.renderer.bodySection;
		final List<ColorOption> rows = new ArrayList<>();
		final int[] before = new int[1];
		ColorChooserDialog popup = null;
		try {
			SwingUtilities.invokeAndWait(() -> {
				ctx.tabs.setSelectedComponent(ctx.summary);
				// The rows as the settings view shows them: the owners of the enable boxes.
				List<Component> cs = new ArrayList<>();
				all(ctx.summary, cs);
				for (Component c : cs)
					if (c instanceof JCheckBox)
						for (ActionListener l : ((JCheckBox) c).getActionListeners())
							if (l instanceof ColorOption && ((ColorOption) l).enableBox == c)
								rows.add((ColorOption) l);
				assertEquals(4, rows.size());
				HashSet<String> keys = new HashSet<>();
				for (ColorOption r : rows)
					keys.add(r.summary);
				assertEquals(4, keys.size(), "each row writes under its own key");
				// The colour button works while its row is switched on.
				if (!rows.get(1).sectionEnabled)
					rows.get(1).enableBox.doClick();
				assertTrue(rows.get(1).colorButton.isEnabled());
				before[0] = written(scheme);
			});
			final ColorOption row = rows.get(1);
			SwingUtilities.invokeLater(() -> row.colorButton.doClick());
			for (int i = 0; i < 100 && popup == null; i++) {
				Thread.sleep(50);
				for (Window w : Window.getWindows())
					if (w instanceof ColorChooserDialog && w.isShowing())
						popup = (ColorChooserDialog) w;
			}
			assertNotNull(popup, "the colour button opens the popup");
			final ColorChooserDialog p = popup;
			SwingUtilities.invokeAndWait(() -> {
				List<Component> cs = new ArrayList<>();
				all(p.listView, cs);
				RoundButton white = null;
				for (Component c : cs)
					if (c instanceof RoundButton && Color.white.equals(((RoundButton) c).fillColor))
						white = (RoundButton) c;
				assertNotNull(white, "white is offered");
				white.doClick();
			});
			SwingUtilities.invokeAndWait(() -> {
				assertFalse(p.isShowing(), "picking closes the popup");
				assertEquals(Color.white, row.color);
				assertEquals(Color.white, row.colorButton.fillColor);
				HashSet<Object> used = new HashSet<>();
				scheme.collectColors(used);
				assertEquals(1, used.size());
				assertTrue(used.contains(Color.white));
				int withColour = written(scheme);
				assertTrue(withColour > before[0], "a colour other than the default is written");
				// Switching the row off greys its controls and drops it from the written scheme.
				row.enableBox.doClick();
				assertFalse(row.sectionEnabled);
				assertFalse(row.colorButton.isEnabled());
				assertFalse(row.optionBox.isEnabled());
				assertTrue(written(scheme) < withColour);
				row.enableBox.doClick();
				assertTrue(row.colorButton.isEnabled());
				assertEquals(withColour, written(scheme));
			});
		} finally {
			final ColorChooserDialog p = popup;
			SwingUtilities.invokeAndWait(() -> {
				if (p != null)
					p.dispose();
				frame.dispose();
			});
		}
	}
}
