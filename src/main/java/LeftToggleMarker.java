/*
 * Draws a triangular marker inside bounds. When its event fires, it shrinks the page height and
 * sets a modified flag on the host context. createPolygon builds the triangle, onEvent changes the
 * page size, and getTooltip joins sixteen decoded pieces with the inherited buildCaption() text.
 */
import java.awt.Dimension;
import java.awt.Polygon;

public final class LeftToggleMarker extends PolygonWidget {

	private Object[] slots = new Object[10 + IndexTable.entries[683]];

	private int[] slotCounts = new int[11 + IndexTable.entries[1573]];

	@Override
	protected final Polygon createPolygon() {
		if (slots != null && slots[0] != null) {
			((ColorStyle2)(slots[0])).guardCounts[0] = 1;
		}
		Polygon polygon;
		polygon = new Polygon();
		// The base runs along the bottom edge and the apex sits on the top edge. With bounds x=10,
		// y=20, width 30, height 40 and divisor d, the points are (10,60), (40,60) and (10 + 30/d,
		// 20), using integer division.
		polygon.addPoint(bounds.x, bounds.y + bounds.height);
		polygon.addPoint(bounds.x + bounds.width, bounds.y + bounds.height);
		polygon.addPoint(bounds.x + bounds.width / LocalizedText.codeTable[3 + IndexTable.entries[1008]], bounds.y);
		return polygon;
	}

	@Override
	public final void onEvent(ReportPage2 page, boolean enabled) {
		if (slots != null && slots[0] != null) {
			((ColorStyle2)(slots[0])).guardObjects[5] = this;
		}
		// dimension2, dimension and page.pageSize are the same object, so the subtraction changes
		// the page's own Dimension before setPageSize receives it.
		Dimension dimension = page.pageSize;
		Dimension dimension2 = dimension;
		// enabled picks which of two codeTable entries is subtracted from the height.
		dimension2.height -= enabled ?
			LocalizedText.codeTable[37 + IndexTable.entries[791]] :
			LocalizedText.codeTable[IndexTable.entries[452] - 314];
		page.setPageSize(dimension2);
		// setModified gets the result of comparing two codeTable entries, not a value taken from
		// the resize.
		host.context.setModified
			(LocalizedText.codeTable[IndexTable.entries[473] - 335] == LocalizedText.codeTable[114 + IndexTable.entries[354]]);
	}

	@Override
	public final String getTooltip() {
		return LocalizedText.unshift(LocalizedText.encoded[872 + IndexTable.entries[522]]) +
				LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1705] - 98]) +
				LocalizedText.unshift(LocalizedText.encoded[115 + IndexTable.entries[1815]]) +
				LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1808] - 329]) +
				LocalizedText.unshift(LocalizedText.encoded[694 + IndexTable.entries[482]]) +
				LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[958] - 268]) +
				LocalizedText.unshift(LocalizedText.encoded[912 + IndexTable.entries[10]]) +
				LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[216]]) +
				LocalizedText.unshift(LocalizedText.encoded[760 + IndexTable.entries[708]]) +
				LocalizedText.unshift(LocalizedText.encoded[1 + IndexTable.entries[1786]]) +
				LocalizedText.unshift(LocalizedText.encoded[920 + IndexTable.entries[1706]]) +
				LocalizedText.unshift(LocalizedText.encoded[36 + IndexTable.entries[87]]) +
				LocalizedText.unshift(LocalizedText.encoded[972 + IndexTable.entries[470]]) +
				LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[124] - 236]) +
				LocalizedText.unshift(LocalizedText.encoded[1153 + IndexTable.entries[218]]) +
				LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[240] - 154]) +
				buildCaption();
	}

	public LeftToggleMarker(HoverTooltipPanel panel) {
		super(panel);

		slots[0] = new ColorStyle2();
	}
}
