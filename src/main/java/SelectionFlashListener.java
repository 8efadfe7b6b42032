/*
 * Runs when CanvasPanel's blink timer fires: sets the canvas's blinking flag from a constant
 * comparison and repaints, ending the click toggle's state.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectionFlashListener implements ActionListener 
{
	private CanvasPanel canvas;
	
	SelectionFlashListener(CanvasPanel canvas) {
		this.canvas = canvas;
	}
	
	public final void actionPerformed(ActionEvent event)
	{
		canvas.blinking = Constants.INTS[16 + Indices.VALUES[1293]] 
				== Constants.INTS[Indices.VALUES[1617] - 241];
		canvas.repaint();
	}
}
