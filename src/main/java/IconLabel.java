/*
 * A JLabel that shows only an icon, keeps a public index and that icon for callers, and gets a
 * tooltip assembled from LocalizedText.unshift pieces around a caller-supplied text.
 */
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public final class IconLabel extends JLabel {
  /**
   * Stored as given, with no range check; this class never reads it.
   */
  public int index;
  /**
   * The same icon passed to super, kept here so callers can read it back.
   */
  public ImageIcon icon;

  public IconLabel(String text, ImageIcon icon, int index) {
    // The text argument is not the label's visible text: only the icon is shown, and the text
    // appears solely inside the tooltip.
    super(icon);
    this.index = index;
    this.icon = icon;
    // The tooltip joins nine unshifted encodedTexts entries, then the caller's text, then ten
    // more, in this fixed order; reordering the terms changes the tooltip.
    this.setToolTipText(
            LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[387]]) + LocalizedText.unshift(LocalizedText.encodedTexts[44 + ValueTable.values[1855]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[278]])
            + LocalizedText.unshift(LocalizedText.encodedTexts[1145 + ValueTable.values[278]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1593] - 323]) + LocalizedText.unshift(LocalizedText.encodedTexts[953 + ValueTable.values[311]])
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1826] - 366]) + LocalizedText.unshift(LocalizedText.encodedTexts[1121 + ValueTable.values[1035]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1364] - 397])
            + text + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1067] - 11]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1726] - 25]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1233] - 4])
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[374] - 214]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[259]]) + LocalizedText.unshift(LocalizedText.encodedTexts[806 + ValueTable.values[415]])
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[534] - 127]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1156] - 249]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1103] - 239])
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1224] - 288])
    );
  }

  private Object[] hookSlots = new Object[10 + ValueTable.values[884]];
  private int[] counterSlots = new int[11 + ValueTable.values[1087]];
}
