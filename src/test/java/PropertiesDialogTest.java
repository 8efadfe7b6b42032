import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job 13: the "properties" entry of the canvas context menu opens the properties dialog for the
 * selected shape; its outline section (ColorFilterPanel on the shape's ColorStyle) changes the
 * outline type (width), the level (alpha) and, through the
 * palette of the colours used on the page, the colour. The panels write each edit into the shape
 * at once; the dialog's okButton keeps them and closes it. The cancelButton puts back the outline's and the fill's (SeriesOptionsPanel) alpha too.
 */
public class PropertiesDialogTest {

	achlinafd frame;
	AppContext ctx;

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof SettingsDialog)
					w.dispose();
			if (frame != null)
				frame.dispose();
		});
	}

	static <T extends Component> void find(Container c, Class<T> type, List<T> out) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				out.add(type.cast(child));
			if (child instanceof Container)
				find((Container) child, type, out);
		}
	}

	static <T extends Window> T showing(Class<T> type) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			Thread.sleep(50);
		}
		return null;
	}

	/** The first outline section (ColorFilterPanel) laid out in the dialog. */
	static ColorFilterPanel outlineSection(BrowseDialog dialog) {
		List<JComboBox> combos = new ArrayList<>();
		find(dialog.getContentPane(), JComboBox.class, combos);
		for (JComboBox combo : combos)
			for (ActionListener l : combo.getActionListeners())
				if (l instanceof ColorFilterPanel)
					return (ColorFilterPanel) l;
		return null;
	}

	/** The fill section (SeriesOptionsPanel) laid out in the dialog. */
	static SeriesOptionsPanel fillSection(BrowseDialog dialog) {
		List<JComboBox> combos = new ArrayList<>();
		find(dialog.getContentPane(), JComboBox.class, combos);
		for (JComboBox combo : combos)
			for (ActionListener l : combo.getActionListeners())
				if (l instanceof SeriesOptionsPanel)
					return (SeriesOptionsPanel) l;
		return null;
	}

	/** Page with a selected black rectangle and an unselected red one; opens the dialog. */
	BrowseDialog open(ResizableShape[] shapes) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new achlinafd();
			ctx = (AppContext) frame.getContentPane();
			for (int i = 0; i < 2; i++) {
				shapes[i] = new ResizableShape(ctx);
				shapes[i].setBounds(new Rectangle(10 + 60 * i, 10, 40, 30));
				shapes[i].zOrder = 1 - i;
				ctx.session.getThumbnail().items.add(shapes[i]);
			}
			shapes[1].getStyle().color = Color.red;
			ItemPopupMenu menu = new ItemPopupMenu(ctx, ctx.canvas.table);
			List<JMenuItem> items = new ArrayList<>();
			for (Component c : menu.getComponents())
				if (c instanceof JMenuItem)
					items.add((JMenuItem) c);
			assertTrue(items.get(2).isEnabled(), "properties entry enabled");
			SwingUtilities.invokeLater(items.get(2)::doClick);
		});
		return showing(BrowseDialog.class);
	}

	@Test
	public void outlineEditsOfTheSelectedShapeAreKept() throws Exception {
		final ResizableShape[] shapes = new ResizableShape[2];
		final BrowseDialog dialog = open(shapes);
		assertNotNull(dialog, "properties dialog shown");
		final ColorStyle outline = shapes[0].getStyle();
		final ColorFilterPanel[] section = new ColorFilterPanel[1];
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(1, dialog.items.size(), "only the selected shape");
			section[0] = outlineSection(dialog);
			assertNotNull(section[0]);
			// The controls show the shape's outline: its type, and level 0 for the full alpha.
			assertEquals(outline.style, section[0].typeCombo.getSelectedIndex());
			assertEquals(0, section[0].levelCombo.getSelectedIndex());
			section[0].typeCombo.setSelectedIndex(2);
			section[0].levelCombo.setSelectedIndex(4);
			// The colour button opens the palette of the page's colours (modal).
			SwingUtilities.invokeLater(section[0].colorButton::doClick);
		});
		final ColorChooserDialog palette = showing(ColorChooserDialog.class);
		assertNotNull(palette, "palette shown");
		SwingUtilities.invokeAndWait(() -> {
			List<RoundButton> colours = new ArrayList<>();
			find(palette.listView, RoundButton.class, colours);
			assertEquals(Color.black.getRGB(), colours.get(0).fillColor.getRGB());
			assertEquals(Color.white.getRGB(), colours.get(1).fillColor.getRGB());
			RoundButton red = null;
			for (RoundButton b : colours)
				if (b.fillColor.getRGB() == Color.red.getRGB())
					red = b;
			assertNotNull(red, "the other shape's red is offered");
			red.doClick();
		});
		assertFalse(palette.isShowing(), "a pick closes the palette");
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(2, outline.style);
		assertEquals(6, outline.alpha, "level 4 of 10");
		assertEquals(Color.red.getRGB(), outline.color.getRGB());
		SwingUtilities.invokeAndWait(dialog.okButton::doClick);
		assertFalse(dialog.isShowing());
		assertEquals(2, outline.style, "kept after closing");
		assertEquals(6, outline.alpha);
		assertEquals(Color.red.getRGB(), outline.color.getRGB());
		assertEquals(1, shapes[1].getStyle().style, "the unselected shape is left alone");
	}

	@Test
	public void restoringPutsTheOutlineAndFillAlphaBack() throws Exception {
		final ResizableShape[] shapes = new ResizableShape[2];
		final BrowseDialog dialog = open(shapes);
		assertNotNull(dialog, "properties dialog shown");
		SwingUtilities.invokeAndWait(() -> {
			outlineSection(dialog).levelCombo.setSelectedIndex(4);
			fillSection(dialog).offsetCombo.setSelectedIndex(3);
			assertEquals(6, shapes[0].getStyle().alpha, "outline level 4 of 10");
			assertEquals(7, shapes[0].getOverlay().alpha, "fill level 3 of 10");
			dialog.cancelButton.doClick();
		});
		assertFalse(dialog.isShowing());
		assertEquals(10, shapes[0].getStyle().alpha, "outline alpha restored");
		assertEquals(10, shapes[0].getOverlay().alpha, "fill alpha restored");
	}
}
