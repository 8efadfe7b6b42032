/*
 * Summary entry for a CompositeBlock rule set. isVisible scans the block's children for PageBox
 * entries with a matching key, isEmpty gives a fixed table-chosen answer, and formatList returns
 * the same decoded string whatever list it receives.
 */
import java.util.ArrayList;

public final class ValidationRule extends ListSummary
{
	ValidationRule(ReportTransformer sheet, CompositeBlock parent)
	{
		// The label passed to ListSummary is assembled from three decoded strings.
		super(sheet, parent, LocalizedText.unshift(LocalizedText.encodedTexts[953 + ValueTable.values[1840]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1848]]) + LocalizedText.unshift(LocalizedText.encodedTexts[835 + ValueTable.values[12]]));
		
		guardSlots[0] = new Point2();
	}

	@Override
	public final boolean isVisible()
	{
		if (guardSlots != null && guardSlots[0] != null)
		{
			((Point2) guardSlots[0]).spareInts[0] = 1;
		}

		// ruleSet must be a CompositeBlock, or the cast throws ClassCastException. A PageBox
		// decides the result only when its lower-cased key comparison matches the table flag, and
		// any other node type ends the scan at once. If the scan finishes, the answer depends on
		// whether the child count passes the table threshold.
		ArrayList list = ((CompositeBlock) this.ruleSet).children;

		for (int i = LocalizedText.codeTable[ValueTable.values[1274] - 232]; i < list.size(); i++)
		{
			TreeItem node = (TreeItem) list.get(i);

			if (node instanceof PageBox)
			{
				boolean result = ((PageBox) node).getKey().toLowerCase().equals(LocalizedText.unshift(LocalizedText.encodedTexts[715 + ValueTable.values[1603]]));

				if (result == (LocalizedText.codeTable[186 + ValueTable.values[2025]] == LocalizedText.codeTable[97 + ValueTable.values[1735]]))
				{
					if (LocalizedText.codeTable[45 + ValueTable.values[911]] == LocalizedText.codeTable[268 + ValueTable.values[798]]) return true;
					return false;
				}
			}
			else
			{
				if (LocalizedText.codeTable[42 + ValueTable.values[1271]] == LocalizedText.codeTable[ValueTable.values[796] - 85]) return true;
				return false;
			}
		}

		if (list.size() > LocalizedText.codeTable[11 + ValueTable.values[610]]) return true;
		return false;
	}

	@Override
	public final boolean isEmpty()
	{
		if (guardSlots != null && guardSlots[0] != null)
		{
			((Point2) guardSlots[0]).spareObjects[5] = this;
		}

		// The answer is fixed by two table entries and does not depend on this rule's state.
		if (LocalizedText.codeTable[179 + ValueTable.values[1955]] == LocalizedText.codeTable[ValueTable.values[1605] - 170])
		{
			return true;
		}

		return false;
	}

	@Override
	public final String formatList(ArrayList list)
	{
		// The list argument is not read.
		return LocalizedText.unshift(LocalizedText.encodedTexts[1180 + ValueTable.values[1215]]);
	}

	private Object[] guardSlots = new Object[ValueTable.values[1048] - 97];
	private int[] guardCounters = new int[ValueTable.values[217] - 183];
}
