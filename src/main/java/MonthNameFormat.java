/*
 * Renders a Calendar's month as a name taken from the parent configuration's month list. The case
 * of the first letter is adjusted by the layout code, and the month number is used instead when it
 * lies outside the range given by two codeTable bounds.
 */
import java.util.Calendar;

public final class MonthNameFormat extends DateFieldFormat {

    private Object[] extraData = new Object[10 + Offsets.values[741]];
    private int[] intData = new int[11 + Offsets.values[1462]];

    @Override
    public final String formatDate(Calendar calendar, int layout) {
        String[] months;
        if (extraData != null && extraData[0] != null)
            ((StyleState) extraData[0]).intData[0] = 1;
        String str;
        months = this.parent.cityInfo.textPart.getItemsWithDefaults();
        int month;
        // calendar.get(2) reads Calendar.MONTH, which is zero-based, so the value indexes the
        // names array directly; the range check guards that index.
        if ((month = calendar.get(2)) >= Constants.codeTable[Offsets.values[1564] - 286]
                && month <= Constants.codeTable[Offsets.values[277] - 96]) {
            if (layout == Constants.codeTable[Offsets.values[190] - 41])
                str = super.capitalizeFirst(months[month]);
            else if (layout == Constants.codeTable[11 + Offsets.values[986]])
                str = super.lowercaseFirst(months[month]);
            else
                str = new String(months[month]);
        } else
            str = String.valueOf(month);
        return str;
    }

    public MonthNameFormat(WidgetConfig config, int intlCode) {
        super(config, intlCode, Constants.unshift(Constants.encodedTexts[Offsets.values[1156] - 246]),
                2);
        extraData[0] = new StyleState();
    }
}
