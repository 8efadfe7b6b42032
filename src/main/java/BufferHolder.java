/**
 * Gives each instance two empty arrays, sized from Index.table entries.
 */
public class BufferHolder extends ArrayHolder {
    private Object[] values;
    private int[] indexes;

    {
        values = new Object[Index.table[1267]-342];
        indexes = new int[Index.table[1214]-35];
    }
}
