/**
 * Slot holder kept in slot 0 of a HelpLabel.
 */
public class SlotEntry {

	public SlotEntry() {
	}
}
