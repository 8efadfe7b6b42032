/*
 * Shows one report page scaled to the panel, with grid lines, and lets the user select, move,
 * resize and drop items onto it. Page coordinates are stored as values that scaleValue turns into
 * pixels through getZoom, and toPercent turns mouse positions back into page units before any hit
 * test or snapping. mousePressed decides what was hit and sets mode, selectionRect and
 * lastDragX/lastDragY. mouseDragged and mouseReleased then read that state, so a press must come
 * before the drag or release it governs. Items record selection-like state in their zOrder fields,
 * which the press, click, drop and move handlers all read and rewrite.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public final class CanvasPanel extends JPanel implements DropTargetListener, 
MouseListener, MouseMotionListener
{
	/**
	 * Supplies the session whose thumbnail page is shown, and the frame that owns the browse
	 * dialog.
	 */
	private AppContext document;
	/**
	 * Cached once in the constructor, while paintComponent reads document.session.getThumbnail()
	 * again on each paint, so the two agree only while the session keeps returning the same page.
	 */
	private ReportPage2 page;
	/**
	 * Repainted on release and on every mouse move, so it keeps up with what the canvas changes.
	 */
	private SpreadsheetPanel host;
	
	/**
	 * Snapped drag origin in page units; mouseDragged measures each step's delta from it and then
	 * advances it.
	 */
	private int lastDragX, lastDragY;
	/**
	 * Any value other than MODE_MOVE, including MODE_MARQUEE, takes the onResize and getHitArea
	 * branches in moveItems, unionBounds and fitsWithin.
	 */
	private int mode;	// mode defining what is dragged: move or resize
	/**
	 * Held in page units and null when no marquee is active; during a drag its width and height
	 * can be negative until fromCorners normalises them.
	 */
	private Rectangle selectionRect;	// rect for selecting
	
	/**
	 * pressTimer drives GuideFlashListener; it is started on press and stopped on release or move.
	 * blinkTimer drives SelectionFlashListener and is started by a click.
	 */
	private Timer pressTimer, blinkTimer;
	/**
	 * Holds the two timer listeners and the raw desktop property value, and the constructor reads
	 * them back by index.
	 */
	private Object[] slots = new Object[Indices.VALUES[836] - 97];
	/**
	 * Holds the blink timer delay, a default that the desktop property may overwrite.
	 */
	private int[] timerParams = new int[Indices.VALUES[316] - 366];
	
	public boolean blinking;	// toggled on click, reset by the blink timer
	public boolean highlighted;	// a border around the panel
	
	// fit to width or height
	public int fitMode;

	/**
	 * Font families offered by the properties dialog (FontUtils.listFontFamilies), probed once
	 * when the canvas is built rather than on every dialog.
	 */
	public String[] choices;

	/**
	 * getPreferredSize tests fitMode only against MODE_FIT_HEIGHT, so every other value fits the
	 * page to the parent's width.
	 */
	private static int MODE_DEFAULT = Constants.INTS[Indices.VALUES[1653] - 107];
	private static int MODE_FIT_HEIGHT = Constants.INTS[Indices.VALUES[1315] - 244];
	
	/**
	 * MODE_MOVE is set at each press; mousePressed switches to MODE_MARQUEE when the first
	 * hit-test pass finds nothing.
	 */
	private static int MODE_MOVE = Constants.INTS[5 + Indices.VALUES[1362]];
	private static int MODE_MARQUEE = Constants.INTS[Indices.VALUES[2005] - 213];
	
	/** Creates a new instance of CanvasPanel */
	public CanvasPanel(AppContext document, SpreadsheetPanel host) 
	{
		this.document = document;
		this.host = host;
		// Cached here and used by the mouse handlers, getZoom and getPreferredSize.
		this.page = document.session.getThumbnail();
		
		setBackground(Color.white);
		addMouseListener(this);
		addMouseMotionListener(this);

		selectionRect = null;
		highlighted = Constants.INTS[Indices.VALUES[371] - 187] == 
			Constants.INTS[Indices.VALUES[1057] - 160];
		
		// Registers the panel as both the drop target component and its listener; of the listener
		// methods, only drop does any work.
		new DropTarget(this, this);
		
		// initially fitted to the panel's width
		fitMode = MODE_DEFAULT;
		// Probed once here so that each properties dialog can reuse the list.
		choices = FontUtils.listFontFamilies();
		
		slots[Indices.VALUES[1001] - 171] = new GuideFlashListener(this);
		pressTimer = new Timer(Constants.INTS[89 + Indices.VALUES[1556]], 
			(ActionListener) slots[10 + Indices.VALUES[858]]);
		pressTimer.setRepeats(Constants.INTS[149 + Indices.VALUES[1293]] 
			== Constants.INTS[Indices.VALUES[542] - 142]);
		slots[11 + Indices.VALUES[512]] = new SelectionFlashListener(this);
		// Default blink delay, stored before the desktop property is consulted.
		timerParams[13 + Indices.VALUES[279]] = Constants.INTS[25 + Indices.VALUES[382]];
		// the blink delay is taken from a desktop property when it is set
		slots[Indices.VALUES[1954] - 40] = Toolkit.getDefaultToolkit().getDesktopProperty(
				Constants.decode(Constants.STRINGS[1149 + Indices.VALUES[69]]) 
				+ Constants.decode(Constants.STRINGS[Indices.VALUES[1239] - 97]) 
				+ Constants.decode(Constants.STRINGS[1148 + Indices.VALUES[338]]));
		// The default delay is replaced only when the property value differs from the
		// Constants.OBJECTS entry it is compared with and is an Integer; any other type leaves the
		// default in place.
		if (slots[13 + Indices.VALUES[216]] != 
				Constants.OBJECTS[Constants.INTS[Indices.VALUES[535] - 254]]) {
			if (slots[13 + Indices.VALUES[1660]] instanceof Integer) {
				Integer val = (Integer) slots[Indices.VALUES[39] - 41];
				timerParams[Indices.VALUES[846] - 246] = val.intValue();
			}
		}
		// Built only after timerParams is settled, because Timer takes its delay at construction.
		blinkTimer = new Timer(timerParams[13 + Indices.VALUES[1699]], 
			(ActionListener) slots[Indices.VALUES[454] - 75]);
		blinkTimer.setRepeats(Constants.INTS[Indices.VALUES[42] - 119] 
			== Constants.INTS[154 + Indices.VALUES[861]]);
	}	
	
	/**
	 * Converts page units to pixels, treating the zoom as a percentage; for example, zoom 150 and
	 * val 200 give 300. The cast truncates toward zero.
	 */
	public final int scaleValue(int val)
    {
		return (int) (getZoom() * val * 0.01);
    }
	
	public final void dragOver(DropTargetDragEvent arg0) 
	{}
	
	/**
	 * Paints in layers: white background, quality rendering hints, an optional fine grid, the main
	 * grid, an optional border, the page items, and last the marquee, so that each layer covers
	 * the one before it.
	 */
	public final void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Dimension pt = getPreferredSize();
		
		g.setColor(Color.white);
		g.fillRect(Constants.INTS[5 + Indices.VALUES[727]], 
				Constants.INTS[Indices.VALUES[1839] - 120], 
				pt.width, pt.height);
		
		Rectangle bounds = null;
		double factor = getZoom();
		Graphics2D g2;
		
		g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_RENDERING, 
				RenderingHints.VALUE_RENDER_QUALITY);
		// The page size comes from the session's current thumbnail, not the cached page field.
		int pageWidth = document.session.getThumbnail().pageSize.width;
		int pageHeight = document.session.getThumbnail().pageSize.height;
		bounds = new Rectangle(Constants.INTS[Indices.VALUES[1064] - 311], 
				Constants.INTS[5 + Indices.VALUES[1841]], 
				pageWidth, 
				pageHeight);
		
		// The page's size in pixels, which bounds the grid lines; for example, a width of 800 at
		// zoom 50 gives 400.
		double dx = factor * bounds.width * 0.01;
		double dy = factor * bounds.height * 0.01;
		int width2 = (int)dx;
		int height2 = (int)dy;
		
		// The fine grid is drawn only when one grid step, scaled to pixels, exceeds a threshold,
		// so it never appears when zoomed far out.
		if(scaleValue(Constants.INTS[37 + Indices.VALUES[901]]) 
				> Constants.INTS[114 + Indices.VALUES[683]]) {
			// fine grid, only when zoomed in far enough
			g2.setColor(ThemeDefaults.hoverColor);
			// dx2 walks the page height in page units, so this loop draws horizontal lines across
			// the scaled width.
			for(int dx2 = Constants.INTS[Indices.VALUES[640] - 217]; 
			dx2 < bounds.height; dx2 += Constants.INTS[34 + Indices.VALUES[1714]]){
				int py = (int) (factor * dx2 * 0.01);
				g2.drawLine(Constants.INTS[5 + Indices.VALUES[13]], py, width2, py);
			}
			// dy2 walks the page width, drawing vertical lines down the scaled height.
			for(int dy2 = Constants.INTS[5 + Indices.VALUES[1379]]; 
			dy2 < bounds.width; dy2 += Constants.INTS[Indices.VALUES[641] - 266]){
				int py = (int) (factor * dy2 * 0.01);
				g2.drawLine(py, Constants.INTS[Indices.VALUES[1337] - 39], py, height2);
			}
		}
		
		// draw grid lines..
		g2.setColor(ThemeDefaults.pressedColor);
		// The main grid is drawn after the fine grid, in a different colour and with its own step,
		// so its lines lie on top.
		for(int dx2 = Constants.INTS[5 + Indices.VALUES[584]]; 
			dx2 < bounds.height; dx2 += Constants.INTS[Indices.VALUES[1471] - 61]){
			int py = (int) (factor * dx2 * 0.01);
			g2.drawLine(Constants.INTS[Indices.VALUES[1248] - 147], py, width2, py);
		}
		for(int dy2 = Constants.INTS[5 + Indices.VALUES[1876]]; 
					dy2 < bounds.width; dy2 += Constants.INTS[37 + Indices.VALUES[380]]){
			int py = (int) (factor * dy2 * 0.01);
			g2.drawLine(py, Constants.INTS[5 + Indices.VALUES[1661]], py, height2);
		}
		
		// The outline appears when isLocked matches the comparison result, or whenever highlighted
		// is set.
		if(page.isLocked() == (Constants.INTS[52 + Indices.VALUES[1038]] 
				== Constants.INTS[Indices.VALUES[2020] - 72]) || highlighted) {
			g2.setColor(Color.gray);
			g2.drawRect(Constants.INTS[Indices.VALUES[1558] - 371], 
					Constants.INTS[5 + Indices.VALUES[910]], width2, height2);
		}
		
		// Drawn after the grid so that items cover the lines; highlighted is passed through for
		// the page to use.
		document.session.getThumbnail().paint(g2, factor, highlighted);
		
		// The fill uses ThemeDefaults.tintColor's hue with its own alpha, then a black outline.
		if(selectionRect != Constants.OBJECTS[Constants.INTS[Indices.VALUES[653] - 349]]){
			// draw the marquee over the components
			Rectangle rect = scaleRect(fromCorners(selectionRect));
			// The marquee may have a negative width or height while dragging up or left, which is
			// why fromCorners normalises it before scaling; for example, x=100 with width=-40
			// becomes x=60 with width 40.
			Color baseColor = ThemeDefaults.tintColor;
			g.setColor(new Color(baseColor.getRed(), baseColor.getGreen(), 
					baseColor.getBlue(), Constants.INTS[Indices.VALUES[1525] - 138]));
			g.fillRect(rect.x, rect.y, rect.width, rect.height);
			
			g.setColor(Color.black);
			g.drawRect(rect.x, rect.y, rect.width, rect.height);
		}
	}
	
	/**
	 * invalidate makes the layout ask getPreferredSize again after a change in page size or fit
	 * mode, and repaint then redraws.
	 */
	public final void refresh(){
        invalidate();
        repaint();
	}
	
	/** The rectangle between rect's two corners, positive whichever way it was dragged. */
	private static Rectangle fromCorners(Rectangle rect)
	{
		// The rectangle starts at zero size at the first corner, and Rectangle.add stretches it to
		// reach the opposite corner; for example, (100,50,-40,-20) becomes (60,30,40,20).
		Rectangle corners = new Rectangle(rect.getLocation());
		corners.add(rect.x + rect.width, rect.y + rect.height);
		return corners;
	}

	// rect scaling
	private Rectangle scaleRect(Rectangle rect)
	{
		// Each field is scaled on its own, so truncation can shift an edge by up to one pixel.
		int x = scaleValue(rect.x);
		int y = scaleValue(rect.y);
		int width = scaleValue(rect.width);
		int height = scaleValue(rect.height);
		
		return new Rectangle(x, y, width, height);
	}
	
	// bounds of the panel that by default fill
	public final Rectangle getBounds()
	{
		// Reports the preferred size rather than the laid-out size, so getZoom follows the parent
		// through getPreferredSize; the width is reduced by a table constant.
		Dimension bounds = getPreferredSize();
		return new Rectangle(Constants.INTS[Indices.VALUES[281] - 95], 
				Constants.INTS[5 + Indices.VALUES[1639]], 
				bounds.width - Constants.INTS[Indices.VALUES[781] - 160], 
				bounds.height);
	}
	
	// rounds a coordinate to the grid step
	private static int snapToGrid(int baseLine){
		// A coordinate whose remainder by the grid step exceeds the threshold moves up to the next
		// multiple; otherwise it truncates down. Java division truncates toward zero, so negative
		// values move toward zero on the down branch.
		if ((baseLine % Constants.INTS[24 + Indices.VALUES[1428]]) 
				> Constants.INTS[17 + Indices.VALUES[1230]])
			return ((baseLine / Constants.INTS[Indices.VALUES[1562] - 143] 
				+ Constants.INTS[Indices.VALUES[1340] - 209]) 
				* Constants.INTS[Indices.VALUES[267] - 4]);
		
		return baseLine / Constants.INTS[Indices.VALUES[1781] - 298] 
				* Constants.INTS[Indices.VALUES[328] - 309];
	}
	
	/**
	 * Public entry to the same rounding, used by importDrop to place dropped items.
	 */
	public static int snapCoordinate(int baseLine)
	{
		return snapToGrid(baseLine);
	}
	
	// imports a dropped component into this viewer
	public final void drop(DropTargetDropEvent event)
	{
		// The item is already added to the page by importDrop before the drop is accepted; 1 is
		// DnDConstants.ACTION_COPY.
		if(importDrop(event)) {
			event.acceptDrop(1);
			event.dropComplete(Constants.INTS[245 + Indices.VALUES[1255]] 
					== Constants.INTS[245 + Indices.VALUES[231]]);
		}
		else{
			event.rejectDrop();
		}
	}
	
	public final void dropActionChanged(DropTargetDragEvent arg0) 
	{}
	
	// aggregate bounds of the items, including moved or resized copies of resizable shapes
	private Rectangle unionBounds(ArrayList items, int dx, int dy)
	{
		// An empty list gives an empty Rectangle, and otherwise the union starts from the first
		// item's bounds.
		if(items.size() == Constants.INTS[Indices.VALUES[599] - 274]) {
			return new Rectangle();
		}
		
		Rectangle bounds = new Rectangle(((BoxElement) 
					items.get(Constants.INTS[5 + Indices.VALUES[586]]))
					.getBounds());
		
		for(int tempIdx = Constants.INTS[5 + Indices.VALUES[1528]]; 
			tempIdx < items.size(); 
			tempIdx++) {
			
			BoxElement element = (BoxElement) items.get(tempIdx);
			Rectangle cacheRect = element.getBounds();
			bounds = bounds.union(cacheRect);
			if(element instanceof ResizableShape)
			{
				ResizableShape rs = (ResizableShape) element;
				// A copy is moved or resized so that the real shape stays put; the union then
				// covers both where the shape is and where the delta would take it.
				rs = (ResizableShape) rs.copy();
				if(mode == MODE_MOVE)
					rs.onClick(dx, dy);
				else
					rs.onResize(dx, dy);
				
				bounds = bounds.union(rs.getBounds());
			}
		}
		
		return bounds;
	}
	
	public final void setCursor(Cursor cursor)
	{
		// Replaces the cursor only when its type changes, since mouseMoved calls this on every
		// motion event.
		if((getCursor().getType()) != cursor.getType())
			super.setCursor(cursor);
	}
	
	// checks the moved or resized bounds of each resizable shape against the page
	private boolean fitsWithin(ArrayList items, int dx, int dy, Dimension page)
	{
		// Only ResizableShape items are checked. A move tests getCellBounds, and any other mode
		// tests getHitArea. The first shape that crosses the top or left limit, or extends past
		// the page width or height, ends the loop with that branch's comparison result; if no
		// shape does, the last comparison decides.
		for(int tempIdx = Constants.INTS[5 + Indices.VALUES[546]]; 
			tempIdx < items.size(); 
			tempIdx++) {
			BoxElement element = (BoxElement) items.get(tempIdx);
			
			if(element instanceof ResizableShape)
			{
				Rectangle cellBounds = new Rectangle(); 
				if(mode == MODE_MOVE)
					cellBounds = element.getCellBounds(dx, dy);
				else // resizing handles..
					cellBounds = element.getHitArea(dx, dy);
				
				if(cellBounds.x < Constants.INTS[Indices.VALUES[326] - 338] 
						|| cellBounds.y < Constants.INTS[5 + Indices.VALUES[1074]]) {
					return Constants.INTS[Indices.VALUES[777] - 205] == 
						Constants.INTS[190 + Indices.VALUES[2046]];
				}
				else if((cellBounds.x + cellBounds.width) 
						> page.width) {
					return Constants.INTS[242 + Indices.VALUES[1979]] == 
						Constants.INTS[181 + Indices.VALUES[103]];
				}
				else if((cellBounds.y + cellBounds.height) 
						> page.height) {
					return Constants.INTS[Indices.VALUES[756] - 145] == 
						Constants.INTS[204 + Indices.VALUES[265]];
				}
			}
		}
		
		return Constants.INTS[99 + Indices.VALUES[466]] == 
			Constants.INTS[122 + Indices.VALUES[1604]];
	}
	
	// keeps the page aspect ratio, fitted to the parent's height or width
	public final Dimension getPreferredSize()
	{
		// In fit-height mode the height comes from the parent and the width is height × pageWidth
		// / pageHeight; for example, a 600×800 page in a parent 400 high gives 300×400. This
		// method needs a parent, because it reads getParent().getBounds().
		if(fitMode == MODE_FIT_HEIGHT){
			CanvasPanel cp = (CanvasPanel) this;
			
			Rectangle rect = cp.getParent().getBounds();
			int height = rect.height;
			double multiplier = (double) cp.page.pageSize.width 
							/ cp.page.pageSize.height;
			int width = (int) (multiplier * height);
			return new Dimension(width, height);
		}
		else{ // for page width or default behavior..
			// Fits to the parent's width instead; for example, a parent 300 wide with a 600×800
			// page gives 300×400.
			CanvasPanel cp = (CanvasPanel) this;
			
			Rectangle rect = cp.getParent().getBounds();
			int width = rect.width;
			double multiplier = (double) cp.page.pageSize.height 
							/ cp.page.pageSize.width;
			int height = (int) (multiplier * width);
			return new Dimension(width, height);
		}
	}
	
	public final void dragExit(DropTargetEvent arg0) 
	{}
	
	public final void setHighlighted(boolean set)
	{
		// invalidate and repaint pick up the change immediately, unlike the direct field writes in
		// the mouse handlers, which only repaint.
		this.highlighted = set;
		
		invalidate();
        repaint();
		
	}
	
	// converts a screen value back to page units
	private int toPercent(int value) 
	{
		// The inverse of scaleValue; for example, zoom 50 and pixel 200 give 400 page units.
		// Truncation means a round trip can land one unit off.
		return (int)(value * 100.0 / getZoom());
	}
	
	public final void mouseEntered(MouseEvent arg0) 
	{}
	
	public final void dragEnter(DropTargetDragEvent arg0) 
	{}
	
	/**
	 * Mutates the real items, unlike unionBounds, which only measures copies.
	 */
	private void moveItems(ArrayList items, int dx, int dy)
	{
		for (int itemIndex = Constants.INTS[5 + Indices.VALUES[1707]]; 
		itemIndex < items.size(); itemIndex++) {
			BoxElement item = (BoxElement) items.get(itemIndex);
			if (mode == MODE_MOVE)
				item.onClick(dx, dy);
			else
				item.onResize(dx, dy);
		}
	}
	
	public final void mousePressed(MouseEvent event)
	{
		// Each press first drops any old marquee and assumes a move until the hit test says
		// otherwise.
		selectionRect = null;
		mode = MODE_MOVE;
		pressTimer.start();
		page.zOrder = Constants.INTS[5 + Indices.VALUES[1019]];
		int x = toPercent(event.getX());
		int y = toPercent(event.getY());
		// A pixel tolerance is converted to page units, so handle hit areas keep the same
		// on-screen size at any zoom.
		int dpi = toPercent(Constants.INTS[Indices.VALUES[1514] - 128]);
		
		// get the complete chunk..
		CanvasPanel comp = this;
		// Page items come first and item types after them; because both passes scan backward,
		// later entries count as topmost.
		ArrayList items = new ArrayList();
		ArrayList typeItems = comp.page.getItemTypes();
        items.addAll(comp.page.items);
        items.addAll(typeItems);
		BoxElement component = null;
		
		// Normalises zOrder before hit testing: any item whose value differs from one marker value
		// is set to another.
		for (int i = Constants.INTS[Indices.VALUES[564] - 134]; i < items.size(); i++) {
			if(((BoxElement) items.get(i)).zOrder
					!= Constants.INTS[Indices.VALUES[1404] - 140]) {
				((BoxElement) items.get(i)).zOrder = 
					Constants.INTS[Indices.VALUES[399] - 28];
			}
		}
		
		// first pass: the topmost item that accepts the point
		for (int i = items.size() - Constants.INTS[Indices.VALUES[1236] - 270]; 
			i >= Constants.INTS[Indices.VALUES[1276] - 54]; i--) {
			// First pass: the topmost item that has the marker zOrder and accepts the point with
			// the tolerance is taken.
			if(((BoxElement) items.get(i)).zOrder == 
				Constants.INTS[Indices.VALUES[909] - 350] 
				&& ((BoxElement) items.get(i)).accepts(x, y, dpi)) {
				component = (BoxElement) items.get(i);
				break;
			}
		}
		
		// Second pass, used only when the first found nothing: a plain containsPoint test. Without
		// shift, hitting an item that is not already marked resets every other item, so shift adds
		// to the current set.
		if(component == Constants.OBJECTS[Constants.INTS[Indices.VALUES[787] - 254]]) {
			// second pass..
			for (int i = items.size() - Constants.INTS[11 + Indices.VALUES[429]]; 
			i >= Constants.INTS[5 + Indices.VALUES[2043]]; i--) {
				component = (BoxElement) items.get(i);
				if(component.zOrder == Constants.INTS[Indices.VALUES[1983] - 373]) {
					if(component.containsPoint(x, y))
						break;
				}
				else{
					if(component.containsPoint(x, y)){
						if(!event.isShiftDown()) {
							// reset all other layers to default..
							for (int tempIdx = Constants.INTS[Indices.VALUES[1026] - 225]; 
								tempIdx < items.size(); 
								tempIdx++) {
								if (items.get(tempIdx) != component) {
									((BoxElement) items.get(tempIdx)).zOrder = 
										Constants.INTS[Indices.VALUES[1890] - 239];
								}
							}
						}
						break;
					}
				}
				// Reached only when the current item does not contain the point, so the component
				// ends up null when nothing was hit.
				component = null;
			}
			if(component == Constants.OBJECTS[Constants.INTS[5 + Indices.VALUES[660]]]){
				// marquee select; shift keeps the current selection
				if(!event.isShiftDown()) {
					for (int tempIdx = Constants.INTS[5 + Indices.VALUES[859]]; 
						tempIdx < items.size(); 
						tempIdx++) {
						((BoxElement) items.get(tempIdx)).zOrder = 
							Constants.INTS[Indices.VALUES[262] - 41];
					}
				}
				// A marquee starts at the press point in page units; mouseDragged grows it and
				// mouseReleased applies it.
				selectionRect = new Rectangle(x, y, 
						Constants.INTS[Indices.VALUES[2004] - 122], 
						Constants.INTS[5 + Indices.VALUES[1338]]);
			}
			// Set whenever the first pass missed, even when the second pass found an item, so a
			// later drag takes the resize branches.
			mode = MODE_MARQUEE;
		}
		if(component == Constants.OBJECTS[Constants.INTS[Indices.VALUES[150] - 159]])
			page.zOrder = Constants.INTS[11 + Indices.VALUES[900]];
		
		// A right click opens the popup at the press point converted back to pixels, and returns
		// before the drag origin is updated.
		if (SwingUtilities.isRightMouseButton(event)) {
			highlighted = Constants.INTS[4 + Indices.VALUES[1414]] 
					== Constants.INTS[106 + Indices.VALUES[340]];
			new ItemPopupMenu(document, this).show(this, scaleValue(x), scaleValue(y));
			return;
		}
		
		event.isShiftDown();
		// The drag origin is stored snapped, so the first drag delta is measured between grid
		// points.
		lastDragX = snapToGrid(x);
		event.isShiftDown();
		lastDragY = snapToGrid(y);
		
		repaint();
	}
	
	public final void mouseClicked(MouseEvent event) 
	{
		// blinking flips on each click, and only the branch that sets it starts blinkTimer, whose
		// listener later overwrites the flag.
		if(blinking) {
			blinking = Constants.INTS[Indices.VALUES[2012] - 10] 
					== Constants.INTS[49 + Indices.VALUES[7]];
		}
		else {
			blinking = Constants.INTS[Indices.VALUES[625] - 174] 
					== Constants.INTS[63 + Indices.VALUES[1273]];
			blinkTimer.start();
		}
		
		// Whether the dialog opens depends on the state of blinking after this toggle.
		if(blinking == (Constants.INTS[45 + Indices.VALUES[272]] == 
			Constants.INTS[Indices.VALUES[1377] - 64]))
			return;
		
		// Unlike mousePressed, this gathers getDisplayTypes. Items, and the page itself, whose
		// zOrder is above the threshold are handed to the dialog.
		ArrayList components = new ArrayList();
		components.addAll(page.items);
		components.addAll(page.getDisplayTypes());
		ArrayList items = new ArrayList();
		
		if(page.zOrder > Constants.INTS[5 + Indices.VALUES[1828]])
			items.add(page);
		for (int i = Constants.INTS[Indices.VALUES[1764] - 131]; i < components.size(); i++) {
			BoxElement temp = (BoxElement) components.get(i);
			if(temp.zOrder > Constants.INTS[5 + Indices.VALUES[487]])
				items.add(temp);
		}
			
		BrowseDialog browse = new BrowseDialog(document.frame, 
				document, this, items);
		// show it below the mouse pointer
		Point loc = MouseInfo.getPointerInfo().getLocation();
		loc.y += Constants.INTS[9 + Indices.VALUES[1555]];
		browse.setLocation(loc);
		browse.setVisible(Constants.INTS[66 + Indices.VALUES[1062]] 
				== Constants.INTS[184 + Indices.VALUES[1074]]);
		// Refreshed only after it has been made visible.
		browse.refresh();
	}
	
	public final void mouseReleased(MouseEvent event) 
	{
		// Stopping here keeps GuideFlashListener from firing when the button is released before
		// the delay elapses.
		pressTimer.stop();
		
		highlighted = Constants.INTS[Indices.VALUES[1392] - 24] 
				== Constants.INTS[238 + Indices.VALUES[1185]];
		repaint();
		this.host.repaint();
		
		// Finishes a marquee: the release point becomes the far corner, and each item is given the
		// normalised rectangle through fitsInside.
		if(selectionRect != Constants.OBJECTS[Constants.INTS[Indices.VALUES[474] - 55]]){
			// the final bounds..
			int x = toPercent(event.getX());
			int y = toPercent(event.getY());
			
			// End minus start, so dragging up or left yields a negative width or height, which
			// fromCorners turns positive.
			selectionRect.width = x - selectionRect.x;
			selectionRect.height = y - selectionRect.y;
			selectionRect = fromCorners(selectionRect);

			ArrayList items = page.getAllItems();
			for (int i = Constants.INTS[Indices.VALUES[1221] - 173]; i < items.size(); i++) {
				BoxElement bounded = (BoxElement) items.get(i);
				bounded.fitsInside(selectionRect);
			}
			
			// Cleared so paintComponent stops drawing the marquee and the next drag goes back to
			// item handling.
			selectionRect = null;
			repaint();
		}
		
		this.host.repaint();
		
		ArrayList items = page.getVisibleItems();
		// The page's zOrder depends on whether any items are visible after the release.
		page.zOrder = items.size() > Constants.INTS[5 + Indices.VALUES[1184]]
					? Constants.INTS[Indices.VALUES[1940] - 14] 
					: Constants.INTS[Indices.VALUES[484] - 371];
		highlighted = Constants.INTS[Indices.VALUES[1792] - 9] 
				== Constants.INTS[61 + Indices.VALUES[1957]];	
		
		repaint();
	}
	
	public final void mouseExited(MouseEvent event) 
	{
	}
	
	// to be computed from base percentage
	public final double getZoom()
	{
		// Zoom is the panel width as a percentage of the page width; for example, 400 px for an
		// 800-unit page gives 50. The floor of 3 keeps toPercent from dividing by zero when the
		// panel has no width.
		double pt = 100d * getBounds().width;
		pt /= page.pageSize.width;
		
		if(pt < 3d)
			pt = 3d;
		
		return pt;
	}
	
	public final void mouseDragged(MouseEvent event)
	{	
		// Whether a shift-drag is ignored depends on the comparison; popup-trigger and meta drags
		// do nothing at all.
		if(event.isShiftDown() == (Constants.INTS[15 + Indices.VALUES[413]] == 
			Constants.INTS[Indices.VALUES[1535] - 382]))
			return;
		
		if(event.isPopupTrigger() || event.isMetaDown()){
			
		}
		else{
			int x = toPercent(event.getX());
			int y = toPercent(event.getY());
			
			if(selectionRect != Constants.OBJECTS[Constants.INTS[5 + Indices.VALUES[64]]]){
				// The old rectangle is copied before mutation, so the repaint covers both the old
				// and the new marquee area, padded to refresh the outline.
				Rectangle rect = new Rectangle(selectionRect);
				selectionRect.width = x - selectionRect.x;
				selectionRect.height = y - selectionRect.y;
				// repaint the old and new marquee area
				Rectangle unionRect = fromCorners(rect).union(fromCorners(selectionRect));
				Rectangle rectObj = scaleRect(unionRect);
				
				repaint(rectObj.x - Constants.INTS[16 + Indices.VALUES[263]], 
						rectObj.y - Constants.INTS[13 + Indices.VALUES[249]], 
						rectObj.width + Constants.INTS[Indices.VALUES[543] - 204], 
						rectObj.height + Constants.INTS[Indices.VALUES[828] - 33]);
			}
			else{
				ArrayList items = page.getVisibleItems();
				// With no visible items, the method returns before the drag origin advances.
				if(items.size() == Constants.INTS[5 + Indices.VALUES[574]])
					return;
				
				Rectangle unionResize;
				Rectangle unionRect;
				event.isShiftDown();
				x = snapToGrid(x);
				event.isShiftDown();
				y = snapToGrid(y);
				
				// Deltas between snapped points; for example, a last x of 100 and a new snapped x
				// of 120 give dx 20.
				int dx = x - lastDragX;
				int dy = y - lastDragY;
				// When fitsWithin rejects the step, nothing moves, but the origin still advances
				// below, so the rejected delta is dropped rather than accumulated.
				if(fitsWithin(items, dx, dy, page.pageSize) == 
					(Constants.INTS[Indices.VALUES[674] - 210] 
						== Constants.INTS[54 + Indices.VALUES[426]])) {
					// Bounds are measured before and after moving, their union is scaled and grown
					// for the handles, and only that region is repainted.
					unionRect = unionBounds(items, Constants.INTS[5 + Indices.VALUES[225]], 
								Constants.INTS[5 + Indices.VALUES[1473]]); // for size
					moveItems(items, dx, dy);
					unionResize = unionBounds(items, dx, dy); // for size
					
					unionResize = unionResize.union(unionRect);
					unionResize = scaleRect(unionResize);
					unionResize.grow(Constants.INTS[34 + Indices.VALUES[396]], 
							Constants.INTS[Indices.VALUES[747] - 216]);

					// just repaint the changed area + handles..
					repaint(unionResize);
				}
			}
			
			// Updated for both marquee and item drags, so each event's delta is relative to the
			// previous event.
			lastDragX = x;
			lastDragY = y;
		}
	}
	
	/**
	 * Returns early unless the transfer offers HiTransferable.PAYLOAD_FLAVOR. A BoxElement payload
	 * is placed at the snapped pointer position in page units; any other payload falls through to
	 * the final result.
	 */
	private boolean importDrop(DropTargetDropEvent event)
	{
		boolean found = Constants.INTS[14 + Indices.VALUES[238]] 
				== Constants.INTS[Indices.VALUES[1301] - 9];
		Transferable tr = event.getTransferable();
		
		try {
			DataFlavor[] flavors = tr.getTransferDataFlavors();

			for (int i = Constants.INTS[Indices.VALUES[1692] - 16]; 
			i < flavors.length; i++) {
				if (HiTransferable.PAYLOAD_FLAVOR.equals(flavors[i])) {
					found = Constants.INTS[48 + Indices.VALUES[1658]] 
							== Constants.INTS[Indices.VALUES[171] - 2];
					break;
				}
			}
			
			if(found == (Constants.INTS[90 + Indices.VALUES[1870]] 
					== Constants.INTS[26 + Indices.VALUES[1035]]))
				return Constants.INTS[Indices.VALUES[926] - 259] 
						== Constants.INTS[39 + Indices.VALUES[1955]];
			
			Object data=tr.getTransferData(HiTransferable.PAYLOAD_FLAVOR);
			
			if(data != Constants.OBJECTS[Constants.INTS[Indices.VALUES[1526] - 174]] 
					&& data instanceof BoxElement){
				// try to get the position
				Point mp = getMousePosition();
				if(mp == Constants.OBJECTS[Constants.INTS[5 + Indices.VALUES[1497]]]){
					mp = event.getLocation();
					if(mp == Constants.OBJECTS[Constants.INTS[Indices.VALUES[253] - 393]]) {
						setHighlighted(Constants.INTS[Indices.VALUES[671] - 106] == 
							Constants.INTS[Indices.VALUES[289] - 220]);
						repaint();
						return Constants.INTS[90 + Indices.VALUES[432]] 
								== Constants.INTS[166 + Indices.VALUES[1513]];
					}
				}
				BoxElement item = (BoxElement) data;
				int xOffset = snapCoordinate(toPercent(mp.x));
				int yOffset = snapCoordinate(toPercent(mp.y));
				item.setPosition(xOffset, yOffset);
				
				// reset all zorder types in the page...
				for (int i = Constants.INTS[Indices.VALUES[495] - 257]; 
					i < this.page.items.size(); i++) {
					((BoxElement) this.page.items.get(i)).zOrder = 
						Constants.INTS[Indices.VALUES[1686] - 300];
				}
				// The item-type list is cast to SectionNode, so every entry there must be one.
				for (int i = Constants.INTS[5 + Indices.VALUES[10]]; 
				i < this.page.getItemTypes().size(); i++) {
					((SectionNode) this.page.getItemTypes().get(i)).zOrder = 
						Constants.INTS[Indices.VALUES[1274] - 232];
				}
				repaint();
				
				item.zOrder = Constants.INTS[Indices.VALUES[513] - 383];
				// Appended after the zOrder resets, so it alone keeps its own value and is the
				// last of page.items in the backward hit scans.
				page.items.add(item);
				setHighlighted(Constants.INTS[Indices.VALUES[1112] - 215]
						 == Constants.INTS[147 + Indices.VALUES[834]]);
				// updateSize runs before refresh, so the relayout sees the page's new size.
				page.updateSize();
				refresh();
			}
		}catch(UnsupportedFlavorException e){
			// The stack trace is printed, and drop then rejects based on the returned comparison.
			e.printStackTrace();
			return Constants.INTS[203 + Indices.VALUES[1080]] 
					== Constants.INTS[Indices.VALUES[1858] - 21];
		} catch (IOException e) {
			e.printStackTrace();
			return Constants.INTS[Indices.VALUES[1978] - 360] 
					== Constants.INTS[Indices.VALUES[1534] - 17];
		}
		
		return Constants.INTS[59 + Indices.VALUES[1257]] 
				== Constants.INTS[Indices.VALUES[997] - 271];
	}
	
	public final void mouseMoved(MouseEvent event) 
	{
		// Any motion cancels a pending press timer, the same as a release.
		pressTimer.stop();
		highlighted = Constants.INTS[178 + Indices.VALUES[457]] == 
				Constants.INTS[193 + Indices.VALUES[1235]];
		repaint();
		
		this.host.repaint();
		
		int x = toPercent(event.getX());
		int y = toPercent(event.getY());
		int dpi = toPercent(Constants.INTS[16 + Indices.VALUES[1160]]);
		// Scans from the topmost item down, calling reset on each until one with zOrder above the
		// threshold reports a handle under the point; items below that one are not reset on this
		// pass.
		ArrayList items = page.getAllItems();
		for (int i = items.size() - Constants.INTS[Indices.VALUES[1309] - 192]; 
		i >= Constants.INTS[5 + Indices.VALUES[616]]; i--) {
			BoxElement item = (BoxElement) items.get(i);
			item.reset(); // set all resize handles to default..
			// set the cursor for the handle under the mouse
			if (item.zOrder > Constants.INTS[5 + Indices.VALUES[955]] 
					&& item.getHandle(x, y, dpi) 
						> Constants.INTS[11 + Indices.VALUES[1087]]) {
				setCursor(item.getCursor(x, y, dpi));
				return;
			}
		}
		
		// No handle was found, so the default cursor is restored; setCursor skips this when it is
		// already showing.
		setCursor(Cursor.getDefaultCursor());
	}
}
