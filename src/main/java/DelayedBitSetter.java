/*
 * Runnable that BitGridView queues after a click empties its number; it waits a table-given delay,
 * then makes bitIndex the only set bit and repaints.
 */
import java.math.BigInteger;

final class DelayedBitSetter implements Runnable {
    private BitGridView owner;

    DelayedBitSetter(BitGridView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(LocalizedText.codeTable[122 + ValueTable.values[208]]);
            BigInteger one = BigInteger.ZERO.setBit(owner.bitIndex);
            owner.bitStore.setNumber(one);
            owner.invalidate();
            owner.repaint();
        } catch (InterruptedException ex) {
            return;
        }
    }
}
