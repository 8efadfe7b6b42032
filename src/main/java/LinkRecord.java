/**
 * Slot holder kept in slot 0 of an AnchorLink: targets[5] keeps the link, flags[0] marks a copy.
 */
public class LinkRecord {
	public Object[] targets = new Object[10];
	public int[] flags = new int[10];

	public LinkRecord() {
	}
}
