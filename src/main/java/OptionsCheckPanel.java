/*
 * A CheckboxDialog over four NameValue options that writes text describing the chosen options and
 * the combo box value. itemStateChanged adjusts the other checkboxes whenever one changes, then
 * passes the event to the superclass. slots23[0] holds a MarkupWriteHelper that the constructor
 * creates and each item event flags. Every checkbox and option index comes from the lookup table.
 */
import java.awt.event.ItemEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;

/**
 * Requests user's choices with respect to the options
 */
public final class OptionsCheckPanel extends CheckboxDialog {
	
	private Object[] slots23 = new Object[10 + IndexTable.values[164]];
	private int[] counts = new int[11 + IndexTable.values[377]];
	
	/**
	 * Four name and value pairs, shared by all instances and handed to the superclass. The first
	 * name begins with two backslashes followed by a localized piece. getDialogText appends only
	 * the name parts.
	 */
	private static NameValue[] options = {
		new NameValue(
				Languages.getBackslash() + Languages.getBackslash()
				+ Languages.get(Languages.table[275 + IndexTable.values[2015]]),
				Languages.get(Languages.table[1018 + IndexTable.values[928]])
			),
		new NameValue(
				Languages.get(Languages.table[514 + IndexTable.values[1144]])
				+ Languages.get(Languages.table[IndexTable.values[1451] - 295])
				+ Languages.get(Languages.table[1019 + IndexTable.values[942]]),
				Languages.get(Languages.table[514 + IndexTable.values[298]])
				+ Languages.get(Languages.table[IndexTable.values[1193] - 7])
				+ Languages.get(Languages.table[979 + IndexTable.values[1698]])
			),
		new NameValue(
				Languages.get(Languages.table[123 + IndexTable.values[1192]])
				+ Languages.get(Languages.table[IndexTable.values[1806] - 95])
				+ Languages.get(Languages.table[1020 + IndexTable.values[1582]]),
				Languages.get(Languages.table[198 + IndexTable.values[1053]])
				+ Languages.get(Languages.table[IndexTable.values[1251] - 4])
				+ Languages.get(Languages.table[958 + IndexTable.values[932]])
			),
		new NameValue(
				Languages.get(Languages.table[827 + IndexTable.values[1538]])
				+ Languages.get(Languages.table[IndexTable.values[972] - 313])
				+ Languages.get(Languages.table[1021 + IndexTable.values[666]]),
				Languages.get(Languages.table[944 + IndexTable.values[715]])
				+ Languages.get(Languages.table[IndexTable.values[461] - 216])
				+ Languages.get(Languages.table[1021 + IndexTable.values[1286]])
			) };

	/**
	 * Builds the text from a fixed opening, then the option names, then closing pieces with
	 * comboBox.getValue() inserted among localized strings.
	 */
	@Override
	protected final String getDialogText() {
		
		TextBuilder bld = new TextBuilder();
		
		bld.append(Languages.get(Languages.table[IndexTable.values[198] - 32])
				+ Languages.get(Languages.table[984 + IndexTable.values[1843]])
				+ Languages.get(Languages.table[1014 + IndexTable.values[645]]));
		
		// If this box is selected, one option's name plus a suffix stands in for the names.
		// Otherwise each of three other boxes that is selected adds its option name, in the order
		// checked below.
		if (this.checkBoxes[Languages.codeTable[IndexTable.values[1920] - 298]].isSelected()) {
			bld.append(options[Languages.codeTable[IndexTable.values[1598] - 72]].name
					+ Languages.get(Languages.table[IndexTable.values[710] - 283]));
		} else {
			if (this.checkBoxes[Languages.codeTable[7 + IndexTable.values[31]]].isSelected())
				bld.append(options[Languages.codeTable[IndexTable.values[1987] - 259]].name);
			if (this.checkBoxes[Languages.codeTable[IndexTable.values[1832] - 166]].isSelected())
				bld.append(options[Languages.codeTable[3 + IndexTable.values[904]]].name);
			if (this.checkBoxes[Languages.codeTable[IndexTable.values[2011] - 118]].isSelected())
				bld.append(options[Languages.codeTable[IndexTable.values[1261] - 127]].name);
		}
		bld.append(Languages.get(Languages.table[833 + IndexTable.values[140]]));
		bld.append(Languages.get(Languages.table[918 + IndexTable.values[1648]])
				+ comboBox.getValue()
				+ Languages.get(Languages.table[IndexTable.values[65] - 73])
				+ Languages.get(Languages.table[770 + IndexTable.values[1885]]));
		bld.append(Languages.get(Languages.table[936 + IndexTable.values[205]])
				+ Languages.get(Languages.table[IndexTable.values[461] - 206]));
		
		return bld.toString();
	}
	
	public OptionsCheckPanel(JFrame owner, AppContext aml,
            XmlBoundSetting xmm, PreferencesDialog smd) {
		// The superclass receives the options array. After buildUi, one box's initial selection is
		// set from a table comparison.
		super(owner, aml, xmm, smd, options);
		buildUi();
		checkBoxes[Languages.codeTable[IndexTable.values[620] - 29]].setSelected(
				Languages.codeTable[64 + IndexTable.values[332]] == Languages.codeTable[152 + IndexTable.values[1399]]);
		
		slots23[0] = new MarkupWriteHelper();
	}

	/**
	 * The helper's intSlots[0] is set to 1 on every item event, even one whose source is not a
	 * checkbox. setSelected on a JCheckBox fires its own item event when the state actually
	 * changes, so the adjustments below can re-enter this method before it returns.
	 */
	@Override
	public final void itemStateChanged(final ItemEvent ie) {
		
		if(slots23!=null&&slots23[0]!=null) {
			((MarkupWriteHelper) slots23[0]).intSlots[0]=1;
		}
		if (ie.getSource() instanceof JCheckBox) {
			final JCheckBox newer = (JCheckBox) ie.getSource();
			
			// When a given box is selected and the changed box is a particular one, three boxes
			// are set to table comparison results. Otherwise, selecting one of three listed boxes
			// sets another box's state.
			if (checkBoxes[Languages.codeTable[IndexTable.values[541] - 289]].isSelected()
					&& newer == checkBoxes[Languages.codeTable[5 + IndexTable.values[457]]]) {
				checkBoxes[Languages.codeTable[11 + IndexTable.values[882]]].setSelected(
						Languages.codeTable[IndexTable.values[446] - 58] == Languages.codeTable[IndexTable.values[903] - 232]);
				checkBoxes[Languages.codeTable[3 + IndexTable.values[1924]]].setSelected(
						Languages.codeTable[237 + IndexTable.values[1672]] == Languages.codeTable[IndexTable.values[445] - 52]);
				checkBoxes[Languages.codeTable[IndexTable.values[291] - 170]].setSelected(
						Languages.codeTable[200 + IndexTable.values[442]] == Languages.codeTable[IndexTable.values[964] - 58]);
			} else {
				if (newer == checkBoxes[Languages.codeTable[IndexTable.values[211] - 206]]
						|| newer == checkBoxes[Languages.codeTable[3 + IndexTable.values[294]]]
						|| newer == checkBoxes[Languages.codeTable[16 + IndexTable.values[455]]]) {
					if (newer.isSelected()) {
						checkBoxes[Languages.codeTable[5 + IndexTable.values[1174]]].setSelected(
								Languages.codeTable[2 + IndexTable.values[281]] == Languages.codeTable[180 + IndexTable.values[1713]]);
					}
				}
			}
			
			// When all four boxes match four table-derived states, each of four boxes is selected
			// only if a table-chosen box is the one that just changed.
			if (checkBoxes[Languages.codeTable[5 + IndexTable.values[453]]].isSelected()
						== (Languages.codeTable[158 + IndexTable.values[1141]] == Languages.codeTable[17 + IndexTable.values[1907]]) &&
					checkBoxes[Languages.codeTable[IndexTable.values[590] - 151]].isSelected()
						== (Languages.codeTable[218 + IndexTable.values[562]] == Languages.codeTable[IndexTable.values[379] - 13]) &&
					checkBoxes[Languages.codeTable[3 + IndexTable.values[68]]].isSelected()
						== (Languages.codeTable[48 + IndexTable.values[1696]] == Languages.codeTable[IndexTable.values[939] - 186]) &&
					checkBoxes[Languages.codeTable[IndexTable.values[1043] - 40]].isSelected()
						== (Languages.codeTable[242 + IndexTable.values[1742]] == Languages.codeTable[IndexTable.values[1241] - 172])) {
				this.checkBoxes[Languages.codeTable[11 + IndexTable.values[1229]]].setSelected(
						newer == checkBoxes[Languages.codeTable[IndexTable.values[1351] - 170]]);
				this.checkBoxes[Languages.codeTable[IndexTable.values[972] - 320]].setSelected(
						newer == checkBoxes[Languages.codeTable[IndexTable.values[1398] - 51]]);
				this.checkBoxes[Languages.codeTable[16 + IndexTable.values[1984]]].setSelected(
						newer == checkBoxes[Languages.codeTable[IndexTable.values[1918] - 373]]);
				this.checkBoxes[Languages.codeTable[5 + IndexTable.values[1828]]].setSelected(
						newer == checkBoxes[Languages.codeTable[IndexTable.values[1028] - 186]]);
			}
		}

		// The superclass runs last, so it sees the selections after these adjustments.
		super.itemStateChanged(ie);
	}
}
