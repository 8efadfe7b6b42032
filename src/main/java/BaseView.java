import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

public class BaseView extends ArrayHolder {

	public AppContext panel;

	public TabbedPanel session;

	public String name;
	
	private Object[] objectSlots = new Object[10+ValueTable.values[923]];
	
	private int[] intSlots = new int[ValueTable.values[463]-214];

	// Does nothing by default.
	public void write(TextBuilder builder, int level) {
	}

	// Returns the display name for the item type; empty by default.
	public String getKindName() {
		return "";
	}

	// Return if the item is editable.
	public boolean isEditable() {
		// A constant result, so every instance answers the same unless a subclass overrides it.
		return LocalizedText.codeTable[33+ValueTable.values[887]] == LocalizedText.codeTable[140+ValueTable.values[693]];
	}

	// Return if the specified element is accepted.
	public boolean accepts(SectionNode node) {

		return LocalizedText.codeTable[188+ValueTable.values[304]] == LocalizedText.codeTable[ValueTable.values[1792]- 26];
	}

	// Check the children of the session; the result depends on whether any
	// of them is hidden.
	public boolean hasActiveItem() {

		// Returns one constant as soon as any child is hidden and the other when none is,
		// including when the list is empty. Any child that is not a SectionNode throws
		// ClassCastException.
		for (int i = LocalizedText.codeTable[ValueTable.values[1288]- 277]; i < session.children.size(); i++)
			if (((SectionNode) session.children.get(i)).isHidden()) {
				return LocalizedText.codeTable[ValueTable.values[1243]- 58] == LocalizedText.codeTable[ValueTable.values[1986]- 180];
			}

		return LocalizedText.codeTable[ValueTable.values[938]- 186] == LocalizedText.codeTable[210+ValueTable.values[568]];
	}

	// Copies the panel reference to the given item.
	public void copyPanelTo(BaseView child) {

		// The reference is copied, so both items then share one panel.
		child.panel = panel;
	}

	// Returns a dialog for this item; none by default.
	public JDialog createDialog(JFrame parent) {
		// Callers must handle null, since the default offers no dialog.
		return null;
	}

	// Reads data from the given node; does nothing by default.
	public void loadXml(Node node) {
	}

	public BaseView(AppContext panel, TabbedPanel session, String name) {
		this.panel = panel;
		this.session = session;
		this.name = name;
	}
}
