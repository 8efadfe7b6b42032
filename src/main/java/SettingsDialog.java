/*
 * Base dialog that stacks caller-supplied components in a vertical panel at the top and puts OK,
 * or OK and Cancel, at the bottom. Both buttons send their events to the dialog itself, and the
 * listener methods here do nothing, so a subclass supplies the behaviour by overriding
 * actionPerformed. Static helpers build labelled field rows, padded wrappers and titled borders
 * for the rows a subclass adds through addComponent.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class SettingsDialog extends JDialog implements ActionListener, FocusListener, ItemListener, TextListener {
    public JFrame parentFrame;
    public AppContext model;
    private ComponentFactory modelView;
    private JPanel contentPanel;
    /**
     * Both buttons are final and are assigned on each constructor path. cancelButton stays null
     * when the dialog is built without Cancel.
     */
    public final JButton okButton;
    public final JButton cancelButton;
    private Object[] slots = new Object[ValueTable.values[1085]-99];

    private int[] flags = new int[11+ValueTable.values[1956]];


    public void itemStateChanged(ItemEvent e) {
    }

    public void textValueChanged(TextEvent e) {
    }

    /**
     * Rows appear top to bottom in call order, because contentPanel uses a vertical BoxLayout.
     */
    public final void addComponent(Component e) {
        contentPanel.add(e);
    }

    public SettingsDialog(JFrame owner, AppContext model, String title) {
        // Whether a Cancel button is shown depends on a boolean formed by comparing two codeTable
        // entries.
        this(owner, model, title, LocalizedText.codeTable[ValueTable.values[1026]-81] == LocalizedText.codeTable[ValueTable.values[314]-139]);
    }


    /**
     * Adds two children to the panel, a label box and a field row, with a vertical strut between
     * them. They stack only if the panel lays its children out vertically. Horizontal glue after
     * the label holds it at the left edge.
     */
    protected static void addLabeledRow(JPanel panel, String labelText, JFormattedTextField left, JFormattedTextField right){
        /* A label line, then a row holding both fields around a separator. */

        JLabel label = new JLabel(labelText);
        Box groupBox = Box.createHorizontalBox();
        groupBox.add(label);
        groupBox.add(Box.createHorizontalGlue());
        panel.add(groupBox);
        panel.add(Box.createVerticalStrut(LocalizedText.codeTable[17+ValueTable.values[1689]]));

        JPanel leftRightGroupPanel = new JPanel();
        BoxLayout horizontalLayout = new BoxLayout(leftRightGroupPanel, BoxLayout.X_AXIS);
        leftRightGroupPanel.setLayout(horizontalLayout);
        leftRightGroupPanel.add(left);
        leftRightGroupPanel.add(new TitleLabel());
        leftRightGroupPanel.add(right);
        panel.add(leftRightGroupPanel);
    }

    public SettingsDialog(JFrame owner, AppContext model, String title, boolean withCancel)
    {
        // The boolean given to JDialog's constructor is its modal flag, formed by comparing two
        // codeTable entries.
        super(owner, LocalizedText.codeTable[16+ValueTable.values[1413]] == LocalizedText.codeTable[ValueTable.values[2044]-261]);
        this.parentFrame = owner;
        this.model = model;
        setTitle(title);
        setResizable(LocalizedText.codeTable[19+ValueTable.values[265]] == LocalizedText.codeTable[42+ValueTable.values[554]]);
        setLayout(new BorderLayout());
        this.modelView = new ComponentFactory(model);

        {
            this.contentPanel = new JPanel();
            contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
            contentPanel.setBorder(BorderFactory.createEmptyBorder(LocalizedText.codeTable[24+ValueTable.values[1876]], LocalizedText.codeTable[24+ValueTable.values[1059]], LocalizedText.codeTable[ValueTable.values[319]-185], LocalizedText.codeTable[ValueTable.values[321]-273]));
            // Placing the panel in the north keeps the rows at their preferred height; any extra
            // dialog height is left empty below them.
            add(contentPanel, BorderLayout.NORTH);
        }

        // Both branches register the dialog as the buttons' ActionListener and set their
        // focusability from a codeTable comparison, so button presses reach actionPerformed.
        if (!withCancel) {
            this.okButton = new JButton(LocalizedText.unshift(LocalizedText.encodedTexts[838+ValueTable.values[1448]]));
            okButton.setActionCommand(LocalizedText.unshift(LocalizedText.encodedTexts[1042+ValueTable.values[1707]]));
            okButton.addActionListener(this);
            okButton.setFocusable(LocalizedText.codeTable[172+ValueTable.values[1953]] == LocalizedText.codeTable[153+ValueTable.values[343]]);
            // Set to null explicitly because a final field must be assigned on every path. Code
            // that uses cancelButton has to allow for this.
            this.cancelButton = null;

            SettingsDialog that = this;

            JPanel bottomPanel = null;
            final JButton b = that.okButton;
            {
                /* Bottom panel holding only the OK button, aligned right. */

                bottomPanel = new JPanel();
                bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.X_AXIS));
                // Padding around the bottom area, its four sizes taken from codeTable in top,
                // left, bottom, right order.
                bottomPanel.setBorder(BorderFactory.createEmptyBorder(LocalizedText.codeTable[ValueTable.values[1757]-304], LocalizedText.codeTable[ValueTable.values[480]-289], LocalizedText.codeTable[ValueTable.values[1939]-338], LocalizedText.codeTable[24+ValueTable.values[1744]]));

                Box buttonBox = null;

                buttonBox = Box.createHorizontalBox();
                buttonBox.add(Box.createHorizontalGlue());
                buttonBox.add(b);
                bottomPanel.add(buttonBox);

                add(bottomPanel, BorderLayout.SOUTH);
            }
        } else {
            this.okButton = new JButton(LocalizedText.unshift(LocalizedText.encodedTexts[779+ValueTable.values[842]]));
            okButton.setActionCommand(LocalizedText.unshift(LocalizedText.encodedTexts[800+ValueTable.values[371]]));
            okButton.addActionListener(this);
            okButton.setFocusable(LocalizedText.codeTable[ValueTable.values[105]-375] == LocalizedText.codeTable[241+ValueTable.values[1959]]);
            this.cancelButton = new JButton(LocalizedText.unshift(LocalizedText.encodedTexts[690+ValueTable.values[939]]));
            cancelButton.setActionCommand(LocalizedText.unshift(LocalizedText.encodedTexts[946+ValueTable.values[1306]]));
            cancelButton.addActionListener(this);
            cancelButton.setFocusable(LocalizedText.codeTable[ValueTable.values[1593]-266] == LocalizedText.codeTable[ValueTable.values[561]-52]);

            // createButtonBar reads both button fields, so it is called only after both are
            // assigned.
            JPanel buttonPanel = createButtonBar();
            add(buttonPanel, BorderLayout.SOUTH);
        }

    }

    /**
     * Puts the component in a horizontal row followed by a fixed-width strut, leaving a gap on its
     * right side.
     */
    protected static JPanel wrapWithStrut(Component comp){
        JPanel wrapper = new JPanel();
        wrapper.setLayout(new BoxLayout(wrapper, BoxLayout.X_AXIS));
        wrapper.add(comp);
        wrapper.add(Box.createHorizontalStrut(LocalizedText.codeTable[24+ValueTable.values[1343]]));
        return wrapper;
    }

    /**
     * The titled border is the outer one and the empty border is the inner padding, so the padding
     * sits between the title line and the content.
     */
    protected static Border makeTitledBorder(String title){
        return BorderFactory.createCompoundBorder(
                BorderFactory.createTitledBorder(title),
                BorderFactory.createEmptyBorder(LocalizedText.codeTable[ValueTable.values[179]-243], LocalizedText.codeTable[17+ValueTable.values[389]], LocalizedText.codeTable[17+ValueTable.values[440]], LocalizedText.codeTable[ValueTable.values[1915]-316]));
    }

    /**
     * Empty here. Subclasses override it to react to okButton and cancelButton, which are already
     * wired to this listener.
     */
    public void actionPerformed(ActionEvent e) { }

    public void focusGained(FocusEvent e) { }

    public void focusLost(FocusEvent e) { }

    /**
     * Expects cancelButton to be set, which happens only on the withCancel path. Horizontal glue
     * before the buttons pushes OK and Cancel to the right, in that order.
     */
    public final JPanel createButtonBar(){
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(LocalizedText.codeTable[ValueTable.values[831]-310], LocalizedText.codeTable[ValueTable.values[435]-305], LocalizedText.codeTable[24+ValueTable.values[1129]], LocalizedText.codeTable[ValueTable.values[386]-228]));
        Box rightButtonBox = Box.createHorizontalBox();
        rightButtonBox.add(Box.createHorizontalGlue());
        rightButtonBox.add(okButton);
        rightButtonBox.add(cancelButton);
        buttonPanel.add(rightButtonBox);
        return buttonPanel;
    }

}
