/*
 * Draws a triangle inside a polygon widget's bounds and reacts to page events by changing the page
 * height. createPolygon puts two points on the top edge and one on the bottom edge. onEvent grows
 * or shrinks page.pageSize, applies it and marks the context modified, and getTooltip joins fixed
 * text with buildCaption().
 */
import java.awt.Dimension;
import java.awt.Polygon;

/**
 * A triangle-shaped widget.
 */
public final class TriangleShape extends PolygonWidget {
    private Object[] objectSlots = new Object[IndexTable.values[1116] - 337];
    private int[] intSlots = new int[IndexTable.values[1510] - 65];

	/**
	 * Creates a triangle widget
	 *
	 * @param panel the enclosing panel
	 */
    public TriangleShape(HoverTooltipPanel panel) {
    	super(panel);
        objectSlots[0] = new SettingsCache();
	}

	/**
	 * Creates the triangle polygon from the widget bounds.
	 *
	 * @return the polygon for the triangle
	 */
	@Override
	protected final Polygon createPolygon()
	{
        if (objectSlots != null && objectSlots[0] != null) {
            ((SettingsCache) objectSlots[0]).counters[0] = 1;
        }
		Polygon polygon;
		(polygon = new Polygon()).addPoint(this.bounds.x, this.bounds.y);
		polygon.addPoint(this.bounds.x + this.bounds.width, this.bounds.y);
		// The apex lies on the bottom edge, offset by bounds.width divided by a codeTable entry;
		// integer division truncates, so for width 101 and divisor d the offset is the whole part
		// of 101 / d.
		polygon.addPoint
		(
            this.bounds.x + this.bounds.width / StringTable.codeTable[IndexTable.values[1319] - 215],
			this.bounds.y + this.bounds.height
		);
		return polygon;
	}

    @Override
    public final void onEvent(ReportPage2 page, boolean expanded)
    {
        if (objectSlots != null && objectSlots[0] != null) {
            ((SettingsCache) objectSlots[0]).slots[5] = this;
        }
        Dimension size;
        (size = page.pageSize).height += expanded
                ? StringTable.codeTable[37 + IndexTable.values[1508]]
                : StringTable.codeTable[IndexTable.values[926] - 362];
        page.setPageSize(size);
        // The flag passed to setModified comes from a codeTable comparison.
        this.host.context.setModified(StringTable.codeTable[211 + IndexTable.values[1818]] == StringTable.codeTable[IndexTable.values[178] - 3]);
    }

    @Override
    public final String getTooltip()
    {
        // The tooltip is fixed text pieces followed by the caption from buildCaption().
        return StringTable.unshift(StringTable.encodedTexts[1156 + IndexTable.values[315]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[314] - 287])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[331] - 273])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1365] - 56])
                + StringTable.unshift(StringTable.encodedTexts[910 + IndexTable.values[843]])
                + StringTable.unshift(StringTable.encodedTexts[1 + IndexTable.values[218]])
                + StringTable.unshift(StringTable.encodedTexts[912 + IndexTable.values[1264]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1569] - 337])
                + StringTable.unshift(StringTable.encodedTexts[1154 + IndexTable.values[199]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[701] - 317])
                + StringTable.unshift(StringTable.encodedTexts[854 + IndexTable.values[1191]])
                + StringTable.unshift(StringTable.encodedTexts[36 + IndexTable.values[455]])
                + StringTable.unshift(StringTable.encodedTexts[1094 + IndexTable.values[1081]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[344] - 307])
                + StringTable.unshift(StringTable.encodedTexts[1153 + IndexTable.values[1963]])
                + StringTable.unshift(StringTable.encodedTexts[1 + IndexTable.values[1609]])
                + buildCaption();
    }

}
