import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Output view: shows what the export (ReportTransformer) produces from the project text. It
 * listens to the mode combo of the ModePanel above it; the four modes are the two output kinds,
 * each in its two output forms, in the order the combo lists them.
 */
public class ContentPanel extends JPanel implements ActionListener {
	private AppContext context;

	/** The export pipeline; one transformer is reused for every run. */
	private ReportTransformer transformer;

	/** The generated output, read-only. */
	public JTextArea outputArea;

	/** Index of the selected mode in the ModePanel's combo. */
	public int modeIndex;

	public ContentPanel(AppContext context) {
		this.context = context;
		this.transformer = new ReportTransformer();
		this.outputArea = new JTextArea("");
		this.outputArea.setEditable(false);
		this.outputArea.setBackground(Color.white);
		this.outputArea.setFont(FontUtils.systemFont());
		this.setLayout(new BorderLayout());
		this.add(new JScrollPane(this.outputArea), BorderLayout.CENTER);
		this.modeIndex = 0;
	}

	/** A new mode was chosen: the output is made again in that mode. */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof JComboBox) {
			int index = ((JComboBox) e.getSource()).getSelectedIndex();
			if (index >= 0)
				this.modeIndex = index;
		}
		refresh();
	}

	/**
	 * Runs the export on the project's current text in the selected mode and shows the result.
	 */
	public void refresh() {
		this.context.textView.refreshReport();
		String source = this.context.textView.textArea.getText();
		int kind = this.modeIndex / 2 == 0 ? ReportTransformer.kindA : ReportTransformer.kindB;
		int mode = this.modeIndex % 2 == 0 ? ReportTransformer.modeA : ReportTransformer.modeB;
		this.outputArea.setText(this.transformer.transform(source, kind, mode));
		this.outputArea.setCaretPosition(0);
	}
}
