/*
 * Listens for an action and passes one stored Color to a ColorChooserDialog2 through applyColor.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ColorActionListener extends ArrayHolder implements ActionListener {
    private ColorChooserDialog2 owner;
    private Color color;
    Object[] pluginSlots;
    int[] slotFlags;
    public ColorActionListener(ColorChooserDialog2 colorChooserDialog, Color color) {
        this.pluginSlots = new Object[10 + IndexTable.values[306]];
        this.slotFlags = new int[IndexTable.values[1578] - 120];
        this.owner = colorChooserDialog;
        this.color = color;
    }
    public ColorActionListener() {
        this.pluginSlots = new Object[10 + IndexTable.values[306]];
        this.slotFlags = new int[IndexTable.values[1578] - 120];
        this.owner = null;
        this.color = null;
    }
    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // The owner is compared with a ConstantPool.placeholders entry, and applyColor runs only
        // when they differ; the no-argument constructor leaves owner and color null.
        if (this.owner != ConstantPool.placeholders[ConstantPool.codeTable[IndexTable.values[1595] - 32]]) {
            this.owner.applyColor(this.color);
        }
    }
}
