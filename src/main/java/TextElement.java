/*
 * Holds a text string for a tool element and moves it between markup and an editor dialog. emit
 * writes an opening line, then the text in base64-encoded chunks of bounded length on lines
 * indented deeper, then a closing line. ignoresNode reads the text back by finding a named child
 * node and joining its decoded child texts. copy and clone make a new element with the same
 * context, parent, label and text, and getDescription shows the text trimmed and unescaped.
 */
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class TextElement extends ToolElement {
   /**
    * Starts as an empty string and is assigned by ignoresNode and copy. emit and getDescription
    * call methods on it, so it must not be null.
    */
   public String    text;
   private Object[] objectSlots = new Object[10 + ValueTable.values[388]];
   private int[]    intSlots = new int[11 + ValueTable.values[1929]];

   @Override
   public final JDialog createDialog(final JFrame frame) {
      // Each call builds a new dialog, given this element and a title joined from three text
      // pieces.
      return new TextEditDialog3(frame, this.context, this, LocalizedText.unshift(LocalizedText.encodedTexts[648 + ValueTable.values[1915]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[432]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1593] - 251]));
   }

   @Override
   public final ToolElement copy() {
      // The copy gets a new ColorStyle in its own slot 0 from the constructor, not this element's.
      final TextElement copy = new TextElement(this.context, this.parent, this.label);
      copy.text = new String(this.text);
      return copy;
   }

   @Override
   public final boolean isHidden() {
      if (this.objectSlots != null && this.objectSlots[0] != null) {
         final ColorStyle style = (ColorStyle) this.objectSlots[0];
         style.counts[0] = 1;
      }
      return LocalizedText.codeTable[ValueTable.values[147] - 33] == LocalizedText.codeTable[ValueTable.values[1474] - 133];
   }

   public TextElement(final AppContext context, final SelectableItem parent, final String label) {
      super(context, parent, label);
      this.text = "";
      this.objectSlots[0] = new ColorStyle();
   }

   @Override
   public final boolean isGrouped() {
      return LocalizedText.codeTable[200 + ValueTable.values[870]] == LocalizedText.codeTable[46 + ValueTable.values[886]];
   }

   @Override
   public final void emit(final TextBuilder builder, final int indent0) {
      new MarkupWriteHelper();
      this.writeBlanks(builder, indent0);
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[457]]) + LocalizedText.unshift(LocalizedText.encodedTexts[785 + ValueTable.values[217]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1829]]) + LocalizedText.getNewline());
      TextBuilder temporary_text = new TextBuilder();
      // Characters are collected one at a time; once the buffer passes a table limit it is written
      // as one base64 line and a new buffer is started. If the limit were 9, a 25-character text
      // would give two chunks of 10, leaving 5 for the step below.
      for (int ofs = LocalizedText.codeTable[ValueTable.values[409] - 241]; ofs < this.text.length(); ++ofs) {
         temporary_text.appendChar(this.text.charAt(ofs));
         if (temporary_text.buffer.length() > LocalizedText.codeTable[154 + ValueTable.values[267]]) {
            // Chunk lines are indented deeper than the opening and closing lines by a table
            // amount.
            this.writeBlanks(builder, indent0 + LocalizedText.codeTable[11 + ValueTable.values[1407]]);
            builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[3]]) + LocalizedText.unshift(LocalizedText.encodedTexts[929 + ValueTable.values[44]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[47] - 339]) + MarkupWriteHelper.base64(temporary_text.toString()) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[510] - 297]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1448] - 184]) + LocalizedText.unshift(LocalizedText.encodedTexts[980 + ValueTable.values[129]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1400]]) + LocalizedText.getNewline());
            temporary_text = new TextBuilder();
         }
      }
      // The characters left after the last full chunk are written under a separate length test.
      if (temporary_text.buffer.length() > LocalizedText.codeTable[ValueTable.values[53] - 42]) {
         this.writeBlanks(builder, indent0 + LocalizedText.codeTable[11 + ValueTable.values[36]]);
         builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[953] - 245]) + LocalizedText.unshift(LocalizedText.encodedTexts[872 + ValueTable.values[1145]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1662] - 158]) + MarkupWriteHelper.base64(temporary_text.toString()) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[632] - 198]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[769] - 6]) + LocalizedText.unshift(LocalizedText.encodedTexts[980 + ValueTable.values[116]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[857]]) + LocalizedText.getNewline());
      }
      this.writeBlanks(builder, indent0);
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1297]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[569] - 172]) + LocalizedText.unshift(LocalizedText.encodedTexts[599 + ValueTable.values[56]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[423] - 221]) + LocalizedText.getNewline());
   }

   @Override
   public final boolean isRoot() {
      if (this.objectSlots != null && this.objectSlots[0] != null) {
         final ColorStyle style = (ColorStyle) this.objectSlots[0];
         style.slots11[5] = this;
      }
      return LocalizedText.codeTable[32 + ValueTable.values[768]] == LocalizedText.codeTable[234 + ValueTable.values[1203]];
   }

   @Override
   public final boolean ignoresNode(final Node node) {
      new XmlReader();
      final NodeList children;
      // A child list that matches the placeholder entry ends the method at once and leaves text
      // unchanged.
      if ((children = node.getChildNodes()) == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1426] - 204]]) {
         return LocalizedText.codeTable[103 + ValueTable.values[776]] == LocalizedText.codeTable[106 + ValueTable.values[132]];
      }
      Node child_text = null;
      int iChild = LocalizedText.codeTable[ValueTable.values[1662] - 172];
      // Scans the children for the first whose name matches one fixed text; the break keeps the
      // first match.
      while (iChild < children.getLength()) {
         Node child;
         if ((child = children.item(iChild)).getNodeName().equals(LocalizedText.unshift(LocalizedText.encodedTexts[675 + ValueTable.values[2036]]))) {
            child_text = child;
            break;
         }
         ++iChild;
      }
      // When no such child exists, text keeps its previous value.
      if (child_text != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1441] - 310]]) {
         final ArrayList texts = XmlReader.getDecodedChildTexts(child_text, LocalizedText.unshift(LocalizedText.encodedTexts[693 + ValueTable.values[1475]]));
         final TextBuilder builder = new TextBuilder();
         // If the decoded list matches the placeholder, text becomes an empty string; otherwise
         // the entries are joined in order with no separator.
         if (texts != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1583] - 167]]) {
            for (int icData = LocalizedText.codeTable[5 + ValueTable.values[72]]; icData < texts.size(); ++icData) {
               builder.append((String) texts.get(icData));
            }
         }
         this.text = new String(builder.toString());
      }
      return LocalizedText.codeTable[38 + ValueTable.values[154]] == LocalizedText.codeTable[38 + ValueTable.values[1324]];
   }

   @Override
   public final String getDescription() {
      // Trims before unescaping, so any whitespace that unescape produces is kept.
      return SelectableItem.unescape(this.text.trim());
   }

   @Override
   public final Object clone() {
      // Delegates to copy, so clone returns a TextElement.
      return this.copy();
   }
}
