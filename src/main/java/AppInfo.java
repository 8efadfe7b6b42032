/**
 * The ColumnNames language pack over the DefaultInfo pack ApplicationInfo.
 */
public final class AppInfo extends StringCatalog {
    public AppInfo() {
        super(new ApplicationInfo());
    }
}
