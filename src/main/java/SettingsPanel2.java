/*
 * Builds a white settings panel that stacks a header component, a titled text field, a row with
 * the mode combo on the left and the options list in the centre, and a format combo row.
 * refreshMode enables the list's controls only when modeSelector.selectedMode equals one table
 * entry, and ModeSelector calls refreshMode on each action event. The constructor creates all five
 * parts before calling refreshMode, so the initial enabled state matches the starting mode.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public final class SettingsPanel2 extends FormBuilder {
  public ChoiceOption header;
  public TextEntry options;
  public ModeSelector modeSelector;
  public OptionsPanel listPanel;
  public SelectionCombo formatSelector;
  Object[] slots = new Object[ValueTable.values[1086] -138];
  private int[] counters = new int[ValueTable.values[33] -82];

  public final JPanel buildPanel() {
    JPanel root = new JPanel();
    // Axis value 1 is BoxLayout.Y_AXIS, so the sections stack top to bottom.
    root.setLayout(new BoxLayout(root, 1));
    root.setBackground(Color.white);
    root.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(
        LocalizedText.unshift(LocalizedText.encodedTexts[870+ValueTable.values[303]])),
        BorderFactory.createEmptyBorder(LocalizedText.codeTable[0 + ValueTable.values[2004] -110], LocalizedText.codeTable[17 + ValueTable.values[1775]], LocalizedText.codeTable[0 + ValueTable.values[551] -95],
            LocalizedText.codeTable[0 + ValueTable.values[73] -152])));

    root.add(header.buildComponent());
    root.add(createSpacer(LocalizedText.codeTable[24+ValueTable.values[1278]]));
    root.add(TextEntry.wrapWithTitle(LocalizedText.unshift(LocalizedText.encodedTexts[84 + ValueTable.values[157]]), options.field));
    root.add(createSpacer(LocalizedText.codeTable[0 + ValueTable.values[484] -358]));

    JPanel listRow = new JPanel();
    listRow.setLayout(new BorderLayout());
    JPanel modePanel = new JPanel();
    modePanel.setLayout(new FlowLayout(LocalizedText.codeTable[ValueTable.values[1478] -151], LocalizedText.codeTable[5 + ValueTable.values[503]], 0));
    modePanel.setBackground(Color.white);
    // The single modeCombo instance is added here; a Swing component has one parent, so a second
    // buildPanel call would move it to the newer panel.
    modePanel.add(ModeSelector.wrapWithTitle(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[363] -160]), modeSelector.modeCombo));

    listRow.add(modePanel, BorderLayout.WEST);

    JPanel centerPanel = new JPanel();
    centerPanel.setLayout(new BorderLayout());
    centerPanel.setBackground(Color.white);
    centerPanel.add(listPanel.buildComponent(), BorderLayout.CENTER);

    listRow.add(centerPanel, BorderLayout.CENTER);
    root.add(listRow);

    JPanel formatRow = new JPanel();
    formatRow.setLayout(new FlowLayout(LocalizedText.codeTable[5 + ValueTable.values[1878]], LocalizedText.codeTable[5 + ValueTable.values[1610]], 0));
    formatRow.setBackground(Color.white);
    formatRow.add(SelectionCombo.wrapWithTitle(LocalizedText.unshift(LocalizedText.encodedTexts[675 + ValueTable.values[1139]]), formatSelector.comboBox));
    root.add(formatRow);
    return root;
  }

  public final void refreshMode() {
    // z is true only when the selected mode equals that table entry; every other mode disables the
    // list controls.
    boolean z = modeSelector.selectedMode == LocalizedText.codeTable[11+ValueTable.values[800]];
    listPanel.setControlsEnabled(z);
  }

  private static JPanel createSpacer(int spacing) {
    JPanel panel = new JPanel();
    // Keeps the default preferred width of an empty JPanel and overrides only the height with
    // spacing.
    int width = panel.getPreferredSize().width;
    panel.setPreferredSize(new Dimension(width, spacing));
    panel.setBackground(Color.white);
    return panel;
  }

  public SettingsPanel2(ReportRenderer2 renderer) {
    super(renderer);
    renderer.register(LocalizedText.unshift(LocalizedText.encodedTexts[11+ValueTable.values[1659]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[315]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[0 + ValueTable.values[347] -52]), this);
    header = new ChoiceOption(renderer);
    options = new TextEntry(renderer);
    // Passing this lets the selector call refreshMode later; refreshMode itself waits until
    // listPanel exists.
    modeSelector = new ModeSelector(renderer, this);
    listPanel = new OptionsPanel(renderer, this);
    formatSelector = new SelectionCombo(renderer);
    // Runs after every part is built, because refreshMode reads both modeSelector and listPanel.
    refreshMode();
    slots[0] = new LineStyle();
  }
}
