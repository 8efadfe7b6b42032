/*
 * A JFormattedTextField built on a NumberFormat that, when it permanently loses focus, may set its
 * value to null based on its current text, and then lets the superclass commit or revert the edit
 * as usual.
 */
import java.awt.event.FocusEvent;
import java.text.NumberFormat;

import javax.swing.JFormattedTextField;

public final class FormattedNumberField extends JFormattedTextField {

    /** let formatted text fields clear values*/
    @Override
    public final void processFocusEvent(final FocusEvent fe) {
        // Temporary focus changes return before the clearing check and before the superclass
        // handling, so neither runs for them.
        if (fe.isTemporary())
            return;

        if (fe.getID() == FocusEvent.FOCUS_LOST) {
            if (getText() == Languages.objectTable[Languages.codeTable[IndexTable.values[523] - 42]]
                    || getText().trim().length() == Languages.codeTable[5 + IndexTable.values[329]])
                setValue(null);
        }
        super.processFocusEvent(fe);
    }

    private Object[] extraSlots = new Object[1 + IndexTable.values[1054]];
    private int[] extraCounts = new int[IndexTable.values[1903] - 299];

	public FormattedNumberField(final NumberFormat fmt) {
		super(fmt);
	}
}
