/*
 * Formats a Calendar's month as a name from the list panel's merged values, with a style code
 * choosing a capitalized first letter, a lowercase first letter or the text as stored. A month
 * outside the range bounded by the table is returned as its number.
 */
import java.util.Calendar;

public final class MonthNameFormatter extends DateFieldFormat {
    private Object[] tempHolders;
    private int[] tempCounts;

    @Override
    public final String formatDate(Calendar calendar, int style) {
        if (this.tempHolders != null && this.tempHolders[0] != null) {
            ((ScratchBuffer)this.tempHolders[0]).indices[0] = 1;
        }

        String[] monthNames = this.parent.cityInfo.listPanel.getMergedValues();
        int month;
        // Calendar field 2 is Calendar.MONTH, which counts from zero, so the month indexes the
        // names array directly. That array needs an entry for every month the range check lets
        // through.
        if ((month = calendar.get(2)) >= LocalizedText.codeTable[ValueTable.values[1529] - 79] && month <= LocalizedText.codeTable[70 + ValueTable.values[230]]) {
            if (style == LocalizedText.codeTable[3 + ValueTable.values[1994]]) {
                return capitalizeFirst(monthNames[month]);
            } else if (style == LocalizedText.codeTable[ValueTable.values[1676] - 148]) {
                return lowercaseFirst(monthNames[month]);
            } else {
                return new String(monthNames[month]);
            }
        } else {
            return String.valueOf(month);
        }
    }

    public MonthNameFormatter(WidgetConfig config, int field) {
        super(config, field, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[917] - 323]), 2);
        this.tempHolders = new Object[ValueTable.values[363] - 228];
        this.tempCounts = new int[11 + ValueTable.values[1640]];
        // Slot 0 holds a ScratchBuffer, so the check at the start of formatDate finds it.
        this.tempHolders[0] = new ScratchBuffer();
    }
}
