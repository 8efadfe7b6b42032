/**
 * Masked text mode of an input box. It reads and writes like plain text; PageBox tests for this
 * class and gives the input its masked type instead of the plain one.
 */
public final class ErrorMessage extends XmlSetting
{
	public ErrorMessage(PageBox owner)
	{
		super("password", owner);
	}
}
