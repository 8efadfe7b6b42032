/**
 * Holds a text with an integer rank and orders entries first by text length, then by rank. The
 * returned magnitudes are table values, and the longer-text and lower-rank cases are negated.
 * compareTo casts its argument, so a non-SortableEntry throws ClassCastException. The initializing
 * constructor copies the given text into a new String, and a null text throws there.
 */
public final class SortableEntry extends ArrayHolder implements Comparable{
	
	/** The actual text item */
	public String text;
	/** Importance or weight of the text item */
	public int rank;

	Object[] slots = new Object[IndexTable.values[1025] - 378];
	int[] counts=new int[IndexTable.values[1193] - 6];
	
	/** Defaulting constructor */
	public SortableEntry() {
		this.text = "";
		this.rank = Languages.codeTable[5 + IndexTable.values[92]];
	}
	
	/** Initializing constructor */
	public SortableEntry(String text, int level) {
		this.text = new String(text);
		this.rank = level;
	}
	
	/** Compares by text length first, then by rank */
	@Override
	public final int compareTo(Object obj) {
		SortableEntry ar = (SortableEntry) obj;
		SortableEntry br = this;
		final String a=br.text;
		final int al=a.length();
		final String b=ar.text;
		final int bl=b.length();
		
		if (al > bl)
			return -Languages.codeTable[IndexTable.values[1449] - 215];
		else if (al < bl)
			return Languages.codeTable[IndexTable.values[1031] - 334];
		else if (br.rank > ar.rank)
			return Languages.codeTable[IndexTable.values[603] - 111];
		else if (br.rank < ar.rank)
			return -Languages.codeTable[IndexTable.values[612] - 77];
		else
			return Languages.codeTable[5 + IndexTable.values[425]];
	}

}
