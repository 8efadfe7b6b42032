/*
 * A form element that holds a fixed set of four ChoiceBase tabs and hands most per-tab work to the
 * one that selectedTab indexes. That covers text mode, description, label, dialog, value text and
 * the tab's own XML. It paints itself as a fixed-height box with a downward triangle at the right
 * and the selected tab's value text. readAttributes loads a connector, bounds, styles and the
 * selected tab from child elements, and writeChild writes matching markup. createCopy builds a new
 * instance and copies the selected tab, the connector and the four styles into it.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;

import org.w3c.dom.Node;

/**
 * selectedTab must stay within the bounds of tabs, because almost every override indexes tabs with
 * it directly.
 */
public class TabbedEditor extends HandlerFactory
{
	/**
	 * Eight handle offsets, some negated, two of them read from the code table. getValues returns
	 * this same static array, so every instance shares it and a change made through one caller is
	 * seen by all.
	 */
	private static int[] sizeOffsets = {
		-HANDLE_TOP_LEFT,
		-Int.codeTable[37 + Counts.table[1271]],
		-HANDLE_TOP_RIGHT,
		HANDLE_RIGHT,
		-HANDLE_BOTTOM_RIGHT,
		-Int.codeTable[37 + Counts.table[360]],
		-HANDLE_BOTTOM_LEFT,
		HANDLE_LEFT
	};

	/** Insets of the value text: the text box starts leftGap + rightGap in from the left edge. */
	private static final int leftGap = 2;
	/**
	 * drawItem uses leftGap and rightGap both to place the value text and to shrink its width.
	 */
	private static final int rightGap = 2;

	/**
	 * Field initializers run after the super constructor, so model is already set when the four
	 * tabs are built. The order of this array is the index order used by selectedTab, indexOfTab
	 * and addMenuItems.
	 */
	private ChoiceBase[] tabs = {
		new ChoiceElement(model, this),
		new DayPicker(model, this),
		new CalendarPanel(model, this),
		new CalendarView(model, this)
	};
	
	/**
	 * Set by the constructor, setHint, readAttributes and createCopy. None of them checks the
	 * range beyond what indexOfTab returns.
	 */
	private int selectedTab;
	
	/**
	 * Assigned in the constructor and in readAttributes from a fixed code-table comparison, and
	 * copied by createCopy.
	 */
	public boolean expanded;

	@Override
	public final String getTagName()
		{return Int.unshift(Int.encodedTexts[966 + Counts.table[131]]);}

	/**
	 * The answer follows the selected tab, so it can change whenever selectedTab changes.
	 */
	@Override
	public final boolean isRoot()
		{return tabs[selectedTab].isTextMode();}

	/**
	 * isLocked, isMovable and isHidden compare two fixed code-table entries, so each gives the
	 * same answer for every instance.
	 */
	@Override
	public final boolean isLocked()
		{return (Int.codeTable[Counts.table[319] - 58] == Int.codeTable[96 + Counts.table[2011]]);}
		
	@Override
	public final boolean isMovable()
		{return (Int.codeTable[38 + Counts.table[1925]] == Int.codeTable[200 + Counts.table[1041]]);}
		
	/**
	 * hitTest receives x, y and zoom unchanged.
	 */
	@Override
	public final int getHandle(int x, int y, int zoom)
		{return hitTest(x, y, zoom);}
			
	@Override
	public final LineStyle getOverlay()
		{return super.getOverlay();}
	
	@Override
	public final ColorStyle getStyle()
		{return super.getStyle();}

	/**
	 * getRenderer, getLayout and getSkin always return null, so callers must handle a null result.
	 */
	@Override
	public final ColorSwatch getRenderer()
		{return null;}

	@Override
	public final NodeText getLayout()
		{return null;}

	@Override
	public final StyleValue getSkin()
		{return null;}
		
	@Override
	public final boolean isHidden()
	{
		return (Int.codeTable[Counts.table[552] - 192] == Int.codeTable[62 + Counts.table[536]]);
	}

	@Override
	public final String getDescription()
		{return tabs[selectedTab].toDisplayString();}

	@Override
	public final String getLabel()
		{return tabs[selectedTab].label;}

	/**
	 * Matching ignores case on both sides. If no label matches, a fallback index from the code
	 * table is returned. A null s throws NullPointerException on toLowerCase.
	 */
	private int indexOfTab(String s)
	{
		for (int t = Int.codeTable[Counts.table[257] - 84]; t < tabs.length; t ++)
			if (s.toLowerCase().equals(tabs[t].label.toLowerCase()))
				return t;
				
		return Int.codeTable[Counts.table[1670] - 137];
	}
	
	/**
	 * Only the labels are lower-cased, so s must already be lower case: an argument with any
	 * upper-case letter never matches. When nothing matches, selectedTab keeps its old value.
	 */
	@Override
	public final void setHint(String s)
	{
		for (int t = Int.codeTable[5 + Counts.table[3]]; t < tabs.length; t ++)
			if (s.equals(tabs[t].label.toLowerCase()))
			{
				selectedTab = t;
				return;
			}
	}

	@Override
	public final int[] getValues()
		{return sizeOffsets;}

	/**
	 * Each tab builds its own dialog, so the dialog shown depends on the current selection.
	 */
	@Override
	public final JDialog createDialog(JFrame frame)
		{return tabs[selectedTab].createDialog(frame);}

	/**
	 * Slot 0 holds the IntegerField set in the constructor, which createCopy writes to before and
	 * after building the copy.
	 */
	private Object[] cachedObjects = new Object[Counts.table[638] - 301];
	private int[] cachedSizes = new int[Counts.table[506] - 62];
	
	/**
	 * Steps run in a fixed order: build a new instance, let the superclass copy its part, copy the
	 * connector, copy the selected tab, replace the four styles, then set the owner links. Only
	 * the selected tab's slot is replaced. The other slots in c keep the fresh tabs from c's own
	 * field initializer.
	 */
	@Override
	public final SectionNode createCopy(AppContext g, SectionNode n)
	{
		if (cachedObjects != null && cachedObjects[0] != null)
			((IntegerField)cachedObjects[0]).intSlots[0] = 1;

		TabbedEditor c = new TabbedEditor(g, n);
		
		if (cachedObjects != null && cachedObjects[0] != null)
			((IntegerField)cachedObjects[0]).objectSlots[5] = this;

		super.copyTo(c);
		
		// The connector is copied only when it differs from the code-table sentinel object.
		// Otherwise c keeps the connector its constructor made.
		if (getConnector() != Int.objectTable[Int.codeTable[Counts.table[1315] - 250]])
		{
			RoundedTextNode copy = getConnector().copy();

			// The copied connector is attached to c, not to the editor being copied.
			copy.parentNode = c;
			c.setConnector(copy);
		}
		
		c.selectedTab = selectedTab;
		c.tabs[selectedTab] = tabs[selectedTab].copy();
		
		// Each style in c is replaced with whatever that style's copy method returns.
		c.swatch = swatch.copy();
		c.nodeText = nodeText.copy();
		c.colorStyle = colorStyle.copy();
		c.lineStyle = lineStyle.copy();
			
		c.expanded = expanded;
		
		// The copied tab's editor is pointed at c. parentNode is then set to n, the parent passed
		// in, so the copy belongs where the caller places it.
		c.tabs[selectedTab].editor = c;		
		c.parentNode = n;

		return c;
	}
	
	/**
	 * Reads up to three optional child elements, skipping any for which getChildElement returns
	 * the sentinel from the object table. The connector is always replaced first, so a missing
	 * connector element still leaves a new default connector. The return value is a fixed
	 * code-table comparison.
	 */
	@Override
	public final boolean readAttributes(Node node, StyleReport si)
	{
		Node parent;
		
		new XmlReader();
		connector = new RoundedTextNode(model, parentNode, this);

		if ((parent = XmlReader.getChildElement(node, Int.unshift(Int.encodedTexts[891 + Counts.table[343]])))
			!= Int.objectTable[Int.codeTable[Counts.table[2028] - 266]])
			connector.readAttributes(parent, si);
		
		if ((parent = XmlReader.getChildElement(node, Int.unshift(Int.encodedTexts[590 + Counts.table[628]])))
			!= Int.objectTable[Int.codeTable[Counts.table[148] - 203]])
		{
			final ReportPage2 page = model.session.getThumbnail();

			new XmlReader();

			// x and width are limited to the page width and y to the page height, each with a
			// lower bound from the code table. Height is not read from the markup but set from the
			// code table, and the box is then passed to fitsPage with the page.
			final Rectangle box = getBounds();

			box.x = XmlReader.getIntAttributeInRange(parent,
				Int.unshift(Int.encodedTexts[933 + Counts.table[1371]]), Int.codeTable[Counts.table[1104] - 283], page.pageSize.width);
			box.y = XmlReader.getIntAttributeInRange(parent,
				Int.unshift(Int.encodedTexts[715 + Counts.table[497]]), Int.codeTable[5 + Counts.table[333]], page.pageSize.height);

			box.width = XmlReader.getIntAttributeInRange(parent,
				Int.unshift(Int.encodedTexts[593 + Counts.table[814]]), Int.codeTable[Counts.table[94] - 64], page.pageSize.width);
				
			box.height = Int.codeTable[37 + Counts.table[658]];

			fitsPage(page, box);

			expanded = (Int.codeTable[7 + Counts.table[799]] == Int.codeTable[Counts.table[1790] - 85]);
			
			// rn holds fixed text and is passed to nodeText.read together with the element.
			final NodeText rn = new NodeText();
			
			rn.setValue(
				Int.unshift(Int.encodedTexts[925 + Counts.table[502]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[377]]) +
				Int.unshift(Int.encodedTexts[666 + Counts.table[48]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[966]]) +
				Int.unshift(Int.encodedTexts[923 + Counts.table[329]])
			);

			// Black is passed to readColor along with the element.
			swatch.readColor(parent, Color.black);
			nodeText.read(parent, rn);
			
			colorStyle.load(parent);
			lineStyle.readFrom(parent);
		}

		if ((parent = XmlReader.getChildElement(node, Int.unshift(Int.encodedTexts[904 + Counts.table[1977]])))
			!= Int.objectTable[Int.codeTable[Counts.table[1147] - 238]])
		{
			// The tab is chosen by a case-insensitive label match. If nothing matches,
			// indexOfTab's fallback index is used and that tab reads the element.
			selectedTab = indexOfTab(XmlReader.getAttribute(parent, Int.unshift(Int.encodedTexts[125 + Counts.table[436]])));
			tabs[selectedTab].readXml(parent);
		}

		// readFrom runs on the whole node after the child elements have been handled.
		readFrom(node);

		return (Int.codeTable[Counts.table[1760] - 225] == Int.codeTable[87 + Counts.table[1128]]);
	}

	@Override
	public final void drawItem(
		Graphics2D g,
		boolean guide,
		double zoom,
		int part)
	{
		// Alignment runs before drawing, so bounds already reflect the parent when the sizes below
		// are computed.
		alignToParent();
			
		// The connector is drawn first, and only when it exists, has non-empty text and its hidden
		// flag equals a fixed code-table comparison.
		if (getConnector() != Int.objectTable[Int.codeTable[Counts.table[1140] - 305]] &&
			getConnector().getText().length() > Int.codeTable[Counts.table[803] - 368] &&	
			getConnector().hidden == (Int.codeTable[213 + Counts.table[1038]] == Int.codeTable[Counts.table[1309] - 31]))
		{
			getConnector().drawItem(g, guide, zoom, part);
		}

		// Width is raised to at least defaultHeight, and height is always forced to defaultHeight,
		// so any stored height has no effect here.
		if (bounds.width < defaultHeight)
			bounds.width = defaultHeight;
			
		bounds.height = defaultHeight;
		
		// w2, the half-size of the triangle, and g2, passed to paintBackground and drawBorder, are
		// both fractions of the fixed height, so they scale together with it.
		final int w2 = bounds.height / Int.codeTable[24 + Counts.table[1899]];
		final int g2 = (Int.codeTable[15 + Counts.table[1429]] * bounds.height) / Int.codeTable[Counts.table[1378] - 313];

		if (guide == (Int.codeTable[Counts.table[1565] - 244] == Int.codeTable[88 + Counts.table[1704]]))
		{
			paintBackground(g, bounds, g2, (Int.codeTable[20 + Counts.table[1654]] == Int.codeTable[Counts.table[640] - 21]));
					
			// drop-down arrow at the right end
			int x = (bounds.x + bounds.width) - (bounds.height / Int.codeTable[Counts.table[2012] - 17]);
			int y = bounds.y + (bounds.height / Int.codeTable[Counts.table[99] - 139]);
			
			Polygon p = new Polygon();
			
			// The points run top-left, top-right, bottom-centre and back to top-left, which makes
			// a downward triangle centred on x.
			p.addPoint(x - w2, y - w2);
			p.addPoint(x + w2, y - w2);
			p.addPoint(x, y + w2);
			p.addPoint(x - w2, y - w2);
			
			g.setColor(Color.black);
			g.fillPolygon(p);

			drawBorder(g, bounds, g2);

			final Rectangle r = new Rectangle();
				
			// The text box starts leftGap + rightGap to the right of bounds.x. Its width loses
			// both gaps, each times a code-table factor, plus one full height for the arrow area.
			// For example, with width 100, height 20, gaps of 2 and factor f, the text width is
			// 100 - 2f - 2f - 20.
			r.x = bounds.x + leftGap + rightGap;
			r.y = bounds.y;
			r.width = bounds.width - leftGap * Int.codeTable[Counts.table[1757] - 325] - rightGap * Int.codeTable[Counts.table[1399] - 62] - bounds.height;
			r.height = bounds.height;
			
			// The value text is drawn only for the DEFAULT_GAP part.
			if (part == SectionNode.DEFAULT_GAP)
				drawLabel(g, unescape(tabs[selectedTab].getValueText()), r);
		}
	
		// The outline is drawn whenever guide is set, whether or not the filled box was painted
		// above.
		if (guide)
			drawOutline(g, bounds);
	}

	@Override
	public final void drawText(Graphics2D g, boolean draw, double zoom, FontMetrics fm)
	{
		// The connector label and this element's own label use the same y, taken from order plus a
		// code-table offset.
		int y = order + Int.codeTable[11 + Counts.table[1647]];

		if (connector != Int.objectTable[Int.codeTable[Counts.table[1124] - 239]] &&
			connector.getText().length() > Int.codeTable[Counts.table[562] - 9])
			connector.drawLabel(g, draw, zoom, y, fm);
				
		// This element's label is drawn in blue, after the connector label.
		drawLabel(g, draw, zoom, y, fm, Color.blue);
	}

	@Override
	public final void addMenuItems(DropTreeTable s, JMenu m)
	{
		// Adds one menu item per tab in array order. Only the selected tab gets false as the
		// second argument.
		for (int t = Int.codeTable[5 + Counts.table[1462]]; t < tabs.length; t ++)
			m.add(s.createMenuItem(tabs[t].label, t != selectedTab));
	}

	/**
	 * Writes an opening element named by getTagName, then the x, y and width from getBounds, then
	 * the connector one level deeper. A child element follows with the lower-cased selected label,
	 * which readAttributes maps back through indexOfTab, then the tab's own XML, drawBlock and the
	 * closing text. Height is not written, since readAttributes sets it from the code table.
	 */
	@Override
	public final void writeChild(TextBuilder ob, int tool, StyleReport si)
	{
		new MarkupWriteHelper();

		MarkupWriteHelper.appendRepeated(ob, tool,
			Int.unshift(Int.encodedTexts[Counts.table[305] - 82]) +
			Int.unshift(Int.encodedTexts[521 + Counts.table[513]]) +
			Int.unshift(Int.encodedTexts[1 + Counts.table[1719]]) +
			Int.unshift(Int.encodedTexts[125 + Counts.table[786]]) +
			Int.unshift(Int.encodedTexts[17 + Counts.table[1343]]) +
			Int.getQuote() + getTagName() + Int.getQuote() +
			Int.unshift(Int.encodedTexts[19 + Counts.table[1675]]) +
			lineSeparator);

		// The indentation is tool plus a code-table offset, so this line and the attributes after
		// it nest inside the opening element.
		MarkupWriteHelper.appendRepeated(ob, tool + Int.codeTable[11 + Counts.table[392]],
			Int.unshift(Int.encodedTexts[Counts.table[680] - 191]) +
			Int.unshift(Int.encodedTexts[697 + Counts.table[1323]]));

		ob.append(
			Int.unshift(Int.encodedTexts[Counts.table[1168] - 298]) +
			Int.unshift(Int.encodedTexts[933 + Counts.table[882]]) +
			Int.unshift(Int.encodedTexts[17 + Counts.table[191]]) +
			Int.getQuote() + getBounds().x + Int.getQuote());

		ob.append(
			Int.unshift(Int.encodedTexts[Counts.table[395] - 204]) +
			Int.unshift(Int.encodedTexts[934 + Counts.table[1321]]) +
			Int.unshift(Int.encodedTexts[17 + Counts.table[1428]]) +
			Int.getQuote() + getBounds().y + Int.getQuote());

		ob.append(
			Int.unshift(Int.encodedTexts[1 + Counts.table[844]]) +
			Int.unshift(Int.encodedTexts[911 + Counts.table[1032]]) +
			Int.unshift(Int.encodedTexts[Counts.table[718] - 286]) +
			Int.getQuote() + getBounds().width + Int.getQuote());

		ob.append(
			Int.unshift(Int.encodedTexts[Counts.table[1706] - 82]) +
			Int.unshift(Int.encodedTexts[19 + Counts.table[351]]) +
			Int.lineEnd());

		if (connector != Int.objectTable[Int.codeTable[5 + Counts.table[438]]])
			connector.writeChild(ob, tool + Int.codeTable[Counts.table[1715] - 160], si);

		MarkupWriteHelper.appendRepeated(ob, tool + Int.codeTable[Counts.table[562] - 3],
			Int.unshift(Int.encodedTexts[Counts.table[1223] - 214]) +
			Int.unshift(Int.encodedTexts[774 + Counts.table[667]]));

		// The label is written in lower case, the form that setHint can match exactly.
		MarkupWriteHelper.appendPair(ob,
			Int.unshift(Int.encodedTexts[Counts.table[949] - 102]),
			getLabel().toLowerCase());

		ob.append(Int.unshift(Int.encodedTexts[19 + Counts.table[2027]]) + Int.lineEnd());
		
		// Only the selected tab writes its XML.
		tabs[selectedTab].writeXml(ob, tool);
			
		MarkupWriteHelper.appendRepeated(ob, tool + Int.codeTable[Counts.table[1392] - 59],
			Int.unshift(Int.encodedTexts[Counts.table[1438] - 326]) +
			Int.unshift(Int.encodedTexts[20 + Counts.table[888]]) +
			Int.unshift(Int.encodedTexts[669 + Counts.table[682]]) +
			Int.unshift(Int.encodedTexts[19 + Counts.table[417]]) +
			Int.lineEnd());

		drawBlock(ob, tool);
		
		MarkupWriteHelper.appendRepeated(ob, tool,
			Int.unshift(Int.encodedTexts[18 + Counts.table[1109]]) +
			Int.unshift(Int.encodedTexts[Counts.table[1856] - 266]) +
			Int.unshift(Int.encodedTexts[626 + Counts.table[1486]]) +
			Int.unshift(Int.encodedTexts[Counts.table[1605] - 330]) +
			lineSeparator);
	}

	/**
	 * Runs after the super constructor and the field initializers, so tabs already exist when
	 * selectedTab is set here. Each instance starts with a connector holding fixed text, default
	 * bounds from HandlerFactory, four fresh styles and the IntegerField in cache slot 0 that
	 * createCopy uses.
	 */
	public TabbedEditor(AppContext d, SectionNode parent)
	{
		super(d, parent);
		
		connector = new RoundedTextNode(d, parent, this);
		connector.setText(Int.unshift(Int.encodedTexts[946 + Counts.table[492]]));
		
		selectedTab = Int.codeTable[Counts.table[708] - 389];

		bounds.width = HandlerFactory.defaultWidth;
		bounds.height = HandlerFactory.defaultHeight;
		
		super.swatch = new ColorSwatch();
		super.nodeText = new NodeText();
				
		super.colorStyle = new ColorStyle();
		super.lineStyle = new LineStyle();
				
		expanded = Int.codeTable[61 + Counts.table[1004]] == Int.codeTable[107 + Counts.table[2001]];
		
		cachedObjects[0] = new IntegerField();
	}
}
