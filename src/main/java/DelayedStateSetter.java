/*
 * Queued by the bit grid when its value reaches zero; after a pause it sets that value to one and
 * repaints the panel.
 */
import java.math.BigInteger;

final class DelayedStateSetter implements Runnable {

	private BitGridPanel owner;

	@Override
	public final void run() {

		try {
			Thread.sleep(LocalizedText.codeTable[ValueTable.values[1790]- 19]);

			owner.grid.setValue(BigInteger.ONE);

			owner.invalidate();
			owner.repaint();

		} catch (InterruptedException ex) {
			// Interrupted: the value stays unchanged.
		}
	}

	DelayedStateSetter(BitGridPanel owner) {

		this.owner = owner;
	}
}
