import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Plain white filler, used for the free corners of the canvas scroll pane.
 */
public class BlankCanvas extends JComponent {
	public BlankCanvas() {
		this.setOpaque(true);
		this.setBackground(Color.white);
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
