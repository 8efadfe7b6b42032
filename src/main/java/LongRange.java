/*
 * Holds a long range from min to max and an optional current value that counts only when bounded
 * is true. Values enter through setRange, setValues or matches, which reads child elements of an
 * XML node with XmlReader. Every one of these paths ends in normalize, so the range ordering and
 * clamping hold afterwards. getName and getDescription format the numbers with US digit grouping,
 * while configure writes plain decimal lines through MarkupWriteHelper, and writes the current
 * line only when bounded. duplicate and clone share createCopy, which copies base state through
 * copyTo and then the four fields.
 */
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

public final class LongRange extends EditableItem {
    /**
     * Fallback when the min or current child is absent in matches, and the constructor's starting
     * min.
     */
    private static long defaultMin = LocalizedText.codeTable[ValueTable.values[591] - 197];

    /**
     * Fallback when the max child is absent in matches, and the constructor's starting max.
     */
    private static long defaultMax = LocalizedText.codeTable[ValueTable.values[936] - 238];

    /**
     * Decides whether current is clamped by normalize, shown by getDescription and getName, and
     * written by configure.
     */
    public boolean bounded;

    public long current;

    public long min;

    public long max;

    private Object[] cache = new Object[ValueTable.values[529] - 314];

    private int[] counts2 = new int[ValueTable.values[1511] - 330];

    /**
     * A Double is cut toward zero, so 3.9 gives 3 and -3.9 gives -3, and a Long is unwrapped.
     * Anything else, including null and an Integer, gives the code-table fallback.
     */
    private static long valueOf(Object value) {
        if (value instanceof Double)
            return ((Double) value).longValue();
        if (value instanceof Long)
            return ((Long) value).longValue();
        return LocalizedText.codeTable[ValueTable.values[571] - 21];
    }

    @Override
    public final String getDescription() {
        // An unbounded range has no current value to show, so the description is empty.
        if (this.bounded) {
            // With Locale.US grouping, 1234567 is formatted as "1,234,567".
            NumberFormat numberFormat = NumberFormat.getIntegerInstance(Locale.US);
            return (new StringBuilder()).append(numberFormat.format(this.current)).toString();
        }
        return "";
    }

    public final void setRange(Object minValue, Object maxValue) {
        // bounded and current are reset to fixed values, so setRange drops any earlier current
        // value.
        this.bounded = (LocalizedText.codeTable[122 + ValueTable.values[1301]] == LocalizedText.codeTable[189 + ValueTable.values[1725]]);
        this.current = LocalizedText.codeTable[5 + ValueTable.values[1775]];
        this.min = valueOf(minValue);
        this.max = valueOf(maxValue);
        // normalize must run after both min and max are assigned, because it compares them.
        normalize();
    }

    public final void setValues(Object currentValue, Object minValue, Object maxValue) {
        // Unlike setRange, this keeps the caller's current value, converted by valueOf and then
        // clamped by normalize.
        this.bounded = (LocalizedText.codeTable[ValueTable.values[747] - 160] == LocalizedText.codeTable[ValueTable.values[1991] - 201]);
        this.current = valueOf(currentValue);
        this.min = valueOf(minValue);
        this.max = valueOf(maxValue);
        normalize();
    }

    @Override
    public final boolean matches(Node node) {
        new XmlReader();
        // bounded is reset first, so a node without the current child leaves it at this value and
        // current untouched.
        this.bounded = (LocalizedText.codeTable[18 + ValueTable.values[1703]] == LocalizedText.codeTable[241 + ValueTable.values[1308]]);
        // Only when the child element is present does the range become bounded and current get
        // read, with defaultMin as the fallback.
        if (XmlReader.getChildElement(node,
                LocalizedText.unshift(LocalizedText.encodedTexts[886 + ValueTable.values[1385]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1661]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[923 + ValueTable.values[1176]]))
                != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1683]]]) {
            this.bounded = (LocalizedText.codeTable[29 + ValueTable.values[1446]] == LocalizedText.codeTable[ValueTable.values[803] - 344]);
            this.current = XmlReader.getLongChildText(node,
                    LocalizedText.unshift(LocalizedText.encodedTexts[975 + ValueTable.values[1813]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[973]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[581 + ValueTable.values[629]]), defaultMin);
        }
        // min and max are read whether or not the current child exists.
        this.min = XmlReader.getLongChildText(node, LocalizedText
                .unshift(LocalizedText.encodedTexts[831 + ValueTable.values[482]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[157]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[974 + ValueTable.values[918]]), defaultMin);
        this.max = XmlReader.getLongChildText(node, LocalizedText
                .unshift(LocalizedText.encodedTexts[599 + ValueTable.values[1767]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[965] - 107])
                + LocalizedText.unshift(LocalizedText.encodedTexts[974 + ValueTable.values[1959]]), defaultMax);
        // Clamping after the reads fixes inverted or out-of-range values coming from the file.
        normalize();
        return LocalizedText.codeTable[ValueTable.values[1166] - 267] == LocalizedText.codeTable[ValueTable.values[1077] - 64];
    }

    @Override
    public final String getName() {
        // The range text shows min and max with US grouping, and the current value follows only
        // when bounded.
        NumberFormat numberFormat = NumberFormat.getIntegerInstance(Locale.US);
        TextBuilder textBuilder;
        (textBuilder = new TextBuilder()).append(
                numberFormat.format(this.min)
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[601] - 8])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[936 + ValueTable.values[738]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[35 + ValueTable.values[852]])
                        + numberFormat.format(this.max));
        if (this.bounded)
            textBuilder
                    .append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1236] - 242])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[565] - 37])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1837] - 333])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1562] - 128])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[38 + ValueTable.values[1434]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[818]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[703 + ValueTable.values[681]])
                            + numberFormat.format(this.current)
                            + LocalizedText.unshift(LocalizedText.encodedTexts[736 + ValueTable.values[365]]));
        return textBuilder.toString();
    }

    // Keeps min <= max and, when bounded, current within [min, max]
    private void normalize() {
        // The lowest allowed min is Long.MIN_VALUE + 1.
        if (this.min < -9223372036854775807L)
            this.min = -9223372036854775807L;
        if (this.min > Long.MAX_VALUE)
            this.min = Long.MAX_VALUE;
        if (this.max > Long.MAX_VALUE)
            this.max = Long.MAX_VALUE;
        // An inverted range is closed upward, so min 10 with max 5 becomes 10 to 10.
        if (this.min > this.max)
            this.max = this.min;
        // max is settled before current is clamped, so the range is never empty here. For example,
        // min 0, max 100 and current 150 give current 100.
        if (this.bounded)
            if (this.current < this.min) {
                this.current = this.min;
            } else if (this.current > this.max) {
                this.current = this.max;
            }
    }

    private LongRange createCopy() {
        if (this.cache != null && this.cache[0] != null) {
            ((ColorStyle) this.cache[0]).counts[0] = 1;
        }
        // The copy shares this item's model and viewState references.
        LongRange longRange = new LongRange(this.model, this.viewState);
        LongRange longRange1 = longRange;
        LongRange longRange2 = this;
        if (this.cache != null && longRange2.cache[0] != null) {
            ((ColorStyle) longRange2.cache[0]).slots11[5] = longRange2;
        }
        // Base-class state is copied first. The four range fields are then taken as they stand,
        // without running normalize again.
        super.copyTo(longRange1);
        longRange.bounded = this.bounded;
        longRange.current = this.current;
        longRange.min = this.min;
        longRange.max = this.max;
        return longRange;
    }

    @Override
    public final JDialog createDialog(JFrame frame, AppContext context) {
        // The dialog edits this same instance, not a copy.
        return new PageEditDialog(frame, context, this);
    }

    @Override
    public final void configure(TextBuilder textBuilder, int indent) {
        new MarkupWriteHelper();
        // The current line comes first and only when bounded, then the min line and then the max
        // line. Each line ends with getNewline.
        if (this.bounded) {
            MarkupWriteHelper.appendRepeated(textBuilder, indent,
                    LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1477] - 158])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[975 + ValueTable.values[1366]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1106] - 93])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[828 + ValueTable.values[1334]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[744] - 365])
                            + this.current
                            + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[575]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[316] - 361])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[975 + ValueTable.values[2019]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[772]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[843 + ValueTable.values[1578]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[442] - 11])
                            + LocalizedText.getNewline());
        }
        MarkupWriteHelper.appendRepeated(textBuilder, indent,
                LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1661]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[694 + ValueTable.values[1794]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[8 + ValueTable.values[852]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[974 + ValueTable.values[1634]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1775]])
                        + this.min
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[449] - 351])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[86]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1047 + ValueTable.values[1296]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[321] - 287])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[927 + ValueTable.values[53]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1590]])
                        + LocalizedText.getNewline());
        MarkupWriteHelper.appendRepeated(textBuilder, indent,
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[147] - 94])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[693 + ValueTable.values[700]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1506]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[619 + ValueTable.values[1250]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1504] - 118])
                        + this.max
                        + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1993]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1975]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[827 + ValueTable.values[1193]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[92]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[857 + ValueTable.values[965]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1307] - 232])
                        + LocalizedText.getNewline());
    }

    @Override
    public final EditableItem duplicate() {
        return createCopy();
    }

    @Override
    public final Object clone() {
        return createCopy();
    }

    /**
     * current is not set here, so it keeps the long default of 0 until a setter or matches assigns
     * it.
     */
    public LongRange(AppContext context, ShapeTool tool) {
        super(context, tool, LocalizedText.unshift(LocalizedText.encodedTexts[1059 + ValueTable.values[1814]]));
        this.bounded = (LocalizedText.codeTable[ValueTable.values[1734] - 235] == LocalizedText.codeTable[8 + ValueTable.values[1961]]);
        this.min = defaultMin;
        this.min = defaultMin;
        this.max = defaultMax;
    }
}
