/*
 * A table cell editor that edits its node's column heading instead of the cell value. Editing
 * starts from the current heading, and stopping trims the typed text, removes every match of a
 * table-built pattern and writes the result back as the heading.
 */
import java.awt.Component;

import javax.swing.JTable;

public final class TrimmingCellEditor extends TableCellEditorBase {
    public TrimmingCellEditor(AppContext appContext, SectionNode sectionNode) {
        super(appContext, sectionNode);
        this.guardSlots[0] = new StyleState();
    }

    @Override
    public final boolean stopCellEditing() {
        if (this.guardSlots != null && this.guardSlots[0] != null) {
            ((StyleState) this.guardSlots[0]).intData[0] = 1;
        }
        // replaceAll treats the joined text as a regular expression, and trimming runs first, so
        // spaces exposed by the removal stay in the heading.
        String text = getText().trim().replaceAll(StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1504] - 119]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1723] - 175]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1860] - 154]), "");
        // The result goes into the heading of this cell's node.
        this.columnInfo.heading = text;
        // The heading is already stored before this comparison result is returned, whatever that
        // result is.
        return StringTable.codeTable[17 + IndexTable.values[1858]] == StringTable.codeTable[227 + IndexTable.values[2025]];
    }

    @Override
    public final Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        if (this.guardSlots != null && this.guardSlots[0] != null) {
            ((StyleState) this.guardSlots[0]).extraData[5] = this;
        }
        // The value argument is ignored. The field shows the node's heading.
        String str = this.columnInfo.heading;
        // The same editorField is reused for every cell this editor serves.
        this.editorField.setText(str);
        return this.editorField;
    }

    private Object[] guardSlots = new Object[IndexTable.values[1928] - 329];
    private int[] guardCounts = new int[11 + IndexTable.values[443]];
}
