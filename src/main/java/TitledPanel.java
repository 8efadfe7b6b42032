/*
 * Builds a Swing panel that shows a BitGridView2 for the given FlagSelectionPanel inside an inner
 * bordered JPanel, and frames the whole panel with a titled border plus empty insets.
 */
import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

public final class TitledPanel extends JPanel {
   /**
    * Holds the grid view, the borders and the inner panel in slots addressed by table-derived
    * indices. Each cast below must match what the slot at that index holds, or a
    * ClassCastException is thrown.
    */
   private Object[] components = new Object[15 + ValueTable.values[719]];
   private int[] intSlots = new int[ValueTable.values[972] - 307];

   public TitledPanel(FlagSelectionPanel selectionPanel) {
      this.components[10 + ValueTable.values[1697]] = new BitGridView2(selectionPanel);
      this.components[11 + ValueTable.values[1066]] = BorderFactory.createLineBorder(Color.gray);
      // The white border's line thickness comes from the table.
      this.components[ValueTable.values[412] - 134] = BorderFactory.createLineBorder(Color.white, LocalizedText.codeTable[ValueTable.values[1544] - 36]);
      this.components[ValueTable.values[1903] - 297] = BorderFactory.createCompoundBorder((Border)this.components[11 + ValueTable.values[400]], (Border)this.components[ValueTable.values[1896] - 9]);
      this.components[14 + ValueTable.values[151]] = new JPanel();
      ((JPanel)this.components[ValueTable.values[757] - 369]).setLayout(new BorderLayout());
      ((JPanel)this.components[14 + ValueTable.values[868]]).setBorder((Border)this.components[ValueTable.values[461] - 213]);
      ((JPanel)this.components[ValueTable.values[590] - 148]).add((BitGridView2)this.components[10 + ValueTable.values[1848]], "Center");
      // createCompoundBorder puts the titled border outside and the empty border inside, so the
      // insets sit between the title frame and the content.
      this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(LocalizedText.decode(LocalizedText.values[1093 + ValueTable.values[1735]])), BorderFactory.createEmptyBorder(LocalizedText.codeTable[ValueTable.values[1043] - 39], LocalizedText.codeTable[17 + ValueTable.values[670]], LocalizedText.codeTable[ValueTable.values[264] - 147], LocalizedText.codeTable[17 + ValueTable.values[1582]])));
      this.setLayout(new BorderLayout());
      // The centre region of BorderLayout gives the inner panel all the space this panel has.
      this.add((JPanel)this.components[ValueTable.values[1033] - 314], "Center");
   }
}
