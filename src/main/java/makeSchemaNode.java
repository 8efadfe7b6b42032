/**
 * Guard holder kept by StyleSettingsPanel in slot 0 of its object slots.
 */
public class makeSchemaNode {
    public Object[] objectSlots = new Object[10];
    public int[] intSlots = new int[10];

    public makeSchemaNode() {
    }
}
