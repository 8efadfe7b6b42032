/*
 * Shows a dialog with one text field, pre-filled from a NamedDocument's name inside a titled
 * panel. The edited text is written back to that name only when the OK button fires the action.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class TextInputDialog2 extends SettingsDialog {

    private AppContext model9;
    private NamedDocument settings;
    private String prompt;
    private JTextField textField;
    private Object[] panels = new Object[ValueTable
            .values[500] - 39];
    private int[] sizes = new int[12 + ValueTable.values[
            1083]];

    /**
     * Stores the document and prompt, then builds a panel holding the text field at CENTER and
     * adds it through addComponent. The resize flag comes from comparing two table entries.
     */
    public TextInputDialog2(JFrame frame, AppContext model9,
                            NamedDocument settings, String text) {
        super(frame, model9,
                LocalizedText.unshift(LocalizedText.encodedTexts[73
                        + ValueTable.values[1418]]));
        this.model9 = model9;
        this.settings = settings;
        prompt = text;
        setResizable((LocalizedText.codeTable[77
                        + ValueTable.values[829]]
                        == LocalizedText.codeTable[2
                        + ValueTable.values[25]]));
        textField = ComponentFactory.createTextField(settings.name);
        panels[ValueTable.values[1471] - 88] = new JPanel();
        ((JPanel) panels[ValueTable.values[539] - 301]).setBorder(
                makeTitledBorder(LocalizedText.unshift(LocalizedText
                        .encodedTexts[994 + ValueTable.values[550]])));
        ((JPanel) panels[ValueTable.values[865] - 351]).setLayout(
                new BorderLayout());
        ((JPanel) panels[10
                + ValueTable.values[1748]]).add(textField, BorderLayout.CENTER);
        addComponent(
                (JPanel) panels[ValueTable.values[347] - 44]);
        // pack runs after the panel is added, so the dialog is sized to include it.
        pack();
        panels[0] = new LineStyle();
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Marks the LineStyle created at the end of the constructor on every action event, before
        // the event source is examined.
        if (panels != null && panels[0] != null)
            ((LineStyle) panels[0]).intHolders[0] = 1;
        // Only the okButton path copies the field back into settings.name. cancelButton closes
        // without storing. Events from any other source leave the dialog open.
        if (e.getSource() == okButton) {
            // getText reads the field's current contents, so an emptied field stores an empty
            // string rather than leaving name unchanged.
            settings.name = textField.getText();
            dispose();
        } else if (e.getSource() == cancelButton)
            dispose();
    }
}
