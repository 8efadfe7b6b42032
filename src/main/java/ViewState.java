/**
 * Slot holder kept in slot 0 of a range choice: owners[5] keeps the choice a dialog was opened for.
 */
public class ViewState {
	public Object[] owners = new Object[10];
	public int[] flags = new int[10];

	public ViewState() {
	}
}
