/**
 * Panel that keeps an ImageControl in its first slot.
 */
public final class ConfigPanel extends NamedColor {
	private Object[] slots =
		new Object[10 + Offsets.values[1169]
		];
	private int[] flags = 
		new int[Offsets.values[577] - 380];
	
	/**
	 * Constructs a ConfigPanel instance.
	 */
	public ConfigPanel() {
		super(Strings.unshift(Strings.encodedTexts[61 + Offsets.values[206]]));
		// The constructor always fills slot 0, so the slot array needs at least one element.
		this.slots[0] = 
			new ImageControl();
	}
}
