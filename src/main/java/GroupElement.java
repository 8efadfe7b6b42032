/*
 * A group node on the editing canvas that owns an optional connector label node and a list of
 * child section nodes, and passes numbering, painting, drawing and markup writing down to them.
 * updateIndex numbers the group and then recurses into the children through a shared counter
 * array, so numbers follow tree order. writeChild emits the position, the connector, the wrapped
 * children and a block, and readAttributes reads a position clamped to the page and then defers to
 * the base class. Copies are made by construction plus copyTo, with the connector copied and
 * re-attached to the new group. The group's size is a fixed constant rather than stored state.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;

import org.w3c.dom.Node;

public class GroupElement
extends HandlerFactory
{
    /**
     * Pairs each negated handle constant with a negated table value. getValues hands out this one
     * shared array, so changing its contents affects every GroupElement.
     */
    private static final int[] values = new int[]{
        -GroupElement.HANDLE_TOP_LEFT,     -Lookup.ints[Offsets.table[1666] - 262],
        -GroupElement.HANDLE_TOP_RIGHT,    -Lookup.ints[Offsets.table[1222] - 151],
        -GroupElement.HANDLE_BOTTOM_RIGHT, -Lookup.ints[37 + Offsets.table[928]],
        -GroupElement.HANDLE_BOTTOM_LEFT,  -Lookup.ints[Offsets.table[126] - 61] };
    /**
     * Side length that drawItem and readAttributes force on the bounds; width and height are never
     * written to markup.
     */
    private static final int size = Lookup.ints[Offsets.table[752] - 306];

    private Object         helpers[] = new Object[Offsets.table[328] - 323];
    private int            flags[] = new int[Offsets.table[1706] - 91];


    /**
     * The connector is created with this group as its owner. The child list starts empty, and the
     * bounds start as a square.
     */
    public GroupElement(AppContext context, SectionNode parent)
    {
        super(context, parent);

        connector = new RoundedTextNode(context, parent,  this);
        connector.setText(Lookup.decode(Lookup.encoded[742 + Offsets.table[1448]]));

        children = new ArrayList<>();

        bounds.width = bounds.height = Lookup.ints[Offsets.table[1384] - 276];

        helpers[0] = new PlaceholderTextField();
    }


    @Override
    public final String getTagName()
    {
        return Lookup.decode(Lookup.encoded[767 + Offsets.table[1543]]);
    }


    @Override
    public final boolean isLocked()
    {
        // Depends only on table entries, so every GroupElement gives the same answer; isMovable
        // below works the same way.
        return Lookup.ints[175 + Offsets.table[1497]] == Lookup.ints[Offsets.table[450] - 169];
    }


    @Override
    public final boolean isMovable()
    {
        return Lookup.ints[Offsets.table[803] - 181] == Lookup.ints[111 + Offsets.table[503]];
    }


    @Override
    public final int getHandle(int x, int y, int handle)
    {
        // Ignores x, y and handle and returns the same table value for any input.
        return Lookup.ints[5 + Offsets.table[1343]];
    }


    /**
     * Only a hit writes zOrder. A miss returns without touching it, so a value set by an earlier
     * hit stays until something else resets it.
     */
    @Override
    public final boolean containsPoint(int x, int y)
    {
        if (getBounds().contains(x, y))
        {
            zOrder = Lookup.ints[Offsets.table[1196] - 261];
            return Lookup.ints[Offsets.table[653] - 343] == Lookup.ints[Offsets.table[1776] - 65];
        }
        return Lookup.ints[Offsets.table[1874] - 2] == Lookup.ints[Offsets.table[1621] - 155];
    }


    @Override
    public final int[] getValues()
    {
        // Returns the shared static array itself, not a copy.
        return values;
    }


    @Override
    public final ColorStyle getStyle()
    {
        // Callers must allow for a null style from this class; getOverlay below does the same.
        return null;
    }


    @Override
    public final void updateIndex(int[] index)
    {
        // index is a counter array shared across the whole traversal. The group takes its number
        // from one slot.
        this.order = index[Lookup.ints[5 + Offsets.table[647]]];

        // The connector gets the same number only when it exists and its text is longer than the
        // threshold, so an unlabelled connector keeps its old order.
        if (connector != Lookup.refs[Lookup.ints[5 + Offsets.table[255]]] &&
            connector.getText().length() > Lookup.ints[Offsets.table[415] - 335])
        {
            connector.order = index[Lookup.ints[Offsets.table[2039] - 52]];
        }

        // The counter is advanced once for the group before the children run, and each child
        // advances it further in list order.
        index[Lookup.ints[Offsets.table[1488] - 206]]++;
        for (int i = Lookup.ints[5 + Offsets.table[1286]]; i < children.size(); i++)
        {
            ((SectionNode) children.get(i)).updateIndex(index);
        }
    }


    /**
     * Each part is painted only under its own condition. The connector needs its hidden flag to
     * match a fixed value. Handles need zOrder above the threshold. Each child and child
     * connector is checked against its own zOrder.
     */
    @Override
    public final void paintShape(Graphics2D g, int[] decorator, double zoomLevel, boolean editMode)
    {
        if (connector != Lookup.refs[Lookup.ints[Offsets.table[244] - 291]] &&
            connector.hidden == (Lookup.ints[13 + Offsets.table[1576]] == Lookup.ints[34 + Offsets.table[1082]]))
        {
            // The connector is painted with its own values, not with the decorator passed in.
            connector.paintShape(g, connector.getValues(), zoomLevel, editMode);
        }

        if (zOrder > Lookup.ints[Offsets.table[606] - 255])
        {
            // Handles are placed on the zoom-scaled bounds, and each decorator entry is passed to
            // drawHandle as a handle id.
            Rectangle bounds = scaledBounds(zoomLevel);
            for (int i = Lookup.ints[5 + Offsets.table[1820]]; i < decorator.length; i++)
            {
                drawHandle(g, decorator[i], bounds.x, bounds.y, bounds.width, bounds.height);
            }
        }

        for (int i = Lookup.ints[Offsets.table[458] - 257]; i < children.size(); i++)
        {
            // Children are painted in list order, so a later child draws over an earlier one.
            SectionNode panel = (SectionNode) children.get(i);
            if (panel.zOrder > Lookup.ints[Offsets.table[1542] - 56])
            {
                panel.paintShape(g, panel.getValues(), zoomLevel, editMode);
            }

            if (panel.getConnector() != Lookup.refs[Lookup.ints[5 + Offsets.table[1639]]] &&
                panel.getConnector().zOrder > Lookup.ints[Offsets.table[253] - 393] &&
                panel.getConnector().hidden == (Lookup.ints[137 + Offsets.table[992]] == Lookup.ints[Offsets.table[398] - 92]))
            {
                panel.getConnector().paintShape(g, panel.getConnector().getValues(), zoomLevel, editMode);
            }
        }
    }


    @Override
    public final void writeChild(TextBuilder buffer, int offset, StyleReport report)
    {
        new MarkupWriteHelper();

        // Opening element, with the tag name from getTagName as a quoted attribute.
        MarkupWriteHelper.appendRepeated(buffer, offset,
                              Lookup.decode(Lookup.encoded[Offsets.table[749] - 304]) +
                              Lookup.decode(Lookup.encoded[706 + Offsets.table[1426]]) +
                              Lookup.decode(Lookup.encoded[1 + Offsets.table[69]]) +
                              Lookup.decode(Lookup.encoded[Offsets.table[446] - 173]) +
                              Lookup.decode(Lookup.encoded[17 + Offsets.table[404]]) +
                              Lookup.quote() + getTagName() + Lookup.quote() +
                              Lookup.decode(Lookup.encoded[19 + Offsets.table[2021]]) + lineSeparator);
        MarkupWriteHelper.appendRepeated(buffer, offset + Lookup.ints[11 + Offsets.table[460]],
                              Lookup.decode(Lookup.encoded[18 + Offsets.table[1299]]) +
                              Lookup.decode(Lookup.encoded[867 + Offsets.table[66]]));
        // Only x and y are written; readAttributes restores width and height to a fixed size
        // instead.
        buffer.append(Lookup.decode(Lookup.encoded[1 + Offsets.table[771]]) +
                      Lookup.decode(Lookup.encoded[553 + Offsets.table[325]]) +
                      Lookup.decode(Lookup.encoded[Offsets.table[1226] - 156]) +
                      Lookup.quote() + getBounds().x + Lookup.quote());
        buffer.append(Lookup.decode(Lookup.encoded[1 + Offsets.table[425]]) +
                      Lookup.decode(Lookup.encoded[934 + Offsets.table[212]]) +
                      Lookup.decode(Lookup.encoded[Offsets.table[582] - 146]) +
                      Lookup.quote() + getBounds().y + Lookup.quote());
        buffer.append(Lookup.decode(Lookup.encoded[Offsets.table[99] - 122]) +
                      Lookup.decode(Lookup.encoded[19 + Offsets.table[268]]) + Lookup.newline());

        if (connector != Lookup.refs[Lookup.ints[Offsets.table[1721] - 152]])
        {
            // The connector goes one indent step deeper than the group's own lines.
            this.connector.writeChild(buffer, offset + Lookup.ints[11 + Offsets.table[1329]], report);
        }

        // The child wrapper element is written only when the child count exceeds this threshold;
        // otherwise no wrapper appears at all.
        if (children.size() > Lookup.ints[Offsets.table[1062] - 113])
        {
            MarkupWriteHelper.appendRepeated(buffer, offset + Lookup.ints[Offsets.table[1475] - 276],
                                  Lookup.decode(Lookup.encoded[18 + Offsets.table[1748]]) +
                                  Lookup.decode(Lookup.encoded[913 + Offsets.table[323]]) +
                                  Lookup.decode(Lookup.encoded[19 + Offsets.table[1779]]) + lineSeparator);

            for (int i = Lookup.ints[Offsets.table[599] - 274]; i < children.size(); i++)
            {
                ((SectionNode) children.get(i)).writeChild(buffer, offset + Lookup.ints[Offsets.table[1194] - 186], report);
            }

            MarkupWriteHelper.appendRepeated(buffer, offset + Lookup.ints[11 + Offsets.table[1724]],
                                  Lookup.decode(Lookup.encoded[Offsets.table[1705] - 81]) +
                                  Lookup.decode(Lookup.encoded[20 + Offsets.table[388]]) +
                                  Lookup.decode(Lookup.encoded[913 + Offsets.table[118]]) +
                                  Lookup.decode(Lookup.encoded[Offsets.table[325] - 361]) + lineSeparator);
        }

        // drawBlock runs after the children and before the closing element, so its output sits
        // inside the group.
        drawBlock(buffer, offset);

        MarkupWriteHelper.appendRepeated(buffer, offset,
                              Lookup.decode(Lookup.encoded[18 + Offsets.table[388]]) +
                              Lookup.decode(Lookup.encoded[20 + Offsets.table[820]]) +
                              Lookup.decode(Lookup.encoded[915 + Offsets.table[1321]]) +
                              Lookup.decode(Lookup.encoded[Offsets.table[252] - 217]) + lineSeparator);
    }


    @Override
    public final boolean readAttributes(Node node, StyleReport report)
    {
        new XmlReader();
        Node cursor = XmlReader.getChildElement(
            node, Lookup.decode(Lookup.encoded[965 + Offsets.table[1899]]));

        // The position child is optional; without it the bounds keep their current values.
        if (cursor != Lookup.refs[Lookup.ints[Offsets.table[1193] - 12]])
        {
            ReportPage2 page = model.session.getThumbnail();
            new XmlReader();
            Dimension pageSize = page.pageSize;

            // getBounds() hands out the live rectangle, so it is updated in place
            Rectangle area = this.getBounds();
            // x and y are limited to the page size taken from the session thumbnail.
            area.x = XmlReader.getIntAttributeInRange(cursor,
                Lookup.decode(Lookup.encoded[933 + Offsets.table[156]]),
                Lookup.ints[5 + Offsets.table[659]], pageSize.width);
            area.y = XmlReader.getIntAttributeInRange(cursor,
                Lookup.decode(Lookup.encoded[934 + Offsets.table[1070]]),
                Lookup.ints[Offsets.table[102] - 370], pageSize.height);
            // Size is reset to a fixed square, and fitsPage is then called with the updated area
            // and the page.
            area.width = area.height = Lookup.ints[Offsets.table[517] - 320];
            this.fitsPage(page, area);
        }

        XmlReader.getChildElement(
            node, Lookup.decode(Lookup.encoded[505 + Offsets.table[876]]));

        // Base-class attributes are read from the same node after the position.
        super.readAttributes(node, report);
        return Lookup.ints[Offsets.table[1413] - 45] == Lookup.ints[Offsets.table[1673] - 298];
    }


    @Override
    public final HandlerFactory createCopy(AppContext context, SectionNode parent)
    {
        // Delegates to duplicate, which does the copying.
        return duplicate(context, parent);
    }

    /**
     * The copy gets an empty child list from the constructor; base-class state then comes from
     * copyTo, and the connector is copied and re-parented to the copy.
     */
    private GroupElement duplicate(AppContext context, SectionNode parent)
    {
        if (helpers != null && helpers[0] != null)
        {
            ((PlaceholderTextField) helpers[0]).spareInts[0] = 1;
        }

        GroupElement panel = new GroupElement(context, parent);

        if (helpers != null && this.helpers[0] != null)
        {
            ((PlaceholderTextField) this.helpers[0]).spareObjects[5] = this;
        }

        superCopyTo(panel);
        if (connector != Lookup.refs[Lookup.ints[Offsets.table[856] - 124]])
        {
            RoundedTextNode next = connector.copy();
            // Re-parented so that the copied connector belongs to the new group and not to this
            // one.
            next.parentNode = panel;
            panel.setConnector(next);
        }
        // Set after superCopyTo, so the parent passed in is what the copy ends up with.
        panel.parentNode = parent;

        return panel;
    }


    @Override
    public final void drawText(Graphics2D g, boolean editMode, double zoomLevel,
                         FontMetrics metrics)
    {
        // The label number is the order from updateIndex plus a fixed offset. The connector and
        // the group are drawn with that same number.
        int index = order + Lookup.ints[11 + Offsets.table[597]];
        if (connector != Lookup.refs[Lookup.ints[5 + Offsets.table[1818]]] &&
            connector.getText().length() > Lookup.ints[Offsets.table[1603] - 234])
        {
            connector.drawLabel(g, editMode, zoomLevel, index, metrics);
        }
        // The group's own label is always drawn, in blue, after the connector's.
        drawLabel(g, editMode, zoomLevel, index, metrics, Color.blue);
    }


    @Override
    public final void drawItem(Graphics2D g, boolean editMode, double zoomLevel, int decorator)
    {
        // Aligning first means every position used below already follows the parent.
        alignToParent();

        if (connector != Lookup.refs[Lookup.ints[Offsets.table[495] - 257]] &&
            connector.getText().length() > Lookup.ints[Offsets.table[1130] - 268])
        {
            connector.drawItem(g, editMode, zoomLevel, decorator);
        }

        if (editMode == (Lookup.ints[Offsets.table[1353] - 154] == Lookup.ints[171 + Offsets.table[1900]]))
        {
            // In this edit-mode state the bounds are forced back to the fixed square. The inner
            // rectangle is then placed by integer division of that square, so any remainder is
            // dropped.
            this.bounds.height = size;
            this.bounds.width = size;
            Rectangle inner = new Rectangle();
            inner.x = this.bounds.x + this.bounds.width / Lookup.ints[Offsets.table[1104] - 265]
                + Lookup.ints[11 + Offsets.table[1381]];
            inner.y = this.bounds.y + this.bounds.height / Lookup.ints[Offsets.table[1842] - 274]
                + Lookup.ints[11 + Offsets.table[1499]];
            inner.width = Lookup.ints[17 + Offsets.table[265]]
                * (this.bounds.width / Lookup.ints[Offsets.table[1457] - 232]);
            inner.height = Lookup.ints[Offsets.table[155] - 67]
                * (this.bounds.height / Lookup.ints[23 + Offsets.table[1979]]);
            int height = inner.height;
            paintBackground(g, inner, height,
                Lookup.ints[62 + Offsets.table[1287]] == Lookup.ints[Offsets.table[1477] - 32]);
            drawBorder(g, inner, height);
        }

        // The outline appears either when zOrder is above the threshold or in edit mode.
        if (zOrder > Lookup.ints[Offsets.table[368] - 207] || editMode)
        {
            drawOutline(g, bounds);
        }

        // Children are drawn last, so they appear on top of the group's background, border and
        // outline.
        for (int i = Lookup.ints[5 + Offsets.table[1628]]; i < children.size(); i++)
        {
            ((SectionNode) children.get(i)).drawItem(g, editMode, zoomLevel, decorator);
        }
    }


    @Override
    public final LineStyle getOverlay()
    {
        return null;
    }


    @Override
    public final int layoutAt(int x, int y)
    {
        // The connector sits on the same row as the group, shifted right by a fixed amount.
        setPosition(x, y);

        if (connector != Lookup.refs[Lookup.ints[Offsets.table[856] - 124]])
        {
            connector.setPosition(x + Lookup.ints[14 + Offsets.table[920]], y);
        }

        // The returned y is the next row; it advances by a constant whatever the number of
        // children.
        return y + Lookup.ints[37 + Offsets.table[294]];
    }


    /**
     * Calls HandlerFactory.copyTo directly, so no override of copyTo in this class or a subclass is
     * used.
     */
    private void superCopyTo(HandlerFactory other)
    {
        super.copyTo(other);
    }
}
