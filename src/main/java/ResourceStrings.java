/*
 * Shows the given strings in a combo box backed by a FilteredComboModel. Items are drawn by a
 * ListItemRenderer that receives this box and a joined Codes.unshift text. TITLE is a
 * Codes.unshift constant built when the class loads.
 */
import javax.swing.JComboBox;

public final class ResourceStrings extends JComboBox
{
public static final String TITLE = Codes.unshift (Codes.encoded [1016 + Enc.index [1403]])
    + Codes.unshift (Codes.encoded [867 + Enc.index [1241]])
    + Codes.unshift (Codes.encoded [777 + Enc.index [1603]]);

private Object slots [] = new Object [Enc.index [0] - 109];
private int    ints [] = new int    [Enc.index [697] - 95];

public ResourceStrings (String [] ta)
    {
    // JComboBox.addItem works only when the model implements MutableComboBoxModel, so the loop
    // below depends on FilteredComboModel doing so.
    super (new FilteredComboModel ());

    this.setRenderer
	(new ListItemRenderer (this,
	Codes.unshift (Codes.encoded [Enc.index [1860] - 118]) +
	Codes.unshift (Codes.encoded [Enc.index [1401] - 53]) +
	Codes.unshift (Codes.encoded [911 + Enc.index [394]]) +
	Codes.unshift (Codes.encoded [1 + Enc.index [350]]) +
	Codes.unshift (Codes.encoded [888 + Enc.index [344]]) +
	Codes.unshift (Codes.encoded [Enc.index [958] - 268]) +
	Codes.unshift (Codes.encoded [127 + Enc.index [794]]) +
	Codes.unshift (Codes.encoded [Enc.index [1756] - 176]) +
	Codes.unshift (Codes.encoded [1195 + Enc.index [478]]) +
	Codes.unshift (Codes.encoded [1 + Enc.index [199]]) +
	Codes.unshift (Codes.encoded [1194 + Enc.index [1216]])));

    // Items are added in array order, starting at an index taken from the table. A null array
    // throws at ta.length.
    for (int i =
	Codes.codeTable [Enc.index [1529] - 79];
	i < ta.length; i++)
	{
	this.addItem (ta [i]);
	}

    }

}
