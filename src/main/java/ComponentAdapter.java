/**
 * Builds the FittedLabel from lookupString of the section heading and its dragging flag, storing a
 * SlotHolder.
 */
public final class ComponentAdapter extends FittedLabel
{
	public ComponentAdapter(SectionNode section)
	{
		super(lookupString(section.heading), section.isDragging());
		slots[0] = new SlotHolder();
	}
	private Object[] slots = new Object[Offsets.table[1900] - 35];
	private int[] counters = new int[11 + Offsets.table[900]];
}
