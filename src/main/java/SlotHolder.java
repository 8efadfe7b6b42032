/**
 * Base class that adds only two private slot arrays sized from IndexTable entries.
 */
public class SlotHolder extends ArrayHolder {
    private Object[] objectSlots = new Object[10 + IndexTable.values[187]];
    private int[] intSlots = new int[IndexTable.values[544] - 316];
}
