import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Property dialog of a CheckNode: its two flags, checked (the box starts ticked) and locked (the
 * user cannot change it). OK writes both back; Cancel closes without a change.
 */
public final class OptionsDialog extends SettingsDialog {
  private CheckNode node;
  private JCheckBox checkedBox;
  private JCheckBox lockedBox;

  public OptionsDialog(JFrame owner, AppContext context, CheckNode node, String title) {
    super(owner, context, title == null || title.length() == 0 ? "Check box" : title, true);
    this.node = node;
    checkedBox = new JCheckBox("Checked");
    checkedBox.setSelected(node.checked);
    lockedBox = new JCheckBox("Locked");
    lockedBox.setSelected(node.locked);

    JPanel flags = new JPanel();
    flags.setLayout(new BoxLayout(flags, BoxLayout.Y_AXIS));
    flags.setBorder(makeTitledBorder("State"));
    JPanel checkedRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
    checkedRow.add(checkedBox);
    flags.add(checkedRow);
    JPanel lockedRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
    lockedRow.add(lockedBox);
    flags.add(lockedRow);
    addComponent(flags);
    pack();
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    if (event.getSource() == okButton) {
      node.checked = checkedBox.isSelected();
      node.locked = lockedBox.isSelected();
      dispose();
    } else if (event.getSource() == cancelButton) {
      dispose();
    }
  }
}
