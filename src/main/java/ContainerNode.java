/*
 * Reads a container node's bounds, font size, style state and child elements from XML, then writes
 * them as text in three forms. acceptsNode fills the parent's child list and this node's bounds,
 * fontSize and styleSet, so it has to run before any writer. render writes a positioned block, an
 * extra sized block when the document is expanded, and then per-child style blocks through
 * appendChildBlocks. renderRange writes the children's texts inline, and paintRange wraps them in
 * one element through writeChildren. copyWith duplicates the node for another parent.
 */
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class ContainerNode extends LayoutNode {
    /**
     * Starting font size for every node; acceptsNode also passes it, and a fraction of it, to the
     * font size read.
     */
    private static int defaultSize = TextTable.codeTable[37 + IndexTable.values[1209]];
    /**
     * Starts at defaultSize, may be replaced in acceptsNode, and is written by render's
     * non-compact branch after scaling by 0.95.
     */
    private int fontSize;
    /**
     * Read in acceptsNode against loader.titleStyle, handed to ClearanceLayout in render's compact
     * branch, and passed through styleSet.copy() in copyWith.
     */
    private StyleState styleSet;
    /**
     * Element 0 holds the ComponentList made in the constructor; acceptsNode and copyWith write
     * into it only when it is present.
     */
    private Object[] refs = new Object[IndexTable.values[394] - 276];
    private int[] slots = new int[IndexTable.values[1761] - 134];

    /**
     * The style state is built from a table constant and the font size starts at defaultSize;
     * acceptsNode later replaces both from XML when the matching element exists.
     */
    public ContainerNode(ReportTransformer sheet, SwitchElement element, String name) {
        super(sheet, element, name);
        this.fontSize = defaultSize;
        this.styleSet = new StyleState(TextTable.codeTable[IndexTable.values[535] - 254]);
        this.refs[0] = new ComponentList();
    }

    /**
     * Writes one styled block for each SwitchElement child whose link text is longer than a table
     * threshold and whose color or font description against the loader's styles yields text.
     * render calls it last, so these blocks follow the container's own output.
     */
    private void appendChildBlocks(PathwayDocument doc, TextBuilder builder, LayoutContainer container) {
        ArrayList items = this.parent.getChildList();

        for(int index = TextTable.codeTable[IndexTable.values[334] - 188]; index < items.size(); ++index) {
            TreeItem item;
            // Only SwitchElement children are written; other tree items in the list are passed
            // over.
            if ((item = (TreeItem)items.get(index)) instanceof SwitchElement) {
                AnchorLink link;
                link = ((SwitchElement)item).detail;
                // The placeholders test comes first, and && stops there when it fails, so
                // link.text is read only for links that passed it.
                if (link != TextTable.placeholders[TextTable.codeTable[IndexTable.values[1538] - 190]] && link.text.length() > TextTable.codeTable[5 + IndexTable.values[1208]]) {
                    // The block's number is the link offset shifted by a table constant.
                    int id = link.offset + TextTable.codeTable[IndexTable.values[712] - 327];
                    ReportStyleLoader loader = container.binder;
                    TextBuilder style = new TextBuilder();
                    // Each part is added only when its trimmed description is longer than a
                    // threshold. diff and describeChange are each called twice, once for the test
                    // and once for the text, so both calls must return the same description for
                    // the test to match what is written.
                    if (link.colorStyle.diff(loader.fillStyle).trim().length() > TextTable.codeTable[IndexTable.values[1382] - 120]) {
                        style.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1367] - 262]) + link.colorStyle.diff(loader.fillStyle).trim());
                    }

                    if (link.fontStyle.describeChange(loader.bodyStyle).trim().length() > TextTable.codeTable[5 + IndexTable.values[574]]) {
                        style.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1323] - 267]) + link.fontStyle.describeChange(loader.bodyStyle).trim());
                    }

                    String styleText = style.toString();
                    TextBuilder text = new TextBuilder();
                    // The right-hand comparison of two table entries is a fixed boolean, so the
                    // choice between the two heading forms rests on doc.expanded alone.
                    if (doc.expanded == (TextTable.codeTable[IndexTable.values[520] - 61] == TextTable.codeTable[218 + IndexTable.values[1609]])) {
                        text.append(TextTable.getTab() + TextTable.getTab() + LayoutContainer.formatText(container, TextTable.unshift(TextTable.encodedTexts[1004 + IndexTable.values[190]]) + TextTable.unshift(TextTable.encodedTexts[597 + IndexTable.values[560]]) + TextTable.unshift(TextTable.encodedTexts[35 + IndexTable.values[207]]) + TextTable.unshift(TextTable.encodedTexts[1411 + IndexTable.values[720]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1394] - 129]) + id) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[367]]) + TextTable.unshift(TextTable.encodedTexts[923 + IndexTable.values[702]]));
                    } else {
                        text.append(TextTable.getTab() + TextTable.getTab() + LayoutContainer.formatText(container, TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1731]]) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1691]]) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1594]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[777] - 394]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[454] - 85]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[750] - 389]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1126] - 34]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1159] - 180]) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1625]]) + TextTable.unshift(TextTable.encodedTexts[801 + IndexTable.values[1885]]) + TextTable.unshift(TextTable.encodedTexts[903 + IndexTable.values[1742]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1525] - 117]) + TextTable.unshift(TextTable.encodedTexts[1352 + IndexTable.values[905]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[996]]) + id) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1961]]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[1444]]));
                    }

                    // The whole block is assembled even when styleText is empty; only the check
                    // below decides whether it reaches the builder.
                    text.append(styleText);
                    text.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[658]]) + TextTable.unshift(TextTable.encodedTexts[971 + IndexTable.values[1214]]) + this.lineSeparator);
                    // only children that carry style text produce a block
                    if (styleText.length() > TextTable.codeTable[IndexTable.values[590] - 157]) {
                        builder.appendBuilder(text);
                    }
                }
            }
        }

    }

    /**
     * Writes an opening text after offset blanks, then each qualifying child's link text,
     * optionally wrapped in a title element and a marker element, and ends with a closing text and
     * a line separator.
     */
    @Override
    public final void renderRange(int indent, int offset, TextBuilder builder) {
        LayoutBox.appendBlanks(builder, offset);
        builder.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[856] - 111]) + TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[609]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[880] - 328]));
        ArrayList items = this.parent.getChildList();

        for(int index = TextTable.codeTable[IndexTable.values[1220] - 102]; index < items.size(); ++index) {
            TreeItem item;
            if ((item = (TreeItem)items.get(index)) instanceof SwitchElement) {
                SwitchElement element;
                AnchorLink link;
                // Children qualify by the same placeholders and text-length test as in
                // appendChildBlocks, though the threshold comes from its own table entry.
                if ((link = (element = (SwitchElement)item).detail) != TextTable.placeholders[TextTable.codeTable[IndexTable.values[1858] - 205]] && link.text.length() > TextTable.codeTable[IndexTable.values[1139] - 152]) {
                    // replaceAll takes a regular expression: the first call deletes every match of
                    // a pattern built from two getBackslash results and a table text, and the
                    // second replaces matches of another table pattern with a table text.
                    String content = link.text.replaceAll(TextTable.getBackslash() + TextTable.getBackslash() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[601] - 37]) , "").replaceAll(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1477] - 175]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1584] - 117]) , TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1684] - 120]));
                    // The title wrapper closes further down under a separate test of the same raw
                    // title length, so changing one threshold calls for changing the other to keep
                    // opening and closing texts paired.
                    if (element.title.length() > TextTable.codeTable[IndexTable.values[1796] - 143]) {
                        String title = PropertyTextCodec.decodeWithPrefix(element.title);
                        builder.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[452] - 320]) + TextTable.unshift(TextTable.encodedTexts[1165 + IndexTable.values[506]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[435] - 328]) + TextTable.unshift(TextTable.encodedTexts[1338 + IndexTable.values[1892]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1681] - 379]) + TextTable.getQuote() + title + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[92]]));
                    }

                    // Marker handlers get their handler value in a quoted attribute and their
                    // content wrapped in an extra element; other children write the decoded
                    // content bare.
                    if (element.isMarkerHandler()) {
                        builder.append(TextTable.unshift(TextTable.encodedTexts[18 + IndexTable.values[269]]) + TextTable.unshift(TextTable.encodedTexts[56 + IndexTable.values[62]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1666] - 298]) + TextTable.unshift(TextTable.encodedTexts[1336 + IndexTable.values[1287]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1307] - 234]) + TextTable.getQuote() + element.getHandlerValue() + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[591] - 201]) + TextTable.unshift(TextTable.encodedTexts[1292 + IndexTable.values[911]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[935] - 134]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[827]]) + TextTable.unshift(TextTable.encodedTexts[1228 + IndexTable.values[137]]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[1185]]));
                        builder.append(PropertyTextCodec.decodeWithPrefix(content));
                        builder.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[299] - 296]) + TextTable.unshift(TextTable.encodedTexts[20 + IndexTable.values[1506]]) + TextTable.unshift(TextTable.encodedTexts[53 + IndexTable.values[383]]) + TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[1072]]));
                    } else {
                        builder.append(PropertyTextCodec.decodeWithPrefix(content));
                    }

                    if (element.title.length() > TextTable.codeTable[IndexTable.values[824] - 222]) {
                        builder.append(TextTable.unshift(TextTable.encodedTexts[18 + IndexTable.values[1286]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1570] - 301]) + TextTable.unshift(TextTable.encodedTexts[1238 + IndexTable.values[263]]) + TextTable.unshift(TextTable.encodedTexts[3 + IndexTable.values[2042]]));
                    }
                }
            }
        }

        // Written unconditionally, like the opening text, so the output has both ends even when no
        // child qualified.
        builder.append(TextTable.unshift(TextTable.encodedTexts[18 + IndexTable.values[1965]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1770] - 281]) + TextTable.unshift(TextTable.encodedTexts[1186 + IndexTable.values[197]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1471] - 79]) + this.lineSeparator);
    }

    /**
     * Writes the container's own block first, then a second sized block when the document is
     * expanded, and last the child style blocks from appendChildBlocks. The count argument affects
     * only the size of the expanded block.
     */
    @Override
    public final void render(PathwayDocument doc, LayoutContainer container, TextBuilder builder, ReportStyleLoader loader, int count) {
        int typeOffset = this.parent.offset;
        // Labels are numbered from the parent's offset plus a table constant; the expanded branch
        // replaces this title with a longer one and also builds the content label used for the
        // second block.
        String title = TextTable.unshift(TextTable.encodedTexts[1048 + IndexTable.values[1210]]) + TextTable.unshift(TextTable.encodedTexts[830 + IndexTable.values[1930]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[33] - 48]) + TextTable.unshift(TextTable.encodedTexts[1342 + IndexTable.values[1563]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1349]]) + (typeOffset + TextTable.codeTable[IndexTable.values[1581] - 354]);
        String content = "";
        if (doc.expanded) {
            title = TextTable.unshift(TextTable.encodedTexts[36 + IndexTable.values[1742]]) + TextTable.unshift(TextTable.encodedTexts[1061 + IndexTable.values[319]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1003] - 196]) + TextTable.unshift(TextTable.encodedTexts[1085 + IndexTable.values[1890]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1095] - 247]) + TextTable.unshift(TextTable.encodedTexts[1048 + IndexTable.values[131]]) + TextTable.unshift(TextTable.encodedTexts[813 + IndexTable.values[686]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1721] - 112]) + TextTable.unshift(TextTable.encodedTexts[1342 + IndexTable.values[1704]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[537] - 150]) + (typeOffset + TextTable.codeTable[IndexTable.values[184] - 201]);
            content = TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[1206]]) + TextTable.unshift(TextTable.encodedTexts[1270 + IndexTable.values[915]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1644]]) + TextTable.unshift(TextTable.encodedTexts[1229 + IndexTable.values[24]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1397] - 47]) + TextTable.unshift(TextTable.encodedTexts[1036 + IndexTable.values[1774]]) + TextTable.unshift(TextTable.encodedTexts[803 + IndexTable.values[1636]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1616]]) + TextTable.unshift(TextTable.encodedTexts[1124 + IndexTable.values[1040]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1446]]) + (typeOffset + TextTable.codeTable[IndexTable.values[1155] - 329]);
        }

        // Nodes no taller than a table threshold take the compact path, where ClearanceLayout
        // writes the measurements and a height is added only when it differs from the layout
        // default; taller nodes write their bounds and scaled font size directly.
        boolean compact = this.parent.getBounds().height <= TextTable.codeTable[37 + IndexTable.values[1429]];
        builder.append(TextTable.getTab() + TextTable.getTab() + LayoutContainer.formatText(container, title + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1806] - 60]) + TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[735]])) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1744]]) + TextTable.unshift(TextTable.encodedTexts[620 + IndexTable.values[518]]));
        if (compact) {
            ClearanceLayout layout = new ClearanceLayout(this.parent, this.styleSet);
            layout.drawMeasurements(builder, container);
            // The comparison is on floats, so the height is written whenever it differs from
            // defaultHeight at all.
            if (container.getLayout().defaultHeight != (float)this.parent.getBounds().height) {
                float size = (float)this.parent.getBounds().height;
                builder.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1072]]) + TextTable.unshift(TextTable.encodedTexts[42 + IndexTable.values[931]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[644] - 292]) + TextTable.unshift(TextTable.encodedTexts[845 + IndexTable.values[665]]) + TextTable.unshift(TextTable.encodedTexts[82 + IndexTable.values[707]]) + size + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[365] - 85]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[160] - 294]));
            }

            builder.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[803] - 372]) + TextTable.unshift(TextTable.encodedTexts[1394 + IndexTable.values[1630]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[874] - 220]) + TextTable.unshift(TextTable.encodedTexts[1051 + IndexTable.values[1272]]) + TextTable.unshift(TextTable.encodedTexts[37 + IndexTable.values[254]]));
        } else {
            container.getLayout().writeBounds(builder, this.parent.getBounds());
            // The font size is scaled before formatting: with fontSize 20 the value passed to
            // formatFloat is 19.0, and its second argument comes from a table entry.
            builder.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1082] - 96]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1065] - 354]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1706] - 92]) + TextTable.unshift(TextTable.encodedTexts[684 + IndexTable.values[704]]) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[795]]) + PathwayDocument.formatFloat(0.95F * (float)this.fontSize, TextTable.codeTable[IndexTable.values[1761] - 142]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1404] - 119]) + TextTable.unshift(TextTable.encodedTexts[37 + IndexTable.values[760]]));
        }

        builder.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[974]]) + TextTable.unshift(TextTable.encodedTexts[1017 + IndexTable.values[1129]]) + this.lineSeparator);
        if (doc.expanded) {
            // buffer grows with count until Math.min caps it, and remaining is a table total minus
            // buffer and another constant, so each unit added to buffer takes one unit off
            // remaining; count 0 leaves buffer at its base constant.
            int h = count * TextTable.codeTable[15 + IndexTable.values[1713]];
            int h2 = Math.min(h, TextTable.codeTable[41 + IndexTable.values[693]]);
            int buffer = h2 + TextTable.codeTable[IndexTable.values[1783] - 70];
            int remaining = TextTable.codeTable[24 + IndexTable.values[462]] - buffer - TextTable.codeTable[3 + IndexTable.values[390]];
            builder.append(TextTable.getTab() + TextTable.getTab() + LayoutContainer.formatText(container, content + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1748]]) + TextTable.unshift(TextTable.encodedTexts[1187 + IndexTable.values[1287]])) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1618] - 229]) + TextTable.unshift(TextTable.encodedTexts[958 + IndexTable.values[1401]]));
            builder.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[844]]) + TextTable.unshift(TextTable.encodedTexts[811 + IndexTable.values[282]]) + TextTable.unshift(TextTable.encodedTexts[81 + IndexTable.values[55]]) + buffer + TextTable.unshift(TextTable.encodedTexts[26 + IndexTable.values[1553]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[748] - 209]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[941] - 296]) + TextTable.unshift(TextTable.encodedTexts[672 + IndexTable.values[1603]]) + TextTable.unshift(TextTable.encodedTexts[82 + IndexTable.values[1841]]) + remaining + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[902] - 156]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[758] - 310]));
            builder.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1172]]) + TextTable.unshift(TextTable.encodedTexts[1017 + IndexTable.values[1894]]) + this.lineSeparator);
        }

        // Runs on both the compact and the non-compact path, after everything above, so the child
        // style blocks always come last.
        this.appendChildBlocks(doc, builder, container);
    }

    /**
     * Reads bounds, font size and style state from one named child element, and child entries from
     * a second one, adding each built child to the parent's child list. Either element may be
     * missing, and that part is then left as it was. The return value compares two table entries
     * and does not depend on the node.
     */
    @Override
    public final boolean acceptsNode(Node node, ReportStyleLoader loader, LayoutContainer container, TreeItem item) {
        // Stores this node in slot 5 of the ComponentList kept in refs[0] when that list exists.
        if (this.refs != null && this.refs[0] != null) {
            ((ComponentList)this.refs[0]).slots[5] = this;
        }

        new XmlReader();
        Dimension size = container.size;
        Rectangle bounds = new Rectangle();
        Node child;
        // When this element is absent, the bounds, fontSize and styleSet keep their earlier
        // values.
        if ((child = XmlReader.getChildElement(node, TextTable.unshift(TextTable.encodedTexts[965 + IndexTable.values[1450]]))) != TextTable.placeholders[TextTable.codeTable[5 + IndexTable.values[1403]]]) {
            // x and width are read with the container width and y and height with the container
            // height, each passed as the last argument of the read.
            bounds.x = XmlReader.getRangedIntAttribute(child, TextTable.unshift(TextTable.encodedTexts[801 + IndexTable.values[1693]]), TextTable.codeTable[IndexTable.values[111] - 103], TextTable.codeTable[24 + IndexTable.values[1615]], size.width);
            bounds.y = XmlReader.getRangedIntAttribute(child, TextTable.unshift(TextTable.encodedTexts[934 + IndexTable.values[429]]), TextTable.codeTable[37 + IndexTable.values[186]], TextTable.codeTable[IndexTable.values[1780] - 137], size.height);
            bounds.width = XmlReader.getRangedIntAttribute(child, TextTable.unshift(TextTable.encodedTexts[878 + IndexTable.values[1657]]), TextTable.codeTable[IndexTable.values[1380] - 57], TextTable.codeTable[IndexTable.values[1317] - 292], size.width);
            bounds.height = XmlReader.getRangedIntAttribute(child, TextTable.unshift(TextTable.encodedTexts[912 + IndexTable.values[1661]]), TextTable.codeTable[37 + IndexTable.values[1634]], TextTable.codeTable[34 + IndexTable.values[226]], size.height);
            // The four values reach the parent together through setBoundsClamped, and render and
            // paintRange read them back through getBounds.
            this.parent.setBoundsClamped(bounds);
            int initial = defaultSize;
            // The read receives defaultSize, defaultSize divided by a table constant, and
            // defaultSize again; initial holds the same value as defaultSize.
            this.fontSize = XmlReader.getRangedIntAttribute(child, TextTable.unshift(TextTable.encodedTexts[901 + IndexTable.values[116]]) + TextTable.unshift(TextTable.encodedTexts[10 + IndexTable.values[1762]]) + TextTable.unshift(TextTable.encodedTexts[761 + IndexTable.values[935]]), initial, initial / TextTable.codeTable[IndexTable.values[1907] - 171], defaultSize);
            this.styleSet.readState(child, loader.titleStyle);
        }

        if ((child = XmlReader.getChildElement(node, TextTable.unshift(TextTable.encodedTexts[808 + IndexTable.values[1834]]))) != TextTable.placeholders[TextTable.codeTable[IndexTable.values[1378] - 332]]) {
            // template from which the child elements are built
            TreeItem[] templates = {new SwitchElement(this.sheet, null)};
            NodeList children = child.getChildNodes();

            // getChildNodes also returns text and comment nodes, and the name check skips them. An
            // entry is also skipped when loadChild returns the placeholder.
            for(int index = TextTable.codeTable[IndexTable.values[1648] - 89]; index < children.getLength(); ++index) {
                Node entry;
                TreeItem created;
                // matches runs on each created child before it is added, and children are appended
                // in document order. Earlier entries are never removed, so a second call appends
                // the children again.
                if ((entry = children.item(index)).getNodeName().equals(TextTable.unshift(TextTable.encodedTexts[829 + IndexTable.values[860]])) && (created = this.parent.loadChild(entry, templates, this.parent)) != TextTable.placeholders[TextTable.codeTable[IndexTable.values[682] - 230]]) {
                    created.matches(container, entry, loader);
                    this.parent.getChildList().add(created);
                }
            }
        }

        return TextTable.codeTable[IndexTable.values[531] - 245] == TextTable.codeTable[80 + IndexTable.values[830]];
    }

    /**
     * Builds a new node with the same sheet and label, then gives it the new parent, this node's
     * fontSize and the result of styleSet.copy(); the parent's child list is not touched here.
     */
    @Override
    public final LayoutNode copyWith(SwitchElement parent) {
        // Sets the first counter of the ComponentList in refs[0], when present, before the copy is
        // made.
        if (this.refs != null && this.refs[0] != null) {
            ((ComponentList)this.refs[0]).counters[0] = 1;
        }

        ContainerNode container = new ContainerNode(this.sheet, this.parent, this.label);
        // The constructor received this node's parent as its element; the field is set afterwards
        // to the parent the copy belongs to.
        container.parent = parent;
        container.fontSize = this.fontSize;
        container.styleSet = this.styleSet.copy();
        return container;
    }

    /**
     * Writes the children inside paintRange's element after one run of blanks for depth plus a
     * table constant, and ends with a single line separator. tag is the replaceAll replacement for
     * a pattern built from getBackslash, so any dollar sign or backslash in it is read specially
     * by replaceAll.
     */
    private void writeChildren(TextBuilder builder, int depth, ArrayList nodes, String tag) {
        LayoutBox.appendBlanks(builder, depth + TextTable.codeTable[IndexTable.values[1972] - 289]);

        for(int counter = TextTable.codeTable[5 + IndexTable.values[1304]]; counter < nodes.size(); ++counter) {
            TreeItem node;
            if ((node = (TreeItem)nodes.get(counter)) instanceof SwitchElement) {
                SwitchElement handler = (SwitchElement)node;
                AnchorLink link = handler.detail;
                // Cell handlers are tested first and write through the handler at activeIndex,
                // whether or not their link would qualify.
                if (handler.isCellHandler()) {
                    handler.handlers[handler.activeIndex].writeContent(builder);
                } else if (link != TextTable.placeholders[TextTable.codeTable[5 + IndexTable.values[1278]]] && link.text.length() > TextTable.codeTable[IndexTable.values[366] - 146]) {
                    // Unlike renderRange, matches of this pattern are replaced with tag instead of
                    // being deleted.
                    String content = link.text.replaceAll(TextTable.getBackslash() + TextTable.getBackslash() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[365] - 101]), tag);
                    builder.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1441] - 297]) + TextTable.unshift(TextTable.encodedTexts[1085 + IndexTable.values[1945]]));
                    // The opening element carries link.offset plus a table constant, in quotes,
                    // after a run of table texts.
                    builder.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1589]]) + TextTable.unshift(TextTable.encodedTexts[682 + IndexTable.values[543]]) + TextTable.unshift(TextTable.encodedTexts[17 + IndexTable.values[255]]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[903 + IndexTable.values[986]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[871] - 71]) + TextTable.unshift(TextTable.encodedTexts[1411 + IndexTable.values[976]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1538] - 150]) + (link.offset + TextTable.codeTable[IndexTable.values[1085] - 98]) + TextTable.getQuote());
                    // The title attribute is added only when the raw title exceeds a threshold,
                    // and its value is written decoded by PropertyTextCodec.
                    if (handler.title.length() > TextTable.codeTable[IndexTable.values[1978] - 373]) {
                        builder.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1507]]) + TextTable.unshift(TextTable.encodedTexts[1357 + IndexTable.values[1959]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[346] - 86]) + TextTable.getQuote() + PropertyTextCodec.decodeWithPrefix(handler.title) + TextTable.getQuote());
                    }

                    builder.append(TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[1703]]));
                    // Marker handlers write their handler value in quotes and wrap the decoded
                    // content in an extra element, as renderRange does.
                    if (handler.isMarkerHandler()) {
                        builder.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1368] - 138]) + TextTable.unshift(TextTable.encodedTexts[125 + IndexTable.values[919]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1881] - 388]) + TextTable.unshift(TextTable.encodedTexts[1230 + IndexTable.values[688]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[601] - 30]) + TextTable.getQuote() + handler.getHandlerValue() + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[680] - 208]) + TextTable.unshift(TextTable.encodedTexts[1216 + IndexTable.values[439]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2005] - 207]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[169] - 326]) + TextTable.unshift(TextTable.encodedTexts[1227 + IndexTable.values[1709]]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[1898]]));
                        builder.append(PropertyTextCodec.decodeWithPrefix(content));
                        builder.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1896] - 3]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[44] - 31]) + TextTable.unshift(TextTable.encodedTexts[134 + IndexTable.values[1265]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1883] - 248]));
                    } else {
                        builder.append(PropertyTextCodec.decodeWithPrefix(content));
                    }

                    // Closes the element opened above for every qualifying child that is not a
                    // cell handler.
                    builder.append(TextTable.unshift(TextTable.encodedTexts[18 + IndexTable.values[763]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1165] - 40]) + TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[1980]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1254] - 101]));
                }
            }
        }

        builder.append(this.lineSeparator);
    }

    /**
     * Writes one element for the container: an opening tag numbered from the parent's offset,
     * attributes chosen by whether the node is fixed-height, the children through writeChildren,
     * and a closing text chosen by the same flag.
     */
    @Override
    public final void paintRange(int indent, int depth, TextBuilder builder) {
        // Same kind of height test as render's compact flag, but against its own table entry.
        boolean fixed = this.parent.getBounds().height <= TextTable.codeTable[IndexTable.values[711] - 354];
        ArrayList nodes = this.parent.getChildList();
        // The parent's offset plus a table constant numbers the element in its opening tag.
        int offset = this.parent.offset + TextTable.codeTable[IndexTable.values[293] - 222];
        LayoutBox.appendBlanks(builder, depth);
        builder.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1804] - 118]) + TextTable.unshift(TextTable.encodedTexts[1212 + IndexTable.values[1365]]));
        builder.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1518]]) + TextTable.unshift(TextTable.encodedTexts[903 + IndexTable.values[1632]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2001] - 41]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[570 + IndexTable.values[1915]]) + TextTable.unshift(TextTable.encodedTexts[27 + IndexTable.values[54]]) + TextTable.unshift(TextTable.encodedTexts[1342 + IndexTable.values[1873]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[770] - 78]) + offset + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[825] - 125]) + TextTable.unshift(TextTable.encodedTexts[934 + IndexTable.values[678]]) + TextTable.getQuote());
        // The same fixed flag selects both these opening texts and the closing text below, so the
        // two branches must be changed together.
        if (fixed) {
            builder.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1865]]) + TextTable.unshift(TextTable.encodedTexts[1333 + IndexTable.values[225]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[967] - 78]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[1144 + IndexTable.values[327]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1001] - 136]) + TextTable.unshift(TextTable.encodedTexts[1315 + IndexTable.values[26]]) + TextTable.getQuote());
            builder.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1467] - 194]) + TextTable.unshift(TextTable.encodedTexts[18 + IndexTable.values[928]]) + TextTable.unshift(TextTable.encodedTexts[1139 + IndexTable.values[667]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[464] - 275]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1542] - 43]) + TextTable.unshift(TextTable.encodedTexts[965 + IndexTable.values[201]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1783] - 54]) + this.lineSeparator);
        } else {
            builder.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[133]]) + TextTable.unshift(TextTable.encodedTexts[1233 + IndexTable.values[281]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1196] - 255]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[922 + IndexTable.values[1295]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[178] - 165]) + TextTable.unshift(TextTable.encodedTexts[1309 + IndexTable.values[1823]]) + TextTable.getQuote());
            builder.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1892]]) + this.lineSeparator);
        }

        String text = "";
        // The comparison of two table entries is constant, so fixed alone decides whether
        // writeChildren gets a table text or an empty tag.
        if (fixed == (TextTable.codeTable[187 + IndexTable.values[1496]] == TextTable.codeTable[IndexTable.values[1102] - 215])) {
            text = TextTable.unshift(TextTable.encodedTexts[752 + IndexTable.values[1071]]);
        }

        // The children go between the opening and closing texts, so the blanks and closing text
        // below follow every child.
        this.writeChildren(builder, depth, nodes, text);
        LayoutBox.appendBlanks(builder, depth);
        if (fixed) {
            builder.append(TextTable.unshift(TextTable.encodedTexts[18 + IndexTable.values[942]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1378] - 317]) + TextTable.unshift(TextTable.encodedTexts[1028 + IndexTable.values[1118]]) + TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[440]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[713] - 77]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[163] - 371]) + TextTable.unshift(TextTable.encodedTexts[900 + IndexTable.values[250]]) + TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[1707]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[635] - 324]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1948] - 106]) + TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[1298]]) + TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[224]]) + this.lineSeparator);
        } else {
            builder.append(TextTable.unshift(TextTable.encodedTexts[18 + IndexTable.values[1264]]) + TextTable.unshift(TextTable.encodedTexts[20 + IndexTable.values[818]]) + TextTable.unshift(TextTable.encodedTexts[901 + IndexTable.values[1992]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1601] - 36]) + this.lineSeparator);
        }

    }
}
