/*
 * Keeps TextEntry.text equal to the content of its field by copying the whole text on every
 * document notification, whether an insert, a removal or an attribute change.
 */
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class TextSyncListener implements DocumentListener
{
	private TextEntry owner;

	TextSyncListener(TextEntry formulaTextEntry)
	{
		this.owner = formulaTextEntry;
	}

	@Override
	public final void changedUpdate(DocumentEvent event)
	{
		this.owner.text = this.owner.field.getText();
	}

	@Override
	public final void removeUpdate(DocumentEvent event)
	{
		this.owner.text = this.owner.field.getText();
	}

	@Override
	public final void insertUpdate(DocumentEvent event)
	{
		this.owner.text = this.owner.field.getText();
	}

}
