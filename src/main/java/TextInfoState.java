/**
 * Slot holder kept in slot 0 of a TextInfo: flags[0] marks a read of the text settings.
 */
public class TextInfoState {
	public Object[] refs = new Object[10];
	public int[] flags = new int[10];

	public TextInfoState() {
	}
}
