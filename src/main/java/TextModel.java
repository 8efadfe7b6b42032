import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Input field mode with a free text value, edited in a TextEditDialog2. content is the text the
 * dialog's button puts back into the value.
 */
public final class TextModel extends XmlBoundSetting
{
  public String content;

  public TextModel(AppContext model, ShapeTool viewState)
  {
    super(model, viewState);
    label = "text";
    content = blankValue();
  }

  @Override
  public JDialog createDialog(JFrame parentWindow, AppContext appModel)
  {
    return new TextEditDialog2(parentWindow, appModel, this);
  }

  /**
   * The copy is built through the constructor and then takes this setting's state.
   */
  @Override
  public EditableItem duplicate()
  {
    TextModel copy = new TextModel(model, viewState);
    copyInto(copy);
    copy.content = new String(content);
    return copy;
  }
}
