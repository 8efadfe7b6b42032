/*
 * Turns the set bits of a BigInteger, within an index window read from LocalizedText.codeTable,
 * into text. Each set bit first becomes a GridCell whose row and col both hold that index.
 * Repeated passes then fuse a cell with a following one whose row is the step past its col. Each
 * remaining cell is written either as its single index or as its row and col joined by decoded
 * texts. If no bit in the window is set, the list stays empty and nothing is appended.
 */
import java.math.BigInteger;
import java.util.ArrayList;

public final class BitRangeBuilder extends ArrayHolder {

    /**
     * Only read by toRangeString; testBit on a null value here would throw NullPointerException on
     * the first window index.
     */
    private BigInteger bits;

    private int[] counters = new int[ValueTable.values[861] - 103];

    private Object[] holders = new Object[10 + ValueTable.values[218]];

    public BitRangeBuilder(BigInteger bits) {

        this.bits = bits;
    }

    public final String toRangeString() {

        ArrayList list = new ArrayList<>();
        // The window bounds are codeTable entries and both ends are inclusive. A negative start
        // makes BigInteger.testBit throw ArithmeticException.
        for (int i = LocalizedText.codeTable[ValueTable.values[1860] - 162]; i <= LocalizedText.codeTable[ValueTable.values[261] - 58]; i++)
            if (this.bits.testBit(i)) {
                // Each cell starts as a one-index range, with row as its first index and col as
                // its last.
                list.add(new GridCell(i, i));
            }
        // merge neighbouring set bits into ranges until nothing changes
        boolean stable = LocalizedText.codeTable[ValueTable.values[1885] - 196] == LocalizedText.codeTable[ValueTable.values[1168] - 162];
        // A pass that merges sets stable one way, and a pass that does not leaves the value set at
        // the pass start. So whether another pass runs depends only on whether the last pass
        // merged.
        while (stable == (LocalizedText.codeTable[243 + ValueTable.values[1958]] == LocalizedText.codeTable[ValueTable.values[1908] - 2])) {
            stable = LocalizedText.codeTable[ValueTable.values[489] - 87] == LocalizedText.codeTable[ValueTable.values[1892] - 4];
            // The scan stops early enough that i plus the comparison offset still indexes the
            // list.
            for (int i = LocalizedText.codeTable[ValueTable.values[999] - 201]; i < list.size() - LocalizedText.codeTable[ValueTable.values[1147] - 232]; i++) {
                GridCell a = (GridCell) list.get(i);
                GridCell b = (GridCell) list.get(i + LocalizedText.codeTable[ValueTable.values[782] - 60]);
                // Example: cells (i,i) and (j,j) fuse into (i,j) when i plus the step read from
                // codeTable equals j.
                if (a.col + LocalizedText.codeTable[ValueTable.values[66] - 87] == b.row) {
                    a.col = b.row;
                    // The removal shifts every later index. For that reason the scan breaks at
                    // once and the next pass restarts from the first cell, instead of continuing
                    // with stale positions.
                    list.remove(b);
                    stable = LocalizedText.codeTable[ValueTable.values[14] - 173] == LocalizedText.codeTable[20 + ValueTable.values[1906]];
                    break;
                }
            }
        }
        TextBuilder sb = new TextBuilder();
        for (int i = LocalizedText.codeTable[ValueTable.values[1156] - 264]; i < list.size(); i++) {
            GridCell c;
            // Three output forms are chosen by the cell's width: a single index, two ends that
            // differ by another codeTable offset, or any wider range.
            if ((c = (GridCell) list.get(i)).row == c.col) {
                sb.append(c.row + LocalizedText.unshift(LocalizedText.encodedTexts[39 + ValueTable.values[1013]]) + LocalizedText.unshift(LocalizedText.encodedTexts[38 + ValueTable.values[884]]) + LocalizedText.unshift(LocalizedText.encodedTexts[14 + ValueTable.values[113]]) + LocalizedText.unshift(
                        LocalizedText.encodedTexts[ValueTable.values[325] - 341]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1669] - 272]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1116] - 310]));
            } else if (c.row + LocalizedText.codeTable[ValueTable.values[1352] - 378] == c.col) {
                sb.append(c.row + LocalizedText.unshift(LocalizedText.encodedTexts[14 + ValueTable.values[1530]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[493] - 196]) + LocalizedText.unshift(
                        LocalizedText.encodedTexts[37 + ValueTable.values[1281]]) + LocalizedText.unshift(LocalizedText.encodedTexts[39 + ValueTable.values[1718]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1515] - 313]) + LocalizedText.unshift(
                        LocalizedText.encodedTexts[ValueTable.values[1759] - 254]) + c.col + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1317] - 287]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1483] - 82]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1617] - 233]) + LocalizedText.unshift(
                        LocalizedText.encodedTexts[ValueTable.values[1122] - 301]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[958] - 231]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[151]]));
            } else {
                // Wider ranges write row and col with separators different from those of the
                // narrow case.
                sb.append(c.row + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[449] - 330]) + LocalizedText.unshift(LocalizedText.encodedTexts[775 + ValueTable.values[1863]]) + LocalizedText.unshift(
                        LocalizedText.encodedTexts[ValueTable.values[875] - 228]) + c.col + LocalizedText.unshift(LocalizedText.encodedTexts[39 + ValueTable.values[1198]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1552] - 120]) + LocalizedText.unshift(
                        LocalizedText.encodedTexts[37 + ValueTable.values[1473]]) + LocalizedText.unshift(LocalizedText.encodedTexts[39 + ValueTable.values[1649]]) + LocalizedText.unshift(LocalizedText.encodedTexts[38 + ValueTable.values[502]]) + LocalizedText.unshift(
                        LocalizedText.encodedTexts[37 + ValueTable.values[2018]]));
            }
        }
        // Cells are written in list order, which is ascending bit order because they were added by
        // an increasing index and merging keeps that order.
        return sb.toString();
    }
}
