import java.util.Calendar;

/**
 * Option list over the month: 1 to 12, the current month as the fallback selection.
 */
public final class TableDumper extends PageRangeOption
{
	private static int current()
	{
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	public TableDumper(ReportTransformer sheet, ListElement parent)
	{
		super(sheet, parent, "month", 1, current(), current(), 12);
	}

	@Override
	public String getNamespace()
	{
		return "month";
	}
}
