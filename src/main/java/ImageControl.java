/**
 * Slot holder kept in slot 0 of a ConfigPanel.
 */
public class ImageControl {

	public ImageControl() {
	}
}
