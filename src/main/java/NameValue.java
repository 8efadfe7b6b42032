/**
 * Holds a public, mutable name and value pair, both taken as given from the constructor's
 * arguments.
 */
public final class NameValue extends ArrayHolder {
    public String name;
    public String value;
    private Object[] slots = new Object[10 + ValueTable.values[1716]];
    private int[] counts = new int[11 + ValueTable.values[1203]];

    public NameValue(String name, String val) {
        this.name = name;
        this.value = val;
    }
}
