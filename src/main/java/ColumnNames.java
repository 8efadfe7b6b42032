/**
 * One language pack of the second family: the key that names the language, the texts of the
 * labels and messages, and the localised name lists (month names, short month names, day names).
 * ProviderRegistry holds one instance of each subclass and finds them by key.
 */
public abstract class ColumnNames {
    public abstract String getKey();
    public abstract String getLabel();
    public abstract String getHeader();
    public abstract String getFooter();
    public abstract String getCaption();
    public abstract String getTooltip();
    public abstract String getPrefix();
    public abstract String getSuffix();
    public abstract String getSeparator();
    public abstract String getHint();
    public abstract String[] getNames();
    public abstract String[] getDefaultNames();
    public abstract String[] getAliases();
    public abstract boolean isEnabled();
}
