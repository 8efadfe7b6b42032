/*
 * A tree node that owns four alternative views and shows one at a time, chosen by viewIndex.
 * Painting, hit testing, cursors, descriptions, selection and XML output are mostly delegated to
 * views[viewIndex]. One index value counts as tab mode, the only mode in which children can be
 * inserted, removed, added or resized. The view is chosen from XML in readAttributes or by name in
 * setHint, which also refreshes views and repaints the editor and canvas. createCopy deep-copies
 * children and the connector but only the active view.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.w3c.dom.Node;

public class SwitchableTreeNode extends HandlerFactory {
	/**
	 * Each view is built with this node's model and this node plus a decoded name. indexOfView,
	 * setHint and addMenuItems locate views by these names, and every delegating method throws if
	 * viewIndex falls outside this array.
	 */
	public final BaseTool[] views = {new ContainerElement(model, this, Constants.unshift(Constants.encodedTexts[861 + Offsets.values[801]])), new TextElement2(model, this, Constants.unshift(Constants.encodedTexts[59 + Offsets.values[1914]])), new ClockNode(model, this, Constants.unshift(Constants.encodedTexts[35 + Offsets.values[664]])), new TreeView(model, this, Constants.unshift(Constants.encodedTexts[1070 + Offsets.values[1898]]))};
	public int viewIndex;
	private Object[] extraData = new Object[Offsets.values[1576] - 42];
	private int[] intData = new int[11 + Offsets.values[499]];
	/**
	 * Whether the connector or the active view is painted depends on tab mode matching a fixed
	 * table flag. The connector branch paints nothing when the connector equals the objectTable
	 * sentinel.
	 */
	@Override
	public final void paintShape(Graphics2D g, int[] binding, double scale, boolean top) {
		if (isInTabMode() == (Constants.codeTable[245 + Offsets.values[107]] == Constants.codeTable[Offsets.values[1826] - 166])) {
			if (connector != Constants.objectTable[Constants.codeTable[5 + Offsets.values[297]]])
				getConnector().paintShape(g, connector.getValues(), scale, top);
		} else
            views[viewIndex].paintPoints(g, getValues(), scale);
	}
	public final ArrayList getItems() {
		return views[viewIndex].getItems();
	}
	@Override
	public final void collectAncestors(ArrayList ids, ArrayList bests) {
		views[viewIndex].collectMatches(ids, bests);
	}
	@Override
	public final String getDescription() {
		return views[viewIndex].getDescription();
	}
	/**
	 * isFirstView, isInTabMode and isSecondView each compare viewIndex with a codeTable entry.
	 */
	public final boolean isFirstView() {
		if (viewIndex == Constants.codeTable[Offsets.values[1728] - 317])
			return true;
		return false;
	}
	@Override
	public final String getLabel() {
		return Constants.unshift(Constants.encodedTexts[874 + Offsets.values[308]]);
	}
	@Override
	public final StyleValue getSkin() {
		return views[viewIndex].getEditor();
	}
	/**
	 * The overlay is drawn on a copy of the Graphics2D that is disposed afterwards, so any state
	 * it changes never reaches g. The layer itself is then painted on the original.
	 */
	@Override
	public final void drawItem(Graphics2D g, boolean top, double scale, int maxDepth) {
        Graphics2D g2;
		g2 = (Graphics2D) g.create();
		if (top == (Constants.codeTable[19 + Offsets.values[1329]] == Constants.codeTable[Offsets.values[1086] - 19])) {
            Point pos;
			// The pointer position is converted from screen coordinates into the table component's
			// space and then unscaled, so it can be tested against this node's unscaled bounds.
			SwingUtilities.convertPointFromScreen(pos = MouseInfo.getPointerInfo().getLocation(), this.model.canvas.table);
			int x_ = unscale(pos.x, scale);
			int y_ = unscale(pos.y, scale);
			if (this.getBounds().contains(x_, y_))
				this.views[this.viewIndex].paintOverlay(g2, x_, y_);
		}
		g2.dispose();
		views[viewIndex].paintLayer(g, top, scale, maxDepth);
	}
	/**
	 * Numbers nodes from a shared counters array before recursing. This node takes one counter
	 * slot's value, its connector takes a slot's value only when it has text, a slot is
	 * incremented, and then each child continues with the same array. Every child must be a
	 * SectionNode.
	 */
	@Override
	public final void updateIndex(int[] counters) {
		order = counters[Constants.codeTable[5 + Offsets.values[151]]];
		if (getConnector() != Constants.objectTable[Constants.codeTable[Offsets.values[637] - 252]] && getConnector().getText().length() > Constants.codeTable[5 + Offsets.values[669]])
            getConnector().order = counters[Constants.codeTable[5 + Offsets.values[1042]]];
		counters[Constants.codeTable[Offsets.values[42] - 244]]++;
		for (int k = Constants.codeTable[Offsets.values[1944] - 81]; k < children.size(); k++)
            ((SectionNode) children.get(k)).updateIndex(counters);
	}
	public final boolean isInTabMode() {
		if (viewIndex == Constants.codeTable[Offsets.values[1548] - 23])
			return true;
		return false;
	}
	/**
	 * In tab mode a view handle above a table threshold wins, and otherwise the superclass
	 * decides. Outside tab mode a codeTable constant is returned without any hit test.
	 */
	@Override
	public final int getHandle(int x, int y, int scale) {
		if (isInTabMode()) {
            int h;
			if ((h = views[viewIndex].getLayerOrder(x, y, scale)) > Constants.codeTable[5 + Offsets.values[1244]])
				return h;
            else
				return super.getHandle(x, y, scale);
		} else
			return Constants.codeTable[Offsets.values[569] - 187];
	}
	public final boolean isSecondView() {
		if (viewIndex == Constants.codeTable[11 + Offsets.values[175]])
			return true;
		return false;
	}
	/**
	 * In tab mode with children, every view is listed with one table-derived enabled flag.
	 * Otherwise each view is enabled unless it is the current one, except that the view with a
	 * specific decoded name under a SwitchableTreeNode parent gets a fixed flag.
	 */
	@Override
	public final void addMenuItems(DropTreeTable tree, JMenu menu) {
        String name;
		if (isInTabMode() && children.size() > Constants.codeTable[5 + Offsets.values[1338]]) {
			for (int k = Constants.codeTable[Offsets.values[245] - 368]; k < views.length; k++)
                menu.add(tree.createMenuItem(views[k].name, Constants.codeTable[217 + Offsets.values[1231]] == Constants.codeTable[Offsets.values[1618] - 79]));
		} else {
			for (int k = Constants.codeTable[Offsets.values[738] - 20]; k < views.length; k++)
				if ((name = views[k].name).equals(Constants.unshift(Constants.encodedTexts[1070 + Offsets.values[766]])) && getParent() != Constants.objectTable[Constants.codeTable[5 + Offsets.values[2025]]] && getParent() instanceof SwitchableTreeNode)
					menu.add(tree.createMenuItem(name, Constants.codeTable[68 + Offsets.values[1058]] == Constants.codeTable[161 + Offsets.values[1876]]));
				else
					menu.add(tree.createMenuItem(name, k != viewIndex));
        }
	}
	public final void refreshView() {
		views[viewIndex].trimSelectedText();
	}
	@Override
	public boolean isLeaf() {
		// isLeaf, isHovered, isRoot, isHidden and getAllowsChildren each compare two codeTable
		// entries, so their answers do not depend on this node's state.
		if (Constants.codeTable[143 + Offsets.values[1278]] == Constants.codeTable[Offsets.values[1800] - 93])
			return true;
		return false;
	}
	/**
	 * Starts with the table-chosen view, an empty child list, fixed bounds, a connector pre-filled
	 * with decoded text and an empty heading. The ColorListener stored here is the one createCopy
	 * marks.
	 */
	public SwitchableTreeNode(AppContext model, SectionNode parent) {
		super(model, parent);
		viewIndex = Constants.codeTable[Offsets.values[1018] - 189];
		children = new ArrayList<>();
		setBounds(new Rectangle(Constants.codeTable[5 + Offsets.values[1164]], Constants.codeTable[Offsets.values[1778] - 267], Constants.codeTable[18 + Offsets.values[594]], Constants.codeTable[Offsets.values[1275] - 191]));
		connector = new RoundedTextNode(model, parent, this);
		connector.setText(Constants.unshift(Constants.encodedTexts[761 + Offsets.values[1579]]));
		heading = "";
		extraData[0] = new ColorListener();
	}
	public final void setSelectedState(boolean selected) {
		views[viewIndex].setHighlighted(selected);
	}
	@Override
	public final boolean isSelectable() {
		return views[viewIndex].isReadOnly();
	}
	@Override
	public final boolean containsPoint(int x, int y) {
		return views[viewIndex].isValidAt(x, y);
	}
	@Override
	public final boolean readAttributes(Node n, StyleReport rpt) {
		new XmlReader();
		// viewIndex is reset before inspecting the node, so an element without either expected
		// child element gets the table default rather than the previous view.
		viewIndex = Constants.codeTable[Offsets.values[1430] - 369];
        Node modeNode;
		// A first child element selects one fixed view by name. Failing that, a second child
		// element selects a view from its attribute value, but only when that attribute exists.
		// Both names are resolved case-insensitively by indexOfView.
		if (XmlReader.getChildElement(n, Constants.unshift(Constants.encodedTexts[913 + Offsets.values[946]])) != Constants.objectTable[Constants.codeTable[Offsets.values[1086] - 143]])
			viewIndex = indexOfView(Constants.unshift(Constants.encodedTexts[1071 + Offsets.values[593]]));
		else if (XmlReader.getChildElement(n, Constants.unshift(Constants.encodedTexts[900 + Offsets.values[243]])) != Constants.objectTable[Constants.codeTable[Offsets.values[999] - 201]] && XmlReader.getAttributeNode(modeNode = XmlReader.getChildElement(n, Constants.unshift(Constants.encodedTexts[904 + Offsets.values[1209]])), Constants.unshift(Constants.encodedTexts[125 + Offsets.values[659]])) != Constants.objectTable[Constants.codeTable[Offsets.values[694] - 226]])
			viewIndex = indexOfView(XmlReader.getRawAttribute(modeNode, Constants.unshift(Constants.encodedTexts[Offsets.values[2000] - 200])));
        ReportPage2 bg;
		// Bounds return to a fixed size before the view reads its data. The view receives the
		// session thumbnail and parentNode along with the node and report.
		setBounds(new Rectangle(Constants.codeTable[Offsets.values[714] - 77], Constants.codeTable[5 + Offsets.values[30]], Constants.codeTable[Offsets.values[347] - 17], Constants.codeTable[Offsets.values[602] - 285]));
		bg = model.session.getThumbnail();
		views[viewIndex].readFrom(n, rpt, bg, parentNode);
		if (isInTabMode() == (Constants.codeTable[Offsets.values[856] - 43] == Constants.codeTable[Offsets.values[1583] - 133]))
			readFrom(n);
		if (Constants.codeTable[Offsets.values[47] - 354] == Constants.codeTable[Offsets.values[484] - 378])
			return true;
		return false;
	}
	@Override
	public final void setConnector(RoundedTextNode nd) {
		connector = nd;
	}
	@Override
	public final boolean isHovered() {
		if (Constants.codeTable[175 + Offsets.values[1348]] == Constants.codeTable[40 + Offsets.values[61]])
			return true;
		return false;
	}
	@Override
	public final void reset2() {
		refreshView();
	}
	/**
	 * Both names are lower-cased, so matching ignores case. No match returns a codeTable fallback,
	 * which callers assign to viewIndex directly.
	 */
	private int indexOfView(String name) {
		for (int k = Constants.codeTable[5 + Offsets.values[648]]; k < views.length; k++)
			if (name.toLowerCase().equals(views[k].name.toLowerCase()))
				return k;
		return Constants.codeTable[Offsets.values[1684] - 116];
	}
	@Override
	public final void writeChild(TextBuilder buf, int indent, StyleReport rpt) {
		writeXmlBody(buf, indent, rpt, RoundedTextNode.hasSolidEdge);
	}
	/**
	 * Only the view names are lower-cased here, so txt must already be lower case to match. An
	 * unmatched txt keeps the current view but still runs every refresh and repaint step below.
	 */
	@Override
	public final void setHint(String txt) {
		for (int k = Constants.codeTable[5 + Offsets.values[527]]; k < views.length; k++)
			if (txt.equals(views[k].name.toLowerCase())) {
				viewIndex = k;
				// Switching to the TreeView resizes the node to a fixed width and height from
				// codeTable.
				if (views[viewIndex] instanceof TreeView) {
					Rectangle rec;
					(rec = getBounds()).width = Constants.codeTable[181 + Offsets.values[751]];
					rec.height = Constants.codeTable[Offsets.values[1272] - 240];
					setBounds(rec);
				}
				break;
			}
		// An empty connector label is refilled with decoded default text after any switch.
		if (connector.getText().length() == Constants.codeTable[Offsets.values[253] - 393])
			connector.setText(Constants.unshift(Constants.encodedTexts[727 + Offsets.values[1723]]));
		refreshView();
		views[viewIndex].refresh();
		// Only a parent of this same class has its active view refreshed. Clearing renderCache and
		// invalidating both components then forces the next repaint to rebuild.
		if (getParent() instanceof SwitchableTreeNode) {
            SwitchableTreeNode nd2;
			(nd2 = (SwitchableTreeNode) getParent()).views[nd2.viewIndex].refresh();
        }
		renderCache = null;
		model.iconPanel.editorView.invalidate();
		model.iconPanel.editorView.repaint();
		model.canvas.table.invalidate();
		model.canvas.table.repaint();
    }
	/**
	 * The view's cursor is used unless it equals the objectTable sentinel, in which case the
	 * superclass cursor applies.
	 */
	@Override
	public final Cursor getCursor(int x, int y, int scale) {
        Cursor c2;
		if ((c2 = views[viewIndex].getCursor(x, y, scale)) != Constants.objectTable[Constants.codeTable[Offsets.values[961] - 158]])
			return c2;
        else
			return super.getCursor(x, y, scale);
    }
	/**
	 * Writes an opening line carrying the quoted, lower-cased label, then a line separator, then
	 * the active view's body at the same indent, then a closing line. The other three views are
	 * never written.
	 */
	public final void writeXmlBody(TextBuilder buf, int indent, StyleReport rpt, boolean sep) {
		new MarkupWriteHelper();
		MarkupWriteHelper.appendRepeated(buf, indent, Constants.unshift(Constants.encodedTexts[Offsets.values[643] - 371]) + Constants.unshift(Constants.encodedTexts[915 + Offsets.values[355]]) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[915]]) + Constants.unshift(Constants.encodedTexts[125 + Offsets.values[1699]]) + Constants.unshift(Constants.encodedTexts[17 + Offsets.values[1282]]) + Constants.getQuote() + getLabel().toLowerCase() + Constants.getQuote());
		buf.append(Constants.unshift(Constants.encodedTexts[Offsets.values[793] - 144]) + lineSeparator);
		views[viewIndex].writeTo(buf, indent, rpt, sep);
		MarkupWriteHelper.appendRepeated(buf, indent, Constants.unshift(Constants.encodedTexts[18 + Offsets.values[683]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1421] - 273]) + Constants.unshift(Constants.encodedTexts[903 + Offsets.values[1774]]) + Constants.unshift(Constants.encodedTexts[19 + Offsets.values[1904]]) + lineSeparator);
	}
	/**
	 * Children are inserted only in tab mode. A position outside the range bounded by a table
	 * value and the child count appends instead of throwing. The child's parentNode is set to this
	 * node and renderCache is cleared. The return value is a fixed table comparison either way.
	 */
	@Override
	public final boolean acceptsChild(SectionNode child, int pos) {
		if (isInTabMode()) {
            ArrayList<SectionNode> items;
			(items = getChildren())
					.add(pos >= Constants.codeTable[5 + Offsets.values[177]] && pos < items.size() ? pos : items.size(),
                            child);
			child.parentNode = this;
			refreshView();
			renderCache = null;
		}
		if (Constants.codeTable[Offsets.values[26] - 25] == Constants.codeTable[28 + Offsets.values[1534]])
			return true;
		return false;
	}
	/**
	 * Grid snapping of x and width happens only after the superclass handles the click, and only
	 * when the view's isSupported(y) result matches a fixed table flag.
	 */
	@Override
	public final void onClick(int x, int y) {
		if (views[viewIndex].isSupported(y) == (Constants.codeTable[Offsets.values[972] - 168] == Constants.codeTable[53 + Offsets.values[265]])) {
			super.onClick(x, y);
			bounds.x = snapToGrid(bounds.x);
			bounds.width = snapToGrid(bounds.width);
		}
	}
	@Override
	public final boolean isRoot() {
		if (Constants.codeTable[Offsets.values[1789] - 193] == Constants.codeTable[Offsets.values[469] - 345])
			return true;
		return false;
	}
	@Override
	public final void onResize(int x, int y) {
		if (isInTabMode())
			super.onResize(x, y);
	}
	@Override
	public final boolean canAdd(SectionNode child) {
		return isInTabMode();
	}
	@Override
	public final boolean isDragging() {
		return views[viewIndex].isActive();
	}
	@Override
	public final JDialog createDialog(JFrame frame) {
		return views[viewIndex].createDialog(frame);
	}
	@Override
	public final boolean isHidden() {
		if (Constants.codeTable[62 + Offsets.values[16]] == Constants.codeTable[Offsets.values[1972] - 263])
			return true;
		return false;
	}
	/**
	 * In tab mode this removes the child at pos. An out-of-range pos returns a fixed value early
	 * without touching the list, and a removal refreshes the view and clears renderCache.
	 */
	@Override
	public final boolean isIndented(int pos) {
		if (isInTabMode()) {
			if (pos < Constants.codeTable[5 + Offsets.values[1199]] || pos >= children.size())
                return Constants.codeTable[151 + Offsets.values[1327]] == Constants.codeTable[Offsets.values[729] - 120];
			children.remove(pos);
			refreshView();
			renderCache = null;
		}
		if (Constants.codeTable[Offsets.values[1196] - 267] == Constants.codeTable[3 + Offsets.values[549]])
			return true;
		return false;
	}
	@Override
	public final boolean isLocked() {
		return views[viewIndex].isEditable();
	}
	public final boolean isCollapsed() {
		return views[viewIndex].isModified();
	}
	/**
	 * The connector is created on first use when it equals the objectTable sentinel. Direct reads
	 * of the connector field elsewhere still check for the sentinel themselves.
	 */
	@Override
	public final RoundedTextNode getConnector() {
		if (connector == Constants.objectTable[Constants.codeTable[Offsets.values[277] - 161]])
			connector = new RoundedTextNode(model, parentNode, this);
        return connector;
	}
	@Override
	public boolean getAllowsChildren() {
		if (Constants.codeTable[219 + Offsets.values[145]] == Constants.codeTable[219 + Offsets.values[499]])
			return true;
		return false;
	}
	/**
	 * In one branch the connector's label is drawn at order plus a table offset, and only when it
	 * has text. In the other, this node's label is drawn in blue at another offset and the view
	 * then draws its own text.
	 */
	@Override
	public final void drawText(Graphics2D g, boolean top, double scale, FontMetrics fm) {
		if (isInTabMode() == (Constants.codeTable[7 + Offsets.values[636]] == Constants.codeTable[50 + Offsets.values[1349]])) {
            int g2;
			g2 = order + Constants.codeTable[Offsets.values[1971] - 302];
			if (connector != Constants.objectTable[Constants.codeTable[Offsets.values[1118] - 236]] && connector.getText().length() > Constants.codeTable[5 + Offsets.values[1753]])
				connector.drawLabel(g, top, scale, g2, fm);
		} else {
			drawLabel(g, top, scale, order + Constants.codeTable[11 + Offsets.values[705]], fm, Color.blue);
			views[viewIndex].paintText(g, top, scale, fm);
		}
	}
	@Override
	public final void reset() {
		views[viewIndex].reset();
	}
	@Override
	public final boolean hasOverflow(int mode) {
		return isInTabMode();
	}
	@Override
	public final String getTagName() {
		return Constants.unshift(Constants.encodedTexts[908 + Offsets.values[1519]]);
	}
	/**
	 * Builds a node for the copied model with the same viewIndex. Only the active view is copied,
	 * via withSelection, and the other three stay as the constructor built them. The connector
	 * copy is re-pointed at the new model and node, and children are copied recursively with out
	 * as their parent.
	 */
	@Override
	public final SectionNode createCopy(AppContext aCopy, SectionNode parent) {
		if (extraData != null && extraData[0] != null)
			((ColorListener) extraData[0]).intSlots[0] = 1;
        SwitchableTreeNode out;
		(out = new SwitchableTreeNode(aCopy, parent)).viewIndex = viewIndex;
		out.parentNode = parent;
		out.views[viewIndex] = views[viewIndex].withSelection(out);
		if (getConnector() != Constants.objectTable[Constants.codeTable[Offsets.values[1662] - 172]]) {
            RoundedTextNode nd;
			(nd = getConnector().copy()).model = aCopy;
			nd.parentSlot = out;
			out.connector = nd;
		}
		for (int k = Constants.codeTable[Offsets.values[326] - 338]; k < children.size(); k++)
			out.getChildren().add(((SectionNode) children.get(k)).createCopy(aCopy, out));
		// A new Rectangle is created so the copy never shares a bounds object with this node. The
		// copied view is refreshed only after children and bounds are in place.
		out.setBounds(new Rectangle(getBounds()));
		out.views[viewIndex].refresh();
        return out;
    }
}
