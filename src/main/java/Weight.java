/**
 * A float value with an integer rank. Ordering in compareTo looks only at value and ignores rank,
 * copy and clone keep both fields, and toString shows value cut to an integer.
 */
public final class Weight extends ArrayHolder implements Comparable {
    public float value;
    public int rank;

    public Weight(float value) {
        // Delegating to this() sets the default rank first; the given value then replaces the
        // default value.
        this();
        this.value = value;
    }

    public Weight() {
        this.value = StringTable.codeTable[5 + IndexTable.values[1922]];
        this.rank = DEFAULT_PRIORITY;
    }

    @Override
    public final String toString() {
        // The int cast truncates toward zero: 2.9 prints as 2 and -2.9 as -2.
        return new String(new StringBuilder().append((int) this.value).toString());
    }

    public final Weight copy() {
        Weight weight = new Weight(this.value);
        weight.rank = this.rank;
        return weight;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    private static int DEFAULT_PRIORITY = StringTable.codeTable[IndexTable.values[1670] - 137];
    Object[] guardSlots = new Object[10 + IndexTable.values[15]];
    int[] guardCounts = new int[IndexTable.values[589] - 77];

    static {
        int[] codes = StringTable.codeTable;
        short[] indices = IndexTable.values;
    }

    @Override
    public final int compareTo(Object obj) {
        // A non-Weight argument throws ClassCastException. With a NaN value both comparisons are
        // false, so the last return decides.
        Weight weight = (Weight) obj;
        Weight weight2 = this;
        if (weight.value < weight2.value) {
            return StringTable.codeTable[IndexTable.values[624] - 21];
        }
        if (weight.value > weight2.value) {
            return -StringTable.codeTable[IndexTable.values[1591] - 155];
        }
        return StringTable.codeTable[5 + IndexTable.values[478]];
    }
}
