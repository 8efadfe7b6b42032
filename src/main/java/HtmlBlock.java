/*
 * HtmlBlock reads a line count and a column count from an XML element and writes them back out in
 * several text forms. acceptsNode builds an AnchorLink from one child element, stores it as the
 * parent's detail, and then fills the two counts from a second child element. render later passes
 * that detail its style, so the parse has to run first for any style to be written. paintRange,
 * renderAt and writeContent each assemble output from TextTable pieces, the parent's offset and
 * title, and the counts. A settings handler's availability decides whether the column count is
 * included, and copyWith carries the counts into a copy under another parent.
 */
import org.w3c.dom.Node;

/**
 * Each output method reads parent.offset and parent.title through the parent, so a node prints
 * whatever values its current SwitchElement parent holds.
 */
public final class HtmlBlock extends LayoutNode {
   /**
    * Starts at a codeTable default in the constructor and is reset to another default in
    * acceptsNode. A grid child element can overwrite it, and every output variant prints it.
    */
   private int lineCount;
   /**
    * Set the same way as lineCount, but it is printed only on the branches where the settings
    * handler reports that it is available.
    */
   private int columnCount;
   /**
    * The constructor writes slot 0, so the length taken from the ValueTable entry must be at least
    * one. acceptsNode and copyWith only touch slot 0, and only after a null check.
    */
   private Object[] extras = new Object[ValueTable.values[1564] - 281];
   private int[] flags = new int[11 + ValueTable.values[921]];

   /**
    * Parses one DOM node into this block: first the link detail, then the grid counts, then the
    * parent's attributes. The link text may then be replaced.
    */
   @Override
   public final boolean acceptsNode(Node nodeX, ReportStyleLoader loader, LayoutContainer container, TreeItem item) {
      // Registers this block in slot 5 of the NodeText that the constructor put in extras.
      if (this.extras != null && this.extras[0] != null) {
         ((NodeText)this.extras[0]).objectSlots[5] = this;
      }

      new XmlReader();
      // The link is created before the child lookup so it exists even when no matching child is
      // found; the text check further down reads it in either case.
      AnchorLink link = new AnchorLink(this.sheet, item);
      Node analysisNode;
      // getChildElement's result is compared by reference with a placeholders entry. Only when it
      // differs does the link read the child, and only then does the parent's detail point at this
      // link, which render depends on.
      if ((analysisNode = XmlReader.getChildElement(nodeX, TextTable.unshift(TextTable.encodedTexts[891 + ValueTable.values[1775]]))) != TextTable.placeholders[TextTable.codeTable[5 + ValueTable.values[1357]]]) {
         link.matches(container, analysisNode, loader);
         this.parent.detail = link;
      }

      // Both counts go back to codeTable defaults before the grid child is read. A node without
      // that child therefore gets the defaults rather than the values from an earlier parse.
      this.lineCount = TextTable.codeTable[5 + ValueTable.values[1615]];
      this.columnCount = TextTable.codeTable[ValueTable.values[1747] - 195];
      Node gridSizeNode;
      if ((gridSizeNode = XmlReader.getChildElement(nodeX, TextTable.unshift(TextTable.encodedTexts[822 + ValueTable.values[1287]]))) != TextTable.placeholders[TextTable.codeTable[ValueTable.values[1954] - 48]]) {
         // The attribute name is joined from three TextTable strings. The three codeTable values
         // after it are passed straight to getRangedIntAttribute, which decides how they are
         // applied.
         this.columnCount = XmlReader.getRangedIntAttribute(gridSizeNode, TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1621] - 175])
               + TextTable.unshift(TextTable.encodedTexts[10 + ValueTable.values[220]])
               + TextTable.unshift(TextTable.encodedTexts[729 + ValueTable.values[1643]]), TextTable.codeTable[5 + ValueTable.values[431]], TextTable.codeTable[ValueTable.values[596] - 360], TextTable.codeTable[3 + ValueTable.values[165]]);
         // lineCount comes from a child element's text rather than from an attribute. One of the
         // three limits passed here is negated before the call.
         this.lineCount = XmlReader.getIntChildText(gridSizeNode, TextTable.unshift(TextTable.encodedTexts[957 + ValueTable.values[976]]), TextTable.codeTable[ValueTable.values[531] - 320], -TextTable.codeTable[222 + ValueTable.values[1582]], TextTable.codeTable[222 + ValueTable.values[736]]);
      }

      // Parent attributes are loaded only after the link and the counts are read, so this block's
      // parsing runs before the parent's.
      this.parent.loadAttributes(nodeX);
      // The && chain is evaluated left to right, so link.text.length() runs only after link and
      // its text have both passed the placeholder checks. When the length equals the codeTable
      // value, the text is replaced by a fixed TextTable string.
      if (link != TextTable.placeholders[TextTable.codeTable[ValueTable.values[1943] - 31]] && link.text != TextTable.placeholders[TextTable.codeTable[5 + ValueTable.values[600]]] && link.text.length() == TextTable.codeTable[ValueTable.values[1909] - 53]) {
         link.text = TextTable.unshift(TextTable.encodedTexts[946 + ValueTable.values[1431]]);
      }

      return TextTable.codeTable[ValueTable.values[376] - 246] == TextTable.codeTable[ValueTable.values[1075] - 59] ? true : false;
   }

   /**
    * Returns a new block holding the same counts but attached to newParent.
    */
   @Override
   public final LayoutNode copyWith(SwitchElement newParent) {
      // Sets int slot 0 of this block's own NodeText to 1 before the copy is made; the copy's
      // NodeText comes from its own constructor.
      if (this.extras != null && this.extras[0] != null) {
         ((NodeText)this.extras[0]).intSlots[0] = 1;
      }

      // The constructor runs with the current parent, and the parent is swapped to newParent right
      // afterwards. Only the field defaults and the new NodeText come from the constructor.
      HtmlBlock nodeX;
      (nodeX = new HtmlBlock(this.sheet, this.parent, this.label)).parent = newParent;
      // Copying both counts overwrites the constructor defaults, so the copy prints the same grid
      // as the source.
      nodeX.lineCount = this.lineCount;
      nodeX.columnCount = this.columnCount;
      return nodeX;
   }

   /**
    * Writes an opening line, an inner line at index1 plus a codeTable step, and a closing line
    * that ends with lineSeparator. The counts appear only when index0 matches a codeTable value.
    */
   @Override
   public final void paintRange(int index0, int index1, TextBuilder result) {
      // The handler is fetched once and reused for the branch choice further down.
      XmlSettingsHandler handler = this.sheet.parser.settings.handler;
      // writeRepeated is called with index1 here and again before the closing text, so the first
      // and last lines start with the same output.
      writeRepeated(result, index1);
      result.append(TextTable.unshift(TextTable.encodedTexts[ValueTable.values[505] - 268]) + TextTable.unshift(TextTable.encodedTexts[1083 + ValueTable.values[639]]));
      // The value printed between quotes is parent.offset plus a codeTable entry, not the raw
      // offset. With an offset of 4 and an entry of 1, for example, it prints 5.
      result.append(TextTable.unshift(TextTable.encodedTexts[1 + ValueTable.values[843]]) + TextTable.unshift(TextTable.encodedTexts[516 + ValueTable.values[916]]) + TextTable.unshift(TextTable.encodedTexts[17 + ValueTable.values[1876]]) + TextTable.getQuote()
            + TextTable.unshift(TextTable.encodedTexts[903 + ValueTable.values[1554]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[96] - 281]) + TextTable.unshift(TextTable.encodedTexts[1411 + ValueTable.values[626]])
            + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1373] - 175]) + (this.parent.offset + TextTable.codeTable[11 + ValueTable.values[1658]]) + TextTable.unshift(TextTable.encodedTexts[45 + ValueTable.values[843]])
            + TextTable.unshift(TextTable.encodedTexts[972 + ValueTable.values[1842]]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[1 + ValueTable.values[1672]]) + TextTable.unshift(TextTable.encodedTexts[1095 + ValueTable.values[363]])
            + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1430] - 357]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[1270 + ValueTable.values[2024]]) + TextTable.unshift(TextTable.encodedTexts[37 + ValueTable.values[1170]])
            + TextTable.unshift(TextTable.encodedTexts[1416 + ValueTable.values[69]]) + TextTable.getQuote());
      result.append(TextTable.unshift(TextTable.encodedTexts[19 + ValueTable.values[2043]]));
      result.append(TextTable.unshift(TextTable.encodedTexts[ValueTable.values[46] - 180]) + TextTable.unshift(TextTable.encodedTexts[1269 + ValueTable.values[116]]) + TextTable.unshift(TextTable.encodedTexts[19 + ValueTable.values[424]]) + lineSeparator);
      // The inner line is passed index1 plus a codeTable step, which makes its leading output
      // differ from that of the outer lines.
      writeRepeated(result, index1 + TextTable.codeTable[ValueTable.values[803] - 362]);
      result.append(TextTable.unshift(TextTable.encodedTexts[18 + ValueTable.values[1440]]) + TextTable.unshift(TextTable.encodedTexts[1266 + ValueTable.values[1395]]));
      result.append(TextTable.unshift(TextTable.encodedTexts[1 + ValueTable.values[1181]]) + TextTable.unshift(TextTable.encodedTexts[795 + ValueTable.values[731]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[2005] - 207]) + TextTable.getQuote()
            + TextTable.unshift(TextTable.encodedTexts[663 + ValueTable.values[423]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[408] - 257]) + TextTable.unshift(TextTable.encodedTexts[1411 + ValueTable.values[1701]])
            + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1115] - 19]) + (this.parent.offset + TextTable.codeTable[11 + ValueTable.values[1485]]) + TextTable.getQuote());
      // The title part is written only when the title is longer than the codeTable threshold. The
      // title passes through PropertyTextCodec.decodeWithPrefix before it is quoted.
      if (this.parent.title.length() > TextTable.codeTable[ValueTable.values[1223] - 227]) {
         result.append(TextTable.unshift(TextTable.encodedTexts[ValueTable.values[81] - 186]) + TextTable.unshift(TextTable.encodedTexts[1357 + ValueTable.values[1607]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[124] - 220]) + TextTable.getQuote() + PropertyTextCodec.decodeWithPrefix(this.parent.title)
               + TextTable.getQuote());
      }

      result.append(TextTable.unshift(TextTable.encodedTexts[19 + ValueTable.values[204]]));
      // On any other index0 this block adds no counts, and the text around it is still written.
      if (index0 == TextTable.codeTable[ValueTable.values[1761] - 134]) {
         // With the handler available, lineCount and columnCount are both written. Otherwise only
         // lineCount is written, between a different set of TextTable pieces.
         if (handler.isAvailable()) {
            result.append(TextTable.unshift(TextTable.encodedTexts[18 + ValueTable.values[1485]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1992] - 362]) + TextTable.unshift(TextTable.encodedTexts[851 + ValueTable.values[316]])
                  + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1256] - 387]) + TextTable.unshift(TextTable.encodedTexts[1059 + ValueTable.values[1288]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[90] - 133])
                  + TextTable.unshift(TextTable.encodedTexts[1185 + ValueTable.values[1932]]) + TextTable.unshift(TextTable.encodedTexts[849 + ValueTable.values[1882]]) + lineCount + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1988] - 52])
                  + TextTable.unshift(TextTable.encodedTexts[1 + ValueTable.values[1797]]) + columnCount + TextTable.unshift(TextTable.encodedTexts[717 + ValueTable.values[89]]) + TextTable.unshift(TextTable.encodedTexts[37 + ValueTable.values[189]])
                  + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[54] - 12]) + TextTable.unshift(TextTable.encodedTexts[19 + ValueTable.values[1092]]));
         } else {
            result.append(TextTable.unshift(TextTable.encodedTexts[ValueTable.values[18] - 19]) + TextTable.unshift(TextTable.encodedTexts[6 + ValueTable.values[1195]]) + TextTable.unshift(TextTable.encodedTexts[1106 + ValueTable.values[327]])
                  + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1568] - 66]) + TextTable.unshift(TextTable.encodedTexts[1025 + ValueTable.values[1694]]) + TextTable.unshift(TextTable.encodedTexts[1 + ValueTable.values[1977]])
                  + TextTable.unshift(TextTable.encodedTexts[1123 + ValueTable.values[328]]) + TextTable.unshift(TextTable.encodedTexts[595 + ValueTable.values[2007]]) + lineCount + TextTable.unshift(TextTable.encodedTexts[694 + ValueTable.values[88]])
                  + TextTable.unshift(TextTable.encodedTexts[37 + ValueTable.values[1072]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1054] - 3]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[106] - 53]));
         }
      }

      result.append(TextTable.unshift(TextTable.encodedTexts[ValueTable.values[789] - 256]) + TextTable.unshift(TextTable.encodedTexts[20 + ValueTable.values[203]]) + TextTable.unshift(TextTable.encodedTexts[924 + ValueTable.values[1359]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[960] - 8]) + lineSeparator);
      // Repeats the indentation of the opening line so that the closing line lines up with it.
      writeRepeated(result, index1);
      result.append(TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1307] - 233]) + TextTable.unshift(TextTable.encodedTexts[20 + ValueTable.values[870]]) + TextTable.unshift(TextTable.encodedTexts[936 + ValueTable.values[1915]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1693] - 113])
            + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[637] - 239]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[710] - 264]) + TextTable.unshift(TextTable.encodedTexts[1000 + ValueTable.values[958]])
            + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[864] - 114]));
      // The trailing lineSeparator ends the block, so the caller's next append starts on a new
      // line.
      result.append(lineSeparator);
   }

   /**
    * Writes output only when index equals one codeTable value; for every other index it writes
    * nothing.
    */
   @Override
   public final void renderAt(int index, TextBuilder sink) {
      XmlSettingsHandler handler = this.sheet.parser.settings.handler;
      if (index == TextTable.codeTable[5 + ValueTable.values[783]]) {
         // The quoted name is joined from four TextTable pieces followed by parent.offset plus a
         // codeTable entry.
         String file = TextTable.unshift(TextTable.encodedTexts[685 + ValueTable.values[1052]]) + TextTable.unshift(TextTable.encodedTexts[45 + ValueTable.values[343]]) + TextTable.unshift(TextTable.encodedTexts[1050 + ValueTable.values[909]])
               + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1240] - 21]) + (this.parent.offset + TextTable.codeTable[ValueTable.values[1090] - 357]);
         // Three tabs lead the line, and the count text chosen by handler availability is appended
         // after it.
         sink.append(TextTable.getTab() + TextTable.getTab() + TextTable.getTab() + TextTable.unshift(TextTable.encodedTexts[1060 + ValueTable.values[1086]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1265] - 200])
               + TextTable.unshift(TextTable.encodedTexts[1227 + ValueTable.values[1761]]) + TextTable.unshift(TextTable.encodedTexts[584 + ValueTable.values[875]]) + TextTable.getQuote() + file + TextTable.getQuote()
               + TextTable.unshift(TextTable.encodedTexts[715 + ValueTable.values[1369]]) + TextTable.unshift(TextTable.encodedTexts[36 + ValueTable.values[465]]) + TextTable.unshift(TextTable.encodedTexts[1465 + ValueTable.values[703]])
               + TextTable.unshift(TextTable.encodedTexts[1 + ValueTable.values[809]]) + TextTable.unshift(TextTable.encodedTexts[17 + ValueTable.values[627]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[961] - 162]));
         // Both variants end with ReportTransformer.banner; only the first includes columnCount.
         if (handler.isAvailable()) {
            sink.append(TextTable.unshift(TextTable.encodedTexts[1456 + ValueTable.values[1965]]) + TextTable.unshift(TextTable.encodedTexts[763 + ValueTable.values[860]]) + lineCount + TextTable.unshift(TextTable.encodedTexts[76 + ValueTable.values[400]])
                  + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1535] - 396]) + columnCount + TextTable.unshift(TextTable.encodedTexts[817 + ValueTable.values[695]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1463] - 248]) + ReportTransformer.banner);
         } else {
            sink.append(TextTable.unshift(TextTable.encodedTexts[1456 + ValueTable.values[112]]) + TextTable.unshift(TextTable.encodedTexts[849 + ValueTable.values[424]]) + lineCount + TextTable.unshift(TextTable.encodedTexts[721 + ValueTable.values[1948]])
                  + TextTable.unshift(TextTable.encodedTexts[37 + ValueTable.values[2021]]) + ReportTransformer.banner);
         }
      }

   }

   /**
    * super runs first, then the field initializers create extras and flags, so extras already
    * exists when slot 0 is filled below.
    */
   public HtmlBlock(ReportTransformer sheet, SwitchElement parent, String label) {
      super(sheet, parent, label);
      // These defaults apply only until acceptsNode resets them or copyWith overwrites them.
      this.lineCount = TextTable.codeTable[ValueTable.values[680] - 204];
      this.columnCount = TextTable.codeTable[ValueTable.values[160] - 326];
      // This is the NodeText that acceptsNode and copyWith look for in slot 0.
      this.extras[0] = new NodeText();
   }

   /**
    * Does nothing unless acceptsNode has set the parent's detail to something other than the
    * placeholder.
    */
   @Override
   public final void render(PathwayDocument document, LayoutContainer container, TextBuilder out, ReportStyleLoader loader, int depth) {
      int offset = this.parent.offset;
      if (this.parent.detail != TextTable.placeholders[TextTable.codeTable[5 + ValueTable.values[550]]]) {
         // The style name passed in is five TextTable pieces plus offset plus a codeTable entry.
         // document, container, out, loader and depth are forwarded unchanged.
         this.parent.detail.writeStyle(document, container,
               TextTable.unshift(TextTable.encodedTexts[859 + ValueTable.values[256]]) + TextTable.unshift(TextTable.encodedTexts[526 + ValueTable.values[945]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[446] - 253])
               + TextTable.unshift(TextTable.encodedTexts[1296 + ValueTable.values[1096]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[53] - 2]) + (offset + TextTable.codeTable[11 + ValueTable.values[1074]]), out, loader, depth);
      }

   }

   /**
    * Delegates directly, so renderRange and paintRange always produce identical output.
    */
   @Override
   public final void renderRange(int index0, int index1, TextBuilder result) {
      this.paintRange(index0, index1, result);
   }

   /**
    * Like paintRange without the writeRepeated calls or the lineSeparator. The count text here is
    * chosen by the sheet's resultKind instead of an index argument.
    */
   @Override
   public final void writeContent(TextBuilder xml) {
      // Handler availability again decides whether columnCount is written.
      XmlSettingsHandler handler = this.sheet.parser.settings.handler;
      xml.append(TextTable.unshift(TextTable.encodedTexts[ValueTable.values[988] - 52]) + TextTable.unshift(TextTable.encodedTexts[1269 + ValueTable.values[1651]]));
      xml.append(TextTable.unshift(TextTable.encodedTexts[1 + ValueTable.values[1634]]) + TextTable.unshift(TextTable.encodedTexts[727 + ValueTable.values[1933]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[454] - 69]) + TextTable.getQuote()
            + TextTable.unshift(TextTable.encodedTexts[903 + ValueTable.values[1042]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1569] - 293]) + TextTable.unshift(TextTable.encodedTexts[1091 + ValueTable.values[1728]])
            + TextTable.unshift(TextTable.encodedTexts[45 + ValueTable.values[1231]]) + (this.parent.offset + TextTable.codeTable[11 + ValueTable.values[1329]]) + TextTable.getQuote());
      // The title is written under the same rule as in paintRange: only above the codeTable
      // length, and decoded before quoting.
      if (this.parent.title.length() > TextTable.codeTable[5 + ValueTable.values[976]]) {
         xml.append(TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1112] - 259]) + TextTable.unshift(TextTable.encodedTexts[1055 + ValueTable.values[874]]) + TextTable.unshift(TextTable.encodedTexts[17 + ValueTable.values[1111]]) + TextTable.getQuote() + PropertyTextCodec.decodeWithPrefix(this.parent.title)
               + TextTable.getQuote());
      }

      xml.append(TextTable.unshift(TextTable.encodedTexts[ValueTable.values[981] - 30]));
      // The counts are written only when the sheet's resultKind equals this codeTable value. The
      // text written before and after them does not depend on that value.
      if (this.sheet.resultKind == TextTable.codeTable[ValueTable.values[1269] - 34]) {
         if (handler.isAvailable()) {
            xml.append(TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1552] - 140]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[805] - 357]) + TextTable.unshift(TextTable.encodedTexts[1232 + ValueTable.values[60]])
                  + TextTable.unshift(TextTable.encodedTexts[1 + ValueTable.values[691]]) + TextTable.unshift(TextTable.encodedTexts[1341 + ValueTable.values[1741]]) + TextTable.unshift(TextTable.encodedTexts[1 + ValueTable.values[996]])
                  + TextTable.unshift(TextTable.encodedTexts[1456 + ValueTable.values[1762]]) + TextTable.unshift(TextTable.encodedTexts[758 + ValueTable.values[1763]]) + this.lineCount + TextTable.unshift(TextTable.encodedTexts[20 + ValueTable.values[1745]])
                  + TextTable.unshift(TextTable.encodedTexts[1 + ValueTable.values[434]]) + this.columnCount + TextTable.unshift(TextTable.encodedTexts[847 + ValueTable.values[2043]]) + TextTable.unshift(TextTable.encodedTexts[37 + ValueTable.values[693]])
                  + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[812] - 32]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1127] - 14]));
         } else {
            xml.append(TextTable.unshift(TextTable.encodedTexts[ValueTable.values[590] - 144]) + TextTable.unshift(TextTable.encodedTexts[6 + ValueTable.values[687]]) + TextTable.unshift(TextTable.encodedTexts[1214 + ValueTable.values[847]])
                  + TextTable.unshift(TextTable.encodedTexts[1 + ValueTable.values[1841]]) + TextTable.unshift(TextTable.encodedTexts[1341 + ValueTable.values[1056]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[423] - 239])
                  + TextTable.unshift(TextTable.encodedTexts[1292 + ValueTable.values[1456]]) + TextTable.unshift(TextTable.encodedTexts[849 + ValueTable.values[273]]) + this.lineCount + TextTable.unshift(TextTable.encodedTexts[800 + ValueTable.values[53]])
                  + TextTable.unshift(TextTable.encodedTexts[6 + ValueTable.values[1960]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[933] - 275]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[119] - 350]));
         }
      }

      // The closing text is written unconditionally, with no line separator after it, unlike
      // paintRange.
      xml.append(TextTable.unshift(TextTable.encodedTexts[ValueTable.values[1272] - 344]) + TextTable.unshift(TextTable.encodedTexts[20 + ValueTable.values[755]]) + TextTable.unshift(TextTable.encodedTexts[935 + ValueTable.values[831]]) + TextTable.unshift(TextTable.encodedTexts[ValueTable.values[311] - 172]));
   }
}
