/*
 * Keeps a WidgetConfig and a ServiceContext, and offers static helpers that store a fixed-length
 * string array in one markup element. writeSection appends each qualifying entry, trimmed,
 * base64-encoded and quoted, after a text fragment that includes its index, and wraps them in an
 * element named by tag. readSection finds the child element named by tag and fills the array back
 * by index.
 */
import org.w3c.dom.Node;

public class RecordFields extends ArrayHolder {
    
  public WidgetConfig data;
  
  public String[] createNames() {
    return new String[LocalizedText.codeTable[ValueTable.values[551] - 89]];
  }
  public String[] createValues() {
    return new String[LocalizedText.codeTable[23 + ValueTable.values[1496]]];
  }
  
  public void setValues(String widgets[]) { }
  
  private Object slots[] = new Object[ValueTable.values[1792] - 204];
  
  private int offsets[] = new int[ValueTable.values[612] - 77];
  
  private ServiceContext owner;
    
  public RecordFields(final WidgetConfig handler, final ServiceContext context) {
    data = handler;
    owner = context;
  }
  
  /**
   * source must hold a non-null string at every index the loop visits, or trim throws; strBld
   * receives at most one indented line.
   */
  public static void writeSection(
          TextBuilder strBld, final int tabs, final String tag, final String[] source) {
    MarkupWriteHelper docBld = new MarkupWriteHelper();
    final TextBuilder sectionStrBld = new TextBuilder();
    
    for (int widget = LocalizedText.codeTable[ValueTable.values[961] - 158];
            widget < LocalizedText.codeTable[ValueTable.values[793] - 140]; ++widget) {
      // Entries failing the trimmed-length check are left out, so their index does not appear in
      // the output.
      if (source[widget].trim().length() > LocalizedText.codeTable[ValueTable.values[1555] - 10]) {
        sectionStrBld.append(
                LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1297]]) +
                LocalizedText.unshift(LocalizedText.encodedTexts[34 + ValueTable.values[30]]) +
                widget + 
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[685] - 320]));
        // The value is trimmed before base64 encoding, so surrounding whitespace is not written.
        sectionStrBld.append(
                LocalizedText.getQuote() + 
                MarkupWriteHelper.base64(source[widget].trim()) + 
                LocalizedText.getQuote());
      }
    }
    
    // The indent and element are written only if the collected text passes this length check;
    // otherwise strBld is left untouched.
    if (sectionStrBld.buffer.length() > LocalizedText.codeTable[5 + ValueTable.values[832]]) {
      WidgetConfig.writeIndent(strBld, tabs);
      strBld.append(        
              LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1922]]) +
              tag +
              sectionStrBld.toString() +
              LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1368] - 136]) +
              LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[12] - 98]) + 
              LocalizedText.getNewline());
    }
  }
  
  /**
   * If the lookup result equals the placeholder entry, dest keeps its old contents; otherwise each
   * visited index is first reset to an empty string, so a value that is not found reads as empty
   * rather than stale.
   */
  public static void readSection(final Node section, final String tag, final String[] dest) {
    Node dataNode = XmlReader.getChildElement(section, tag);
    
    if (dataNode != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[396]]]) {
      for (int widget = LocalizedText.codeTable[5 + ValueTable.values[1208]];
              widget < LocalizedText.codeTable[23 + ValueTable.values[1926]]; ++widget) {
        dest[widget] = "";
        final String widgetData =
                XmlReader.getDecodedValue(
                        dataNode,
                        LocalizedText.unshift(LocalizedText.encodedTexts[34 + ValueTable.values[1582]]) + widget);
        
        if (widgetData.trim().length() > LocalizedText.codeTable[5 + ValueTable.values[1499]]) {
          dest[widget] = new String(WidgetConfig.loadProperty(widgetData.trim()));
        }
      }
    }
  }
}
