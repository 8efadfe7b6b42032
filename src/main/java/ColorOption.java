import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

/**
 * Simple component for editing table entry for a color scheme piece. Displays
 * the color via RoundButton and allows to choose it.
 * 
 */
public class ColorOption extends PopupDialogFactory implements ActionListener {

    public String title;
    public String summary;

    /**
     * Whether this part of color design is active at a time or not.
     */
    public boolean sectionEnabled;

    /**
     * Color of table part.
     */
    public Color color;

    /**
     * Whether option is checked.
     */
    public boolean optionChecked;

    /*
     * Interface elements:
     */
    public JCheckBox enableBox;
    /**
     * Label caption for enableBox.
     */
    public JLabel captionLabel;

    public JCheckBox optionBox;
    /**
     * Label caption for optionBox.
     */
    public JLabel optionLabel;

    /**
     * Button allowing to set the color.
     */
    public RoundButton colorButton;

    /**
     * Label caption for colorButton.
     */
    public JLabel colorLabel;

    
    Object handlers[]=new Object[ValueTable.values[196]-251];
    private int[] buffer=new int[ValueTable.values[1745]-45];
    
    /**
     * Returns given Color object as hexadecimal RRGGBB string, without
     * transparency value.
     */
    public static String colorToHex(Color c) {
        // The constant prefix is prepended before the cut below so the tail still has enough
        // characters when toHexString drops leading zeros. The mask and the kept length come from
        // the code table.
        String colorStr=LocalizedText.unshift(LocalizedText.encodedTexts[72+ValueTable.values[1631]])+Integer.toHexString(c.getRGB() & LocalizedText.codeTable[ValueTable.values[356]-201]).toUpperCase();
        return colorStr.substring(colorStr.length()-LocalizedText.codeTable[29+ValueTable.values[986]], colorStr.length());
    }//fn colorToHex


    /**
     * Refresh UI.
     */
    public final void refreshState() {
        enableBox.setSelected(sectionEnabled);
        optionBox.setSelected(optionChecked);
        // The option box, color button and their labels follow sectionEnabled. While the section
        // is off they are disabled or greyed, but their values are kept.
        optionBox.setEnabled(sectionEnabled);
        optionLabel.setForeground(sectionEnabled ? Color.black : Color.gray);
        // This writes the field into the button, so any color set on the button alone is
        // overwritten on the next refresh.
        colorButton.fillColor=color;
        colorButton.setEnabled(sectionEnabled);
        colorLabel.setForeground(sectionEnabled ? Color.black : Color.gray);
    }//fn refreshState


    // =====================================================================
    // ActionListener support
    // =====================================================================

    @Override
    public void actionPerformed(ActionEvent ev) {

        // User toggles section state:
        if (ev.getSource() == enableBox) {
            // The whole UI is refreshed here because the other controls depend on the section
            // state.
            sectionEnabled = enableBox.isSelected();
            refreshState();
        }

        if (ev.getSource() == optionBox) {
            // Only the field is stored. Nothing else in the UI depends on optionChecked, so no
            // refresh follows.
            optionChecked = optionBox.isSelected();
        }

        // User wants to change color:
        if (ev.getSource() == colorButton) {
            // The dialog opens with the current color. This handler does not assign the chosen
            // color; setAccentColor updates the field and the button.
            createDialog(colorButton, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1048]-39]), color);
        }
    }//fn actionPerformed



    public ColorOption(AppContext ctx, StyleSettingsPanel superSetup, String name, String hint) {

        super(ctx, superSetup);

        this.title=name;
        this.summary=hint;

        sectionEnabled = (LocalizedText.codeTable[ValueTable.values[1439]-47]==LocalizedText.codeTable[38+ValueTable.values[978]])?true:false;
        color = StyleSettingsPanel.defaultColor;
        optionChecked = (LocalizedText.codeTable[ValueTable.values[1795]-36]==LocalizedText.codeTable[30+ValueTable.values[1285]])?true:false;

        enableBox = new JCheckBox();
        enableBox.setFocusable(LocalizedText.codeTable[39+ValueTable.values[574]]==LocalizedText.codeTable[ValueTable.values[981]-9]);
        enableBox.addActionListener(this);
        enableBox.setSelected(LocalizedText.codeTable[ValueTable.values[956]-240]==LocalizedText.codeTable[ValueTable.values[1967]-350]);
        captionLabel = new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[591]-136]));

        optionBox = new JCheckBox();
        optionBox.setFocusable(LocalizedText.codeTable[43+ValueTable.values[295]]==LocalizedText.codeTable[ValueTable.values[1612]-275]);
        optionBox.addActionListener(this);
        optionBox.setSelected(LocalizedText.codeTable[45+ValueTable.values[1283]]==LocalizedText.codeTable[ValueTable.values[435]-284]);
        optionLabel = new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[67+ValueTable.values[329]]));

        colorButton = new RoundButton();
        colorButton.fillColor=new Color(LocalizedText.codeTable[ValueTable.values[1505]-226], LocalizedText.codeTable[ValueTable.values[449]-364],  LocalizedText.codeTable[ValueTable.values[1657]]);
        colorButton.addActionListener(this);
        colorButton.setSelected(LocalizedText.codeTable[ValueTable.values[873]-337]==LocalizedText.codeTable[7+ValueTable.values[1361]]);
        colorLabel = new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[68+ValueTable.values[1953]]));


        // This must run after every widget is built. It overwrites the selection states and the
        // button fill set above with the field values.
        refreshState();//Init UI with current setting values
        
        // StyleSettingsPanel reads this slot while it writes and loads the rows.
        objectSlots[0]=new SettingsCache();
    }//new ColorOption


    @Override
    public final void setAccentColor(Color accent) {
        // The field and the button are set together so they agree without a full refreshState.
        color = accent;
        colorButton.fillColor=accent;
    }//fn setAccentColor


}//cls ColorOption
