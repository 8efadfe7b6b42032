/*
 * Reads an integer range kept as text in startTime and endTime, a date range, two optional ints
 * (firstHour, secondHour), a note, a comment and a flag from an XML DOM node, then renders them as
 * text through overridden StatefulNode hooks. matches fills most fields from child elements and
 * then clamps and orders the ranges and the two ints, while accepts sets flagged from an attribute
 * and links the instance into the ColorSwatch made by the constructor. The output methods read
 * those fields, model and static text tables without changing them, so they show parsed input only
 * after matches and accepts have run, and constructor defaults before that. The shared static
 * limits come from the static block, which runs at class initialization before any constructor
 * reads them. The date helpers share one scheme: parse the input, and on failure retry with the
 * current date.
 */
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.w3c.dom.Node;

/**
 * Final subclass of StatefulNode; each instance keeps its own parsed state, and only the six
 * static limits are shared across instances.
 */
public final class ConfigFieldParser extends StatefulNode {

    /**
     * Lower bound for firstHour and secondHour; the static block stores it as a negated table
     * entry, and matches resets values below it to defaultValue.
     */
    private static int minLimit;
    /**
     * Starting value of both int fields in the constructor, the default passed to
     * getRangedIntAttribute, and the replacement for a value below minLimit.
     */
    private static int defaultValue;
    /**
     * Replacement for a value above maxLimit; kept apart from defaultValue, so too-low and
     * too-high inputs end on different results.
     */
    private static int fallbackValue;
    /**
     * Upper bound for firstHour and secondHour, passed to getRangedIntAttribute and checked again
     * at the end of matches.
     */
    private static int maxLimit;
    /**
     * Mode value that makes getValueAt print startTime and endTime as stored text instead of
     * converting the dates.
     */
    private static int modeFixed;
    /**
     * Mode given by the constructor; matches overwrites mode whenever the first child element is
     * present.
     */
    private static int modeDefault;

    /**
     * Set by the constructor and reset at the start of each matches call; getValueAt takes its
     * whole first branch only when true.
     */
    public boolean enabled;
    /**
     * Public, so code outside can read or set it; matches chooses between two table values
     * depending on an attribute of the first child, and getValueAt compares it to modeFixed.
     */
    public int mode;
    /**
     * Lower end of the integer range as decimal text after matches; the constructor seeds it with
     * table text.
     */
    private String startTime;
    private String endTime;
    /**
     * Start of the date range as text in the format of currentDate or normalizeDate; the
     * constructor seeds it with the date at construction time.
     */
    private String startDate;
    private String endDate;
    /**
     * Text from a child of the node, read only when the firstHour element lacks its attribute;
     * returned by getDescription and written as stored by refresh.
     */
    private String note;
    /**
     * Ends true after matches only when the firstHour element and its attribute were both found;
     * gates the firstHour blocks in update and apply and the text of getShortName.
     */
    private boolean hasFirstHour;
    private int firstHour;
    /**
     * Counterpart of note for the secondHour element; getOptionName passes it through
     * PropertyTextCodec.decodeWithPrefix before writing.
     */
    private String comment;
    /**
     * Counterpart of hasFirstHour for secondHour; it also gates the first branch of getOptionName.
     */
    private boolean hasSecondHour;
    private int secondHour;
    /**
     * Set only by accepts; adds the extra block in update and apply and steers the suffix chosen
     * in getValueAt.
     */
    public boolean flagged;
    /**
     * Length comes from a table entry when the instance is created; it must be at least one, since
     * the constructor writes slot 0 and accepts reads it.
     */
    private Object[] listeners = new Object[ValueTable.values[654] - 242];
    private int[] counters9 = new int[11 + ValueTable.values[38]];

    /**
     * Passes table text and the owner to the superclass, then gives every field a starting value
     * so the output methods work even if matches never runs.
     */
    public ConfigFieldParser(PageBox owner) {
        super(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1086] - 113]), owner);
        // The boolean fields start from comparisons of two codeTable entries rather than literals,
        // so their starting values depend on the table contents.
        this.enabled = LocalizedText.codeTable[ValueTable.values[319] - 205] == LocalizedText.codeTable[ValueTable.values[20] - 138];
        this.mode = modeDefault;
        this.startTime = LocalizedText.unshift(LocalizedText.encodedTexts[740 + ValueTable.values[937]]);
        this.endTime = "";
        // Evaluated at construction time, so the default start date is the day the instance was
        // created, not the day it is rendered.
        this.startDate = currentDate();
        this.endDate = "";
        this.note = "";
        this.hasFirstHour = LocalizedText.codeTable[ValueTable.values[1605] - 295] == LocalizedText.codeTable[ValueTable.values[1924]];
        // defaultValue is already set here, because class initialization, including the static
        // block, finishes before the first constructor body runs.
        this.firstHour = defaultValue;
        this.comment = "";
        this.hasSecondHour = LocalizedText.codeTable[160 + ValueTable.values[171]] == LocalizedText.codeTable[ValueTable.values[979] - 129];
        this.secondHour = defaultValue;
        this.flagged = LocalizedText.codeTable[ValueTable.values[452] - 163] == LocalizedText.codeTable[ValueTable.values[1211] - 210];
        // Slot 0 gets a fresh ColorSwatch that accepts later fills with a reference back to this
        // parser; no other code in this class writes the array.
        this.listeners[0] = new ColorSwatch();
    }

    /**
     * Converts text with Integer.parseInt and maps every NumberFormatException, which covers null,
     * blank text, surrounding spaces and values outside int range, to one table value. Example:
     * "2147483648" is one past Integer.MAX_VALUE, so it fails and yields the table value instead
     * of wrapping.
     */
    private static int parseIntOrDefault(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Every failure returns this same value, so a caller cannot tell bad text from text
            // that equals it.
            return LocalizedText.codeTable[ValueTable.values[561] - 144];
        }
    }

    /**
     * Turns arbitrary text into the decimal text of an int clamped to the table bounds, or into
     * the empty string when the trimmed text meets the length test. The result is either empty or
     * text that StringBuilder.append(int) produced, so parseIntOrDefault on it later in matches
     * cannot fall to its default. A null value throws NullPointerException at trim.
     */
    private static String clampToRange(String value) {
        if (value.trim().length() == LocalizedText.codeTable[ValueTable.values[713] - 90]) {
            return "";
        }
        // The untrimmed text is parsed, so " 42 " passes the length test above but fails parseInt
        // on its spaces and becomes the table default before clamping.
        int parsed = parseIntOrDefault(value);
        // The lower bound is a negated table entry and the upper bound a separate entry, so the
        // range need not be symmetric.
        int min = -LocalizedText.codeTable[ValueTable.values[1597] - 112];
        int max = LocalizedText.codeTable[222 + ValueTable.values[1626]];
        // The two checks run one after the other; if min were above max, the second check would
        // win and the result would be max.
        if (parsed < min) {
            parsed = min;
        }
        if (parsed > max) {
            parsed = max;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(parsed);
        return sb.toString();
    }

    /**
     * Rewrites date text into one canonical form by parsing it with a pattern joined from five
     * table texts and formatting the result with the same pattern. Text that meets the length test
     * after trimming returns the empty string, which matches treats as a missing bound.
     * SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of failing,
     * and text after a parsable prefix is ignored.
     */
    private static String normalizeDate(String value) {
        if (value.trim().length() == LocalizedText.codeTable[5 + ValueTable.values[616]]) {
            return "";
        }
        Calendar cal = Calendar.getInstance();
        // A new SimpleDateFormat and Calendar are made on each call, so no parsing state carries
        // over between calls.
        SimpleDateFormat sdf = new SimpleDateFormat(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[468] - 8]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1069] - 59]) + LocalizedText.unshift(LocalizedText.encodedTexts[683 + ValueTable.values[245]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1845]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[893] - 241]));
        try {
            // Parsing and then formatting through the Calendar gives the stored text the pattern's
            // exact field widths, so matches keeps consistent text.
            cal.setTime(sdf.parse(value));
            return sdf.format(cal.getTime());
        } catch (ParseException e) {
            try {
                // Unparsable input is replaced by today's date, but only if the text of
                // currentDate, built from its own pattern, also parses under this one; otherwise
                // the innermost catch returns fixed table text.
                cal.setTime(sdf.parse(currentDate()));
                return sdf.format(cal.getTime());
            } catch (ParseException ex) {
                return LocalizedText.unshift(LocalizedText.encodedTexts[726 + ValueTable.values[894]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1372]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1029 + ValueTable.values[1802]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1220] - 97]) + LocalizedText.unshift(LocalizedText.encodedTexts[1057 + ValueTable.values[290]]);
            }
        }
    }

    /**
     * Gives the instant of date text in milliseconds since the epoch, used by matches to order the
     * date range. The steps follow normalizeDate: the input first, then today's date, then a table
     * value. Its pattern is joined from separate table entries, so it has to accept the text
     * normalizeDate produced for the comparison in matches to see the real dates.
     */
    private static long parseDateMillis(String value) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1800] - 109]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1113] - 343]) + LocalizedText.unshift(LocalizedText.encodedTexts[1056 + ValueTable.values[1911]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2030] - 105]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1077] - 19]));
        try {
            cal.setTime(sdf.parse(value));
            return cal.getTimeInMillis();
        } catch (ParseException e) {
            try {
                cal.setTime(sdf.parse(currentDate()));
                return cal.getTimeInMillis();
            } catch (ParseException ex) {
                // The last-resort table value is an int widened to long, returned when neither the
                // input nor today's date parses.
                return LocalizedText.codeTable[ValueTable.values[895] - 122];
            }
        }
    }

    /**
     * Seconds form of parseHourMillis; long division truncates toward zero, so 1,999 ms gives 1
     * and -1,500 ms gives -1.
     */
    private static long parseHourSeconds(String value, int hour) {
        return parseHourMillis(value, hour) / 1000;
    }

    /**
     * Gives the milliseconds of the parsed date with its hour of day replaced by hour, in the
     * default time zone of Calendar.getInstance. Setting HOUR_OF_DAY after setTime leaves minutes
     * and seconds as parsed. The Calendar is lenient by default, so an hour of 24 moves to
     * midnight of the next day instead of failing.
     */
    private static long parseHourMillis(String value, int hour) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[470] - 34]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1833] - 286]) + LocalizedText.unshift(LocalizedText.encodedTexts[1056 + ValueTable.values[663]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1680]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1295] - 261]));
        try {
            cal.setTime(sdf.parse(value));
            cal.set(Calendar.HOUR_OF_DAY, hour);
            return cal.getTimeInMillis();
        } catch (ParseException e) {
            try {
                // The fallback to today keeps the same hour override, so its result has the same
                // shape as the success path.
                cal.setTime(sdf.parse(currentDate()));
                cal.set(Calendar.HOUR_OF_DAY, hour);
                return cal.getTimeInMillis();
            } catch (ParseException ex) {
                return LocalizedText.codeTable[ValueTable.values[1340] - 215];
            }
        }
    }

    /**
     * Formats the current moment with a pattern joined from table texts, in the default locale and
     * time zone; the result seeds startDate and is the retry input of the parsing helpers.
     */
    private static String currentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(LocalizedText.unshift(LocalizedText.encodedTexts[67 + ValueTable.values[1896]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1887]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1056 + ValueTable.values[1703]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1697]]) + LocalizedText.unshift(LocalizedText.encodedTexts[87 + ValueTable.values[553]]));
        return sdf.format(new Date());
    }

    /**
     * For one key value, writes one block for each of firstHour and secondHour that is set; the
     * flagged block further down is written for any key. Each block is a run of appends whose last
     * piece is ReportTransformer.banner.
     */
    @Override
    public final void update(int key, TextBuilder out) {
        if (key == LocalizedText.codeTable[ValueTable.values[806] - 244]) {
            // Each set hour writes one line with the current model.offset added to a table
            // offset, followed by the hour value.
            if (this.hasFirstHour) {
                // Each block opens with three getTab calls and ends its first fragment with
                // getQuote, so the quoted value comes on the next append.
                out.append(LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[1208 + ValueTable.values[1076]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1071] - 217]) + LocalizedText.unshift(LocalizedText.encodedTexts[1372 + ValueTable.values[677]]) + LocalizedText.unshift(LocalizedText.encodedTexts[733 + ValueTable.values[871]]) + LocalizedText.getQuote());
                // The parentheses force numeric addition before concatenation; with model.offset 3
                // and a table entry of 2 the text gets "5", not "32".
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[617 + ValueTable.values[505]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[514] - 110]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[617] - 32]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1419] - 266]) + (model.offset + LocalizedText.codeTable[11 + ValueTable.values[1732]]));
                out.append(LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[5]]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[29]]) + LocalizedText.unshift(LocalizedText.encodedTexts[660 + ValueTable.values[62]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[42] - 248]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[20] - 186]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[990] - 350]));
                // firstHour goes in as a decimal; after matches, a value that was below minLimit
                // or above maxLimit has already been replaced.
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1333 + ValueTable.values[1037]]) + LocalizedText.unshift(LocalizedText.encodedTexts[539 + ValueTable.values[1669]]) + this.firstHour + LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[1440]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1030]]) + LocalizedText.unshift(LocalizedText.encodedTexts[866 + ValueTable.values[1368]]) + LocalizedText.unshift(LocalizedText.encodedTexts[603 + ValueTable.values[1890]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2039] - 20]) + ReportTransformer.banner);
            }
            // Checked apart from the firstHour block, so both, one or neither block may be
            // written, always in this order.
            if (this.hasSecondHour) {
                out.append(LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[1004 + ValueTable.values[439]]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1725]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1343 + ValueTable.values[57]]) + LocalizedText.unshift(LocalizedText.encodedTexts[767 + ValueTable.values[714]]) + LocalizedText.getQuote());
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[1642]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1711]]) + LocalizedText.unshift(LocalizedText.encodedTexts[46 + ValueTable.values[1707]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[530]]) + (model.offset + LocalizedText.codeTable[ValueTable.values[796] - 328]));
                out.append(LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[776 + ValueTable.values[782]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1968] - 146]) + LocalizedText.unshift(LocalizedText.encodedTexts[911 + ValueTable.values[419]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1917] - 250]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1691]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1220] - 106]));
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1164 + ValueTable.values[630]]) + LocalizedText.unshift(LocalizedText.encodedTexts[806 + ValueTable.values[526]]) + this.secondHour + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[464] - 218]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1987] - 269]) + LocalizedText.unshift(LocalizedText.encodedTexts[971 + ValueTable.values[44]]) + LocalizedText.unshift(LocalizedText.encodedTexts[772 + ValueTable.values[25]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1994]]) + ReportTransformer.banner);
            }
        }
        // Written after the int blocks whenever flagged is true, whatever the key; it places
        // model.offset plus different table entries in two spots.
        if (this.flagged) {
            out.append(LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[1148 + ValueTable.values[1635]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1089] - 92]) + LocalizedText.unshift(LocalizedText.encodedTexts[1140 + ValueTable.values[908]]) + LocalizedText.unshift(LocalizedText.encodedTexts[849 + ValueTable.values[1710]]) + LocalizedText.getQuote());
            out.append(LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[1366]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1015]]) + LocalizedText.unshift(LocalizedText.encodedTexts[46 + ValueTable.values[1199]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2039] - 12]) + (model.offset + LocalizedText.codeTable[ValueTable.values[337] - 346]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[633] - 221]) + LocalizedText.unshift(LocalizedText.encodedTexts[1435 + ValueTable.values[503]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1604]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1434 + ValueTable.values[1372]]));
            out.append(LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[1980]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[905] - 23]) + LocalizedText.unshift(LocalizedText.encodedTexts[1088 + ValueTable.values[638]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1144]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1364] - 381]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1892] - 18]) + LocalizedText.unshift(LocalizedText.encodedTexts[1193 + ValueTable.values[148]]) + LocalizedText.unshift(LocalizedText.encodedTexts[800 + ValueTable.values[981]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1458 + ValueTable.values[1343]]) + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[1416]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[533] - 121]) + LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[904]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1989] - 37]) + LocalizedText.unshift(LocalizedText.encodedTexts[1210 + ValueTable.values[1192]]) + LocalizedText.unshift(LocalizedText.encodedTexts[757 + ValueTable.values[536]]));
            out.append(LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[583 + ValueTable.values[1728]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[332] - 108]) + LocalizedText.unshift(LocalizedText.encodedTexts[46 + ValueTable.values[177]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[77]]) + (model.offset + LocalizedText.codeTable[11 + ValueTable.values[719]]) + LocalizedText.getQuote());
            out.append(LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[1403]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[969]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[648]]) + LocalizedText.unshift(LocalizedText.encodedTexts[687 + ValueTable.values[1808]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[156]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1387] - 98]) + ReportTransformer.banner);
        }
    }

    /**
     * Returns one fixed text made of table texts, quotes and ReportTransformer.banner; it reads no
     * instance state, so every instance returns the same text.
     */
    @Override
    public final String getFullText() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[843 + ValueTable.values[2045]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1539] - 152]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1912]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[38]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1071] - 244]) + LocalizedText.unshift(LocalizedText.encodedTexts[831 + ValueTable.values[847]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1227 + ValueTable.values[1362]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1079] - 72]) + LocalizedText.unshift(LocalizedText.encodedTexts[11 + ValueTable.values[1427]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1352] - 379]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[464] - 260]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[632] - 140]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1233] - 4]) + LocalizedText.unshift(LocalizedText.encodedTexts[820 + ValueTable.values[759]]) + LocalizedText.unshift(LocalizedText.encodedTexts[970 + ValueTable.values[1535]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1014 + ValueTable.values[1230]]) + LocalizedText.getQuote() + ReportTransformer.banner + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1011 + ValueTable.values[1682]]) + LocalizedText.unshift(LocalizedText.encodedTexts[905 + ValueTable.values[1085]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1000 + ValueTable.values[1380]]) + LocalizedText.unshift(LocalizedText.encodedTexts[910 + ValueTable.values[1277]]) + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[411]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1633]]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[978]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1735]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1036 + ValueTable.values[946]]);
    }

    static {
        // Runs once at class initialization, before any constructor, so the constructor's reads of
        // modeDefault and defaultValue see these values. minLimit is negated here, the same
        // handling clampToRange gives its own lower bound.
        minLimit = -LocalizedText.codeTable[ValueTable.values[143] - 93];
        defaultValue = LocalizedText.codeTable[ValueTable.values[1018] - 189];
        fallbackValue = LocalizedText.codeTable[ValueTable.values[1313] - 96];
        maxLimit = LocalizedText.codeTable[(ValueTable.values[100] + 169)];
        modeFixed = LocalizedText.codeTable[5 + ValueTable.values[1906]];
        modeDefault = LocalizedText.codeTable[ValueTable.values[788] - 38];
    }

    /**
     * Reads state from the node in three lookups of child elements and then normalizes it.
     * enabled, hasFirstHour and hasSecondHour are reset before their lookups, so a child missing
     * on a later call clears an earlier result. The four range strings are cleared only when the
     * first child is found; otherwise earlier values go through clamping and ordering again as
     * they stand. The return value is a fixed comparison of two table entries and does not depend
     * on what was found.
     */
    @Override
    public final boolean matches(Node node) {
        Node child;
        Node child2;
        new XmlReader();
        // A node without the first child leaves enabled at this table comparison, not at the
        // previous call's value.
        this.enabled = LocalizedText.codeTable[ValueTable.values[1000] - 71] == LocalizedText.codeTable[ValueTable.values[1800] - 91];
        // Child lookups compare against an entry of LocalizedText.placeholders, picked by a table
        // index, rather than a literal.
        if ((child = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[947 + ValueTable.values[1332]]))) != LocalizedText.placeholders[LocalizedText.codeTable[(ValueTable.values[905] - 54)]]) {
            // Finding this child sets enabled by another table comparison and clears all four
            // range strings, so only attributes of this child fill them.
            this.enabled = LocalizedText.codeTable[(238 + ValueTable.values[1061])] == LocalizedText.codeTable[(42 + ValueTable.values[759])];
            // This mode value holds when the child lacks the attribute checked next; the attribute
            // branch replaces it.
            this.mode = LocalizedText.codeTable[ValueTable.values[1556] - 28];
            this.startTime = "";
            this.endTime = "";
            this.startDate = "";
            this.endDate = "";
            // An attribute on the child selects the date branch: mode takes another table value,
            // start and end dates come from two more attributes, and the integer range stays
            // empty.
            if (XmlReader.getAttributeNode(child, LocalizedText.unshift(LocalizedText.encodedTexts[125 + ValueTable.values[1198]])) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1253]]]) {
                this.mode = LocalizedText.codeTable[ValueTable.values[301] - 376];
                if (XmlReader.getAttributeNode(child, LocalizedText.unshift(LocalizedText.encodedTexts[958 + ValueTable.values[436]])) != LocalizedText.placeholders[LocalizedText.codeTable[(ValueTable.values[264] - 159)]]) {
                    // getRawAttribute text is stored unchecked; normalizeDate below deals with
                    // values that do not parse.
                    this.startDate = XmlReader.getRawAttribute(child, LocalizedText.unshift(LocalizedText.encodedTexts[958 + ValueTable.values[587]]));
                }
                if (XmlReader.getAttributeNode(child, LocalizedText.unshift(LocalizedText.encodedTexts[959 + ValueTable.values[1911]])) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[802]]]) {
                    this.endDate = XmlReader.getRawAttribute(child, LocalizedText.unshift(LocalizedText.encodedTexts[865 + ValueTable.values[1648]]));
                }
            } else {
                // Without that attribute, mode keeps the value set above and the child may supply
                // the start and end of the integer range instead.
                if (XmlReader.getAttributeNode(child, LocalizedText.unshift(LocalizedText.encodedTexts[823 + ValueTable.values[61]])) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[175]]]) {
                    this.startTime = XmlReader.getRawAttribute(child, LocalizedText.unshift(LocalizedText.encodedTexts[715 + ValueTable.values[1147]]));
                }
                if (XmlReader.getAttributeNode(child, LocalizedText.unshift(LocalizedText.encodedTexts[959 + ValueTable.values[1675]])) != LocalizedText.placeholders[LocalizedText.codeTable[(ValueTable.values[1319] - 213)]]) {
                    this.endTime = XmlReader.getRawAttribute(child, LocalizedText.unshift(LocalizedText.encodedTexts[669 + ValueTable.values[989]]));
                }
            }
        }
        // Cleared before the lookup, so it ends true only when the element and its attribute are
        // both present.
        this.hasFirstHour = LocalizedText.codeTable[(28 + ValueTable.values[300])] == LocalizedText.codeTable[(18 + ValueTable.values[1009])];
        // The element name is joined from three table texts; the variable child is reused here
        // after its first lookup.
        if ((child = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[885 + ValueTable.values[1157]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1541]]) + LocalizedText.unshift(LocalizedText.encodedTexts[906 + ValueTable.values[580]]))) != LocalizedText.placeholders[LocalizedText.codeTable[(ValueTable.values[9] - 149)]]) {
            if (XmlReader.getAttributeNode(child, LocalizedText.unshift(LocalizedText.encodedTexts[621 + ValueTable.values[2022]])) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[733]]]) {
                this.hasFirstHour = LocalizedText.codeTable[(ValueTable.values[821] - 41)] == LocalizedText.codeTable[(99 + ValueTable.values[292])];
                // Reads the value with defaultValue as fallback and minLimit and maxLimit as
                // range; the check near the end of this method applies the limits again to
                // whatever comes back.
                this.firstHour = XmlReader.getRangedIntAttribute(child, LocalizedText.unshift(LocalizedText.encodedTexts[926 + ValueTable.values[1843]]), defaultValue, minLimit, maxLimit);
            } else {
                // Without the attribute, note is read from a child of node itself, not of child,
                // and hasFirstHour keeps the value set before the lookup.
                this.note = XmlReader.getDecodedChildText(node, LocalizedText.unshift(LocalizedText.encodedTexts[915 + ValueTable.values[474]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1502] - 140)]) + LocalizedText.unshift(LocalizedText.encodedTexts[688 + ValueTable.values[505]]));
            }
        }
        // Same steps for secondHour; its element is held in child2, and its text fallback fills
        // comment instead of note.
        this.hasSecondHour = LocalizedText.codeTable[(ValueTable.values[1516] - 127)] == LocalizedText.codeTable[205 + ValueTable.values[1841]];
        if ((child2 = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[763 + ValueTable.values[1858]]))) != LocalizedText.placeholders[LocalizedText.codeTable[(ValueTable.values[1860] - 168)]]) {
            if (XmlReader.getAttributeNode(child2, LocalizedText.unshift(LocalizedText.encodedTexts[952 + ValueTable.values[1233]])) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[162]]]) {
                this.hasSecondHour = LocalizedText.codeTable[(ValueTable.values[513] - 174)] == LocalizedText.codeTable[157 + ValueTable.values[1413]];
                this.secondHour = XmlReader.getRangedIntAttribute(child2, LocalizedText.unshift(LocalizedText.encodedTexts[957 + ValueTable.values[1412]]), defaultValue, minLimit, maxLimit);
            } else {
                this.comment = XmlReader.getDecodedChildText(node, LocalizedText.unshift(LocalizedText.encodedTexts[736 + ValueTable.values[124]]));
            }
        }
        // Both bounds go through clampToRange before anything is kept, so the fields below hold
        // either an empty string or a decimal within the table bounds.
        String clampedStart = clampToRange(this.startTime);
        String clampedEnd = clampToRange(this.endTime);
        // When both clamped texts meet the length test, startTime gets fixed table text and
        // endTime is cleared.
        if (clampedStart.length() == LocalizedText.codeTable[(ValueTable.values[467] - 222)] && clampedEnd.length() == LocalizedText.codeTable[(ValueTable.values[1781] - 317)]) {
            this.startTime = LocalizedText.unshift(LocalizedText.encodedTexts[726 + ValueTable.values[1833]]);
            this.endTime = "";
        } else if (clampedEnd.length() == LocalizedText.codeTable[5 + ValueTable.values[393]]) {
            // The end is empty, so the start keeps its clamped value and the end is cleared.
            String s = clampedStart;
            this.startTime = new String(s);
            this.endTime = "";
        } else if (clampedStart.length() == LocalizedText.codeTable[(ValueTable.values[1427] - 15)]) {
            this.startTime = "";
            this.endTime = new String(clampedEnd);
        } else {
            // Both ends survived, so they are compared as ints and swapped when out of order.
            // Example with both inside the bounds: start "20" and end "5" parse to 20 and 5; 20 >
            // 5, so startTime becomes "5" and endTime "20". Equal values keep their order.
            int n3 = parseIntOrDefault(clampedStart);
            int n4 = parseIntOrDefault(clampedEnd);
            if (n3 > n4) {
                this.startTime = new String(clampedEnd);
                this.endTime = new String(clampedStart);
            } else {
                this.startTime = new String(clampedStart);
                this.endTime = new String(clampedEnd);
            }
        }
        // Dates follow the same four cases as the integer range, but a range with both sides blank
        // gets today's date as its start instead of fixed text.
        String normalizedStart = normalizeDate(this.startDate);
        String normalizedEnd = normalizeDate(this.endDate);
        if (normalizedStart.length() == LocalizedText.codeTable[(ValueTable.values[1637] - 393)] && normalizedEnd.length() == LocalizedText.codeTable[(ValueTable.values[1942] - 347)]) {
            this.startDate = currentDate();
            this.endDate = "";
        } else if (normalizedEnd.length() == LocalizedText.codeTable[(ValueTable.values[573] - 6)]) {
            String s2 = normalizedStart;
            this.startDate = new String(s2);
            this.endDate = "";
        } else if (normalizedStart.length() == LocalizedText.codeTable[(ValueTable.values[257] - 84)]) {
            this.startDate = "";
            this.endDate = new String(normalizedEnd);
        } else if (parseDateMillis(normalizedStart) > parseDateMillis(normalizedEnd)) {
            this.startDate = new String(normalizedEnd);
            this.endDate = new String(normalizedStart);
        } else {
            this.startDate = new String(normalizedStart);
            this.endDate = new String(normalizedEnd);
        }
        // A second limit check on firstHour: below minLimit becomes defaultValue, above maxLimit
        // becomes fallbackValue. With limits -5 and 10, an input of 12 becomes fallbackValue, not
        // 10.
        if (this.hasFirstHour) {
            if (this.firstHour < minLimit) {
                this.firstHour = defaultValue;
            } else if (this.firstHour > maxLimit) {
                this.firstHour = fallbackValue;
            }
        }
        // Applied only when secondHour was read in this call, so a value left from an earlier call
        // is not checked while hasSecondHour is false.
        if (this.hasSecondHour) {
            if (this.secondHour < minLimit) {
                this.secondHour = defaultValue;
            } else if (this.secondHour > maxLimit) {
                this.secondHour = fallbackValue;
            }
        }
        return LocalizedText.codeTable[141 + ValueTable.values[1283]] == LocalizedText.codeTable[141 + ValueTable.values[1345]];
    }

    /**
     * Returns text built around secondHour when index differs from a table entry and hasSecondHour
     * is true. Otherwise it returns the comment text, or the empty string when comment fails the
     * length test, so the comment branch also covers a set secondHour when index equals that
     * entry.
     */
    @Override
    public final String getOptionName(int index) {
        if (index != LocalizedText.codeTable[5 + ValueTable.values[276]] && this.hasSecondHour) {
            // A TextBuilder serves as a local buffer here; its three appends are joined by
            // toString.
            TextBuilder sb = new TextBuilder();
            sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[988] - 69]) + LocalizedText.unshift(LocalizedText.encodedTexts[966 + ValueTable.values[485]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1056]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1315] - 237]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[834] - 9]) + LocalizedText.unshift(LocalizedText.encodedTexts[1224 + ValueTable.values[1183]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1438] - 343]) + LocalizedText.unshift(LocalizedText.encodedTexts[1207 + ValueTable.values[130]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1248] - 151]));
            sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1287 + ValueTable.values[1215]]) + LocalizedText.unshift(LocalizedText.encodedTexts[626 + ValueTable.values[1310]]) + this.secondHour + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[963] - 168]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[110] - 370]) + LocalizedText.unshift(LocalizedText.encodedTexts[733 + ValueTable.values[1798]]) + LocalizedText.unshift(LocalizedText.encodedTexts[681 + ValueTable.values[1591]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[669]]));
            sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[66] - 92]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[897]]) + LocalizedText.getQuote());
            return sb.toString();
        }
        if (this.comment.length() > LocalizedText.codeTable[5 + ValueTable.values[1281]]) {
            // comment passes through PropertyTextCodec.decodeWithPrefix and is wrapped in quotes,
            // while refresh writes note as stored.
            return LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[477] - 171]) + LocalizedText.unshift(LocalizedText.encodedTexts[736 + ValueTable.values[1274]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1425] - 53]) + LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(this.comment) + LocalizedText.getQuote();
        }
        return "";
    }

    /**
     * For one key value, writes a long fixed text that holds ReportTransformer.banner twice, each
     * time between apostrophes. For other keys, writes note in quotes when note passes the length
     * test and hasFirstHour equals a table comparison.
     */
    @Override
    public final void refresh(int key, TextBuilder out) {
        if (key == LocalizedText.codeTable[(ValueTable.values[2012] - 9)]) {
            out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[255]]) + LocalizedText.unshift(LocalizedText.encodedTexts[845 + ValueTable.values[856]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1462]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[796] - 321]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[757] - 377]) + LocalizedText.unshift(LocalizedText.encodedTexts[1232 + ValueTable.values[351]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1920] - 302]) + LocalizedText.unshift(LocalizedText.encodedTexts[1011 + ValueTable.values[1613]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1256] - 387]) + LocalizedText.unshift(LocalizedText.encodedTexts[638 + ValueTable.values[236]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1423 + ValueTable.values[183]]) + LocalizedText.unshift(LocalizedText.encodedTexts[584 + ValueTable.values[875]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1108 + ValueTable.values[917]]) + LocalizedText.unshift(LocalizedText.encodedTexts[849 + ValueTable.values[655]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1016 + ValueTable.values[1326]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1158 + ValueTable.values[680]]) + LocalizedText.unshift(LocalizedText.encodedTexts[754 + ValueTable.values[606]]) + LocalizedText.getApostrophe() + ReportTransformer.banner + LocalizedText.getApostrophe() + LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[6]]) + LocalizedText.unshift(LocalizedText.encodedTexts[887 + ValueTable.values[282]]) + LocalizedText.unshift(LocalizedText.encodedTexts[815 + ValueTable.values[320]]) + LocalizedText.unshift(LocalizedText.encodedTexts[986 + ValueTable.values[631]]) + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[862]]) + LocalizedText.unshift(LocalizedText.encodedTexts[614 + ValueTable.values[293]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[676] - 48]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[880] - 328]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1618] - 229]) + LocalizedText.unshift(LocalizedText.encodedTexts[872 + ValueTable.values[1951]]) + LocalizedText.unshift(LocalizedText.encodedTexts[515 + ValueTable.values[894]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1639]]) + LocalizedText.unshift(LocalizedText.encodedTexts[705 + ValueTable.values[1224]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[520] - 233]) + LocalizedText.unshift(LocalizedText.encodedTexts[1129 + ValueTable.values[184]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1784]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1016 + ValueTable.values[1993]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1367 + ValueTable.values[1081]]) + LocalizedText.unshift(LocalizedText.encodedTexts[680 + ValueTable.values[831]]) + LocalizedText.getApostrophe() + ReportTransformer.banner + LocalizedText.getApostrophe() + LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[1604]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1014 + ValueTable.values[98]]) + LocalizedText.unshift(LocalizedText.encodedTexts[760 + ValueTable.values[495]]) + LocalizedText.unshift(LocalizedText.encodedTexts[884 + ValueTable.values[856]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1204] - 203]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1388] - 119]) + LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[720]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1282]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[906] - 272]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1387] - 80]) + LocalizedText.getQuote());
        } else if (this.note.length() > LocalizedText.codeTable[ValueTable.values[1317] - 321] && this.hasFirstHour == (LocalizedText.codeTable[ValueTable.values[159] - 268] == LocalizedText.codeTable[ValueTable.values[1243] - 67])) {
            // note is written exactly as stored between two getQuote results.
            out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[947]]) + LocalizedText.unshift(LocalizedText.encodedTexts[974 + ValueTable.values[192]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[691]]) + LocalizedText.getQuote() + this.note + LocalizedText.getQuote());
        }
        // Appended after the branch on key, so every refresh call ends with this quoted fixed
        // fragment, including when neither branch wrote anything.
        out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1024] - 181]) + LocalizedText.unshift(LocalizedText.encodedTexts[723 + ValueTable.values[846]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1540]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1070 + ValueTable.values[744]]) + LocalizedText.getQuote());
    }

    /**
     * Links this parser into the ColorSwatch stored by the constructor, then reads flagged from a
     * boolean attribute of node, passing a table comparison as the default. The return value is a
     * fixed comparison of two table entries.
     */
    @Override
    public final boolean accepts(Node node) {
        // listeners is private and only the constructor fills slot 0, so the cast below meets the
        // ColorSwatch made there; slot 5 of its guardSlots then points back to this parser,
        // replacing whatever it held.
        if (this.listeners != null && this.listeners[0] != null) {
            ColorSwatch target = (ColorSwatch) this.listeners[0];
            target.guardSlots[5] = this;
        }
        new XmlReader();
        // flagged is replaced on every call with what getBooleanAttribute returns, so an earlier
        // true does not stick.
        this.flagged = XmlReader.getBooleanAttribute(node, LocalizedText.unshift(LocalizedText.encodedTexts[73 + ValueTable.values[601]]), LocalizedText.codeTable[14 + ValueTable.values[1027]] == LocalizedText.codeTable[226 + ValueTable.values[1278]]);
        return LocalizedText.codeTable[ValueTable.values[1402] - 152] == LocalizedText.codeTable[ValueTable.values[43] - 24];
    }

    /**
     * Returns text holding firstHour only when hasFirstHour is true and the empty string
     * otherwise, so callers can spot an unset value by length.
     */
    @Override
    public final String getShortName() {
        return this.hasFirstHour ? LocalizedText.unshift(LocalizedText.encodedTexts[1007 + ValueTable.values[1815]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[204]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1456 + ValueTable.values[234]]) + LocalizedText.unshift(LocalizedText.encodedTexts[849 + ValueTable.values[465]]) + this.firstHour + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[729] - 162)]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[376] - 277)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1022 + ValueTable.values[438]]) + LocalizedText.unshift(LocalizedText.encodedTexts[812 + ValueTable.values[1545]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1318] - 263]) + LocalizedText.unshift(LocalizedText.encodedTexts[907 + ValueTable.values[697]]) : "";
    }

    /**
     * Returns note as stored; it stays empty unless matches took the text fallback for the
     * firstHour element.
     */
    @Override
    public final String getDescription() {
        return this.note;
    }

    /**
     * Builds a one-line display text from the current state. With enabled false it returns fixed
     * text. Otherwise it picks the range source: stored integer text when mode equals modeFixed,
     * else the dates as epoch seconds when column equals a table entry and as milliseconds for any
     * other column. It then writes a header, the range in one of four shapes by which bounds are
     * present, and one of two suffixes chosen from flagged and the parent block.
     */
    @Override
    public final String getValueAt(int column) {
        TextBuilder out = new TextBuilder();
        if (this.enabled) {
            String startVal = "";
            String endVal = "";
            // The integer range is copied as text; matches has already clamped and ordered it.
            if (this.mode == modeFixed) {
                if (this.startTime.trim().length() > LocalizedText.codeTable[5 + ValueTable.values[992]]) {
                    startVal = new String(this.startTime);
                }
                if (this.endTime.trim().length() > LocalizedText.codeTable[(ValueTable.values[1483] - 115)]) {
                    endVal = new String(this.endTime);
                }
            } else if (column == LocalizedText.codeTable[11 + ValueTable.values[175]]) {
                // Seconds for this column: a date that maps to 1,700,000,000,000 ms at the chosen
                // hour is written as 1700000000, while the other branch writes all 13 digits.
                if (this.startDate.trim().length() > LocalizedText.codeTable[(ValueTable.values[1139] - 152)]) {
                    // Each bound is converted at its own table-chosen hour, so start and end need
                    // not use the same hour of their days.
                    startVal = new StringBuilder().append(parseHourSeconds(this.startDate, LocalizedText.codeTable[16 + ValueTable.values[145]])).toString();
                }
                if (this.endDate.trim().length() > LocalizedText.codeTable[5 + ValueTable.values[1180]]) {
                    endVal = new StringBuilder().append(parseHourSeconds(this.endDate, LocalizedText.codeTable[(ValueTable.values[140] - 21)])).toString();
                }
            } else {
                if (this.startDate.trim().length() > LocalizedText.codeTable[5 + ValueTable.values[1201]]) {
                    startVal = new StringBuilder().append(parseHourMillis(this.startDate, LocalizedText.codeTable[(ValueTable.values[1091] - 6)])).toString();
                }
                if (this.endDate.trim().length() > LocalizedText.codeTable[5 + ValueTable.values[51]]) {
                    endVal = new StringBuilder().append(parseHourMillis(this.endDate, LocalizedText.codeTable[118 + ValueTable.values[1270]])).toString();
                }
            }
            // Header and range shapes repeat for both modes with different table texts; the four
            // cases are both bounds, start only, end only and neither, tested in that order.
            if (this.mode == modeFixed) {
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[66] - 97)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1461 + ValueTable.values[598]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[6]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1396 + ValueTable.values[1413]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[692] - 333)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1460 + ValueTable.values[703]]) + LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[177]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[526] - 42)]));
                // The tests read the stored fields, not startVal and endVal, and compare trimmed
                // lengths with separate table entries.
                if (this.startTime.trim().length() > LocalizedText.codeTable[(ValueTable.values[579] - 63)] && this.endTime.trim().length() > LocalizedText.codeTable[(ValueTable.values[604] - 262)]) {
                    out.append(startVal + LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[1299]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[762]]) + endVal);
                } else if (this.startTime.trim().length() > LocalizedText.codeTable[(ValueTable.values[872] - 96)]) {
                    out.append(startVal + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[622] - 166)]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1527] - 395)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1356 + ValueTable.values[697]]));
                } else if (this.endTime.trim().length() > LocalizedText.codeTable[(ValueTable.values[1568] - 62)]) {
                    out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1268 + ValueTable.values[217]]) + LocalizedText.unshift(LocalizedText.encodedTexts[41 + ValueTable.values[1126]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1559]]) + endVal);
                } else {
                    out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1462 + ValueTable.values[490]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1480] - 251)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1414]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1198 + ValueTable.values[381]]));
                }
            } else {
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[694] - 230)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1249 + ValueTable.values[368]]) + LocalizedText.unshift(LocalizedText.encodedTexts[12 + ValueTable.values[1556]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1232 + ValueTable.values[949]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1049]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1463 + ValueTable.values[1517]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1921] - 314)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[2002]]));
                if (this.startDate.trim().length() > LocalizedText.codeTable[(ValueTable.values[1730] - 37)] && this.endDate.trim().length() > LocalizedText.codeTable[5 + ValueTable.values[1590]]) {
                    out.append(startVal + LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[1563]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1970]]) + endVal);
                } else if (this.startDate.trim().length() > LocalizedText.codeTable[(ValueTable.values[2020] - 228)]) {
                    out.append(startVal + LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[29]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1270] - 40)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1141 + ValueTable.values[1754]]));
                } else if (this.endDate.trim().length() > LocalizedText.codeTable[(ValueTable.values[753] - 326)]) {
                    out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1462 + ValueTable.values[1097]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1474] - 268)]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1565] - 357)]) + endVal);
                } else {
                    out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1462 + ValueTable.values[627]]) + LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[132]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[672]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1265 + ValueTable.values[1800]]));
                }
            }
            // parentIsCode stays false unless the owner's parent is a CompositeBlock whose isCode
            // returns true.
            boolean parentIsCode = false;
            // The cast relies on model being the PageBox given to the constructor. Any other owner
            // type throws ClassCastException.
            TreeItem parentItem = ((PageBox) this.model).parent;
            if (parentItem instanceof CompositeBlock) {
                CompositeBlock composite = (CompositeBlock) parentItem;
                parentIsCode = composite.isCode();
            }
            // n is the int form, 1 or 0, of a table comparison, and a different comparison
            // replaces it when the parent is code.
            int n = LocalizedText.codeTable[ValueTable.values[9] - 110] == LocalizedText.codeTable[ValueTable.values[1733] - 28] ? 1 : 0;
            if (parentIsCode) {
                n = (LocalizedText.codeTable[133 + ValueTable.values[595]] == LocalizedText.codeTable[228 + ValueTable.values[1589]]) ? 1 : 0;
            }
            // The first suffix needs both flagged and n to equal their table-derived targets; any
            // other combination writes the second suffix.
            if (this.flagged == (LocalizedText.codeTable[29 + ValueTable.values[121]] == LocalizedText.codeTable[189 + ValueTable.values[993]])
                    && n == ((LocalizedText.codeTable[233 + ValueTable.values[1848]] == LocalizedText.codeTable[ValueTable.values[1419] - 78]) ? 1 : 0)) {
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1806] - 29]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1635] - 59]) + LocalizedText.unshift(LocalizedText.encodedTexts[672 + ValueTable.values[641]]));
            } else {
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[223] - 272]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[120] - 279]) + LocalizedText.unshift(LocalizedText.encodedTexts[71 + ValueTable.values[1590]]));
            }
        } else {
            // A disabled instance produces only this fixed text, and the range fields are not read
            // at all.
            out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[906] - 277]) + LocalizedText.unshift(LocalizedText.encodedTexts[1461 + ValueTable.values[1873]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1691]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1464 + ValueTable.values[820]]));
        }
        return out.toString();
    }

    /**
     * Like update, writes one block for each of firstHour and secondHour that is set when key
     * matches a table entry, with different table texts, and then a flagged block for any key. The
     * flagged block comes in two variants chosen by model.isReady().
     */
    @Override
    public final void apply(int key, TextBuilder out) {
        if (key == LocalizedText.codeTable[(ValueTable.values[1728] - 315)]) {
            if (this.hasFirstHour) {
                out.append(LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[950 + ValueTable.values[356]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[130] - 98)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1063 + ValueTable.values[422]]) + LocalizedText.unshift(LocalizedText.encodedTexts[601 + ValueTable.values[545]]) + LocalizedText.getQuote());
                // The same parenthesized addition as in update adds model.offset numerically
                // before joining.
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[440]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[898]]) + LocalizedText.unshift(LocalizedText.encodedTexts[46 + ValueTable.values[175]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[944]]) + (model.offset + LocalizedText.codeTable[ValueTable.values[822] - 376]));
                out.append(LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[1255]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1351] - 139]) + LocalizedText.unshift(LocalizedText.encodedTexts[974 + ValueTable.values[730]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1890] - 243]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[305] - 83]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[646]]));
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1456 + ValueTable.values[417]]) + LocalizedText.unshift(LocalizedText.encodedTexts[472 + ValueTable.values[945]]) + this.firstHour + LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[598]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[43] - 58)]) + LocalizedText.unshift(LocalizedText.encodedTexts[768 + ValueTable.values[83]]) + LocalizedText.unshift(LocalizedText.encodedTexts[580 + ValueTable.values[604]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[150] - 127)]) + ReportTransformer.banner);
            }
            if (this.hasSecondHour) {
                out.append(LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[1078 + ValueTable.values[1354]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[724] - 180)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1372 + ValueTable.values[786]]) + LocalizedText.unshift(LocalizedText.encodedTexts[596 + ValueTable.values[1466]]) + LocalizedText.getQuote());
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[723 + ValueTable.values[140]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[362]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[565] - 29)]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[135] - 150)]) + (model.offset + LocalizedText.codeTable[11 + ValueTable.values[1625]]));
                out.append(LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[614 + ValueTable.values[1258]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[958] - 233)]) + LocalizedText.unshift(LocalizedText.encodedTexts[755 + ValueTable.values[1319]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[136]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1521] - 340)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1742]]));
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1297 + ValueTable.values[1908]]) + LocalizedText.unshift(LocalizedText.encodedTexts[849 + ValueTable.values[1880]]) + this.secondHour + LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[1360]]) + LocalizedText.unshift(LocalizedText.encodedTexts[( ValueTable.values[8] - 34)]) + LocalizedText.unshift(LocalizedText.encodedTexts[731 + ValueTable.values[1759]]) + LocalizedText.unshift(LocalizedText.encodedTexts[536 + ValueTable.values[1419]]) + LocalizedText.unshift(LocalizedText.encodedTexts[35 + ValueTable.values[863]]) + ReportTransformer.banner);
            }
        }
        if (this.flagged) {
            // This is true when model.isReady() equals the comparison result. That choice
            // picks which of the two nearly identical blocks is written.
            boolean isVerbosePath = model.isReady() == (LocalizedText.codeTable[(ValueTable.values[452] - 158)] == LocalizedText.codeTable[163 + ValueTable.values[702]]);
            // The negated test writes this variant when isReady differs from the table comparison.
            if (!isVerbosePath) {
                out.append(LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[1208 + ValueTable.values[1038]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[143] - 279)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1264 + ValueTable.values[731]]) + LocalizedText.unshift(LocalizedText.encodedTexts[747 + ValueTable.values[1706]]) + LocalizedText.getQuote());
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[656 + ValueTable.values[1580]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[600]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[301] - 341)]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1057] - 264)]) + (model.offset + LocalizedText.codeTable[(ValueTable.values[561] - 138)]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1098] - 140)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1397 + ValueTable.values[233]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1405]]) + LocalizedText.unshift(LocalizedText.encodedTexts[937 + ValueTable.values[894]]));
                out.append(LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[513 + ValueTable.values[831]]) + LocalizedText.unshift(LocalizedText.encodedTexts[9 + ValueTable.values[631]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1399 + ValueTable.values[1762]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[945] - 376)]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[951]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[684]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1393 + ValueTable.values[1183]]) + LocalizedText.unshift(LocalizedText.encodedTexts[849 + ValueTable.values[923]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1193 + ValueTable.values[875]]) + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[1639]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[33] - 92)]) + LocalizedText.unshift(LocalizedText.encodedTexts[733 + ValueTable.values[599]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[608]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1457 + ValueTable.values[209]]) + LocalizedText.unshift(LocalizedText.encodedTexts[743 + ValueTable.values[308]]));
                out.append(LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[576 + ValueTable.values[1480]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[553]]) + LocalizedText.unshift(LocalizedText.encodedTexts[46 + ValueTable.values[329]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1978] - 333)]) + (model.offset + LocalizedText.codeTable[11 + ValueTable.values[1371]]) + LocalizedText.getQuote());
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[806 + ValueTable.values[1270]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[412] - 109)]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[262] - 45)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[1785]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[213]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1790] - 140)]) + ReportTransformer.banner);
            } else {
                // Same five-append shape as the other variant; only the table texts and offset
                // entries differ.
                out.append(LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[896 + ValueTable.values[1760]]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[955]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1283 + ValueTable.values[702]]) + LocalizedText.unshift(LocalizedText.encodedTexts[840 + ValueTable.values[656]]) + LocalizedText.getQuote());
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[719 + ValueTable.values[2006]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1094] - 275)]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[544] - 281)]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1037] - 78)]) + (model.offset + LocalizedText.codeTable[(ValueTable.values[840] - 347)]));
                out.append(LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[942]]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1773]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1399 + ValueTable.values[1314]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[741]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1640]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[410] - 200)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1303 + ValueTable.values[126]]) + LocalizedText.unshift(LocalizedText.encodedTexts[713 + ValueTable.values[980]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1339 + ValueTable.values[229]]) + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[1083]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[988] - 69)]) + LocalizedText.unshift(LocalizedText.encodedTexts[860 + ValueTable.values[241]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1494]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1176 + ValueTable.values[1236]]) + LocalizedText.unshift(LocalizedText.encodedTexts[835 + ValueTable.values[1251]]));
                out.append(LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[541 + ValueTable.values[1272]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[870]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[542] - 173)]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[797]]) + (model.offset + LocalizedText.codeTable[11 + ValueTable.values[202]]) + LocalizedText.getQuote());
                out.append(LocalizedText.unshift(LocalizedText.encodedTexts[450 + ValueTable.values[1995]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1704]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[268]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[1291]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[439] - 167)]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1684] - 120)]) + ReportTransformer.banner);
            }
        }
    }

    /**
     * Returns a single table text with no dependence on instance state.
     */
    @Override
    public final String getHelpText() {
        return LocalizedText.unshift(LocalizedText.encodedTexts[1130 + ValueTable.values[1333]]);
    }

    /**
     * Starts with ReportTransformer.banner and continues with six table texts; like getFullText,
     * it is the same for every instance.
     */
    @Override
    public final String getSummary() {
        return ReportTransformer.banner + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2030] - 114]) + LocalizedText.unshift(LocalizedText.encodedTexts[1135 + ValueTable.values[529]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[1064] - 315)]) + LocalizedText.unshift(LocalizedText.encodedTexts[1018 + ValueTable.values[1643]]) + LocalizedText.unshift(LocalizedText.encodedTexts[(ValueTable.values[866] - 54)]) + LocalizedText.unshift(LocalizedText.encodedTexts[999 + ValueTable.values[486]]);
    }
}
