/*
 * Holds a month choice as a bit set of allowed months plus a mode, and turns it into a label or a
 * serialized string. The constructor reads the month from the system Calendar and seeds bits,
 * value and text before normalize() runs. getValueText picks a month by mode and passes it to
 * formatLabel, which chooses a naming source from the session's time settings. copy and clone both
 * build a fresh instance through duplicate.
 */
import java.util.Calendar;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Setting that picks a month from a set of allowed months.
 */
public final class CalendarPanel extends BitRangeSetting {

    /**
     * Shared by every instance; passed to the superclass constructor and, with defaultMonth, used
     * to seed bits and value.
     */
    private static int defaultYear = StringTable.codeTable[10 + IndexTable.values[152]];
    private static int defaultMonth = StringTable.codeTable[22 + IndexTable.values[733]];

    /**
     * Set once in the constructor and never refreshed, so getDefaultValue and MODE_DEFAULT keep
     * the construction-time month.
     */
    public int currentMonth;

    Object[] cache = new Object[IndexTable.values[201] - 293];

    private int[] fieldValues = new int[IndexTable.values[562] - 2];

    /**
     * Copies this calendar panel.
     * @return the copy
     */
    private CalendarPanel duplicate() {
        if (cache != null && cache[0] != null) {
            ((DateHintField) cache[0]).counters[0] = 1;
        }
        // The copy runs the full constructor, so it reads the system calendar again before
        // copyInto(copy) is applied.
        CalendarPanel copy = new CalendarPanel(context, editor);
        copyInto(copy);
        return copy;
    }

    /**
     * @param context application context
     * @param editor tabbed editor reference
     */
    public CalendarPanel(AppContext context, TabbedEditor editor) {
        super(context, editor, StringTable.decode(StringTable.encodedTexts[949 + IndexTable.values[1302]]),
              defaultYear, defaultYear, defaultMonth, defaultMonth);
        cache[10 + IndexTable.values[1866]] = Calendar.getInstance();
        // Calendar.MONTH is zero-based (0 for January), so a table offset is added before the
        // month is tested against bits.
        currentMonth = ((Calendar) cache[IndexTable.values[115] - 297]).get(Calendar.MONTH) + StringTable.codeTable[IndexTable.values[1988] - 117];
        // bits comes from the same static defaults the superclass received; value starts at
        // defaultYear and text is empty, so MODE_TEXT yields an empty string rather than null
        // until text is assigned.
        bits = rangeBits(defaultYear, defaultMonth);
        value = defaultYear;
        text = "";
        normalize();
        cache[0] = new DateHintField();
    }

    /**
     * Formats the label for the given month.
     * @param value month index
     * @return formatted month label
     */
    private String formatLabel(int value) {
        WidgetConfig widget = context.session.renderer.summarySection;

        int month = value;
        WidgetConfig config = widget;

        PropertyText time = widget.timeSettings;

        // time.value is split into three parts by division and remainder with table constants, and
        // each part is looked up in the same mapper.
        int hour = time.value / StringTable.codeTable[37 + IndexTable.values[800]];
        int min = time.value % StringTable.codeTable[37 + IndexTable.values[829]] / StringTable.codeTable[IndexTable.values[603] - 98];
        int sec = time.value % StringTable.codeTable[24 + IndexTable.values[1821]];

        DateFieldFormat hf = time.mapper.findByIndex(hour);
        DateFieldFormat mf = time.mapper.findByIndex(min);
        DateFieldFormat sf = time.mapper.findByIndex(sec);
        // The first format with height 2 supplies the label, in hour, min, sec order. Example:
        // hf.height 1 and mf.height 2 pick mf.label; if neither hf nor mf has height 2, sf.label
        // is used whatever its height.
        String label = hf.height == 2 ? hf.label : mf.height == 2 ? mf.label : sf.label;
        String monthName;

        // Each branch picks a naming source: an item list with defaults, a merged value list, a
        // format string applied to month, or the plain number. The array branches index by month
        // minus a table offset, so a month outside a list's range throws
        // ArrayIndexOutOfBoundsException.
        if (label.equals(StringTable.decode(StringTable.encodedTexts[IndexTable.values[336] - 343]))) {
            monthName = config.cityInfo.textPart.getItemsWithDefaults()[month - StringTable.codeTable[11 + IndexTable.values[303]]];
        } else if (label.equals(StringTable.decode(StringTable.encodedTexts[23 + IndexTable.values[1867]]))) {
            monthName = config.cityInfo.listPanel.getMergedValues()[month - StringTable.codeTable[IndexTable.values[1849] - 202]];
        } else if (label.equals(StringTable.decode(StringTable.encodedTexts[IndexTable.values[1842] - 273]))) {
            monthName = String.format(StringTable.decode(StringTable.encodedTexts[IndexTable.values[1469] - 279]) + StringTable.decode(StringTable.encodedTexts[25 + IndexTable.values[792]]), month);
        } else {
            monthName = String.valueOf(month);
        }

        // Upper-cases the first character and keeps the rest as is
        String upperFirst = new StringBuilder().append(Character.toTitleCase(monthName.charAt(StringTable.codeTable[IndexTable.values[1040] - 213]))).toString();
        // monthName must be non-empty, because charAt is applied to it before the rest is taken
        // from the table index onward.
        String rest = monthName.substring(StringTable.codeTable[IndexTable.values[67] - 287]);
        return upperFirst.toUpperCase() + rest;
    }

    @Override
    public final String getValueText() {
        // The stored value is shown only if its bit is set. Example: with value 5 and bit 5 clear,
        // the label comes from findFirstSetBit() instead.
        if (mode == MODE_INT) {
            if (bits.testBit(value)) {
                return new StringBuilder().append(formatLabel(value)).toString();
            }
            return new StringBuilder().append(formatLabel(findFirstSetBit())).toString();
        } else if (mode == MODE_DEFAULT) {
            if (bits.testBit(currentMonth)) {
                return new StringBuilder().append(formatLabel(currentMonth)).toString();
            } else {
                return new StringBuilder().append(formatLabel(findFirstSetBit())).toString();
            }
        } else if (mode == MODE_TEXT) {
            return text;
        }
        return "";
    }

    @Override
    public final String toDisplayString() {
        TextBuilder sb = new TextBuilder();
        // sb holds the range string of bits and goes into every branch; MODE_TEXT adds escaped
        // text, MODE_DEFAULT adds nothing beyond sb, and every other mode, MODE_INT included, adds
        // the numeric value.
        sb.append(new BitRangeBuilder(bits).toRangeString());
        if (mode == MODE_TEXT) {
            return StringTable.decode(StringTable.encodedTexts[824 + IndexTable.values[332]]) + StringTable.decode(StringTable.encodedTexts[39 + IndexTable.values[340]]) + StringTable.decode(StringTable.encodedTexts[IndexTable.values[661] - 282])
                    + StringTable.decode(StringTable.encodedTexts[37 + IndexTable.values[1608]]) + StringTable.decode(StringTable.encodedTexts[39 + IndexTable.values[421]]) + StringTable.decode(StringTable.encodedTexts[IndexTable.values[1166] - 271])
                    + StringTable.decode(StringTable.encodedTexts[IndexTable.values[1930] - 36]) + sb + StringTable.decode(StringTable.encodedTexts[1014 + IndexTable.values[627]]) + PropertyTextCodec.escapeUnicode(text) + StringTable.decode(StringTable.encodedTexts[1013 + IndexTable.values[1628]]);
        } else if (mode == MODE_DEFAULT) {
            return StringTable.decode(StringTable.encodedTexts[978 + IndexTable.values[1350]]) + StringTable.decode(StringTable.encodedTexts[39 + IndexTable.values[1326]]) + StringTable.decode(StringTable.encodedTexts[IndexTable.values[482] - 178])
                    + StringTable.decode(StringTable.encodedTexts[IndexTable.values[750] - 353]) + StringTable.decode(StringTable.encodedTexts[IndexTable.values[2014] - 356]) + StringTable.decode(StringTable.encodedTexts[38 + IndexTable.values[1629]])
                    + StringTable.decode(StringTable.encodedTexts[37 + IndexTable.values[1344]]) + sb + StringTable.decode(StringTable.encodedTexts[529 + IndexTable.values[661]]) + StringTable.decode(StringTable.encodedTexts[721 + IndexTable.values[596]])
                    + StringTable.decode(StringTable.encodedTexts[636 + IndexTable.values[1243]]);
        } else {
            return StringTable.decode(StringTable.encodedTexts[978 + IndexTable.values[1407]]) + StringTable.decode(StringTable.encodedTexts[39 + IndexTable.values[1661]]) + StringTable.decode(StringTable.encodedTexts[38 + IndexTable.values[1209]])
                    + StringTable.decode(StringTable.encodedTexts[37 + IndexTable.values[1517]]) + StringTable.decode(StringTable.encodedTexts[IndexTable.values[556] - 110]) + StringTable.decode(StringTable.encodedTexts[IndexTable.values[147] - 74])
                    + StringTable.decode(StringTable.encodedTexts[37 + IndexTable.values[889]]) + sb + StringTable.decode(StringTable.encodedTexts[849 + IndexTable.values[931]]) + value + StringTable.decode(StringTable.encodedTexts[598 + IndexTable.values[509]]);
        }
    }

    @Override
    public final JDialog createDialog(JFrame owner) {
        return new FlagSelectionPanel(owner, context, this);
    }

    @Override
    public final int getDefaultValue() {
        return currentMonth;
    }

    @Override
    public final ChoiceBase copy() {
        return duplicate();
    }

    @Override
    public final Object clone() {
        // Builds a new instance through duplicate() instead of Object.clone, so no field-by-field
        // shallow copy is made.
        return duplicate();
    }
}
