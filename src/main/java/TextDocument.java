/**
 * A text resource of the generated script: its content and its markup. ScriptRenderer marks lines
 * of the content and rewrites the markup in place.
 */
public class TextDocument
{
	public String content;
	public String markup;

	public TextDocument(String content, String markup)
	{
		this.content = content;
		this.markup = markup;
	}
}
