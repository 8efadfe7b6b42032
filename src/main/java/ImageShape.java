/*
 * Places an image element read from an XML node and writes it out as text. matches first loads the
 * image data from the node. applyNode then calls matchesConditions, which reads x, y and height,
 * derives width from the image's aspect ratio and tests the result with fitsWithin. Only after
 * that does applyNode read the border and text attributes. renderChild writes a header, the
 * bounds, the border and text style, and the encoded image; renderLines writes a separate fixed
 * block tagged with depth. One image Buffer is shared by loading, sizing and rendering, so loading
 * has to come first.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import org.w3c.dom.Node;

public final class ImageShape extends ElementShape {

  /**
   * matchesConditions reads this image's pixel size and renderChild encodes it, so both depend on
   * matches having loaded it from the current node.
   */
  private Buffer image;

  /**
   * Each shape gets its own border, text style and empty Buffer, so reading attributes changes
   * only this shape's objects.
   */
  public ImageShape() {
    super();
    borderStyle = new BorderSpec();
    borderStyle.color = new Color(ConstantPool.codeTable[176 + IndexTable.values[1665]]);
    textStyle = new TextStyle();
    image = new Buffer();
  }

  /**
   * Runs the placement check first and reads style attributes only when it does not give the
   * tested value.
   */
  @Override
  protected final boolean applyNode(LayoutContainer dim, Node node, ReportStyleLoader styles) {
    // On this early path both outcomes are fixed table results, and no border or text attribute is
    // read.
    if (matchesConditions(dim, node) == (ConstantPool.codeTable[IndexTable.values[271] - 143] == ConstantPool.codeTable[97 + IndexTable.values[1609]])) {
      if (ConstantPool.codeTable[IndexTable.values[1991] - 286] == ConstantPool.codeTable[74 + IndexTable.values[155]])
        return true;
      else
        return false;
    }
    // Border attributes are read with styles.lineStyle as the base style.
    if (borderStyle != ConstantPool.placeholders[ConstantPool.codeTable[5 + IndexTable.values[1076]]])
      borderStyle.readAttributes(node, styles.lineStyle);
    // Text attributes are loaded with styles.lineColorStyle; this step shares the border check as
    // its guard.
    if (borderStyle != ConstantPool.placeholders[ConstantPool.codeTable[IndexTable.values[2011] - 129]])
      textStyle.loadFrom(node, styles.lineColorStyle);
    if (ConstantPool.codeTable[254 + IndexTable.values[1148]] == ConstantPool.codeTable[254 + IndexTable.values[1632]])
      return true;
    else
      return false;
  }

  /**
   * Sets x, y, height and width on the Rectangle from getBounds, in that order, because width is
   * derived from height; then returns the result of fitsWithin.
   */
  @Override
  protected final boolean matchesConditions(LayoutContainer dim, Node node) {
    new XmlReader();
    Dimension size = dim.size;
    // Each coordinate is read with a table value and a container dimension as its range: width for
    // x, height for y, and height less a margin for the image height.
    Rectangle bounds;
    (bounds = getBounds()).x =
        XmlReader.getIntAttributeInRange(
            node,
            ConstantPool.unshift(ConstantPool.encodedTexts[933 + IndexTable.values[388]]),
            ConstantPool.codeTable[5 + IndexTable.values[1624]],
            size.width);
    bounds.y =
        XmlReader.getIntAttributeInRange(
            node,
            ConstantPool.unshift(ConstantPool.encodedTexts[697 + IndexTable.values[625]]),
            ConstantPool.codeTable[5 + IndexTable.values[283]],
            size.height);
    bounds.height =
        XmlReader.getIntAttributeInRange(
            node,
            ConstantPool.unshift(ConstantPool.encodedTexts[912 + IndexTable.values[13]]),
            ConstantPool.codeTable[IndexTable.values[1971] - 289],
            size.height - ConstantPool.codeTable[IndexTable.values[1062] - 94]);
    // Width follows the image's aspect ratio. For height 50 and a 400 by 300 image, 50 times 4/3
    // gives 66.67, truncated to 66. With the placeholder image the ratio is 1.0 and the width
    // equals the height. The 1.0 factor forces floating-point division, so a 400 by 300 ratio is
    // not cut to 1.
    int adjusted =
        (int)
            (bounds.height
                * (image.image == ConstantPool.placeholders[ConstantPool.codeTable[IndexTable.values[1002] - 359]]
                    ? 1.0
                    : (1.0 * image.image.getWidth()) / image.image.getHeight()));
    // When the width is off the step the table gives, it is rebuilt from its integer quotient
    // times a factor plus an offset, so the part below one step is dropped.
    if (adjusted % ConstantPool.codeTable[IndexTable.values[846] - 235] != ConstantPool.codeTable[5 + IndexTable.values[1013]])
      adjusted =
          (adjusted / ConstantPool.codeTable[IndexTable.values[777] - 371] * ConstantPool.codeTable[IndexTable.values[680] - 185]) + ConstantPool.codeTable[IndexTable.values[1729] - 53];
    bounds.width = adjusted;
    return fitsWithin(dim, bounds);
  }

  /**
   * Loads the image before applyNode because matchesConditions needs the new image's width and
   * height; otherwise the width would come from whatever image the previous node left in the
   * buffer.
   */
  @Override
  public final boolean matches(LayoutContainer dim, Node node, ReportStyleLoader styles) {
    image.load(node);
    // Every path returns a fixed table result; the branch only decides which one.
    if (applyNode(dim, node, styles) == (ConstantPool.codeTable[IndexTable.values[561] - 127] == ConstantPool.codeTable[IndexTable.values[313] - 167])) {
      if (ConstantPool.codeTable[93 + IndexTable.values[717]] == ConstantPool.codeTable[IndexTable.values[1069] - 8])
        return true;
      else
        return false;
    }
    if (ConstantPool.codeTable[67 + IndexTable.values[1522]] == ConstantPool.codeTable[67 + IndexTable.values[1963]])
      return true;
    else
      return false;
  }

  /**
   * Writes one indented entry in a fixed order: header with depth, bounds, border, fixed text,
   * optional text style, encoded image, closing text and a line separator.
   */
  @Override
  public final void renderChild(
      PathwayDocument root,
      LayoutContainer pageLayout,
      int depth,
      TextBuilder writer,
      ReportStyleLoader styles) {
    // The two header variants differ only in their fixed text; both add a table offset to depth
    // and pass through formatText with the page layout.
    if (root.expanded == (ConstantPool.codeTable[202 + IndexTable.values[1927]] == ConstantPool.codeTable[91 + IndexTable.values[1360]]))
      writer.append(
          ConstantPool.getTab()
              + ConstantPool.getTab()
              + formatText(
                  pageLayout,
                  ConstantPool.unshift(ConstantPool.encodedTexts[1048 + IndexTable.values[443]])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[889 + IndexTable.values[562]])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[45 + IndexTable.values[1517]])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[1328 + IndexTable.values[1485]])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1003] - 196])
                      + (depth + ConstantPool.codeTable[IndexTable.values[1031] - 334]))
              + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[2026] - 396])
              + ConstantPool.unshift(ConstantPool.encodedTexts[1012 + IndexTable.values[1660]]));
    else
      writer.append(
          ConstantPool.getTab()
              + ConstantPool.getTab()
              + formatText(
                  pageLayout,
                  ConstantPool.unshift(ConstantPool.encodedTexts[36 + IndexTable.values[1465]])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[1181 + IndexTable.values[702]])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[2038] - 157])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[1020 + IndexTable.values[1166]])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1245] - 198])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[985 + IndexTable.values[1733]])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[619 + IndexTable.values[903]])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[45 + IndexTable.values[1528]])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[1050 + IndexTable.values[906]])
                      + ConstantPool.unshift(ConstantPool.encodedTexts[45 + IndexTable.values[1461]])
                      + (depth + ConstantPool.codeTable[11 + IndexTable.values[1852]]))
              + ConstantPool.unshift(ConstantPool.encodedTexts[1 + IndexTable.values[1950]])
              + ConstantPool.unshift(ConstantPool.encodedTexts[847 + IndexTable.values[85]]));
    // Bounds are written through the page layout's writer after the header and before any style
    // output.
    pageLayout.getLayout().writeBounds(writer, getBounds());
    borderStyle.appendDiff(writer, styles.lineStyle);
    writer.append(
        ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1108] - 277])
            + ConstantPool.unshift(ConstantPool.encodedTexts[769 + IndexTable.values[1113]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[82 + IndexTable.values[1859]]));
    // The text style is written only when its mode is above the table threshold; styles at or
    // below it add nothing.
    if (textStyle.getMode() > ConstantPool.codeTable[5 + IndexTable.values[157]]) writer.append(textStyle.toDisplayString());
    Buffer buffer;
    // When the buffer holds a LineStyle in slot 0, it is linked back to the buffer before
    // encoding.
    if ((buffer = image).slots != null && buffer.slots[0] != null)
      ((LineStyle) buffer.slots[0]).holders[5] = buffer;
    // Buffer.encode turns the loaded image into text that is appended inline between the fixed
    // fragments.
    String imageData = Buffer.encode(buffer.image);
    writer.append(imageData);
    writer.append(
        ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1638] - 373])
            + ConstantPool.unshift(ConstantPool.encodedTexts[773 + IndexTable.values[1605]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[356] - 248])
            + ConstantPool.unshift(ConstantPool.encodedTexts[679 + IndexTable.values[1591]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[47] - 276])
            + ConstantPool.unshift(ConstantPool.encodedTexts[1147 + IndexTable.values[924]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[37 + IndexTable.values[1273]]));
    // lineSeparator comes from the superclass and ends the entry.
    String newLine = lineSeparator;
    writer.append(
        ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1024] - 181])
            + ConstantPool.unshift(ConstantPool.encodedTexts[989 + IndexTable.values[1765]])
            + newLine);
  }

  /**
   * Writes fixed text in which only depth plus a table offset varies, placed between quote
   * characters; dim is not read.
   */
  @Override
  public final void renderLines(LayoutContainer dim, int depth, TextBuilder writer) {
    writer.append(
        ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1139] - 139])
            + ConstantPool.unshift(ConstantPool.encodedTexts[1269 + IndexTable.values[608]]));
    writer.append(
        ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1643] - 342])
            + ConstantPool.unshift(ConstantPool.encodedTexts[903 + IndexTable.values[1713]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1576] - 35])
            + ConstantPool.getQuote()
            + ConstantPool.unshift(ConstantPool.encodedTexts[900 + IndexTable.values[1395]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1029] - 114])
            + ConstantPool.unshift(ConstantPool.encodedTexts[1328 + IndexTable.values[978]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[45 + IndexTable.values[1212]])
            + (depth + ConstantPool.codeTable[11 + IndexTable.values[1855]])
            + ConstantPool.getQuote());
    writer.append(
        ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1075] - 90])
            + ConstantPool.unshift(ConstantPool.encodedTexts[939 + IndexTable.values[708]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1280] - 23])
            + ConstantPool.getQuote()
            + ConstantPool.unshift(ConstantPool.encodedTexts[1270 + IndexTable.values[1246]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[45 + IndexTable.values[870]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[1328 + IndexTable.values[1210]])
            + ConstantPool.getQuote());
    writer.append(
        ConstantPool.unshift(ConstantPool.encodedTexts[19 + IndexTable.values[254]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[18 + IndexTable.values[1308]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1243] - 191])
            + ConstantPool.unshift(ConstantPool.encodedTexts[1269 + IndexTable.values[1072]])
            + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1781] - 303]));
  }

  Object[] state = new Object[10 + IndexTable.values[1975]];
  int[] sizes = new int[IndexTable.values[723] - 97];
}
