/*
 * Defines a base tree element that is also a Swing TreeNode. It holds an owner, a parent link, an
 * optional detail link, title, prefix and suffix strings, an order offset and a child list. Most
 * query methods return an empty string, null, or a value fixed by comparing string-table entries,
 * and the overridable output hooks have empty bodies. XML loading runs in two stages: loadChild
 * picks the template whose getKeyName matches a kind attribute and calls its init, then
 * loadAttributes fills title, prefix and suffix from a child element. assignOrder takes a number
 * from a shared counter array for getNumber, and writeBlock emits an indented block built from
 * table texts.
 */
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.tree.TreeNode;

import org.w3c.dom.Node;

public class TreeItem extends ElementShape implements TreeNode {

	public ReportTransformer owner;
	public TreeItem parent;
	/**
	 * Optional linked item. assignOrder numbers it and collectByClass may collect it, both only
	 * when it differs from the placeholder value.
	 */
	public AnchorLink detail;
	/**
	 * The constructor sets all three to empty strings. getDisplayText and copyTo rely on that,
	 * because they call methods on them without null checks.
	 */
	public String title, prefix, suffix;
	/**
	 * Set by assignOrder from the shared counter and read by getNumber.
	 */
	public int offset;
	/**
	 * Starts as null. joinChildren treats null like an empty list, and the TreeNode methods here
	 * never consult it.
	 */
	public ArrayList children;
	
    public final String getDisplayText()
    {
		// Text is built when any one of four conditions holds: the enabled or the active flag
		// differs from a boolean formed by comparing two table entries, or the prefix or suffix
		// length differs from a table value. Otherwise the result is the empty string.
		if ( isEnabled() != ( StringTable.codeTable[ IndexTable.values[ 184 ] - 142 ] == StringTable.codeTable[ 69 + IndexTable.values[ 783 ] ] ) || isActive() != ( StringTable.codeTable[ IndexTable.values[ 847 ] - 9 ] == StringTable.codeTable[ IndexTable.values[ 1754 ] - 160 ] ) ||  prefix.length() != StringTable.codeTable[ IndexTable.values[ 1007 ] - 5 ] || suffix.length() != StringTable.codeTable[ 5 + IndexTable.values[ 391 ] ] ) {
			String p = "";
			String s = "";
			// Each side is decoded only if it is longer than a table length. Otherwise it stays
			// empty, and the output still shows an empty quoted pair for that side.
			if ( prefix.length() > StringTable.codeTable[ 5 + IndexTable.values[ 946 ] ] ) {
				p = PropertyTextCodec.decodeWithPrefix( prefix );
			}
			if ( suffix.length() > StringTable.codeTable[ IndexTable.values[ 1001 ] - 176 ] ) {
				s = PropertyTextCodec.decodeWithPrefix( suffix );
			}
			TextBuilder sb = new TextBuilder();
			// The result has the shape: quote, decoded prefix, quote, a table-supplied joiner,
			// quote, decoded suffix, quote.
			sb.append( StringTable.getQuote() + p + StringTable.getQuote() + StringTable.unshift( StringTable.encodedTexts[ 37 + IndexTable.values[ 379 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 345 ] - 11 ] ) );
			sb.append( StringTable.getQuote() + s + StringTable.getQuote() );
			return sb.toString();
		}
		return "";
    }

	/**
	 * render, writeContent, writeChild, writeHeader, writeNode and fill all have empty bodies
	 * here, so calling them on a plain TreeItem does nothing.
	 */
	public void render( PathwayDocument printer, LayoutContainer layout, TextBuilder buf, ReportStyleLoader ss, int level )
	{
	}
	
	@Override
    public TreeNode getChildAt( int arg0 )
	{
		return null;			
	}

	/**
	 * Binds an existing instance to an owner and parent in place, after recording it in the swatch
	 * held in slot 0. This version returns null, so loadChild's result is whatever the matching
	 * template's own init returns.
	 */
	public TreeItem init( ReportTransformer model, TreeItem parent )
	{
		if ( slots != null && slots[ 0 ] != null ) {
			( ( ColorSwatch )slots[ 0 ] ).guardSlots[ 5 ] = this;
		}

		owner = model;
		this.parent = parent;
		return null;
	}

	public ArrayList getChildList()
	{
		return children;
	}
	
	/**
	 * The TreeNode view is fixed: child count and getIndex come from table values, getChildAt and
	 * children() return null, and getAllowsChildren and isLeaf come from table comparisons.
	 */
	@Override
    public int getChildCount()
	{
		return StringTable.codeTable[ 5 + IndexTable.values[ 360 ] ];
	}

	@Override
	public TreeNode getParent() {
		return parent;
	}

	public void writeContent( int level, TextBuilder buf )
	{
	}

	public boolean isEditable()
	{
		if ( StringTable.codeTable[ 35 + IndexTable.values[ 1050 ] ] != StringTable.codeTable[ IndexTable.values[ 1142 ] - 328 ] ) {
			return false;
		}
		return true;
	}
	
	public void writeChild( int format, LayoutContainer layout, int level, TextBuilder buf )
	{
	}

	public String getName() {
		return "";
	}

	public void writeHeader( int level, TextBuilder buf )
	{
	}
	
	public boolean isSelectable()
	{
		if ( StringTable.codeTable[ IndexTable.values[ 198 ] - 15 ] != StringTable.codeTable[ 202 + IndexTable.values[ 268 ] ] ) {
			return false;
		}
		return true;
	}
	
	public String getTooltip() {
		return "";
	}
	
	public final String[] getRowValues()
	{
		// parent must be non-null, because its getText is called before the LayoutContainer test.
		// A LayoutContainer parent blanks that first value.
		String s = ( ( TreeItem )getParent() ).getText();
		if ( parent instanceof LayoutContainer ) {
			s = "";
		}
		// An array sized by a table value receives the quoted parent text and the joined child
		// texts at two table-chosen positions.
		String[] arr = new String[ StringTable.codeTable[ 3 + IndexTable.values[ 931 ] ] ];
		arr[ StringTable.codeTable[ 5 + IndexTable.values[ 1575 ] ] ] = StringTable.getQuote() + s + StringTable.getQuote();
		arr[ StringTable.codeTable[ IndexTable.values[ 1771 ] - 250 ] ] = joinChildren();
		
		return arr;
	}

	/**
	 * Takes the current counter value as offset. detail gets an order only when it is not the
	 * placeholder and its text is longer than a table length. A counter slot is then bumped in the
	 * shared array, so items assigned later read the increased value.
	 */
	public void assignOrder( int[] index )
	{
		offset = index[ StringTable.codeTable[ 5 + IndexTable.values[ 1725 ] ] ];
		if ( detail != StringTable.placeholders[ StringTable.codeTable[ 5 + IndexTable.values[ 1553 ] ] ] && detail.text.length() > StringTable.codeTable[ 5 + IndexTable.values[ 1630 ] ] ) {
			detail.order = index[ StringTable.codeTable[ IndexTable.values[ 731 ] - 103 ] ];
		}
		index[ StringTable.codeTable[ 5 + IndexTable.values[ 145 ] ] ]++;
	}
	
	public String getItemText( int w ) {
		return "";
	}

	@Override
	public int getIndex( TreeNode treenode )
	{
		return StringTable.codeTable[ IndexTable.values[ 1751 ] - 96 ];
	}

	public boolean isRemovable()
	{
		if ( StringTable.codeTable[ 193 + IndexTable.values[ 921 ] ] != StringTable.codeTable[ IndexTable.values[ 1055 ] - 102 ] ) {
			return false;
		}
		return true;
	}
	
	/**
	 * Builds one prototype of each of eight kinds, all with null owner and parent, to serve as the
	 * template array for loadChild. Each call creates new instances, so template arrays from
	 * separate calls share no objects.
	 */
	protected static TreeItem[] createTypes()
	{
		TreeItem[] child = new TreeItem[ 8 ];
		child[ 0 ] = new SwitchElement( null,null );
		child[ 1 ] = new PageBox( null,null );
		child[ 2 ] = new ChartSource(null,null);
		child[ 3 ] = new ListElement(null,null);
		child[ 4 ] = new ReportElement(null,null);
		child[ 5 ] = new PanelComponent(null,null);
		child[ 6 ] = new CompositeBlock(null,null);

		child[ 7 ] = new WidgetGroup(null,null);

		return child;
	}

	/**
	 * After the superclass copy, this method itself assigns only owner, parent, title, prefix and
	 * suffix. The copy keeps the same parent reference. All three strings must be non-null for new
	 * String to succeed.
	 */
	public final void copyTo( TreeItem copy )
	{
		super.copyInto( copy );
		copy.owner = owner;
		copy.parent = parent;
		copy.title = new String( title );
		copy.prefix = new String( prefix );
		copy.suffix = new String( suffix );
	}
	
	public TreeItem loadChild( Node node, TreeItem[] templates, TreeItem parent )
	{
		XmlReader helper = new XmlReader();
		String kind = XmlReader.getAttribute( node, StringTable.unshift( StringTable.encodedTexts[ 125 + IndexTable.values[ 175 ] ] ) );
		TreeItem found = null;

		// The kind attribute is compared with each template's getKeyName in array order, and the
		// first match wins. With no match, or an empty array, the result is null. The chosen
		// template is initialised with this item's owner and the given parent.
		for ( int i = StringTable.codeTable[ IndexTable.values[ 252 ] - 231 ] ; i < templates.length ; i++ ) {
			if ( templates[ i ].getKeyName().equals( kind ) ) {
				found = templates[ i ].init( owner, parent );
				break;
			}
		}

		return found;
	}	
	
    public final void loadAttributes( Node node ) 
    {
		XmlReader helper = new XmlReader();
		Node childNode = XmlReader.getChildElement( node, StringTable.unshift( StringTable.encodedTexts[ 884 + IndexTable.values[ 771 ] ] ) );
		// If the expected child element is absent, the method returns before touching title,
		// prefix or suffix, so their earlier values remain.
		if ( childNode == StringTable.placeholders[ StringTable.codeTable[ IndexTable.values[ 738 ] - 20 ] ] ) {
			return;
		}

		// Each value is the decoded text of a named sub-element, trimmed first and then passed
		// through prepareInput.
		title = PropertyTextCodec.prepareInput( XmlReader.getDecodedChildText( childNode, StringTable.unshift( StringTable.encodedTexts[ 942 + IndexTable.values[ 233 ] ] ) ).trim() );
		prefix = PropertyTextCodec.prepareInput( XmlReader.getDecodedChildText( childNode, StringTable.unshift( StringTable.encodedTexts[ 944 + IndexTable.values[ 1634 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 10 + IndexTable.values[ 1348 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 943 + IndexTable.values[ 745 ] ] ) ).trim() );
		suffix = PropertyTextCodec.prepareInput( XmlReader.getDecodedChildText( childNode, StringTable.unshift( StringTable.encodedTexts[ 847 + IndexTable.values[ 1471 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 10 + IndexTable.values[ 627 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 943 + IndexTable.values[ 921 ] ] ) ).trim() );
    }

    public String getSummary() {
		return "";
    }
    
    /**
     * Matches are exact (getClass() ==), so a subclass of a requested type is skipped. This item
     * is tested before its detail, and each is added at most once. Unlike
     * TabbedPanel.collectAncestors, this method does not recurse into children.
     */
    public void collectByClass( ArrayList result, ArrayList targetTypes, boolean aggregate )
    {
		for ( int i = StringTable.codeTable[ 5 + IndexTable.values[ 1049 ] ] ; i < targetTypes.size() ; i++ ) {
			Class c = ( Class )targetTypes.get( i );
			if ( getClass() == c ) {
				result.add( this );
				break;
			}
		}

		for ( int i = StringTable.codeTable[ 5 + IndexTable.values[ 1008 ] ] ; i < targetTypes.size() ; i++ ) {
			Class targetClass = ( Class )targetTypes.get( i );
			if ( detail != StringTable.placeholders[ StringTable.codeTable[ IndexTable.values[ 1449 ] - 221 ] ] && detail.getClass() == targetClass ) {
				result.add( detail );
				break;
			}
		}
    }

	public int getNumber() {
		// The number is offset plus a fixed table amount, so it only makes sense after assignOrder
		// has set offset.
		return offset + StringTable.codeTable[ 11 + IndexTable.values[ 1429 ] ];
	}
	
	public String getText() {
		return "";
	}
	
	public String getSubtitle() {
		return "";
	}
	
	/**
	 * Like isActive, isEnabled, isEditable, isSelectable and isRemovable, the answer is fixed by
	 * comparing two table entries and does not depend on any field of the item.
	 */
	public boolean isHidden()
	{
		if ( StringTable.codeTable[ 120 + IndexTable.values[ 1483 ] ] == StringTable.codeTable[ 201 + IndexTable.values[ 1744 ] ] ) {
			return true;
		}
		return false;
	}

	/**
	 * newInstance and clone both return whatever duplicate gives, so overriding duplicate changes
	 * all three. This version marks the swatch's first count and returns null.
	 */
	public TreeItem duplicate()
	{
		if ( slots != null && slots[ 0 ] != null ) {
			( ( ColorSwatch )slots[ 0 ] ).guardCounts[ 0 ] = 1;
		}
		return null;
	}

	/**
	 * Writes an indented block at level. First comes an opening part with alias in quotes. Then
	 * comes one of two fixed texts, chosen by whether content is longer than a table length;
	 * content itself is written only in the longer case. After that come an optional segment with
	 * getText() in apostrophes, closing pieces ended by lineSeparator, the label, and a closing
	 * line at the same indentation.
	 */
	protected final void writeBlock( int pf, int level, TextBuilder buf, String content, String alias, String label )
	{
		appendBlanks( buf, level );
		buf.append( StringTable.unshift( StringTable.encodedTexts[ 18 + IndexTable.values[ 107 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1269 + IndexTable.values[ 1342 ] ] ) );
		buf.append( StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1162 ] - 358 ] ) + StringTable.unshift( StringTable.encodedTexts[ 758 + IndexTable.values[ 1761 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 17 + IndexTable.values[ 1937 ] ] ) + StringTable.getQuote() + alias + StringTable.getQuote() );
		if ( content.length() > StringTable.codeTable[ 5 + IndexTable.values[ 1644 ] ] ) {
			buf.append( StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1262 ] - 287 ] ) + StringTable.unshift( StringTable.encodedTexts[ 1333 + IndexTable.values[ 1854 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1581 ] - 348 ] ) + StringTable.getQuote() + StringTable.unshift( StringTable.encodedTexts[ 873 + IndexTable.values[ 1535 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1890 ] - 199 ] ) + StringTable.unshift( StringTable.encodedTexts[ 1021 + IndexTable.values[ 1673 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 902 ] - 181 ] ) + content );
		}
		else {
			buf.append( StringTable.unshift( StringTable.encodedTexts[ 1 + IndexTable.values[ 189 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1333 + IndexTable.values[ 914 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1545 ] - 18 ] ) + StringTable.getQuote() + StringTable.unshift( StringTable.encodedTexts[ 1046 + IndexTable.values[ 2005 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 56 ] - 335 ] ) + StringTable.unshift( StringTable.encodedTexts[ 1148 + IndexTable.values[ 256 ] ] ) );
		}
		
		// pf acts as a switch: only one table-defined value adds the extra segment, and any other
		// value adds nothing.
		if ( pf == StringTable.codeTable[ IndexTable.values[ 1474 ] - 333 ] ) {
			buf.append( StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 169 ] - 370 ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1837 ] - 352 ] ) + StringTable.unshift( StringTable.encodedTexts[ 6 + IndexTable.values[ 1994 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1083 + IndexTable.values[ 556 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1992 ] - 367 ] ) + StringTable.unshift( StringTable.encodedTexts[ 1176 + IndexTable.values[ 731 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1 + IndexTable.values[ 1924 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 819 + IndexTable.values[ 442 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1016 + IndexTable.values[ 441 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1338 + IndexTable.values[ 512 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1 + IndexTable.values[ 1197 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1151 ] - 179 ] ) + StringTable.unshift( StringTable.encodedTexts[ 17 + IndexTable.values[ 1814 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 628 ] - 358 ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 614 ] - 155 ] ) + StringTable.getApostrophe() + getText() + StringTable.getApostrophe() + StringTable.unshift( StringTable.encodedTexts[ 847 + IndexTable.values[ 550 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1810 ] - 349 ] ) + StringTable.unshift( StringTable.encodedTexts[ 811 + IndexTable.values[ 1524 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 409 ] - 245 ] ) + StringTable.unshift( StringTable.encodedTexts[ 1299 + IndexTable.values[ 1730 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1577 ] - 174 ] ) + StringTable.unshift( StringTable.encodedTexts[ 730 + IndexTable.values[ 1149 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1270 + IndexTable.values[ 297 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 988 ] - 25 ] ) + StringTable.unshift( StringTable.encodedTexts[ 1071 + IndexTable.values[ 958 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 45 + IndexTable.values[ 850 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1339 + IndexTable.values[ 1651 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 841 + IndexTable.values[ 135 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 21 + IndexTable.values[ 2042 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 676 ] - 48 ] ) + StringTable.unshift( StringTable.encodedTexts[ 713 + IndexTable.values[ 1621 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1 + IndexTable.values[ 1962 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 6 + IndexTable.values[ 317 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 19 + IndexTable.values[ 204 ] ] ) );
		}

		buf.append( StringTable.getQuote() );
		buf.append( StringTable.unshift( StringTable.encodedTexts[ 19 + IndexTable.values[ 1904 ] ] ) );
		buf.append( StringTable.unshift( StringTable.encodedTexts[ 18 + IndexTable.values[ 1695 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1035 + IndexTable.values[ 493 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1792 ] - 195 ] ) );
		buf.append( StringTable.unshift( StringTable.encodedTexts[ 18 + IndexTable.values[ 1297 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1161 + IndexTable.values[ 731 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 19 + IndexTable.values[ 1742 ] ] ) + lineSeparator );
		// label is appended unchanged, with no indentation added by this method.
		buf.append( label );
		
		appendBlanks( buf, level );
		buf.append( StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1560 ] - 129 ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 395 ] - 185 ] ) + StringTable.unshift( StringTable.encodedTexts[ 1177 + IndexTable.values[ 1489 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 19 + IndexTable.values[ 1953 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 18 + IndexTable.values[ 1707 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 20 + IndexTable.values[ 378 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1245 + IndexTable.values[ 1044 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 865 ] - 342 ] ) + StringTable.unshift( StringTable.encodedTexts[ 18 + IndexTable.values[ 761 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1474 ] - 324 ] ) + StringTable.unshift( StringTable.encodedTexts[ 1269 + IndexTable.values[ 1408 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 19 + IndexTable.values[ 843 ] ] ) + lineSeparator );
	}
	
	@Override
    public String toString()
  	{
  		return "";
  	}

	public String getDescription() {
		return "";
	}

	public String getAlias() {
		return "";
	}

	public boolean isActive() {
		if ( StringTable.codeTable[ IndexTable.values[ 67 ] - 108 ] == StringTable.codeTable[ IndexTable.values[ 1370 ] - 161 ] ) {
			return true;
		}
		return false;
	}
	
	@Override
    public Enumeration children() {
		return null;
	}

	public String getKeyName() {
		return "";
	}

	@Override
    public boolean getAllowsChildren()
	{
        if ( StringTable.codeTable[ IndexTable.values[ 1438 ] - 344 ] == StringTable.codeTable[ 26 + IndexTable.values[ 590 ] ] ) {
        	return true;
        }
        return false;
	}

	public String getTitle() {
		return "";
	}

	/** What links point at; a list element keeps it under getPath. */
	public String getReference() {
		return getPath();
	}

	public String getPath() {
		return "";
	}
	
	/**
	 * Strings start empty and children starts null. slots is already allocated when slots[0] is
	 * assigned, because field initializers run before the constructor body.
	 */
	public TreeItem( ReportTransformer model, TreeItem parent ) 
	{
		owner = model;
		this.parent = parent;
		title = "";
		prefix = "";
		suffix = "";
		children = null;
		slots[ 0 ] = new ColorSwatch();
	}
	
	public String getHint() {
		return "";
	}
	
	@Override
    public boolean isLeaf() {
        if ( StringTable.codeTable[ 233 + IndexTable.values[ 377 ] ] != StringTable.codeTable[ 188 + IndexTable.values[ 664 ] ] ) {
        	return false;
        }
        return true;
	}

	public void writeNode( int level, LayoutContainer layout, int blockIndex, TextBuilder buf )
	{
	}

	public void fill( ArrayList node )
	{
	}

	public boolean isEnabled()
	{
		if ( StringTable.codeTable[ 82 + IndexTable.values[ 1485 ] ] != StringTable.codeTable[ IndexTable.values[ 245 ] - 130 ] ) {
			return false;
		}
		return true;
	}

	public String joinChildren()
	{
		ArrayList arr = null;
		TextBuilder buf = new TextBuilder();
		// A null or empty children list yields the empty string. Every element must be a TreeItem,
		// because each one is cast before its getText is read.
		if ( ( arr = children ) != StringTable.placeholders[ StringTable.codeTable[ 5 + IndexTable.values[ 1465 ] ] ] && arr.size() != StringTable.codeTable[ 5 + IndexTable.values[ 1523 ] ] ) {
			for ( int i = StringTable.codeTable[ IndexTable.values[ 676 ] - 44 ] ; i < arr.size() ; i++ ) {
				TreeItem s = ( TreeItem )arr.get( i );
				buf.append( StringTable.getQuote() + s.getText() + StringTable.getQuote() );
				// The separator is added only while i is below the size minus a table amount, so
				// the trailing entries are written without it.
				if ( i < arr.size() - StringTable.codeTable[ 11 + IndexTable.values[ 1231 ] ] ) {
					buf.append( StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1888 ] - 129 ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1763 ] - 90 ] ) );
				}
			}
			return buf.toString();
		}
		return "";
	}

	@Override
	public LayoutBox newInstance() {
		return duplicate();
	}
	
	@Override
	public Object clone()
	{
		return duplicate();
	}

	/**
	 * Slot 0 holds the ColorSwatch made by the constructor, which init and duplicate write into
	 * when present.
	 */
	private Object[] slots = new Object[ IndexTable.values[ 2005 ] - 214 ];
	private int[] flags = new int[ IndexTable.values[ 476 ] - 94 ];

}
