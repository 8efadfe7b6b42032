import java.util.Locale;

import org.w3c.dom.Node;

/**
 * Holds a scale in percent that is read from the node and written out as a float factor.
 */
public class ElementRenderer extends ElementShape {

	// scale in percent
	private int scalePercent;
	
	// slot definitions
	Object slots[] = new Object[ValueTable.values[1542]-51];
	int slotTags[] = new int[11+ValueTable.values[1072]];
	
	@Override
	public boolean matches( final LayoutContainer info, final Node node, final ReportStyleLoader ss ) {
		// The return value follows only from applyNode compared against fixed codeTable
		// comparisons. No other state is checked.
		if( applyNode( info, node, ss ) == ( LocalizedText.codeTable[26+ValueTable.values[1489]] == LocalizedText.codeTable[ValueTable.values[702]-37] ) ) return( LocalizedText.codeTable[87+ValueTable.values[808]] == LocalizedText.codeTable[57+ValueTable.values[1900]] );
		return( LocalizedText.codeTable[ValueTable.values[1139]-3] == LocalizedText.codeTable[133+ValueTable.values[1896]] );
	}
	
	@Override
	public final boolean applyNode( final LayoutContainer info, final Node node, final ReportStyleLoader ss ) {
		// The superclass parse runs first. bounds is read only after it has returned.
		if( super.applyNode( info, node, ss ) == ( LocalizedText.codeTable[236+ValueTable.values[180]] == LocalizedText.codeTable[44+ValueTable.values[284]] ) ) return( LocalizedText.codeTable[46+ValueTable.values[882]] == LocalizedText.codeTable[ValueTable.values[606]-109] );
		// Integer division of the smaller side of bounds. For a 300 by 200 box and a divisor of 4,
		// sizeFactor is 50. A zero divisor throws ArithmeticException.
		final int sizeFactor = Math.min( bounds.width, bounds.height )/LocalizedText.codeTable[ValueTable.values[731]-105];
		// read the scale from the node
		final XmlReader xedit = new XmlReader();
		// Replaces the constructor default. If the method returns before this line, the previous
		// scalePercent is kept.
		scalePercent = xedit.getRangedIntAttribute( node, LocalizedText.unshift( LocalizedText.encodedTexts[798+ValueTable.values[2011]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[10+ValueTable.values[955]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[931+ValueTable.values[283]] ), LocalizedText.codeTable[ValueTable.values[1570]-316], LocalizedText.codeTable[ValueTable.values[1519]-67], sizeFactor );
		return( LocalizedText.codeTable[ValueTable.values[96]-189] == LocalizedText.codeTable[137+ValueTable.values[298]] );
	}
	
		
	/**
	 * Adds nothing beyond the superclass output.
	 */
	@Override
	public void renderLines( final LayoutContainer info, final int depth, final TextBuilder code ) { super.renderLines( info, depth, code );
	}


			
	// render a child element
	@Override
	public void renderChild( final PathwayDocument document, final LayoutContainer info, final int depth, final TextBuilder code, final ReportStyleLoader ss ) {
		
		// Two header variants depending on document.expanded. Both are indented by two tabs and
		// embed depth plus a codeTable offset.
		if( document.expanded == ( LocalizedText.codeTable[195+ValueTable.values[1660]] == LocalizedText.codeTable[ValueTable.values[941]-189] ) ) code.append( LocalizedText.getTab() + LocalizedText.getTab() + formatText( info, LocalizedText.unshift( LocalizedText.encodedTexts[770+ValueTable.values[376]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[761+ValueTable.values[816]] ) +
		LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[39]-9] ) + LocalizedText.unshift( LocalizedText.encodedTexts[1100+ValueTable.values[1353]] ) +
		LocalizedText.unshift( LocalizedText.encodedTexts[45+ValueTable.values[525]] ) + ( depth + LocalizedText.codeTable[11+ValueTable.values[499]] ) ) + LocalizedText.unshift( LocalizedText.encodedTexts[1+ValueTable.values[164]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[885+ValueTable.values[282]] ) );
		else code.append( LocalizedText.getTab() + LocalizedText.getTab() + formatText( info, LocalizedText.unshift( LocalizedText.encodedTexts[36+ValueTable.values[1741]] ) +
		LocalizedText.unshift( LocalizedText.encodedTexts[1191+ValueTable.values[1934]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[514]-110] ) +
		LocalizedText.unshift( LocalizedText.encodedTexts[1327+ValueTable.values[863]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1479]-68] ) +
		LocalizedText.unshift( LocalizedText.encodedTexts[1048+ValueTable.values[1922]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[903+ValueTable.values[809]] ) +
		LocalizedText.unshift( LocalizedText.encodedTexts[34+ValueTable.values[507]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[1328+ValueTable.values[1339]] ) +
		LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[2039]-12] ) + ( depth + LocalizedText.codeTable[ValueTable.values[185]-319] ) ) +
		LocalizedText.unshift( LocalizedText.encodedTexts[1+ValueTable.values[298]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[739+ValueTable.values[1130]] ) );
		
	
		// write the bounds
		info.getLayout().writeBounds( code, getBounds() );
		// border style, where it differs from the default
		borderStyle.appendDiff( code, ss.lineStyle );
		// text style, where it differs from the default
		textStyle.appendDiff( code, ss.lineColorStyle );
		
		// The bounds, border style and text style are already written at this point. This row follows them in
		// the output.
		final StringBuilder row = new StringBuilder();
		row.append( LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1796]-147] ) + LocalizedText.unshift( LocalizedText.encodedTexts[582+ValueTable.values[1738]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[10+ValueTable.values[348]] ) );
		row.append( LocalizedText.unshift( LocalizedText.encodedTexts[855+ValueTable.values[1510]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1798]-207] ) );
	
		// For example, 150 percent with a multiplier of 1 gives 1.5.
		final float scaleFactor = 0.01f*scalePercent*LocalizedText.codeTable[ValueTable.values[721]-396];
	
		TextBuilder buffer2 = new TextBuilder();
		// Locale.US is passed so the number's format does not follow the user's default locale.
		final LogFormatter curve = new LogFormatter( buffer2, Locale.US );
		curve.appendFormattedNumber( LocalizedText.unshift( LocalizedText.encodedTexts[26+ValueTable.values[1919]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[1096+ValueTable.values[440]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[2045]-157] ) +
											LocalizedText.unshift( LocalizedText.encodedTexts[1064+ValueTable.values[817]] ), scaleFactor );
		// buffer2 is read only after the formatter is closed.
		curve.formatter.close();
	
		row.append( buffer2.toString() );
		row.append( LocalizedText.unshift( LocalizedText.encodedTexts[1323+ValueTable.values[485]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[622]-205] ) );
		// The row is appended as one piece, and lineSeparator closes the entry last.
		code.append( row.toString() );
		
	
		code.append( LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1091]-21] ) + LocalizedText.unshift( LocalizedText.encodedTexts[883+ValueTable.values[2011]] ) + lineSeparator );
	
	
		
	}

			
	public ElementRenderer() {
		// The default scale, used until applyNode reads one.
		scalePercent = LocalizedText.codeTable[37+ValueTable.values[202]];
	}
}
