/**
 * Slot holder kept in slot 0 of a BaseEntry: slots[5] keeps the entry, intSlots[0] marks a panel copy.
 */
public class LambdaNode {
	public Object[] slots = new Object[10];
	public int[] intSlots = new int[10];

	public LambdaNode() {
	}
}
