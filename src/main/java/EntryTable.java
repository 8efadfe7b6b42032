/*
 * Holds eight DateFieldFormat entries, all built by the constructor against one WidgetConfig, and
 * looks them up by their index field or their label. pickFallback splits a packed int into three
 * parts and maps each part to an entry. It returns the alternative when two parts land on entries
 * with the same index.
 */
import java.util.ArrayList;
import java.util.HashSet;

public final class EntryTable extends ArrayHolder {

	public ArrayList entries;
	private Object[] slots = new Object[ValueTable.values[939]-343];
	private int[] flags = new int[11+ValueTable.values[59]];

	/**
	 * Linear search. When no entry's index equals wanted, it returns the entry at a table-chosen
	 * list position instead of null, so callers get an entry as long as that position is in range.
	 */
	public final DateFieldFormat findByIndex(int wanted) {
		for (int i=LocalizedText.codeTable[ValueTable.values[168]-261]; i<this.entries.size(); i++){
			DateFieldFormat e = (DateFieldFormat)this.entries.get(i);
			if (e.index == wanted) return e;
		}
		return (DateFieldFormat)this.entries.get(LocalizedText.codeTable[ValueTable.values[911]-123]);
	}

	/**
	 * Matches label exactly and returns that entry's height, not its index. An unmatched name
	 * yields a table-derived default.
	 */
	public final int idByName(String name) {
		for (int i=LocalizedText.codeTable[5+ValueTable.values[1199]]; i<this.entries.size(); i++){
			DateFieldFormat e = (DateFieldFormat)this.entries.get(i);
			if (e.label.equals(name)) return e.height;
		}
		return LocalizedText.codeTable[5+ValueTable.values[735]];
	}

	public EntryTable(WidgetConfig document) {
		this.entries = new ArrayList();
		this.entries.add(new Handler(document, LocalizedText.codeTable[11+ValueTable.values[1450]]));
		this.entries.add(new DayOfMonthFormat(document, LocalizedText.codeTable[ValueTable.values[909]-358]));
		this.entries.add(new MonthFormatter(document, LocalizedText.codeTable[ValueTable.values[1259]-175]));
		this.entries.add(new MonthFormatter2(document, LocalizedText.codeTable[ValueTable.values[2036]-289]));
		this.entries.add(new MonthNameFormat(document, LocalizedText.codeTable[ValueTable.values[318]-368]));
		this.entries.add(new MonthNameFormatter(document, LocalizedText.codeTable[29+ValueTable.values[1050]]));
		this.entries.add(new YearFieldFormatter(document, LocalizedText.codeTable[ValueTable.values[179]-237]));
		this.entries.add(new YearFormatter(document, LocalizedText.codeTable[ValueTable.values[1570]-255]));
	}

	public final int pickFallback(int value, int alternative) {
		int fallback = alternative;
		int packed = value;
		// The parts come from integer division and remainder, and each becomes a list position
		// only after its offset is subtracted. A result outside 0..size-1 makes ArrayList.get
		// throw IndexOutOfBoundsException.
		int delta = packed / LocalizedText.codeTable[37+ValueTable.values[1230]];
		int middle = (packed % LocalizedText.codeTable[ValueTable.values[936]-238])/LocalizedText.codeTable[24+ValueTable.values[1628]];
		int small = packed % LocalizedText.codeTable[24+ValueTable.values[175]];
		int index1 = ((DateFieldFormat)this.entries.get(delta - LocalizedText.codeTable[ValueTable.values[22]-364])).index;
		int index2 = ((DateFieldFormat)this.entries.get(middle - LocalizedText.codeTable[11+ValueTable.values[263]])).index;
		int index3 = ((DateFieldFormat)this.entries.get(small - LocalizedText.codeTable[ValueTable.values[513]-383])).index;
		// the alternative is returned as soon as two of the three parts map to the same entry
		HashSet set = new HashSet();
		set.add(index1);
		if (set.contains(index2)) return fallback;
		set.add(index2);
		if (set.contains(index3)) return fallback;
		return packed;
	}

}
