/*
 * Holds one public, mutable BigInteger value set by the constructor, plus two private slot arrays
 * sized from IndexTable entries.
 */
import java.math.BigInteger;

public final class BigNumber extends ArrayHolder {
    public BigInteger value;
    private Object[] objectSlots = new Object[10 + IndexTable.values[763]];
    private int[] intSlots = new int[11 + IndexTable.values[272]];

    public BigNumber(BigInteger value) {
        this.value = value;
    }
}
