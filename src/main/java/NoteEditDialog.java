/*
 * Builds a settings dialog that edits one CustomTextItem in place: its title, its description, a
 * count picked from a bounded combo box, and an enabled flag. The constructor copies the item's
 * values into the controls, groups them into titled panels stored in the components table, and
 * adds the assembled panel plus the inherited button bar to the dialog. Nothing is written back
 * while the user edits. On OK, actionPerformed copies all four values into the same item; Cancel
 * only closes the dialog and leaves the item unchanged.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public final class NoteEditDialog extends SettingsDialog {
    /**
     * The item passed by the caller; it is changed directly on OK, so the caller sees the edits
     * through its own reference without any return value.
     */
    private CustomTextItem source;
    private String title;
    
    private IntRangeComboBox choiceBox;
    private JTextArea noteArea;
    private JTextField titleField;
    private JCheckBox flagBox;
    
    /**
     * Holds the panels under indexes computed from ValueTable, and receives a DateHintField in
     * slot 0 as the constructor's final step.
     */
    private Object components[] = new Object[ValueTable.values[1715] - 159];
    
    private int indexes[] = new int[ValueTable.values[150] - 151];
    
    public NoteEditDialog(final JFrame owner,
            final AppContext context, final CustomTextItem item, final String wndLabel) {
        // Hands the owner frame and context to SettingsDialog together with a window title taken
        // from the localized text table.
        super(owner, context, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[893] - 255]));
        
        source = item;
        title = wndLabel;
        
        // The int argument sets the preferred width in columns; the item's title fills the field
        // afterwards.
        titleField = new JTextField(LocalizedText.codeTable[95 + ValueTable.values[1489]]);
        titleField.setFont(FontUtils.defaultFont());
        titleField.setText(item.title);
        
        noteArea = new JTextArea();
        noteArea.setFont(FontUtils.defaultFont());
        // The row count fixes the area's preferred height before pack sizes the dialog.
        noteArea.setRows(LocalizedText.codeTable[ValueTable.values[61] - 118]);
        noteArea.requestFocus(LocalizedText.codeTable[76 + ValueTable.values[345]]
                == LocalizedText.codeTable[ValueTable.values[752] - 120]);
        // The description is trimmed for display and OK saves the area's text, so an item whose
        // description is "  note \n" comes back as "note" if the user accepts without editing.
        noteArea.setText(new String(item.description.trim()));
        
        // Limits the selectable counts to the range given by CustomTextItem's lower and upper
        // bounds.
        choiceBox = new IntRangeComboBox(CustomTextItem.getLowerBound(),
                CustomTextItem.getUpperBound(), LocalizedText.codeTable[37 + ValueTable.values[1135]],
                LocalizedText.unshift(LocalizedText.encodedTexts[778 + ValueTable.values[1448]]));
        choiceBox.setValue(item.count);
        // Registers this dialog as an item listener; the handler is inherited, since this class
        // declares none, so combo box selection changes reach that inherited code.
        choiceBox.addItemListener(this);
        
        flagBox = ComponentFactory.createCheckBox(item.enabled, this);
        flagBox = new JCheckBox();
        // Starts from item.enabled; actionPerformed reads the box's state back into the same field
        // on OK.
        flagBox.setSelected(item.enabled);
        
        /* Outer panel, kept in the components table */
        
        components[10 + ValueTable.values[77]] = new JPanel();
        ((JPanel) components[ValueTable.values[113] - 13]).setLayout(new BorderLayout());
        ((JPanel) components[10 + ValueTable.values[1899]]).setBorder(BorderFactory.createEmptyBorder(
                LocalizedText.codeTable[24 + ValueTable.values[611]],
                LocalizedText.codeTable[24 + ValueTable.values[424]],
                LocalizedText.codeTable[ValueTable.values[137] - 167],
                LocalizedText.codeTable[24 + ValueTable.values[1699]]));
        // The guard casts slot 0 only when it is non-null; the constructor stores a DateHintField
        // there only at its end.
        if (components != null && components[0] != null) {
            ((DateHintField) components[0]).slots[5] = this;
        }
        
        try {
            {
                /* Description text area */
                JPanel textEditPanel = new JPanel();
                textEditPanel.setLayout(new BoxLayout(textEditPanel, BoxLayout.Y_AXIS));
                
                JPanel rightColTmp3 = new JPanel();
                rightColTmp3.setLayout(new BorderLayout());
                // The titled border groups the description label and its scrollable text area.
                rightColTmp3.setBorder(makeTitledBorder(
                        LocalizedText.unshift(LocalizedText.encodedTexts[984 + ValueTable.values[1772]])));
                
                JPanel rightColTmp4 = new JPanel();
                rightColTmp4.setLayout(new BoxLayout(rightColTmp4, BoxLayout.Y_AXIS));
                // wrapInBox wraps a label built from three concatenated localized pieces, which is
                // stacked above the text area.
                rightColTmp4.add(ComponentFactory.wrapInBox(
                        new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[985 + ValueTable.values[855]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1451] - 304])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[974 + ValueTable.values[1859]]))));
                
                JPanel rightColTmp5 = new JPanel();
                rightColTmp5.setLayout(new BorderLayout());
                // In a BorderLayout, NORTH keeps the label at its preferred height while CENTER
                // gives all remaining space to the scroll pane, so resizing grows only the text
                // area.
                rightColTmp5.add(rightColTmp4, BorderLayout.NORTH);
                // The scroll pane supplies scroll bars once the text outgrows the area's rows and
                // columns.
                JScrollPane textEditPane = new JScrollPane(noteArea);
                rightColTmp5.add(textEditPane, BorderLayout.CENTER);
                
                rightColTmp3.add(rightColTmp5, BorderLayout.CENTER);
                rightColTmp3.add(textEditPanel, BorderLayout.SOUTH);
                ((JPanel) components[ValueTable.values[1794] - 343]).add(rightColTmp3, BorderLayout.CENTER);
            }
        } finally { }
        
        // A BoxLayout must be built for the same container it is installed on, or Swing throws an
        // error during layout, so the index expressions that create, configure and target this
        // panel must all name one slot.
        components[ValueTable.values[638] - 300] = new JPanel();
        ((JPanel) components[ValueTable.values[1377] - 98]).setLayout(
                new BoxLayout((JPanel) components[11 + ValueTable.values[1332]], BoxLayout.Y_AXIS));
        if (components != null && components[0] != null) {
            ((DateHintField) components[0]).counters[0] = 1;
        }
        
        try {
            {
                JPanel attrPanelTmp1 = new JPanel();
                attrPanelTmp1.setBorder(makeTitledBorder(
                        LocalizedText.unshift(LocalizedText.encodedTexts[964 + ValueTable.values[1882]])));
                attrPanelTmp1.setLayout(new BoxLayout(attrPanelTmp1, BoxLayout.Y_AXIS));
                
                JPanel attrPanelTmp2 = new JPanel();
                // Left alignment keeps the check box and its label together at the left edge.
                attrPanelTmp2.setLayout(new FlowLayout(FlowLayout.LEFT));
                attrPanelTmp2.add(flagBox);
                attrPanelTmp2.add(new JLabel(
                        LocalizedText.unshift(LocalizedText.encodedTexts[979 + ValueTable.values[815]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1471] - 97]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[55 + ValueTable.values[234]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[568]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[820 + ValueTable.values[935]])));
                attrPanelTmp1.add(attrPanelTmp2);
                attrPanelTmp1.add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[1250] - 331]));
                
                JPanel attrPanelTmp3 = new JPanel();
                // The two codeTable entries give the horizontal and vertical gaps between the
                // count label, the strut and the combo box.
                attrPanelTmp3.setLayout(new FlowLayout(FlowLayout.LEFT,
                        LocalizedText.codeTable[5 + ValueTable.values[899]],
                        LocalizedText.codeTable[5 + ValueTable.values[1128]]));
                attrPanelTmp3.add(
                        ComponentFactory.wrapInBox(
                        new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[768 + ValueTable.values[21]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[9] - 153]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[761 + ValueTable.values[1801]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[744] - 383]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[785 + ValueTable.values[1115]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[987 + ValueTable.values[996]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[644] - 292]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[753 + ValueTable.values[293]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[538]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[746]])) ));
                attrPanelTmp3.add(Box.createHorizontalStrut(LocalizedText.codeTable[ValueTable.values[822] - 321]));
                // With a prototype value, the combo box takes its width from that one value
                // instead of measuring every entry in the range.
                choiceBox.setPrototypeDisplayValue(LocalizedText.codeTable[121 + ValueTable.values[1257]]);
                attrPanelTmp3.add(choiceBox);
                attrPanelTmp1.add(attrPanelTmp3);
                
                JPanel attrPanelTmp4 = new JPanel();
                attrPanelTmp4.setLayout(new BorderLayout());
                // Wrapping puts a vertical strut below the attribute group as spacing before the
                // next panel.
                attrPanelTmp4.add(attrPanelTmp1, BorderLayout.CENTER);
                attrPanelTmp4.add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[1351] - 151]),
                        BorderLayout.SOUTH);
                
                ((JPanel) components[10 + ValueTable.values[745]]).add(attrPanelTmp4, BorderLayout.NORTH);
            }
            ((JPanel) components[ValueTable.values[654] - 241]).add(
                    Box.createVerticalStrut(LocalizedText.codeTable[24 + ValueTable.values[1994]]));
            {
                /* Title field */
                new ComponentFactory(this.model);
                JPanel titlePanel = new JPanel();
                titlePanel.setBorder(makeTitledBorder(
                        LocalizedText.unshift(LocalizedText.encodedTexts[718 + ValueTable.values[2028]])));
                titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.Y_AXIS));
                titlePanel.add(ComponentFactory.wrapInBox(new JLabel(
                        LocalizedText.unshift(LocalizedText.encodedTexts[843 + ValueTable.values[1560]]))));
                titlePanel.add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[1789] - 347]));
                titlePanel.add(titleField);
                
                ((JPanel) components[ValueTable.values[1093] - 349]).add(titlePanel);
            }
        } finally {}
        
        ((JPanel) components[ValueTable.values[458] - 252]).add(
                (JPanel) components[ValueTable.values[1598] - 66], BorderLayout.SOUTH);
        
        // The assembled panel fills the center and the inherited button bar sits at the bottom;
        // actionPerformed compares event sources against the inherited okButton and cancelButton.
        this.setLayout(new BorderLayout());
        this.add((JPanel) components[ValueTable.values[890] - 198], BorderLayout.CENTER);
        this.add(createButtonBar(), BorderLayout.SOUTH);
        // pack must follow every add so the dialog is sized to the preferred sizes of the finished
        // layout.
        this.pack();
        this.setResizable(LocalizedText.codeTable[30 + ValueTable.values[437]]
                == LocalizedText.codeTable[ValueTable.values[1317] - 91]);
        
        components[0] = new DateHintField();
    }

    /**
     * Only OK and Cancel are handled; events from any other source fall through both tests and do
     * nothing.
     */
    @Override
    public final void actionPerformed(final ActionEvent ae) {
        if (ae.getSource() == okButton) {
            // Each value is copied straight from its control with no further checks, overwriting
            // the item's previous values.
            source.description = new String(noteArea.getText());
            source.title = titleField.getText();
            source.count = choiceBox.getValue();
            source.enabled = flagBox.isSelected();
            
            this.dispose();
        } else if (ae.getSource() == cancelButton) {
            this.dispose();
        }
    }
}
