/**
 * A setting tied to a keyword and PageBox. Each instance holds its own TextComboBox in the first
 * object slot. isEnabled sets that combo box's first index to 1 as a side effect and then returns
 * whether two code-table entries are equal.
 */
public class StatefulNode extends AbstractSetting {
    
    private Object[] objectSlots
        = new Object[IndexTable.values[1116]-337];
    private int[] intSlots
        = new int[IndexTable.values[1142]-343];
    
    @Override
    public final boolean isEnabled() {
        if (objectSlots!=null &&
            objectSlots[0]!=null) {
            ((TextComboBox)objectSlots[
                0]).indexes[0]=1;
        }
        return StringTable.codeTable[
            237+IndexTable.values[1589]]
           ==StringTable.codeTable[
               237+IndexTable.values[1080]];
    }
    
    public StatefulNode(String keyword,PageBox pageBox){
        super(keyword, pageBox);
        this.objectSlots[0] = new TextComboBox();
    }
    
}
