/*
 * A configurable item that holds one name string. matches reads the name from a child of an XML
 * node, and draw writes it back through MarkupWriteHelper.base64 between table text at the given
 * depth. describe shows the name, or a table fallback when it is empty. duplicate, which clone
 * also uses, copies the name into a new item with the same model, descriptor and label.
 * createDialog opens a TextInputDialog2 bound to this item.
 */
import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

public final class NamedDocument extends ConfigurableItem {
   /**
    * Starts as an empty string in the constructor and is replaced each time matches runs.
    */
   public String name;
   private Object[] slots = new Object[10 + ValueTable.values[1188]];
   private int[] intSlots = new int[ValueTable.values[468] - 85];

   @Override
   public final boolean matches(Node node) {
      new XmlReader();
      // Reads the child text whose tag name comes from LocalizedText and stores it, so calling
      // matches overwrites the current name as a side effect.
      this.name = XmlReader.getDecodedChildText(node, LocalizedText.unshift(LocalizedText.encodedTexts[615 + ValueTable.values[484]]));
      // The return value does not depend on the node; it comes from a table comparison.
      if (LocalizedText.codeTable[ValueTable.values[2] - 186] == LocalizedText.codeTable[ValueTable.values[641] - 149]) {
         return true;
      }

      return false;
   }

   @Override
   public final JDialog createDialog(JFrame frame) {
      return new TextInputDialog2(frame, super.model, this, LocalizedText.unshift(LocalizedText.encodedTexts[994 + ValueTable.values[1138]]));
   }

   @Override
   public final ConfigurableItem duplicate() {
      if (this.slots != null && this.slots[0] != null) {
         ((IntegerField)this.slots[0]).intSlots[0] = 1;
      }

      NamedDocument copy;
      (copy = new NamedDocument(super.model, super.descriptor, super.label)).name = new String(this.name);
      return copy;
   }

   @Override
   public final boolean isEnabled() {
      if (LocalizedText.codeTable[ValueTable.values[1931] - 201] == LocalizedText.codeTable[ValueTable.values[953] - 79]) {
         return true;
      }

      return false;
   }

   public NamedDocument(AppContext context, SelectorElement selector, String label) {
      super(context, selector, label);
      this.name = "";
      // Slot 0 holds an IntegerField, which duplicate writes into whenever the slot is present.
      this.slots[0] = new IntegerField();
   }

   @Override
   public final void draw(TextBuilder builder, int depth) {
      String newline = LocalizedText.getNewline();
      new MarkupWriteHelper();
      MarkupWriteHelper.appendRepeated(builder, depth, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1964] - 180]) + LocalizedText.unshift(LocalizedText.encodedTexts[848 + ValueTable.values[65]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[669]]) + MarkupWriteHelper.base64(this.name) + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1286]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1724]]) + LocalizedText.unshift(LocalizedText.encodedTexts[997 + ValueTable.values[1231]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1828]]) + newline);
   }

   @Override
   public final String describe() {
      String shown;
      // An empty name is swapped for table text, so the description never shows an empty value.
      if ((shown = this.name).length() == LocalizedText.codeTable[5 + ValueTable.values[1868]]) {
         shown = LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1301] - 103]);
      }

      return LocalizedText.unshift(LocalizedText.encodedTexts[994 + ValueTable.values[1691]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1354] - 129]) + LocalizedText.unshift(LocalizedText.encodedTexts[813 + ValueTable.values[1943]]) + shown + LocalizedText.unshift(LocalizedText.encodedTexts[807 + ValueTable.values[1361]]);
   }

   @Override
   public final Object clone() {
      // Goes through duplicate instead of Object.clone, so the copy is built by the constructor,
      // with a fresh slot array.
      return this.duplicate();
   }
}
