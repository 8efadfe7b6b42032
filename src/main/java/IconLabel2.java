/*
 * A JLabel that shows an icon and keeps a public reference to the SectionNode it was built with,
 * so code that gets the label can reach that node.
 */
import javax.swing.Icon;
import javax.swing.JLabel;

public final class IconLabel2 extends JLabel
{
	public SectionNode	node;
	/*=====================================================================
	Private members
	=====================================================================*/

	private Object[] slots = new Object[10 + IndexTable.values[1080]]; private int[] ints = new int[IndexTable.values[522] - 272];
	/*=====================================================================
	Public methods
	=====================================================================*/

	public	IconLabel2(Icon theIcon, SectionNode n)
	{
		super(theIcon);
		// The node is stored as given, and null is accepted.
		node = n;
	}
}
