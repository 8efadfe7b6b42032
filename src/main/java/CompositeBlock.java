import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Export-side block of items: the counterpart of the designer's TabbedPanel. It holds child items
 * and six list summaries, of which the one at modeIndex decides how the block is summarised.
 */
public class CompositeBlock extends FilterableNode {

	/**
	 * In the order of the designer's six views (BaseEntry, StatusCheck, ListBlock, Section,
	 * ItemListEntry, PaperSizes). Field initializers run after the superclass constructor, so
	 * each summary gets the owner that constructor stored.
	 */
	public final ListSummary[] modes = { new NamedRecord(owner, this), new PairLookupRule(owner, this),
			new SummaryNode(owner, this), new ValidationRule(owner, this), new ConditionCheck(owner, this),
			new PageSizeList(owner, this) };

	/**
	 * Index into modes; selectMode keeps it within 0..modes.length-1.
	 */
	public int modeIndex;

	public CompositeBlock(ReportTransformer owner, TreeItem parent) {
		super(owner, parent);
		// Every block starts with its own empty child list.
		this.children = new ArrayList();
		this.modeIndex = 0;
	}

	/**
	 * True when the block is summarised as a list of page sizes (the designer's PaperSizes view).
	 */
	public boolean isCode() {
		return modes[modeIndex] instanceof PageSizeList;
	}

	/**
	 * True when the block is summarised as a pair lookup (the designer's StatusCheck view); a
	 * PageSizeList tests nested blocks with it.
	 */
	public boolean isParagraph() {
		return modes[modeIndex] instanceof PairLookupRule;
	}

	/**
	 * Picks the summary the way the designer picks its view: the default is the first one, and
	 * the highest-indexed summary that accepts the children wins. It must run after the children
	 * are loaded.
	 */
	public final void selectMode() {
		modeIndex = 0;
		for (int i = modes.length - 1; i >= 0; i--) {
			if (modes[i].isVisible()) {
				modeIndex = i;
				break;
			}
		}
	}

	@Override
	public String getName() {
		return modes[modeIndex].getName();
	}

	@Override
	public String getKeyName() {
		return "block";
	}

	@Override
	public String getSummary() {
		return modes[modeIndex].formatList(children);
	}

	@Override
	public boolean isEnabled() {
		return !modes[modeIndex].isEmpty();
	}

	@Override
	public boolean isActive() {
		// The first active child makes the block active.
		for (int i = 0; i < children.size(); i++) {
			if (((TreeItem) children.get(i)).isActive())
				return true;
		}
		return false;
	}

	@Override
	public ArrayList getChildList() {
		return children;
	}

	/**
	 * Reads what the designer's TabbedPanel writes: the caption as the detail link, the child
	 * items, and the element of the selected view, which the chosen summary reads. The element
	 * names are the ones TabbedPanel.readAttributes reads.
	 */
	@Override
	public boolean matches(LayoutContainer container, Node node, ReportStyleLoader styles) {
		children.clear();
		Node child = XmlReader.getChildElement(node, StringTable.unshift(StringTable.encodedTexts[891 + IndexTable.values[226]]));
		if (child != null) {
			detail = new AnchorLink(this.owner, this);
			detail.matches(container, child, styles);
		}
		child = XmlReader.getChildElement(node, StringTable.unshift(StringTable.encodedTexts[782 + IndexTable.values[1768]]));
		if (child != null) {
			NodeList items = child.getChildNodes();
			for (int i = 0; i < items.getLength(); i++) {
				Node item = items.item(i);
				if (!item.getNodeName().equals(StringTable.unshift(StringTable.encodedTexts[580 + IndexTable.values[473]])))
					continue;
				TreeItem created = loadChild(item, createTypes(), this);
				if (created != null) {
					created.matches(container, item, styles);
					created.owner = this.owner;
					created.parent = this;
					children.add(created);
				}
			}
		}
		// As in the designer, the summary is chosen from the loaded children before its element
		// is read.
		selectMode();
		child = XmlReader.getChildElement(node, StringTable.unshift(StringTable.encodedTexts[947 + IndexTable.values[766]]));
		if (child != null)
			modes[modeIndex].readNode(child);
		loadAttributes(node);
		return true;
	}

	/**
	 * Deep copy: the children and the detail are copied through their own init, the mode and the
	 * summaries' state come along.
	 */
	@Override
	public FilterableNode init(ReportTransformer owner, TreeItem parent) {
		CompositeBlock copy = new CompositeBlock(owner, parent);
		copyTo(copy);
		copy.owner = owner;
		copy.parent = parent;
		copy.modeIndex = modeIndex;
		// The selected summary's state comes along; a summary that keeps none duplicates to a
		// plain ListFormatter and the copy keeps its fresh one.
		ListFormatter state = modes[modeIndex].duplicate();
		if (state instanceof ListSummary) {
			state.ruleSet = copy;
			copy.modes[modeIndex] = (ListSummary) state;
		}
		for (int i = 0; i < children.size(); i++) {
			TreeItem child = ((TreeItem) children.get(i)).init(owner, copy);
			if (child != null) {
				child.parent = copy;
				copy.children.add(child);
			}
		}
		if (detail != null) {
			AnchorLink link = (AnchorLink) detail.init(owner, copy);
			if (link != null) {
				link.parent = copy;
				link.parent2 = this;
				copy.detail = link;
			}
		}
		return copy;
	}

	@Override
	public TreeItem duplicate() {
		return init(owner, parent);
	}

	/**
	 * Children are rendered at the depth of the block; the block itself has no style rule.
	 */
	@Override
	public void render(PathwayDocument printer, LayoutContainer layout, TextBuilder buf, ReportStyleLoader ss, int level) {
		for (int i = 0; i < children.size(); i++) {
			TreeItem item = (TreeItem) children.get(i);
			if (item != null)
				item.render(printer, layout, buf, ss, level);
		}
	}

	/**
	 * The selected summary writes its own text first, then every child is written one level
	 * deeper.
	 */
	@Override
	public void writeNode(int level, LayoutContainer layout, int blockIndex, TextBuilder buf) {
		modes[modeIndex].writeContent(buf);
		for (int i = 0; i < children.size(); i++) {
			TreeItem item = (TreeItem) children.get(i);
			if (item != null)
				item.writeNode(level, layout, blockIndex + 1, buf);
		}
	}

	@Override
	public void writeChild(int format, LayoutContainer layout, int level, TextBuilder buf) {
		for (int i = 0; i < children.size(); i++) {
			TreeItem item = (TreeItem) children.get(i);
			if (item != null)
				item.writeChild(format, layout, level + 1, buf);
		}
	}

	@Override
	public void assignOrder(int[] index) {
		super.assignOrder(index);
		for (int i = 0; i < children.size(); i++)
			((TreeItem) children.get(i)).assignOrder(index);
	}

	/**
	 * Exact class matches only. With aggregate set the children come before the block, otherwise
	 * after it.
	 */
	@Override
	public void collectByClass(ArrayList result, ArrayList targetTypes, boolean aggregate) {
		if (aggregate) {
			for (int i = 0; i < children.size(); i++)
				((TreeItem) children.get(i)).collectByClass(result, targetTypes, aggregate);
		}
		super.collectByClass(result, targetTypes, aggregate);
		if (!aggregate) {
			for (int i = 0; i < children.size(); i++)
				((TreeItem) children.get(i)).collectByClass(result, targetTypes, aggregate);
		}
	}

	@Override
	public String joinChildren() {
		return modes[modeIndex].buildText();
	}

	@Override
	public String toString() {
		return getName();
	}
}
