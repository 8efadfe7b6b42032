/*
 * A radio-button form that edits a BitRangeSetting. Three radios choose a mode, and each mode
 * enables one of the label, the chooser and the name field. Clicking a radio only switches which
 * input is enabled. OK writes the mode, the sizeValue bits, the chooser value and a copy of the
 * name text into target, then disposes the dialog. Cancel disposes without touching target. After
 * every event the label color is refreshed from isColorActive.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.math.BigInteger;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ModeDialog extends RadioFormPanel {
    public BigInteger sizeValue;

    private BitRangeSetting target;

    public JRadioButton sizeRadio;

    public JRadioButton rangeRadio;

    public JRadioButton customRadio;

    public JLabel label;

    public IntRangeComboBox chooser;

    public JTextField nameField;

    private Object[] cache = new Object[ValueTable.values[961] - 153];

    private int[] counts = new int[11 + ValueTable.values[1977]];

    /**
     * Each radio is selected only when mode equals its own code-table value.
     */
    protected final void updateRadios(int mode) {
        if (this.cache != null && this.cache[0] != null) {
            ((HintTextField2) this.cache[0]).cache[5] = this;
        }
        this.sizeRadio.setSelected((mode == LocalizedText.codeTable[ValueTable.values[1694] - 311]));
        this.rangeRadio.setSelected((mode == LocalizedText.codeTable[11 + ValueTable.values[238]]));
        this.customRadio.setSelected((mode == LocalizedText.codeTable[3 + ValueTable.values[1766]]));
    }

    /**
     * Each input is enabled only when mode equals the code paired with it, mirroring updateRadios.
     */
    protected final void updateFields(int mode) {
        this.label.setEnabled((mode == LocalizedText.codeTable[5 + ValueTable.values[1152]]));
        this.chooser.setEnabled((mode == LocalizedText.codeTable[ValueTable.values[1040] - 207]));
        this.nameField.setEnabled((mode == LocalizedText.codeTable[ValueTable.values[542] - 216]));
    }

    /**
     * The result is a fixed comparison. The method is protected and not final, so subclasses can
     * supply their own rule.
     */
    protected boolean isColorActive() {
        return (LocalizedText.codeTable[101 + ValueTable.values[1725]] == LocalizedText.codeTable[ValueTable.values[414] - 313]);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        if (this.cache != null && this.cache[0] != null) {
            ((HintTextField2) this.cache[0]).flags[0] = 1;
        }
        if (event.getSource() == this.sizeRadio) {
            updateFields(LocalizedText.codeTable[ValueTable.values[972] - 318]);
        } else if (event.getSource() == this.rangeRadio) {
            updateFields(LocalizedText.codeTable[11 + ValueTable.values[1965]]);
        } else if (event.getSource() == this.customRadio) {
            updateFields(LocalizedText.codeTable[3 + ValueTable.values[1980]]);
        } else if (event.getSource() == this.okButton) {
            // The size mode is set as the default first and replaced only if the range or custom
            // radio is selected.
            this.target.mode = LocalizedText.codeTable[ValueTable.values[1317] - 321];
            if (this.rangeRadio.isSelected()) {
                this.target.mode = LocalizedText.codeTable[ValueTable.values[352] - 264];
            } else if (this.customRadio.isSelected()) {
                this.target.mode = LocalizedText.codeTable[3 + ValueTable.values[1518]];
            }
            // The bits, the chooser value and the name all go into target before dispose.
            this.target.setBits(this.sizeValue);
            this.target.setValue(this.chooser.getValue());
            BitRangeSetting bitRangeSetting = this.target;
            String text = this.nameField.getText();
            // A new String built from the text is stored, so target keeps its own String object.
            bitRangeSetting.text = new String(text);
            dispose();
        } else if (event.getSource() == this.cancelButton) {
            dispose();
        }
        // This runs after every branch, including after dispose on OK or cancel.
        this.label.setForeground(isColorActive() ? Color.black : Color.gray);
    }

    public ModeDialog(JFrame frame, AppContext context, String title,
            BitRangeSetting target) {
        super(frame, context, title);
        this.target = target;
        // actionPerformed and updateRadios check for this HintTextField2 in slot 0 before writing
        // into it.
        this.cache[0] = new HintTextField2();
    }
}
