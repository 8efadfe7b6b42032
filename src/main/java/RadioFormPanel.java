/*
 * Extends a settings dialog with builders for form panels. The radio buttons and combo boxes it
 * creates register this dialog as their action listener. buildGrid and buildRadioGroupPanel lay
 * out rows in a GridBagLayout: a fixed-width first column and a second column that takes extra
 * width, with an optional extra component on the next row. Every radio button passed through
 * buildRadioGroupPanel joins the single ButtonGroup made in the constructor. buildPanel first
 * writes this dialog and a flag into the ColorChooserListener2 the constructor stored, then builds
 * a titled grid.
 */
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class RadioFormPanel extends SettingsDialog {
    private Object[] holders = new Object[10+Offsets.values[2002]];
    private int[] counters = new int[Offsets.values[737]-282];

    /**
     * One group per dialog, shared by every buildRadioGroupPanel call, so radio buttons from
     * different group panels are mutually exclusive.
     */
    private ButtonGroup buttonGroup;


    protected final JRadioButton createRadioButton() {
        final JRadioButton button = new JRadioButton();
        // The initial selected and focusable states come from comparisons of Pool.numbers entries,
        // not from arguments.
        button.setSelected(Pool.numbers[253+Offsets.values[1876]] == Pool.numbers[Offsets.values[1637]-292]);
        button.setFocusable(Pool.numbers[61+Offsets.values[1249]] == Pool.numbers[45+Offsets.values[1718]]);
        // Each button reports its actions to this dialog.
        button.addActionListener(this);
        return button;
    }

    protected final IntRangeComboBox createComboBox(
            final int minValue, final int maxValue, final int value) {
        // The combo box covers minValue to maxValue; its prototype display value fixes the width
        // it requests.
        final IntRangeComboBox comboBox = new IntRangeComboBox(minValue, maxValue, "");
        comboBox.setPrototypeDisplayValue(Pool.numbers[35+Offsets.values[1941]]);
        comboBox.setFocusable(Pool.numbers[254+Offsets.values[1087]] == Pool.numbers[221+Offsets.values[348]]);
        // setValue runs before this dialog is added as a listener, so the initial value is set
        // while the dialog is not yet registered.
        comboBox.setValue(value);
        comboBox.addActionListener(this);
        return comboBox;
    }


    public RadioFormPanel(final JFrame frame, final AppContext context, final String name) {
        super(frame, context, name);
            // Created here, so buildRadioGroupPanel needs construction to have finished before it
            // is called.
            buttonGroup = new ButtonGroup();
        (holders)[0] = new ColorChooserListener2();


    }


    /**
     * Each grid row is an array: one element goes in the first column, one in the second, and an
     * optional extra element goes below the second.
     */
    private static JPanel buildGrid(final String name,
                                           final JComponent[][] grid) {
        final JPanel panel = new JPanel();
        panel.setBorder(makeTitledBorder(name));
        panel.setLayout(new GridBagLayout());
        final GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(Pool.numbers[16+Offsets.values[206]], Pool.numbers[Offsets.values[793]-147],
                              Pool.numbers[Offsets.values[1764]-120], Pool.numbers[16+Offsets.values[1379]]);
        int y = Pool.numbers[5+Offsets.values[471]];
        for (int i = Pool.numbers[5+Offsets.values[1791]];
                i < grid.length; ++i) {
            final JComponent row[] = grid[i];
            // fill 2 is GridBagConstraints.HORIZONTAL; weightx 0.0 keeps the first column at its
            // preferred width.
            c.fill = 2; c.weightx = 0.0;
            c.gridx = Pool.numbers[Offsets.values[511]-1]; c.gridy = y;
            panel.add(row[Pool.numbers[Offsets.values[2030]-104]], c);
            // weightx 1.0 gives the second column all horizontal slack.
            c.weightx = 1.0; c.gridx = Pool.numbers[Offsets.values[316]-370]; c.gridy = y;
            panel.add(row[Pool.numbers[5+Offsets.values[1175]]], c);
            // An extra element that differs from the Pool.objects entry is placed one row lower,
            // keeping the second column's gridx; y is advanced an additional step so the next row
            // does not overlap it.
            if (row[Pool.numbers[3+Offsets.values[380]]] != Pool.objects[Pool.numbers[5+Offsets.values[1414]]]) {
                c.gridy = y + Pool.numbers[11+Offsets.values[10]];
                panel.add(row[Pool.numbers[3+Offsets.values[348]]], c);
                ++y;
            }
            y += Pool.numbers[11+Offsets.values[390]];
        }


        return panel;
    }



    protected static JTextField createTextField() {
        final JTextField field = new JTextField();
        field.setFont(FontUtils.defaultFont());
        field.setSelectionStart(-Pool.numbers[Offsets.values[1810]-339]);
        return field;
    }


    /**
     * Reads indices up to 2 of the three arrays, because the loop bound is 3, so each array needs
     * at least three elements.
     */
    protected final JPanel buildRadioGroupPanel(final String name,
                                    final JRadioButton[] radioButtons,
                                    final String[] labels,
                                    final JComponent[] extras) {
        final JPanel panel = new JPanel();
        panel.setBorder(makeTitledBorder(name));
        panel.setLayout(new GridBagLayout());
        final GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(Pool.numbers[Offsets.values[639]-170], Pool.numbers[Offsets.values[1843]-15],
                              Pool.numbers[16+Offsets.values[2032]], Pool.numbers[16+Offsets.values[1073]]);
        int y = Pool.numbers[5+Offsets.values[181]];
        for (int i = Pool.numbers[5+Offsets.values[1850]]; i < 3; ++i) {
            final String label = labels[i];
            final JRadioButton button = radioButtons[i];
            final JComponent extra = extras[i];

            c.fill = 2; c.weightx = 0.0;
            c.gridx = Pool.numbers[Offsets.values[1516]-184]; c.gridy = y;
            panel.add(button, c);
            c.weightx = 1.0; c.gridx = Pool.numbers[Offsets.values[1448]-193]; c.gridy = y;
            panel.add(new JLabel(label), c);
            // An extra component is placed below its button's label in the label column and takes
            // up a row of its own.
            if (extra != Pool.objects[Pool.numbers[5+Offsets.values[1012]]]) {
                c.gridy = y + Pool.numbers[11+Offsets.values[1299]];
                panel.add(extra, c);
                ++y;
            }
            y += Pool.numbers[11+Offsets.values[550]];

            // Adds the button to the dialog-wide group; adding the same button in a later call
            // adds it to this group again.
            buttonGroup.add(radioButtons[i]);
        }
        return panel;
    }


    /**
     * Both guards check for null before the write, so buildPanel still builds the grid when no
     * helper is present.
     */
    protected final JPanel buildPanel(final JComponent[][] grid) {
        if (holders != null && holders[0] != null) {
            ((ColorChooserListener2) holders[0]).holders[5] = this;
        }
        // formPanel is this same object, so this check reads the same holders[0] as the one above.
        RadioFormPanel formPanel = this;
        if (holders != null && formPanel.holders[0] != null) {
            ((ColorChooserListener2) formPanel.holders[0]).intHolders[0] = 1;
        }
        // The grid's title is three decoded pieces joined together.
        return buildGrid(Pool.decode(Pool.texts[985+Offsets.values[1032]])+Pool.decode(Pool.texts[Offsets.values[1161]-36])+
                         Pool.decode(Pool.texts[1080+Offsets.values[1070]]), grid);
    }




}
