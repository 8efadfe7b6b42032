/**
 * A FormBuilder that, when constructed, sets its public fields to starting values, creates a
 * SettingsPanel4 tied to itself and registers itself with the ReportRenderer2 under a decoded key.
 * The STATE_ and DEFAULT_ constants are read from LocalizedText.codeTable when the class loads.
 */
public final class ToolPanel extends FormBuilder
{
	public static final int STATE_INIT = LocalizedText.codeTable[3 + ValueTable.values[915]];
	public static final int STATE_READY = LocalizedText.codeTable[17 + ValueTable.values[1175]];
	public static final int STATE_ACTIVE = LocalizedText.codeTable[ValueTable.values[881] - 34];
	public static final int STATE_DONE = LocalizedText.codeTable[ValueTable.values[1386] - 324];
	public static final int DEFAULT_MODE = LocalizedText.codeTable[ValueTable.values[1327] - 12];
	public static final int DEFAULT_FLAGS = LocalizedText.codeTable[ValueTable.values[2007] - 134];
	public String pageTitle;
	public int state;
	public int mode;
	public SettingsPanel4 menu;
	Object[] handlers = new Object[ValueTable.values[1290] - 165];
	private int[] offsets = new int[ValueTable.values[1239] - 122];

	public ToolPanel(ReportRenderer2 context) {
		super(context);
		pageTitle = "";
		// Starts in STATE_READY, not STATE_INIT.
		state = STATE_READY;
		mode = DEFAULT_MODE;
		// Receives this before the constructor finishes. pageTitle, state and mode are already set
		// at this point, but handlers[0] is still null.
		menu = new SettingsPanel4(this);
		// The context gets a reference to this panel before handlers[0] is filled, so anything it
		// does during registration sees that slot empty.
		context.register(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1771] - 250])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1356] - 81])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[715 + ValueTable.values[282]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1072]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[841 + ValueTable.values[342]]), this);
		handlers[0] = new ElementCollector();
	}
}
