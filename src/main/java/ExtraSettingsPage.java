/**
 * Report section for a group of renderers (WidgetGroup); its title is fixed for the whole class.
 */
public final class ExtraSettingsPage extends ReportSection {
    private static final String TITLE = "Group";

    public ExtraSettingsPage(WidgetGroup owner) {
        // The section's detail comes from the owner, so it must be set on the owner before this
        // constructor runs.
        super(owner, owner.detail, TITLE);
    }
}
