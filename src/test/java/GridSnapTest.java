import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Items dropped on the canvas snap to the nearer line of the grid.
 */
public class GridSnapTest {

	@Test
	public void droppedPositionsSnapToTheNearerGridLine() {
		assertEquals(10, CanvasPanel.snapCoordinate(12));
		assertEquals(15, CanvasPanel.snapCoordinate(13));
		assertEquals(100, CanvasPanel.snapCoordinate(100));
	}
}
