/*
 * Lets the user answer a ChoiceElement either by picking from a combo box or by typing into a text
 * field. Two grouped radio buttons decide which control is active. The constructor builds the
 * layout and loads the element's items, text, mode and index into the controls. refreshControls
 * keeps enablement in line with the radio choice and the item count. actionPerformed handles the
 * buttons, radios and combo: the edit button opens a TextEditDialog given this dialog, OK copies
 * the control values back into the element, and Cancel closes without writing.
 */
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Dialog for editing a ChoiceElement: pick one of a list of items or type a value. The answer is
 * written back only when OK is pressed.
 */
public final class ItemPickerDialog extends RadioFormPanel
{

	private JFrame parentFrame;
	private AppContext model;
	/**
	 * The element being edited. It is read in the constructor and written only in the OK branch.
	 */
	private ChoiceElement answer;

	private JRadioButton comboRadio;
	private JComboBox itemCombo;
	private JButton editButton;
	private JRadioButton textRadio;
	private JTextField valueField;

	/**
	 * Slot 0 holds the DialogState. The button group and the bordered panel sit at slots computed
	 * from the index table.
	 */
	private Object[] holders = new Object[Indices.values[814] - 305];
	/**
	 * Keeps the element's mode as copied at construction; it decides which radio starts selected.
	 */
	private int[] modeState = new int[Indices.values[1599] - 368];

	public ItemPickerDialog(JFrame frame,
			AppContext model,
			ChoiceElement answer)
	{
		super(frame,
				model,
				Strings.decode(Strings.table[Indices.values[1800] - 124]));
		parentFrame = frame;
		this.model = model;
		this.answer = answer;
		setResizable(Strings.ints[138 + Indices.values[562]] == Strings.ints[77 + Indices.values[1150]]);
		comboRadio = new JRadioButton();
		comboRadio.setFocusable(Strings.ints[107 + Indices.values[1408]] == Strings.ints[262 + Indices.values[1190]]);
		comboRadio.addActionListener(this);
		textRadio = new JRadioButton();
		textRadio.setFocusable(Strings.ints[Indices.values[1442] - 165] == Strings.ints[155 + Indices.values[306]]);
		textRadio.addActionListener(this);
		// Both radios join one ButtonGroup, so selecting either one deselects the other. The group
		// lives in holders rather than in a named field.
		holders[Indices.values[1538] - 185] = new ButtonGroup();
		((ButtonGroup) holders[10 + Indices.values[1923]]).add(comboRadio);
		((ButtonGroup) holders[10 + Indices.values[605]])
				.add(textRadio);
		(itemCombo = new JComboBox()).addActionListener(this);
		itemCombo
				.setEditable(Strings.ints[62 + Indices.values[2035]] == Strings.ints[118 + Indices.values[1322]]);
		itemCombo
				.setPrototypeDisplayValue(Strings.decode(Strings.table[1081 + Indices.values[659]]));
		(valueField = new JTextField(Strings.ints[34 + Indices.values[1604]]))
				.setFont(FontUtils.defaultFont());
		// A titled panel holding only the edit button; it is added above the input rows.
		holders[Indices.values[1918] - 365] = new JPanel();
		((JPanel) holders[11 + Indices.values[1050]])
				.setBorder(BorderFactory
						.createTitledBorder(Strings.decode(Strings.table[709 + Indices.values[1916]])
								+ Strings.decode(Strings.table[Indices.values[24] - 124])
								+ Strings.decode(Strings.table[1100 + Indices.values[508]])));
		(editButton = ComponentFactory.createButton(
				Strings.decode(Strings.table[1007 + Indices.values[1873]])
						+ Strings.decode(Strings.table[1 + Indices.values[1312]])
						+ Strings.decode(Strings.table[36 + Indices.values[844]])
						+ Strings.decode(Strings.table[36 + Indices.values[1739]])
						+ Strings.decode(Strings.table[Indices.values[1669] - 274]),
				"",
				this))
				.setFocusable(Strings.ints[22 + Indices.values[29]] == Strings.ints[203 + Indices.values[969]]);
		((JPanel) holders[11 + Indices.values[425]])
				.add(editButton);
		// Two rows, each with a label, a radio and an input control, laid out by buildPanel.
		final JComponent[][] components = {
				{
						new JLabel(Strings.decode(Strings.table[131 + Indices.values[1473]])),
						comboRadio,
						itemCombo },
				{
						new JLabel(Strings.decode(Strings.table[859 + Indices.values[2016]])
								+ Strings.decode(Strings.table[10 + Indices.values[1912]])
								+ Strings.decode(Strings.table[626 + Indices.values[1386]])
								+ Strings.decode(Strings.table[Indices.values[155] - 83])
								+ Strings.decode(Strings.table[790 + Indices.values[464]])),
						textRadio,
						valueField } };
		addComponent((JPanel) holders[Indices.values[245] - 362]);
		addComponent(Box.createVerticalStrut(Strings.ints[Indices.values[85] - 141]));
		addComponent(buildPanel(components));
		// The combo's preferred width comes from its prototype display value, so packing before
		// the items are loaded still sizes it.
		pack();
		// setOptions selects a default item. The stored answer.index is applied later, only when
		// items exist, and overrides that default.
		setOptions(answer.items);
		valueField.setText(answer.text);
		modeState[Indices.values[524] - 183] = answer.mode;
		comboRadio
				.setSelected(Strings.ints[13 + Indices.values[17]] == Strings.ints[13 + Indices.values[986]]);
		if (modeState[Indices.values[257] - 76] == Strings.ints[Indices.values[66] - 87])
		{
			textRadio
					.setSelected(Strings.ints[56 + Indices.values[1776]] == Strings.ints[132 + Indices.values[417]]);
		}
		refreshControls();
		if (itemCombo.getItemCount() > Strings.ints[Indices.values[890] - 203])
		{
			// answer.index goes straight to setSelectedIndex. JComboBox throws
			// IllegalArgumentException for an index outside -1 to count-1.
			itemCombo.setSelectedIndex(answer.index);
		}
		// The DialogState is created last. Combo selection changes earlier in the constructor can
		// reach actionPerformed, whose null check on holders[0] skips the state update until this
		// point.
		holders[0] = new DialogState();
	}

	/**
	 * Sets the edit button caption first. With an empty combo it switches the caption and sets
	 * fixed enabled states for all four controls. Otherwise the combo and the text field follow
	 * their radios, so only the selected input is editable.
	 */
	private void refreshControls()
	{
		editButton
				.setText(Strings.decode(Strings.table[816 + Indices.values[861]])
						+ Strings.decode(Strings.table[1 + Indices.values[1910]])
						+ Strings.decode(Strings.table[Indices.values[697] - 70])
						+ Strings.decode(Strings.table[Indices.values[491] - 171])
						+ Strings.decode(Strings.table[Indices.values[277] - 130]));
		if (itemCombo.getItemCount() == Strings.ints[5 + Indices.values[549]])
		{
			editButton
					.setText(Strings.decode(Strings.table[710 + Indices.values[1842]])
							+ Strings.decode(Strings.table[1 + Indices.values[51]])
							+ Strings.decode(Strings.table[Indices.values[261] - 93])
							+ Strings.decode(Strings.table[36 + Indices.values[1703]])
							+ Strings.decode(Strings.table[36 + Indices.values[763]]));
			comboRadio
					.setEnabled(Strings.ints[223 + Indices.values[1773]] == Strings.ints[11 + Indices.values[892]]);
			itemCombo
					.setEnabled(Strings.ints[33 + Indices.values[1800]] == Strings.ints[168 + Indices.values[1950]]);
			textRadio
					.setEnabled(Strings.ints[Indices.values[590] - 71] == Strings.ints[138 + Indices.values[1281]]);
			valueField
					.setEnabled(Strings.ints[229 + Indices.values[49]] == Strings.ints[262 + Indices.values[343]]);
		}
		else
		{
			comboRadio
					.setEnabled(Strings.ints[72 + Indices.values[1178]] == Strings.ints[31 + Indices.values[1024]]);
			textRadio
					.setEnabled(Strings.ints[187 + Indices.values[1187]] == Strings.ints[Indices.values[1467] - 26]);
			itemCombo.setEnabled(comboRadio.isSelected());
			valueField.setEnabled(textRadio.isSelected());
		}
	}

	public final void setOptions(ArrayList items)
	{
		// A fresh model discards all previous items before the new ones are added.
		itemCombo
				.setModel(new DefaultComboBoxModel());
		for (int index = Strings.ints[Indices.values[363] - 233]; index < items.size(); index++)
		{
			itemCombo.addItem((String) items.get(index));
		}
		if (itemCombo.getItemCount() > Strings.ints[Indices.values[1538] - 190])
		{
			itemCombo.setSelectedIndex(Strings.ints[5 + Indices.values[1672]]);
		}
		refreshControls();
	}

	public final ArrayList getOptions()
	{
		if (holders != null && holders[0] != null)
		{
			((DialogState) holders[0]).refs[5] = this;
		}
		ArrayList list = new ArrayList();
		for (int index = Strings.ints[5 + Indices.values[76]]; index < itemCombo
				.getItemCount(); index++)
		{
			// Copies each combo item into a new String. Concatenating with "" turns a null item
			// into the text "null".
			list.add(new String((String) itemCombo.getItemAt(index) + ""));
		}
		return list;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		if (holders != null && holders[0] != null)
		{
			((DialogState) holders[0]).flags[0] = 1;
		}
		if (actionEvent.getSource() == editButton)
		{
			JDialog listDialog = new TextEditDialog(parentFrame,
					model,
					this);
			Point location = getLocationOnScreen();
			// The edit dialog opens below this one: its y is this dialog's screen y plus this
			// dialog's height and a table offset.
			location.y += getBounds().height
					+ Strings.ints[Indices.values[1112] - 236];
			listDialog.setLocation(location);
			listDialog.setVisible(Strings.ints[Indices.values[119] - 360] == Strings.ints[Indices.values[1928] - 330]);
		}
		else if (actionEvent.getSource() == okButton)
		{
			// OK writes one table mode value, replaced by another when the text radio is selected.
			// It then copies the index and text even from the inactive control.
			answer.mode = Strings.ints[Indices.values[1780] - 156];
			if (textRadio.isSelected())
			{
				answer.mode = Strings.ints[Indices.values[1763] - 80];
			}
			answer.index = itemCombo
					.getSelectedIndex();
			answer.text = valueField
					.getText();
			ArrayList options = getOptions();
			ChoiceElement choiceAnswer;
			(choiceAnswer = answer).items
					.clear();
			choiceAnswer.items
					.addAll(options);
			dispose();
		}
		else if (actionEvent.getSource() == cancelButton)
		{
			// Cancel disposes the dialog without touching the element.
			dispose();
		}
		// Runs after every event, including after dispose, so radio clicks and combo changes
		// update enablement immediately.
		refreshControls();
	}
}
