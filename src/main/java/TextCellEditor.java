/*
 * Edits the text of a RoundedTextNode held as a cell's column info. getTableCellEditorComponent
 * copies the node's text into the inherited editor field; stopCellEditing reads the text from
 * getText, rewrites it with pattern replacement and optional trimming, stores it on the node,
 * refreshes an enclosing SwitchableTreeNode when one was found, and repaints the table model's
 * canvas. Both methods first write into the ColorListener the constructor stores in slots[0].
 */
import java.awt.Component;

import javax.swing.JTable;

/**
 * Table cell editor for text nodes.
 */
public final class TextCellEditor extends TableCellEditorBase {
	private String text;
	private Object[] slots =
		new Object[10 + Offsets.values[1784]
		];
	private int[] flags = 
		new int[11 + Offsets.values[1019]];
	
	/**
	 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(JTable, Object, boolean, int, int)
	 */
	@Override
	public final Component getTableCellEditorComponent(JTable table, Object value, boolean isActive, int rowIndex, int colIndex) {
		if (this.slots != null) {
			if (this.slots[0] != null) {
				((ColorListener) this.slots[0]).objectSlots[5] = this;
			}
		}
		// The shown text comes from columnInfo, not from the value argument; a column of another
		// kind leaves the field's earlier content in place.
		if (this.columnInfo instanceof RoundedTextNode) {
			RoundedTextNode node = (RoundedTextNode) this.columnInfo;
			// A new String copy is taken so this.text is a separate object from the node's.
			this.text = new String(node.getText());
			this.editorField.setText(this.text);
		}
		return this.editorField;
	}
	
	/**
	 * Constructs a TextCellEditor instance for the
	 * specified context and column.
	 */
	public TextCellEditor(AppContext parent, SectionNode column) {
		super(parent, column);
		this.text = Strings.unshift(Strings.encodedTexts[946 + Offsets.values[1190]]);
		this.slots[0] =
			new ColorListener();
	}
	
	/**
	 * @see javax.swing.AbstractCellEditor#stopCellEditing()
	 */
	@Override
	public final boolean stopCellEditing() {
		if (this.slots != null) {
			if (this.slots[0] != null) {
				((ColorListener) this.slots[0]).intSlots[0] = 1;
			}
		}
		if (this.columnInfo instanceof RoundedTextNode) {
			RoundedTextNode node = (RoundedTextNode) this.columnInfo;
			String text = this.getText();
			// Starting choice for whether the text is trimmed; it may be overridden below when the
			// enclosing tree node is in tab mode.
			boolean isEditable = (Strings.codeTable[Offsets.values[940] - 71] == Strings.codeTable[108 + Offsets.values[1534]]) ?
					true : false;
			SwitchableTreeNode host = null;
			// Host is found only when the node's parent slot is a SwitchableTreeNode whose own
			// parent is also one.
			if (node.parentSlot instanceof SwitchableTreeNode) {
				SwitchableTreeNode pane = (SwitchableTreeNode) node.parentSlot;
				if (pane.getParent() != Strings.placeholders[Strings.codeTable[5 + Offsets.values[1659]]]) {
					if (pane.getParent() instanceof SwitchableTreeNode) {
						host = (SwitchableTreeNode) pane.getParent();
						if (host.isInTabMode()) {
							isEditable = (Strings.codeTable[Offsets.values[1761] - 81] == 
								Strings.codeTable[64 + Offsets.values[1813]]) ? true : false;
						}
					}
				}
			}
			boolean flagA = (Strings.codeTable[Offsets.values[1340] - 70] == 
				Strings.codeTable[Offsets.values[179] - 247]) ? true : false;
			// Loops while flagA equals a table comparison; flagA is reset each pass, and a match
			// on the pattern ends the loop at once through break.
			while (flagA == 
					((Strings.codeTable[Offsets.values[25] - 10] == Strings.codeTable[Offsets.values[824] - 127]) ?
					true : false)) {
				flagA = (Strings.codeTable[Offsets.values[1702] - 75] == Strings.codeTable[58 + Offsets.values[1927]]) ?
						true : false;
				if (text.contains(Strings.unshift(Strings.encodedTexts[Offsets.values[374] - 335]) + 
						Strings.unshift(Strings.encodedTexts[Offsets.values[1134] - 31]))) {
					// replaceAll treats its first argument as a regular expression, while contains
					// matched literally, so special characters in these fragments change what is
					// replaced.
					text = text.replaceAll(Strings.unshift(Strings.encodedTexts[1 + Offsets.values[209]]) + 
							Strings.unshift(Strings.encodedTexts[Offsets.values[1705] - 98]), Strings.unshift(Strings.encodedTexts[Offsets.values[1186] - 307]));
					break;
				}
			}
			if (isEditable == 
					((Strings.codeTable[251 + Offsets.values[969]] == Strings.codeTable[Offsets.values[2007] - 40]) ?
							true : false)) {
				text = text.trim();
			}
			// Every match of the three-fragment pattern is removed before the text is stored on
			// the node.
			node.setText(
				text.replaceAll(Strings.unshift(Strings.encodedTexts[Offsets.values[911] - 110]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[602] - 278]) + 
				Strings.unshift(Strings.encodedTexts[Offsets.values[716] - 61]), ""));
			// Host stays as initialized when no tab-capable parent was found, and refreshView runs
			// only when it differs from that placeholder entry.
			if (host != Strings.placeholders[Strings.codeTable[5 + Offsets.values[1208]]]) {
				host.refreshView();
			}
			this.tableModel.canvas.repaint();
		}
		// The result depends only on two table entries, not on the edit just made.
		if (Strings.codeTable[Offsets.values[1430] - 144] == 
				Strings.codeTable[Offsets.values[913] - 43]) {
			return true;
		}
		return false;
	}
}
