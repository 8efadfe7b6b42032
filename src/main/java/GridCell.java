/**
 * Holds a row and column pair, set once by the constructor.
 */
public final class GridCell extends ArrayHolder {
  public int row;
  public int col;
  private Object[] arrays = new Object[ValueTable.values[632] - 206];
  private int[] indexes = new int[ValueTable.values[2016] - 218];

  public GridCell(int rowIndex, int columnIndex) {
    row = rowIndex;
    col = columnIndex;

  }
  
}
