/*
 * A preferences dialog that sets its label from a static text, builds its UI in the constructor,
 * and opens an OptionsPanel3 at the point passed to onButtonLocated. The new dialog receives the
 * parent frame, model, settings and this dialog.
 */
import java.awt.Point;

import javax.swing.JDialog;
import javax.swing.JFrame;

public final class SettingsDialog2 extends PreferencesDialog {
    private Object[] guardSlots = new Object[IndexTable.values[130] - 124];

    public SettingsDialog2(JFrame jFrame, AppContext appContext, SettingsDialogState settingsDialogState) {
        super(jFrame, appContext, StringTable.unshift(StringTable.encodedTexts[17 + IndexTable.values[1294]]), settingsDialogState);
        // title is static and already set when the constructor runs, and the label is assigned
        // before buildUi so the built UI can use it.
        this.label = title;
        buildUi();
        this.guardSlots[0] = new ColorChooserListener2();
    }

    @Override
    protected final void onButtonLocated(Point point) {
        if (this.guardSlots != null && this.guardSlots[0] != null) {
            ((ColorChooserListener2) this.guardSlots[0]).intHolders[0] = 1;
        }
        JDialog optionsPanel3 = new OptionsPanel3(this.parentFrame, this.model, this.settings, this);
        // The location is set before the dialog is made visible, so it appears at the point
        // straight away instead of moving after showing.
        optionsPanel3.setLocation(point);
        optionsPanel3.setVisible(StringTable.codeTable[199 + IndexTable.values[1292]] == StringTable.codeTable[193 + IndexTable.values[887]]);
    }

    private static String title = StringTable.unshift(StringTable.encodedTexts[1007 + IndexTable.values[1710]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1527] - 395]) + StringTable.unshift(StringTable.encodedTexts[36 + IndexTable.values[1936]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1064] - 280]) + StringTable.unshift(StringTable.encodedTexts[35 + IndexTable.values[1902]]);
    private int[] guardCounts = new int[11 + IndexTable.values[673]];
}
