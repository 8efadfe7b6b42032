import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Input field mode whose value is an expression put together from the options of OptionsPanel3;
 * it is edited in a SettingsDialog2.
 */
public final class SettingsDialogState extends XmlBoundSetting
{
  public SettingsDialogState(AppContext model, ShapeTool viewState)
  {
    super(model, viewState);
    label = "expression";
  }

  @Override
  public JDialog createDialog(JFrame parentWindow, AppContext appModel)
  {
    return new SettingsDialog2(parentWindow, appModel, this);
  }

  /**
   * The copy is built through the constructor and then takes this setting's state.
   */
  @Override
  public EditableItem duplicate()
  {
    SettingsDialogState copy = new SettingsDialogState(model, viewState);
    copyInto(copy);
    return copy;
  }
}
