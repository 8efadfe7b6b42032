/*
 * A preferences dialog for a TextModel. When its button is located, it copies the model's content
 * into the model's value and shows that value in extraField. The static title becomes the dialog's
 * label.
 */
import java.awt.Point;

import javax.swing.JFrame;

public final class TextEditDialog2 extends PreferencesDialog {
   private static String title = LocalizedText.unshift(LocalizedText.encodedTexts[1018 + ValueTable.values[1774]]);
   private TextModel     model;
   private Object[]      objectSlots = new Object[ValueTable.values[158] - 246];
   private int[]         intSlots    = new int[ValueTable.values[590] - 151];

   /**
    * The point is not used. The model's content is copied into its value, and that value is shown in
    * extraField.
    */
   @Override
   protected final void onButtonLocated(final Point p) {
      if (this.objectSlots != null && this.objectSlots[0] != null) {
         final ColorStyle style = (ColorStyle) this.objectSlots[0];
         style.slots11[5] = this;
      }
      (this.model).value = new String((this.model).content);
      this.extraField.setText((this.model).value);
   }

   public TextEditDialog2(final JFrame frame, final AppContext context, final TextModel model) {
      super(frame, context, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[700] - 78]), model);
      this.model = model;
      super.label = TextEditDialog2.title;
      // buildUi runs after model and label are assigned and before slot 0 is filled, which
      // onButtonLocated checks for null.
      this.buildUi();
      this.objectSlots[0] = new ColorStyle();
   }
}
