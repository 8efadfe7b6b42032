/**
 * A report section with a fixed label.
 */
public final class HelpPanel extends ReportSection {

	/**
	 * Decoded and joined once when the class loads, with a quote character placed at two points;
	 * every instance passes this one string to the superclass as its label.
	 */
	private static String label = LocalizedText.unshift(LocalizedText.encodedTexts[556+ValueTable.values[1116]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[293]- 232])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[29+ValueTable.values[188]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1599]- 381])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[370+ValueTable.values[341]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[79]- 369])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[1465]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[1034+ValueTable.values[1448]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[487]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[1333+ValueTable.values[4]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1211]- 278]) + LocalizedText.getQuote()
			+ LocalizedText.unshift(LocalizedText.encodedTexts[1481+ValueTable.values[904]]) + LocalizedText.getQuote()
			+ LocalizedText.unshift(LocalizedText.encodedTexts[19+ValueTable.values[1357]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[1342+ValueTable.values[278]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[752]- 325])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[1342]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[1238+ValueTable.values[1355]])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[409]- 227])
			+ LocalizedText.unshift(LocalizedText.encodedTexts[1881+ValueTable.values[638]]);

	/**
	 * Sized from table values; the constructor writes slot zero, so the computed length must be at
	 * least one.
	 */
	private Object[] objectSlots = new Object[ValueTable.values[777]-385];
	
	private int[] intSlots = new int[11+ValueTable.values[1867]];

	/**
	 * The composite must not be null: its detail field is read to build the superclass call, and
	 * that call runs before any field of this class is set.
	 */
	public HelpPanel(CompositeBlock composite) {

		super(composite, composite.detail, label);

		// This can only come after super returns, since field initializers such as objectSlots run
		// at that point; during the superclass constructor objectSlots is still null.
		objectSlots[0] = new LayoutNode(null, null, "");
	}
}
