/*
 * Edits the line style of the elements held by the owner. collectValues gathers the distinct
 * widths, RGB colors and alpha values of their overlays, and onItemsChanged uses those sets to
 * enable, grey out and preselect the labels, swatch and two combo boxes. actionPerformed and
 * setColor write the user's choices back to each element and then refresh the context once.
 * onItemsChanged calls accepts first, and accepts can itself change the choice combo's selection,
 * so the two share combo state. Clicking the swatch opens the inherited palette through
 * showPalette.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.TreeSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public final class SeriesOptionsPanel extends ColorPalettePopup {
    public final JLabel modeLabel;
    public final JLabel colorLabel;
    public final JLabel sizeLabel;
    /**
     * Its selected index is written directly as an overlay's lineWidth, and a single shared width
     * is selected back as an index, so item order must match width values.
     */
    public final JComboBox choiceCombo;
    public final RoundButton colorSwatch;
    /**
     * Its index maps to overlay alpha by subtraction from a table constant; selections at or below
     * a table threshold leave alpha unchanged in actionPerformed.
     */
    public final JComboBox offsetCombo;
    /**
     * Item texts for choiceCombo and offsetCombo, built from encoded table strings in the
     * constructor before the combos are created from them.
     */
    private String[] choiceNames;
    private String[] offsetOptions;
    private Object[] pluginSlots;
    private int[] slotFlags;
    /**
     * Fills three sorted sets with the distinct line widths, packed RGB colors and alpha values of
     * the list's overlays, so each set's size tells whether the elements share one value or mix
     * several. Duplicates collapse: three elements of width 2 give a width set of size 1.
     */
    private static void collectValues(ArrayList list, TreeSet set, TreeSet set2, TreeSet set3) {
        for (int i = ConstantPool.codeTable[5 + IndexTable.values[1857]]; i < list.size(); i++) {
            BoxElement element;
            // One element whose overlay matches the placeholders entry empties all three sets and
            // stops, so callers see no common style at all rather than a partial one.
            if ((element = (BoxElement)list.get(i)).getOverlay() == ConstantPool.placeholders[ConstantPool.codeTable[IndexTable.values[171] - 45]]) {
                set.clear();
                set2.clear();
                set3.clear();
                return;
            }
            LineStyle t = element.getOverlay();
            set.add(t.getLineWidth());
            set2.add(t.color.getRGB());
            set3.add(element.getOverlay().alpha);
        }
    }
    @Override
    public final void onItemsChanged(ArrayList list) {
        if (this.pluginSlots != null && this.pluginSlots[0] != null) {
            ((ElementShape) this.pluginSlots[0]).items[5] = this;
        }
        // accepts runs first; when its answer matches a table comparison, the controls get set
        // enabled states and nothing is collected or preselected.
        if (this.accepts(list) == (ConstantPool.codeTable[248 + IndexTable.values[771]] == ConstantPool.codeTable[IndexTable.values[1316] - 101])) {
            this.modeLabel.setEnabled(ConstantPool.codeTable[93 + IndexTable.values[1471]] == ConstantPool.codeTable[66 + IndexTable.values[207]]);
            this.choiceCombo.setEnabled(ConstantPool.codeTable[59 + IndexTable.values[171]] == ConstantPool.codeTable[IndexTable.values[972] - 161]);
            this.colorLabel.setEnabled(ConstantPool.codeTable[71 + IndexTable.values[2015]] == ConstantPool.codeTable[98 + IndexTable.values[1625]]);
            this.colorSwatch.setEnabled(ConstantPool.codeTable[9 + IndexTable.values[973]] == ConstantPool.codeTable[IndexTable.values[382] - 145]);
            this.sizeLabel.setEnabled(ConstantPool.codeTable[IndexTable.values[1915] - 184] == ConstantPool.codeTable[51 + IndexTable.values[538]]);
            this.offsetCombo.setEnabled(ConstantPool.codeTable[2 + IndexTable.values[1603]] == ConstantPool.codeTable[110 + IndexTable.values[905]]);
            return;
        }
        this.modeLabel.setEnabled(ConstantPool.codeTable[IndexTable.values[495] - 18] == ConstantPool.codeTable[IndexTable.values[1090] - 124]);
        this.choiceCombo.setEnabled(ConstantPool.codeTable[IndexTable.values[1356] - 20] == ConstantPool.codeTable[71 + IndexTable.values[154]]);
        this.colorLabel.setEnabled(ConstantPool.codeTable[70 + IndexTable.values[431]] == ConstantPool.codeTable[70 + IndexTable.values[1961]]);
        this.colorSwatch.setEnabled(ConstantPool.codeTable[52 + IndexTable.values[616]] == ConstantPool.codeTable[52 + IndexTable.values[776]]);
        this.sizeLabel.setEnabled(ConstantPool.codeTable[IndexTable.values[599] - 64] == ConstantPool.codeTable[215 + IndexTable.values[1600]]);
        this.offsetCombo.setEnabled(ConstantPool.codeTable[IndexTable.values[251] - 84] == ConstantPool.codeTable[53 + IndexTable.values[954]]);
        TreeSet set = new TreeSet<>();
        TreeSet set2 = new TreeSet<>();
        TreeSet set3 = new TreeSet<>();
        // Otherwise the sets are rebuilt from the new list and drive each control below.
        collectValues(list, set, set2, set3);
        // b decides whether color editing is offered. Normally it depends on how many widths were
        // found, but when the width count equals a table value it depends on whether that one
        // width differs from a table constant.
        boolean b = set.size() > ConstantPool.codeTable[IndexTable.values[1467] - 202];
        if (set.size() == ConstantPool.codeTable[IndexTable.values[537] - 184]) {
            b = ((Integer)set.first()).intValue() != ConstantPool.codeTable[IndexTable.values[1075] - 86];
        }
        this.colorLabel.setForeground(b ? Color.black : Color.gray);
        this.colorSwatch.setEnabled(b);
        // The swatch shows the shared color only when the color set has the table-given size;
        // otherwise it shows white.
        this.colorSwatch.fillColor = ((set2.size() == ConstantPool.codeTable[IndexTable.values[1064] - 305]) ? new Color(((Integer)set2.first()).intValue()) : Color.white);
        // b2 gates the mode and size controls by width count alone.
        final boolean b2 = set.size() > ConstantPool.codeTable[5 + IndexTable.values[1022]];
        this.modeLabel.setForeground(b2 ? Color.black : Color.gray);
        this.choiceCombo.setEnabled(b2);
        this.sizeLabel.setForeground(b2 ? Color.black : Color.gray);
        this.offsetCombo.setEnabled(b2);
        // More widths than a table count selects the negated table value as the index; the exact
        // count selects the width itself as the index.
        if (set.size() > ConstantPool.codeTable[11 + IndexTable.values[1464]]) {
            this.choiceCombo.setSelectedIndex(-ConstantPool.codeTable[IndexTable.values[1224] - 296]);
        }
        if (set.size() == ConstantPool.codeTable[11 + IndexTable.values[516]]) {
            this.choiceCombo.setSelectedIndex((Integer)set.first());
        }
        if (set3.size() > ConstantPool.codeTable[11 + IndexTable.values[259]]) {
            this.offsetCombo.setSelectedIndex(-ConstantPool.codeTable[11 + IndexTable.values[16]]);
        }
        // The offset index is a table constant minus the shared alpha; a result outside the table
        // bounds falls back to a table default before setSelectedIndex.
        if (set3.size() == ConstantPool.codeTable[IndexTable.values[1751] - 90] && set3.size() == ConstantPool.codeTable[11 + IndexTable.values[1773]]) {
            int offset = ConstantPool.codeTable[IndexTable.values[179] - 236] - ((Integer)set3.first()).intValue();
            if (offset < ConstantPool.codeTable[IndexTable.values[428] - 290] || offset > ConstantPool.codeTable[IndexTable.values[589] - 64]) {
                offset = ConstantPool.codeTable[5 + IndexTable.values[1927]];
            }
            this.offsetCombo.setSelectedIndex(offset);
        }
    }
    @Override
    public final void setColor(Color color) {
        if (color == ConstantPool.placeholders[ConstantPool.codeTable[IndexTable.values[522] - 278]]) {
            return;
        }
        this.colorSwatch.fillColor = color;
        this.colorSwatch.invalidate();
        this.colorSwatch.repaint();
        final ArrayList items = this.owner.items;
        for (int i = ConstantPool.codeTable[IndexTable.values[628] - 370]; i < items.size(); ++i) {
            final BoxElement element;
            // Elements whose overlay matches the placeholders entry are skipped here rather than
            // ending the loop, unlike collectValues, which abandons the whole list.
            if ((element = (BoxElement)items.get(i)).getOverlay() == ConstantPool.placeholders[ConstantPool.codeTable[IndexTable.values[56] - 375]]) {
                continue;
            }
            element.getOverlay().setColor(color);
        }
        this.context.refresh();
    }
    @Override
    public final boolean accepts(ArrayList list) {
        if (this.pluginSlots != null && this.pluginSlots[0] != null) {
            ((ElementShape) this.pluginSlots[0]).slotIds[0] = 1;
        }
        TreeSet set = new TreeSet<>();
        TreeSet set2 = new TreeSet<>();
        collectValues(list, set, set2, new TreeSet());
        if (set.size() == ConstantPool.codeTable[5 + IndexTable.values[1087]]) {
            this.choiceCombo.setSelectedIndex(ConstantPool.codeTable[IndexTable.values[1726] - 285]);
        }
        return set.size() > ConstantPool.codeTable[5 + IndexTable.values[298]] || set2.size() > ConstantPool.codeTable[IndexTable.values[334] - 188];
    }
    /**
     * choiceNames and offsetOptions are assigned before createComboBox reads them, and the swatch
     * registers this panel as its listener, so its clicks reach actionPerformed.
     */
    public SeriesOptionsPanel(AppContext appContext, CanvasPanel canvasPanel, BrowseDialog browseDialog) {
        super(appContext, canvasPanel, browseDialog);
        this.choiceNames = new String[] { ConstantPool.unshift(ConstantPool.encodedTexts[516 + IndexTable.values[1267]]), ConstantPool.unshift(ConstantPool.encodedTexts[813 + IndexTable.values[486]]) };
        this.offsetOptions = new String[] { ConstantPool.unshift(ConstantPool.encodedTexts[936 + IndexTable.values[1552]]) + ConstantPool.unshift(ConstantPool.encodedTexts[36 + IndexTable.values[1390]]) + ConstantPool.unshift(ConstantPool.encodedTexts[939 + IndexTable.values[1822]]), ConstantPool.unshift(ConstantPool.encodedTexts[1022 + IndexTable.values[98]]) + ConstantPool.unshift(ConstantPool.encodedTexts[36 + IndexTable.values[1144]]) + ConstantPool.unshift(ConstantPool.encodedTexts[1021 + IndexTable.values[1829]]), ConstantPool.unshift(ConstantPool.encodedTexts[793 + IndexTable.values[2016]]) + ConstantPool.unshift(ConstantPool.encodedTexts[36 + IndexTable.values[987]]) + ConstantPool.unshift(ConstantPool.encodedTexts[973 + IndexTable.values[1178]]), ConstantPool.unshift(ConstantPool.encodedTexts[663 + IndexTable.values[1999]]) + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1447] - 323]) + ConstantPool.unshift(ConstantPool.encodedTexts[1071 + IndexTable.values[1409]]), ConstantPool.unshift(ConstantPool.encodedTexts[1022 + IndexTable.values[512]]) + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1721] - 121]) + ConstantPool.unshift(ConstantPool.encodedTexts[1169 + IndexTable.values[1513]]), ConstantPool.unshift(ConstantPool.encodedTexts[1022 + IndexTable.values[400]]) + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1125] - 163]) + ConstantPool.unshift(ConstantPool.encodedTexts[1170 + IndexTable.values[2025]]), ConstantPool.unshift(ConstantPool.encodedTexts[713 + IndexTable.values[422]]) + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1810] - 314]) + ConstantPool.unshift(ConstantPool.encodedTexts[919 + IndexTable.values[1756]]), ConstantPool.unshift(ConstantPool.encodedTexts[1022 + IndexTable.values[1786]]) + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1653] - 76]) + ConstantPool.unshift(ConstantPool.encodedTexts[839 + IndexTable.values[1205]]), ConstantPool.unshift(ConstantPool.encodedTexts[1022 + IndexTable.values[1164]]) + ConstantPool.unshift(ConstantPool.encodedTexts[36 + IndexTable.values[610]]) + ConstantPool.unshift(ConstantPool.encodedTexts[1095 + IndexTable.values[1910]]), ConstantPool.unshift(ConstantPool.encodedTexts[767 + IndexTable.values[1620]]) + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1931] - 349]) + ConstantPool.unshift(ConstantPool.encodedTexts[920 + IndexTable.values[1907]]), ConstantPool.unshift(ConstantPool.encodedTexts[929 + IndexTable.values[675]]) };
        this.pluginSlots = new Object[10 + IndexTable.values[70]];
        this.slotFlags = new int[2 + IndexTable.values[1054]];
        this.modeLabel = new JLabel(ConstantPool.unshift(ConstantPool.encodedTexts[866 + IndexTable.values[1596]]));
        this.colorLabel = new JLabel(ConstantPool.unshift(ConstantPool.encodedTexts[30 + IndexTable.values[812]]));
        this.sizeLabel = new JLabel(ConstantPool.unshift(ConstantPool.encodedTexts[894 + IndexTable.values[813]]));
        this.choiceCombo = this.createComboBox(this.choiceNames);
        (this.colorSwatch = new RoundButton()).addActionListener(this);
        this.colorSwatch.setEnabled(ConstantPool.codeTable[IndexTable.values[1108] - 90] == ConstantPool.codeTable[IndexTable.values[750] - 258]);
        this.colorSwatch.setSelected(ConstantPool.codeTable[172 + IndexTable.values[103]] == ConstantPool.codeTable[IndexTable.values[376] - 52]);
        this.offsetCombo = this.createComboBox(this.offsetOptions);
        this.pluginSlots[0] = new ElementShape();
    }
    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        if (actionEvent.getSource() == this.colorSwatch) {
            this.showPalette(this.colorSwatch, ConstantPool.unshift(ConstantPool.encodedTexts[1160 + IndexTable.values[546]]) + ConstantPool.unshift(ConstantPool.encodedTexts[1 + IndexTable.values[1326]]) + ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1669] - 242]), Color.white);
        }
        // A choice index under the table threshold stops here, leaving elements and enabled states
        // untouched.
        if (this.choiceCombo.getSelectedIndex() < ConstantPool.codeTable[IndexTable.values[537] - 190]) {
            return;
        }
        // The swatch and offset combo are enabled only when the choice index exceeds a table
        // value.
        this.colorSwatch.setEnabled(this.choiceCombo.getSelectedIndex() > ConstantPool.codeTable[5 + IndexTable.values[206]]);
        this.offsetCombo.setEnabled(this.choiceCombo.getSelectedIndex() > ConstantPool.codeTable[5 + IndexTable.values[162]]);
        final ArrayList items = this.owner.items;
        for (int i = ConstantPool.codeTable[5 + IndexTable.values[340]]; i < items.size(); ++i) {
            final BoxElement element;
            if ((element = (BoxElement)items.get(i)).getOverlay() == ConstantPool.placeholders[ConstantPool.codeTable[IndexTable.values[822] - 382]]) {
                continue;
            }
            final LineStyle t = element.getOverlay();
            final int selectedIndex = this.choiceCombo.getSelectedIndex();
            // The choice index is stored as the width as-is, the reverse of onItemsChanged
            // selecting a shared width as an index.
            t.lineWidth = selectedIndex;
            // alpha becomes a table constant minus the offset index, only when that index is above
            // a table threshold; if the constant were 10, index 3 would give alpha 7.
            if (this.offsetCombo.getSelectedIndex() > -ConstantPool.codeTable[11 + IndexTable.values[1609]]) {
                t.alpha = ConstantPool.codeTable[IndexTable.values[675] - 69] - this.offsetCombo.getSelectedIndex();
            }
        }
        // One refresh after all elements are updated.
        this.context.refresh();
    }
}
