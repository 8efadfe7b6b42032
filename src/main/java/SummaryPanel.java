/*
 * Lays out the session renderer's sections as one scrolling, white column under a toolbar with a
 * right-aligned link button. The constructor takes each section's component from the renderer in a
 * fixed top-to-bottom order and puts fixed-height spacers between them. It groups the page
 * section's tab and field panels inside a titled border. reload updates two of those sections in
 * place and does not rebuild the layout.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class SummaryPanel extends JPanel {
  private AppContext model;
  private ReportRenderer2 statsPanel;
  private ToolBarPanel toolbar;
  private LinkButton optionsPanel;
  private Object[] scratchObjects = new Object[10+ValueTable.values[1264]];
  private int[] scratchInts = new int[ValueTable.values[607]-306];

  /**
   * Keeps the empty panel's preferred width and sets only the height, so in the vertical BoxLayout
   * each spacer adds i pixels of white space. A new panel is needed on every call because a Swing
   * component can have only one parent.
   */
  private static JPanel createSpacer(int i) {
    JPanel panel = new JPanel();
    int j = panel.getPreferredSize().width;
    panel.setPreferredSize(new Dimension(j, i));
    panel.setBackground(Color.white);
    return panel;
  }

  /**
   * Reloads the sections that show texts of the chosen language: the date names rows and the
   * message hints.
   */
  public final void reload() {
    statsPanel.summarySection.refresh();
    statsPanel.pageSection.applyMetadata();
  }

  public SummaryPanel(AppContext b) {
    super();
    model = b;
    // Every section placed below is read from this renderer, so the session's renderer and its
    // sections must exist before this panel is built.
    statsPanel = b.session.renderer;
    optionsPanel = new LinkButton(model, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1759]-208])+LocalizedText.unshift(LocalizedText.encodedTexts[82+ValueTable.values[38]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[495]-242])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[708]-374])+LocalizedText.unshift(LocalizedText.encodedTexts[1131+ValueTable.values[174]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1156]-233])+LocalizedText.unshift(LocalizedText.encodedTexts[3+ValueTable.values[317]])+LocalizedText.unshift(LocalizedText.encodedTexts[36+ValueTable.values[1803]])+LocalizedText.unshift(LocalizedText.encodedTexts[1130+ValueTable.values[549]])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[966]])+LocalizedText.unshift(LocalizedText.encodedTexts[1129+ValueTable.values[457]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[734]-347])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1470]-128])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[59]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[834]-4])+LocalizedText.unshift(LocalizedText.encodedTexts[36+ValueTable.values[1281]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1287]-38]));
    toolbar = new ToolBarPanel(model);
    toolbar.add(Box.createHorizontalGlue());
    toolbar.add(optionsPanel.button);
    toolbar.add(Box.createHorizontalStrut(LocalizedText.codeTable[ValueTable.values[1157]-24]));
    // In the BorderLayout the toolbar sits at North and the scroll pane at Center takes all the
    // remaining space.
    setLayout(new BorderLayout());
    add(toolbar, "North");
    SummaryPanel self = this;
    JPanel panel1 = new JPanel();
    // panel1 only pads the column with an empty border; adding the column at North keeps it at its
    // preferred height at the top instead of stretching it.
    panel1.setBorder(BorderFactory.createEmptyBorder(LocalizedText.codeTable[ValueTable.values[2011]-110], LocalizedText.codeTable[ValueTable.values[146]-144], LocalizedText.codeTable[ValueTable.values[886]-130], LocalizedText.codeTable[24+ValueTable.values[1927]]));
    panel1.setLayout(new BorderLayout());
    panel1.setBackground(Color.white);
    JPanel panel2 = new JPanel();
    // Axis 1 is BoxLayout.Y_AXIS, which stacks the sections top to bottom in the order they are
    // added.
    panel2.setLayout(new BoxLayout(panel2, 1));
    panel2.setBackground(Color.white);
    // Some sections supply a panel through buildPanel, while editor, refresher and menu are
    // existing fields, so those components must already be created by the renderer.
    panel2.add(self.statsPanel.bodySection.buildPanel());
    panel2.add(SummaryPanel.createSpacer(LocalizedText.codeTable[34+ValueTable.values[1864]]));
    panel2.add(self.statsPanel.headerSection.editor);
    panel2.add(SummaryPanel.createSpacer(LocalizedText.codeTable[ValueTable.values[1122]-306]));
    panel2.add(self.statsPanel.summarySection.refresher);
    panel2.add(SummaryPanel.createSpacer(LocalizedText.codeTable[34+ValueTable.values[665]]));
    DetailsPanel details = self.statsPanel.pageSection;
    JPanel panel3 = new JPanel();
    // In the group, the tab panel goes to the West and the fields panel fills the Center, with
    // gaps taken from the table.
    panel3.setLayout(new BorderLayout(LocalizedText.codeTable[ValueTable.values[1474]-310], LocalizedText.codeTable[ValueTable.values[1119]-202]));
    panel3.setBackground(Color.white);
    // The titled border is the outer border and the empty padding the inner one, so the padding
    // sits inside the title frame.
    panel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(LocalizedText.unshift(LocalizedText.encodedTexts[128+ValueTable.values[1160]])), BorderFactory.createEmptyBorder(LocalizedText.codeTable[ValueTable.values[1194]-172], LocalizedText.codeTable[17+ValueTable.values[684]], LocalizedText.codeTable[17+ValueTable.values[1675]], LocalizedText.codeTable[17+ValueTable.values[341]])));
    panel3.add(details.tab.createPanel(), "West");
    panel3.add(details.fields.buildPanel(), "Center");
    panel2.add(panel3);
    panel2.add(SummaryPanel.createSpacer(LocalizedText.codeTable[ValueTable.values[991]-62]));
    panel2.add(self.statsPanel.dataSection.buildPanel());
    panel2.add(SummaryPanel.createSpacer(LocalizedText.codeTable[34+ValueTable.values[1303]]));
    panel2.add(self.statsPanel.notesSection.menu);
    panel1.add(panel2, "North");
    // The scroll pane wraps panel1, so the whole column scrolls as one unit under the fixed
    // toolbar.
    add(new JScrollPane(panel1), "Center");
  }
}
