import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

/**
 * Base item holding a model, a view state and a label; subclasses
 * override the hooks below.
 */
public class EditableItem extends BufferHolder
{
  public AppContext model;
  private Object buffers[] = new Object[Offsets.table[1025] - 378];
  public ShapeTool viewState;
  public String label;
  /**
   * Caption text and caption flag, edited in the mode dialogs.
   */
  public Config config = new Config();
  private int counts[] = new int[Offsets.table[1638] - 363];
  
  /**
   * Copy this object's contents to another node.
   * @param newNode the node to copy the contents to
   */
  public final void copyTo(EditableItem newNode)
  {
    if (buffers != null && buffers[0] != null)
    {
      ((Buffer) buffers[0]).slots[5] = this;
    }
    // The view state is not copied here. duplicate passes it in through the constructor instead.
    newNode.model = this.model;
    // The label must not be null, since new String throws on null. The copy is a distinct String
    // with the same characters.
    newNode.label = new String(this.label);
    newNode.config.caption = new String(this.config.caption);
    newNode.config.flag = this.config.flag;
  }
  
  /**
   * Duplicate the contents of this object.
   * @return the duplicate
   */
  public EditableItem duplicate()
  {
    if (buffers != null && buffers[0] != null)
    {
      ((Buffer) buffers[0]).ints6[0] = 1;
    }
    // The constructor already sets model and label. copyTo then replaces them, giving the
    // duplicate its own label string.
    EditableItem newNode = new EditableItem(model, viewState, label);
    this.copyTo(newNode);
    return newNode;
  }
  
  /**
   * Clone goes through duplicate, so a subclass that overrides duplicate changes clone as well.
   */
  @Override
  public Object clone()
  {
    return duplicate();
  }
  
  /**
   * Constructor.
   * @param model application model
   * @param viewState view state
   * @param label the label of the node
   */
  public EditableItem(AppContext model, ShapeTool viewState, String label)
  {
    this.model = model;
    this.viewState = viewState;
    this.label = label;
    // Setting the first buffer here means the null checks in copyTo and duplicate pass for every
    // instance built by this constructor.
    buffers[0] = new Buffer((byte) 0);
  }
  
  /**
   * Hook for subclasses; does nothing here.
   */
  public void configure(TextBuilder parent, int index)
  {
  }
  
  /**
   * Refresh the content.
   * @param rebuilder builder
   */
  public void refresh(TextBuilder rebuilder)
  {
  }
  
  
  /**
   * Get the display value of the node.
   */
  public String getKind()
  {
    return "";
  }

  
  /**
   * Does this node have a visual interface for editing?
   * @return true if it does, false if not
   */
  public boolean isInline()
  {
    // The result comes from a fixed table comparison, not from the node's state.
    if (Codes.codeTable[82 + Offsets.table[1390]] == Codes.codeTable[82 + Offsets.table[720]])
    {
      return true;
    }
    
    return false;
  }
  
  /**
   * Create the dialog, if any, needed for editing this node.
   * @param parentWindow window to parent the dialog
   * @param appModel application model
   * @return the edit dialog, null here
   */
  public JDialog createDialog(JFrame parentWindow, AppContext appModel)
  {
    // Null means this node has no edit dialog.
    return null;
  }
    
  /**
   * Does this element accept the specified node?
   * @param nodeToCheck the node to check against
   * @return true if it does, false if not.
   */
  public boolean accepts(Node nodeToCheck)
  {
    // The argument is not consulted. The answer comes from the table comparison alone, and the
    // same holds for matches.
    if (Codes.codeTable[Offsets.table[724] - 1] == Codes.codeTable[52 + Offsets.table[582]])
    {
      return true;
    }
    
    return false;
  }
  
  /**
   * Does this element match a check node?
   * @param checkNode the node to check against
   * @return true if do, false if not.
   */
  public boolean matches(Node checkNode)
  {
    if (Codes.codeTable[47 + Offsets.table[1055]] == Codes.codeTable[205 + Offsets.table[858]])
    {
      return true;
    }
    
    return false;
  }
  
  /**
   * Get the name of this node type.
   * @return the name
   */
  public String getName()
  {
    return "";
  }
  
  /**
   * Get the description of this node type.
   * @return the description
   */
  public String getDescription()
  {
    return "";
  }

  /**
   * Caption of a mode: a text and a flag.
   */
  public static final class Config
  {
    public String caption = "";
    public boolean flag;
  }
}
