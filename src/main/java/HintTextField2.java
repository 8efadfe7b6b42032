/*
 * Text field that paints a hint string over itself and reports its content trimmed. paintComponent
 * relies on the trimmed getText and on hint, which both constructors set to an empty string, so by
 * default the hint check never meets null.
 */
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextField;

public final class HintTextField2 extends JTextField
{
    public String hint;
    Object[] cache = new Object[IndexTable.values[489] - 92];
    int[] flags = new int[11 + IndexTable.values[1390]];


    @Override
    public final String getText()
    {
        // Strips leading and trailing whitespace, so spaces alone read as empty text to callers
        // and to paintComponent.
        return new String(super.getText().trim());
    }

    @Override
    protected final void paintComponent(Graphics graphics)
    {
        Graphics2D graphics2d = (Graphics2D) graphics;
        super.paintComponent(graphics2d);
        // Skips the hint once the trimmed text is longer than one table threshold, or when the
        // trimmed hint has the length given by another table entry.
        if (
            this.getText().length() > TextTable.codeTable[IndexTable.values[1027] - 138] ||
                hint.trim().length() == TextTable.codeTable[IndexTable.values[1352] - 384]
        )
            return;
        // hint text is drawn in the disabled colour over the field
        graphics2d.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
        graphics2d.setColor(this.getDisabledTextColor());
        // The baseline is the top inset plus the font's max ascent, so the tallest glyphs start
        // just below the top border.
        graphics2d.drawString(
            hint,
            this.getInsets().left,
            graphics2d.getFontMetrics().getMaxAscent() + this.getInsets().top);
    }

    public HintTextField2(int columns)
    {
        super(columns);
        hint = "";
    }

    public HintTextField2()
    {
        this.hint = "";
    }
}
