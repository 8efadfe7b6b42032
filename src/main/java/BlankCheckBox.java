/*
 * A check box whose paintComponent does nothing, so it keeps its selection state and events but
 * skips painting its own body.
 */
import java.awt.Graphics;

import javax.swing.JCheckBox;

public final class BlankCheckBox extends JCheckBox {
    private Object slots[] = new Object[ValueTable.values[607] - 307];
    
    private int offsets[] = new int[11 + ValueTable.values[995]];
    
    @Override
    public final void paintComponent(final Graphics context) { }
}
