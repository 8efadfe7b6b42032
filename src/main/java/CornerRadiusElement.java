/*
 * Models a rectangle whose four corners each carry their own radius, and lets the user change
 * those radii by dragging four extra handles. The radii are read from DOM node attributes in
 * readNode and written back as quoted attribute text, and they shape the outline built in
 * createInset. getHandle and paintShape place each radius handle with clampPoint: on the top and
 * bottom edges when the bounds are at least as wide as tall, on the left and right edges
 * otherwise. onClick turns a drag on one of those handles into a change of one radius and keeps it
 * in range with clampRadius. Any other handle or drag is passed on to SizeHandle.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

import org.w3c.dom.Node;

public final class CornerRadiusElement extends SizeHandle {
   /**
    * Ids of the four radius handles, each an offset from ResizableShape.HANDLE_DEFAULT; onClick
    * and getCursor compare against them, and they are set once when the class loads.
    */
   private static int handleTopLeft     = ResizableShape.HANDLE_DEFAULT + LocalizedText.codeTable[ValueTable.values[1261] - 132];
   private static int handleTopRight    = ResizableShape.HANDLE_DEFAULT + LocalizedText.codeTable[ValueTable.values[1466] - 250];
   private static int handleBottomRight = ResizableShape.HANDLE_DEFAULT + LocalizedText.codeTable[ValueTable.values[1579] - 169];
   private static int handleBottomLeft  = ResizableShape.HANDLE_DEFAULT + LocalizedText.codeTable[ValueTable.values[451] - 30];
   /**
    * Stored radii, one per corner. createInset, getHandle and paintShape cap them only for their
    * own use and leave them unchanged, while onClick stores the clamped value back.
    */
   public int         topLeft;
   public int         topRight;
   public int         bottomRight;
   public int         bottomLeft;
   /**
    * Slot 0 holds the IntegerField made in the constructor; duplicate and readAttributes reach it
    * only after null checks.
    */
   private Object[]   objectSlots = new Object[10 + ValueTable.values[1629]];
   private int[]      intSlots = new int[8 + ValueTable.values[49]];

   /**
    * Shared body of copy() and clone(). colorStyle and lineStyle are copied through copy(), so the
    * duplicate does not hold the same style objects. Bounds and the four radii are copied as
    * values.
    */
   private CornerRadiusElement duplicate() {
      if (this.objectSlots != null && this.objectSlots[0] != null) {
         final IntegerField field = (IntegerField) this.objectSlots[0];
         field.intSlots[0] = 1;
      }
      // The new element starts with constructor defaults, including its own IntegerField in slot
      // 0; the four radii are overwritten below.
      final CornerRadiusElement copy = new CornerRadiusElement(this.document);
      copy.setBounds(this.getBounds());
      copy.topLeft = this.topLeft;
      copy.topRight = this.topRight;
      copy.bottomRight = this.bottomRight;
      copy.bottomLeft = this.bottomLeft;
      // colorStyle and lineStyle must be non-null here, or these calls throw a
      // NullPointerException.
      copy.colorStyle = this.colorStyle.copy();
      copy.lineStyle = this.lineStyle.copy();
      return copy;
   }

   /**
    * Builds the outline inset by m on every side. Each radius is first capped by a bounds-derived
    * limit. The cap holds for this outline only; the stored radii keep their values, so a shape
    * made small and then large again gets its radii back.
    */
   @Override
   protected final Shape createInset(final int m) {
      final GeneralPath path = new GeneralPath();
      // Edges come from getBounds(), while the cap below reads the bounds field directly. With x
      // 0, width 100 and m 2, l is 2 and rIGHT is 98.
      final Rectangle r = this.getBounds();
      final int l = r.x + m;
      final int rIGHT = r.x + r.width - m;
      final int t = r.y + m;
      final int b = r.y + r.height - m;
      // One limit shared by all four corners, the smaller of two terms derived from width and
      // height. Example: with a width term of 60 and a height term of 20 the limit is 20, so a
      // stored radius of 30 is drawn as 20.
      final int dimensionChange = Math.min(this.bounds.width / LocalizedText.codeTable[ValueTable.values[681] - 143], this.bounds.height / LocalizedText.codeTable[ValueTable.values[1520] - 209]);
      final int tL = Math.min(this.topLeft, dimensionChange);
      final int tR = Math.min(this.topRight, dimensionChange);
      final int bR = Math.min(this.bottomRight, dimensionChange);
      final int bL = Math.min(this.bottomLeft, dimensionChange);
      // Rounded rectangle with a separate radius per corner
      path.moveTo(l + tL, t);
      path.lineTo(rIGHT - tR, t);
      // Each corner is a cubic curve whose first control point is the current point and whose
      // second is the sharp corner itself, so a radius of 0 collapses the curve onto that corner.
      path.curveTo(rIGHT - tR, t, rIGHT, t, rIGHT, t + tR);
      path.lineTo(rIGHT, b - bR);
      path.curveTo(rIGHT, b - bR, rIGHT, b, rIGHT - bR, b);
      path.lineTo(l + bL, b);
      path.curveTo(l + bL, b, l, b, l, b - bL);
      path.lineTo(l, t + tL);
      path.curveTo(l, t + tL, l, t, l + tL, t);
      path.closePath();
      return path;
   }

   @Override
   public final boolean readNode(final Node node, final StyleReport stat) {
      new XmlReader();
      // The inherited attributes are read first. On one of the two results the method returns at
      // once and leaves all four radii as they were.
      if (super.readNode(node, stat) == (LocalizedText.codeTable[ValueTable.values[982] - 59] == LocalizedText.codeTable[ValueTable.values[300] - 104])) {
         return LocalizedText.codeTable[ValueTable.values[750] - 192] == LocalizedText.codeTable[ValueTable.values[2026] - 245];
      }
      // One shared fallback for all four corners, derived from the smaller side of the bounds. Integer
      // division rounds toward zero.
      final int v = Math.min(this.bounds.width, this.bounds.height) / LocalizedText.codeTable[ValueTable.values[686] - 87];
      // Each corner's call gets an attribute name built from text pieces, two table values, and
      // the shared fallback v computed just above from the bounds as they stand after the
      // inherited read.
      this.topLeft = XmlReader.getRangedIntAttributeOrDefault(node, LocalizedText.unshift(LocalizedText.encodedTexts[931 + ValueTable.values[1219]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1130] - 263]) + LocalizedText.unshift(LocalizedText.encodedTexts[939 + ValueTable.values[761]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1497]]) + LocalizedText.unshift(LocalizedText.encodedTexts[938 + ValueTable.values[761]]), LocalizedText.codeTable[ValueTable.values[2035] - 97], LocalizedText.codeTable[5 + ValueTable.values[1443]], v);
      this.topRight = XmlReader.getRangedIntAttributeOrDefault(node, LocalizedText.unshift(LocalizedText.encodedTexts[931 + ValueTable.values[174]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[313] - 314]) + LocalizedText.unshift(LocalizedText.encodedTexts[582 + ValueTable.values[517]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[432]]) + LocalizedText.unshift(LocalizedText.encodedTexts[940 + ValueTable.values[942]]), LocalizedText.codeTable[ValueTable.values[1478] - 151], LocalizedText.codeTable[ValueTable.values[258] - 62], v);
      this.bottomRight = XmlReader.getRangedIntAttributeOrDefault(node, LocalizedText.unshift(LocalizedText.encodedTexts[605 + ValueTable.values[1317]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[570] - 157]) + LocalizedText.unshift(LocalizedText.encodedTexts[941 + ValueTable.values[1304]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[513] - 384]) + LocalizedText.unshift(LocalizedText.encodedTexts[876 + ValueTable.values[34]]), LocalizedText.codeTable[ValueTable.values[831] - 329], LocalizedText.codeTable[5 + ValueTable.values[192]], v);
      this.bottomLeft = XmlReader.getRangedIntAttributeOrDefault(node, LocalizedText.unshift(LocalizedText.encodedTexts[913 + ValueTable.values[54]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[469] - 374]) + LocalizedText.unshift(LocalizedText.encodedTexts[830 + ValueTable.values[1225]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1159] - 171]) + LocalizedText.unshift(LocalizedText.encodedTexts[938 + ValueTable.values[891]]), LocalizedText.codeTable[ValueTable.values[319] - 204], LocalizedText.codeTable[5 + ValueTable.values[1965]], v);
      return LocalizedText.codeTable[8 + ValueTable.values[311]] == LocalizedText.codeTable[ValueTable.values[1831] - 78];
   }

   /**
    * Only the four radius handles get a resize cursor. Cursor 8 is N_RESIZE_CURSOR and 10 is
    * W_RESIZE_CURSOR, so wide bounds get the horizontal arrow. Orientation here comes from
    * the bounds, as in getHandle and onClick.
    */
   @Override
   public final Cursor getCursor(final int x, final int y, final int tolerance) {
      // Orientation is computed before the handle test but only matters when one of the four
      // radius handles is hit.
      final boolean horizontal = this.bounds.width >= this.bounds.height;
      final int n = tolerance;
      final Cursor cursor = Cursor.getPredefinedCursor(8);
      final Cursor horizontalCursor = Cursor.getPredefinedCursor(10);
      final int handle;
      // Any result other than the four radius ids, including the inherited size handles, gets the
      // cursor SizeHandle chooses.
      if ((handle = this.getHandle(x, y, n)) != CornerRadiusElement.handleTopLeft && handle != CornerRadiusElement.handleTopRight && handle != CornerRadiusElement.handleBottomRight && handle != CornerRadiusElement.handleBottomLeft) {
         return super.getCursor(x, y, tolerance);
      }
      return horizontal ? horizontalCursor : cursor;
   }

   /**
    * Raises the radius to a lower bound first, then caps it by the bounds width and then by the bounds
    * height. The result is within both caps. If a cap is below the lower bound, the cap wins
    * because it is applied last.
    */
   private int clampRadius(int radius) {
      if (radius < LocalizedText.codeTable[ValueTable.values[398] - 350]) {
         radius = LocalizedText.codeTable[ValueTable.values[909] - 356];
      }
      // Worked case: with a width term of 50 and a height term of 30, a radius of 80 becomes 50
      // and then 30.
      if (radius > this.bounds.width / LocalizedText.codeTable[ValueTable.values[690] - 297]) {
         radius = this.bounds.width / LocalizedText.codeTable[3 + ValueTable.values[317]];
      }
      if (radius > this.bounds.height / LocalizedText.codeTable[ValueTable.values[1045] - 291]) {
         radius = this.bounds.height / LocalizedText.codeTable[3 + ValueTable.values[1775]];
      }
      return radius;
   }

   @Override
   public final void onClick(final int mouseXDiff, final int mouseYDiff) {
      final Rectangle r = this.getBounds();
      final boolean horizontal = r.width >= r.height;
      // The active handle is read from zOrder and matched against the four static ids. At most one
      // branch runs, and it returns at once.
      if (this.zOrder == CornerRadiusElement.handleTopLeft) {
         // The drag axis follows where getHandle places the handle, along the top edge when wide
         // and down the left edge when tall, so moving this handle right or down makes the radius
         // larger.
         this.topLeft += horizontal ? mouseXDiff : mouseYDiff;
         this.topLeft = this.clampRadius(this.topLeft);
         return;
      }
      if (this.zOrder == CornerRadiusElement.handleTopRight) {
         // On wide shapes this handle sits at the right edge minus the radius, so a rightward drag
         // shrinks it: radius 10 and mouseXDiff 4 give 6 before clamping. On tall shapes the sign
         // flips twice, so a downward drag grows it.
         this.topRight -= horizontal ? mouseXDiff : -mouseYDiff;
         this.topRight = this.clampRadius(this.topRight);
         return;
      }
      if (this.zOrder == CornerRadiusElement.handleBottomRight) {
         // Both axes subtract here because the handle sits in from the right edge on wide shapes
         // and up from the bottom edge on tall ones.
         this.bottomRight -= horizontal ? mouseXDiff : mouseYDiff;
         this.bottomRight = this.clampRadius(this.bottomRight);
         return;
      }
      if (this.zOrder == CornerRadiusElement.handleBottomLeft) {
         // A rightward drag grows this radius on wide shapes. On tall shapes the handle sits up
         // from the bottom, so a downward drag shrinks it.
         this.bottomLeft += horizontal ? mouseXDiff : -mouseYDiff;
         this.bottomLeft = this.clampRadius(this.bottomLeft);
         return;
      }
      // No radius handle is active, so SizeHandle handles the drag.
      super.onClick(mouseXDiff, mouseYDiff);
   }

   @Override
   public final int getHandle(final int x, final int y, final int tolerance) {
      // Orientation comes from the current bounds, so a resize that changes which side is longer
      // moves all four handles to the other pair of edges.
      final Rectangle bounds = this.getBounds();
      final boolean horizontal = bounds.width >= bounds.height;
      // clampPoint caps the radius per axis. On wide shapes the handle lies on the top edge at x
      // plus the capped radius; on tall shapes it lies on the left edge at y plus the capped
      // radius.
      final Point topLeftPoint = clampPoint(this.topLeft, bounds);
      final int topLeftX = horizontal ? bounds.x + topLeftPoint.x : bounds.x;
      final int topLeftY = horizontal ? bounds.y : bounds.y + topLeftPoint.y;
      // The test is strict, so a point exactly tolerance away misses, and a tolerance of 0 matches
      // nothing. Corners are tested in order and the first hit wins.
      if (Math.abs(x - topLeftX) < tolerance && Math.abs(y - topLeftY) < tolerance) {
         return LocalizedText.codeTable[24 + ValueTable.values[15]];
      }
      final Point topRightPoint = clampPoint(this.topRight, this.getBounds());
      final int topRightX = horizontal ? bounds.x + bounds.width - topRightPoint.x : bounds.x + bounds.width;
      final int topRightY = horizontal ? bounds.y : bounds.y + topRightPoint.y;
      if (Math.abs(x - topRightX) < tolerance && Math.abs(y - topRightY) < tolerance) {
         return LocalizedText.codeTable[ValueTable.values[398] - 285];
      }
      final Point bottomRightPoint = clampPoint(this.bottomRight, this.getBounds());
      final int bottomRightX = horizontal ? bounds.x + bounds.width - bottomRightPoint.x : bounds.x + bounds.width;
      final int bottomRightY = horizontal ? bounds.y + bounds.height : bounds.y + bounds.height - bottomRightPoint.y;
      if (Math.abs(x - bottomRightX) < tolerance && Math.abs(y - bottomRightY) < tolerance) {
         return LocalizedText.codeTable[ValueTable.values[1480] - 305];
      }
      final Point bottomLeftPoint = clampPoint(this.bottomLeft, this.getBounds());
      final int bottomLeftX = horizontal ? bounds.x + bottomLeftPoint.x : bounds.x;
      final int bottomLeftY = horizontal ? bounds.y + bounds.height : bounds.y + bounds.height - bottomLeftPoint.y;
      if (Math.abs(x - bottomLeftX) < tolerance && Math.abs(y - bottomLeftY) < tolerance) {
         return LocalizedText.codeTable[ValueTable.values[524] - 84];
      }
      // No radius handle was hit. The inherited handles are tested last, so a radius handle that
      // overlaps a size handle wins.
      return super.getHandle(x, y, tolerance);
   }

   public CornerRadiusElement(final AppContext context) {
      super(context);
      this.bottomLeft = this.bottomRight = this.topRight = this.topLeft = LocalizedText.codeTable[ValueTable.values[1565] - 324];
      this.topLeft = LocalizedText.codeTable[ValueTable.values[1288] - 241];
      this.topRight = LocalizedText.codeTable[ValueTable.values[1999] - 318];
      this.bottomRight = LocalizedText.codeTable[ValueTable.values[1478] - 132];
      this.bottomLeft = LocalizedText.codeTable[24 + ValueTable.values[1567]];
      // Slot 0 gets the IntegerField that duplicate and readAttributes later reach.
      this.objectSlots[0] = new IntegerField();
   }

   @Override
   public final boolean readAttributes(final Node node, final StyleReport stat) {
      // Links the IntegerField in slot 0 back to this element before the node is read.
      if (this.objectSlots != null && this.objectSlots[0] != null) {
         final IntegerField field = (IntegerField) this.objectSlots[0];
         field.objectSlots[5] = this;
      }
      // All parsing is left to readNode, and its result chooses between two table comparisons for
      // the return value.
      if (this.readNode(node, stat) == (LocalizedText.codeTable[39 + ValueTable.values[1368]] == LocalizedText.codeTable[89 + ValueTable.values[1220]])) {
         return LocalizedText.codeTable[ValueTable.values[939] - 189] == LocalizedText.codeTable[163 + ValueTable.values[1874]];
      }
      return LocalizedText.codeTable[148 + ValueTable.values[1555]] == LocalizedText.codeTable[163 + ValueTable.values[1710]];
   }

   /**
    * Draws nothing while zOrder equals this table value. Otherwise it draws the optional
    * guide lines, the inherited handles and one dot per radius. The dots mark the same positions
    * that getHandle tests.
    */
   @Override
   public final void paintShape(final Graphics2D g, final int[] handles, final double inset, final boolean showGuides) {
      // The early return comes before the colour is set, so in that case g keeps its previous
      // colour.
      if (this.zOrder == LocalizedText.codeTable[5 + ValueTable.values[1066]]) {
         return;
      }
      // Guides and dots are drawn in black, and the colour stays set on g after the call.
      g.setColor(Color.black);
      final Rectangle r = this.getBounds();
      // Corner positions are capped against the unscaled bounds; drawLine and drawDot receive
      // inset together with these unscaled coordinates.
      final Point topLeftPoint = CornerRadiusElement.clampPoint(this.topLeft, r);
      final Point topRightPoint = CornerRadiusElement.clampPoint(this.topRight, r);
      final Point bottomRightPoint = CornerRadiusElement.clampPoint(this.bottomRight, r);
      final Point bottomLeftPoint = CornerRadiusElement.clampPoint(this.bottomLeft, r);
      final Rectangle scaledBounds = this.scaledBounds(inset);
      if (showGuides) {
         // Orientation is taken from scaledBounds here, while getHandle and onClick use
         // getBounds().
         if (scaledBounds.width >= scaledBounds.height) {
            // On wide shapes each guide is a vertical line across the full height at the handle's
            // x position.
            this.drawLine(g, inset, r.x + topLeftPoint.x, r.y, r.x + topLeftPoint.x, r.y + r.height);
            this.drawLine(g, inset, r.x + r.width - topRightPoint.x, r.y, r.x + r.width - topRightPoint.x, r.y + r.height);
            this.drawLine(g, inset, r.x + r.width - bottomRightPoint.x, r.y + r.height, r.x + r.width - bottomRightPoint.x, r.y);
            this.drawLine(g, inset, r.x + bottomLeftPoint.x, r.y + r.height, r.x + bottomLeftPoint.x, r.y);
         }
         else {
            // On tall shapes each guide is a horizontal line across the full width at the handle's
            // y position.
            this.drawLine(g, inset, r.x, r.y + topLeftPoint.y, r.x + r.width, r.y + topLeftPoint.y);
            this.drawLine(g, inset, r.x + r.width, r.y + topRightPoint.y, r.x, r.y + topRightPoint.y);
            this.drawLine(g, inset, r.x + r.width, r.y + r.height - bottomRightPoint.y, r.x, r.y + r.height - bottomRightPoint.y);
            this.drawLine(g, inset, r.x, r.y + r.height - bottomLeftPoint.y, r.x + r.width, r.y + r.height - bottomLeftPoint.y);
         }
      }
      // Each inherited handle id in handles is drawn against the scaled bounds, starting from a
      // table-given index.
      for (int ofs = LocalizedText.codeTable[ValueTable.values[1040] - 213]; ofs < handles.length; ofs++) {
         this.drawHandle(g, handles[ofs], scaledBounds.x, scaledBounds.y, scaledBounds.width, scaledBounds.height);
      }
      // Dots are drawn after the handles, so a dot paints over any handle at the same spot.
      if (scaledBounds.width >= scaledBounds.height) {
         this.drawDot(g, inset, r.x + topLeftPoint.x, r.y);
         this.drawDot(g, inset, r.x + r.width - topRightPoint.x, r.y);
         this.drawDot(g, inset, r.x + r.width - bottomRightPoint.x, r.y + r.height);
         this.drawDot(g, inset, r.x + bottomLeftPoint.x, r.y + r.height);
      }
      else {
         this.drawDot(g, inset, r.x, r.y + topLeftPoint.y);
         this.drawDot(g, inset, r.x + r.width, r.y + topRightPoint.y);
         this.drawDot(g, inset, r.x + r.width, r.y + r.height - bottomRightPoint.y);
         this.drawDot(g, inset, r.x, r.y + r.height - bottomLeftPoint.y);
      }
   }

   /**
    * Caps the radius separately per axis, x by a width-derived limit and y by a height-derived
    * one. Example: n 30 with a width limit of 20 and a height limit of 50 gives (20, 30). Callers
    * use x on wide shapes and y on tall ones.
    */
   private static Point clampPoint(final int n, final Rectangle r) {
      int maxX;
      int maxY = maxX = n;
      if (n > r.width / LocalizedText.codeTable[3 + ValueTable.values[1414]]) {
         maxX = r.width / LocalizedText.codeTable[3 + ValueTable.values[1573]];
      }
      if (n > r.height / LocalizedText.codeTable[3 + ValueTable.values[835]]) {
         maxY = r.height / LocalizedText.codeTable[ValueTable.values[1763] - 88];
      }
      return new Point(maxX, maxY);
   }

   @Override
   public final void writeChild(final TextBuilder builder, final int indent, final StyleReport stat) {
      // Writes the element as one line: padding, an opening with one quoted value, the attributes
      // from writeAttributes, then a closing text and a newline.
      this.writePadding(builder, indent);
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1738] - 332]) + LocalizedText.unshift(LocalizedText.encodedTexts[725 + ValueTable.values[569]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1678] - 91]) + LocalizedText.unshift(LocalizedText.encodedTexts[112 + ValueTable.values[1602]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[542] - 202]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[920 + ValueTable.values[1899]]) + LocalizedText.getQuote());
      this.writeAttributes(builder, stat);
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1275] - 208]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[783]]) + LocalizedText.getNewline());
   }

   @Override
   public final void writeAttributes(final TextBuilder builder, final StyleReport stat) {
      super.writeAttributes(builder, stat);
      // After the inherited attributes come topLeft, topRight, bottomRight and bottomLeft in that
      // order, each quoted with getQuote. The stored values are written, not the capped ones.
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[395] - 204]) + LocalizedText.unshift(LocalizedText.encodedTexts[584 + ValueTable.values[758]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1558] - 366]) + LocalizedText.unshift(LocalizedText.encodedTexts[939 + ValueTable.values[1406]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[359] - 17]) + LocalizedText.unshift(LocalizedText.encodedTexts[660 + ValueTable.values[1108]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1589]]) + LocalizedText.getQuote() + this.topLeft + LocalizedText.getQuote());
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1181]]) + LocalizedText.unshift(LocalizedText.encodedTexts[931 + ValueTable.values[848]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[724] - 206]) + LocalizedText.unshift(LocalizedText.encodedTexts[916 + ValueTable.values[113]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1158]]) + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[33]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[144] - 240]) + LocalizedText.getQuote() + this.topRight + LocalizedText.getQuote());
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2045] - 192]) + LocalizedText.unshift(LocalizedText.encodedTexts[931 + ValueTable.values[1049]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[422] - 299]) + LocalizedText.unshift(LocalizedText.encodedTexts[575 + ValueTable.values[1619]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[121] - 150]) + LocalizedText.unshift(LocalizedText.encodedTexts[742 + ValueTable.values[1363]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[646]]) + LocalizedText.getQuote() + this.bottomRight + LocalizedText.getQuote());
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1169]]) + LocalizedText.unshift(LocalizedText.encodedTexts[931 + ValueTable.values[1993]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[421]]) + LocalizedText.unshift(LocalizedText.encodedTexts[598 + ValueTable.values[326]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[632] - 206]) + LocalizedText.unshift(LocalizedText.encodedTexts[938 + ValueTable.values[1571]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2016] - 212]) + LocalizedText.getQuote() + this.bottomLeft + LocalizedText.getQuote());
   }

   @Override
   public final SizeHandle copy() {
      // copy and clone both return a fresh duplicate, so clone's Object result is still a
      // CornerRadiusElement.
      return this.duplicate();
   }

   @Override
   public final Object clone() {
      return this.duplicate();
   }
}
