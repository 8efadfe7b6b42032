/*
 * Defines a dialog-editable XmlBoundSetting. Its bounds, mode and blank value come from class-wide
 * statics that the static block sets once, and it opens a SettingsDialogAction for editing. Both
 * duplicate and clone go through duplicate3. duplicate3 builds a new item on the same model and
 * view state, lets the superclass copy its part through copyInto, and then copies level and value.
 * A new item starts with a decoded label, level equal to fixedHeight and value equal to
 * description.
 */
import javax.swing.JDialog;
import javax.swing.JFrame;

public final class DialogItem extends XmlBoundSetting {
   /**
    * These statics are shared by every instance and are read from codeTable when the class loads.
    */
   private static int kind;
   private static int defaultWidth;
   private static String description;
   private static int fixedHeight;
   private static int fixedWidth;
   private Object[] spareSlots;
   private int[] spareCounts;

   @Override
   public final EditableItem duplicate() {
      return this.duplicate3();
   }

   @Override
   public final int minLevel() {
      return kind;
   }

   @Override
   public final Object clone() {
      return this.duplicate3();
   }

   /**
    * The mode is fixedWidth, the same number that the static block writes into description.
    */
   @Override
   public final int getMode() {
      return fixedWidth;
   }

   @Override
   public final String blankValue() {
      return description;
   }

   /**
    * This method copies only level and value itself; copyInto handles the rest. value must not be
    * null, because new String(null) throws.
    */
   private DialogItem duplicate3() {
      if (this.spareSlots != null && this.spareSlots[0] != null) {
         ((StyleValue)this.spareSlots[0]).slotTags[0] = 1;
      }

      DialogItem copy = new DialogItem(this.model, this.viewState);
      DialogItem target = copy;
      DialogItem source = this;
      if (this.spareSlots != null && source.spareSlots[0] != null) {
         ((StyleValue)source.spareSlots[0]).slots24[5] = source;
      }

      super.copyInto(target);
      target.level = source.level;
      // The copy gets an equal but distinct String object, never the source's own instance.
      target.value = new String(source.value);
      return copy;
   }

   @Override
   public final int maxLevel() {
      return defaultWidth;
   }

   @Override
   public final int defaultLevel() {
      return fixedHeight;
   }

   @Override
   public final JDialog createDialog(JFrame frame, AppContext context) {
      return new SettingsDialogAction(frame, context, this);
   }

   public DialogItem(AppContext context, ShapeTool tool) {
      super(context, tool);
      this.spareSlots = new Object[Offsets.values[264] - 154];
      this.spareCounts = new int[Offsets.values[179] - 249];
      this.label = Constants.unshift(Constants.encodedTexts[859 + Offsets.values[852]]);
      // A new item's level equals defaultLevel() and its value equals blankValue(), since both
      // sides read fixedHeight and description.
      this.level = fixedHeight;
      this.value = description;
      this.spareSlots[0] = new StyleValue();
   }

   static {
      kind = Constants.codeTable[Offsets.values[640] - 193];
      fixedWidth = Constants.codeTable[66 + Offsets.values[1659]];
      fixedHeight = Constants.codeTable[187 + Offsets.values[1711]];
      defaultWidth = Constants.codeTable[108 + Offsets.values[857]];
      // description includes fixedWidth as text, so fixedWidth has to be assigned before this
      // line. It is, two lines above.
      description = Constants.unshift(Constants.encodedTexts[Offsets.values[446] - 278]) + Constants.unshift(Constants.encodedTexts[656 + Offsets.values[1999]]) + Constants.unshift(Constants.encodedTexts[1014 + Offsets.values[664]]) + Constants.getBackslash() + Constants.unshift(Constants.encodedTexts[Offsets.values[1674] - 39]) + Constants.unshift(Constants.encodedTexts[Offsets.values[1723] - 218]) + Constants.unshift(Constants.encodedTexts[879 + Offsets.values[2011]]) + Constants.unshift(Constants.encodedTexts[861 + Offsets.values[366]]) + fixedWidth + Constants.unshift(Constants.encodedTexts[76 + Offsets.values[1111]]) + Constants.unshift(Constants.encodedTexts[662 + Offsets.values[398]]) + Constants.unshift(Constants.encodedTexts[866 + Offsets.values[1502]]) + Constants.unshift(Constants.encodedTexts[20 + Offsets.values[1011]]);
   }
}
