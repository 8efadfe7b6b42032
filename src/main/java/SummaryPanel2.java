/*
 * Builds a text summary of a FieldValues model and shows it in the status label inherited from
 * DialogLauncherPanel. The constructor passes a title and a number to the parent class, keeps the
 * model, makes this object the button's action listener and stores an IntKey in slots17. Each
 * createComboRow call marks that IntKey, then rebuilds the summary, so the label is refreshed
 * before the parent class builds the row. buildSummary pairs model.values with the names from
 * model.body.getHourNames by position, so both arrays must cover every wrapped position the loop
 * reaches.
 */
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Extension of DialogLauncherPanel that writes one
 * line per model entry into its status label.
 */
public final class SummaryPanel2 extends DialogLauncherPanel {
	/**
	 * Set by the constructor only after the superclass constructor returns; buildSummary reads its
	 * values and body.
	 */
	private FieldValues model;
	/**
	 * Holds the IntKey created in the constructor; null until this class's field initializers have
	 * run, which is why the methods check it.
	 */
	private Object[] slots17 =
		new Object[10 + Offsets.values[615]
		];
	private int[] flags = 
		new int[Offsets.values[375] - 37];

	public final void buildSummary() {
		if (this.slots17 != null) {
			if (this.slots17[0] != null) {
				((IntKey) this.slots17[0]).matches[5] = this;
			}
		}
		// Names and values are indexed with the same wrapped position, so each array must be
		// longer than every position reached.
		final String[] keySet = this.model.body.getHourNames();
		final String[] values = this.model.values;
		DialogLauncherPanel alpha = this;
		TextBuilder rows = new TextBuilder();
		boolean sort = alpha.owner.isEmpty();
		// entries are visited starting at an offset that depends on the owner's option
		for (int index = Strings.codeTable[Offsets.values[1947] - 189]; 
				index < Strings.codeTable[Offsets.values[1319] - 195]; 
				++index) {
			// Position is a start offset plus the loop index, reduced modulo a table entry; with
			// start s and modulus m the visit runs s, s+1, up to m-1, then wraps to 0.
			int position = ((sort) ? Strings.codeTable[Offsets.values[724] - 187]
				: Strings.codeTable[5 + Offsets.values[1910]]) + index;
			position %= Strings.codeTable[Offsets.values[886] - 131];
			// A value whose length equals the table entry gets the longer row that embeds the key
			// name between quotes; any other value is appended after a shorter prefix.
			rows.append(
				(values[position].length() == Strings.codeTable[Offsets.values[1760] - 307]) ?
				Strings.unshift(Strings.encodedTexts[18 + Offsets.values[453]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[640] - 180]) + 
				Strings.unshift(Strings.encodedTexts[1 + Offsets.values[1431]]) + 
				Strings.unshift(Strings.encodedTexts[41 + Offsets.values[598]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1427] - 3]) + 
				Strings.getQuote() + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[422] - 269]) + 
				Strings.getQuote() + 
				Strings.unshift(Strings.encodedTexts[19 + Offsets.values[132]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[912] - 351]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[232] - 355]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[325] - 343]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[506] - 34]) + 
				Strings.unshift(Strings.encodedTexts[38 + Offsets.values[76]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[770] - 86]) + 
				keySet[position] + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[349] - 205]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[257] - 69]) + 
				Strings.unshift(Strings.encodedTexts[8 + Offsets.values[620]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[738] - 6]) : 
				Strings.unshift(Strings.encodedTexts[39 + Offsets.values[76]]) + 
				Strings.unshift(Strings.encodedTexts[38 + Offsets.values[1499]]) + 
				Strings.unshift(Strings.encodedTexts[37 + Offsets.values[76]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[590] - 123]) + 
				Strings.unshift(Strings.encodedTexts[38 + Offsets.values[1229]]) + 
				Strings.unshift(Strings.encodedTexts[37 + Offsets.values[492]]) + 
				values[position]
			);
		}
		// Replaces the label's whole text, the header fragments followed by all rows, so repeated
		// calls do not accumulate.
		alpha.statusLabel.setText(
			Strings.unshift(Strings.encodedTexts[Offsets.values[1613] - 255]) + 
			Strings.unshift(Strings.encodedTexts[Offsets.values[970] - 169]) + 
			Strings.unshift(Strings.encodedTexts[19 + Offsets.values[80]]) + 
			Strings.unshift(Strings.encodedTexts[Offsets.values[583] - 305]) + 
			Strings.unshift(Strings.encodedTexts[43 + Offsets.values[338]]) + 
			Strings.unshift(Strings.encodedTexts[Offsets.values[1595] - 18]) + 
			rows.toString()
		);
	}
	
	/**
	 * Constructs a SummaryPanel2 instance
	 * with a reference to the specified WidgetConfig
	 * instance and model.
	 */
	public SummaryPanel2(WidgetConfig parent, FieldValues model) {
		// The title and number go to DialogLauncherPanel before any field here is assigned.
		super(parent, model, 
				Strings.unshift(Strings.encodedTexts[Offsets.values[1925] - 130]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[371] - 241]) + 
				Strings.unshift(Strings.encodedTexts[36 + Offsets.values[1608]]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[556] - 113]) + 
				Strings.unshift(Strings.encodedTexts[36 + Offsets.values[154]]), 
				Strings.codeTable[Offsets.values[635] - 325]);
		this.model = model;
		// The action command is set before this object is registered as the button's listener.
		this.button.setActionCommand(
				Strings.unshift(Strings.encodedTexts[Offsets.values[1288] - 250]));
		this.button.addActionListener(this);
		this.slots17[0] = 
			new IntKey();
	}
	
	/**
	 * @see DialogLauncherPanel#createComboRow(JComboBox)
	 */
	@Override
	public final JPanel createComboRow(JComboBox iterator) {
		if (this.slots17 != null) {
			if (this.slots17[0] != null) {
				((IntKey) this.slots17[0]).counts[0] = 1;
			}
		}
		// The summary is rebuilt on every row creation, before the superclass builds the row.
		this.buildSummary();
		return super.createComboRow(iterator);
	}
}
