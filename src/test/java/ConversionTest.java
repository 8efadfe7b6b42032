import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/**
 * The headless conversion: project XML in, page output out, "" for text that does not parse.
 */
public class ConversionTest {

	@Test
	public void wellFormedProjectGivesPageOutput() {
		ReportTransformer transformer = new ReportTransformer();
		assertFalse(transformer.transform("<project/>", transformer.kindA, transformer.modeA).isEmpty());
	}

	@Test
	public void textThatDoesNotParseGivesNothing() {
		ReportTransformer transformer = new ReportTransformer();
		assertEquals("", transformer.transform("<project>", transformer.kindA, transformer.modeA));
	}
}
