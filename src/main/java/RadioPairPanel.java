/*
 * Builds a Swing form section with two groups of two radio buttons each, and keeps the chosen
 * button of each group as an index in firstIndex and secondIndex. The constructor registers the
 * panel with the renderer, fills both ButtonGroups and selects the default buttons. createPanel
 * then lays those same buttons out, so it depends on the constructor having run. load reads a
 * child element of an XML options node and sets the indices from two attributes. Button clicks
 * reach actionPerformed, which updates the indices from each button's action command.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.w3c.dom.Node;

public final class RadioPairPanel
      extends FormBuilder
      implements ActionListener {

   private static int defaultFirstIndex =
         Constants.codeTable[5 + IndexTable.values[764]];

   public static final int firstAltIndex =
         Constants.codeTable[11 + IndexTable.values[259]];

   private static int defaultSecondIndex =
         Constants.codeTable[5 + IndexTable.values[1855]];

   public static final int secondAltIndex =
         Constants.codeTable[IndexTable.values[244] - 285];

   private DetailsPanel settings;

   /**
    * Position of the selected button within firstGroup, in the order addButtons added them;
    * refreshSelection uses it as a list index.
    */
   public int firstIndex;

   public int secondIndex;

   private ButtonGroup firstGroup;

   private ButtonGroup secondGroup;

   Object[] holders2 =
         new Object[IndexTable.values[1482] - 277];

   private int[] values =
         new int[IndexTable.values[1096] - 104];

   /**
    * Stacks the content vertically (BoxLayout axis 1 is Y_AXIS): a label, then each first-group
    * button followed by a strut, a larger gap, a second label, and the second-group buttons.
    * Because the existing buttons are added, calling this again moves them into the new panel.
    */
   public final JComponent createPanel() {
      JPanel panel;

      (panel = new JPanel())
            .setLayout(new BoxLayout(panel, 1));

      panel.setBackground(Color.white);

      // A titled border on the outside with empty padding inside it, so the rows do not touch the
      // frame.
      panel.setBorder(
            BorderFactory
                  .createCompoundBorder(
                        BorderFactory
                              .createTitledBorder(
                                    Constants.unshift(Constants.encodedTexts[601 + IndexTable.values[906]])),
                        BorderFactory
                              .createEmptyBorder(
                                    Constants.codeTable[IndexTable.values[849] - 346],
                                    Constants.codeTable[IndexTable.values[814] - 301],
                                    Constants.codeTable[IndexTable.values[962] - 349],
                                    Constants.codeTable[17 + IndexTable.values[1872]])));

      panel.add(new JLabel(Constants.unshift(Constants.encodedTexts[628 + IndexTable.values[654]])));

      panel.add(
            Box.createVerticalStrut(
                  Constants.codeTable[17 + IndexTable.values[799]]));

      Enumeration elements;

      // Enumerates in the order the buttons were added to the group, which matches the index order
      // used by refreshSelection.
      for (elements = firstGroup.getElements();
           elements.hasMoreElements(); ) {
         panel.add((JRadioButton) elements.nextElement());

         panel.add(
               Box.createVerticalStrut(
                     Constants.codeTable[17 + IndexTable.values[504]]));
      }

      panel.add(
            Box.createVerticalStrut(
                  Constants.codeTable[24 + IndexTable.values[297]]));

      panel.add(
            new JLabel(
                  Constants.unshift(Constants.encodedTexts[740 + IndexTable.values[1178]])));

      panel.add(
            Box.createVerticalStrut(
                  Constants.codeTable[17 + IndexTable.values[459]]));

      for (elements = secondGroup.getElements();
           elements.hasMoreElements(); ) {
         panel.add((JRadioButton) elements.nextElement());

         panel.add(
               Box.createVerticalStrut(
                     Constants.codeTable[17 + IndexTable.values[679]]));
      }

      return panel;
   }

   /**
    * The defaults are assigned before the groups are filled, and refreshSelection runs only after
    * both groups hold their buttons, since it looks buttons up by index.
    */
   public RadioPairPanel(ReportRenderer2 renderer, DetailsPanel details) {
      super(renderer);
      this.settings = details;
      // The key is the concatenation of five decoded texts, and this panel is the object
      // registered under it.
      renderer.register(
            Constants.unshift(Constants.encodedTexts[IndexTable.values[945] - 366])
                  + Constants.unshift(Constants.encodedTexts[IndexTable.values[464] - 284])
                  + Constants.unshift(Constants.encodedTexts[IndexTable.values[750] - 270])
                  + Constants.unshift(Constants.encodedTexts[IndexTable.values[414] - 311])
                  + Constants.unshift(Constants.encodedTexts[871 + IndexTable.values[720]]),
            this);

      firstIndex = defaultFirstIndex;
      secondIndex = defaultSecondIndex;

      String[] oddLabels =
            {
                  Constants.unshift(Constants.encodedTexts[772 + IndexTable.values[305]]),
                  Constants.unshift(Constants.encodedTexts[597 + IndexTable.values[289]])
            };

      String[] evenLabels = {
            Constants.unshift(Constants.encodedTexts[874 + IndexTable.values[10]]),
            Constants.unshift(Constants.encodedTexts[837 + IndexTable.values[812]])
      };

      firstGroup = new ButtonGroup();

      addButtons(oddLabels, firstGroup);

      secondGroup = new ButtonGroup();

      addButtons(evenLabels, secondGroup);

      refreshSelection();
      // load later writes into the first int slot of this BorderSpec.
      holders2[0] = new BorderSpec();
   }

   public final void load(Node options) {
      Node optionElem;

      // This slot is set to 1 on every call, even when the options node lacks the element and the
      // method returns early.
      if (holders2 != null)
         if (holders2[0] != null)
            ((BorderSpec) holders2[0]).intSlots[0] = 1;

      // The instance is discarded; the reads below go through static methods.
      new XmlReader();

      optionElem = XmlReader.getChildElement(
            options,
            Constants.unshift(Constants.encodedTexts[871 + IndexTable.values[1508]]));

      // The element is compared by reference with a placeholders entry; on a match both indices
      // keep their current values.
      if (optionElem == Constants.placeholders[Constants.codeTable[5 + IndexTable.values[655]]])
         return;

      // Each index is reset to its default first, so it takes the alternate value only when the
      // attribute text matches exactly, with case counted.
      firstIndex = defaultFirstIndex;

      if (XmlReader.getRawAttribute(
            optionElem,
            Constants.unshift(Constants.encodedTexts[876 + IndexTable.values[372]]))
            .equals(
                  Constants.unshift(Constants.encodedTexts[877 + IndexTable.values[424]])))
         firstIndex = firstAltIndex;

      secondIndex = defaultSecondIndex;

      if (XmlReader.getRawAttribute(
            optionElem,
            Constants.unshift(Constants.encodedTexts[845 + IndexTable.values[1805]]))
            .equals(
                  Constants.unshift(Constants.encodedTexts[878 + IndexTable.values[16]])))
         secondIndex = secondAltIndex;

      refreshSelection();
   }

   /**
    * Selects the button at each stored index; an index outside 0 to 1 makes the list lookup throw
    * IndexOutOfBoundsException.
    */
   private void refreshSelection() {
      JRadioButton jRadioButton =
            (JRadioButton) Collections
                  .list(firstGroup.getElements()).get(firstIndex);

      // The boolean passed to setSelected is the result of comparing two codeTable entries.
      firstGroup.setSelected(
            jRadioButton.getModel(),
            Constants.codeTable[IndexTable.values[877] - 226] ==
                  Constants.codeTable[IndexTable.values[532] - 282]);

      JRadioButton jRadioButton1 =
            (JRadioButton) Collections
                  .list(secondGroup.getElements()).get(secondIndex);

      secondGroup.setSelected(
            jRadioButton1.getModel(),
            Constants.codeTable[IndexTable.values[428] - 176] ==
                  Constants.codeTable[88 + IndexTable.values[959]]);
   }

   /**
    * The commands are the lower-cased labels set in addButtons. The click has already changed the
    * selected button, so only the index is updated here. A command matching none of the four texts
    * leaves both indices unchanged.
    */
   @Override
   public final void actionPerformed(ActionEvent e) {
      if (e.getActionCommand().equals(Constants.unshift(Constants.encodedTexts[591 + IndexTable.values[1759]])))
         firstIndex = defaultFirstIndex;
      else if (e.getActionCommand().
            equals(Constants.unshift(Constants.encodedTexts[877 + IndexTable.values[1575]])))
         firstIndex = firstAltIndex;
      else if (e.getActionCommand().
            equals(Constants.unshift(Constants.encodedTexts[867 + IndexTable.values[309]])))
         secondIndex = defaultSecondIndex;
      else if (e.getActionCommand().
            equals(Constants.unshift(Constants.encodedTexts[875 + IndexTable.values[1395]])))
         secondIndex = secondAltIndex;
   }

   /**
    * labels needs at least two entries. The loop counter ends at 2, so each group gets at most two
    * buttons, and the number of buttons is 2 minus the start value.
    */
   private void addButtons(String[] labels, ButtonGroup group) {
      for (int k = Constants.codeTable[5 + IndexTable.values[665]]; k < 2; k++) {
         JRadioButton jRadioButton;

         (jRadioButton = new JRadioButton()).setText(labels[k]);

         // Lower-casing the label makes the action command that actionPerformed matches against.
         jRadioButton
               .setActionCommand(labels[k].toLowerCase());

         jRadioButton.addActionListener(this);
         group.add(jRadioButton);
      }
   }
}
