/**
 * Label for a SectionNode whose text comes from looking up the node's subheading. For a root node
 * whose subheading has one particular length, the text is replaced by a fixed string.
 */
public final class HelpLabel
    extends FittedLabel
{
    private Object[] slots;
    private int[] counters;

    {
        slots = new Object[Indices.values[926 + 285] - 285];
        counters = new int[11 + Indices.values[1070]];
    }

    public HelpLabel(SectionNode pageContext)
    {
        super(lookupString(pageContext.subheading),
              pageContext.isRoot());

        if (pageContext.isRoot() &&
            pageContext.subheading.length() ==
            Constants.ints[5 + Indices.values[944]])
            setText(Constants.str(Constants.encoded[1195 + Indices.values[1269]]));

        slots[0] = new SlotEntry();
    }
}
