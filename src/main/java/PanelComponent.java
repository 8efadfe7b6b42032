/*
 * Models a panel node in a report tree that is read from an XML element, holds child tree items
 * and an optional AnchorLink detail, and writes itself out in several text forms. matches builds
 * the node: it creates the detail, reads a position through matchesConditions, and turns nested
 * column elements into children by matching a type attribute against prototypes in loadChild.
 * assignOrder must run before output, because the offset it stores feeds the ids that appendBlock,
 * appendFooter, render and fill emit. Several methods (getDescription, getName, getHint,
 * indexInParent, fill) look at sibling panels when the parent is a CompositeBlock, so a panel's
 * output depends on its position among its siblings.
 */
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Tree item for one panel; children and detail are owned per instance, while owner, parent, offset
 * and title come from the inherited FilterableNode state.
 */
public class PanelComponent extends FilterableNode {

	/**
	 * Slot 0 holds the ColorStyle2 created in the constructor; duplicate reads that slot to set
	 * guard fields before and after it builds a copy.
	 */
	private Object[] sharedSlots = new Object[10 + IndexTable.values[1753]];
	private int[] reservedCounts = new int[IndexTable.values[1790] - 130];

	/**
	 * Each instance gets its own fresh children list, so copies made by duplicate and children
	 * added by matches never share a list with the prototype.
	 */
	public PanelComponent(ReportTransformer r, TreeItem item) {
		super(r, item);
		this.children = new ArrayList();
		// Stored before any other method runs, so duplicate can find the style in slot 0 on any
		// constructed panel.
		sharedSlots[0] = new ColorStyle2();
	}

	@Override
	public String getDescription() {
		// Gathers the decoded detail texts of every PanelComponent sibling, including this one, in
		// the parent's child order.
		ArrayList<String> titles = new ArrayList<String>();
		// Only a CompositeBlock parent contributes titles; under any other parent the list stays
		// empty and the result is just the fixed prefix and suffix.
		if (this.getParent() instanceof CompositeBlock) {
			CompositeBlock parentBlock = (CompositeBlock)this.getParent();
			ArrayList children = parentBlock.children;
			// Walks all of the parent's children but keeps only panels, so non-panel siblings are
			// skipped and add no entry.
			for (int i = TextTable.codeTable[IndexTable.values[2016]-224]; i < children.size(); i++) {
				TreeItem item = (TreeItem)children.get(i);
				if (item instanceof PanelComponent) {
					PanelComponent panel = (PanelComponent)item;
					// Reads each sibling's detail directly, which relies on matches or duplicate
					// having assigned that sibling a detail.
					titles.add(PropertyTextCodec.decodeWithPrefix(panel.detail.text));
				}
			}
		} 
		// The result is the fixed opening text, then each title wrapped in quote characters, then
		// the fixed closing text.
		TextBuilder tb = new TextBuilder();
		tb.append(TextTable.unshift(TextTable.encodedTexts[1012+IndexTable.values[863]]));
		for (int i = TextTable.codeTable[5+IndexTable.values[1772]]; i < titles.size(); i++) {
			tb.append(TextTable.getQuote() + (String)titles.get(i) + TextTable.getQuote());
			// The separator pair is written only while the index is below the size minus a table
			// value, so the trailing entries get no separator after them.
			if (i < titles.size()-TextTable.codeTable[11+IndexTable.values[669]]) {
				tb.append(TextTable.unshift(TextTable.encodedTexts[76+IndexTable.values[1724]])
						+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1789]-363]));
			}
		}
		tb.append(TextTable.unshift(TextTable.encodedTexts[1013+IndexTable.values[1772]]));
		return tb.toString();
	}

	@Override
	public String getHint() {
		// Panels whose position among the parent's children passes a table threshold get no hint
		// at all; indexInParent returns a negative value when this panel is not found, which keeps
		// such panels below the threshold.
		if (this.indexInParent() > TextTable.codeTable[IndexTable.values[612]-83]) {
			return "";
		} else if (this.getParent() instanceof CompositeBlock) {
			CompositeBlock parentBlock = (CompositeBlock)this.getParent();
			ArrayList list = parentBlock.children;
			if (list.size() < TextTable.codeTable[IndexTable.values[201]-28]) {
				// Every hint variant starts with this panel's reference, so the text can be tied
				// back to the panel it describes.
				return this.getReference() + TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1725]])
				+ TextTable.unshift(TextTable.encodedTexts[1283+IndexTable.values[1934]])
				+ TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1056]])
				+ TextTable.unshift(TextTable.encodedTexts[1285+IndexTable.values[1776]])
				+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[519]-350])
				+ TextTable.unshift(TextTable.encodedTexts[1360+IndexTable.values[627]]);
			} else if (list.size() < TextTable.codeTable[IndexTable.values[1565]-81]) {
				return this.getReference() + TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1658]])
				+ TextTable.unshift(TextTable.encodedTexts[1363+IndexTable.values[1707]])
				+ TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[440]])
				+ TextTable.unshift(TextTable.encodedTexts[1361+IndexTable.values[1202]])
				+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1254]-119])
				+ TextTable.unshift(TextTable.encodedTexts[975+IndexTable.values[1263]]);
			}
		}
		// Reached when the parent is not a CompositeBlock or when the sibling count meets both
		// thresholds; it gives the third wording.
		return this.getReference() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1519]-71])
		+ TextTable.unshift(TextTable.encodedTexts[1362+IndexTable.values[1887]])
		+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[686]-89])
		+ TextTable.unshift(TextTable.encodedTexts[1361+IndexTable.values[1632]])
		+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[47]-357])
		+ TextTable.unshift(TextTable.encodedTexts[1174+IndexTable.values[291]]);
	}

	@Override
	public boolean matches(LayoutContainer container, Node node,
			ReportStyleLoader reportStyleLoader) {
		// Each call replaces any earlier detail with a new AnchorLink, so matching the same panel
		// twice discards what the first pass stored in the detail.
		XmlReader reader = new XmlReader();
		detail = new AnchorLink(this.owner, this.parent, TextTable.codeTable[IndexTable.values[354]-63]);
		// The detail child element is optional; the detail object exists either way, but it only
		// reads content when the element is present.
		Node detailElement = reader.getChildElement(node, TextTable.unshift(TextTable.encodedTexts[891+IndexTable.values[563]]));
		if (detailElement != TextTable.placeholders[TextTable.codeTable[IndexTable.values[507]-6]]) {
			detail.matches(container, detailElement, reportStyleLoader);
		}
		// A second child element carries the position attributes; matchesConditions reads them
		// against the container size.
		Node descriptionElement = reader.getChildElement(node, TextTable.unshift(TextTable.encodedTexts[916+IndexTable.values[981]]));
		if (descriptionElement != TextTable.placeholders[TextTable.codeTable[IndexTable.values[2022]-331]]) {
			matchesConditions(container, descriptionElement);
		}
		reader.getChildElement(node, TextTable.unshift(TextTable.encodedTexts[826+IndexTable.values[617]]));
		// Child items live under one wrapper element; only its direct child nodes are examined, so
		// deeper elements are handled by the children themselves.
		Node columnsElement = reader.getChildElement(node, TextTable.unshift(TextTable.encodedTexts[834+IndexTable.values[1737]]));
		if (columnsElement != TextTable.placeholders[TextTable.codeTable[IndexTable.values[21]-215]]) {
			NodeList nodes = columnsElement.getChildNodes();
			for (int i = TextTable.codeTable[5+IndexTable.values[323]]; i < nodes.getLength(); i++) {
				Node element = nodes.item(i);
				// getChildNodes also returns text and other nodes, so the node-name check keeps
				// only the element kind that describes a child item.
				if (element.getNodeName().equals(TextTable.unshift(TextTable.encodedTexts[915+IndexTable.values[1461]]))) {
					// createTypes supplies the prototype array; loadChild picks the prototype
					// whose key name equals the element's type attribute and returns a fresh copy
					// through init.
					TreeItem child = loadChild(element, createTypes(), this);
					if (child != TextTable.placeholders[TextTable.codeTable[5+IndexTable.values[1869]]]) {
						// The child reads its own element first; owner and parent are then set to
						// this panel's values, overriding whatever the copy carried.
						child.matches(container, element, reportStyleLoader);
						child.owner = this.owner;
						child.parent = this;
						// Children are appended in document order, which later decides both output
						// order and the numbers given out by assignOrder.
						this.children.add(child);
					}
				}
			}
		}
		// Generic attributes are read last, after the detail, position and children have been set
		// up.
		loadAttributes(node);
		// The return value is a fixed result of comparing two table entries and does not depend on
		// what was parsed.
		return TextTable.codeTable[114+IndexTable.values[172]]==TextTable.codeTable[112+IndexTable.values[1682]];
	}

	@Override
	public FilterableNode init(ReportTransformer r, TreeItem item) {
		// Prototypes from createTypes are turned into real items through this call, so every
		// loaded child is a separate copy and never the shared prototype itself.
		return duplicate(r, item);
	}

	@Override
	public void writeNode(int additional, LayoutContainer container, int n,
			TextBuilder sb) {
		// The label is this panel's name, which getName may take from a sibling panel, so several
		// panels can share one label.
		String label = this.getName();
		// The layout's expanded flag is compared against a fixed table-derived boolean; a match
		// writes the bare block, otherwise the block is wrapped in an opening and a closing line.
		if (container.getLayout().expanded == (TextTable.codeTable[198+IndexTable.values[1199]]==TextTable.codeTable[200+IndexTable.values[1958]])) {
			this.appendBlock(additional, n, label, sb);
		} else {
			appendBlanks(sb, n);
			// The opening line embeds this panel's reference in quotes, so each wrapper can be
			// matched to its panel.
			sb.append(TextTable.unshift(TextTable.encodedTexts[18+IndexTable.values[1851]])
							+ TextTable.unshift(TextTable.encodedTexts[1067+IndexTable.values[2038]])
							+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1637]-397])
							+ TextTable.unshift(TextTable.encodedTexts[903+IndexTable.values[1952]])
							+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1116]-330])
							+ TextTable.getQuote() + this.getReference() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[458]-217])
							+ TextTable.unshift(TextTable.encodedTexts[1263+IndexTable.values[1763]])+TextTable.getQuote()
							+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[932]-43]) + lineSeparator);
			// Inside the wrapper the block is indented one table step deeper than the wrapper
			// lines.
			this.appendBlock(additional, n+TextTable.codeTable[11+IndexTable.values[1320]], label, sb);
			appendBlanks(sb, n);
			sb.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[594]-1])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1690]-10]) + TextTable.unshift(TextTable.encodedTexts[937+IndexTable.values[894]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1722]-202])
					+ lineSeparator);
		}
		// Children are written after this panel's own block, each indented further by a table
		// step; entries equal to the placeholder entry are skipped.
		if (this.children.size() > TextTable.codeTable[5+IndexTable.values[1235]]) {
			for (int i = TextTable.codeTable[IndexTable.values[1402]-182]; i < this.children.size(); i++) {
				TreeItem item = (TreeItem)this.children.get(i);
				if (item != TextTable.placeholders[TextTable.codeTable[5+IndexTable.values[1503]]]) {
					item.writeNode(additional, container, n+TextTable.codeTable[IndexTable.values[58]-77], sb);
				}
			}
		}
	}
	
	private void appendBlock(int additional, int n, String label, TextBuilder sb) {
		// idx starts at a negative table value and only changes if this panel is found in the
		// parent's child list, so a missing parent or list leaves it at that negative value.
		int idx = -TextTable.codeTable[11+IndexTable.values[987]];
		// Unlike indexInParent, this lookup works for any TreeItem parent through getChildList and
		// counts every child, not only panels.
		TreeItem item = (TreeItem)this.getParent();
		if (item != TextTable.placeholders[TextTable.codeTable[IndexTable.values[582]-158]]) {
			if (item.getChildList() != TextTable.placeholders[TextTable.codeTable[5+IndexTable.values[946]]]) {
				ArrayList list = item.getChildList();
				for (int i = TextTable.codeTable[5+IndexTable.values[13]]; i < list.size(); i++) {
					TreeItem self = (TreeItem)list.get(i);
					if (self == this) {
						idx = i;
						break;
					}
				}
			}
		}
		// The attributes are gathered in a separate builder, because writeBlock receives them as
		// one finished string together with the id.
		TextBuilder block = new TextBuilder();
		appendBlanks(block, n+TextTable.codeTable[11+IndexTable.values[397]]);
		// The first attribute pairs a fixed name with a quoted fixed value, followed by the
		// reference and label attributes.
		block.append(TextTable.unshift(TextTable.encodedTexts[18+IndexTable.values[370]])
				+ TextTable.unshift(TextTable.encodedTexts[719+IndexTable.values[2005]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[57]-28])
				+ TextTable.unshift(TextTable.encodedTexts[125+IndexTable.values[1639]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1173]-120])
				+ TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[1102+IndexTable.values[663]]) + TextTable.getQuote());
		block.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[493]-233]) + TextTable.unshift(TextTable.encodedTexts[670+IndexTable.values[2020]]) +
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2007]-237]) + TextTable.getQuote() + this.getReference() + TextTable.getQuote());
		block.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[578]-146]) + TextTable.unshift(TextTable.encodedTexts[1356+IndexTable.values[436]])
				+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[449]-352]) +TextTable.getQuote()
				+ label + TextTable.getQuote());
		// The decoded title is written only when its length passes a table threshold, so short or
		// empty titles add no attribute.
		if (this.title.length() > TextTable.codeTable[5+IndexTable.values[797]]) {
			block.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[965]-116]) + TextTable.unshift(TextTable.encodedTexts[1153+IndexTable.values[2040]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[895]-110])
					+ TextTable.getQuote() + PropertyTextCodec.decodeWithPrefix(this.title) + TextTable.getQuote());
		}
		// position comes from indexInParent, so it is counted among a CompositeBlock parent's
		// children and is negative under any other parent.
		int position = this.indexInParent();
		block.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[496]-112]) + TextTable.unshift(TextTable.encodedTexts[843+IndexTable.values[1768]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1733]-46])
				+ TextTable.getQuote() + position + TextTable.getQuote());
		// When additional equals a table value, a long attribute is written that embeds the
		// position and this panel's name; otherwise a small attribute may be added, depending on
		// idx.
		if (additional == TextTable.codeTable[IndexTable.values[997]-319]) {
			block.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[779]-19]
					)+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[354]-56]
					) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1800]-191]
					) + TextTable.unshift(TextTable.encodedTexts[1232+IndexTable.values[677]]
					) + TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[751]]
					) + TextTable.unshift(TextTable.encodedTexts[905+IndexTable.values[1736]]
					) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[42]-248])
					+ TextTable.unshift(TextTable.encodedTexts[485+IndexTable.values[1827]])
					+ position + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[435]-328])
					+ TextTable.unshift(TextTable.encodedTexts[17+IndexTable.values[1518]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1531]-151])
					+ TextTable.unshift(TextTable.encodedTexts[17+IndexTable.values[764]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[816]-141])
					+ TextTable.unshift(TextTable.encodedTexts[1240+IndexTable.values[1413]]) + TextTable.unshift(TextTable.encodedTexts[753+IndexTable.values[1668]]) 
					+ TextTable.unshift(TextTable.encodedTexts[1130+IndexTable.values[583]]) + TextTable.unshift(TextTable.encodedTexts[685+IndexTable.values[264]])
					+ TextTable.unshift(TextTable.encodedTexts[679+IndexTable.values[1378]]) + TextTable.unshift(TextTable.encodedTexts[1110+IndexTable.values[637]]) 
					+ TextTable.unshift(TextTable.encodedTexts[983+IndexTable.values[1960]])
					+ TextTable.getQuote() + this.getName() + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[1013+IndexTable.values[438]])
					+ TextTable.unshift(TextTable.encodedTexts[1014+IndexTable.values[2027]]) + TextTable.unshift(TextTable.encodedTexts[685+IndexTable.values[2]]) 
					+ TextTable.unshift(TextTable.encodedTexts[778+IndexTable.values[682]]) + TextTable.unshift(TextTable.encodedTexts[847+IndexTable.values[1766]])
					+ TextTable.unshift(TextTable.encodedTexts[698+IndexTable.values[561]]) + TextTable.unshift(TextTable.encodedTexts[817+IndexTable.values[695]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[698]-192]) + TextTable.unshift(TextTable.encodedTexts[1012+IndexTable.values[1473]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[567]-359]) + TextTable.unshift(TextTable.encodedTexts[1254+IndexTable.values[1727]])
					+ TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1616]])
					+ TextTable.getApostrophe() + TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1632]]) + TextTable.unshift(TextTable.encodedTexts[1064+IndexTable.values[1169]])
					+ TextTable.unshift(TextTable.encodedTexts[17+IndexTable.values[339]]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[1064+IndexTable.values[1977]])
					+ TextTable.getQuote() + TextTable.getApostrophe()
					+ TextTable.unshift(TextTable.encodedTexts[37+IndexTable.values[1541]]) + TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1949]])
					+ TextTable.unshift(TextTable.encodedTexts[1017+IndexTable.values[1775]]) + TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1039]])
					+ TextTable.unshift(TextTable.encodedTexts[6+IndexTable.values[987]]) + TextTable.unshift(TextTable.encodedTexts[19+IndexTable.values[955]])
					);
		} else {
			// Only the panel found at one table-given index in the parent's child list gets this
			// extra attribute; panels with other indices, and the not-found value, get none.
			if (idx == TextTable.codeTable[5+IndexTable.values[1278]]) {
				block.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1690]-29])
						+ TextTable.unshift(TextTable.encodedTexts[1048+IndexTable.values[309]])
						+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[475]-73]) + TextTable.getQuote()
						+ TextTable.unshift(TextTable.encodedTexts[677+IndexTable.values[822]]) + TextTable.getQuote());
			}
		}
		block.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1587]-164])
				+ lineSeparator);
		// The id passed here is built from offset plus a fixed step, so assignOrder must have
		// run before output or every panel gets the same id.
		this.writeBlock(additional, n, sb, "", TextTable.unshift(TextTable.encodedTexts[700+IndexTable.values[1309]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[543]-176])
							+ TextTable.unshift(TextTable.encodedTexts[1467+IndexTable.values[68]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1387]-54])
							+ (this.offset+TextTable.codeTable[11+IndexTable.values[1308]]) + TextTable.unshift(TextTable.encodedTexts[45+IndexTable.values[29]])
							+ TextTable.unshift(TextTable.encodedTexts[1269+IndexTable.values[87]]), block.toString());
		// The detail writes its own block after the panel only when it exists and its text passes
		// a length threshold, so an empty detail produces no output.
		if (this.detail != TextTable.placeholders[TextTable.codeTable[5+IndexTable.values[1660]]]) {
			if (this.detail.text.length() > TextTable.codeTable[IndexTable.values[1294]-51]) {
				this.detail.writeBlock(sb, n, this);
			}
		}
	}
	
	@Override
	public void writeChild(int additional, LayoutContainer container, int n, TextBuilder sb) {
		// The label is computed once and used in the footer; the children compute their own
		// labels.
		String label = this.getName();
		// The opening wrapper line is written only when the child count passes a table threshold,
		// so a panel with no children is written without a wrapper.
		if (this.children.size() > TextTable.codeTable[5+IndexTable.values[516]]) {
			LayoutBox.appendBlanks(sb, n);
			sb.append(TextTable.unshift(TextTable.encodedTexts[18+IndexTable.values[1070]])
						+ TextTable.unshift(TextTable.encodedTexts[849+IndexTable.values[262]]));
			sb.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[787]-240])
					+ lineSeparator);
		}
		// The footer indent defaults to one table step and switches to another table value when
		// the child count does not pass the threshold, so that the footer lines up with or without
		// a wrapper.
		int idx = TextTable.codeTable[11+IndexTable.values[315]];
		if (this.children.size() <= TextTable.codeTable[5+IndexTable.values[1281]]) {
			idx = TextTable.codeTable[IndexTable.values[99]-137];
		}
		this.appendFooter(additional, n+idx, label, sb);
		// Children, and then the closing wrapper line, are written only in the same case that
		// opened the wrapper, which keeps the opening and closing lines paired.
		if (this.children.size() > TextTable.codeTable[IndexTable.values[618]-130]) {
			for (int i = TextTable.codeTable[IndexTable.values[1539]-148]; i < this.children.size(); i++) {
				TreeItem item = (TreeItem)this.children.get(i);
				if (item != TextTable.placeholders[TextTable.codeTable[IndexTable.values[149]-394]]) {
					item.writeChild(additional, container, n+TextTable.codeTable[IndexTable.values[853]-232], sb);
				}
			}
			LayoutBox.appendBlanks(sb, n);
			sb.append(TextTable.unshift(TextTable.encodedTexts[18+IndexTable.values[1742]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1738]-330]) + TextTable.unshift(TextTable.encodedTexts[895+IndexTable.values[1500]])
					+ TextTable.unshift(TextTable.encodedTexts[19+IndexTable.values[276]])
					+ lineSeparator);
		}
	}
	
	private void appendFooter(int additional, int n, String label, TextBuilder sb) {
		// Same parent lookup as appendBlock: idx stays at a negative table value unless this panel
		// is found in the parent's child list.
		int idx = -TextTable.codeTable[IndexTable.values[571]-15];
		TreeItem item = (TreeItem)this.getParent();
		if (item != TextTable.placeholders[TextTable.codeTable[IndexTable.values[1738]-345]]) {
			if (item.getChildList() != TextTable.placeholders[TextTable.codeTable[5+IndexTable.values[1980]]]) {
				ArrayList list = item.getChildList();
				for (int i = TextTable.codeTable[IndexTable.values[1062]-113]; i < list.size(); i++) {
					TreeItem self = (TreeItem)list.get(i);
					if (self == this) {
						idx = i;
						break;
					}
				}
			}
		}
		// Unlike appendBlock, the start element is written straight into sb at indent n instead of
		// being handed to writeBlock.
		appendBlanks(sb, n);
		
		// The start element's id is built from offset plus a table step, just like the block id,
		// so it is only distinct per panel after assignOrder has run.
		sb.append(
					TextTable.unshift(TextTable.encodedTexts[18+IndexTable.values[1851]])
					+ TextTable.unshift(TextTable.encodedTexts[1133+IndexTable.values[1804]])
					+ TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1777]])
					+ TextTable.unshift(TextTable.encodedTexts[903+IndexTable.values[1283]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2]-320])
					+ TextTable.getQuote()
					+ TextTable.unshift(TextTable.encodedTexts[903+IndexTable.values[360]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1204]-195])
					+ TextTable.unshift(TextTable.encodedTexts[1467+IndexTable.values[1416]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[134]-22])
					+ (this.offset + TextTable.codeTable[11+IndexTable.values[1630]]) + TextTable.unshift(TextTable.encodedTexts[45+IndexTable.values[98]])
					+ TextTable.unshift(TextTable.encodedTexts[1164+IndexTable.values[1806]])
					+ TextTable.getQuote()
					);
		sb.append(TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[77]])
				+ TextTable.unshift(TextTable.encodedTexts[946+IndexTable.values[822]])
				+ TextTable.unshift(TextTable.encodedTexts[17+IndexTable.values[691]])
				+ TextTable.getQuote());
		// In the additional mode an extra attribute value is written that embeds this panel's
		// reference in apostrophes; the closing quote below ends the attribute either way.
		if (additional == TextTable.codeTable[IndexTable.values[314]-277]) {
			sb.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[734]-349])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[168]-260]) + TextTable.unshift(TextTable.encodedTexts[1158+IndexTable.values[1895]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[489]-101]) + TextTable.unshift(TextTable.encodedTexts[1092+IndexTable.values[1121]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[540]-289]) + TextTable.unshift(TextTable.encodedTexts[586+IndexTable.values[953]])
					+ TextTable.unshift(TextTable.encodedTexts[962+IndexTable.values[347]]) + TextTable.unshift(TextTable.encodedTexts[1286+IndexTable.values[1981]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[384]-165]) + TextTable.unshift(TextTable.encodedTexts[17+IndexTable.values[3]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[929]-138])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2014]-378])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[801]-207]) + TextTable.getApostrophe()
					+ this.getReference() + TextTable.getApostrophe() + TextTable.unshift(TextTable.encodedTexts[762+IndexTable.values[1472]])
					+ TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1473]])
					+ TextTable.unshift(TextTable.encodedTexts[776+IndexTable.values[382]]) + TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1231]])
					+ TextTable.unshift(TextTable.encodedTexts[952+IndexTable.values[1881]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1369]-131])
					+ TextTable.unshift(TextTable.encodedTexts[864+IndexTable.values[477]]) + TextTable.unshift(TextTable.encodedTexts[1270+IndexTable.values[487]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[211]-172]) + TextTable.unshift(TextTable.encodedTexts[1340+IndexTable.values[1308]])
					+ TextTable.unshift(TextTable.encodedTexts[45+IndexTable.values[2031]]) + TextTable.unshift(TextTable.encodedTexts[1049+IndexTable.values[989]])
					+ TextTable.unshift(TextTable.encodedTexts[1036+IndexTable.values[1645]]) + TextTable.unshift(TextTable.encodedTexts[37+IndexTable.values[778]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1458]-267]) + TextTable.unshift(TextTable.encodedTexts[900+IndexTable.values[965]])
					+ TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[771]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[811]-259])
					+ TextTable.unshift(TextTable.encodedTexts[19+IndexTable.values[214]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1482]-286]));
		}
		sb.append(TextTable.getQuote());
		sb.append(
				TextTable.unshift(TextTable.encodedTexts[19+IndexTable.values[1634]])
				+ lineSeparator);
		// The attribute line is built in its own builder and then appended as a whole with
		// appendBuilder, one indent step deeper than the start element.
		TextBuilder block = new TextBuilder();
		appendBlanks(block, n+TextTable.codeTable[IndexTable.values[674]-306]);
		block.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[270]-359]) + TextTable.unshift(TextTable.encodedTexts[568+IndexTable.values[102]])
				+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1510]-75]) + TextTable.unshift(TextTable.encodedTexts[125+IndexTable.values[481]])
				+ TextTable.unshift(TextTable.encodedTexts[17+IndexTable.values[247]]) + TextTable.getQuote()
				+ TextTable.unshift(TextTable.encodedTexts[1102+IndexTable.values[1838]]) + TextTable.getQuote());
		block.append(TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[546]])
				+ TextTable.unshift(TextTable.encodedTexts[552+IndexTable.values[990]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[542]-202])
				+ TextTable.getQuote() + this.getReference() + TextTable.getQuote());
		block.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[824]-226])
				+ TextTable.unshift(TextTable.encodedTexts[1305+IndexTable.values[114]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[989]-273])
				+ TextTable.getQuote() + label + TextTable.getQuote());
		// As in appendBlock, the decoded title is written only when its length passes a table
		// threshold.
		if (this.title.length() > TextTable.codeTable[IndexTable.values[941]-292]) {
			block.append(TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[598]])
					+ TextTable.unshift(TextTable.encodedTexts[1357+IndexTable.values[238]]) + TextTable.unshift(TextTable.encodedTexts[17+IndexTable.values[1699]])
					+ TextTable.getQuote() + PropertyTextCodec.decodeWithPrefix(this.title) + TextTable.getQuote());
		}
		int position = this.indexInParent();
		block.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[590]-161])
				+ TextTable.unshift(TextTable.encodedTexts[854+IndexTable.values[1483]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2038]-185])
				+ TextTable.getQuote() + position + TextTable.getQuote());
		// The additional-mode branch embeds position and this panel's name; otherwise only the
		// panel at one table-given idx gets the short extra attribute.
		if (additional == TextTable.codeTable[11+IndexTable.values[662]]) {
			block.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1863]-185])
					+ TextTable.unshift(TextTable.encodedTexts[18+IndexTable.values[642]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[552]-340]) + TextTable.unshift(TextTable.encodedTexts[993+IndexTable.values[572]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1010]-222]) + TextTable.unshift(TextTable.encodedTexts[1284+IndexTable.values[2043]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[555]-380]) + TextTable.unshift(TextTable.encodedTexts[694+IndexTable.values[929]])
					+ position + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1043]-55]) + TextTable.unshift(TextTable.encodedTexts[17+IndexTable.values[525]])
					+ TextTable.unshift(TextTable.encodedTexts[17+IndexTable.values[1691]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[251]-120])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1646]-112]) + TextTable.unshift(TextTable.encodedTexts[1177+IndexTable.values[327]])
					+ TextTable.unshift(TextTable.encodedTexts[849+IndexTable.values[1966]]) + TextTable.unshift(TextTable.encodedTexts[1453+IndexTable.values[1066]])
					+ TextTable.unshift(TextTable.encodedTexts[567+IndexTable.values[14]]) + TextTable.unshift(TextTable.encodedTexts[1014+IndexTable.values[1682]])
					+ TextTable.unshift(TextTable.encodedTexts[1367+IndexTable.values[1993]]) + TextTable.unshift(TextTable.encodedTexts[914+IndexTable.values[1636]])
					+ TextTable.getQuote() + this.getName() + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[966+IndexTable.values[53]])
			 		+ TextTable.unshift(TextTable.encodedTexts[907+IndexTable.values[1023]]) + TextTable.unshift(TextTable.encodedTexts[835+IndexTable.values[81]])
					+ TextTable.unshift(TextTable.encodedTexts[869+IndexTable.values[528]]) + TextTable.unshift(TextTable.encodedTexts[650+IndexTable.values[23]])
					+ TextTable.unshift(TextTable.encodedTexts[847+IndexTable.values[1844]]) + TextTable.unshift(TextTable.encodedTexts[641+IndexTable.values[123]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1995]-396]) + TextTable.unshift(TextTable.encodedTexts[793+IndexTable.values[1723]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1943]-35])
					+ TextTable.unshift(TextTable.encodedTexts[1341+IndexTable.values[1375]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2022]-335])
					+ TextTable.getApostrophe() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[999]-205]) + TextTable.unshift(TextTable.encodedTexts[817+IndexTable.values[1580]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1617]-253]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[1064+IndexTable.values[224]])
					+ TextTable.getQuote() + TextTable.getApostrophe() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[159]-237]) + TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1444]])
					+ TextTable.unshift(TextTable.encodedTexts[638+IndexTable.values[105]]) + TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1101]])
					+ TextTable.unshift(TextTable.encodedTexts[6+IndexTable.values[1859]]) + TextTable.unshift(TextTable.encodedTexts[19+IndexTable.values[259]])
					); 
		} else {
			if (idx == TextTable.codeTable[5+IndexTable.values[1661]]) {
				block.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[864]-132])
						+ TextTable.unshift(TextTable.encodedTexts[1064+IndexTable.values[76]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[439]-187])
						+ TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[802+IndexTable.values[402]]) + TextTable.getQuote());
			}
		}
		block.append(TextTable.unshift(TextTable.encodedTexts[16+IndexTable.values[49]])
				+ lineSeparator);
		sb.appendBuilder(block);
		// The detail is written as a reference, one step deeper, followed by its own line break,
		// and only when it exists and its text passes the length threshold.
		if (this.detail != TextTable.placeholders[TextTable.codeTable[IndexTable.values[1240]-61]]) {
			if (this.detail.text.length() > TextTable.codeTable[IndexTable.values[526]-38]) {
				this.detail.writeReference(sb, n+TextTable.codeTable[11+IndexTable.values[227]], this);
				sb.append(lineSeparator);
			}
		}
		// The closing line goes back to indent n, matching the start element written at the top of
		// this method.
		appendBlanks(sb, n);
		sb.append(TextTable.unshift(TextTable.encodedTexts[18+IndexTable.values[1247]])
				+ TextTable.unshift(TextTable.encodedTexts[20+IndexTable.values[1851]]) + TextTable.unshift(TextTable.encodedTexts[1162+IndexTable.values[1220]])
				+ TextTable.unshift(TextTable.encodedTexts[19+IndexTable.values[1553]])
				+ lineSeparator);
		
	}


	@Override
	protected boolean matchesConditions(LayoutContainer container, Node node) {
		XmlReader reader = new XmlReader();
		// x and y are bounded by the container's width and height, with the lower bound taken from
		// the code table.
		Dimension size = container.size;
		Rectangle bounds = this.getBounds();
		// getIntAttributeInRange reads each coordinate from a named attribute; values outside the
		// range are handled by XmlReader.
		bounds.x = reader.getIntAttributeInRange(node, TextTable.unshift(TextTable.encodedTexts[534+IndexTable.values[149]]), TextTable.codeTable[IndexTable.values[1060]-205], size.width);
		bounds.y = reader.getIntAttributeInRange(node, TextTable.unshift(TextTable.encodedTexts[865+IndexTable.values[1069]]), TextTable.codeTable[IndexTable.values[1384]-308], size.height);
		// Width and height are both set to the same table value, so the panel is checked as a
		// fixed-size square at the parsed point.
		bounds.width = bounds.height = TextTable.codeTable[IndexTable.values[1327]-9];
		// The result tells matches whether that square fits inside the container; matches itself
		// ignores it.
		return this.fitsWithin(container, bounds);
	}	

	@Override
	public void render(PathwayDocument doc, LayoutContainer container, TextBuilder sb, ReportStyleLoader reportStyleLoader, int n) {
		// The default start tag is a fixed prefix plus this panel's reference; expanded documents
		// replace it with a longer form and also get a matching end tag.
		String startTag = TextTable.unshift(TextTable.encodedTexts[1048+IndexTable.values[177]])
						+ this.getReference();
		// endTag stays empty unless the document is expanded, and it is only used in the expanded
		// branches below.
		String endTag = "";
		if (doc.expanded) {
			startTag = TextTable.unshift(TextTable.encodedTexts[36+IndexTable.values[647]])
					+ TextTable.unshift(TextTable.encodedTexts[1002+IndexTable.values[1458]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2023]-336]) + TextTable.unshift(TextTable.encodedTexts[1324+IndexTable.values[994]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[486]-360]) + TextTable.unshift(TextTable.encodedTexts[683+IndexTable.values[596]])
					+ this.getReference();
			endTag = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[171]-14])
					+ TextTable.unshift(TextTable.encodedTexts[1216+IndexTable.values[39]]) + TextTable.unshift(TextTable.encodedTexts[45+IndexTable.values[672]])
					+ TextTable.unshift(TextTable.encodedTexts[1312+IndexTable.values[161]]) + TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1906]])
					+ TextTable.unshift(TextTable.encodedTexts[769+IndexTable.values[599]])
					+ this.getReference();
		}
		if (doc.expanded) {
			// The width grows with depth n but is capped: min(n times step, cap) plus a base. With
			// illustrative values step 10, cap 100 and base 5, depth 3 gives 35 and depth 20 gives
			// 105.
			int width = Math.min(n*TextTable.codeTable[15+IndexTable.values[1282]], TextTable.codeTable[IndexTable.values[428]-254])+TextTable.codeTable[IndexTable.values[1310]-220];
			// In expanded mode a line built from the end tag is written before the panel's own
			// line, and the computed width is embedded in the text that follows it.
			sb.append(TextTable.getTab() + TextTable.getTab() +
					formatText(container, endTag + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[582]-118])
								 + TextTable.unshift(TextTable.encodedTexts[1354+IndexTable.values[915]])
								  )
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1215]-168])
					+ TextTable.unshift(TextTable.encodedTexts[1012+IndexTable.values[1123]]));
			sb.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[708]-393])
						+ TextTable.unshift(TextTable.encodedTexts[1425+IndexTable.values[431]]) + TextTable.unshift(TextTable.encodedTexts[13+IndexTable.values[1069]])
						+ TextTable.unshift(TextTable.encodedTexts[1424+IndexTable.values[41]]) + TextTable.unshift(TextTable.encodedTexts[37+IndexTable.values[260]])
						+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[90]-133]) + TextTable.unshift(TextTable.encodedTexts[938+IndexTable.values[1006]])
						+ TextTable.unshift(TextTable.encodedTexts[82+IndexTable.values[362]]) + width
						+ TextTable.unshift(TextTable.encodedTexts[26+IndexTable.values[1199]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[184]-175])
						+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1861]-173]) + TextTable.unshift(TextTable.encodedTexts[670+IndexTable.values[997]])
						+ TextTable.unshift(TextTable.encodedTexts[10+IndexTable.values[1633]]) + TextTable.unshift(TextTable.encodedTexts[939+IndexTable.values[434]])
						+ TextTable.unshift(TextTable.encodedTexts[82+IndexTable.values[1906]]) + TextTable.unshift(TextTable.encodedTexts[1387+IndexTable.values[1233]])
						+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[983]-264]));
			sb.append(
					TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[231]]) +
					TextTable.unshift(TextTable.encodedTexts[1017+IndexTable.values[1303]]) +
					lineSeparator);
		}
		// The panel's own line carries the start tag and then the container layout's scaled form
		// of this panel's bounds.
		sb.append(TextTable.getTab() + TextTable.getTab() + this.formatText(container, startTag + TextTable.unshift(TextTable.encodedTexts[45+IndexTable.values[1626]]) + TextTable.unshift(TextTable.encodedTexts[1047+IndexTable.values[984]]))
				+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1318]-263])
				+ TextTable.unshift(TextTable.encodedTexts[1012+IndexTable.values[558]]));
		// The scaled bounds come from the layout and not from the raw rectangle, so the output
		// follows the container's scale.
		container.getLayout().writeScaledBounds(sb, this.getBounds());
		sb.append(TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[214]])
				+ TextTable.unshift(TextTable.encodedTexts[871+IndexTable.values[1334]]) + lineSeparator);
		// The expanded-mode trailer after the bounds line uses the end tag again.
		if (doc.expanded) {
			sb.append(TextTable.getTab() + TextTable.getTab() + this.formatText(container, endTag + TextTable.unshift(TextTable.encodedTexts[45+IndexTable.values[1379]]) + TextTable.unshift(TextTable.encodedTexts[885+IndexTable.values[469]]))
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[163]-390]) + TextTable.unshift(TextTable.encodedTexts[998+IndexTable.values[1574]]));
			sb.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[270]-376]) + TextTable.unshift(TextTable.encodedTexts[1394+IndexTable.values[1993]])
					+ TextTable.unshift(TextTable.encodedTexts[8+IndexTable.values[1895]])
					+ TextTable.unshift(TextTable.encodedTexts[1413+IndexTable.values[2025]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[241]-142])
					+ TextTable.unshift(TextTable.encodedTexts[1125+IndexTable.values[1300]])
					+ TextTable.unshift(TextTable.encodedTexts[37+IndexTable.values[574]]));
			sb.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[643]-388]) + TextTable.unshift(TextTable.encodedTexts[1017+IndexTable.values[1268]]) + lineSeparator);
		}
		
		// The detail is rendered only when it exists and its text passes the length threshold;
		// which style writer is used depends on the document's expanded flag.
		if (detail != TextTable.placeholders[TextTable.codeTable[IndexTable.values[1178]-136]]) {
			if (detail.text.length() > TextTable.codeTable[IndexTable.values[81]-182]) {
				// The indexed style writer also receives the depth n; the numbered one does not.
				// Both receive this panel's offset, so assignOrder must have run first.
				if (doc.expanded == (TextTable.codeTable[149+IndexTable.values[2042]]==TextTable.codeTable[53+IndexTable.values[940]])) {
					this.detail.writeIndexedStyle(doc, container, this.offset, sb, reportStyleLoader, n);
				} else {
					detail.writeNumberedStyle(doc, container, this.offset, sb, reportStyleLoader);
				}
			}
		}
		// Children render after the panel and its detail, at the same depth n, because n is not
		// increased here.
		for (int i = TextTable.codeTable[IndexTable.values[1858]-205]; i < this.children.size(); i++) {
			TreeItem item = (TreeItem)this.children.get(i);
			if (item != TextTable.placeholders[TextTable.codeTable[5+IndexTable.values[224]]]) {
				item.render(doc, container, sb, reportStyleLoader, n);
			}
		}
	}
	
	/**
	 * Returns this panel, its detail and its descendants whose exact runtime class appears in the
	 * list; subclasses of the listed classes are not matched.
	 */
	private ArrayList getAllowedTypes() {
		ArrayList accum = new ArrayList();
		ArrayList allowedTypes = new ArrayList();
		allowedTypes.add(SwitchElement.class);
		allowedTypes.add(AnchorLink.class);
		allowedTypes.add(PageBox.class);
		allowedTypes.add(ChartSource.class);
		allowedTypes.add(ReportElement.class);
		// PanelComponent is in the list, so the result always contains this panel itself, along
		// with any nested panels.
		allowedTypes.add(PanelComponent.class);
		allowedTypes.add(ListElement.class);
		allowedTypes.add(WidgetGroup.class);
		// The flag is a fixed table comparison; together with the guards inside gatherMatching, it
		// decides whether children are visited before or after this node.
		this.gatherMatching(accum, allowedTypes, TextTable.codeTable[IndexTable.values[1678]-84]==TextTable.codeTable[165+IndexTable.values[1675]]);
		return accum;
	}

	@Override
	public boolean isHidden() {
		ArrayList matches = new ArrayList();
		// Because the gathered list includes this panel, its own isEnabled and isActive are
		// checked too, and those walk the children in turn.
		ArrayList accum = getAllowedTypes();
		for (int i = TextTable.codeTable[5+IndexTable.values[492]]; i < accum.size(); i++) {
			TreeItem match = (TreeItem)accum.get(i);
			// The first item found enabled or active ends the scan with one fixed boolean; if none
			// is found, the other fixed result below is returned.
			if (match.isEnabled() || match.isActive()) {
				return TextTable.codeTable[IndexTable.values[631]-27]==TextTable.codeTable[IndexTable.values[6]];
			}
		}
		return TextTable.codeTable[113+IndexTable.values[142]]==TextTable.codeTable[115+IndexTable.values[1708]];
	}

	// Takes the next running number from the counter and passes the counter on to the children.
	@Override
	public void assignOrder(int[] counters) {
		// The counter slot is read before it is incremented, so this panel takes the value the
		// counter held on arrival.
		this.offset = counters[TextTable.codeTable[IndexTable.values[1214]-41]];
		// A detail with text shares the panel's number instead of taking its own, so the detail is
		// tied to its panel in the output that uses offsets.
		if (this.detail != TextTable.placeholders[TextTable.codeTable[IndexTable.values[430]-24]]
				&& this.detail.text.length() > TextTable.codeTable[IndexTable.values[100]-48]) {
			this.detail.offset = counters[TextTable.codeTable[5+IndexTable.values[969]]];
		}
		// The counter moves on once per panel before the children are numbered, so the numbering
		// follows pre-order: a parent is numbered before every child.
		counters[TextTable.codeTable[IndexTable.values[1090]-363]]++;
		for (int i = TextTable.codeTable[5+IndexTable.values[1298]]; i < this.children.size(); i++) {
			((TreeItem)this.children.get(i)).assignOrder(counters);
		}
	}
	
	@Override
	public String getName() {
		// Under a CompositeBlock with enough children, every panel takes its name from the panel
		// at one table-given index, so sibling panels share one name.
		if (this.getParent() instanceof CompositeBlock) {
			CompositeBlock parentBlock = (CompositeBlock)this.getParent();
			ArrayList list = parentBlock.children;
			if (list.size() > TextTable.codeTable[IndexTable.values[1727]-82]) {
				// If the child at that index is not a panel, or the parent has too few children,
				// the panel falls back to its own reference.
				TreeItem child = (TreeItem)list.get(TextTable.codeTable[5+IndexTable.values[170]]);
				if (child instanceof PanelComponent) {
					PanelComponent self = (PanelComponent)child;
					return self.getReference();
				}
			}
		}
		return this.getReference();
	}
	
	@Override
	public String getKeyName() {
		// This is the key that loadChild compares with an element's type attribute to pick this
		// class as the prototype.
		return TextTable.unshift(TextTable.encodedTexts[1102+IndexTable.values[776]]);
	}

	@Override
	public String getSubtitle() {
		return TextTable.unshift(TextTable.encodedTexts[700+IndexTable.values[602]]);
	}

	@Override
	public void fill(ArrayList list) {
		// The starting value comes from a fixed table comparison that may switch it to true before
		// the siblings are checked.
		boolean firstTab = false;
		if (TextTable.codeTable[IndexTable.values[137]-185]==TextTable.codeTable[72+IndexTable.values[1077]]) {
			firstTab = true;
		}
		// The first sibling panel whose child count passes a threshold sets firstTab to a fixed
		// value and ends the scan; later siblings are not looked at.
		if (this.getParent() instanceof CompositeBlock) {
			CompositeBlock parentBlock = (CompositeBlock)this.getParent();
			ArrayList list2 = parentBlock.children;
			for (int i = TextTable.codeTable[IndexTable.values[1765]-23]; i < list2.size(); i++) {
				TreeItem child = (TreeItem)list2.get(i);
				if (child instanceof PanelComponent) {
					PanelComponent panel = (PanelComponent)child;
					if (panel.children.size() > TextTable.codeTable[IndexTable.values[567]-355]) {
						firstTab = TextTable.codeTable[147+IndexTable.values[879]]==TextTable.codeTable[147+IndexTable.values[1076]];
						 break;
					}
					
				}
			}
		}
		// When firstTab equals the fixed boolean, nothing is added, so at most one entry per panel
		// is ever added.
		if (firstTab == (TextTable.codeTable[104+IndexTable.values[1011]]==TextTable.codeTable[237+IndexTable.values[213]])) {
			return;
		}
		// The script id is derived from offset plus a table step, so it changes only after
		// assignOrder has given this panel its number.
		String scriptId = TextTable.unshift(TextTable.encodedTexts[555+IndexTable.values[223]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1447]-314])
					+ TextTable.unshift(TextTable.encodedTexts[1467+IndexTable.values[1349]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[144]-212])
					+ (this.offset+TextTable.codeTable[11+IndexTable.values[776]]);
		// The entry array's length and the slot of each part come from the code table; the quoted
		// id, a fixed text and a longer text that embeds the id each fill one slot.
		String[] entry = new String[TextTable.codeTable[IndexTable.values[1091]-6]];
		entry[TextTable.codeTable[IndexTable.values[1483]-115]] = TextTable.getQuote() + scriptId + TextTable.getQuote();
		entry[TextTable.codeTable[11+IndexTable.values[1076]]] = TextTable.unshift(TextTable.encodedTexts[1155+IndexTable.values[963]]);
		entry[TextTable.codeTable[IndexTable.values[1382]-122]] = TextTable.unshift(TextTable.encodedTexts[1095+IndexTable.values[560]]) + TextTable.unshift(TextTable.encodedTexts[458+IndexTable.values[163]]) 
								 + TextTable.unshift(TextTable.encodedTexts[847+IndexTable.values[585]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1112]-259])
								 + TextTable.unshift(TextTable.encodedTexts[657+IndexTable.values[398]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[554]-169])
								 + TextTable.unshift(TextTable.encodedTexts[1229+IndexTable.values[229]]) + TextTable.unshift(TextTable.encodedTexts[472+IndexTable.values[270]])
								 + TextTable.getQuote() + scriptId + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[652+IndexTable.values[135]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1373]-183]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[635]-341])
								 + TextTable.unshift(TextTable.encodedTexts[924+IndexTable.values[1889]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1547]-335]);
		// The entry is appended to the caller's list, so entries build up across all panels that
		// fill is called on.
		list.add(entry);
	}
	
	
	@Override
	public String joinChildren() {
		TextBuilder sb = new TextBuilder();
		ArrayList c = this.children;
		// Returns an empty string when the children entry equals the placeholder entry or when the
		// child count equals a table value.
		if (c == TextTable.placeholders[TextTable.codeTable[5+IndexTable.values[1038]]] || c.size() == TextTable.codeTable[IndexTable.values[120]-275]) {
			return "";
		}
		for (int i = TextTable.codeTable[IndexTable.values[790]-66]; i < c.size(); i++) {
			TreeItem item = (TreeItem)c.get(i);
			// Each child reference is quoted; the separator is written only while the index is
			// below the size minus a table value, so the trailing entries have none after them.
			sb.append(TextTable.getQuote()+item.getReference()+TextTable.getQuote());
			if (i < c.size() - TextTable.codeTable[IndexTable.values[1564]-280]) {
				sb.append(TextTable.unshift(TextTable.encodedTexts[76+IndexTable.values[266]]) + TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1922]]));
			}
		}
		return sb.toString();
	}

	@Override
	public TreeItem loadChild(Node node, TreeItem[] excludes, TreeItem item) {
		XmlReader reader = new XmlReader();
		// The type attribute selects the prototype; its value is compared with each prototype's
		// getKeyName.
		String type = reader.getAttribute(node, TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1215]-44]));
		TreeItem child = null;
		// Only the first prototype whose key name matches is used, so later prototypes with the
		// same key are never reached.
		for (int i = TextTable.codeTable[5+IndexTable.values[691]]; i < excludes.length; i++) {
			TreeItem itm = (TreeItem)excludes[i];
			if (itm.getKeyName().equals(type)) {
				// The chosen prototype is copied through init with this panel's owner and the
				// given parent, so the prototype itself is never added as a child.
				child = itm.init(this.owner, item);
				break;
			}
		}
		// null is returned when no prototype's key name matches the type attribute.
		return child;
	}

	@Override
	public boolean isEnabled() {
		// Stops at the first enabled child and returns one fixed boolean; with no children, or
		// none enabled, the other fixed result is returned.
		for (int i = TextTable.codeTable[5+IndexTable.values[1880]]; i < children.size(); i++) {
			TreeItem child = (TreeItem)children.get(i);
			if (child.isEnabled()) {
				return TextTable.codeTable[16+IndexTable.values[1495]]==TextTable.codeTable[IndexTable.values[1029]-24];
			}
		}
		return TextTable.codeTable[63+IndexTable.values[679]]==TextTable.codeTable[47+IndexTable.values[58]];
	}

	@Override
	public boolean isRemovable() {
		// A panel counts as removable only while its child count passes a table threshold.
		if (children.size() > TextTable.codeTable[5+IndexTable.values[438]]) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isSelectable() {
		// The result is a fixed table comparison and does not depend on this panel's state.
		return TextTable.codeTable[226+IndexTable.values[231]]==TextTable.codeTable[IndexTable.values[1166]-83];
	}

	@Override
	public boolean isActive() {
		// Same shape as isEnabled, but asks each child whether it is active; the first active
		// child decides the result.
		for (int i = TextTable.codeTable[IndexTable.values[1191]-163]; i < this.children.size(); i++) {
			TreeItem child = (TreeItem)children.get(i);
			if (child.isActive()) {
				return TextTable.codeTable[201+IndexTable.values[367]]==TextTable.codeTable[201+IndexTable.values[1929]];
			}
		}
		return TextTable.codeTable[IndexTable.values[382]-141]==TextTable.codeTable[IndexTable.values[1463]-155];
	}
	
	@Override
	public ArrayList getChildList() {
		// Returns the live children list, so callers such as a child's parent lookup see, and can
		// change, this panel's actual children.
		return this.children;
	}

	@Override
	public void collectByClass(ArrayList list, ArrayList types, boolean flag) {
		// Whether children are visited before or after this node's own check depends on the flag
		// against two separately computed table booleans.
		if (flag == (TextTable.codeTable[50+IndexTable.values[1484]]==TextTable.codeTable[IndexTable.values[1027]-93])) {
			for (int i = TextTable.codeTable[5+IndexTable.values[766]]; i < children.size(); i++) {
				TreeItem child = (TreeItem)children.get(i);
				child.collectByClass(list, types, flag);
			}
		}
		// For each requested class this node's detail and this node are added only on an exact
		// class match, so each is added at most once per distinct class in the list.
		for (int i = TextTable.codeTable[IndexTable.values[1290]-170]; i < types.size(); i++) {
			Class c = (Class)types.get(i);
			if (detail != TextTable.placeholders[TextTable.codeTable[IndexTable.values[596]-360]]) {
				if (detail.getClass() == c) {
					list.add(detail);
				}
			}
			if (this.getClass() == c) {
				list.add(this);
			}
		}
		if (flag == (TextTable.codeTable[213+IndexTable.values[779]]==TextTable.codeTable[110+IndexTable.values[475]])) {
			for (int i = TextTable.codeTable[IndexTable.values[437]-200]; i < children.size(); i++) {
				TreeItem child = (TreeItem)children.get(i);
				child.collectByClass(list, types, flag);
			}
		}
	}
	
	/**
	 * Private version of collectByClass used by getAllowedTypes; the children it visits run their
	 * own collectByClass, so the search reaches the whole subtree.
	 */
	private void gatherMatching(ArrayList accum, ArrayList allowedTypes, boolean flag) {
		// The guard before the children uses different table entries from the guard after them, so
		// the visiting order is fixed by those values.
		if (flag == (TextTable.codeTable[213+IndexTable.values[116]]==TextTable.codeTable[213+IndexTable.values[1004]])) {
			for (int i = TextTable.codeTable[5+IndexTable.values[819]]; i < children.size(); i++) {
				TreeItem child = (TreeItem)children.get(i);
				child.collectByClass(accum, allowedTypes, flag);
			}
		}
		for (int i = TextTable.codeTable[5+IndexTable.values[1460]]; i < allowedTypes.size(); i++) {
			Class c = (Class)allowedTypes.get(i);
			if (detail != TextTable.placeholders[TextTable.codeTable[IndexTable.values[1179]-160]]) {
				if (detail.getClass() == c) {
					accum.add(detail);
				}
			}
			if (this.getClass() == c) {
				accum.add(this);
			}
		}
		if (flag == (TextTable.codeTable[12+IndexTable.values[991]]==TextTable.codeTable[IndexTable.values[1885]-48])) {
			for (int i = TextTable.codeTable[IndexTable.values[1800]-192]; i < children.size(); i++) {
				TreeItem child = (TreeItem)children.get(i);
				child.collectByClass(accum, allowedTypes, flag);
			}
		}
	}

	@Override
	public String getSummary() {
		// The summary is the tooltip, so it too costs a full subtree walk through isHidden.
		return this.getTooltip();
	}

	@Override
	public String getTooltip() {
		// isHidden gathers and checks the whole subtree, so this is not a cheap call on large
		// panels.
		if (this.isHidden()) {
			return TextTable.unshift(TextTable.encodedTexts[1468+IndexTable.values[1927]]);
		}
		return "";
	}

	@Override
	public String getTitle() {
		// Only panels at or below a table-given position get a title; later panels, and those not
		// found by indexInParent, are handled by the same threshold.
		if (this.indexInParent() > TextTable.codeTable[5+IndexTable.values[1320]]) {
			return "";
		}
		// The title text embeds this panel's reference in quotes, between fixed text pieces.
		return TextTable.unshift(TextTable.encodedTexts[1036+IndexTable.values[1644]]) + TextTable.getQuote()
				+ TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[1400]]) + TextTable.unshift(TextTable.encodedTexts[36+IndexTable.values[586]])
				+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1037]-122]) + TextTable.unshift(TextTable.encodedTexts[937+IndexTable.values[1934]]) 
				+ TextTable.unshift(TextTable.encodedTexts[1272+IndexTable.values[595]]) + TextTable.unshift(TextTable.encodedTexts[835+IndexTable.values[1163]])
				+ TextTable.getQuote() + this.getReference() + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[1013+IndexTable.values[1332]])
				+ TextTable.unshift(TextTable.encodedTexts[1014+IndexTable.values[1557]]) + TextTable.unshift(TextTable.encodedTexts[808+IndexTable.values[1792]])
				+ TextTable.unshift(TextTable.encodedTexts[1013+IndexTable.values[1785]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[671]-179])
				+ TextTable.unshift(TextTable.encodedTexts[19+IndexTable.values[1143]]) + TextTable.unshift(TextTable.encodedTexts[1+IndexTable.values[479]])
				+ TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[755+IndexTable.values[933]]);
	}

	/**
	 * Returns this panel's index among all of a CompositeBlock parent's children, counting
	 * non-panel children too; with children X, panelA, panelB, panelB gets 2, not 1.
	 */
	private int indexInParent() {
		if (this.getParent() instanceof CompositeBlock) {
			CompositeBlock parentBlock = (CompositeBlock)this.getParent();
			ArrayList list = parentBlock.children;
			for (int i = TextTable.codeTable[5+IndexTable.values[1821]]; i < list.size(); i++) {
				TreeItem child = (TreeItem)list.get(i);
				if (child instanceof PanelComponent) {
					PanelComponent self = (PanelComponent)child;
					if (self == this) {
						return i;
					}
				}
			}
		}
		// This negative table value is returned when the parent is not a CompositeBlock or this
		// panel is not in its child list.
		return -TextTable.codeTable[11+IndexTable.values[1180]];
	}
	
	private PanelComponent duplicate(ReportTransformer r, TreeItem item) {
		// Marks the shared style on this instance before building the copy; the new panel's
		// constructor creates its own style, so only the original's style is changed.
		if (sharedSlots != null) {
			if (sharedSlots[0] != null) {
				ColorStyle2 style = (ColorStyle2)this.sharedSlots[0];
				style.guardCounts[0] = 1;
			}
		}
		PanelComponent n =  new PanelComponent(r, item);
		PanelComponent self = this;
		if (sharedSlots != null) {
			if (self.sharedSlots[0] != null) {
				ColorStyle2 style = (ColorStyle2)self.sharedSlots[0];
				// The original panel is recorded in the original's style after the copy is
				// constructed.
				style.guardObjects[5] = self;
			}
		}
		// Inherited state is copied through the parent class's copyTo via superCopyStateTo.
		self.superCopyStateTo(n);
		self.superCopyStateTo(n);
		// Children are copied deeply through init; each copy is then re-parented to the new panel,
		// so the copy never shares children with the original.
		for (int i = TextTable.codeTable[5+IndexTable.values[112]]; i < self.children.size(); i++) {
			TreeItem child = ((TreeItem)self.children.get(i)).init(self.owner, self);
			child.parent = n;
			n.children.add(child);
		}
		// owner and parent are set after the state copy, so they are the new values passed in, not
		// the original's.
		n.owner = r;
		n.parent = item;
		// The detail is copied only when it differs from the placeholder entry; its parent is the
		// new panel and parent2 points back to the original.
		if (this.detail != TextTable.placeholders[TextTable.codeTable[5+IndexTable.values[993]]]) {
			AnchorLink l = (AnchorLink)this.detail.init(r, n);
			l.parent = n;
			l.parent2 = this;
			n.detail = l;
		}
		return n;
	}

	@Override
	public String getReference() {
		// The reference combines the label from PageRenderer, fixed text and this item's number,
		// and most outputs use it to identify the panel.
		return PageRenderer.getLabel() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1276]-14]) + TextTable.unshift(TextTable.encodedTexts[1315+IndexTable.values[1207]])
				+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1562]-122]) + this.getNumber();
	}

	/**
	 * Lets duplicate call the parent class's copyTo from inside this class.
	 */
	private void superCopyStateTo(TreeItem target) {
		super.copyTo(target);
	}
}
