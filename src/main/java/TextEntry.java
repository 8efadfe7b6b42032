/**
 * Form entry that registers itself with the renderer under a key joined from text pieces, and
 * mirrors its field's content into the public text field through a TextSyncListener.
 */
public final class TextEntry extends FormBuilder
{
	public String text;

	public HintTextField field;

	public TextEntry(ReportRenderer2 renderer)
	{
		super(renderer);

		// register receives this before text and field are assigned, so anything it reads from
		// them immediately sees null.
		renderer.register(Texts.unshift(Texts.encodedTexts[IndexTable.values[1577] - 164])
				+ Texts.unshift(Texts.encodedTexts[10 + IndexTable.values[1172]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1096] - 113])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[521] - 56])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[780] - 40]), this);
		this.text = "";

		this.field = new HintTextField();
		// setText runs before the listener is attached, so it triggers no callback; text starts as
		// the empty string either way.
		this.field.setText(this.text);
		this.field.getDocument().addDocumentListener(new TextSyncListener(this));
		this.field.setHint(Texts.unshift(Texts.encodedTexts[IndexTable.values[73] - 86])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1755] - 210])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1935] - 22])
				+ Texts.unshift(Texts.encodedTexts[20 + IndexTable.values[1575]])
				+ Texts.unshift(Texts.encodedTexts[36 + IndexTable.values[1415]])
				+ Texts.unshift(Texts.encodedTexts[36 + IndexTable.values[691]])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[861] - 78]));
		this.slots[0] = new EntryRecord();
	}

	/**
	 * This initializer runs after super(renderer) returns and before the rest of the constructor
	 * body, so the constructor can write slots[0] at its end.
	 */
	Object[] slots = new Object[IndexTable.values[1529] - 74];
	private int[] sizes = new int[IndexTable.values[770] - 112];

}
