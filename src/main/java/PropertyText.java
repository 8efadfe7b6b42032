import java.io.StringReader;
import java.util.Properties;

/**
 * Holds a label, a hint and a text together with a mapped value
 */

public final class PropertyText extends ArrayHolder
{

   public WidgetConfig context;
   public String firstSeparator;
   public String suffix;
   public String secondSeparator;
   public int value;
   public EntryTable mapper;

   private Object[] slots = new Object[IndexTable.values[1689] + 10];
   private int[] counters = new int[IndexTable.values[1309] - 192];

   public static final int padding = TextTable.codeTable[IndexTable.values[1519] + 3];
   public static final int defaultValue = TextTable.codeTable[IndexTable.values[1448] - 136];
   public static final String emptyText = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[515] - 67]);
   private static int maxLength = TextTable.codeTable[IndexTable.values[476] - 81];

   // returns a copy of the text
   public final String getText()
   {
      // Returns a new String so callers never hold the stored instance; text starts as "" in the
      // constructor, so this does not see null unless a subclass or caller assigns it.
      return new String(suffix);
   }

   public final void setText(String value)
   {
      // Every stored text goes through normalize, so it is capped at maxLength and has the
      // replacements applied; a null value fails in normalize at output.length().
      suffix = new String(normalize(value));
   }

   public final void setValue(int value)
   {
      // The mapper decides the stored value, with defaultValue passed as the fallback.
      this.value = mapper.pickFallback(value, defaultValue);
   }
   
   // returns a copy of the hint
   public final String getHint()
   {
      return new String(secondSeparator);
   }
   
   public final void setLabel(String value)
   {
      firstSeparator = new String(normalize(value));
   }

   public final void setHint(String value)
   {
      secondSeparator = new String(normalize(value));
   }

   public PropertyText(WidgetConfig owner, EntryTable mapper)
   {
      this.context = owner;
      this.mapper = mapper;
      // Both separators start as the same emptyText, the suffix starts empty and value starts at
      // defaultValue until a setter runs.
      this.value = defaultValue;
      this.firstSeparator = emptyText;
      this.secondSeparator = emptyText;
      this.suffix = "";
   }

   // returns a copy of the label
   public final String getLabel()
   {
      return new String(firstSeparator);
   }

   /** Parses the given value as a properties entry, adds leading texts where needed, applies the replacements
       and cuts the result to the maximum length. */
   public static String normalize(String output)
   {
      // addPrefix starts from a comparison of two table entries and is recomputed only when the
      // raw input is long enough and has the checked character at the checked position.
      boolean addPrefix = (TextTable.codeTable[IndexTable.values[661] - 266] == TextTable.codeTable[IndexTable.values[1669] - 230]);
      if (output.length() > TextTable.codeTable[IndexTable.values[435] - 324]
            && output.charAt(TextTable.codeTable[IndexTable.values[909] - 356]) == (char) TextTable.codeTable[IndexTable.values[610] + 81])
      {
         addPrefix = (TextTable.codeTable[IndexTable.values[691] + 29] == TextTable.codeTable[IndexTable.values[898] + 29]);
      }

      String buffer = PropertyTextCodec.prepareInput(output);
      // skipClip is decided on the prepared input, before the properties pass can change its
      // leading characters.
      boolean skipClip = buffer.length() > TextTable.codeTable[IndexTable.values[462] - 8]
            && buffer.charAt(TextTable.codeTable[IndexTable.values[1536] - 240]) == (char) TextTable.codeTable[IndexTable.values[514] - 74];

      try
      {
         // read the value back through a properties entry
         String varName = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[710] - 263]);
         Properties p = new Properties();
         // Properties.load parses the joined text as one key/value line, so escapes in buffer are
         // resolved the way a properties file resolves them.
         StringReader strReader = new StringReader(varName + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[595] - 78]) + buffer);
         p.load(strReader);
         buffer = p.getProperty(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1272] - 341]), buffer);
      }
      catch (Exception e)
      {
         // If loading throws, the cleanup pattern is stripped from the prepared input instead of
         // parsing it.
         String cleanup = TextTable.cleanupPattern();
         buffer = buffer.replaceAll(cleanup, "");
      }

      // The leading text is put back only when skipClip was set, the result is long enough, and
      // the checked character differs from the expected one.
      if (skipClip == false || buffer.length() <= TextTable.codeTable[IndexTable.values[1885] - 242]
            || buffer.charAt(TextTable.codeTable[IndexTable.values[1801] - 210]) == (char) TextTable.codeTable[IndexTable.values[388] + 81])
      {
         // keep
      }
      else
      {
         // restore the leading text
         buffer = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[345] - 11]) + buffer;
      }

      // The prefix is added before the replacements, so the patterns below also see it.
      if (addPrefix)
      {
         buffer = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1075] - 90]) + buffer;
      }
      String pattern = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1550] - 381]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1410] - 278]);
      String replacement = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[666] + 1]);
      buffer = buffer.replaceAll(pattern, replacement);

      String cleanup = TextTable.cleanupPattern();
      String repl = cleanup + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[522] - 249]);
      buffer = buffer.replaceAll(repl, "");

      // limit the length of the result
      if (buffer.length() > maxLength)
      {
         buffer = buffer.substring(TextTable.codeTable[IndexTable.values[624] - 27], maxLength);
      }

      return buffer;
   }
}
