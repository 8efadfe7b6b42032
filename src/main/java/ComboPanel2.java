/*
 * Fills its combo items from the model's month names and values, refreshing them each time a row
 * is built. The constructor hands the model and a fixed title to ResultPanel and makes this panel
 * the action listener of the inherited button.
 */
import javax.swing.JComboBox;
import javax.swing.JPanel;

public final class ComboPanel2
extends ResultPanel {
    /**
     * The same TextListPanel that is given to the superclass. refresh reads month names and values
     * from it.
     */
    private TextListPanel model;
    private Object[] panelGuards = new Object[IndexTable.values[874] - 292];
    private int[] panelCounters = new int[IndexTable.values[1441] - 304];

    /**
     * Atualiza a lista de itens disponíveis para seleção.
     */
    public final void refresh() {
        // Slot 0 holds the ScratchBuffer created in the constructor. refresh records this panel in
        // its slots, and createRow sets a flag in its indices.
        if (panelGuards != null) {
            if (panelGuards[0] != null) {
                ((ScratchBuffer) panelGuards[0]).slots[5] = this;
            }
        }
        // Items are taken fresh from model.body on each call, so changes to the source only
        // appear after refresh.
        updateSummary(model.body.getMonthNames(), model.values);
    }

    /**
     * Atualiza a lista antes de montar a linha.
     */
    @Override
    public final JPanel createRow(JComboBox comboBox) {
        if (panelGuards != null) {
            if (panelGuards[0] != null) {
                ((ScratchBuffer) panelGuards[0]).indices[0] = 1;
            }
        }
        // Refreshing before super.createRow means the row is built from the model's current items.
        refresh();
        return super.createRow(comboBox);
    }

    public ComboPanel2(WidgetConfig config, TextListPanel c) {
        super(
                config, c, RString.decode(RString.entries[IndexTable.values[458] - 239])
                        + RString.decode(RString.entries[IndexTable.values[1126] - 34])
                        + RString.decode(RString.entries[36 + IndexTable.values[19]])
                        + RString.decode(RString.entries[36 + IndexTable.values[898]])
                        + RString.decode(RString.entries[36 + IndexTable.values[581]]),
                RString.numbers[15 + IndexTable.values[1452]]
        );
        this.model = c;
        // Button clicks reach this panel's inherited action handling, and the fixed action command
        // identifies them.
        this.button.setActionCommand(RString.decode(RString.entries[IndexTable.values[477] - 149]));
        this.button.addActionListener(this);
        this.panelGuards[0] = new ScratchBuffer();
    }
}
