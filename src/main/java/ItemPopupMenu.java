/*
 * Builds a popup menu for the page the session returns, enabling each entry from a snapshot of its
 * elements and then applying the chosen command to that page's items list. The constructor runs in
 * a fixed order. It reads the page, builds a browse dialog from elements whose zOrder passes a
 * table threshold, and collects the selection. Only then does it add the entries, because every
 * enable check reads the selection or the dialog. One actionPerformed serves every entry by
 * matching its action command string. Most branches copy, remove or reorder elements in the page's
 * items list and then ask the canvas to refresh.
 */
import java.awt.Component;
import java.awt.MouseInfo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public final class ItemPopupMenu extends JPopupMenu implements ActionListener {
    /**
     * Supplies the frame that parents the dialog and the session from which the page is read.
     */
    private AppContext project;
    private CanvasPanel view;
    /**
     * The page taken from the session at construction. Every action edits its items list.
     */
    private ReportPage2 model;
    /**
     * Built once in the constructor and reused each time its entry is chosen, so it lists the
     * elements filtered at that moment.
     */
    private BrowseDialog infoWindow;
    /**
     * The elements every action works on. They are fixed when the menu is built, and no action
     * reads them again.
     */
    private ArrayList selection;
    private Object[] scratchValues = new Object[10 + ValueTable.values[1840]];
    private int[] scratchIndices = new int[ValueTable.values[712] - 327];

    /**
     * Gathers the page's items followed by its display types and keeps only those whose zOrder is
     * above a table threshold. The page itself is put first when its own zOrder passes a similar
     * test. Each entry from getDisplayTypes is cast to BoxElement, so an entry of another type
     * throws ClassCastException while the menu is being built.
     */
    private BrowseDialog buildContext() {
        ArrayList candidates;
        (candidates = new ArrayList()).addAll(this.model.items);
        candidates.addAll(this.model.getDisplayTypes());
        ArrayList visible = new ArrayList();
        if (this.model.zOrder > LocalizedText.codeTable[ValueTable.values[1733] - 58]) {
            visible.add(this.model);
        }

        for(int i = LocalizedText.codeTable[ValueTable.values[1890] - 239]; i < candidates.size(); ++i) {
            BoxElement element;
            if ((element = (BoxElement)candidates.get(i)).zOrder > LocalizedText.codeTable[ValueTable.values[414] - 316]) {
                visible.add(element);
            }
        }

        // The dialog gets the filtered list, and the constructor queries it right away for one
        // entry's enabled state.
        return new BrowseDialog(this.project.frame, this.project, this.view, visible);
    }

    /**
     * Only delegates to isMoveUpAllowed, so the two entries enabled by these methods are always
     * enabled or disabled together.
     */
    private boolean canMoveUp() {
        return this.isMoveUpAllowed();
    }

    public ItemPopupMenu(AppContext project, CanvasPanel view) {
        super();
        this.project = project;
        this.view = view;
        // Must be set before buildContext runs, because that method reads this field.
        this.model = project.session.getThumbnail();
        this.selection = new ArrayList();
        // Built before any entry is added, because the third entry's enabled state comes from
        // asking this dialog whether any tab accepts.
        this.infoWindow = this.buildContext();
        // Collected after the dialog and before the entries, since each enable check below reads
        // it. collectSelection also stores the list in the field itself.
        this.selection = this.collectSelection();
        // Clears any components, so the menu holds only the entries added below.
        this.removeAll();
        // addMenuItem wires this menu as listener and returns the item, so its enabled state is
        // set in the same statement. The label and the action command are produced separately, and
        // actionPerformed matches the command.
        this.addMenuItem(this, LocalizedText.unshift(LocalizedText.encodedTexts[830 + ValueTable.values[1306]]), LocalizedText.unshift(LocalizedText.encodedTexts[891 + ValueTable.values[1003]])).setEnabled(this.canRemoveSelection());
        this.addMenuItem(this, LocalizedText.unshift(LocalizedText.encodedTexts[669 + ValueTable.values[846]]), LocalizedText.unshift(LocalizedText.encodedTexts[817 + ValueTable.values[1064]])).setEnabled(this.canEditSelection());
        this.addSeparator();
        this.addMenuItem(this, LocalizedText.unshift(LocalizedText.encodedTexts[73 + ValueTable.values[1158]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[471]]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1450]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[528] - 108]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[926] - 350]), LocalizedText.unshift(LocalizedText.encodedTexts[904 + ValueTable.values[730]])).setEnabled(this.infoWindow.anyTabAccepts());
        this.addSeparator();
        // The first two move entries share canMoveDown for their enabled state. The next two share
        // the move-up check, since canMoveUp only delegates.
        this.addMenuItem(this, LocalizedText.unshift(LocalizedText.encodedTexts[860 + ValueTable.values[906]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1106] - 102]) + LocalizedText.unshift(LocalizedText.encodedTexts[939 + ValueTable.values[1042]]), LocalizedText.unshift(LocalizedText.encodedTexts[1134 + ValueTable.values[1128]])).setEnabled(this.canMoveDown());
        this.addMenuItem(this, LocalizedText.unshift(LocalizedText.encodedTexts[963 + ValueTable.values[1351]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1443]]) + LocalizedText.unshift(LocalizedText.encodedTexts[795 + ValueTable.values[307]]), LocalizedText.unshift(LocalizedText.encodedTexts[843 + ValueTable.values[630]])).setEnabled(this.canMoveDown());
        this.addMenuItem(this, LocalizedText.unshift(LocalizedText.encodedTexts[1138 + ValueTable.values[1735]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[719]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1140 + ValueTable.values[684]]), LocalizedText.unshift(LocalizedText.encodedTexts[783 + ValueTable.values[1113]])).setEnabled(this.isMoveUpAllowed());
        this.addMenuItem(this, LocalizedText.unshift(LocalizedText.encodedTexts[900 + ValueTable.values[1835]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1266] - 377]) + LocalizedText.unshift(LocalizedText.encodedTexts[822 + ValueTable.values[0]]), LocalizedText.unshift(LocalizedText.encodedTexts[1137 + ValueTable.values[1032]])).setEnabled(this.canMoveUp());
        this.addSeparator();
        String label = LocalizedText.unshift(LocalizedText.encodedTexts[66 + ValueTable.values[1198]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[86]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1142 + ValueTable.values[1537]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1456] - 125]) + LocalizedText.unshift(LocalizedText.encodedTexts[868 + ValueTable.values[913]]);
        String command = LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1971] - 244]);
        JCheckBoxMenuItem checkBox;
        (checkBox = new JCheckBoxMenuItem(label)).addActionListener(this);
        checkBox.setActionCommand(command);
        this.add(checkBox);
        checkBox.setEnabled(this.isToggleable());
        // Checked only when the entry is also enabled, so a disabled checkbox is never shown
        // checked.
        checkBox.setSelected(this.isFlagged() && this.isToggleable());
    }

    /**
     * The first SectionNode found in the selection ends the scan, and the result is then whatever
     * comparing two table entries gives. With no SectionNode, the entry is enabled only when the
     * selection size exceeds a table threshold. canRemoveSelection has the same structure, but it
     * reads different table entries.
     */
    private boolean canEditSelection() {
        for(int i = LocalizedText.codeTable[ValueTable.values[0] - 114]; i < this.selection.size(); ++i) {
            if ((BoxElement)this.selection.get(i) instanceof SectionNode) {
                if (LocalizedText.codeTable[ValueTable.values[814] - 76] == LocalizedText.codeTable[180 + ValueTable.values[1793]]) {
                    return true;
                }

                return false;
            }
        }

        if (this.selection.size() > LocalizedText.codeTable[5 + ValueTable.values[615]]) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the page from the session again instead of using the model field, and walks
     * getAllItems in order, taking each element whose zOrder differs from a table value. The list
     * is stored in the field and also returned.
     */
    private ArrayList collectSelection() {
        ReportPage2 page = this.project.session.getThumbnail();
        this.selection = new ArrayList();
        ArrayList allItems = page.getAllItems();

        for(int i = LocalizedText.codeTable[5 + ValueTable.values[1338]]; i < allItems.size(); ++i) {
            BoxElement element;
            if ((element = (BoxElement)allItems.get(i)).zOrder != LocalizedText.codeTable[5 + ValueTable.values[1485]]) {
                // A taken SectionNode that is neither a SelectorElement nor a ShapeTool clears
                // everything taken so far and stops the walk, so the selection ends empty.
                // Elements rejected by the zOrder test are never checked for this.
                if (!(element instanceof SelectorElement) && !(element instanceof ShapeTool) && element instanceof SectionNode) {
                    this.selection.clear();
                    break;
                }

                this.selection.add(element);
            }
        }

        return this.selection;
    }

    /**
     * Enables the first entry. A SectionNode in the selection settles the result through a
     * comparison of table entries. Otherwise the selection size must exceed a table threshold.
     */
    private boolean canRemoveSelection() {
        for(int i = LocalizedText.codeTable[ValueTable.values[123] - 201]; i < this.selection.size(); ++i) {
            if ((BoxElement)this.selection.get(i) instanceof SectionNode) {
                if (LocalizedText.codeTable[ValueTable.values[184] - 1] == LocalizedText.codeTable[ValueTable.values[1621] - 265]) {
                    return true;
                }

                return false;
            }
        }

        if (this.selection.size() > LocalizedText.codeTable[ValueTable.values[1804] - 131]) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void show(Component invoker, int x, int y) {
        // pack lays the menu out first, so it has its preferred size before super.show places it.
        // Both coordinates are shifted by table offsets from the point passed in.
        this.pack();
        super.show(invoker, x + LocalizedText.codeTable[24 + ValueTable.values[1695]], y + LocalizedText.codeTable[ValueTable.values[712] - 314]);
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        String command;
        if ((command = event.getActionCommand()).equals(LocalizedText.unshift(LocalizedText.encodedTexts[918 + ValueTable.values[1623]]))) {
            // For each selected element, the original's zOrder is set to one table value and its
            // copy gets another. The copy is resized through onResize by table amounts and
            // appended to the page's items, so copies land after every existing item, in selection
            // order.
            for(int i = LocalizedText.codeTable[ValueTable.values[318] - 380]; i < this.selection.size(); ++i) {
                BoxElement original;
                (original = (BoxElement)this.selection.get(i)).zOrder = LocalizedText.codeTable[5 + ValueTable.values[1019]];
                BoxElement duplicate;
                (duplicate = original.copy()).zOrder = LocalizedText.codeTable[11 + ValueTable.values[265]];
                duplicate.onResize(LocalizedText.codeTable[34 + ValueTable.values[1880]], LocalizedText.codeTable[ValueTable.values[1243] - 177]);
                this.model.items.add(duplicate);
            }

            // updateSize runs once, after all copies are added, and the canvas refreshes after the
            // branch.
            this.model.updateSize();
        } else {
            if (command.equals(LocalizedText.unshift(LocalizedText.encodedTexts[1073 + ValueTable.values[474]]))) {
                // Removes each selected element from the items list. An element not present there
                // leaves the list unchanged.
                for(int i = LocalizedText.codeTable[ValueTable.values[1315] - 250]; i < this.selection.size(); ++i) {
                    BoxElement element = (BoxElement)this.selection.get(i);
                    this.model.items.remove(element);
                }

                this.view.refresh();
                return;
            }

            if (command.equals(LocalizedText.unshift(LocalizedText.encodedTexts[904 + ValueTable.values[820]]))) {
                // The pointer location is already in screen coordinates, which is what the
                // window's setLocation expects.
                this.infoWindow.setLocation(MouseInfo.getPointerInfo().getLocation());
                // Visibility comes from comparing two table entries, and the dialog is placed at
                // the pointer just before it is shown.
                this.infoWindow.setVisible(LocalizedText.codeTable[71 + ValueTable.values[1965]] == LocalizedText.codeTable[ValueTable.values[1619] - 295]);
                return;
            }

            if (command.equals(LocalizedText.unshift(LocalizedText.encodedTexts[870 + ValueTable.values[381]]))) {
                // Validation pass. If any selected element's index in the items list is below a
                // table threshold, the branch returns before changing anything, and the canvas is
                // not refreshed.
                for(int i = LocalizedText.codeTable[5 + ValueTable.values[923]]; i < this.selection.size(); ++i) {
                    BoxElement element = (BoxElement)this.selection.get(i);
                    if (this.model.items.indexOf(element) < LocalizedText.codeTable[5 + ValueTable.values[987]]) {
                        return;
                    }
                }

                // All selected elements are removed first and then appended in selection order,
                // which moves the whole group to the end of the list.
                for(int i = LocalizedText.codeTable[5 + ValueTable.values[923]]; i < this.selection.size(); ++i) {
                    this.model.items.remove(this.selection.get(i));
                }

                for(int i = LocalizedText.codeTable[ValueTable.values[1003] - 236]; i < this.selection.size(); ++i) {
                    BoxElement element = (BoxElement)this.selection.get(i);
                    this.model.items.add(element);
                }

                this.view.refresh();
                return;
            }

            if (command.equals(LocalizedText.unshift(LocalizedText.encodedTexts[869 + ValueTable.values[823]]))) {
                // Walks the selection from its last element back. If an element's index is at or
                // past the list size minus a table offset, the branch returns at once, so elements
                // already moved stay moved and no refresh runs. Otherwise the element is removed
                // and put back at its old index plus a table offset.
                for(int i = this.selection.size() - 1; i >= LocalizedText.codeTable[ValueTable.values[476] - 100]; --i) {
                    BoxElement element = (BoxElement)this.selection.get(i);
                    int index;
                    if ((index = this.model.items.indexOf(element)) >= this.model.items.size() - LocalizedText.codeTable[11 + ValueTable.values[1973]]) {
                        return;
                    }

                    this.model.items.remove(element);
                    this.model.items.add(index + LocalizedText.codeTable[11 + ValueTable.values[598]], element);
                }

                this.view.refresh();
                return;
            }

            if (command.equals(LocalizedText.unshift(LocalizedText.encodedTexts[1080 + ValueTable.values[1294]]))) {
                // Goes forward through the selection. An index below a table threshold returns at
                // once, leaving earlier moves applied and the canvas unrefreshed. Otherwise the
                // element is put back at its old index minus a table offset.
                for(int i = LocalizedText.codeTable[5 + ValueTable.values[1181]]; i < this.selection.size(); ++i) {
                    BoxElement element = (BoxElement)this.selection.get(i);
                    int index;
                    if ((index = this.model.items.indexOf(element)) < LocalizedText.codeTable[ValueTable.values[532] - 274]) {
                        return;
                    }

                    this.model.items.remove(element);
                    this.model.items.add(index - LocalizedText.codeTable[ValueTable.values[1726] - 279], element);
                }

                this.view.refresh();
                return;
            }

            if (command.equals(LocalizedText.unshift(LocalizedText.encodedTexts[1031 + ValueTable.values[1077]]))) {
                // Same validation as the move-to-end branch. Then all selected elements are
                // removed and reinserted one by one at the position equal to the loop counter, so
                // the group occupies consecutive positions in selection order.
                for(int i = LocalizedText.codeTable[ValueTable.values[1026] - 225]; i < this.selection.size(); ++i) {
                    BoxElement element = (BoxElement)this.selection.get(i);
                    if (this.model.items.indexOf(element) < LocalizedText.codeTable[ValueTable.values[570] - 162]) {
                        return;
                    }
                }

                for(int i = LocalizedText.codeTable[ValueTable.values[1026] - 225]; i < this.selection.size(); ++i) {
                    this.model.items.remove(this.selection.get(i));
                }

                for(int i = LocalizedText.codeTable[5 + ValueTable.values[730]]; i < this.selection.size(); ++i) {
                    BoxElement element = (BoxElement)this.selection.get(i);
                    this.model.items.add(i, element);
                }

                this.view.refresh();
                return;
            }

            // Any command not matched so far ends here, with no change and no refresh.
            if (!command.equals(LocalizedText.unshift(LocalizedText.encodedTexts[53 + ValueTable.values[138]]))) {
                return;
            }

            // Flips expanded on each SelectorElement and hasFill on each ShapeTool, and leaves
            // other elements as they are. Each element flips its own value, so a selection that
            // starts mixed stays mixed.
            for(int i = LocalizedText.codeTable[ValueTable.values[1071] - 248]; i < this.selection.size(); ++i) {
                BoxElement element;
                if ((element = (BoxElement)this.selection.get(i)) instanceof SelectorElement) {
                    SelectorElement selector = (SelectorElement)element;
                    selector.expanded = !selector.expanded;
                }

                if (element instanceof ShapeTool) {
                    ShapeTool shape = (ShapeTool)element;
                    shape.hasFill = !shape.hasFill;
                }
            }
        }

        // Reached only by the duplicate and toggle branches.
        this.view.refresh();
    }

    /**
     * Creates a plain item, registers this menu as its listener and sets the command that
     * actionPerformed matches. The target menu is a parameter, though the constructor passes this
     * menu every time.
     */
    private JMenuItem addMenuItem(JPopupMenu menu, String text, String command) {
        JMenuItem item;
        (item = new JMenuItem(text)).addActionListener(this);
        item.setActionCommand(command);
        menu.add(item);
        return item;
    }

    /**
     * The first selected SelectorElement or ShapeTool decides the checkbox state, and no later
     * element is consulted. SelectorElement is tested first, so an element of both types reports
     * expanded. If neither type is present, a comparison of two table entries decides.
     */
    private boolean isFlagged() {
        for(int i = LocalizedText.codeTable[ValueTable.values[1948] - 121]; i < this.selection.size(); ++i) {
            BoxElement element;
            if ((element = (BoxElement)this.selection.get(i)) instanceof SelectorElement) {
                return ((SelectorElement)element).expanded;
            }

            if (element instanceof ShapeTool) {
                return ((ShapeTool)element).hasFill;
            }
        }

        if (LocalizedText.codeTable[ValueTable.values[34] - 25] == LocalizedText.codeTable[ValueTable.values[1712] - 127]) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks in order. A selection size equal to one table value, or above another, settles the
     * result through a comparison of table entries. Only otherwise is the selection scanned, and
     * the first element that is neither a SelectorElement nor a ShapeTool decides. If every
     * element is one of those types, a final table comparison decides.
     */
    private boolean isToggleable() {
        if (this.selection.size() == LocalizedText.codeTable[ValueTable.values[1968] - 177]) {
            if (LocalizedText.codeTable[85 + ValueTable.values[1271]] == LocalizedText.codeTable[64 + ValueTable.values[1829]]) {
                return true;
            }

            return false;
        } else if (this.selection.size() > LocalizedText.codeTable[ValueTable.values[1733] - 52]) {
            if (LocalizedText.codeTable[221 + ValueTable.values[362]] == LocalizedText.codeTable[52 + ValueTable.values[1784]]) {
                return true;
            }

            return false;
        } else {
            for(int i = LocalizedText.codeTable[ValueTable.values[300] - 178]; i < this.selection.size(); ++i) {
                BoxElement element;
                if (!((element = (BoxElement)this.selection.get(i)) instanceof SelectorElement) && !(element instanceof ShapeTool)) {
                    if (LocalizedText.codeTable[111 + ValueTable.values[1716]] == LocalizedText.codeTable[ValueTable.values[1754] - 224]) {
                        return true;
                    }

                    return false;
                }
            }

            if (LocalizedText.codeTable[4 + ValueTable.values[1117]] == LocalizedText.codeTable[ValueTable.values[1978] - 374]) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The positional test has the same form as in the move-down branch: an index at or past the
     * list size minus a table offset. A size equal to a table value is checked first. After that,
     * the first element that is a SectionNode or sits at that bound decides. A selection with
     * neither falls to a last table comparison.
     */
    private boolean canMoveDown() {
        if (this.selection.size() == LocalizedText.codeTable[ValueTable.values[1334] - 141]) {
            if (LocalizedText.codeTable[155 + ValueTable.values[974]] == LocalizedText.codeTable[32 + ValueTable.values[1350]]) {
                return true;
            }

            return false;
        } else {
            for(int i = LocalizedText.codeTable[ValueTable.values[1587] - 178]; i < this.selection.size(); ++i) {
                BoxElement element;
                if ((element = (BoxElement)this.selection.get(i)) instanceof SectionNode) {
                    if (LocalizedText.codeTable[ValueTable.values[1457] - 251] == LocalizedText.codeTable[230 + ValueTable.values[499]]) {
                        return true;
                    }

                    return false;
                }

                if (this.model.items.indexOf(element) >= this.model.items.size() - LocalizedText.codeTable[ValueTable.values[1068] - 285]) {
                    if (LocalizedText.codeTable[ValueTable.values[877] - 121] == LocalizedText.codeTable[45 + ValueTable.values[54]]) {
                        return true;
                    }

                    return false;
                }
            }

            if (LocalizedText.codeTable[ValueTable.values[1888] - 120] == LocalizedText.codeTable[ValueTable.values[1938] - 187]) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Follows the structure of canMoveDown, but its positional test asks whether an element's
     * index equals a single table value instead of comparing it with the list size. For each
     * element, the SectionNode test comes first.
     */
    private boolean isMoveUpAllowed() {
        if (this.selection.size() == LocalizedText.codeTable[5 + ValueTable.values[1557]]) {
            if (LocalizedText.codeTable[132 + ValueTable.values[1216]] == LocalizedText.codeTable[19 + ValueTable.values[1716]]) {
                return true;
            }

            return false;
        } else {
            for(int i = LocalizedText.codeTable[ValueTable.values[1847] - 383]; i < this.selection.size(); ++i) {
                BoxElement element;
                if ((element = (BoxElement)this.selection.get(i)) instanceof SectionNode) {
                    if (LocalizedText.codeTable[58 + ValueTable.values[589]] == LocalizedText.codeTable[ValueTable.values[1933] - 80]) {
                        return true;
                    }

                    return false;
                }

                if (this.model.items.indexOf(element) == LocalizedText.codeTable[ValueTable.values[1108] - 273]) {
                    if (LocalizedText.codeTable[204 + ValueTable.values[1742]] == LocalizedText.codeTable[210 + ValueTable.values[1884]]) {
                        return true;
                    }

                    return false;
                }
            }

            if (LocalizedText.codeTable[111 + ValueTable.values[770]] == LocalizedText.codeTable[164 + ValueTable.values[988]]) {
                return true;
            } else {
                return false;
            }
        }
    }
}
