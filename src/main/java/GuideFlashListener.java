/*
 * Runs when CanvasPanel's press timer fires: sets the canvas's highlighted flag from a constant
 * comparison, then repaints the canvas.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GuideFlashListener implements ActionListener
{
	private CanvasPanel canvas;
	
	GuideFlashListener(CanvasPanel canvas) {
		this.canvas = canvas;
	}

	public final void actionPerformed(ActionEvent e)
	{
		canvas.highlighted = Constants.INTS[143 + Indices.VALUES[848]] 
				== Constants.INTS[125 + Indices.VALUES[54]];
		canvas.repaint();
	}
}
