import java.awt.Component;

import javax.swing.JTable;

/**
 * Edits the selector element's selected name as plain text in a table cell, replacing the name
 * from the editor text when editing stops.
 */
public final class TextCellEditor2 extends TableCellEditorBase
{
	private Object	slots[]	= new Object[10 + IndexTable.values[1013]];
	private int	indexes[] = new int[11 + IndexTable.values[141]];

	/** used to stop cell editing if required and store entered details */
	@Override
	public final boolean stopCellEditing()
	{
		boolean editingStopped = false;
		if ((slots != null) && (slots[0] != null)) ((FontStyle)slots[0]).ints[0] = 1;
		// get a reference to the selector element
		SelectorElement field = (SelectorElement) columnInfo;
		// always set the name of field to the trimmed text for this cell editor, with matching characters removed
		field.selectedName = getText().trim().replaceAll(TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1712] - 314]) + TextTable.shiftChars(TextTable.encodedTexts[16 + IndexTable.values[1765]]) + TextTable.shiftChars(TextTable.encodedTexts[19 + IndexTable.values[1582]]), "");
		// if the selected field name needs resetting
		if (field.selectedName.trim().length() == TextTable.codeTable[5 + IndexTable.values[558]])
		{
			// reset the name to default
			field.selectedName = TextTable.shiftChars(TextTable.encodedTexts[995 + IndexTable.values[324]]);
		}
		// The result depends only on whether these two table entries match; when they differ,
		// editing is reported as not stopped even though the selected name was already updated
		// above.
		if (TextTable.codeTable[191 + IndexTable.values[1954]] == TextTable.codeTable[244 + IndexTable.values[1424]])
		{
			editingStopped = true;
		}
		return editingStopped;
	}

	/** used to return the component needed to edit the cell */
	@Override
	public final Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int r, int c)
	{
		if ((slots != null) && (slots[0] != null)) ((FontStyle)slots[0]).slots[5] = this;
		// get a reference to the selector element
		SelectorElement field = (SelectorElement) columnInfo;
		// apply the set field name to the text field
		editorField.setText(field.selectedName);
		// return the preset text field
		return(editorField);
	}

	/** creates a text field editor component to insert and edit text in a table cell */
	public TextCellEditor2(AppContext app, SelectorElement columnInfo)
	{
		super(app, columnInfo);
		// Slot 0 holds a FontStyle; both editor methods check it for null before use.
		this.slots[0] = new FontStyle();
	}
}
