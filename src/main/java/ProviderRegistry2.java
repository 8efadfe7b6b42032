/**
 * Fixed list of the language packs of the DefaultInfo family, looked up by key (getKind). The
 * language choice shows one button per entry.
 */
public final class ProviderRegistry2 {
    public DefaultInfo[] providers = new DefaultInfo[]{new AltFormatSettings(), new AlternateSettings(), new ApplicationInfo(),
            new Config2(), new DataSchema(), new DefaultOptionDescriptor(), new FormatSettings(), new LabelSet(), new LabelSet2(),
            new LanguageSettings(), new ObfuscatedStrings(), new PluginDescriptor(), new ResourceSetA(), new ResourceSetB(),
            new SettingsProvider()};

    /**
     * Matches case-insensitively and returns the first hit, so list order decides between
     * duplicate keys. With no match (or a null key) the first entry is returned.
     */
    public DefaultInfo findByKey(String key) {
        if (key != null) {
            for (int i = 0; i < providers.length; i++) {
                if (providers[i].getKind().equalsIgnoreCase(key)) {
                    return providers[i];
                }
            }
        }
        return providers[0];
    }
}
