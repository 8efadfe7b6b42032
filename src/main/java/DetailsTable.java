/**
 * Renderer of a WidgetGroup that writes no element of its own (the check variant): the group
 * writes only its surrounding lines.
 */
public final class DetailsTable extends ReportNode
{
	public DetailsTable(ReportTransformer document, WidgetGroup context, String name)
	{
		super(document, context, name);
	}

	@Override
	public final ReportNode copy()
	{
		return new DetailsTable(this.document, this.context, this.name);
	}
}
