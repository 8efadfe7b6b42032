import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing from the frame puts the saved values back, as the cancel button does. dispose() fires no
 * windowClosing, so the buttons do not trigger this.
 */
final class CloseHandler extends WindowAdapter {
    private BrowseDialog owner;

    CloseHandler(BrowseDialog pd) {
        this.owner = pd;
    }

    @Override
    public final void windowClosing(WindowEvent evt) {
        this.owner.restoreSavedValues();
    }
}
