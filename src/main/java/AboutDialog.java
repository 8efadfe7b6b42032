/*
 * A PreferencesDialog for a ShapeSetting. The constructor gives the superclass a decoded title,
 * keeps the setting, sets label, builds the UI and places a ColorSwatch in holders[0]. Whenever a
 * button position is reported, the setting's value is reset from ShapeSetting.DEFAULT_TITLE and
 * shown in extraField.
 */
import java.awt.Point;

import javax.swing.JFrame;

public final class AboutDialog extends PreferencesDialog {
    private ShapeSetting document;
    private static String title = LocalizedText.unshift(LocalizedText.encodedTexts[817 + ValueTable.values[970]]);
    private int[] counters = new int[11 + ValueTable.values[116]];
    private Object[] holders = new Object[ValueTable.values[1430] - 364];

    public AboutDialog(JFrame parent, AppContext context, ShapeSetting doc) {
        super(parent, context, LocalizedText.unshift(LocalizedText.encodedTexts[73 + ValueTable.values[563]]), doc);

        this.document = doc;
        label = title;
        buildUi();
        holders[0] = new ColorSwatch();
    }

    @Override
    protected final void onButtonLocated(Point position) {
        if (holders != null && holders[0] != null) {
            ((ColorSwatch) holders[0]).guardSlots[5] = this;
        }
        document.value = new String(ShapeSetting.DEFAULT_TITLE);
        extraField.setText(document.value);
    }
}
