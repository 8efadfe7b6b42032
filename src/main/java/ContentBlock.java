/*
 * Layout node whose content comes from an optional child element: acceptsNode parses that child
 * into an AnchorLink and stores it as its parent's detail, and render, paintRange and renderRange
 * write output only through that detail. The parent, a SwitchElement, is the state shared between
 * parsing and output, so output depends on acceptsNode having run first. copyWith makes a fresh
 * block for another parent.
 */
import org.w3c.dom.Node;

public final class ContentBlock extends LayoutNode {
    private Object[] extras = new Object[10 + Offsets.values[204]];
    private int[] flags = new int[Offsets.values[1173] - 126];

    public ContentBlock(final ReportTransformer sheet, final SwitchElement switchElement, final String s) {
        super(sheet, switchElement, s);
        // extras[0] holds a BorderSpec that acceptsNode and copyWith write into.
        this.extras[0] = new BorderSpec();
    }

    @Override
    public final boolean acceptsNode(final Node node, final ReportStyleLoader reportStyleLoader, final LayoutContainer layoutContainer, final TreeItem treeItem) {
        if (this.extras != null && this.extras[0] != null) {
            ((BorderSpec)this.extras[0]).objectSlots[5] = this;
        }
        new XmlReader();
        // A new link is built on each call but is attached to the parent only when the child
        // element is found. Otherwise the parent keeps its previous detail.
        final AnchorLink anchorLink = new AnchorLink(this.sheet, treeItem);
        final Node childNode;
        if ((childNode = XmlReader.getChildElement(node, Constants.unshift(Constants.encodedTexts[740 + Offsets.values[935]]))) != Constants.placeholders[Constants.codeTable[5 + Offsets.values[1854]]]) {
            anchorLink.matches(layoutContainer, childNode, reportStyleLoader);
            this.parent.detail = anchorLink;
        }
        return Constants.codeTable[229 + Offsets.values[1172]] == Constants.codeTable[7 + Offsets.values[640]];
    }

    @Override
    public final void render(final PathwayDocument pathwayDocument, final LayoutContainer layoutContainer, final TextBuilder textBuilder, final ReportStyleLoader reportStyleLoader, final int n) {
        final int offset = this.parent.offset;
        if (this.parent.detail != Constants.placeholders[Constants.codeTable[Offsets.values[415] - 335]]) {
            // The key passed to writeStyle ends with the parent's offset plus a table amount,
            // appended as a number after the joined text pieces.
            this.parent.detail.writeStyle(pathwayDocument, layoutContainer, Constants.unshift(Constants.encodedTexts[955 + Offsets.values[1889]]) + Constants.unshift(Constants.encodedTexts[629 + Offsets.values[789]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1453] - 201]) + Constants.unshift(Constants.encodedTexts[1411 + Offsets.values[1959]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[143] - 270]) + (offset + Constants.codeTable[Offsets.values[1564] - 280]), textBuilder, reportStyleLoader, n);
        }
    }

    @Override
    public final void paintRange(final int n, final int n2, final TextBuilder textBuilder) {
        final AnchorLink parent;
        // Writes only when the detail's text is longer than a table length; n is ignored and n2
        // passed on. renderRange is the same except that it calls writeBlock instead of
        // writeNestedBlock.
        if ((parent = this.parent.detail) != Constants.placeholders[Constants.codeTable[5 + Offsets.values[1660]]] && parent.text.length() > Constants.codeTable[5 + Offsets.values[1735]]) {
            parent.writeNestedBlock(textBuilder, n2, this.parent);
        }
    }

    @Override
    public final void renderRange(final int n, final int n2, final TextBuilder textBuilder) {
        final AnchorLink parent;
        if ((parent = this.parent.detail) != Constants.placeholders[Constants.codeTable[5 + Offsets.values[1199]]] && parent.text.length() > Constants.codeTable[5 + Offsets.values[512]]) {
            parent.writeBlock(textBuilder, n2, this.parent);
        }
    }

    @Override
    public final LayoutNode copyWith(final SwitchElement switchElement) {
        if (this.extras != null && this.extras[0] != null) {
            ((BorderSpec)this.extras[0]).intSlots[0] = 1;
        }
        final ContentBlock contentBlock;
        (contentBlock = new ContentBlock(this.sheet, this.parent, this.label)).parent = switchElement;
        return contentBlock;
    }
}
