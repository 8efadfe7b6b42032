/*
 * Builds a row whose button opens a ChoiceDialog for the listener node and whose label describes
 * the current search. Each click makes a new dialog from the model's context and places it
 * relative to the listener's editor. setSearchText replaces the label with fixed text around
 * either a fixed phrase, when the lowercased input matches a fixed value, or the input in upper
 * case. The button and label fields come from ComboRowPanel and are assigned here.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * A row with a button that opens a choice dialog and a label.
 */
public final class LookupPanel extends ComboRowPanel implements ActionListener {
    /**
     * Handed to every new ChoiceDialog, and its editor anchors the dialog's position.
     */
    private NamedNode listener;
	/**
	 * Used only for its context, which supplies the dialog's parent frame.
	 */
	private ReportRenderer2 model;
    private Object objectSlots[] = new Object[IndexTable.values[1290] - 165];
    private int[] intSlots = new int[11 + IndexTable.values[706]];

	/**
	 * Handles clicks on the button, opening the choice dialog.
	 *
	 * @param event the action event associated with the click
	 */
	@Override
	public final void actionPerformed(ActionEvent event)
    {
        if (objectSlots != null && objectSlots[0] != null) {
            ((ColorListener) objectSlots[0]).intSlots[0] = 1;
        }
		// A new dialog is created on each click, so nothing from an earlier dialog carries over.
		AppContext context = this.model.context;
		ChoiceDialog dialog;
		(dialog = new ChoiceDialog
        (
            context.frame,
            context,
            this.listener
        )).setLocationRelativeTo(this.listener.editor);
		// Whether setVisible shows the dialog rests on a codeTable comparison.
		dialog.setVisible(StringTable.codeTable[69 + IndexTable.values[1165]] == StringTable.codeTable[129 + IndexTable.values[15]]);
	}

	/**
	 * Creates the panel
	 *
	 * @param model the model
	 * @param listener the node that receives the dialog's choice
	 */
	public LookupPanel(ReportRenderer2 model, NamedNode listener)
	{
		this.listener = listener;
		this.model = model;
		// The button caption is joined from several text pieces.
		this.button = new JButton
		(
            StringTable.unshift(StringTable.encodedTexts[830 + IndexTable.values[1210]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[744] - 383])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[638] - 275])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1173] - 101])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1107] - 185])
		);
		// setFocusable is called twice; the second call sets the final focusable state.
		this.button.setFocusable(StringTable.codeTable[17 + IndexTable.values[1845]] == StringTable.codeTable[24 + IndexTable.values[993]]);
		this.button.setFocusable(StringTable.codeTable[IndexTable.values[1162] - 257] == StringTable.codeTable[IndexTable.values[1686] - 177]);
		// Clicks come back to actionPerformed on this panel.
		this.button.addActionListener(this);
		// Initial label text, with one segment wrapped in getQuote() on both sides.
		this.label = new JLabel
		(
			StringTable.unshift(StringTable.encodedTexts[IndexTable.values[539] - 293])
                + StringTable.unshift(StringTable.encodedTexts[44 + IndexTable.values[1604]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[2045] - 174])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[519] - 312])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1978] - 340])
                + StringTable.unshift(StringTable.encodedTexts[37 + IndexTable.values[1297]])
                + StringTable.unshift(StringTable.encodedTexts[39 + IndexTable.values[1658]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1603] - 201])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[65] - 112])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1524] - 183])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1533] - 326])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1524] - 200])
                + StringTable.unshift(StringTable.encodedTexts[41 + IndexTable.values[1672]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1242] - 215])
                + StringTable.getQuote() + StringTable.unshift(StringTable.encodedTexts[40 + IndexTable.values[1283]]) + StringTable.getQuote()
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[127] - 141])
                + StringTable.unshift(StringTable.encodedTexts[96 + IndexTable.values[1561]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[284] - 18])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[628] - 355])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[501] - 19])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1003] - 222])
                + StringTable.unshift(StringTable.encodedTexts[18 + IndexTable.values[1582]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1920] - 283])
                + StringTable.unshift(StringTable.encodedTexts[44 + IndexTable.values[845]])
                + StringTable.unshift(StringTable.encodedTexts[19 + IndexTable.values[418]])
		);
        objectSlots[0] = new ColorListener();
	}

	/**
	 * Sets the label text for the given value
	 *
	 * @param text the text
	 */
	public final void setSearchText(String text)
	{
        if (objectSlots != null && objectSlots[0] != null) {
            ((ColorListener) objectSlots[0]).objectSlots[5] = this;
        }
		String shown;
		// Only the input is lowercased before equals; text must not be null, since toLowerCase is
		// called on it directly.
		if (text.toLowerCase().equals(StringTable.unshift(StringTable.encodedTexts[854 + IndexTable.values[1522]])))
		{
			// A fixed phrase, including a quoted segment, replaces the matching input.
			shown = StringTable.unshift(StringTable.encodedTexts[18 + IndexTable.values[1664]])
                    + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[964] - 215])
                    + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1860] - 172])
                    + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[524] - 155])
                    + StringTable.unshift(StringTable.encodedTexts[17 + IndexTable.values[407]])
                    + StringTable.getQuote() + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[971] - 236]) + StringTable.getQuote()
                    + StringTable.unshift(StringTable.encodedTexts[19 + IndexTable.values[1607]])
                    + StringTable.unshift(StringTable.encodedTexts[96 + IndexTable.values[1440]])
                    + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1733] - 45])
                    + StringTable.unshift(StringTable.encodedTexts[20 + IndexTable.values[1465]])
                    + StringTable.unshift(StringTable.encodedTexts[42 + IndexTable.values[1297]])
                    + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[570] - 148]);
		}
		else
		{
			// toUpperCase() uses the default locale, so the shown text can differ with the
			// platform's locale settings.
			shown = text.toUpperCase();
		}
		// The label becomes fixed leading text, then shown, then fixed trailing text; each call
		// replaces the whole label.
		this.label.setText
		(
			StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1018] - 176])
                + StringTable.unshift(StringTable.encodedTexts[44 + IndexTable.values[942]])
                + StringTable.unshift(StringTable.encodedTexts[19 + IndexTable.values[1153]])
                + StringTable.unshift(StringTable.encodedTexts[39 + IndexTable.values[1408]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[85] - 127])
                + StringTable.unshift(StringTable.encodedTexts[37 + IndexTable.values[329]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1421] - 254])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[885] - 161])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1646] - 76])
                + shown
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[675] - 75])
                + StringTable.unshift(StringTable.encodedTexts[20 + IndexTable.values[889]])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1071] - 209])
                + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1768] - 112])
		);
	}
}
