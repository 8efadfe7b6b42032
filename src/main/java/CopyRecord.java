/**
 * Slot holder kept in slot 0 of a PageSizeList: owners[5] keeps the list a copy was made from, flags[0] marks a copy.
 */
public class CopyRecord {
	public Object[] owners = new Object[10];
	public int[] flags = new int[10];

	public CopyRecord() {
	}
}
