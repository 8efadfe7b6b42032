/*
 * Holds a document, a composite rule block and a name, and most methods return fixed defaults.
 * buildText is the working part: it turns the block's children into a quoted, separated list.
 * duplicate and clone build a formatter with the same document and block and a separate String
 * copy of the name.
 */
import java.util.ArrayList;

import org.w3c.dom.Node;

public class ListFormatter extends ArrayHolder {
  public ReportTransformer document;
  public CompositeBlock ruleSet;
  private String name;

  private Object[] scratchObjects = new Object[ValueTable.values[2012]-10];
  private int[] scratchInts = new int[11+ValueTable.values[1689]];

  public void writeContent(TextBuilder lb) {
  }

  public String formatList(ArrayList items) {
    return "";
  }

  public ListFormatter duplicate() {
    ListFormatter copy = new ListFormatter(document, ruleSet, name);
    ListFormatter target = copy;
    ListFormatter source = this;
    target.document = source.document;
    // new String throws NullPointerException on a null name, so duplicate needs a non-null name.
    target.name = new String(source.name);
    return copy;
  }

  public boolean isValid() {
    return LocalizedText.codeTable[ValueTable.values[201]-198] == LocalizedText.codeTable[38+ValueTable.values[123]];
  }

  public void readNode(Node node) {
  }

  public String getName() {
    return "";
  }

  public boolean isEmpty() {
    return LocalizedText.codeTable[251+ValueTable.values[1460]] == LocalizedText.codeTable[19+ValueTable.values[1396]];
  }

  public boolean isVisible() {
    return LocalizedText.codeTable[ValueTable.values[1931]-307] == LocalizedText.codeTable[102+ValueTable.values[278]];
  }

  public String buildText() {
    TextBuilder lb = new TextBuilder();
    ArrayList arraylist;
    // An empty string is returned when the children list is the placeholder entry or its size
    // equals a table value.
    if((arraylist = ((CompositeBlock)ruleSet).children) == LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[584]]] || arraylist.size() == LocalizedText.codeTable[ValueTable.values[1939]-357])
      return "";
    for(int i = LocalizedText.codeTable[5+ValueTable.values[717]]; i < arraylist.size(); i++) {
      TreeItem treeitem;
      // Each child is cast to TreeItem and its text is wrapped in quote characters. The separator
      // pair goes after every item except the last, so three children give "A" sep "B" sep "C".
      lb.append(LocalizedText.getQuote()+(treeitem = (TreeItem)arraylist.get(i)).getText()+LocalizedText.getQuote());
      if(i < arraylist.size()-LocalizedText.codeTable[ValueTable.values[555]-370])
        lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[31+ValueTable.values[1900]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1342]]));
    }

    return lb.toString();
  }

  public ListFormatter(ReportTransformer d, CompositeBlock m, String s) {
    document = d;
    ruleSet = m;
    name = s;
  }

  @Override
  public Object clone() {
    return duplicate();
  }
}
