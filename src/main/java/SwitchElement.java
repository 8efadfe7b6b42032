/*
 * A report tree node that holds four LayoutNode handlers and forwards rendering and writing to the
 * one selected by activeIndex. matches chooses that handler from the XML node it receives. It
 * selects by a named child element's presence, or by matching a child's attribute value against
 * the handlers' labels, and then lets the chosen handler read the node. init builds a copy through
 * copyWith. assignOrder numbers this node, its detail and its children through one shared int
 * array.
 */
import java.awt.Rectangle;
import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Nearly every call is delegated to handlers[activeIndex], so activeIndex must stay between 0 and
 * 3. The handler order, fixed in the constructor, is ContentBlock, TextNode, HtmlBlock,
 * ContainerNode.
 */
public class SwitchElement extends FilterableNode {
   public final LayoutNode[] handlers;
   private int[] spareCounts;
   private Object[] spareSlots;
   public int activeIndex;

   /**
    * The match ignores case, name must not be null, and no match yields a codeTable value.
    */
   private int findHandlerIndex(String name) {
      for(int index = Constants.codeTable[5 + Offsets.values[98]]; index < this.handlers.length; ++index) {
         // Both sides are lower-cased with the default locale before they are compared. A handler
         // whose label is null makes this throw.
         if (name.toLowerCase().equals(this.handlers[index].label.toLowerCase())) {
            return index;
         }
      }

      return Constants.codeTable[Offsets.values[796] - 334];
   }

   public final String getHandlerValue() {
      // The value reported is the active handler's label, so it changes whenever matches
      // reselects.
      return this.handlers[this.activeIndex].getLabel();
   }

   @Override
   public final FilterableNode init(ReportTransformer loader, TreeItem parent) {
      return this.copyWith(loader, parent);
   }

   @Override
   public final void writeNode(int start, LayoutContainer container, int end, TextBuilder builder) {
      this.handlers[this.activeIndex].paintRange(start, end, builder);
   }

   @Override
   public final void render(PathwayDocument writer, LayoutContainer container, TextBuilder builder, ReportStyleLoader options, int index) {
      this.handlers[this.activeIndex].render(writer, container, builder, options, index);
   }

   @Override
   public final void writeHeader(int index, TextBuilder builder) {
      this.handlers[this.activeIndex].renderAt(index, builder);
   }

   @Override
   public final void assignOrder(int[] order) {
      // order is shared by the whole walk. This node and, when present with long enough text, its
      // detail take their offsets from entries of the array. One entry is then incremented before
      // the children recurse with the same array.
      this.offset = order[Constants.codeTable[Offsets.values[88] - 148]];
      // detail is compared by reference against a placeholder entry. Any other detail is numbered
      // only when its text is longer than a codeTable value.
      if (this.detail != Constants.placeholders[Constants.codeTable[Offsets.values[325] - 375]] && this.detail.text.length() > Constants.codeTable[Offsets.values[1457] - 250]) {
         this.detail.offset = order[Constants.codeTable[Offsets.values[261] - 124]];
      }

      ++order[Constants.codeTable[5 + Offsets.values[1247]]];

      // Children are numbered in list order, so their position in children fixes their place in
      // the sequence.
      for(int index = Constants.codeTable[Offsets.values[1378] - 332]; index < this.children.size(); ++index) {
         ((TreeItem)this.children.get(index)).assignOrder(order);
      }

   }

   public final boolean isFieldHandler() {
      return this.handlers[this.activeIndex] instanceof ContainerNode;
   }

   @Override
   public final void writeContent(int index, TextBuilder builder) {
      this.handlers[this.activeIndex].renderAt(index, builder);
   }

   @Override
   public final void writeChild(int start, LayoutContainer container, int end, TextBuilder builder) {
      this.handlers[this.activeIndex].renderRange(start, end, builder);
   }

   @Override
   public final String getReference() {
      return PageRenderer.getLabel() + Constants.unshift(Constants.encodedTexts[Offsets.values[158] - 211]) + Constants.unshift(Constants.encodedTexts[1411 + Offsets.values[818]]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1482] - 242]) + this.getNumber();
   }

   /**
    * Only the active handler is copied, with the new node passed to copyWith. The copy's other
    * three handlers stay as the fresh ones its constructor built. A detail that is not the
    * placeholder is rebuilt through init, given loader as owner and the copy as parent2. Each
    * child is copied with the copy as its new parent, in the same order.
    */
   private SwitchElement copyWith(ReportTransformer loader, TreeItem parent) {
      if (this.spareSlots != null && this.spareSlots[0] != null) {
         ((SettingsCache)this.spareSlots[0]).counters[0] = 1;
      }

      SwitchElement copy;
      ((TreeItem)(copy = new SwitchElement(loader, parent))).parent = parent;
      copy.activeIndex = this.activeIndex;
      copy.handlers[this.activeIndex] = this.handlers[this.activeIndex].copyWith(copy);
      if (this.detail != Constants.placeholders[Constants.codeTable[Offsets.values[207] - 5]]) {
         AnchorLink link;
         (link = this.detail.init(loader, parent)).owner = loader;
         link.parent2 = copy;
         copy.detail = link;
      }

      for(int index = Constants.codeTable[Offsets.values[895] - 122]; index < this.children.size(); ++index) {
         copy.getChildList().add(((TreeItem)this.children.get(index)).init(loader, copy));
      }

      return copy;
   }

   @Override
   public final boolean matches(LayoutContainer container, Node node, ReportStyleLoader options) {
      if (this.spareSlots != null && this.spareSlots[0] != null) {
         ((SettingsCache)this.spareSlots[0]).refs[5] = this;
      }

      new XmlReader();
      // activeIndex is reset first, so a node that passes neither test below gets this default
      // handler.
      this.activeIndex = Constants.codeTable[Offsets.values[236] - 206];
      // If the first named child element exists, the handler whose label matches a fixed decoded
      // name is chosen.
      if (XmlReader.getChildElement(node, Constants.unshift(Constants.encodedTexts[553 + Offsets.values[567]])) != Constants.placeholders[Constants.codeTable[Offsets.values[1363] - 193]]) {
         this.activeIndex = this.findHandlerIndex(Constants.unshift(Constants.encodedTexts[1071 + Offsets.values[76]]));
      } else {
         Node child;
         // Otherwise both child lookups must succeed and the child must carry the named attribute.
         // The handler whose label equals that attribute's raw value, ignoring case, becomes
         // active. A value that matches no label leaves findHandlerIndex's no-match value, which
         // the handler call below then uses as an index.
         if (XmlReader.getChildElement(node, Constants.unshift(Constants.encodedTexts[845 + Offsets.values[1276]])) != Constants.placeholders[Constants.codeTable[5 + Offsets.values[1959]]] && XmlReader.getAttributeNode(child = XmlReader.getChildElement(node, Constants.unshift(Constants.encodedTexts[607 + Offsets.values[941]])), Constants.unshift(Constants.encodedTexts[Offsets.values[1717] - 217])) != Constants.placeholders[Constants.codeTable[5 + Offsets.values[1182]]]) {
            this.activeIndex = this.findHandlerIndex(XmlReader.getRawAttribute(child, Constants.unshift(Constants.encodedTexts[75 + Offsets.values[828]])));
         }
      }

      // The bounds are reset to a codeTable rectangle before the chosen handler reads the node.
      this.setBoundsClamped(new Rectangle(Constants.codeTable[5 + Offsets.values[1523]], Constants.codeTable[5 + Offsets.values[1169]], Constants.codeTable[Offsets.values[718] - 298], Constants.codeTable[5 + Offsets.values[1297]]));
      this.handlers[this.activeIndex].acceptsNode(node, options, container, this.parent);
      boolean accepted = false;
      // loadAttributes runs only when isFieldHandler's answer equals the result of comparing two
      // codeTable entries.
      if (this.isFieldHandler() == (Constants.codeTable[37 + Offsets.values[1731]] == Constants.codeTable[163 + Offsets.values[1953]])) {
         this.loadAttributes(node);
      }

      // The returned flag depends only on two codeTable entries, never on the node or the handler
      // chosen.
      if (Constants.codeTable[46 + Offsets.values[431]] == Constants.codeTable[46 + Offsets.values[1322]]) {
         accepted = true;
      }

      return accepted;
   }

   @Override
   public final String getKeyName() {
      return Constants.unshift(Constants.encodedTexts[980 + Offsets.values[952]]);
   }

   public final boolean isCellHandler() {
      return this.handlers[this.activeIndex] instanceof HtmlBlock;
   }

   public final boolean isMarkerHandler() {
      return this.handlers[this.activeIndex] instanceof TextNode;
   }

   public SwitchElement(ReportTransformer loader, TreeItem parent) {
      super(loader, parent);
      // Each handler gets this node and a decoded label, and findHandlerIndex later matches
      // attribute values against that label. The array order fixes which index selects which
      // handler type.
      this.handlers = new LayoutNode[]{new ContentBlock(this.owner, this, Constants.unshift(Constants.encodedTexts[1069 + Offsets.values[1198]])), new TextNode(this.owner, this, Constants.unshift(Constants.encodedTexts[Offsets.values[539] - 252])), new HtmlBlock(this.owner, this, Constants.unshift(Constants.encodedTexts[16 + Offsets.values[594]])), new ContainerNode(this.owner, this, Constants.unshift(Constants.encodedTexts[1070 + Offsets.values[1857]]))};
      this.spareCounts = new int[Offsets.values[1437] - 281];
      this.spareSlots = new Object[Offsets.values[1335]];
      // A new node starts with the handler at this codeTable index, before any call to matches.
      this.activeIndex = Constants.codeTable[5 + Offsets.values[209]];
      this.setBoundsClamped(new Rectangle(Constants.codeTable[Offsets.values[715] - 73], Constants.codeTable[5 + Offsets.values[141]], Constants.codeTable[Offsets.values[1643] - 338], Constants.codeTable[5 + Offsets.values[1020]]));
      this.children = new ArrayList();
      // Every new node gets its own AnchorLink detail and an empty title. The placeholder checks
      // in assignOrder and copyWith compare against this field.
      this.detail = new AnchorLink(loader, this);
      this.title = "";
      this.spareSlots[0] = new SettingsCache();
   }

   @Override
   public final boolean isRemovable() {
      // The node counts as removable only while its active handler is an HtmlBlock.
      return this.isCellHandler();
   }

   @Override
   public final String getName() {
      // The name is the reference: the page label, three decoded texts and this node's number.
      return this.getReference();
   }

   @Override
   public final void collectByClass(ArrayList result, ArrayList classes, boolean flag) {
      // This node and its direct children are added without recursing into grandchildren, and
      // classes and flag are not read.
      result.add(this);

      for(int index = Constants.codeTable[5 + Offsets.values[141]]; index < this.children.size(); ++index) {
         result.add((TreeItem)this.children.get(index));
      }

   }
}
