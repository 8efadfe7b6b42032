/**
 * Slot holder kept in slot 0 of a panel or formatter: slots[5] keeps the owner, indices[0] marks a use.
 */
public class ScratchBuffer {
	public Object[] slots = new Object[10];
	public int[] indices = new int[10];

	public ScratchBuffer() {
	}
}
