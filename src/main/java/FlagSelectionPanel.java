/*
 * A dialog that edits a CalendarPanel's bit set, mode, value and text through three radio rows.
 * The constructor copies the calendar's state into its widgets, lays them out, then applies the
 * bits and the mode. refreshBitChoices fills the chooser with the indexes of set bits in
 * sizeValue, and setBits replaces that value and refills the list. A ComponentList in guardSlots
 * slot zero is given this dialog by setBits and flagged by getBits.
 */
import java.math.BigInteger;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public final class FlagSelectionPanel extends ModeDialog
{
	private CalendarPanel state;

	private Object[] guardSlots = new Object[11 + Offsets.table[584]];

	private int[] guardCounters = new int[Offsets.table[2016] - 217];
	public FlagSelectionPanel(JFrame frame, AppContext context, CalendarPanel calendar)
	{
		super(frame, context, Constants.unshift(Constants.encodedTexts[73 + Offsets.table[870]]), calendar);
		this.state = calendar;
		CalendarPanel state = calendar;
		// Puts the calendar into slot five of the DateHintField held in the calendar's cache, when
		// one is present.
		if(state.cache != null && state.cache[0] != null)
		{
			((DateHintField)state.cache[0]).slots[5] = state;
		}
		// Holds the calendar's own BigInteger until setBits below replaces it with a new one of
		// equal value.
		this.sizeValue = state.bits;
		this.sizeRadio = createRadioButton();
		this.rangeRadio = createRadioButton();
		this.customRadio = createRadioButton();
		this.label = new JLabel(""+ state.currentMonth);
		this.chooser = createComboBox(Constants.codeTable[Offsets.table[839] - 149], Constants.codeTable[22 + Offsets.table[1216]], Constants.codeTable[Offsets.table[1552] - 147]);
		this.chooser.setSelectedItem(state.value);
		this.nameField = createTextField();
		this.nameField.setText(state.text);
		this.guardSlots[Offsets.table[1480] - 317] = new TitledPanel(this);
		addComponent((TitledPanel)this.guardSlots[Offsets.table[462] - 3]);
		addComponent(Box.createVerticalStrut(Constants.codeTable[Offsets.table[121] - 136]));
		// Three labels, the third joined from five fragments; the labels, radios and components
		// arrays each hold three entries and go together to buildRadioGroupPanel.
		String[] labels = new String[]
		{
			Constants.unshift(Constants.encodedTexts[704 + Offsets.table[1599]]),
			Constants.unshift(Constants.encodedTexts[131 + Offsets.table[1292]]),
			Constants.unshift(Constants.encodedTexts[1021 + Offsets.table[134]]) +
			Constants.unshift(Constants.encodedTexts[10 + Offsets.table[1528]]) +
			Constants.unshift(Constants.encodedTexts[667 + Offsets.table[1224]]) +
			Constants.unshift(Constants.encodedTexts[Offsets.table[1327] - 45]) +
			Constants.unshift(Constants.encodedTexts[685 + Offsets.table[721]])
		};
		JRadioButton[] radios = new JRadioButton[]
		{
			this.sizeRadio,
			this.rangeRadio,
			this.customRadio
		};
		JComponent[] components = new JComponent[]
		{
			this.label,
			this.chooser,
			this.nameField
		};
		addComponent(buildRadioGroupPanel(Constants.unshift(Constants.encodedTexts[985 + Offsets.table[233]]) + Constants.unshift(Constants.encodedTexts[Offsets.table[726] - 278]) + Constants.unshift(Constants.encodedTexts[721 + Offsets.table[1353]]), radios, labels, components));
		// Packing comes before setBits and the mode updates, so the size is computed from the
		// initial widget contents.
		pack();
		// setBits runs before guardSlots slot zero is filled, so its ComponentList update is
		// skipped during construction.
		setBits(calendar.bits);
		this.updateRadios(calendar.mode);
		this.updateFields(calendar.mode);
		// Refills the chooser once more, after the mode updates.
		refreshBitChoices();
		this.guardSlots[0] = new ComponentList();
	}
	private void refreshBitChoices()
	{
		// Cleared first so that repeated calls do not duplicate entries.
		this.chooser.removeAllItems();
		// The range is inclusive at both ends; for example, with sizeValue 10, binary 1010, and a
		// range covering 0 to 3, the items are 1 and 3.
		for(int bitIndex = Constants.codeTable[Offsets.table[1205] - 240]; bitIndex <= Constants.codeTable[Offsets.table[787] - 237] ; bitIndex++)
		{
			if(this.sizeValue.testBit(bitIndex))
			{
				this.chooser.addItem(bitIndex);
			}
		}
		// When no bit in the range is set, a single fallback entry from codeTable keeps the list
		// from being empty.
		if(this.chooser.getItemCount() == Constants.codeTable[Offsets.table[654] - 247])
		{
			this.chooser.addItem(new Integer(Constants.codeTable[11 + Offsets.table[1582]]));
		}
		// JComboBox matches by equals, so a new Integer selects the boxed item that has the same
		// value.
		this.chooser.setSelectedItem(new Integer(this.state.value));
	}
	@Override
	protected final boolean isColorActive()
	{
		// Tests the bit whose index is the calendar's current month.
		return this.sizeValue.testBit(this.state.currentMonth);
	}
	public final void setBits(BigInteger bits)
	{
		if(this.guardSlots != null && this.guardSlots[0] != null)
		{
			((ComponentList)this.guardSlots[0]).slots[5] = this;
		}
		// Builds a new BigInteger of equal value from the decimal text of bits, then rebuilds the
		// choices.
		this.sizeValue = new BigInteger(bits.toString());
		refreshBitChoices();
	}
	public final BigInteger getBits()
	{
		if(this.guardSlots != null && this.guardSlots[0] != null)
		{
			((ComponentList)this.guardSlots[0]).counters[0] = 1;
		}
		// Returns the held value; BigInteger is immutable, so callers cannot change it.
		return this.sizeValue;
	}
}
