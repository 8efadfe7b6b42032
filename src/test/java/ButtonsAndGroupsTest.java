import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 10: a button dropped on the page is switched to another kind through its tree menu and
 * opens that kind's dialog; a group of radio groups takes the size view (a radio button dropped on
 * it is wrapped in a group of its own), whose dialog edits a width and height per child (applied
 * by the dialog's okButton, dropped by its cancelButton) and the group writes them.
 */
public class ButtonsAndGroupsTest {

	private static void collect(Container c, List<WidthHeightCombo> out) {
		for (Component child : c.getComponents()) {
			if (child instanceof WidthHeightCombo)
				out.add((WidthHeightCombo) child);
			if (child instanceof Container)
				collect((Container) child, out);
		}
	}

	/** Opens the size dialog of the group as the tree's cell editor does, and waits for it. */
	private static PageSizeDialog open(TabbedPanel group, AppContext ctx) throws Exception {
		SwingUtilities.invokeLater(() -> group.createDialog(ctx.frame).setVisible(true));
		for (int i = 0; i < 100; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof PageSizeDialog && w.isShowing())
					return (PageSizeDialog) w;
		}
		return null;
	}

	@Test
	public void buttonKindsAndGroupSizes() throws Exception {
		achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final ReportPage2 page = ctx.session.getThumbnail();
		final DropTreeTable tree = ctx.iconPanel.editorView;
		try {
			// A button dropped before the page's placeholder row is selected in the tree.
			SwingUtilities.invokeAndWait(() -> tree.dropNode(new SelectorElement(ctx, null), page,
					page.children.size() - 1, DropTreeTable.DROP_BEFORE));
			final SelectorElement button = (SelectorElement) page.children.get(0);
			SwingUtilities.invokeAndWait(() -> {
				assertTrue(tree.getNodeAt(tree.getSelectedRow()) == button);
				JMenu menu = new JMenu();
				button.addMenuItems(tree, menu);
				assertEquals(5, menu.getItemCount());
				assertFalse(menu.getItem(0).isEnabled(), "the current kind is not offered");
				final JMenuItem named = menu.getItem(3);
				named.doClick();
				assertEquals(named.getText(), button.getLabel());
				final JDialog nameDialog = button.createDialog(ctx.frame);
				assertTrue(nameDialog instanceof TextInputDialog2);
				// The okButton keeps the typed name.
				List<JTextField> fields = new ArrayList<>();
				PropertiesDialogTest.find(nameDialog.getContentPane(), JTextField.class, fields);
				fields.get(0).setText("Send form");
				((TextInputDialog2) nameDialog).okButton.doClick();
			});
			assertTrue(button.getDescription().contains("Send form"));

			// A group of radio groups takes the size view; a radio button dropped on it gets a
			// radio group of its own, and the group keeps one size per child.
			SwingUtilities.invokeAndWait(() -> {
				TabbedPanel outer = new TabbedPanel(ctx, page);
				for (int k = 0; k < 2; k++) {
					TabbedPanel radios = new TabbedPanel(ctx, outer);
					radios.acceptsChild(new GroupElement(ctx, radios), 0);
					outer.acceptsChild(radios, k);
				}
				tree.dropNode(outer, page, page.children.size() - 1, DropTreeTable.DROP_BEFORE);
			});
			final TabbedPanel group = (TabbedPanel) page.children.get(1);
			assertTrue(group.tabs[group.activeIndex] instanceof PaperSizes);
			assertTrue(group.isLocked(), "the size view has a dialog");
			SwingUtilities.invokeAndWait(() -> tree.dropNode(new GroupElement(ctx, null), group,
					group.children.size(), DropTreeTable.DROP_BEFORE));
			assertEquals(3, group.children.size());
			assertTrue(((TabbedPanel) group.children.get(2)).children.get(0) instanceof GroupElement);
			assertTrue(group.tabs[group.activeIndex] instanceof PaperSizes);
			PaperSizes sizes = (PaperSizes) group.tabs[group.activeIndex];

			// The dialog edits copies: the cancelButton closes it and leaves the sizes as they were.
			PageSizeDialog dialog = open(group, ctx);
			assertNotNull(dialog, "size dialog shown");
			List<WidthHeightCombo> combos = new ArrayList<>();
			collect(dialog.getContentPane(), combos);
			assertEquals(6, combos.size(), "two combos per child");
			final List<WidthHeightCombo> c = combos;
			SwingUtilities.invokeAndWait(() -> { c.get(1).setSelectedItem(7); c.get(0).setSelectedItem(3); });
			SwingUtilities.invokeAndWait(dialog.cancelButton::doClick);
			assertFalse(dialog.isDisplayable());
			assertEquals(new Dimension(0, 0), sizes.sizes.get(0));
			TextBuilder none = new TextBuilder();
			sizes.write(none, 1);
			assertEquals("", none.toString(), "default sizes are not written");

			// The okButton applies the edits, and the group writes them.
			dialog = open(group, ctx);
			combos.clear();
			collect(dialog.getContentPane(), combos);
			SwingUtilities.invokeAndWait(() -> { c.get(3).setSelectedItem(9); c.get(2).setSelectedItem(2); });
			SwingUtilities.invokeAndWait(dialog.okButton::doClick);
			assertFalse(dialog.isDisplayable());
			assertEquals(new Dimension(2, 9), sizes.sizes.get(1));
			assertEquals(new Dimension(0, 0), sizes.sizes.get(0));
			TextBuilder out = new TextBuilder();
			sizes.write(out, 1);
			assertTrue(out.toString().contains("\"9\""));

			// A radio button moved onto the size view is wrapped, and leaves its old group.
			final TabbedPanel oldGroup = (TabbedPanel) group.children.get(0);
			final int before = oldGroup.children.size();
			SwingUtilities.invokeAndWait(() -> tree.dropNode((SectionNode) oldGroup.children.get(0), group,
					group.children.size(), DropTreeTable.DROP_MOVE));
			assertEquals(4, group.children.size());
			assertEquals(before - 1, oldGroup.children.size());
		} finally {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isDisplayable())
					SwingUtilities.invokeAndWait(w::dispose);
			final achlinafd f = frame;
			SwingUtilities.invokeAndWait(f::dispose);
		}
	}
}
