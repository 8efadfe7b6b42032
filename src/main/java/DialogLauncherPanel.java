/*
 * The constructor only creates the button and an empty status label. createComboRow later places
 * them on a white row with left flow, giving the button a combo box's preferred size.
 * actionPerformed opens a FieldsDialog for the stored owner, record and colour index, placed
 * relative to the owner's refresher.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Row made of a button that opens a FieldsDialog, a fixed text label and a status label.
 */
public class DialogLauncherPanel extends JPanel implements ActionListener
{
	public JButton button;
	private int colorIndex;
	public WidgetConfig owner;
	private TextSection2 context;
	public JLabel statusLabel;
	private Object[] slots = new Object[10 + Offsets.table[1716]];
	private int[] counters = new int[Offsets.table[422] - 298];
	/**
	 * The combo box only supplies a size; it is not added to the row.
	 */
	protected JPanel createComboRow(JComboBox comboBox)
	{
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(0, Constants.codeTable[Offsets.table[1768] - 126], Constants.codeTable[Offsets.table[1623] - 209]));
		panel.setBackground(Color.white);
		// 2 is SwingConstants.LEFT, which puts the button text at its left edge.
		this.button.setHorizontalAlignment(2);
		Dimension size = comboBox.getPreferredSize();
		// The button takes the combo box's preferred width and height.
		this.button.setPreferredSize(size);
		panel.add(this.button);
		panel.add(new JLabel(Constants.unshift(Constants.encodedTexts[1 + Offsets.table[1015]]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[1635] - 59]) +
		Constants.unshift(Constants.encodedTexts[Offsets.table[519] - 350]) +
		Constants.unshift(Constants.encodedTexts[1 + Offsets.table[1101]])));
		panel.add(this.statusLabel);
		return panel;
	}
	public DialogLauncherPanel(WidgetConfig owner, TextSection2 record, String label, int colorIndex)
	{
		this.owner = owner;
		this.context = record;
		this.colorIndex = colorIndex;
		this.button = new JButton(label);
		this.button.setFocusable(Constants.codeTable[16 + Offsets.table[292]] == Constants.codeTable[Offsets.table[1393] - 189]);
		this.statusLabel = new JLabel("");
	}
	@Override
	public void actionPerformed(ActionEvent actionEvent)
	{
		// The dialog receives the host's frame and context, this panel's owner and record, a
		// decoded title and the colour index given at construction.
		FieldsDialog dialog;
		(dialog = new FieldsDialog((this.owner.host.context).frame, this.owner.host.context, this.owner, this.context, Constants.unshift(Constants.encodedTexts[Offsets.table[1941] - 158]), this.colorIndex)).setLocationRelativeTo(this.owner.refresher);
		// Visibility comes from comparing two codeTable entries rather than from a literal.
		dialog.setVisible(Constants.codeTable[Offsets.table[185] - 300] == Constants.codeTable[30 + Offsets.table[1554]]);
	}
}
