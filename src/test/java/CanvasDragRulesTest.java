import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Rules of dragging on the canvas: a left/top handle moves that edge and keeps the opposite one,
 * a drag that would take a shape off the page is refused, a drop of anything but a shape is
 * rejected, and a rounded box painted smaller than its corner radii gets them back when it grows.
 */
public class CanvasDragRulesTest {

	private static achlinafd frame;
	private static AppContext ctx;

	@BeforeAll
	public static void start() throws Exception {
		frame = ProgramStart.start();
		assertNotNull(frame);
		ctx = (AppContext) frame.getContentPane();
	}

	@AfterAll
	public static void close() throws Exception {
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	private static ResizableShape drag(Rectangle bounds, int x0, int y0, int x1, int y1) throws Exception {
		final CanvasPanel cv = ctx.canvas.table;
		final ReportPage2 page = ctx.session.getThumbnail();
		final ResizableShape shape = new ResizableShape(ctx);
		SwingUtilities.invokeAndWait(() -> {
			page.items.clear();
			shape.setBounds(bounds);
			page.items.add(shape);
			// Select it first with a click on its body.
			int[][] steps = { { MouseEvent.MOUSE_PRESSED, bounds.x + bounds.width / 2, bounds.y + bounds.height / 2 },
					{ MouseEvent.MOUSE_RELEASED, bounds.x + bounds.width / 2, bounds.y + bounds.height / 2 },
					{ MouseEvent.MOUSE_PRESSED, x0, y0 }, { MouseEvent.MOUSE_DRAGGED, x1, y1 },
					{ MouseEvent.MOUSE_RELEASED, x1, y1 } };
			for (int[] s : steps) {
				MouseEvent e = new MouseEvent(cv, s[0], 0L, 0, cv.scaleValue(s[1]), cv.scaleValue(s[2]), 1, false,
						MouseEvent.BUTTON1);
				if (s[0] == MouseEvent.MOUSE_PRESSED)
					cv.mousePressed(e);
				else if (s[0] == MouseEvent.MOUSE_DRAGGED)
					cv.mouseDragged(e);
				else
					cv.mouseReleased(e);
			}
		});
		return shape;
	}

	@Test
	public void topLeftHandleMovesThatCornerOnly() throws Exception {
		ResizableShape shape = drag(new Rectangle(100, 100, 80, 40), 100, 100, 80, 90);
		assertEquals(new Rectangle(80, 90, 100, 50), shape.getBounds());
	}

	@Test
	public void dragOffThePageIsRefused() throws Exception {
		ResizableShape shape = drag(new Rectangle(10, 10, 80, 40), 50, 30, 0, 30);
		assertEquals(new Rectangle(10, 10, 80, 40), shape.getBounds());
	}

	@Test
	public void aRoundedBoxKeepsItsRadiusThroughASmallSize() throws Exception {
		final ReportPage2 page = ctx.session.getThumbnail();
		final CornerRadiusElement box = new CornerRadiusElement(ctx);
		SwingUtilities.invokeAndWait(() -> {
			page.items.clear();
			box.setBounds(new Rectangle(100, 100, 200, 120));
			box.topLeft = 40;
			page.items.add(box);
			box.setBounds(new Rectangle(100, 100, 20, 20));
			ProgramStart.paintCanvas(ctx.canvas.table);
			box.setBounds(new Rectangle(100, 100, 200, 120));
		});
		assertEquals(40, box.topLeft);
	}

	@Test
	public void dropOfOtherDataIsRejected() throws Exception {
		final CanvasPanel cv = ctx.canvas.table;
		final ReportPage2 page = ctx.session.getThumbnail();
		final boolean[] answer = { false, false };
		SwingUtilities.invokeAndWait(() -> {
			int count = page.items.size();
			final Transferable text = new StringSelection("x");
			cv.drop(new DropTargetDropEvent(cv.getDropTarget().getDropTargetContext(), new Point(50, 50),
					DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
				public Transferable getTransferable() {
					return text;
				}

				public void acceptDrop(int action) {
					answer[0] = true;
				}

				public void rejectDrop() {
					answer[1] = true;
				}

				public void dropComplete(boolean success) {
				}
			});
			assertEquals(count, page.items.size());
		});
		assertFalse(answer[0], "not accepted");
		assertTrue(answer[1], "rejected");
	}
}
