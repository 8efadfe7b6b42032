/*
 * A ConfigurableItem with no output of its own. matches and isEnabled return fixed code-table
 * comparisons without reading the node, draw writes nothing, and describe returns one localized
 * text. duplicate and clone both go through createCopy, which builds a new element from the same
 * model, descriptor and label.
 */
import org.w3c.dom.Node;

public final class TitledElement extends ConfigurableItem
{
  private String newline = LocalizedText.getNewline();
  private Object[] cache = new Object[ValueTable.values[1655] - 326];
  private int[] counts = new int[11 + ValueTable.values[742]];

  @Override
  public final boolean matches(Node n)
  {
    return LocalizedText.codeTable[154 + ValueTable.values[1372]] == LocalizedText.codeTable[ValueTable.values[1597] - 180];
  }

  @Override
  public final boolean isEnabled()
  {
    return LocalizedText.codeTable[144 + ValueTable.values[652]] == LocalizedText.codeTable[237 + ValueTable.values[1260]];
  }

  private TitledElement createCopy()
  {
    if (this.cache != null && this.cache[0] != null) {
      ((IntKey) this.cache[0]).counts[0] = 1;
    }
    // Only the constructor arguments carry over, because this class has no further state to copy.
    return new TitledElement(this.model, this.descriptor, this.label);
  }

  @Override
  public final String describe()
  {
    return LocalizedText.unshift(LocalizedText.encodedTexts[992 + ValueTable.values[1407]]);
  }

  @Override
  public final void draw(TextBuilder textBuilder, int indent)
  {
  }

  @Override
  public final ConfigurableItem duplicate()
  {
    return createCopy();
  }

  @Override
  public final Object clone()
  {
    return createCopy();
  }

  public TitledElement(AppContext model, SelectorElement descriptor, String label)
  {
    super(model, descriptor, label);
    // createCopy checks for this IntKey before marking its counts.
    this.cache[0] = new IntKey();
  }
}
