/*
 * Builds fonts that copy the style and size of a default JTextField font, and produces an ordered
 * list of font family names. listFontFamilies probes each installed family by laying out sample
 * text on a small off-screen image and keeps the families that pass. It then lists fontName, the
 * fallbackNames (prefixed by BrowseDialog.getBrowseLabel() when not installed), an empty separator
 * and the installed families that pass an isFallbackName check. The static fields are set once in
 * the static initializer and read by every method.
 */
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.font.GlyphVector;
import java.awt.font.TextLayout;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JTextField;

public final class FontUtils extends ArrayHolder {
   private static String fontName;
   private static String[] fallbackNames;
   private Object[] spareObjects;
   private int[] spareInts;

   static {
      // fontName is joined from five decoded pieces. It is the family used by defaultFont and the
      // first entry that listFontFamilies returns.
      fontName = LocalizedText.unshift(LocalizedText.encodedTexts[925 + ValueTable.values[1962]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[411]]) + LocalizedText.unshift(LocalizedText.encodedTexts[872 + ValueTable.values[198]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1240] - 65]) + LocalizedText.unshift(LocalizedText.encodedTexts[923 + ValueTable.values[380]]);
      fallbackNames = new String[]{
              LocalizedText.unshift(LocalizedText.encodedTexts[1098 + ValueTable.values[511]]),
              LocalizedText.unshift(LocalizedText.encodedTexts[1105 + ValueTable.values[1164]])
      };
   }

   public FontUtils() {
      this.spareObjects = new Object[10 + ValueTable.values[974]];
      this.spareInts = new int[ValueTable.values[590] - 151];
   }

   /**
    * A throwaway JTextField supplies the current text-field style and size, so the returned font
    * matches field text in everything but family.
    */
   public static Font defaultFont() {
      JTextField field = new JTextField();
      Font baseFont = field.getFont();
      return new Font(fontName, baseFont.getStyle(), baseFont.getSize());
   }

   /**
    * Works like defaultFont, but the family is decoded from the text table instead of taken from
    * fontName.
    */
   public static Font systemFont() {
      JTextField field = new JTextField();
      Font baseFont = field.getFont();
      return new Font(LocalizedText.unshift(LocalizedText.encodedTexts[733 + ValueTable.values[280]]), baseFont.getStyle(), baseFont.getSize());
   }

   public static String[] listFontFamilies() {
      GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
      String[] families = environment.getAvailableFontFamilyNames();
      // Raw list holding only Strings; entries are cast back when copied into an array.
      ArrayList usable = new ArrayList();

      for(int i = LocalizedText.codeTable[ValueTable.values[1233]]; i < families.length; ++i) {
         String family = families[i];
         // Three family names, compared in lower case, are skipped before any probe.
         if (!family.toLowerCase().equals(LocalizedText.unshift(LocalizedText.encodedTexts[936 + ValueTable.values[1711]])) && !family.toLowerCase().equals(LocalizedText.unshift(LocalizedText.encodedTexts[870 + ValueTable.values[1274]])) && !family.toLowerCase().equals(LocalizedText.unshift(LocalizedText.encodedTexts[1106 + ValueTable.values[1838]]))) {
            String candidate = family;
            // Image type 2 is BufferedImage.TYPE_INT_ARGB. Each family gets its own image and
            // graphics context for the probe.
            Graphics2D graphics = (Graphics2D)(new BufferedImage(LocalizedText.codeTable[ValueTable.values[376] - 156], LocalizedText.codeTable[ValueTable.values[1040] - 31], 2)).getGraphics();
            Font font = new Font(candidate, LocalizedText.codeTable[ValueTable.values[1159] - 176], LocalizedText.codeTable[ValueTable.values[1447] - 335]);
            Font previousFont = graphics.getFont();
            graphics.setFont(font);
            // probe how the font renders sample text before offering it
            TextLayout firstLayout = new TextLayout(LocalizedText.unshift(LocalizedText.encodedTexts[1108 + ValueTable.values[1957]]), font, graphics.getFontRenderContext());
            TextLayout secondLayout = new TextLayout(LocalizedText.unshift(LocalizedText.encodedTexts[1084 + ValueTable.values[188]]), font, graphics.getFontRenderContext());
            boolean unusable;
            boolean outcome;
            String text;
            // When two sample strings lay out with heights within 0.1 of each other, the verdict
            // comes from a table comparison. Otherwise the graphics font is restored and the
            // family is judged by whether the visual width of a third sample falls below a table
            // value.
            if (Math.abs(firstLayout.getBounds().getHeight() - secondLayout.getBounds().getHeight()) < 0.1D) {
               unusable = LocalizedText.codeTable[40 + ValueTable.values[1913]] == LocalizedText.codeTable[ValueTable.values[1674] - 274];
               outcome = unusable;
            } else {
               graphics.setFont(previousFont);
               text = LocalizedText.unshift(LocalizedText.encodedTexts[1108 + ValueTable.values[288]]);
               GlyphVector glyphs = font.layoutGlyphVector(graphics.getFontRenderContext(), text.toCharArray(), LocalizedText.codeTable[5 + ValueTable.values[1331]], text.length(), 0);
               outcome = glyphs.getVisualBounds().getWidth() < (double)LocalizedText.codeTable[ValueTable.values[787] - 235];
            }

            // A family is added to usable only when the chosen verdict is false.
            unusable = outcome;
            if (!unusable) {
               text = new String(family);
               usable.add(text);
            }
         }
      }

      // Copies the list into a String[] so containsName and the later loop can index it directly.
      String[] installed = new String[usable.size()];

      for(int i = LocalizedText.codeTable[ValueTable.values[43] - 54]; i < usable.size(); ++i) {
         installed[i] = (String)usable.get(i);
      }

      String[] names = installed;
      ArrayList result = new ArrayList();
      // fontName is added unconditionally, so it leads the result whether or not it is installed.
      result.add(fontName);

      for(int i = LocalizedText.codeTable[ValueTable.values[1334] - 141]; i < fallbackNames.length; ++i) {
         String fallback = fallbackNames[i];
         // A fallback keeps its bare name only when installed; otherwise it is listed with
         // BrowseDialog.getBrowseLabel() in front.
         if (containsName(fallback, names)) {
            result.add(fallback);
         } else {
            result.add(BrowseDialog.getBrowseLabel() + fallback);
         }
      }

      // An empty string separates the leading entries from the general family list.
      result.add("");

      int index;
      // Installed families are appended in the order getAvailableFontFamilyNames gave them,
      // keeping only those whose isFallbackName result equals the table comparison.
      for(index = LocalizedText.codeTable[ValueTable.values[939] - 348]; index < names.length; ++index) {
         String name = names[index];
         boolean isFallback = isFallbackName(name);
         if (isFallback == (LocalizedText.codeTable[91 + ValueTable.values[1282]] == LocalizedText.codeTable[98 + ValueTable.values[1925]])) {
            result.add(name);
         }
      }

      // Copies the assembled list into the array that callers receive.
      String[] ordered = new String[result.size()];

      for(index = LocalizedText.codeTable[5 + ValueTable.values[69]]; index < result.size(); ++index) {
         ordered[index] = (String)result.get(index);
      }

      return ordered;
   }

   /**
    * Linear search with name.equals, so name must not be null when names is non-empty. Both the
    * match case and the no-match case return the result of comparing two table entries rather than
    * a literal.
    */
   private static boolean containsName(String name, String[] names) {
      for(int i = LocalizedText.codeTable[5 + ValueTable.values[610]]; i < names.length; ++i) {
         if (name.equals(names[i])) {
            if (LocalizedText.codeTable[95 + ValueTable.values[13]] == LocalizedText.codeTable[ValueTable.values[1441] - 220]) {
               return true;
            }

            return false;
         }
      }

      if (LocalizedText.codeTable[ValueTable.values[1145] - 62] != LocalizedText.codeTable[ValueTable.values[518] - 241]) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Same scan as containsName over fallbackNames, but it calls equals on the stored name, so a
    * null argument simply fails to match.
    */
   private static boolean isFallbackName(String name) {
      for(int i = LocalizedText.codeTable[5 + ValueTable.values[191]]; i < fallbackNames.length; ++i) {
         if (fallbackNames[i].equals(name)) {
            if (LocalizedText.codeTable[ValueTable.values[159] - 59] == LocalizedText.codeTable[15 + ValueTable.values[1747]]) {
               return true;
            }

            return false;
         }
      }

      if (LocalizedText.codeTable[203 + ValueTable.values[1014]] != LocalizedText.codeTable[140 + ValueTable.values[1269]]) {
         return false;
      } else {
         return true;
      }
   }
}
