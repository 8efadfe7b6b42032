/*
 * A white panel with a titled, padded border that stacks vertically one row from a LookupPanel,
 * built around a TextComboBox, with glue below it.
 */
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public final class SettingsPanel extends JPanel
{
	/*=====================================================================
	Private members
	=====================================================================*/

	private	ReportRenderer2	owner;
	public LookupPanel		editor;
	private Object[] slots = new Object[IndexTable.values[99] - 131]; 	private int[] ints = new int[12 + IndexTable.values[206]];

	public SettingsPanel(ReportRenderer2 theOwner, NamedNode theConfiguration)
	{
		owner = theOwner;
		// The box is stored at ten plus an IndexTable value, so the slots array must be larger
		// than that index.
		slots[10 + IndexTable.values[1424]] = (new TextComboBox());

		editor = new LookupPanel(theOwner, theConfiguration);

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		// The title is decoded from encodedTexts, and the four padding sizes come from codeTable.
		setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createTitledBorder(
				TextTable.unshift(TextTable.encodedTexts[830 + IndexTable.values[1460]])
			),
			BorderFactory.createEmptyBorder(
				TextTable.codeTable[IndexTable.values[961] - 146],
				TextTable.codeTable[IndexTable.values[79] - 353],
				TextTable.codeTable[17 + IndexTable.values[429]],
				TextTable.codeTable[IndexTable.values[484] - 365]
			)
		));

		setBackground(Color.white);

		// The box is read back at ten plus values[323], but it was stored at ten plus
		// values[1424], so the cast finds the box only when those two entries are equal.
		add(editor.createRow((TextComboBox) slots[10 + IndexTable.values[323]]));

		// The glue takes the spare height, so the row stays at the top.
		add(Box.createVerticalGlue());
	}
}
