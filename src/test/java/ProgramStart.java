import java.awt.Frame;

import javax.swing.SwingUtilities;

/**
 * Starts the program the way main does and hands back its main window (null when none shows).
 */
final class ProgramStart {

	static achlinafd start() throws Exception {
		achlinafd.main(new String[0]);
		// main only posts the Launcher; wait until it has run.
		SwingUtilities.invokeAndWait(() -> { });
		SwingUtilities.invokeAndWait(() -> { });
		achlinafd frame = null;
		for (Frame f : Frame.getFrames())
			if (f instanceof achlinafd && f.isDisplayable())
				frame = (achlinafd) f;
		return frame;
	}
}
