/*
 * Builds a dialog that edits a LongRange: an optional current number, its minimum and maximum, and
 * a caption and flag kept in the range's config. The constructor loads these into formatted
 * integer fields, the text field inherited from TextFieldDialog and a check box, then stacks
 * titled groups in a vertical column handed to addComponent. On OK, actionPerformed stores the
 * caption and flag, commits the typed text of each number field, and calls setValues or setRange
 * depending on the number field's trimmed text length. Cancel closes without changes.
 */
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class PageEditDialog extends TextFieldDialog {
    private AppContext context;
    /**
     * The range edited in place; OK writes the caption and flag into its config and the numbers
     * through setValues or setRange.
     */
    private LongRange pageData;
    
    /**
     * Held as a NullableNumberField, whose own focus handling can reset the value to null.
     */
    private JFormattedTextField numberField;
    private JFormattedTextField minField;
    private JFormattedTextField maxField;
    private JCheckBox checkBox;
    
    /**
     * Static, so one preferred column width is shared by the number, minimum and maximum fields.
     */
    private static int columnWidth = LocalizedText.codeTable[ValueTable.values[419] - 38];
    
    private Object components[]  = new Object[ValueTable.values[345] - 1];
    private int indexes[] = new int[ValueTable.values[253] - 386];
    
    public PageEditDialog(final JFrame owner, AppContext context, LongRange data) {
        // Passes a window title from the localized text table to TextFieldDialog, which supplies
        // textField.
        super(owner, context, LocalizedText.unshift(LocalizedText.encodedTexts[73 + ValueTable.values[479]]));
        this.context = context;
        
        pageData = data;
        
        final NullableNumberField numFld = new NullableNumberField(NumberFormat.getIntegerInstance());
        // An unbounded range leaves the number field without a value, so it shows empty until the
        // user types one.
        if (pageData.bounded) {
            numFld.setValue(pageData.current);
        }
        numFld.setColumns(columnWidth);
        numberField = numFld;
        
        if (data.bounded) {
            numberField.setValue(data.current);
        }
        textField.setText(data.config.caption);
        checkBox = ComponentFactory.createCheckBox(data.config.flag, this);
        
        // The bound fields are plain formatted fields, so with the default focus-lost behaviour,
        // text that fails to parse reverts to the last valid value.
        minField = new JFormattedTextField(NumberFormat.getIntegerInstance());
        minField.setValue(data.min);
        minField.setColumns(columnWidth);
        
        maxField = new JFormattedTextField(NumberFormat.getIntegerInstance());
        maxField.setValue(data.max);
        maxField.setColumns(columnWidth);
        
        /* Main column, kept in the components table */
        
        components[ValueTable.values[491] - 197] = new JPanel();
        ((JPanel) components[ValueTable.values[929] - 145]).setLayout(
                new BoxLayout((JPanel) components[10 + ValueTable.values[1440]], BoxLayout.Y_AXIS));
        // Aliases the column just created; its BoxLayout targets the panel named by one index
        // expression while being installed through another, and Swing requires both to be the same
        // panel.
        JPanel rgtPanelTmp1 = (JPanel) components[10 + ValueTable.values[879]];
        // Slot 0 receives its TitleLabel only at the end of the constructor; until then the guard
        // skips the cast.
        if (components != null && components[0] != null) {
            ((TitleLabel) components[0]).labelState[5] = this;
        }
        
        try {
            /* Check box with the min/max row */
            JPanel rgtPanelTmp3 = new JPanel();
            rgtPanelTmp3.setLayout(new BoxLayout(rgtPanelTmp3, BoxLayout.Y_AXIS));
            rgtPanelTmp3.setBorder(makeTitledBorder(
                    LocalizedText.unshift(LocalizedText.encodedTexts[964 + ValueTable.values[429]])));
            JPanel rgtPanelTmp4 = new JPanel();
            // The two codeTable entries are the horizontal and vertical gaps between the check
            // box, the strut and the label.
            rgtPanelTmp4.setLayout(new FlowLayout(FlowLayout.LEFT,
                    LocalizedText.codeTable[5 + ValueTable.values[931]],
                    LocalizedText.codeTable[5 + ValueTable.values[195]]));
            rgtPanelTmp4.add(checkBox);
            rgtPanelTmp4.add(Box.createHorizontalStrut(LocalizedText.codeTable[16 + ValueTable.values[1080]]));
            rgtPanelTmp4.add(new JLabel(
                    LocalizedText.unshift(LocalizedText.encodedTexts[983 + ValueTable.values[598]]) +
                    LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2045] - 192]) +
                    LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1376] - 3]) +
                    LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1387] - 98]) +
                    LocalizedText.unshift(LocalizedText.encodedTexts[595 + ValueTable.values[1432]]))); 
            rgtPanelTmp3.add(rgtPanelTmp4);
            rgtPanelTmp3.add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[2028] - 161]));
            // The inherited addLabeledRow receives one localized label together with both bound
            // fields.
            addLabeledRow(rgtPanelTmp3,
                    LocalizedText.unshift(LocalizedText.encodedTexts[908 + ValueTable.values[2013]]),
                    minField, maxField);
            rgtPanelTmp1.add(rgtPanelTmp3);
            ((JPanel) components[10 + ValueTable.values[761]]).add(
                    Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[449] - 345]));
            
            if (components != null && components[0] != null) {
                ((TitleLabel) components[0]).labelCounts[0] = 1;
            }
            new ComponentFactory(this.context);
            
            /* Panel holding the number field */
            JPanel numPanel = new JPanel();
            // The number group stacks a wrapped label, a gap and the number field vertically.
            numPanel.setLayout(new BoxLayout(numPanel, BoxLayout.Y_AXIS));
            numPanel.setBorder(makeTitledBorder(
                    LocalizedText.unshift(LocalizedText.encodedTexts[893 + ValueTable.values[1075]])));
            numPanel.add(ComponentFactory.wrapInBox(new JLabel(
                    LocalizedText.unshift(LocalizedText.encodedTexts[985 + ValueTable.values[1329]]) +
                    LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1296]]) +
                    LocalizedText.unshift(LocalizedText.encodedTexts[974 + ValueTable.values[1461]]))));
            numPanel.add(Box.createVerticalStrut(LocalizedText.codeTable[17 + ValueTable.values[1775]]));
            numPanel.add(numberField);
            
            ((JPanel) components[10 + ValueTable.values[1683]]).add(numPanel);
            ((JPanel) components[10 + ValueTable.values[1452]]).add(
                    Box.createVerticalStrut(LocalizedText.codeTable[24 + ValueTable.values[668]]));
        } finally { }
        
        try {
            /* Panel holding the title field */
            new ComponentFactory(this.context);
            JPanel titlePanel = new JPanel();
            titlePanel.setBorder(
                    makeTitledBorder(
                            LocalizedText.unshift(LocalizedText.encodedTexts[989 + ValueTable.values[13]])));
            titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.Y_AXIS));
            titlePanel.add(ComponentFactory.wrapInBox(new JLabel(
                    LocalizedText.unshift(LocalizedText.encodedTexts[776 + ValueTable.values[1792]]))));
            titlePanel.add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[543] - 204]));
            titlePanel.add(textField);
            
            ((JPanel) components[ValueTable.values[514] - 145]).add(titlePanel);
        } finally { }
            
        // addComponent, inherited from TextFieldDialog, receives the finished column; pack then
        // sizes the dialog to it.
        addComponent((JPanel) components[10 + ValueTable.values[820]]);
        pack();
        
        components[0] = new TitleLabel();
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton) {
            // Caption and flag are saved before any number is parsed, so they are kept even when a
            // number field holds text that fails to parse.
            pageData.config.caption = textField.getText();
            pageData.config.flag = checkBox.isSelected();
            
            // commitEdit parses the typed text into the value; a ParseException is swallowed and
            // the old value stays, so typing "abc" into the minimum leaves getValue at the
            // previous minimum.
            try {
                minField.commitEdit();
            } catch (ParseException ex) { }
            try {
                maxField.commitEdit();
            } catch (ParseException ex) { }
            try {
                // The number is committed only when its trimmed text passes the same length check
                // that, below, chooses setValues over setRange.
                if (numberField.getText().trim().length()
                        > LocalizedText.codeTable[ValueTable.values[1205] - 246]) {
                    numberField.commitEdit();
                }
            } catch (ParseException ex) { }
            
            // With a number present, all three values go to setValues; otherwise only the bounds
            // go to setRange and the current value is not passed on.
            if (numberField.getText().trim().length() > LocalizedText.codeTable[ValueTable.values[1337] - 39]) {
                pageData.setValues(
                        numberField.getValue(), minField.getValue(), maxField.getValue());
            } else {
                pageData.setRange(minField.getValue(), maxField.getValue());
            }
            this.dispose();
        } else if (e.getSource() == cancelButton) {
            this.dispose();
        }
    }
}
