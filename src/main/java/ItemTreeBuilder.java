/*
 * Filters the renderer's primaryNodes into two lists at construction and hands them to six report
 * passes: the second pass gets selectedItems, every other pass gets items. selectedItems takes
 * every node except anchors and switches, and items further drops certain panels. collectItems
 * runs before any pass is constructed, so each pass receives lists that are already filled. The
 * dispatch methods forward an end index and a list to the fifth, second, third and fourth passes;
 * firstPass and sixthPass are public fields with no dispatch method here.
 */
import java.util.ArrayList;

public final class ItemTreeBuilder extends ScriptRenderer {
  private ArrayList items;
  private ArrayList selectedItems;
  public ReportBuilder9 firstPass;
  private ReportBuilder5 secondPass;
  private ReportWriter4 thirdPass;
  private ReportBuilder10 fourthPass;
  private ReportWriter2 fifthPass;
  public ReportBuilder2 sixthPass;
  private Object[] slots = new Object[ValueTable.values[1739] + 10];
  private int[] counters = new int[ValueTable.values[1128] + 11];

  static {
    int[] codes = LocalizedText.codeTable;
    short[] values = ValueTable.values;
  }

  // Anchors and switches are skipped; a panel that is not its parent's first child and has exactly one child stays out of items.
  private void collectItems() {

    if (slots != null && slots[0] != null) { ((ComponentList) slots[0]).counters[0]  = 1;}

    // Reads the superclass's primaryNodes, which the super constructor call must already have
    // populated.
    ArrayList children = super.primaryNodes;
    for (int childIndex = LocalizedText.codeTable[ValueTable.values[1060] -205]; childIndex < children.size(); ++childIndex) {
      TreeItem child = (TreeItem) children.get(childIndex);
      if (child instanceof AnchorLink) {
        continue;
      }
      if (child instanceof SwitchElement) {
        continue;
      }
      // Panels go into selectedItems before the panel test, so a panel later kept out of items
      // still appears here.
      selectedItems.add(child);
      if (child instanceof PanelComponent) {
        PanelComponent panel = (PanelComponent) child;
        PanelComponent currentItem = panel;
        PanelComponent element = panel;
        int itemIndex;
        // The labelled block finds the panel's position among its parent's children; break search
        // skips the fallback assignment.
        TreeItem parent = (TreeItem) panel.getParent();
        search:
        {
          // The placeholder comparisons are by reference; if either matches, the sibling scan is
          // skipped and the fallback index applies.
          if (parent != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[886] -149]]
              && parent.getChildList() != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1648] -89]]) {
            ArrayList parentChildren = parent.getChildList();
            for (int index = LocalizedText.codeTable[ValueTable.values[941] -292]; index < parentChildren.size(); ++index) {
              TreeItem sibling = (TreeItem) parentChildren.get(index);
              if (sibling == element) {
                itemIndex = index;
                break search;
              }
            }
          }
          // Reached only when no sibling matched, so itemIndex becomes the negated table entry.
          itemIndex = -LocalizedText.codeTable[ValueTable.values[1560] -136];
        }
        // Both conditions must hold for the panel to be skipped; a panel failing either one still
        // goes into items.
        if (itemIndex > LocalizedText.codeTable[ValueTable.values[1284] -156]
            && currentItem.children.size() == LocalizedText.codeTable[ValueTable.values[806] -244]) {
          continue;
        }
      }
      items.add(child);
    }
  }

  /**
   * Forwards to fifthPass.writeReport.
   */
  public final void dispatchFirst(int endIndex, ArrayList list) {
    fifthPass.writeReport(endIndex, list);
  }

  public final void dispatchSecond(int endIndex, ArrayList list) {
    secondPass.buildReport(endIndex, list);
  }

  public final void dispatchThird(int endIndex, ArrayList list) {
    thirdPass.buildReport(endIndex, list);
  }

  public final void dispatchFourth(int endIndex, ArrayList list) {
    fourthPass.buildReport(endIndex, list);
  }

  public ItemTreeBuilder(XmlSettingsLoader loader, LayoutContainer container, boolean appendToExisting) {
    super(loader, container, appendToExisting);
    items = new ArrayList();
    selectedItems = new ArrayList();
    // Must run before the pass constructors below, since they receive the lists it fills.
    collectItems();
    firstPass = new ReportBuilder9(loader, container, appendToExisting, items);
    secondPass = new ReportBuilder5(loader, container, appendToExisting, selectedItems);
    thirdPass = new ReportWriter4(loader, container, appendToExisting, items);
    fourthPass = new ReportBuilder10(loader, container, appendToExisting, items);
    fifthPass = new ReportWriter2(loader, container, appendToExisting, items);
    sixthPass = new ReportBuilder2(loader, container, appendToExisting, items);
    slots[0] = new ComponentList();
  }
}
