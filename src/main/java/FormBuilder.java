/*
 * Static Swing helpers that put a label or a title above a component in a white BorderLayout
 * panel, plus one that appends blank lines to a TextBuilder. An instance only holds a
 * ReportRenderer2 reference.
 */
import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FormBuilder extends ArrayHolder {
    private Object[] holders = new Object[10+Offsets.values[340]];
    private int[] counters = new int[Offsets.values[1511]-330];

    public static final String BLANK = Pool.defaultText();

    public ReportRenderer2 model;
    public FormBuilder(ReportRenderer2 model) { this.model = model; }

    public static JComponent wrapWithLabel(JLabel label,
                                           JComponent comp) {
        JPanel wrapPanel = new JPanel();
        // With BorderLayout, the label in North keeps its preferred height and the component in
        // Center takes all remaining space.
        wrapPanel.setLayout(new BorderLayout());
        wrapPanel.setBackground(Color.white);
        wrapPanel.add(label, "North");
        wrapPanel.add(comp, "Center");
        return wrapPanel;

    }

    public static void addBlankLines(TextBuilder jta, int num) {
        // Appends one Pool.blankLine() for each step from the starting Pool.numbers entry up to
        // num; if num is not above that start, nothing is appended.
        for (int x = Pool.numbers[Offsets.values[822]-382]; x < num; x++) {
            jta.append(Pool.blankLine());
        }
    }

    public static JComponent wrapWithTitle(String title,
                                           JComponent comp) {

        // Builds a plain JLabel from the title and reuses the label layout.
        return wrapWithLabel(new JLabel(title), comp);

    }

}
