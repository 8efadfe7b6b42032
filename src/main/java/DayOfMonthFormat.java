/*
 * Formats a calendar's day of month as a number through the superclass formatNumber. The
 * constructor passes the day-of-month field to the superclass and then fills slot 0 of slots3,
 * which formatDate marks on each call.
 */
import java.util.Calendar;

public final class DayOfMonthFormat extends DateFieldFormat {
    private Object[] slots3;
    private int[] counters;

    @Override
    public final String formatDate(Calendar calendar, int index) {
        // slots3 is still null if formatDate runs from the superclass constructor, before the
        // instance initializer. The check skips the marking in that case.
        if (slots3 != null && slots3[0] != null) {
            ((SortableEntry) slots3[0]).counts[0] = 1;
        }
        // Field 5 is Calendar.DAY_OF_MONTH, the same field given to the superclass constructor.
        return formatNumber(calendar.get(5));
    }

    public DayOfMonthFormat(WidgetConfig config, int index) {
        // Day of month.
        super(config, index, Pool.decode(Pool.strings[1+Index.table[454]]), Calendar.DAY_OF_MONTH);
        slots3[0] = new SortableEntry();
    }

    {
        slots3 = new Object[Index.table[849]-353];
        counters = new int[11+Index.table[1952]];
    }
}
