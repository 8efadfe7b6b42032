/*
 * A dialog that edits a TextElement's text in a scrollable text area. The constructor fills the
 * area from model.text and builds the layout; OK writes the area's content back to model.text and
 * closes, and cancel closes without changes.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public final class TextEditDialog3 extends SettingsDialog {
  private TextElement model;
  private String text;
  private JTextArea textArea;
  private Object[] slots = new Object[ValueTable.values[900] + 12];
  private int[] counters = new int[ValueTable.values[1610] + 13];

  @Override
  public final void actionPerformed(ActionEvent event) {
    if (event.getSource() == okButton) {
      // The model changes only on OK, so edits are lost on cancel.
      model.text = textArea.getText();
      dispose();
      return;
    }
    if (event.getSource() == cancelButton) {
      dispose();
      return;
    }
  }

  public TextEditDialog3(JFrame parent, AppContext context, TextElement model, String text) {
    super(parent, context, LocalizedText.unshift(LocalizedText.encodedTexts[73+ValueTable.values[1304]]));
    this.model = model;
    this.text = text;
    // The slot panels form the layout: an outer padded panel holds a titled panel with the
    // scrolling text area, and that outer panel fills the dialog centre.
    slots[0 + ValueTable.values[300] -173] = new JPanel();
    ((JPanel) slots[10 + ValueTable.values[427]])
        .setBorder(BorderFactory.createEmptyBorder(LocalizedText.codeTable[24+ValueTable.values[1500]], LocalizedText.codeTable[24+ValueTable.values[1922]], LocalizedText.codeTable[24+ValueTable.values[1400]], LocalizedText.codeTable[24+ValueTable.values[1278]]));
    ((JPanel) slots[0 + ValueTable.values[1526] -169]).setLayout(new BorderLayout());
    // Rows and columns come from table entries and set the area's preferred size.
    textArea = new JTextArea(LocalizedText.codeTable[ValueTable.values[100] -29], LocalizedText.codeTable[ValueTable.values[758] -306]);
    textArea.setFont(FontUtils.defaultFont());
    textArea.setLineWrap(LocalizedText.codeTable[137+ValueTable.values[1141]] == LocalizedText.codeTable[202 + ValueTable.values[481]]);
    textArea.setWrapStyleWord(LocalizedText.codeTable[ValueTable.values[2035] -73] == LocalizedText.codeTable[ValueTable.values[1521] -328]);
    // The area starts from model.text, not from the text parameter.
    textArea.setText(model.text);
    slots[11 + ValueTable.values[203]] = new JPanel();
    ((JPanel) slots[11 + ValueTable.values[1957]]).setBorder(makeTitledBorder(LocalizedText.unshift(LocalizedText.encodedTexts[899+ValueTable.values[1678]])));
    ((JPanel) slots[11 + ValueTable.values[1076]]).setLayout(new BorderLayout());
    ((JPanel) slots[ValueTable.values[916] -376]).add(new JScrollPane(textArea), BorderLayout.CENTER);
    ((JPanel) slots[10 + ValueTable.values[502]]).add((JPanel) slots[ValueTable.values[787] -248]);
    setLayout(new BorderLayout());
    add((JPanel) slots[ValueTable.values[21] -210], BorderLayout.CENTER);
    // The button bar goes at the bottom, under the text area.
    add(createButtonBar(), BorderLayout.SOUTH);
    // Runs after every component is added, so the packed size follows the text area's row and
    // column counts.
    pack();
    setResizable(LocalizedText.codeTable[236+ValueTable.values[1440]] == LocalizedText.codeTable[161+ValueTable.values[565]]);
    slots[0] = new TitleLabel();
  }
}
