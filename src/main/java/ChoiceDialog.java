/*
 * Shows a dialog with one button for each provider in a new ProviderRegistry2, and closes after
 * any of its buttons fires. The constructor creates the registry and fills the buttons array from
 * its providers. It places one of those buttons at the top and a grid of upper-case buttons from
 * createPanel in the center, then packs the window. Every button sends its clicks to
 * actionPerformed. Unless the click came from the inherited okButton, actionPerformed passes the
 * button's text to the NamedNode given at construction.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public final class ChoiceDialog extends SettingsDialog {

  /**
   * Set once in the constructor and read only by actionPerformed, which hands it the label of the
   * clicked button.
   */
  private NamedNode commandHandler;

  private JButton[] buttons;

  /**
   * The action command equals the label, so actionPerformed reads the choice from the event and
   * needs no reference to the button; the dialog itself is the listener.
   */
  private JButton createButton(String text) {
    // Guarded so the call does nothing while slots16 or its slot 0 is still empty.
    if (slots16 != null && slots16[0] != null) { ((ElementContainer) slots16[0]).counts[0] = 1; }
    JButton button;
    (button = new JButton(text)).setActionCommand(text);
    button.addActionListener(this);
    button.setFocusable(ConstantPool.codeTable[IndexTable.values[621] - 319] == ConstantPool.codeTable[132 + IndexTable.values[1590]]);
    return button;
  }

  public ChoiceDialog(JFrame frame, AppContext m, NamedNode nrolls) {
    super(
        frame,
        m,
        ConstantPool.unshift(ConstantPool.encodedTexts[558 + IndexTable.values[1196]]),
        ConstantPool.codeTable[130 + IndexTable.values[1158]] == ConstantPool.codeTable[IndexTable.values[1163] - 48]);
    commandHandler = nrolls;
    int counter = ConstantPool.codeTable[IndexTable.values[250] - 358];
    counter += ConstantPool.codeTable[37 + IndexTable.values[1143]];
    counter += ConstantPool.codeTable[11 + IndexTable.values[1473]];
    counter += ConstantPool.codeTable[IndexTable.values[1468] - 74];
    // The array size is a sum of four table entries, not the provider count; the loop below fills
    // it by provider index, so it needs at least as many slots as there are providers.
    buttons = new JButton[counter];
    slots16[IndexTable.values[450] - 345] = new ProviderRegistry2();
    // One index serves both arrays, so buttons[i] carries the kind of providers[i] as its label
    // and command.
    for (int i = ConstantPool.codeTable[IndexTable.values[624] - 27];
        i < ((ProviderRegistry2) slots16[IndexTable.values[1226] - 163]).providers.length;
        i++)
      buttons[i] =
          createButton(
              ((ProviderRegistry2) slots16[IndexTable.values[96] - 316]).providers[i].getKind());
    // The outer panel uses BorderLayout, with one button from the array on top and the upper-case
    // grid in the center.
    slots16[IndexTable.values[1954] - 42] = new JPanel();
    ((JPanel) slots16[11 + IndexTable.values[1634]]).setLayout(new BorderLayout());
    ((JPanel) slots16[IndexTable.values[110] - 360]).add(buttons[ConstantPool.codeTable[5 + IndexTable.values[1231]]], "North");
    ((JPanel) slots16[11 + IndexTable.values[1786]])
        .add(
            createPanel((ProviderRegistry2) slots16[IndexTable.values[1186] - 298]),
            "Center");
    addComponent((JPanel) slots16[11 + IndexTable.values[1235]]);
    setResizable(ConstantPool.codeTable[53 + IndexTable.values[1390]] == ConstantPool.codeTable[IndexTable.values[1089] - 81]);
    pack();
    // Slot 0 receives its ElementContainer only after the buttons exist and the window is packed.
    slots16[0] = new ElementContainer();
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    if (slots16 != null && slots16[0] != null) { ((ElementContainer) slots16[0]).slots[5] = this; }
    // dispose runs for every button, so one click always closes the dialog; only non-OK buttons
    // forward their command, which for grid buttons is the upper-case label.
    if (event.getSource() != okButton) { commandHandler.renameTo(event.getActionCommand()); }
    dispose();
  }

  /**
   * Builds fresh buttons that are not kept in buttons; the loop bound is a sum of table entries,
   * so registry must hold at least that many providers.
   */
  private JPanel createPanel(ProviderRegistry2 registry) {
    JPanel panel;
    (panel = new JPanel())
        .setLayout(
            new GridLayout(
                ConstantPool.codeTable[IndexTable.values[1132] - 27] + ConstantPool.codeTable[IndexTable.values[782] - 60],
                ConstantPool.codeTable[15 + IndexTable.values[766]]));
    for (int i = ConstantPool.codeTable[11 + IndexTable.values[361]];
        i < ConstantPool.codeTable[55 + IndexTable.values[34]]
            + ConstantPool.codeTable[IndexTable.values[1806] - 94]
            + ConstantPool.codeTable[11 + IndexTable.values[1199]]
            + ConstantPool.codeTable[IndexTable.values[50] - 105]
            + ConstantPool.codeTable[IndexTable.values[1861] - 163];
        i++)
      panel.add(createButton(registry.providers[i].getKind().toUpperCase()));
    return panel;
  }

  private Object[] slots16 = new Object[IndexTable.values[869] - 327];

  private int[] counters = new int[13 + IndexTable.values[1624]];
}
