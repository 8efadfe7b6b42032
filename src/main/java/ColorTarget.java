import java.awt.Color;

/**
 * Receives the colour picked in a ColorChooserDialog (its listener): ColorPalettePopup and its
 * subclasses on the properties dialog, PopupDialogFactory for the colour scheme options.
 */
public interface ColorTarget {
	void setColor(Color color);
}
