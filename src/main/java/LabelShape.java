/**
 * Plain text mode of an input box: the XmlSetting reading and writing with no pattern of its own,
 * so the shared default text stands for the raw pattern.
 */
public final class LabelShape extends XmlSetting
{
	public LabelShape(PageBox owner)
	{
		super("text", owner);
	}
}
