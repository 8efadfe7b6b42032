/**
 * Slot holder kept in slot 0 of an XmlSetting: flags[0] marks a read of the shared text.
 */
public class SettingState {
	public Object[] refs = new Object[10];
	public int[] flags = new int[10];

	public SettingState() {
	}
}
