/*
 * A number field that, on a permanent focus loss, sets its value to null when its text matches a
 * placeholder entry or has a given trimmed length, then runs the normal JFormattedTextField focus
 * handling.
 */
import java.awt.event.FocusEvent;
import java.text.NumberFormat;

import javax.swing.JFormattedTextField;

public final class NullableNumberField extends JFormattedTextField {
    private Object cache[] = new Object[10 + ValueTable.values[1349]];
    private int flags[] = new int[3 + ValueTable.values[1183]];

    @Override
    public final void processFocusEvent(final FocusEvent fe) {
        if (fe.isTemporary()) {
            return;
        }
        
        if (fe.getID() == FocusEvent.FOCUS_LOST) {
            if (getText() == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[508]]] ||
                    getText().trim().length() == LocalizedText.codeTable[5 + ValueTable.values[1957]]) {
                // Clearing first means the superclass's focus-lost commit or revert keeps the
                // field empty instead of restoring the old number.
                setValue(null);
            }
        }
        
        super.processFocusEvent(fe);
    }
    
    public NullableNumberField(final NumberFormat fmt) {
        super(fmt);
    }
}
