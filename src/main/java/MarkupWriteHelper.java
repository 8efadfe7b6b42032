/*
 * Static helpers that append attribute-style text to a TextBuilder: a table-decoded prefix, the
 * name, a decoded separator, then the value between LocalizedText.getQuote() marks. appendEncoded
 * runs the value through base64 first, appendConditional and appendPair write it as given, and
 * appendRepeated indents with tabs before the text.
 */
import java.io.UnsupportedEncodingException;
import java.util.Base64;

public final class MarkupWriteHelper extends ArrayHolder {
   Object[] objectSlots = new Object[10 + ValueTable.values[549]];
   int[] intSlots = new int[ValueTable.values[1972] - 289];

   /**
    * Does nothing when enabled is false. A value that fails to encode still appends the name, now
    * with an empty quoted value.
    */
   public static void appendEncoded(TextBuilder builder, boolean enabled, String name, String value) {
      if (enabled) {
         builder.append(LocalizedText.decode(LocalizedText.values[ValueTable.values[44] - 50]) + name + LocalizedText.decode(LocalizedText.values[ValueTable.values[853] - 226]) + LocalizedText.getQuote() + base64(value) + LocalizedText.getQuote());
      }

   }

   // returns an empty string when the text cannot be encoded
   public static String base64(String text) {
      try {
         // The charset name is decoded from the table. A name the runtime rejects raises
         // UnsupportedEncodingException, which is caught below.
         byte[] bytes = text.getBytes(LocalizedText.decode(LocalizedText.values[895 + ValueTable.values[1340]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1091] - 12]) + LocalizedText.decode(LocalizedText.values[1114 + ValueTable.values[1209]]));
         String encoded = Base64.getEncoder().encodeToString(bytes);
         return encoded;
      } catch (UnsupportedEncodingException ignored) {
         ;
      } catch (Exception ignored) {
         ;
      }

      return "";
   }

   public static void appendConditional(TextBuilder builder, boolean enabled, String name, String value) {
      if (enabled) {
         builder.append(LocalizedText.decode(LocalizedText.values[1 + ValueTable.values[1285]]) + name + LocalizedText.decode(LocalizedText.values[ValueTable.values[1916] - 375]) + LocalizedText.getQuote() + value + LocalizedText.getQuote());
      }

   }

   // returns an empty string when the text cannot be encoded
   public static String base64Alt(String text) {
      try {
         byte[] bytes = text.getBytes(LocalizedText.decode(LocalizedText.values[653 + ValueTable.values[781]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1767] - 235]) + LocalizedText.decode(LocalizedText.values[846 + ValueTable.values[932]]));
         String encoded = Base64.getEncoder().encodeToString(bytes);
         return encoded;
      } catch (UnsupportedEncodingException ignored) {
         ;
      } catch (Exception ignored) {
         ;
      }

      return "";
   }

   /**
    * Works like appendConditional without the flag, so it always writes.
    */
   public static void appendPair(TextBuilder builder, String name, String value) {
      builder.append(LocalizedText.decode(LocalizedText.values[ValueTable.values[628] - 374]) + name + LocalizedText.decode(LocalizedText.values[ValueTable.values[505] - 269]) + LocalizedText.getQuote() + value + LocalizedText.getQuote());
   }

   // writes the given number of tabs, then the text
   public static void appendRepeated(TextBuilder builder, int count, String text) {
      TextBuilder target = builder;
      int limit = count;

      // Counting starts at a table value, so a count at or below that value writes no tabs, only
      // the text.
      for(int i = LocalizedText.codeTable[ValueTable.values[1161] - 32]; i < limit; ++i) {
         target.append(LocalizedText.getTab());
      }

      builder.append(text);
   }
}
