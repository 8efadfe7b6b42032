import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job 18: the XML tab shows the project as text; an edit marks it dirty, and leaving the tab
 * loads the edited text back into the project (AppContext.stateChanged -> ReportPanel.saveContent
 * -> Project.loadXml); the output side reads the page section as the design writes it.
 */
public class ProjectTextViewTest {

	private achlinafd frame;

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> { if (frame != null) frame.dispose(); });
	}

	@Test
	public void editedPageTextIsLoadedWhenTheTabIsLeft() throws Exception {
		frame = ProgramStart.start();
		SwingUtilities.invokeAndWait(() -> {
			AppContext ctx = (AppContext) frame.getContentPane();
			ReportPanel view = ctx.textView;

			ctx.tabs.setSelectedComponent(view);
			String text = view.textArea.getText();
			assertFalse(view.dirty, "a fresh text is not dirty");
			assertTrue(view.textArea.isEditable());
			// The page section, as ReportPage2.writeContentTo writes it.
			String page = pageSection(text);
			assertTrue(page.contains("=\"600\"") && page.contains("=\"400\""), "page section shown");

			// The user edits the page size in the text.
			view.textArea.setText("<project>\n" + page.replace("\"600\"", "\"700\"").replace("\"400\"", "\"500\"") + "\n</project>");
			assertTrue(view.dirty, "an edit makes the text dirty");
			ctx.session.setModified(false);

			ctx.tabs.setSelectedComponent(ctx.canvas);
			assertEquals(700, ctx.session.getThumbnail().pageSize.width);
			assertEquals(500, ctx.session.getThumbnail().pageSize.height);
			assertTrue(ctx.session.modified, "the project is changed");
			assertEquals("", view.pendingMessage, "no parse problem");

			// Shown again, the text is made from the project: the new size, not dirty.
			ctx.tabs.setSelectedComponent(view);
			assertTrue(pageSection(view.textArea.getText()).contains("=\"700\""));
			assertFalse(view.dirty);

			// The output side reads the page section as the design writes it.
			ReportTransformer transformer = new ReportTransformer();
			transformer.transform(pageSection(view.textArea.getText()), ReportTransformer.kindA, ReportTransformer.modeA);
			assertEquals(new Dimension(700, 500), transformer.parser.getHandler().size);
		});
	}

	private static String pageSection(String text) {
		return text.substring(text.indexOf("\t\t<" + ReportPage2.PAGE + " "), text.indexOf(Project.configValue, text.lastIndexOf("\t\t</")));
	}
}
