/**
 * Colour entry of the options page for the empty page area. Its name is the attribute name under
 * which the entry is written and read.
 */
public final class BlankPage extends NamedColor {
    public BlankPage() {
        super("blankpage");
    }
}
