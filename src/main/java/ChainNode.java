/*
 * Keeps an ordered list of SlotHolder children, seeded with one child by the constructor, and
 * renders them as one string. The output is an opening text, then each child's toString with a
 * separator between neighbours, then a closing text.
 */
import java.util.ArrayList;

public final class ChainNode extends SlotHolder {
   /**
    * Children in insertion order; toString walks it from a codeTable start index up to size().
    */
   private ArrayList children;
   private Object[] guardSlots;
   private int[] guardCounts;

   @Override
   public final String toString() {
      if (this.guardSlots != null && this.guardSlots[0] != null) {
         ((ImageShape)this.guardSlots[0]).sizes[0] = 1;
      }

      TextBuilder builder;
      (builder = new TextBuilder()).append(Constants.unshift(Constants.encodedTexts[859 + Offsets.values[514]]));

      for(int index = Constants.codeTable[Offsets.values[847] - 13]; index < this.children.size(); ++index) {
         builder.append(((SlotHolder)this.children.get(index)).toString());
         // The separator is added only while index is below size() minus a codeTable value, so it
         // is left off after the trailing child or children.
         if (index < this.children.size() - Constants.codeTable[Offsets.values[881] - 57]) {
            builder.append(Constants.unshift(Constants.encodedTexts[Offsets.values[1636] - 24]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1448] - 203]));
         }
      }

      builder.append(Constants.unshift(Constants.encodedTexts[758 + Offsets.values[1620]]));
      return builder.toString();
   }

   /**
    * The list is never empty after construction. A null first is stored as it is, and toString
    * then throws when it reaches that child.
    */
   public ChainNode(SlotHolder first) {
      this.guardSlots = new Object[Offsets.values[271] - 133];
      this.guardCounts = new int[11 + Offsets.values[372]];
      this.children = new ArrayList();
      this.children.add(first);
      this.guardSlots[0] = new ImageShape();
   }
}
