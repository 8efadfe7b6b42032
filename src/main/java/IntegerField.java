import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JFormattedTextField;

/**
 * A text field of integer values
 */
public final class IntegerField extends JFormattedTextField {
    private boolean emptyAsNull;
    Object objectSlots[] = new Object[IndexTable.values[602] - 312];
    int[] intSlots = new int[11 + IndexTable.values[1663]];

	/**
	 * Creates an empty integer field
	 */
	IntegerField()
	{
		super(NumberFormat.getIntegerInstance());
		this.setColumns(StringTable.codeTable[17 + IndexTable.values[11]]);
		// The one-argument constructor replaces this default after this() returns.
		this.emptyAsNull = StringTable.codeTable[IndexTable.values[135] - 17] == StringTable.codeTable[IndexTable.values[1568] - 58];
	}

	@Override
	public final void processFocusEvent(FocusEvent event)
	{
		// Temporary focus changes skip super as well, so focus listeners never receive them.
		if (event.isTemporary()) return;
		// 1005 is FocusEvent.FOCUS_LOST
		if (event.getID() == 1005
		&& (this.getText() == StringTable.placeholders[StringTable.codeTable[IndexTable.values[1826] - 362]]
		|| this.getText().trim().length() == StringTable.codeTable[IndexTable.values[1800] - 192]))
		{
			// Empty or blank text is replaced before super runs, so the focus-lost handling works
			// with the new value.
			if (this.emptyAsNull)
			{
				this.setValue(null);
			}
			else
			{
				this.setValue(StringTable.codeTable[5 + IndexTable.values[1610]]);
			}
		}
		super.processFocusEvent(event);
	}

	/**
	 * @param emptyAsNull whether an empty field is set to null on focus loss
	 */
	IntegerField(boolean emptyAsNull)
	{
		this();
		this.emptyAsNull = emptyAsNull;
	}

	/**
	 * Gets the integer value of the field or, if the parse is unsuccessful, a fallback value
	 *
	 * @return the integer value
	 */
	public final int getIntValue()
	{
		try
        {
			// commitEdit parses the text; a ParseException skips both returns.
			this.commitEdit();
			if (this.getValue() instanceof Long)
            {
				// intValue keeps the low 32 bits, so 4294967297L becomes 1.
				return ((Long)this.getValue()).intValue();
			}
            else
            {
				if (this.getValue() instanceof Integer)
                {
					return ((Integer)this.getValue()).intValue();
				}
			}
		}
		catch (ParseException ex) { }

		// Reached on a parse failure, a null value, or a value of any other type.
		return StringTable.codeTable[IndexTable.values[130] - 129];
	}

	@Override
	public final Dimension getMaximumSize()
	{
		// The width is fixed from a table value; the height follows the preferred size.
		Dimension size;
		(size = this.getPreferredSize()).width = StringTable.codeTable[IndexTable.values[1340] - 186];
		return size;
	}

}
