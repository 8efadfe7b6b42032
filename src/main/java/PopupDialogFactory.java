import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Base of the colour scheme options (ColorOption). createDialog opens a ColorChooserDialog just
 * below a colour button, offering black, white and the colours the scheme already uses; the colour
 * picked there comes back through setAccentColor.
 */
public class PopupDialogFactory implements ColorTarget {
	public AppContext context;
	public StyleSettingsPanel settings;
	public Object[] objectSlots = new Object[10];

	public PopupDialogFactory(AppContext context, StyleSettingsPanel settings) {
		this.context = context;
		this.settings = settings;
	}

	/**
	 * Called with each colour picked in the dialog. Subclasses store it.
	 */
	public void setAccentColor(Color color) {
	}

	public final void setColor(Color color) {
		setAccentColor(color);
	}

	public final ColorChooserDialog createDialog(RoundButton button, String caption, Color color) {
		ArrayList colors = new ArrayList();
		colors.add(Color.black);
		colors.add(Color.white);
		HashSet used = new HashSet();
		if (settings != null)
			settings.collectColors(used);
		for (Iterator it = used.iterator(); it.hasNext();) {
			Color c = (Color) it.next();
			if (!colors.contains(c))
				colors.add(c);
		}
		ColorChooserDialog dialog = new ColorChooserDialog(context, caption, colors, color);
		dialog.listener = this;
		dialog.setUndecorated(true);
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		panel.setLayout(new BorderLayout());
		panel.add(dialog.content, BorderLayout.CENTER);
		dialog.add(panel, BorderLayout.CENTER);
		dialog.pack();
		// Just below the button, in screen coordinates.
		Point point = new Point(0, button.getPreferredSize().height);
		SwingUtilities.convertPointToScreen(point, button);
		dialog.setLocation(point);
		dialog.setVisible(true);
		return dialog;
	}
}
