import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

/**
 * Text variant of a SelectableItem that shows a description, or its title while the description
 * is empty. It also keeps a count and an enabled flag, which NoteEditDialog edits. Title, count
 * and flag are written as attributes of the variant element, the description as a base64 child.
 */
public final class CustomTextItem extends ToolElement {
  public String title;
  public String description;
  public int count;
  public boolean enabled;

  /** Smallest count the dialog offers. */
  public static int getLowerBound() {
    return 1;
  }

  /** Largest count the dialog offers. */
  public static int getUpperBound() {
    return 20;
  }

  public CustomTextItem(AppContext context, SelectableItem parent, String label) {
    super(context, parent, label);
    this.title = "";
    this.description = "";
    this.count = getLowerBound();
    this.enabled = false;
  }

  /** The variant has a property dialog (createDialog). */
  @Override
  public boolean isGrouped() {
    return true;
  }

  @Override
  public JDialog createDialog(JFrame frame) {
    return new NoteEditDialog(frame, this.context, this, this.label);
  }

  @Override
  public ToolElement copy() {
    CustomTextItem copy = new CustomTextItem(this.context, this.parent, this.label);
    copy.title = new String(this.title);
    copy.description = new String(this.description);
    copy.count = this.count;
    copy.enabled = this.enabled;
    return copy;
  }

  @Override
  public String getDescription() {
    if (this.description.trim().length() > 0) {
      return SelectableItem.unescape(this.description.trim());
    }
    return this.title;
  }

  @Override
  public void writeExtras(TextBuilder builder) {
    MarkupWriteHelper.appendPair(builder, "title", MarkupWriteHelper.base64(this.title));
    MarkupWriteHelper.appendPair(builder, "count", String.valueOf(this.count));
    MarkupWriteHelper.appendPair(builder, "enabled", String.valueOf(this.enabled));
  }

  @Override
  public void emit(TextBuilder builder, int indent) {
    if (this.description.length() == 0) {
      return;
    }
    writeBlanks(builder, indent);
    builder.append("<description>" + MarkupWriteHelper.base64(this.description) + "</description>" + SectionNode.lineSeparator);
  }

  @Override
  public boolean acceptsNode(Node node) {
    this.title = XmlReader.getDecodedAttribute(node, "title");
    this.count = XmlReader.getRangedIntAttributeOrDefault(node, "count", getLowerBound(), getLowerBound(), getUpperBound());
    this.enabled = "true".equals(XmlReader.getAttribute(node, "enabled"));
    return true;
  }

  @Override
  public boolean ignoresNode(Node node) {
    this.description = XmlReader.getDecodedChildText(node, "description");
    return true;
  }
}
