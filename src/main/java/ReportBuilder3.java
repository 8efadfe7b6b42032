/**
 * Supplies fixed texts for one ItemInfo entry, with each getter joining Texts.unshift pieces on
 * every call. getTooltip and getLabelFor splice the given experimentIndex in as decimal text, and
 * getSummary and getDetails add quote characters from Texts.getQuote. getDetails builds two
 * tab-indented lines that end in ReportTransformer.banner. The constructor passes a text and the
 * value 5 to the superclass and fills slot 0, which getDetails then writes to.
 */
public final class ReportBuilder3 extends ItemInfo
{
	/**
	 * slots[0] receives a Weight in the constructor, and getDetails stores this instance in that
	 * Weight's guardSlots[5].
	 */
	private Object[] slots = new Object[IndexTable.values[2014] - 385];
	private int[] counters = new int[IndexTable.values[85] - 154];

	@Override
	public final String getTooltip(int experimentIndex)
	{
		// experimentIndex is joined as decimal text, so 7 becomes "7" and -3 becomes "-3"; no
		// range check is made.
		return Texts.unshift(Texts.encodedTexts[1276 + IndexTable.values[440]])
				+ Texts.unshift(Texts.encodedTexts[646 + IndexTable.values[1090]])
				+ experimentIndex
				+ Texts.unshift(Texts.encodedTexts[720 + IndexTable.values[1421]]);
	}

	@Override
	public final String getSummary()
	{
		// Texts.getQuote() is placed on both sides of one middle piece, so the summary contains a
		// quoted term.
		return Texts.unshift(Texts.encodedTexts[751 + IndexTable.values[1238]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1147] - 234])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1155] - 330])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1104] - 269])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1491] - 98])
				+ Texts.unshift(Texts.encodedTexts[670 + IndexTable.values[1526]])
				+ Texts.getQuote()
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[46] - 164])
				+ Texts.getQuote()
				+ Texts.unshift(Texts.encodedTexts[847 + IndexTable.values[776]]);
	}

	@Override
	public final String getLabelFor(int experimentIndex)
	{
		// Built like getTooltip: the index appears once, between fixed pieces.
		return Texts.unshift(Texts.encodedTexts[1016 + IndexTable.values[133]])
				+ Texts.unshift(Texts.encodedTexts[1037 + IndexTable.values[1603]])
				+ Texts.unshift(Texts.encodedTexts[1014 + IndexTable.values[1230]])
				+ experimentIndex
				+ Texts.unshift(Texts.encodedTexts[754 + IndexTable.values[787]]);
	}

	@Override
	public final String getHint()
	{
		return Texts.unshift(Texts.encodedTexts[13 + IndexTable.values[27]]);
	}

	public ReportBuilder3(XmlSettingsHandler handler, int index)
	{
		// The superclass receives the handler, the index, a fixed text and the value 5.
		super(handler, index, Texts.unshift(Texts.encodedTexts[87 + IndexTable.values[1444]]), 5);
		this.slots[0] = new Weight();
	}

	@Override
	public final String getDetails()
	{
		// The null checks allow for a call made before the slots initializer has run.
		if (this.slots != null && this.slots[0] != null)
		{
			((Weight) this.slots[0]).guardSlots[5] = this;
		}

		// Each of the two appended lines starts with three tabs and ends with ReportTransformer.banner. That
		// value is read on every call, so later changes to it show up.
		TextBuilder builder;
		(builder = new TextBuilder()).append(Texts.getTab() + Texts.getTab() + Texts.getTab()
				+ Texts.unshift(Texts.encodedTexts[13 + IndexTable.values[1011]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1177] - 393])
				+ Texts.unshift(Texts.encodedTexts[17 + IndexTable.values[857]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1493] - 183])
				+ Texts.unshift(Texts.encodedTexts[1176 + IndexTable.values[66]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[384] - 130])
				+ Texts.unshift(Texts.encodedTexts[1273 + IndexTable.values[1904]])
				+ Texts.unshift(Texts.encodedTexts[849 + IndexTable.values[41]])
				+ Texts.unshift(Texts.encodedTexts[847 + IndexTable.values[278]])
				+ Texts.unshift(Texts.encodedTexts[37 + IndexTable.values[1433]])
				+ ReportTransformer.banner);

		// The second line has the same three-tab start and contains one piece enclosed between two
		// getQuote() calls.
		builder.append(Texts.getTab() + Texts.getTab() + Texts.getTab()
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1040] - 205])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[935] - 150])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1580] - 230])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[190] - 43])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[90] - 121])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[857]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[737] - 275])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1088] - 341])
				+ Texts.unshift(Texts.encodedTexts[1277 + IndexTable.values[1414]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1143] - 16])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[158] - 250])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[809]])
				+ Texts.getQuote()
				+ Texts.unshift(Texts.encodedTexts[935 + IndexTable.values[40]])
				+ Texts.getQuote()
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1027] - 142])
				+ Texts.unshift(Texts.encodedTexts[875 + IndexTable.values[977]])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[829]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1687] - 125])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1892] - 18])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[912] - 308])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[1929]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1177] - 381])
				+ Texts.unshift(Texts.encodedTexts[37 + IndexTable.values[978]])
				+ ReportTransformer.banner);

		return builder.toString();
	}

}
