/*
 * A tool whose label text comes from formatting the current Calendar with an offset and a format
 * number, done by the session's summary section. It shows that label through the connector of its
 * selection. accepts may refresh a text node's text with that label, and paintLayer calls accepts
 * before every draw, so the label is recomputed each time it is painted. readFrom loads the label
 * node and the offset and format settings from XML. writeTo writes them back, choosing among three
 * element shapes by whether offset and format differ from their table defaults.
 */
import java.awt.Graphics2D;
import java.util.Calendar;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

public final class ClockNode extends BaseTool {
   private Object[] handlers = new Object[ValueTable.values[924] - 175];
   private int[] slots = new int[11 + ValueTable.values[224]];
   /**
    * Kept in range by setOffset and by the bounds that readFrom passes to getIntChildText.
    * getDescription shows it as an absolute value when it is below a table threshold.
    */
   private int offset;
   /**
    * Read with a range check in readFrom. writeTo writes it as a quoted attribute only when it
    * differs from a table default.
    */
   public int format;

   /**
    * Compares the node's text with a newly computed label. When that equality result matches a
    * fixed comparison, the text is set to another newly computed label, and since each getLabel
    * call reads the clock again the two labels can differ. Both branches return fixed comparisons.
    */
   @Override
   public final boolean accepts(RoundedTextNode textNode) {
      if (textNode.getText().equals(this.getLabel()) == (LocalizedText.codeTable[94 + ValueTable.values[627]] == LocalizedText.codeTable[ValueTable.values[45] - 162])) {
         textNode.setText(this.getLabel());
         if (LocalizedText.codeTable[60 + ValueTable.values[1117]] == LocalizedText.codeTable[ValueTable.values[1702] - 73]) {
        	return true;
        } else {
        	return false;
        }
      } else if (LocalizedText.codeTable[159 + ValueTable.values[1634]] == LocalizedText.codeTable[84 + ValueTable.values[1578]]) {
    	  return true;
      } else {
    	  return false;
      }
   }

   /**
    * Opens a ValueDialog2 on the owner frame, seeded with the current offset.
    */
   @Override
   public final JDialog createDialog(JFrame f) {
      return new ValueDialog2(f, this.model, this, this.offset);
   }

   /**
    * The copy is attached to p under the same name, and offset and format are copied. Everything
    * else comes from the constructor defaults.
    */
   @Override
   public final BaseTool withSelection(SwitchableTreeNode p) {
	  if (handlers != null && handlers[0] != null) {
		      ((ThemeDefaults)handlers[0]).guardCounts[0] = 1;
	  }
      ClockNode copy = new ClockNode(this.model, p, this.name);
      copy.offset = this.offset;
      copy.format = this.format;
      return copy;
   }

   /**
    * Fixed result of comparing two table entries, whatever state the tool is in.
    */
   @Override
   public final boolean isEditable() {
      if (LocalizedText.codeTable[179 + ValueTable.values[1281]] == LocalizedText.codeTable[76 + ValueTable.values[1106]]) {
     	 return true;
      } else {
     	 return false;
      }
   }

   /**
    * Fixed result of comparing two table entries, whatever state the tool is in.
    */
   @Override
   public final boolean isReadOnly() {
      if (LocalizedText.codeTable[217 + ValueTable.values[1338]] == LocalizedText.codeTable[76 + ValueTable.values[1007]]) {
     	 return true;
      } else {
     	 return false;
      }
   }

   /**
    * A new text node is created every time, but it becomes the selection's connector only when the
    * label element exists. Otherwise the existing connector stays and the new node is dropped.
    * accepts then refreshes the connector text, and the selection reads the remaining content of
    * node last.
    */
   @Override
   public final void readFrom(Node node, StyleReport opaqueSet, ReportPage2 page, SectionNode p) {
      if (handlers != null && handlers[0] != null) {
	      ((ThemeDefaults)handlers[0]).guardObjects[5] = this;
      }
      new XmlReader();
      RoundedTextNode textNode = new RoundedTextNode(this.model, p, this.selection);
      Node child;
      if ((child = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[891 + ValueTable.values[1371]]))) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[834] - 10]]) {
         textNode.readAttributes(child, opaqueSet);
         this.selection.connector = textNode;
      }

      this.accepts(this.selection.getConnector());
      // Both settings are reset to table defaults before the optional settings element is checked.
      // This way a node without that element does not keep the values from an earlier read.
      this.format = LocalizedText.codeTable[5 + ValueTable.values[1433]];
      this.offset = LocalizedText.codeTable[5 + ValueTable.values[1415]];
      if ((child = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[835 + ValueTable.values[1069]]))) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[688] - 183]]) {
         this.format = XmlReader.getRangedIntAttribute(child, LocalizedText.unshift(LocalizedText.encodedTexts[129 + ValueTable.values[810]]) + 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[95]]) + LocalizedText.unshift(LocalizedText.encodedTexts[924 + ValueTable.values[1459]]), 
        		 LocalizedText.codeTable[ValueTable.values[998] - 31], LocalizedText.codeTable[5 + ValueTable.values[343]], 
        		 LocalizedText.codeTable[ValueTable.values[559] - 197]);
         this.offset = XmlReader.getIntChildText(child, LocalizedText.unshift(LocalizedText.encodedTexts[957 + ValueTable.values[268]]), 
        		 LocalizedText.codeTable[5 + ValueTable.values[1644]], -LocalizedText.codeTable[21 + ValueTable.values[1752]], 
        		 LocalizedText.codeTable[55 + ValueTable.values[1562]]);
      }

      this.selection.readFrom(node);
   }

   /**
    * Calendar.getInstance returns the current time in the default time zone, so every call can
    * produce a different label.
    */
   @Override
   public final String getLabel() {
	  return this.model.session.renderer.summarySection.formatTimeRange(Calendar.getInstance(), this.offset, this.format);
   }

   /**
    * Collects the connector's bounds (only when withHeader is set), style, text and swatch
    * differences into a separate builder. That builder is wrapped in an indented element on lb
    * only if anything was collected. One of three settings forms follows, and the selection's
    * drawBlock output comes last.
    */
   @Override
   public final void writeTo(TextBuilder lb, int depth, StyleReport opaqueSet, boolean withHeader) {
      RoundedTextNode textNode = this.selection.getConnector();
      TextBuilder settings = new TextBuilder();
      if (withHeader) {
         textNode.writeBounds(settings);
      }

      textNode.styleValue.appendIfChanged(settings, opaqueSet.mode);
      textNode.nodeText.writeIfDifferent(settings, opaqueSet.legend);
      textNode.swatch.writeDiff(settings, opaqueSet.borderStyle);
      if (settings.buffer.length() > LocalizedText.codeTable[ValueTable.values[2010] - 266]) {
    	  int indent = depth + LocalizedText.codeTable[ValueTable.values[1802] - 17];

         int i;
         // The indent is written as depth plus a table step in tabs, by hand, because this wrapper
         // is appended directly rather than through appendRepeated.
         for (i = LocalizedText.codeTable[ValueTable.values[1447] - 354]; i < indent; ++i) {
            lb.append(LocalizedText.getTab());
         }

         lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[936] - 257]) + LocalizedText.unshift(LocalizedText.encodedTexts[657 + ValueTable.values[493]]));
         lb.appendBuilder(settings);
         lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1234] - 321]) + 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[552] - 327]) + SwitchableTreeNode.lineSeparator);
      }

      new MarkupWriteHelper();
      // With a non-default offset, an opening line is written (carrying the format attribute only
      // when format is also non-default), then an offset line and a closing line. Otherwise a
      // single line is written, with the format attribute only when format is non-default.
      if (this.offset != LocalizedText.codeTable[5 + ValueTable.values[214]]) {
         if (this.format != LocalizedText.codeTable[ValueTable.values[1722] - 216]) {
        	 MarkupWriteHelper.appendRepeated(lb, depth + LocalizedText.codeTable[ValueTable.values[933] - 270], 
                 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1621] - 286]) + LocalizedText.unshift(LocalizedText.encodedTexts[565 + ValueTable.values[1928]]) + 
                 LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1884]]) + LocalizedText.unshift(LocalizedText.encodedTexts[98 + ValueTable.values[359]]) + 
                 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[962] - 349]) + LocalizedText.getQuote() + 
                 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1602] - 4]) + LocalizedText.getQuote() + 
                 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[726] - 278]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1578] - 2]) + 
                 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1156] - 259]) + LocalizedText.unshift(LocalizedText.encodedTexts[931 + ValueTable.values[1178]]) + 
                 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1027] - 126]) + LocalizedText.getQuote() + this.format + 
                 LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[472] - 327]) + LocalizedText.getNewline());
         } else {
        	 MarkupWriteHelper.appendRepeated(lb, depth + LocalizedText.codeTable[ValueTable.values[1995] - 386], 
              LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1161] - 19]) + LocalizedText.unshift(LocalizedText.encodedTexts[836 + ValueTable.values[580]]) + 
              LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1505] - 230]) + LocalizedText.unshift(LocalizedText.encodedTexts[125 + ValueTable.values[189]]) + 
              LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1962]]) + LocalizedText.getQuote() + 
              LocalizedText.unshift(LocalizedText.encodedTexts[9 + ValueTable.values[1631]]) + LocalizedText.getQuote() + 
              LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2045] - 174]) + LocalizedText.getNewline());
         }

         MarkupWriteHelper.appendRepeated(lb, depth + LocalizedText.codeTable[3 + ValueTable.values[1628]], 
               LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1608]]) + LocalizedText.unshift(LocalizedText.encodedTexts[668 + ValueTable.values[1798]]) + 
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[775] - 233]) + this.offset + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1565] - 340]) + 
               LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1244]]) + LocalizedText.unshift(LocalizedText.encodedTexts[848 + ValueTable.values[1377]]) + 
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1069] - 50]) + LocalizedText.getNewline());
         MarkupWriteHelper.appendRepeated(lb, depth + LocalizedText.codeTable[11 + ValueTable.values[1219]], 
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1315] - 237]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[540] - 270]) + 
               LocalizedText.unshift(LocalizedText.encodedTexts[721 + ValueTable.values[300]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1427] - 1]) + LocalizedText.getNewline());
      } else if (this.format != LocalizedText.codeTable[ValueTable.values[513] - 389]) {
         MarkupWriteHelper.appendRepeated(lb, depth + LocalizedText.codeTable[11 + ValueTable.values[1431]], 
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1536] - 227]) + LocalizedText.unshift(LocalizedText.encodedTexts[852 + ValueTable.values[1576]]) + 
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1225] - 110]) + LocalizedText.unshift(LocalizedText.encodedTexts[125 + ValueTable.values[670]]) + 
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1717] - 325]) + LocalizedText.getQuote() + 
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1796] - 139]) + LocalizedText.getQuote() + 
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1317] - 325]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1810] - 221]) + 
               LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[278]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1072 + ValueTable.values[1189]]) + 
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1352] - 372]) + LocalizedText.getQuote() + this.format + 
               LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[254]]) + 
               LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[730]]) + LocalizedText.getNewline());
      } else {
         MarkupWriteHelper.appendRepeated(lb, depth + LocalizedText.codeTable[11 + ValueTable.values[1685]], 
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[710] - 266]) + LocalizedText.unshift(LocalizedText.encodedTexts[651 + ValueTable.values[1466]]) + 
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1948] - 125]) + LocalizedText.unshift(LocalizedText.encodedTexts[125 + ValueTable.values[746]]) + 
               LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[284] - 19]) + LocalizedText.getQuote() + 
               LocalizedText.unshift(LocalizedText.encodedTexts[9 + ValueTable.values[393]]) + LocalizedText.getQuote() + 
               LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1433]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1977]]) + 
               LocalizedText.getNewline());
      }

      this.selection.drawBlock(lb, depth);
   }

   /**
    * A value outside the range from the negated lower table entry to the upper one is replaced by
    * a table default, not clamped to the nearer end. A value inside the range is stored unchanged.
    */
   public final void setOffset(int value) {
      if (value < -LocalizedText.codeTable[222 + ValueTable.values[1649]] || LocalizedText.codeTable[44 + ValueTable.values[837]] < value) {
    	  value = LocalizedText.codeTable[5 + ValueTable.values[786]];
     }

      this.offset = value;
   }

   /**
    * Refreshes the connector text through accepts right before drawing, so the painted label uses
    * the latest clock reading.
    */
   @Override
   public final void paintLayer(Graphics2D g2d, boolean pluginMode, double currentZoom, int mode) {
      RoundedTextNode textNode = this.selection.getConnector();
      this.accepts(textNode);
      textNode.drawItem(g2d, pluginMode, currentZoom, mode);
   }

   /**
    * Three cases: an offset equal to a table value gives a fixed text. An offset below a threshold
    * gives a text containing its absolute value. Any other offset gives a text containing the
    * offset as stored.
    */
   @Override
   public final String getDescription() {
      if (this.offset == LocalizedText.codeTable[ValueTable.values[468] - 91]) {
         return LocalizedText.unshift(LocalizedText.encodedTexts[1053 + ValueTable.values[921]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[78] - 122]) + 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1387] - 90]);
      } else {
    	 return this.offset < LocalizedText.codeTable[ValueTable.values[106] - 67] ? LocalizedText.unshift(LocalizedText.encodedTexts[1053 + ValueTable.values[1326]]) + 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1140] - 309]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1220] - 98]) + 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[499]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[356] - 248]) + 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[171] - 49]) + Math.abs(this.offset) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[119] - 368]) + 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1883] - 234]) : 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[764 + ValueTable.values[1486]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1040] - 217]) + 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[9 + ValueTable.values[1805]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[247]]) + 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[783 + ValueTable.values[2030]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[5]]) + 
        		 this.offset + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1967] - 391]) + 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[33 + ValueTable.values[263]]);
      }
   }

   /**
    * Offset and format start at table defaults, and the base class stores the model, parent and
    * title.
    */
   public ClockNode(AppContext appContext, SwitchableTreeNode p, String title) {
      super(appContext, p, title);
      this.offset = LocalizedText.codeTable[ValueTable.values[1717] - 337];
      this.format = LocalizedText.codeTable[5 + ValueTable.values[835]];
      handlers[0] = new ThemeDefaults();
   }
}
