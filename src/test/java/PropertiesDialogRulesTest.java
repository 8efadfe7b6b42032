import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job 13, the rules of the properties dialog: its cancelButton and closing the window put back the outline the shapes had when it opened; a
 * selection with different outlines shows no value and one choice sets them all; the palette lists
 * black, white, then the page's colours by count.
 */
public class PropertiesDialogRulesTest {

	achlinafd frame;
	AppContext ctx;
	final List<ResizableShape> shapes = new ArrayList<>();

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	/** One rectangle per colour; the first `selected` of them are selected. */
	void page(int selected, Color... colours) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new achlinafd();
			ctx = (AppContext) frame.getContentPane();
			for (int i = 0; i < colours.length; i++) {
				ResizableShape s = new ResizableShape(ctx);
				s.setBounds(new Rectangle(10 + 50 * i, 10, 40, 30));
				s.getStyle().color = colours[i];
				s.zOrder = i < selected ? 1 : 0;
				shapes.add(s);
				ctx.session.getThumbnail().items.add(s);
			}
		});
	}

	BrowseDialog open() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			List<JMenuItem> items = new ArrayList<>();
			PropertiesDialogTest.find(new ItemPopupMenu(ctx, ctx.canvas.table), JMenuItem.class, items);
			SwingUtilities.invokeLater(items.get(2)::doClick);
		});
		BrowseDialog dialog = PropertiesDialogTest.showing(BrowseDialog.class);
		assertNotNull(dialog, "properties dialog shown");
		return dialog;
	}

	@Test
	public void restoringButtonAndClosingPutTheOutlineBack() throws Exception {
		page(1, Color.blue);
		final ColorStyle outline = shapes.get(0).getStyle();
		for (int round = 0; round < 2; round++) {
			final BrowseDialog dialog = open();
			final boolean button = round == 0;
			SwingUtilities.invokeAndWait(() -> {
				ColorFilterPanel section = PropertiesDialogTest.outlineSection(dialog);
				section.typeCombo.setSelectedIndex(2);
				section.setColor(Color.green);
				assertEquals(2, outline.style, "edits show at once");
				if (button)
					dialog.cancelButton.doClick();
				else
					dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
			});
			assertEquals(1, outline.style, button ? "cancel button" : "window closed");
			assertEquals(Color.blue.getRGB(), outline.color.getRGB());
			SwingUtilities.invokeAndWait(dialog::dispose);
		}
	}

	@Test
	public void differentOutlinesShowNoValueAndPaletteCountsColours() throws Exception {
		page(2, Color.red, Color.blue, Color.green, Color.green);
		shapes.get(1).getStyle().style = 2;
		shapes.get(1).getStyle().alpha = 5;
		final BrowseDialog dialog = open();
		final ColorFilterPanel[] section = new ColorFilterPanel[1];
		SwingUtilities.invokeAndWait(() -> {
			section[0] = PropertiesDialogTest.outlineSection(dialog);
			assertEquals(-1, section[0].typeCombo.getSelectedIndex());
			assertEquals(-1, section[0].levelCombo.getSelectedIndex());
			assertEquals(Color.white, section[0].colorButton.fillColor);
			// Type 0 (no outline) goes to both selected shapes and turns the colour button off.
			section[0].typeCombo.setSelectedIndex(0);
			assertEquals(0, shapes.get(0).getStyle().style);
			assertEquals(0, shapes.get(1).getStyle().style);
			assertEquals(1, shapes.get(2).getStyle().style, "unselected shape untouched");
			assertFalse(section[0].colorButton.isEnabled());
			section[0].typeCombo.setSelectedIndex(1);
			SwingUtilities.invokeLater(section[0].colorButton::doClick);
		});
		final ColorChooserDialog palette = PropertiesDialogTest.showing(ColorChooserDialog.class);
		assertNotNull(palette, "palette shown");
		SwingUtilities.invokeAndWait(() -> {
			List<RoundButton> colours = new ArrayList<>();
			PropertiesDialogTest.find(palette.listView, RoundButton.class, colours);
			List<Integer> rgb = new ArrayList<>();
			for (RoundButton b : colours)
				rgb.add(b.fillColor.getRGB());
			assertEquals(Color.black.getRGB(), rgb.get(0));
			assertEquals(Color.white.getRGB(), rgb.get(1));
			// Green (two shapes) before blue and red (one each, in RGB order).
			int green = rgb.indexOf(Color.green.getRGB()), blue = rgb.indexOf(Color.blue.getRGB());
			assertTrue(green > 1 && green < blue && blue < rgb.indexOf(Color.red.getRGB()), "by count: " + rgb);
			palette.okButton.doClick();
		});
		assertFalse(palette.isShowing());
	}
}
