/*
 * Describes a polygon widget whose outline is a triangle with two corners on the right edge of its
 * inherited bounds, and which narrows a report's page width when it gets an event. createPolygon
 * builds the outline from bounds. onEvent changes report.pageSize in place, passes it back through
 * setPageSize and then refreshes the host's scroll pane view. getTooltip joins TextTable.unshift
 * texts with buildCaption.
 */
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Polygon;

import javax.swing.SwingUtilities;

// A polygon widget drawn as a triangle along the right edge of its bounds
public final class BoundedShape extends PolygonWidget {
    /**
     * Both lengths come from OffsetTable entries. The constructor writes slot 0 of spareObjects,
     * so that length must be at least one.
     */
    private Object[] spareObjects = new Object[OffsetTable.values[1215] - 159];
    private int[] spareInts = new int[11 + OffsetTable.values[1136]];

    // Return the tooltip text followed by the widget's caption
    @Override
    public final String getTooltip() {
        // The pieces are joined in order, and buildCaption's result always comes last.
        return TextTable.unshift(TextTable.encodedTexts[795 + OffsetTable.values[108]]) + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[2020] - 232]) + TextTable.unshift(TextTable.encodedTexts[122 + OffsetTable.values[38]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[1625]]) + TextTable.unshift(TextTable.encodedTexts[652 + OffsetTable.values[48]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[1791]]) + TextTable.unshift(TextTable.encodedTexts[571 + OffsetTable.values[1122]]) +
                TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1807] - 113]) + TextTable.unshift(TextTable.encodedTexts[921 + OffsetTable.values[1258]]) +
                TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[815] - 3]) + TextTable.unshift(TextTable.encodedTexts[1022 + OffsetTable.values[186]]) +
                TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[638] - 275]) + TextTable.unshift(TextTable.encodedTexts[813 + OffsetTable.values[956]]) +
                TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1161] - 36]) + TextTable.unshift(TextTable.encodedTexts[759 + OffsetTable.values[1177]]) +
                TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[1741]]) + this.buildCaption();
    }

    public BoundedShape(HoverTooltipPanel parent) {
        super(parent);
        this.spareObjects[0] = new HintTextField();
    }

    // Build the triangular outline from the widget bounds
    @Override
    protected final Polygon createPolygon() {
        // If this runs during super(parent), spareObjects is still null, because field
        // initializers run only after the superclass constructor returns, so the guard skips the
        // write.
        if (this.spareObjects != null && this.spareObjects[0] != null) {
            ((HintTextField)this.spareObjects[0]).indexSlots[0] = 1;
        }
        final Polygon polygon = new Polygon();
        polygon.addPoint(this.bounds.x + this.bounds.width, this.bounds.y);
        polygon.addPoint(this.bounds.x + this.bounds.width, this.bounds.y + this.bounds.height);
        // The third point sits on the left edge at y plus height divided by a table value, using
        // integer division. For bounds x 10, y 20, width 30, height 40, the first two points are
        // (40, 20) and (40, 60).
        polygon.addPoint(this.bounds.x, this.bounds.y + this.bounds.height/TextTable.codeTable[OffsetTable.values[811]-262]);
        return polygon;
    }

    // Shrink the page width, schedule a view task when on the event thread, then apply the size and refresh the view
    @Override
    public final void onEvent(ReportPage2 report, boolean up) {
        if (this.spareObjects != null && this.spareObjects[0] != null) {
            ((HintTextField)this.spareObjects[0]).hintSlots[5] = this;
        }
        // bounds and dimension both refer to the report's pageSize object, so the subtraction
        // changes the report's size before setPageSize gets that same object.
        final Dimension bounds = report.pageSize;
        final Dimension dimension = bounds;
        bounds.width -= (up ? TextTable.codeTable[OffsetTable.values[1669]-273] : TextTable.codeTable[24 + OffsetTable.values[797]]);
        final SpreadsheetPanel view = this.host.scrollPane;
        // The task is queued only when already on the event dispatch thread, so it runs after this
        // handler has finished. No task is scheduled from any other thread.
        if (EventQueue.isDispatchThread()) {
            SwingUtilities.invokeLater(new ViewScrollEndTask(view));
        }
        report.setPageSize(dimension);
        this.host.scrollPane.refreshView(TextTable.codeTable[81 + OffsetTable.values[1875]] == TextTable.codeTable[50 + OffsetTable.values[1370]]);
    }
}
