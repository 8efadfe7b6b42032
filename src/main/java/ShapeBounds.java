/*
 * Gives a PolygonWidget a three-cornered outline and adjusts the page width on events.
 * createPolygon reads the inherited bounds and returns a triangle with two corners on the left
 * edge and one on the right edge. onEvent adds a table-chosen amount to a ReportPage2's page
 * width, depending on the paint flag, then sets the host context's modified state. A BorderSpec
 * kept in shapeState[0] receives a flag from createPolygon and a back-reference to this shape from
 * onEvent.
 */
import java.awt.Dimension;
import java.awt.Polygon;

public final class ShapeBounds
	extends PolygonWidget
{
	
	private Object[] shapeState;
	private int[] shapeCounts;
	
	@Override
	public final String getTooltip()
	{
		// Sixteen fixed pieces followed by the inherited buildCaption(), so only the end of the
		// tooltip can vary.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1976] + 1156]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[832] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1798] - 167]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1641] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1282] + 910]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[12] - 116]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1496] + 911]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[660] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[452] + 816]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1759] - 290]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1292] + 1022]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1335] + 26]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1697] + 1094]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[823] - 265]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[252] + 917]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1869] + 1]) + buildCaption();
	}
	
	@Override
	protected final Polygon createPolygon()
	{
		// The constructor always fills slot 0, but a call made before its body runs would find
		// shapeState null and skip this step.
		if (shapeState != null && shapeState[0] != null)
		{
			((BorderSpec) shapeState[0]).intSlots[0] = 1;
		}
		// The corners are added in this order: top-left, bottom-left, then a point on the right
		// edge.
		Polygon p = new Polygon();
		p.addPoint(bounds.x, bounds.y);
		p.addPoint(bounds.x, bounds.y + bounds.height);
		// Division binds before addition and is integer division. With bounds x=10, y=20, width 30
		// and height 40, this adds (40, 20 + 40/d), where d is the table divisor. A zero divisor
		// throws ArithmeticException.
		p.addPoint(bounds.x + bounds.width, bounds.y + bounds.height / TextTable.codeTable[IndexTable.values[988] - 67]);
		return p;
	}
	
	public ShapeBounds(final HoverTooltipPanel tooltipPanel)
	{
		super(tooltipPanel);
		this.shapeState = new Object[IndexTable.values[1747] - 190];
		this.shapeCounts = new int[IndexTable.values[1453] - 235];
		shapeState[0] = new BorderSpec();
	}
	
	@Override
	public final void onEvent(ReportPage2 shapePainter, boolean paint)
	{
		if (shapeState != null && shapeState[0] != null)
		{
			((BorderSpec) shapeState[0]).objectSlots[5] = this;
		}
		Dimension dimension = shapePainter.pageSize;
		// resized refers to the same Dimension object as pageSize, so the width change below
		// alters the page's own Dimension even before setPageSize is called.
		Dimension resized = dimension;
		// The paint flag picks which of two codeTable entries is added to the width; each call
		// adds again, so repeated events keep growing the width.
		resized.width += paint ? TextTable.codeTable[IndexTable.values[811] - 228] : TextTable.codeTable[IndexTable.values[2003] - 111];
		shapePainter.setPageSize(resized);
		// The flag passed to setModified is the result of comparing two codeTable entries, so it
		// does not depend on the event.
		this.host.context.setModified(TextTable.codeTable[IndexTable.values[1194] - 54] == TextTable.codeTable[IndexTable.values[1023] + 24]);
	}
}
