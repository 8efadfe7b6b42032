import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 11: on the canvas of the main window a shape is selected, moved and resized with the mouse
 * (snapped to the grid), deselected and marquee-selected; the corner button switches the fit mode
 * and the ruler markers shrink and grow the page.
 */
public class CanvasLayoutTest {

	private static void mouse(CanvasPanel cv, int id, int pageX, int pageY) {
		MouseEvent e = new MouseEvent(cv, id, 0L, 0, cv.scaleValue(pageX), cv.scaleValue(pageY), 1, false,
				MouseEvent.BUTTON1);
		if (id == MouseEvent.MOUSE_PRESSED)
			cv.mousePressed(e);
		else if (id == MouseEvent.MOUSE_DRAGGED)
			cv.mouseDragged(e);
		else if (id == MouseEvent.MOUSE_RELEASED)
			cv.mouseReleased(e);
		else
			cv.mouseMoved(e);
	}

	private static void drag(CanvasPanel cv, int x0, int y0, int x1, int y1) {
		mouse(cv, MouseEvent.MOUSE_PRESSED, x0, y0);
		mouse(cv, MouseEvent.MOUSE_DRAGGED, x1, y1);
		mouse(cv, MouseEvent.MOUSE_RELEASED, x1, y1);
	}

	/** Black pixels the canvas paints left of the shape's top-left corner, the edge of its handle there. */
	private static int handlePixels(CanvasPanel cv, BoxElement shape) {
		BufferedImage img = ProgramStart.paintCanvas(cv);
		Rectangle r = shape.scaledBounds(cv.getZoom());
		int dark = 0;
		for (int y = r.y - 2; y <= r.y + 2; y++)
			if ((img.getRGB(r.x - 2, y) & 0xffffff) == 0)
				dark++;
		return dark;
	}

	@Test
	public void selectMoveResizeFitAndPageSize() throws Exception {
		achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final CanvasPanel cv = ctx.canvas.table;
		final ReportPage2 page = ctx.session.getThumbnail();
		final ResizableShape shape = new ResizableShape(ctx);
		try {
			SwingUtilities.invokeAndWait(() -> {
				shape.setBounds(new Rectangle(100, 100, 80, 40));
				page.items.add(shape);

				// Press on the body selects the shape, the drag moves it by whole grid steps.
				drag(cv, 140, 120, 160, 130);
				assertEquals(new Rectangle(120, 110, 80, 40), shape.getBounds(), "moved");
				assertTrue(page.getVisibleItems().contains(shape), "selected");

				// Over the bottom-right handle the cursor is a resize cursor; dragging it resizes.
				mouse(cv, MouseEvent.MOUSE_MOVED, 200, 150);
				assertEquals(Cursor.SE_RESIZE_CURSOR, cv.getCursor().getType());
				drag(cv, 200, 150, 230, 170);
				assertEquals(new Rectangle(120, 110, 110, 60), shape.getBounds(), "resized");

				// A click on empty page deselects, a marquee around the shape selects it again.
				drag(cv, 500, 350, 500, 350);
				assertTrue(page.getVisibleItems().isEmpty(), "deselected");
				assertEquals(0, handlePixels(cv, shape), "no handles on a shape not selected");
				drag(cv, 50, 50, 400, 300);
				assertTrue(page.getVisibleItems().contains(shape), "marquee selects");
				assertTrue(handlePixels(cv, shape) > 0, "the selected shape shows its handles");
				drag(cv, 500, 350, 500, 350);
				drag(cv, 400, 300, 50, 50);
				assertTrue(page.getVisibleItems().contains(shape), "a marquee drawn up and left selects");

				// The corner button toggles fit to width / fit to height.
				int fit = cv.fitMode;
				ctx.canvas.actionPerformed(new ActionEvent(ctx.canvas, ActionEvent.ACTION_PERFORMED, ""));
				assertNotEquals(fit, cv.fitMode);
				ctx.canvas.actionPerformed(new ActionEvent(ctx.canvas, ActionEvent.ACTION_PERFORMED, ""));
				assertEquals(fit, cv.fitMode);

				// The two markers of the horizontal ruler shrink and grow the page width.
				RulerPanel ruler = (RulerPanel) ctx.canvas.scrollPane.getColumnHeader().getView();
				BufferedImage img = new BufferedImage(Math.max(1, ruler.getWidth()), 40, BufferedImage.TYPE_INT_ARGB);
				Graphics2D g = img.createGraphics();
				ruler.paintOverlay(g, g.getFontMetrics());
				int shrink = -1, grow = -1;
				for (int x = 0; x < ruler.getWidth(); x++) {
					PolygonWidget w = ruler.hitTest(x, 14);
					if (w instanceof BoundedShape && shrink < 0)
						shrink = x;
					if (w instanceof ShapeBounds && grow < 0)
						grow = x;
				}
				assertTrue(shrink >= 0 && grow > shrink, "markers placed near the page end");
				int width = page.pageSize.width;
				ruler.mouseClicked(new MouseEvent(ruler, MouseEvent.MOUSE_CLICKED, 0L, 0, shrink + 2, 14, 1, false));
				assertTrue(page.pageSize.width < width, "page narrower");
				ruler.paintOverlay(g, g.getFontMetrics());
				ruler.mouseClicked(new MouseEvent(ruler, MouseEvent.MOUSE_CLICKED, 0L, 0, grow + 2, 14, 1, false));
				assertEquals(new Dimension(width, page.pageSize.height), page.pageSize, "page wide again");
				g.dispose();
			});
		} finally {
			final achlinafd f = frame;
			SwingUtilities.invokeAndWait(f::dispose);
		}
	}
}
