/*
 * Mouse handling for a table built around a tree. The constructor registers the instance as its
 * own mouse and motion listener and builds a timer that ticks into a TimerTickListener. A right
 * press selects the tree node under the pointer and shows a popup for that node or its connector,
 * and a left press in a chosen column starts the timer. Moves, drags, exits and releases stop the
 * timer and clear the render caches of the session's item nodes. Clicks whose count passes a
 * threshold toggle a row's expansion, and the expanded and selectedFlag fields together drive
 * isActiveState.
 */
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.tree.TreePath;

public abstract class TreeTable extends BaseTreeTable2 implements MouseListener, MouseMotionListener
{
	/**
	 * Set from table comparisons by the constructor, timer ticks, mouse release and
	 * setSelectedFlag; while true, isActiveState returns a fixed comparison result instead of
	 * selectedFlag.
	 */
	public boolean expanded;
	public boolean selectedFlag;
	public int offset;
	/**
	 * Started by a left press in a chosen column and stopped by any move, drag, exit or release,
	 * so it can only fire while the pointer is held still.
	 */
	private Timer dragTimer;
	/**
	 * Holds this table, the TimerTickListener and, in slot 0, a TextComboBox; the other slot
	 * indexes come from table lookups.
	 */
	Object[] listeners = new Object[12 + ValueTable.values[269]];
    private int[] sizeCache = new int[ValueTable.values[1469] - 292];

	@Override
	public void mouseEntered(final MouseEvent event)
	{
	}

	/**
	 * Tests whether the point lies in the top band of the selected row, from r*h up to but not
	 * including r*h + h/d; with r=3, h=20 and a divisor of 2 that is y from 60 to 69.
	 */
	@Override
	public final boolean isInUpperHalfOfRow(final Point point)
	{
		int selectedRow = 0;
		// A selected row below a table threshold skips the geometry and returns a fixed comparison
		// result.
		if ((selectedRow = this.getSelectedRow()) < LocalizedText.codeTable[ValueTable.values[725] - 166])
		{
			if (LocalizedText.codeTable[ValueTable.values[147] - 72] == LocalizedText.codeTable[ValueTable.values[299] - 94])
			{
				return true;
			}
			return false;
		}
		else
		{
			final int n = selectedRow * this.getRowHeight();
			final int n2 = selectedRow * this.getRowHeight() + this.getRowHeight() / LocalizedText.codeTable[ValueTable.values[752] - 340];
			if (n <= point.y && point.y < n2)
			{
				return true;
			}
			return false;
		}
	}

	@Override
	public final boolean isSelectedFlag()
	{
		return this.selectedFlag;
	}

	@Override
	public void mousePressed(final MouseEvent event)
	{
		// Records this table in the combo box's arrays before the press is handled.
		if (this.listeners != null && this.listeners[0] != null)
		{
			((TextComboBox)this.listeners[0]).arrays[5] = this;
		}
		// n starts as a negated table value and becomes the pointer's column only when
		// columnAtPoint reaches another table value.
		int n = -LocalizedText.codeTable[11 + ValueTable.values[1522]];
		Point point;
		if ((point = event.getPoint()) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1211] - 290]] && this.columnAtPoint(point) >= LocalizedText.codeTable[ValueTable.values[620] - 29])
		{
			n = this.columnAtPoint(point);
		}
		// When isEditing equals a comparison result and the click count stays under a threshold,
		// the editor is stopped and removed, and the popup and timer branches are skipped.
		if (this.isEditing() == (LocalizedText.codeTable[235 + ValueTable.values[1750]] == LocalizedText.codeTable[ValueTable.values[1430] - 139]) && event.getClickCount() < LocalizedText.codeTable[3 + ValueTable.values[1828]])
		{
			this.getCellEditor().stopCellEditing();
			this.removeEditor();
		}
		else if (SwingUtilities.isRightMouseButton(event))
		{
			// In the chosen column the tree is hit at half a column's width and the pointer's y,
			// so any x in the row finds the node; movable selector elements get their own popup,
			// and other movable nodes get their connector's popup.
			if (n == LocalizedText.codeTable[11 + ValueTable.values[1148]])
			{
				this.selectPathAt(this.getHalfFirstColumnWidth(), event.getY());
				SectionNode node;
				if ((node = this.selectNodeAt(this.getHalfFirstColumnWidth(), event.getY())) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1465]]] && node.isMovable())
				{
					if (node instanceof SelectorElement)
					{
						this.createPopupMenu(node).show(event.getComponent(), event.getX(), event.getY());
					}
					else
					{
						this.createPopupMenu(node.getConnector()).show(event.getComponent(), event.getX(), event.getY());
					}
				}
			}
			else
			{
				// Elsewhere the exact pointer location is used, any node found gets a popup, and
				// the owner's canvas table is refreshed even when no node was found.
				this.selectPathAt(event.getX(), event.getY());
				SectionNode node;
				if ((node = this.selectNodeAt(event.getX(), event.getY())) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1149] - 301]])
				{
					this.createPopupMenu(node).show(event.getComponent(), event.getX(), event.getY());
				}
				this.owner.canvas.table.refresh();
			}
		}
		else if (SwingUtilities.isLeftMouseButton(event) && this.getSelectedColumn() == LocalizedText.codeTable[5 + ValueTable.values[592]])
		{
			this.dragTimer.start();
		}
		// All press paths end here, so the table is redrawn after editing stops, a popup opens or
		// the timer starts.
		this.invalidate();
		this.repaint();
	}

	/**
	 * Tests the lower band of the selected row, from r*h + h/d to (r+k)*h with d and k table
	 * values; unlike the upper test, both ends are inclusive.
	 */
	@Override
	public final boolean isInLowerHalfOfRow(final Point point)
	{
		int selectedRow = 0;
		if ((selectedRow = this.getSelectedRow()) < LocalizedText.codeTable[5 + ValueTable.values[1949]])
		{
			if (LocalizedText.codeTable[ValueTable.values[472] - 255] == LocalizedText.codeTable[ValueTable.values[124] - 204])
			{
				return true;
			}
			return false;
		}
		else
		{
			final int n = selectedRow * this.getRowHeight() + this.getRowHeight() / LocalizedText.codeTable[3 + ValueTable.values[181]];
			final int n2 = (selectedRow + LocalizedText.codeTable[ValueTable.values[287] - 368]) * this.getRowHeight();
			if (n <= point.y && point.y <= n2)
			{
				return true;
			}
			return false;
		}
	}

	@Override
	public void mouseMoved(final MouseEvent event)
	{
		// Stopping here means a tick only arrives if the pointer rests for the whole timer delay
		// after a left press.
		this.dragTimer.stop();
		this.resetRowCaches();
	}

	/**
	 * Splits the selected row into three regions: an upper band tested with y plus a margin, a
	 * lower band starting a margin below r*h + h/d and ending at (r+k)*h, and everything else.
	 * Each region returns its own fixed comparison result.
	 */
	@Override
	public final boolean isInRowDropZone(final Point point)
	{
		int selectedRow;
		if ((selectedRow = this.getSelectedRow()) < LocalizedText.codeTable[ValueTable.values[1054] - 4])
		{
			if (LocalizedText.codeTable[243 + ValueTable.values[427]] == LocalizedText.codeTable[48 + ValueTable.values[1514]])
			{
				return true;
			}
			return false;
		}
		else
		{
			final int n = selectedRow * this.getRowHeight();
			final int n2 = selectedRow * this.getRowHeight() + this.getRowHeight() / LocalizedText.codeTable[ValueTable.values[1763] - 88];
			final int n3 = (selectedRow + LocalizedText.codeTable[11 + ValueTable.values[1875]]) * this.getRowHeight();
			if (n <= point.y && point.y + LocalizedText.codeTable[ValueTable.values[945] - 360] < n2)
			{
				if (LocalizedText.codeTable[ValueTable.values[1643] - 171] == LocalizedText.codeTable[94 + ValueTable.values[251]])
				{
					return true;
				}
				return false;
			}
			else
			{
				if (n2 + LocalizedText.codeTable[ValueTable.values[1623] - 197] <= point.y && point.y <= n3)
				{
					if (LocalizedText.codeTable[219 + ValueTable.values[1672]] == LocalizedText.codeTable[243 + ValueTable.values[151]])
					{
						return true;
					}
					return false;
				}
				else
				{
					if (LocalizedText.codeTable[ValueTable.values[939] - 138] == LocalizedText.codeTable[215 + ValueTable.values[778]])
					{
						return true;
					}
					return false;
				}
			}
		}
	}

	/**
	 * Reports a fixed comparison result while expanded is set, and otherwise reports selectedFlag.
	 */
	public final boolean isActiveState()
	{
		if (this.expanded)
		{
			if (LocalizedText.codeTable[ValueTable.values[874] - 288] == LocalizedText.codeTable[14 + ValueTable.values[802]])
			{
				return true;
			}
			return false;
		}
		else
		{
			return this.selectedFlag;
		}
	}

	public TreeTable(final AppContext buffer, final IconPanel panel, final NodeTreeModel nodeTreeModel, final int rowHeight)
	{
		super(buffer, panel, nodeTreeModel, rowHeight);
		// Both flags start from the same comparison result.
		this.expanded = (this.selectedFlag = (LocalizedText.codeTable[ValueTable.values[690] - 293] == LocalizedText.codeTable[272 + ValueTable.values[1741]]));
		this.offset = -LocalizedText.codeTable[11 + ValueTable.values[1503]];
		// Without these registrations none of the mouse methods below would run.
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
		this.listeners[10 + ValueTable.values[1424]] = this;
		this.listeners[ValueTable.values[1062] - 107] = new TimerTickListener(this);
		// The timer takes its action listener from listeners, so that slot must already hold the
		// TimerTickListener stored just above.
		this.dragTimer = new Timer(LocalizedText.codeTable[43 + ValueTable.values[1737]], (ActionListener)this.listeners[11 + ValueTable.values[272]]);
		// Whether the timer repeats depends on a comparison result.
		this.dragTimer.setRepeats(LocalizedText.codeTable[232 + ValueTable.values[10]] == LocalizedText.codeTable[95 + ValueTable.values[436]]);
		// Slot 0 is filled last; mousePressed and mouseClicked check it for null before using it.
		this.listeners[0] = new TextComboBox();
	}

	@Override
	public final int getOffset()
	{
		return this.offset;
	}

	/**
	 * Finds the tree path at (n, n2), and if one is found expands its parents, scrolls to it,
	 * selects it and returns its last component cast to SectionNode; otherwise it returns null.
	 */
	private SectionNode selectNodeAt(final int n, final int n2)
	{
		TreePath pathForLocation;
		if ((pathForLocation = this.tree.getPathForLocation(n, n2)) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[102] - 370]])
		{
			this.tree.makeVisible(pathForLocation);
			this.tree.scrollPathToVisible(pathForLocation);
			this.tree.setSelectionPath(pathForLocation);
			return (SectionNode)pathForLocation.getLastPathComponent();
		}
		return null;
	}

	/**
	 * Performs the same lookup and selection as selectNodeAt without returning the node;
	 * mousePressed calls both for one point, so the path is selected twice.
	 */
	private void selectPathAt(final int n, final int n2)
	{
		TreePath pathForLocation;
		if ((pathForLocation = this.tree.getPathForLocation(n, n2)) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1668] - 91]])
		{
			this.tree.makeVisible(pathForLocation);
			this.tree.scrollPathToVisible(pathForLocation);
			this.tree.setSelectionPath(pathForLocation);
		}
	}

	@Override
	public void mouseReleased(final MouseEvent event)
	{
		// Release resets expanded and ends any pending timer tick before the caches are cleared.
		this.expanded = (LocalizedText.codeTable[59 + ValueTable.values[1420]] == LocalizedText.codeTable[ValueTable.values[445] - 123]);
		this.dragTimer.stop();
		this.resetRowCaches();
	}

	@Override
	public void mouseExited(final MouseEvent event)
	{
		this.dragTimer.stop();
		this.resetRowCaches();
	}

	@Override
	public void mouseDragged(final MouseEvent event)
	{
		this.dragTimer.stop();
		this.resetRowCaches();
	}

	/**
	 * Divides the width of a table-chosen column by a table value; a width of 200 with a divisor
	 * of 2 gives x=100 for the tree hit test.
	 */
	private int getHalfFirstColumnWidth()
	{
		return this.getColumnModel().getColumn(LocalizedText.codeTable[5 + ValueTable.values[187]]).getWidth() / LocalizedText.codeTable[3 + ValueTable.values[268]];
	}

	/**
	 * Nulls renderCache on every item in the session thumbnail's item types from a table-given
	 * start index on, then repaints so the rows re-render; each element must be a SectionNode.
	 */
	public final void resetRowCaches()
	{
		final ArrayList h = this.owner.session.getThumbnail().getItemTypes();
		for (int i = LocalizedText.codeTable[ValueTable.values[383] - 312]; i < h.size(); ++i)
		{
			((SectionNode)h.get(i)).renderCache = null;
		}
		this.invalidate();
		this.repaint();
	}

	@Override
	public void mouseClicked(final MouseEvent mouseEvent)
	{
		// Every click sets the combo box's first index to 1 before anything else.
		if (this.listeners != null && this.listeners[0] != null)
		{
			((TextComboBox)this.listeners[0]).indexes[0] = 1;
		}
		// Only clicks whose count exceeds a threshold toggle expansion, and only if the row under
		// the pointer yields a path.
		if (mouseEvent.getClickCount() > LocalizedText.codeTable[ValueTable.values[1178] - 130])
		{
			final int rowForLocation = this.tree.getRowForLocation(mouseEvent.getX(), mouseEvent.getY());
			TreePath pathForRow;
			if ((pathForRow = this.tree.getPathForRow(rowForLocation)) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[565] - 70]])
			{
				// n acts as a permission to toggle; a SwitchableTreeNode in tab mode may reset it.
				int n = (LocalizedText.codeTable[229 + ValueTable.values[424]] == LocalizedText.codeTable[135 + ValueTable.values[474]]) ? 1 : 0;
                SwitchableTreeNode h = null;
				Object lastPathComponent;
				if ((lastPathComponent = pathForRow.getLastPathComponent()) instanceof SwitchableTreeNode)
				{
					if ((h = (SwitchableTreeNode) lastPathComponent) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[790] - 66]] && h.isInTabMode())
					{
						// A SwitchableTreeNode in tab mode may reset n and so block the toggle.
						n = ((LocalizedText.codeTable[ValueTable.values[674] - 206] == LocalizedText.codeTable[111 + ValueTable.values[1772]]) ? 1 : 0);
					}
				}
				if (n != 0)
				{
					// Toggles the row and reselects it; a SwitchableTreeNode also gets
					// setSelectedState with a fixed comparison result for each direction.
					if (this.tree.isExpanded(rowForLocation))
					{
						if (h != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1127] - 28]])
						{
							h.setSelectedState(LocalizedText.codeTable[55 + ValueTable.values[1222]] == LocalizedText.codeTable[113 + ValueTable.values[1326]]);
						}
						this.tree.collapseRow(rowForLocation);
						this.tree.setSelectionRow(rowForLocation);
					}
					else
					{
						if (h != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1745] - 51]])
						{
							h.setSelectedState(LocalizedText.codeTable[ValueTable.values[1931] - 154] == LocalizedText.codeTable[231 + ValueTable.values[1812]]);
						}
						this.tree.expandRow(rowForLocation);
						this.tree.setSelectionRow(rowForLocation);
					}
					// Clearing the node's cache makes it redraw in its new state.
					if (h != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1487]]])
					{
						h.renderCache = null;
					}
				}
			}
		}
	}

	/**
	 * Stores the flag, then sets expanded from one comparison when the flag is true and a chosen
	 * column is selected, and from another comparison otherwise.
	 */
	@Override
	public final void setSelectedFlag(final boolean selectedFlag)
	{
		this.selectedFlag = selectedFlag;
		if (selectedFlag && this.getSelectedColumn() == LocalizedText.codeTable[5 + ValueTable.values[575]])
		{
			this.expanded = (LocalizedText.codeTable[113 + ValueTable.values[2002]] == LocalizedText.codeTable[113 + ValueTable.values[60]]);
		}
		else
		{
			this.expanded = (LocalizedText.codeTable[184 + ValueTable.values[1496]] == LocalizedText.codeTable[172 + ValueTable.values[1169]]);
		}
	}
}
