/*
 * Renders a box element's four paddings and line settings as text, after reading them from an XML
 * node. matches runs first: it checks matchesConditions, reads the paddings bounded by the smaller
 * side of the inherited bounds, and fills borderStyle and textStyle with the loader's line
 * defaults as fallbacks. renderChild later writes the opening tag, the bounds, how both styles
 * differ from those same defaults, and the paddings scaled by 0.01 and a table factor. If
 * renderChild runs without a successful matches, the paddings still hold the constructor's shared
 * initial value.
 */
import java.util.Locale;

import org.w3c.dom.Node;

/**
 * bounds, borderStyle, textStyle, lineSeparator and formatText are not declared here and come from
 * the ElementRenderer hierarchy.
 */
public final class StyledBoxRenderer extends ElementRenderer {
   /**
    * All four paddings are stored as integers. matches replaces them, and renderChild widens them
    * to float before scaling.
    */
   private int paddingTop;
   private int paddingRight;
   private int paddingBottom;
   private int paddingLeft;
   Object[] objectSlots = new Object[ValueTable.values[379] - 29];
   int[] intSlots = new int[ValueTable.values[880] - 336];

   /**
    * Writes the value through LogFormatter with a table-decoded pattern and Locale.US, so the text
    * does not follow the machine's default locale. The formatter is closed before the builder is
    * read.
    */
   private static String formatFloat2(float value) {
      TextBuilder builder = new TextBuilder();
      LogFormatter textFormatter = new LogFormatter(builder, Locale.US);
      textFormatter.appendFormattedNumber(LocalizedText.decode(LocalizedText.values[26 + ValueTable.values[1412]]) + LocalizedText.decode(LocalizedText.values[1090 + ValueTable.values[504]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[554] - 134]) + LocalizedText.decode(LocalizedText.values[1331 + ValueTable.values[453]]), value);
      textFormatter.formatter.close();
      return builder.toString();
   }

   public StyledBoxRenderer() {
      // One table value seeds all four sides, so a box that never went through matches renders
      // equal paddings.
      int initial = LocalizedText.codeTable[37 + ValueTable.values[1164]];
      this.paddingTop = initial;
      this.paddingRight = initial;
      this.paddingBottom = initial;
      this.paddingLeft = initial;
   }

   /**
    * Output order is the opening tag, the bounds, the line style, the line colour, the paddings
    * top, right, bottom and left, then the closing text and line separator. Every padding goes through the
    * same conversion.
    */
   @Override
   public final void renderChild(PathwayDocument options, LayoutContainer model, int index, TextBuilder builder, ReportStyleLoader defaults) {
      // Widening to float here lets the percentage scaling keep its fraction. A padding of 25
      // becomes 0.25 times the table factor before formatting.
      float top = this.paddingTop;
      float right = this.paddingRight;
      float bottom = this.paddingBottom;
      float left = this.paddingLeft;
      // Only the opening tag depends on options.expanded. Both forms carry the element number as
      // index plus a fixed offset from the table.
      if (options.expanded == (LocalizedText.codeTable[8 + ValueTable.values[7]] == LocalizedText.codeTable[169 + ValueTable.values[1624]])) {
         builder.append(LocalizedText.getTab() + LocalizedText.getTab() + formatText(model, LocalizedText.decode(LocalizedText.values[972 + ValueTable.values[1510]]) + LocalizedText.decode(LocalizedText.values[789 + ValueTable.values[1611]]) + LocalizedText.decode(LocalizedText.values[45 + ValueTable.values[966]]) + LocalizedText.decode(LocalizedText.values[1328 + ValueTable.values[1416]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[506] - 28]) + (index + LocalizedText.codeTable[11 + ValueTable.values[1624]])) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1566] - 108]) + LocalizedText.decode(LocalizedText.values[627 + ValueTable.values[318]]));
      } else {
         builder.append(LocalizedText.getTab() + LocalizedText.getTab() + formatText(model, LocalizedText.decode(LocalizedText.values[36 + ValueTable.values[279]]) + LocalizedText.decode(LocalizedText.values[1174 + ValueTable.values[468]]) + LocalizedText.decode(LocalizedText.values[45 + ValueTable.values[942]]) + LocalizedText.decode(LocalizedText.values[1290 + ValueTable.values[379]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1681] - 395]) + LocalizedText.decode(LocalizedText.values[875 + ValueTable.values[1226]]) + LocalizedText.decode(LocalizedText.values[883 + ValueTable.values[779]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[748] - 201]) + LocalizedText.decode(LocalizedText.values[1093 + ValueTable.values[682]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[782] - 26]) + (index + LocalizedText.codeTable[11 + ValueTable.values[1344]])) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1063] - 115]) + LocalizedText.decode(LocalizedText.values[897 + ValueTable.values[1096]]));
      }
      // The bounds text is produced by the model's layout object, not by this renderer.
      model.getLayout().writeBounds(builder, this.getBounds());
      // Both styles are written by appendDiff against the same loader objects that matches passed
      // as fallbacks: lineStyle for the border and lineColorStyle for the text style.
      this.borderStyle.appendDiff(builder, defaults.lineStyle);
      this.textStyle.appendDiff(builder, defaults.lineColorStyle);
      // A fixed decoded header precedes the four padding values.
      builder.append(LocalizedText.decode(LocalizedText.values[1 + ValueTable.values[1101]]) + LocalizedText.decode(LocalizedText.values[932 + ValueTable.values[1649]]) + LocalizedText.decode(LocalizedText.values[10 + ValueTable.values[1656]]) + LocalizedText.decode(LocalizedText.values[931 + ValueTable.values[129]]) + LocalizedText.decode(LocalizedText.values[47 + ValueTable.values[8]]));
      // paddings are stored as percentages
      builder.append(formatFloat2(0.01F * top * LocalizedText.codeTable[3 + ValueTable.values[1777]]) + LocalizedText.decode(LocalizedText.values[1100 + ValueTable.values[1618]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[2004] - 126]));
      builder.append(formatFloat2(0.01F * right * LocalizedText.codeTable[3 + ValueTable.values[1604]]) + LocalizedText.decode(LocalizedText.values[983 + ValueTable.values[1116]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[493] - 233]));
      builder.append(formatFloat2(0.01F * bottom * LocalizedText.codeTable[3 + ValueTable.values[1201]]) + LocalizedText.decode(LocalizedText.values[1140 + ValueTable.values[892]]) + LocalizedText.decode(LocalizedText.values[1 + ValueTable.values[1631]]));
      builder.append(formatFloat2(0.01F * left * LocalizedText.codeTable[3 + ValueTable.values[584]]) + LocalizedText.decode(LocalizedText.values[1330 + ValueTable.values[1487]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[241] - 115]));
      // The closing text and then the inherited lineSeparator end this element's output.
      builder.append(LocalizedText.decode(LocalizedText.values[ValueTable.values[1468] - 84]) + LocalizedText.decode(LocalizedText.values[1017 + ValueTable.values[616]]) + lineSeparator);
   }

   @Override
   public final boolean matches(LayoutContainer model, Node node, ReportStyleLoader defaults) {
      new XmlReader();
      boolean matched = this.matchesConditions(model, node);
      // When matchesConditions returns the value of this fixed table comparison, the method
      // returns another fixed comparison and leaves the paddings and both styles untouched.
      if (matched == (LocalizedText.codeTable[43 + ValueTable.values[792]] == LocalizedText.codeTable[8 + ValueTable.values[77]])) {
         return LocalizedText.codeTable[ValueTable.values[945] - 287] == LocalizedText.codeTable[165 + ValueTable.values[1445]];
      } else {
         // Each padding read is bounded relative to the smaller side of the bounds. A box 40 wide
         // and 200 high uses 40, and the integer division then drops any remainder.
         int limit = Math.min(this.bounds.width, this.bounds.height);
         // The divisor is a table constant, and the quotient becomes the last argument of every
         // padding read below.
         limit /= LocalizedText.codeTable[ValueTable.values[1437] - 289];
         // Sides are read top, right, bottom, left, the same order in which renderChild writes
         // them. Each call gets two table values plus limit.
         this.paddingTop = XmlReader.getRangedIntAttributeOrDefault(node, LocalizedText.decode(LocalizedText.values[845 + ValueTable.values[454]]) + LocalizedText.decode(LocalizedText.values[10 + ValueTable.values[1898]]) + LocalizedText.decode(LocalizedText.values[830 + ValueTable.values[1085]]) + LocalizedText.decode(LocalizedText.values[10 + ValueTable.values[1227]]) + LocalizedText.decode(LocalizedText.values[797 + ValueTable.values[228]]), LocalizedText.codeTable[5 + ValueTable.values[1631]], LocalizedText.codeTable[5 + ValueTable.values[417]], limit);
         this.paddingRight = XmlReader.getRangedIntAttributeOrDefault(node, LocalizedText.decode(LocalizedText.values[540 + ValueTable.values[577]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1163] - 169]) + LocalizedText.decode(LocalizedText.values[939 + ValueTable.values[922]]) + LocalizedText.decode(LocalizedText.values[10 + ValueTable.values[1013]]) + LocalizedText.decode(LocalizedText.values[940 + ValueTable.values[1936]]), LocalizedText.codeTable[5 + ValueTable.values[1308]], LocalizedText.codeTable[5 + ValueTable.values[420]], limit);
         this.paddingBottom = XmlReader.getRangedIntAttributeOrDefault(node, LocalizedText.decode(LocalizedText.values[808 + ValueTable.values[770]]) + LocalizedText.decode(LocalizedText.values[10 + ValueTable.values[648]]) + LocalizedText.decode(LocalizedText.values[642 + ValueTable.values[1666]]) + LocalizedText.decode(LocalizedText.values[10 + ValueTable.values[37]]) + LocalizedText.decode(LocalizedText.values[823 + ValueTable.values[12]]), LocalizedText.codeTable[5 + ValueTable.values[389]], LocalizedText.codeTable[5 + ValueTable.values[1390]], limit);
         this.paddingLeft = XmlReader.getRangedIntAttributeOrDefault(node, LocalizedText.decode(LocalizedText.values[593 + ValueTable.values[452]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[1763] - 81]) + LocalizedText.decode(LocalizedText.values[655 + ValueTable.values[505]]) + LocalizedText.decode(LocalizedText.values[ValueTable.values[114] - 41]) + LocalizedText.decode(LocalizedText.values[769 + ValueTable.values[73]]), LocalizedText.codeTable[5 + ValueTable.values[1703]], LocalizedText.codeTable[ValueTable.values[325] - 375], limit);
         // The styles are read after the paddings, with the loader's lineStyle and lineColorStyle
         // as fallbacks, the same objects renderChild later compares against.
         this.borderStyle.readAttributes(node, defaults.lineStyle);
         this.textStyle.loadFrom(node, defaults.lineColorStyle);
         return LocalizedText.codeTable[90 + ValueTable.values[427]] == LocalizedText.codeTable[90 + ValueTable.values[648]];
      }
   }

   @Override
   public final void renderLines(LayoutContainer model, int index, TextBuilder builder) {
      // Adds nothing to the inherited line rendering.
      super.renderLines(model, index, builder);
   }
}
