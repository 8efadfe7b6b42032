/*
 * A date field format that shows a calendar's month as a number, passing a table text and a width
 * of 2 to the superclass. formatDate adds a table offset to the month before handing it to
 * formatNumber.
 */
import java.util.Calendar;

public final class MonthFormatter2 extends DateFieldFormat {
    public MonthFormatter2(WidgetConfig widgetConfig, int i) {
        super(widgetConfig, i, StringTable.unshift(StringTable.encodedTexts[24 + IndexTable.values[448]]), 2);
        this.guardSlots[0] = new ColorChooserListener2();
    }

    @Override
    public final String formatDate(Calendar calendar, int i) {
        if (this.guardSlots != null && this.guardSlots[0] != null) {
            ((ColorChooserListener2) this.guardSlots[0]).intHolders[0] = 1;
        }
        // Calendar.MONTH is zero-based
        return formatNumber(StringTable.codeTable[IndexTable.values[1892] - 8] + calendar.get(2));
    }

    private Object[] guardSlots = new Object[IndexTable.values[308] - 96];
    private int[] guardCounts = new int[11 + IndexTable.values[1797]];
}
