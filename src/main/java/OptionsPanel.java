import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The list of the output options section: one entry per line. Its controls are enabled only
 * while the mode selector of the owning SettingsPanel2 is on the list mode.
 */
public final class OptionsPanel extends FormBuilder {
    private SettingsPanel2 parentPanel;
    public JTextArea listArea;

    public OptionsPanel(ReportRenderer2 renderer, SettingsPanel2 parentPanel) {
        super(renderer);
        this.parentPanel = parentPanel;
        renderer.register("list", this);
        listArea = new JTextArea(5, 30);
    }

    /** The list in a scroll pane; the same area is reused on every call. */
    public final JComponent buildComponent() {
        JScrollPane pane = new JScrollPane(listArea);
        pane.setBackground(Color.white);
        return pane;
    }

    public final void setControlsEnabled(boolean enabled) {
        listArea.setEnabled(enabled);
        listArea.setEditable(enabled);
    }

    /** The non-blank lines, trimmed, in their order. */
    public final String[] getItems() {
        ArrayList items = new ArrayList();
        String[] lines = listArea.getText().split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].trim().length() > 0) {
                items.add(lines[i].trim());
            }
        }
        return (String[]) items.toArray(new String[items.size()]);
    }
}
