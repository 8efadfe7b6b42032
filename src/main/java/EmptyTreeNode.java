/*
 * Models a tree node that reports no children through children() and getChildAt, and gives a popup
 * menu for a DropTreeTable. Most answers come from TextTable: strings are decoded with unshift
 * from encodedTexts, and numbers and flags are read from codeTable at an IndexTable value plus or
 * minus a fixed offset. A flag is true only when two codeTable entries are equal. The constructor
 * clears the children and connector and puts a ColorStyle2 in slots[0], and createCopy writes to
 * that object before it builds a copy that takes the heading, subheading and footer.
 */
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.tree.TreeNode;

/**
 * The node answers tree queries from tables rather than from stored children, so it behaves the
 * same whatever is added to the inherited fields after construction.
 */
public final class EmptyTreeNode extends HandlerFactory
{
	/*=====================================================================
	Private members
	=====================================================================*/
	private Object[] slots = new Object[10 + IndexTable.values[63]]; private int[] ints = new int[IndexTable.values[1700] - 167];
	/*=====================================================================
	Public methods
	=====================================================================*/

	@Override
	public 	String		getTagName()
	{
		// Decodes one encodedTexts entry on every call, so each call returns a new String.
		return TextTable.unshift(TextTable.encodedTexts[967 + IndexTable.values[1854]]);
	}

	@Override
	public 	boolean	getAllowsChildren()
	{
		// The flag depends only on the two table entries, so it is fixed once the tables are
		// loaded.
		return  TextTable.codeTable[3 + IndexTable.values[1335]] == TextTable.codeTable[IndexTable.values[2026] - 334];
	}

	@Override
	public 	int	getChildCount()
	{
		return TextTable.codeTable[5 + IndexTable.values[1436]];
	}

	@Override
	public 	int	getIndex(TreeNode theChild)
	{
		// The table value is negated before it is returned, and the argument is never looked at.
		return -TextTable.codeTable[IndexTable.values[46] - 187];
	}

	@Override
	public 	boolean	isLocked()
	{
		return TextTable.codeTable[122 + IndexTable.values[1240]] == TextTable.codeTable[51 + IndexTable.values[1969]];
	}

	@Override
	public 	boolean	isLeaf()
	{
		return TextTable.codeTable[IndexTable.values[1040] - 197] == TextTable.codeTable[IndexTable.values[1676] - 138];
	}

	@Override
	public 	TreeNode	getChildAt(int index)
	{
		// Returns null for any index, including negative and out-of-range ones, so callers must
		// handle null rather than catch an exception.
		return	null;
	}

	@Override
	public 	Enumeration	children()
	{
		// The empty enumeration is returned even though the count comes from the table, so the two
		// answers need not agree.
		return Collections.emptyEnumeration();
	}

	@Override
	public 	TreeNode	getParent()
	{
		// Returns the inherited parentNode, which createCopy also reads.
		return	parentNode;
	}

	@Override
	public 	boolean	isDragging()
	{
		return TextTable.codeTable[IndexTable.values[1267] - 331] == TextTable.codeTable[231 + IndexTable.values[69]];
	}

	@Override
	public 	boolean	isSelectable()
	{
		return TextTable.codeTable[118 + IndexTable.values[693]] == TextTable.codeTable[103 + IndexTable.values[609]];
	}

	@Override
	public 	JPopupMenu createContextMenu(DropTreeTable theTable)
	{
		// The popup title, like each label below, is decoded from encodedTexts on each call, so
		// every right click builds a new menu.
		JPopupMenu menu = new JPopupMenu( TextTable.unshift(TextTable.encodedTexts[926 + IndexTable.values[1148]]));

		// The second argument to createMenuItem is a flag from comparing two codeTable entries,
		// passed along with the label.
		menu.add(
			theTable.createMenuItem(
				TextTable.unshift(TextTable.encodedTexts[892 + IndexTable.values[8]]),
				 TextTable.codeTable[162 + IndexTable.values[152]] == TextTable.codeTable[IndexTable.values[930] - 206]
			)
		);
		menu.add(
			theTable.createMenuItem(
				TextTable.unshift(TextTable.encodedTexts[928 + IndexTable.values[303]]),
				TextTable.codeTable[101 + IndexTable.values[951]] == TextTable.codeTable[14 + IndexTable.values[1753]]
			)
		);
		// The separator keeps the two items apart from the submenu added after it.
		menu.addSeparator();

		// The submenu label is three decoded pieces joined in this order.
		JMenu subMenu = new JMenu(
			TextTable.unshift(TextTable.encodedTexts[540 + IndexTable.values[912]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[704] - 160]) +
			TextTable.unshift(TextTable.encodedTexts[813 + IndexTable.values[871]])
		);
		// The submenu is enabled or disabled by a table comparison, and no items are added to it
		// here.
		subMenu.setEnabled(TextTable.codeTable[IndexTable.values[903] - 259] == TextTable.codeTable[IndexTable.values[277] - 99]);
		menu.add(subMenu);

		return menu;
	}
		/**	Create a clone of this <code>SectionNode</code>.
		*/
	@Override
	public 	SectionNode	createCopy(AppContext appContext, SectionNode parent)
	{
		// Sets a count on the ColorStyle2 that the constructor stored in slots[0]; the null checks
		// let a copy go ahead if the slot is empty.
		if(slots!=null&&slots[0]!=null)
		    ((ColorStyle2)slots[0]).guardCounts[0]=1;
		SectionNode  newplan = parent;
		AppContext	newContext = appContext;
		EmptyTreeNode oldplan = this;

		// The new node's constructor runs the superclass setup with the given context and parent
		// and fills its own slots[0].
		EmptyTreeNode theClone = new EmptyTreeNode(newContext, newplan);

		// The parent passed in is replaced here by this node's own parent, so it only reaches the
		// superclass constructor.
		theClone.parentNode	= (SectionNode) oldplan.getParent();
		// new String throws NullPointerException if the source field is null, so heading,
		// subheading and footer must all be set before copying.
		theClone.heading	= new String(oldplan.heading);
		theClone.subheading	= new String(oldplan.subheading);
		theClone.footer		= new String(oldplan.footer);

		return	theClone;
	}

	public	EmptyTreeNode(AppContext the_context, SectionNode theParent)
	{
		super(the_context, theParent);
		// children stays null for this node, which is why children() and getChildAt never read it.
		children = null;
		setConnector(null);
		// This ColorStyle2 is the object whose guardCounts createCopy writes to.
		slots[0] = (new ColorStyle2());
	}
}
