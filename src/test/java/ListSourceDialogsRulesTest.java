import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;


import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The dialogs of the three range sources of a drop-down list (days, months, years) open showing
 * the source's mode: its radio selected and only its input usable, the free text in its field.
 */
public class ListSourceDialogsRulesTest {

	@Test
	public void eachRangeDialogOpensInTheSourcesMode() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		try {
			SwingUtilities.invokeAndWait(() -> {
				BitRangeSetting[] sources = { new DayPicker(ctx, null), new CalendarPanel(ctx, null), new CalendarView(ctx, null) };
				for (BitRangeSetting source : sources) {
					String kind = source.getClass().getName();
					source.mode = BitRangeSetting.MODE_TEXT;
					source.text = "typed";
					ModeDialog d = (ModeDialog) source.createDialog(frame);
					assertTrue(d.customRadio.isSelected(), kind);
					assertFalse(d.sizeRadio.isSelected() || d.rangeRadio.isSelected(), kind);
					assertTrue(d.nameField.isEnabled(), kind);
					assertFalse(d.chooser.isEnabled() || d.label.isEnabled(), kind);
					assertEquals("typed", d.nameField.getText(), kind);
					d.dispose();

					source.mode = BitRangeSetting.MODE_INT;
					d = (ModeDialog) source.createDialog(frame);
					assertTrue(d.rangeRadio.isSelected() && d.chooser.isEnabled(), kind);
					assertFalse(d.nameField.isEnabled(), kind);
					assertEquals(source.value, d.chooser.getValue(), kind);
					d.dispose();
				}
			});
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
