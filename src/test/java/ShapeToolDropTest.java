import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Robot;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 12: each of the five shape buttons of the canvas tool bar starts a drag carrying a new
 * shape of its kind, and dropping it on the canvas adds it to the page at the grid point under
 * the drop, selected.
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
		} finally {
			final achlinafd f = frame;
			SwingUtilities.invokeAndWait(f::dispose);
		}
	}
}
