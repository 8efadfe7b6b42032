import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

/**
 * One text variant of a SelectableItem (free text, or a custom text with title and description).
 * The item delegates its label, dialog, flags, description and XML body to the selected variant.
 * The defaults here draw nothing, write nothing and read nothing.
 */
public abstract class ToolElement extends ArrayHolder {
  public AppContext context;
  public SelectableItem parent;
  public String label;

  public ToolElement(AppContext context, SelectableItem parent, String label) {
    this.context = context;
    this.parent = parent;
    this.label = label;
  }

  /**
   * Returns a new variant of the same kind with this variant's state.
   */
  public abstract ToolElement copy();

  public JDialog createDialog(JFrame frame) {
    return null;
  }

  public boolean isHidden() {
    return false;
  }

  public boolean isRoot() {
    return false;
  }

  public boolean isGrouped() {
    return false;
  }

  public String getDescription() {
    return "";
  }

  /**
   * Appends this variant's attributes to the opening tag that the item is writing.
   */
  public void writeExtras(TextBuilder builder) {
  }

  /**
   * Writes this variant's child elements at the given indentation.
   */
  public void emit(TextBuilder builder, int indent) {
  }

  /**
   * Reads the attributes that writeExtras wrote.
   */
  public boolean acceptsNode(Node node) {
    return false;
  }

  /**
   * Reads the child elements that emit wrote.
   */
  public boolean ignoresNode(Node node) {
    return false;
  }

  /**
   * Writes one tab per indentation level.
   */
  protected final void writeBlanks(TextBuilder builder, int indent) {
    MarkupWriteHelper.appendRepeated(builder, indent, "");
  }

  @Override
  public Object clone() {
    return copy();
  }
}
