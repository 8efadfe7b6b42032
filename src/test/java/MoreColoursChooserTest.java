import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job 13, the palette's other button (the field cancelButton of ColorChooserDialog) opens a
 * JColorChooser: every colour picked there goes to the shape at once, its OK keeps the pick and
 * its Cancel hands on the colour the chooser was opened with instead.
 */
public class MoreColoursChooserTest {

	achlinafd frame;

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog)
					w.dispose();
			if (frame != null)
				frame.dispose();
		});
	}

	static JDialog chooserDialog() throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && !(w instanceof SettingsDialog))
					return (JDialog) w;
			Thread.sleep(50);
		}
		return null;
	}

	@Test
	public void chooserAppliesAtOnceOkKeepsCancelGivesStartColour() throws Exception {
		final ResizableShape shape[] = new ResizableShape[1];
		final BrowseDialog[] dialog = new BrowseDialog[1];
		SwingUtilities.invokeAndWait(() -> {
			frame = new achlinafd();
			AppContext ctx = (AppContext) frame.getContentPane();
			shape[0] = new ResizableShape(ctx);
			shape[0].setBounds(new Rectangle(10, 10, 40, 30));
			shape[0].getStyle().color = Color.blue;
			shape[0].zOrder = 1;
			ctx.session.getThumbnail().items.add(shape[0]);
			ArrayList<Object> items = new ArrayList<>();
			items.add(shape[0]);
			dialog[0] = new BrowseDialog(frame, ctx, ctx.canvas.table, items);
			SwingUtilities.invokeLater(() -> dialog[0].setVisible(true));
		});
		assertNotNull(PropertiesDialogTest.showing(BrowseDialog.class));
		for (int round = 0; round < 2; round++) {
			final boolean keep = round == 0;
			SwingUtilities.invokeAndWait(() -> SwingUtilities
					.invokeLater(PropertiesDialogTest.outlineSection(dialog[0]).colorButton::doClick));
			final ColorChooserDialog palette = PropertiesDialogTest.showing(ColorChooserDialog.class);
			assertNotNull(palette, "palette shown");
			final Color[] start = new Color[1];
			SwingUtilities.invokeAndWait(() -> SwingUtilities.invokeLater(palette.cancelButton::doClick));
			final JDialog chooser = chooserDialog();
			assertNotNull(chooser, "colour chooser shown");
			SwingUtilities.invokeAndWait(() -> {
				List<JColorChooser> found = new ArrayList<>();
				PropertiesDialogTest.find(chooser.getContentPane(), JColorChooser.class, found);
				start[0] = found.get(0).getColor();
				found.get(0).setColor(Color.orange);
				assertEquals(Color.orange.getRGB(), shape[0].getStyle().color.getRGB(), "applied at once");
				assertFalse(palette.isShowing());
				List<JButton> buttons = new ArrayList<>();
				PropertiesDialogTest.find(chooser.getContentPane(), JButton.class, buttons);
				for (JButton b : buttons)
					if (keep ? b == chooser.getRootPane().getDefaultButton() : "cancel".equals(b.getActionCommand()))
						b.doClick();
			});
			assertFalse(chooser.isShowing());
			assertEquals((keep ? Color.orange : start[0]).getRGB(), shape[0].getStyle().color.getRGB(),
					keep ? "chooser OK keeps" : "chooser Cancel gives the start colour");
		}
	}
}
