/**
 * Guard holder: the slot arrays that ColorOption, ColorStyle, ComboSelectionRow, ResizableShape,
 * SwitchElement, TriangleShape and WordWrapper keep in slot 0 of their holder arrays (ColorOption
 * in its objectSlots, read by StyleSettingsPanel).
 */
public class SettingsCache {
    public int[] counters = new int[10];
    public int[] flags = new int[10];
    public Object[] slots = new Object[10];
    public Object[] refs = new Object[10];
    public Object[] objectSlots = new Object[10];

    public SettingsCache() {
    }
}
