/**
 * Holds a start mode and an end mode for a SettingsItem owner and registers itself with the
 * ServiceHub when built. putPage receives this under a key built from decoded text before
 * startMode and endMode are assigned, so anything reading them through the hub during that call
 * sees 0 rather than MODE_START and MODE_DEFAULT. After construction, holders slot 0 holds a
 * ThemeDefaults.
 */
public final class SettingElement extends ConfigHolder {
  public static final int MODE_START = LocalizedText.codeTable[ValueTable.values[894] - 327];

  public static final int MODE_END = LocalizedText.codeTable[11 + ValueTable.values[1744]];

  public static final int MODE_DEFAULT = LocalizedText.codeTable[ValueTable.values[1353] - 223];

  public static final int MODE_LAST = LocalizedText.codeTable[11 + ValueTable.values[546]];

  private SettingsItem owner;

  public int startMode;

  public int endMode;

  Object[] holders = new Object[10 + ValueTable.values[1013]];

  private int[] holderInts = new int[ValueTable.values[2022] - 325];

  public SettingElement(ServiceHub context, SettingsItem owner) {
    super(context);
    this.owner = owner;
    context.putPage(LocalizedText.unshift(LocalizedText.encodedTexts[11 + ValueTable.values[1286]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[751]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1442] - 155]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[75] - 107]) + LocalizedText.unshift(LocalizedText.encodedTexts[858 + ValueTable.values[462]]), this);
    this.startMode = SettingElement.MODE_START;
    this.endMode = SettingElement.MODE_DEFAULT;

    this.holders[0] = new ThemeDefaults();
  }
}
