/**
 * Renderer of a WidgetGroup that writes the group's button as a reset input.
 */
public final class ReportBuilder6 extends ReportNode
{
	public ReportBuilder6(ReportTransformer document, WidgetGroup context, String name)
	{
		super(document, context, name);
	}

	/**
	 * One reset input element (ItemWriter.writeInput).
	 */
	@Override
	public final void writeElement(int indent, TextBuilder sink, String id, String name, String text, String title)
	{
		ItemWriter.writeInput(sink, "reset", id, name, text, title);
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
		return new ReportBuilder6(this.document, this.context, this.name);
	}
}
