/*
 * A settings dialog that shows one checkbox per named option in a grid, then a numeric range combo
 * box, and on OK writes the text from getDialogText into the owning preferences dialog's
 * extraField. The constructor only stores the model, the preferences dialog and the options array;
 * buildUi later reads all three to build the widgets, so the caller must run buildUi after
 * construction. Each checkbox registers this dialog as its item listener and carries its option
 * label as its action command. The combo box range starts at the preferences dialog's size chooser
 * value and ends at the model's maximum level, with the model's mode preselected.
 */
import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CheckboxDialog extends SettingsDialog {
  private XmlBoundSetting model;
  private PreferencesDialog state;
  private NameValue[] options;
  public IntRangeComboBox comboBox;
  public JCheckBox[] checkBoxes;
  private Object[] slots = new Object[ValueTable.values[820] + 10];
  private int[] counters = new int[ValueTable.values[1597] -323];

  /**
   * Returns an empty string here and is protected and non-final, so a subclass can override it;
   * with this version, OK sets extraField to an empty string.
   */
  protected String getDialogText() {
    return "";
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    // OK copies getDialogText into state.extraField before disposing, and cancel disposes without
    // touching it; events from any other source fall through and change nothing.
    if (event.getSource() == okButton) {
      String combined = getDialogText();
      state.extraField.setText(combined);
      dispose();
      return;
    }
    if (event.getSource() == cancelButton) {
      dispose();
      return;
    }
  }

  /**
   * Final, so subclasses cannot replace the layout; it ends with pack so the dialog size fits
   * every component it added.
   */
  protected final void buildUi() {

    if (slots != null && slots[0] != null) { ((TextStyle) slots[0]).guardCounts[0]  = 1;}

    // Sized to options.length so each checkbox index matches its option index; entries stay null
    // for options whose label fails the length test below.
    checkBoxes = new JCheckBox[options.length];
    CheckboxDialog dialog = this;

    if (slots != null && dialog.slots[0] != null) { ((TextStyle) dialog.slots[0]).guardRefs[5]  = dialog;}

    JPanel gridPanel = new JPanel();
    // Integer division, so any remainder of the option count is dropped from the row count.
    int rows = dialog.options.length / LocalizedText.codeTable[ValueTable.values[622] -227];
    gridPanel.setLayout(new GridLayout(rows, LocalizedText.codeTable[ValueTable.values[583] -308], LocalizedText.codeTable[5 + ValueTable.values[1774]], LocalizedText.codeTable[ValueTable.values[1125] -182]));
    gridPanel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
    // Every option gets a cell panel in the grid, even one left empty, so grid positions follow
    // option order.
    for (int optionIndex = LocalizedText.codeTable[5 + ValueTable.values[1616]]; optionIndex < options.length; ++optionIndex) {
      String label = options[optionIndex].value;
      int index = optionIndex;
      CheckboxDialog outer = dialog;
      JPanel cell = new JPanel();
      {
        outer.checkBoxes[index] = null;
        // Only labels longer than the table threshold get a checkbox and label; otherwise the cell
        // stays an empty panel and checkBoxes[index] stays null, so any code reading checkBoxes
        // must allow for null entries.
        if (label.length() > LocalizedText.codeTable[ValueTable.values[358] -89]) {
          JCheckBox checkBox = new JCheckBox();
          checkBox.addItemListener(outer);
          // The action command holds the option label, which lets a listener tell which option
          // changed.
          checkBox.setActionCommand(label);
          cell.setLayout(new BorderLayout());
          cell.add(checkBox, BorderLayout.WEST);
          cell.add(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1485]])
              + label), BorderLayout.CENTER);
          outer.checkBoxes[index] = checkBox;
        }
      }
      gridPanel.add(cell);
    }
    JPanel optionsSection = new JPanel();
    // Axis value 1 is BoxLayout.Y_AXIS, so the grid and the spacing around it stack vertically.
    optionsSection.setLayout(new BoxLayout(optionsSection, 1));
    optionsSection.setBorder(makeTitledBorder(LocalizedText.unshift(LocalizedText.encodedTexts[1009+ValueTable.values[966]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[0 + ValueTable.values[1196] -271])
        + LocalizedText.unshift(LocalizedText.encodedTexts[705 + ValueTable.values[718]])));
    ComponentFactory.addWithSpacing(optionsSection, gridPanel, LocalizedText.codeTable[5 + ValueTable.values[1777]]);
    addComponent(optionsSection);
    addComponent(Box.createVerticalStrut(LocalizedText.codeTable[24 + ValueTable.values[1865]]));
    CheckboxDialog outerDialog = this;
    // The size chooser's current value becomes the lowest number the combo box offers.
    int selected = state.sizeChooser.getValue();
    // The range runs from the value chosen in state.sizeChooser up to model.maxLevel(); the
    // model's mode is then selected in it.
    outerDialog.comboBox = new IntRangeComboBox(selected, outerDialog.model.maxLevel(), LocalizedText.unshift(LocalizedText.encodedTexts[811 + ValueTable.values[1245]]));
    outerDialog.comboBox.setPrototypeDisplayValue(LocalizedText.codeTable[ValueTable.values[428] -174]);
    // The model's mode is boxed to an Integer when passed to setSelectedItem.
    int currentValue = outerDialog.model.getMode();
    outerDialog.comboBox.setSelectedItem(currentValue);
    JPanel layoutRow = new JPanel();
    // Alignment 0 is FlowLayout.LEFT, so the label and combo box sit at the left of their row.
    layoutRow.setLayout(new FlowLayout(0, LocalizedText.codeTable[ValueTable.values[1029] -154], LocalizedText.codeTable[ValueTable.values[357] -329]));
    layoutRow.add(ComponentFactory
        .wrapInBox(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[834 + ValueTable.values[1114]])
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1708] -33])
            + LocalizedText.unshift(LocalizedText.encodedTexts[710 + ValueTable.values[633]])
            + LocalizedText.unshift(LocalizedText.encodedTexts[82+ValueTable.values[1500]])
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1928] -338]))));
    layoutRow.add(outerDialog.comboBox);
    addComponent(layoutRow);
    // Runs last so the packed size includes the grid, the strut and the combo box row.
    pack();
  }

  /**
   * The options array is kept by reference; buildUi reads it later, so its length at that time
   * decides the checkbox count.
   */
  public CheckboxDialog(JFrame owner, AppContext bridge, XmlBoundSetting model, PreferencesDialog settings, NameValue[] options) {
    super(owner, bridge, LocalizedText.unshift(LocalizedText.encodedTexts[913 + ValueTable.values[358]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[812] -37])
        + LocalizedText.unshift(LocalizedText.encodedTexts[854 + ValueTable.values[1207]]));
    this.model = model;
    state = settings;
    this.options = options;
    slots[0] = new TextStyle();
  }
}
