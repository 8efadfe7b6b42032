/*
 * Lets the user edit a PropertyText through a white panel in which three combo boxes choose
 * entries from an EntryTable and three text fields edit the model's label, hint and text. The
 * model's integer value packs the three combo positions; the constructor and refresh unpack it by
 * division and remainder to position the combos, and actionPerformed packs a new choice back when
 * the dash flag is set. When two combos land on the same entry id, another combo is moved through
 * a SelectIndexTask posted to the event thread. Key events copy field text into the model, focus
 * loss also writes the model's stored text back into the fields and refreshes the WidgetConfig,
 * and two labels are reformatted after each edit.
 */
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

// Panel with three combo boxes and three text fields editing a PropertyText,
// plus two labels showing formatted dates.
public final class DatePickerPanel extends JPanel implements ActionListener, FocusListener, KeyListener {
    /**
     * Owner editor; it formats the two date labels and is refreshed when a field loses focus.
     */
    private WidgetConfig   data;

    /**
     * Edited model: its value holds the packed combo positions, and its label, hint and text
     * mirror fieldB, fieldC and fieldR.
     */
    private PropertyText model;

    /**
     * Source of the combo entries; each combo lists entry labels in entries order, and selectLater
     * scans entries by that same order.
     */
    private EntryTable   list;

    /**
     * Each combo sets one packed part of the model value; actionPerformed reacts when two of them
     * select the same entry id.
     */
    private TextComboBox   firstCombo;

    private TextComboBox   secondCombo;

    private TextComboBox   thirdCombo;

    /**
     * Text fields bound to the model's label, hint and text, with this panel as key and focus
     * listener.
     */
    private JTextField fieldB;

    private JTextField fieldC;

    private JTextField fieldR;

    /**
     * Labels showing dates formatted by formatDate, updated after every edit.
     */
    private JLabel mlabel;

    private JLabel ylabel;

    /**
     * Gates repacking in actionPerformed; when false, combo changes only reformat the labels. It
     * is set from table comparisons in the constructor and refresh.
     */
    private boolean dash;

    /**
     * Holds the grid panel and its ScaledGridLayout built by the constructor.
     */
    private Object[] slots30;
    
    /**
     * Scratch space in the constructor for the model value and its three unpacked parts.
     */
    private int[] counts;

    @Override
    public final void focusGained(FocusEvent e) {}

    // Picks the last entry whose height matches neither id and selects it on the event thread.
    private void selectLater(TextComboBox combo, int i, int j) {
        EntryTable l = this.list;
        int secondIndexCopy = j;
        int currentIndexCopy = i;
        EntryTable listCopy = l;

        // Entry index used when the scan finds no entry whose height differs from both ids.
        int useIndex = LocalizedText.codeTable[ValueTable.values[596] - 360];

        // Scans entries downward from near the end and stops at the first match, so the highest
        // qualifying index wins.
        for (int k = l.entries.size() - LocalizedText.codeTable[ValueTable.values[698] - 182]; k >= LocalizedText.codeTable[5 + ValueTable.values[296]]; k--) {
            if (((DateFieldFormat) listCopy.entries.get(k)).height != currentIndexCopy && ((DateFieldFormat) listCopy.entries.get(k)).height != secondIndexCopy) {
                useIndex = k;

                break;
            }
        }

        final TextComboBox combo1 = combo;
        final int index = useIndex;
        // invokeLater runs the selection after the current event is handled, so it is not applied
        // inside the actionPerformed call that caused it; SelectIndexTask subtracts a table offset
        // from the entries index before selecting.
        SwingUtilities.invokeLater(new SelectIndexTask(this, combo1, index));
    }

    /**
     * Formats a date in the current year for the given Calendar month and day; Calendar is lenient
     * by default, so an out-of-range day rolls over rather than failing, and the two table values
     * go straight to formatTimeRange.
     */
    private String formatDate(int month, int day) {
        Calendar calIni = Calendar.getInstance();
        int year = calIni.get(Calendar.YEAR);
        calIni.set(year, month, day);
        return this.data.formatTimeRange(calIni, LocalizedText.codeTable[ValueTable.values[1437] - 287], LocalizedText.codeTable[ValueTable.values[1619] - 361]);
    }

    public DatePickerPanel(WidgetConfig formatEditor, PropertyText dateField, EntryTable dateFormatter) {
        slots30 = new Object[ValueTable.values[2041] -356];
        counts = new int[17 + ValueTable.values[1557]];
        this.data = formatEditor;
        this.model = dateField;
        this.list = dateFormatter;
        // Each combo is filled from list as it is created, so the setSelectedIndex calls at the
        // end have entries to select.
        this.firstCombo = createCombo();
        // Every text field starts from PropertyText.emptyText and gets this panel as key and focus
        // listener.
        this.fieldB = new JTextField(PropertyText.emptyText);
        this.fieldB.setColumns(LocalizedText.codeTable[ValueTable.values[1124] - 227]);
        this.fieldB.addKeyListener(this);
        this.fieldB.addFocusListener(this);
        this.secondCombo = createCombo();
        this.fieldC = new JTextField(PropertyText.emptyText);
        this.fieldC.setColumns(LocalizedText.codeTable[17 + ValueTable.values[884]]);
        this.fieldC.addKeyListener(this);
        this.fieldC.addFocusListener(this);
        this.thirdCombo = createCombo();
        this.fieldR = new JTextField(PropertyText.emptyText);
        this.fieldR.setColumns(LocalizedText.codeTable[ValueTable.values[1516] - 172]);
        this.fieldR.addKeyListener(this);
        this.fieldR.addFocusListener(this);
        this.mlabel = new JLabel("");
        this.ylabel = new JLabel("");
        // dash starts from a table comparison; refresh reassigns it later.
        this.dash = (LocalizedText.codeTable[69 + ValueTable.values[705]] == LocalizedText.codeTable[69 + ValueTable.values[1322]]);
        setLayout(new FlowLayout(FlowLayout.LEFT, LocalizedText.codeTable[ValueTable.values[1165] - 55], LocalizedText.codeTable[ValueTable.values[624] - 27]));

        setBackground(Color.white);

        // The grid panel and its layout are stored in slots30; cells are added in order: captions,
        // empty spacer labels, the three combo and field pairs, then each date label after its
        // caption.
        slots30[10 + ValueTable.values[1805]] = new JPanel();

        slots30[ValueTable.values[46] -187] = new ScaledGridLayout(LocalizedText.codeTable[ValueTable.values[277] - 163], LocalizedText.codeTable[23 + ValueTable.values[367]] + LocalizedText.codeTable[3 + ValueTable.values[1852]]);
        ((ScaledGridLayout) slots30[ValueTable.values[541] -283]).setVgap(LocalizedText.codeTable[15 + ValueTable.values[1659]]);
        ((JPanel) slots30[ValueTable.values[1364] -388]).setLayout((ScaledGridLayout) slots30[11 + ValueTable.values[1379]]);
        ((JPanel) slots30[10 + ValueTable.values[859]]).setBackground(Color.white);
        ((JPanel) slots30[ValueTable.values[1495] -109]).add(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1290] - 90])));
        ((JPanel) slots30[10 + ValueTable.values[1904]]).add(new JLabel(""));
        ((JPanel) slots30[10 + ValueTable.values[191]]).add(new JLabel(""));
        ((JPanel) slots30[10 + ValueTable.values[722]]).add(new JLabel(""));
        ((JPanel) slots30[ValueTable.values[1847] -378]).add(new JLabel(""));
        ((JPanel) slots30[10 + ValueTable.values[1073]]).add(new JLabel(""));
        ((JPanel) slots30[ValueTable.values[126] -88]).add(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1914]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[763]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1846]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[90] - 133])));
        ((JPanel) slots30[10 + ValueTable.values[1820]]).add(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[86 + ValueTable.values[848]])));
        ((JPanel) slots30[ValueTable.values[1605] -339]).add(new JLabel(""));
        ((JPanel) slots30[10 + ValueTable.values[118]]).add(new JLabel(""));
        ((JPanel) slots30[10 + ValueTable.values[1575]]).add(this.firstCombo);
        ((JPanel) slots30[ValueTable.values[97] -319]).add(this.fieldB);
        ((JPanel) slots30[ValueTable.values[937] -272]).add(this.secondCombo);
        ((JPanel) slots30[ValueTable.values[1194] -179]).add(this.fieldC);
        ((JPanel) slots30[ValueTable.values[1132] -34]).add(this.thirdCombo);
        ((JPanel) slots30[ValueTable.values[1915] -323]).add(this.fieldR);
        ((JPanel) slots30[ValueTable.values[1636] -90]).add(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1084] - 230]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[233]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1570] - 320]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[34] - 63])));
        ((JPanel) slots30[10 + ValueTable.values[1038]]).add(this.mlabel);
        ((JPanel) slots30[10 + ValueTable.values[585]]).add(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[800]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[385] - 214]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1344]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[150] - 128]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[120] - 279])));
        ((JPanel) slots30[ValueTable.values[1920] -293]).add(this.ylabel);
        // The grid sits at the left of this FlowLayout panel, followed by horizontal glue.
        add((JPanel) slots30[10 + ValueTable.values[1922]]);

        add(Box.createHorizontalGlue());
        // Caches the model value and unpacks three parts from it by division and remainder with
        // table divisors; each part less a table offset becomes a combo index.
        counts[ValueTable.values[232] - 380] = dateField.value;
        counts[ValueTable.values[1220] -93] = counts[13 + ValueTable.values[1718]] / LocalizedText.codeTable[ValueTable.values[264] - 127];
        counts[ValueTable.values[686] - 75] = counts[ValueTable.values[644] - 289] % LocalizedText.codeTable[37 + ValueTable.values[1418]] / LocalizedText.codeTable[23 + ValueTable.values[1902]];
        counts[16 + ValueTable.values[974]] = counts[ValueTable.values[281] - 87] % LocalizedText.codeTable[ValueTable.values[867] - 100];

        // If a combo reports selection changes to its action listener, actionPerformed runs here
        // with the dash value set above.
        this.firstCombo.setSelectedIndex(counts[ValueTable.values[1159] - 167] - LocalizedText.codeTable[ValueTable.values[368] - 201]);
        this.secondCombo.setSelectedIndex(counts[ValueTable.values[1881] - 374] - LocalizedText.codeTable[11 + ValueTable.values[350]]);
        this.thirdCombo.setSelectedIndex(counts[16 + ValueTable.values[1791]] - LocalizedText.codeTable[11 + ValueTable.values[1135]]);
    }

    /**
     * Reloads every control from the model: the combos from the packed value, the fields from
     * label, hint and text, and both date labels.
     */
    public final void refresh() {
        // dash is assigned again after the combos are repositioned, so any action events these
        // setSelectedIndex calls raise run with this first value.
        this.dash = (LocalizedText.codeTable[72 + ValueTable.values[664]] == LocalizedText.codeTable[73 + ValueTable.values[1821]]);

        int value = this.model.value;
        this.firstCombo.setSelectedIndex(value / LocalizedText.codeTable[26 + ValueTable.values[1969]] - LocalizedText.codeTable[ValueTable.values[412] - 135]);
        this.secondCombo.setSelectedIndex(value % LocalizedText.codeTable[ValueTable.values[535] - 222] / LocalizedText.codeTable[ValueTable.values[1525] - 138] - LocalizedText.codeTable[ValueTable.values[1944] - 75]);
        this.thirdCombo.setSelectedIndex(value % LocalizedText.codeTable[ValueTable.values[1588] - 201] - LocalizedText.codeTable[ValueTable.values[1287] - 71]);

        this.dash = (LocalizedText.codeTable[ValueTable.values[308] - 32] == LocalizedText.codeTable[ValueTable.values[1238] - 191]);

        // Setting field text from code raises no key events, so the model is not rewritten here.
        this.fieldB.setText(this.model.getLabel());


        this.fieldC.setText(this.model.getHint());


        this.fieldR.setText(this.model.getText());


        // Each date label shows a fixed table month and day formatted for the current year.
        this.mlabel.setText(formatDate(LocalizedText.codeTable[ValueTable.values[1290] - 170], LocalizedText.codeTable[ValueTable.values[1835] - 227]));
        this.ylabel.setText(formatDate(LocalizedText.codeTable[ValueTable.values[1052] - 148], LocalizedText.codeTable[71 + ValueTable.values[829]]));
    }

    /**
     * Copies label and hint but not the text; during keyPressed the key being pressed has not yet
     * reached the field's document, so keyTyped and keyReleased repeat the copy with fieldR
     * included.
     */
    @Override
    public final void keyPressed(KeyEvent e) {
        this.model.setLabel(this.fieldB.getText());


        this.model.setHint(this.fieldC.getText());


        // Both labels are reformatted on every key event, even when the model did not change.
        this.mlabel.setText(formatDate(LocalizedText.codeTable[ValueTable.values[105] - 374], LocalizedText.codeTable[ValueTable.values[793] - 152]));
        this.ylabel.setText(formatDate(LocalizedText.codeTable[70 + ValueTable.values[1616]], LocalizedText.codeTable[71 + ValueTable.values[112]]));
    }


    /**
     * Creates a combo listing each entry label in entries order, with this panel as action
     * listener, so combo positions follow the order selectLater scans.
     */
    private TextComboBox createCombo() {
        TextComboBox combo = new TextComboBox();

        EntryTable l = this.list;
        ArrayList<String> labels = new ArrayList<String>();
        for (int i = LocalizedText.codeTable[ValueTable.values[602] - 317]; i < l.entries.size(); i++) {
            labels.add(((DateFieldFormat) l.entries.get(i)).label);
        }

        ArrayList<String> labelsCopy = labels;

        for (int j = LocalizedText.codeTable[ValueTable.values[1654] - 176]; j < labelsCopy.size(); j++) {
            combo.addItem((String) labelsCopy.get(j));
        }

        combo.addActionListener(this);

        return combo;
    }

    /**
     * Copies all three fields into the model, now including the effect of the released key.
     */
    @Override
    public final void keyReleased(KeyEvent e) {
        this.model.setLabel(this.fieldB.getText());


        this.model.setHint(this.fieldC.getText());


        this.model.setText(this.fieldR.getText());


        this.mlabel.setText(formatDate(LocalizedText.codeTable[ValueTable.values[252] - 231], LocalizedText.codeTable[ValueTable.values[1637] - 387]));
        this.ylabel.setText(formatDate(LocalizedText.codeTable[ValueTable.values[2026] - 327], LocalizedText.codeTable[71 + ValueTable.values[830]]));
    }

    /**
     * Writes each field into the model and reads it back, so the field shows the form the model
     * stored; the WidgetConfig refresh comes last so it sees all three updates.
     */
    @Override
    public final void focusLost(FocusEvent e) {
        this.model.setLabel(this.fieldB.getText());
        this.fieldB.setText(this.model.getLabel());

        this.model.setHint(this.fieldC.getText());
        this.fieldC.setText(this.model.getHint());


        // fieldR is written to the model and read back in the same way, since text can change
        // without a key event.
        this.model.setText(this.fieldR.getText());
        this.fieldR.setText(this.model.getText());


        this.data.refresh();
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Old packed value; its three parts become v2, v3 and v1 below.
        int value = this.model.value;

        if (this.dash) {
            // The value packs the three combo positions; a clash of ids swaps positions between combos.
            int v2 = value / LocalizedText.codeTable[37 + ValueTable.values[658]];
            int v3 = value % LocalizedText.codeTable[37 + ValueTable.values[195]] / LocalizedText.codeTable[ValueTable.values[1536] - 221];
            int v1 = value % LocalizedText.codeTable[ValueTable.values[1999] - 335];

            // New positions, each selected index plus a table offset to match the packed parts.
            int c2 = this.firstCombo.getSelectedIndex() + LocalizedText.codeTable[ValueTable.values[1456] - 153];
            int c3 = this.secondCombo.getSelectedIndex() + LocalizedText.codeTable[ValueTable.values[497] - 208];
            int c1 = this.thirdCombo.getSelectedIndex() + LocalizedText.codeTable[ValueTable.values[40] - 76];

            // Entry ids of the three selections, compared to detect two combos on the same entry.
            int p2 = this.list.idByName(this.firstCombo.getSelectedText());
            int p3 = this.list.idByName(this.secondCombo.getSelectedText());
            int p1 = this.list.idByName(this.thirdCombo.getSelectedText());

            if (e.getSource() == this.firstCombo) {
                // A clash with secondCombo keeps v1, places the new c2 and firstCombo's old part
                // v2, and drops v3; secondCombo is then moved to an entry whose height avoids both
                // ids p2 and p1.
                if (p2 == p3) {
                    value = v1 + c2 * LocalizedText.codeTable[ValueTable.values[643] - 352] + v2 * LocalizedText.codeTable[ValueTable.values[1676] - 135];
                    selectLater(this.secondCombo, p2, p1);
                } else if (p2 == p1) {
                    value = v2 + c2 * LocalizedText.codeTable[37 + ValueTable.values[705]] + v3 * LocalizedText.codeTable[24 + ValueTable.values[92]];
                    selectLater(this.thirdCombo, p2, p3);
                } else {
                    // No clash: the value is repacked from v1, c2 and v3, so only firstCombo's
                    // part changes.
                    value = v1 + c2 * LocalizedText.codeTable[37 + ValueTable.values[372]] + v3 * LocalizedText.codeTable[ValueTable.values[20] - 179];
                }
            } else if (e.getSource() == this.secondCombo) {
                // secondCombo follows the same pattern with c3 as the new position; a clash with
                // thirdCombo moves thirdCombo, avoiding ids p2 and p3.
                if (p3 == p2) {
                    value = v1 + c3 * LocalizedText.codeTable[24 + ValueTable.values[151]] + v3 * LocalizedText.codeTable[ValueTable.values[196] - 224];
                    selectLater(this.firstCombo, p3, p1);
                } else if (p3 == p1) {
                    value = v3 + c3 * LocalizedText.codeTable[ValueTable.values[1942] - 328] + v2 * LocalizedText.codeTable[37 + ValueTable.values[808]];
                    selectLater(this.thirdCombo, p2, p3);
                } else {
                    value = v1 + c3 * LocalizedText.codeTable[24 + ValueTable.values[457]] + v2 * LocalizedText.codeTable[ValueTable.values[991] - 59];
                }
            } else if (e.getSource() == this.thirdCombo) {
                // For thirdCombo the new position c1 is the unweighted term, while both clash
                // cases weight v1 and one other old part.
                if (p1 == p2) {
                    value = c1 + v1 * LocalizedText.codeTable[37 + ValueTable.values[973]] + v3 * LocalizedText.codeTable[ValueTable.values[1327] - 22];
                    selectLater(this.firstCombo, p1, p3);
                } else if (p1 == p3) {
                    value = c1 + v1 * LocalizedText.codeTable[24 + ValueTable.values[353]] + v2 * LocalizedText.codeTable[ValueTable.values[1622] - 224];
                    selectLater(this.secondCombo, p1, p2);
                } else {
                    value = c1 + v2 * LocalizedText.codeTable[37 + ValueTable.values[212]] + v3 * LocalizedText.codeTable[ValueTable.values[8] - 11];
                }
            }

            // The model changes only in dash mode; otherwise combo moves only refresh the labels.
            this.model.setValue(value);
        }

        this.mlabel.setText(formatDate(LocalizedText.codeTable[ValueTable.values[75] - 112], LocalizedText.codeTable[ValueTable.values[1421] - 282]));
        this.ylabel.setText(formatDate(LocalizedText.codeTable[ValueTable.values[1442] - 205], LocalizedText.codeTable[ValueTable.values[1686] - 234]));
    }

    /**
     * Same copy as keyReleased, so each keystroke writes the model more than once.
     */
    @Override
    public final void keyTyped(KeyEvent e) {
        this.model.setLabel(this.fieldB.getText());


        this.model.setHint(this.fieldC.getText());


        this.model.setText(this.fieldR.getText());


        this.mlabel.setText(formatDate(LocalizedText.codeTable[5 + ValueTable.values[37]], LocalizedText.codeTable[11 + ValueTable.values[1341]]));
        this.ylabel.setText(formatDate(LocalizedText.codeTable[70 + ValueTable.values[1326]], LocalizedText.codeTable[71 + ValueTable.values[1649]]));
    }
}
