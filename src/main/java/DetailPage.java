/**
 * Registry entry for the details page. It adds no texts of its own: every getter keeps the neutral
 * ItemInfo answer, so only its index, header and level tell it apart.
 */
public final class DetailPage extends ItemInfo
{
	public DetailPage(XmlSettingsHandler handler, int index)
	{
		super(handler, index, "Details", 2);
	}
}
