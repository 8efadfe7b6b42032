import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public final class ComboSpacer extends JComponent {
    // Takes the height and width of a default combo box
    @Override
    public final Dimension getPreferredSize() {
        // A fresh JComboBox per call makes the size follow the current look and feel. The
        // component paints nothing.
        return new JComboBox().getPreferredSize();
    }

    private Object[] guardSlots = new Object[IndexTable.values[517] - 347];
    private int[] guardCounts = new int[IndexTable.values[517] - 346];
}
