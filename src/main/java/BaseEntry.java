/**
 * A BaseView whose editability comes from comparing two LocalizedText.codeTable entries and whose
 * copyPanelTo shares this view's panel with another view.
 */
public class BaseEntry extends BaseView {
  @Override
  public boolean isEditable() {
    if (slots != null && slots[0] != null) {
      ((LambdaNode)slots[0]).slots[5] = this;
    }

    if (LocalizedText.codeTable[212 + ValueTable.values[162]] == LocalizedText.codeTable[ValueTable.values[484] - 170])
      return true;

    return false;
  }

  @Override
  public String getKindName() {
    return "";
  }

  private Object[] slots = new Object[ValueTable.values[1581] - 355];
  private int[] counters = new int[ValueTable.values[873] - 372];
  BaseEntry(AppContext context, TabbedPanel tabs) {
    super(context, tabs, LocalizedText.unshift(LocalizedText.encodedTexts[66 + ValueTable.values[1609]]));
    slots[0] = new LambdaNode();
  }

  /**
   * Leaves slots[0] null, so isEditable and copyPanelTo skip their LambdaNode updates for entries
   * built this way.
   */
  BaseEntry(AppContext context, TabbedPanel tabs, String name) {
    super(context, tabs, name);
  }

  @Override
  public void copyPanelTo(BaseView target) {
    if (slots != null && slots[0] != null)
      ((LambdaNode)slots[0]).intSlots[0] = 1;

    // The reference is assigned, not copied, so both views then refer to one panel object.
    target.panel = this.panel;
  }
}
