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
	 * One submit input element (see writeInput).
	 */
	@Override
	public final void writeElement(int indent, TextBuilder sink, String id, String name, String text, String title)
	{
		writeInput(sink, "submit", id, name, text, title);
	}

	/**
	 * One input element of the given type: id and name are written as given, the text and the
	 * optional title through decodeWithPrefix. ReportBuilder6 writes its reset input with it too.
	 */
	static void writeInput(TextBuilder sink, String type, String id, String name, String text, String title)
	{
		sink.append("<input type=\"" + type + "\" id=\"" + id + "\" name=\"" + name + "\" value=\""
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
