import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Rules of the project settings (job 15): only a language button changes the form language, an
 * unknown language key falls back to the first language pack, and the option list is editable only
 * in the second output mode.
 */
public class LanguageChoiceRulesTest {

	private achlinafd frame;

	private ReportRenderer2 start() throws Exception {
		frame = ProgramStart.start();
		assertNotNull(frame);
		return ((AppContext) frame.getContentPane()).session.renderer;
	}

	/** Opens the language dialog the way the section's button does. */
	private static ChoiceDialog open(ReportRenderer2 settings) throws Exception {
		SwingUtilities.invokeLater(() -> settings.headerSection.editor.editor.button.doClick());
		for (int i = 0; i < 100; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof ChoiceDialog && w.isShowing())
					return (ChoiceDialog) w;
		}
		return null;
	}

	@AfterEach
	public void close() throws Exception {
		for (Window w : Window.getWindows())
			if (w instanceof ChoiceDialog && w.isDisplayable())
				SwingUtilities.invokeAndWait(w::dispose);
		if (frame != null)
			SwingUtilities.invokeAndWait(frame::dispose);
	}

	@Test
	public void dialogButtonsOtherThanALanguageKeepTheLanguage() throws Exception {
		ReportRenderer2 settings = start();
		String before = settings.headerSection.name;
		ChoiceDialog dialog = open(settings);
		assertNotNull(dialog);
		final JButton ok = dialog.okButton;
		SwingUtilities.invokeAndWait(ok::doClick);
		assertFalse(dialog.isDisplayable());
		assertEquals(before, settings.headerSection.name);

		dialog = open(settings);
		assertNotNull(dialog);
		if (dialog.cancelButton != null) {
			final JButton cancel = dialog.cancelButton;
			SwingUtilities.invokeAndWait(cancel::doClick);
			assertEquals(before, settings.headerSection.name, "Cancel keeps the language");
		}
	}

	/** Clicks the button of the pack in the language dialog. */
	private static void choose(ReportRenderer2 settings, DefaultInfo pack) throws Exception {
		ChoiceDialog dialog = open(settings);
		assertNotNull(dialog);
		for (JButton b : DateOrderSettingsTest.collect(dialog.getContentPane(), JButton.class, new ArrayList<>()))
			if (b != dialog.okButton && b.getActionCommand().equalsIgnoreCase(pack.getKind())) {
				SwingUtilities.invokeAndWait(b::doClick);
				return;
			}
	}

	/** The field as it paints itself. */
	private static int[] painted(JComponent c) throws Exception {
		BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> c.paint(image.getGraphics()));
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	@Test
	public void aLanguageChoiceGivesTheMessageFieldsItsHints() throws Exception {
		ReportRenderer2 settings = start();
		PlaceholderTextField field = settings.pageSection.fields.descriptionField;
		DefaultInfo[] packs = new ProviderRegistry2().providers;
		DefaultInfo other = packs[1];
		for (DefaultInfo p : packs)
			if (!p.getPrimaryText().equals(packs[0].getPrimaryText()))
				other = p;
		choose(settings, packs[0]);
		int[] first = painted(field);
		choose(settings, other);
		assertFalse(Arrays.equals(first, painted(field)), "the empty field shows the new pack's hint");
	}

	@Test
	public void unknownLanguageKeyFallsBackToTheFirstPack() {
		ProviderRegistry2 packs = new ProviderRegistry2();
		DefaultInfo first = packs.providers[0];
		DefaultInfo last = packs.providers[packs.providers.length - 1];
		assertSame(first, packs.findByKey(null));
		assertSame(first, packs.findByKey(first.getKind() + last.getKind() + "?"));
		DefaultInfo found = packs.findByKey(last.getKind().toUpperCase());
		assertTrue(found.getKind().equalsIgnoreCase(last.getKind()));
		assertTrue(found != first, "a known key finds its own pack");
	}

	@Test
	public void optionListIsEditableOnlyInTheSecondMode() throws Exception {
		SettingsPanel2 output = start().dataSection;
		SwingUtilities.invokeAndWait(() -> output.modeSelector.modeCombo.setSelectedIndex(ModeSelector.MODE_ALT));
		assertTrue(output.listPanel.listArea.isEditable());
		SwingUtilities.invokeAndWait(() -> output.modeSelector.modeCombo.setSelectedIndex(ModeSelector.MODE_NONE));
		assertEquals(ModeSelector.MODE_NONE, output.modeSelector.selectedMode);
		assertFalse(output.listPanel.listArea.isEditable());
		assertFalse(output.listPanel.listArea.isEnabled());
	}
}
