/*
 * Edits an XmlBoundSetting: two text values, two flags, a level chosen between the setting's
 * minimum and maximum, and an extra text value, alongside the caption field from TextFieldDialog.
 * The constructor only stores the setting. buildUi creates, fills and lays out the widgets in
 * titled groups, so it has to run before actionPerformed can read them. OK copies every widget
 * back to the setting, trimming text values, and closes; Cancel closes without changes. The pick
 * button passes its screen position to onButtonLocated.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PreferencesDialog extends TextFieldDialog {
    /**
     * buildUi reads this setting to fill the widgets, and actionPerformed writes to it only on OK.
     */
    public XmlBoundSetting settings;
    private JTextField nameField;
    /**
     * enabledBox is saved to settings.config.flag and pinnedBox to settings.enabled, so the names
     * do not match their target fields.
     */
    private JCheckBox enabledBox;
    private JCheckBox pinnedBox;
    /**
     * buildUi creates a chooser and later replaces it; this field ends up holding the replacement.
     */
    public IntRangeComboBox sizeChooser;
    public JTextField extraField;
    private JButton pickButton;
    /**
     * Text for the pick button. buildUi reads it once, so it has to be set before buildUi for the
     * button to show anything other than the empty default.
     */
    public String label;
    private Object[] slots12;
    private int[] counts;
    /**
     * Built once from table text in the static initializer.
     */
    private static String header;

    /**
     * Empty hook that receives the pick button's screen position; a subclass overrides it to
     * react.
     */
    protected void onButtonLocated(Point location) {
    }

    /**
     * On OK, each text value is trimmed and copied into a new String before storing, and the level
     * is read from sizeChooser's current value. The dialog closes once all six targets have been
     * written.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == okButton) {
            settings.label2 = new String(nameField.getText().trim());
            settings.config.caption = new String(textField.getText().trim());
            settings.config.flag = enabledBox.isSelected();
            settings.enabled = pinnedBox.isSelected();
            settings.level = sizeChooser.getValue();
            settings.value = new String(extraField.getText().trim());
            dispose();
        } else {
            if (event.getSource() == cancelButton) {
                dispose();
                return;
            }
            // getLocationOnScreen requires the button to be showing, which is true while the user
            // can click it.
            if (event.getSource() == pickButton) {
                onButtonLocated(pickButton.getLocationOnScreen());
                return;
            }
        }
    }

    /**
     * Allocates slots12 and counts with table-derived sizes and puts an ImageValue in slot 0. No
     * widgets exist yet; buildUi creates them.
     */
    public PreferencesDialog(JFrame frame, AppContext model, String title, XmlBoundSetting settings) {
        super(frame, model, title);
        this.slots12 = new Object[10 + IndexTable.values[848]];
        this.counts = new int[IndexTable.values[1831] - 266];
        this.settings = settings;
        label = "";
        slots12[0] = new ImageValue();
    }

    /**
     * Fills the widgets from settings before laying them out: the trimmed name, the caption, both
     * flags, and the extra text with its caret moved to a table-derived position.
     */
    protected final void buildUi() {
        if (slots12 != null && slots12[0] != null) ((ImageValue) slots12[0]).intSlots[0] = 1;

        nameField = new JTextField();

        nameField.setFont(FontUtils.defaultFont());
        nameField.requestFocus(EncodedStrings.codeTable[97 + IndexTable.values[1004]] == EncodedStrings.codeTable[200 + IndexTable.values[765]]);
        nameField.setText(new String(settings.label2.trim()));

        textField.setText(settings.config.caption);

        enabledBox = ComponentFactory.createCheckBox(settings.config.flag, this);
        pinnedBox = ComponentFactory.createCheckBox(settings.enabled, this);
        // This first chooser is the one that receives the item listener.
        sizeChooser = new IntRangeComboBox(settings.minLevel(), settings.maxLevel(), EncodedStrings.unshift(EncodedStrings.encodedTexts[982 + IndexTable.values[1299]]));

        sizeChooser.addItemListener(this);
        pickButton = ComponentFactory.createButton(label, "", this);
        extraField = ComponentFactory.createTextField(settings.value);
        extraField.setCaretPosition(EncodedStrings.codeTable[5 + IndexTable.values[1227]]);

        PreferencesDialog self = this;
        JPanel panel;
        (panel = new JPanel()).setBorder(makeTitledBorder(EncodedStrings.unshift(EncodedStrings.encodedTexts[964 + IndexTable.values[1614]])));
        panel.setLayout(new BoxLayout(panel, 1));

        panel.add(ComponentFactory.createRow(self.enabledBox, new JLabel(
                EncodedStrings.unshift(EncodedStrings.encodedTexts[983 + IndexTable.values[1137]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[1087]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[55 + IndexTable.values[951]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[105] - 378]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[598 + IndexTable.values[280]]))));
        panel.add(Box.createVerticalStrut(EncodedStrings.codeTable[IndexTable.values[1368] - 132]));

        panel.add(ComponentFactory.createRow(self.pinnedBox, new JLabel(
                EncodedStrings.unshift(EncodedStrings.encodedTexts[983 + IndexTable.values[659]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[303]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[493] - 179]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[2026] - 396]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[649 + IndexTable.values[1638]]))));
        panel.add(Box.createVerticalStrut(EncodedStrings.codeTable[24 + IndexTable.values[868]]));

        int level = self.settings.level;
        int maxLevel = self.settings.maxLevel();
        int minLevel = self.settings.minLevel();
        int max = maxLevel;
        int current = level;
        // Builds a new chooser over the same minimum and maximum, sizes it with a prototype value
        // and sets it to the stored level. This replacement is the one placed in the panel and
        // read on OK.
        self.sizeChooser = new IntRangeComboBox(minLevel, max, EncodedStrings.unshift(EncodedStrings.encodedTexts[982 + IndexTable.values[950]]));
        self.sizeChooser.setPrototypeDisplayValue(EncodedStrings.codeTable[44 + IndexTable.values[1729]]);
        self.sizeChooser.setValue(current);

        // A left-aligned flow row (alignment 0) holding the level label, a strut and the chooser.
        JPanel panel1;
        (panel1 = new JPanel()).setLayout(new FlowLayout(0, EncodedStrings.codeTable[5 + IndexTable.values[1680]], EncodedStrings.codeTable[5 + IndexTable.values[1152]]));

        panel1.add(ComponentFactory.wrapInBox(new JLabel(
                EncodedStrings.unshift(EncodedStrings.encodedTexts[679 + IndexTable.values[422]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[227]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[666 + IndexTable.values[1903]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[1389] - 63]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[675 + IndexTable.values[1907]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[751 + IndexTable.values[382]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[10 + IndexTable.values[1894]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[777 + IndexTable.values[1426]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[604 + IndexTable.values[853]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[1570] - 239]))));

        panel1.add(Box.createHorizontalStrut(EncodedStrings.codeTable[IndexTable.values[1533] - 302]));
        panel1.add(self.sizeChooser);

        panel.add(panel1);
        panel.add(Box.createVerticalStrut(EncodedStrings.codeTable[IndexTable.values[1275] - 204]));

        // Label on the west; on the east, a horizontal box whose glue pushes the pick button to
        // the right edge. The extra text field sits below this row.
        JPanel panel2;
        (panel2 = new JPanel()).setLayout(new BorderLayout());
        panel2.add(new JLabel(
                EncodedStrings.unshift(EncodedStrings.encodedTexts[585 + IndexTable.values[1045]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[1582]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1003 + IndexTable.values[284]])), "West");
        JButton button = self.pickButton;
        Box box;
        (box = Box.createHorizontalBox()).add(Box.createHorizontalGlue());
        box.add(button);
        panel2.add(box, "East");

        panel.add(panel2);
        panel.add(self.extraField);

        // Groups are added top to bottom: the settings group, a spacer, the name group, a spacer,
        // then the caption group.
        addComponent(panel);
        addComponent(Box.createVerticalStrut(EncodedStrings.codeTable[24 + IndexTable.values[1820]]));

        if (slots12 != null && self.slots12[0] != null)
            ((ImageValue) self.slots12[0]).objectSlots[5] = self;

        new ComponentFactory(self.model);

        // Name group: a titled vertical box with a label above nameField.
        JPanel panel3;
        (panel3 = new JPanel()).setBorder(makeTitledBorder(EncodedStrings.unshift(EncodedStrings.encodedTexts[984 + IndexTable.values[1381]])));
        panel3.setLayout(new BoxLayout(panel3, 1));

        panel3.add(ComponentFactory.wrapInBox(
                new JLabel(EncodedStrings.unshift(EncodedStrings.encodedTexts[985 + IndexTable.values[393]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[1416]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[806 + IndexTable.values[146]]))));

        panel3.add(Box.createVerticalStrut(EncodedStrings.codeTable[IndexTable.values[437] - 188]));
        panel3.add(self.nameField);

        addComponent(panel3);
        addComponent(Box.createVerticalStrut(EncodedStrings.codeTable[IndexTable.values[1534] - 24]));

        PreferencesDialog self1 = this;

        new ComponentFactory(self1.model);

        // Caption group: the same pattern, using the inherited textField. The final pack sizes the
        // dialog to fit all three groups.
        JPanel panel4;
        (panel4 = new JPanel()).setBorder(makeTitledBorder(EncodedStrings.unshift(EncodedStrings.encodedTexts[989 + IndexTable.values[508]])));
        panel4.setLayout(new BoxLayout(panel4, 1));

        panel4.add(ComponentFactory.wrapInBox(new JLabel(EncodedStrings.unshift(EncodedStrings.encodedTexts[990 + IndexTable.values[763]]))));

        panel4.add(Box.createVerticalStrut(EncodedStrings.codeTable[IndexTable.values[437] - 188]));
        panel4.add(self1.textField);

        addComponent(panel4);
        pack();
    }

    static {
        // header is built once, when the class loads, from table text.
        header = EncodedStrings.unshift(EncodedStrings.encodedTexts[657 + IndexTable.values[984]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[896]])
                + EncodedStrings.unshift(EncodedStrings.encodedTexts[640 + IndexTable.values[149]]) + EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[1357]])
                + EncodedStrings.unshift(EncodedStrings.encodedTexts[860 + IndexTable.values[837]]);

        new StringBuilder().append(header).append(EncodedStrings.unshift(EncodedStrings.encodedTexts[IndexTable.values[1261] - 142])).append(EncodedStrings.unshift(EncodedStrings.encodedTexts[693 + IndexTable.values[1116]]));
        new StringBuilder().append(header).append(EncodedStrings.unshift(EncodedStrings.encodedTexts[1 + IndexTable.values[239]])).append(EncodedStrings.unshift(EncodedStrings.encodedTexts[671 + IndexTable.values[79]]));
    }
}
