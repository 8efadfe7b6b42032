/*
 * Stores a positioned piece of text with an optional font, an underline flag and a RoundedTextNode
 * that supplies scaled fonts. measureWidth lays the text out as glyphs in a graphics font render
 * context and returns a width in whole pixels. contains2 tests a point against the x, y, width and
 * height box. toString writes those four numbers, each formatted in Locale.US, followed by the
 * text.
 */
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.util.Locale;

public final class TextElement3 extends ArrayHolder {
   public int height;
   private int[] spareCounts;
   public int x;
   public Font font;
   public int width;
   private Object[] spareSlots;
   public String text;
   public int y;
   public RoundedTextNode fontSource;
   public boolean underlined;

   public final boolean contains2(int px, int py) {
      // A new Rectangle is built on each call. If width or height is zero or negative, no point
      // counts as inside.
      return (new Rectangle(this.x, this.y, this.width, this.height)).contains(px, py);
   }

   public TextElement3(String text, RoundedTextNode fontSource, boolean underlined, Font font) {
      // The three-argument constructor sets font to null first, and this one then replaces it with
      // the given font.
      this(text, fontSource, underlined);
      this.font = font;
   }

   private static String formatNumber(int value) {
      TextBuilder builder;
      // Locale.US fixes how digits and separators are formatted whatever the default locale is. A
      // new formatter is made for each number and closed before builder's content is returned.
      LogFormatter logFormatter = new LogFormatter(builder = new TextBuilder(), Locale.US);
      String pattern = Constants.unshift(Constants.encodedTexts[26 + Offsets.values[1647]]) + Constants.unshift(Constants.encodedTexts[804 + Offsets.values[1747]]);
      logFormatter.formatter.format(pattern, value);
      logFormatter.sink.reset(logFormatter.buffer.toString());
      logFormatter.formatter.close();
      return builder.toString();
   }

   public final int measureWidth(AppContext context, int index) {
      // The width comes from fontSource's font scaled for index, not from the font field.
      Font sourceFont = this.fontSource.createScaledFont(index);
      FontRenderContext renderContext = context.graphics.getFontRenderContext();
      String measured;
      // measured is a separate copy of text. When text equals one particular decoded string,
      // measured is swapped for another, while this.text stays unchanged.
      if ((measured = new String(this.text)).equals(Constants.unshift(Constants.encodedTexts[Offsets.values[1827] - 363]))) {
         measured = Constants.unshift(Constants.encodedTexts[1002 + Offsets.values[156]]);
      }

      // When measured's length equals a codeTable value, no glyph layout happens and a codeTable
      // value is returned directly.
      if (measured.length() == Constants.codeTable[Offsets.values[1727] - 82]) {
         return Constants.codeTable[Offsets.values[314] - 283];
      } else {
         // Layout uses flags 0 and covers measured from a codeTable start index to its full
         // length.
         GlyphVector glyphs = sourceFont.layoutGlyphVector(renderContext, measured.toCharArray(), Constants.codeTable[Offsets.values[878] - 249], measured.length(), 0);
         // For one particular text, the width is the outline's bounding width alone, with no side
         // bearings added.
         if (this.text.equals(Constants.unshift(Constants.encodedTexts[1 + Offsets.values[1362]]))) {
            return (int)glyphs.getOutline().getBounds2D().getWidth();
         } else {
            // Otherwise the width is one glyph's left side bearing, plus the outline width, plus
            // the left side bearing of the glyph at text.length() minus a codeTable value. The sum
            // is truncated toward zero. For example, bearings of 1.0 and 0.5 around an outline
            // 20.4 wide give 21.9, which becomes 21.
            float leading = glyphs.getGlyphMetrics(Constants.codeTable[Offsets.values[1102] - 210]).getLSB();
            float outlineWidth = (float)glyphs.getOutline().getBounds2D().getWidth();
            float trailing = glyphs.getGlyphMetrics(this.text.length() - Constants.codeTable[11 + Offsets.values[421]]).getLSB();
            return (int)(leading + outlineWidth + trailing);
         }
      }
   }

   @Override
   public final String toString() {
      TextBuilder builder;
      (builder = new TextBuilder()).append(formatNumber(this.x) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[37]]));
      builder.append(formatNumber(this.y) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[456]]));
      builder.append(formatNumber(this.width) + Constants.unshift(Constants.encodedTexts[1 + Offsets.values[1732]]));
      builder.append(formatNumber(this.height) + Constants.unshift(Constants.encodedTexts[Offsets.values[1593] - 323]));
      builder.append(Constants.unshift(Constants.encodedTexts[Offsets.values[617] - 77]) + Constants.unshift(Constants.encodedTexts[1003 + Offsets.values[1979]]) + this.text + Constants.unshift(Constants.encodedTexts[1003 + Offsets.values[802]]));
      return builder.toString();
   }

   public TextElement3(String text, RoundedTextNode fontSource, boolean underlined) {
      this.spareSlots = new Object[10 + Offsets.values[727]];
      this.spareCounts = new int[11 + Offsets.values[1937]];
      this.text = text;
      this.fontSource = fontSource;
      this.underlined = underlined;
      this.font = null;
      // All four box values start at the same codeTable value, and the caller is expected to set
      // them afterwards.
      this.x = this.y = this.width = this.height = Constants.codeTable[Offsets.values[335] - 264];
   }
}
