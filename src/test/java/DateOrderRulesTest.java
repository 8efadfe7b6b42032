import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The rules of the date order (DatePickerPanel.actionPerformed, EntryTable.pickFallback): a part
 * that clashes with no other changes only its place; a part of the same calendar field as another
 * place pushes that place's part away, and the combo is reselected to a part of a third field; a
 * packed order naming one part twice is refused for the default; the typed separators and
 * suffix go between and after the parts.
 */
public class DateOrderRulesTest {

	private static int position(PropertyText format, int field, int not) {
		for (int i = format.mapper.entries.size() - 1; i >= 0; i--)
			if (i != not && ((DateFieldFormat) format.mapper.entries.get(i)).height == field)
				return i;
		return -1;
	}

	@Test
	public void clashingPartsAreMovedAway() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final PropertyText format = ctx.session.renderer.summarySection.timeSettings;
		try {
			final List<TextComboBox> combos = new ArrayList<>();
			SwingUtilities.invokeAndWait(() -> DateOrderSettingsTest.collect(ctx.session.renderer.summarySection.refresher,
					TextComboBox.class, combos));
			final int first = combos.get(0).getSelectedIndex();
			final int second = combos.get(1).getSelectedIndex();
			// Another month style in the month place: no clash, only that place changes.
			final int month = position(format, Calendar.MONTH, second);
			SwingUtilities.invokeAndWait(() -> combos.get(1).setSelectedIndex(month));
			SwingUtilities.invokeAndWait(() -> { });
			int third = combos.get(2).getSelectedIndex();
			assertEquals((first + 1) * 100 + (month + 1) * 10 + third + 1, format.value);
			assertEquals(first, combos.get(0).getSelectedIndex());

			// Another day style in the last place clashes with the day in the first place: the
			// old last part goes first, and the first combo is reselected to a part that is
			// neither a day nor a month.
			final int day = position(format, Calendar.DAY_OF_MONTH, first);
			SwingUtilities.invokeAndWait(() -> combos.get(2).setSelectedIndex(day));
			SwingUtilities.invokeAndWait(() -> { });
			SwingUtilities.invokeAndWait(() -> { });
			assertEquals(third, combos.get(0).getSelectedIndex());
			assertEquals(month, combos.get(1).getSelectedIndex());
			assertEquals(day, combos.get(2).getSelectedIndex());
			assertEquals((third + 1) * 100 + (month + 1) * 10 + day + 1, format.value);
			assertEquals(Calendar.YEAR, ((DateFieldFormat) format.mapper.entries.get(third)).height);
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	@Test
	public void typedSeparatorsGoBetweenTheParts() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final WidgetConfig w = ((AppContext) frame.getContentPane()).session.renderer.summarySection;
		try {
			SwingUtilities.invokeAndWait(() -> {
				DatePickerPanel p = DateOrderSettingsTest.collect(w.refresher, DatePickerPanel.class, new ArrayList<>()).get(0);
				List<JTextField> fields = DateOrderSettingsTest.collect(p, JTextField.class, new ArrayList<>());
				fields.get(0).setText("-");
				fields.get(1).setText("/");
				fields.get(2).setText(" x");
				p.keyReleased(new KeyEvent(fields.get(2), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_X, 'x'));
				Calendar c = Calendar.getInstance();
				c.set(c.get(Calendar.YEAR), 0, 5);
				int v = w.timeSettings.value;
				EntryTable parts = w.timeSettings.mapper;
				String expected = parts.findByIndex(v / 100).formatDate(c, 0) + "-" + parts.findByIndex(v / 10 % 10).formatDate(c, 0)
						+ "/" + parts.findByIndex(v % 10).formatDate(c, 0) + " x";
				assertEquals(expected, DateOrderSettingsTest.sample(w, 0, 5));
				assertTrue(DateOrderSettingsTest.texts(p).contains(expected), "the sample shows them");
			});
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	@Test
	public void anOrderNamingAPartTwiceFallsBackToTheDefault() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final PropertyText format = ctx.session.renderer.summarySection.timeSettings;
		try {
			SwingUtilities.invokeAndWait(() -> {
				format.setValue(528);
				assertEquals(528, format.value);
				format.setValue(552);
				assertEquals(PropertyText.defaultValue, format.value);
				format.setValue(225);
				assertEquals(PropertyText.defaultValue, format.value);
			});
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
