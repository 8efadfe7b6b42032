/*
 * Combo box of Integer items from a start to an inclusive end, with a step of one or a given step,
 * and a given action command.
 */
import javax.swing.JComboBox;

public final class IntRangeComboBox extends JComboBox {
  private Object[] scratchObjects = new Object[10+ValueTable.values[1345]];
  private int[] scratchInts = new int[ValueTable.values[1449]-215];

  public IntRangeComboBox(int i, int j, int k, String s) {
    // For example, 0, 10 and step 5 add 0, 5 and 10; an end below the start adds nothing.
    do {
      if(i > j)
        break;
      addItem(i);
      i += k;
    } while(true);
    setActionCommand(s);
  }

  public final void setValue(int i) {
    setSelectedItem(i);
  }

  public final int getValue() {
    return (Integer)getSelectedItem();
  }

  public IntRangeComboBox(int i, int j, String s) {
    do {
      if(i > j)
        break;
      addItem(i++);
    } while(true);
    setActionCommand(s);
  }
}
