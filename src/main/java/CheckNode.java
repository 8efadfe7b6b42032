/*
 * A square node in a section tree that carries two boolean flags (checked and locked), an optional
 * RoundedTextNode connector used as its label, and a list of child SectionNodes. readAttributes
 * fills position and flags from optional XML child elements, and writeChild writes them back in
 * the same shape. layoutAt, updateIndex, drawText, drawItem, paintShape and writeChild each handle
 * this node and its connector first, then recurse into the children in list order. containsPoint
 * writes zOrder on a hit, and drawItem and paintShape later compare zOrder against thresholds to
 * decide whether to draw the frame and the handles. Every connector check compares it against an
 * entry of LocalizedText.placeholders rather than testing the field directly.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

public class CheckNode extends TabbedPanel {
   // resize handles drawn around the selected box
   private static int[] offsets = {-CheckNode.HANDLE_TOP_LEFT, -LocalizedText.codeTable[ValueTable.values[127] - 123], -CheckNode.HANDLE_TOP_RIGHT,
         -LocalizedText.codeTable[ValueTable.values[561] - 112], -CheckNode.HANDLE_BOTTOM_RIGHT, -LocalizedText.codeTable[37 + ValueTable.values[59]],
         -CheckNode.HANDLE_BOTTOM_LEFT, -LocalizedText.codeTable[37 + ValueTable.values[11]]};
   private Object[] handlers = new Object[10 + ValueTable.values[931]];
   private int[] slots20 = new int[ValueTable.values[1048] - 96];
   /**
    * Side length written into both bounds dimensions each time drawItem draws the body, so the
    * node is square there whatever size readAttributes or the constructor set.
    */
   private static int cellSize = LocalizedText.codeTable[37 + ValueTable.values[487]];
   /**
    * Set from the state element in readAttributes and copied by cloneFor. It is what isRoot
    * returns, it picks the first word in getDescription, and writeChild writes it out.
    */
   public boolean checked;
   /**
    * When set, drawItem draws an extra black label, but only in the DEFAULT_GAP pass. isLocked
    * does not read it.
    */
   public boolean locked;

   static {
      int[] codeTable = LocalizedText.codeTable;
      short[] values = ValueTable.values;
   }

   /**
    * Hit test against getBounds. A hit also overwrites zOrder, which feeds the frame test in
    * drawItem and the handle tests in paintShape, while a miss leaves zOrder as it was. Each
    * branch returns the fixed result of comparing two table entries, not the hit test itself.
    */
   @Override
   public final boolean containsPoint(int x, int y) {
      Rectangle bound = this.getBounds();
      if (bound.contains(x, y)) {
    	 zOrder = LocalizedText.codeTable[1 + ValueTable.values[207]];
    	 if (LocalizedText.codeTable[46 + ValueTable.values[1440]] == LocalizedText.codeTable[39 + ValueTable.values[71]]) {
    		return true;
    	 } else {
    		return false;
    	 }
      } else if (LocalizedText.codeTable[151 + ValueTable.values[29]] == LocalizedText.codeTable[ValueTable.values[919] - 202]) {
    	 return true;
      } else {
    	 return false;
      }
   }

   /**
    * Opens an OptionsDialog on the owner frame, bound to the shared model and this node, with an
    * empty string as the last argument.
    */
   @Override
   public final JDialog createDialog(JFrame f) {
      return new OptionsDialog(f, this.model, this, "");
   }

   /**
    * Reads two optional child elements: a position element and a state element. A missing element
    * leaves the matching fields exactly as they were. The base class reads the rest of node
    * afterwards. The boolean returned is a fixed table comparison and does not report whether
    * anything was found.
    */
   @Override
   public final boolean readAttributes(Node node, StyleReport opaqueSet) {
      new XmlReader();
      Node e = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[965 + ValueTable.values[1958]]));
      if (e == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[917] - 340]]) {
         // no position element: the current bounds stay
      } else {
         // The page size of the session thumbnail supplies the upper bounds for x and y, so a
         // stored position can't land past the page edges.
         ReportPage2 page = this.model.session.getThumbnail();
         Dimension paperSize = page.pageSize;
         Rectangle newBounds = this.getBounds();
         new XmlReader();
         // x is read with a table value as the lower bound and the page width as the upper bound.
         // y below uses the page height the same way.
         newBounds.x = XmlReader.getIntAttributeInRange(e, LocalizedText.unshift(LocalizedText.encodedTexts[732 + ValueTable.values[410]]), LocalizedText.codeTable[5 + ValueTable.values[1857]], paperSize.width);
         newBounds.y = XmlReader.getIntAttributeInRange(e, LocalizedText.unshift(LocalizedText.encodedTexts[905 + ValueTable.values[57]]), LocalizedText.codeTable[5 + ValueTable.values[499]], paperSize.height);
         // Width and height get one shared table value, so the node is square before the bounds
         // are passed to fitsPage with the page.
         newBounds.height = newBounds.width = LocalizedText.codeTable[ValueTable.values[158] - 219];
         this.fitsPage(page, newBounds);
      }

      if ((e = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[709 + ValueTable.values[537]]))) == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1670] - 137]]) {
         // no state element: the current flags stay
      } else {
         // Each flag is read from its own attribute of the state element. The last argument is a
         // fixed boolean from comparing two table entries.
         this.checked = XmlReader.getBooleanAttribute(e, LocalizedText.unshift(LocalizedText.encodedTexts[971 + ValueTable.values[323]]), LocalizedText.codeTable[45 + ValueTable.values[1372]] == LocalizedText.codeTable[ValueTable.values[73] - 2]);
         this.locked = XmlReader.getBooleanAttribute(e, LocalizedText.unshift(LocalizedText.encodedTexts[959 + ValueTable.values[476]]), LocalizedText.codeTable[ValueTable.values[890] - 193] == LocalizedText.codeTable[ValueTable.values[521] - 32]);
      }

      // Runs after this node's own elements are read. Its return value is not used for the result.
      super.readAttributes(node, opaqueSet);
      return LocalizedText.codeTable[128 + ValueTable.values[1519]] == LocalizedText.codeTable[ValueTable.values[56] - 180];
   }

   /**
    * Builds a fresh node under p, and the constructor gives that node its own new connector.
    * copyTo then copies the base-class state, after which the two flags are copied and parentNode
    * is set to p directly.
    */
   private CheckNode cloneFor(AppContext appContext, SectionNode p) {
	  if (handlers != null && handlers[0] != null) {
	      ((ElementContainer)handlers[0]).counts[0] = 1;
	  }
      CheckNode copy = new CheckNode(appContext, p);
      if (handlers != null && handlers[0] != null) {
          ((ElementContainer)handlers[0]).slots[5] = this;
      }
      super.copyTo(copy);
      copy.checked = this.checked;
      copy.locked = this.locked;
      copy.parentNode = p;
      return copy;
   }

   /**
    * Fixed result of comparing two table entries. It ignores the locked field, so changing that
    * flag does not change this answer.
    */
   @Override
   public final boolean isLocked() {
      if (LocalizedText.codeTable[72 + ValueTable.values[551]] == LocalizedText.codeTable[184 + ValueTable.values[660]]) {
    	 return true;
      } else {
    	 return false;
      }
   }

   /**
    * Fixed result of comparing two table entries, so it is the same for every instance and every
    * state.
    */
   @Override
   public final boolean isMovable() {
      if (LocalizedText.codeTable[220 + ValueTable.values[1866]] == LocalizedText.codeTable[60 + ValueTable.values[1001]]) {
    	 return true;
      } else {
    	 return false;
      }
   }

   /**
    * Snaps the connector to a fixed table x and to this node's current y, keeping the connector's
    * width and height. The guards run in this order because each later check calls into the
    * connector or its text. It stops when there is no connector, when the text matches a
    * placeholder entry, or when the text is longer than a table limit.
    */
   @Override
   public final void alignToParent() {
      if (this.connector == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1145] - 103]]) {
    	 return;
      }

      if (this.connector.getText() == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[698] - 188]]) {
    	 return;
      }

      if (this.connector.getText().length() > LocalizedText.codeTable[5 + ValueTable.values[1554]]) {
    	 return;
      }

      Rectangle b = this.connector.getBounds();
      b.x = LocalizedText.codeTable[ValueTable.values[50] - 111];
      Rectangle theirBound = this.getBounds();
      b.y = theirBound.y;
      this.connector.setBounds(b);
   }

   /**
    * Places this node at (xPos, yPos) and puts the connector on the same line at a fixed table
    * offset to the right. yPos then advances by a table step, and the children are laid out one
    * below another. The result is the y after the last child, or after this node alone when the
    * list is empty.
    */
   @Override
   public final int layoutAt(int xPos, int yPos) {
      this.setPosition(xPos, yPos);
      if (this.connector != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1707]]]) {
         this.connector.setPosition(xPos + LocalizedText.codeTable[14 + ValueTable.values[1699]], yPos);
      }

      yPos += LocalizedText.codeTable[37 + ValueTable.values[1281]];

      for (int i = LocalizedText.codeTable[5 + ValueTable.values[835]]; i < this.children.size(); ++i) {
         SectionNode child = (SectionNode)this.children.get(i);
         // Each child starts a table gap below where the previous one ended, and its return value
         // becomes the next start, so child heights add up down the list.
         yPos = child.layoutAt(xPos, yPos + LocalizedText.codeTable[165 + ValueTable.values[1091]]);
      }

      return yPos;
   }

   /**
    * Returns one table value whatever the point and tolerance are.
    */
   @Override
   public final int getHandle(int x, int y, int tolerance) {
      return LocalizedText.codeTable[ValueTable.values[1598] - 72];
   }

   /**
    * Reports the checked flag.
    */
   @Override
   public final boolean isRoot() {
      return this.checked;
   }

   /**
    * Delegates to cloneFor, so the copy gets a new connector rather than sharing this one.
    */
   @Override
   public final TabbedPanel createCopy(AppContext appContext, SectionNode parent) {
      return this.cloneFor(appContext, parent);
   }

   /**
    * Copies a slot of the shared indexRef into order. The connector also gets a slot value, but
    * only if it exists and its text is longer than a table limit. A slot is then incremented
    * before the children recurse in list order, so this node is always numbered before anything
    * below it.
    */
   @Override
   public final void updateIndex(int[] indexRef) {
      this.order = indexRef[LocalizedText.codeTable[ValueTable.values[48] - 253]];
      if (this.connector != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[594] - 14]] && this.connector.getText().length() > LocalizedText.codeTable[ValueTable.values[1763] - 86]) {
         this.connector.order = indexRef[LocalizedText.codeTable[5 + ValueTable.values[1109]]];
      }

      ++indexRef[LocalizedText.codeTable[5 + ValueTable.values[1450]]];

      for (int i = LocalizedText.codeTable[ValueTable.values[75] - 112]; i < this.children.size(); ++i) {
         SectionNode child = (SectionNode)this.children.get(i);
         child.updateIndex(indexRef);
      }
   }

   /**
    * Returns the shared static offsets array itself, so a caller that writes to it changes the
    * handles of every CheckNode.
    */
   @Override
   public final int[] getValues() {
      return offsets;
   }

   /**
    * Both labels use the same offset: order plus a table constant. The connector's label is drawn
    * first, and only when the connector exists and has text longer than a table limit. This node's
    * label follows, in blue.
    */
   @Override
   public final void drawText(Graphics2D g2d, boolean pluginMode, double currentZoom, FontMetrics metrics) {
      int textOffset = this.order + LocalizedText.codeTable[ValueTable.values[1140] - 299];
      if (this.connector != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1558] - 371]] && this.connector.getText().length() > LocalizedText.codeTable[ValueTable.values[454] - 81]) {
         this.connector.drawLabel(g2d, pluginMode, currentZoom, textOffset, metrics);
      }

      this.drawLabel(g2d, pluginMode, currentZoom, textOffset, metrics, Color.blue);
   }

   /**
    * alignToParent runs first so the connector is drawn at its adjusted position. The body is
    * drawn only when pluginMode equals a fixed table comparison. The frame test and the child
    * recursion come after it.
    */
   @Override
   public final void drawItem(Graphics2D g2d, boolean pluginMode, double currentZoom, int mode) {
      this.alignToParent();
      if (this.connector != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[596] - 360]] && this.connector.getText().length() > LocalizedText.codeTable[ValueTable.values[1289] - 349]) {
         this.connector.drawItem(g2d, pluginMode, currentZoom, mode);
      }

      if (pluginMode == (LocalizedText.codeTable[182 + ValueTable.values[340]] == LocalizedText.codeTable[ValueTable.values[1890] - 49])) {
    	 int drawMode = mode;
    	 Graphics2D g = g2d;
    	 CheckNode node = this;
         node.bounds.height = cellSize;
         node.bounds.width = cellSize;
         Rectangle mark = new Rectangle();
         // The mark rectangle comes from the forced square: origin plus bounds size over a table
         // divisor plus a table offset, and size equal to a table multiple of the bounds size over
         // a divisor. All of it is integer division, so remainders are dropped.
         mark.x = node.bounds.x + node.bounds.width / LocalizedText.codeTable[23 + ValueTable.values[1797]] + LocalizedText.codeTable[11 + ValueTable.values[1073]];
         mark.y = node.bounds.y + node.bounds.height / LocalizedText.codeTable[ValueTable.values[454] - 63] + LocalizedText.codeTable[ValueTable.values[724] - 205];
         mark.width = LocalizedText.codeTable[ValueTable.values[1712] - 315] * (node.bounds.width / LocalizedText.codeTable[ValueTable.values[813] - 254]);
         mark.height = LocalizedText.codeTable[17 + ValueTable.values[1899]] * (node.bounds.height / LocalizedText.codeTable[23 + ValueTable.values[80]]);
         // Multiplying before dividing keeps more of the integer result than dividing mark.height
         // first would.
         int inset = LocalizedText.codeTable[15 + ValueTable.values[1253]] * mark.height / LocalizedText.codeTable[24 + ValueTable.values[246]];

         // The background goes down first so that the border drawn next sits on top of it.
         node.paintBackground(g, mark, inset, LocalizedText.codeTable[ValueTable.values[1287] - 16] == LocalizedText.codeTable[ValueTable.values[752] - 277]);
         node.drawBorder(g, mark, inset);
         // The locked marker is drawn only in the DEFAULT_GAP pass, the one for texts and marks.
         if (node.locked && drawMode == SectionNode.DEFAULT_GAP) {
            g.setColor(Color.black);
            node.drawLabel(g, LocalizedText.unshift(LocalizedText.encodedTexts[1065 + ValueTable.values[1362]]), node.getBounds());
         }
      }

      // The frame is drawn when state (zOrder) is above the threshold, which containsPoint can set, and
      // always in plugin mode.
      if (this.zOrder > LocalizedText.codeTable[ValueTable.values[681] - 141] || pluginMode) {
         this.drawOutline(g2d, this.bounds);
      }

      // Children are drawn after this node's body and frame, so they appear over it.
      for (int i = LocalizedText.codeTable[5 + ValueTable.values[765]]; i < this.children.size(); ++i) {
         SectionNode child = (SectionNode)this.children.get(i);
         child.drawItem(g2d, pluginMode, currentZoom, mode);
      }
   }

   /**
    * First paints the connector's handles, if it exists and its hidden flag equals a fixed
    * comparison. This node's own handles follow when zOrder passes a threshold. Each child and
    * each child's connector is then painted only when its own zOrder passes.
    */
   @Override
   public final void paintShape(Graphics2D g2d, int[] handles, double currentZoom, boolean pluginMode) {
      if (this.connector != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1716]]] && this.connector.hidden == (LocalizedText.codeTable[15 + ValueTable.values[1372]] == LocalizedText.codeTable[ValueTable.values[541] - 58])) {
         this.connector.paintShape(g2d, this.connector.getValues(), currentZoom, pluginMode);
      }

      if (this.zOrder > LocalizedText.codeTable[5 + ValueTable.values[1286]]) {
    	 // The handles follow the rectangle scaled by currentZoom rather than the raw bounds, so
    	 // they track the zoom level.
    	 Rectangle bounds = this.scaledBounds(currentZoom);

    	 for (int i = LocalizedText.codeTable[5 + ValueTable.values[1716]]; i < handles.length; ++i) {
            this.drawHandle(g2d, handles[i], bounds.x, bounds.y, bounds.width, bounds.height);
         }
      }

      for (int i = LocalizedText.codeTable[ValueTable.values[1099] - 3]; i < this.children.size(); ++i) {
         SectionNode child = (SectionNode)this.children.get(i);
         if (child.zOrder > LocalizedText.codeTable[5 + ValueTable.values[1732]]) {
            // Any deeper levels get painted through child.paintShape, so when a child fails the
            // zOrder test, nothing below it is asked to paint here.
            child.paintShape(g2d, child.getValues(), currentZoom, pluginMode);
         }

         // A child's connector is painted only when it exists, its state (zOrder) is above the threshold
         // and its hidden flag matches.
         if (child.getConnector() != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1458] - 263]] && 
        		 child.getConnector().zOrder > LocalizedText.codeTable[ValueTable.values[105] - 374] && child.getConnector().hidden == (LocalizedText.codeTable[ValueTable.values[1420] - 19] == LocalizedText.codeTable[170 + ValueTable.values[233]])) {
            child.getConnector().paintShape(g2d, child.getConnector().getValues(), currentZoom, pluginMode);
         }
      }
   }

   /**
    * Writes markup in this order: an opening line with the quoted tag name, a position element,
    * the connector one level deeper, an optional state element, an optional children block, then
    * drawBlock's output and a closing line. The indentation comes from depth plus table steps.
    */
   @Override
   public final void writeChild(TextBuilder textBuilder, int depth, StyleReport opaqueSet) {
      new MarkupWriteHelper();
      MarkupWriteHelper.appendRepeated(textBuilder, depth, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[464] - 276]) + 
    		  LocalizedText.unshift(LocalizedText.encodedTexts[773 + ValueTable.values[1670]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[503]]) + 
    		  LocalizedText.unshift(LocalizedText.encodedTexts[106 + ValueTable.values[594]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[227]]) + 
    		  LocalizedText.getQuote() + this.getTagName() + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[651] - 154]) + lineSeparator);
      // The position element is built as one line: this call writes the indented start, and the
      // next three appends add the quoted x, the quoted y and the line ending.
      MarkupWriteHelper.appendRepeated(textBuilder, depth + LocalizedText.codeTable[11 + ValueTable.values[783]], 
    		  LocalizedText.unshift(LocalizedText.encodedTexts[12 + ValueTable.values[887]]) + LocalizedText.unshift(LocalizedText.encodedTexts[965 + ValueTable.values[1865]]));
      textBuilder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[663]]) + LocalizedText.unshift(LocalizedText.encodedTexts[933 + ValueTable.values[952]]) + 
    		  LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1369] - 115]) + LocalizedText.getQuote() + this.getBounds().x + LocalizedText.getQuote());
      textBuilder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[482] - 215]) + LocalizedText.unshift(LocalizedText.encodedTexts[934 + ValueTable.values[1589]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[605]]) + 
    		  LocalizedText.getQuote() + this.getBounds().y + LocalizedText.getQuote());
      textBuilder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[106] - 52]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[30]]) + LocalizedText.getNewline());
      if (this.connector != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[683]]]) {
         this.connector.writeChild(textBuilder, depth + LocalizedText.codeTable[11 + ValueTable.values[1496]], opaqueSet);
      }

      // The state element is written only when at least one flag differs from its table default.
      // When it is absent, readAttributes leaves both flags at whatever the node already holds.
      if (this.checked != (LocalizedText.codeTable[241 + ValueTable.values[1528]] == LocalizedText.codeTable[ValueTable.values[632] - 164]) || 
    		 this.locked != (LocalizedText.codeTable[69 + ValueTable.values[1139]] == LocalizedText.codeTable[ValueTable.values[1698] - 27])) {
    	 MarkupWriteHelper.appendRepeated(textBuilder, depth + LocalizedText.codeTable[ValueTable.values[1581] - 354], 
    			 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1770] - 283]) + LocalizedText.unshift(LocalizedText.encodedTexts[904 + ValueTable.values[338]]));
         MarkupWriteHelper.appendConditional(textBuilder, this.checked, 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[971 + ValueTable.values[1153]]), LocalizedText.unshift(LocalizedText.encodedTexts[972 + ValueTable.values[15]]));
         MarkupWriteHelper.appendConditional(textBuilder, this.locked, LocalizedText.unshift(LocalizedText.encodedTexts[1064 + ValueTable.values[441]]), LocalizedText.unshift(LocalizedText.encodedTexts[972 + ValueTable.values[870]]));
         textBuilder.append(LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[17]]) + 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1845]]) + LocalizedText.getNewline());
      }

      // The children block is written only when the child count is above a table value. Each child
      // writes itself at a deeper depth, between an opening line and a closing line.
      if (this.children.size() > LocalizedText.codeTable[ValueTable.values[2035] - 97]) {
    	 MarkupWriteHelper.appendRepeated(textBuilder, depth + LocalizedText.codeTable[11 + ValueTable.values[1782]], 
    			 LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1016] - 225]) + LocalizedText.unshift(LocalizedText.encodedTexts[608 + ValueTable.values[1686]]) + 
    			 LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1633]]) + lineSeparator);

         for (int i = LocalizedText.codeTable[ValueTable.values[58] - 83]; i < this.children.size(); ++i) {
            SectionNode child = (SectionNode)this.children.get(i);
            child.writeChild(textBuilder, depth + LocalizedText.codeTable[ValueTable.values[511] - 3], opaqueSet);
         }

         MarkupWriteHelper.appendRepeated(textBuilder, depth + LocalizedText.codeTable[ValueTable.values[1151] - 185], 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1882]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[593]]) + 
        		 LocalizedText.unshift(LocalizedText.encodedTexts[801 + ValueTable.values[147]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[183]]) + lineSeparator);
      }

      // drawBlock writes before the closing line, so its content stays inside this node's element.
      this.drawBlock(textBuilder, depth);
      MarkupWriteHelper.appendRepeated(textBuilder, depth, 
    		  LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[166]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[481]]) + LocalizedText.unshift(LocalizedText.encodedTexts[915 + ValueTable.values[1805]]) + 
    		  LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1101]]) + lineSeparator);
   }

   /**
    * Callers receive null: no overlay object is provided.
    */
   @Override
   public final LineStyle getOverlay() {
      return null;
   }

   /**
    * Callers receive null: no style object is provided.
    */
   @Override
   public final ColorStyle getStyle() {
      return null;
   }

   /**
    * Element name placed in quotes on the opening line of writeChild.
    */
   @Override
   public final String getTagName() {
      return LocalizedText.unshift(LocalizedText.encodedTexts[882 + ValueTable.values[1493]]);
   }

   /**
    * Combines the text for the checked state with an extra two-part text, which is added only when
    * locked is set. When locked is not set an empty string is appended.
    */
   @Override
   public final String getDescription() {
      String checkedText = this.checked ? LocalizedText.unshift(LocalizedText.encodedTexts[755 + ValueTable.values[640]]) : LocalizedText.unshift(LocalizedText.encodedTexts[848 + ValueTable.values[89]]);
      TextBuilder description;
      (description = new TextBuilder()).append(checkedText);
      String lockedText = this.locked ? LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1379]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1037 + ValueTable.values[1765]]) : "";
      description.append(lockedText);
      return description.toString();
   }

   /**
    * Fixed result of comparing two table entries.
    */
   @Override
   public final boolean isHidden() {
      if (LocalizedText.codeTable[ValueTable.values[382] - 183] == LocalizedText.codeTable[30 + ValueTable.values[229]]) {
    	 return true;
      } else {
    	 return false;
      }
   }

   /**
    * The connector is created first, with this node as its owner and a default text. Both flags
    * then come from table comparisons, the child list starts empty and the size starts square.
    */
   public CheckNode(AppContext appContext, SectionNode parent) {
      super(appContext, parent);
      this.connector = new RoundedTextNode(appContext, parent, this);
      this.connector.setText(LocalizedText.unshift(LocalizedText.encodedTexts[825 + ValueTable.values[1684]]));
      this.checked = LocalizedText.codeTable[74 + ValueTable.values[514]] == LocalizedText.codeTable[207 + ValueTable.values[2021]];
      this.locked = LocalizedText.codeTable[16 + ValueTable.values[952]] == LocalizedText.codeTable[113 + ValueTable.values[1061]];
      this.children = new ArrayList<>();
      // Width and height share one table value, so a new node starts square before readAttributes
      // or drawItem change it.
      this.bounds.width = this.bounds.height = LocalizedText.codeTable[37 + ValueTable.values[798]];
      handlers[0] = new ElementContainer();
   }
}
