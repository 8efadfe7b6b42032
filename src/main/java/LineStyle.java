/*
 * Holds a line style, made of a width, a color and an alpha value, and moves it between XML
 * attributes and text appended to a TextBuilder. readFrom fills the style from a node. readMerged
 * does the same but takes any absent attribute from another style. write, writeChanges and
 * writeDiff emit full or changed attributes. A width equal to unsetValue works as an off state:
 * reading stops before color and alpha, and writing emits a fixed text instead of them. merge
 * builds one style from a list of BoxElement objects, and styles built through the two-argument
 * constructor keep an XmlReader in holders[0] that getLineWidth and copy write into.
 */
import java.awt.Color;
import java.util.ArrayList;

import org.w3c.dom.Node;

public final class LineStyle extends ColorAttribute{
	
	//Default Values
	private static int unsetValue = LocalizedText.codeTable[ValueTable.values[159] - 269]; 
	/**
	 * This is the width the no-argument constructor uses; like unsetValue it is static and not
	 * final, so changing it affects every style made afterwards.
	 */
	private static int defaultValue = LocalizedText.codeTable[ValueTable.values[919] - 234];
	
	//Fields
	public int lineWidth;
	public Color color;
	public int alpha;
	Object[] holders;
	int[] intHolders;
	
	{
		// The instance initializer runs before any constructor body, so holders already exists
		// when the two-argument constructor stores into holders[0].
		holders = new Object[10+ValueTable.values[1850]];
		int[] newArray = new int[11+ValueTable.values[623]];
		intHolders = newArray;
	}

	//Gets
	public final int getLineWidth()
	{
		// Only styles whose holders[0] was set by the two- or three-argument constructor take this
		// branch, and then every width read, including the ones from writeDiff, writeChanges and
		// merge, records this style in the reader's objectSlots[5].
		if(holders != null && holders[0] != null)
			((XmlReader)holders[0]).objectSlots[5] = this;
		return lineWidth;
	}

	/**
	 * Overwrites the width from the node and, unless the width ends up unset, the color and alpha
	 * as well; both returns give the outcome of a fixed table comparison.
	 */
	public final boolean readFrom(Node node){
		
		//Width
		new XmlReader();
		// Starting from unsetValue means a node without the width attribute leaves the style unset
		// rather than keeping its earlier width.
		lineWidth = unsetValue;
		if(XmlReader.getAttributeNode(node, LocalizedText.unshift(LocalizedText.encodedTexts[929 + ValueTable.values[2045]])) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1410] - 274]])
		{
			int value = XmlReader.getIntAttributeInRange(
					node, LocalizedText.unshift(LocalizedText.encodedTexts[1092 + ValueTable.values[1690]]), LocalizedText.codeTable[ValueTable.values[1200] - 362] , LocalizedText.codeTable[ValueTable.values[1134] - 21]);
			// A result equal to the negated table entry is treated like a missing attribute and
			// maps to unsetValue.
			lineWidth = (value != -LocalizedText.codeTable[ValueTable.values[981] - 38]) ? value : unsetValue;        
	    }
		// Returning here leaves color and alpha at their earlier values, so an unset style read
		// from XML keeps its old color and alpha.
		if(lineWidth == unsetValue)
			return (LocalizedText.codeTable[86+ValueTable.values[1115]] == LocalizedText.codeTable[ValueTable.values[973]+150]);
		
		//Color
		if(XmlReader.getAttributeNode(node, LocalizedText.unshift(LocalizedText.encodedTexts[1053 + ValueTable.values[1479]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1899]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[577] - 350])) != LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[5]]])
			color = readColor(node, LocalizedText.unshift(LocalizedText.encodedTexts[1122 + ValueTable.values[1111]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1486] - 279])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1398] - 21]), color);	
		// Unlike color, alpha is read without first checking for its attribute node, so
		// getRangedIntAttribute alone decides the value when the attribute is absent.
		alpha = XmlReader.getRangedIntAttribute(node, LocalizedText.unshift(LocalizedText.encodedTexts[1054 + ValueTable.values[580]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[521] - 56])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1121 + ValueTable.values[546]]), LocalizedText.codeTable[24+ValueTable.values[1616]], LocalizedText.codeTable[ValueTable.values[155] - 79], LocalizedText.codeTable[ValueTable.values[701] - 294]);
		return (LocalizedText.codeTable[90+ValueTable.values[1642]] == LocalizedText.codeTable[ValueTable.values[394] - 196]);
	}	

	/**
	 * This constructor leaves holders[0] empty, so getLineWidth and copy skip their reader updates
	 * for styles built this way.
	 */
	public LineStyle()//Constructor
	{
		lineWidth = defaultValue;
		color = Color.white;
		alpha = LocalizedText.codeTable[ValueTable.values[794] - 114];
	}
	
	/**
	 * Writes t's width between LocalizedText.getQuote() marks, then writes its color and alpha
	 * only when that width passes the threshold check.
	 */
	public static void writeDiff(TextBuilder lb, LineStyle t) {
		
		lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1116] - 346]) + LocalizedText.unshift(LocalizedText.encodedTexts[1044 + ValueTable.values[715]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[299] - 297])+
			LocalizedText.getQuote() + t.lineWidth + LocalizedText.getQuote());
		// Calling getLineWidth instead of reading the field updates t's reader, if it has one;
		// returning early leaves color and alpha out of the output.
		if(t.getLineWidth() <= LocalizedText.codeTable[ValueTable.values[1881] - 384])
			return;
		writeColorTag(lb, LocalizedText.unshift(LocalizedText.encodedTexts[1122 + ValueTable.values[213]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[958] - 259])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[770] - 82]), t.color);
		lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1834] - 104]) + LocalizedText.unshift(LocalizedText.encodedTexts[742 + ValueTable.values[325]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1942] - 342])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[927 + ValueTable.values[1018]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1850]])+LocalizedText.getQuote() + t.alpha + LocalizedText.getQuote());
	}

	/**
	 * The copy shares the same immutable Color object and keeps this style's alpha. It is built
	 * through the two-argument constructor, so it also gets a new XmlReader of its own.
	 */
	public final LineStyle copy() {
		
		if(holders != null && holders[0] != null)
			((XmlReader)holders[0]).intSlots[0] = 1;
		return new LineStyle(lineWidth, color, alpha);
	}

	/**
	 * Like readFrom, but each attribute missing from the node is taken from t, so t and t.color
	 * must be non-null.
	 */
	public final boolean readMerged(Node node, LineStyle t) {
		
		//Width
		new XmlReader();
		if(XmlReader.getAttributeNode(node, LocalizedText.unshift(LocalizedText.encodedTexts[1068 + ValueTable.values[347]])) == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[468] - 91]])
			lineWidth = t.lineWidth;
		else
		{
			int value = XmlReader.getIntAttributeInRange(node, LocalizedText.unshift(LocalizedText.encodedTexts[951 + ValueTable.values[1346]]), LocalizedText.codeTable[ValueTable.values[1763] - 86],
				LocalizedText.codeTable[11+ValueTable.values[1616]]);
			// The width falls back to t's width both when the attribute is absent and when the
			// sentinel comes back; for example, if the node has no width and t.lineWidth is 3,
			// lineWidth becomes 3.
			lineWidth = (value != -LocalizedText.codeTable[11+ValueTable.values[666]]) ? value : t.lineWidth;
		}
	    // If t is itself unset and the node supplies no usable width, the result is unset and
	    // color and alpha stay untouched.
	    if(lineWidth == unsetValue)
	    	return (LocalizedText.codeTable[88+ValueTable.values[389]] == LocalizedText.codeTable[ValueTable.values[250] - 281]);
		
		//Color
		if(XmlReader.getAttributeNode(node, LocalizedText.unshift(LocalizedText.encodedTexts[1122 + ValueTable.values[1208]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[404]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[41 + ValueTable.values[2034]])) == LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[295]]])
			color = new Color(t.color.getRGB()); 
		else
			color = readColor(node, LocalizedText.unshift(LocalizedText.encodedTexts[1122 + ValueTable.values[1246]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[825] - 160])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[41 + ValueTable.values[1615]]), color);
		
		//Alpha
		if(XmlReader.getAttributeNode(node, LocalizedText.unshift(LocalizedText.encodedTexts[1107 + ValueTable.values[153]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1679] - 230])
			 + LocalizedText.unshift(LocalizedText.encodedTexts[1121 + ValueTable.values[1182]])) == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[232] - 388]])
			alpha = t.alpha;
		else
			alpha = XmlReader.getRangedIntAttribute(node, LocalizedText.unshift(LocalizedText.encodedTexts[1001 + ValueTable.values[1684]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1899]]) 
				+ LocalizedText.unshift(LocalizedText.encodedTexts[785 + ValueTable.values[2022]]), LocalizedText.codeTable[ValueTable.values[1223] - 208], LocalizedText.codeTable[ValueTable.values[1999] - 354], LocalizedText.codeTable[ValueTable.values[556] - 125]);
		return (LocalizedText.codeTable[ValueTable.values[1721] - 16] == LocalizedText.codeTable[ValueTable.values[632]-75]);
	}
		
	/**
	 * Appends only the attributes that differ from t. The width text is built from table strings
	 * and quotes alone, so it marks a change without writing this style's numeric width.
	 */
	public final void writeChanges(TextBuilder lb, LineStyle t)
	{
		// For an unset style, the fixed text is appended only when t's width is different, which
		// means t is not unset; returning early skips the color and alpha comparisons.
		if(lineWidth == unsetValue){
			
			if(lineWidth != t.getLineWidth())
				lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[60]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1002 + ValueTable.values[1254]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[939] - 336])+ LocalizedText.getQuote()+ LocalizedText.unshift(LocalizedText.encodedTexts[837 + ValueTable.values[1098]])+
				LocalizedText.getQuote());
			return;
		}
		
		if(lineWidth != t.getLineWidth())
				lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1176] - 50]) + LocalizedText.unshift(LocalizedText.encodedTexts[886 + ValueTable.values[252]]) 
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[749] - 305])+ LocalizedText.getQuote()+ LocalizedText.unshift(LocalizedText.encodedTexts[1094 + ValueTable.values[226]])
					+ LocalizedText.getQuote());
		
		// The color tag is written when the equality result matches a fixed table comparison, so
		// that comparison decides whether the tag is written for a differing color or for an equal
		// one.
		if(color.equals(t.color) == (LocalizedText.codeTable[71+ValueTable.values[660]] == LocalizedText.codeTable[ValueTable.values[690] - 247]))
			writeColorTag(lb, LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[354]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[504]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[41 + ValueTable.values[323]]), color);
		
		// Alpha is compared with t.alpha directly and is written with its numeric value.
		if(alpha != t.alpha)
		lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[328] - 332]) + LocalizedText.unshift(LocalizedText.encodedTexts[1006 + ValueTable.values[50]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[507] - 1]) + 
			LocalizedText.unshift(LocalizedText.encodedTexts[1121 + ValueTable.values[760]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1733] - 46])+LocalizedText.getQuote() +
			alpha + LocalizedText.getQuote());
	}

	/**
	 * Every list element is cast to BoxElement, and elements whose lineStyle matches the
	 * placeholders entry are skipped. Each pass collects boxed values in list order. The result's
	 * alpha is the two-argument constructor's table default.
	 */
	public static LineStyle merge(ArrayList list) 
	{
		//Width
		ArrayList widths = new ArrayList();
		for (int i = LocalizedText.codeTable[ValueTable.values[1466] - 248]; i < list.size(); i++) {
			BoxElement box = (BoxElement) list.get(i);
			if(box.lineStyle != LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[679]]])
				widths.add(box.lineStyle.getLineWidth());
		}
		
		//Color
		ArrayList colors = new ArrayList();
		for (int i = LocalizedText.codeTable[5+ValueTable.values[1586]]; i < list.size(); i++) {
			BoxElement box = (BoxElement) list.get(i);
			// getRGB includes the alpha byte, but the Color(int) constructor used at the end
			// ignores it, so the merged color is always opaque.
			if(box.lineStyle != LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[549]]])
				colors.add(box.lineStyle.color.getRGB());
		}
		
		//Alpha
		ArrayList alphas = new ArrayList();
		for (int i = LocalizedText.codeTable[ValueTable.values[1340] - 215]; i < list.size(); i++) {
			BoxElement box = (BoxElement) list.get(i);
			if(box.lineStyle != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1964] - 193]])
				alphas.add(box.lineStyle.alpha);
		}	
		// If mostCommon(widths) equals the compared table entry, the result is white with one
		// fixed width; otherwise it gets another fixed width and the color built from
		// mostCommon(colors). In both cases the width is a table constant, not the common width
		// itself.
		return ((mostCommon(widths) == LocalizedText.codeTable[ValueTable.values[547] - 110]) ? new LineStyle(LocalizedText.codeTable[ValueTable.values[120] - 275], Color.white) : 
				new LineStyle(LocalizedText.codeTable[ValueTable.values[1149] - 295], new Color(mostCommon(colors))));
	} 
	
	/**
	 * Chains to the two-argument constructor so holders[0] receives a reader, then replaces that
	 * constructor's default alpha; copy relies on this.
	 */
	private LineStyle(int lineWidth, Color color, int alpha)
	{
		this(lineWidth, color);
		this.alpha = alpha;	
	}
	
	/**
	 * Stores the given color reference as is, resets alpha to the table default, and attaches a
	 * new XmlReader that getLineWidth and copy later write into.
	 */
	public LineStyle(int lineWidth, Color color)
	{
		this.lineWidth = lineWidth;
		this.color = color;
		alpha = LocalizedText.codeTable[ValueTable.values[447] - 89];
		holders[0] = new XmlReader();
	}
	
	/**
	 * Writes all three attributes without comparing them to any other style; an unset style writes
	 * only a fixed width text.
	 */
	public final void write(TextBuilder lb)
	{
		if(lineWidth == unsetValue){
			lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1546] - 392]) + LocalizedText.unshift(LocalizedText.encodedTexts[895 + ValueTable.values[467]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1890] - 227])+ LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1022 + ValueTable.values[947]])
				+ LocalizedText.getQuote());
			return;
		}
		// As in writeChanges, this width text is built from table strings and quotes alone; unlike
		// the alpha below, the numeric width does not appear.
		lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1300] - 286]) + LocalizedText.unshift(LocalizedText.encodedTexts[1122 + ValueTable.values[1158]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1424]])
			+ LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1094 + ValueTable.values[1494]]) + LocalizedText.getQuote());
		writeColorTag(lb, LocalizedText.unshift(LocalizedText.encodedTexts[1005 + ValueTable.values[75]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[317]]) + LocalizedText.unshift(LocalizedText.encodedTexts[22 + ValueTable.values[1892]]), color);
		lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[10]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1122 + ValueTable.values[1501]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[638] - 301])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1121 + ValueTable.values[457]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2028] - 254])+LocalizedText.getQuote() + alpha +
				LocalizedText.getQuote());
	}
	
	/**
	 * An alpha above the threshold maps linearly, so newAlpha = first entry + second entry ×
	 * alpha; otherwise newAlpha keeps its base value. Color's four-int constructor throws
	 * IllegalArgumentException for any component outside 0 to 255, so the result must stay in that
	 * range.
	 */
	public final Color getColorWithAlpha()
	{
		int newAlpha = LocalizedText.codeTable[5+ValueTable.values[427]];
		if(alpha > LocalizedText.codeTable[5+ValueTable.values[1740]])
			newAlpha = LocalizedText.codeTable[17+ValueTable.values[845]] + LocalizedText.codeTable[114+ValueTable.values[60]] * alpha;
		return new Color(color.getRed(), color.getGreen(), color.getBlue(), newAlpha);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * ColorAttribute#setColor(java.awt.Color)
	 */
	public final void setColor(Color color) 
	{
		// Color(int) ignores the alpha byte returned by getRGB, so the stored color is opaque even
		// when the argument is translucent; a null argument throws NullPointerException.
		this.color = new Color(color.getRGB());		
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#clone()
	 */
	public final Object clone()
	{
		// Delegating to copy gives clones the same reader update on this style and a new reader of
		// their own.
		return copy();
	}
}
