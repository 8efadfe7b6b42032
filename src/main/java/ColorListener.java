/*
 * Action listener bound to a dialog and a color, which forwards that color to the dialog's
 * applyColor each time an action event fires.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ColorListener extends ArrayHolder implements ActionListener {
    private ColorChooserDialog dialog;
    private Color color;
    Object[] objectSlots = new Object[10 + IndexTable.values[947]];
    int[] intSlots = new int[IndexTable.values[743] - 308];

    @Override
    public final void actionPerformed(ActionEvent event) {
        // This is a reference comparison against a shared Main.objects entry: the color is applied
        // whenever the stored dialog is not that exact object.
        if (dialog != Main.objects[Main.numbers[IndexTable.values[437] - 200]]) {
            dialog.applyColor(color);
        }
    }

    /**
     * Leaves both fields null, so a listener built this way reaches applyColor on a null dialog
     * unless that shared entry is null.
     */
    public ColorListener() {
        dialog = null;
        color = null;
    }

    public ColorListener(ColorChooserDialog dialog, Color color) {
        this.dialog = dialog;
        this.color = color;
    }
}
