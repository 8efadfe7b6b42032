import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/**
 * The headless conversion: project XML in, page output out for both kinds in both forms, "" for
 * text that does not parse.
 */
public class ConversionTest {

	@Test
	public void wellFormedProjectGivesPageOutputForEachKindAndForm() {
		ReportTransformer transformer = new ReportTransformer();
		for (int kind : new int[] { ReportTransformer.kindA, ReportTransformer.kindB })
			for (int mode : new int[] { ReportTransformer.modeA, ReportTransformer.modeB })
				assertFalse(transformer.transform("<project/>", kind, mode).isEmpty(), "kind " + kind + ", form " + mode);
	}

	@Test
	public void textThatDoesNotParseGivesNothing() {
		ReportTransformer transformer = new ReportTransformer();
		assertEquals("", transformer.transform("<project>", transformer.kindA, transformer.modeA));
	}
}
