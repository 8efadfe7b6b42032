/*
 * Holds a set of selected years as bits in `bits`, one bit per year, on top of a bit-range
 * setting. toDisplayString turns the set bits into single-year cells, merges neighbouring cells
 * into runs, renders each run as text, and wraps the result in a template chosen by mode.
 * getValueText shows one year through formatIndex, which reads the session's time settings to
 * choose between a trimmed formatted rendering and a plain number. The constructor seeds the
 * range, value and text from static bounds and records the current calendar year as the default.
 * copy and clone both go through duplicate, which builds a fresh instance and then calls copyInto.
 */
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.JDialog;
import javax.swing.JFrame;

public final class CalendarView
extends BitRangeSetting {
    /**
     * The four bounds are read from the shared number table when the class loads. They are passed
     * to the superclass constructor in the order minYear, firstDay, lastDay, maxYear, and firstDay
     * and lastDay also seed bits and value.
     */
    private static int minYear = RString.numbers[IndexTable.values[831] - 79];
    private static int maxYear = RString.numbers[256 + IndexTable.values[1664]];
    private static int firstDay = RString.numbers[IndexTable.values[1638] - 117];
    private static int lastDay = RString.numbers[258 + IndexTable.values[70]];
    /**
     * Current calendar year, captured once in the constructor. getDefaultValue returns it, and
     * getValueText tests it as a bit index in MODE_DEFAULT.
     */
    public int year;
    /**
     * Slot 0 holds an ImageValue whose intSlots[0] is set by duplicate. The constructor also
     * stores a Calendar here and reads a slot back as a Calendar to get the year.
     */
    java.lang.Object[] viewGuards = new java.lang.Object[11 + IndexTable.values[392]];
    private int[] viewCounters = new int[IndexTable.values[1684] - 109];

    /**
     * Retorna um texto exibindo a lista de anos.
     */
    @Override
    public final String toDisplayString() {
        TextBuilder result = new TextBuilder();
        // Wraps bits so each year can be tested by its bit index.
        BigNumber number = new BigNumber(bits);
        ArrayList list = new ArrayList();
        // Scans an inclusive index range bounded by two table constants. Each set bit becomes a
        // Cell whose row (start) and column (end) are both that index. For example, bits set at a,
        // a+1 and c produce the cells [a,a], [a+1,a+1] and [c,c].
        for (int i = RString.numbers[93 + IndexTable.values[590]]; i <= RString.numbers[IndexTable.values[1447] - 103]; i++) {
            if (number.value.testBit(i)) {
                list.add(new Cell(i, i));
            }
        }
        // junta intervalos consecutivos
        int flag = RString.numbers[IndexTable.values[1275] - 75] == RString.numbers[260 + IndexTable.values[1873]] ? 1 : 0;
        // Each pass first reassigns flag, then looks for the first adjacent pair where the current
        // end plus a step constant equals the next start. The while test compares flag with
        // another table comparison to decide whether to scan again.
        while (flag == (RString.numbers[37 + IndexTable.values[1790]] == RString.numbers[9 + IndexTable.values[1642]] ? 1 : 0)) {
            flag = RString.numbers[IndexTable.values[963] - 202] == RString.numbers[IndexTable.values[1474] - 302] ? 1 : 0;
            for (int i = RString.numbers[IndexTable.values[415] - 335]; i < list.size() - RString.numbers[IndexTable.values[834] - 4]; i++) {
                Cell range = (Cell) list.get(i);
                Cell next = (Cell) list.get(i + RString.numbers[IndexTable.values[250] - 358]);
                // A match widens the earlier cell to end at the next cell's start and removes the
                // next cell. For example, with step s, [a,a] followed by [a+s,a+s] becomes
                // [a,a+s].
                if (range.column + RString.numbers[11 + IndexTable.values[364]] == next.row) {
                    range.column = next.row;
                    list.remove(next);
                    flag = RString.numbers[107 + IndexTable.values[350]] == RString.numbers[IndexTable.values[1909] - 48] ? 1 : 0;
                    // The scan restarts after each merge because the widened cell may now touch
                    // the cell after it, and removing an element shifts the later indexes.
                    break;
                }
            }
        }
        // informa intervalos
        TextBuilder ranges = new TextBuilder();
        // Chooses one of three renderings for each merged cell: a single year where row equals
        // column, a pair where column equals row plus a step constant, or a longer run. Each
        // rendering places row and, where needed, column between fixed text fragments.
        for (int i = RString.numbers[IndexTable.values[217] - 189]; i < list.size(); i++) {
            Cell range;
            if ((range = (Cell) list.get(i)).row == range.column) {
                ranges.append(range.row + RString.decode(RString.entries[39 + IndexTable.values[1342]])
                        + RString.decode(RString.entries[IndexTable.values[1580] - 209])
                        + RString.decode(RString.entries[37 + IndexTable.values[1299]])
                        + RString.decode(RString.entries[IndexTable.values[1142] - 315])
                        + RString.decode(RString.entries[IndexTable.values[1702] - 95])
                        + RString.decode(RString.entries[IndexTable.values[878] - 217]));
            } else if (range.row + RString.numbers[IndexTable.values[1687] - 127] == range.column) {
                ranges.append(range.row + RString.decode(RString.entries[IndexTable.values[1018] - 155])
                        + RString.decode(RString.entries[IndexTable.values[1702] - 95])
                        + RString.decode(RString.entries[IndexTable.values[1895] - 37])
                        + RString.decode(RString.entries[39 + IndexTable.values[1172]])
                        + RString.decode(RString.entries[38 + IndexTable.values[279]])
                        + RString.decode(RString.entries[IndexTable.values[572] - 202]) + range.column
                        + RString.decode(RString.entries[39 + IndexTable.values[808]])
                        + RString.decode(RString.entries[IndexTable.values[1112] - 222])
                        + RString.decode(RString.entries[IndexTable.values[1214] - 9])
                        + RString.decode(RString.entries[IndexTable.values[732] - 203])
                        + RString.decode(RString.entries[38 + IndexTable.values[1499]])
                        + RString.decode(RString.entries[IndexTable.values[650] - 282]));
            } else {
                ranges.append(range.row + RString.decode(RString.entries[39 + IndexTable.values[1828]])
                        + RString.decode(RString.entries[961 + IndexTable.values[1876]])
                        + RString.decode(RString.entries[37 + IndexTable.values[1812]]) + range.column
                        + RString.decode(RString.entries[38 + IndexTable.values[152]])
                        + RString.decode(RString.entries[38 + IndexTable.values[1993]])
                        + RString.decode(RString.entries[37 + IndexTable.values[2031]])
                        + RString.decode(RString.entries[39 + IndexTable.values[768]])
                        + RString.decode(RString.entries[IndexTable.values[1327] - 8])
                        + RString.decode(RString.entries[IndexTable.values[590] - 125]));
            }
        }
        // result carries the joined range text into one of three wrappers. MODE_TEXT adds `text`
        // after passing it through PropertyTextCodec.escapeUnicode, MODE_DEFAULT adds only fixed
        // fragments, and any other mode adds `value`.
        result.append(ranges.toString());
        if (mode == MODE_TEXT) {
            return RString.decode(RString.entries[683 + IndexTable.values[541]])
                    + RString.decode(RString.entries[IndexTable.values[1238] - 226])
                    + RString.decode(RString.entries[IndexTable.values[1028] - 164])
                    + RString.decode(RString.entries[IndexTable.values[1792] - 177])
                    + RString.decode(RString.entries[39 + IndexTable.values[1919]])
                    + RString.decode(RString.entries[IndexTable.values[1972] - 262])
                    + RString.decode(RString.entries[13 + IndexTable.values[1819]]) +
                    result + RString.decode(RString.entries[851 + IndexTable.values[793]]) + PropertyTextCodec.escapeUnicode(text)
                    + RString.decode(RString.entries[1013 + IndexTable.values[1264]]);
        }
        if (mode == MODE_DEFAULT) {
            return RString.decode(RString.entries[978 + IndexTable.values[600]])
                    + RString.decode(RString.entries[IndexTable.values[1014] - 2])
                    + RString.decode(RString.entries[13 + IndexTable.values[188]])
                    + RString.decode(RString.entries[IndexTable.values[2030] - 78])
                    + RString.decode(RString.entries[IndexTable.values[532] - 246])
                    + RString.decode(RString.entries[IndexTable.values[860] - 48])
                    + RString.decode(RString.entries[IndexTable.values[551] - 75]) +
                    result + RString.decode(RString.entries[779 + IndexTable.values[988]])
                    + RString.decode(RString.entries[902 + IndexTable.values[2006]])
                    + RString.decode(RString.entries[777 + IndexTable.values[1425]]);
        }
        return RString.decode(RString.entries[607 + IndexTable.values[613]])
                + RString.decode(RString.entries[IndexTable.values[482] - 177])
                + RString.decode(RString.entries[IndexTable.values[1974] - 132])
                + RString.decode(RString.entries[IndexTable.values[1256] - 351])
                + RString.decode(RString.entries[IndexTable.values[1509] - 60])
                + RString.decode(RString.entries[38 + IndexTable.values[247]])
                + RString.decode(RString.entries[IndexTable.values[1399] - 28]) +
                result + RString.decode(RString.entries[849 + IndexTable.values[896]]) + value
                + RString.decode(RString.entries[847 + IndexTable.values[30]]);
    }

    /**
     * Formata um número para ser exibido.
     */
    private String formatIndex(int i) {
        PropertyText state;
        // Reads one packed int from the session's time settings as three mapper indexes. i1 is the
        // value divided by a constant, i2 is the remainder by a second constant divided by a
        // third, and i3 is the remainder by a fourth.
        int i1 = (state = context.session.renderer.summarySection.timeSettings).value / RString.numbers[IndexTable.values[1389] - 27];
        int i2 = state.value % RString.numbers[IndexTable.values[1380] - 57] / RString.numbers[IndexTable.values[1943] - 12];
        int i3 = state.value % RString.numbers[24 + IndexTable.values[1805]];
        DateFieldFormat r = state.mapper.findByIndex(i1);
        DateFieldFormat r1 = state.mapper.findByIndex(i2);
        DateFieldFormat r2 = state.mapper.findByIndex(i3);
        // The first mapper entry whose height is 1 supplies the label, checked in the order i1,
        // i2, i3. If none matches, r2's label is used anyway.
        String s = r.height == 1
                ? r.label
                : (r1.height == 1
                ? r1.label
                : r2.label);
        // When the label equals a fixed marker string, i is formatted with a fixed pattern and cut
        // to a fixed substring. substring throws StringIndexOutOfBoundsException if the formatted
        // text is shorter than the end bound. Any other label gives the plain decimal form.
        if (s.equals(RString.decode(RString.entries[25 + IndexTable.values[1115]]))) {
            return String.format(RString.decode(RString.entries[IndexTable.values[1760] - 286])
                            + RString.decode(RString.entries[690 + IndexTable.values[1535]]), Integer.valueOf(i))
                    .substring(RString.numbers[IndexTable.values[1652] - 353], RString.numbers[IndexTable.values[1587] - 168]);
        }
        return String.valueOf(i);
    }

    public CalendarView(AppContext context, TabbedEditor editor) {
        // Passes the four static bounds in the order the superclass expects: minimum, first, last,
        // maximum.
        super(context, editor, RString.decode(RString.entries[950 + IndexTable.values[1415]]), minYear, firstDay, lastDay, maxYear);
        viewGuards[10 + IndexTable.values[768]] = Calendar.getInstance();
        year = ((Calendar) viewGuards[IndexTable.values[1761] - 135]).get(java.util.Calendar.YEAR);
        // Starts with every year from firstDay to lastDay selected and the value at firstDay.
        // normalize runs after bits, value and text are set, so it sees this initial state.
        bits = rangeBits(firstDay, lastDay);
        value = firstDay;
        text = "";
        normalize();
        this.viewGuards[0] = new ImageValue();
    }

    @Override
    public final int getDefaultValue() {
        return year;
    }

    /**
     * Retorna um diálogo de configuração.
     */
    @Override
    public final JDialog createDialog(JFrame frame) {
        // The dialog edits this same instance, not a copy.
        return new BitSelectDialog(frame, context, this);
    }

    /**
     * Marks the ImageValue slot, then builds a new instance through the constructor, which reads
     * the calendar year and resets bits, value and text. copyInto then transfers this object's
     * state onto that fresh instance.
     */
    private CalendarView duplicate() {
        if (viewGuards != null && viewGuards[0] != null) {
            ((ImageValue) viewGuards[0]).intSlots[0] = 1;
        }
        CalendarView copy = new CalendarView(context, editor);
        copyInto(copy);
        return copy;
    }

    /**
     * Retorna um texto exibindo o valor configurado.
     */
    @Override
    public final String getValueText() {
        // In MODE_INT, value is shown if its bit is set. Otherwise whatever findFirstSetBit
        // returns is shown. For example, if value lies outside every selected year, the fallback
        // year is displayed.
        if (mode == MODE_INT) {
            if (bits.testBit(value)) {
                return String.valueOf(formatIndex(value));
            }
            return String.valueOf(formatIndex(findFirstSetBit()));
        }
        // MODE_DEFAULT follows the same rule but tests the current year. A current year outside
        // the selection falls back to findFirstSetBit.
        if (mode == MODE_DEFAULT) {
            if (bits.testBit(year)) {
                return String.valueOf(formatIndex(year));
            }
            return String.valueOf(formatIndex(findFirstSetBit()));
        }
        if (mode == MODE_TEXT) {
            return text;
        }
        // Any mode other than the three handled above yields an empty string.
        return "";
    }

    @Override
    public final ChoiceBase copy() {
        return duplicate();
    }

    @Override
    public final Object clone() {
        // clone returns duplicate rather than calling Object.clone, so it never throws
        // CloneNotSupportedException and always runs the constructor.
        return duplicate();
    }
}
