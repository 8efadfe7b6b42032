/*
 * A report node that reads one text value from an XML node in accepts and later emits it, quoted,
 * inside a row that addChildren appends to a list. readElement writes a fixed element whose
 * attributes come from the class, style and class-name arguments, plus a title attribute only when
 * the title passes a length test; writeElement forwards to it unchanged. copy and clone build a
 * fresh record from document, context and name, so sectionText is empty on the copy. isEmpty and
 * accepts return a comparison of two fixed table entries, so their answers do not depend on the
 * record or the node.
 */
import java.util.ArrayList;

import org.w3c.dom.Node;

public final class DetailRecord extends ReportNode {
  private String sectionText;
  private Object[] slots = new Object[ValueTable.values[403] + 10];
  private int[] counters = new int[ValueTable.values[794] -127];

  @Override
  public final void writeElement(int width, TextBuilder builder, String boxWidth, String boxHeight, String borderPos,
      String decoration) {
    int[] codes = LocalizedText.codeTable;
    short[] values = ValueTable.values;
    // Forwards all six arguments in order, so both write paths produce identical output; width
    // becomes indentDepth.
    readElement(width, builder, boxWidth, boxHeight, borderPos, decoration);
  }

  @Override
  public final ReportNode copy() {

    if (slots != null && slots[0] != null) { ((Buffer) slots[0]).ints6[0]  = 1;}

    // Builds the copy from document, context and name only; sectionText starts empty again until
    // accepts runs on the copy.
    return new DetailRecord(super.document, super.context, super.name);
  }

  @Override
  public final Object clone() {
    // Delegates to copy rather than Object.clone, so the result has sectionText reset to empty.
    return copy();
  }

  @Override
  public final boolean isEmpty() {
    // The answer never changes with the record's contents; it compares two fixed table entries.
    return LocalizedText.codeTable[0 + ValueTable.values[909] -181] == LocalizedText.codeTable[0 + ValueTable.values[110] -191];
  }

  @Override
  public final void readElement(int indentDepth, TextBuilder builder, String cssClass, String style, String classNames,
      String title) {
    // Each attribute value is wrapped in the character from LocalizedText.getQuote on both sides.
    builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[1672]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[943 + ValueTable.values[1072]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1397] -47])
        + LocalizedText.unshift(LocalizedText.encodedTexts[125 + ValueTable.values[1357]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[316] -364])
        + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[703+ValueTable.values[1907]]) + LocalizedText.getQuote());
    // cssClass goes in as given, without the decodeWithPrefix step that classNames and title
    // receive.
    builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1683]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[838 + ValueTable.values[1141]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1942] -335])
        + LocalizedText.getQuote() + cssClass + LocalizedText.getQuote());
    // style is also inserted as given.
    builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1372]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1107 + ValueTable.values[42]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[93]])
        + LocalizedText.getQuote() + style + LocalizedText.getQuote());
    // classNames passes through PropertyTextCodec.decodeWithPrefix before being quoted.
    builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1077] -105])
        + LocalizedText.unshift(LocalizedText.encodedTexts[668 + ValueTable.values[560]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1406]])
        + LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(classNames) + LocalizedText.getQuote());
    // The title attribute is written only when its length exceeds the table threshold; title must
    // be non-null, since length() is called on it.
    if (title.length() > LocalizedText.codeTable[5 + ValueTable.values[899]]) {
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[2043]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[1357+ValueTable.values[1830]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1115] -47])
          + LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(title) + LocalizedText.getQuote());
    }
    // Closing text is appended last, after the optional title, so the title stays inside the
    // element.
    builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[393]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1350]]));
  }

  @Override
  public final boolean accepts(Node node) {

    if (slots != null && slots[0] != null) { ((Buffer) slots[0]).slots[5]  = this;}

    new XmlReader();
    // This side effect feeds addChildren. If addChildren runs before accepts, the row embeds
    // an empty quoted string.
    sectionText = XmlReader.getDecodedChildText(node, LocalizedText.unshift(LocalizedText.encodedTexts[912 + ValueTable.values[1468]]));
    // The result compares two fixed table entries, so it is the same for every node; only the
    // sectionText side effect depends on the node.
    return LocalizedText.codeTable[62 + ValueTable.values[815]] == LocalizedText.codeTable[66 + ValueTable.values[1175]];
  }

  @Override
  public final void addChildren(ArrayList list, int depth) {
    // Any array slot not assigned below stays null.
    String[] rowData = new String[LocalizedText.codeTable[16+ValueTable.values[272]]];
    // One slot holds the context reference wrapped in quote characters.
    rowData[LocalizedText.codeTable[5 + ValueTable.values[276]]] = LocalizedText.getQuote() + context.getReference() + LocalizedText.getQuote();
    rowData[LocalizedText.codeTable[11 + ValueTable.values[901]]] = LocalizedText.unshift(LocalizedText.encodedTexts[1386 + ValueTable.values[139]]);
    // sectionText is inserted between quote characters exactly as read, with no escaping in this
    // method.
    rowData[LocalizedText.codeTable[ValueTable.values[1309] -200]] = LocalizedText
        .unshift(LocalizedText.encodedTexts[1401 + ValueTable.values[684]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[795 + ValueTable.values[39]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[740 + ValueTable.values[1220]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1043] -55])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1002 + ValueTable.values[207]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1087]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1196 + ValueTable.values[153]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1671]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1174 + ValueTable.values[1361]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[548 + ValueTable.values[1770]])
        + LocalizedText.getQuote() + sectionText + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[64]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[37+ValueTable.values[910]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1850]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[1041]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1164]]);
    // Each call appends one new array, so calling addChildren twice adds two identical rows.
    list.add(rowData);
  }

  public DetailRecord(ReportTransformer bridge, WidgetGroup definition, String label) {
    super(bridge, definition, label);
    // Starting at an empty string means addChildren never embeds the word null, even when accepts
    // has not run.
    sectionText = "";
    slots[0] = new Buffer((byte) 0);
  }
}
