/*
 * A JTextField that reports its text trimmed of surrounding whitespace and overlays a settable
 * hint, drawn in the disabled-text colour after normal painting.
 */
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextField;

public final class HintTextField extends JTextField {
  private String hint;

  public final void setHint(String text) {
    hint = text;
    // The repaint makes a changed hint show at once.
    invalidate();
    repaint();
  }

  @Override
  public final String getText() {
    // Since trimming happens here, every caller, paintComponent included, sees whitespace-only
    // input as empty text.
    return new String(super.getText().trim());
  }

  public HintTextField(int columns) {
    super(columns);
    hint = "";
  }

  public HintTextField() {
    hint = "";
  }


  Object[] hintSlots = new Object[ValueTable.values[1964] - 188];
  int[] indexSlots = new int[ValueTable.values[1692] - 10];
  @Override
  protected final void paintComponent(Graphics g2) {
    Graphics2D g = (Graphics2D)g2;
    super.paintComponent(g);
    // Draws the hint text while the field is empty
    if (getText().length() <= LocalizedText.codeTable[5 + ValueTable.values[652]] && hint.trim().length() != LocalizedText.codeTable[5 + ValueTable.values[857]]) {
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(getDisabledTextColor());
      // The baseline is the top inset plus the font's maximum ascent, so the hint's tallest glyphs
      // start just inside the border, level with the left inset.
      g.drawString(hint, getInsets().left, g.getFontMetrics().getMaxAscent() + getInsets().top);
    }
  }
}
