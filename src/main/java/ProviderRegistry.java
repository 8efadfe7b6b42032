/**
 * Holds a fixed array of ColumnNames providers and looks one up by key. findByName lowercases both
 * each provider's getKey result and the given name, and returns the first match in array order.
 * When nothing matches it returns the provider at a table-given position rather than null, so
 * callers always get a provider back.
 */
public final class ProviderRegistry extends ArrayHolder {
    private ColumnNames[] providers = new ColumnNames[]{new ProviderAlpha(), new LabelBundle(), new ResourceSetC(), new ProviderDelta(), new LocalizedStrings(),
            new StringCatalog(), new ElementInfo(), new ToolDescriptor(), new ProviderIota(), new ResourceInfo(), new ProviderLambda(), new ColorSchemeNames(),
            new AlternateOptionDescriptor(), new OptionCatalog(), new AppInfo(), new SecondaryLabels(), new LocaleStrings(), new LabelBundle2(),
            new SettingsPanel5(), new LocalizedLabels(), new StringTable()};

    private Object[] cache = new Object[10 + ValueTable.values[600]];

    private int[] offsets = new int[ValueTable.values[1228] - 316];

    public ColumnNames findByName(String name) {
        for (int i = LocalizedText.codeTable[ValueTable.values[1228] - 322]; i < providers.length; i++) if (providers[i].getKey().toLowerCase().equals(name.toLowerCase())) return providers[i];
        return providers[LocalizedText.codeTable[5 + ValueTable.values[1993]]];
    }
}
