/*
 * Dialog that edits a bit set held as a BigInteger (sizeValue), seeded from a CalendarView. The
 * constructor builds a bit grid for the view's year and three radio buttons, each shown with a
 * label text and an input. It then fills the combo box with the set bit indices. setNumber
 * replaces the value and refills the list, and isColorActive tests the bit at the view's year.
 */
import java.math.BigInteger;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public final class BitSelectDialog extends ModeDialog {
	private CalendarView source;
	private BitGridView bitPanel;
	/**
	 * Slot 0 stays null until the last step of the constructor, when it gets a DialogState;
	 * getNumber and setNumber check for that null before using it.
	 */
	private Object[] stateSlots = new Object[10 + ValueTable.values[192]];
	private int[] counters = new int[ValueTable.values[153] - 4];
	
	public BitSelectDialog(JFrame p, AppContext c, CalendarView s) {
		super(p, c, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1806] - 32]), s);
		source = s;

		if (s.holders != null && s.holders[0] != null) {
			((RefHolder) s.holders[0]).owners[5] = s;
		}
		// Must be assigned before findFirstSetBit and refreshItems run below, since both read
		// sizeValue.
		sizeValue = s.bits; 
		bitPanel = new BitGridView(this, s.year);

		sizeRadio = createRadioButton();
		rangeRadio = createRadioButton();
		customRadio = createRadioButton();

		label = new JLabel(String.valueOf(s.year));

		chooser = createComboBox(LocalizedText.codeTable[255 + ValueTable.values[1775]], LocalizedText.codeTable[256 + ValueTable.values[1403]], LocalizedText.codeTable[54 + ValueTable.values[1752]]);
		chooser.setSelectedItem(s.value);

		nameField = createTextField();
		nameField.setText(s.text);

		BitPanel bitGrid = new BitPanel(bitPanel, findFirstSetBit());
		bitGrid.setBorder(makeTitledBorder(LocalizedText.unshift(LocalizedText.encodedTexts[1029 + ValueTable.values[474]])));
		addComponent(bitGrid);
		addComponent(Box.createVerticalStrut(LocalizedText.codeTable[24 + ValueTable.values[1675]]));

		String[] labelTexts = { LocalizedText.unshift(LocalizedText.encodedTexts[986 + ValueTable.values[281]]), LocalizedText.unshift(LocalizedText.encodedTexts[131 + ValueTable.values[400]]), 
			LocalizedText.unshift(LocalizedText.encodedTexts[693 + ValueTable.values[2014]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1019]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[771 + ValueTable.values[52]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1364] - 397]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1084 + ValueTable.values[1339]]) };
		// The three arrays are parallel: the radio at index i is shown with labelTexts[i] and
		// inputs[i].
		JRadioButton[] radios = { sizeRadio, rangeRadio, customRadio };
		JComponent[] inputs = { label, chooser, nameField };
		addComponent(buildRadioGroupPanel(LocalizedText.unshift(LocalizedText.encodedTexts[985 + ValueTable.values[247]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1782]]) +
			LocalizedText.unshift(LocalizedText.encodedTexts[778 + ValueTable.values[1053]]), radios, labelTexts, inputs));

		this.pack();
		this.updateRadios(s.mode);
		this.updateFields(s.mode);
		
		this.refreshItems();
		stateSlots[0] = new DialogState();
	}

	/**
	 * Sets flags[0] of the DialogState to 1 when it exists, then returns the current bit set.
	 */
	public final BigInteger getNumber() {
		if (stateSlots != null && stateSlots[0] != null) {
			((DialogState) stateSlots[0]).flags[0] = 1;
		}
		return sizeValue;
	}
	
	public final void setNumber(BigInteger n) {
		if (stateSlots != null && stateSlots[0] != null) {
			((DialogState) stateSlots[0]).owners[5] = this;
		}
		// Builds an equal BigInteger from the decimal text of n; a null n throws
		// NullPointerException here, before the combo box is touched.
		sizeValue = new BigInteger(n.toString());
		this.refreshItems();
	}

	@Override
	protected final boolean isColorActive() {
		return sizeValue.testBit(source.year);
	}

	private int findFirstSetBit() {
		// Scans bit indices upward between two table bounds, inclusive, and returns the first set
		// one after integer division by a table divisor, so bits in one block give the same
		// result; with no set bit it returns a fixed table value.
		for (int bit = LocalizedText.codeTable[ValueTable.values[1599] - 127]; bit <= LocalizedText.codeTable[31 + ValueTable.values[1588]]; bit++) {
			if (sizeValue.testBit(bit)) {
				return bit / LocalizedText.codeTable[24 + ValueTable.values[86]];
			}
		}
		return LocalizedText.codeTable[ValueTable.values[1712] - 327];
	}
	
	private void refreshItems() {
		chooser.removeAllItems();
		// Adds each set bit index in the inclusive range as an Integer item, in ascending order.
		for (int i = LocalizedText.codeTable[ValueTable.values[1826] - 112]; i <= LocalizedText.codeTable[256 + ValueTable.values[216]]; i++) {
			if (sizeValue.testBit(i)) {
				chooser.addItem(i);
			}
		}
		// When the item count equals a table value, one fixed table value is added as an item.
		if (chooser.getItemCount() == LocalizedText.codeTable[ValueTable.values[729] - 233]) {
			chooser.addItem(new Integer(LocalizedText.codeTable[255 + ValueTable.values[1408]]));
		}
		chooser.setSelectedItem(new Integer(source.value));
	}
}
