import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The day grid of a ValueDialog: a BitGridPanel inside a gray and white line border, with some
 * padding around it.
 */
public final class BorderedPanel extends JPanel {
	public BitGridPanel gridPanel;

	public BorderedPanel(ValueDialog dialog) {
		this.gridPanel = new BitGridPanel(dialog);
		JPanel inner = new JPanel();
		inner.setLayout(new BorderLayout());
		// The first border of createCompoundBorder is drawn outside the second.
		inner.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.gray),
				BorderFactory.createLineBorder(Color.white, 2)));
		inner.add(this.gridPanel, BorderLayout.CENTER);
		this.setLayout(new BorderLayout());
		this.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		this.add(inner, BorderLayout.CENTER);
	}
}
