/*
 * Registers itself with the renderer under a fixed name and offers a three-item combo box whose
 * current position is kept in selectedIndex. The three MODE constants are combo positions read
 * from the number table, and MODE_DEFAULT is the starting selection.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public final class SelectionCombo
extends FormBuilder
implements ActionListener {
    /**
     * These values are used as combo positions. setSelectedIndex throws IllegalArgumentException
     * unless MODE_DEFAULT is -1 or smaller than the item count.
     */
    public static final int MODE_DEFAULT = RString.numbers[IndexTable.values[121] - 155];
    public static final int MODE_ALT = RString.numbers[IndexTable.values[1627] - 355];
    public static final int MODE_ALL = RString.numbers[3 + IndexTable.values[730]];
    public int selectedIndex;
    public JComboBox comboBox;
    java.lang.Object[] selectorGuards = new java.lang.Object[IndexTable.values[144] - 247];
    private int[] selectorCounters = new int[11 + IndexTable.values[1841]];

    public SelectionCombo(ReportRenderer2 reader) {
        super(reader);
        // Registration happens before comboBox exists, so the reader holds this builder while it
        // is still being built.
        reader.register(RString.decode(RString.entries[11 + IndexTable.values[1838]])
                + RString.decode(RString.entries[IndexTable.values[73] - 159])
                + RString.decode(RString.entries[2 + IndexTable.values[896]])
                + RString.decode(RString.entries[IndexTable.values[953] - 253])
                + RString.decode(RString.entries[489 + IndexTable.values[635]]), this);
        selectedIndex = MODE_DEFAULT;
        JComboBox jc;
        SelectionCombo combo = this;
        jc = new JComboBox();
        combo.comboBox = jc;
        combo.comboBox.addItem(RString.decode(RString.entries[755 + IndexTable.values[715]])
                + RString.decode(RString.entries[1 + IndexTable.values[1797]])
                + RString.decode(RString.entries[IndexTable.values[1239] - 132]));
        combo.comboBox.addItem(RString.decode(RString.entries[590 + IndexTable.values[1124]])
                + RString.decode(RString.entries[1 + IndexTable.values[203]])
                + RString.decode(RString.entries[IndexTable.values[1692] - 20]));
        combo.comboBox.addItem(RString.decode(RString.entries[835 + IndexTable.values[1022]])
                + RString.decode(RString.entries[1 + IndexTable.values[255]]));
        // The selection is set before the listener is added, so setting the initial index does not
        // fire actionPerformed.
        combo.comboBox.setSelectedIndex(combo.selectedIndex);
        combo.comboBox.addActionListener(combo);
        this.selectorGuards[0] = new ColorSwatch();
    }

    /**
     * Atualiza o índice selecionado quando o valor do comboBox muda.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        // Only events from comboBox update the field. getSelectedIndex returns -1 when nothing is
        // selected.
        if (event.getSource() == comboBox) {
            selectedIndex = comboBox.getSelectedIndex();
        }
    }
}
