import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 2: a form control is dragged from the palette above the element tree (DragSourceHandler on
 * the palette label) and dropped on a row of the tree-table (DropTreeTable.dragOver/drop), which
 * inserts a copy of the label's prototype into the page.
 */
public class PaletteDropTest {


	/** Runs a drag gesture on source through listener and returns what it hands to startDrag. */
	static Transferable gesture(JComponent source, DragGestureListener listener) {
		DragGestureRecognizer recognizer = null;
		for (MouseListener m : source.getMouseListeners())
			if (m instanceof DragGestureRecognizer)
				recognizer = (DragGestureRecognizer) m;
		final Transferable[] started = new Transferable[1];
		MouseEvent press = new MouseEvent(source, MouseEvent.MOUSE_PRESSED, 0, 0, 2, 2, 1, false);
		listener.dragGestureRecognized(new DragGestureEvent(recognizer, DnDConstants.ACTION_COPY, new Point(2, 2), List.of(press)) {
			@Override
			public void startDrag(Cursor c, Image i, Point p, Transferable t, DragSourceListener l) {
				started[0] = t;
			}
			@Override
			public void startDrag(Cursor c, Transferable t, DragSourceListener l) {
				started[0] = t;
			}
		});
		return started[0];
	}

	/** Drags a new control from palette label k (as the palette's own drag handler does). */
	static Transferable fromPalette(AppContext ctx, int k) {
		DropTreeTable t = ctx.iconPanel.editorView;
		IconLabel2 label = t.toolBar.labels[k];
		return gesture(label, new DragSourceHandler(ctx, ctx.iconPanel, t, label));
	}

	/** Moves the pointer over the table to y within row (as dragOver does) and drops; returns the answer. */
	static String drop(DropTreeTable t, Transferable data, int row, int y) {
		Point p = new Point(20, row * t.getRowHeight() + y);
		DropTargetContext dtc = t.getDropTarget().getDropTargetContext();
		t.dragEnter(new DropTargetDragEvent(dtc, p, DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY_OR_MOVE));
		t.dragOver(new DropTargetDragEvent(dtc, p, DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY_OR_MOVE));
		final String[] answer = { "none" };
		t.drop(new DropTargetDropEvent(dtc, p, DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY_OR_MOVE) {
			@Override
			public Transferable getTransferable() { return data; }
			@Override
			public void acceptDrop(int action) { answer[0] = "accepted"; }
			@Override
			public void rejectDrop() { answer[0] = "rejected"; }
			@Override
			public void dropComplete(boolean ok) { answer[0] += ok ? " complete" : " failed"; }
		});
		return answer[0];
	}

	@Test
	public void paletteControlsDropIntoTheTree() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final DropTreeTable t = ctx.iconPanel.editorView;
		final ReportPage2 page = ctx.session.getThumbnail();
		final int h = t.getRowHeight();
		try {
			SwingUtilities.invokeAndWait(() -> {
				// An input field onto the page's placeholder row: it takes the placeholder's place.
				Transferable data = fromPalette(ctx, 1);
				assertNotNull(data, "the palette label starts a drag");
				assertTrue(t.isSelectedFlag(), "the tree shows the drag");
				assertEquals("accepted complete", drop(t, data, 0, h / 2));
				assertEquals(2, page.children.size());
				SectionNode field = (SectionNode) page.children.get(0);
				assertTrue(field instanceof ShapeTool);
				assertNotSame(t.toolBar.labels[1].node, field, "a copy, not the prototype");
				assertSame(page, field.getParent());
				assertTrue(page.children.get(1) instanceof EmptyTreeNode, "the placeholder stays last");
				assertEquals(2, t.getRowCount());

				// A container onto the upper half of the field's row: inserted before it.
				assertEquals("accepted complete", drop(t, fromPalette(ctx, 6), 0, h / 4 - 1));
				assertTrue(page.children.get(0) instanceof TabbedPanel);
				assertSame(field, page.children.get(1));

				// A check box onto the middle of the container's row: it goes inside the container.
				assertEquals("accepted complete", drop(t, fromPalette(ctx, 4), 0, h / 2));
				TabbedPanel box = (TabbedPanel) page.children.get(0);
				assertEquals(1, box.children.size());
				assertTrue(box.children.get(0) instanceof CheckNode);
				assertSame(box, ((SectionNode) box.children.get(0)).getParent());
				assertEquals(3, page.children.size());
				assertNull(t.toolBar.labels[4].node.getParent(), "the prototype stays out of the tree");
			});
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
