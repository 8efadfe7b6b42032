import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Rules of the group containers (job 10): the view of a group follows its children, the size view
 * keeps one default size per child as children come and go, and a tree command that names no
 * button kind leaves the button as it is.
 */
public class GroupViewRulesTest {

	private achlinafd frame;
	private AppContext ctx;

	@BeforeEach
	public void start() throws Exception {
		frame = ProgramStart.start();
		assertNotNull(frame);
		ctx = (AppContext) frame.getContentPane();
	}

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	private TabbedPanel radioGroup(TabbedPanel parent) {
		TabbedPanel radios = new TabbedPanel(ctx, parent);
		radios.acceptsChild(new GroupElement(ctx, radios), 0);
		return radios;
	}

	@Test
	public void groupOfInputFieldsIsNotTheSizeView() {
		TabbedPanel group = new TabbedPanel(ctx, ctx.session.getThumbnail());
		group.acceptsChild(new ShapeTool(ctx, group), 0);
		group.acceptsChild(new ShapeTool(ctx, group), 1);
		assertFalse(group.tabs[group.activeIndex] instanceof PaperSizes);
		assertFalse(group.isLocked());
		assertTrue(group.canAdd(new ShapeTool(ctx, null)), "a third field may be dropped in");
	}

	@Test
	public void sizeViewKeepsOneSizePerChild() {
		TabbedPanel group = new TabbedPanel(ctx, ctx.session.getThumbnail());
		group.acceptsChild(radioGroup(group), 0);
		group.acceptsChild(radioGroup(group), 1);
		PaperSizes sizes = (PaperSizes) group.tabs[group.activeIndex];
		assertEquals(2, sizes.copySizes().size());
		((Dimension) sizes.sizes.get(0)).setSize(2, 5);

		group.acceptsChild(radioGroup(group), 2);
		assertTrue(group.tabs[group.activeIndex] == sizes);
		assertEquals(3, sizes.copySizes().size());
		assertEquals(new Dimension(2, 5), sizes.copySizes().get(0));
		assertEquals(new Dimension(0, 0), sizes.copySizes().get(2));

		assertTrue(group.isIndented(2));
		assertEquals(2, sizes.copySizes().size());
		// A copy is handed out: changing it leaves the group's sizes alone.
		((Dimension) sizes.copySizes().get(0)).setSize(7, 9);
		assertEquals(new Dimension(2, 5), sizes.sizes.get(0));
	}

	@Test
	public void commandNamingNoKindKeepsTheButtonKind() throws Exception {
		final ReportPage2 page = ctx.session.getThumbnail();
		final DropTreeTable tree = ctx.iconPanel.editorView;
		SwingUtilities.invokeAndWait(() -> tree.dropNode(new SelectorElement(ctx, null), page,
				page.children.size() - 1, DropTreeTable.DROP_BEFORE));
		SwingUtilities.invokeAndWait(() -> { });
		SelectorElement button = (SelectorElement) page.children.get(0);
		String kind = button.getLabel();
		SwingUtilities.invokeAndWait(() -> tree.actionPerformed(
				new java.awt.event.ActionEvent(tree, 0, kind + kind + "?")));
		assertEquals(kind, button.getLabel());
	}
}
