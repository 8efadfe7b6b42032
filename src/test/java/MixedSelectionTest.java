import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job 13: building the canvas context menu asks the properties sections whether they accept the
 * selection (BrowseDialog.anyTabAccepts). For a mixed selection, where some element lacks the
 * section's attribute, asking must not change the elements that have it.
 */
public class MixedSelectionTest {

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	@Test
	public void askingTheSectionsLeavesAMixedSelectionAlone() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			AppContext ctx = (AppContext) new achlinafd().getContentPane();
			ReportPage2 page = ctx.session.getThumbnail();
			ResizableShape shape = new ResizableShape(ctx);
			shape.setBounds(new Rectangle(10, 200, 40, 30));
			shape.zOrder = 1;
			page.items.add(shape);
			SectionNode prototype = ctx.iconPanel.editorView.toolBar.labels[4].node;
			ctx.iconPanel.editorView.dropNode(prototype.createCopy(ctx, null), page, 0, BaseTreeTable.DROP_BEFORE);
			// The shape (no font), a check box (no outline) and its caption (a font) selected.
			for (Object o : page.getDisplayTypes())
				((BoxElement) o).zOrder = 1;
			CheckNode box = (CheckNode) page.children.get(0);
			box.connector.getLayout().setValue("x");
			new ItemPopupMenu(ctx, ctx.canvas.table);
			assertEquals("x", box.connector.getLayout().getValue(), "caption font kept");
			assertEquals(1, shape.getStyle().style, "shape outline kept");
		});
	}
}
