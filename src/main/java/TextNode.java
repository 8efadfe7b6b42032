/*
 * Fills a text element of a layout tree from an XML node, then writes output through an AnchorLink
 * stored in its parent's detail field. acceptsNode must run before the render methods. It attaches
 * a link when the node has the named link child, reads the decoded label text and loads the
 * parent's attributes. renderRange and paintRange write the text through that link only when the
 * link text is longer than a codeTable threshold. copyWith duplicates the node for a new parent.
 */
import org.w3c.dom.Node;

public final class TextNode extends LayoutNode {

	private Object[] slots = new Object[IndexTable.entries[1112] - 250];

	private int[] slotIndexes = new int[11 + IndexTable.entries[1724]];

	private String text;

	@Override
	public final boolean acceptsNode(Node node, ReportStyleLoader styles, LayoutContainer container,
	                      TreeItem parent) {
		if (slots != null && slots[0] != null) {
			((HintTextField)(slots[0])).hintSlots[5] = this;
		}

		new XmlReader();
		// A new link is always built, but it is stored in parent.detail only when the link child
		// exists; otherwise any earlier detail stays in place.
		AnchorLink link = new AnchorLink(this.sheet, parent);
		Node linkNode = XmlReader.getChildElement(node,
				LocalizedText.unshift(LocalizedText.encoded[891 + IndexTable.entries[1379]]));
		if (linkNode != LocalizedText.placeholders[LocalizedText.codeTable[IndexTable.entries[1090] - 363]]) {
			link.matches(container, linkNode, styles);
			this.parent.detail = link;
		}

		// text is reset before reading, so a node without the label child ends with an empty label
		// even if it was loaded before.
		text = "";
		Node labelNode = XmlReader.getChildElement(node,
				LocalizedText.unshift(LocalizedText.encoded[904 + IndexTable.entries[1138]]));
		if (labelNode != LocalizedText.placeholders[LocalizedText.codeTable[IndexTable.entries[823] - 261]]) {
			text = XmlReader.getDecodedChildText(labelNode,
					LocalizedText.unshift(LocalizedText.encoded[959 + IndexTable.entries[221]]));
		}
		this.parent.loadAttributes(node);

		// This fallback text is applied to the new link whether or not that link was attached to
		// the parent.
		if (link != LocalizedText.placeholders[LocalizedText.codeTable[IndexTable.entries[50] - 111]] &&
				link.text != LocalizedText.placeholders[LocalizedText.codeTable[5 + IndexTable.entries[946]]] &&
				link.text.length() == LocalizedText.codeTable[5 + IndexTable.entries[63]]) {
			link.text = LocalizedText.unshift(LocalizedText.encoded[946 + IndexTable.entries[1181]]);
		}
		if (LocalizedText.codeTable[104 + IndexTable.entries[568]] == LocalizedText.codeTable[104 + IndexTable.entries[742]]) {
			return true;
		}
		return false;
	}

	@Override
	public final LayoutNode copyWith(SwitchElement parent) {
		if (slots != null && slots[0] != null) {
			((HintTextField)(slots[0])).indexSlots[0] = 1;
		}
		// The constructor receives this node's parent, and node.parent is then replaced by the
		// argument, so the copy belongs to the new parent.
		TextNode node = new TextNode(sheet, this.parent, label);
		node.parent = parent;
		node.text = new String(text);
		return node;
	}

	@Override
	public final void renderRange(int start, int length, TextBuilder builder) {
		// start is not read. Only length, the parent and the text are passed to the link, and
		// writing needs link text longer than the threshold entry.
		AnchorLink page = parent.detail;
		if (page != LocalizedText.placeholders[LocalizedText.codeTable[IndexTable.entries[1933] - 171]] &&
				page.text.length() > LocalizedText.codeTable[IndexTable.entries[445] - 209]) {
			page.writeSection(builder, length, parent, text);
		}
	}

	@Override
	public final void paintRange(int start, int length, TextBuilder builder) {
		// Same guard as renderRange, but it calls writeNestedSection instead of writeSection.
		AnchorLink page = parent.detail;
		if (page != LocalizedText.placeholders[LocalizedText.codeTable[5 + IndexTable.entries[581]]] &&
				page.text.length() > LocalizedText.codeTable[5 + IndexTable.entries[294]]) {
			page.writeNestedSection(builder, length, parent, text);
		}
	}

	@Override
	public final String getLabel() {
		return text;
	}

	@Override
	public final void render(PathwayDocument document, LayoutContainer container,
	                   TextBuilder builder, ReportStyleLoader styles, int xOffset) {
		int offset = parent.offset;
		if (parent.detail != LocalizedText.placeholders[LocalizedText.codeTable[IndexTable.entries[701] - 313]]) {
			// The parentheses make offset plus the entry an int sum before it is appended to the
			// text. Offset 3 and entry 4 give "7"; without the parentheses they would be joined as
			// "34".
			parent.detail.writeStyle(document, container, LocalizedText.unshift(LocalizedText.encoded[1048 + IndexTable.entries[558]]) +
				LocalizedText.unshift(LocalizedText.encoded[609 + IndexTable.entries[1045]]) +
				LocalizedText.unshift(LocalizedText.encoded[45 + IndexTable.entries[448]]) +
				LocalizedText.unshift(LocalizedText.encoded[1280 + IndexTable.entries[1422]]) +
				LocalizedText.unshift(LocalizedText.encoded[33 + IndexTable.entries[1774]]) +
				(offset + LocalizedText.codeTable[11 + IndexTable.entries[157]]), builder, styles, xOffset);
		}
	}

	public TextNode(ReportTransformer sheet, SwitchElement parent, String label)
	{
		super(sheet, parent, label);
		// Starting with "" means getLabel and copyWith have a string before acceptsNode runs.
		text = "";

		slots[0] = new HintTextField();
	}
}
