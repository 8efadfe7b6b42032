/**
 * Hidden-value mode of an input box. It keeps the answers of the base setting: no pattern, no
 * options and no extra attributes.
 */
public final class AboutPage extends StatefulNode
{
	public AboutPage(PageBox owner)
	{
		super("hidden", owner);
	}
}
