/*
 * A JTree that also serves as a table cell renderer for a tree column. For each cell it configures
 * the tree's own DefaultTreeCellRenderer, picks that row's icon by node type, and returns the
 * whole tree; paint then shifts the tree up by row times the row height so that only the rendered
 * row shows in the cell. Section icons come from iconFor, which can add a number strip through
 * drawLabeledIcon and can reposition the icon vertically through bottomAlignIcon. The three
 * pointer tests check whether the mouse is over the row being rendered, using the table's mouse
 * position or the screen pointer. The row field is set by each render call and read by paint and
 * by the pointer tests, so a render call must come before painting that cell.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public final class PageTreeRenderer extends JTree implements TableCellRenderer {
	
	
	/**
	 * Supplies the theme highlight colour, the item-type count used for label width, and the
	 * header index that turns numbering on.
	 */
	private AppContext context;
	/**
	 * Read for editorView.expanded and for defaultIcon, which fixes the renderer width for every
	 * row.
	 */
	private IconPanel session;
	/**
	 * Source of the row height, mouse position, selected row, offset and active state, and of the
	 * height used by setBounds.
	 */
	private BaseTreeTable2 table;
	private Object[] slots = new Object[11 + Offsets.values[797]];
	/**
	 * The last row passed to getTableCellRendererComponent; paint translates by it, and the
	 * pointer tests compare it with the row under the pointer.
	 */
	private int row;
	/**
	 * Static, read from the pool once at class load; passed as the label number when measuring the
	 * renderer width.
	 */
	private static int baseIconX = Pool.ints[271+Offsets.values[182]];
	/**
	 * Width of one label character slot. The constructor sets it from the pool, and paint
	 * recomputes it from font metrics while it still equals a pool value.
	 */
	private int iconColumnWidth;
	private int[] scratch = new int[Offsets.values[1224] - 295];
	
	
	/**
	 * Builds a new ARGB image as wide as labelWidth plus the icon and as tall as the icon, leaving
	 * a digit strip on the left. For example, with 120 item types the count has 3 digits, so
	 * labelWidth is (3 + the pool addend) times iconColumnWidth. The input icon is not changed.
	 */
	private ImageIcon drawLabeledIcon(ImageIcon icon, int labelNumber, boolean replaceWithNumber) {
		// room for as many digits as the item count has
		int labelWidth = (String.valueOf(context.session.getThumbnail().getItemTypes().size()).length()
				+ Pool.ints[Offsets.values[1289] - 351]) * iconColumnWidth;
		
		BufferedImage bImai = new BufferedImage(labelWidth + icon.getIconWidth(), icon.getIconHeight(),
				BufferedImage.TYPE_INT_ARGB);
		Graphics2D big = bImai.createGraphics();
		big.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		big.setRenderingHint(RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY);
		FontMetrics fontMetric = big.getFontMetrics();
		if (replaceWithNumber) {
			// The drawn number is labelNumber plus a pool addend. The text baseline is the pool y
			// plus the font ascent, so the top of the glyphs sits at that y.
			String pageNumber = "" + (labelNumber + Pool.ints[Offsets.values[1613] - 262]);
			big.setColor(Color.black);
			big.drawString(pageNumber,
					Pool.ints[Offsets.values[1815] - 2],
					Pool.ints[Offsets.values[1486] - 284] + fontMetric.getAscent());
		}
		// The icon is drawn at x = labelWidth so it starts just right of the digit strip, whether
		// or not a number was drawn.
		big.drawImage(icon.getImage(), labelWidth, Pool.ints[Offsets.values[596] - 360], null);
		big.dispose();
		ImageIcon newIcon = new ImageIcon(bImai);
		return newIcon;
	}
	
	/**
	 * row is stored first because the pointer tests called during icon selection compare against
	 * it.
	 */
	public final Component getTableCellRendererComponent(
			JTable table,
			Object object,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column) {
		Component component;
		DefaultTreeCellRenderer renderer;
		this.row = row;
		// When the tree's cell renderer yields anything other than a DefaultTreeCellRenderer, the
		// tree is returned with no icon, colour or size set up.
		if (
				!( (component = this.getCellRenderer().getTreeCellRendererComponent(
						this,
						object,
						isSelected,
						
						Pool.ints[94+Offsets.values[1772]] == Pool.ints[Offsets.values[590] - 68],
						Pool.ints[41 + Offsets.values[563]] == Pool.ints[41 + Offsets.values[1381]],
						row,
						hasFocus)) instanceof DefaultTreeCellRenderer
						)
				) {
			return this;
		}
		// The preferred size is taken before the icons change; only its height is reused when
		// sizing at the end.
		Dimension idealSize = (renderer = (DefaultTreeCellRenderer) component).getPreferredSize();
		ImageIcon icon;
		
		int[] intTable = Pool.ints;
		short[] offsetTable = Offsets.values;
		
		Color c = this.context.theme.highlightColor;
		
		// Theme highlight colour with a pool alpha, used for both the selection background and the
		// selection border.
		Color selColor = new Color(
				c.getRed(),
				c.getGreen(),
				c.getBlue(),
				Pool.ints[Offsets.values[617] - 73]);
		
		
		renderer.setBackgroundSelectionColor(selColor);
		renderer.setBorderSelectionColor(selColor);
		// Only the TabbedPanel branch below reads this. SwitchableTreeNodes are decided by their
		// own isInTabMode check.
		boolean switchable = object instanceof TabbedPanel;
		if (object instanceof SwitchableTreeNode) {
			switchable = ( (SwitchableTreeNode) object).isInTabMode();
		}
		// EmptyTreeNode rows get no icon in any of the open, closed or leaf states.
		if (object instanceof EmptyTreeNode) {
			renderer.setOpenIcon(null);
			renderer.setClosedIcon(null);
			renderer.setLeafIcon(null);
			renderer.setIcon(null);
		}
		else if (object instanceof ReportPage2) {
			// A ReportPage2 shows its own icon in all four states, with no pointer or selection
			// logic.
			ReportPage2 tablePage = (ReportPage2) object;
			int iconSize = SectionNode.ICON_SIZE;
			icon = tablePage.getIcon();
			renderer.setLeafIcon(icon);
			renderer.setOpenIcon(icon);
			renderer.setClosedIcon(icon);
			renderer.setIcon(icon);
			icon.getIconWidth();
		}
		else if (
				object instanceof SwitchableTreeNode &&
						((SwitchableTreeNode) object).isInTabMode()
				) {
			// Casting to SectionNode assumes that any SwitchableTreeNode reaching this branch is
			// also a SectionNode; otherwise the cast throws ClassCastException. Clearing
			// renderCache forces the icon to be rebuilt on this pass.
			SwitchableTreeNode section = (SwitchableTreeNode) object;
			((SectionNode) section).renderCache = null;
			// Pointer position only changes expanded when the section has more children than a
			// pool threshold. The bottom test runs after the center test, so it wins when both
			// apply.
			boolean expanded = Pool.ints[228 + Offsets.values[1073]] == Pool.ints[228 + Offsets.values[362]];
			if (isPointerInRowCenter() &&
					
						section.getChildren().size() > Pool.ints[5 + Offsets.values[1735]]
					) {
				expanded = Pool.ints[65 + Offsets.values[1859]] == Pool.ints[21 + Offsets.values[1058]];
			}
			if (isPointerInRowBottom() &&
					
						section.getChildren().size() > Pool.ints[Offsets.values[782] - 66]
					) {
				expanded = Pool.ints[18 + Offsets.values[1841]] == Pool.ints[206 + Offsets.values[791]];
			}
			// Unlike expanded, the center test sets selected regardless of child count.
			boolean selected = Pool.ints[Offsets.values[374] - 167] == Pool.ints[100 + Offsets.values[695]];
			if (isPointerInRowCenter()) {
				selected = Pool.ints[35 + Offsets.values[1697]] == Pool.ints[35 + Offsets.values[1297]];
			}
			if (isPointerInRowBottom() &&
					
						section.getChildren().size() > Pool.ints[Offsets.values[106] - 67]
					) {
				selected = Pool.ints[Offsets.values[160] - 86] == Pool.ints[233 + Offsets.values[345]];
			}
			// Depending on the table's expanded (press-and-hold) state, this overrides the
			// pointer-based selection.
			if (
					session.editorView.expanded ==
							(Pool.ints[Offsets.values[85] - 124] ==
									Pool.ints[159 + Offsets.values[1745]])
					) {
				// Runs after the pointer tests, so when editorView.expanded matches the pool flag
				// it replaces any pointer-based result.
				selected = Pool.ints[Offsets.values[1472] - 48] == Pool.ints[Offsets.values[1367] - 50];
			}
			// A selected section also forces expanded to a pool value; expanded becomes the
			// alignment request passed to iconFor.
			if (selected) {
				expanded = Pool.ints[189 + Offsets.values[255]] == Pool.ints[Offsets.values[1597] - 94];
			}
			icon = iconFor(section, selected, expanded);
			renderer.setLeafIcon(icon);
			renderer.setOpenIcon(icon);
			renderer.setClosedIcon(icon);
			renderer.setIcon(icon);
			icon.getIconWidth();
		}
		else if (switchable) {
			// Reached only for a TabbedPanel that is not a SwitchableTreeNode, because a
			// SwitchableTreeNode overwrote switchable with its tab-mode flag above. It repeats the
			// tab-mode logic but reads the children field directly, and it needs the same
			// SectionNode cast to hold.
			TabbedPanel section;
			section = (TabbedPanel) object;
			((SectionNode) section).renderCache = null;
			boolean expanded = Pool.ints[203 + Offsets.values[1189]] == Pool.ints[Offsets.values[1045] - 91];
			if (isPointerInRowCenter() &&
					
						section.children.size() > Pool.ints[5 + Offsets.values[1372]]
					) {
				expanded = Pool.ints[Offsets.values[1165]] == Pool.ints[Offsets.values[740] - 49];
			}
			if (isPointerInRowBottom() &&
					
						section.children.size() > Pool.ints[Offsets.values[1200] - 362]
					) {
				expanded = Pool.ints[94 + Offsets.values[689]] == Pool.ints[199 + Offsets.values[812]];
			}
			boolean selected = Pool.ints[151 + Offsets.values[538]] == Pool.ints[Offsets.values[1421] - 233];
			if (isPointerInRowCenter()) {
				selected = Pool.ints[234 + Offsets.values[832]] == Pool.ints[Offsets.values[250] - 135];
			}
			if (isPointerInRowBottom() &&
					
						section.children.size() > Pool.ints[Offsets.values[907] - 351]
					) {
				selected = Pool.ints[Offsets.values[1835] - 136] == Pool.ints[Offsets.values[356] - 156];
			}
			if (
					session.editorView.expanded ==
							(Pool.ints[163 + Offsets.values[1894]] ==
									Pool.ints[244 + Offsets.values[1133]])
					) {
				selected = Pool.ints[Offsets.values[756] - 138] == Pool.ints[Offsets.values[962] - 360];
			}
			if (selected) {
				expanded = Pool.ints[27 + Offsets.values[1715]] == Pool.ints[Offsets.values[1237] - 196];
			}
			icon = iconFor(section, selected, expanded);
			renderer.setLeafIcon(icon);
			renderer.setOpenIcon(icon);
			renderer.setClosedIcon(icon);
			renderer.setIcon(icon);
			icon.getIconWidth();
		}
		else if (object instanceof SectionNode) {
			SectionNode section;
			// A plain SectionNode uses fixed pool values for selected and for the alignment
			// request, with no pointer tests.
			section = (SectionNode) object;
			
			boolean selected = Pool.ints[Offsets.values[115] - 300] == Pool.ints[174 + Offsets.values[323]];
			boolean highlighted = Pool.ints[29 + Offsets.values[1695]] == Pool.ints[Offsets.values[1502] - 121];
			icon = iconFor(section, selected, highlighted);
			renderer.setLeafIcon(icon);
			renderer.setOpenIcon(icon);
			renderer.setClosedIcon(icon);
			renderer.setIcon(icon);
			icon.getIconWidth();
		}
		else {
			// Any other node type gets no icons and empty text.
			renderer.setLeafIcon(null);
			renderer.setOpenIcon(null);
			renderer.setClosedIcon(null);
			renderer.setIcon(null);
			renderer.setText("");
		}
		// Decides whether the measuring pass draws a number; it affects only the drawn pixels, not
		// the measured width.
		boolean withNumber = Pool.ints[54 + Offsets.values[676]] == Pool.ints[103 + Offsets.values[857]];
		// The width comes from the shared defaultIcon, not the node's own icon, so every row
		// gets the same width. It is then held to at least the pool minimum.
		int iconFullWidth = drawLabeledIcon(session.defaultIcon, baseIconX, withNumber).getIconWidth();
		iconFullWidth = Math.max(iconFullWidth, Pool.ints[Offsets.values[1173] - 100]);
		// Preferred and minimum width both take the shared width, so every row reserves the same
		// icon column; the height stays the renderer's ideal height.
		renderer.setPreferredSize(new Dimension(iconFullWidth, idealSize.height));
		renderer.setMinimumSize(new Dimension(iconFullWidth, idealSize.height));
		renderer.setBorder(null);
		// The tree itself is the cell component; the renderer configured above is used when the
		// tree paints that row.
		return this;
	}
	
	/**
	 * Loads the section's icon for the selected state and returns null when it equals the pool
	 * object at that index or is smaller than the pool minimum width or height. Numbering is added
	 * only when the data header's selectedIndex equals ChoiceOption.ON_INDEX, and the number comes
	 * from section.order. The alignment request can then be overridden twice: when the selected
	 * row equals the table offset, and then by the table's active state, which is checked last and
	 * wins.
	 */
	private ImageIcon iconFor(SectionNode section, boolean selected, boolean alignRequested) {
		ImageIcon icon = section.loadIcon(selected);
		if (icon == Pool.objects[Pool.ints[Offsets.values[1577] - 170]]
				|| Pool.ints[5+Offsets.values[1371]] > icon.getIconWidth()
				|| Pool.ints[Offsets.values[1205] - 246] > icon.getIconHeight()
				) {
			return null;
		}
		ImageIcon label2Icon = icon;
		if (context.session.renderer.dataSection.header.selectedIndex == ChoiceOption.ON_INDEX) {
			boolean replaceIconWithNumber = Pool.ints[143 + Offsets.values[1403]] == Pool.ints[46 + Offsets.values[1082]];
			label2Icon = drawLabeledIcon(icon, section.order, replaceIconWithNumber);
		}
		boolean align = alignRequested;
		if (table.getSelectedRow() == table.getOffset()) {
			align = Pool.ints[52 + Offsets.values[1097]] == Pool.ints[Offsets.values[1112] - 81];
		}
		if (table.isActiveState() == (
				Pool.ints[77 + Offsets.values[1115]] ==
						Pool.ints[133 + Offsets.values[1795]]
				)) {
			align = Pool.ints[128 + Offsets.values[1785]] == Pool.ints[142 + Offsets.values[1979]];
		}
		if (align) {
			label2Icon = bottomAlignIcon(label2Icon);
		}
		return label2Icon;
		
	}
	
	/**
	 * When the table's active state matches a pool flag, this returns a fixed result without
	 * reading the mouse. Otherwise it uses the table-relative mouse position. If that equals the
	 * pool object, it falls back to the screen pointer converted in place into table coordinates.
	 * A pointer over a row other than the one being rendered gives a fixed result.
	 */
	private boolean isPointerInRowTop() {
		if (table.isActiveState() ==
				(Pool.ints[14 + Offsets.values[626]] ==
						Pool.ints[244 + Offsets.values[1013]])
				) {
			return Pool.ints[22 + Offsets.values[1011]] ==
					Pool.ints[186 + Offsets.values[1405]];
		}
		Point coordinate = table.getMousePosition();
		if (coordinate == Pool.objects[Pool.ints[Offsets.values[1536] - 240]]) {
			PointerInfo pointerInfo = MouseInfo.getPointerInfo();
			coordinate = pointerInfo.getLocation();
			SwingUtilities.convertPointFromScreen(coordinate,table);
		}
		if (coordinate == Pool.objects[Pool.ints[Offsets.values[1448] - 199]]) {
			return Pool.ints[38 + Offsets.values[1083]] ==
					Pool.ints[Offsets.values[1942] - 217];
			}
		if (row != table.rowAtPoint(coordinate)) {
			return Pool.ints[191 + Offsets.values[863]] ==
					Pool.ints[56 + Offsets.values[668]];
			}
		boolean yes =  table.isInUpperHalfOfRow(coordinate);
		return yes;
		
	}
	
	/**
	 * Repositions the icon vertically on a canvas of rowHeight minus a pool multiple of pad, and
	 * returns the icon unchanged when the row is not taller than the icon plus that margin. For
	 * example, with rowHeight 40, iconHeight 16, pad 2 and both pool factors equal to 2, the
	 * default y is 24 / 2 - 2 = 10, the top-pointer y is 40 - 16 - 4 = 20, and the canvas is 36
	 * tall.
	 */
	private ImageIcon bottomAlignIcon(ImageIcon icon) {
		int pad = Pool.ints[Offsets.values[275] - 232];
		int rowHeight = table.getRowHeight();
		int iconHeight = icon.getIconHeight();
		if (rowHeight <= iconHeight + Pool.ints[3 + Offsets.values[1219]] * pad) {
			return icon;
		}
		int y = (rowHeight - iconHeight)/Pool.ints[Offsets.values[422] - 306] - pad;
		// The top test is checked first, so when both the top and bottom tests hold, the top
		// position wins.
		if (isPointerInRowTop()) {
			y = rowHeight - iconHeight - Pool.ints[3 + Offsets.values[1585]] * pad;
		}else if ( isPointerInRowBottom()) {
			y = Pool.ints[Offsets.values[1131] - 284];
		}
		int compH = rowHeight - Pool.ints[3 + Offsets.values[1490]] * pad;
		BufferedImage bImai = new BufferedImage(
				icon.getIconWidth(),
				compH,
				BufferedImage.TYPE_INT_ARGB);
		Graphics2D big = bImai.createGraphics();
		big.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		big.setRenderingHint(RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY);
		// The icon is drawn at its own size, so the canvas changes only its position, never its
		// scale.
		big.drawImage(icon.getImage(), Pool.ints[Offsets.values[1082] - 92], y, icon.getIconWidth(), icon.getIconHeight(), null);
		big.dispose();
		ImageIcon newIcon = new ImageIcon(bImai);
		return newIcon;
	}
	
	/**
	 * Same structure as isPointerInRowTop; only the final test differs, asking the table whether
	 * the point is in the lower half of the row.
	 */
	private boolean isPointerInRowBottom() {
		if (table.isActiveState() == (Pool.ints[149 + Offsets.values[1821]] == Pool.ints[Offsets.values[1222] - 170])
				) {
			return Pool.ints[150 + Offsets.values[222]] ==
					Pool.ints[227 + Offsets.values[1423]];
			}
		Point coordinate = table.getMousePosition();
		if (coordinate == Pool.objects[Pool.ints[Offsets.values[1065] - 391]]) {
			PointerInfo pointerInfo = MouseInfo.getPointerInfo();
			coordinate = pointerInfo.getLocation();
			SwingUtilities.convertPointFromScreen(coordinate,table);
		}
		if (coordinate == Pool.objects[Pool.ints[5 + Offsets.values[247]]]) {
			return Pool.ints[112 + Offsets.values[611]] == Pool.ints[Offsets.values[1455] - 145];
		}
		if (row != table.rowAtPoint(coordinate)) {
			return Pool.ints[99 + Offsets.values[851]] ==
					Pool.ints[210 + Offsets.values[1257]];
			}
		boolean yes =  table.isInLowerHalfOfRow(coordinate);
		return yes;
		
	}

	/**
	 * Same structure again; the final test asks whether the point lies in the row's drop zone.
	 */
	private boolean isPointerInRowCenter() {
		if (table.isActiveState() == (Pool.ints[Offsets.values[1386] - 250] == Pool.ints[Offsets.values[1492] - 3])) {
			return Pool.ints[165 + Offsets.values[272]] == Pool.ints[Offsets.values[1033] - 65];
		}
		Point coordinate = table.getMousePosition();
		if (coordinate == Pool.objects[Pool.ints[5 + Offsets.values[1518]]]) {
			PointerInfo pointerInfo = MouseInfo.getPointerInfo();
			coordinate = pointerInfo.getLocation();
			SwingUtilities.convertPointFromScreen(coordinate,table);
		}
		if (coordinate == Pool.objects[Pool.ints[Offsets.values[1967] - 387]]) {
			return Pool.ints[63 + Offsets.values[1645]] ==
					Pool.ints[153 + Offsets.values[1076]];
			}
		if (row != table.rowAtPoint(coordinate)) {
			return Pool.ints[230 + Offsets.values[899]] ==
					Pool.ints[61 + Offsets.values[1383]];
			}
		boolean yes =  table.isInRowDropZone(coordinate);
		return yes;
		
	}
	
	
	/**
	 * Ignores the requested y and height, using a pool y and the full table height, so the whole
	 * tree stays laid out; paint's translation then picks the visible row.
	 */
	@Override
	public final void setBounds(int h, int ph, int pi, int ph2) {
		super.setBounds(h, Pool.ints[5 + Offsets.values[166]], pi, table.getHeight());
	}
	
	@Override
	public final void paint(Graphics g) {
		
		// Computed at the first paint that finds the pool value still in place: the width of a
		// pool sample string divided by a pool divisor, plus a pool addend. Labels drawn before
		// this use the constructor's value.
		if (iconColumnWidth == Pool.ints[Offsets.values[1808] - 325]) {
			FontMetrics m = ( (Graphics2D) g).getFontMetrics();
			String sample = Pool.text(Pool.strings[842+Offsets.values[721]]);
			iconColumnWidth = m.stringWidth(sample) / Pool.ints[Offsets.values[676] - 25]
					+ Pool.ints[Offsets.values[211] - 206];
		}
		// shift the whole tree so the rendered row lands at the cell's origin
		Graphics2D g2D;
		(
				g2D = (Graphics2D) g.create()).translate(Pool.ints[Offsets.values[1084] - 226],
				-row * getRowHeight());
		// Painting goes through a translated copy of the Graphics, so the shift does not leak to
		// the caller's context. For example, row 3 with 20-pixel rows moves the tree up 60 pixels.
		super.paint(g2D);
		g2D.dispose();
	}
	
	public final void doLayout() {
		
		// Expands the root child at a pool index before the row loop; getChildAt throws if the
		// root has fewer children than that.
		TreeNode root = (TreeNode) this.getModel().getRoot();
		expandPath(new TreePath(root).pathByAddingChild(
				root.getChildAt(Pool.ints[Offsets.values[1888] - 200])));
		
		// getRowCount is read on every pass, so rows added by earlier expansions are visited in
		// the same loop.
		for (
				
				int rowNumber = Pool.ints[Offsets.values[1921] - 385]
				;
				
				rowNumber < getRowCount()
				
				;rowNumber++
				) {
			
			TreePath path = getPathForRow(rowNumber);
			boolean treeExpand = Pool.ints[39 + Offsets.values[1610]] == Pool.ints[Offsets.values[1139] - 22];
			
			Object object;
			SwitchableTreeNode section;
			// A node in tab mode whose isCollapsed matches the flag gets the override value
			// for treeExpand.
			if ( (object = path.getLastPathComponent()) instanceof SwitchableTreeNode &&
					(section = (SwitchableTreeNode) object).isInTabMode() &&
					section.isCollapsed() ==
							(Pool.ints[Offsets.values[1250] - 258] ==
									Pool.ints[Offsets.values[2041] - 146])
					) {
				treeExpand = Pool.ints[231 + Offsets.values[1253]] == Pool.ints[231 + Offsets.values[1059]];
			}
			
			// The row is expanded only when treeExpand equals a second pool flag.
			if (treeExpand ==
					(Pool.ints[Offsets.values[1242] - 92] ==
							Pool.ints[146 + Offsets.values[1460]])) {
				
				expandRow(rowNumber);
				
			}
			
		}
		// The superclass layout runs after all expansions, so it sees the final row count.
		super.doLayout();
		
	}
	
	/**
	 * Keeps the context, session and table references used by rendering and paint, and sets root
	 * visibility and root handles from pool flags.
	 */
	public PageTreeRenderer(AppContext context, IconPanel session, BaseTreeTable2 table,
							ColumnTreeModel tableTree) {
		super(tableTree);
		this.context = context;
		this.session = session;
		this.table = table;
		iconColumnWidth = Pool.ints[66 + Offsets.values[1571]];
		setRootVisible(Pool.ints[67 + Offsets.values[339]] == Pool.ints[Offsets.values[1834] - 25]);
		setShowsRootHandles(Pool.ints[54 + Offsets.values[1783]] == Pool.ints[135 + Offsets.values[1117]]);
		NoLinesTreeUI r = new NoLinesTreeUI();
		// The custom UI is installed before getUI is read, so the value stored in slots is this
		// NoLinesTreeUI. When the UI read back from slots is a BasicTreeUI, its expand and
		// collapse handle icons are cleared.
		setUI(r);
		slots[Offsets.values[198] - 42] = getUI();
		if ( ((ComponentUI) slots[Offsets.values[1236] - 271]) instanceof BasicTreeUI ) {
			( (BasicTreeUI) ((ComponentUI) slots[Offsets.values[1142] - 344]) ).setExpandedIcon(null);
			( (BasicTreeUI) ((ComponentUI) slots[Offsets.values[1588] - 215]) ).setCollapsedIcon(null);
		}
	}
	
}
