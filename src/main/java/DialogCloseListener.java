import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogCloseListener extends WindowAdapter {
    private achlinafd dialog;

    DialogCloseListener(achlinafd dialog) {

        this.dialog = dialog;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        // Closing the window disposes the dialog only in debug mode; otherwise this listener
        // leaves it open.
        if (this.dialog.debugMode) {
            this.dialog.dispose();
        }
    }
}
