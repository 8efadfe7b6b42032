import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules job 5 rests on: each mode of an input field has its own menu command and dialog; the
 * number dialog keeps only the range for a blank value and clamps a value outside it; the
 * expression options come back from the text they write.
 */
public class InputFieldModeRulesTest {

	static achlinafd frame;
	static AppContext ctx;

	@BeforeAll
	static void start() throws Exception {
		frame = ProgramStart.start();
		ctx = (AppContext) frame.getContentPane();
	}

	@AfterAll
	static void close() throws Exception {
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	@Test
	public void eachModeCommandSelectsItsOwnMode() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			ShapeTool field = new ShapeTool(ctx, ctx.session.getThumbnail());
			JMenu menu = new JMenu();
			field.addMenuItems(ctx.iconPanel.editorView, menu);
			Set<Class<?>> dialogs = new HashSet<>();
			for (int i = 0; i < menu.getItemCount(); i++) {
				// what DropTreeTable does with a command it does not know itself
				field.setHint(menu.getItem(i).getActionCommand());
				assertEquals(menu.getItem(i).getText(), field.getLabel());
				JMenu again = new JMenu();
				field.addMenuItems(ctx.iconPanel.editorView, again);
				for (int j = 0; j < again.getItemCount(); j++)
					assertEquals(j != i, again.getItem(j).isEnabled());
				JDialog dialog = field.createDialog(frame);
				dialogs.add(dialog.getClass());
				dialog.dispose();
			}
			assertEquals(7, dialogs.size(), "seven modes, seven dialogs");
		});
	}

	/** The number dialog of a new field with min, max and value typed in (value null: left blank). */
	static NumberParameter okNumberDialog(long min, long max, Long value) throws Exception {
		NumberParameter[] number = new NumberParameter[1];
		SwingUtilities.invokeAndWait(() -> {
			ShapeTool field = new ShapeTool(ctx, ctx.session.getThumbnail());
			number[0] = (NumberParameter) InputFieldModeDialogTest.mode(field, 2);
			field.setHint(number[0].label.toLowerCase());
			number[0].setValues(5.0, 0.0, 10.0);
			NumberFormatDialog dialog = (NumberFormatDialog) field.createDialog(frame);
			List<JFormattedTextField> fields = InputFieldModeDialogTest.find(dialog.getContentPane(),
					JFormattedTextField.class, new ArrayList<>());
			fields.get(0).setValue(min);
			fields.get(1).setValue(max);
			if (value == null)
				fields.get(2).setText("  ");
			else
				fields.get(2).setValue(value);
			dialog.okButton.doClick();
			assertFalse(dialog.isDisplayable(), "OK disposes the dialog");
		});
		return number[0];
	}

	@Test
	public void numberDialogStoresTheRangeAloneOrAClampedValue() throws Exception {
		NumberParameter number = okNumberDialog(20, 80, null);
		assertFalse(number.hasValue, "a blank value keeps only the range");
		assertEquals(20.0, number.minimum);
		assertEquals(80.0, number.maximum);
		number = okNumberDialog(20, 80, 150L);
		assertTrue(number.hasValue);
		assertEquals(80.0, number.value);
		number = okNumberDialog(60, 30, 10L);
		assertEquals(60.0, number.maximum, "an inverted range closes upwards");
		assertEquals(60.0, number.value);
	}

	@Test
	public void expressionOptionsComeBackFromTheirText() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			ShapeTool field = new ShapeTool(ctx, ctx.session.getThumbnail());
			PreferencesDialog dialog = (PreferencesDialog) field.createDialog(frame);
			for (int chosen = 0; chosen < 32; chosen++) {
				dialog.extraField.setText("");
				OptionsPanel3 options = new OptionsPanel3(frame, ctx, dialog.settings, dialog);
				for (int i = 0; i < 5; i++)
					options.checkBoxes[i].setSelected((chosen >> i & 1) == 1);
				options.okButton.doClick();
				OptionsPanel3 reopened = new OptionsPanel3(frame, ctx, dialog.settings, dialog);
				for (int i = 0; i < 5; i++)
					assertEquals(options.checkBoxes[i].isSelected(), reopened.checkBoxes[i].isSelected(),
							"option " + i + " of choice " + chosen);
				reopened.dispose();
			}
			dialog.dispose();
		});
	}
}
