/*
 * Shows a modal-style settings editor for a DateTimeWidget: the constructor copies the widget's
 * current fields into checkboxes, radio buttons and text fields, then stacks three titled sections
 * and a bottom row inside one vertical container kept in guardObjects. refreshState is the single
 * place that fills empty inputs with defaults and cascades the enabled state from the enable
 * checkbox to the radio buttons and from each radio button to its pair of fields. focusLost on the
 * four range fields and most action events call it again. On the OK button, actionPerformed writes
 * every control back into the widget, calls clampValues and disposes the dialog.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public final class DateSettingsDialog extends TextFieldDialog
{
    /**
     * Passed to the superclass constructor and to each ComponentFactory constructed while the
     * sections are built.
     */
    private AppContext owner;
    /**
     * Read once in the constructor to seed every control, and written back only in the OK branch
     * of actionPerformed, except for showFooter, which is written on every action event.
     */
    private DateTimeWidget widget;

    /**
     * Created by ComponentFactory with this dialog as listener, so its clicks reach
     * actionPerformed; no branch there matches it, so only the trailing showFooter write and
     * refreshState run.
     */
    private JCheckBox primaryCheckBox;

    /**
     * Top of the enable cascade: while it is cleared, refreshState disables both radio buttons
     * and, through them, all four range fields.
     */
    private JCheckBox enableCheckBox;

    /**
     * Both radios join one ButtonGroup, so selecting one clears the other; the date radio gates
     * the two IntegerFields and the text radio gates the two DateHintFields.
     */
    private JRadioButton dateModeRadio;
    private JRadioButton textModeRadio;

    /**
     * Seeded from widget.firstValue and widget.secondValue as text, and saved back trimmed as
     * strings, not as integers.
     */
    private IntegerField firstValueField;
    private IntegerField secondValueField;

    /**
     * Seeded from widget.dateFrom and widget.dateTo; when both are left empty, refreshState puts
     * the current date into the first one.
     */
    private DateHintField firstTextField;
    private DateHintField secondTextField;

    /**
     * pathField and fixedValueField are mutually exclusive: selecting fixedValueCheckBox enables
     * the number field and disables the text field, and clearing it does the reverse.
     */
    private JTextField pathField;
    private JCheckBox fixedValueCheckBox;
    private IntegerField fixedValueField;

    /**
     * Same exclusive pairing as the path group: dynamicCheckBox switches input between
     * valueTextField and dynamicValueField.
     */
    private JTextField valueTextField;
    private JCheckBox dynamicCheckBox;
    private IntegerField dynamicValueField;

    /**
     * Mirrors widget.showFooter, which actionPerformed copies back after every action event,
     * whichever button caused it.
     */
    private JCheckBox extraCheckBox;

    /**
     * Slot array holding the ButtonGroup, the outer vertical container and, once the constructor
     * ends, a ThemeDefaults in slot 0; the casts rely on differently computed indices resolving to
     * the same slot, so a wrong index shows up as a ClassCastException or NullPointerException.
     */
    private Object[] guardObjects;
    private int[] guardCounts;

    /**
     * Lays out two components left to right with a fixed gap between them, and trailing glue that
     * absorbs extra width so the pair stays left-aligned.
     */
    private static JPanel buildRow(JComponent component, JComponent component1)
    {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        panel.add(component);
        // The gap's width and height are looked up in LocalizedText.codeTable through ValueTable
        // offsets rather than written as pixel constants.
        panel.add(Box.createRigidArea(new Dimension(LocalizedText.codeTable[17 + ValueTable.values[224]], LocalizedText.codeTable[5 + ValueTable.values[1465]])));
        panel.add(component1);
        panel.add(Box.createHorizontalGlue());
        return panel;
    }

    /**
     * Three-component variant of the row above, with one rigid gap after each of the first two
     * components and glue at the end.
     */
    private static JPanel buildRow(JComponent component, JComponent component1, JComponent component2) {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        panel.add(component);
        panel.add(Box.createRigidArea(new Dimension(LocalizedText.codeTable[17 + ValueTable.values[390]], LocalizedText.codeTable[5 + ValueTable.values[763]])));
        panel.add(component1);
        panel.add(Box.createRigidArea(new Dimension(LocalizedText.codeTable[ValueTable.values[395] - 188], LocalizedText.codeTable[5 + ValueTable.values[424]])));
        panel.add(component2);
        panel.add(Box.createHorizontalGlue());
        return panel;
    }

    /**
     * Order matters: controls are created and seeded from the widget first, then arranged into
     * sections, then handed to the dialog with addComponent, packed, and finally passed through
     * refreshState before slot 0 is filled.
     */
    public DateSettingsDialog(JFrame frame, AppContext applet, DateTimeWidget widget)
    {
        // The dialog title is decoded by LocalizedText.unshift from an entry of encodedTexts.
        super(frame, applet, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1430] - 301]));
        // Both arrays must exist before any slot is written, since the ButtonGroup and container
        // are stored into guardObjects a few lines later.
        guardObjects = new Object[12 + ValueTable.values[411]];
        guardCounts = new int[ValueTable.values[559] - 187];
        owner = applet;
        this.widget = widget;
        primaryCheckBox = ComponentFactory.createCheckBox(widget.config.flag, this);
        enableCheckBox = new JCheckBox();
        enableCheckBox.setSelected(widget.hasPrimary);
        enableCheckBox.addActionListener(this);
        dateModeRadio = new JRadioButton();
        // Each radio compares widget.primaryMode with a different codeTable entry; if primaryMode
        // matches neither, neither radio starts selected, and a later OK then stores the text-mode
        // value because dateModeRadio is not selected.
        dateModeRadio.setSelected(widget.primaryMode == LocalizedText.codeTable[ValueTable.values[853] - 238]);
        // Initial enabled states copy the rule refreshState applies later, so the dialog looks
        // consistent even before the first refresh.
        dateModeRadio.setEnabled(enableCheckBox.isSelected());
        dateModeRadio.addActionListener(this);
        textModeRadio = new JRadioButton();
        textModeRadio.setSelected(widget.primaryMode == LocalizedText.codeTable[11 + ValueTable.values[969]]);
        textModeRadio.setEnabled(enableCheckBox.isSelected());
        textModeRadio.addActionListener(this);
        // The ButtonGroup lives only in guardObjects; the two casts below fetch it again with
        // other index expressions, and both radios must land in the same group for the exclusivity
        // to hold.
        guardObjects[10 + ValueTable.values[1462]] = new ButtonGroup();
        ((ButtonGroup)guardObjects[ValueTable.values[1477] - 166]).add(dateModeRadio);
        ((ButtonGroup)guardObjects[ValueTable.values[1552] - 148]).add(textModeRadio);
        firstValueField = new IntegerField(LocalizedText.codeTable[ValueTable.values[1925] - 107] == LocalizedText.codeTable[16 + ValueTable.values[399]]);
        firstValueField.setText(widget.firstValue);
        firstValueField.setHorizontalAlignment(SwingConstants.RIGHT);
        firstValueField.setEnabled(enableCheckBox.isSelected());
        // Leaving the field triggers focusLost, which reruns refreshState, so clearing both value
        // fields refills the first one with its default.
        firstValueField.addFocusListener(this);
        secondValueField = new IntegerField(LocalizedText.codeTable[ValueTable.values[1915] - 259] == LocalizedText.codeTable[ValueTable.values[437] - 131]);
        secondValueField.setText(widget.secondValue);
        secondValueField.setHorizontalAlignment(SwingConstants.RIGHT);
        secondValueField.setEnabled(enableCheckBox.isSelected());
        secondValueField.addFocusListener(this);
        firstTextField = new DateHintField();
        firstTextField.setText(widget.dateFrom);
        // A text field is enabled only when the text radio is both enabled and selected, the same
        // condition refreshState uses.
        firstTextField.setEnabled(textModeRadio.isEnabled() && textModeRadio.isSelected());
        firstTextField.addFocusListener(this);
        secondTextField = new DateHintField();
        secondTextField.setText(widget.dateTo);
        secondTextField.setEnabled(textModeRadio.isEnabled() && textModeRadio.isSelected());
        secondTextField.addFocusListener(this);
        pathField = new JTextField();
        pathField.setText(widget.customText);
        // Pressing Enter in this field fires actionPerformed; no branch matches pathField, so only
        // the showFooter write and refreshState run.
        pathField.addActionListener(this);
        fixedValueCheckBox = new JCheckBox();
        fixedValueCheckBox.setSelected(widget.useCustomValue);
        fixedValueCheckBox.addActionListener(this);
        fixedValueField = new IntegerField();
        fixedValueField.setValue(widget.customValue);
        fixedValueField.setHorizontalAlignment(SwingConstants.RIGHT);
        // The constructor sets only the enabled state here, whereas the checkbox handler in
        // actionPerformed toggles both enabled and editable.
        fixedValueField.setEnabled(fixedValueCheckBox.isSelected());
        pathField.setEnabled(!fixedValueCheckBox.isSelected());
        valueTextField = new JTextField();
        valueTextField.setText(widget.customText2);
        valueTextField.addActionListener(this);
        dynamicCheckBox = new JCheckBox();
        dynamicCheckBox.setSelected(widget.useCustomValue2);
        dynamicCheckBox.addActionListener(this);
        dynamicValueField = new IntegerField();
        dynamicValueField.setValue(widget.customValue2);
        dynamicValueField.setHorizontalAlignment(SwingConstants.RIGHT);
        dynamicValueField.setEnabled(dynamicCheckBox.isSelected());
        valueTextField.setEnabled(!dynamicCheckBox.isSelected());
        extraCheckBox = new JCheckBox();
        extraCheckBox.setSelected(widget.showFooter);
        extraCheckBox.addActionListener(this);
        // Outer vertical container into which every section and spacer is added before the whole
        // thing is passed to addComponent.
        guardObjects[11 + ValueTable.values[1282]] = new JPanel();
        ((JPanel)guardObjects[ValueTable.values[1194] - 178]).setLayout(new BoxLayout((JPanel)guardObjects[ValueTable.values[963] - 233], BoxLayout.Y_AXIS));

        // panel3 is a local alias for the container; it is reloaded from guardObjects before each
        // later section is appended.
        JPanel panel3 = (JPanel)guardObjects[ValueTable.values[971] - 265];
        if(guardObjects != null && this.guardObjects[0] != null)
        {
            ((ThemeDefaults)this.guardObjects[0]).guardCounts[0] = 1;
        }

        new ComponentFactory(this.owner);
        // First titled section: primary checkbox row, enable row, date-mode row, numeric range
        // row, text-mode row and text range row, separated by vertical struts.
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setBorder(makeTitledBorder(LocalizedText.unshift(LocalizedText.encodedTexts[964 + ValueTable.values[736]])));

        panel.add(buildRow(this.primaryCheckBox, new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[766 + ValueTable.values[1498]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[894] - 331]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[474] - 5]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1570] - 320]) + LocalizedText.unshift(LocalizedText.encodedTexts[971 + ValueTable.values[764]]))));
        panel.add(Box.createVerticalStrut(LocalizedText.codeTable[11 + ValueTable.values[1705]]));
        panel.add(buildRow(this.enableCheckBox, new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[1036 + ValueTable.values[1044]]))));
        panel.add(Box.createVerticalStrut(LocalizedText.codeTable[17 + ValueTable.values[1958]]));
        // The fresh BlankCheckBox takes the first slot of the row, the slot that holds a real
        // checkbox in the two rows above, so the radio sits in the second slot.
        panel.add(
                buildRow(new BlankCheckBox(), this.dateModeRadio,
                        new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1539] - 135]) + LocalizedText.unshift(LocalizedText.encodedTexts[44 + ValueTable.values[1775]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[2019]]) + LocalizedText.unshift(LocalizedText.encodedTexts[754 + ValueTable.values[1620]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[545] - 247]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[782] - 62]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1354] - 129]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[83] - 199]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[969]]) + LocalizedText.unshift(LocalizedText.encodedTexts[891 + ValueTable.values[825]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1214] - 45]) + LocalizedText.unshift(LocalizedText.encodedTexts[8 + ValueTable.values[152]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1451] - 304]) + LocalizedText.unshift(LocalizedText.encodedTexts[39 + ValueTable.values[1500]]) + LocalizedText.unshift(LocalizedText.encodedTexts[665 + ValueTable.values[643]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[533] - 85]))));
        // The numeric range row has more pieces than either buildRow overload supports, so it is
        // assembled by hand: two BlankCheckBoxes, first field, label, second field, glue, a boxed
        // label and glue.
        BlankCheckBox localBlankCheckBox = new BlankCheckBox();
        BlankCheckBox localBlankCheckBox1 = new BlankCheckBox();
        IntegerField localIntegerField = this.firstValueField;
        JLabel localJLabel1 = new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1231]]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[662]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[26] - 65]));
        IntegerField localIntegerField1 = this.secondValueField;
        JLabel localJLabel2 = new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1119] - 174]));
        Box localBox = ComponentFactory.wrapInBox(localJLabel2);
        JPanel localJPanel1;
        (localJPanel1 = new JPanel()).setLayout(new BoxLayout(localJPanel1, 0));
        localJPanel1.add(localBlankCheckBox);
        localJPanel1.add(Box.createRigidArea(new Dimension(LocalizedText.codeTable[17 + ValueTable.values[1927]], LocalizedText.codeTable[ValueTable.values[248] - 113])));
        localJPanel1.add(localBlankCheckBox1);
        localJPanel1.add(Box.createRigidArea(new Dimension(LocalizedText.codeTable[ValueTable.values[989] - 273], LocalizedText.codeTable[5 + ValueTable.values[1840]])));
        localJPanel1.add(localIntegerField);
        localJPanel1.add(Box.createRigidArea(new Dimension(LocalizedText.codeTable[17 + ValueTable.values[755]], LocalizedText.codeTable[ValueTable.values[1005] - 263])));
        localJPanel1.add(localJLabel1);
        localJPanel1.add(Box.createRigidArea(new Dimension(LocalizedText.codeTable[ValueTable.values[335] - 252], LocalizedText.codeTable[5 + ValueTable.values[478]])));
        localJPanel1.add(localIntegerField1);
        localJPanel1.add(Box.createHorizontalGlue());
        // Placed between two glues, the boxed label sits in the row's spare width instead of being
        // packed against the second field.
        localJPanel1.add(localBox);
        localJPanel1.add(Box.createHorizontalGlue());
        panel.add(localJPanel1);
        panel.add(Box.createVerticalStrut(LocalizedText.codeTable[17 + ValueTable.values[918]]));
        panel.add(
                buildRow(new BlankCheckBox(), this.textModeRadio,
                        ComponentFactory.wrapInBox(
                                new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1397] - 30]) + LocalizedText.unshift(LocalizedText.encodedTexts[44 + ValueTable.values[845]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1216]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1009 + ValueTable.values[843]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[290]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[363] - 229]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[751]]) + LocalizedText.unshift(LocalizedText.encodedTexts[55 + ValueTable.values[1342]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1420] - 109]) + LocalizedText.unshift(LocalizedText.encodedTexts[44 + ValueTable.values[1241]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[279]]) + LocalizedText.unshift(LocalizedText.encodedTexts[9 + ValueTable.values[952]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[27]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1062 + ValueTable.values[1958]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1930] - 72]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1458] - 229]) + LocalizedText.unshift(LocalizedText.encodedTexts[927 + ValueTable.values[1874]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[359]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[961] - 162]) + LocalizedText.unshift(LocalizedText.encodedTexts[21 + ValueTable.values[919]])))));
        // New BlankCheckBox instances are needed because a Swing component can belong to only one
        // container; adding the earlier ones again would remove them from the row above.
        localBlankCheckBox = new BlankCheckBox();
        localBlankCheckBox1 = new BlankCheckBox();
        DateHintField localDateHintField = this.firstTextField;
        // The label between the two date fields is built from several decoded fragments joined
        // together.
        JLabel localJLabel3 = new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[132]]) + LocalizedText.unshift(LocalizedText.encodedTexts[44 + ValueTable.values[845]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[956] - 262]) + LocalizedText.unshift(LocalizedText.encodedTexts[39 + ValueTable.values[1460]]) + LocalizedText.unshift(LocalizedText.encodedTexts[683 + ValueTable.values[906]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[445] - 177]));
        DateHintField localDateHintField1 = this.secondTextField;
        JPanel localJPanel2;
        (localJPanel2 = new JPanel()).setLayout(new BoxLayout(localJPanel2, 0));
        localJPanel2.add(localBlankCheckBox);
        localJPanel2.add(Box.createRigidArea(new Dimension(LocalizedText.codeTable[17 + ValueTable.values[1013]], LocalizedText.codeTable[ValueTable.values[1673] - 311])));
        localJPanel2.add(localBlankCheckBox1);
        localJPanel2.add(Box.createRigidArea(new Dimension(LocalizedText.codeTable[17 + ValueTable.values[855]], LocalizedText.codeTable[ValueTable.values[643] - 384])));
        localJPanel2.add(localDateHintField);
        localJPanel2.add(Box.createRigidArea(new Dimension(LocalizedText.codeTable[ValueTable.values[1225] - 94], LocalizedText.codeTable[ValueTable.values[439] - 199])));
        localJPanel2.add(localJLabel3);
        localJPanel2.add(Box.createRigidArea(new Dimension(LocalizedText.codeTable[ValueTable.values[975] - 335], LocalizedText.codeTable[5 + ValueTable.values[709]])));
        localJPanel2.add(localDateHintField1);
        localJPanel2.add(Box.createHorizontalGlue());
        panel.add(localJPanel2);
        // The finished first section goes into the outer container, followed by a vertical strut
        // that separates it from the next section.
        panel3.add(panel);
        panel3 = (JPanel)guardObjects[ValueTable.values[545] - 237];
        panel3.add(Box.createVerticalStrut(LocalizedText.codeTable[24 + ValueTable.values[176]]));

        panel3 = (JPanel)guardObjects[ValueTable.values[468] - 85];
        if(guardObjects != null && this.guardObjects[0] != null)
        {
            ((ThemeDefaults)this.guardObjects[0]).guardObjects[5] = this;
        }

        // Second titled section: a label, the free-text pathField, then a checkbox row that
        // switches to fixedValueField, and a row holding that number field.
        new ComponentFactory(this.owner);
        panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setBorder(makeTitledBorder(LocalizedText.unshift(LocalizedText.encodedTexts[845 + ValueTable.values[1470]])));
        panel.add(ComponentFactory.wrapInBox(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[724 + ValueTable.values[1622]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[531] - 324]) + LocalizedText.unshift(LocalizedText.encodedTexts[974 + ValueTable.values[662]]))));
        panel.add(this.pathField);
        panel.add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[823] - 249]));
        panel.add(
                buildRow(this.fixedValueCheckBox,
                        new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[792]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1483] - 76]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[347] - 35]) + LocalizedText.unshift(LocalizedText.encodedTexts[921 + ValueTable.values[1389]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1277] - 102]) + LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[161]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[145]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[366] - 96]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1945] - 183]) + LocalizedText.unshift(LocalizedText.encodedTexts[888 + ValueTable.values[651]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[583] - 322]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[961] - 154]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1563]]) + LocalizedText.unshift(LocalizedText.encodedTexts[39 + ValueTable.values[342]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1037 + ValueTable.values[1206]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1552] - 121]))));
        // BlankCheckBox again takes the checkbox slot so the number field appears in the second
        // slot, under the label of the checkbox row.
        panel.add(
                buildRow(new BlankCheckBox(), this.fixedValueField,
                        new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[569] - 159]))));
        panel3.add(panel);
        panel3 = (JPanel)guardObjects[11 + ValueTable.values[1664]];
        panel3.add(Box.createVerticalStrut(LocalizedText.codeTable[24 + ValueTable.values[1375]]));
        // Third titled section, built the same way as the second but for valueTextField,
        // dynamicCheckBox and dynamicValueField.
        panel3 = (JPanel)guardObjects[11 + ValueTable.values[187]];
        new ComponentFactory(this.owner);
        panel = new JPanel();
        panel.setBorder(makeTitledBorder(LocalizedText.unshift(LocalizedText.encodedTexts[989 + ValueTable.values[1718]])));
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(ComponentFactory.wrapInBox(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[633 + ValueTable.values[517]]))));
        panel.add(this.valueTextField);
        panel.add(Box.createVerticalStrut(LocalizedText.codeTable[17 + ValueTable.values[116]]));
        panel.add(
                buildRow(this.dynamicCheckBox,
                        new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1510] - 58]) + LocalizedText.unshift(LocalizedText.encodedTexts[44 + ValueTable.values[329]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1453] - 227]) + LocalizedText.unshift(LocalizedText.encodedTexts[990 + ValueTable.values[209]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1431]]) + LocalizedText.unshift(LocalizedText.encodedTexts[55 + ValueTable.values[142]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1839] - 124]) + LocalizedText.unshift(LocalizedText.encodedTexts[842 + ValueTable.values[1723]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2010] - 270]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1183]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1387] - 98]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[491] - 168]) + LocalizedText.unshift(LocalizedText.encodedTexts[986 + ValueTable.values[580]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[496] - 76]))));
        panel.add(
                buildRow(new BlankCheckBox(), this.dynamicValueField,
                        new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[696] - 225]))));
        panel3.add(panel);
        panel3 = (JPanel)guardObjects[ValueTable.values[941] - 286];
        panel3.add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[321] - 273]));
        // Bottom row without a title: an empty border gives padding, and
        // ComponentFactory.createRow pairs extraCheckBox with its label.
        panel3 = (JPanel)guardObjects[ValueTable.values[496] - 102];
        new ComponentFactory(this.owner);
        panel = new JPanel();
        panel.setBorder(BorderFactory.createEmptyBorder(LocalizedText.codeTable[ValueTable.values[570] - 164], LocalizedText.codeTable[ValueTable.values[721] - 396], LocalizedText.codeTable[ValueTable.values[2035] - 99], LocalizedText.codeTable[3 + ValueTable.values[183]]));
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        panel.add(ComponentFactory.createRow(this.extraCheckBox, new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[35 + ValueTable.values[1066]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1083]]) + LocalizedText.unshift(LocalizedText.encodedTexts[881 + ValueTable.values[902]]))));
        panel3.add(panel);
        panel3 = (JPanel)guardObjects[11 + ValueTable.values[317]];
        // addComponent, inherited from TextFieldDialog, takes the complete container; pack must
        // follow it so the window is sized from the finished layout.
        addComponent(panel3);
        pack();
        // Runs once before the dialog is shown, so empty fields get their defaults and the enabled
        // cascade is applied to the initial state.
        refreshState();
        // Slot 0 receives its ThemeDefaults only after layout and the first refresh are complete.
        guardObjects[0] = new ThemeDefaults();
    }

    /**
     * Fills defaults into empty inputs, then recomputes enabled states in cascade order: enable
     * checkbox, then both radios, then the four fields.
     */
    private void refreshState()
    {
        // When the text lengths of both value fields equal the lengths read from codeTable, the
        // first field is set to a codeTable value; the second field is never changed here.
        if(firstValueField.getText().length() == LocalizedText.codeTable[5 + ValueTable.values[1956]] && secondValueField.getText().length() == LocalizedText.codeTable[5 + ValueTable.values[2018]]) {
            firstValueField.setValue(LocalizedText.codeTable[ValueTable.values[1989] - 33]);
        }
        if(firstTextField.getText().length() == LocalizedText.codeTable[5 + ValueTable.values[1701]] && secondTextField.getText().length() == LocalizedText.codeTable[5 + ValueTable.values[59]])
        {
            // Calendar.getInstance gives the current time in the default time zone and locale; the
            // pattern is assembled from decoded fragments, and only the first date field receives
            // the formatted date.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpledateformat = new SimpleDateFormat(LocalizedText.unshift(LocalizedText.encodedTexts[88 + ValueTable.values[1517]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1661]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1046 + ValueTable.values[1335]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1692] - 11]) + LocalizedText.unshift(LocalizedText.encodedTexts[87 + ValueTable.values[1691]]));
            String s = simpledateformat.format(calendar.getTime());
            firstTextField.setText(s);
        }
        dateModeRadio.setEnabled(enableCheckBox.isSelected());
        textModeRadio.setEnabled(enableCheckBox.isSelected());
        // Fields check isEnabled as well as isSelected, so clearing enableCheckBox disables all
        // four fields while the radio selection itself is kept for when it is checked again.
        firstValueField.setEnabled(dateModeRadio.isEnabled() && dateModeRadio.isSelected());
        secondValueField.setEnabled(dateModeRadio.isEnabled() && dateModeRadio.isSelected());
        firstTextField.setEnabled(textModeRadio.isEnabled() && textModeRadio.isSelected());
        secondTextField.setEnabled(textModeRadio.isEnabled() && textModeRadio.isSelected());
    }

    /**
     * Required by the focus listener interface; gaining focus changes nothing.
     */
    @Override
    public final void focusGained(FocusEvent focusevent)
    {
    }

    @Override
    public final void focusLost(FocusEvent focusevent)
    {
        // Registered on the two value fields and the two date fields, so each edit is followed by
        // default filling and the enabled cascade once the user leaves the field.
        refreshState();
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        // Dispatch compares the event source by identity against each control; the three
        // enable-related controls only need their states refreshed.
        if(actionevent.getSource() == enableCheckBox || actionevent.getSource() == dateModeRadio || actionevent.getSource() == textModeRadio) {
            refreshState();
        } else
        if(actionevent.getSource() == fixedValueCheckBox)
        {
            // Enabled and editable are toggled together so that the inactive field of the pair can
            // neither take focus nor be typed into.
            pathField.setEnabled(!fixedValueCheckBox.isSelected());
            pathField.setEditable(!fixedValueCheckBox.isSelected());
            fixedValueField.setEnabled(fixedValueCheckBox.isSelected());
            fixedValueField.setEditable(fixedValueCheckBox.isSelected());
        } else
        if(actionevent.getSource() == dynamicCheckBox)
        {
            valueTextField.setEnabled(!dynamicCheckBox.isSelected());
            valueTextField.setEditable(!dynamicCheckBox.isSelected());
            dynamicValueField.setEnabled(dynamicCheckBox.isSelected());
            dynamicValueField.setEditable(dynamicCheckBox.isSelected());
        } else
        if(actionevent.getSource() == okButton)
        {
            widget.config.flag = primaryCheckBox.isSelected();
            widget.hasPrimary = enableCheckBox.isSelected();
            // primaryMode gets one codeTable value when date mode is selected and another value in
            // every other case, including when neither radio is selected.
            if(dateModeRadio.isSelected()) {
                widget.primaryMode = LocalizedText.codeTable[ValueTable.values[890] - 203];
            } else {
                widget.primaryMode = LocalizedText.codeTable[ValueTable.values[841] - 70];
            }
            // Text values are trimmed before storing, so surrounding spaces typed by the user
            // never reach the widget.
            widget.firstValue = new String(firstValueField.getText().trim());
            widget.secondValue = new String(secondValueField.getText().trim());
            widget.dateFrom = new String(firstTextField.getText().trim());
            widget.dateTo = new String(secondTextField.getText().trim());
            widget.customText = new String(pathField.getText().trim());
            widget.useCustomValue = fixedValueCheckBox.isSelected();
            // The number fields are read with getIntValue, while the range fields above are stored
            // as their raw trimmed text.
            widget.customValue = fixedValueField.getIntValue();
            widget.customText2 = new String(valueTextField.getText().trim());
            widget.useCustomValue2 = dynamicCheckBox.isSelected();
            widget.customValue2 = dynamicValueField.getIntValue();
            // clampValues runs only after every field has been assigned, so it works on the new
            // values as a whole, and dispose follows it.
            widget.clampValues();
            dispose();
        } else if(actionevent.getSource() == cancelButton) {
            dispose();
        }
        // Runs after every branch, including Cancel and after OK has disposed the dialog, so the
        // footer flag follows the checkbox even when the dialog is cancelled.
        widget.showFooter = extraCheckBox.isSelected();
        refreshState();
    }
}
