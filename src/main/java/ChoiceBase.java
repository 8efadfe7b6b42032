import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

/**
 * Base choice with empty defaults: getKindName and getTitle return "", createDialog returns null
 * and writeXml writes nothing. Callers of createDialog must handle null.
 */
public class ChoiceBase extends BufferHolder
{

	public AppContext context;
	public TabbedEditor editor;
	public String name;

	private Object slots[] = new Object[10 + Enc.index[41]];
	private int ints[] = new int[Enc.index[1125] - 188];

	public String getKindName()
	{
		return "";
	}

	public boolean isEditable()
	{
		return(Codes.codeTable[130 + Enc.index[563]] == Codes.codeTable[Enc.index[1759] - 243]);
	}

	public JDialog createDialog(JFrame parent)
	{
		return null;
	}

	public final void copyTo(ChoiceBase purpose)
	{

		if (slots != null && slots[0] != null)
			((HintTextField) slots[0]).hintSlots
			 [5] = this;

		purpose.context = context;
		// name must not be null, or new String throws NullPointerException. Only context and name
		// are copied here, not editor.
		purpose.name = new String(name);
	}

	public String getTitle()
	{
		return "";
	}

	protected static void appendBlanks(TextBuilder tb,
		int form)
	{
		for (int i = Codes.codeTable[Enc.index[1613] - 268];
			i < form; i++)
			tb.append(Codes.getTab());
	}

	public ChoiceBase(AppContext context,
		TabbedEditor tabbedEditor, String name)
	{
		this.context = context;
		this.editor = tabbedEditor;	
		this.name = name;
	}

	public ChoiceBase duplicate()
	{

		if (slots != null && slots[0] != null)
			((HintTextField) slots[0]).indexSlots
			 [0] = 1;

		// The copy is always a plain ChoiceBase, whatever the runtime class of this, and clone
		// returns the same object.
		ChoiceBase other = new ChoiceBase(context,
			editor, name);

		copyTo(other);

		return other;	
	}

	public void writeXml(TextBuilder xml,
		int salient)
	{
	}

	public boolean readXml(Node incite)
	{
		return Codes.codeTable[Enc.index[491] - 11]
			== Codes.codeTable[196 + Enc.index[1846]];
	}

	@Override
	public Object clone()
	{
		return duplicate();
	}

}
