/*
 * Represents an XML-backed setting with a title, a description text (text4), an integer count and
 * an enabled flag. acceptsNode fills title, text4 and count from child elements, and matchesNode
 * sets enabled from an attribute. The remaining overrides only render these fields as body
 * attributes, a prefix, a summary, help text and a description. copy and clone build a fresh
 * instance that shares context, settings and text and copies the four own fields, and enabled
 * alone drives isVisible and isEnabled.
 */
import org.w3c.dom.Node;

public final class TextSettingElement extends XmlElement {
  /**
   * These three are passed to getIntChildText in acceptsNode as the fallback and the two limits
   * for count; defaultValue also seeds count in the constructor.
   */
  private static int minValue = LocalizedText.codeTable[37 + ValueTable.values[225]];

  private static int defaultValue = LocalizedText.codeTable[ValueTable.values[1617] - 186];

  private static int maxValue = LocalizedText.codeTable[ValueTable.values[1207] - 27];

  /**
   * Starts as an empty string so copy, writeLine and getDescription have a value before
   * acceptsNode runs.
   */
  private String text4;

  /**
   * writeBody emits this only when its length exceeds a code-table entry.
   */
  private String title;

  private int count;

  /**
   * Changed only by the constructor and matchesNode; getHelpText, getPrefix, isVisible and
   * isEnabled all branch on it.
   */
  private boolean enabled;

  private Object[] holders = new Object[ValueTable.values[1655] - 326];

  private int[] holderInts = new int[ValueTable.values[1380] - 83];

  @Override
  public final String getIndent() {
    // Returns fixed decoded text with the settings name placed between quote characters; settings
    // is the only field it reads.
    return LocalizedText.unshift(LocalizedText.encodedTexts[746 + ValueTable.values[989]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[701] - 317]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1570] - 285]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1948] - 125]) + LocalizedText.unshift(LocalizedText.encodedTexts[967 + ValueTable.values[981]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1186 + ValueTable.values[1159]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1014 + ValueTable.values[1268]]) + LocalizedText.getQuote() + this.settings.getName() + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[69]]) + LocalizedText.unshift(LocalizedText.encodedTexts[662 + ValueTable.values[1942]]) + LocalizedText.unshift(LocalizedText.encodedTexts[954 + ValueTable.values[579]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[974]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1465]]) + LocalizedText.unshift(LocalizedText.encodedTexts[33 + ValueTable.values[249]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[971] - 275]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1036 + ValueTable.values[1812]]);
  }

  @Override
  public final XmlElement copy() {
    // Sets intSlots[0] of the ImageValue in slot 0 before copying, and the null checks skip this
    // when the slot is empty.
    if (this.holders != null && this.holders[0] != null) ((ImageValue) this.holders[0]).intSlots[0] = 1;

    // The copy reuses this element's context, settings and text, then copies the four own fields;
    // new String needs title and text4 to be non-null.
    TextSettingElement descr = new TextSettingElement(this.context, this.settings, this.text);
    descr.title = new String(this.title);
    descr.text4 = new String(this.text4);
    descr.count = this.count;
    descr.enabled = this.enabled;

    return descr;
  }

  @Override
  public final void writeLine(int minimal, TextBuilder sb) {
    // When minimal equals a code-table entry, appends one fixed line with the settings name
    // between apostrophes; any other value hands text4 to writeLines.
    if (minimal == LocalizedText.codeTable[ValueTable.values[357] - 323]) {
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1479] - 51]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1310] - 217]) + LocalizedText.unshift(LocalizedText.encodedTexts[1065 + ValueTable.values[1562]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1730] - 41]) + LocalizedText.unshift(LocalizedText.encodedTexts[1277 + ValueTable.values[34]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1352] - 388]) + LocalizedText.unshift(LocalizedText.encodedTexts[659 + ValueTable.values[337]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1367 + ValueTable.values[191]]) + LocalizedText.unshift(LocalizedText.encodedTexts[693 + ValueTable.values[414]]) + LocalizedText.getApostrophe() + this.settings.getName() + LocalizedText.getApostrophe() + LocalizedText.unshift(LocalizedText.encodedTexts[683 + ValueTable.values[997]]) + LocalizedText.unshift(LocalizedText.encodedTexts[878 + ValueTable.values[1764]]) + LocalizedText.unshift(LocalizedText.encodedTexts[926 + ValueTable.values[1668]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[70]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[892] - 153]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[541] - 288]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[971] - 257]));
 
    } else {
      this.writeLines(sb, this.text4);
    }

  }

  @Override
  public final void writeBody(TextBuilder out) {
    // count is always written as a quoted value, and title follows only when non-empty enough,
    // decoded through PropertyTextCodec.decodeWithPrefix.
    out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[445] - 213]) + LocalizedText.unshift(LocalizedText.encodedTexts[773 + ValueTable.values[319]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[913] - 256]) + LocalizedText.getQuote() + this.count + LocalizedText.getQuote());

    if (this.title.length() > LocalizedText.codeTable[5 + ValueTable.values[129]]) {
      out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[506] - 72]) + LocalizedText.unshift(LocalizedText.encodedTexts[817 + ValueTable.values[1478]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1804] - 119]) + LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(this.title) + LocalizedText.getQuote());
    }

  }

  @Override
  public final boolean matchesNode(Node base) {
    new XmlReader();
    // enabled becomes true only when the attribute value equals one decoded string; equals is
    // called on the getAttribute result, so that result must not be null. The return value
    // compares two code-table entries and does not depend on the node.
    this.enabled = XmlReader.getAttribute(base, LocalizedText.unshift(LocalizedText.encodedTexts[971 + ValueTable.values[1087]])).equals(LocalizedText.unshift(LocalizedText.encodedTexts[807 + ValueTable.values[1179]]));
    return (LocalizedText.codeTable[43 + ValueTable.values[348]]) == (LocalizedText.codeTable[43 + ValueTable.values[141]]);

  }

  @Override
  public final String getHelpText() {
    // A disabled setting yields an empty string, not null.
    return (this.enabled) ? LocalizedText.unshift(LocalizedText.encodedTexts[1389 + ValueTable.values[742]]) : "";
  }

  @Override
  public final String getSummary() {
    // Combines the settings name, fixed text and count, and reads enabled nowhere.
    return this.settings.getName() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1705] - 98]) + LocalizedText.unshift(LocalizedText.encodedTexts[1388 + ValueTable.values[904]]) + LocalizedText.unshift(LocalizedText.encodedTexts[760 + ValueTable.values[702]]) + this.count + LocalizedText.unshift(LocalizedText.encodedTexts[618 + ValueTable.values[193]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1792] - 213]) + LocalizedText.unshift(LocalizedText.encodedTexts[1361 + ValueTable.values[1739]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1741]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1033 + ValueTable.values[544]]);

  }

  @Override
  public final boolean acceptsNode(Node f1) {
    new XmlReader();
    // Each call overwrites title, text4 and count from the node, with count passed defaultValue,
    // minValue and maxValue. Like matchesNode, the result compares two code-table entries and does
    // not depend on what was read.
    this.title = XmlReader.getDecodedChildText(f1, LocalizedText.unshift(LocalizedText.encodedTexts[811 + ValueTable.values[590]]));
    this.text4 = XmlReader.getDecodedChildText(f1, LocalizedText.unshift(LocalizedText.encodedTexts[975 + ValueTable.values[1961]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1442] - 265]) + LocalizedText.unshift(LocalizedText.encodedTexts[637 + ValueTable.values[685]]));
    this.count = XmlReader.getIntChildText(f1, LocalizedText.unshift(LocalizedText.encodedTexts[807 + ValueTable.values[1595]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[300] - 173]) + LocalizedText.unshift(LocalizedText.encodedTexts[597 + ValueTable.values[105]]), defaultValue, minValue, maxValue);

    return (LocalizedText.codeTable[217 + ValueTable.values[1143]]) == (LocalizedText.codeTable[168 + ValueTable.values[1240]]);

  }

  @Override
  public final boolean isVisible() {
    // Same value as isEnabled; both follow the attribute read in matchesNode.
    return this.enabled;
  }

  @Override
  public final boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public final String getPrefix() {
    TextBuilder out = new TextBuilder();
    // One of two fixed prefixes, chosen by enabled, is followed by count in decimal.
    out.append(this.enabled ? LocalizedText.unshift(LocalizedText.encodedTexts[931 + ValueTable.values[1270]]) + LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[37]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1430] - 373]) : LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1570] - 250]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1612] - 243]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1768] - 130]));

    out.append("" + this.count);
    return out.toString();
  }

  @Override
  public final String getDescription() {
    return PropertyTextCodec.decodeWithPrefix(this.text4);
  }

  /**
   * Seeds every own field before any node is read, and slot 0 must hold an ImageValue because copy
   * casts it to one.
   */
  public TextSettingElement(ReportTransformer contextIn, ChartSource ownerIn, String sourceIn) {
    super(contextIn, ownerIn, sourceIn);
    this.title = "";

    this.text4 = "";

    this.count = defaultValue;

    this.enabled = (LocalizedText.codeTable[253 + ValueTable.values[239]]) == (LocalizedText.codeTable[122 + ValueTable.values[71]]);

    this.holders[0] = new ImageValue();
  }

  @Override
  public final Object clone() {
    // Delegates to copy, so clone returns a new TextSettingElement built by its constructor and
    // also marks the ImageValue as copy does.
    return this.copy();
  }
}
