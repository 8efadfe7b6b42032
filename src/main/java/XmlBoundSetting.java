import org.w3c.dom.Node;

/**
 * Mode of an input field edited through a PreferencesDialog: a level between the limits the
 * subclass gives, a text value, a second label and an enabled flag. The mode writes them as child
 * elements of the mode element (configure) and reads them back from there (matches); the enabled
 * flag and the caption flag go out as attributes (refresh, accepts).
 */
public class XmlBoundSetting extends EditableItem
{
  public int level;
  public String value;
  public String label2;
  public boolean enabled;

  /**
   * Constructor. The level starts at defaultLevel and the value at blankValue, so subclasses set
   * their limits through those methods and not through fields.
   * @param model application model
   * @param viewState the input field that owns this mode
   */
  public XmlBoundSetting(AppContext model, ShapeTool viewState)
  {
    super(model, viewState, "");
    this.level = defaultLevel();
    this.value = blankValue();
    this.label2 = "";
  }

  /**
   * Lowest level offered.
   */
  public int minLevel()
  {
    return 0;
  }

  /**
   * Highest level offered.
   */
  public int maxLevel()
  {
    return 0;
  }

  /**
   * Level of a new setting.
   */
  public int defaultLevel()
  {
    return minLevel();
  }

  /**
   * Mode preselected by the option dialogs.
   */
  public int getMode()
  {
    return defaultLevel();
  }

  /**
   * Value of a new setting.
   */
  public String blankValue()
  {
    return "";
  }

  /**
   * Copies the label, the caption, the level, the value, the second label and the enabled flag to
   * another setting. Value and label2 must not be null.
   * @param target the setting to copy to
   */
  public void copyInto(XmlBoundSetting target)
  {
    copyTo(target);
    target.level = this.level;
    target.value = new String(this.value);
    target.label2 = new String(this.label2);
    target.enabled = this.enabled;
  }

  @Override
  public EditableItem duplicate()
  {
    XmlBoundSetting copy = new XmlBoundSetting(model, viewState);
    copyInto(copy);
    return copy;
  }

  /**
   * Writes the enabled flag and the caption flag as attributes of the mode element.
   */
  @Override
  public void refresh(TextBuilder rebuilder)
  {
    MarkupWriteHelper.appendConditional(rebuilder, enabled, "enabled", "true");
    MarkupWriteHelper.appendConditional(rebuilder, config.flag, "captionflag", "true");
  }

  /**
   * Reads the attributes written by refresh.
   */
  @Override
  public boolean accepts(Node nodeToCheck)
  {
    enabled = XmlReader.getBooleanAttribute(nodeToCheck, "enabled", false);
    config.flag = XmlReader.getBooleanAttribute(nodeToCheck, "captionflag", false);
    return true;
  }

  /**
   * Writes level, value, second label and caption as child elements, texts Base64-encoded.
   */
  @Override
  public void configure(TextBuilder parent, int index)
  {
    MarkupWriteHelper.appendRepeated(parent, index, "<level>" + level + "</level>" + LocalizedText.getNewline());
    MarkupWriteHelper.appendRepeated(parent, index, "<value>" + MarkupWriteHelper.base64(value) + "</value>" + LocalizedText.getNewline());
    if (label2.trim().length() > 0)
    {
      MarkupWriteHelper.appendRepeated(parent, index, "<label2>" + MarkupWriteHelper.base64(label2) + "</label2>" + LocalizedText.getNewline());
    }
    if (config.caption.length() > 0)
    {
      MarkupWriteHelper.appendRepeated(parent, index, "<caption>" + MarkupWriteHelper.base64(config.caption) + "</caption>" + LocalizedText.getNewline());
    }
  }

  /**
   * Reads the child elements written by configure. A level outside the limits gives the default
   * level; a missing value gives the blank value.
   */
  @Override
  public boolean matches(Node checkNode)
  {
    int low = Math.min(minLevel(), maxLevel());
    int high = Math.max(minLevel(), maxLevel());
    level = XmlReader.getIntChildText(checkNode, "level", defaultLevel(), low, high);
    if (XmlReader.getChildElement(checkNode, "value") != null)
    {
      value = XmlReader.getDecodedChildText(checkNode, "value");
    }
    else
    {
      value = blankValue();
    }
    label2 = XmlReader.getDecodedChildText(checkNode, "label2");
    config.caption = XmlReader.getDecodedChildText(checkNode, "caption");
    return true;
  }
}
