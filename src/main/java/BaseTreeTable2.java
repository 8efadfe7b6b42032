import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.TreePath;

/**
 * The tree-table root: a JTable whose first column is drawn by a JTree (PageTreeRenderer) and
 * whose other columns show the node of each row. The table builds its tree renderer, installs
 * the renderers of its columns and picks the cell editor for the node and column being edited.
 */
public abstract class BaseTreeTable2 extends JTable {

	/** The main window content. */
	public AppContext owner;

	/** The panel that holds this table and its icons. */
	public IconPanel panel;

	/** Tree model: the page and its nodes, and the column set. */
	public NodeTreeModel model;

	/** The tree that renders the first column and keeps the rows. */
	public PageTreeRenderer tree;

	/** Palette above the table. */
	public MainToolBar toolBar;

	/** Row a drag started from, or -1. */
	public int dragRow;

	public BaseTreeTable2(AppContext owner, IconPanel panel, NodeTreeModel model, int rowHeight) {
		super();
		this.owner = owner;
		this.panel = panel;
		this.model = model;
		this.dragRow = -1;

		this.tree = new PageTreeRenderer(owner, panel, this, model);
		this.setModel(new RowModel());
		this.tree.addTreeExpansionListener(new RowListener());
		this.tree.addTreeSelectionListener(new RowListener());
		this.model.addTreeModelListener(new RowListener());

		// The tree draws the first column; the node columns use the cell renderer panel.
		this.setDefaultRenderer(ColumnTreeModel.class, this.tree);
		this.setDefaultRenderer(SectionNode.class, new CellRendererPanel(owner));

		this.setRowHeight(rowHeight);
		this.tree.setRowHeight(rowHeight);
		this.setShowGrid(false);
		this.setIntercellSpacing(new Dimension(0, 0));
		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.setSurrendersFocusOnKeystroke(true);
		this.getSelectionModel().addListSelectionListener(new RowListener());
	}

	/**
	 * The editor of a cell is made for the node of its row: the caption (the button's field name
	 * for a SelectorElement), the settings dialog, the heading and the footer.
	 */
	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		Object value = this.getValueAt(row, column);
		if (value instanceof SectionNode) {
			SectionNode node = (SectionNode) value;
			switch (column) {
			case 1:
				if (node instanceof SelectorElement)
					return new TextCellEditor2(this.owner, (SelectorElement) node);
				return new TextCellEditor(this.owner, node.getConnector());
			case 2:
				return new DialogCellEditor(this.owner, node);
			case 3:
				return new TrimmingCellEditor(this.owner, node);
			case 5:
				return new TableCellEditorImpl(this.owner, node);
			}
		}
		return super.getCellEditor(row, column);
	}

	/**
	 * Selects the row of the node and shows it. The selection is made once the rows that
	 * pending model events rebuild are in place.
	 */
	public void selectNode(SectionNode node) {
		final TreePath path = new TreePath(this.model.getPathToRoot(node));
		this.tree.makeVisible(path);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				int row = tree.getRowForPath(path);
				if (row >= 0 && row < getRowCount()) {
					setRowSelectionInterval(row, row);
					scrollRectToVisible(getCellRect(row, 0, true));
				}
			}
		});
	}

	/** The node shown in the given row, or null. */
	public Object getNodeAt(int row) {
		TreePath path = this.tree.getPathForRow(row);
		return path == null ? null : path.getLastPathComponent();
	}

	/** Context menu of a node. */
	protected abstract JPopupMenu createPopupMenu(SectionNode section);

	/** Row under the pointer while the pointer moves over the table. */
	public abstract int getOffset();

	/** True while a drag of a row is going on. */
	public abstract boolean isSelectedFlag();

	/** The drag state the tree renderer follows: held down, or dragging. */
	public abstract boolean isActiveState();

	public abstract void setSelectedFlag(boolean flag);

	public abstract boolean isInUpperHalfOfRow(Point point);

	public abstract boolean isInLowerHalfOfRow(Point point);

	public abstract boolean isInRowDropZone(Point point);

	/** Rows of the table are the visible rows of the tree. */
	private final class RowModel extends AbstractTableModel {
		public int getRowCount() {
			return BaseTreeTable2.this.tree.getRowCount();
		}

		public int getColumnCount() {
			return BaseTreeTable2.this.model.getColumnCount();
		}

		@Override
		public String getColumnName(int column) {
			return BaseTreeTable2.this.model.getColumnName(column);
		}

		@Override
		public Class getColumnClass(int column) {
			return BaseTreeTable2.this.model.getColumnClass(column);
		}

		public Object getValueAt(int row, int column) {
			Object node = getNodeAt(row);
			return node == null ? null : BaseTreeTable2.this.model.getRowValue(node);
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			Object node = getNodeAt(row);
			return node != null && BaseTreeTable2.this.model.isCellEditable(node, column);
		}

		@Override
		public void setValueAt(Object value, int row, int column) {
			// The editors write into the node themselves.
		}
	}

	/**
	 * Model events reach this table before the tree may have updated its rows, so the rows are
	 * rebuilt once the event is handled.
	 */
	private void rowsChangedLater() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				rowsChanged();
			}
		});
	}

	/**
	 * Rebuilds the rows. The rebuild clears the table's selection, so the tree's selected row is
	 * selected again.
	 */
	private void rowsChanged() {
		((AbstractTableModel) getModel()).fireTableDataChanged();
		int row = this.tree.getLeadSelectionRow();
		if (row >= 0 && row < getRowCount())
			setRowSelectionInterval(row, row);
	}

	/**
	 * Keeps the table rows in step with the tree: expanding, collapsing and model changes
	 * rebuild the rows, keeping the selected one; a selected table row selects the tree row, and
	 * a selected tree row the table row.
	 */
	private final class RowListener implements TreeExpansionListener, TreeModelListener, ListSelectionListener, TreeSelectionListener {
		public void treeExpanded(TreeExpansionEvent e) {
			rowsChanged();
		}

		public void treeCollapsed(TreeExpansionEvent e) {
			rowsChanged();
		}

		public void treeNodesChanged(TreeModelEvent e) {
			rowsChangedLater();
		}

		public void treeNodesInserted(TreeModelEvent e) {
			rowsChangedLater();
		}

		public void treeNodesRemoved(TreeModelEvent e) {
			rowsChangedLater();
		}

		public void treeStructureChanged(TreeModelEvent e) {
			rowsChangedLater();
		}

		public void valueChanged(ListSelectionEvent e) {
			int row = getSelectedRow();
			if (row >= 0 && row < BaseTreeTable2.this.tree.getRowCount())
				BaseTreeTable2.this.tree.setSelectionRow(row);
		}

		public void valueChanged(TreeSelectionEvent e) {
			int row = BaseTreeTable2.this.tree.getRowForPath(e.getNewLeadSelectionPath());
			if (row >= 0 && row < getRowCount() && row != getSelectedRow())
				setRowSelectionInterval(row, row);
		}
	}
}
