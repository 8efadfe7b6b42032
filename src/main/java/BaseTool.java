/*
 * Provides a base tool bound to an application context, a selected tree node and a name. Its
 * painting, cursor, dialog, persistence and reset hooks are empty or return fixed defaults. Each
 * boolean query compares two entries of LocalizedText.codeTable. The working members all act on
 * the selection's connector text node: trimSelectedText rewrites its text, paintText draws its
 * label, and collectMatches adds it to a list when its class is among the given types.
 */
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

public class BaseTool extends ArrayHolder {
  public AppContext model;
  /**
   * The node this tool acts on; trimSelectedText, paintText and collectMatches call getConnector
   * on it without a null check, so it must be set before those calls.
   */
  public SwitchableTreeNode selection;
  public String name;

  private Object[] scratchObjects = new Object[10+ValueTable.values[1828]];
  private int[] scratchInts = new int[ValueTable.values[347]-43];

  public void trimSelectedText() {
    // The rewrite is skipped when the connector is the same object, compared by reference, as the
    // looked-up placeholder entry.
    if(selection.getConnector() != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[713]-90]]) {
      RoundedTextNode textnode;
      // The two joined texts form the pattern and the third is the replacement; replaceAll reads
      // the pattern as a regular expression and replaces every match, and trim then drops leading
      // and trailing whitespace.
      String s = (textnode = selection.getConnector()).getText().replaceAll(LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[765]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1289]-353]), LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[4]])).trim();
      textnode.setText(s);
    }
  }

  public boolean isActive() {
    return LocalizedText.codeTable[ValueTable.values[1225]-49] == LocalizedText.codeTable[ValueTable.values[371]-180];
  }

  public void paintLayer(Graphics2D g2d, boolean flag, double d, int i) {
  }

  public int getLayerOrder(int i, int j, int k) {
    return LocalizedText.codeTable[5+ValueTable.values[269]];
  }

  /**
   * The copy runs the constructor and then has its selection replaced. It shares model and name
   * with this tool but points at the given node, and this tool's own selection is left unchanged.
   */
  public BaseTool withSelection(SwitchableTreeNode connectornode) {
    BaseTool copy = new BaseTool(model, selection, name);
    copy.selection = connectornode;
    return copy;
  }

  public void paintPoints(Graphics2D g2d, int ai[], double d) {
  }

  public boolean isEditable() {
    return LocalizedText.codeTable[74+ValueTable.values[1042]] == LocalizedText.codeTable[36+ValueTable.values[553]];
  }

  public String getLabel() {
    return "";
  }

  public JDialog createDialog(JFrame jframe) {
    return null;
  }

  public boolean isValidAt(int i, int j) {
    return LocalizedText.codeTable[6+ValueTable.values[363]] == LocalizedText.codeTable[88+ValueTable.values[161]];
  }

  public void reset() {
  }

  public ArrayList getItems() {
    return null;
  }

  public void paintText(Graphics2D g2d, boolean flag, double d, FontMetrics fontmetrics) {
    RoundedTextNode textnode = selection.getConnector();
    // The label position passed to drawLabel is the selection's order shifted by a table value.
    int i = selection.order+LocalizedText.codeTable[11+ValueTable.values[504]];
    // The label is drawn only when the connector is not the placeholder entry and its text is
    // longer than a table threshold.
    if(textnode != LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[1227]]] && textnode.getText().length() > LocalizedText.codeTable[5+ValueTable.values[238]])
      textnode.drawLabel(g2d, flag, d, i, fontmetrics);
  }

  public void collectMatches(ArrayList items, ArrayList types) {
    RoundedTextNode textNode = selection.getConnector();
    // The loop stops at the first type equal to the connector's exact runtime class, so subclasses
    // do not match. The connector is added at most once per call, even when types holds
    // duplicates.
    for(int i = LocalizedText.codeTable[ValueTable.values[1259]-186]; i < types.size(); i++) {
      Class cls = (Class)types.get(i);
      if(textNode != LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[64]]] && textNode.getClass() == cls) {
        items.add(textNode);
        return;
      }
    }
  }

  public boolean isSupported(int i) {
    return LocalizedText.codeTable[ValueTable.values[1625]] == LocalizedText.codeTable[76+ValueTable.values[830]];
  }

  public void writeTo(TextBuilder lb, int i, StyleReport chartstyle, boolean flag) {
  }

  public void refresh() {
  }

  public Cursor getCursor(int i, int j, int k) {
    return Cursor.getDefaultCursor();
  }

  public void paintOverlay(Graphics2D g2d, int i, int j) {
  }

  public StyleValue getEditor() {
    return null;
  }

  public boolean accepts(RoundedTextNode textnode) {
    return LocalizedText.codeTable[40+ValueTable.values[720]] == LocalizedText.codeTable[6+ValueTable.values[1158]];
  }

  public boolean isModified() {
    return LocalizedText.codeTable[107+ValueTable.values[1812]] == LocalizedText.codeTable[ValueTable.values[1806]-98];
  }

  public BaseTool(AppContext b, SwitchableTreeNode connectornode, String s) {
    model = b;
    selection = connectornode;
    name = s;
  }

  public void readFrom(Node node, StyleReport chartstyle, ReportPage2 reportpage, SectionNode sectionnode) {
  }

  public void setHighlighted(boolean flag) {
  }

  public boolean isReadOnly() {
    return LocalizedText.codeTable[ValueTable.values[1223]-83] == LocalizedText.codeTable[77+ValueTable.values[968]];
  }

  public String getDescription() {
    return "";
  }
}
