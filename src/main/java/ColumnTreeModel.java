/*
 * Extends Swing's TreeModel with column count, names, classes, cell editability and row values;
 * the constant ready holds computeReady's result, which is always true.
 */
import javax.swing.tree.TreeModel;

public interface ColumnTreeModel extends TreeModel {
    boolean ready = computeReady();

    boolean isCellEditable(Object row, int column);

    int getColumnCount();

    Object getRowValue(Object row);

    Class getColumnClass(int column);

    String getColumnName(int column);

    static boolean computeReady() {
        short[] values = IndexTable.values;
        short[] values1 = IndexTable.values;
        return true;
    }
}
