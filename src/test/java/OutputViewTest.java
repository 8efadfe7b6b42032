import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 19: showing the output tab runs the export on the project as it is now, and each entry of
 * the mode combo shows the export of its kind and form. (With the placeholder texts the project
 * text is no XML, so every mode shows the transformer's "" here; the headless conversion of real
 * XML is ConversionTest's.)
 */
public class OutputViewTest {

	@Test
	public void outputTabAndModeComboShowTheExport() throws Exception {
		achlinafd frame = ProgramStart.start();
		assertNotNull(frame);
		final AppContext ctx = (AppContext) frame.getContentPane();
		try {
			SwingUtilities.invokeAndWait(() -> {
				// A change of the project is seen by the output view when it is shown.
				ctx.session.getThumbnail().setPageSize(new Dimension(730, 410));
				ctx.tabs.setSelectedComponent(ctx.outputView);
				String source = ctx.textView.textArea.getText();
				assertTrue(source.contains("730"), "the project text was made again");
				assertEquals(0, ctx.output.modeIndex);
				int[] kinds = { ReportTransformer.kindA, ReportTransformer.kindA, ReportTransformer.kindB,
						ReportTransformer.kindB };
				int[] modes = { ReportTransformer.modeA, ReportTransformer.modeB, ReportTransformer.modeA,
						ReportTransformer.modeB };
				ReportTransformer transformer = new ReportTransformer();
				for (int i = 3; i >= 0; i--) {
					ctx.output.outputArea.setText("stale");
					ctx.outputModes.modeCombo.setSelectedIndex(i);
					assertEquals(i, ctx.output.modeIndex, "combo entry " + i);
					assertEquals(transformer.transform(source, kinds[i], modes[i]), ctx.output.outputArea.getText(),
							"output of mode " + i);
				}
				ctx.tabs.setSelectedComponent(ctx.canvas);
			});
		} finally {
			final achlinafd f = frame;
			SwingUtilities.invokeAndWait(f::dispose);
		}
	}
}
