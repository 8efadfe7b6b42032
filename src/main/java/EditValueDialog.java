import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Edits the text of a TextElement2 in a text area. OK writes the result back and Cancel discards
 * it. The twin of TextEditDialog3, which does the same for a TextElement.
 */
public final class EditValueDialog extends SettingsDialog {
  private TextElement2 element;
  private JTextArea textArea;

  @Override
  public final void actionPerformed(ActionEvent event) {
    if (event.getSource() == okButton) {
      element.text = textArea.getText();
      dispose();
      return;
    }
    if (event.getSource() == cancelButton) {
      dispose();
    }
  }

  public EditValueDialog(JFrame parent, AppContext context, TextElement2 element) {
    super(parent, context, "Text", true);
    this.element = element;
    textArea = new JTextArea(8, 40);
    textArea.setFont(FontUtils.defaultFont());
    textArea.setLineWrap(true);
    textArea.setWrapStyleWord(true);
    textArea.setText(element.text);
    JPanel textPanel = new JPanel();
    textPanel.setBorder(makeTitledBorder("Text"));
    textPanel.setLayout(new BorderLayout());
    textPanel.add(new JScrollPane(textArea), BorderLayout.CENTER);
    JPanel outer = new JPanel();
    outer.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    outer.setLayout(new BorderLayout());
    outer.add(textPanel, BorderLayout.CENTER);
    setLayout(new BorderLayout());
    add(outer, BorderLayout.CENTER);
    add(createButtonBar(), BorderLayout.SOUTH);
    pack();
    setResizable(true);
  }
}
