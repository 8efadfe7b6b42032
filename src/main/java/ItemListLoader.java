/*
 * Static helpers that read indexed string lists from XML and combine two such lists, entry by
 * entry, into a merged or sorted form. An instance only keeps the XmlSettingsHandler and
 * ReportBuilder8 it was given.
 */
import java.util.ArrayList;
import java.util.Collections;

import org.w3c.dom.Node;

public class ItemListLoader extends ArrayHolder
{
	public XmlSettingsHandler sourceData;
	private ReportBuilder8 loader;
	public ItemListLoader(XmlSettingsHandler sourceData, ReportBuilder8 loader)
	{
		this.sourceData = sourceData;
		this.loader = loader;
	}
	private Object[] slots = new Object[10 + Offsets.table[2018]];
	private int[] counters = new int[Offsets.table[1592] - 189];
	// a non-blank entry of second replaces the entry of first at the same index
	protected static SortableEntry[] sortedEntries(String[] first, String[] second)
	{
		// The loop bound comes from codeTable, so both arrays need at least that many entries.
		ArrayList entries = new ArrayList<>();
		for (int idx = Constants.codeTable[Offsets.table[1623] - 209]; idx < Constants.codeTable[Offsets.table[1134] - 10] ; idx++)
		{
			String key = new String(first[idx]);
			if((second[idx].trim().length() > Constants.codeTable[Offsets.table[1043] - 51]))
			{
				key = new String(second[idx]);
			}
			// Each entry keeps its source index, so the original position can still be recovered
			// after sorting.
			entries.add(new SortableEntry(key, idx));
		}
		// The order follows SortableEntry's natural ordering.
		Collections.sort(entries);
		// The output length is another codeTable value, and the copy loop takes that many entries
		// from the sorted list.
		SortableEntry[] ordered = new SortableEntry[Constants.codeTable[22 + Offsets.table[914]]];
		for (int outIdx = Constants.codeTable[Offsets.table[514] - 150]; outIdx < Constants.codeTable[Offsets.table[1064] - 294] ; outIdx++)
		{
			ordered[outIdx] = ((SortableEntry)entries.get(outIdx));
		}
		return ordered;
	}
	public static void readNodeValues(Node node, String childName, String[] dest)
	{
		Node child;
		// When the child element is missing, dest is left exactly as it was.
		if((child = XmlReader.getChildElement(node, childName)) != Constants.placeholders[Constants.codeTable[Offsets.table[139] - 8]])
		{
			for(int i = Constants.codeTable[5 + Offsets.table[728]]; i < Constants.codeTable[Offsets.table[486] - 339] ; i++)
			{
				// Reset to empty first, so a blank attribute clears any earlier value at this
				// index.
				dest[i] = "";
				// The attribute name is a decoded prefix followed by the index, so when i is 3 the
				// prefix is followed by 3.
				String val = XmlReader.getDecodedValue(child, Constants.unshift(Constants.encodedTexts[Offsets.table[489] - 71]) + i);
				if((val.trim().length() > Constants.codeTable[Offsets.table[1453] - 241]))
				{
					// The value is stored trimmed.
					dest[i] = new String(val.trim());
				}
			}
		}
	}
	protected static String[] mergeStrings(String[] first, String[] second)
	{
		// Makes the same per-index choice as sortedEntries without sorting, copying the strings
		// into a fresh array.
		String[] merged = new String[Constants.codeTable[Offsets.table[1316] - 290]];
		for(int i = Constants.codeTable[5 + Offsets.table[610]]; i < Constants.codeTable[Offsets.table[346] - 81] ; i++)
		{
			merged[i] = new String(first[i]);
			if((second[i].trim().length() > Constants.codeTable[5 + Offsets.table[679]]))
			{
				merged[i] = new String(second[i]);
			}
		}
		return merged;
	}
}
