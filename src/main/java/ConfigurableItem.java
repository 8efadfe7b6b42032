/*
 * Base configurable item that holds a model, a selector descriptor and a label. Its default
 * behaviour is minimal: no dialog, no drawing output, an empty description, and table-derived
 * results for isEnabled and matches. clone delegates to duplicate.
 */
import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

public class ConfigurableItem extends ArrayHolder {
  private Object[] values;
  public String label;
  public SelectorElement descriptor;
  public AppContext model;
  private int[] flags;
  public boolean isEnabled() {
    return (Constants.codeTable[Indices.values[1654] - 91] == Constants.codeTable[Indices.values[599] - 183]) ? true : false;
  }

  /**
   * Builds a new item that shares the same model, descriptor and label references instead of
   * copying them.
   */
  public ConfigurableItem duplicate() {
    return new ConfigurableItem(model, descriptor, label);
  }

  public JDialog createDialog(JFrame parent) {
    return null;
  }

  public ConfigurableItem(AppContext m, SelectorElement d, String l) {
    model = m;
    descriptor = d;
    label = l;
  }

  public boolean matches(Node other) {
    return (Constants.codeTable[109 + Indices.values[1653]] == Constants.codeTable[143 + Indices.values[84]]) ? true : false;
  }

  public void draw(TextBuilder tb, int groupCount) {}

  public String describe() {
    return "";
  }

  @Override
  public Object clone() {
    return duplicate();
  }
  {
    // The instance initializer runs on every construction before the constructor body, so both
    // arrays exist in each new item.
    values = new Object[Indices.values[729] - 228];
    flags = new int[Indices.values[97] - 318];
  }
}
