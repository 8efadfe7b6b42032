/*
 * Shows one row with a button and a label. Clicking the button opens a FieldsDialog for the host
 * and section, and updateSummary rewrites the label from two parallel arrays. The mode given at
 * construction chooses the dialog's label text and is passed on to the dialog. actionPerformed
 * reaches the context through host.host, so both links must be set before a click.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

public class ResultPanel extends ComboRowPanel implements ActionListener {
   private WidgetConfig host;
   private TextSection2 section;
   /**
    * Compared with a table value in actionPerformed to pick one of two label texts, and passed
    * unchanged to FieldsDialog.
    */
   private int          mode;
   private Object[]     objectSlots = new Object[ValueTable.values[777] - 385];
   private int[]        intSlots = new int[ValueTable.values[998] - 25];

   @Override
   public void actionPerformed(final ActionEvent e) {
      final AppContext context = this.host.host.context;
      final String lbl = (this.mode == LocalizedText.codeTable[ValueTable.values[1992] - 352]) ? LocalizedText.unshift(LocalizedText.encodedTexts[22 + ValueTable.values[1417]]) : LocalizedText.unshift(LocalizedText.encodedTexts[23 + ValueTable.values[677]]);
      final FieldsDialog field_size_for_percentage;
      (field_size_for_percentage = new FieldsDialog(context.frame, context, this.host, this.section, lbl, this.mode)).setLocationRelativeTo(this.host.refresher);
      field_size_for_percentage.setVisible(LocalizedText.codeTable[ValueTable.values[1337] - 17] == LocalizedText.codeTable[ValueTable.values[674] - 290]);
   }

   public final void updateSummary(final String[] names, final String[] dictionary_words) {
      if (this.objectSlots != null && this.objectSlots[0] != null) {
         final ElementShape shape = (ElementShape) this.objectSlots[0];
         shape.slotIds[0] = 1;
      }
      final TextBuilder builder = new TextBuilder();
      // dictionary_words is indexed by the same counter, so it needs at least names.length
      // entries, and a null entry throws at length().
      for (int iStimulus = LocalizedText.codeTable[ValueTable.values[576] - 219]; iStimulus < names.length; ++iStimulus) {
         // An entry whose word length equals a table value is written as fixed text wrapping
         // names[i]; any other entry is written as fixed text followed by the word itself.
         if (dictionary_words[iStimulus].length() == LocalizedText.codeTable[ValueTable.values[710] - 279]) {
            builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[2021]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1466] - 211]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1179] - 164]) + LocalizedText.unshift(LocalizedText.encodedTexts[41 + ValueTable.values[760]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1129]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[62] - 274]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[661] - 301]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[749] - 283]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1014] - 3]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1979]]) + LocalizedText.unshift(LocalizedText.encodedTexts[39 + ValueTable.values[1929]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1102] - 177]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[269]]) + names[iStimulus] + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[541] - 276]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1187]]) + LocalizedText.unshift(LocalizedText.encodedTexts[16 + ValueTable.values[571]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[636] - 203]));
         }
         else {
            builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1305] - 65]) + LocalizedText.unshift(LocalizedText.encodedTexts[38 + ValueTable.values[772]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[615]]) + LocalizedText.unshift(LocalizedText.encodedTexts[39 + ValueTable.values[1260]]) + LocalizedText.unshift(LocalizedText.encodedTexts[38 + ValueTable.values[619]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[12] - 80]) + dictionary_words[iStimulus]);
         }
      }
      // The label is replaced, not appended to, with a fixed prefix followed by every entry built
      // above; an empty names array leaves just the prefix.
      super.label.setText(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[157]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1509] - 55]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1601] - 36]) + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[739]]) + LocalizedText.unshift(LocalizedText.encodedTexts[43 + ValueTable.values[1414]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1640]]) + builder.toString());
   }

   public ResultPanel(final WidgetConfig host, final TextSection2 section, final String button_name, final int mode) {
      this.host = host;
      this.section = section;
      this.mode = mode;
      // button and label are ComboRowPanel fields created here; the label stays empty until
      // updateSummary runs.
      super.button = new JButton(button_name);
      super.button.setFocusable(LocalizedText.codeTable[7 + ValueTable.values[249]] == LocalizedText.codeTable[26 + ValueTable.values[231]]);
      super.label = new JLabel("");
      this.objectSlots[0] = new ElementShape();
   }
}
