/*
 * A date entry field that parses through a SimpleDateFormat pattern and caps its maximum width. It
 * paints a grey hint while its text is short and clears its value when a permanent focus loss
 * leaves it blank.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;

import javax.swing.JFormattedTextField;

public final class DateHintField extends JFormattedTextField
{
	/**
	 * Package-private so other classes in the package can reach them; FlagSelectionPanel writes
	 * into slot five.
	 */
	Object[] slots = new Object[Offsets.table[1806] - 95];
	int[] counters = new int[11 + Offsets.table[465]];
	@Override
	public final Dimension getMaximumSize()
	{
		// The height follows the preferred size and the width is fixed by a codeTable entry, so
		// layouts that honour the maximum size cannot stretch the field wider.
		Dimension size;
		(size = getPreferredSize()).width = Constants.codeTable[Offsets.table[242] - 76];
		return size;
	}
	@Override
	protected final void paintComponent(Graphics graphics)
	{
		String placeholderText = Constants.unshift(Constants.encodedTexts[88 + Offsets.table[568]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1294] - 46]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[34] - 40]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[777] - 385]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1861] - 87]);
		// The hint is painted after the normal field, so it lies on top of the background.
		super.paintComponent(graphics);
		// Drawn only when the hint's length differs from one codeTable value and the field's text
		// is no longer than another.
		if(placeholderText.length() != Constants.codeTable[5 + Offsets.table[550]] && getText().length() <= Constants.codeTable[Offsets.table[1995] - 392])
		{
			// Antialiasing is switched on only for the hint text, which is drawn in the disabled
			// text colour.
			Graphics2D graphics2d;
			(graphics2d = (Graphics2D)graphics).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			graphics2d.setColor(getDisabledTextColor());
			// Starts at the left inset, and the baseline sits the font's maximum ascent below the
			// top inset, so the glyphs stay inside the border.
			graphics2d.drawString(placeholderText, getInsets().left, graphics.getFontMetrics().getMaxAscent() + getInsets().top);
			return;
		}
	}
	DateHintField()
	{
		// The pattern string is joined from five decoded fragments.
		super(new SimpleDateFormat(Constants.unshift(Constants.encodedTexts[88 + Offsets.table[1087]]) +
		Constants.unshift(Constants.encodedTexts[10 + Offsets.table[230]]) +
		Constants.unshift(Constants.encodedTexts[1056 + Offsets.table[432]]) +
		Constants.unshift(Constants.encodedTexts[10 + Offsets.table[312]]) +
		Constants.unshift(Constants.encodedTexts[87 + Offsets.table[72]])));
		setColumns(Constants.codeTable[53 + Offsets.table[1602]]);
	}
	@Override
	public final void processFocusEvent(FocusEvent event)
	{
		// Temporary focus changes return before super.processFocusEvent, so neither focus
		// listeners nor the superclass's own handling see them.
		if(event.isTemporary())
		{
			return;
		}
		// 1005 is FocusEvent.FOCUS_LOST
		if(event.getID() == 1005 && (getText() == Constants.placeholders[Constants.codeTable[Offsets.table[1442] - 270]] || getText().trim().length() == Constants.codeTable[Offsets.table[300] - 178]))
		{
			// Runs before the superclass handles the loss; text matching a placeholder entry or
			// trimming to a table-given length both count as blank here.
			setValue(null);
		}
		super.processFocusEvent(event);
	}
}
