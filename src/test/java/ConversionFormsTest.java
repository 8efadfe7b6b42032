import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Rules of the conversion behind the output view: the two output forms of a kind are different
 * renderings, control characters are dropped from the project text before it is parsed, and a
 * list element's name is its path, which ends in its number and is what its help text points at.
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

	@Test
	public void listElementsAreNamedByTheirNumber() {
		ListElement first = new ListElement(null, null), second = new ListElement(null, null);
		int[] counter = { 0 };
		first.assignOrder(counter);
		second.assignOrder(counter);
		assertEquals(first.getPath(), first.getName());
		assertNotEquals(first.getPath(), second.getPath());
		// Its help text points at it by that path.
		AnchorLink help = new AnchorLink(null, first);
		help.text = "x";
		TextBuilder out = new TextBuilder();
		help.writeReference(out, 0, first);
		assertTrue(out.toString().contains(first.getPath()), out.toString());
	}
}
