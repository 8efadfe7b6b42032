/*
 * Draws a text label inside a rounded rectangle on a canvas, with adjustable top and side insets,
 * a hidden flag, and XML markup output and input. Text enters through setText, which normalises it
 * in applyText and then calls relayout; relayout measures glyphs in computeWidth, places bounds.x
 * according to styleValue, snaps to the grid and hands off to layoutListeners, which keeps the
 * node on the canvas. Painting runs drawItem, then paintBody, then the superclass paintScaled,
 * drawText and paintHandles, while paintShape clips to the rounded outline and draws the inset
 * guides. Mouse handling is spread across several methods: containsPoint can set zOrder, and
 * onClick then reads zOrder to decide which edge or inset a drag changes. getHandle and getCursor
 * report what lies under the pointer.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.GlyphVector;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

import org.w3c.dom.Node;

/**
 * Uses state inherited from HandlerFactory (bounds, model, parentNode, zOrder, styleValue,
 * nodeText, swatch, colorStyle, lineStyle) together with the fields below.
 */
public class RoundedTextNode extends HandlerFactory {
  /**
   * Assigned only in applyText. It is passed through unescape before it is measured or drawn, and
   * it is written base64-encoded.
   */
  private String text;
  /**
   * Vertical padding, also used as the horizontal text offset in drawText. It is the y distance of
   * the guide lines in paintShape. onClick clamps it and paintBody may reset it.
   */
  private int topInset;
  /**
   * Horizontal padding, which also sets the corner arcs. createInset lowers this field itself to
   * the corner cap, so the cap stays after the call.
   */
  private int sideInset;
  /**
   * When set, painting, handle lookup and drag edits all return early, and containsPoint returns a
   * fixed answer.
   */
  public boolean hidden;
  /**
   * writeChild passes this same value as pendingGroup, so in writeFull the test pendingGroup ==
   * hasSolidEdge always holds for child writes.
   */
  public static final boolean hasSolidEdge = Pool.codeTable[Index.values[1535] - 250] == Pool.codeTable[45 + Index.values[489]];
  public static final boolean hasDashedEdge = Pool.codeTable[Index.values[1972] - 83] == Pool.codeTable[Index.values[1860] - 97];
  /**
   * The tracker node given at construction. containsPoint, getRenderer and applyText check whether
   * it is a SwitchableTreeNode, and copy hands it to the duplicate.
   */
  public SectionNode parentSlot;
  /**
   * Only slot 0 is used. It holds a ColorStyle made in the constructor, and copy writes to it.
   */
  private Object[] extensions = new Object[10 + Index.values[348]];
  /**
   * One of three eight-entry tables that getValues picks by styleValue. Entries alternate between
   * a handle constant, some of them negated, and HANDLE_NONE.
   */
  public static final int[] topArrowOffsets = new int[] { HANDLE_TOP_LEFT, HANDLE_NONE, -HANDLE_TOP_RIGHT,
    HANDLE_NONE, -HANDLE_BOTTOM_RIGHT, HANDLE_NONE, HANDLE_BOTTOM_LEFT, HANDLE_NONE, };
  public static final int[] rightArrowOffsets = new int[] { -HANDLE_TOP_LEFT, HANDLE_TOP, -HANDLE_TOP_RIGHT,
    HANDLE_NONE, -HANDLE_BOTTOM_RIGHT, HANDLE_BOTTOM, -HANDLE_BOTTOM_LEFT, HANDLE_NONE, };
  public static final int[] bottomArrowOffsets = new int[] { -HANDLE_TOP_LEFT, HANDLE_NONE,
    HANDLE_TOP_RIGHT, HANDLE_NONE, HANDLE_BOTTOM_RIGHT, HANDLE_NONE, -HANDLE_BOTTOM_LEFT, HANDLE_NONE, };
  /**
   * Static, so every node starts at the same height from the constructor.
   */
  private static int defaultHeight = Pool.codeTable[37 + Index.values[1328]];
  private int[] layoutBuffer = new int[11 + Index.values[1962]];

  @Override
  public final JPopupMenu createContextMenu(DropTreeTable listener) {
    // Builds a popup with a single checkbox that mirrors the hidden flag.
    JPopupMenu menu = new JPopupMenu(Pool.unshift(Pool.encodedTexts[682 + Index.values[1890]]));
    String label = Pool.unshift(Pool.encodedTexts[720 + Index.values[933]])
      + Pool.unshift(Pool.encodedTexts[10 + Index.values[566]])
      + Pool.unshift(Pool.encodedTexts[762 + Index.values[1265]]);
    boolean enabled = Pool.codeTable[Index.values[874] - 133] == Pool.codeTable[122 + Index.values[523]];
    JCheckBoxMenuItem item = new JCheckBoxMenuItem(label);
    item.setSelected(hidden);
    item.addActionListener(listener);
    // The lower-cased label is the action command, so the listener tells this item apart by that
    // string rather than by the item reference.
    item.setActionCommand(label.toLowerCase());
    item.setEnabled(enabled);
    menu.add(item);
    return menu;
  }

  /**
   * Sets a font scaled to the height left after the top and bottom insets, then draws the text
   * with its baseline pushed down by the text's vertical offset. For example, bounds.y 100, a
   * text-bounds y of -12 and topInset 4 put the baseline at 116.
   */
  private void drawText(Graphics2D size, double angleDegrees, boolean lastDecorationEnabled,
      Color foreground, boolean suppressDecorations) {
    Font f = createScaledFont(bounds.height - (topInset * Pool.codeTable[3 + Index.values[1563]]));
    size.setFont(f);
    Rectangle rest = getTextBounds(text, bounds.height - (topInset * Pool.codeTable[Index.values[582] - 160]), f);
    int variantu1 = bounds.y + Math.abs(rest.y) + topInset;
    // Nothing is drawn unless lastDecorationEnabled matches a fixed boolean. When it matches and
    // is true, a fixed RGB colour replaces foreground.
    if (lastDecorationEnabled == (Pool.codeTable[64 + Index.values[1812]] == Pool.codeTable[Index.values[450] - 122])) {
      size.setColor(foreground);
      if (lastDecorationEnabled)
        size.setColor(new Color(Pool.codeTable[49 + Index.values[283]], Pool.codeTable[49 + Index.values[329]],
          Pool.codeTable[45 + Index.values[815]]));
      // The x position adds topInset as well as a fraction of sideInset, so both insets shift the
      // text horizontally.
      size.drawString(unescape(text), bounds.x + topInset + (sideInset / Pool.codeTable[Index.values[90] - 131]), variantu1);
      // The underline's thickness scales with the box height and its offset is fixed. Both pass
      // through scale2, and its width is the box width less the insets.
      if (suppressDecorations) {
        // underline below the text baseline
        int thickness = scale2(bounds.height / Pool.codeTable[Index.values[1393] - 183], angleDegrees);
        int offset = scale2(Pool.codeTable[16 + Index.values[1247]], angleDegrees);
        size.fillRect(bounds.x + topInset + (sideInset / Pool.codeTable[Index.values[1545] - 32]), variantu1
          + offset, bounds.width - (topInset * Pool.codeTable[Index.values[1386] - 345]) - sideInset, thickness);
      }
    }
  }

  public final void write(TextBuilder c, int i, StyleReport dec, boolean pendingGroup) {
    // Same as writeFull with isTrackerChild fixed by a table comparison.
    writeFull(c, i, dec, pendingGroup, Pool.codeTable[118 + Index.values[372]] == Pool.codeTable[118 + Index.values[1913]]);
  }

  @Override
  public final void writeChild(TextBuilder c, int i, StyleReport dec) {
    // Passing hasSolidEdge as pendingGroup means the bounds test in writeFull depends only on the
    // hidden flag for child writes.
    writeFull(c, i, dec, hasSolidEdge, Pool.codeTable[142 + Index.values[1635]] == Pool.codeTable[Index.values[638] - 109]);
  }

  /**
   * Writes one element: the padding and opening text, then optional bounds, then each style's
   * difference from the StyleReport defaults, then the inset and hidden attributes. The start tag
   * is closed next, followed by the base64 body and the closing text. readAttributes takes the
   * body back through getTextContent, so the body must come after the start tag is closed.
   */
  public final void writeFull(TextBuilder c, int i, StyleReport dec, boolean pendingGroup,
      boolean isTrackerChild) {
    // The instance is discarded; the helper calls below are static.
    new MarkupWriteHelper();
    writePadding(c, i);
    c.append(Pool.unshift(Pool.encodedTexts[Index.values[1421] - 275])
      + Pool.unshift(Pool.encodedTexts[646 + Index.values[919]]));
    // Bounds are emitted only when pendingGroup matches hasSolidEdge and hidden equals a fixed
    // boolean.
    if ((pendingGroup == hasSolidEdge)
      && (this.hidden == (Pool.codeTable[127 + Index.values[503]] == Pool.codeTable[196 + Index.values[182]])))
      writeBounds(c);
    styleValue.appendIfChanged(c, dec.mode);
    nodeText.writeIfDifferent(c, dec.legend);
    // The border swatch difference is written only for tracker children.
    if (isTrackerChild) {
      swatch.writeDiff(c, dec.borderStyle);
    }
    colorStyle.writeDiff(c, dec.titleFill);
    lineStyle.writeChanges(c, dec.titleBackground);
    // Insets are written only when the node has a fill or a visible line, the same test that
    // onClick, paintShape and getHandle use. Each inset is also skipped when it equals its table
    // default.
    if (colorStyle.isPositive() || lineStyle.getLineWidth() > Pool.codeTable[Index.values[1252] - 119]) {
      if (this.topInset != Pool.codeTable[Index.values[85] - 160]) {
        c.append(Pool.unshift(Pool.encodedTexts[Index.values[866] - 54])
          + Pool.unshift(Pool.encodedTexts[680 + Index.values[1728]])
          + Pool.unshift(Pool.encodedTexts[Index.values[412] - 129]) + Pool.getQuote() + this.topInset
          + Pool.getQuote());
      }
      if (this.sideInset != Pool.codeTable[Index.values[336] - 360]) {
        c.append(Pool.unshift(Pool.encodedTexts[1 + Index.values[502]])
          + Pool.unshift(Pool.encodedTexts[560 + Index.values[1547]])
          + Pool.unshift(Pool.encodedTexts[10 + Index.values[1848]])
          + Pool.unshift(Pool.encodedTexts[671 + Index.values[1112]])
          + Pool.unshift(Pool.encodedTexts[Index.values[228] - 124]) + Pool.getQuote() + this.sideInset
          + Pool.getQuote());
      }
    }
    if (this.hidden) {
      MarkupWriteHelper.appendConditional(
        c, this.hidden,
        Pool.unshift(Pool.encodedTexts[999 + Index.values[1513]])
          + Pool.unshift(Pool.encodedTexts[Index.values[2022] - 326])
          + Pool.unshift(Pool.encodedTexts[998 + Index.values[616]]), Pool.unshift(Pool.encodedTexts[840 + Index.values[1693]]));
    }
    c.append(Pool.unshift(Pool.encodedTexts[Index.values[1221] - 159]));
    // The threshold is compared with the trimmed length, but the untrimmed text is what gets
    // encoded.
    if (text.trim().length() > Pool.codeTable[5 + Index.values[1641]]) {
      c.append(MarkupWriteHelper.base64(text));
    }
    c
      .append(Pool.unshift(Pool.encodedTexts[18 + Index.values[774]])
        + Pool.unshift(Pool.encodedTexts[20 + Index.values[527]])
        + Pool.unshift(Pool.encodedTexts[788 + Index.values[1277]])
        + Pool.unshift(Pool.encodedTexts[Index.values[1472] - 66]) + lineSeparator);
  }

  public RoundedTextNode(AppContext owner, SectionNode docfactory, String content,
      SectionNode Tracker) {
    // The delegated constructor has already set and laid out a default text, so this call replaces
    // it and relayout runs a second time.
    this(owner, docfactory, Tracker);
    setText(content);
  }

  /**
   * Field order matters. parentSlot, the insets, bounds and styleValue must exist before setText,
   * because applyText reads parentSlot and relayout reads the others as well as model.graphics and
   * model.canvas.
   */
  public RoundedTextNode(AppContext owner, SectionNode placeholder, SectionNode Tracker) {
    super(owner, placeholder);
    parentSlot = Tracker;
    topInset = Pool.codeTable[Index.values[127] - 155];
    sideInset = Pool.codeTable[5 + Index.values[1671]];
    bounds = new Rectangle(Pool.codeTable[Index.values[812] - 33],
        Pool.codeTable[5 + Index.values[494]], Pool.codeTable[Index.values[1951] - 145], defaultHeight);
    colorStyle.style = Pool.codeTable[5 + Index.values[397]];
    colorStyle.color = new Color(Pool.codeTable[239 + Index.values[164]]);
    lineStyle.lineWidth = Pool.codeTable[5 + Index.values[2034]];
    nodeText = new NodeText(this,
      Pool.unshift(Pool.encodedTexts[925 + Index.values[69]])
        + Pool.unshift(Pool.encodedTexts[1 + Index.values[883]])
        + Pool.unshift(Pool.encodedTexts[919 + Index.values[994]])
        + Pool.unshift(Pool.encodedTexts[1 + Index.values[1322]])
        + Pool.unshift(Pool.encodedTexts[701 + Index.values[984]]));
    // Created before setText because relayout and computeWidth call styleValue.getValue().
    styleValue = new StyleValue(this, Pool.codeTable[Index.values[1252] - 119]);
    swatch = new ColorSwatch(Color.black);
    zOrder = Pool.codeTable[Index.values[430] - 24];
    setText(Pool.unshift(Pool.encodedTexts[946 + Index.values[421]]));
    // hidden is assigned after setText, so the default text is laid out regardless of its value.
    hidden = Pool.codeTable[Index.values[383] - 271] == Pool.codeTable[111 + Index.values[1689]];
    extensions[0] = new ColorStyle();
  }

  /**
   * Recomputes the width and moves bounds.x according to styleValue. One value anchors on a point
   * a fraction of the way across the old box. Another keeps the right edge: x 100 with width 80
   * gives edge 180, which is snapped, and a new width of 50 then gives x 130. Any other value
   * keeps the left edge, snapped.
   */
  public final void relayout() {
    int requiredWidth = computeWidth();
    int originx = bounds.x;
    if (styleValue.getValue() == Pool.codeTable[Index.values[988] - 59]) {
      originx = bounds.x + bounds.width / Pool.codeTable[Index.values[1003] - 238];
      originx = snapToGrid(originx
        - (requiredWidth / Pool.codeTable[Index.values[1000] - 281]));
    } else if (styleValue.getValue() == Pool.codeTable[3 + Index.values[360]]) {
      int preferredLeft = bounds.x + bounds.width;
      originx = snapToGrid(preferredLeft);
      // The snap happens before the width is subtracted. computeWidth returns grid multiples, so
      // the result stays aligned.
      originx -= requiredWidth;
    } else {
      originx = snapToGrid(originx);
    }
    bounds.x = originx;
    bounds.width = requiredWidth;
    // Runs after bounds is updated so the canvas check sees the new extent.
    layoutListeners();
  }

  // Width of the rendered text plus insets, rounded to the grid step.
  private int computeWidth() {
    // A text length equal to the table value returns a fixed width without measuring anything.
    if (text.length() == Pool.codeTable[Index.values[1771] - 256])
      return Pool.codeTable[5 + Index.values[387]];
    String rendered = unescape(text);
    GlyphVector lastGlyph = layoutText(rendered);

    // The sum uses the side bearing of a glyph at a fixed index, the outline width, and the side
    // bearing of a glyph counted back from the end, despite the variable names.
    double rightInk = leftBearing(lastGlyph);
    double totalInk = outlineWidth(lastGlyph);
    double leftInk = trailingBearing(lastGlyph, rendered);

    int totalPadding = (int) (rightInk + totalInk + leftInk)
      + (topInset * Pool.codeTable[3 + Index.values[1073]]) + sideInset;
    // The remainder of an int is an int, so < 2.5 means a remainder of at most 2. With step s, a
    // total of 3s+2 and a trailing bearing of 4 rounds down to 3s. A remainder above the second
    // threshold rounds up to the next multiple, and anything else rounds down.
    if (totalPadding % Pool.codeTable[Index.values[789] - 257] < 2.5
      && leftInk >= 3.0) {
      return totalPadding / Pool.codeTable[Index.values[1084] - 207]
        * Pool.codeTable[Index.values[604] - 243];
    } else if (totalPadding % Pool.codeTable[Index.values[570] - 143] > Pool.codeTable[Index.values[102] - 370]) {
      return (totalPadding / Pool.codeTable[24 + Index.values[1955]] + Pool.codeTable[Index.values[241] - 141])
        * Pool.codeTable[24 + Index.values[1268]];
    }
    return (totalPadding / Pool.codeTable[24 + Index.values[1490]]) * Pool.codeTable[Index.values[1121] - 168];
  }

  private static double leftBearing(GlyphVector lastGlyph) {
    return lastGlyph.getGlyphMetrics(Pool.codeTable[Index.values[368] - 207]).getLSB();
  }

  private static double outlineWidth(GlyphVector lastGlyph) {
    return lastGlyph.getOutline().getBounds2D().getWidth();
  }

  private static double trailingBearing(GlyphVector lastGlyph, String rendered) {
    // The index counts back from the end of the unescaped string, not of the stored text.
    return lastGlyph.getGlyphMetrics(
      rendered.length() - Pool.codeTable[11 + Index.values[1264]]).getLSB();
  }

  /**
   * Uses the same scaled font size as drawText and the model's render context, so the measured
   * width matches what is drawn.
   */
  private GlyphVector layoutText(String rendered) {
    return createScaledFont(bounds.height - (topInset * Pool.codeTable[Index.values[1217] - 305])).layoutGlyphVector(
      model.graphics.getFontRenderContext(), rendered.toCharArray(),
      Pool.codeTable[Index.values[451] - 40], rendered.length(), Font.LAYOUT_LEFT_TO_RIGHT);
  }

  /**
   * Shrinks the box by nudge on every side. For example, nudge 2 on a box at (10,10) sized 50x30
   * gives (12,12) sized 46x26. The arcs are sideInset times a factor, less nudge.
   */
  @Override
  protected final Shape createInset(int nudge) {
    Rectangle box = getBounds();
    float topX = box.x + nudge;
    float topY = box.y + nudge;
    float w = box.width - nudge - nudge;
    float h = box.height - nudge - nudge;
    // The cap comes from the bounds field while the box comes from getBounds().
    int maxCorner = Math.min(bounds.width / Pool.codeTable[3 + Index.values[1628]], bounds.height
      / Pool.codeTable[Index.values[873] - 380]);
    sideInset = Math.min(sideInset, maxCorner);
    return new RoundRectangle2D.Float(topX, topY, w, h, sideInset
      * Pool.codeTable[3 + Index.values[1718]] - nudge, sideInset
      * Pool.codeTable[3 + Index.values[174]] - nudge);
  }

  /**
   * Applies a drag delta, and zOrder chooses which edit it is. One value moves the top edge: y 50,
   * height 40 and yOffset 10 give y 60 and height 30, provided 30 meets the minimum. Another value
   * resizes the bottom edge. Inset drags apply only with a fill or line. The final checks reset
   * topInset for short boxes.
   */
  @Override
  public final void onClick(int xOffset, int yOffset) {
    if (hidden)
      return;
    if (zOrder == Pool.codeTable[16 + Index.values[1344]]) {
      if (bounds.height - yOffset >= Pool.codeTable[Index.values[1353] - 173]) {
        bounds.y += yOffset;
        bounds.height -= yOffset;
      }
    } else if (zOrder == Pool.codeTable[Index.values[1807] - 91]) {
      if (bounds.height + yOffset >= Pool.codeTable[Index.values[940] - 30]) {
        bounds.height += yOffset;
      }
    }
    if (colorStyle.isPositive() || lineStyle.getLineWidth() > Pool.codeTable[Index.values[690] - 295]) {
      if (zOrder == Pool.codeTable[112 + Index.values[1791]]) {
        // The top inset is clamped to a range and then snapped. Landing on a particular value
        // while the node has a fill switches colorStyle.style.
        topInset += yOffset;
        if (topInset < Pool.codeTable[Index.values[1318] - 259])
          topInset = Pool.codeTable[Index.values[937] - 277];
        if (topInset > Pool.codeTable[Index.values[318] - 351])
          topInset = Pool.codeTable[34 + Index.values[830]];
        topInset = snapToGrid(topInset);
        if (topInset == Pool.codeTable[Index.values[430] - 24]
          && colorStyle.isPositive()) {
          colorStyle.style = Pool.codeTable[Index.values[462] - 8];
        }
      }
      if (zOrder == Pool.codeTable[Index.values[1091]]) {
        // Two styleValue values add xOffset and all others subtract it, so the same mouse motion
        // widens the inset on either anchored side. The result is then held between a minimum and
        // a fraction of the height.
        if (styleValue.getValue() == Pool.codeTable[11 + Index.values[499]]) {
          sideInset += xOffset;
        } else if (styleValue.getValue() == Pool.codeTable[3 + Index.values[1322]]) {
          sideInset += xOffset;
        } else
          sideInset -= xOffset;
        if (sideInset < Pool.codeTable[5 + Index.values[72]])
          sideInset = Pool.codeTable[5 + Index.values[274]];
        if (sideInset > this.getBounds().height / Pool.codeTable[3 + Index.values[98]])
          sideInset = this.getBounds().height / Pool.codeTable[3 + Index.values[208]];
        sideInset = snapToGrid(sideInset);
      }
    }
    if (bounds.height < Pool.codeTable[Index.values[710] - 234])
      topInset = Pool.codeTable[5 + Index.values[1977]];
    if (bounds.height == Pool.codeTable[Index.values[789] - 224]
      && topInset >= Pool.codeTable[24 + Index.values[1616]])
      topInset = Pool.codeTable[Index.values[1939] - 338];
  }

  @Override
  public final NodeText getLayout() {
    return nodeText;
  }

  /**
   * Clips a copy of the graphics to the scaled rounded outline. It paints the superclass body only
   * for non-trivial text, then draws the inset guides and dots in black. Every exit disposes the
   * copy.
   */
  @Override
  public final void paintShape(Graphics2D size, int[] newPointArray,
      double outlineAngleDegrees, boolean lastLayoutEnabled) {
    // Drawing on a created copy keeps the clip from leaking into the caller's graphics, which is
    // why each return path disposes it.
    Graphics2D insideOutlineShape = (Graphics2D) size.create();
    Rectangle box = getBounds();
    int topXDev = scale2(box.x, outlineAngleDegrees);
    int topYDev = scale2(box.y, outlineAngleDegrees);
    int widthDev = scale2(box.width, outlineAngleDegrees);
    int heightDev = scale2(box.height, outlineAngleDegrees);
    int maxCornerDev = scale2(Math.min(
      bounds.width / Pool.codeTable[Index.values[1669] - 307], bounds.height
        / Pool.codeTable[Index.values[1259] - 188]), outlineAngleDegrees);
    // The corner radius is limited to the scaled cap, and the vertical radius always equals the
    // horizontal one.
    int cornerRxDev = Math.min(sideInset, maxCornerDev);
    int cornerRyDev = cornerRxDev;
    insideOutlineShape
      .clip(new RoundRectangle2D.Float(topXDev, topYDev, widthDev, heightDev,
          cornerRxDev * Pool.codeTable[Index.values[1093] - 357], cornerRyDev
            * Pool.codeTable[3 + Index.values[923]]));

    // A hidden node still builds and disposes the clip but draws nothing.
    if (hidden) {
      insideOutlineShape.dispose();
      return;
    }

    if (text.length() > Pool.codeTable[5 + Index.values[438]]) {
      super.paintShape(size, newPointArray, outlineAngleDegrees,
        lastLayoutEnabled);
    }

    if ((colorStyle.isPositive() || lineStyle.getLineWidth() > Pool.codeTable[5 + Index.values[87]])) {
      // Guides appear only when zOrder exceeds a threshold. The horizontal lines sit topInset in
      // from the top and from the bottom.
      if (zOrder > Pool.codeTable[5 + Index.values[68]]) {
        boolean drawJagged = lastLayoutEnabled;
        double insetAngle = outlineAngleDegrees;
        Graphics2D highlightDrawer = insideOutlineShape;
        // handles are drawn on the unclipped graphics
        Graphics2D dotDrawer = size;
        Rectangle realBounds = getBounds();
        if (drawJagged) {
          if (topInset > Pool.codeTable[5 + Index.values[798]]) {
            drawLine(highlightDrawer, insetAngle, realBounds.x, realBounds.y
              + topInset, realBounds.x + realBounds.width, realBounds.y
              + topInset);
            drawLine(highlightDrawer, insetAngle, realBounds.x, realBounds.y
              + realBounds.height - topInset, realBounds.x + realBounds.width,
              realBounds.y + realBounds.height - topInset);
          }
        }
        // The first two styleValue branches place the dot on the left edge and the last on the
        // right edge, each at the top inset, with a short line running inward.
        if (styleValue.getValue() == Pool.codeTable[Index.values[1546] - 382]) {
          drawDot(dotDrawer, insetAngle, realBounds.x, realBounds.y
            + topInset);
          if (drawJagged) {
            if (topInset > Pool.codeTable[Index.values[936] - 270])
              drawLine(dotDrawer, insetAngle, realBounds.x, realBounds.y
                + topInset, realBounds.x + (realBounds.width
                / Pool.codeTable[3 + Index.values[736]]), realBounds.y + topInset);
          }
        } else if (styleValue.getValue() == Pool.codeTable[3 + Index.values[63]]) {
          drawDot(dotDrawer, insetAngle, realBounds.x, realBounds.y
            + topInset);
          if (drawJagged) {
            if (topInset > Pool.codeTable[Index.values[849] - 358])
              drawLine(dotDrawer, insetAngle, realBounds.x, realBounds.y
                + topInset, realBounds.x + (realBounds.width
                / Pool.codeTable[Index.values[724] - 213]), realBounds.y + topInset);
          }
        } else {
          drawDot(dotDrawer, insetAngle, realBounds.x + realBounds.width,
            realBounds.y + topInset);
          if (drawJagged) {
            if (topInset > Pool.codeTable[5 + Index.values[1308]]) {
              drawLine(
                dotDrawer,
                insetAngle,
                realBounds.x
                  + realBounds.width
                  - (realBounds.width / Pool.codeTable[Index.values[1014] - 38]),
                realBounds.y + topInset,
                realBounds.x + realBounds.width, realBounds.y + topInset);
            }
          }
        }
        // From here the drawer is the unclipped graphics, so the vertical sideInset guides and the
        // bottom dot can extend past the rounded outline.
        drawJagged = lastLayoutEnabled;
        insetAngle = outlineAngleDegrees;
        highlightDrawer = size;
        realBounds = getBounds();
        highlightDrawer.setColor(Color.black);
        if (styleValue.getValue() == Pool.codeTable[11 + Index.values[1253]]) {
          if (drawJagged) {
            if (sideInset > Pool.codeTable[Index.values[941] - 292]) {
              drawLine(highlightDrawer, insetAngle, realBounds.x + sideInset,
                realBounds.y, realBounds.x + sideInset, realBounds.y
                  + realBounds.height);
              drawLine(highlightDrawer, insetAngle, realBounds.x
                + realBounds.width - sideInset, realBounds.y, realBounds.x
                + realBounds.width - sideInset, realBounds.y + realBounds.height);
            }
          }
          drawDot(highlightDrawer, insetAngle, realBounds.x + sideInset,
            realBounds.y + realBounds.height);
          insideOutlineShape.dispose();
          return;
        } else if (styleValue.getValue() == Pool.codeTable[Index.values[1127] - 30]) {
          if (drawJagged) {
            if (sideInset > Pool.codeTable[Index.values[1053] - 167]) {
              drawLine(highlightDrawer, insetAngle, realBounds.x + sideInset,
                realBounds.y, realBounds.x + sideInset, realBounds.y
                  + realBounds.height);
              drawLine(highlightDrawer, insetAngle, realBounds.x
                + realBounds.width - sideInset, realBounds.y, realBounds.x
                + realBounds.width - sideInset, realBounds.y + realBounds.height);
            }
          }
          drawDot(highlightDrawer, insetAngle, realBounds.x + sideInset,
            realBounds.y + realBounds.height);
          insideOutlineShape.dispose();
          return;
        } else {
          if (drawJagged) {
            if (sideInset > Pool.codeTable[Index.values[1132] - 39]) {
              drawLine(highlightDrawer, insetAngle, realBounds.x
                + realBounds.width - sideInset, realBounds.y, realBounds.x
                + realBounds.width - sideInset, realBounds.y + realBounds.height);
              drawLine(highlightDrawer, insetAngle, realBounds.x + sideInset,
                realBounds.y, realBounds.x + sideInset, realBounds.y
                  + realBounds.height);
            }
          }
          drawDot(highlightDrawer, insetAngle, realBounds.x
            + realBounds.width - sideInset, realBounds.y + realBounds.height);
          insideOutlineShape.dispose();
          return;
        }
      }
    }
    insideOutlineShape.dispose();
  }

  @Override
  public final RoundedTextNode copy() {
    // Before the duplicate is built, the ColorStyle in slot 0 gets its first count set to 1.
    // Afterwards its slot 5 points back at this node.
    if (extensions != null && extensions[0] != null) {
      ((ColorStyle) extensions[0]).counts[0] = 1;
    }
    // The three-argument constructor applies all defaults and a default text. The fields below are
    // then overwritten with copies, and copyTo runs last.
    RoundedTextNode nd = new RoundedTextNode(model, parentNode,
      parentSlot);
    if (extensions != null && extensions[0] != null) {
      ((ColorStyle) extensions[0]).slots11[5] = this;
    }
    nd.setText(text);
    nd.topInset = this.topInset;
    nd.sideInset = this.sideInset;
    nd.styleValue = this.styleValue.copy();
    nd.nodeText = this.nodeText.copy();
    nd.swatch = this.swatch.copy();
    nd.colorStyle = this.colorStyle.copy();
    nd.lineStyle = this.lineStyle.copy();
    nd.hidden = this.hidden;
    super.copyTo(nd);
    return nd;
  }

  public final String getText() {
    // Returns a new String instance rather than the field itself.
    return new String(text);
  }

  // Keeps the node inside the canvas and tells the canvas when it must grow.
  private void layoutListeners() {
    int xupdate = Pool.codeTable[21 + Index.values[226]] == Pool.codeTable[1 + Index.values[1562]] ? 1 : 0;
    if (bounds.x < Pool.codeTable[5 + Index.values[1181]]) {
      bounds.x = Pool.codeTable[5 + Index.values[1820]];
      xupdate = Pool.codeTable[Index.values[1686] - 274] == Pool.codeTable[Index.values[1603] - 208] ? 1 : 0;
    }
    SpreadsheetPanel s = model.canvas;
    int right = s.getBounds().width;
    if (bounds.x + bounds.width > right) {

      xupdate = Pool.codeTable[Index.values[521] - 21] == Pool.codeTable[Index.values[53] - 2] ? 1 : 0;
    }
    // Passes a fresh Rectangle instead of the bounds object itself.
    setBounds(new Rectangle(bounds.x, bounds.y, bounds.width, bounds.height));
    if (xupdate != 0) {
      s.refreshLayout();
    }
  }

  /**
   * Checks in order of precedence: the hidden and text-length guards, then the hitTestHandle
   * handles, whose result counts as a hit above a threshold, then the inset handles (only with a
   * fill or line), then the body. Otherwise it returns a table value.
   */
  @Override
  public final int getHandle(int x, int y, int radius) {
    if (hidden)
      return Pool.codeTable[Index.values[1256] - 383];
    if (text.length() == Pool.codeTable[Index.values[337] - 352])
      return Pool.codeTable[Index.values[744] - 379];
    int h = hitTestHandle(x, y, radius);
    if (h > Pool.codeTable[5 + Index.values[707]])
      return h;
    if (colorStyle.isPositive() || lineStyle.getLineWidth() > Pool.codeTable[5 + Index.values[1950]]) {
      if (isOnLeftEdge(x, y, radius))
        return Pool.codeTable[Index.values[1495] - 7];
      if (isOnCorner(x, y, radius))
        return Pool.codeTable[Index.values[1822] - 61];
    }
    if (contains3(x, y))
      return Pool.codeTable[Index.values[811] - 254];
    return Pool.codeTable[Index.values[644] - 297];
  }

  @Override
  public final Cursor getCursor(int x, int y, int radius) {
    // Handle 12 maps to the east-resize cursor and 13 to the north-resize cursor. Every other case
    // defers to the superclass.
    if (colorStyle.isPositive() || lineStyle.getLineWidth() > Pool.codeTable[Index.values[1439] - 79]) {
      int h = getHandle(x, y, radius);
      switch (h) {
        case 12:
          return Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
        case 13:
          return Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
      }
    }
    return super.getCursor(x, y, radius);
  }

  /**
   * Tests a top point and a bottom point at one x column chosen by styleValue: a fraction of the
   * way across, the right edge, or the left edge. The comparison is strict, so with threshold 4 an
   * offset of 3 hits and 4 misses.
   */
  private int hitTestHandle(int x, int y, int threshold) {
    int ulx = getBounds().x;
    int uly = getBounds().y;
    int mx = ulx + (getBounds().width / Pool.codeTable[3 + Index.values[649]]);
    int urx = ulx + getBounds().width;
    int lry = uly + getBounds().height;
    if (styleValue.getValue() == Pool.codeTable[Index.values[320] - 196]) {
      if (Math.abs(x - mx) < threshold && Math.abs(y - uly) < threshold)
        return Pool.codeTable[Index.values[325] - 364];
      else if (Math.abs(x - mx) < threshold
        && Math.abs(y - lry) < threshold)
        return Pool.codeTable[Index.values[824] - 204];
    } else if (styleValue.getValue() == Pool.codeTable[Index.values[1058] - 141]) {
      if (Math.abs(x - urx) < threshold && Math.abs(y - uly) < threshold)
        return Pool.codeTable[Index.values[1468] - 69];
      else if (Math.abs(x - urx) < threshold
        && Math.abs(y - lry) < threshold)
        return Pool.codeTable[Index.values[498] - 164];
    } else {
      if (Math.abs(x - ulx) < threshold && Math.abs(y - uly) < threshold)
        return Pool.codeTable[16 + Index.values[879]];
      else if (Math.abs(x - ulx) < threshold
        && Math.abs(y - lry) < threshold)
        return Pool.codeTable[Index.values[1566] - 86];
    }
    return Pool.codeTable[5 + Index.values[879]];
  }

  private boolean isOnLeftEdge(int x, int y, int threshold) {
    // The default is the right edge. Two styleValue values switch to the left edge, and the point
    // sits topInset below the top.
    int edgeX = getBounds().x + getBounds().width;
    if (styleValue.getValue() == Pool.codeTable[Index.values[1287] - 71])
      edgeX = getBounds().x;
    else if (styleValue.getValue() == Pool.codeTable[Index.values[2011] - 131])
      edgeX = getBounds().x;
    int edgeY = getBounds().y + topInset;
    if (Math.abs(x - edgeX) < threshold && Math.abs(y - edgeY) < threshold) {
      return true;
    }
    return false;
  }

  private boolean isOnCorner(int x, int y, int threshold) {
    // Looks at a point on the bottom edge sideInset in from the right, or in from the left for two
    // styleValue values.
    int edgeX = getBounds().x + getBounds().width - sideInset;
    if ((styleValue.getValue() == Pool.codeTable[Index.values[1438] - 333]))
      edgeX = getBounds().x + sideInset;
    else if ((styleValue.getValue() == Pool.codeTable[Index.values[632] - 213]))
      edgeX = getBounds().x + sideInset;
    int edgeY = getBounds().y + getBounds().height;
    if (Math.abs(x - edgeX) < threshold && Math.abs(y - edgeY) < threshold) {
      return true;
    }
    return false;
  }

  /**
   * The edges are inclusive, so with x 10 and width 20, x = 30 still counts as inside.
   */
  private boolean contains3(int x, int y) {
    int x1 = getBounds().x;
    int y1 = getBounds().y;
    int x2 = x1 + getBounds().width;
    int y2 = y1 + getBounds().height;
    if ((x >= x1) && (x <= x2) && (y >= y1) && (y <= y2)) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean containsPoint(int x, int y) {
    // The result is fixed by a table comparison and does not depend on x or y.
    if (hidden) {
      if (Pool.codeTable[45 + Index.values[1276]] == Pool.codeTable[45 + Index.values[1056]])
        return true;
      else
        return false;
    }
    SwitchableTreeNode tree;
    // This branch applies only when parentSlot and its parent are both SwitchableTreeNode. In that
    // case the answer comes from the parent's item rectangles and fixed values, and the superclass
    // check is never consulted.
    if (parentSlot != Pool.placeholders[Pool.codeTable[5 + Index.values[233]]]
      && parentSlot instanceof SwitchableTreeNode
      && (tree = (SwitchableTreeNode) parentSlot).getParent() != Pool.placeholders[Pool.codeTable[Index.values[336] - 360]]
      && tree.getParent() instanceof SwitchableTreeNode) {
      // hit test against this node's item area inside the enclosing tree
      SwitchableTreeNode parentTree = (SwitchableTreeNode) tree.getParent();
      // Items store positions relative to the enclosing tree, so the point is translated first.
      int localX = x - parentTree.getBounds().x;
      int localY = y - parentTree.getBounds().y;
      if (parentTree.getItems() != Pool.placeholders[Pool.codeTable[5 + Index.values[457]]]) {
        ArrayList v = parentTree.getItems();
        for (int i = Pool.codeTable[Index.values[1881] - 384]; i < v.size(); i++) {
          TextElement3 obj = (TextElement3) v
            .get(i);
          // Items are matched by identity to this node.
          if (obj.fontSource == this) {
            boolean hit;
            if (new Rectangle(obj.x, obj.y, obj.width, obj.height).contains(localX, localY)) {
              // A successful hit test sets zOrder as a side effect.
              obj.fontSource.zOrder = Pool.codeTable[Index.values[972] - 312];
              hit = Pool.codeTable[Index.values[1861] - 147] == Pool.codeTable[27 + Index.values[616]];
            } else {
              hit = Pool.codeTable[61 + Index.values[147]] == Pool.codeTable[Index.values[1018] - 161];
            }
            if (hit) {
              if (Pool.codeTable[230 + Index.values[810]] == Pool.codeTable[230 + Index.values[1762]]) {
                return true;
              }
              return false;
            }
          }
        }
      }
      if (Pool.codeTable[Index.values[1266] - 351] == Pool.codeTable[240 + Index.values[1160]]) {
        return true;
      }
      return false;
    }
    return super.containsPoint(x, y);
  }

  @Override
  public Object clone() {
    // Delegates to copy, so a clone carries copies of the style objects and is not a
    // field-by-field Object.clone.
    return this.copy();
  }

  @Override
  public String toString() {
    return "";
  }

  private void paintHandles(Graphics2D is, boolean originLimited) {
    // The outline is drawn while zOrder is above a threshold or whenever originLimited is set.
    if (zOrder > Pool.codeTable[5 + Index.values[206]] || originLimited) {
      drawOutline(is, this.bounds);
    }
  }

  /**
   * Returns the shared static array itself, so any change a caller makes is seen by every node.
   */
  @Override
  public final int[] getValues() {
    if (styleValue.getValue() == Pool.codeTable[4 + Index.values[71]]) {
      return rightArrowOffsets;
    }
    if (styleValue.getValue() == Pool.codeTable[Index.values[405] - 303]) {
      return bottomArrowOffsets;
    }
    return topArrowOffsets;
  }

  /**
   * Both endpoints pass through scale2, and the colour is always reset to black.
   */
  private static void drawLine(Graphics2D is, double outlineAngleDegrees,
      int x1, int y1, int x2, int y2) {
    x1 = scale2(x1, outlineAngleDegrees);
    y1 = scale2(y1, outlineAngleDegrees);
    x2 = scale2(x2, outlineAngleDegrees);
    y2 = scale2(y2, outlineAngleDegrees);
    is.setColor(Color.black);
    is.drawLine(x1, y1, x2, y2);
  }

  @Override
  public final ColorSwatch getRenderer() {
    // Returns null while the tracker is in its second view, so callers must handle null.
    if (parentSlot instanceof SwitchableTreeNode) {
      if (((SwitchableTreeNode) parentSlot).isSecondView()) {
        return null;
      }
    }
    return this.swatch;
  }

  @Override
  public final StyleValue getSkin() {
    // Unlike getRenderer, this checks parentNode and its tab mode rather than parentSlot.
    if (parentNode instanceof SwitchableTreeNode) {
      if (((SwitchableTreeNode) parentNode).isInTabMode()) {
        return null;
      }
    }
    return this.styleValue;
  }

  @Override
  public final LineStyle getOverlay() {
    if (parentNode instanceof SwitchableTreeNode) {
      if (((SwitchableTreeNode) parentNode).isInTabMode()) {
        return null;
      }
    }
    return lineStyle;
  }

  @Override
  public final ColorStyle getStyle() {
    if (parentNode instanceof SwitchableTreeNode) {
      if (((SwitchableTreeNode) parentNode).isInTabMode()) {
        return null;
      }
    }
    return colorStyle;
  }

  /**
   * Order matters: the height is set before parseAttributes, and the sideInset default is derived
   * from the bounds after parsing. setText relayouts with the decoded text, and relayout then runs
   * once more. The return value is a fixed table comparison.
   */
  @Override
  public final boolean readAttributes(Node n, StyleReport dec) {
    this.bounds.height = Pool.codeTable[37 + Index.values[173]];
    parseAttributes(n);
    this.styleValue.load(n, dec.mode);
    this.nodeText.read(n, dec.legend);
    this.swatch.readFrom(n, dec.borderStyle);
    this.colorStyle.readDiff(n, dec.titleFill);
    this.lineStyle.readMerged(n, dec.titleBackground);
    new XmlReader();
    boolean isOutline = XmlReader.getBooleanAttribute(n, Pool
      .unshift(Pool.encodedTexts[722 + Index.values[74]])
      + Pool.unshift(Pool.encodedTexts[10 + Index.values[286]])
      + Pool.unshift(Pool.encodedTexts[605 + Index.values[629]]), Pool.codeTable[Index.values[419] - 34] == Pool.codeTable[Index.values[445] - 127]);
    this.hidden = isOutline;
    // Each inset attribute is read within a range, falls back to a default, and is then snapped to
    // the grid.
    this.topInset = snapToGrid(XmlReader.getRangedIntAttributeOrDefault(n,
      Pool.unshift(Pool.encodedTexts[725 + Index.values[1442]]), Pool.codeTable[Index.values[8] - 30],
      Pool.codeTable[Index.values[2022] - 331], Pool.codeTable[Index.values[1401] - 20]));
    this.sideInset = snapToGrid(XmlReader.getRangedIntAttributeOrDefault(n,
      Pool.unshift(Pool.encodedTexts[712 + Index.values[1373]])
        + Pool.unshift(Pool.encodedTexts[10 + Index.values[1465]])
        + Pool.unshift(Pool.encodedTexts[931 + Index.values[772]]), Pool.codeTable[Index.values[1147] - 238], Pool.codeTable[5 + Index.values[195]],
      Math.min(bounds.width, bounds.height) / Pool.codeTable[Index.values[428] - 292]));
    setText(XmlReader.decodeBase64(n.getTextContent()));
    relayout();
    return Pool.codeTable[16 + Index.values[117]] == Pool.codeTable[Index.values[917] - 307];
  }

  @Override
  public final String getTagName() {
    return Pool.unshift(Pool.encodedTexts[772 + Index.values[0]]);
  }

  private static void drawDot(Graphics2D is,
      double outlineAngleDegrees, int dot_x, int dot_y) {
    int x = dot_x;
    int y = dot_y;
    x = scale2(x, outlineAngleDegrees);
    y = scale2(y, outlineAngleDegrees);
    is.setColor(Color.black);
    is
      .fillOval(x - Pool.codeTable[Index.values[631] - 11], y - Pool.codeTable[16 + Index.values[1013]],
        Pool.codeTable[23 + Index.values[862]], Pool.codeTable[23 + Index.values[807]]);
  }

  /**
   * The prefix and suffix markers are checked on the untrimmed input, so a marker that trim would
   * strip can be restored afterwards. The first replaceAll argument is a regular expression. Text
   * is trimmed once more when the tracker is in its second view.
   */
  private void applyText(String wholeText) {
    boolean prefixBreak = wholeText.startsWith(Pool.unshift(Pool.encodedTexts[Index.values[801] - 207]));
    boolean suffixBreak = wholeText.endsWith(Pool.unshift(Pool.encodedTexts[Index.values[511] - 5]));
    wholeText = wholeText.trim();
    wholeText = wholeText.replaceAll(
      Pool.unshift(Pool.encodedTexts[Index.values[731] - 107])
        + Pool.unshift(Pool.encodedTexts[Index.values[327] - 125]),
      Pool.unshift(Pool.encodedTexts[Index.values[40] - 86]));
    wholeText = new String(PropertyTextCodec.prepareInput(wholeText));
    if (prefixBreak) {
      wholeText = Pool.unshift(Pool.encodedTexts[Index.values[1045] - 293])
        + wholeText;
    }
    if (suffixBreak) {
      wholeText = wholeText + Pool.unshift(Pool.encodedTexts[Index.values[638] - 310]);
    }
    text = wholeText;
    if (parentSlot instanceof SwitchableTreeNode) {
      if (((SwitchableTreeNode) parentSlot).isSecondView()) {
        text = text.trim();
      }
    }

  }

  public final void setText(String data) {
    // Every text change triggers a relayout.
    applyText(data);
    relayout();
  }

  public final void drawLabel(Graphics2D is,
      boolean renderLastOutline, double outlineAngleDegrees,
      int width, FontMetrics fm) {
    if (this.hidden)
      return;
    // Delegates to the overload with a red colour.
    drawLabel(is, renderLastOutline, outlineAngleDegrees, width, fm, Color.red);
  }

  @Override
  public final void drawItem(Graphics2D is, boolean originLimited, double scale, int width) {
    // Uses the swatch colour and a fixed decoration flag.
    paintBody(is, originLimited, scale, swatch.toColor(),
      Pool.codeTable[Index.values[913] - 95] == Pool.codeTable[Index.values[414] - 312]);
  }

  /**
   * Painting also changes state. One styleValue value forces the fill style and line width.
   * Without a fill or line both insets are reset, and a fill enforces a minimum topInset. The
   * layout is rebuilt unless originLimited, and the body, text and handles are then drawn in that
   * order.
   */
  public final void paintBody(Graphics2D is, boolean originLimited,
      double scale, Color c1, boolean suppressDecorations) {
    if (hidden)
      return;
    if (text.length() == Pool.codeTable[Index.values[517] - 352])
      return;
    if (styleValue.getValue() == Pool.codeTable[Index.values[1048] - 96]) {
      this.colorStyle.style = Pool.codeTable[5 + Index.values[830]];
      this.lineStyle.lineWidth = Pool.codeTable[5 + Index.values[1444]];
    }
    if (!this.colorStyle.isPositive() && this.lineStyle.getLineWidth() <= Pool.codeTable[Index.values[583] - 318]) {
      topInset = Pool.codeTable[5 + Index.values[1152]];
      sideInset = Pool.codeTable[Index.values[1028] - 197];
    }
    if (this.colorStyle.isPositive() && topInset < Pool.codeTable[24 + Index.values[1956]])
      topInset = Pool.codeTable[Index.values[110] - 347];
    if (!originLimited) {
      relayout();
    }
    super.paintScaled(is, originLimited, scale);
    drawText(is, scale, originLimited, c1, suppressDecorations);
    paintHandles(is, originLimited);
  }
}
