/*
 * Provides a combo-box factory and public references to the model, canvas and owning dialog for an
 * options panel that listens to its own combo boxes. Its listener and item hooks are empty, and
 * accepts ignores its argument. All three can be overridden because neither the class nor these
 * methods are final.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.TreeSet;

import javax.swing.JComboBox;

public class OptionsPanel2 extends ArrayHolder implements ActionListener {

  /**
   * Every box made here reports to this panel's actionPerformed; its editable, focus and enabled
   * flags come from fixed table comparisons, not from choices.
   */
  protected final JComboBox createComboBox(String[] choices) {
    JComboBox box;
    (box = new ResourceStrings(choices)).setEditable(ConstantPool.codeTable[205 + IndexTable.values[666]] == ConstantPool.codeTable[IndexTable.values[1477] - 102]);
    box.setRequestFocusEnabled(ConstantPool.codeTable[38 + IndexTable.values[218]] == ConstantPool.codeTable[52 + IndexTable.values[1503]]);
    box.setEnabled(ConstantPool.codeTable[164 + IndexTable.values[1699]] == ConstantPool.codeTable[200 + IndexTable.values[1273]]);
    // The initial selection is a table number boxed as an Integer, not one of the choice strings.
    box.setSelectedItem(ConstantPool.codeTable[IndexTable.values[1186] - 303]);
    box.addActionListener(this);
    return box;
  }

  public void onItemsChanged(ArrayList list) {}

  /**
   * Returns the same fixed result for any list, including null or an empty one.
   */
  public boolean accepts(ArrayList items) {
    if (ConstantPool.codeTable[74 + IndexTable.values[1562]] == ConstantPool.codeTable[IndexTable.values[1536] - 46])
      return true;
    else
      return false;
  }

  @Override
  public void actionPerformed(ActionEvent event) {}

  public OptionsPanel2(AppContext model, CanvasPanel context, BrowseDialog owner) {
    this.model = model;
    this.context = context;
    this.owner = owner;
    // A raw TreeSet with natural ordering, so added elements must be mutually comparable, and a
    // duplicate is stored once.
    selected = new TreeSet();
  }

  public AppContext model;
  public CanvasPanel context;
  public BrowseDialog owner;
  private TreeSet selected;

  private Object[] state = new Object[IndexTable.values[1361] - 30];
  private int[] indices = new int[IndexTable.values[1356] - 80];
}
