/*
 * Builds a white Swing settings form in two stacked sections. The first is a titled options
 * section holding an instruction label, the description field, and a grid of two instruction
 * labels above the left and right label fields. The second is a titled data grid of key, value and
 * unit fields, then minimum, maximum and default fields, each group following its own labels. The
 * constructor registers the panel with the map and creates all nine fields, and buildPanel only
 * places those existing objects, so the fields must be built before any layout happens.
 * actionPerformed has an empty body, so the panel does nothing with events delivered to it.
 */
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/** settings form with description, label and key/value fields */
public final class SettingsPanel3 extends FormBuilder implements ActionListener
{
	private DetailsPanel controller;
	/**
	 * Created in the constructor and placed directly under the instruction text in the options
	 * section.
	 */
	public PlaceholderTextField descriptionField;
	/**
	 * With rightField, added to the label grid after the two instruction labels, so its cell
	 * depends on that add order.
	 */
	public PlaceholderTextField leftField;
	public PlaceholderTextField rightField;
	/**
	 * The key, value and unit fields are added together after the three column labels in the data
	 * grid.
	 */
	public PlaceholderTextField keyField;
	public PlaceholderTextField valueField;
	public PlaceholderTextField unitField;
	/**
	 * The minimum, maximum and default fields are added together after the three row labels in the
	 * data grid.
	 */
	public PlaceholderTextField minField;
	public PlaceholderTextField maxField;
	public PlaceholderTextField defaultField;
	/**
	 * The array size comes from a table lookup; the constructor stores a new StyleState in slot 0.
	 */
	Object extras[] = new Object[IndexTable.values[1543] - 325];
	private int[] flags = new int[IndexTable.values[1354] - 119];

	/** creates and returns a panel containing the settings fields */
	public final JComponent buildPanel()
	{
		// A local alias for this; every field placed below is read through it, so it must already
		// hold the constructor-built instances.
		SettingsPanel3 frame = this;
		// create the main panel
		JPanel mainPanel = new JPanel();
		// A Y_AXIS BoxLayout stacks children top to bottom in add order, so the options section,
		// the strut and the data section appear in that sequence.
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		// Each panel gets a white background so the nested panels match the outer one instead of
		// showing the default panel colour.
		mainPanel.setBackground(Color.white);

		// create the primary options panel
		JPanel optionsPanel = new JPanel();
		optionsPanel.setLayout(new BoxLayout(optionsPanel, BoxLayout.Y_AXIS));
		// The options section uses the shared titledBorder helper, so its title sits outside an
		// inner empty padding.
		optionsPanel.setBorder(titledBorder(TextTable.shiftChars(TextTable.encodedTexts[751 + IndexTable.values[773]])));
		optionsPanel.setBackground(Color.white);

		// create the introductory text panel
		JPanel infoPanel = new JPanel();
		// A left-aligned FlowLayout keeps the instruction label against the left edge; both gaps
		// come from table lookups.
		infoPanel.setLayout(new FlowLayout(FlowLayout.LEFT, TextTable.codeTable[IndexTable.values[1363] - 193]/*hgap*/, TextTable.codeTable[IndexTable.values[1599] - 377]/*vgap*/));
		infoPanel.setBackground(Color.white);
		// create and add some basic instructions
		infoPanel.add(new JLabel(TextTable.getQuote() + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1621] - 178]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[780] - 120]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[240] - 30]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[1904]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[83] - 132]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[678] - 334]) + TextTable.shiftChars(TextTable.encodedTexts[9 + IndexTable.values[1929]]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[992]]) + TextTable.shiftChars(TextTable.encodedTexts[124 + IndexTable.values[1188]]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[1152]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[2003] - 12]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[1848]]) + TextTable.shiftChars(TextTable.encodedTexts[7 + IndexTable.values[547]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[510] - 314]) + TextTable.shiftChars(TextTable.encodedTexts[76 + IndexTable.values[451]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1681] - 395]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1107] - 101]) + TextTable.getQuote() + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[1741]]) + TextTable.shiftChars(TextTable.encodedTexts[722 + IndexTable.values[554]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1918] - 375]) + TextTable.shiftChars(TextTable.encodedTexts[627 + IndexTable.values[1318]])));
		// add the introductory text
		optionsPanel.add(infoPanel);
		// add vertical space
		optionsPanel.add(Box.createVerticalStrut(TextTable.codeTable[IndexTable.values[1729] - 62]));
		// The field object itself is added, not a copy; a Swing component has only one parent, so
		// calling buildPanel again would move this field into the newer panel.
		optionsPanel.add(frame.descriptionField);

		// create the labels panel
		JPanel labelPanel = new JPanel();
		// GridLayout fills its cells row by row in the order components are added, so the two
		// labels must be added before the two fields to sit above them.
		labelPanel.setLayout(new GridLayout(TextTable.codeTable[3 + IndexTable.values[1604]]/*rows*/, TextTable.codeTable[3 + IndexTable.values[1129]]/*columns*/));
		labelPanel.setBackground(Color.white);
		// add basic instructions for the first field
		labelPanel.add(new JLabel(TextTable.getQuote() + TextTable.shiftChars(TextTable.encodedTexts[3 + IndexTable.values[1252]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1931] - 384]) + TextTable.shiftChars(TextTable.encodedTexts[124 + IndexTable.values[808]]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[1867]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[90] - 127]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1700] - 177]) + TextTable.shiftChars(TextTable.encodedTexts[122 + IndexTable.values[1675]]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[645]]) + TextTable.shiftChars(TextTable.encodedTexts[38 + IndexTable.values[1287]]) + TextTable.getQuote() + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[60]]) + TextTable.shiftChars(TextTable.encodedTexts[877 + IndexTable.values[1631]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[401] - 279]) + TextTable.shiftChars(TextTable.encodedTexts[893 + IndexTable.values[306]])));
		// add basic instructions for the second field
		labelPanel.add(new JLabel(TextTable.getQuote() + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[251] - 9]) + TextTable.getQuote() + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[305] - 99]) + TextTable.shiftChars(TextTable.encodedTexts[895 + IndexTable.values[1235]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1901] - 157]) + TextTable.shiftChars(TextTable.encodedTexts[810 + IndexTable.values[1529]])));
		// add the label fields
		labelPanel.add(frame.leftField);
		// The label grid is added to the options section only after all four of its cells are
		// filled.
		labelPanel.add(frame.rightField);
		// The options section takes the label grid after the description field, so the grid
		// appears below it.
		optionsPanel.add(labelPanel);
		// add the options panel to the main panel
		mainPanel.add(optionsPanel);

		// This strut separates the options section from the data section; its height comes from a
		// table lookup.
		mainPanel.add(Box.createVerticalStrut(TextTable.codeTable[IndexTable.values[1901] - 134]));

		// create the data panel
		JPanel api_panel = new JPanel();
		// Twelve components go into this grid in four groups of three: column labels, then
		// key/value/unit fields, then row labels, then min/max/default fields, filling cells in
		// that order.
		api_panel.setLayout(new GridLayout(TextTable.codeTable[15 + IndexTable.values[901]]/*rows*/, TextTable.codeTable[IndexTable.values[1636] - 84]/*columns*/));
		// Uses the same titledBorder helper as the options section, so both sections share one
		// border style.
		api_panel.setBorder(titledBorder(TextTable.shiftChars(TextTable.encodedTexts[555 + IndexTable.values[1234]])));
		api_panel.setBackground(Color.white);
		// add column labels
		api_panel.add(new JLabel(TextTable.shiftChars(TextTable.encodedTexts[897 + IndexTable.values[1838]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1474] - 324]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1333] - 315])));
		// These column labels are added one after another, so each sits in the grid cell that
		// follows the previous one.
		api_panel.add(new JLabel(TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1565] - 227]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1584] - 117]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[280] - 244])));
		api_panel.add(new JLabel(TextTable.shiftChars(TextTable.encodedTexts[871 + IndexTable.values[1802]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1404] - 125]) + TextTable.shiftChars(TextTable.encodedTexts[898 + IndexTable.values[1494]])));
		// add the key, value and units fields
		api_panel.add(frame.keyField);
		// The value field follows the key field, taking the next cell in the same row-by-row
		// order.
		api_panel.add(frame.valueField);
		api_panel.add(frame.unitField);
		// add row labels
		api_panel.add(new JLabel(TextTable.shiftChars(TextTable.encodedTexts[508 + IndexTable.values[1352]]) + TextTable.shiftChars(TextTable.encodedTexts[20 + IndexTable.values[1869]]) + TextTable.shiftChars(TextTable.encodedTexts[10 + IndexTable.values[1]])));
		// The row labels follow the first set of fields, so they start wherever the fields left
		// off in the grid.
		api_panel.add(new JLabel(TextTable.shiftChars(TextTable.encodedTexts[131 + IndexTable.values[1070]]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[800]]) + TextTable.shiftChars(TextTable.encodedTexts[28 + IndexTable.values[1806]])));
		api_panel.add(new JLabel(TextTable.shiftChars(TextTable.encodedTexts[611 + IndexTable.values[1262]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[839] - 140]) + TextTable.shiftChars(TextTable.encodedTexts[898 + IndexTable.values[1476]])));
		// add the minimum, maximum and default fields
		api_panel.add(frame.minField);
		// The maximum field follows the minimum field, keeping the same order as the row labels
		// above them.
		api_panel.add(frame.maxField);
		api_panel.add(frame.defaultField);
		// add the data panel to the main panel
		mainPanel.add(api_panel);
		// A new panel tree is built on each call, but the field objects inside it are the shared
		// ones held by this instance.
		return(mainPanel);
	}

	/** creates the settings panel, registers it and prepares its fields */
	public SettingsPanel3(ReportRenderer2 map, DetailsPanel controller)
	{
		// call the superconstructor with the active map
		super(map);
		// set the controller for this panel
		this.controller = controller;
		// register this panel
		map.register(TextTable.shiftChars(TextTable.encodedTexts[11 + IndexTable.values[1244]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1833] - 286]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1788] - 165]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1491] - 178]) + TextTable.shiftChars(TextTable.encodedTexts[646 + IndexTable.values[363]]), this);
		// create and store a description field
		this.descriptionField = new PlaceholderTextField();
		// Each field gets its own placeholder string, built by joining several decoded table
		// entries.
		this.descriptionField.setPlaceholder(TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1715] - 45]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1771] - 260]) + TextTable.shiftChars(TextTable.encodedTexts[125 + IndexTable.values[333]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[654] - 251]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[2045] - 71]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[1846]]) + TextTable.shiftChars(TextTable.encodedTexts[9 + IndexTable.values[1338]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1702] - 132]) + TextTable.shiftChars(TextTable.encodedTexts[124 + IndexTable.values[1160]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[2013] - 54]) + TextTable.shiftChars(TextTable.encodedTexts[123 + IndexTable.values[340]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1470] - 138]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1191] - 46]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[728]]) + TextTable.shiftChars(TextTable.encodedTexts[121 + IndexTable.values[260]]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[1494]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1925] - 42]));
		// create and store a left label field
		this.leftField = new PlaceholderTextField();
		// The left label field gets a longer placeholder joined from nine entries.
		this.leftField.setPlaceholder(TextTable.shiftChars(TextTable.encodedTexts[127 + IndexTable.values[786]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1474] - 343]) + TextTable.shiftChars(TextTable.encodedTexts[124 + IndexTable.values[1732]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[547] - 114]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[866] - 48]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[834] - 14]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[146] - 46]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[2000] - 324]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[964] - 137]));
		// create and store a right label field
		this.rightField = new PlaceholderTextField();
		// The right label field's placeholder uses a single decoded entry.
		this.rightField.setPlaceholder(TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1469] - 177]));
		// create and store a key field
		this.keyField = new PlaceholderTextField();
		// The key field's placeholder is joined from three decoded entries.
		this.keyField.setPlaceholder(TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1801] - 85]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1236] - 280]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[144] - 128]));
		// create and store a value field
		this.valueField = new PlaceholderTextField();
		// The value field's placeholder is joined from three decoded entries.
		this.valueField.setPlaceholder(TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[232] - 262]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[2017]]) + TextTable.shiftChars(TextTable.encodedTexts[129 + IndexTable.values[1011]]));
		// create and store a unit field
		this.unitField = new PlaceholderTextField();
		// The unit field's placeholder is joined from three decoded entries.
		this.unitField.setPlaceholder(TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[137] - 59]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[1144]]) + TextTable.shiftChars(TextTable.encodedTexts[129 + IndexTable.values[1585]]));
		// create and store a minimum field
		this.minField = new PlaceholderTextField();
		// The minimum field's placeholder is joined from three decoded entries.
		this.minField.setPlaceholder(TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[939] - 223]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1635] - 59]) + TextTable.shiftChars(TextTable.encodedTexts[133 + IndexTable.values[1854]]));
		// create and store a maximum field
		this.maxField = new PlaceholderTextField();
		// The maximum field's placeholder is joined from three decoded entries.
		this.maxField.setPlaceholder(TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1315] - 124]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[236] - 210]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1000] - 151]));
		// create and store a default field
		this.defaultField = new PlaceholderTextField();
		// The default field's placeholder is joined from three decoded entries.
		this.defaultField.setPlaceholder(TextTable.shiftChars(TextTable.encodedTexts[40 + IndexTable.values[1489]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[782] - 70]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[517] - 224]));
		// Java runs instance field initializers after super(map) returns, so the extras array
		// already exists when slot 0 is written here.
		this.extras[0] = new StyleState();
	}

	/** creates and returns a titled border with inner padding */
	private static Border titledBorder(String titleText)
	{
		// Wraps a titled outer border around an empty inner border; createEmptyBorder takes top,
		// left, bottom and right insets in that order, each from a table lookup, which pads the
		// contents away from the title line.
		return(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(titleText), BorderFactory.createEmptyBorder(TextTable.codeTable[IndexTable.values[1204] - 235], TextTable.codeTable[IndexTable.values[748] - 229], TextTable.codeTable[IndexTable.values[1455] - 315], TextTable.codeTable[17 + IndexTable.values[1372]])));
	}

	/** fired when an action event by the controls on the panel */
	@Override
	public final void actionPerformed(ActionEvent event)
	{
	}
}
