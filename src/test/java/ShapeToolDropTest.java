import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 12: each of the five shape buttons of the canvas tool bar starts a drag carrying a new
 * shape of its kind, and dropping it on the canvas adds it to the page at the grid point under
 * the drop, selected. The image box shows the image given to it by address in the properties
 * dialog.
 */
public class ShapeToolDropTest {

	private Transferable dragged;

	private static void labels(Container c, List<IconLabel> out) {
		for (Component child : c.getComponents()) {
			if (child instanceof IconLabel)
				out.add((IconLabel) child);
			if (child instanceof Container)
				labels((Container) child, out);
		}
	}

	@Test
	public void toolBarShapesDropOntoThePage() throws Exception {
		achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		// The drop uses the pointer position when the pointer is over the canvas: keep it away.
		new Robot().mouseMove(0, 0);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final CanvasPanel cv = ctx.canvas.table;
		final ReportPage2 page = ctx.session.getThumbnail();
		final Class<?>[] kinds = { ResizableShape.class, SizeHandle.class, CornerRadiusElement.class, CircleNode.class,
				RatioResizeBox.class };
		try {
			SwingUtilities.invokeAndWait(() -> {
				List<IconLabel> buttons = new ArrayList<>();
				labels(ctx.canvas, buttons);
				assertEquals(5, buttons.size());
				for (int i = 0; i < buttons.size(); i++) {
					IconLabel label = buttons.get(i);
					DragGestureRecognizer recognizer = DragSource.getDefaultDragSource()
							.createDefaultDragGestureRecognizer(label, DnDConstants.ACTION_COPY, e -> { });
					MouseEvent press = new MouseEvent(label, MouseEvent.MOUSE_PRESSED, 0L, 0, 2, 2, 1, false,
							MouseEvent.BUTTON1);
					DragGestureEvent gesture = new DragGestureEvent(recognizer, DnDConstants.ACTION_COPY, new Point(2, 2),
							Collections.singletonList(press)) {
						public void startDrag(Cursor c, Image img, Point p, Transferable t, DragSourceListener l) {
							dragged = t;
						}

						public void startDrag(Cursor c, Transferable t, DragSourceListener l) {
							dragged = t;
						}
					};
					dragged = null;
					new ToolDragListener(ctx, cv, label).dragGestureRecognized(gesture);
					assertNotNull(dragged, "drag started");
					Object shape;
					try {
						shape = dragged.getTransferData(HiTransferable.PAYLOAD_FLAVOR);
					} catch (Exception e) {
						throw new AssertionError(e);
					}
					assertSame(kinds[i], shape.getClass(), "button " + i);

					final Transferable t = dragged;
					final boolean[] accepted = { false };
					int count = page.items.size();
					cv.drop(new DropTargetDropEvent(cv.getDropTarget().getDropTargetContext(),
							new Point(cv.scaleValue(123), cv.scaleValue(77 + 50 * i)), DnDConstants.ACTION_COPY,
							DnDConstants.ACTION_COPY) {
						public Transferable getTransferable() {
							return t;
						}

						public void acceptDrop(int action) {
							accepted[0] = true;
						}

						public void rejectDrop() {
						}

						public void dropComplete(boolean success) {
						}
					});
					assertTrue(accepted[0], "drop accepted");
					assertEquals(count + 1, page.items.size());
					assertSame(shape, page.items.get(count));
					assertEquals(new Point(120, 75 + 50 * i), ((BoxElement) shape).getBounds().getLocation(), "snapped");
					assertEquals(Collections.singletonList(shape), page.getVisibleItems(), "only the new shape selected");
				}
			});
			// The image box (dropped last, selected) takes an image from a file address typed in
			// the properties dialog and shows it; an address that is no image, or a cancelled
			// address dialog, leaves it.
			final RatioResizeBox box = (RatioResizeBox) page.items.get(page.items.size() - 1);
			BufferedImage magenta = new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = magenta.createGraphics();
			g.setColor(Color.magenta);
			g.fillRect(0, 0, 60, 30);
			g.dispose();
			File png = File.createTempFile("box", ".png"), text = File.createTempFile("box", ".txt");
			png.deleteOnExit();
			text.deleteOnExit();
			ImageIO.write(magenta, "png", png);
			Files.writeString(text.toPath(), "no image");
			SwingUtilities.invokeAndWait(() -> {
				List<JMenuItem> items = new ArrayList<>();
				PropertiesDialogTest.find(new ItemPopupMenu(ctx, cv), JMenuItem.class, items);
				SwingUtilities.invokeLater(items.get(2)::doClick);
			});
			BrowseDialog dialog = PropertiesDialogTest.showing(BrowseDialog.class);
			assertNotNull(dialog, "properties dialog shown");
			address(dialog, png.toURI().toString());
			assertEquals(Color.magenta.getRGB(), centre(cv, box), "image shown in its box");
			address(dialog, text.toURI().toString());
			assertEquals(Color.magenta.getRGB(), centre(cv, box), "kept after an address that is no image");
			address(dialog, null);
			assertEquals(Color.magenta.getRGB(), centre(cv, box), "kept after a cancelled address");
		} finally {
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows())
					w.dispose();
			});
		}
	}

	/** The pixel the canvas paints at the centre of the box. */
	private static int centre(CanvasPanel cv, BoxElement box) throws Exception {
		BufferedImage[] image = new BufferedImage[1];
		SwingUtilities.invokeAndWait(() -> image[0] = ProgramStart.paintCanvas(cv));
		Rectangle b = box.getBounds();
		return image[0].getRGB(cv.scaleValue(b.x + b.width / 2), cv.scaleValue(b.y + b.height / 2));
	}

	/**
	 * Clicks the image section's address button and types the url into the address dialog, or
	 * cancels that dialog (null); an error message that follows is closed.
	 */
	private static void address(BrowseDialog dialog, String url) throws Exception {
		List<JButton> buttons = new ArrayList<>();
		PropertiesDialogTest.find(dialog.getContentPane(), JButton.class, buttons);
		for (JButton b : buttons)
			for (ActionListener l : b.getActionListeners())
				if (l instanceof ImagePastePanel && ((ImagePastePanel) l).urlButton == b)
					SwingUtilities.invokeLater(b::doClick);
		final TextInputDialog input = PropertiesDialogTest.showing(TextInputDialog.class);
		assertNotNull(input, "address dialog shown");
		SwingUtilities.invokeLater(() -> {
			if (url == null) {
				input.cancelButton.doClick();
				return;
			}
			List<JTextField> fields = new ArrayList<>();
			PropertiesDialogTest.find(input.getContentPane(), JTextField.class, fields);
			fields.get(0).setText(url);
			input.okButton.doClick();
		});
		for (int i = 0; i < 20 && input.isDisplayable(); i++)
			Thread.sleep(50);
		for (int i = 0; i < 10; i++) {
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					List<JOptionPane> message = new ArrayList<>();
					PropertiesDialogTest.find(w, JOptionPane.class, message);
					if (w.isShowing() && !message.isEmpty())
						w.dispose();
				}
			});
			Thread.sleep(50);
		}
	}
}
