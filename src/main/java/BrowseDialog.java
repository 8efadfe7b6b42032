/*
 * Shows a property dialog for a caller-owned list of elements. The constructor creates seven
 * option panels bound to the canvas and this dialog, then places their individual labels, combos
 * and buttons into titled groups: a marker group and a layout group only when allItemsAreMarkers()
 * or needsLayoutPanel() hold, and the scale, print and second scale groups unconditionally. Each
 * showing calls refresh(), which snapshots each item's attributes into savedValues and notifies
 * the panels. OK only disposes; cancel, and closing through CloseHandler, run
 * restoreSavedValues(), which writes the snapshot back into the same items and repaints the
 * canvas.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * 属性对话框，为所选元素纵向排列多个设置面板
 */
public final class BrowseDialog extends SettingsDialog {
    /**
     * Kept for restoreSavedValues(), which repaints the canvas through it after writing values
     * back.
     */
    private AppContext context;

    /**
     * Seven panels are created in the constructor. The dialog does not add the panels themselves;
     * it pulls their public labels, combos and buttons into its own grids.
     */
    private ComboSelectionRow generalTab;
    private ComboFilterPanel displayTab;
    private ColorPickerPanel miscTab;
    private ColorFilterPanel scaleTab;
    private SeriesOptionsPanel printTab;
    private ImagePastePanel headerTab;
    /**
     * A second ColorFilterPanel instance, separate from scaleTab, whose controls fill the last
     * group of the dialog.
     */
    private ColorFilterPanel secondScaleTab;
    /**
     * Set once in the constructor. Its order is the order in which anyTabAccepts() asks the tabs
     * and refresh() notifies them.
     */
    private OptionsPanel2[] tabs;
    /**
     * The caller's list itself is stored, not a copy, so refresh() and restoreSavedValues() see
     * whatever the list holds when they run. savedValues must stay index-aligned with it.
     */
    public final ArrayList items;
    /**
     * One entry per item, built by saveValues(). Each entry lists the item's attribute values
     * in the order style, overlay, layout, skin, renderer, section.
     */
    private ArrayList savedValues;
    /**
     * Allocated in the constructor with a length taken from the table. Slot 0 gets a new
     * ElementRenderer as the very last constructor step, after pack().
     */
    private Object[] extras;
    private int[] extraTags = new int[ValueTable.values[938] - 312];

    /**
     * 构造函数，初始化选择器的 ArrayList，创建 Swing 组件
     */
    public BrowseDialog(JFrame parentFrame, AppContext appContext, CanvasPanel canvas, ArrayList items) {
        // super(...) runs before this class's own field initializers, so extraTags and every other
        // field are still unset while the superclass constructor executes.
        super(parentFrame, appContext, LocalizedText.unshift(LocalizedText.encodedTexts[73 + ValueTable.values[1809]]));

        this.extras = new Object[10 + ValueTable.values[1164]];

        this.context = appContext;
        this.items = items;
        // Closing from the window frame goes through CloseHandler, which puts the saved values
        // back; the buttons are handled in actionPerformed.
        this.addWindowListener(new CloseHandler(this));

        // Each panel receives this dialog before savedValues is created below. A panel that called
        // back into the dialog during its own construction would therefore meet a null savedValues
        // and a null tabs.
        generalTab = new ComboSelectionRow(appContext, canvas, this);
        displayTab = new ComboFilterPanel(appContext, canvas, this);
        miscTab = new ColorPickerPanel(appContext, canvas, this);
        scaleTab = new ColorFilterPanel(appContext, canvas, this);
        printTab = new SeriesOptionsPanel(appContext, canvas, this);
        headerTab = new ImagePastePanel(appContext, canvas, this);
        secondScaleTab = new ColorFilterPanel(appContext, canvas, this);

        // Six panels take part in the loops of anyTabAccepts() and refresh().
        // secondScaleTab is laid out below but is not in this array, so those loops never ask it;
        // refresh() updates it separately.
        tabs = (new OptionsPanel2[] { generalTab, displayTab, miscTab, scaleTab, printTab, headerTab });

        // Stays empty until refresh(), which setVisible(true) calls. A restoreSavedValues() before
        // the first showing would throw on get(0) whenever items is not empty.
        savedValues = new ArrayList();

        // A prototype display value makes a JComboBox take its preferred width from that one value
        // instead of measuring every entry, so these widths are settled before pack() runs at the
        // end.
        this.displayTab.combo.setPrototypeDisplayValue(LocalizedText
                .unshift(LocalizedText.encodedTexts[1157 + ValueTable.values[1741]]));
        this.miscTab.sizeCombo.setPrototypeDisplayValue(LocalizedText
                .unshift(LocalizedText.encodedTexts[1158 + ValueTable.values[391]]));
        this.scaleTab.typeCombo.setPrototypeDisplayValue(LocalizedText
                .unshift(LocalizedText.encodedTexts[1157 + ValueTable.values[1710]]));
        this.scaleTab.levelCombo.setPrototypeDisplayValue(LocalizedText
                .unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[1790]]));
        this.printTab.choiceCombo.setPrototypeDisplayValue(LocalizedText
                .unshift(LocalizedText.encodedTexts[1157 + ValueTable.values[64]]));
        this.printTab.offsetCombo.setPrototypeDisplayValue(LocalizedText
                .unshift(LocalizedText.encodedTexts[968 + ValueTable.values[1941]]));
        this.secondScaleTab.typeCombo.setPrototypeDisplayValue(LocalizedText
                .unshift(LocalizedText.encodedTexts[1157 + ValueTable.values[1135]]));
        this.secondScaleTab.levelCombo.setPrototypeDisplayValue(LocalizedText
                .unshift(LocalizedText.encodedTexts[1158 + ValueTable.values[575]]));

        // The marker group holds the header panel's status label above a left-aligned row with its
        // clipboard and URL buttons.
        if (this.allItemsAreMarkers()) {
            JPanel panel2 = new JPanel();
            // Axis 1 is BoxLayout.Y_AXIS, so the group's children stack top to bottom. The later
            // groups use the same setting.
            panel2.setLayout(new BoxLayout(panel2, 1));
            panel2.setBorder(BorderFactory.createTitledBorder(LocalizedText
                    .unshift(LocalizedText.encodedTexts[810 + ValueTable.values[519]])));

            JPanel panel3 = new JPanel();
            panel3.setLayout(
                    new BorderLayout(LocalizedText.codeTable[17 + ValueTable.values[283]],
                            LocalizedText.codeTable[17 + ValueTable.values[286]]));

            JPanel panel4 = new JPanel();
            // Alignment 0 is FlowLayout.LEFT; both gaps come from the code table.
            panel4.setLayout(new FlowLayout(0, LocalizedText.codeTable[ValueTable.values[836] - 106],
                    LocalizedText.codeTable[ValueTable.values[33] - 88]));
            panel4.add(this.headerTab.clipboardButton);
            panel4.add(Box.createHorizontalStrut(LocalizedText.codeTable[ValueTable.values[1824] - 339]));
            panel4.add(this.headerTab.urlButton);

            // North spans the full width, while West keeps the button row at its preferred width
            // on the left instead of stretching it.
            panel3.add(this.headerTab.statusLabel, "North");
            panel3.add(panel4, "West");

            panel2.add(panel3);
            this.addComponent(panel2);
            // A fixed-height vertical strut keeps a gap between this group and the next one.
            this.addComponent(this.add(Box.createVerticalStrut(LocalizedText.codeTable[5
                    + ValueTable.values[1940]])));
        }

        // The layout group is built only when needsLayoutPanel() holds. It stacks the general
        // label and combo box above a grid that mixes displayTab and miscTab controls.
        if (this.needsLayoutPanel()) {
            if (this.extras != null && this.extras[0] != null) {
                ((ElementRenderer) this.extras[0]).slotTags[0] = 1;
            }

            JPanel panel5 = new JPanel();
            panel5.setLayout(new BoxLayout(panel5, 1));
            panel5.setBorder(BorderFactory.createTitledBorder(LocalizedText
                    .unshift(LocalizedText.encodedTexts[734 + ValueTable.values[144]])));

            panel5.add(ComponentFactory.wrapInBox(this.generalTab.label));
            panel5.add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[1877] - 66]));
            panel5.add(this.generalTab.comboBox);
            panel5.add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[685] - 313]));

            JPanel panel6 = new JPanel();
            panel6.setLayout(new GridBagLayout());
            // Each grid cell position comes from a code-table entry. GridBagLayout hands out extra
            // width by weightx, so entries added with 0.0 contribute no weight; the 0.5 entries,
            // including the two glue fillers below, share the spare width.
            addFilledField(this.displayTab.label, panel6,
                    LocalizedText.codeTable[5 + ValueTable.values[292]],
                    LocalizedText.codeTable[ValueTable.values[531] - 320], 0.0D);
            addFilledField(this.miscTab.titleLabel, panel6,
                    LocalizedText.codeTable[ValueTable.values[849] - 352],
                    LocalizedText.codeTable[5 + ValueTable.values[854]], 0.0D);
            addAnchoredField(this.miscTab.valueLabel, panel6,
                    LocalizedText.codeTable[ValueTable.values[240] - 152],
                    LocalizedText.codeTable[5 + ValueTable.values[1129]], 0.5D);
            addFilledField(wrapWithStrut(this.displayTab.combo), panel6,
                    LocalizedText.codeTable[5 + ValueTable.values[195]],
                    LocalizedText.codeTable[ValueTable.values[1856] - 275], 0.0D);
            addFilledField(this.miscTab.colorButton, panel6,
                    LocalizedText.codeTable[11 + ValueTable.values[1608]],
                    LocalizedText.codeTable[11 + ValueTable.values[1739]], 0.5D);
            addAnchoredField(this.miscTab.sizeCombo, panel6,
                    LocalizedText.codeTable[ValueTable.values[1265] - 233],
                    LocalizedText.codeTable[ValueTable.values[1577] - 164], 0.5D);
            // Horizontal glue has no visible content. With weight 0.5 it soaks up spare width in
            // its cell.
            addFilledField(Box.createHorizontalGlue(), panel6,
                    LocalizedText.codeTable[ValueTable.values[1892] - 3],
                    LocalizedText.codeTable[5 + ValueTable.values[1293]], 0.5D);
            addFilledField(Box.createHorizontalGlue(), panel6,
                    LocalizedText.codeTable[ValueTable.values[497] - 203],
                    LocalizedText.codeTable[ValueTable.values[74] - 266], 0.5D);

            panel5.add(panel6);
            this.addComponent(panel5);
            this.addComponent(this.add(Box.createVerticalStrut(LocalizedText.codeTable[24
                    + ValueTable.values[1994]])));
        }

        if (this.extras != null && this.extras[0] != null) {
            ((ElementRenderer) this.extras[0]).slots[5] = this;
        }

        this.scaleTab.levelCombo.setPrototypeDisplayValue(LocalizedText
                .unshift(LocalizedText.encodedTexts[1131 + ValueTable.values[359]]));

        // The scale group is built unconditionally, whatever the items are.
        JPanel panel10 = new JPanel();
        panel10.setLayout(new BoxLayout(panel10, 1));
        panel10.setBorder(BorderFactory.createTitledBorder(LocalizedText
                .unshift(LocalizedText.encodedTexts[781 + ValueTable.values[692]])));

        JPanel panel11 = new JPanel();
        panel11.setLayout(new GridBagLayout());
        // nameLabel and the wrapped type combo get weight 0.0, and the other four get 0.5.
        // countLabel and levelCombo are right-anchored at their preferred size, while the rest
        // fill their cells horizontally.
        addFilledField(this.scaleTab.nameLabel, panel11,
                LocalizedText.codeTable[ValueTable.values[541] - 289],
                LocalizedText.codeTable[ValueTable.values[1391] - 358], 0.0D);
        addFilledField(this.scaleTab.valueLabel, panel11,
                LocalizedText.codeTable[ValueTable.values[1399] - 54],
                LocalizedText.codeTable[5 + ValueTable.values[969]], 0.5D);
        addAnchoredField(this.scaleTab.countLabel, panel11,
                LocalizedText.codeTable[3 + ValueTable.values[234]],
                LocalizedText.codeTable[ValueTable.values[753] - 326], 0.5D);
        addFilledField(wrapWithStrut(this.scaleTab.typeCombo), panel11,
                LocalizedText.codeTable[5 + ValueTable.values[2025]],
                LocalizedText.codeTable[ValueTable.values[346] - 92], 0.0D);
        addFilledField(this.scaleTab.colorButton, panel11,
                LocalizedText.codeTable[ValueTable.values[349] - 212],
                LocalizedText.codeTable[11 + ValueTable.values[1659]], 0.5D);
        addAnchoredField(this.scaleTab.levelCombo, panel11,
                LocalizedText.codeTable[3 + ValueTable.values[1696]],
                LocalizedText.codeTable[ValueTable.values[570] - 156], 0.5D);

        panel10.add(panel11);
        this.addComponent(panel10);
        this.addComponent(this.add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[1005] - 244])));

        // The print group is also built unconditionally. Here the offset combo fills its cell,
        // whereas the scale groups anchor their levelCombo.
        JPanel panel12 = new JPanel();
        panel12.setLayout(new BoxLayout(panel12, 1));
        panel12.setBorder(BorderFactory.createTitledBorder(LocalizedText
                .unshift(LocalizedText.encodedTexts[1160 + ValueTable.values[1415]])));

        JPanel panel13 = new JPanel();
        panel13.setLayout(new GridBagLayout());
        // The three labels and the wrapped choice combo take weight 0.0. The swatch, the offset
        // combo and the two glue fillers take 0.5, and modeLabel alone is right-anchored.
        addFilledField(this.printTab.colorLabel, panel13,
                LocalizedText.codeTable[5 + ValueTable.values[355]],
                LocalizedText.codeTable[ValueTable.values[2044] - 293], 0.0D);
        addFilledField(this.printTab.sizeLabel, panel13,
                LocalizedText.codeTable[ValueTable.values[452] - 327],
                LocalizedText.codeTable[ValueTable.values[66] - 93], 0.0D);
        addAnchoredField(this.printTab.modeLabel, panel13,
                LocalizedText.codeTable[3 + ValueTable.values[615]],
                LocalizedText.codeTable[ValueTable.values[886] - 149], 0.0D);
        addFilledField(wrapWithStrut(this.printTab.choiceCombo), panel13,
                LocalizedText.codeTable[ValueTable.values[1096] - 110],
                LocalizedText.codeTable[ValueTable.values[773] - 128], 0.0D);
        addFilledField(this.printTab.colorSwatch, panel13,
                LocalizedText.codeTable[ValueTable.values[1265] - 225],
                LocalizedText.codeTable[ValueTable.values[201] - 293], 0.5D);
        addFilledField(this.printTab.offsetCombo, panel13,
                LocalizedText.codeTable[ValueTable.values[1088] - 339],
                LocalizedText.codeTable[ValueTable.values[1774] - 1], 0.5D);
        addFilledField(Box.createHorizontalGlue(), panel13,
                LocalizedText.codeTable[ValueTable.values[124] - 234],
                LocalizedText.codeTable[5 + ValueTable.values[154]], 0.5D);
        addFilledField(Box.createHorizontalGlue(), panel13,
                LocalizedText.codeTable[ValueTable.values[1259] - 188],
                LocalizedText.codeTable[ValueTable.values[1548] - 28], 0.5D);

        panel12.add(panel13);
        this.addComponent(panel12);
        this.addComponent(this.add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[1627]
                - 342])));

        this.scaleTab.levelCombo.setPrototypeDisplayValue(LocalizedText
                .unshift(LocalizedText.encodedTexts[884 + ValueTable.values[1606]]));

        // The last group, for secondScaleTab, has a title joined from three localized pieces and
        // no strut after it.
        JPanel panel15 = new JPanel();
        panel15.setLayout(new BoxLayout(panel15, 1));
        panel15.setBorder(BorderFactory.createTitledBorder(LocalizedText
                .unshift(LocalizedText.encodedTexts[1028 + ValueTable.values[1578]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[102] - 374])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1162 + ValueTable.values[783]])));

        JPanel panel16 = new JPanel();
        panel16.setLayout(new GridBagLayout());
        // Same six-control arrangement and weights as the scale group above, but for the separate
        // secondScaleTab instance.
        addFilledField(this.secondScaleTab.nameLabel, panel16,
                LocalizedText.codeTable[ValueTable.values[1397] - 43],
                LocalizedText.codeTable[5 + ValueTable.values[1658]], 0.0D);
        addFilledField(this.secondScaleTab.valueLabel, panel16,
                LocalizedText.codeTable[ValueTable.values[1790] - 130],
                LocalizedText.codeTable[5 + ValueTable.values[112]], 0.5D);
        addAnchoredField(this.secondScaleTab.countLabel, panel16,
                LocalizedText.codeTable[3 + ValueTable.values[1136]],
                LocalizedText.codeTable[5 + ValueTable.values[634]], 0.5D);
        addFilledField(wrapWithStrut(this.secondScaleTab.typeCombo), panel16,
                LocalizedText.codeTable[ValueTable.values[1310] - 218],
                LocalizedText.codeTable[ValueTable.values[639] - 175], 0.0D);
        addFilledField(this.secondScaleTab.colorButton, panel16,
                LocalizedText.codeTable[ValueTable.values[583] - 312],
                LocalizedText.codeTable[11 + ValueTable.values[1120]], 0.5D);
        addAnchoredField(this.secondScaleTab.levelCombo, panel16,
                LocalizedText.codeTable[ValueTable.values[426] - 73],
                LocalizedText.codeTable[ValueTable.values[1088] - 331], 0.5D);

        panel15.add(panel16);
        this.addComponent(panel15);

        // pack() sizes the dialog from the preferred sizes of everything added, which is where the
        // combo prototype values take effect.
        this.pack();
        this.extras[0] = new ElementRenderer();
    }

    /**
     * Anchor 13 is GridBagConstraints.EAST and fill 0 is NONE, so the component keeps its
     * preferred size against the right side of its cell. A fresh constraints object per call means
     * no setting carries into the next add. The insets and the cell span come from code-table
     * entries.
     */
    private static void addAnchoredField(Component comp, JPanel panel, int x, int y, double weight) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(LocalizedText.codeTable[ValueTable.values[1393] - 214],
                LocalizedText.codeTable[5 + ValueTable.values[1975]],
                LocalizedText.codeTable[ValueTable.values[221] - 35],
                LocalizedText.codeTable[5 + ValueTable.values[1744]]);
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = LocalizedText.codeTable[ValueTable.values[161] - 31];
        gbc.gridheight = LocalizedText.codeTable[ValueTable.values[555] - 370];
        gbc.anchor = 13;
        gbc.fill = 0;
        gbc.weightx = weight;

        panel.add(comp, gbc);
    }

    /**
     * Anchor 21 is LINE_START and fill 2 is HORIZONTAL, so the component stretches across its
     * cell's width along the leading edge. Its insets and span use their own code-table entries.
     */
    private static void addFilledField(Component comp, JPanel panel, int x, int y, double weight) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(LocalizedText.codeTable[ValueTable.values[325] - 377],
                LocalizedText.codeTable[5 + ValueTable.values[216]],
                LocalizedText.codeTable[ValueTable.values[1196] - 269],
                LocalizedText.codeTable[5 + ValueTable.values[487]]);
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = LocalizedText.codeTable[ValueTable.values[463] - 214];
        gbc.gridheight = LocalizedText.codeTable[ValueTable.values[1162] - 348];
        gbc.anchor = 21;
        gbc.fill = 2;
        gbc.weightx = weight;

        panel.add(comp, gbc);
    }

    /**
     * The first tab whose accepts() holds for the items decides the result, and later tabs are not
     * asked. If none does, the check after the loop decides.
     */
    public final boolean anyTabAccepts() {
        for (int i = LocalizedText.codeTable[5 + ValueTable.values[1484]]; i < this.tabs.length; i++) {
            if (this.tabs[i].accepts(this.items)) {
                // Once a tab accepts, the value returned comes from comparing two code-table
                // entries, not from the tab. It is therefore the same whichever tab accepts first.
                if (LocalizedText.codeTable[149 + ValueTable.values[1357]] == LocalizedText.codeTable[ValueTable.values[1236]
                        - 132]) {
                    return true;
                }

                return false;
            }
        }

        // Reached when no tab accepts, or when the starting index read from the table is already
        // at or past tabs.length.
        if (LocalizedText.codeTable[ValueTable.values[962] - 166] == LocalizedText.codeTable[ValueTable.values[1770]
                - 280]) {
            return true;
        }

        return false;
    }

    /**
     * Tests items only with instanceof, so any type may be in the list. The first item that is not
     * a RatioResizeBox ends the scan with a table-decided result. If every item is one, or the
     * list is empty, the comparison after the loop decides.
     */
    private boolean allItemsAreMarkers() {
        for (int i = LocalizedText.codeTable[5 + ValueTable.values[1415]]; i < this.items.size(); i++) {
            if (!(this.items.get(i) instanceof RatioResizeBox)) {
                if (LocalizedText.codeTable[153 + ValueTable.values[969]] == LocalizedText.codeTable[92
                        + ValueTable.values[31]]) {
                    return true;
                }

                return false;
            }
        }

        if (LocalizedText.codeTable[28 + ValueTable.values[353]] == LocalizedText.codeTable[ValueTable.values[1420]
                - 82]) {
            return true;
        }

        return false;
    }

    /**
     * Each item is cast to BoxElement, so an entry of another type throws ClassCastException; a
     * null entry casts fine, matches no test and is skipped. The first item that hits any of the
     * six tests ends the scan, with the tests checked in the order listed.
     */
    private boolean needsLayoutPanel() {
        for (int i = LocalizedText.codeTable[5 + ValueTable.values[1910]]; i < this.items.size(); i++) {
            BoxElement el;
            if ((el = (BoxElement) this.items.get(i)) instanceof RoundedTextNode) {
                if (LocalizedText.codeTable[35 + ValueTable.values[870]] == LocalizedText.codeTable[35
                        + ValueTable.values[1812]]) {
                    return true;
                }

                return false;
            }

            if (el instanceof ShapeTool) {
                if (LocalizedText.codeTable[ValueTable.values[1826] - 367] == LocalizedText.codeTable[ValueTable.values[714]
                        - 82]) {
                    return true;
                }

                return false;
            }

            if (el instanceof SelectableItem) {
                if (LocalizedText.codeTable[17 + ValueTable.values[1056]] == LocalizedText.codeTable[ValueTable.values[1333]
                        - 308]) {
                    return true;
                }

                return false;
            }

            // SelectorElement and TabbedEditor count only while expanded, and SwitchableTreeNode
            // only when isInTabMode() is true. Otherwise the scan moves on to the next item.
            if (el instanceof SelectorElement && ((SelectorElement) el).expanded) {
                if (LocalizedText.codeTable[ValueTable.values[941] - 179] == LocalizedText.codeTable[28
                        + ValueTable.values[686]]) {
                    return true;
                }

                return false;
            }

            if (el instanceof TabbedEditor && ((TabbedEditor) el).expanded) {
                if (LocalizedText.codeTable[ValueTable.values[253] - 181] == LocalizedText.codeTable[217
                        + ValueTable.values[1865]]) {
                    return true;
                }

                return false;
            }

            if (el instanceof SwitchableTreeNode && ((SwitchableTreeNode) el).isInTabMode()) {
                if (LocalizedText.codeTable[ValueTable.values[500] - 15] == LocalizedText.codeTable[ValueTable.values[1125]
                        - 164]) {
                    return true;
                }

                return false;
            }
        }

        // Reached when no item hit any test, including when the list is empty.
        if (LocalizedText.codeTable[138 + ValueTable.values[54]] == LocalizedText.codeTable[ValueTable.values[1088] - 180]) {
            return true;
        }

        return false;
    }

    /**
     * Each showing first saves the values again and updates the tabs, so the dialog reflects the
     * items as they are now. Hiding refreshes nothing.
     */
    @Override
    public final void setVisible(boolean visible) {
        // refresh() runs before super.setVisible(true), so the window first appears with its
        // panels already updated.
        if (visible) {
            this.refresh();
        }

        super.setVisible(visible);
    }

    /**
     * Clearing first keeps savedValues at one entry per item. Without it, a second refresh would
     * append after stale rows, and restoreSavedValues would pair items with the wrong entries.
     */
    public final void refresh() {
        this.savedValues.clear();
        this.saveValues();

        // The tabs are told only after savedValues is rebuilt.
        for (int i = LocalizedText.codeTable[5 + ValueTable.values[884]]; i < this.tabs.length; i++) {
            this.tabs[i].onItemsChanged(this.items);
        }
        // secondScaleTab is notified last, after the six array tabs, and receives the same list.
        this.secondScaleTab.onItemsChanged(this.items);
    }

    /**
     * Static and independent of any dialog; it returns ResourceStrings.TITLE.
     */
    public static String getBrowseLabel() {
        return ResourceStrings.TITLE;
    }

    /**
     * Appends one list per item, in item order. Each of the six getters is compared by reference
     * with a placeholders slot; when they differ, the result of copy() is stored instead of the
     * live object. For example, an item whose overlay and renderer return the placeholder yields
     * four entries: style, layout, skin, section.
     */
    private void saveValues() {
        for (int i = LocalizedText.codeTable[5 + ValueTable.values[1585]]; i < this.items.size(); i++) {
            BoxElement el = (BoxElement) this.items.get(i);
            ArrayList values = new ArrayList();

            if (el.getStyle() != LocalizedText.placeholders[LocalizedText.codeTable[5
                    + ValueTable.values[1854]]]) {
                values.add(el.getStyle().copy());
            }

            if (el.getOverlay() != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1054]
                    - 4]]) {
                values.add(el.getOverlay().copy());
            }

            if (el.getLayout() != LocalizedText.placeholders[LocalizedText.codeTable[5
                    + ValueTable.values[660]]]) {
                values.add(el.getLayout().copy());
            }

            if (el.getSkin() != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[277]
                    - 161]]) {
                values.add(el.getSkin().copy());
            }

            if (el.getRenderer() != LocalizedText.placeholders[LocalizedText.codeTable[5
                    + ValueTable.values[2032]]]) {
                values.add(el.getRenderer().copy());
            }

            if (el.getSection() != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[781]
                    - 171]]) {
                values.add(el.getSection().copy());
            }

            // Added even when empty, which keeps savedValues aligned with items index by index.
            this.savedValues.add(values);
        }
    }

    /**
     * Writes each stored attribute back into the item at the same index, choosing the target by
     * the attribute's runtime type. savedValues needs at least as many entries as items, or get(i)
     * throws; that holds after refresh() as long as no item has been added since.
     */
    final void restoreSavedValues() {
        for (int i = LocalizedText.codeTable[ValueTable.values[1489] - 87]; i < this.items.size(); i++) {
            BoxElement el = (BoxElement) this.items.get(i);
            // Entry i is taken to belong to item i, so reordering items between refresh() and this
            // call would pair values with the wrong items.
            ArrayList values = (ArrayList) this.savedValues.get(i);

            for (int j = LocalizedText.codeTable[ValueTable.values[1351] - 170]; j < values.size(); j++) {
                // The item check sits inside the inner loop, so an item equal to the placeholder
                // slot skips each of its stored values.
                if (el != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1824]
                        - 351]]) {
                    // Every stored value is cast to ColorAttribute, so a value of another type
                    // throws ClassCastException here. The target is then chosen by runtime type,
                    // and each branch also requires the matching getter not to return the
                    // placeholder.
                    ColorAttribute attr = (ColorAttribute) values.get(j);
                    // Only style, color and alpha are written, into the live style object the
                    // getter returns; the copy itself is not installed.
                    if (attr instanceof ColorStyle && el.getStyle() != LocalizedText.placeholders[LocalizedText.codeTable[5
                            + ValueTable.values[76]]]) {
                        ColorStyle cs = (ColorStyle) attr;
                        el.getStyle().style = cs.style;
                        el.getStyle().color = cs.color;
                        el.getStyle().alpha = cs.alpha;
                    }

                    // The width is read through getLineWidth() on the copy, and the color goes
                    // through setColor() on the live overlay.
                    if (attr instanceof LineStyle && el.getOverlay() != LocalizedText.placeholders[LocalizedText.codeTable[5
                            + ValueTable.values[225]]]) {
                        LineStyle ls = (LineStyle) attr;
                        el.getOverlay().lineWidth = ls.getLineWidth();
                        el.getOverlay().setColor(ls.color);
                        el.getOverlay().alpha = ls.alpha;
                    }

                    if (attr instanceof NodeText && el.getLayout() != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1095]
                            - 243]]) {
                        NodeText nt = (NodeText) attr;
                        // The stored value goes in through setValue() on the live layout.
                        el.getLayout().setValue(nt.getValue());
                    }

                    if (attr instanceof StyleValue && el.getSkin() != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[477]
                            - 167]]) {
                        StyleValue sv = (StyleValue) attr;
                        // The stored value goes in through setValue() on the live skin.
                        el.getSkin().setValue(sv.getValue());
                    }

                    // The color goes through setColor(), and alpha is set by direct assignment.
                    if (attr instanceof ColorSwatch && el.getRenderer() != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[521]
                            - 61]]) {
                        ColorSwatch sw = (ColorSwatch) attr;
                        el.getRenderer().setColor(sw.color);
                        el.getRenderer().alpha = sw.alpha;
                    }

                    // The section getter is only checked here. The image is handed to drawImage on
                    // the element itself and is not written into the section.
                    if (attr instanceof ImageValue && el.getSection() != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1754]
                            - 316]]) {
                        ImageValue img = (ImageValue) attr;
                        el.drawImage(img.image);
                    }
                }
            }
        }

        // Runs once after all items, so the canvas repaints once however many items were restored.
        // invalidate() marks it as needing layout before repaint() asks for a redraw.
        this.context.canvas.invalidate();
        this.context.canvas.repaint();
    }

    /**
     * OK keeps the edits and disposes; the cancel button writes the saved values back through
     * restoreSavedValues() before disposing. Events from any other source do nothing.
     */
    @Override
    public final void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == this.cancelButton) {
            this.restoreSavedValues();
            this.dispose();
        } else if (evt.getSource() == this.okButton) {
            this.dispose();
        }
    }
}
