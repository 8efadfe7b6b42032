/*
 * On each action event, sets its TreeTable owner's expanded flag from a table comparison, then
 * clears the owner's row render caches unless a listed table's selected column exceeds a table
 * value.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TimerTickListener implements ActionListener
{
	private TreeTable owner;

	TimerTickListener(final TreeTable owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(final ActionEvent actionEvent)
	{
		this.owner.expanded = (LocalizedText.codeTable[ValueTable.values[1014] - 38] == LocalizedText.codeTable[ValueTable.values[1093] - 357]);
		if (((TreeTable)this.owner.listeners[ValueTable.values[352] - 265]).getSelectedColumn() > LocalizedText.codeTable[5 + ValueTable.values[216]])
		{
			return;
		}
		this.owner.resetRowCaches();
	}
}
