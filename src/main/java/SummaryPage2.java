/**
 * Registry entry for the summary page. It adds no texts of its own: every getter keeps the neutral
 * ItemInfo answer, so only its index, header and level tell it apart.
 */
public final class SummaryPage2 extends ItemInfo
{
	public SummaryPage2(XmlSettingsHandler handler, int index)
	{
		super(handler, index, "Summary", 2);
	}
}
