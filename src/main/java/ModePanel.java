/*
 * Builds a toolbar row with a four-entry mode combo box on the left and a link button on the
 * right, with flexible glue between them and a fixed strut after the button. The combo's action
 * events go straight to the given ContentPanel, so a mode change is handled there and not in this
 * panel. modeCombo is public, so its selected entry can be read from outside.
 */
import javax.swing.Box;
import javax.swing.JComboBox;

public final class ModePanel extends ToolBarPanel {
  /**
   * Holds the same ContentPanel that is registered as the combo's action listener.
   */
  private ContentPanel listener;
  private LinkButton buttonPanel;
  public JComboBox modeCombo;

  private Object[] scratchObjects = new Object[ValueTable.values[559]-190];
  private int[] scratchInts = new int[11+ValueTable.values[1347]];

  public ModePanel(AppContext b, ContentPanel viewpanel) {
    super(b);
    listener = viewpanel;
    modeCombo = new JComboBox();
    // The order of these four addItem calls fixes each mode's index in the combo; reordering them
    // changes which index each mode gets.
    modeCombo.addItem(LocalizedText.unshift(LocalizedText.encodedTexts[78+ValueTable.values[30]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1660]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[962]-284])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1312]])+LocalizedText.unshift(LocalizedText.encodedTexts[518+ValueTable.values[1942]]));
    modeCombo.addItem(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1243]-133])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1495]-118])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[454]-4])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1733]-62])+LocalizedText.unshift(LocalizedText.encodedTexts[922+ValueTable.values[1934]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[719]])+LocalizedText.unshift(LocalizedText.encodedTexts[870+ValueTable.values[1645]]));
    modeCombo.addItem(LocalizedText.unshift(LocalizedText.encodedTexts[827+ValueTable.values[641]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[854]])+LocalizedText.unshift(LocalizedText.encodedTexts[16+ValueTable.values[521]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1059]])+LocalizedText.unshift(LocalizedText.encodedTexts[870+ValueTable.values[60]]));
    modeCombo.addItem(LocalizedText.unshift(LocalizedText.encodedTexts[1127+ValueTable.values[845]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[743]-318])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[124]-155])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1510]-75])+LocalizedText.unshift(LocalizedText.encodedTexts[773+ValueTable.values[1275]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1875]])+LocalizedText.unshift(LocalizedText.encodedTexts[870+ValueTable.values[1231]]));
    // The listener is added after the items, so filling the combo, which selects the first item,
    // sends no action event to the view panel.
    modeCombo.addActionListener(viewpanel);
    add(modeCombo);
    // The LinkButton is built from the context and one joined text; only its button component is
    // placed in the panel.
    buttonPanel = new LinkButton(b, LocalizedText.unshift(LocalizedText.encodedTexts[13+ValueTable.values[1392]])+LocalizedText.unshift(LocalizedText.encodedTexts[82+ValueTable.values[1773]])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[1249]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[930]-354])+LocalizedText.unshift(LocalizedText.encodedTexts[750+ValueTable.values[2023]])+LocalizedText.unshift(LocalizedText.encodedTexts[36+ValueTable.values[1949]])+LocalizedText.unshift(LocalizedText.encodedTexts[3+ValueTable.values[247]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[817]-231])+LocalizedText.unshift(LocalizedText.encodedTexts[737+ValueTable.values[1546]])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[655]])+LocalizedText.unshift(LocalizedText.encodedTexts[801+ValueTable.values[1033]])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[855]])+LocalizedText.unshift(LocalizedText.encodedTexts[957+ValueTable.values[1346]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1018]-174])+LocalizedText.unshift(LocalizedText.encodedTexts[1128+ValueTable.values[1867]])+LocalizedText.unshift(LocalizedText.encodedTexts[36+ValueTable.values[238]])+LocalizedText.unshift(LocalizedText.encodedTexts[33+ValueTable.values[573]]));
    // The glue takes all spare width and pushes the button to the right edge; the strut leaves a
    // fixed gap after it.
    add(Box.createHorizontalGlue());
    add(buttonPanel.button);
    add(Box.createHorizontalStrut(LocalizedText.codeTable[ValueTable.values[544]-261]));
    scratchObjects[0] = new XmlReader();
  }
}
