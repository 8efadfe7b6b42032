/*
 * Wraps one BoxElement so it can be passed through AWT data transfer under a single custom
 * DataFlavor. getTransferData calls isDataFlavorSupported first and then returns either the stored
 * payload or null. getTransferDataFlavors returns the one-element FLAVORS array shared by all
 * instances.
 */
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public final class HiTransferable
	extends ArrayHolder
	implements Transferable
{
	
	private BoxElement payload;
	public static final DataFlavor PAYLOAD_FLAVOR =
		new DataFlavor(BoxElement.class,
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[772] + 1147]));
	/**
	 * FLAVORS has exactly one entry, so index 0 is the only valid position in it.
	 */
	private static DataFlavor[] FLAVORS =
		{ HiTransferable.PAYLOAD_FLAVOR };
	private Object[] payloadState;
	private int[] payloadCounts;
	
	@Override
	public final boolean isDataFlavorSupported(final DataFlavor flavor)
	{
		// The start index comes from the table. If that index is above 0, the loop body never runs
		// and only the check after the loop decides the answer.
		for (int i = TextTable.codeTable[IndexTable.values[1061] + 5]; i <= 0; i++)
		{
			if (flavor.equals(FLAVORS[i]))
			{
				// A matching flavor alone does not make the result true; the result also depends
				// on these two table entries being equal.
				if (TextTable.codeTable[IndexTable.values[1024] - 9] == TextTable.
									codeTable[IndexTable.values[1440] + 173])
					return true;
				return false;
			}
		}
		if (TextTable.codeTable[IndexTable.values[578] - 48] == TextTable.codeTable[IndexTable.values[1011] + 96])
			return true;
		return false;
	}
	
	public HiTransferable(BoxElement payload)
	{
		super();
		this.payloadState = new Object[IndexTable.values[1867] + 10];
		this.payloadCounts = new int[IndexTable.values[1421] - 282];
		this.payload = payload;
	}
	
	@Override
	public final Object getTransferData(final DataFlavor flavor)
	{
		// An unsupported flavor yields null here rather than an exception, so callers must check
		// the result for null.
		if (!isDataFlavorSupported(flavor))
			return null;
		return payload;
	}
	
	@Override
	public final DataFlavor[] getTransferDataFlavors()
	{
		// The shared static array is handed out directly, so a caller that writes into it changes
		// the flavors reported by every instance.
		return FLAVORS;
	}
}
