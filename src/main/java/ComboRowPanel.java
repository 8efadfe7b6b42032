import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

// A panel that builds a row of a button sized like a combo box, a caption and a label
public class ComboRowPanel extends JPanel {
    public JButton button;
    public JLabel label;
    private Object[] spareObjects = new Object[10 + OffsetTable.values[1050]];
    private int[] spareInts = new int[OffsetTable.values[972]-312];

    // Build a row with the button sized like the given combo box, followed by a caption and the label
    protected JPanel createRow(JComboBox box) {
        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.LEFT,
                TextTable.codeTable[OffsetTable.values[210]-74], TextTable.codeTable[OffsetTable.values[285]-288]));
        panel.setBackground(Color.white);
        // Left alignment keeps the button text in line with the combo's text when both have the
        // same width.
        this.button.setHorizontalAlignment(SwingConstants.LEFT);
        // The size is copied once, so later changes to the combo box do not resize the button.
        Dimension d = box.getPreferredSize();
        this.button.setPreferredSize(d);
        // button and label must be set before this call, or the dereference above fails.
        // FlowLayout.LEFT keeps the order button, caption, label.
        panel.add(this.button);
        panel.add(new JLabel(TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[1866]]) + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1084] - 230]) + TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[1812]]) + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[201] - 303])));
        panel.add(this.label);
        return panel;
    }

}
