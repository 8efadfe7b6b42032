/*
 * Holds a list of layout boxes and answers questions about it by linear scans over items: whether
 * any entry is a TreeItem, whether any is an AnchorLink, and whether one given object is present.
 */
import java.util.ArrayList;

public final class ElementContainer extends ArrayHolder {
    private int minIndex;
    private int maxIndex;
    public ArrayList items;
    Object[] slots;
    int[] counts;

    public ElementContainer() {
        this.slots = new Object[Offsets.values[1754] - 311];
        this.counts = new int[11 + Offsets.values[706]];
        // minIndex and maxIndex start equal, both taken from one table entry.
        this.minIndex = (this.maxIndex = Constants.codeTable[11 + Offsets.values[677]]);
        this.items = new ArrayList<LayoutBox>();
    }

    public final boolean hasBoxes() {
        for (int i = Constants.codeTable[Offsets.values[1576] - 47]; i < this.items.size(); ++i) {
            if (this.items.get(i) instanceof TreeItem) {
                return Constants.codeTable[118 + Offsets.values[608]] == Constants.codeTable[118 + Offsets.values[943]];
            }
        }
        return Constants.codeTable[133 + Offsets.values[1062]] == Constants.codeTable[39 + Offsets.values[1127]];
    }

    public final boolean hasTextRuns() {
        for (int i = Constants.codeTable[Offsets.values[517] - 352]; i < this.items.size(); ++i) {
            if (this.items.get(i) instanceof AnchorLink) {
                return Constants.codeTable[Offsets.values[1130] - 164] == Constants.codeTable[Offsets.values[638] - 202];
            }
        }
        return Constants.codeTable[Offsets.values[1593] - 226] == Constants.codeTable[188 + Offsets.values[1415]];
    }

    public final boolean contains(final LayoutBox layoutBox) {
        for (int i = Constants.codeTable[Offsets.values[1895] - 69]; i < this.items.size(); ++i) {
            // Compares by reference, not equals, so a distinct but equal LayoutBox is not found.
            // On an empty list each of the three scans skips straight to its final comparison.
            if (this.items.get(i) == layoutBox) {
                return Constants.codeTable[Offsets.values[280] - 173] == Constants.codeTable[Offsets.values[1810] - 150];
            }
        }
        return Constants.codeTable[48 + Offsets.values[369]] == Constants.codeTable[9 + Offsets.values[617]];
    }
}
