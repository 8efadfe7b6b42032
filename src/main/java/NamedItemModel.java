/**
 * Provides the texts for one numbered item. Each label, hint, details, summary and tooltip string
 * is built by joining entries of TextTable.encodedTexts passed through TextTable.unshift.
 * getLabelFor and getTooltip insert the caller's integer into the text. getDetails prefixes three
 * tabs and ends with ReportTransformer.banner, and getSummary wraps one piece in quote marks. The
 * constructor forwards the settings, the item number, one fixed text and the constant 2 to
 * ItemInfo, then places an ImageShape in itemState[0], which getDetails points back at this model.
 */
public final class NamedItemModel
	extends ItemInfo
{
	
	private Object[] itemState;
	private int[] itemCounts;
	
	@Override
	public final String getLabelFor(int which)
	{
		// The integer is joined by string concatenation after the third piece and before the
		// fourth, so a value of 7 appears as "7" there and a negative value keeps its minus sign.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[40] + 929]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[325] + 896]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[497] + 795]) + which
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[870] + 1013]);
	}
	
	@Override
	public final String getHint()
	{
		// A single piece, produced again on every call.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1607] + 129]);
	}
	
	@Override
	public final String getDetails()
	{
		// itemState is still null until this class's constructor body runs, so a call made while
		// ItemInfo is constructing skips this step. Otherwise slot 5 of the ImageShape's state
		// receives this model.
		if (itemState != null && itemState[0] != null)
		{
			((ImageShape) itemState[0]).state[5] = this;
		}
		TextBuilder builder = new TextBuilder();
		// The three leading tabs come from TextTable.getTab(). The text ends with the static
		// ReportTransformer.banner, so changing that field changes the details of every
		// NamedItemModel.
		builder.append(TextTable.getTab() + TextTable.getTab() + TextTable.getTab() + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[678] - 206]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1188] + 1]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[467] - 210]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[439] - 203]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1526] + 1095]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1700] - 142]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1403] + 1278]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1798] + 560]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1848] + 847]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1770] - 300]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[265] + 898]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[252] - 235]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[595] + 999]) + 
								TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1549] - 325]) + 
								ReportTransformer.banner);
		return builder.toString();
	}
	
	@Override
	public final String getSummary()
	{
		// getQuote() sits on both sides of the seventh piece, so only that piece appears quoted,
		// followed by one last piece.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[807] + 1016]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1371] + 9]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[281] - 90]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1324] + 19]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1994] + 90]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[41] + 849]) + TextTable.getQuote() + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[532] + 717]) + TextTable.getQuote()
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[351] + 847]);
	}
	
	@Override
	public final String getTooltip(int which)
	{
		// The item number follows the second piece, and five more pieces come after it.
		return TextTable.unshift(TextTable.encodedTexts[IndexTable.values[66] + 1178]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1895] + 940]) + which + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1560] + 866]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1076] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[649] + 10]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[487] + 1]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1654] + 913]);
	}
	
	public NamedItemModel(XmlSettingsHandler settings, final int which)
	{
		// The integer passed to ItemInfo is the constructor's own which; the getLabelFor and
		// getTooltip methods use their own parameter instead.
		super(settings, which,
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1122] - 309]), 2);
		this.itemState = new Object[IndexTable.values[1324] + 10];
		this.itemCounts = new int[IndexTable.values[548] + 11];
		// getDetails expects an ImageShape in slot 0. If the array were sized to zero, this
		// assignment would throw ArrayIndexOutOfBoundsException.
		itemState[0] = new ImageShape();
	}
	
}
