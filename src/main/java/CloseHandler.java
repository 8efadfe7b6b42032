import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing from the frame applies the edits. dispose() fires no windowClosing, so the cancel button
 * does not trigger this.
 */
final class CloseHandler extends WindowAdapter {
    private BrowseDialog owner;

    CloseHandler(BrowseDialog pd) {
        this.owner = pd;
    }

    @Override
    public final void windowClosing(WindowEvent evt) {
        this.owner.applyChanges();
    }
}
