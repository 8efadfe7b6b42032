/**
 * Report section for an input field (SwitchElement); its title is fixed for the whole class.
 */
public final class SettingsPage extends ReportSection {
    private static final String TITLE = "Input field";

    public SettingsPage(SwitchElement owner) {
        // The section's detail comes from the owner, so it must be set on the owner before this
        // constructor runs.
        super(owner, owner.detail, TITLE);
    }
}
