/**
 * Group view for check boxes: the group takes only CheckNode children.
 */
public final class StatusCheck extends BaseEntry {
    StatusCheck(AppContext appContext, TabbedPanel tabbedPanel) {
        super(appContext, tabbedPanel, "checkboxes");
    }

    @Override
    public final boolean accepts(SectionNode sectionNode) {
        // Only check boxes are accepted.
        return sectionNode instanceof CheckNode;
    }

    /**
     * The view fits the group while it has children and every child is a check box.
     */
    @Override
    public final boolean isEditable() {
        if (this.session.children.isEmpty()) {
            return false;
        }
        for (int i = 0; i < this.session.children.size(); i++) {
            if (!(this.session.children.get(i) instanceof CheckNode)) {
                return false;
            }
        }
        return true;
    }
}
