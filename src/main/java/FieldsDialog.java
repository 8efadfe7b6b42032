/*
 * Edits a row of string values from a TextSection2. The constructor builds one hinted text field
 * per value, prefilled from props, then lays the fields out through buildFieldPanel and packs the
 * window. actionPerformed handles OK by writing all trimmed field texts back through
 * props.setValues and asking the owning WidgetConfig to refresh, and handles Cancel by only
 * closing. The fields array is shared by construction, layout and the OK handler, so its length
 * and every loop bound, all taken from the lookup tables, must stay in step.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public final class FieldsDialog extends SettingsDialog
{
	private WidgetConfig parentOptionPane;
	private TextSection2 props;
	private int pageCount;
	private JTextField[] fields;

	public FieldsDialog(JFrame parent, AppContext appContext, WidgetConfig optionPane, TextSection2 props, String title, int pageCount)
	{
		super(parent, appContext, title);
		this.parentOptionPane = optionPane;
		this.props = props;
		this.pageCount = pageCount;
		// The array length comes from the lookup table; any loop over fields must stay within it,
		// or indexing throws ArrayIndexOutOfBoundsException.
		this.fields = new JTextField[LocalizedText.codeTable[22 + ValueTable.values[1540]]];

		for (int i = LocalizedText.codeTable[ValueTable.values[1712] - 327]; i < LocalizedText.codeTable[ValueTable.values[1861] - 152]; i++)
		{
			HintTextField field = new HintTextField(LocalizedText.codeTable[ValueTable.values[1613] - 249]);

			// Only values still longer than the table threshold after trimming are copied in;
			// shorter ones leave the field blank.
			if (props.createValues()[i].trim().length() > LocalizedText.codeTable[ValueTable.values[354] - 69])
			{
				field.setText(props.createValues()[i].trim());
			}

			field.setHint(props.createBuffer()[i]);
			// Each field gets an action command ending in its index and this dialog as its
			// listener. Pressing Enter sends an event whose source is the field, which matches
			// neither branch in actionPerformed and so does nothing.
			field.setActionCommand(LocalizedText.unshift(LocalizedText.encodedTexts[46 + ValueTable.values[943]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1566] - 64]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[473] - 304]) + i);
			field.addActionListener(this);
			this.fields[i] = field;
		}

		// guardSlots has a field initializer, which runs after super(...) returns, so it is
		// already allocated here even though it is declared at the end of the class.
		guardSlots[ValueTable.values[2029] - 216] = new JPanel();
		((JPanel) guardSlots[ValueTable.values[1885] - 237]).setLayout(new BorderLayout());
		((JPanel) guardSlots[ValueTable.values[291] - 176]).add(this.buildFieldPanel(), "Center");
		this.addComponent((JPanel) guardSlots[10 + ValueTable.values[1719]]);
		this.setResizable(LocalizedText.codeTable[ValueTable.values[346] - 71] == LocalizedText.codeTable[16 + ValueTable.values[2042]]);
		// pack comes after the panel is added so that the window is sized to the field grid.
		this.pack();
		
		guardSlots[0] = new NodeText();
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		if (guardSlots != null && guardSlots[0] != null)
		{
			((NodeText) guardSlots[0]).intSlots[0] = 1;
		}

		String[] newValues;

		// OK rebuilds every value at once from trimmed field text and stores the array in props
		// before the parent refresh, so the refresh sees the new values.
		if (e.getSource() == this.okButton)
		{
			newValues = new String[LocalizedText.codeTable[8 + ValueTable.values[562]]];

			for (int i = LocalizedText.codeTable[ValueTable.values[1808] - 325]; i < LocalizedText.codeTable[ValueTable.values[710] - 262]; i++)
			{
				newValues[i] = this.fields[i].getText().trim();
			}

			this.props.setValues(newValues);
			this.parentOptionPane.refresh();
			this.dispose();
		}
		else if (e.getSource() == this.cancelButton)
		{
			this.dispose();
		}
	}

	/**
	 * Must run after fields is filled, since it pairs each field with a right-aligned label
	 * numbered by the index plus a table offset.
	 */
	private JPanel buildFieldPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new ScaledGridLayout(LocalizedText.codeTable[ValueTable.values[1261] - 128], LocalizedText.codeTable[ValueTable.values[1938] - 243]));

		for (int i = LocalizedText.codeTable[ValueTable.values[169] - 366]; i < LocalizedText.codeTable[ValueTable.values[1935] - 20]; i++)
		{
			panel.add(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1376] - 57]) + (i + LocalizedText.codeTable[ValueTable.values[780] - 110]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1899]]), SwingConstants.RIGHT));
			panel.add(this.fields[i]);
		}

		return panel;
	}

	private Object[] guardSlots = new Object[11 + ValueTable.values[1152]];
	private int[] guardCounters = new int[12 + ValueTable.values[93]];
}
