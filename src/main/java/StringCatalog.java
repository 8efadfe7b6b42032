/**
 * A language pack of the ColumnNames family that takes its texts from a language pack of the
 * DefaultInfo family. The getters are paired by the fields they fill (RecordPanel.applyRecord and
 * DetailsPanel.applyMetadata fill the same nine fields in the same order) and by the name lists'
 * lengths (twelve, twelve, seven).
 */
public class StringCatalog extends ColumnNames {
    private DefaultInfo info;

    public StringCatalog() {
        this(new ObfuscatedStrings());
    }

    protected StringCatalog(DefaultInfo info) {
        this.info = info;
    }

    @Override
    public final String getKey() {
        return info.getKind();
    }

    @Override
    public final String getPrefix() {
        return info.getPrimaryText();
    }

    @Override
    public final String getTooltip() {
        return info.getTrailer();
    }

    @Override
    public final String getSuffix() {
        return info.getNote();
    }

    @Override
    public final String getHeader() {
        return info.getFooterText();
    }

    @Override
    public final String getFooter() {
        return info.getQualifier();
    }

    @Override
    public final String getLabel() {
        return info.getExtra();
    }

    @Override
    public final String getCaption() {
        return info.getStatus();
    }

    @Override
    public final String getHint() {
        return info.getSecondaryText();
    }

    @Override
    public final String getSeparator() {
        return info.getSuffix();
    }

    @Override
    public final String[] getNames() {
        return info.getNames();
    }

    @Override
    public final String[] getDefaultNames() {
        return info.getOptions();
    }

    /** The seven-entry list. */
    @Override
    public final String[] getAliases() {
        return info.getDefaultValues();
    }

    @Override
    public final boolean isEnabled() {
        return info.isVisible();
    }
}
