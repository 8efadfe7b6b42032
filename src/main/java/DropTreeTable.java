/*
 * Adds drag-and-drop and context-menu editing to a tree table whose rows show section nodes. The
 * constructor registers the table as both the drag-gesture listener and the drop target, so one
 * instance starts drags, tracks the hovered row during dragOver, and performs the drop. drop
 * checks the transfer flavour and hands off to importTransfer, which uses the selected row and the
 * pointer's zone within it to pick a parent and an insert index for dropNode. dragOver selects the
 * row under the pointer, and importTransfer reads that selection, so the drop lands on the row
 * last hovered. actionPerformed dispatches menu commands to insert, remove, toggle a connector or
 * set a hint, then refreshes the owner and marks the session modified.
 */
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public final class DropTreeTable extends BaseTreeTable
implements DragGestureListener, DropTargetListener, ActionListener {
    /**
     * Kept from the constructor's source so dragGestureRecognized can ask it for the icon used as
     * the drag image.
     */
    private IconPanel imageSource;
    /**
     * Row and zone seen by the previous dragOver call; the next call compares against them to
     * decide whether a repaint is needed.
     */
    private int     dropRow;
    private int     dropZone;
    /**
     * Sized from table entries. The constructor stores the default DragSource here, and slot 0
     * holds a SortableEntry that actionPerformed and dragGestureRecognized write into when it is
     * present.
     */
    private Object[] helpers = new Object[ValueTable.values[1644] + 11];
    private int[]    flags = new int[ValueTable.values[1524] - 189];

    /** 
     * DropTargetListener interface method - What we do when drag enters a drop site
     */
    @Override
    public final void dragEnter(DropTargetDragEvent e) {
        // Sets the selected flag from a comparison of two table entries, then calls resetRowCaches
        // before any dragOver updates arrive.
        setSelectedFlag(LocalizedText.codeTable[ValueTable.values[1245] + 21] == LocalizedText.codeTable[ValueTable.values[1144] + 220]);

        resetRowCaches();
    }

    /**
     * Registers this table as the listener, so clicks reach actionPerformed. The action command is
     * the lowercased label, so a label such as "Add Item" yields "add item", and that is the text
     * the command comparisons see.
     */
    public final JMenuItem createMenuItem(String s, boolean enabled) {
        JMenuItem item;
        item = new JMenuItem(s);
        item.addActionListener(this);
        item.setActionCommand(s.toLowerCase());
        item.setEnabled(enabled);

        return item;
    }

    /** 
     * DropTargetListener interface method - What we do when drag is currently over a drop site
     */
    @Override
    public final void dragOver(DropTargetDragEvent e) {
        // Runs repeatedly while the pointer moves. It selects the hovered row and a table-derived
        // column interval, because importTransfer later reads getSelectedRow and getSelectedColumn
        // rather than the drop location's row.
        Point                   location;
        int                    row;
        int                    zone;
        setSelectedFlag(LocalizedText.codeTable[ValueTable.values[1569] - 335] == LocalizedText.codeTable[ValueTable.values[760] + 3]);

        location = e.getLocation();
        row = this.rowAtPoint(location);

        this.getSelectionModel().setSelectionInterval(row, row);
        this.getColumnModel().getSelectionModel().setSelectionInterval(LocalizedText.codeTable[ValueTable.values[1489] - 87], LocalizedText.codeTable[ValueTable.values[1961] + 5]);

        // reset the row drop visualization on the tree, if the drop zone has changed
        zone = LocalizedText.codeTable[ValueTable.values[1906] + 5];

        // The zone starts at a default table value, and the checks run in order: row drop zone,
        // then upper half, then lower half. The first test that matches wins, so a point in the
        // row drop zone never counts as upper or lower half.
        if (this.isInRowDropZone(location))
            zone = LocalizedText.codeTable[ValueTable.values[764] + 11];
        else if (this.isInUpperHalfOfRow(location))
            zone = LocalizedText.codeTable[ValueTable.values[501] - 56];
        else if (this.isInLowerHalfOfRow(location))
            zone = LocalizedText.codeTable[ValueTable.values[1885] - 244];

        // Repaints only the hovered cell's rectangle, and only when the row or the zone has
        // changed, which avoids a repaint on every dragOver event. The third argument to
        // getCellRect is the includeSpacing flag.
        if (row != dropRow || dropZone != zone) {
            Rectangle r = this.getCellRect(row, LocalizedText.codeTable[ValueTable.values[656] - 4], LocalizedText.codeTable[ValueTable.values[270] - 136] == LocalizedText.codeTable[ValueTable.values[1284] + 80]);

            invalidate();
            repaint(r);
        }

        // Stored even when nothing changed, so the next call compares against the latest position.
        dropRow = row;
        dropZone = zone;
    }

    /** 
     * DropTargetListener interface method - What we do when the drag operation
     * has changed modifiers.
     */
    @Override
    public final void dropActionChanged(DropTargetDragEvent e) {
    }

    /** 
     * DropTargetListener interface method - What we do when drag leaves a drop site
     */
    @Override
    public final void dragExit(DropTargetEvent e) {
        // Mirrors dragEnter: it sets the selected flag from a table comparison and calls
        // resetRowCaches.
        setSelectedFlag(LocalizedText.codeTable[ValueTable.values[1122] - 233] == LocalizedText.codeTable[ValueTable.values[1766] + 161]);

        resetRowCaches();
    }

    /**
     * Inserts the transferred node at the selected row of the table.
     */
    private boolean importTransfer(JComponent comp, 
                                   Transferable t,
                                   Point location) {

        // Every return value is a comparison of two table entries; drop accepts the drop only when
        // this method returns true.
        Object                data;

        // Extract transfer data.
        try {
            // getTransferData can throw UnsupportedFlavorException or IOException. Both are caught
            // below, logged, and turned into the failure comparison.
            data = t.getTransferData(NodeTransferable.SECTION_FLAVOR);

            if (data == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1080] + 5]])
                return LocalizedText.codeTable[ValueTable.values[1773] + 182] == LocalizedText.codeTable[ValueTable.values[41] + 220];
        } catch (Exception ufe) {
            AppContext.logException(ufe);
            return LocalizedText.codeTable[ValueTable.values[1587] - 106] == LocalizedText.codeTable[ValueTable.values[1933] - 30];
        }
        
        // Get drop parent component node.
        DropTreeTable target = (DropTreeTable) comp;

        // This is the row that dragOver selected, not one derived from location. A row below the
        // table threshold ends the import early.
        int row = target.getSelectedRow();
        if (row < LocalizedText.codeTable[ValueTable.values[753] - 326])
            return LocalizedText.codeTable[ValueTable.values[377] + 230] == LocalizedText.codeTable[ValueTable.values[1042] + 193];

        // The parent of the hovered node becomes the insertion parent for before and after drops.
        // getPathForRow must return a path for this row, or the call fails.
        TreeNode dropParent = ((TreeNode) tree.getPathForRow(row).getLastPathComponent()).getParent();
        
        // Drops count only when the selected column matches the node column given by the table
        // entry.
        if (target.getSelectedColumn() != LocalizedText.codeTable[ValueTable.values[336] - 360])
            return LocalizedText.codeTable[ValueTable.values[1381] + 169] == LocalizedText.codeTable[ValueTable.values[1548] + 207];

        // The transfer data is a section node.
        if (data instanceof SectionNode) {
            SectionNode         thisNode = (SectionNode) data;
            // Starts as DROP_BEFORE and switches to DROP_MOVE when the dragged node's parent
            // differs from the placeholder entry, so a node that already sits in the tree is moved
            // rather than inserted.
            int                 operation = DropTreeTable.DROP_BEFORE;
            
            if (thisNode.getParent() != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1388] - 115]])
                operation = DROP_MOVE;

            // The cast assumes every value in the node column is a SectionNode.
            SectionNode dropTarget = (SectionNode) target.getValueAt(target.getSelectedRow(), 
            	LocalizedText.codeTable[ValueTable.values[590] - 157]);

            // you are dropping node onto itself
            if (dropTarget == thisNode)
                return LocalizedText.codeTable[ValueTable.values[1889] - 65] == LocalizedText.codeTable[ValueTable.values[434] + 69];

            else if (dropTarget instanceof ReportPage2) {

                // A page receives the node inside itself at its child count minus a table offset,
                // and only when that count exceeds a threshold; the pointer zone is ignored here.
                ReportPage2     page = (ReportPage2) dropTarget;
                ArrayList       list = page.children;

                if (list.size() > LocalizedText.codeTable[ValueTable.values[1276] - 54])
                    target.dropNode(thisNode, page, list.size() - LocalizedText.codeTable[ValueTable.values[1935] - 31], operation);

                return LocalizedText.codeTable[ValueTable.values[1827] - 245] == LocalizedText.codeTable[ValueTable.values[612] + 31];

            } else if (dropTarget instanceof TabbedPanel) {

                // For a container, the row drop zone appends at the end of its children. The upper
                // half inserts before the container in its parent: if the container sits at index
                // 2, the node goes in at index 2. The lower half appends inside the container when
                // it has content, otherwise it inserts after the container in the parent.
                TabbedPanel     container = (TabbedPanel) dropTarget;
                int             size = container.children.size();
                boolean         hasContent;
                int             i;
                hasContent = size > LocalizedText.codeTable[ValueTable.values[1504] - 132];

                if (isInRowDropZone(location))
                    target.dropNode(thisNode, container, container.children.size(), operation);
                else if (isInUpperHalfOfRow(location)) {
                    // TreeNode.getIndex returns -1 for a node that is not a child. The guard skips
                    // the drop when the index equals a negated table value.
                    i = dropParent.getIndex(dropTarget);
                    if (i != -LocalizedText.codeTable[ValueTable.values[659] + 11])
                        target.dropNode(thisNode, (SectionNode) dropParent, i, operation);
                } else if (isInLowerHalfOfRow(location)) {
                    if (hasContent)
                        target.dropNode(thisNode, container, container.children.size(), operation);
                    else {
                        i = dropParent.getIndex(dropTarget);
                        if (i != -LocalizedText.codeTable[ValueTable.values[253] - 387])
                            target.dropNode(thisNode, (SectionNode) dropParent, i+LocalizedText.codeTable[ValueTable.values[2021] + 11], operation);
                    }
                }

                return LocalizedText.codeTable[ValueTable.values[43] + 50] == LocalizedText.codeTable[ValueTable.values[50] - 7];

            } else if (dropTarget instanceof SwitchableTreeNode &&
                    (((SwitchableTreeNode) dropTarget).isInTabMode())) {

                // Follows the same rules as the container branch, but only for nodes currently in
                // tab mode, and reads the children through getChildren.
                SwitchableTreeNode page = (SwitchableTreeNode) dropTarget;
                ArrayList          list = page.getChildren();
                int                size = list.size();
                boolean            hasContent;
                int                i;
                hasContent = size > LocalizedText.codeTable[ValueTable.values[506] - 68];

                if (isInRowDropZone(location))
                    target.dropNode(thisNode, page, page.getChildren().size(), operation);
                else if (isInUpperHalfOfRow(location)) {
                    i = dropParent.getIndex(dropTarget);
                    if (i != -LocalizedText.codeTable[ValueTable.values[1722] - 210])
                        target.dropNode(thisNode, (SectionNode) dropParent, i, operation);
                } else if (isInLowerHalfOfRow(location)) {
                    if (hasContent)
                        target.dropNode(thisNode, page, page.getChildren().size(), operation);
                    else {
                        i = dropParent.getIndex(dropTarget);
                        if (i != -LocalizedText.codeTable[ValueTable.values[1729] - 66])
                            target.dropNode(thisNode, (SectionNode) dropParent, i+LocalizedText.codeTable[ValueTable.values[974] + 11], operation);
                    }
                }

                return LocalizedText.codeTable[ValueTable.values[1350] + 236] == LocalizedText.codeTable[ValueTable.values[1971] - 77];

            } else if (dropTarget != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1368] - 151]] && dropTarget instanceof EmptyTreeNode) {

                // An empty node is replaced in position: the dragged node is inserted at the empty
                // node's index in the parent, whatever the pointer zone.
                int             index = dropParent.getIndex(dropTarget);

                if (index == -LocalizedText.codeTable[ValueTable.values[364] + 11])
                    return LocalizedText.codeTable[ValueTable.values[1700] - 133] == LocalizedText.codeTable[ValueTable.values[1924] + 273];

                target.dropNode(thisNode, (SectionNode) dropParent, index, operation);
                return LocalizedText.codeTable[ValueTable.values[354] + 94] == LocalizedText.codeTable[ValueTable.values[13] + 168];

            } else if (dropTarget != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[37] + 5]]) {
              
                // Any other target gets an insert after it for the lower half (index plus a table
                // offset) or before it for the upper half. A pointer in the row drop zone inserts
                // nothing, yet returns the same comparison as the other branches.
                int             index = dropParent.getIndex(dropTarget);

                if (index == -LocalizedText.codeTable[ValueTable.values[1234] - 330])
                    return LocalizedText.codeTable[ValueTable.values[1498] - 71] == LocalizedText.codeTable[ValueTable.values[1762] + 216];

                if (isInLowerHalfOfRow(location))
                    target.dropNode(thisNode, (SectionNode) dropParent, index + LocalizedText.codeTable[ValueTable.values[19] + 11], operation);
                else if (isInUpperHalfOfRow(location))
                    target.dropNode(thisNode, (SectionNode) dropParent, index, operation);

                return LocalizedText.codeTable[ValueTable.values[91] - 94] == LocalizedText.codeTable[ValueTable.values[583] - 134];

            }
        }

        // Reached when the data is not a SectionNode or the target matched no branch.
        return LocalizedText.codeTable[ValueTable.values[1310] + 9] == LocalizedText.codeTable[ValueTable.values[1111] + 91];
    }

    /**
     * The superclass is set up first, then the toolbar, which receives this table. The drag
     * recognizer accepts ACTION_COPY_OR_MOVE gestures and reports them to this table. The
     * DropTarget constructor attaches itself to the component, so no reference to it is kept.
     */
    public DropTreeTable(AppContext context,
        IconPanel source, NodeTreeModel root, int name) {
        super(context, source, root, name);
        imageSource = source;
        // Both fields start at the same table value, so the first dragOver has a baseline to
        // compare against.
        dropRow = dropZone = LocalizedText.codeTable[ValueTable.values[36] + 5];
        toolBar = new MainToolBar(context, source, this);
        helpers[ValueTable.values[1701] + 10] = DragSource.getDefaultDragSource();
        ((DragSource) helpers[ValueTable.values[238] + 10]).createDefaultDragGestureRecognizer(this,
            DnDConstants.ACTION_COPY_OR_MOVE, this);
        new DropTarget(this, this);
        helpers[0] = new SortableEntry();
    }

    /** 
     * Overrides the superclass method and, after removing the editor,
     * cancels the edit that was in progress (if any.)
     */
    @Override
    public final void removeEditor() {
        // The editor is captured before super.removeEditor, because JTable.removeEditor clears the
        // current cell editor. The captured editor then has its edit cancelled.
        TableCellEditor editor = getCellEditor();
        super.removeEditor();
        if (editor != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[184] - 207]])
            editor.cancelCellEditing();
    }

    /**
     * ActionListener interface method implementation, called from the context menu.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Marks counts[0] of the SortableEntry in slot 0, when the array and the entry exist.
        if (helpers != null && helpers[0] != null)
            ((SortableEntry) helpers[0]).counts[0] = 1;

        // getSelectedRow returns -1 when no row is selected; the test compares against a negated
        // table value.
        if (this.getSelectedRow() == -LocalizedText.codeTable[ValueTable.values[450] - 344])
            return;

        TreePath        path = tree.getPathForRow(this.getSelectedRow());
        // Pages and empty nodes ignore menu commands. The casts below assume that every other row
        // holds a SectionNode, and that its parent is one too.
        TreeNode        node = (TreeNode) path.getLastPathComponent();

        // it's a report page
        if (node instanceof ReportPage2)
            return;

        // it's an empty tree node
        if (node instanceof EmptyTreeNode)
            return;

        SectionNode     selected = (SectionNode) node;
        SectionNode     parent = (SectionNode) selected.getParent();
        // Ends any in-progress cell edit before the tree structure changes.
        removeEditor();

        // Each command is compared with decoded text. This first branch inserts a child after the
        // selected node.
        if (e.getActionCommand().equals(LocalizedText.unshift(LocalizedText.encodedTexts[1083 + ValueTable.values[676]])))
            insertChild(selected, parent, DROP_AFTER);
        else if (e.getActionCommand().equals(LocalizedText.unshift(LocalizedText.encodedTexts[1133 + ValueTable.values[213]]))) {
            // Removal goes ahead only when the parent reports overflow at the selected node's
            // index. A container with children must be confirmed through a dialog; every other
            // node uses the fixed comparison in the else branch.
            if (parent.hasOverflow(parent.getIndex(selected))) {
                boolean confirmed;

                // a container with content asks for confirmation first
                if (selected instanceof TabbedPanel && ((TabbedPanel) selected).children.size() > LocalizedText.codeTable[ValueTable.values[125] - 142]) {
                    String title = LocalizedText.unshift(LocalizedText.encodedTexts[874 + ValueTable.values[39]]);
                    String message = LocalizedText.unshift(LocalizedText.encodedTexts[928 + ValueTable.values[751]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[816] - 141])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[809 + ValueTable.values[1220]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1504] - 131]);
                    String[] options = {LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[385] - 246]),
                            LocalizedText.unshift(LocalizedText.encodedTexts[5 + ValueTable.values[1841]])};
                    // Places the dialog at the top-right corner of the node's row bounds,
                    // converted from table coordinates to screen coordinates.
                    Rectangle bounds = tree.getPathBounds(path);
                    Point point = new Point(bounds.x + bounds.width, bounds.y);
                    SwingUtilities.convertPointToScreen(point, this);

                    JOptionPane pane = new JOptionPane();
                    pane.setMessage(message);
                    pane.setMessageType(JOptionPane.PLAIN_MESSAGE);
                    pane.setOptions(options);
                    pane.setOptionType(JOptionPane.YES_NO_OPTION);
                    pane.setIcon(null);

                    // The modal flag and the visibility flag both come from table comparisons. The
                    // pane keeps the chosen value after the dialog is disposed, so getValue can be
                    // read afterwards.
                    JDialog dialog = pane.createDialog(owner.frame, title);
                    dialog.setModal(LocalizedText.codeTable[ValueTable.values[636] - 109] == LocalizedText.codeTable[96 + ValueTable.values[1143]]);
                    dialog.setLocation(point.x, point.y);
                    dialog.setVisible(LocalizedText.codeTable[ValueTable.values[495] - 31] == LocalizedText.codeTable[86 + ValueTable.values[1761]]);
                    dialog.dispose();

                    // Confirmed only when the pane's value is a String equal to the decoded option
                    // text. A null or non-String value, as when the window is closed, takes the
                    // other comparison.
                    confirmed = pane.getValue() != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[59]]]
                            && pane.getValue() instanceof String
                            && ((String) pane.getValue()).equals(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[40] - 83]))
                            ? LocalizedText.codeTable[ValueTable.values[193] - 142] == LocalizedText.codeTable[ValueTable.values[1207] - 65]
                            : LocalizedText.codeTable[146 + ValueTable.values[1912]] == LocalizedText.codeTable[49 + ValueTable.values[1135]];
                } else {
                    confirmed = LocalizedText.codeTable[252 + ValueTable.values[1830]] == LocalizedText.codeTable[86 + ValueTable.values[384]];
                }

                if (confirmed)
                    removeFromParent(selected);
            }
        } else if (e.getActionCommand().equals(LocalizedText.unshift(LocalizedText.encodedTexts[959 + ValueTable.values[1361]]) + 
        		                               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[532] - 275]) + 
        		                               LocalizedText.unshift(LocalizedText.encodedTexts[998 + ValueTable.values[512]]))) {

            // Flips the hidden flag of the node's connector and repaints, but only when both the
            // node and the connector differ from the placeholder entries.
            RoundedTextNode connector;

            if (selected != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1844] + 5]]) {
                connector = selected.getConnector();

                if (connector != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1429] + 5]]) {
                    connector.hidden = !connector.hidden;
                    invalidate();
                    repaint();
                }
            }
        } else
            if (SectionNode.isEmpty())
                return;
             else {
                // The command string becomes the node's hint. Resetting the tree's model and
                // firing a structure change rebuilds the rows, and selectNode then reselects the
                // changed node.
                SectionNode currentNode;
                currentNode = (SectionNode) selected;
                currentNode.setHint((String) e.getActionCommand());
                tree.setModel(model);
                model.fireStructureChanged(currentNode);
                invalidate();
                repaint();
                selectNode(currentNode);
            }

        // Reached by every branch that does not return early, including a declined or skipped
        // removal; it refreshes the owner and marks the session modified.
        owner.refresh();

        owner.session.setModified(true);
    }

    /**
     * Implementation of the DragGestureListener interface.
     */
    @Override
    public final void dragGestureRecognized(DragGestureEvent e) {
        // Stores this table in slot 5 of the SortableEntry when it exists.
        if (helpers != null && helpers[0] != null)
            ((SortableEntry) helpers[0]).slots[5] = (Object) this;

        // start drag only when the mouse
        // is over the column holding the nodes.
        if ((getSelectedColumn()) != LocalizedText.codeTable[ValueTable.values[1424] + 5])
            return;

        // Assumes a row is selected. A selection of -1 would give no path and fail here.
        TreeNode        node = (TreeNode) tree.getPathForRow(getSelectedRow()).getLastPathComponent();

        if (node instanceof ReportPage2)
            return;

        if (node instanceof EmptyTreeNode)
            return;

        SectionNode     section = (SectionNode) getValueAt(getSelectedRow(), LocalizedText.codeTable[ValueTable.values[707] + 5]);

        try {
            // Only HandlerFactory or TabbedPanel sections start a drag; others are silently
            // ignored. dragRow records the source row, and the repaint lets it render differently.
            if (section instanceof HandlerFactory || section instanceof TabbedPanel) {
                setSelectedFlag(LocalizedText.codeTable[ValueTable.values[1373] - 138] == LocalizedText.codeTable[ValueTable.values[1717] - 260]);
                dragRow = getSelectedRow();
                invalidate();
                repaint();
                revalidate();

                NodeTransferable nodeTransferable = new NodeTransferable(section);

                // The icon becomes the drag image only where the platform supports drag images,
                // offset by a point built from table values. Otherwise the drag uses the cursor
                // alone.
                ImageIcon boxImage = imageSource.iconFor(section, LocalizedText.codeTable[ValueTable.values[1244] + 77] == LocalizedText.codeTable[ValueTable.values[421] + 165]);

                if (DragSource.isDragImageSupported())
                    e.startDrag(DragSource.DefaultMoveDrop, boxImage.getImage(),
                        new Point(LocalizedText.codeTable[ValueTable.values[1676] - 154], LocalizedText.codeTable[ValueTable.values[233] + 5]), nodeTransferable, null);
                else
                    e.startDrag(DragSource.DefaultMoveDrop, nodeTransferable, null);
            }
        } catch (InvalidDnDOperationException ex) {
            // startDrag throws InvalidDnDOperationException, for example when a drag is already in
            // progress; the exception is logged and the gesture is dropped.
            AppContext.logException(ex);
        }
    }

    /**
     * Creates a section-specific context menu.
     */
    @Override
    protected final JPopupMenu createPopupMenu(SectionNode section) {
        // The section builds its own menu and receives this table, which is an ActionListener for
        // the items.
        return section.createContextMenu(this);
    }

    @Override
    public final void drop(DropTargetDropEvent e) {
        // The drop is accepted only when the flavours include SECTION_FLAVOR, the data is a
        // BoxElement, and importTransfer succeeds. It is then accepted as ACTION_COPY and
        // completed, and the method returns.
        setSelectedFlag(LocalizedText.codeTable[ValueTable.values[1883] - 213] == LocalizedText.codeTable[ValueTable.values[739] + 266]);
        Transferable    t = e.getTransferable();

        // Check the FLAVOR.
        try {   
            DataFlavor[] flavors = t.getTransferDataFlavors();
            // Starts from a table comparison and is overwritten by the first flavour that matches;
            // the loop stops at that match.
            boolean      isAccepted = LocalizedText.codeTable[ValueTable.values[1411] + 158] == LocalizedText.codeTable[ValueTable.values[1482] - 232];

            for (int i = LocalizedText.codeTable[ValueTable.values[271] - 138]; i < flavors.length; i++) {
                if (NodeTransferable.SECTION_FLAVOR.equals(flavors[i])) {
                    isAccepted = LocalizedText.codeTable[ValueTable.values[1956] + 219] == LocalizedText.codeTable[ValueTable.values[922] + 219];

                    break;
                }
            }
        
            if (isAccepted) {
                // importTransfer reads the transfer data again through the same flavour.
                Object data = t.getTransferData(NodeTransferable.SECTION_FLAVOR);
            
                if (data != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[598] + 5]]
                        && data instanceof BoxElement
                        && importTransfer(this, t, e.getLocation())) {
                    e.acceptDrop(DnDConstants.ACTION_COPY);
                    e.dropComplete(LocalizedText.codeTable[ValueTable.values[566] + 66] == LocalizedText.codeTable[ValueTable.values[1247] + 66]);
        
                    return;
                }
            }
        } catch (java.awt.datatransfer.UnsupportedFlavorException ufe) {
            // Exceptions are printed, not rethrown, so every failure falls through to rejectDrop.
            ufe.printStackTrace();
        } catch (java.io.IOException ieo) {
            ieo.printStackTrace();
        } catch (Exception oth) {
            oth.printStackTrace();
        }

        // Reached on every path that did not accept the drop: no matching flavour, a wrong data
        // type, a failed import or an exception.
        e.rejectDrop();
    }
}
