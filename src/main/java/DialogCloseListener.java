import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogCloseListener extends WindowAdapter {
    private achlinafd dialog;

    DialogCloseListener(achlinafd dialog) {

        this.dialog = dialog;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        // In debug mode the window closes at once; otherwise the user is asked first, and the
        // window closes and the program ends on the first answer that confirms.
        if (this.dialog.debugMode) {
            this.dialog.dispose();
        } else if (achlinafd.confirmClose(this.dialog)) {
            this.dialog.dispose();
            System.exit(0);
        }
    }
}
