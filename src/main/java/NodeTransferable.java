/*
 * Clipboard and drag payload for a single SectionNode, offered under two DataFlavors: one built on
 * SectionNode and one on RoundedTextNode. Both flavors return the same stored object.
 */
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public final class NodeTransferable extends ArrayHolder implements Transferable {
    public static final DataFlavor SECTION_FLAVOR = new DataFlavor(
            SectionNode.class,
            Main.text(Main.strings[1041 + IndexTable.values[410]]));
    private static DataFlavor nodeFlavor = new DataFlavor(
            RoundedTextNode.class, Main.text(Main.strings[946 + IndexTable.values[1898]]));
    /**
     * The section flavor is listed first, and the loop in isDataFlavorSupported checks exactly
     * these two entries.
     */
    private static DataFlavor[] flavors = new DataFlavor[] { NodeTransferable.SECTION_FLAVOR, NodeTransferable.nodeFlavor };
    private Object data;
    private Object[] objectSlots = new Object[10 + IndexTable.values[1264]];
    private int[] intSlots = new int[11 + IndexTable.values[1348]];

    @Override
    public final DataFlavor[] getTransferDataFlavors() {
        // Returns the shared static array itself, so a caller that changes it changes it for every
        // instance.
        return flavors;
    }

    @Override
    public final Object getTransferData(DataFlavor flavor) {
        // For either supported flavor this returns the stored SectionNode; for any other flavor it
        // returns null.
        return (isDataFlavorSupported(flavor)) ? data : null;
    }

    @Override
    public final boolean isDataFlavorSupported(DataFlavor flavor) {
        int k = Main.numbers[5 + IndexTable.values[889]];
        while (true) {
            // The bound of 2 matches the length of flavors, and matching relies on
            // DataFlavor.equals.
            if (k < 2) {
                if (flavor.equals(flavors[k])) {
                    return Main.numbers[155 + IndexTable.values[736]] == Main.numbers[155 + IndexTable.values[1271]];
                }
                k++;
            } else {
                return Main.numbers[203 + IndexTable.values[1338]] == Main.numbers[211 + IndexTable.values[1701]];
            }
        }
    }

    public NodeTransferable(SectionNode data) {
        this.data = data;
    }
}
