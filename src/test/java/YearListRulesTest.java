import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigInteger;
import java.util.Calendar;

import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules of the years source of a drop-down list (CalendarView) and its dialog
 * (BitSelectDialog with its grid BitGridView): ten years per grid row, row labels that fill or
 * empty a decade, no empty list, and the value shown for the default mode.
 */
public class YearListRulesTest {

	private static achlinafd frame;
	private static AppContext ctx;

	@BeforeAll
	static void start() throws Exception {
		frame = ProgramStart.start();
		assertNotNull(frame);
		ctx = (AppContext) frame.getContentPane();
	}

	@AfterAll
	static void stop() throws Exception {
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	private static <T> T find(Container c, Class<T> kind) {
		for (Component child : c.getComponents()) {
			if (kind.isInstance(child))
				return kind.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, kind);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Clicks the grid cell in column col (0 and 1 are the row label) and row row. */
	private static void click(BitGridView grid, int col, int row) {
		int x = col * grid.getPreferredSize().width / 12 + 1, y = row * grid.getPreferredSize().height / 20 + 1;
		for (MouseListener l : grid.getMouseListeners())
			l.mouseClicked(new MouseEvent(grid, MouseEvent.MOUSE_CLICKED, 0L, 0, x, y, 1, false));
	}

	@Test
	public void rowLabelsFillAnEmptyDecadeAndEmptyAnyOther() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			BitSelectDialog d = (BitSelectDialog) new CalendarView(ctx, null).createDialog(frame);
			BitGridView grid = find(d.getContentPane(), BitGridView.class);
			assertTrue(d.getNumber().testBit(1950) && !d.getNumber().testBit(1949));
			click(grid, 0, 0); // 1900s, empty: all set
			for (int y = 1900; y <= 1909; y++)
				assertTrue(d.getNumber().testBit(y), "" + y);
			assertFalse(d.getNumber().testBit(1910));
			click(grid, 1, 5); // 1950s, full: all cleared
			click(grid, 5, 6); // 1963 alone
			assertFalse(d.getNumber().testBit(1963));
			click(grid, 5, 6);
			assertTrue(d.getNumber().testBit(1963));
			click(grid, 0, 19); // 2090s, empty: all set, 2099 is the last cell
			assertTrue(d.getNumber().testBit(2099));
			BigInteger before = d.getNumber();
			click(grid, 4, 20); // below the grid: nothing
			assertEquals(before, d.getNumber());
			for (int y = 1950; y <= 1959; y++)
				assertFalse(d.getNumber().testBit(y), "" + y);
			d.dispose();
		});
	}

	@Test
	public void emptyingTheGridLeavesTheCurrentYear() throws Exception {
		final BitSelectDialog[] d = new BitSelectDialog[1];
		SwingUtilities.invokeAndWait(() -> {
			d[0] = (BitSelectDialog) new CalendarView(ctx, null).createDialog(frame);
			BitGridView grid = find(d[0].getContentPane(), BitGridView.class);
			for (int row = 5; row <= 15; row++)
				click(grid, 0, row);
			assertEquals(BigInteger.ZERO, d[0].getNumber());
		});
		// The reset is queued behind the click.
		SwingUtilities.invokeAndWait(() -> { });
		SwingUtilities.invokeAndWait(() -> {
			int year = Calendar.getInstance().get(Calendar.YEAR);
			assertEquals(BigInteger.ZERO.setBit(year), d[0].getNumber());
			assertEquals(1, d[0].chooser.getItemCount());
			d[0].dispose();
		});
	}

	@Test
	public void defaultModeShowsTheCurrentYearOrElseTheFirstAllowedAndTheGridOpensThere() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			CalendarView years = new CalendarView(ctx, null);
			int year = Calendar.getInstance().get(Calendar.YEAR);
			assertEquals(BitRangeSetting.MODE_DEFAULT, years.mode);
			assertEquals(String.valueOf(year), years.getValueText());
			years.setBits(years.rangeBits(1990, 1999));
			assertEquals("1990", years.getValueText());
			BitSelectDialog d = (BitSelectDialog) years.createDialog(frame);
			assertTrue(d.sizeRadio.isSelected());
			assertEquals(10, d.chooser.getItemCount());
			assertEquals(1990, d.chooser.getValue());
			BitGridView grid = find(d.getContentPane(), BitGridView.class);
			Rectangle shown = ((JViewport) SwingUtilities.getAncestorOfClass(JViewport.class, grid)).getViewRect();
			int h = grid.getPreferredSize().height / 20;
			assertTrue(shown.y <= 9 * h && 10 * h <= shown.y + shown.height, "the 1990s row is in view: " + shown);
			assertTrue(shown.y > 0, "scrolled down from the 1900s");
			d.dispose();
		});
	}
}
