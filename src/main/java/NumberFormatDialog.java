/*
 * Edits a NumberParameter in a dialog: its caption, a flag, the decimal count, the current value,
 * and a minimum and maximum. The constructor copies the parameter into a combo box and three
 * formatted fields and lays them out in titled groups. actionPerformed responds to the combo by
 * reformatting the fields. It responds to OK by committing the fields and writing everything back
 * to the parameter before closing. The combo's selected index serves directly as the number of
 * decimals, both when formatting and when saving.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

public final class NumberFormatDialog extends TextFieldDialog {
    /**
     * settings is passed to the ComponentFactory instances made during layout. state is the
     * parameter being edited, and only the OK branch writes to it.
     */
    private AppContext settings;
    private NumberParameter state;
    /**
     * The combo's index doubles as the decimal count. Entry 0 is a text item and numbered entries
     * follow, yet both createFormat and setSelectedIndex use the raw index.
     */
    private JComboBox scaleCombo;
    private JFormattedTextField valueField;
    private JCheckBox keepCheckBox;
    private JFormattedTextField minField;
    private JFormattedTextField maxField;
    /**
     * Column width shared by the value, minimum and maximum fields; the static initializer sets it
     * once.
     */
    private static int defaultColumns;
    /**
     * Holds panels at indices computed from IndexTable, and at index 0 a ColorChooserListener2
     * stored at the end of the constructor.
     */
    private Object[] panelSlots = new Object[11 + IndexTable.values[808]];
    private int[] slotIndexes = new int[12 + IndexTable.values[605]];

    /**
     * Uses the decimals saved in state, not the combo's current index. After a combo change,
     * actionPerformed installs formats built from the new index instead.
     */
    private NumberFormat createFormat() {
        return NumberParameter.createFormat(state.decimals);
    }

    public final void actionPerformed(ActionEvent e) {
        // A new decimal choice is applied at once to all three number fields. Each gets its own
        // factory built from the same decimal count so value, min and max always format alike.
        if (e.getSource() == scaleCombo) {
            int selectedIndex = scaleCombo.getSelectedIndex();
            valueField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(NumberParameter.createFormat(selectedIndex))));
            minField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(NumberParameter.createFormat(selectedIndex))));
            maxField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(NumberParameter.createFormat(selectedIndex))));
            return;
        }
        // OK first stores the caption, decimals and flag, then commits minimum, maximum and value,
        // so the getValue calls below see the typed text wherever it parses.
        if (e.getSource() == okButton) {
            state.config.caption = textField.getText();
            state.decimals = scaleCombo.getSelectedIndex();
            state.config.flag = keepCheckBox.isSelected();
            // commitEdit leaves the field's value unchanged when it throws, so unparsable text
            // keeps the earlier minimum. The same applies to the maximum below.
            try {
                minField.commitEdit();
            } catch (ParseException e2) {
            }
            try {
                maxField.commitEdit();
            } catch (ParseException e2) {
            }
            // The value field is committed only when its trimmed text is longer than a code-table
            // threshold.
            try {
                if (valueField.getText().trim().length() > EncodedStrings.codeTable[IndexTable.values[1313] - 162])
                    valueField.commitEdit();
            } catch (ParseException e2) {
            }

            // The same length test chooses the update. With enough text, value, minimum and
            // maximum are set together; otherwise only the range is set and the value field's
            // content is not passed on.
            if (valueField.getText().trim().length() > EncodedStrings.codeTable[5 + IndexTable.values[1070]])
                state.setValues(valueField.getValue(), minField.getValue(), maxField.getValue());
            else
                state.setRange(minField.getValue(), maxField.getValue());

            dispose();
            return;
        }
        // Cancel closes without touching state, so any edits in the fields are dropped.
        if (e.getSource() == cancelButton)
            dispose();
    }

    /**
     * The parameter is only read here, to fill the widgets. The title comes from the
     * EncodedStrings text table.
     */
    public NumberFormatDialog(JFrame frame, AppContext settings, NumberParameter parameter) {
        super(frame, settings, EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[1761] - 72]));
        this.settings = settings;
        state = parameter;

        NumberFormatDialog self = this;
        JComboBox box;
        (box = new JComboBox()).setFocusable(EncodedStrings.codeTable[103 + IndexTable.values[1472]] == EncodedStrings.codeTable[IndexTable.values[637] - 154]);
        // This text item takes index 0, ahead of the numbered entries, so index i still matches i
        // decimals as stored in state.
        box.addItem(EncodedStrings.unshift(EncodedStrings.encodedTexts[1051 + IndexTable.values[1887]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[1228] - 326]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1050 + IndexTable.values[427]]));

        // The loop bounds and the label offset come from the code table. Each added label is i
        // plus that offset, in ascending order.
        for (int i = EncodedStrings.codeTable[5 + IndexTable.values[1683]]; i < EncodedStrings.codeTable[IndexTable.values[1849] - 190]; ++i)
            box.addItem(Integer.toString(i + EncodedStrings.codeTable[IndexTable.values[758] - 336]));

        // Because the selection is made before addActionListener, this initial choice never
        // reaches actionPerformed, and the fields are not reformatted during construction.
        box.setSelectedIndex(self.state.decimals);
        box.addActionListener(self);
        scaleCombo = box;

        NumberFormatDialog self1 = this;
        // The value field starts with the saved decimals. It stays empty when state has no value,
        // so OK may later take the range-only branch.
        FormattedNumberField field = new FormattedNumberField(self1.createFormat());

        if (self1.state.hasValue) {
            field.setValue(self1.state.value);
        }

        field.setColumns(defaultColumns);
        valueField = field;

        textField.setText(parameter.config.caption);

        keepCheckBox = ComponentFactory.createCheckBox(parameter.config.flag, this);
        // Minimum and maximum always receive a value from the parameter, unlike the value field,
        // and they use a plain JFormattedTextField rather than FormattedNumberField.
        minField = new JFormattedTextField(createFormat());
        minField.setValue(parameter.minimum);
        minField.setColumns(defaultColumns);
        maxField = new JFormattedTextField(createFormat());
        maxField.setValue(parameter.maximum);
        maxField.setColumns(defaultColumns);

        // A vertical BoxLayout panel (axis 1) stored in panelSlots. The later steps read panels
        // back from slots whose indices are computed from IndexTable.
        panelSlots[10 + IndexTable.values[854]] = new JPanel();
        ((JPanel) panelSlots[IndexTable.values[977] - 13]).setLayout(new BoxLayout((JPanel) panelSlots[IndexTable.values[975] - 342], 1));
        JPanel panel = (JPanel) panelSlots[10 + IndexTable.values[288]];

        if (panelSlots != null && self.panelSlots[0] != null)
            ((ColorChooserListener2) self.panelSlots[0]).holders[5] = self;

        // First group: a titled vertical box holding a row with the check box, a strut and its
        // label, then a spacer and the labeled minimum/maximum row.
        JPanel panel1;
        (panel1 = new JPanel()).setLayout(new BoxLayout(panel1, 1));
        panel1.setBorder(makeTitledBorder(EncodedStrings.unshift(EncodedStrings.encodedTexts[831 + IndexTable.values[1239]])));

        // FlowLayout alignment 0 is left-aligned, and its gaps come from the code table.
        JPanel panel2;
        (panel2 = new JPanel()).setLayout(new FlowLayout(0, EncodedStrings.codeTable[5 + IndexTable.values[1061]], EncodedStrings.codeTable[5 + IndexTable.values[950]]));

        panel2.add(self.keepCheckBox);
        panel2.add(Box.createHorizontalStrut(EncodedStrings.codeTable[2 + IndexTable.values[1574]]));

        panel2.add(new JLabel(
                EncodedStrings.unshift(EncodedStrings.encodedTexts[722 + IndexTable.values[1771]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[1112] - 259]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[55 + IndexTable.values[512]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[915]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[682 + IndexTable.values[1131]])));

        panel1.add(panel2);
        panel1.add(Box.createVerticalStrut(EncodedStrings.codeTable[IndexTable.values[1987] - 160]));

        addLabeledRow(panel1, EncodedStrings.unshift(EncodedStrings.encodedTexts[870 + IndexTable.values[1889]]), self.minField, self.maxField);
        panel.add(panel1);

        ((JPanel) panelSlots[10 + IndexTable.values[1735]]).add(Box.createVerticalStrut(EncodedStrings.codeTable[24 + IndexTable.values[1080]]));
        JPanel panel3 = (JPanel) panelSlots[IndexTable.values[1168] - 289];

        if (panelSlots != null && self.panelSlots[0] != null) {
            ((ColorChooserListener2) self.panelSlots[0]).intHolders[0] = 1;
        }

        new ComponentFactory(self.settings);

        // Decimal and value group. The combo and its label are stacked on the west side, while the
        // value field and its label fill the center, so any extra width goes to the value field.
        JPanel panel4;
        (panel4 = new JPanel()).setLayout(new BorderLayout());

        JPanel panel5;
        (panel5 = new JPanel()).setLayout(new BoxLayout(panel5, 1));
        panel5.add(ComponentFactory.wrapInBox(new JLabel(
                EncodedStrings.unshift(EncodedStrings.encodedTexts[1039 + IndexTable.values[1007]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[1538] - 194]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[870 + IndexTable.values[1577]]))));

        panel5.add(Box.createVerticalStrut(EncodedStrings.codeTable[17 + IndexTable.values[914]]));
        panel5.add(self.scaleCombo);

        JPanel panel6;
        (panel6 = new JPanel()).setLayout(new BoxLayout(panel6, 1));
        panel6.add(ComponentFactory.wrapInBox(new JLabel(
                EncodedStrings.unshift(EncodedStrings.encodedTexts[601 + IndexTable.values[1983]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[527]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[974 + IndexTable.values[774]]))));

        panel6.add(Box.createVerticalStrut(EncodedStrings.codeTable[IndexTable.values[630] - 275]));
        panel6.add(self.valueField);

        JPanel panel7;
        (panel7 = new JPanel()).setLayout(new BoxLayout(panel7, 0));
        panel7.add(panel5);
        // A horizontal strut after the combo column keeps a gap before the value column.
        panel7.add(Box.createHorizontalStrut(EncodedStrings.codeTable[IndexTable.values[1425] - 45]));
        panel4.add(panel7, "West");
        panel4.add(panel6, "Center");
        JPanel panel8;
        (panel8 = new JPanel()).setLayout(new BoxLayout(panel8, 1));
        // The titled box wraps the whole decimal/value layout before it is added to panel3.
        panel8.setBorder(makeTitledBorder(EncodedStrings.unshift(EncodedStrings.encodedTexts[633 + IndexTable.values[990]])));
        panel8.add(panel4);
        panel3.add(panel8);
        ((JPanel) panelSlots[IndexTable.values[358] - 84]).add(Box.createVerticalStrut(EncodedStrings.codeTable[24 + IndexTable.values[226]]));
        JPanel panel9 = (JPanel) panelSlots[IndexTable.values[493] - 224];
        NumberFormatDialog self2 = this;
        new ComponentFactory(self2.settings);
        // Last group: a titled vertical box with a label above the caption field inherited from
        // TextFieldDialog.
        JPanel panel10;
        (panel10 = new JPanel()).setBorder(makeTitledBorder(EncodedStrings.unshift(EncodedStrings.encodedTexts[657 + IndexTable.values[1455]])));
        panel10.setLayout(new BoxLayout(panel10, 1));
        panel10.add(ComponentFactory.wrapInBox(new JLabel(EncodedStrings.unshift(EncodedStrings.encodedTexts[969 + IndexTable.values[1896]]))));
        panel10.add(Box.createVerticalStrut(EncodedStrings.codeTable[15 + IndexTable.values[1682]]));
        panel10.add(self2.textField);
        panel9.add(panel10);
        // The panel is handed to the dialog and packed only once every group is in place, so pack
        // sizes the window to the finished layout.
        addComponent((JPanel) panelSlots[10 + IndexTable.values[224]]);
        pack();
        panelSlots[0] = new ColorChooserListener2();
    }

    static {
        // The code table supplies the column count when the class loads, before any dialog is
        // built.
        defaultColumns = EncodedStrings.codeTable[IndexTable.values[1998] - 204];
    }
}
