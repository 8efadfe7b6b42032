import java.util.Calendar;

/**
 * Option list over the year: 1900 to 2100, the current year as the fallback selection.
 */
public final class ReportSection4 extends PageRangeOption
{
	private static int current()
	{
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	public ReportSection4(ReportTransformer sheet, ListElement parent)
	{
		super(sheet, parent, "year", 1900, current(), current(), 2100);
	}

	@Override
	public String getNamespace()
	{
		return "year";
	}
}
