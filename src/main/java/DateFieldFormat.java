import java.util.Calendar;

/** base for a date display format with its owner, format index, label and height */
public class DateFieldFormat extends ArrayHolder
{
	public WidgetConfig parent;
	public int index;
	public String label;
	public int height;
	private Object[] slots = new Object[IndexTable.values[890] - 198];
	private int[] indexes = new int[IndexTable.values[1482] - 276];

	/**
	 * The arguments are stored as given with no checks, so parent and label may be null.
	 */
	public DateFieldFormat(WidgetConfig typeName, int typeCode, String label, int height)
	{
		this.parent = typeName;
		this.index = typeCode;
		this.label = label;
		this.height = height;
	}

	/** used to capitalise the first letter on a string
	  * @param	text the string to change */
	protected static String capitalizeFirst(String text)
	{
		// if the string is too short then return it
		if (text.length() < TextTable.codeTable[3 + IndexTable.values[1740]])
		{
			// Shorter strings, including the empty string, come back unchanged; a null text throws
			// at length().
			return text;
		}
		// get the first character in the string
		char firstChar = text.charAt(TextTable.codeTable[IndexTable.values[961] - 158]);
		// get the remaining characters within the string
		String remainingChars = text.substring(TextTable.codeTable[IndexTable.values[264] - 153]);
		// capitalise and return the first character of the string
		return (new String(Character.toUpperCase(firstChar) + remainingChars));
	}

	/** used to format the supplied number as a string
	  * @param	intValue the value to format */
	protected static String formatNumber(int intValue)
	{
		return (String.format(TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[469] - 358]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1382] - 100]), intValue));
	}

	/** used to lowercase the first letter on a string
	  * @param	text the string to change */
	protected static String lowercaseFirst(String text)
	{
		// if the string is too short then return it
		if (text.length() < TextTable.codeTable[IndexTable.values[1413] - 60])
		{
			// Same length rule as capitalizeFirst: shorter strings return as they are, and null
			// throws.
			return text;
		}
		// get the first character in the string
		char firstChar = text.charAt(TextTable.codeTable[5 + IndexTable.values[844]]);
		// get the remaining characters within the string
		String remainingChars = text.substring(TextTable.codeTable[11 + IndexTable.values[1523]]);
		// lowercase and return the first character of the string
		return (new String(Character.toLowerCase(firstChar) + remainingChars));
	}

	/** used to create date detail field based on the supplied input
	  * @param date	the date to format
	  * @param format		the date display format for this field
	  * @return			the formatted date */
	public String formatDate(Calendar date, int format)
	{
		// Always returns an empty string here, whatever date or format is given.
		return "";
	}
}
