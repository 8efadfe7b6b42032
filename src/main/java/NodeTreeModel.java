import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public final class NodeTreeModel extends ArrayHolder implements ColumnTreeModel
{ 
	
	public static String[] columnNames;
	private static Class[] columnClasses;
	private Object root;
	private EventListenerList listeners;
	private Object[] holders;
	private int[] intHolders;
	
	{
		listeners = new EventListenerList();
		holders = new Object[ValueTable.values[523]-37];
		intHolders = new int[ValueTable.values[989]-279];
	}
	
	static 
	{
		columnNames = new String[] {
		     LocalizedText.unshift(LocalizedText.encodedTexts[1242 + ValueTable.values[1994]]),
		     LocalizedText.unshift(LocalizedText.encodedTexts[946 + ValueTable.values[1875]]),
		     LocalizedText.unshift(LocalizedText.encodedTexts[73 + ValueTable.values[1575]]),
		     LocalizedText.unshift(LocalizedText.encodedTexts[1246 + ValueTable.values[1994]]),
		     LocalizedText.unshift(LocalizedText.encodedTexts[1248 + ValueTable.values[380]])+LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[883]])+LocalizedText.unshift(LocalizedText.encodedTexts[983 + ValueTable.values[343]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1539]-152])+LocalizedText.unshift(LocalizedText.encodedTexts[922 + ValueTable.values[2000]]),
		     LocalizedText.unshift(LocalizedText.encodedTexts[1150 + ValueTable.values[1705]])+LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[899]])+LocalizedText.unshift(LocalizedText.encodedTexts[774 + ValueTable.values[1426]])+LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1732]])+LocalizedText.unshift(LocalizedText.encodedTexts[1247 + ValueTable.values[1081]])
		};
		// Must stay index-aligned with columnNames. getColumnClass returns null for an
		// out-of-range column, but getColumnName throws ArrayIndexOutOfBoundsException.
		columnClasses = new Class[] {
	         ColumnTreeModel.class, SectionNode.class, SectionNode.class, SectionNode.class,
	         SectionNode.class, SectionNode.class
	    };
	}

	/*
	 * (non-Javadoc)
	 * 
	 * TreeModel#valueForPathChanged(javax.swing.tree.TreePath,
	 *      java.lang.Object)
	 */
	public final void valueForPathChanged(TreePath path, Object newValue) 
	{
	}
	/*
	 * (non-Javadoc)
	 * 
	 * TreeModel#isLeaf(java.lang.Object)
	 */
	public final boolean isLeaf(Object node) 
	{
		// Objects that are not TreeNode get a fixed leaf answer, matching getChildCount and
		// childAt.
		return (node instanceof TreeNode) ? ((TreeNode) node).isLeaf() : (LocalizedText.codeTable[ValueTable.values[696]-123] == LocalizedText.codeTable[ValueTable.values[816]-7]);
	}
	/*
	 * (non-Javadoc)
	 * 
	 * TreeModel#removeTreeModelListener(javax.swing.event.TreeModelListener)
	 */
	public final void removeTreeModelListener(TreeModelListener listener) 
	{
		listeners.remove(TreeModelListener.class, listener);
	}
	
	/**
	 * Returns the nodes on the path from the root down to the given node.
	 * The root is the first element of the array.
	 * 
	 * @param aNode the node
	 */
	public final TreeNode[] getPathToRoot(TreeNode aNode)
	 {
		return buildPath(aNode, LocalizedText.codeTable[ValueTable.values[612]-83]);
	}
	
	/**
	 * Builds the path from the root to the node.
	 * 
	 * @param  node the node
	 * @param  depth the number of nodes already below this node
	 * @return the path
	 */
	private TreeNode[] buildPath(TreeNode node, int depth) 
	{
		TreeNode[] retNodes;
		// This method recurses, traversing towards the root in order
		// size the array. On the way back, it fills in the nodes,
		// starting from the root and working back to the original node.

		// Check for null, in case someone passed in a null node, or
		// they passed in an element that isn't rooted at root.
		if (node == LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[585]]]) 
		{
			if (depth == LocalizedText.codeTable[ValueTable.values[975]-347])
				retNodes = null;
			else
				retNodes = new TreeNode[depth];
		} 
		else 
		{
			// The depth counts this node, so when root is reached it equals the full path length.
			depth++;
			if (node == root)
				retNodes = new TreeNode[depth];
			else
				retNodes = buildPath(node.getParent(), depth);
			// Worked example for the path root -> A -> B, starting with buildPath(B, 0). The depth
			// grows to 3 at root, so the array has length 3. Root fills index 3-3=0, A fills 3-2=1
			// and B fills 3-1=2.
			retNodes[retNodes.length - depth] = node;
		}
		return retNodes;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * ColumnTreeModel#getColumnName(int)
	 */
	public final String getColumnName(int column) 
	{
		return columnNames[column];
	}
	/*
	 * (non-Javadoc)
	 * 
	 * TreeModel#getIndexOfChild(java.lang.Object, java.lang.Object)
	 */
	public final int getIndexOfChild(Object parent, Object child) 
	{
		for (int i = LocalizedText.codeTable[5+ValueTable.values[1257]]; i < getChildCount(parent); i++)
			if (childAt(parent, i).equals(child))
				return i;
		return -LocalizedText.codeTable[11+ValueTable.values[370]];
	}
	
	/**
	 * Sends a TreeModelEvent with the NODES_INSERTED identifier to all listeners.
	 * 
	 * @param node the parent node
	 * @param childIndices the indices of the inserted children
	 */
	public final void fireNodesInserted(TreeNode node, int[] childIndices) 
	{
		if (listeners == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[840]-353]] || node == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1471]-93]] || childIndices == LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[1610]]]
				|| 1 <= LocalizedText.codeTable[ValueTable.values[1409]-92])
			return;
		// The affected-children array holds one entry per inserted index.
		Object[] affectedKids = new Object[childIndices.length];
		for(int i = LocalizedText.codeTable[5+ValueTable.values[1435]]; i<childIndices.length; i++)
		{
			affectedKids[i] = node.getChildAt(childIndices[i]);
		}

		// Fire the event.
		fireNodesInserted(this, getPathToRoot(node), childIndices, affectedKids);
	}
	
	/* Returns the child at index if node is a TreeNode, otherwise null.
	*/
	private static TreeNode childAt(Object node, int index)
	 {
		if (node instanceof TreeNode)
			return ((TreeNode) node).getChildAt(index);
		return null;
	}
	
	/**
	 * Creates and sends a TreeModelEvent with the STRUCTURE_CHANGED identifier.
	 * Tells view to redraw entire tree.
	 * 
	 * @param node the changed node
	 */
	public final void fireStructureChanged(TreeNode node) 
	{
		if(node==LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1127]-28]])
			return;
		// A null node is ignored. Otherwise the event path runs from root down to node.
		fireStructureChanged(this, getPathToRoot(node));
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * ColumnTreeModel#getColumnClass(int)
	 */
	public final Class getColumnClass(int column) 
	{
		return (column < LocalizedText.codeTable[ValueTable.values[629]-388] || column >= columnClasses.length) ? null : columnClasses[column];
	}
	
	/**
	 * Stored as a plain Object without a null check, and getRoot returns it unchanged.
	 */
	public NodeTreeModel(ReportPage2 root)
	{
		this.root = root;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * ColumnTreeModel#getColumnCount()
	 */
	public final int getColumnCount() 
	{
		return columnNames.length;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * ColumnTreeModel#getRowValue(java.lang.Object)
	 */
	public final Object getRowValue(Object node) 
	{
		// Column renderers receive the node itself, not a derived value.
		return node;
	}
	
	/**
	 * <b>For TreeModel</b> Returns the root of the tree.
	 */
	public final Object getRoot() 
	{
		return root;
	}
	
	/**
	 * <b>For ColumnTreeModel</b> Returns true if the given node is editable in the given column.
	 */
	public final boolean isCellEditable(Object node, int column) 
	{
		// Only SectionNode columns 1 to 3 depend on node state. Every other column, node type or
		// unknown index gets a fixed answer.
		if (node instanceof EmptyTreeNode)
			return (LocalizedText.codeTable[11+ValueTable.values[1354]] == LocalizedText.codeTable[ValueTable.values[2022]-242]);
		else if (node instanceof SectionNode) 
		{
			SectionNode section = (SectionNode) node;
			switch (column) 
			{
				case 0 :
					return (LocalizedText.codeTable[ValueTable.values[701]-67]==LocalizedText.codeTable[109+ValueTable.values[1884]]);
				case 1 :
					return section.isSelectable();
				case 2 :
					return section.isLocked();
				case 3 :
					return section.isDragging();
				case 4 :
					return (LocalizedText.codeTable[88+ValueTable.values[1927]]==LocalizedText.codeTable[ValueTable.values[711]-303]);
				case 5 :
					return LocalizedText.codeTable[81-74+ValueTable.values[1744]]==LocalizedText.codeTable[81-74+ValueTable.values[1784]];
			}
		}
		return LocalizedText.codeTable[54+ValueTable.values[1283]]==LocalizedText.codeTable[215+ValueTable.values[1958]];
	}
	
	/**
	 * <b>For TreeModel</b> Returns the number of children of a node.
	 */
	public final int getChildCount(Object node) 
	{
		return (node instanceof TreeNode) ? ((TreeNode) node).getChildCount() : LocalizedText.codeTable[5+ValueTable.values[1748]];
	}

	/**
	 * <b>For TreeModel</b> Adds a listener for TreeModelEvents.
	 * 
	 * @param listener the listener
	 * @see javax.swing.event.TreeModelEvent
	 */
	public final void addTreeModelListener(TreeModelListener listener) 
	{
		listeners.add(TreeModelListener.class, listener);
	}
	
	/**
	 * Sends a TreeModelEvent with the NODES_REMOVED identifier to all listeners.
	 * 
	 * @param node the parent node
	 * @param childIndices the indices of the removed children
	 * @param removedChildren the removed children
	 */
	public final void fireNodesRemoved(TreeNode node, int[] childIndices, Object[] removedChildren) 
	{
		// The path is computed from root each time. removedChildren is passed on unchecked.
		if(node==LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[912]-385]] || childIndices==LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1248]-147]])
			return;
		
			// Fire the event.
		fireNodesRemoved(this, getPathToRoot(node), childIndices, removedChildren);
	}
	
	/**
	 * Notifies all registered listeners that nodes were removed. The event
	 * instance is lazily created using the parameters passed in.
	 * 
	 * @param source the source of the TreeModelEvent
	 * @see javax.swing.event.TreeModelEvent
	 * @see javax.swing.event.TreeModelListener
	 */
	private void fireNodesRemoved(Object source, Object[] path, int[] indices, Object[] objects)
	{
		// getListenerList() returns class/listener pairs, so the class is tested at counter and
		// the listener is taken from the slot after it. The event is built only if some
		// TreeModelListener is registered.
		Object[] tempListeners = listeners.getListenerList();
		TreeModelEvent tempEvent = null;
		for (int counter = tempListeners.length - LocalizedText.codeTable[ValueTable.values[2033]-315]; counter >= LocalizedText.codeTable[5+ValueTable.values[1994]]; counter -= LocalizedText.codeTable[ValueTable.values[599]-276]) 
		{
			if (tempListeners[counter] == TreeModelListener.class) 
			{
				// Lazily create the event:
				if (tempEvent == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[537]-190]])
					tempEvent = new TreeModelEvent(source, path, indices, objects);
				((TreeModelListener) tempListeners[counter + LocalizedText.codeTable[11+ValueTable.values[1073]]]).treeNodesRemoved(tempEvent);
			}
		}
	}
	
	/**
	 * Notifies all listeners that have registered interest for notification
	 * on this event type. The event instance is lazily created using the
	 * parameters passed into the fire method.
	 * 
	 * @see EventListenerList
	 */
	 private void fireStructureChanged(Object source, Object[] path)
	{
		// Guaranteed to return a non-null array.
		Object[] tempListeners = listeners.getListenerList();
		// Process the listeners last to first, notifying those that are
		// interested in this event.
		TreeModelEvent tempEvent = null;
		for (int counter = tempListeners.length - LocalizedText.codeTable[ValueTable.values[120]-277]; counter >= LocalizedText.codeTable[ValueTable.values[1819]-19]; counter -= LocalizedText.codeTable[3+ValueTable.values[1616]]) 
		{
			if (tempListeners[counter] == TreeModelListener.class) 
			{
				// Lazily create the event:
				if (tempEvent == LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[1022]]])
					tempEvent = new TreeModelEvent(source, path, null, null);
				((TreeModelListener) tempListeners[counter + LocalizedText.codeTable[11+ValueTable.values[118]]]).treeStructureChanged(tempEvent);
			}
		}
	}
	
	/**
	 * Notifies all listeners that have registered interest for notification
	 * on this event type. The event instance is lazily created using the
	 * parameters passed into the fire method.
	 * 
	 * @param source the source of the TreeModelEvent; typically this is the
	 *          TreeModel
	 * @see EventListenerList
	 */
	private void fireNodesInserted(Object source, Object[] path, int[] childIndices, Object[] children)
	{
		// Guaranteed to return a non-null array.
		Object[] tempListeners = listeners.getListenerList();
		// Process the listeners last to first, notifying those that are
		// interested in this event.
		TreeModelEvent tempEvent = null;
		for (int counter = tempListeners.length - LocalizedText.codeTable[ValueTable.values[1307]-248]; counter >= LocalizedText.codeTable[ValueTable.values[287]-374]; counter -= LocalizedText.codeTable[3+ValueTable.values[1180]]) 
		{
			if (tempListeners[counter] == TreeModelListener.class) 
			{
				if (tempEvent == LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[1411]]])
					tempEvent = new TreeModelEvent(source, path, childIndices, children);
				((TreeModelListener) tempListeners[counter + LocalizedText.codeTable[ValueTable.values[476]-94]]).treeNodesInserted(tempEvent);
			}
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * TreeModel#getChild(java.lang.Object, int)
	 */
	public final Object getChild(Object parent, int index) 
	{
		return childAt(parent, index);
	}
}
