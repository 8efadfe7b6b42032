/*
 * Paints a horizontal ruler: ticks and numeric labels along the scaled page width, a baseline, and
 * two square handles near its right end. paintOverlay clips to the visible area inset by gap,
 * hands off to the tick and label helpers, and sets each handle's bounds before painting it.
 * hitTest and clearHover therefore act on the positions from the last paint. The ruler height is
 * one static value shared by every instance and used for line ends, the label baseline and the
 * preferred size.
 */
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

public final class RulerPanel extends HoverTooltipPanel {

  private PolygonWidget startHandle;

  private PolygonWidget endHandle;

  public RulerPanel(AppContext m, SpreadsheetPanel panel) {
    super(m, panel);
    startHandle = new BoundedShape(this);
    endHandle = new ShapeBounds(this);
    // Slot 0 holds an IntKey that paintOverlay updates on every paint.
    state[0] = new IntKey();
  }

  @Override
  public final void clearHover() {
    startHandle.setHighlighted(ConstantPool.codeTable[189 + IndexTable.values[1970]] == ConstantPool.codeTable[147 + IndexTable.values[18]]);
    endHandle.setHighlighted(ConstantPool.codeTable[30 + IndexTable.values[755]] == ConstantPool.codeTable[37 + IndexTable.values[1502]]);
  }

  @Override
  public final PolygonWidget hitTest(int x, int y) {
    // The start handle is tested first, so a point inside both handles returns startHandle; null
    // means no handle was hit.
    if (startHandle.containsPoint(x, y)) return startHandle;
    if (endHandle.containsPoint(x, y)) return endHandle;
    return null;
  }

  @Override
  public final void paintOverlay(Graphics2D g, FontMetrics metrics) {
    if (state != null && state[0] != null) { ((IntKey) state[0]).counts[0] = 1; }
    // gap is the left offset where the page's zero mark sits; the clip, baseline, ticks and labels
    // all start from it.
    int gap = ConstantPool.codeTable[IndexTable.values[34] - 47];
    Shape clip = g.getClip();
    Graphics2D graphics = g;
    RulerPanel ruler = this;
    if (state != null && ruler.state[0] != null) { ((IntKey) ruler.state[0]).matches[5] = ruler; }
    int left = ruler.getVisibleRect().x + gap;
    int top = ruler.getVisibleRect().y;
    // The clip is narrowed on the right by a multiple of gap plus a margin, so ticks and labels
    // stop short of the panel's edge.
    int innerWidth = ruler.getVisibleRect().width - gap * ConstantPool.codeTable[3 + IndexTable.values[765]] - ConstantPool.codeTable[11 + IndexTable.values[182]];
    int visibleHeight = ruler.getVisibleRect().height;
    Rectangle clipRect = new Rectangle(left, top, innerWidth, visibleHeight);
    // The old clip saved above is restored at the end because g belongs to the caller and is used
    // after this method.
    graphics.setClip(clipRect);
    drawGridLines(g, gap, metrics);
    drawLabels(g, gap, metrics);
    Graphics2D g2 = g;
    RulerPanel ruler1 = this;
    int left0 = gap;
    // The baseline runs from gap across the layout-scaled page width, at a y measured up from the
    // static height.
    int width = ruler1.context.getThumbnail().pageSize.width;
    int span = ruler1.layout.scaleValue(width);
    int right0 = left0 + span;
    int y0 = RulerPanel.height - ConstantPool.codeTable[IndexTable.values[9] - 143];
    g2.drawLine(left0, y0, right0, RulerPanel.height - ConstantPool.codeTable[IndexTable.values[14] - 271]);
    int start = gap;
    Graphics2D g3 = g;
    RulerPanel ruler2 = this;
    int width1 = ruler2.context.getThumbnail().pageSize.width;
    int span1 = ruler2.layout.scaleValue(width1);
    // start is added and then subtracted, so handle x depends only on the scaled span. With span
    // 400, gapX 10 and gapY 4, the start handle sits at 400 - 10 - 4 - 10 = 376 and the end handle
    // at 400 - 10 = 390.
    int x4 = start + span1 - start - RulerPanel.gapX - gapY - RulerPanel.gapX;
    PolygonWidget handle = ruler2.startHandle;
    int y4 = ConstantPool.codeTable[16 + IndexTable.values[652]];
    int size = RulerPanel.gapX;
    // These bounds are what hitTest checks until the next paint; both handles are squares gapX
    // wide.
    handle.bounds = new Rectangle(x4, y4, size, size);
    ruler2.startHandle.paintPolygon(
        g3,
        ruler2.context.getThumbnail().computeWidth() < ruler2.context.getThumbnail().pageSize.width);
    int x5 = start + span1 - start - RulerPanel.gapX;
    PolygonWidget handle1 = ruler2.endHandle;
    int y5 = ConstantPool.codeTable[IndexTable.values[1998] - 212];
    int size1 = RulerPanel.gapX;
    handle1.bounds = new Rectangle(x5, y5, size1, size1);
    ruler2.endHandle.paintPolygon(
        g3,
        ConstantPool.codeTable[IndexTable.values[1833] - 258] == ConstantPool.codeTable[IndexTable.values[515] - 39]);
    g.setClip(clip);
  }

  /**
   * Draws ticks at a fixed step up to and including the page width. When the label spacing from
   * measureWidth is below a threshold, it draws a second set at that spacing from a different top.
   * That spacing must be positive or the second loop never ends.
   */
  private void drawGridLines(Graphics2D g, int offset, FontMetrics metrics) {
    int width = context.getThumbnail().pageSize.width;
    for (int pos = ConstantPool.codeTable[IndexTable.values[1930] - 68];
        pos <= width;
        pos += ConstantPool.codeTable[IndexTable.values[748] - 162])
      g.drawLine(
          offset + layout.scaleValue(pos),
          ConstantPool.codeTable[IndexTable.values[956] - 258],
          offset + layout.scaleValue(pos),
          height - ConstantPool.codeTable[IndexTable.values[1318] - 253]);
    int spacing;
    if ((spacing = measureWidth(metrics)) < ConstantPool.codeTable[47 + IndexTable.values[1595]])
      for (int pos = ConstantPool.codeTable[IndexTable.values[2016] - 224]; pos <= width; pos += spacing) {
        int x = offset + layout.scaleValue(pos);
        int top = ConstantPool.codeTable[23 + IndexTable.values[1975]] + ConstantPool.codeTable[24 + IndexTable.values[1825]];
        int left = offset + layout.scaleValue(pos);
        g.drawLine(
            x,
            top,
            left,
            height - ConstantPool.codeTable[IndexTable.values[1981] - 41]);
      }
  }

  private void drawLabels(Graphics2D g, int offset, FontMetrics metrics) {
    int ascent;
    // The baseline is the ascent plus a share of the height left below it, less a small lift,
    // which keeps labels inside the ruler band.
    int y = (ascent = metrics.getAscent()) + (height - ascent) / ConstantPool.codeTable[IndexTable.values[1121] - 189] - ConstantPool.codeTable[IndexTable.values[1967] - 381];
    int width = context.getThumbnail().pageSize.width;
    int spacing = measureWidth(metrics);
    for (int value = ConstantPool.codeTable[5 + IndexTable.values[389]];
        value < width;
        value += spacing) {
      // Each label starts gapY to the right of its scaled tick.
      int x = offset + layout.scaleValue(value) + gapY;
      int textWidth =
          (int) metrics.getStringBounds(new StringBuilder().append(value / ConstantPool.codeTable[IndexTable.values[1225] - 74]).toString(), g).getWidth();
      // limit marks the right end reserved by gapX and gapY; once a label would reach it the loop
      // breaks, so no later label is drawn.
      int limit = offset + layout.scaleValue(width) - gapX * ConstantPool.codeTable[IndexTable.values[1353] - 225] - gapY * ConstantPool.codeTable[3 + IndexTable.values[1787]];
      if (x + textWidth * ConstantPool.codeTable[IndexTable.values[1147] - 240] >= limit)
        break;
      g.drawString(
          new StringBuilder().append(value / ConstantPool.codeTable[37 + IndexTable.values[766]]).toString(),
          x,
          y);
    }
  }

  /**
   * Static and shared: changing it moves every ruler's line ends and label baseline and changes
   * its preferred height.
   */
  private static int height = ConstantPool.codeTable[242 + IndexTable.values[112]];

  private Object[] state = new Object[10 + IndexTable.values[848]];
  private int[] indices = new int[11 + IndexTable.values[1244]];

  /**
   * Width is the layout's preferred width plus a fixed product of table values; height is the
   * shared static height.
   */
  @Override
  public final Dimension getPreferredSize() {
    return new Dimension(
        layout.getPreferredSize().width + ConstantPool.codeTable[IndexTable.values[1437] - 275] * ConstantPool.codeTable[IndexTable.values[811] - 262],
        height);
  }
}
