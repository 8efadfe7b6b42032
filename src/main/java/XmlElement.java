/*
 * A base element whose text hooks all return empty strings and whose write hooks do nothing, for
 * subclasses to override; it holds a context, settings and text. writeLines splits text into
 * lines, decodes each one and writes a separator between lines but not after the last. copy makes
 * a new element from the same three references, and clone delegates to copy. The four predicates
 * compare fixed table entries and ignore their arguments.
 */
import java.util.Scanner;

import org.w3c.dom.Node;

public class XmlElement extends ArrayHolder {
  public ReportTransformer context;
  public ChartSource settings;
  public String text;
  Object[] objectSlots = new Object[ValueTable.values[1888] -195];
  int[] intSlots = new int[ValueTable.values[517] -346];

  public String getPrefix() {
    return "";
  }

  public String getSuffix() {
    return "";
  }

  public String getIndent() {
    return "";
  }

  public String getSeparator() {
    return "";
  }

  public String getFooter() {
    return "";
  }

  public String getHelpText() {
    return "";
  }

  public String getSummary() {
    return "";
  }

  public String getDescription() {
    return "";
  }

  @Override
  public Object clone() {
    return copy();
  }

  public void writeLine(int lineIndex, TextBuilder sb) {
  }

  public static void writeLines(TextBuilder sb, String text) {
    // A null text throws NullPointerException when the String is copied.
    Scanner scanner = new Scanner(new String(text));
    // hasNext looks for a token, not a line, so blank lines at the end are dropped while blank
    // lines in between are kept; for "a\n\nb" the output is a, separator, the decoded empty line,
    // separator, b.
    while (scanner.hasNext()) {
      String line = scanner.nextLine();
      sb.append(PropertyTextCodec.decodeWithPrefix(line));
      // Checked after writing each line, so no separator follows the last line written.
      if (scanner.hasNext()) {
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[39+ValueTable.values[992]])
            + LocalizedText.unshift(LocalizedText.encodedTexts[944 + ValueTable.values[1305]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1277 + ValueTable.values[353]])
            + LocalizedText.unshift(LocalizedText.encodedTexts[37+ValueTable.values[1711]]));
      }
    }
    scanner.close();
  }

  public XmlElement copy() {
    // Always returns a plain XmlElement sharing the same context and settings objects; subclasses
    // must override it to keep their own type.
    return new XmlElement(context, settings, text);
  }

  public void writeBody(TextBuilder sb) {
  }

  public boolean acceptsNode(Node node) {
    // The result compares two fixed table entries, so it is the same for every node.
    return LocalizedText.codeTable[200 + ValueTable.values[378]] == LocalizedText.codeTable[200 + ValueTable.values[1501]];
  }

  public boolean matchesNode(Node node) {
    return LocalizedText.codeTable[0 + ValueTable.values[20] -162] == LocalizedText.codeTable[0 + ValueTable.values[725] -130];
  }

  public boolean isEnabled() {
    return LocalizedText.codeTable[175 + ValueTable.values[172]] == LocalizedText.codeTable[154 + ValueTable.values[1812]];
  }

  public boolean isVisible() {
    return LocalizedText.codeTable[48 + ValueTable.values[1185]] == LocalizedText.codeTable[0 + ValueTable.values[1587] -176];
  }

  /**
   * Empty element, used as a slot holder.
   */
  public XmlElement() {
  }

  /**
   * Stores all three references as given.
   */
  public XmlElement(ReportTransformer context, ChartSource settings, String text) {
    this.context = context;
    this.settings = settings;
    this.text = text;
  }
}
