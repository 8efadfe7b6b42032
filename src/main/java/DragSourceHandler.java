/*
 * Lets a tree label start a drag-and-drop of its node and tidies up when the drag ends. The
 * constructor stores the owner, icon set, table view and label, then registers this object with
 * the default DragSource as the gesture listener for copy or move on the label. When a gesture is
 * recognized, a copy of the label's node goes into a NodeTransferable and the drag starts with
 * this object as the DragSourceListener. The later callbacks set the view's selected flag, and
 * dragDropEnd also clears page icons and repaints.
 */
import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.util.ArrayList;

import javax.swing.ImageIcon;

/*
 * Title:        DragSourceHandler<p>
 * 
 * Starts drags of a tree node and resets the drag state when it ends.
 */

public final class DragSourceHandler
        implements DragGestureListener, DragSourceListener
{
    private Object[] dragState=new Object[IndexTable.values[188] -14];
    private int[] dragInts=new int[IndexTable.values[926] -374];

  @Override
  public final void dragGestureRecognized(final DragGestureEvent evt) {
      view.setSelectedFlag((ConstantPool.codeTable[IndexTable.values[1816]-56]) == (ConstantPool.codeTable[25+ (IndexTable.values[1517])]));
      
      final SectionNode node = source.node;      
    
      // The transferable carries the result of createCopy with a null destination, not the node
      // object held by the label.
      final NodeTransferable data = new NodeTransferable(node.createCopy(owner, null));
       view.setSelectedFlag((ConstantPool.codeTable[IndexTable.values[1533]-348]) == (ConstantPool.codeTable[20+ (IndexTable.values[1672])]));
    
     // The view is invalidated, repainted and revalidated so the flag change shows before the drag
     // begins.
     view.invalidate();
     view.repaint();
     view.revalidate();
    
    
    try
    {
           if(DragSource.isDragImageSupported()) {
                 final IconPanel iconSet = this.context;
		// The instanceof checks run in order and the first match picks the icon, so a node of
		// several listed types gets the icon of the earliest one. CheckNode and GroupElement
		// choose between a selected and a plain icon by a fixed comparison.
		final ImageIcon icon =
     (node instanceof ShapeTool?iconSet.defaultIcon:
     node instanceof SelectableItem?iconSet.listIcon:
     node instanceof TabbedEditor?iconSet.tableIcon:
     node instanceof CheckNode?
	(ConstantPool.codeTable[141+( IndexTable.values[1500])])==ConstantPool.codeTable[IndexTable.values[1613]-179]?iconSet.shapeSelectedIcon:
	iconSet.shapeIcon:
     node instanceof GroupElement?
	(ConstantPool.codeTable[141+( IndexTable.values[1500])])==ConstantPool.codeTable[IndexTable.values[1613]-179]?iconSet.arrowSelectedIcon:
	iconSet.arrowIcon:
     node instanceof SelectorElement?iconSet.connectorIcon:
     node instanceof SwitchableTreeNode?iconSet.labelIcon:
     node instanceof TabbedPanel?iconSet.textIcon:
     null);
		
                // The drag image is drawn at a fixed offset from the cursor, and this object is
                // passed as the listener for the drag's events.
                evt.startDrag(DragSource.DefaultMoveDrop, icon.getImage(), 
                    new Point((ConstantPool.codeTable[5 + IndexTable.values[1249]]),(ConstantPool.codeTable[IndexTable.values[394]-281])),
                    data, this);
                }
           else
           {
               // Without drag image support, only the move-drop cursor is shown.
               evt.startDrag(DragSource.DefaultMoveDrop, data, this);
          }
    }
    catch(final InvalidDnDOperationException dndException)
    {
	// startDrag throws this when a drag cannot be started, such as while another drag is still
	// running. The flag is set again and the exception is logged, not rethrown.
	view.setSelectedFlag((ConstantPool.codeTable[IndexTable.values[1835]-176]) == (ConstantPool.codeTable[IndexTable.values[344]-304]));
     AppContext.logException(dndException);
    }
  }
  
  @Override
  public final void dragEnter(final DragSourceDragEvent evt) {
      view.setSelectedFlag((ConstantPool.codeTable[IndexTable.values[657]-170]) == (ConstantPool.codeTable[131+ (IndexTable.values[215])]));
  }

  @Override
  public final void dragOver(final DragSourceDragEvent evt)  {
      view.setSelectedFlag((ConstantPool.codeTable[IndexTable.values[567]-94]) == (ConstantPool.codeTable[188+ (IndexTable.values[617])]));
  }

  @Override
  public final void dragExit(final DragSourceEvent evt) {
      view.setSelectedFlag((ConstantPool.codeTable[243+( IndexTable.values[1775])])==ConstantPool.codeTable[IndexTable.values[667]-51]);
  }

  /**
   * Changes of the user's drop action are not acted on.
   */
  @Override
  public final void dropActionChanged(final DragSourceDragEvent evt)  {
  }

  @Override
  public final void dragDropEnd(final DragSourceDropEvent evt)  {
      // This runs after every drop end, whether it succeeded or not. Every SectionNode on the page
      // has its icon cleared, and items that are not SectionNode are left alone.
      view.setSelectedFlag((ConstantPool.codeTable[IndexTable.values[541]-123]) == (ConstantPool.codeTable[32+ (IndexTable.values[1350])]));
    
    // Every item in this list is cast to BoxElement, so an element of any other type would throw
    // ClassCastException.
    final ArrayList list = owner.session.getThumbnail().getAllItems();
    for(int i=ConstantPool.codeTable[5 + IndexTable.values[294]];
    i<list.size();++i) {
    final BoxElement item=(BoxElement)list.get(i);
    if(item instanceof SectionNode)((SectionNode)item).icon=null;
    }
    view.invalidate();
     view.repaint();
  }

  private DropTreeTable view = null;
  private AppContext owner = null;
  private IconPanel context = null;
  private IconLabel2 source;
  
  public DragSourceHandler(final AppContext owner2, final IconPanel con, final DropTreeTable table, 
  final IconLabel2 label){
	owner=owner2;
	context=con;
	view=table;
	source=label;
	
  // Create a drag gesture recognizer on the label with this handler as listener
  dragState[(IndexTable.values[1122]-330)]=DragSource.getDefaultDragSource();
  final DragSource dragSource = (DragSource)dragState[(IndexTable.values[876]-389)];
  // Registered after all fields are assigned, so the callbacks find them set.
  dragSource.createDefaultDragGestureRecognizer(label,  
    // Supported drag actions
    DnDConstants.ACTION_COPY_OR_MOVE,
    // Handler for drags from this component
    this);
  }
}
