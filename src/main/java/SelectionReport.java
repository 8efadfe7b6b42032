import java.util.Calendar;

/**
 * Option list over the day of month: 1 to 31, today's day as the fallback selection.
 */
public final class SelectionReport extends PageRangeOption
{
	private static int current()
	{
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	public SelectionReport(ReportTransformer sheet, ListElement parent)
	{
		super(sheet, parent, "day", 1, current(), current(), 31);
	}

	@Override
	public String getNamespace()
	{
		return "day";
	}
}
