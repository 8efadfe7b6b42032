import java.util.Calendar;

/**
 * Formats only the month field of a date, as a number without padding: May gives "5".
 */
public final class MonthFormatter extends DateFieldFormat {
    public MonthFormatter(WidgetConfig config, int index) {
        super(config, index, "M", Calendar.MONTH);
    }

    @Override
    public final String formatDate(Calendar calendar, int format) {
        // Calendar.MONTH is zero-based
        return String.valueOf(1 + calendar.get(Calendar.MONTH));
    }
}
