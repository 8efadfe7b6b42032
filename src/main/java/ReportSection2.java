/**
 * Supplies ItemInfo with fixed texts decoded from TextTable. getLabelFor and getTooltip put the
 * given pattern number between decoded pieces, and getHint and getSummary return fixed texts,
 * where the summary quotes one piece with TextTable's quote character. getDetails indents its text
 * by three tabs and ends it with ReportTransformer.banner. The constructor passes the owner, the
 * index, a decoded name and 1 to ItemInfo, then stores a ColorListener in slots[0], which
 * getDetails gives a reference to this object.
 */
public final class ReportSection2 extends ItemInfo
{
	/*=====================================================================
	Private members
	=====================================================================*/

	private Object[] slots = new Object[IndexTable.values[211] - 207]; private int[] ints = new int[IndexTable.values[1677] - 30];

	@Override
	public 	String	getLabelFor(int pattern_id)
	{
		// The number is written in decimal between decoded pieces, so a negative id keeps its
		// minus sign.
		return TextTable.unshift(TextTable.encodedTexts[802 + IndexTable.values[445]]) +
		       TextTable.unshift(TextTable.encodedTexts[1217 + IndexTable.values[43]]) +
		       TextTable.unshift(TextTable.encodedTexts[699 + IndexTable.values[510]]) + pattern_id +
		       TextTable.unshift(TextTable.encodedTexts[656 + IndexTable.values[337]]);
	}

	@Override
	public 	String	getTooltip(int pattern_id)
	{
		// Like getLabelFor but with different pieces, and pattern_id comes after the second piece.
		return TextTable.unshift(TextTable.encodedTexts[1276 + IndexTable.values[286]]) +
		       TextTable.unshift(TextTable.encodedTexts[1014 + IndexTable.values[1216]]) + pattern_id +
		       TextTable.unshift(TextTable.encodedTexts[841 + IndexTable.values[1053]]);
	}
	@Override
	public 	String	getHint()
	{
		// One decoded entry, fixed for every instance.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1747] - 67]);
	}

	@Override
	public String getSummary()
	{


		// Eight decoded pieces with one of them wrapped in quote characters, rebuilt on each call.
		return TextTable.unshift(TextTable.encodedTexts[1016 + IndexTable.values[1614]]) +
		       TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1721] - 148]) +
		       TextTable.unshift(TextTable.encodedTexts[IndexTable.values[334] - 183]) +
		       TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[1473]]) +
		       TextTable.unshift(TextTable.encodedTexts[90 + IndexTable.values[550]]) +
		       TextTable.unshift(TextTable.encodedTexts[849 + IndexTable.values[592]]) + TextTable.getQuote() +
		       TextTable.unshift(TextTable.encodedTexts[1026 + IndexTable.values[410]]) + TextTable.getQuote() +
		       TextTable.unshift(TextTable.encodedTexts[740 + IndexTable.values[1220]]);
	}
	@Override
	public 	String	getDetails()
	{
	// Gives the ColorListener from the constructor a reference to this object; the checks skip
	// this if the slot is empty.
	if (slots!=null&&slots[0]!=null) {
	        ((ColorListener)slots[0]).objectSlots[5]= this;
	}
	TextBuilder	result = new TextBuilder();

	// Three tabs lead, then ten decoded pieces, and ReportTransformer.banner is read at call time,
	// so a change to it shows up here.
	result.append(
		TextTable.getTab() + TextTable.getTab() + TextTable.getTab() +
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[559] - 67]) +
		TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[784]]) +
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[674] - 300]) +
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1026] - 229]) +
		TextTable.unshift(TextTable.encodedTexts[1011 + IndexTable.values[953]]) +
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1858] - 174]) +
		TextTable.unshift(TextTable.encodedTexts[1292 + IndexTable.values[1158]]) +
		TextTable.unshift(TextTable.encodedTexts[849 + IndexTable.values[312]]) +
		TextTable.unshift(TextTable.encodedTexts[644 + IndexTable.values[52]]) +
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1147] - 206]) +
		ReportTransformer.banner
	);

	return result.toString();
	}
	/**	Constructor
	*/
	public	ReportSection2(XmlSettingsHandler theOwner, int index)
	{
		// The fixed 1 and the decoded name are passed to ItemInfo along with the caller's owner
		// and index.
		super(theOwner, index,
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1438] - 256]), 1
		);
	// slots[0] is filled after super returns, so any use of it that happens inside the superclass
	// constructor finds it empty.
	slots[0] = (new ColorListener());
	}
}
