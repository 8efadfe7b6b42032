import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 16: in the project settings the date format is set with the three order combos of the
 * DatePickerPanel (day, month and year parts from the EntryTable); the choice is packed into
 * the time settings and the two sample dates beside the combos show the new format. The month
 * names are entered in the FieldsDialog of the month-name row and used by the month part.
 */
public class DateOrderSettingsTest {

	static <T extends Component> List<T> collect(Container c, Class<T> type, List<T> out) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				out.add(type.cast(child));
			if (child instanceof Container)
				collect((Container) child, type, out);
		}
		return out;
	}

	/** The sample date of the panel for month (0-based) and day in the current year. */
	static String sample(WidgetConfig w, int month, int day) {
		Calendar c = Calendar.getInstance();
		c.set(c.get(Calendar.YEAR), month, day);
		return w.formatTimeRange(c, 0, 0);
	}

	/** The labels' texts of the panel. */
	static List<String> texts(DatePickerPanel p) {
		List<String> out = new ArrayList<>();
		for (JLabel l : collect(p, JLabel.class, new ArrayList<>()))
			out.add(l.getText());
		return out;
	}

	/**
	 * The names rows show the names of the chosen language: a language picked in the language
	 * dialog replaces the month names of the month-name row.
	 */
	@Test
	public void aLanguageChoiceChangesTheNamesRows() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final ReportRenderer2 settings = ((AppContext) frame.getContentPane()).session.renderer;
		final WidgetConfig w = settings.summarySection;
		try {
			ComboPanel2 row = null;
			for (JButton b : collect(w.refresher, JButton.class, new ArrayList<>()))
				for (ActionListener l : b.getActionListeners())
					if (l instanceof ComboPanel2)
						row = (ComboPanel2) l;
			assertNotNull(row);
			final String before = row.label.getText();
			assertTrue(before.contains(w.getMonthNames()[0]));
			SwingUtilities.invokeLater(() -> settings.headerSection.editor.editor.button.doClick());
			ChoiceDialog dialog = null;
			for (int i = 0; i < 100 && dialog == null; i++) {
				Thread.sleep(50);
				for (Window x : Window.getWindows())
					if (x instanceof ChoiceDialog && x.isShowing())
						dialog = (ChoiceDialog) x;
			}
			assertNotNull(dialog, "language dialog shown");
			// A pack whose first month name the row does not show yet.
			JButton pick = null;
			for (JButton b : collect(dialog.getContentPane(), JButton.class, new ArrayList<>()))
				if (b != dialog.okButton && !before.contains(new ProviderRegistry2().findByKey(b.getActionCommand()).getValuesFor(1)[0]))
					pick = b;
			assertNotNull(pick);
			final JButton chosen = pick;
			SwingUtilities.invokeAndWait(chosen::doClick);
			assertTrue(row.label.getText().contains(w.getMonthNames()[0]), "the row shows the new pack's names");
		} finally {
			for (Window x : Window.getWindows())
				if (x instanceof ChoiceDialog)
					SwingUtilities.invokeAndWait(x::dispose);
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	@Test
	public void orderCombosSetTheDateFormat() throws Exception {
		final achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final WidgetConfig w = ctx.session.renderer.summarySection;
		final PropertyText format = w.timeSettings;
		try {
			final List<TextComboBox> combos = new ArrayList<>();
			final DatePickerPanel[] panel = new DatePickerPanel[1];
			SwingUtilities.invokeAndWait(() -> {
				panel[0] = collect(w.refresher, DatePickerPanel.class, new ArrayList<>()).get(0);
				collect(panel[0], TextComboBox.class, combos);
				assertEquals(3, combos.size());
				// Each combo lists the date parts of the entry table; the default order shows.
				assertEquals(format.mapper.entries.size(), combos.get(0).getItemCount());
				assertEquals(PropertyText.defaultValue, format.value);
				assertEquals(format.value / 100, combos.get(0).getSelectedIndex() + 1);
				assertEquals(format.value / 10 % 10, combos.get(1).getSelectedIndex() + 1);
				assertEquals(format.value % 10, combos.get(2).getSelectedIndex() + 1);
			});
			final int first = combos.get(0).getSelectedIndex();
			final int second = combos.get(1).getSelectedIndex();
			final int third = combos.get(2).getSelectedIndex();
			// A month part of another style for the first place: it clashes with the month in the
			// second place, which takes the old first part.
			int month = -1;
			for (int i = 0; i < combos.get(0).getItemCount(); i++)
				if (i != second && ((DateFieldFormat) format.mapper.entries.get(i)).height == Calendar.MONTH
						&& ((DateFieldFormat) format.mapper.entries.get(second)).height == Calendar.MONTH)
					month = i;
			assertTrue(month >= 0, "the default order has a month in the middle");
			final int chosen = month;
			SwingUtilities.invokeAndWait(() -> combos.get(0).setSelectedIndex(chosen));
			SwingUtilities.invokeAndWait(() -> { }); // the other combo is reselected later
			SwingUtilities.invokeAndWait(() -> {
				assertEquals((chosen + 1) * 100 + (first + 1) * 10 + third + 1, format.value);
				assertEquals(chosen, combos.get(0).getSelectedIndex());
				assertEquals(first, combos.get(1).getSelectedIndex());
				assertEquals(third, combos.get(2).getSelectedIndex());
				// The samples show the new format.
				assertTrue(texts(panel[0]).contains(sample(w, 0, 5)), "first sample shown");
				assertTrue(texts(panel[0]).contains(sample(w, 11, 24)), "second sample shown");
			});

			// The month names: the button of the month-name row opens one field per month; the
			// names entered there are used by the month part and shown in the samples.
			JButton names = null;
			for (JButton b : collect(w.refresher, JButton.class, new ArrayList<>()))
				for (ActionListener l : b.getActionListeners())
					if (l instanceof ComboPanel2)
						names = b;
			assertNotNull(names);
			SwingUtilities.invokeLater(names::doClick);
			FieldsDialog dialog = null;
			for (int i = 0; i < 100 && dialog == null; i++) {
				Thread.sleep(50);
				for (Window x : Window.getWindows())
					if (x instanceof FieldsDialog && x.isShowing())
						dialog = (FieldsDialog) x;
			}
			assertNotNull(dialog, "month names dialog shown");
			final FieldsDialog d = dialog;
			SwingUtilities.invokeAndWait(() -> {
				List<JTextField> fields = collect(d.getContentPane(), JTextField.class, new ArrayList<>());
				assertEquals(12, fields.size());
				for (int i = 0; i < 12; i++)
					fields.get(i).setText(" m" + i + " ");
				d.okButton.doClick();
			});
			SwingUtilities.invokeAndWait(() -> {
				assertFalse(d.isShowing());
				assertEquals("m0", w.cityInfo.listPanel.values[0]);
				assertEquals("m11", w.cityInfo.listPanel.values[11]);
				assertTrue(sample(w, 0, 5).startsWith("m0"));
				assertTrue(sample(w, 11, 24).startsWith("m11"));
				assertTrue(texts(panel[0]).contains(sample(w, 11, 24)), "samples use the names");
			});
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}
}
