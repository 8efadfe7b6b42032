import java.util.Calendar;

/**
 * Formats only the year field of a date, in full: 2026 gives "2026".
 */
public final class YearFormatter extends DateFieldFormat {
    public YearFormatter(WidgetConfig config, int index) {
        super(config, index, "yyyy", Calendar.YEAR);
    }

    @Override
    public final String formatDate(Calendar calendar, int format) {
        return String.valueOf(calendar.get(Calendar.YEAR));
    }
}
