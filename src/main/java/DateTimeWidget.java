/*
 * Holds an editable item's range and two custom settings, reads them from an XML element, puts
 * them in order, and writes them back out as indented markup or as a one-line summary. The range
 * is either an integer-text pair (firstValue, secondValue) or a pair of SimpleDateFormat strings
 * (dateFrom, dateTo), and primaryMode chooses between them. Each custom setting is either an
 * integer offset or free text, chosen by its useCustomValue flag. matches fills the fields and
 * ends by calling clampValues, which runs normalizeRanges and then corrects the active offsets, so
 * configure and getName work from ordered values. copyState makes a field-by-field copy and backs
 * both duplicate and clone.
 */
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;


/**
 * Builds on EditableItem, whose model and viewState fields and copyTo method are used here. Most
 * state sits in public fields. createDialog hands this instance to DateSettingsDialog.
 */
public final class DateTimeWidget extends EditableItem {
    /**
     * All six static values are computed once, when the class is initialized, from
     * LocalizedText.values and ValueTable.data. Both tables must therefore be filled before this
     * class first loads. minBound is the negation of its table entry.
     */
    private static int minBound = -LocalizedText.values[37 + ValueTable.data[1579]];
    /**
     * defaultBound is used in three places: as an argument to getRangedIntAttribute, as the
     * starting offset set by the constructor, and in clampValues as the replacement for an active
     * offset below minBound.
     */
    private static int defaultBound = LocalizedText.values[5 + ValueTable.data[1481]];
    /**
     * clampValues puts this value in place of an active offset that is above maxBound.
     */
    private static int overflowValue = LocalizedText.values[ValueTable.data[821] - 69];
    private static int maxBound = LocalizedText.values[222 + ValueTable.data[1977]];
    /**
     * In getName, modeAlt selects the integer-text pair. Any other mode writes the date pair
     * there.
     */
    private static int modeAlt = LocalizedText.values[ValueTable.data[1516] - 184];
    /**
     * modeDefault is the mode set by the constructor. In formatOffset it also forces the unit
     * piece to be added.
     */
    private static int modeDefault = LocalizedText.values[11 + ValueTable.data[664]];
    /**
     * When hasPrimary is false, configure writes no range line and getName writes one fixed piece
     * in place of the range.
     */
    public boolean hasPrimary;
    public int primaryMode;
    /**
     * The integer-text pair is held as strings. normalizeRanges clamps them through clampedString
     * and orders them numerically with parseIntOr.
     */
    public String firstValue;
    public String secondValue;
    /**
     * The date pair is kept in the pattern used by formatDate. normalizeRanges orders the two ends
     * by their toMillis values.
     */
    public String dateFrom;
    public String dateTo;
    /**
     * customText is the free-text form of the first setting and is used when useCustomValue is
     * false. configure writes it base64-encoded, getName writes it Unicode-escaped, and
     * getDescription returns it as stored.
     */
    public String customText;
    public boolean useCustomValue;
    public int customValue;
    /**
     * customText2 is the free-text counterpart for the second setting. getKind returns it as
     * stored when useCustomValue2 is false.
     */
    public String customText2;
    public boolean useCustomValue2;
    public int customValue2;
    /**
     * accepts sets showFooter from a boolean attribute. It decides whether getName adds its
     * trailing piece and whether refresh writes anything at all.
     */
    public boolean showFooter;
    /**
     * The private constructor fills slot 0 with a ReportWriter3. copyState writes into that
     * object's scratch arrays around building a copy. The array length comes from a table entry.
     */
    private Object[] cachedHolders = new Object[ValueTable.data[621] - 376];
    private int[] intSlots = new int[ValueTable.data[217] - 183];

    /**
     * Fills the range and both custom settings from child elements of node, then calls
     * clampValues. Each section is looked up on its own. The three flags (hasPrimary,
     * useCustomValue, useCustomValue2) are reset at the start of their sections on every call. Any
     * other field whose element is missing keeps whatever it held before. The returned boolean is
     * a fixed comparison of two table entries and does not depend on what was read.
     */
    @Override
    public final boolean matches(Node node) {
        // The instance made here is not kept. Every read below goes through static XmlReader
        // methods.
        new XmlReader();

        this.hasPrimary = (LocalizedText.values[46 + ValueTable.data[1982]] ==
                LocalizedText.values[50 + ValueTable.data[1302]]);
        Node node2 = XmlReader.getChildElement(node, LocalizedText
                .unshift(LocalizedText.encoded[761 + ValueTable.data[1863]]));
        // The lookup result is compared by reference with an entry of LocalizedText.nullNodes.
        // Only a different reference counts as a found element.
        if (node2 != LocalizedText.nullNodes[LocalizedText.values[5 + ValueTable.data[265]]]) {
            // Once the range element is found, all four range strings are cleared first. This
            // stops values from an earlier call from surviving when an attribute is now absent.
            this.hasPrimary = (LocalizedText.values[ValueTable.data[1002] - 301] ==
                    LocalizedText.values[23 + ValueTable.data[1361]]);
            this.primaryMode = LocalizedText.values[ValueTable.data[1752] - 196];
            this.firstValue = "";
            this.secondValue = "";
            this.dateFrom = "";
            this.dateTo = "";
            // Whether this one attribute exists decides the mode. If it exists, primaryMode takes
            // one table value and only the date pair is read. If not, primaryMode takes another
            // value and only the integer-text pair is read. Each value is copied only after its
            // attribute-node check succeeds.
            if (XmlReader.getAttributeNode(node2, LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[842] - 138])) != LocalizedText.nullNodes[LocalizedText.values[ValueTable.data[638] - 306]]) {
                this.primaryMode = LocalizedText.values[11 + ValueTable.data[996]];
                if (XmlReader.getAttributeNode(node2, LocalizedText.unshift(LocalizedText.encoded[579 + ValueTable.data[105]])) != LocalizedText.nullNodes[LocalizedText.values[ValueTable.data[1792] - 209]])
                    this.dateFrom = XmlReader.getAttribute(node2, LocalizedText.unshift(LocalizedText.encoded[958 + ValueTable.data[1750]]));
                if (XmlReader.getAttributeNode(node2, LocalizedText.unshift(LocalizedText.encoded[885 + ValueTable.data[354]])) != LocalizedText.nullNodes[LocalizedText.values[5 + ValueTable.data[1554]]])
                    this.dateTo = XmlReader.getAttribute(node2, LocalizedText.unshift(LocalizedText.encoded[889 + ValueTable.data[1392]]));
            } else {
                if (XmlReader.getAttributeNode(node2, LocalizedText.unshift(LocalizedText.encoded[640 + ValueTable.data[814]])) != LocalizedText.nullNodes[LocalizedText.values[5 + ValueTable.data[1494]]])
                    this.firstValue = XmlReader.getAttribute(node2, LocalizedText.unshift(LocalizedText.encoded[958 + ValueTable.data[947]]));
                if (XmlReader.getAttributeNode(node2, LocalizedText.unshift(LocalizedText.encoded[959 + ValueTable.data[434]])) != LocalizedText.nullNodes[LocalizedText.values[5 + ValueTable.data[1658]]])
                    this.secondValue = XmlReader.getAttribute(node2, LocalizedText.unshift(LocalizedText.encoded[959 + ValueTable.data[1343]]));
            }
        }
        this.useCustomValue = (LocalizedText.values[108 + ValueTable.data[1230]] ==
                LocalizedText.values[ValueTable.data[1110] - 158]);
        // The element name for the first custom setting is joined from three decoded pieces.
        node2 = XmlReader.getChildElement(node, LocalizedText
                .unshift(LocalizedText.encoded[975 + ValueTable.data[303]]) + LocalizedText
                .unshift(LocalizedText.encoded[10 + ValueTable.data[494]]) + LocalizedText
                .unshift(LocalizedText.encoded[974 + ValueTable.data[370]]));
        if (node2 != LocalizedText.nullNodes[LocalizedText.values[ValueTable.data[1334] - 141]]) {
            // If the attribute exists, the integer form is used and customText is left as it was.
            // Otherwise the text is read from a child of node itself, not of node2, and
            // customValue keeps its earlier value.
            if (XmlReader.getAttributeNode(node2, LocalizedText.unshift(LocalizedText.encoded[957 + ValueTable.data[1852]])) != LocalizedText.nullNodes[LocalizedText.values[ValueTable.data[789] - 269]]) {
                this.useCustomValue = (LocalizedText.values[141 + ValueTable.data[1450]] ==
                        LocalizedText.values[ValueTable.data[299] - 173]);
                // defaultBound, minBound and maxBound are passed to the reader. clampValues checks
                // the range again afterwards, so the bounds are applied whatever this call
                // returns.
                this.customValue = XmlReader.getRangedIntAttribute(node2, LocalizedText.unshift(LocalizedText.encoded[957 + ValueTable.data[703]]), defaultBound, minBound, maxBound);
            } else {
                this.customText = XmlReader.getDecodedChildText(node, LocalizedText
                        .unshift(LocalizedText.encoded[601 + ValueTable.data[930]]) + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[275] - 225]) + LocalizedText
                        .unshift(LocalizedText.encoded[974 + ValueTable.data[950]]));
            }
        }
        this.useCustomValue2 = (LocalizedText.values[32 + ValueTable.data[904]] ==
                LocalizedText.values[ValueTable.data[423] - 20]);
        node2 = XmlReader.getChildElement(node, LocalizedText
                .unshift(LocalizedText.encoded[799 + ValueTable.data[1907]]));
        // The second setting follows the same two-form pattern, with a single-piece element name.
        // Its text form is also read from node rather than node2.
        if (node2 != LocalizedText.nullNodes[LocalizedText.values[5 + ValueTable.data[791]]]) {
            if (XmlReader.getAttributeNode(node2, LocalizedText.unshift(LocalizedText.encoded[957 + ValueTable.data[82]])) != LocalizedText.nullNodes[LocalizedText.values[5 + ValueTable.data[648]]]) {
                this.useCustomValue2 = (LocalizedText.values[182 + ValueTable.data[799]] ==
                        LocalizedText.values[182 + ValueTable.data[1970]]);
                this.customValue2 = XmlReader.getRangedIntAttribute(node2, LocalizedText.unshift(LocalizedText.encoded[925 + ValueTable.data[302]]), defaultBound, minBound, maxBound);
            } else {
                this.customText2 = XmlReader.getDecodedChildText(node, LocalizedText.unshift(LocalizedText.encoded[810 + ValueTable.data[793]]));
            }
        }
        // This call has to come after every field is filled, because it reorders both pairs and
        // may replace active offsets.
        clampValues();
        return (LocalizedText.values[ValueTable.data[540] - 92] ==
                LocalizedText.values[198 + ValueTable.data[1882]]);
    }

    /**
     * Writes the item as markup into b at the given indent. A range line is written only when
     * hasPrimary is set, and its attributes come from the pair that the primaryMode test selects.
     * Each pair value is appended only when its length is greater than a table entry. After that,
     * each custom setting adds at most one line: the integer form if its flag is set, otherwise
     * the base64 text if the trimmed text is long enough.
     */
    @Override
    public final void configure(TextBuilder b, int indent) {
        new MarkupWriteHelper();
        if (this.hasPrimary) {
            // Only this opening piece goes through appendRepeated with the indent. The attributes
            // and the closing piece that follow are appended straight to b, and only the closing
            // piece ends with getNewline.
            MarkupWriteHelper.appendRepeated(b, indent, LocalizedText
                    .unshift(LocalizedText.encoded[18 + ValueTable.data[1299]]) + LocalizedText
                    .unshift(LocalizedText.encoded[947 + ValueTable.data[214]]));
            if (this.primaryMode == LocalizedText.values[ValueTable.data[1897] - 13]) {
                // In this mode a fixed attribute with a quoted constant value is written first,
                // ahead of the optional date bounds.
                b.append(LocalizedText.unshift(LocalizedText.encoded[1 + ValueTable.data[1076]]) + LocalizedText.unshift(LocalizedText.encoded[125 + ValueTable.data[1650]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[2013] - 38]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encoded[9 + ValueTable.data[98]]) + LocalizedText.unshift(LocalizedText.encoded[10 + ValueTable.data[659]]) + LocalizedText.unshift(LocalizedText.encoded[1038 + ValueTable.data[1251]]) + LocalizedText.getQuote());
                if (this.dateFrom.length() > LocalizedText.values[ValueTable.data[1306] - 92])
                    b.append(LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1467] - 212]) + LocalizedText.unshift(LocalizedText.encoded[744 + ValueTable.data[445]]) + LocalizedText.unshift(LocalizedText.encoded[17 + ValueTable.data[151]]) + LocalizedText.getQuote() + this.dateFrom + LocalizedText.getQuote());
                if (this.dateTo.length() > LocalizedText.values[5 + ValueTable.data[586]])
                    b.append(LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1763] - 90]) + LocalizedText.unshift(LocalizedText.encoded[605 + ValueTable.data[653]]) + LocalizedText.unshift(LocalizedText.encoded[17 + ValueTable.data[192]]) + LocalizedText.getQuote() + this.dateTo + LocalizedText.getQuote());
                b.append(LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1064] - 296]) + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[1044] - 5]) + LocalizedText
                        .getNewline());
            } else {
                if (this.firstValue.length() > LocalizedText.values[ValueTable.data[513] - 389])
                    b.append(LocalizedText.unshift(LocalizedText.encoded[1 + ValueTable.data[303]]) + LocalizedText.unshift(LocalizedText.encoded[849 + ValueTable.data[1085]]) + LocalizedText.unshift(LocalizedText.encoded[17 + ValueTable.data[1129]]) + LocalizedText.getQuote() + this.firstValue + LocalizedText.getQuote());
                if (this.secondValue.length() > LocalizedText.values[ValueTable.data[414] - 316])
                    b.append(LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1179] - 164]) + LocalizedText.unshift(LocalizedText.encoded[597 + ValueTable.data[1272]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1309] - 186]) + LocalizedText.getQuote() + this.secondValue + LocalizedText.getQuote());
                b.append(LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[2036] - 284]) + LocalizedText
                        .unshift(LocalizedText.encoded[19 + ValueTable.data[1803]]) + LocalizedText
                        .getNewline());
            }
        }
        // The || test reads customText.trim() before it looks at the flag, so customText must not
        // be null even when useCustomValue is set. The inner else-if checks the trimmed length
        // again before writing the text form.
        if (this.customText.trim().length() > LocalizedText.values[5 + ValueTable.data[1649]] || this.useCustomValue) {
            if (this.useCustomValue) {
                MarkupWriteHelper.appendRepeated(b, indent, LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[90] - 116]) + LocalizedText
                        .unshift(LocalizedText.encoded[975 + ValueTable.data[1952]]) + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[1558] - 366]) + LocalizedText
                        .unshift(LocalizedText.encoded[870 + ValueTable.data[588]]) + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[1378] - 336]) + LocalizedText
                        .unshift(LocalizedText.encoded[558 + ValueTable.data[876]]) + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[618] - 118]) + LocalizedText.getQuote() + this.customValue + LocalizedText
                        .getQuote() + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[258] - 47]) + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[1317] - 307]) + LocalizedText
                        .getNewline());
            } else if (this.customText.trim().length() > LocalizedText.values[5 + ValueTable.data[116]]) {
                // The raw text is never written here. Only the result of MarkupWriteHelper.base64
                // goes into the line.
                String customValue1 = MarkupWriteHelper.base64(this.customText);
                MarkupWriteHelper.appendRepeated(b, indent, LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[1002] - 346]) + LocalizedText
                        .unshift(LocalizedText.encoded[739 + ValueTable.data[252]]) + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[1110] - 243]) + LocalizedText
                        .unshift(LocalizedText.encoded[974 + ValueTable.data[2025]]) + LocalizedText
                        .unshift(LocalizedText.encoded[19 + ValueTable.data[1650]]) + customValue1 + LocalizedText
                        .unshift(LocalizedText.encoded[18 + ValueTable.data[339]]) + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[1478] - 136]) + LocalizedText
                        .unshift(LocalizedText.encoded[975 + ValueTable.data[41]]) + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[685] - 327]) + LocalizedText
                        .unshift(LocalizedText.encoded[968 + ValueTable.data[511]]) + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[1358] - 284]) + LocalizedText
                        .getNewline());
            }
        }
        // This if has no braces, so it covers the whole if/else-if that follows. The same two-form
        // rule applies to the second setting.
        if (this.customText2.trim().length() > LocalizedText.values[5 + ValueTable.data[855]] || this.useCustomValue2)
            if (this.useCustomValue2) {
                MarkupWriteHelper.appendRepeated(b, indent, LocalizedText
                        .unshift(LocalizedText.encoded[7 + ValueTable.data[573]]) + LocalizedText
                        .unshift(LocalizedText.encoded[905 + ValueTable.data[580]]) + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[1942] - 351]) + LocalizedText
                        .unshift(LocalizedText.encoded[752 + ValueTable.data[437]]) + LocalizedText
                        .unshift(LocalizedText.encoded[17 + ValueTable.data[479]]) + LocalizedText
                        .getQuote() + this.customValue2 + LocalizedText.getQuote() + LocalizedText
                        .unshift(LocalizedText.encoded[20 + ValueTable.data[855]]) + LocalizedText
                        .unshift(LocalizedText.encoded[19 + ValueTable.data[388]]) + LocalizedText
                        .getNewline());
            } else if (this.customText2.trim().length() > LocalizedText.values[ValueTable.data[723] - 103]) {
                String customValue2 = MarkupWriteHelper.base64(this.customText2);
                MarkupWriteHelper.appendRepeated(b, indent, LocalizedText
                        .unshift(LocalizedText.encoded[18 + ValueTable.data[1814]]) + LocalizedText
                        .unshift(LocalizedText.encoded[925 + ValueTable.data[1534]]) + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[1168] - 280]) + customValue2 + LocalizedText
                        .unshift(LocalizedText.encoded[ValueTable.data[1509] - 81]) + LocalizedText
                        .unshift(LocalizedText.encoded[20 + ValueTable.data[1350]]) + LocalizedText
                        .unshift(LocalizedText.encoded[580 + ValueTable.data[629]]) + LocalizedText
                        .unshift(LocalizedText.encoded[19 + ValueTable.data[1904]]) + LocalizedText
                        .getNewline());
            }
    }

    // Orders the numeric pair and the date pair so the lower bound comes first.
    private void normalizeRanges() {
        // Both integer ends first go through clampedString. The four cases are then chosen by
        // comparing each clamped length with a table entry. If both match, firstValue becomes a
        // fixed decoded value. If only the second matches, firstValue keeps its stored text. If
        // only the first matches, the clamped second moves to secondValue and firstValue is
        // cleared. Otherwise the ends swap when the parsed first is larger: if clamping leaves "9"
        // and "3", they become "3" and "9".
        String first = clampedString(this.firstValue);
        String second = clampedString(this.secondValue);
        if (first.length() == LocalizedText.values[5 + ValueTable.data[1949]] && second.length() == LocalizedText.values[5 + ValueTable.data[1518]]) {
            this.firstValue = LocalizedText.unshift(LocalizedText.encoded[867 + ValueTable.data[514]]);
            this.secondValue = "";
        } else if (second.length() == LocalizedText.values[ValueTable.data[913] - 268]) {
            this.firstValue = new String(this.firstValue);
            this.secondValue = "";
        } else if (first.length() == LocalizedText.values[5 + ValueTable.data[978]]) {
            this.firstValue = "";
            this.secondValue = new String(second);
        } else if (parseIntOr(first) > parseIntOr(second)) {
            this.firstValue = new String(second);
            this.secondValue = new String(first);
        } else {
            this.firstValue = new String(first);
            this.secondValue = new String(second);
        }
        // The date pair goes through the same four cases, using formatDate to rewrite each end and
        // toMillis to compare them. When both lengths match the table entry, dateFrom is set to
        // currentDate(). An end that does not parse is not cleared; formatDate replaces it with
        // the parsed current date or a constant.
        String from = formatDate(this.dateFrom);
        String to = formatDate(this.dateTo);
        if (from.length() == LocalizedText.values[ValueTable.data[1267] - 347] && to.length() == LocalizedText.values[ValueTable.data[1774] - 7]) {
            this.dateFrom = currentDate();
            this.dateTo = "";
        } else if (to.length() == LocalizedText.values[ValueTable.data[961] - 158]) {
            this.dateFrom = new String(this.dateFrom);
            this.dateTo = "";
        } else if (from.length() == LocalizedText.values[5 + ValueTable.data[1609]]) {
            this.dateFrom = "";
            this.dateTo = new String(to);
        } else if (toMillis(from) > toMillis(to)) {
            this.dateFrom = new String(to);
            this.dateTo = new String(from);
        } else {
            this.dateFrom = new String(from);
            this.dateTo = new String(to);
        }
    }

    /**
     * Sets the starting state of every new item: mode modeDefault, a decoded default in
     * firstValue, currentDate() in dateFrom, empty second ends and texts, and both offsets at
     * defaultBound. hasPrimary, both use flags and showFooter come from table comparisons. str is
     * passed to EditableItem unchanged.
     */
    private DateTimeWidget(AppContext appContext, ShapeTool shapeTool, String str) {
        super(appContext, shapeTool, str);
        this.hasPrimary = (LocalizedText.values[ValueTable.data[554] - 100] ==
                LocalizedText.values[30 + ValueTable.data[1383]]);
        this.primaryMode = modeDefault;
        this.firstValue = LocalizedText.unshift(LocalizedText.encoded[1022 + ValueTable.data[479]]);
        this.secondValue = "";
        this.dateFrom = currentDate();
        this.dateTo = "";
        this.customText = "";
        this.useCustomValue = (LocalizedText.values[59 + ValueTable.data[416]] ==
                LocalizedText.values[88 + ValueTable.data[966]]);
        this.customValue = defaultBound;
        this.customText2 = "";
        this.useCustomValue2 = (LocalizedText.values[245 + ValueTable.data[1312]] ==
                LocalizedText.values[ValueTable.data[1827] - 180]);
        this.customValue2 = defaultBound;
        this.showFooter = (LocalizedText.values[154 + ValueTable.data[343]] ==
                LocalizedText.values[64 + ValueTable.data[1852]]);
        // Each instance gets its own ReportWriter3 in slot 0. copyState relies on this slot when
        // it writes scratch values.
        this.cachedHolders[0] = new ReportWriter3();
    }

    /**
     * Returns the parsed int. For anything Integer.parseInt rejects, it returns a table value
     * instead: non-digits, surrounding spaces such as " 12", or numbers outside the int range such
     * as "3000000000". A leading "+" or "-" is accepted.
     */
    private static int parseIntOr(String string) {
        try {
            return Integer.parseInt(string);
        } catch (NumberFormatException numberFormatException) {
            return LocalizedText.values[1 + ValueTable.data[31]];
        }
    }

    /**
     * Empty bounds are still appended as they are. Only the custom texts go through
     * PropertyTextCodec.escapeUnicode.
     */
    @Override
    public final String getName() {
        // Builds the summary in a fixed order: a decoded header, the range, the first custom
        // setting, the second, then the optional footer piece. The integer-text pair is written
        // only when primaryMode equals modeAlt, and any other mode writes the date pair. Offsets
        // are written through formatOffset, so their text also depends on hasPrimary and
        // primaryMode.
        TextBuilder b = new TextBuilder();
        b.append(LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1935] - 24]) + LocalizedText.unshift(LocalizedText.encoded[44 + ValueTable.data[112]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1790] - 122]) + LocalizedText.unshift(LocalizedText.encoded[18 + ValueTable.data[992]]) + LocalizedText.unshift(LocalizedText.encoded[43 + ValueTable.data[1208]]) + LocalizedText.unshift(LocalizedText.encoded[19 + ValueTable.data[1424]]));
        if (this.hasPrimary) {
            if (this.primaryMode == modeAlt) {
                b.append(LocalizedText.unshift(LocalizedText.encoded[954 + ValueTable.data[1705]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1752] - 200]) + LocalizedText.unshift(LocalizedText.encoded[9 + ValueTable.data[7]]));
                b.append(LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1474] - 343]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1307] - 212]) + LocalizedText.unshift(LocalizedText.encoded[929 + ValueTable.data[24]]) + LocalizedText.unshift(LocalizedText.encoded[37 + ValueTable.data[129]]) + LocalizedText.unshift(LocalizedText.encoded[1 + ValueTable.data[1]]) + this.firstValue + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[66] - 59]) + LocalizedText.unshift(LocalizedText.encoded[685 + ValueTable.data[289]]) + LocalizedText.unshift(LocalizedText.encoded[37 + ValueTable.data[1433]]) + this.secondValue + LocalizedText.unshift(LocalizedText.encoded[1 + ValueTable.data[1867]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[721] - 366]));
            } else {
                b.append(LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[936] - 240]));
                b.append(LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1745] - 17]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[596] - 327]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[381] - 227]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1533] - 329]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[936] - 237]) + LocalizedText.unshift(LocalizedText.encoded[37 + ValueTable.data[434]]) + this.dateFrom + LocalizedText.unshift(LocalizedText.encoded[5 + ValueTable.data[1874]]) + LocalizedText.unshift(LocalizedText.encoded[808 + ValueTable.data[1539]]) + LocalizedText.unshift(LocalizedText.encoded[37 + ValueTable.data[1656]]) + this.dateTo);
            }
        } else {
            // When hasPrimary is false, one fixed decoded piece stands in for the whole range
            // part.
            b.append(LocalizedText.unshift(LocalizedText.encoded[35 + ValueTable.data[1338]]));
        }
        // Unlike configure, this test uses the untrimmed length of customText. The two writers can
        // therefore disagree about whether a padded text is present.
        if (this.useCustomValue || this.customText.length() > LocalizedText.values[ValueTable.data[1023] - 102])
            if (this.useCustomValue) {
                b.append(LocalizedText.unshift(LocalizedText.encoded[39 + ValueTable.data[1688]]) + LocalizedText.unshift(LocalizedText.encoded[38 + ValueTable.data[268]]) + LocalizedText.unshift(LocalizedText.encoded[37 + ValueTable.data[413]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[682] - 196]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1619] - 328]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[179] - 223]) + LocalizedText.unshift(LocalizedText.encoded[472 + ValueTable.data[270]]) + formatOffset(this.customValue) + LocalizedText.unshift(LocalizedText.encoded[506 + ValueTable.data[1234]]));
            } else {
                b.append(LocalizedText.unshift(LocalizedText.encoded[39 + ValueTable.data[1360]]) + LocalizedText.unshift(LocalizedText.encoded[38 + ValueTable.data[224]]) + LocalizedText.unshift(LocalizedText.encoded[37 + ValueTable.data[1304]]) + LocalizedText.unshift(LocalizedText.encoded[32 + ValueTable.data[71]]) + LocalizedText.unshift(LocalizedText.encoded[38 + ValueTable.data[5]]) + LocalizedText.unshift(LocalizedText.encoded[37 + ValueTable.data[1575]]) + LocalizedText.unshift(LocalizedText.encoded[541 + ValueTable.data[1186]]) + PropertyTextCodec.escapeUnicode(this.customText) + LocalizedText.unshift(LocalizedText.encoded[847 + ValueTable.data[370]]));
            }
        // The frame for the second setting is written once. Only the middle changes, between
        // formatOffset output and escaped text.
        if (this.useCustomValue2 || this.customText2.length() > LocalizedText.values[5 + ValueTable.data[1462]]) {
            b.append(LocalizedText.unshift(LocalizedText.encoded[39 + ValueTable.data[269]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1094] - 282]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[721] - 362]) + LocalizedText.unshift(LocalizedText.encoded[39 + ValueTable.data[1101]]) + LocalizedText.unshift(LocalizedText.encoded[38 + ValueTable.data[390]]) + LocalizedText.unshift(LocalizedText.encoded[37 + ValueTable.data[1899]]) + LocalizedText.unshift(LocalizedText.encoded[18 + ValueTable.data[1128]]) + LocalizedText.unshift(LocalizedText.encoded[42 + ValueTable.data[767]]) + LocalizedText.unshift(LocalizedText.encoded[1 + ValueTable.data[914]]) + LocalizedText.unshift(LocalizedText.encoded[41 + ValueTable.data[1724]]) + LocalizedText.unshift(LocalizedText.encoded[17 + ValueTable.data[928]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[682] - 195]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1346] - 152]));
            if (this.useCustomValue2) {
                b.append(formatOffset(this.customValue2));
            } else {
                b.append(PropertyTextCodec.escapeUnicode(this.customText2));
            }
            b.append(LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1942] - 334]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1205] - 231]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[493] - 192]) + LocalizedText.unshift(LocalizedText.encoded[19 + ValueTable.data[558]]));
        }
        // The footer piece depends only on showFooter, which accepts sets and matches never
        // touches.
        if (this.showFooter)
            b.append(LocalizedText.unshift(LocalizedText.encoded[1 + ValueTable.data[920]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1705] - 98]) + LocalizedText.unshift(LocalizedText.encoded[736 + ValueTable.data[743]]));
        return b.toString();
    }

    /**
     * Rewrites a date string in a standard form by parsing it with the pattern built here and
     * formatting the parsed instant again. If the trimmed length equals a table entry, it returns
     * an empty string. If parsing fails, currentDate() is parsed with the same formatter instead,
     * and if that fails too, a fixed decoded string is returned. DateFormat.parse reads from the
     * start and ignores trailing characters. Formatters are lenient by default, so out-of-range
     * fields roll over rather than fail.
     */
    private static String formatDate(String str) {
        if (str.trim().length() == LocalizedText.values[5 + ValueTable.data[411]]) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(LocalizedText.unshift(LocalizedText.encoded[88 + ValueTable.data[1264]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[442] - 20]) + LocalizedText.unshift(LocalizedText.encoded[672 + ValueTable.data[744]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[495] - 252]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[472] - 259]));
        try {
            // Setting the instant on the calendar and reading it back leaves it unchanged. The
            // form of the result comes entirely from the formatter.
            calendar.setTime(simpleDateFormat.parse(str));
            return simpleDateFormat.format(calendar.getTime());
        } catch (ParseException parseException) {
            try {
                calendar.setTime(simpleDateFormat.parse(currentDate()));
                return simpleDateFormat.format(calendar.getTime());
            } catch (ParseException parseException2) {
                return LocalizedText.unshift(LocalizedText.encoded[1050 + ValueTable.data[1183]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1090] - 358]) + LocalizedText.unshift(LocalizedText.encoded[661 + ValueTable.data[1065]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[491] - 197]) + LocalizedText.unshift(LocalizedText.encoded[1027 + ValueTable.data[1690]]);
            }
        }
    }

    /**
     * Runs normalizeRanges, then checks each active offset. A value below minBound becomes
     * defaultBound, a value above maxBound becomes overflowValue, and a value in range is kept. An
     * inactive offset is left as it is, even when it is out of range. matches calls this at its
     * end. Because it is public, code that sets the fields directly can apply the same rules.
     */
    public final void clampValues() {
        normalizeRanges();
        if (this.useCustomValue)
            if (this.customValue < minBound) {
                this.customValue = defaultBound;
            } else if (this.customValue > maxBound) {
                this.customValue = overflowValue;
            }
        if (this.useCustomValue2)
            if (this.customValue2 < minBound) {
                this.customValue2 = defaultBound;
            } else if (this.customValue2 > maxBound) {
                this.customValue2 = overflowValue;
            }
    }

    /**
     * Formats the current moment with the default time zone and locale. The constructor,
     * normalizeRanges, formatDate and toMillis all use it as the fallback date.
     */
    private static String currentDate() {
        return (new SimpleDateFormat(LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[111] - 52]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1668] - 86]) + LocalizedText.unshift(LocalizedText.encoded[1056 + ValueTable.data[303]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1613] - 263]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1236] - 194]))).format(new Date());
    }

    /**
     * If the trimmed length equals a table entry, it returns an empty string. Otherwise the
     * untrimmed text is parsed with parseIntOr, so a padded number reaches the fallback. The
     * result is clamped between the negated and plain forms of one table entry and returned as
     * decimal text.
     */
    private static String clampedString(String str) {
        if (str.trim().length() == LocalizedText.values[5 + ValueTable.data[516]]) {
            return "";
        }
        return String.valueOf(clamp(parseIntOr(str), -LocalizedText.values[222 + ValueTable.data[1175]], LocalizedText.values[222 + ValueTable.data[1490]]));
    }

    /**
     * Returns epoch milliseconds for a string in the pattern built here. If parsing fails it uses
     * the current date instead, and if that fails too, a table value widened to long.
     * normalizeRanges passes it only formatDate output, so both ends are compared in the same
     * form.
     */
    private static long toMillis(String str) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(LocalizedText.unshift(LocalizedText.encoded[88 + ValueTable.data[1231]]) + LocalizedText.unshift(LocalizedText.encoded[1 + ValueTable.data[1311]]) + LocalizedText.unshift(LocalizedText.encoded[1056 + ValueTable.data[1405]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1796] - 138]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[293] - 146]));
        try {
            calendar.setTime(simpleDateFormat.parse(str));
            return calendar.getTimeInMillis();
        } catch (ParseException parseException) {
            try {
                calendar.setTime(simpleDateFormat.parse(currentDate()));
                return calendar.getTimeInMillis();
            } catch (ParseException parseException2) {
                return LocalizedText.values[ValueTable.data[1003] - 236];
            }
        }
    }

    /**
     * Creates a new item through the public constructor with this item's model and viewState,
     * copies the base state with copyTo, then copies every field declared here. Strings are copied
     * as new instances, and the two custom texts are trimmed in the copy. The copy keeps the
     * ReportWriter3 made by its own constructor. The source's ReportWriter3 gets scratchInts[0]
     * set to 1 before the copy is built, and a reference to the source in scratchObjects[5]
     * afterwards.
     */
    private DateTimeWidget copyState() {
        if (this.cachedHolders != null && this.cachedHolders[0] != null)
            ((ReportWriter3) this.cachedHolders[0]).scratchInts[0] = 1;
        DateTimeWidget copy = new DateTimeWidget(this.model, this.viewState);
        if (this.cachedHolders != null && this.cachedHolders[0] != null)
            ((ReportWriter3) this.cachedHolders[0]).scratchObjects[5] = this;
        super.copyTo(copy);
        copy.hasPrimary = this.hasPrimary;
        copy.primaryMode = this.primaryMode;
        copy.firstValue = new String(this.firstValue);
        copy.secondValue = new String(this.secondValue);
        copy.dateFrom = new String(this.dateFrom);
        copy.dateTo = new String(this.dateTo);
        copy.customText = new String(this.customText.trim());
        copy.useCustomValue = this.useCustomValue;
        copy.customValue = this.customValue;
        copy.customText2 = new String(this.customText2.trim());
        copy.useCustomValue2 = this.useCustomValue2;
        copy.customValue2 = this.customValue2;
        copy.showFooter = this.showFooter;
        return copy;
    }

    /**
     * Limits value to the range from min to max with two separate checks. For example, clamp(-7,
     * 0, 10) gives 0 and clamp(12, 0, 10) gives 10. If min is greater than max the second check
     * wins, so clamp(5, 10, 3) gives 3.
     */
    private static int clamp(int value, int min, int max) {
        if (value < min)
            value = min;
        if (value > max)
            value = max;
        return value;
    }

    /**
     * Passes a fixed decoded string as the third argument to the private constructor, which sets
     * all the defaults.
     */
    public DateTimeWidget(AppContext appContext, ShapeTool shapeTool) {
        this(appContext, shapeTool, LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1549] - 327]));
    }

    /**
     * Writes an offset as a sign piece, then its absolute value, then possibly a unit piece. The
     * sign piece is chosen by comparing the offset with a table value. The unit piece is added
     * when hasPrimary equals a table-derived boolean or when primaryMode is modeDefault. An extra
     * piece follows only when the magnitude is greater than another table value.
     * Math.abs(Integer.MIN_VALUE) stays negative, so that one input prints a minus sign inside the
     * number.
     */
    private String formatOffset(int offset) {
        TextBuilder textBuilder = new TextBuilder();
        if (offset >= LocalizedText.values[5 + ValueTable.data[175]]) {
            textBuilder.append(LocalizedText.unshift(LocalizedText.encoded[898 + ValueTable.data[670]]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[872] - 100]));
        } else {
            textBuilder.append(LocalizedText.unshift(LocalizedText.encoded[10 + ValueTable.data[1626]]) + LocalizedText.unshift(LocalizedText.encoded[1 + ValueTable.data[1282]]));
        }
        textBuilder.appendInt(Math.abs(offset));
        if (this.hasPrimary == (LocalizedText.values[ValueTable.data[582] - 163] == LocalizedText.values[22 + ValueTable.data[740]]) || this.primaryMode == modeDefault) {
            textBuilder.append(LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[1552] - 157]) + LocalizedText.unshift(LocalizedText.encoded[ValueTable.data[945] - 364]));
            if (Math.abs(offset) > LocalizedText.values[11 + ValueTable.data[1912]])
                textBuilder.append(LocalizedText.unshift(LocalizedText.encoded[1029 + ValueTable.data[1644]]));
        }
        return textBuilder.toString();
    }

    /**
     * Reads only showFooter, from a boolean attribute whose default comes from a table comparison.
     * The return value is a fixed comparison that does not depend on the attribute.
     */
    @Override
    public final boolean accepts(Node node) {
        new XmlReader();
        this.showFooter = XmlReader.getBooleanAttribute(node, LocalizedText.unshift(LocalizedText.encoded[120 + ValueTable.data[597]]), (LocalizedText.values[ValueTable.data[469] - 172] == LocalizedText.values[ValueTable.data[1527] - 150]));
        return (LocalizedText.values[223 + ValueTable.data[891]] ==
                LocalizedText.values[223 + ValueTable.data[438]]);
    }

    /**
     * The dialog receives this instance itself, not a copy made by copyState.
     */
    @Override
    public final JDialog createDialog(JFrame frame, AppContext appContext) {
        return new DateSettingsDialog(frame, appContext, this);
    }

    /**
     * An active first offset takes priority and is rendered by the session renderer's
     * formatTimeRange, using the current time from Calendar.getInstance(). Next comes customText,
     * returned unchanged when its length is greater than a table entry. Otherwise the result is
     * empty.
     */
    @Override
    public final String getDescription() {
        if (this.useCustomValue)
            return this.model.session.renderer.summarySection.formatTimeRange(Calendar.getInstance(), this.customValue, LocalizedText.values[5 + ValueTable.data[1292]]);
        if (this.customText.length() > LocalizedText.values[ValueTable.data[694] - 226])
            return this.customText;
        return "";
    }

    /**
     * Uses the same priority for the second setting: the offset through formatTimeRange first,
     * then the raw customText2, then an empty string.
     */
    @Override
    public final String getKind() {
        if (this.useCustomValue2)
            return this.model.session.renderer.summarySection.formatTimeRange(Calendar.getInstance(), this.customValue2, LocalizedText.values[ValueTable.data[1270] - 36]);
        if (this.customText2.length() > LocalizedText.values[ValueTable.data[1729] - 72])
            return this.customText2;
        return "";
    }

    /**
     * Writes one pair to builder, and only when showFooter is set. No other field of the item is
     * written here.
     */
    @Override
    public final void refresh(TextBuilder builder) {
        new MarkupWriteHelper();
        if (this.showFooter)
            MarkupWriteHelper.appendPair(builder, LocalizedText
                    .unshift(LocalizedText.encoded[77 + ValueTable.data[526]]), LocalizedText
                    .unshift(LocalizedText.encoded[718 + ValueTable.data[2007]]));
    }

    /**
     * duplicate and clone both return copyState. clone therefore never goes through Object.clone
     * and cannot throw CloneNotSupportedException, and the custom texts come back trimmed.
     */
    @Override
    public final EditableItem duplicate() {
        return copyState();
    }

    @Override
    public final Object clone() {
        return copyState();
    }
}
