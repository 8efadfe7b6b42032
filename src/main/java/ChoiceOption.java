/*
 * A two-choice radio-button form option that keeps the chosen position in selectedIndex. The
 * constructor registers the instance with the renderer, builds both buttons into one ButtonGroup
 * and selects the one at DEFAULT_INDEX, and buildComponent places those same buttons in a titled
 * white panel. A click (actionPerformed) or loadFrom a DOM node sets selectedIndex to ON_INDEX
 * only when the action command or attribute equals one table text, and to DEFAULT_INDEX otherwise.
 * loadFrom then pushes the index back into the button group, while a click leaves the group to
 * mark the button itself.
 */
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.w3c.dom.Node;

public final class ChoiceOption extends FormBuilder implements ActionListener {
    /**
     * ON_INDEX and DEFAULT_INDEX are used as list positions by updateSelection, so both must fall
     * within the two buttons made by createButtons, or List.get throws IndexOutOfBoundsException.
     */
    public static final int ON_INDEX = StringTable.codeTable[IndexTable.values[280] - 368];
    private static int DEFAULT_INDEX = StringTable.codeTable[11 + IndexTable.values[1050]];
    private ButtonGroup buttonGroup;
    public int selectedIndex;

    public ChoiceOption(ReportRenderer2 reportRenderer2) {
        super(reportRenderer2);
        reportRenderer2.register(StringTable.unshift(StringTable.encodedTexts[11 + IndexTable.values[192]]) + StringTable.unshift(StringTable.encodedTexts[10 + IndexTable.values[209]]) + StringTable.unshift(StringTable.encodedTexts[2 + IndexTable.values[1379]]) + StringTable.unshift(StringTable.encodedTexts[10 + IndexTable.values[1434]]) + StringTable.unshift(StringTable.encodedTexts[836 + IndexTable.values[626]]), this);
        this.selectedIndex = DEFAULT_INDEX;
        // createButtons has to run before updateSelection, which reads the group's buttons and
        // would fail on a null buttonGroup.
        createButtons(new String[]{StringTable.unshift(StringTable.encodedTexts[837 + IndexTable.values[1109]]), StringTable.unshift(StringTable.encodedTexts[825 + IndexTable.values[139]])});
        updateSelection();
        this.guardSlots[0] = new MarkupWriteHelper();
    }

    private void createButtons(String[] labels) {
        this.buttonGroup = new ButtonGroup();
        // The loop stops at 2 whatever the array length, so labels needs at least two entries.
        // Each button's action command is its label in lower case, and actionPerformed compares
        // against that command.
        for (int i = StringTable.codeTable[IndexTable.values[1354] - 125]; i < 2; i++) {
            JRadioButton jRadioButton = new JRadioButton();
            jRadioButton.setText(labels[i]);
            jRadioButton.setActionCommand(labels[i].toLowerCase());
            jRadioButton.addActionListener(this);
            this.buttonGroup.add(jRadioButton);
        }
    }

    private void updateSelection() {
        // Collections.list keeps the order in which createButtons added the buttons, so
        // selectedIndex 0 is the first label and 1 the second. The selected flag passed in is the
        // result of a table comparison.
        this.buttonGroup.setSelected(((JRadioButton) Collections.list(this.buttonGroup.getElements()).get(this.selectedIndex)).getModel(), StringTable.codeTable[IndexTable.values[1023] - 89] == StringTable.codeTable[IndexTable.values[1014] - 23]);
    }

    public final JComponent buildComponent() {
        String title = StringTable.unshift(StringTable.encodedTexts[442 + IndexTable.values[1364]]);
        JPanel jPanel = new JPanel();
        // FlowLayout(0) is FlowLayout.LEFT, so the buttons line up from the left edge.
        jPanel.setLayout(new FlowLayout(0));
        jPanel.setBackground(Color.white);
        Enumeration elements = this.buttonGroup.getElements();
        while (elements.hasMoreElements()) {
            jPanel.add((JRadioButton) elements.nextElement());
            // A strut follows every button, the last one included, which leaves trailing space in
            // the row.
            jPanel.add(Box.createHorizontalStrut(StringTable.codeTable[IndexTable.values[1132] - 28]));
        }
        return wrapWithTitle(title, jPanel);
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Resetting first means any command other than the one matched text lands on
        // DEFAULT_INDEX.
        this.selectedIndex = DEFAULT_INDEX;
        if (actionEvent.getActionCommand().equals(StringTable.unshift(StringTable.encodedTexts[839 + IndexTable.values[1136]]))) {
            this.selectedIndex = ON_INDEX;
        }
    }

    public final void loadFrom(Node node) {
        if (this.guardSlots != null && this.guardSlots[0] != null) {
            ((MarkupWriteHelper) this.guardSlots[0]).intSlots[0] = 1;
        }
        new XmlReader();
        // The attribute is lower-cased before the comparison, so its letter case does not matter.
        String rawAttribute = XmlReader.getRawAttribute(node, StringTable.unshift(StringTable.encodedTexts[836 + IndexTable.values[2025]]));
        this.selectedIndex = DEFAULT_INDEX;
        if (rawAttribute.toLowerCase().equals(StringTable.unshift(StringTable.encodedTexts[839 + IndexTable.values[487]]))) {
            this.selectedIndex = ON_INDEX;
        }
        // Needed because loading does not pass through the buttons, so the group would otherwise
        // still show the old choice.
        updateSelection();
    }

    Object[] guardSlots = new Object[10 + IndexTable.values[72]];
    private int[] guardCounts = new int[11 + IndexTable.values[17]];
}
