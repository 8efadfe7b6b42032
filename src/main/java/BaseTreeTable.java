import java.awt.Dimension;
import java.util.ArrayList;

/**
 * Tree table that drops rows onto other rows, inserts rows as children, removes rows from their
 * parents, and grows the page so it fits the drawn content.
 */
public abstract class BaseTreeTable extends TreeTable
{
    // ---Constants.

    /* Drop positions */
    public static final int DROP_BEFORE = (ConstantPool.codeTable[5 + IndexTable.values[1528]]);
    public static final int DROP_MOVE = (ConstantPool.codeTable[IndexTable.values[517] - 346]);
    public static final int DROP_AFTER = (ConstantPool.codeTable[IndexTable.values[300] - 180]);

    /**
     * scratch[0] is set to a TextSettings in the constructor; dropNode and insertChild write into
     * it only after checking it is not null.
     */
    private Object[] scratch=new Object[ 10+IndexTable.values[424]];
    private int[] scratchInts=new int[ IndexTable.values[787]-248];

    /**
     * Compute the height of the whole drawing content plus a margin.
     * @return height in pixels.
     */
    private int computeContentHeight()
    {
        // An item's bottom edge is bounds.y + bounds.height, and the largest one wins. For
        // example, items at y=10,h=30 and y=50,h=20 give 70 before the margin. The starting value
        // acts as a floor when every bottom is lower.
        ReportPage2 page = owner.session.getThumbnail();
       
        int contentHeight = (ConstantPool.codeTable[IndexTable.values[1448]-199]);

       ArrayList list = page.getItemTypes();
        // Traverse the list to find the maximum
        for (int index = (ConstantPool.codeTable[5 + IndexTable.values[2031]]); index < list.size(); index++)
        {
             SectionNode draggable = (SectionNode) list.get(index);
            int maxY =  draggable.getBounds().y +
                draggable.getBounds().height;

            // keep highest y position
            if (maxY > contentHeight)
                contentHeight = maxY;
        }
          // The item list is read again here, and the size of the margin added depends on whether
          // the item count is above the threshold.
          return (owner.session.getThumbnail()).getItemTypes().size() > (ConstantPool.codeTable[5 + IndexTable.values[1647]]) ?
        		contentHeight+ (ConstantPool.codeTable[IndexTable.values[878]-220])*(ConstantPool.codeTable[IndexTable.values[14]-279])
        		:contentHeight+(ConstantPool.codeTable[261 + IndexTable.values[348]]);
    }

    /**
     * Drop a row on a destination row/node at the given index.
     *
     * @param source Source row/node
     * @param destination Destination row/node
     * @param index Insert position within the destination
     * @param dropMode Drop position
     */
    public final void dropNode(final SectionNode source, final SectionNode destination,
        final int index, final int dropMode) {

        // Hands this table to the shared settings slot before any tree change.
        if(scratch!=null&&scratch[0]!=null)((TextSettings)scratch[0]).extraObjects[5]=this;

        // Work out whether a dragged group row gets a wrapper group
        boolean wrapGroup = ConstantPool.codeTable[IndexTable.values[1245]-24] == ConstantPool.codeTable[87 + IndexTable.values[1910]];
        // Only TabbedPanel destinations that are neither CheckNode nor GroupElement recompute the
        // flag. Larger groups decide it from the type of their current entry, and smaller groups
        // fall back to a fixed comparison.
        if (!(destination instanceof CheckNode) && !(destination instanceof GroupElement) && destination instanceof TabbedPanel)
        {
            TabbedPanel group = (TabbedPanel) destination;
            wrapGroup = group.children.size() > ConstantPool.codeTable[IndexTable.values[1079]-77]
                ? group.tabs[group.activeIndex] instanceof PaperSizes
                : ConstantPool.codeTable[64 + IndexTable.values[705]] == ConstantPool.codeTable[IndexTable.values[252]-172];
        }

        SectionNode dropped;
        SectionNode previousParent = null;
        // A GroupElement source may be wrapped in a new TabbedPanel built for the destination. The
        // source's parentNode is pointed at the wrapper before the wrapper becomes the node that
        // is dropped.
        if (source instanceof GroupElement && wrapGroup == (ConstantPool.codeTable[IndexTable.values[1948]-92] == ConstantPool.codeTable[IndexTable.values[1157]-3]))
        {
            TabbedPanel wrapper = new TabbedPanel(owner, destination);
            previousParent = (SectionNode) source.getParent();
            source.parentNode = wrapper;
            wrapper.children.add(source);
            dropped = wrapper;
        }
        else
        {
            dropped = source;
        }

        // If the destination refuses the node, the method returns before anything is copied or
        // changed.
        if (destination.canAdd(dropped) == (ConstantPool.codeTable[31 + IndexTable.values[1840]] == ConstantPool.codeTable[IndexTable.values[632]-69])) {
            if (dropped != source) source.parentNode = previousParent;
            return;
        }

        // The tree receives a copy, and the source stays as it is so a move can
        // remove it later.
        final SectionNode draggedRow = dropped.createCopy(owner, destination);
        if (dropped != source) source.parentNode = previousParent;

        // If insertion fails, nothing is removed, so a failed move leaves the source where it was.
        if (tryInsert(draggedRow, destination, index) == (ConstantPool.codeTable[IndexTable.values[1971]-118] == ConstantPool.codeTable[IndexTable.values[773]-131])) {
            return;
        }

        // Removal runs only after a successful insert, so a move cannot leave the tree without the
        // node.
        if (dropMode == DropTreeTable.DROP_MOVE)
        {
            removeFromParent(source);
        }

        selectNode(draggedRow);

        // Content height is measured after selectNode, so it includes the new row.
        final int contentHeight = computeContentHeight();

        // Only before/after drops can grow the page. The height only ever increases here and never
        // shrinks.
        if (dropMode == DropTreeTable.DROP_BEFORE || dropMode == DropTreeTable.DROP_AFTER)
        {
            // Expand page
            Dimension pageSize = owner.session.getThumbnail().pageSize;
            int newHeight;

            if((newHeight= draggedRow.layoutAt(ConstantPool.codeTable[IndexTable.values[1516]-152]
                    ,contentHeight) ) > pageSize.height){
                // The Dimension read from pageSize is changed and then passed back through
                // setPageSize.
                pageSize.height = newHeight;
                owner.session.getThumbnail().
                    setPageSize(pageSize);
            }
        }

        // The index update and reset run whether or not the page size changed.
        owner.session.getThumbnail().
            updateIndex(new int[]{(ConstantPool.codeTable[5 + IndexTable.values[1341]])});

        owner.session.getThumbnail().reset2();
    }

    /**
     * Insert a row as a child of the destination row/node.
     *
     * @param source Source row/node
     * @param destination Destination row/node
     * @param dropMode Drop position
     */
    public final void insertChild(final SectionNode source, final SectionNode destination,
        final int dropMode) {
		
		if(scratch!=null&&scratch[0]!=null)((TextSettings)scratch[0]).extraInts[0]=1;
		
        // Insert position after the last child; one further unless the destination is the page.
        int insertAt = Math.max(destination.getChildCount() -
                (ConstantPool.codeTable[IndexTable.values[1387]-88]), (ConstantPool.codeTable[5 + IndexTable.values[361]]));

        // Math.max keeps the position from going below the lower bound when the destination has
        // few or no children. Destinations other than the page go one slot further.
        if(! (destination instanceof ReportPage2))
        {
            ++insertAt;
        }

        // The source is never removed here, even for DROP_MOVE. dropMode only decides whether the
        // page may grow.
        final SectionNode draggedRow = source.createCopy(owner, destination);

        // Insert dragged row, preparing and passing it as a new node
        if( tryInsert(draggedRow, destination, insertAt) == (ConstantPool.codeTable[IndexTable.values[1211]-51] == ConstantPool.codeTable[IndexTable.values[321]-223]) ) {
            return;
        }

        // Select the new row
        selectNode(draggedRow);

        // Return total content height in pixels.
        final int contentHeight = computeContentHeight();
       
        if (dropMode == DropTreeTable.DROP_BEFORE || dropMode == DropTreeTable.DROP_AFTER)
        {
            // Expand page
             Dimension pageSize = owner.session.getThumbnail().
                pageSize;
          int newHeight;
		
          if((newHeight= draggedRow.layoutAt(ConstantPool.codeTable[IndexTable.values[198]-15]
				    ,contentHeight) ) > pageSize.height){
            pageSize.height = newHeight;
            owner.session.getThumbnail().
                setPageSize(pageSize);
          }
        }
		
        owner.session.getThumbnail().
            updateIndex(new int[]{(ConstantPool.codeTable[5 + IndexTable.values[868]])});

        owner.session.getThumbnail().reset2();
    }

    /**
     * Returns the outcome of addChildAt. Only on success does it fire the insert event and refresh
     * the index, structure and size.
     */
    private boolean tryInsert(SectionNode dragged, SectionNode node, int index) {
      // Insert the row into the node at the given index.
      if( (node).acceptsChild(dragged, index) == (ConstantPool.codeTable[130 + IndexTable.values[1133]] == ConstantPool.codeTable[IndexTable.values[1756] - 15])) { 

	// Failure path: no event is fired and no refresh is done.
	if(ConstantPool.codeTable[18+( IndexTable.values[122])]==ConstantPool.codeTable[38+( IndexTable.values[910])])return(true);
	return (false);
      }
 
      // Inserted node, so update tree structure.
      model.fireNodesInserted((node), new int[]{index});

      // Update index and reset structure.
      owner.session.getThumbnail().
	    updateIndex(new int[]{(ConstantPool.codeTable[IndexTable.values[872]-96])});

      owner.session.getThumbnail().reset2();
      owner.session.getThumbnail().
	    updateSize();
     if( (ConstantPool.codeTable[8+( IndexTable.values[556])])==ConstantPool.codeTable[157+( IndexTable.values[1197])])return(true);
      return false;
    }

    /**
     * Remove a row (node) from its parent and refresh the page.
     *
     * @param node Node to be removed.
     */
    protected final void removeFromParent(final SectionNode node) {

        // Return parent node.
         SectionNode parent = (SectionNode) node.getParent();

        // Skip nodes whose parent is the reserved placeholder.
        if (parent == ConstantPool.placeholders[ConstantPool.codeTable[IndexTable.values[1831]-272]]) {
            // Nodes whose parent is the reserved placeholder are left in place, and no refresh
            // runs.
            return;
        }

        // Compute index.
        int nodeIndex = ((SectionNode) parent).getIndex(node);

        // Remove node.
        if(nodeIndex >= (ConstantPool.codeTable[5 + IndexTable.values[548]]))
        {
            // The event fires while the node is still at nodeIndex. A negative index skips
            // removal, but the refresh below still runs.
            model.fireNodesRemoved(parent, new int[]{nodeIndex}, new SectionNode[] {node});
            ((SectionNode)parent).isIndented(nodeIndex);
        }

        // Update index and reset structure.
        owner.session.getThumbnail().
            updateIndex(new int[]{(ConstantPool.codeTable[IndexTable.values[1425]-65])});
        owner.session.getThumbnail().reset2();
        owner.session.getThumbnail().
            updateSize();
    }

    /**
     * Constructor.
     *
     * @param owner2 Global AppContext reference
     * @param con Icon container 
     * @param treeModel Tree model
     * @param appType Table type
     */
    public BaseTreeTable(final AppContext owner2,
        final IconPanel con, final NodeTreeModel treeModel, final int appType) {
        // scratch[0] is only set after the superclass constructor has finished. The null checks in
        // the drop methods cover calls made before that.
        super(owner2, con, treeModel, appType);
  	scratch[0]=new TextSettings();
    }
}
