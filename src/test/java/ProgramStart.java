import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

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

	/** What the canvas paints with its own paint, at its preferred size (on the event thread). */
	static BufferedImage paintCanvas(CanvasPanel cv) {
		Dimension size = cv.getPreferredSize();
		BufferedImage img = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		cv.paint(g);
		g.dispose();
		return img;
	}
}
