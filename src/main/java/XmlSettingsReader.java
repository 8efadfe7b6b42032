import org.w3c.dom.Node;

/**
 * Holds the text, paragraph, index, settings and column property groups
 * and loads them from XML.
 */
public final class XmlSettingsReader extends ConfigHolder 
{
  private Object anchors[] = new Object[10 + Offsets.table[669]];
  private int counts[] = new int[Offsets.table[628] - 364];
  private TextInfo textProperties;
  private ParagraphInfo paragraphProperties;
  private IndexPanel indexProperties;
  public TextConfigPanel settingsProperties;
  public BoxOptions columnOptions;
  
  /**
   * Constructor
   * @param model application model
   */
  public XmlSettingsReader(ServiceHub model)
  {
    super(model);
    // The reader registers itself as a page with the model before the property groups are created.
    model.putPage(Codes.unshift(Codes.encodedTexts[Offsets.table[1665] - 52])
      + Codes.unshift(Codes.encodedTexts[10 + Offsets.table[1632]])
      + Codes.unshift(Codes.encodedTexts[2 + Offsets.table[460]]), this);
    textProperties = new TextInfo(model);
    paragraphProperties = new ParagraphInfo(model);
    indexProperties = new IndexPanel(model);
    settingsProperties = new TextConfigPanel(model);
    columnOptions = new BoxOptions(model);
    anchors[0] = new StyleState();
  }
  
  /**
   * Load settings properties from xml.
   */
  public final void loadFromNode(Node settingsNode)
  {    
    if (anchors != null && anchors[0] != null)
    {
      ((StyleState) anchors[0]).intData[0] = 1;
    }
    
    Node propNode = new XmlReader().getChildElement(settingsNode, 
        Codes.unshift(Codes.encodedTexts[Offsets.table[1168] - 297]));
    // When the child element is absent, the method returns and every property group keeps its
    // current values.
    if (propNode == Codes.placeholders[Codes.codeTable[Offsets.table[917] - 340]])
      return;

    TextInfo text = textProperties;
    if (text.refs != null && text.refs[0] != null)
    {
      ((TextInfoState) text.refs[0]).flags[0] = 1;
    }
    new XmlReader();
    String modeText = XmlReader.readString(propNode,
        Codes.unshift(Codes.encodedTexts[836 + Offsets.table[1120]]));
    // The mode is reset first. Any text other than the matched value, compared in lower case,
    // leaves DEFAULT_MODE.
    text.mode = TextInfo.DEFAULT_MODE;
    if (modeText.toLowerCase().equals(Codes.unshift(Codes.encodedTexts[616 + Offsets.table[349]])))
    {
      text.mode = TextInfo.MATCHED_MODE;
    }

    ParagraphInfo paragraph = paragraphProperties;
    if (paragraph.refs != null && paragraph.refs[0] != null)
    {
      ((Buffer) paragraph.refs[0]).ints6[0] = 1;
    }
    new XmlReader();
    paragraph.content = XmlReader.readText(propNode,
        Codes.unshift(Codes.encodedTexts[Offsets.table[46] - 117]));
    // Leading and trailing whitespace is dropped from the paragraph content.
    paragraph.content = paragraph.content.trim();

    IndexPanel index = indexProperties;
    if (index.refs != null && index.refs[0] != null)
    {
      ((IndexPanelState) index.refs[0]).flags[0] = 1;
    }
    new XmlReader();
    String numberKey = Codes.unshift(Codes.encodedTexts[Offsets.table[509] - 172]);
    int minNumber = IndexPanel.MIN_NUMBER;
    // The index number, size and width are read the same way. The group's minimum constant is
    // passed as both the third and fourth argument, and its maximum last.
    index.number = XmlReader.readInt(propNode, numberKey, minNumber, minNumber, IndexPanel.MAX_NUMBER);

    TextConfigPanel settings = settingsProperties;
    if (settings.refs != null && settings.refs[0] != null)
    {
      ((TextConfigState) settings.refs[0]).flags[0] = 1;
    }
    new XmlReader();
    String sizeKey = Codes.unshift(Codes.encodedTexts[630 + Offsets.table[1449]]);
    int minSize = TextConfigPanel.MIN_SIZE;
    settings.size = XmlReader.readInt(propNode, sizeKey, minSize, minSize, TextConfigPanel.MAX_SIZE);
    settings.primaryOption = XmlReader.readValue(propNode,
        Codes.unshift(Codes.encodedTexts[862 + Offsets.table[1658]]));
    // Unlike the other numbers, the count uses its own default constant and two bounds taken from
    // the code table.
    settings.count = XmlReader.readInt(propNode,
        Codes.unshift(Codes.encodedTexts[863 + Offsets.table[407]]), TextConfigPanel.DEFAULT_COUNT,
        Codes.codeTable[Offsets.table[1116] - 336], Codes.codeTable[Offsets.table[232] - 259]);
    settings.secondaryOption = XmlReader.readValue(propNode,
        Codes.unshift(Codes.encodedTexts[508 + Offsets.table[907]]));
    settings.tertiaryOption = XmlReader.readValue(propNode,
        Codes.unshift(Codes.encodedTexts[757 + Offsets.table[1145]]));

    BoxOptions columns = columnOptions;
    if (columns.refs != null && columns.refs[0] != null)
    {
      ((BoxOptionsState) columns.refs[0]).flags[0] = 1;
    }
    new XmlReader();
    String widthKey = Codes.unshift(Codes.encodedTexts[695 + Offsets.table[1804]]);
    int minWidth = BoxOptions.MIN_WIDTH;
    columns.width = XmlReader.readInt(propNode, widthKey, minWidth, minWidth, BoxOptions.MAX_WIDTH);
  }
  
}
