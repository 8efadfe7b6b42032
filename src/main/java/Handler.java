/*
 * Formats a date field bound to Calendar.DATE. The superclass receives the widget config, the
 * index and a Codes.unshift name. formatDate writes the day of the month as a plain number and
 * ignores lev.
 */
import java.util.Calendar;

public final class Handler extends DateFieldFormat
{

private Object slots [] = new Object [10 + Enc.index [1607]];
private int    ints [] = new int    [Enc.index [158] - 245];

public Handler (WidgetConfig wc, int index)
    {
    super
	(wc,
	index,
	Codes.unshift (Codes.encoded [Enc.index [532] - 251]),
	Calendar.DATE);

    slots [0] = new TextComboBox ();
    }

@Override
public final String formatDate (Calendar cal, int lev)
    {
    if (slots != null && slots [0] != null)
	((TextComboBox) slots [0]).indexes
	    [0] = 1;

    return String.valueOf (cal.get (Calendar.DATE));
    }

}
