/*
 * Builds five property groups from the model and fills them from one child element of a settings
 * XML node. The constructor hands the object to the model's putPage, then creates the text,
 * paragraph, index, settings and column groups. loadFromNode therefore needs a constructed object,
 * and it writes straight into the public fields of those groups. In turn it chooses a mode from a
 * lower-cased attribute, decodes and trims a paragraph value, reads several integers with range
 * arguments and reads three strings raw.
 */
import org.w3c.dom.Node;

/**
 * Holds the text, paragraph, index, settings and column property groups
 * and loads them from XML.
 */
public final class XmlSettingsReader extends ConfigHolder 
{
  private Object anchors[] = new Object[10 + Offsets.table[669]];
  private int counts[] = new int[Offsets.table[628] - 364];
  public ThemeNode textProperties;
  public LabelElement paragraphProperties;
  public IndexPanel indexProperties;
  public TextConfigPanel settingsProperties;
  public BoxOptions columnOptions;
  
  /**
   * Constructor
   * @param model application model
   */
  public XmlSettingsReader(ServiceHub model)
  {
    super(model);
    // The key is joined from three decoded pieces, and at this point the five group fields are
    // still null.
    model.putPage(Codes.unshift(Codes.encodedTexts[Offsets.table[1665] - 52])
      + Codes.unshift(Codes.encodedTexts[10 + Offsets.table[1632]])
      + Codes.unshift(Codes.encodedTexts[2 + Offsets.table[460]]), this);
    textProperties = new ThemeNode(model);
    paragraphProperties = new LabelElement(model);
    indexProperties = new IndexPanel(model);
    settingsProperties = new TextConfigPanel(model);
    columnOptions = new BoxOptions(model);
    // Filling anchors[0] here means the flag write at the start of loadFromNode runs for every
    // instance built by this constructor.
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
    // The child element is compared by reference with a placeholder; on a match the method returns
    // and every group keeps its earlier values.
    if (propNode == Codes.placeholders[Codes.codeTable[Offsets.table[917] - 340]])
      return;

    ThemeNode text = textProperties;
    if (text.slots != null && text.slots[0] != null)
    {
      ((Weight) text.slots[0]).guardCounts[0] = 1;
    }
    // This instance is discarded; the reads that follow go through static methods of XmlReader.
    new XmlReader();
    String modeText = XmlReader.getAttribute(propNode,
        Codes.unshift(Codes.encodedTexts[836 + Offsets.table[1120]]));
    // The mode is reset first. Any text other than the matched value, compared in lower case,
    // leaves KIND_SECOND.
    text.level = ThemeNode.KIND_SECOND;
    // Only the attribute is lower-cased; the decoded value it is compared with is used as it
    // stands.
    if (modeText.toLowerCase().equals(Codes.unshift(Codes.encodedTexts[616 + Offsets.table[349]])))
    {
      text.level = ThemeNode.KIND_FIRST;
    }

    LabelElement paragraph = paragraphProperties;
    if (paragraph.helpers != null && paragraph.helpers[0] != null)
    {
      ((Buffer) paragraph.helpers[0]).ints6[0] = 1;
    }
    new XmlReader();
    paragraph.value = XmlReader.getDecodedAttribute(propNode,
        Codes.unshift(Codes.encodedTexts[Offsets.table[46] - 117]));
    // The decoded value is stored trimmed, so surrounding spaces in the attribute never reach the
    // paragraph group.
    paragraph.value = paragraph.value.trim();

    IndexPanel index = indexProperties;
    if (index.entries != null && index.entries[0] != null)
    {
      ((TextSettings) index.entries[0]).extraInts[0] = 1;
    }
    new XmlReader();
    String numberKey = Codes.unshift(Codes.encodedTexts[Offsets.table[509] - 172]);
    int minNumber = IndexPanel.DEFAULT_INDEX;
    // DEFAULT_INDEX is passed in two argument positions, followed by MAX_INDEX.
    index.index = XmlReader.getRangedIntAttribute(propNode, numberKey, minNumber, minNumber, IndexPanel.MAX_INDEX);

    TextConfigPanel settings = settingsProperties;
    if (settings.slots != null && settings.slots[0] != null)
    {
      ((LineStyle) settings.slots[0]).intHolders[0] = 1;
    }
    new XmlReader();
    String sizeKey = Codes.unshift(Codes.encodedTexts[630 + Offsets.table[1449]]);
    int minSize = TextConfigPanel.DEFAULT_MODE;
    // DEFAULT_MODE is passed twice, followed by MODE_NUMERIC.
    settings.mode = XmlReader.getRangedIntAttribute(propNode, sizeKey, minSize, minSize, TextConfigPanel.MODE_NUMERIC);
    // title, label and text are read with getRawAttribute, unlike the paragraph value, which is
    // decoded and trimmed.
    settings.title = XmlReader.getRawAttribute(propNode,
        Codes.unshift(Codes.encodedTexts[862 + Offsets.table[1658]]));
    // count is read with MODE_TEXT in the third position and two code-table entries after it.
    settings.count = XmlReader.getRangedIntAttribute(propNode,
        Codes.unshift(Codes.encodedTexts[863 + Offsets.table[407]]), TextConfigPanel.MODE_TEXT,
        Codes.codeTable[Offsets.table[1116] - 336], Codes.codeTable[Offsets.table[232] - 259]);
    settings.label = XmlReader.getRawAttribute(propNode,
        Codes.unshift(Codes.encodedTexts[508 + Offsets.table[907]]));
    settings.text = XmlReader.getRawAttribute(propNode,
        Codes.unshift(Codes.encodedTexts[757 + Offsets.table[1145]]));

    BoxOptions columns = columnOptions;
    if (columns.slots != null && columns.slots[0] != null)
    {
      ((ComponentList) columns.slots[0]).counters[0] = 1;
    }
    new XmlReader();
    String widthKey = Codes.unshift(Codes.encodedTexts[695 + Offsets.table[1804]]);
    int minWidth = BoxOptions.DEFAULT_VALUE;
    // DEFAULT_VALUE is passed twice, followed by MAX_COUNT.
    columns.current = XmlReader.getRangedIntAttribute(propNode, widthKey, minWidth, minWidth, BoxOptions.MAX_COUNT);
  }
  
}
