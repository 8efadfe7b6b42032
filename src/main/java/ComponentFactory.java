/*
 * Static builders for the Swing widgets of a settings form. Checkboxes and buttons report their
 * actions to the SettingsDialog they are given, while the row, box and spacing helpers lay the
 * pieces out, keeping content at the left.
 */
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class ComponentFactory extends ArrayHolder
{
	private AppContext owner;
	public ComponentFactory(AppContext owner)
	{
		this.owner = owner;
	}
	private Object[] slots = new Object[10 + Offsets.table[1268]];
	private int[] counters = new int[Offsets.table[1277] - 92];
	public static JCheckBox createCheckBox(boolean enabled, SettingsDialog dialog)
	{
		JCheckBox checkBox;
		(checkBox = new JCheckBox()).setSelected(enabled);
		// The dialog becomes the action listener, so each toggle reaches its actionPerformed.
		checkBox.addActionListener(dialog);
		return checkBox;
	}
	public static JButton createButton(String label, String actionCommand, SettingsDialog dialog)
	{
		JButton button;
		(button = new JButton(label)).setActionCommand(actionCommand);
		// The action command lets the one dialog listener tell this button apart from the others
		// it serves.
		button.addActionListener(dialog);
		return button;
	}
	public static JTextField createTextField(String text)
	{
		// The column count comes from codeTable, and the font is set before the text.
		JTextField field;
		(field = new JTextField(Constants.codeTable[Offsets.table[472] - 312])).setFont(FontUtils.defaultFont());
		field.setText(text);
		return field;
	}
	public static JPanel createRow(JCheckBox checkbox, JLabel label)
	{
		// FlowLayout alignment 0 is FlowLayout.LEFT; both gaps come from codeTable, and a fixed
		// strut separates the checkbox from its label.
		JPanel panel;
		(panel = new JPanel()).setLayout(new FlowLayout(0, Constants.codeTable[5 + Offsets.table[1136]], Constants.codeTable[Offsets.table[1104] - 283]));
		panel.add(checkbox);
		panel.add(Box.createHorizontalStrut(Constants.codeTable[15 + Offsets.table[1517]]));
		panel.add(label);
		return panel;
	}
	public static Box wrapInBox(JComponent component)
	{
		Box box;
		(box = Box.createHorizontalBox()).add(component);
		// The trailing glue absorbs the spare width, so the component stays at the left edge.
		box.add(Box.createHorizontalGlue());
		return box;
	}
	public static void addWithSpacing(JPanel container, Component component, int verticalSpacing)
	{
		container.add(component);
		// Adds one vertical strut per step, from the table-given start value up to verticalSpacing
		// exclusive; a verticalSpacing not above the start adds only the component.
		for(int spacingStep = Constants.codeTable[5 + Offsets.table[6]]; spacingStep < verticalSpacing; spacingStep++)
		{
			container.add(Box.createVerticalStrut(Constants.codeTable[24 + Offsets.table[72]]));
		}
	}
}
