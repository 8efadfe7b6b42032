import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Job 15: in the settings view of the main window the form language is chosen in the language
 * dialog (one button per language pack), the message options are switched with their radio
 * buttons and the output options with the mode combo and the choice buttons.
 */
public class ProjectSettingsTest {

	private static <T extends Component> void collect(Container c, Class<T> type, List<T> out) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				out.add(type.cast(child));
			if (child instanceof Container)
				collect((Container) child, type, out);
		}
	}

	private static boolean listensTo(AbstractButton b, Object listener) {
		for (Object l : b.getActionListeners())
			if (l == listener)
				return true;
		return false;
	}

	@Test
	public void languageMessagesAndOutputOptions() throws Exception {
		achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		final ReportRenderer2 settings = ctx.session.renderer;
		try {
			// Language: the button of the section opens the modal choice dialog.
			String kind = new PluginDescriptor().getKind();
			ChoiceDialog dialog = choose(settings, kind);
			assertFalse(dialog.isDisplayable(), "a choice closes the dialog");
			assertTrue(kind.equalsIgnoreCase(settings.headerSection.name), "language key set");
			assertTrue(settings.headerSection.editor.editor.label.getText().contains(kind.toUpperCase()));
			assertTrue(new ProviderRegistry2().findByKey(settings.headerSection.name) instanceof PluginDescriptor);

			// Messages: the second button of each radio group selects the alternative.
			RadioPairPanel pair = settings.pageSection.tab;
			List<JRadioButton> radios = new ArrayList<>();
			for (JRadioButton r : collectRadios(ctx.summary))
				if (listensTo(r, pair))
					radios.add(r);
			assertEquals(4, radios.size());
			assertEquals(0, pair.firstIndex);
			assertEquals(0, pair.secondIndex);
			SwingUtilities.invokeAndWait(() -> {
				radios.get(1).doClick();
				radios.get(3).doClick();
			});
			assertEquals(RadioPairPanel.firstAltIndex, pair.firstIndex);
			assertEquals(RadioPairPanel.secondAltIndex, pair.secondIndex);
			assertTrue(settings.pageSection.isActive());
			SwingUtilities.invokeAndWait(() -> radios.get(0).doClick());
			assertEquals(0, pair.firstIndex);
			assertEquals(RadioPairPanel.secondAltIndex, pair.secondIndex);

			// Output options: the mode combo enables the list, the radio choice is recorded.
			SettingsPanel2 output = settings.dataSection;
			assertFalse(output.listPanel.listArea.isEnabled());
			SwingUtilities.invokeAndWait(() -> output.modeSelector.modeCombo.setSelectedIndex(ModeSelector.MODE_ALT));
			assertEquals(ModeSelector.MODE_ALT, output.modeSelector.selectedMode);
			assertTrue(output.listPanel.listArea.isEnabled());
			List<JRadioButton> choice = new ArrayList<>();
			for (JRadioButton r : collectRadios(ctx.summary))
				if (listensTo(r, output.header))
					choice.add(r);
			assertEquals(2, choice.size());
			SwingUtilities.invokeAndWait(() -> choice.get(ChoiceOption.ON_INDEX).doClick());
			assertEquals(ChoiceOption.ON_INDEX, output.header.selectedIndex);

			// The settings go with the project: the XML tab's text holds the language, the output
			// choice, the label pair and the two typed messages, and loading that part back
			// restores them.
			SettingsPanel3 messages = settings.pageSection.fields;
			SwingUtilities.invokeAndWait(() -> {
				messages.descriptionField.setText("Hello");
				messages.maxField.setText("Big");
				ctx.tabs.setSelectedComponent(ctx.textView);
			});
			String text = ctx.textView.textArea.getText();
			String name = ReportRenderer2.SECTION;
			int from = text.indexOf("<" + name + " "), to = text.indexOf("</" + name + ">");
			assertTrue(from >= 0 && to > from, "the settings are written");
			String part = text.substring(from, to + name.length() + 3);
			Element section = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(part))).getDocumentElement();
			assertTrue(section.getAttributes().getLength() == 2 && part.contains("\"" + kind.toUpperCase() + "\""), part);
			NodeList written = section.getElementsByTagName("*");
			assertEquals(1, written.item(0).getAttributes().getLength(), "the label pair: " + part);
			assertEquals(2, written.item(1).getAttributes().getLength(), "the two messages: " + part);
			// The output side reads the label pair there as well.
			ServiceHub outputSide = new ServiceHub();
			outputSide.item.loadFromNode(section.getOwnerDocument());
			assertTrue(outputSide.item.isSelected() && !outputSide.item.isChecked(), "the output side reads the pair");
			SwingUtilities.invokeAndWait(() -> {
				ctx.tabs.setSelectedComponent(ctx.summary);
				radios.get(2).doClick();
				choice.get(1 - ChoiceOption.ON_INDEX).doClick();
			});
			choose(settings, new ProviderRegistry2().providers[0].getKind());
			assertFalse(kind.equalsIgnoreCase(settings.headerSection.name));
			assertEquals(0, pair.secondIndex);
			assertEquals(1 - ChoiceOption.ON_INDEX, output.header.selectedIndex, "the other button switches the choice off");
			SwingUtilities.invokeAndWait(() -> {
				ctx.tabs.setSelectedComponent(ctx.textView);
				ctx.textView.textArea.setText("<project>\n" + part + "\n</project>");
				ctx.tabs.setSelectedComponent(ctx.summary);
			});
			assertEquals(kind.toUpperCase(), settings.headerSection.name);
			assertEquals(0, pair.firstIndex);
			assertEquals(RadioPairPanel.secondAltIndex, pair.secondIndex);
			assertEquals(ChoiceOption.ON_INDEX, output.header.selectedIndex);
		} finally {
			for (Window w : Window.getWindows())
				if (w instanceof ChoiceDialog)
					SwingUtilities.invokeAndWait(w::dispose);
			final achlinafd f = frame;
			SwingUtilities.invokeAndWait(f::dispose);
		}
	}

	/** Opens the language dialog with the section's button and clicks the button of the pack. */
	private static ChoiceDialog choose(ReportRenderer2 settings, String kind) throws Exception {
		SwingUtilities.invokeLater(() -> settings.headerSection.editor.editor.button.doClick());
		ChoiceDialog dialog = null;
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof ChoiceDialog && w.isShowing())
					dialog = (ChoiceDialog) w;
		}
		assertNotNull(dialog, "language dialog shown");
		List<JButton> buttons = new ArrayList<>();
		collect(dialog.getContentPane(), JButton.class, buttons);
		JButton pick = null;
		for (JButton b : buttons)
			if (b.getActionCommand().equalsIgnoreCase(kind))
				pick = b;
		assertNotNull(pick, "one button per language pack");
		final JButton chosen = pick;
		SwingUtilities.invokeAndWait(chosen::doClick);
		return dialog;
	}

	private static List<JRadioButton> collectRadios(Container root) {
		List<JRadioButton> out = new ArrayList<>();
		collect(root, JRadioButton.class, out);
		return out;
	}
}
