/*
 * A base for hoverable polygon shapes: subclasses supply the shape through createPolygon and a
 * tooltip through getTooltip, both empty here. paintPolygon fills and outlines the shape, choosing
 * colours from its highlighted argument and the stored fill colour. Hit testing uses the bounds
 * rectangle, not the polygon itself.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

public class PolygonWidget extends ArrayHolder {
  public HoverTooltipPanel host;
  public Rectangle bounds;

  /** Fill colour used while highlighted. */
  private int fillColor;
  private Object[] slots = new Object[ValueTable.values[864] -123];
  private int[] counters = new int[ValueTable.values[1921] -379];

  /**
   * Static and uses no instance state; it joins decoded text pieces into one caption.
   */
  public static String buildCaption() {
    return LocalizedText.unshift(LocalizedText.encodedTexts[849+ValueTable.values[323]]) + LocalizedText.unshift(LocalizedText.encodedTexts[751 + ValueTable.values[1643]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1774] -11])
        + LocalizedText.unshift(LocalizedText.encodedTexts[941+ValueTable.values[236]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1363] -197]) + LocalizedText.unshift(LocalizedText.encodedTexts[1075 + ValueTable.values[1720]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1121] -191]) + LocalizedText.unshift(LocalizedText.encodedTexts[800 + ValueTable.values[1515]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1407]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[21+ValueTable.values[1697]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[345] -11]) + LocalizedText.unshift(LocalizedText.encodedTexts[758 + ValueTable.values[1967]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[756 + ValueTable.values[1356]]);
  }

  public final void setHighlighted(boolean z) {
    // Stored as an RGB int and turned back into a Color when painting; this is the only place it
    // changes after construction.
    fillColor = z ? Color.lightGray.getRGB() : Color.white.getRGB();
  }

  public void onEvent(ReportPage2 page, boolean highlighted) {
  }

  /**
   * The highlighted argument is separate from setHighlighted: when false the fill is white
   * whatever fillColor holds, and the outline is light gray instead of gray.
   */
  public final void paintPolygon(Graphics2D g, boolean highlighted) {
    Polygon outline = createPolygon();
    g.setColor(highlighted ? new Color(fillColor) : Color.white);
    g.fillPolygon(outline);
    g.setColor(highlighted ? Color.gray : Color.lightGray);
    g.drawPolygon(outline);
  }

  public String getTooltip() {
    return "";
  }

  protected Polygon createPolygon() {
    // An empty polygon, so fillPolygon and drawPolygon draw nothing unless a subclass overrides
    // this.
    return new Polygon();
  }

  public final boolean containsPoint(int x, int y) {
    // bounds starts as an empty Rectangle, so this returns false for every point until bounds is
    // set.
    return bounds.contains(x, y);
  }

  public PolygonWidget(HoverTooltipPanel host) {
    this.host = host;
    bounds = new Rectangle();
    fillColor = Color.white.getRGB();
  }
}
