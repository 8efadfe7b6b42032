import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.BoxLayout;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Property dialog of a ClockNode: the offset, in steps, that the shown time is shifted from the
 * current clock (negative shifts back). OK stores it through ClockNode.setOffset, which replaces
 * a value out of range; Cancel closes without a change.
 */
public final class ValueDialog2 extends SettingsDialog {
  private ClockNode clock;
  private JFormattedTextField offsetField;

  public ValueDialog2(JFrame owner, AppContext context, ClockNode clock, int offset) {
    super(owner, context, "Time", true);
    this.clock = clock;
    offsetField = new JFormattedTextField(NumberFormat.getIntegerInstance());
    offsetField.setValue(Integer.valueOf(offset));
    offsetField.setColumns(6);
    offsetField.setFont(FontUtils.defaultFont());

    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.setBorder(makeTitledBorder("Offset"));
    JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
    row.add(new JLabel("Shift from the current time:"));
    row.add(offsetField);
    panel.add(row);
    JPanel preview = new JPanel(new FlowLayout(FlowLayout.LEFT));
    preview.add(new JLabel(clock.getDescription()));
    panel.add(preview);
    addComponent(panel);
    pack();
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    if (event.getSource() == okButton) {
      // Text that does not parse leaves the last committed value.
      try {
        offsetField.commitEdit();
      } catch (ParseException ex) {
      }
      clock.setOffset(((Number) offsetField.getValue()).intValue());
      dispose();
    } else if (event.getSource() == cancelButton) {
      dispose();
    }
  }
}
