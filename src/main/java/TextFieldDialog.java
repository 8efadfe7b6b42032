/*
 * Settings dialog that carries one public text field using the shared default font. Whether the
 * window can be resized is set from whether two TextTable.codeTable entries are equal.
 */
import javax.swing.JFrame;
import javax.swing.JTextField;

public class TextFieldDialog extends SettingsDialog
{
    public final JTextField textField;
    private Object[] cache = new Object[10 + IndexTable.values[728]];
    private int[] flags6 = new int[IndexTable.values[1265] - 225];

    public TextFieldDialog(JFrame parent, AppContext settings, String title)
    {
        super(parent, settings, title);
        this.setResizable(TextTable.codeTable[148 + IndexTable.values[511]] == TextTable.codeTable[77 + IndexTable.values[1729]]);
        this.textField = new JTextField();
        this.textField.setFont(FontUtils.defaultFont());
        this.cache[0] = new ImageValue();
    }
}
