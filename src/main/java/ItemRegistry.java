/*
 * Keeps an ordered list of eight item objects, all built from one settings handler, and answers
 * lookups by fetching elements at list positions. The constructor fills items once. findById scans
 * for an element whose index field matches the id. findBySlot splits an id into three parts and
 * picks a position from a decision chain keyed by a slot string. Both lookups cast the chosen
 * element to ItemInfo and fall back to a fixed position instead of returning null.
 */
import java.util.ArrayList;

public final class ItemRegistry extends ArrayHolder {

    /**
     * The field is public and mutable, so adding, removing or reordering elements elsewhere shifts
     * the positions that both lookups fetch by index.
     */
    public ArrayList items;
    private Object[] slots = new Object[10 + ValueTable
            .values[1650]];
    private int[] counts = new int[11 + ValueTable.values[
            340]];

    /**
     * Adds the eight elements in a fixed order, each built from the same handler plus an int read
     * from LocalizedText.codeTable. Any element a lookup fetches must be an ItemInfo at runtime,
     * or the cast there throws ClassCastException.
     */
    public ItemRegistry(XmlSettingsHandler handler) {
        items = new ArrayList();
        items.add(new TextSection(handler, LocalizedText
                .codeTable[ValueTable.values[1279] - 372]));
        items.add(new ReportBuilder3(handler, LocalizedText
                .codeTable[ValueTable.values[44] - 48]));
        items.add(new NamedItemModel(handler, LocalizedText
                .codeTable[ValueTable.values[681] - 130]));
        items.add(new DetailedItemInfo(handler, LocalizedText
                .codeTable[ValueTable.values[1140] - 295]));
        items.add(new ReportSection3(handler, LocalizedText.
                codeTable[17 + ValueTable.values[272]]));
        items.add(new DetailPage(handler, LocalizedText.
                codeTable[ValueTable.values[1151] - 167]));
        items.add(new SummaryPage2(handler, LocalizedText.
                codeTable[ValueTable.values[1105] - 20]));
        items.add(new ReportSection2(handler, LocalizedText.
                codeTable[66 + ValueTable.values[1803]]));
    }

    /**
     * The linear scan starts at a table-derived position rather than at zero, so elements before
     * that position are never matched. The first element whose index field equals id wins, so with
     * duplicates the earlier position is returned. When nothing matches, a fixed fallback element
     * is returned instead of null.
     */
    public final ItemInfo findById(int id) {
        int index = LocalizedText.codeTable[5 +
                ValueTable.values[1821]];
        while (index < items.size()) {
            ItemInfo item;
            if ((item = (ItemInfo) items
                    .get(index)).index == id)
                return item;
            index++;
        }
        return (ItemInfo)
                items.get(LocalizedText.codeTable[ValueTable.values[1516]
                        - 184]);
    }

    /**
     * Derives three numbers from id, then tests them against table values according to which of
     * three fixed strings slot equals. Within each branch the major tests run first, then middle,
     * then minor, and the first match returns. A slot that matches no string, or an id that
     * matches no test, falls through to the fixed element at the end. slot.equals is called on the
     * argument, so a null slot throws NullPointerException.
     */
    public final ItemInfo findBySlot(String slot, int id) {
        // major is id divided by one table entry, minus another. Java integer division truncates
        // toward zero: with a divisor of 100 and a subtrahend of 1, id 1234 gives 12 - 1 = 11.
        int major = id / LocalizedText.codeTable[ValueTable.values[1917]
                - 214] - LocalizedText
                .codeTable[ValueTable.values[598]
                + 11];
        // % and / have equal precedence and bind left to right, so this reads ((id % a) / b) - c.
        // With a = 100, b = 10 and c = 0, id 1234 gives 34 / 10 = 3.
        int middle = id % LocalizedText.codeTable[ValueTable
                .values[1265] - 199] /
                LocalizedText.codeTable[ValueTable
                        .values[228] - 117] - LocalizedText.codeTable[ValueTable.values[223]
                - 337];
        // For a negative id, Java's % yields a remainder that is negative or zero, so minor can be
        // negative.
        int minor = id % LocalizedText.codeTable[ValueTable.values[1225]
                - 87]
                - LocalizedText.codeTable[ValueTable.values[1588]
                - 214];
        // Each comparison decodes its string with LocalizedText.unshift on every call. The
        // branches are tried in order, and only the first equal one is evaluated.
        if (slot.equals(LocalizedText.unshift(LocalizedText.encodedTexts[
                ValueTable.values[217] - 181]))) {
            // The second middle test and the second minor test both fetch the same table-derived
            // position, so either match yields the same element.
            if (major == LocalizedText.codeTable[5
                    + ValueTable.values[1929]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[5 + ValueTable.values[1914]]);
            else if (major == LocalizedText.codeTable[ValueTable.values[1722]
                    - 210])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[ValueTable.values[1620] - 244]);
            else if (middle == LocalizedText.codeTable[ValueTable
                    .values[1602] - 8])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[ValueTable.values[207] - 5]);
            else if (middle == LocalizedText.codeTable[11
                    + ValueTable.values[611]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[11 + ValueTable.values[1406]]);
            else if (minor == LocalizedText.codeTable[ValueTable
                    .values[114] - 46])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[5 + ValueTable.values[1791]]);
            else if (minor == LocalizedText.codeTable[11
                    + ValueTable.values[297]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[11 + ValueTable.values[1406]]);
        } else if (slot.equals(LocalizedText.unshift(LocalizedText
                .encodedTexts[ValueTable.values[464] - 165]))) {
            // This branch has four tests each on major, middle and minor, so a major match shadows
            // any middle or minor match for the same id.
            if (major == LocalizedText.codeTable[3
                    + ValueTable.values[434]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[3 + ValueTable.values[360]]);
            else if (major == LocalizedText.codeTable[16
                    + ValueTable.values[920]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[16 + ValueTable.values[973]]);
            else if (major == LocalizedText.codeTable[15
                    + ValueTable.values[1732]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[15 + ValueTable.values[1857]]);
            else if (major == LocalizedText.codeTable[ValueTable.values[1943]
                    - 19])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[ValueTable.values[67] - 281]);
            else if (middle == LocalizedText.codeTable[3
                    + ValueTable.values[1846]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[3 + ValueTable.values[268]]);
            else if (middle == LocalizedText.codeTable[16
                    + ValueTable.values[600]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[ValueTable.values[1373] - 204]);
            else if (middle == LocalizedText.codeTable[ValueTable
                    .values[1370] - 164])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[ValueTable.values[1674] - 299]);
            else if (middle == LocalizedText.codeTable[ValueTable
                    .values[906] - 261])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[ValueTable.values[685] - 320]);
            else if (minor == LocalizedText.codeTable[ValueTable
                    .values[711] - 388])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[ValueTable.values[67] - 295]);
            else if (minor == LocalizedText.codeTable[16
                    + ValueTable.values[433]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[16 + ValueTable.values[1836]]);
            else if (minor == LocalizedText.codeTable[15
                    + ValueTable.values[260]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[ValueTable.values[128] - 106]);
            else if (minor == LocalizedText.codeTable[ValueTable.values[1410]
                    - 262])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[17 + ValueTable.values[290]]);
        } else if (slot.equals(LocalizedText.unshift(
                LocalizedText.encodedTexts[ValueTable.values[240] - 22]))
        ) {
            if (major == LocalizedText.codeTable[29
                    + ValueTable.values[1218]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[ValueTable.values[866] - 26]);
            else if (major == LocalizedText.codeTable[ValueTable
                    .values[42] - 226])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[ValueTable.values[1317] - 303]);
            else if (middle == LocalizedText.codeTable[29
                    + ValueTable.values[112]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[ValueTable.values[916] - 358]);
            else if (middle == LocalizedText.codeTable[ValueTable
                    .values[32] - 327])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[23 + ValueTable.values[1787]]);
            else if (minor == LocalizedText.codeTable[29
                    + ValueTable.values[619]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[29 + ValueTable.values[1966]]);
            else if (minor == LocalizedText.codeTable[23
                    + ValueTable.values[1473]])
                return (ItemInfo) items.get(LocalizedText
                        .codeTable[ValueTable.values[374] - 313]);
        }
        // Reached when slot matches no string, or when no test in the chosen branch matches. This
        // fallback position comes from a different table entry than findById's fallback.
        return (ItemInfo) items.get(LocalizedText.codeTable[ValueTable.values[347]
                - 49]);
    }
}
