public final class ServiceContext extends ArrayHolder
{
	/*=====================================================================
	Class constants
	=====================================================================*/

	public	static final		String		NEWLINE = TextTable.getNewline();

	public	ContextView				view;
	public	TextListPanel		textListPanel;
	public	FieldValues		fieldValues;
	private WidgetConfig		config;
	private Object [] slots = new Object [IndexTable.values[120] - 270]; private int[] ints = new int[IndexTable.values[248] - 107];
	/**
	 * Builds the view, the list panel and the field values in that order. Each one gets the same
	 * config and this context.
	 */
	public ServiceContext(WidgetConfig config)
	{
		this.config = config;

		view = new ContextView(config,this);

		textListPanel = new TextListPanel(config,this);

		fieldValues =	new FieldValues(config,this);
	}
}
