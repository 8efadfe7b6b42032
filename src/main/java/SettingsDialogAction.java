/*
 * A preferences dialog that, when its button is placed at a point, opens an OptionsCheckPanel
 * there, visible or not according to a table comparison. The constructor passes a decoded title to
 * the superclass, sets the label to a header decoded once at class load, builds the UI, and then
 * watches extraField's document for edits.
 */
import java.awt.Point;

import javax.swing.JDialog;
import javax.swing.JFrame;

public final class SettingsDialogAction extends PreferencesDialog
{
	/*=====================================================================
	Protected members
	=====================================================================*/

	private Object[] slots = new Object[4 + IndexTable.values[1853]]; private int[] ints = new int[IndexTable.values[1939] - 351];
	@Override
	protected void	onButtonLocated(Point point)
	{
		// The ColorChooserListener2 from the constructor gets a flag set before each dialog opens.
		if(slots!=null&&slots[0]!=null)
		    ((ColorChooserListener2)slots[0]).intHolders[0]=1;
		// A new dialog is made on each call, using inherited frame, model and settings, with this
		// dialog as owner.
		JDialog dialog = new OptionsCheckPanel(
			parentFrame,
			model,
			settings,
			this
		);

		dialog.setLocation(point);

		// Visibility comes from comparing two codeTable entries, not from any state.
		dialog.setVisible(
			TextTable.codeTable[IndexTable.values[281] - 83] == TextTable.codeTable[IndexTable.values[78] - 106]
		);
	}
	/*=====================================================================
	Private members
	=====================================================================*/
	private static String headerText =
		TextTable.unshift(TextTable.encodedTexts[888 + IndexTable.values[1495]]) +
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1394] - 173]) +
		TextTable.unshift(TextTable.encodedTexts[IndexTable.values[509] - 213]) +
		TextTable.unshift(TextTable.encodedTexts[36 + IndexTable.values[1244]]) +
		TextTable.unshift(TextTable.encodedTexts[36 + IndexTable.values[1006]]);

	/**	Constructor
	*/

	public SettingsDialogAction(JFrame owner, AppContext the_context, DialogItem section_data)
	{
		super(
			owner,
			the_context,
			TextTable.unshift(TextTable.encodedTexts[73 + IndexTable.values[1950]]),
			section_data
		);

		// headerText is decoded once, so every instance shares one String.
		label = headerText;

		buildUi();

		// The document watcher is added after buildUi and sees edits made from then on.
		extraField.getDocument().addDocumentListener(new DocumentWatcher());
	slots[0] = (new ColorChooserListener2());
	}
}
