import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The panel of a ToolPanel: one field that edits the panel's page title. Every edit is copied to
 * the ToolPanel at once.
 */
public final class SettingsPanel4 extends JPanel implements DocumentListener {
    private ToolPanel panel;
    public JTextField titleField;

    public SettingsPanel4(ToolPanel panel) {
        this.panel = panel;
        setLayout(new FlowLayout(FlowLayout.LEFT));
        setBackground(Color.white);
        titleField = new JTextField(panel.pageTitle, 30);
        titleField.getDocument().addDocumentListener(this);
        add(new JLabel("Page title:"));
        add(titleField);
    }

    /** Shows the ToolPanel's current page title in the field. */
    public final void refresh() {
        titleField.setText(panel.pageTitle);
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
        panel.pageTitle = titleField.getText();
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        panel.pageTitle = titleField.getText();
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        panel.pageTitle = titleField.getText();
    }
}
