/**
 * Default renderer of a WidgetGroup: the group's button as a submit input.
 */
public final class ItemWriter extends ReportNode
{
	public ItemWriter(ReportTransformer document, WidgetGroup context, String name)
	{
		super(document, context, name);
	}

	/**
	 * One input element: id and name are written as given, the text and the optional title
	 * through decodeWithPrefix.
	 */
	@Override
	public final void writeElement(int indent, TextBuilder sink, String id, String name, String text, String title)
	{
		sink.append("<input type=\"submit\" id=\"" + id + "\" name=\"" + name + "\" value=\""
				+ PropertyTextCodec.decodeWithPrefix(text) + "\"");
		if (title.length() > 0)
			sink.append(" title=\"" + PropertyTextCodec.decodeWithPrefix(title) + "\"");
		sink.append(" />");
	}

	/**
	 * Same output as writeElement.
	 */
	@Override
	public final void readElement(int indent, TextBuilder sink, String id, String name, String text, String title)
	{
		writeElement(indent, sink, id, name, text, title);
	}

	@Override
	public final ReportNode copy()
	{
		return new ItemWriter(this.document, this.context, this.name);
	}
}
