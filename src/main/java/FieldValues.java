/**
 * The user's own names of the third list. A blank entry means the name of the chosen language pack
 * is used instead. It holds as many entries as the other two lists, because TextSection2's shared
 * write, read and merge loops run over one count for all three.
 */
public final class FieldValues extends TextSection2 {

    /** The entered names; "" keeps the language pack's name. */
    public String[] values = new String[] { "", "", "", "", "", "", "", "", "", "", "", "" };

    Object[] hooks = new Object[10];
    private int[] counts = new int[10];

    public FieldValues(WidgetConfig config, ServiceContext context) {
        super(config, context);
        hooks[0] = new ElementShape();
    }

    /**
     * The language pack's day names, as hints for the fields of the names dialog; padded with
     * blanks to the length of the entered names, since the dialog has a field for each entry.
     */
    @Override
    public final String[] createBuffer() {
        String[] names = java.util.Arrays.copyOf(body.getHourNames(), values.length);
        for (int i = 0; i < names.length; i++) {
            if (names[i] == null) {
                names[i] = "";
            }
        }
        return names;
    }

    /** The live array of entered names. */
    @Override
    public final String[] createValues() {
        return values;
    }

    /** Takes the edited names (each read as a properties value), then refreshes the body once. */
    @Override
    public final void setValues(String[] names) {
        for (int i = 0; i < values.length; i++) {
            values[i] = WidgetConfig.loadProperty(names[i].trim());
        }
        body.refresh();
    }
}
