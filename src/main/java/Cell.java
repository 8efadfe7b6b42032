/**
 * Holds a public row and column pair set by the constructor, plus two private arrays sized from
 * ValueTable.
 */
public final class Cell extends ArrayHolder {

	public int row, column;
	private Object[] items = new Object[ValueTable.values[1325] - 64];
	private int[] counts = new int[ValueTable.values[893] - 317];

	public Cell(int r, int c) {
		row = r;
		column = c;
	}

}
