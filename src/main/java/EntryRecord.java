/**
 * Slot holder kept in slot 0 of a TextEntry.
 */
public class EntryRecord {

	public EntryRecord() {
	}
}
