/*
 * Holds one line setting as a style number, a colour and a private width, reads it from XML
 * attributes and writes it out as text. readAttributes and readNode fill the fields from a DOM
 * node: the first falls back to another instance's values, and the second falls back to current
 * values or table constants. appendDescription and describe write a full form, while appendDiff
 * and diffText write only what differs from a second instance. A style equal to one table constant
 * is a special case throughout: reading stops before colour and width, and output shrinks to a
 * fixed text. equals, hashCode and copy use style and colour but not width.
 */
import java.awt.Color;

import org.w3c.dom.Node;

/**
 * colorToHex, toRgbaString and readColor are not declared here and come from the ColorCodec
 * hierarchy.
 */
public final class BorderSpec extends ColorCodec {
   /**
    * Compared against table constants by every reader and writer. A ranged read that returns the
    * negated table sentinel is replaced rather than stored.
    */
   public int style;
   /**
    * Public and set by both constructors. readAttributes and the two-argument constructor store a
    * fresh Color built from another colour's RGB value instead of sharing that object.
    */
   public Color color;
   /**
    * Reaches output only through toRgbaString, and only while below a table threshold. It is left
    * out of equals, hashCode and copy, so two equal instances can still render differently.
    */
   private int width;
   /**
    * Slot 0 holds an XmlReader only when the two-argument constructor ran. isVisible and copy
    * check for null before writing into it.
    */
   Object[] objectSlots = new Object[10 + ValueTable.values[180]];
   int[] intSlots = new int[ValueTable.values[1439] - 73];

   /**
    * Writes this instance's full form. The special style gets a fixed text with no values. Any
    * other style gets the style number and colorToHex of the colour, followed by a toRgbaString
    * piece only when width is under the table threshold.
    */
   public final void appendDescription(TextBuilder builder) {
      if (this.style == LocalizedText.codeTable[5 + ValueTable.values[199]]) {
         builder.append(LocalizedText.decode(LocalizedText.values[1 + ValueTable.values[1324]]) + LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[693]]) + LocalizedText.decode(LocalizedText.values[82 + ValueTable.values[973]]) + LocalizedText.decode(LocalizedText.values[881 + ValueTable.values[711]]) + LocalizedText.decode(LocalizedText.values[37 + ValueTable.values[176]]));
      } else {
         builder.append(LocalizedText.decode(LocalizedText.values[ValueTable.values[1228] - 326]) + LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[1299]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[577] - 309]) + LocalizedText.decode(LocalizedText.values[1244 + ValueTable.values[1822]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1018] - 193]) + this.style + LocalizedText.decode(LocalizedText.values[1146 + ValueTable.values[769]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[935] - 150]) + LocalizedText.decode(LocalizedText.values[1048 + ValueTable.values[1366]]) + colorToHex(this.color) + LocalizedText.decode(LocalizedText.values[37 + ValueTable.values[1136]]));
         if (this.width < LocalizedText.codeTable[24 + ValueTable.values[1278]]) {
            builder.append(LocalizedText.decode(LocalizedText.values[ValueTable.values[1389] - 63]) + LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[298]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1448] - 194]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1985] - 165]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[867] - 42]) + toRgbaString(this.color, this.width) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1733] - 26]));
         }
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof BorderSpec)) {
         // A null or non-BorderSpec argument lands here. The result is a comparison of two table
         // entries, so it does not depend on the argument.
         return LocalizedText.codeTable[41 + ValueTable.values[1313]] == LocalizedText.codeTable[ValueTable.values[890] - 172];
      } else {
         // Differing styles give another fixed table comparison. Equal styles fall through to
         // Color.equals, so width never affects the result.
         return this.style != ((BorderSpec)other).style ? LocalizedText.codeTable[ValueTable.values[1159] - 121] == LocalizedText.codeTable[147 + ValueTable.values[1339]] : this.color.equals(((BorderSpec)other).color);
      }
   }

   /**
    * Built from style and colour only, matching equals.
    */
   @Override
   public final int hashCode() {
      // For style 2 and a colour hash h the result is 62 + h, wrapping like any int arithmetic on
      // overflow.
      return 31 * this.style + this.color.hashCode();
   }

   public final boolean readAttributes(Node node, BorderSpec defaults) {
      new XmlReader();
      // When the attribute lookup returns the placeholder entry, the style comes from defaults
      // instead of the node.
      if (XmlReader.getAttributeNode(node, LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[1980]])) == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1972] - 295]]) {
         this.style = defaults.style;
      } else {
         this.style = XmlReader.getIntAttributeInRange(node, LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[1517]]), LocalizedText.codeTable[5 + ValueTable.values[1506]], LocalizedText.codeTable[ValueTable.values[1967] - 389]);
         // A result equal to this negated table value is replaced by the default style, the same
         // outcome as when the lookup above returns the placeholder.
         if (this.style == -LocalizedText.codeTable[ValueTable.values[1232] - 129]) {
            this.style = defaults.style;
         }
      }

      // The special style ends the read here. Colour and width keep whatever they held before the
      // call, and defaults is not consulted for them.
      if (this.style == LocalizedText.codeTable[ValueTable.values[656] - 4]) {
         return LocalizedText.codeTable[ValueTable.values[1140] - 151] == LocalizedText.codeTable[ValueTable.values[1832] - 10];
      } else {
         if (XmlReader.getAttributeNode(node, LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[1952]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1580] - 237]) + LocalizedText.decode(LocalizedText.values[41 + ValueTable.values[1216]])) == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[936] - 270]]) {
            // new Color(int) keeps only the red, green and blue bits, so any alpha in the default
            // colour is dropped and the stored copy is opaque.
            this.color = new Color(defaults.color.getRGB());
         } else {
            // The current colour, whatever a constructor or earlier call left, is passed as
            // readColor's fallback.
            this.color = readColor(node, LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[1345]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1533] - 358]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[2008] - 215]), this.color);
         }

         if (XmlReader.getAttributeNode(node, LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[339]]) + LocalizedText.decode(LocalizedText.values[10 + ValueTable.values[1639]]) + LocalizedText.decode(LocalizedText.values[1121 + ValueTable.values[181]])) == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[99] - 137]]) {
            // Width follows the same pattern as style and colour: it takes the default's value
            // when the lookup returns the placeholder, and otherwise a ranged read with three
            // table bounds.
            this.width = defaults.width;
         } else {
            this.width = XmlReader.getRangedIntAttribute(node, LocalizedText.decode(LocalizedText.values[798 + ValueTable.values[90]]) + LocalizedText.decode(LocalizedText.values[10 + ValueTable.values[646]]) + LocalizedText.decode(LocalizedText.values[729 + ValueTable.values[1916]]), LocalizedText.codeTable[ValueTable.values[595] - 71], LocalizedText.codeTable[ValueTable.values[578] - 142], LocalizedText.codeTable[ValueTable.values[963] - 220]);
         }

         return LocalizedText.codeTable[52 + ValueTable.values[974]] == LocalizedText.codeTable[52 + ValueTable.values[677]];
      }
   }

   /**
    * Leaves objectSlots[0] null, so isVisible and copy skip their slot writes for instances made
    * this way.
    */
   public BorderSpec() {
      this.style = LocalizedText.codeTable[ValueTable.values[643] - 378];
      this.color = Color.black;
      this.width = LocalizedText.codeTable[24 + ValueTable.values[340]];
   }

   public final boolean isVisible() {
      // Before answering, hands this instance to the XmlReader in slot 0 by storing it in that
      // reader's objectSlots[5].
      if (this.objectSlots != null && this.objectSlots[0] != null) {
         ((XmlReader)this.objectSlots[0]).objectSlots[5] = this;
      }

      // The test is strict, so a style exactly equal to the table value counts as not visible.
      return this.style > LocalizedText.codeTable[ValueTable.values[1681] - 391];
   }

   /**
    * Writes the parts that differ from other, in three cases. If this style is the special one,
    * only the fixed text is written, and only when other's style differs. If the styles differ,
    * the colour test matches a fixed table comparison and the widths differ, the full form is
    * written as in appendDescription. Otherwise each part is handled on its own: style when styles
    * differ, colour when the colour test matches the fixed comparison, and the toRgbaString piece
    * when the colour test matches or the widths differ.
    */
   public final void appendDiff(TextBuilder builder, BorderSpec other) {
      if (this.style == LocalizedText.codeTable[ValueTable.values[1847] - 383]) {
         if (this.style != other.style) {
            builder.append(LocalizedText.decode(LocalizedText.values[ValueTable.values[953] - 262]) + LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[568]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[229] - 37]) + LocalizedText.decode(LocalizedText.values[1124 + ValueTable.values[1459]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[975] - 315]));
         }
      } else if (this.style != other.style && this.color.equals(other.color) == (LocalizedText.codeTable[ValueTable.values[1317] - 262] == LocalizedText.codeTable[ValueTable.values[1033] - 278]) && other.width != this.width) {
         builder.append(LocalizedText.decode(LocalizedText.values[1 + ValueTable.values[1015]]) + LocalizedText.decode(LocalizedText.values[755 + ValueTable.values[1114]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[307] - 262]) + LocalizedText.decode(LocalizedText.values[1327 + ValueTable.values[1744]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[188] - 24]) + this.style + LocalizedText.decode(LocalizedText.values[1172 + ValueTable.values[204]]) + LocalizedText.decode(LocalizedText.values[1 + ValueTable.values[76]]) + LocalizedText.decode(LocalizedText.values[680 + ValueTable.values[1533]]) + colorToHex(this.color) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1263] - 348]));
         if (this.width < LocalizedText.codeTable[ValueTable.values[1783] - 49]) {
            builder.append(LocalizedText.decode(LocalizedText.values[1 + ValueTable.values[180]]) + LocalizedText.decode(LocalizedText.values[704 + ValueTable.values[1998]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[445] - 204]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[347] - 13]) + LocalizedText.decode(LocalizedText.values[82 + ValueTable.values[1347]]) + toRgbaString(this.color, this.width) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1543] - 298]));
         }
      } else {
         if (this.style != other.style) {
            builder.append(LocalizedText.decode(LocalizedText.values[ValueTable.values[2042] - 15]) + LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[870]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[869] - 257]) + LocalizedText.decode(LocalizedText.values[975 + ValueTable.values[1267]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[284] - 35]) + this.style + LocalizedText.decode(LocalizedText.values[1172 + ValueTable.values[86]]) + LocalizedText.decode(LocalizedText.values[37 + ValueTable.values[1929]]));
         }

         if (this.color.equals(other.color) == (LocalizedText.codeTable[153 + ValueTable.values[1198]] == LocalizedText.codeTable[161 + ValueTable.values[298]])) {
            builder.append(LocalizedText.decode(LocalizedText.values[1 + ValueTable.values[717]]) + LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[1625]]) + LocalizedText.decode(LocalizedText.values[10 + ValueTable.values[665]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1747] - 159]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1288] - 200]) + LocalizedText.decode(LocalizedText.values[985 + ValueTable.values[1413]]) + colorToHex(this.color) + LocalizedText.decode(LocalizedText.values[ValueTable.values[716] - 43]));
         }

         // The threshold check is joined with AND, so a width at or above it suppresses this piece
         // even when colour or width differ.
         if ((this.color.equals(other.color) == (LocalizedText.codeTable[156 + ValueTable.values[1628]] == LocalizedText.codeTable[ValueTable.values[1885] - 175]) || this.width != other.width) && this.width < LocalizedText.codeTable[ValueTable.values[1669] - 286]) {
            builder.append(LocalizedText.decode(LocalizedText.values[ValueTable.values[1306] - 96]) + LocalizedText.decode(LocalizedText.values[661 + ValueTable.values[1932]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1105] - 33]) + LocalizedText.decode(LocalizedText.values[23 + ValueTable.values[847]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[654] - 170]) + toRgbaString(this.color, this.width) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1565] - 321]));
         }
      }

   }

   public final BorderSpec copy() {
      // Marks the slot-0 reader by setting its intSlots[0] to 1 before building the copy.
      if (this.objectSlots != null && this.objectSlots[0] != null) {
         ((XmlReader)this.objectSlots[0]).intSlots[0] = 1;
      }

      // The copy gets the style and an opaque copy of the colour. Width is reset to the
      // two-argument constructor's table value rather than copied, and the copy receives its own
      // new XmlReader in slot 0.
      return new BorderSpec(this.style, this.color);
   }

   /**
    * Runs appendDiff into a fresh builder, so the result is empty whenever appendDiff writes
    * nothing.
    */
   public final String diffText(BorderSpec other) {
      TextBuilder builder = new TextBuilder();
      this.appendDiff(builder, other);
      return builder.toString();
   }

   public BorderSpec(int style, Color color) {
      this.style = style;
      // Copying through getRGB gives this instance its own Color with alpha dropped. A null colour
      // throws NullPointerException here.
      this.color = new Color(color.getRGB());
      this.width = LocalizedText.codeTable[ValueTable.values[79] - 346];
      // objectSlots is allocated by its field initializer before this body runs, so slot 0 can be
      // filled here.
      this.objectSlots[0] = new XmlReader();
   }

   /**
    * Describes other, not this instance: it builds the same text appendDescription would write for
    * other and returns it as a string. The special style is returned directly without a builder.
    */
   public final String describe(BorderSpec other) {
      if (other.style == LocalizedText.codeTable[ValueTable.values[1071] - 248]) {
         return LocalizedText.decode(LocalizedText.values[ValueTable.values[1565] - 357]) + LocalizedText.decode(LocalizedText.values[717 + ValueTable.values[1801]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[509] - 167]) + LocalizedText.decode(LocalizedText.values[984 + ValueTable.values[314]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[975] - 315]);
      } else {
         TextBuilder builder = new TextBuilder();
         builder.append(LocalizedText.decode(LocalizedText.values[ValueTable.values[1974] - 169]) + LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[1268]]) + LocalizedText.decode(LocalizedText.values[3 + ValueTable.values[210]]) + LocalizedText.decode(LocalizedText.values[1327 + ValueTable.values[157]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1014] - 40]) + other.style + LocalizedText.decode(LocalizedText.values[1172 + ValueTable.values[1878]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1605] - 348]) + LocalizedText.decode(LocalizedText.values[710 + ValueTable.values[1569]]) + colorToHex(other.color) + LocalizedText.decode(LocalizedText.values[37 + ValueTable.values[1936]]));
         if (other.width < LocalizedText.codeTable[ValueTable.values[1595] - 13]) {
            builder.append(LocalizedText.decode(LocalizedText.values[1 + ValueTable.values[1929]]) + LocalizedText.decode(LocalizedText.values[816 + ValueTable.values[1063]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1046] - 71]) + LocalizedText.decode(LocalizedText.values[41 + ValueTable.values[1199]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[559] - 118]) + toRgbaString(other.color, other.width) + LocalizedText.decode(LocalizedText.values[ValueTable.values[979] - 262]));
         }

         return builder.toString();
      }
   }

   /**
    * Unlike readAttributes, takes no defaults. A style attribute whose lookup returns the
    * placeholder leaves the current style, and the negated sentinel is replaced by a table
    * constant.
    */
   public final boolean readNode(Node node) {
      new XmlReader();
      if (XmlReader.getAttributeNode(node, LocalizedText.decode(LocalizedText.values[638 + ValueTable.values[1045]])) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1174]]]) {
         this.style = XmlReader.getIntAttributeInRange(node, LocalizedText.decode(LocalizedText.values[804 + ValueTable.values[1089]]), LocalizedText.codeTable[ValueTable.values[1831] - 272], LocalizedText.codeTable[ValueTable.values[1930] - 70]);
         if (this.style == -LocalizedText.codeTable[11 + ValueTable.values[1418]]) {
            this.style = LocalizedText.codeTable[2 + ValueTable.values[1395]];
         }
      }

      // As in readAttributes, the special style returns before colour and width are read, so they
      // keep their previous values.
      if (this.style == LocalizedText.codeTable[1 + ValueTable.values[815]]) {
         return LocalizedText.codeTable[82 + ValueTable.values[864]] == LocalizedText.codeTable[215 + ValueTable.values[850]];
      } else {
         if (XmlReader.getAttributeNode(node, LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[1836]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1931] - 375]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1272] - 321])) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[200] - 16]]) {
            // The colour is replaced only when its lookup does not return the placeholder;
            // otherwise the current colour stays.
            this.color = readColor(node, LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[830]]) + LocalizedText.decode(LocalizedText.values[10 + ValueTable.values[1464]]) + LocalizedText.decode(LocalizedText.values[41 + ValueTable.values[1582]]), this.color);
         }

         // Width is read without a presence check, so every call that gets past the special style
         // overwrites it with whatever the ranged read returns for this node.
         this.width = XmlReader.getRangedIntAttribute(node, LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[298]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[414] - 311]) + LocalizedText.decode(LocalizedText.values[768 + ValueTable.values[1794]]), LocalizedText.codeTable[6 + ValueTable.values[847]], LocalizedText.codeTable[ValueTable.values[1881] - 384], LocalizedText.codeTable[ValueTable.values[1558] - 352]);
         return LocalizedText.codeTable[191 + ValueTable.values[558]] == LocalizedText.codeTable[ValueTable.values[822] - 196];
      }
   }

   @Override
   public final Object clone() {
      // Delegates to copy instead of Object.clone, so a clone also resets width and sets the
      // slot-0 flag.
      return this.copy();
   }
}
