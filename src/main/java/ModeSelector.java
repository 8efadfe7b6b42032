/*
 * Offers a two-entry combo box whose selected index is stored in selectedMode, and asks the parent
 * settings panel to refresh on every action event so it can re-evaluate its controls. The
 * constructor registers this selector with the renderer under a fixed name and starts at
 * MODE_NONE.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public final class ModeSelector extends FormBuilder implements ActionListener {
  public static final int MODE_NONE = LocalizedText.codeTable[0 + ValueTable.values[860] -81];
  public static final int MODE_ALT = LocalizedText.codeTable[11 + ValueTable.values[616]];
  private SettingsPanel2 parentPanel;
  public int selectedMode;
  public JComboBox modeCombo;
  Object[] slots = new Object[ValueTable.values[512] + 10];
  private int[] counters = new int[ValueTable.values[1279] -372];

  @Override
  public final void actionPerformed(ActionEvent e) {
    // selectedMode changes only for events from modeCombo, but refreshMode runs for any event.
    if (e.getSource() == modeCombo) {
      selectedMode = modeCombo.getSelectedIndex();
    }
    parentPanel.refreshMode();
  }

  public ModeSelector(ReportRenderer2 renderer, SettingsPanel2 parentPanel) {
    super(renderer);
    this.parentPanel = parentPanel;
    renderer.register(LocalizedText.unshift(LocalizedText.encodedTexts[11 + ValueTable.values[1703]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[727]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1492] -239])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[127] -150])
        + LocalizedText.unshift(LocalizedText.encodedTexts[77 + ValueTable.values[1966]]), this);
    // MODE_NONE is also passed to setSelectedIndex, so it must be -1, 0 or 1 with two entries, or
    // JComboBox throws IllegalArgumentException.
    selectedMode = MODE_NONE;
    ModeSelector selector = this;
    selector.modeCombo = new JComboBox();
    selector.modeCombo.addItem(LocalizedText.unshift(LocalizedText.encodedTexts[79+ValueTable.values[1857]]));
    selector.modeCombo.addItem(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[84]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[973]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[80 + ValueTable.values[19]]));
    selector.modeCombo.setSelectedIndex(selector.selectedMode);
    // The listener is attached after the initial selection, so that selection fires no
    // actionPerformed; at this point parentPanel has not yet stored this selector, and refreshMode
    // would fail.
    selector.modeCombo.addActionListener(selector);
    slots[0] = new HintTextField2();
  }
}
