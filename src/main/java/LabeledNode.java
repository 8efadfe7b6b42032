/**
 * Adds no behaviour and only forwards its label string and page to AbstractSetting.
 */
public class LabeledNode
extends AbstractSetting {
    private java.lang.Object[] nodeGuards = new java.lang.Object[10 + IndexTable.values[1061]];
    private int[] nodeCounters = new int[IndexTable.values[1191] - 157];

    public LabeledNode(String s, PageBox page) {
        super(s, page);
    }
}
