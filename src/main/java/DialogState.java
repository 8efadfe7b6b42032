/**
 * Slot holder kept in slot 0 of a dialog (BitSelectDialog, ItemPickerDialog): it records the dialog and marks reads.
 */
public class DialogState {
	public Object[] owners = new Object[10];
	public Object[] refs = new Object[10];
	public int[] flags = new int[10];

	public DialogState() {
	}
}
