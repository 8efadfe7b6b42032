/*
 * ListSummary subclass whose constructor passes its context, block and a fixed name from the
 * string table to ListSummary. formatList ignores the list and returns another fixed text,
 * updating a Weight kept in slot 0 beforehand.
 */
import java.util.ArrayList;

public final class NamedRecord extends ListSummary {
    private Object[] objectSlots = new Object[IndexTable.values[622] - 232];
    private int[] intSlots = new int[11 + IndexTable.values[70]];

    NamedRecord(ReportTransformer context, CompositeBlock block) {
        super(context, block, Main.text(Main.strings[984 + IndexTable.values[1939]]));
        objectSlots[0] = new Weight();
    }

    @Override
    public final String formatList(ArrayList list) {
        if (objectSlots != null && objectSlots[0] != null) {
            ((Weight) objectSlots[0]).guardCounts[0] = 1;
        }
        return Main.text(Main.strings[1160 + IndexTable.values[1098]]);
    }
}
