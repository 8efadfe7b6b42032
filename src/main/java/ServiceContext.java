/**
 * Groups three parts, a ContextView, a TextListPanel and FieldValues, built from one WidgetConfig,
 * and passes this to each part so it can reach the others.
 */
public final class ServiceContext extends ArrayHolder
{
	/*=====================================================================
	Class constants
	=====================================================================*/

	public	static final		String		NEWLINE = TextTable.getNewline();

	public	ContextView				textPart;
	public	TextListPanel		listPanel;
	public	FieldValues		fieldValues;
	private WidgetConfig		config;
	private Object [] slots = new Object [IndexTable.values[120] - 270]; private int[] ints = new int[IndexTable.values[248] - 107];
	public ServiceContext(WidgetConfig config)
	{
		// The config is stored before the parts are built.
		this.config = config;

		// Built in order, so when each part's constructor runs, the parts after it are still null.
		textPart = new ContextView(config,this);

		listPanel = new TextListPanel(config,this);

		fieldValues =	new FieldValues(config,this);
	}
}
