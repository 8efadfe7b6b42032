/*
 * Passes the colour picked in a JColorChooser to a ColorChooserDialog each time an action event
 * fires. The dialog and chooser pair is fixed at construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

public final class ColorChooserListener extends ArrayHolder implements ActionListener {
   private ColorChooserDialog colorChooserDialog;
   private JColorChooser colorChooser;
   Object[] spareObjects;
   int[] spareInts;

   public ColorChooserListener(ColorChooserDialog dialog, JColorChooser chooser) {
      this.colorChooserDialog = dialog;
      this.colorChooser = chooser;
      this.spareObjects = new Object[ValueTable.values[468] - 86];
      this.spareInts = new int[11 + ValueTable.values[1285]];
   }

   public ColorChooserListener() {
      this(null, null);
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      // Both references are checked against an entry of LocalizedText.placeholders before use. The
      // no-argument constructor stores null for both.
      if (this.colorChooserDialog != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[365] - 106]] && this.colorChooser != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[909] - 356]]) {
         this.colorChooserDialog.applyColor(this.colorChooser.getColor());
      }
   }
}
