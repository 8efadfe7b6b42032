/*
 * A BaseEntry whose isEditable scans the session's children, deciding from the first ShapeTool
 * whose lowercased label test stops the scan, from the first non-ShapeTool child, or from the
 * child count. Its kind name and constructor name each join three LocalizedText.unshift pieces.
 * The constructor puts an XmlElement in listSlots[0], which accepts and copyPanelTo update only
 * when it is present.
 */
import java.util.ArrayList;

public final class ItemListEntry extends BaseEntry {
  @Override
  public final boolean accepts(SectionNode node) {
    if (listSlots != null && listSlots[0] != null) {
      ((XmlElement)listSlots[0]).objectSlots[5] = this;
    }

    if (LocalizedText.codeTable[219 + ValueTable.values[783]] ==  LocalizedText.codeTable[116 + ValueTable.values[346]])
      return true;

    return false;
  }

  @Override
  public final boolean isEditable() {
    ArrayList children = this.session.children;
    int i = LocalizedText.codeTable[ValueTable.values[505] - 281];

    SectionNode node;
    // Each pass either steps past a ShapeTool whose label test does not stop the scan or returns;
    // any non-ShapeTool child ends the scan at once.
    while (i < children.size()) {
      node = (SectionNode)children.get(i);
      if (node instanceof ShapeTool) {
        // The label is lowercased before the comparison, so its stored case does not matter;
        // comparing the equals result with a codeTable equality decides whether a match or a
        // mismatch stops the scan.
        if (((ShapeTool)node).getLabel().toLowerCase().equals(LocalizedText.unshift(LocalizedText.encodedTexts[865 + ValueTable.values[199]])) == (LocalizedText.codeTable[220 + ValueTable.values[1753]] == LocalizedText.codeTable[178 + ValueTable.values[976]])) {
          if (LocalizedText.codeTable[97 + ValueTable.values[516]] == LocalizedText.codeTable[221 + ValueTable.values[1691]]) {
            return true;
          } else {
            return false;
          }
        }

        ++i;
      } else {
        if (LocalizedText.codeTable[111 + ValueTable.values[1739]] == LocalizedText.codeTable[ValueTable.values[363] - 50]) {
          return true;
        } else {
          return false;
        }
      }
    }

    // Reached only when every child from the start index is a ShapeTool that did not stop the
    // scan, which includes an empty list; the answer then comes from the child count against a
    // codeTable value.
    return children.size() > LocalizedText.codeTable[ValueTable.values[579] - 57];
  }

  @Override
  public final String getKindName() {
    return LocalizedText.unshift(LocalizedText.encodedTexts[861 + ValueTable.values[1218]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[913] - 272]) + LocalizedText.unshift(LocalizedText.encodedTexts[576 + ValueTable.values[1918]]);
  }

  private Object[] listSlots = new Object[ValueTable.values[1232] - 130];
  private int[] countSlots = new int[11 + ValueTable.values[1563]];

  ItemListEntry(AppContext context, TabbedPanel tabs) {
    super(context, tabs, LocalizedText.unshift(LocalizedText.encodedTexts[605 + ValueTable.values[2008]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[148] - 207]) + LocalizedText.unshift(LocalizedText.encodedTexts[952 + ValueTable.values[340]]));
    listSlots[0] = new XmlElement();
  }

  @Override
  public final void copyPanelTo(BaseView target) {
    // Entries built without the XmlElement skip this mark and only share the panel.
    if (listSlots != null && listSlots[0] != null)
      ((XmlElement)listSlots[0]).intSlots[0] = 1;

    target.panel = this.panel;
  }
}
