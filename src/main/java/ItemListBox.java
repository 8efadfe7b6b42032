/*
 * Renderer holding a list of TreeItems and the width, in characters, needed for the longest item
 * name plus padding.
 */
import java.util.ArrayList;

// Renderer over a list of TreeItems that tracks the widest item text.
public class ItemListBox extends ScriptRenderer {
    public static final int LIMIT = LocalizedText.codeTable[ValueTable.values[1759] - 286];

    public ArrayList items;

    public int maxLength;
    
        private Object[] extras = new Object[10 +ValueTable.values[1632]];
        private int[] counts = new int[ValueTable.values[1618] -219];

        static {
            int[] codeTable = LocalizedText.codeTable;
            short[] values = ValueTable.values;
        }
    
        public ItemListBox(XmlSettingsLoader loadingBundle, LayoutContainer tabGroup, boolean flag, ArrayList items) {
            super(loadingBundle, tabGroup, flag);
            this.items = items;
            // maxLength starts at the length of a decoded text and rises to any item name length
            // plus table padding that exceeds it; an empty list keeps the starting length, and
            // non-TreeItem elements throw ClassCastException.
            this.maxLength = LocalizedText.unshift(LocalizedText.encodedTexts[1221 + ValueTable.values[1638]]).length();
    
            for (int index = LocalizedText.codeTable[5 + ValueTable.values[819]]; index < items.size(); ++index) {
                TreeItem ti = (TreeItem) items.get(index);
                if (ti.getName().length() + LocalizedText.codeTable[ValueTable.values[963] - 241] > this.maxLength) {
                    this.maxLength = ti.getName().length() + LocalizedText.codeTable[ValueTable.values[932] - 59];
                }
            }
            // Each instance gets its own ThemeDefaults in slot 0 of extras.
            extras[0] = new ThemeDefaults();
        }
}
