/*
 * Implements a rounded-rectangle shape whose corner size is kept in size and edited through one
 * extra handle. The handle lies on the bottom edge when the bounds are at least as wide as tall,
 * and on the left edge otherwise. clampPoint caps its offset by shares of the width and height,
 * and getHandle, getCursor and paintShape all place it with that same result. onClick changes size
 * only in one zOrder state, readAttributes and writeChild move size through XML, and createInset
 * turns it into the outline's arc, lowering the stored size when the bounds have shrunk.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import org.w3c.dom.Node;

/**
 * A rounded shape with a handle for resizing its corner radius
 */

public class SizeHandle extends ResizableShape
{

   /**
    * Code that positions the handle never uses this raw value; it passes it through clampPoint,
    * because a value read from XML or assigned directly may exceed the shares of the current
    * bounds.
    */
   public int size;

   private Object[] handles = new Object[IndexTable.values[925] - 155];
   private int[] sizes = new int[IndexTable.values[1869] + 11];

   public SizeHandle(AppContext app)
   {
      super(app);
      // The starting size comes from a codeTable entry. handles[0] then receives a
      // ColorChooserListener2, into which copy and readAttributes later write.
      size = TextTable.codeTable[IndexTable.values[1405] + 34];
      handles[0] = new ColorChooserListener2();
   }

   @Override
   public SizeHandle copy()
   {
      // Before copying, copy sets intHolders[0] on this shape's own helper, not on the new copy's
      // helper.
      if (handles != null && handles[0] != null)
      {
         ((ColorChooserListener2) handles[0]).intHolders[0] = 1;
      }
      // The new instance gets a fresh helper and a default size from its constructor. The bounds
      // and size are then copied over, and each style is duplicated through its own copy method
      // rather than assigned by reference here.
      SizeHandle res = new SizeHandle(document);
      res.setBounds(getBounds());
      res.size = size;
      res.colorStyle = colorStyle.copy();
      res.lineStyle = lineStyle.copy();
      return res;
   }

   @Override
   public void onClick(int x, int y)
   {
      // Ties count as horizontal because of >=, so a square shape places its handle on the bottom
      // edge.
      boolean horizontal = getBounds().width >= getBounds().height;
      Rectangle bounds = getBounds();
      // A click adjusts size only when zOrder equals this codeTable value. In every other state
      // the click goes to the base class.
      if (zOrder == TextTable.codeTable[IndexTable.values[1908] - 137])
      {
         // In horizontal mode the x delta is added. In vertical mode the y delta is subtracted,
         // because the handle sits at bottom minus corner.y and moves upward as size grows. For
         // example, size 10 in vertical mode with y = 4 becomes 6.
         size += horizontal ? x : -y;
         // The limits apply in order: lower bound, then the width share, then the height share.
         // Each cap can only lower the value, so the result never exceeds either share.
         if (size < TextTable.codeTable[IndexTable.values[1987] - 265])
         {
            size = TextTable.codeTable[IndexTable.values[1520] - 207];
         }
         if (size > bounds.width / TextTable.codeTable[IndexTable.values[154] + 3])
         {
            size = bounds.width / TextTable.codeTable[IndexTable.values[1398] - 59];
         }
         if (size > bounds.height / TextTable.codeTable[IndexTable.values[342] + 3])
         {
            size = bounds.height / TextTable.codeTable[IndexTable.values[771] + 3];
         }
         // Returning here keeps super.onClick from also acting on this click.
         return;
      }
      super.onClick(x, y);
   }

   @Override
   public boolean readAttributes(Node node, StyleReport e)
   {
      if (handles != null && handles[0] != null)
      {
         ((ColorChooserListener2) handles[0]).holders[5] = this;
      }
      // stop here depending on the result of the base class
      boolean iterated = (readNode(node, e) == (TextTable.codeTable[IndexTable.values[1015] + 6] == TextTable.codeTable[IndexTable.values[524] - 53]));
      // iterated is true when readNode's result equals the outcome of a codeTable comparison. In
      // that case size is not read, and the returned value is itself a second codeTable
      // comparison.
      if (iterated)
      {
         if (TextTable.codeTable[IndexTable.values[587] + 6] == TextTable.codeTable[IndexTable.values[551] + 17])
         {
            return true;
         }
         return false;
      }

      // read the handle size, defaulting to a share of the smaller dimension
      XmlReader reader = new XmlReader();
      String attrName = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[206] + 932]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[865] - 351])
            + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1671] + 931]);

      // The lower and upper limits come from codeTable. The default is the smaller of the width
      // and height, taken from bounds as they stand after readNode, divided by a codeTable entry,
      // so a missing attribute yields a size that scales with the shape.
      size = reader.getRangedIntAttributeOrDefault(node, attrName, TextTable.codeTable[IndexTable.values[562] - 9], TextTable.codeTable[IndexTable.values[1364] - 393],
            Math.min(bounds.width, bounds.height) / TextTable.codeTable[IndexTable.values[264] - 161]);

      // As in the early exit, the result is a codeTable comparison rather than a literal.
      if (TextTable.codeTable[IndexTable.values[34] - 17] == TextTable.codeTable[IndexTable.values[1374] + 47])
      {
         return true;
      }
      return false;
   }

   /** returns a resize cursor over the radius handle */
   @Override
   public Cursor getCursor(int x, int y, int threshold)
   {
      // This method reads the bounds field directly, while the other methods here call
      // getBounds().
      boolean horizontal = bounds.width >= bounds.height;
      Cursor cursor1 = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
      Cursor cursor = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
      // Handle id 12 gets W_RESIZE when the bounds are horizontal and N_RESIZE otherwise. This
      // matches the edge along which getHandle places the radius handle. Every other id is handled
      // by the base class.
      switch (getHandle(x, y, threshold))
      {
      case 12:
         if (horizontal)
         {
            return cursor;
         }
         return cursor1;
         // other cases have defaults
      default:
         return super.getCursor(x, y, threshold);
      }
   }

   /**
    * size is a parameter, so the field is untouched. The returned x is size capped by the width
    * share and the returned y is size capped by the height share. For example, with a width share
    * of 20 and a height share of 50, size 30 gives (20, 30).
    */
   private static Point clampPoint(int size, Rectangle bounds)
   {
      int x = size;
      if (size > bounds.width / TextTable.codeTable[IndexTable.values[1069] - 66])
      {
         x = bounds.width / TextTable.codeTable[IndexTable.values[218] + 3];
      }
      if (size > bounds.height / TextTable.codeTable[IndexTable.values[577] - 388])
      {
         size = bounds.height / TextTable.codeTable[IndexTable.values[2039] - 54];
      }
      return new Point(x, size);
   }

   /** returns the radius handle's id when x, y lies within tolerance of it */
   @Override
   public int getHandle(int x, int y, int tolerance)
   {
      // In horizontal mode the tip is corner.x to the right of the left edge, on the bottom edge.
      // In vertical mode it is on the left edge, corner.y above the bottom.
      boolean horizontal = getBounds().width >= getBounds().height;
      Point corner = clampPoint(size, getBounds());
      // calculate location of handle
      int tipX = horizontal ? getBounds().x + corner.x : getBounds().x;
      int tipY = horizontal ? getBounds().y + getBounds().height : (getBounds().y + getBounds().height
            - corner.y);
      // Both checks use a strict less-than, so a point exactly tolerance away on either axis
      // misses and falls through to the base handles.
      if (Math.abs(x - tipX) < tolerance && Math.abs(y - tipY) < tolerance)
      {
         return TextTable.codeTable[IndexTable.values[1566] - 87];
      }
      return super.getHandle(x, y, tolerance);
   }

   /** draws the handles, the radius dot and, if asked, a guide line */
   @Override
   public void paintShape(Graphics2D g, int[] handles, double scaleFactor, boolean showHints)
   {
      // In this zOrder state nothing is drawn at all, neither the handles nor the dot.
      if (zOrder == TextTable.codeTable[IndexTable.values[204] + 5])
      {
         return;
      }
      // r is in scaled coordinates and is used only for drawHandle. x, y, width and height stay
      // unscaled because drawLine and drawDot scale them themselves.
      Rectangle r = scaledBounds(scaleFactor);
      int x = getBounds().x;
      int y = getBounds().y;
      int width = getBounds().width;
      int height = getBounds().height;
      Point corner = clampPoint(size, getBounds());
      // The guide runs across the shape through the handle. It is a vertical line at the handle's
      // x when the shape is horizontal, and a horizontal line at the handle's y otherwise.
      if (showHints)
      {
         if (width >= height)
         {
            drawLine(g, scaleFactor, x + corner.x, y + height, x + corner.x, y);
         }
         else
         {
            drawLine(g, scaleFactor, x, y + height - corner.y, x + width, y + height - corner.y);
         }
      }
      // draw the handles
      for (int i = TextTable.codeTable[IndexTable.values[776] + 5]; i < handles.length; i++)
      {
         // The loop starts at an index read from codeTable, so any handle entries before that
         // index are not drawn here.
         drawHandle(g, handles[i], r.x, r.y, r.width, r.height);
      }
      // draw dot for resizing
      if (width >= height)
      {
         // The dot is drawn at the same point that getHandle tests, so what the user sees matches
         // what hit testing finds.
         drawDot(g, scaleFactor, x + corner.x, y + height);
      }
      else
      {
         drawDot(g, scaleFactor, x, y + height - corner.y);
      }
   }

   /** returns the rounded outline inset by gap */
   @Override
   protected Shape createInset(int gap)
   {
      Rectangle bounds = getBounds();
      float inX = bounds.x + gap;
      float inY = bounds.y + gap;
      float w = bounds.width - gap - gap;
      float h = bounds.height - gap - gap;
      // set radius
      int maxSize = Math.min(bounds.width / TextTable.codeTable[IndexTable.values[1711] + 3], bounds.height / TextTable.codeTable[IndexTable.values[1057] - 306]);
      // The clamped value is written back to size. Building an inset after the bounds shrink
      // therefore lowers size permanently, and enlarging the shape later does not restore it.
      size = Math.min(size, maxSize);
      // The arc width and height are size times a codeTable factor minus gap, so the inset corners
      // shrink along with the inset edges.
      RoundRectangle2D.Float res = new RoundRectangle2D.Float(inX, inY, w, h, size * TextTable.codeTable[IndexTable.values[122] + 3] - gap,
            size * TextTable.codeTable[IndexTable.values[1847] - 385] - gap);
      return res;
   }

   @Override
   public Object clone()
   {
      // clone returns the result of copy, so it sets the same helper flag and builds the copy
      // through the constructor rather than through Object.clone.
      return copy();
   }

   /** draws a line */
   protected static void drawLine(Graphics2D g, double scaleFactor, int x1, int y1, int x2, int y2)
   {
      // scale the end points
      int minX = scale2(x1, scaleFactor);
      // Each end point is scaled separately with scale2 before drawing.
      int minY = scale2(y1, scaleFactor);
      int maxX = scale2(x2, scaleFactor);
      int maxY = scale2(y2, scaleFactor);
      // draw black line
      g.setColor(Color.black);
      g.drawLine(minX, minY, maxX, maxY);
   }

   /** draws a dot */
   protected static void drawDot(Graphics2D g, double scaleFactor, int x, int y)
   {
      // scale origin
      int minX = scale2(x, scaleFactor);
      int minY = scale2(y, scaleFactor);
      // draw black dot
      g.setColor(Color.black);
      int size = TextTable.codeTable[IndexTable.values[346] - 80];
      // The oval is offset from the scaled point by codeTable amounts, and its width and height
      // are also codeTable values.
      g.fillOval(minX - TextTable.codeTable[IndexTable.values[355] + 16], minY - TextTable.codeTable[IndexTable.values[252] - 220], size, TextTable.codeTable[IndexTable.values[1526] - 156]);
   }

   @Override
   public void writeChild(TextBuilder out, int depth, StyleReport context)
   {
      // Output order matters: padding for depth, then an opening text with separators, then the
      // shared attributes, then the size value between separators, and finally a closing text
      // ended by terminator().
      writePadding(out, depth);
      out.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[527] + 18]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[588] + 813])
            + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[764] + 1]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1683] + 125])
            + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1610] + 17]) + TextTable.separator()
            + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[813] + 642]) + TextTable.separator());

      // The base attributes are written before size, so the size attribute follows them.
      writeAttributes(out, context);

      // size value between separators
      out.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[979] - 298]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[585] + 932])
            + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1669] - 300]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[592] + 931])
            + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[544] - 310]) + TextTable.separator() + size + TextTable.separator());

      out.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1552] - 138]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[120] - 261])
            + TextTable.terminator());
   }
}
