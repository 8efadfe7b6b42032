import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.ImageIcon;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The page: root of the element tree and the sheet the canvas draws. Its children are the form
 * controls of the tree; items holds the free shapes placed on the canvas.
 */
public class ReportPage2 extends SectionNode {

	/** Page size a new project starts with. */
	public static final int DEFAULT_WIDTH = 600;
	public static final int DEFAULT_HEIGHT = 400;

	/** Space kept below and right of the lowest and rightmost element. */
	public static final int MARGIN = 20;

	/**
	 * Names of the page section, its size and its shapes: those the output side reads
	 * (LayoutContainer.load).
	 */
	static final String PAGE = Constants.str(Constants.encoded[913 + Indices.values[1689]]);
	static final String WIDTH = Constants.str(Constants.encoded[911 + Indices.values[720]]);
	static final String HEIGHT = Constants.str(Constants.encoded[656 + Indices.values[2008]]);
	static final String SHAPES = Constants.str(Constants.encoded[868 + Indices.values[262]]);

	/** Size of the page in page units. */
	public Dimension pageSize;

	/** Free shapes placed on the canvas (BoxElements that are not tree nodes). */
	public ArrayList items;

	private ImageIcon pageIcon;

	public ReportPage2(AppContext context) {
		super(context, null);
		this.pageSize = new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
		this.items = new ArrayList();
		this.setBounds(new Rectangle(0, 0, DEFAULT_WIDTH, DEFAULT_HEIGHT));
		// The page always ends with an empty placeholder row: dropping on it adds a control at the
		// end of the page.
		this.children.add(new EmptyTreeNode(context, this));
	}

	/**
	 * Every node of the tree below the page, depth first, each followed by its caption
	 * (connector) when it has one. The empty placeholder rows are left out.
	 */
	public ArrayList getItemTypes() {
		ArrayList list = new ArrayList();
		collect(this, list);
		return list;
	}

	private static void collect(SectionNode parent, ArrayList list) {
		ArrayList nodes = parent.getChildren();
		if (nodes == null)
			return;
		for (int i = 0; i < nodes.size(); i++) {
			SectionNode node = (SectionNode) nodes.get(i);
			if (node instanceof EmptyTreeNode)
				continue;
			list.add(node);
			if (node.getConnector() != null)
				list.add(node.getConnector());
			collect(node, list);
		}
	}

	/**
	 * The tree nodes that are drawn on the canvas: getItemTypes without the hidden captions.
	 */
	public ArrayList getDisplayTypes() {
		ArrayList all = getItemTypes();
		ArrayList list = new ArrayList();
		for (int i = 0; i < all.size(); i++) {
			Object o = all.get(i);
			if (o instanceof RoundedTextNode && ((RoundedTextNode) o).hidden)
				continue;
			list.add(o);
		}
		return list;
	}

	/**
	 * Numbers the controls in list order, the page itself takes no number; the counter is shared
	 * with the children, which number their own children in turn.
	 */
	public void updateIndex(int[] index) {
		for (int i = 0; i < this.children.size(); i++)
			((SectionNode) this.children.get(i)).updateIndex(index);
	}

	/** Everything drawn on the canvas: the free shapes, then the displayed tree nodes. */
	public ArrayList getAllItems() {
		ArrayList list = new ArrayList();
		list.addAll(this.items);
		list.addAll(getDisplayTypes());
		return list;
	}

	/** The selected elements on the canvas (those whose zOrder is raised). */
	public ArrayList getVisibleItems() {
		ArrayList all = getAllItems();
		ArrayList list = new ArrayList();
		for (int i = 0; i < all.size(); i++) {
			BoxElement element = (BoxElement) all.get(i);
			if (element.zOrder > 0)
				list.add(element);
		}
		return list;
	}

	/** Lowest bottom edge of all elements on the page. */
	public int computeHeight() {
		int height = 0;
		ArrayList all = getAllItems();
		for (int i = 0; i < all.size(); i++) {
			Rectangle r = ((BoxElement) all.get(i)).getBounds();
			if (r.y + r.height > height)
				height = r.y + r.height;
		}
		return height;
	}

	/** Rightmost edge of all elements on the page. */
	public int computeWidth() {
		int width = 0;
		ArrayList all = getAllItems();
		for (int i = 0; i < all.size(); i++) {
			Rectangle r = ((BoxElement) all.get(i)).getBounds();
			if (r.x + r.width > width)
				width = r.x + r.width;
		}
		return width;
	}

	/** Grows the page so every element fits, with a margin; the page never shrinks here. */
	public void updateSize() {
		Dimension size = new Dimension(this.pageSize);
		int width = computeWidth() + MARGIN;
		int height = computeHeight() + MARGIN;
		if (width > size.width)
			size.width = width;
		if (height > size.height)
			size.height = height;
		setPageSize(size);
	}

	/** Sets the page size and lets the canvas lay out again. */
	public void setPageSize(Dimension size) {
		this.pageSize = size;
		this.setBounds(new Rectangle(0, 0, size.width, size.height));
		if (this.model != null && this.model.canvas != null)
			this.model.canvas.refreshLayout();
	}

	/**
	 * Paints the page's elements: first the free shapes and the controls (each control draws its
	 * caption and children itself); they draw in page units, so on a copy of g scaled by the zoom
	 * percentage, in the DEFAULT_GAP mode, the one that draws the controls' texts and marks. Then
	 * the selection handles on top (these place themselves on the scaled bounds): the selected
	 * elements get their handles, the others none.
	 */
	public void paint(Graphics2D g, double scale, boolean highlighted) {
		ArrayList all = getAllItems();
		Graphics2D body = (Graphics2D) g.create();
		body.scale(scale * 0.01, scale * 0.01);
		for (int i = 0; i < this.items.size(); i++) {
			((BoxElement) this.items.get(i)).paintScaled(body, false, scale);
		}
		for (int i = 0; i < this.children.size(); i++) {
			((SectionNode) this.children.get(i)).drawItem(body, false, scale, DEFAULT_GAP);
		}
		body.dispose();
		for (int i = 0; i < all.size(); i++) {
			BoxElement element = (BoxElement) all.get(i);
			element.paintShape(g, element.zOrder > 0 ? element.getValues() : new int[0], scale, highlighted);
		}
	}

	/** Icon of the page row in the element tree: a small sheet. */
	public ImageIcon getIcon() {
		if (this.pageIcon == null) {
			int size = 16;
			BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = image.createGraphics();
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.white);
			g.fillRect(2, 1, size - 5, size - 3);
			g.setColor(Color.gray);
			g.setStroke(new BasicStroke(1f));
			g.drawRect(2, 1, size - 5, size - 3);
			g.dispose();
			this.pageIcon = new ImageIcon(image);
		}
		return this.pageIcon;
	}

	@Override
	public boolean isRoot() {
		return true;
	}

	@Override
	public boolean isMovable() {
		return false;
	}

	@Override
	public boolean isLeaf() {
		return false;
	}

	@Override
	public boolean getAllowsChildren() {
		return true;
	}

	/** Any form control may be placed on the page. */
	@Override
	public boolean canAdd(SectionNode node) {
		return !(node instanceof ReportPage2);
	}

	/**
	 * Inserts the node at the index; an index outside the list appends it before the trailing
	 * placeholder.
	 */
	@Override
	public boolean acceptsChild(SectionNode node, int index) {
		if (index >= 0 && index < this.children.size())
			this.children.add(index, node);
		else
			this.children.add(Math.max(0, this.children.size() - 1), node);
		node.parentNode = this;
		return true;
	}

	/** Removes the child at the index; the trailing placeholder stays. */
	@Override
	public boolean isIndented(int index) {
		if (index < 0 || index >= this.children.size() || this.children.get(index) instanceof EmptyTreeNode)
			return false;
		this.children.remove(index);
		return true;
	}

	/** Children of the page can be removed. */
	@Override
	public boolean hasOverflow(int index) {
		return true;
	}

	/**
	 * Writes the page content: the page size, the styles the elements share, the tree nodes and
	 * the free shapes.
	 */
	public void writeContentTo(TextBuilder out) {
		StyleReport styles = new StyleReport(this);
		styles.loadLists();
		out.append("\t\t<" + PAGE + " " + WIDTH + "=\"" + this.pageSize.width + "\" " + HEIGHT + "=\"" + this.pageSize.height + "\">" + Project.configValue);
		styles.writeReport(out);
		for (int i = 0; i < this.children.size(); i++) {
			if (!(this.children.get(i) instanceof EmptyTreeNode))
				((SectionNode) this.children.get(i)).writeChild(out, 3, styles);
		}
		out.append("\t\t\t<" + SHAPES + ">" + Project.configValue);
		for (int i = 0; i < this.items.size(); i++) {
			((BoxElement) this.items.get(i)).writeChild(out, 4, styles);
		}
		out.append("\t\t\t</" + SHAPES + ">" + Project.configValue);
		out.append("\t\t</" + PAGE + ">" + Project.configValue);
	}

	/**
	 * Replaces the page content with the one read from a page element written by
	 * writeContentTo. Elements that match no node kind are skipped.
	 */
	public void readContent(Node page) {
		this.children.clear();
		this.items.clear();
		XmlReader reader = new XmlReader();
		Dimension size = new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
		try {
			size.width = Integer.parseInt(reader.getAttribute(page, WIDTH));
			size.height = Integer.parseInt(reader.getAttribute(page, HEIGHT));
		} catch (NumberFormatException e) {
			AppContext.logException(e);
		}
		StyleReport styles = new StyleReport(this);
		styles.readNode(page);
		SectionNode[] kinds = createAll(this.model);
		NodeList nodes = page.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node child = nodes.item(i);
			if (child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			if (child.getNodeName().equals(SHAPES)) {
				readShapes(child, styles);
				continue;
			}
			SectionNode node = loadChild(child, kinds, this);
			if (node != null) {
				node.readAttributes(child, styles);
				this.children.add(node);
			}
		}
		this.children.add(new EmptyTreeNode(this.model, this));
		this.pageSize = size;
		this.reset2();
		this.updateSize();
	}

	/**
	 * Reads the free shapes: each element becomes the first shape kind whose readAttributes
	 * recognises it (the more special kinds are tried first).
	 */
	private void readShapes(Node shapes, StyleReport styles) {
		NodeList nodes = shapes.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node child = nodes.item(i);
			if (child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			BoxElement[] kinds = { new CornerRadiusElement(this.model), new SizeHandle(this.model),
					new CircleNode(this.model), new RatioResizeBox(this.model), new ResizableShape(this.model) };
			for (int k = 0; k < kinds.length; k++) {
				if (kinds[k].readAttributes(child, styles)) {
					this.items.add(kinds[k]);
					break;
				}
			}
		}
	}
}
