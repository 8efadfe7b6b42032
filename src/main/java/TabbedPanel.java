/*
 * Represents a tree node that owns a connector label, an ordered list of child SectionNode objects
 * and six tab views. The view chosen by activeIndex answers most questions about the node.
 * Numbering, layout, drawing, painting and ancestor collection handle the connector first and then
 * recurse into each child in list order, passing along the same int counter array or the running y
 * coordinate. Reading from XML rebuilds the connector and children, then calls reset2 before the
 * active tab loads its own element. Adding or removing a child also calls reset2, and copying
 * clones the connector, every child and every tab's panel state.
 */
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.tree.TreeNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TabbedPanel extends SectionNode {

	/**
	 * The six views are built in a field initializer. Java runs that after the superclass
	 * constructor returns and before the TabbedPanel constructor body, so each view receives the
	 * model field as it stands at that point, with this panel as owner. copyTo pairs tabs by these
	 * same positions.
	 */
	public BaseView[] tabs = {  new BaseEntry( model, this ),
								new StatusCheck( model, this ),
								new ListBlock( model, this ),
								new Section( model, this ),
								new ItemListEntry( model,this ),
								new PaperSizes( model,this ) };

	/**
	 * Index into tabs of the view that canAdd, createDialog, getLabel, isLocked, isHidden,
	 * getDescription and writeChild delegate to. It must stay between 0 and tabs.length - 1, and
	 * reset2 recomputes it.
	 */
	public int activeIndex;
	
	@Override
	public void updateIndex( int[] index )							  
	{
		// The caller passes one int array through the whole tree. This node reads a counter slot
		// as its order and later increments a slot. Because the array is shared across the
		// recursion, each increment is seen by the children visited afterwards and by later
		// siblings.
		order = index[ StringTable.codeTable[ 5 + IndexTable.values[ 1688 ] ] ];
		// The connector gets an order number only when it is not the placeholder value and its
		// text is longer than a table-defined length. A connector whose text is no longer than
		// that is left unnumbered.
		if ( connector != StringTable.placeholders[ StringTable.codeTable[ 5 + IndexTable.values[ 1128 ] ] ] && connector.getText().length() > StringTable.codeTable[ 5 + IndexTable.values[ 4 ] ] ) {
			connector.order = index[ StringTable.codeTable[ IndexTable.values[ 1401 ] - 49 ] ];
		}
		index[ StringTable.codeTable[ 5 + IndexTable.values[ 928 ] ] ]++;	
		for ( int i = StringTable.codeTable[ 5 + IndexTable.values[ 804 ] ] ; i < children.size() ; i++ ) {
			( ( SectionNode )children.get( i ) ).updateIndex( index );
		}
	}
	
	@Override
	public int layoutAt( int x, int y )
	{
		// Layout is vertical. The connector sits at the given position and pushes y down by its
		// own height. Each child is then placed below the previous one, with a table-defined gap
		// added before it, and the y that child returns becomes the start for the next. Example: y
		// 100 and a connector 20 high put the first child at 120 plus the gap.
		if ( connector != StringTable.placeholders[ StringTable.codeTable[ IndexTable.values[ 1613 ] - 268 ] ] ) {
			connector.setPosition( x, y );
			y += connector.getBounds().height;
		}
		for ( int i = StringTable.codeTable[ IndexTable.values[ 1307 ] - 246 ] ; i < children.size() ; i++ ) {
			y = ( ( SectionNode )children.get( i ) ).layoutAt( x, y + StringTable.codeTable[ 187 + IndexTable.values[ 827 ] ] );
		}

		// The returned y is the bottom edge after the last child, so the caller can keep stacking
		// nodes below this one.
		return y;
	}
	
	@Override
	public final boolean acceptsChild( SectionNode template, int pos )
	{
		// A position inside the current list inserts the child there and shifts later children
		// down. Any other position, including one equal to the size, appends.
		if ( pos >= StringTable.codeTable[ IndexTable.values[ 160 ] - 326 ] && pos < children.size() ) {
			children.add( pos, template );
		}
		else {
			children.add( template );
		}
		// The child is reparented before reset2 runs, and reset2 then re-picks the active tab
		// after every insertion.
		template.parentNode = this;
		reset2();
		// The return value comes from comparing two table entries, not from the insertion, which
		// has already happened in either case.
		if ( StringTable.codeTable[ 89 + IndexTable.values[ 12 ] ] != StringTable.codeTable[ 206 + IndexTable.values[ 862 ] ] ) {
			return false;
		}
		return true;
	}

	@Override
	public TreeNode getParent() {
		return parentNode;
	}
	
	@Override
	public boolean isMovable() {
		if ( StringTable.codeTable[ 205 + IndexTable.values[ 1312 ] ] != StringTable.codeTable[ 205 + IndexTable.values[ 665 ] ] ) {
			return false;
		}
		return true;
	}
	
	@Override
	public final void addMenuItems( DropTreeTable tree, JMenu menu )
	{
	}
	
	@Override
	public final void collectAncestors( ArrayList result, ArrayList targetTypes )
	{
		// Class matches are exact (getClass() ==), so a subclass of a requested type is not
		// collected. The connector and this node are each added at most once however many types
		// match, and the connector is added first.
		for ( int i = StringTable.codeTable[ 5 + IndexTable.values[ 1688 ] ] ; i < targetTypes.size() ; i++ ) {
			Class c = ( Class )targetTypes.get( i );
			if ( connector != StringTable.placeholders[ StringTable.codeTable[ 5 + IndexTable.values[ 1271 ] ] ] && connector.getClass() == c ) {
				result.add( connector );
				break;
			}
		}
		for ( int i = StringTable.codeTable[ 5 + IndexTable.values[ 706 ] ] ; i < targetTypes.size() ; i++ ) {
			Class c = ( Class )targetTypes.get( i );
			if ( getClass() == c ) {
				result.add( this );
				break;
			}
		}

		// Children are then searched recursively into the same result list, so results come out in
		// pre-order.
		for ( int i = StringTable.codeTable[ IndexTable.values[ 1986 ] - 328 ] ; i < children.size() ; i++ ) {
			( ( SectionNode )children.get( i ) ).collectAncestors( result, targetTypes );
		}
	}

	@Override
	public boolean isRoot() {
		if ( StringTable.codeTable[ 94 + IndexTable.values[ 1076 ] ] != StringTable.codeTable[ IndexTable.values[ 2040 ] - 75 ] ) {
			return false;
		}
		return true;
	}
	
	@Override
	public final boolean canAdd( SectionNode template )
	{
		// Whether a template may be added here is decided entirely by the active tab.
		return tabs[ activeIndex ].accepts( template );
	}

	@Override
	public final boolean isDragging()
	{
		if ( StringTable.codeTable[ IndexTable.values[ 26 ] ] != StringTable.codeTable[ 101 + IndexTable.values[ 2018 ] ] ) {
			return false;
		}
		return true;
	}
	
    @Override
    public void drawText( Graphics2D g2, boolean checkDamage, double ppi, FontMetrics fm )
    {
		int y;
		
		if ( connector != StringTable.placeholders[ StringTable.codeTable[ IndexTable.values[ 967 ] - 90 ] ] ) {
			// The label's y is the order set by updateIndex plus a table offset, so updateIndex
			// has to run before drawing for labels to land where they belong.
			y = order + StringTable.codeTable[ 4 + IndexTable.values[ 485 ] ];
			connector.drawLabel( g2, checkDamage, ppi, y, fm );
		}

		for ( int i = StringTable.codeTable[ IndexTable.values[ 806 ] - 244 ] ; i < children.size() ; i++ ) {
			( ( SectionNode )children.get( i ) ).drawText( g2, checkDamage, ppi, fm );
		}
    }

	@Override
	public TabbedPanel createCopy( AppContext model, SectionNode parent ) {
		if ( slots8 != null && slots8[ 0 ] != null ) {
			( ( Buffer )slots8[ 0 ] ).ints6[ 0 ] = 1;
		}
		// The new panel's constructor already builds its own connector, children list and tabs.
		// parentNode is set explicitly here, and copyTo then replaces the connector and appends
		// copied children.
		TabbedPanel create = new TabbedPanel( model, parent );
		create.parentNode = parent;
		copyTo( create );
		
		return create;
	}
	
	@Override
	public final void setConnector(RoundedTextNode c) {
		connector = c;
	}

	@Override
	public String getTagName() {
		return StringTable.unshift( StringTable.encodedTexts[ 916 + IndexTable.values[ 1848 ] ] );
	}
	
	@Override
	public final boolean hasOverflow( int pos )
	{
		if ( StringTable.codeTable[ 207 + IndexTable.values[ 581 ] ] != StringTable.codeTable[ 9 + IndexTable.values[ 1964 ] ] )	{
			return false;
		}
		return true;
	}
	
	/**
	 * Copies this panel's state into panel: superclass state, activeIndex, a copied connector, a
	 * recursive copy of each child reparented to panel, and each tab's panel state into the tab at
	 * the same index. Copied children are appended, so panel should start with an empty children
	 * list, as a freshly constructed one does.
	 */
	public final void copyTo( TabbedPanel panel )
	{
		if ( slots8 != null && slots8[ 0 ] != null ) {
			( ( Buffer )slots8[ 0 ] ).slots[ 5 ] = this;
		}
		super.copyTo( panel );
		panel.activeIndex = activeIndex;
		panel.connector = connector.copy();
		for ( int i = StringTable.codeTable[ IndexTable.values[ 405 ] - 301 ] ; i < children.size() ; i++ ) {
			// Each child copy is created with panel as its parent, and parentNode is set to panel
			// again so that the copy points into the new tree, not the source.
			SectionNode n = ( ( SectionNode )children.get( i ) ).createCopy( model, panel );
			n.parentNode = panel;
			panel.children.add( n ); 
		}

		// Both tabs arrays come from the same six-entry field initializer, so pairing by index
		// lines up each view with its counterpart of the same type.
		for ( int i = StringTable.codeTable[ IndexTable.values[ 554 ] - 165 ] ; i < tabs.length ; i++ ) {
			tabs[ i ].copyPanelTo( panel.tabs[ i ] );
		}
	}
	
	@Override
	public JDialog createDialog( JFrame f )
	{
		return tabs[ activeIndex ].createDialog( f );
	}
	
	public TabbedPanel(AppContext model, SectionNode parent ) {
		super(model,parent);
		connector = new RoundedTextNode(model, parent, StringTable.unshift( StringTable.encodedTexts[ 946 + IndexTable.values[ 1950 ] ] ), this );
		children = new ArrayList<>();
		// children starts empty, and activeIndex holds a table default until reset2 runs on an
		// insertion, a removal, a read or getDescription.
		activeIndex = StringTable.codeTable[ 5 + IndexTable.values[ 7 ] ];

		// slots8 is already allocated here because field initializers run before the constructor
		// body.
		slots8[ 0 ] = new Buffer( ( byte )0 );
	}

	@Override
	public final void reset2()
	{
		activeIndex = StringTable.codeTable[ IndexTable.values[ 713 ] - 90 ];
		// The scan runs from the last index toward the first and keeps the first editable tab it
		// meets, so a later tab wins over an earlier one. If no tab is editable, activeIndex keeps
		// the table default set just before the loop.
		for ( int i = tabs.length - StringTable.codeTable[ 11 + IndexTable.values[ 1872 ] ] ; i >= StringTable.codeTable[ 5 + IndexTable.values[ 1784 ] ] ; i-- ) {
			if ( tabs[ i ].isEditable() ) {
				activeIndex = i;
				break;
			}
		}
	}
	
	@Override
	public boolean isLocked() {
		// Locked exactly when the active tab is a PaperSizes (or a subclass of it), so the answer
		// can change whenever reset2 moves activeIndex.
		if ( tabs[ activeIndex ] instanceof PaperSizes ) {
			return true;
		}
		return false;
	}
	
	@Override
	public final ArrayList getChildren() {
		return children; 
	}

	@Override
	public void writeChild( TextBuilder buf, int level, StyleReport style )
	{
		// The value of a system property, whose key is assembled from string-table pieces, is
		// appended at the end of every line this method emits.
		String off = System.getProperty( StringTable.unshift( StringTable.encodedTexts[ 526 + IndexTable.values[ 102 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 740 ] - 21 ] ) + StringTable.unshift( StringTable.encodedTexts[ 589 + IndexTable.values[ 1419 ] ] ) );
		MarkupWriteHelper hlp = new MarkupWriteHelper();
		// Output nests by level: the opening line at level, the connector one step deeper, an
		// optional wrapper around the children, the active tab's own content, the drawBlock
		// output, and the closing line back at level.
		hlp.appendRepeated( buf, level, StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1228 ] - 309 ] ) + StringTable.unshift( StringTable.encodedTexts[ 556 + IndexTable.values[ 1447 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 1 + IndexTable.values[ 1914 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 119 + IndexTable.values[ 511 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1316 ] - 295 ] ) + StringTable.getQuote() + StringTable.unshift( StringTable.encodedTexts[ 916 + IndexTable.values[ 1644 ] ] ) + StringTable.getQuote() + StringTable.unshift( StringTable.encodedTexts[ 19 + IndexTable.values[ 1074 ] ] ) + off );
		if ( connector != StringTable.placeholders[ StringTable.codeTable[ 5 + IndexTable.values[ 767 ] ] ] ) {
			connector.writeChild( buf, level + StringTable.codeTable[ 11 + IndexTable.values[ 1880 ] ], style );
		}

		// The wrapper lines around the children are written only when the child count exceeds a
		// table threshold. Below that count, no wrapper is written at all.
		if ( children.size() > StringTable.codeTable[ 5 + IndexTable.values[ 1740 ] ] ) {
			hlp.appendRepeated( buf, level + StringTable.codeTable[ IndexTable.values[ 1084 ] - 220 ], StringTable.unshift( StringTable.encodedTexts[ 18 + IndexTable.values[ 1785 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 564 + IndexTable.values[ 1605 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 19 + IndexTable.values[ 1965 ] ] ) + off );
			for ( int i = StringTable.codeTable[ IndexTable.values[ 1780 ] - 156 ] ; i < children.size() ; i++ ) {
				SectionNode n = ( ( SectionNode )children.get( i ) );
				n.writeChild( buf, level + StringTable.codeTable[ IndexTable.values[ 589 ] - 85 ], style );
			}
			hlp.appendRepeated( buf, level + StringTable.codeTable[ 11 + IndexTable.values[ 616 ] ], StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1482 ] - 269 ] ) + StringTable.unshift( StringTable.encodedTexts[ 20 + IndexTable.values[ 1683 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ 913 + IndexTable.values[ 1512 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 408 ] - 283 ] ) + off );
		}

		// Only the active tab writes its state, matching readAttributes, which loads the tab
		// element into the active tab alone.
		tabs[ activeIndex ].write( buf, level + StringTable.codeTable[ 11 + IndexTable.values[ 329 ] ] );
		drawBlock( buf, level );

		hlp.appendRepeated( buf, level, StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1909 ] - 40 ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 1178 ] - 121 ] ) + StringTable.unshift( StringTable.encodedTexts[ 516 + IndexTable.values[ 721 ] ] ) + StringTable.unshift( StringTable.encodedTexts[ IndexTable.values[ 979 ] - 280 ] ) + off );
	}

    @Override
    public void drawItem( Graphics2D g2, boolean checkDamage, double ppi, int lx )
    {
		// As in updateIndex, a connector whose text is not longer than the table length is skipped
		// here. drawText and paintShape only require the connector to differ from the placeholder.
		if ( connector != StringTable.placeholders[ StringTable.codeTable[ IndexTable.values[ 1132 ] - 39 ] ] && connector.getText().length() > StringTable.codeTable[ 5 + IndexTable.values[ 479 ] ] ) {
			connector.drawItem( g2, checkDamage, ppi, lx );
		}

		for (int i = StringTable.codeTable[ IndexTable.values[ 519 ] - 346 ] ; i < children.size() ; i++) {
			( ( SectionNode )children.get( i ) ).drawItem( g2, checkDamage, ppi, lx );
		}
    }
    
	@Override
	public final boolean isIndented( int pos )
	{
		// An in-range position removes that child and re-picks the active tab. Any other position
		// changes nothing. Both branches return the result of a table comparison.
		if ( pos >= StringTable.codeTable[ IndexTable.values[ 1690 ] - 25 ] && pos < children.size() ) {
			children.remove( pos );
			reset2();

			if ( StringTable.codeTable[ 208 + IndexTable.values[ 1854 ] ] != StringTable.codeTable[ 209 + IndexTable.values[ 619 ] ] ) {
				return false;
			}
			return true;
		}
		if ( StringTable.codeTable[ 206 + IndexTable.values[ 1711 ] ] != StringTable.codeTable[ 172 + IndexTable.values[ 360 ] ] ) {
			return false;
		}
		return true;
	}
	
	@Override
	public final String getLabel()
	{
		// The label follows the active tab's name, so it changes whenever reset2 moves
		// activeIndex.
		return tabs[ activeIndex ].name;
	}
	
	@Override
	public void paintShape( Graphics2D g2, int[] labelBBox, double ppi, boolean checkDamage ) {		
		if ( connector != StringTable.placeholders[ StringTable.codeTable[ IndexTable.values[ 1315 ] - 250 ] ] ) {
			// Each shape is painted with its own getValues() data rather than the labelBBox
			// argument.
			connector.paintShape( g2, connector.getValues(), ppi, checkDamage );
		}

		for ( int i = StringTable.codeTable[ IndexTable.values[ 982 ] - 82 ]; i < children.size() ; i++ ) {
			SectionNode n = ( ( SectionNode )children.get( i ) );
			n.paintShape( g2, n.getValues(), ppi, checkDamage );
		}
	}

	@Override
	public boolean readAttributes( Node node, StyleReport style )
	{
		// Reading starts from scratch. Existing children are discarded and a fresh connector
		// replaces the old one, so elements missing from the input leave defaults instead of
		// earlier data.
		children.clear();
		XmlReader helper = new XmlReader();
		connector = new RoundedTextNode( model, parentNode, this );

		// The connector element is optional. When the lookup returns the placeholder value, the
		// new connector keeps its defaults.
		Node child = XmlReader.getChildElement( node, StringTable.unshift( StringTable.encodedTexts[ 891 + IndexTable.values[ 226 ] ] ) );
		if ( child != StringTable.placeholders[ StringTable.codeTable[ IndexTable.values[ 1726 ] - 285 ] ] ) {
			connector.readAttributes( child, style );
		}

		child = XmlReader.getChildElement( node, StringTable.unshift( StringTable.encodedTexts[ 782 + IndexTable.values[ 1768 ] ] ) );
		if ( child != StringTable.placeholders[ StringTable.codeTable[ IndexTable.values[ 1770 ] - 296 ] ] ) {
			// each matching child element is turned into a node from the templates and loaded
			NodeList items = child.getChildNodes();
			for ( int i = StringTable.codeTable[ 5 + IndexTable.values[ 950 ] ] ; i < items.getLength() ; i++ ) {
				Node item = items.item( i );
				SectionNode n;
				// An item is kept only if its node name matches and loadChild, given a fresh
				// template set from createAll, returns something other than the placeholder. All
				// other items are skipped without notice.
				if ( item.getNodeName().equals( StringTable.unshift( StringTable.encodedTexts[ 580 + IndexTable.values[ 473 ] ] ) )
						&& ( n = loadChild( item, createAll( model ), this ) ) != StringTable.placeholders[ StringTable.codeTable[ IndexTable.values[ 262 ] - 41 ] ] ) {
					n.readAttributes( item, style );
					children.add( n );
				}
			}
		}

		// readFrom and reset2 run before the tab element is loaded, so that element goes into the
		// tab that is active after the children have been rebuilt.
		readFrom( node );
		reset2();

		child = XmlReader.getChildElement( node, StringTable.unshift( StringTable.encodedTexts[ 947 + IndexTable.values[ 766 ] ] ) );
		if ( child != StringTable.placeholders[ StringTable.codeTable[ IndexTable.values[ 1330 ] - 324 ] ] ) {
			tabs[ activeIndex ].loadXml( child );
		}

		if ( StringTable.codeTable[ IndexTable.values[ 277 ] - 156 ] != StringTable.codeTable[ 10 + IndexTable.values[ 1164 ] ] ) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isHidden()
	{
		// Hidden state is taken from the active tab's hasActiveItem.
		return tabs[ activeIndex ].hasActiveItem();
	}
	
	@Override
	public String getDescription()
	{
		// reset2 runs first, so the kind name comes from the tab chosen by the current editability
		// of the tabs.
		reset2();
		return tabs[ activeIndex ].getKindName();
	}

	@Override
	public final RoundedTextNode getConnector() {
		return connector;
	}
	
	/**
	 * Slot 0 holds the Buffer created by the constructor, and createCopy and copyTo write into it
	 * when present.
	 */
	private Object[] slots8 = new Object[ IndexTable.values[ 1901 ] - 148 ];
	private int[] flags5 = new int[ IndexTable.values[ 690 ] - 289 ];

}
