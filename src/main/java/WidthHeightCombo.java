/*
 * A combo box of the integers from lower through upper that edits one dimension of a caller's
 * Dimension: the width when mode equals widthMode, the height otherwise. The Dimension is held by
 * reference, so each selection changes the caller's object, and the owning PaperSizes is then
 * asked to normalizeSizes().
 */
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

public final class WidthHeightCombo extends JComboBox implements ItemListener {
    private PaperSizes owner;
    private int mode;
    private Dimension size;
    private Object[] attrMap = new Object[10 + ValueTable.values[310]];
    private int[] elementTag = new int[11 + ValueTable.values[706]];

    static {
        int[] codes = LocalizedText.codeTable;
        short[] values = ValueTable.values;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // State 1 is ItemEvent.SELECTED; normalizeSizes() still runs for every item event,
        // deselection included.
        if (e.getStateChange() == 1 && e.getItem() instanceof Integer) {
            Integer val = (Integer) e.getItem();

            if (this.mode == widthMode) {
                this.size.width = val.intValue();
            } else {
                this.size.height = val.intValue();
            }
        }

        this.owner.normalizeSizes();
    }

    public WidthHeightCombo(PaperSizes ps, int mode, Dimension size, int lower, int upper) {
        this.owner = ps;
        this.mode = mode;
        this.size = size;
        this.setPrototypeDisplayValue(LocalizedText.codeTable[ValueTable.values[775] - 27]);
        this.setFocusable(
                LocalizedText.codeTable[226
                        + ValueTable.values[1374]] == LocalizedText.codeTable[227
                                + ValueTable.values[627]]);

        for (int i = lower; i <= upper; i++) {
            this.addItem(i);
        }

        // Selecting before addItemListener keeps this initial choice from writing back or
        // normalizing. A value outside lower..upper is not in the list, so the first item added
        // stays selected.
        if (mode == widthMode) {
            this.setSelectedItem(new Integer(size.width));
        } else {
            this.setSelectedItem(new Integer(size.height));
        }

        this.addItemListener(this);
    }

    private static byte widthMode = (byte) LocalizedText.codeTable[ValueTable.values[740] - 52];
}
