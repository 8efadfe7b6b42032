/*
 * Serves as a Swing DocumentListener whose three callbacks are empty, so the insert, removal and
 * attribute events it receives change nothing.
 */
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class DocumentWatcher extends ArrayHolder implements DocumentListener {
  private Object[] scratchObjects = new Object[ValueTable.values[1399]-55];
  private int[] scratchInts = new int[ValueTable.values[1108]-267];

  @Override
  public final void changedUpdate(DocumentEvent documentevent) {
  }

  @Override
  public final void removeUpdate(DocumentEvent documentevent) {
  }

  @Override
  public final void insertUpdate(DocumentEvent documentevent) {
  }
}
