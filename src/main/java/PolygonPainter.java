/*
 * A Painter that fills a four-point polygon in the colour given at construction; two points are
 * offset from width and height, so the shape scales with the painted area. The component argument
 * is not used.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

import javax.swing.Painter;

public final class PolygonPainter extends ArrayHolder implements Painter {
  private Color fillColor;
  private Object[] slots = new Object[ValueTable.values[1788] -275];
  private int[] counters = new int[ValueTable.values[1575] + 11];

  @Override
  public final void paint(Graphics2D g, Object component, int width, int height) {
    Graphics2D g2d = g;
    g2d.setColor(fillColor);
    Polygon shape;
    (shape = new Polygon()).addPoint(LocalizedText.codeTable[5+ValueTable.values[1965]], LocalizedText.codeTable[5+ValueTable.values[1937]]);
    // x is width minus one table entry and y is height divided by another, so y is truncated by
    // integer division.
    shape.addPoint(width - LocalizedText.codeTable[ValueTable.values[1177] -383], height / LocalizedText.codeTable[ValueTable.values[2041] -369]);
    shape.addPoint(LocalizedText.codeTable[ValueTable.values[1769] -175], height - LocalizedText.codeTable[11 + ValueTable.values[263]]);
    shape.addPoint(LocalizedText.codeTable[ValueTable.values[398] -350], LocalizedText.codeTable[ValueTable.values[1666] -294]);
    // Fills only, with no outline; the colour set on g stays set after paint returns.
    g2d.fill(shape);
  }

  public PolygonPainter(Color color) {
    fillColor = color;
  }
}
