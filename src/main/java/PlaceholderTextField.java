/*
 * A text field that draws a hint string over itself in the disabled-text colour when its trimmed
 * text is short enough. Every read of its text is trimmed. It can write its value into a
 * TextBuilder through MarkupWriteHelper, or load it from an XML node through XmlReader.
 */
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextField;

import org.w3c.dom.Node;

public final class PlaceholderTextField extends JTextField {
   private String placeholder;
   Object[] spareObjects;
   int[] spareInts;

   public PlaceholderTextField() {
      this.spareObjects = new Object[10 + ValueTable.values[882]];
      this.spareInts = new int[11 + ValueTable.values[2025]];
      this.placeholder = "";
   }

   @Override
   protected final void paintComponent(Graphics graphics) {
      Graphics2D graphics2d = (Graphics2D)graphics;
      // The standard painting runs first, so the hint is drawn on top of the field's normal
      // content.
      super.paintComponent(graphics2d);
      // draw the placeholder text while the field is empty
      if (this.getText().length() <= LocalizedText.codeTable[ValueTable.values[454] - 81] && this.placeholder.trim().length() != LocalizedText.codeTable[ValueTable.values[676] - 44]) {
         graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
         graphics2d.setColor(this.getDisabledTextColor());
         // The x position is the left inset and the baseline is the top inset plus the font's
         // maximum ascent, which keeps the hint inside the border.
         graphics2d.drawString(this.placeholder, this.getInsets().left, graphics2d.getFontMetrics().getMaxAscent() + this.getInsets().top);
      }
   }

   public final void setPlaceholder(String text) {
      this.placeholder = text;
      // The component is invalidated and then repainted, so a new hint shows at once.
      this.invalidate();
      this.repaint();
   }

   @Override
   public final String getText() {
      // Each read is trimmed, so the length test in paintComponent counts only non-blank content.
      return new String(super.getText().trim());
   }

   public final void logEntry(TextBuilder builder, String key) {
      // Appends the key and trimmed value only when the trimmed length exceeds a table value. The
      // boolean passed to appendEncoded is a table comparison.
      if (this.getText().trim().length() > LocalizedText.codeTable[ValueTable.values[1124] - 239]) {
         MarkupWriteHelper.appendEncoded(builder, LocalizedText.codeTable[40 + ValueTable.values[616]] == LocalizedText.codeTable[ValueTable.values[2030] - 75], key, this.getText().trim());
      }

   }

   public final void setTextFromXml(Node node, String name) {
      // Replaces the field text with the decoded value XmlReader finds under the given name.
      this.setText(XmlReader.getDecodedValue(node, name));
   }
}
