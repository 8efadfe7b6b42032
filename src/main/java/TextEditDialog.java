/*
 * Dialog that lets the user edit a list of strings as plain text, one per line. The constructor
 * reads the current list from the ItemPickerDialog callback and writes it into a text area. OK
 * splits the text back into trimmed lines, passes them to callback.setOptions and closes. Cancel
 * closes without touching the callback.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

public final class TextEditDialog extends SettingsDialog {

	private AppContext model2;
	private ItemPickerDialog callback;
	private JTextArea textArea;
	private Object[] slots5 = new Object[13+ValueTable.values[1923]];
	private int[] flags4 = new int[ValueTable.values[614]-142];

	public final void actionPerformed(ActionEvent event) {
		if ((this.slots5 != null) && (this.slots5[0] != null)) ((ElementRenderer)this.slots5[0]).slotTags[0] = 1;
		if (event.getSource() == this.okButton){
			if ((this.slots5 != null) && (this.slots5[0] != null)) ((ElementRenderer)this.slots5[0]).slots[5] = this;
			// every non-blank line of the text area becomes one option
			ArrayList newDataFields = new ArrayList();
			try{
				// Each line is read by its start and end offsets. getText includes the line's
				// newline, which trim then removes along with any other surrounding whitespace.
				for (int n = LocalizedText.codeTable[ValueTable.values[229]-114]; n < this.textArea.getLineCount(); n++) {
					int start = this.textArea.getLineStartOffset(n);
					int end = this.textArea.getLineEndOffset(n);
					String line = this.textArea.getText(start, end - start);
					if (line.trim().length() > LocalizedText.codeTable[5+ValueTable.values[610]]) newDataFields.add(line.trim());
				}
			}
			catch (BadLocationException e1){
				// On a BadLocationException, the lines gathered so far are still handed to the
				// callback, so the list can come back shortened rather than left as it was.
				AppContext.logException(e1);
			}
			this.callback.setOptions(newDataFields);
			this.dispose();
		// Returning here keeps the OK path from reaching the cancel check.
		return;}
		if (event.getSource() == this.cancelButton){
			this.dispose();
		}
	}

	public TextEditDialog(JFrame owner, AppContext model, ItemPickerDialog callback) {
		super(owner, model, LocalizedText.unshift(LocalizedText.encodedTexts[747+ValueTable.values[1289]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[206]])+LocalizedText.unshift(LocalizedText.encodedTexts[1100+ValueTable.values[425]]));
		this.model2 = model;
		this.callback = callback;
		setResizable(LocalizedText.codeTable[72+ValueTable.values[361]] == LocalizedText.codeTable[ValueTable.values[328]-261]);
		this.slots5[ValueTable.values[1103]-273] = new JPanel();
		((JPanel)this.slots5[10+ValueTable.values[1586]]).setLayout(new BorderLayout());
		((JPanel)this.slots5[10+ValueTable.values[1414]]).setBorder(BorderFactory.createEmptyBorder(LocalizedText.codeTable[ValueTable.values[1165]-36], LocalizedText.codeTable[ValueTable.values[363]-214], LocalizedText.codeTable[ValueTable.values[1915]-309], LocalizedText.codeTable[24+ValueTable.values[1050]]));
		this.textArea = new JTextArea();
		this.textArea.setFont(FontUtils.defaultFont());
		((JPanel)this.slots5[10+ValueTable.values[329]]).add(new JScrollPane(this.textArea), BorderLayout.CENTER);
		setLayout(new BorderLayout());
		add((JPanel)this.slots5[10+ValueTable.values[1496]], BorderLayout.CENTER);
		add(createButtonBar(), BorderLayout.SOUTH);
		// The preferred size is set before pack(), so pack sizes the dialog to it rather than to
		// the text area's content.
		setPreferredSize(new Dimension(LocalizedText.codeTable[40+ValueTable.values[1107]], LocalizedText.codeTable[241+ValueTable.values[2012]]));
		pack();
		// Options are copied into the text area one by one, each followed by getNewline(), so the
		// text ends with a newline. The empty line after it is dropped again on OK.
		this.slots5[11+ValueTable.values[1864]] = callback.getOptions();
		this.slots5[ValueTable.values[150]-152] = new TextBuilder();
		for (int n = LocalizedText.codeTable[ValueTable.values[375]-43]; n < ((ArrayList)this.slots5[ValueTable.values[1075]-80]).size(); n++){
			((TextBuilder)this.slots5[ValueTable.values[981]-37]).append((String)((ArrayList)this.slots5[ValueTable.values[1104]-277]).get(n)+LocalizedText.getNewline());
		}
		this.textArea.setText(((TextBuilder)this.slots5[12+ValueTable.values[504]]).toString());
		this.slots5[0] = new ElementRenderer();
	}

}
