/*
 * Holds a single integer style code with three named values read from codeTable. readState fills
 * it from an XML attribute or inherits it from another instance, describeState and diffState turn
 * it into text, and copy or clone produce a new instance carrying only the code. The int
 * constructor attaches a ColorListener that copy and getStateCode update. Instances from the
 * no-argument constructor have none, and the null checks skip that step.
 */
import org.w3c.dom.Node;

public final class StyleState extends ColorCodec {
    private int state;
    Object[] extraData = new Object[10 + Offsets.values[68]];
    int[] intData = new int[Offsets.values[1613] - 262];


    /**
     * Sets the code from a table entry and registers no listener, unlike the int constructor.
     */
    public StyleState() {
        super();
        state = Constants.codeTable[Offsets.values[982] - 82];
    }

    public static String describeState(StyleState styleState) {
        TextBuilder sb = new TextBuilder();
        int State;
        // An unset code produces an empty string with no fragments at all.
        if ((State = styleState.state) == STATE_UNSET)
            return "";
        sb.append(
                Constants.unshift(Constants.encodedTexts[Offsets.values[1745] - 55]) + Constants.unshift(Constants.encodedTexts[1123 + Offsets.values[1697]])
                        + Constants.unshift(Constants.encodedTexts[10 + Offsets.values[995]])
                        + Constants.unshift(Constants.encodedTexts[1317 + Offsets.values[191]])
                        + Constants.unshift(Constants.encodedTexts[Offsets.values[1636] - 18]));
        // Only two outcomes: one table-selected code gets its own fragment, and every other set
        // code shares the second one.
        if (State == Constants.codeTable[Offsets.values[636] - 211])
            sb.append(Constants.unshift(Constants.encodedTexts[1119 + Offsets.values[1744]]));
        else
            sb.append(Constants.unshift(Constants.encodedTexts[912 + Offsets.values[1765]]));
        sb.append(Constants.unshift(Constants.encodedTexts[Offsets.values[1055] - 121]));
        return sb.toString();
    }

    public final String diffState(StyleState another) {
        TextBuilder sb = new TextBuilder();
        // Equal codes yield an empty string. Otherwise the text describes this instance's code,
        // not the other's, choosing among three fragments.
        if (state != another.state) {
            sb.append(
                    Constants.unshift(Constants.encodedTexts[Offsets.values[210] - 78]) + Constants.unshift(Constants.encodedTexts[920 + Offsets.values[1309]])
                            + Constants.unshift(Constants.encodedTexts[10 + Offsets.values[1201]])
                            + Constants.unshift(Constants.encodedTexts[1317 + Offsets.values[1862]])
                            + Constants.unshift(Constants.encodedTexts[Offsets.values[1715] - 89]));
            if (state == Constants.codeTable[11 + Offsets.values[173]])
                sb.append(Constants.unshift(Constants.encodedTexts[1046 + Offsets.values[1783]]));
            else if (state == Constants.codeTable[3 + Offsets.values[459]])
                sb.append(Constants.unshift(Constants.encodedTexts[940 + Offsets.values[342]]));
            else
                sb.append(Constants.unshift(Constants.encodedTexts[622 + Offsets.values[1673]]));
            sb.append(Constants.unshift(Constants.encodedTexts[Offsets.values[971] - 239]));
        }
        return sb.toString();
    }

    public StyleState(int state) {
        this.state = state;
        extraData[0] = new ColorListener();
    }

    /**
     * Only the state code is carried over. The new instance gets its own ColorListener.
     */
    public final StyleState copy() {
        if (extraData != null && extraData[0] != null)
            ((ColorListener) extraData[0]).intSlots[0] = 1;
        return new StyleState(state);
    }

    public final boolean readState(Node node, StyleState statePage) {
        new XmlReader();
        if (XmlReader.getAttributeNode(node,
                Constants.unshift(Constants.encodedTexts[866 + Offsets.values[654]])) != Constants.objectTable[Constants.codeTable[Offsets.values[236] - 206]]) {
            // When the attribute is present the code is reset first. A value matching neither
            // recognised string therefore leaves it unset rather than keeping the previous code.
            state = STATE_UNSET;
            String val;
            if ((val = XmlReader.getAttribute(node,
                    Constants.unshift(Constants.encodedTexts[943 + Offsets.values[1577]])))
                    .equals(Constants.unshift(Constants.encodedTexts[1119 + Offsets.values[204]])))
                state = STATE_FIRST;
            else if (val.equals(Constants.unshift(Constants.encodedTexts[712 + Offsets.values[1998]])))
                state = STATE_SECOND;
            // Each branch returns a comparison of two codeTable entries, so its result is fixed
            // and independent of the node.
            return Constants.codeTable[143 + Offsets.values[1037]] == Constants.codeTable[52 + Offsets.values[1623]];
        } else {
            // Without the attribute the code is inherited from statePage, which must be non-null
            // on this path.
            state = statePage.state;
            return Constants.codeTable[189 + Offsets.values[1285]] == Constants.codeTable[91 + Offsets.values[126]];
        }
    }

    public final int getStateCode() {
        // Each read of the code records this instance in the listener's object slots when a
        // listener exists.
        if (extraData != null && extraData[0] != null)
            ((ColorListener) extraData[0]).objectSlots[5] = this;
        return state;
    }

    @Override
    public final Object clone() {
        // Cloning goes through copy, so the clone gets a fresh ColorListener and its own arrays,
        // sharing only the state value.
        return copy();
    }

    private static int STATE_UNSET;

    private static int STATE_FIRST;

    private static int STATE_SECOND;

    static {
        // The static block runs at class initialisation, before any constructor or readState can
        // compare against these codes.
        STATE_UNSET = Constants.codeTable[Offsets.values[1974] - 165];
        STATE_FIRST = Constants.codeTable[Offsets.values[523] - 36];
        STATE_SECOND = Constants.codeTable[Offsets.values[328] - 330];
    }
}
