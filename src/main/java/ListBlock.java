/**
 * A tab entry for sections made of GroupElement nodes. accepts admits only GroupElement sections,
 * and isEditable scans the session's children: the first child that is not a GroupElement decides
 * the answer through a table comparison, and when every child is a GroupElement the answer depends
 * on the child count exceeding a threshold. copyPanelTo hands this entry's panel to another view.
 */
public final class ListBlock extends BaseEntry {
    ListBlock(AppContext appContext, TabbedPanel tabbedPanel) {
        super(appContext, tabbedPanel, StringTable.unshift(StringTable.encodedTexts[723 + IndexTable.values[1275]]));
        this.guardSlots[0] = new LineStyle();
    }

    @Override
    public final String getKindName() {
        return "";
    }

    @Override
    public final boolean accepts(SectionNode sectionNode) {
        if (this.guardSlots != null && this.guardSlots[0] != null) {
            ((LineStyle) this.guardSlots[0]).holders[5] = this;
        }
        return sectionNode instanceof GroupElement;
    }

    @Override
    public final void copyPanelTo(BaseView baseView) {
        if (this.guardSlots != null && this.guardSlots[0] != null) {
            ((LineStyle) this.guardSlots[0]).intHolders[0] = 1;
        }
        // The view receives the same panel object, so both then refer to one shared component.
        baseView.panel = this.panel;
    }

    @Override
    public final boolean isEditable() {
        // Scanning stops at the first non-GroupElement child, so later children are never
        // examined.
        for (int i = StringTable.codeTable[IndexTable.values[911] - 123]; i < this.session.children.size(); i++) {
            if (!(this.session.children.get(i) instanceof GroupElement)) {
                if (StringTable.codeTable[29 + IndexTable.values[195]] == StringTable.codeTable[2 + IndexTable.values[1801]]) {
                    return true;
                }
                return false;
            }
        }
        if (this.session.children.size() > StringTable.codeTable[IndexTable.values[0] - 114]) {
            return true;
        }
        return false;
    }

    private Object[] guardSlots = new Object[10 + IndexTable.values[1740]];
    private int[] guardCounts = new int[IndexTable.values[1839] - 114];
}
