import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

/**
 * Rules of the conversion behind the output view: the two output forms of a kind are different
 * renderings, and control characters are dropped from the project text before it is parsed.
 */
public class ConversionFormsTest {

	@Test
	public void theTwoFormsOfTheFirstKindDiffer() {
		ReportTransformer transformer = new ReportTransformer();
		String first = transformer.transform("<project/>", ReportTransformer.kindA, ReportTransformer.modeA);
		String second = transformer.transform("<project/>", ReportTransformer.kindA, ReportTransformer.modeB);
		assertFalse(second.isEmpty());
		assertNotEquals(first, second);
	}

	@Test
	public void controlCharactersAreDroppedBeforeParsing() {
		ReportTransformer transformer = new ReportTransformer();
		String clean = transformer.transform("<project/>", ReportTransformer.kindA, ReportTransformer.modeA);
		assertFalse(clean.isEmpty());
		assertEquals(clean, transformer.transform("<pro\u0001ject/>\u0007", ReportTransformer.kindA, ReportTransformer.modeA));
	}
}
