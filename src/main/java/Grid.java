/*
 * Builds a table layout from lists of edge positions and boxes, then places boxes back into it.
 * build turns the row and column edges into row spans and column widths and files each box into
 * every cell whose corner point it covers. It then runs two marking passes that set a rank on
 * columns: the first looks at whether a column holds boxes, the second at the item kinds in its
 * cells and at their left and right neighbours. boundsOf reads the cells and rows that build
 * created, together with caller-supplied widths, to turn a box's occupied cells back into a
 * Rectangle. build must therefore run before boundsOf.
 */
import java.awt.Rectangle;
import java.util.ArrayList;

public final class Grid extends ArrayHolder {
    private LayoutContainer container;
    /**
     * One Weight per column, holding the gap between two column edges; build's marking passes may
     * overwrite its rank.
     */
    public Weight[] columns;
    /**
     * Each Point2 stores a row's start edge in x and its height in y, and boundsOf reads both
     * fields that way.
     */
    private Point2[] rows;
    /**
     * Indexed as [row][column]; each cell collects every box whose bounds contain that cell's
     * probe point.
     */
    private ElementContainer[][] cells;
    private Object[] objectSlots = new Object[IndexTable.values[953] - 253];
    private int[] intSlots = new int[IndexTable.values[1248] - 141];

    // Splits the area at the given edges into cells, assigns each box to the cells it covers
    // and then marks the columns that need it.
    public final void build(ArrayList boxes, ArrayList rowEdges, ArrayList columnEdges) {
        ArrayList columnList = columnEdges;
        ArrayList rowList = rowEdges;
        ArrayList boxList = boxes;
        Grid grid = this;
        // Each size is the list size minus a count read from the table; the edge lists must hold
        // Integer objects, or the casts below throw ClassCastException.
        columns = new Weight[columnList.size() - Main.numbers[IndexTable.values[1356] - 80]];
        grid.rows = new Point2[rowList.size() - Main.numbers[IndexTable.values[1673] - 305]];
        grid.cells = new ElementContainer[rowList.size() - Main.numbers[IndexTable.values[2005] - 213]][columnList
                .size() - Main.numbers[IndexTable.values[22] - 364]];
        for (int i = Main.numbers[IndexTable.values[759] - 191]; i < columnList.size()
                - Main.numbers[11 + IndexTable.values[186]]; i++) {
            // The width is the edge at i plus a table offset minus the edge at i. If that offset
            // is one, edges 0, 40 and 100 give column widths 40 and 60.
            Weight column = new Weight(
                    ((Integer) columnList.get(i + Main.numbers[11 + IndexTable.values[904]])).intValue()
                            - ((Integer) columnList.get(i)).intValue());
            grid.columns[i] = column;
        }
        for (int i = Main.numbers[IndexTable.values[1467] - 208]; i < rowList.size()
                - Main.numbers[IndexTable.values[158] - 245]; i++) {
            // x keeps the row's starting edge and y the distance to the paired edge, so boundsOf
            // can use x as a top and y as a height.
            Point2 row = new Point2(
                    ((Integer) rowList.get(i)).intValue(),
                    ((Integer) rowList.get(i + Main.numbers[11 + IndexTable.values[276]])).intValue()
                            - ((Integer) rowList.get(i)).intValue());
            grid.rows[i] = row;
        }
        for (int i = Main.numbers[IndexTable.values[2012] - 15]; i < rowList.size()
                - Main.numbers[IndexTable.values[1426] - 198]; i++) {
            for (int j = Main.numbers[IndexTable.values[1767] - 240]; j < columnList.size()
                    - Main.numbers[IndexTable.values[1774] - 1]; j++) {
                ElementContainer cell = new ElementContainer();
                grid.cells[i][j] = cell;
                // Every box is tested against every cell, so a box that spans several cells is
                // added to each of them; the work grows with rows times columns times boxes.
                for (int k = Main.numbers[5 + IndexTable.values[598]]; k < boxList.size(); k++) {
                    LayoutBox box;
                    // The probe point is the cell's column edge and row edge, each shifted by a
                    // table offset, and Rectangle.contains tests it against the box bounds.
                    if ((box = (LayoutBox) boxList.get(k)).getBounds()
                            .contains(((Integer) columnList.get(j)).intValue() + Main.numbers[IndexTable.values[1895] - 63],
                                    ((Integer) rowList.get(i)).intValue() + Main.numbers[IndexTable.values[1351] - 164])) {
                        cell.items.add(box);
                    }
                }
            }
        }
        Grid grid1 = this;
        Grid grid2 = this;
        // The column count comes from a single row, which is valid because cells was allocated as
        // a rectangular array; with no rows this read throws.
        for (int i = Main.numbers[IndexTable.values[1131] - 284]; i < grid2.cells[Main.numbers[IndexTable.values[1005] - 263]].length; i++) {
            // mark starts as one comparison result and is replaced by another as soon as any cell
            // in the column has boxes.
            boolean mark = Main.numbers[IndexTable.values[690] - 271] == Main.numbers[29 + IndexTable.values[377]];
            for (int j = Main.numbers[5 + IndexTable.values[670]]; j < grid2.cells.length; j++) {
                if (grid2.cells[j][i].hasBoxes()) {
                    mark = Main.numbers[IndexTable.values[1638] - 136] == Main.numbers[IndexTable.values[1547] - 166];
                    // Stops scanning the column at the first cell with boxes, since one such cell
                    // settles mark.
                    break;
                }
            }
            if (mark) {
                // Columns left unmarked keep whatever rank they already had.
                grid2.columns[i].rank = Main.numbers[IndexTable.values[988] - 59];
            }
        }
        Grid grid3 = grid1;
        for (int i = Main.numbers[IndexTable.values[1086] - 143]; i < grid3.cells[Main.numbers[5 + IndexTable.values[172]]].length; i++) {
            boolean mark = Main.numbers[228 + IndexTable.values[655]] == Main.numbers[IndexTable.values[1224] - 227];
            for (int j = Main.numbers[IndexTable.values[1597] - 329]; j < grid3.cells.length; j++) {
                ElementContainer cell;
                // The second pass looks only at cells whose hasBoxes returns false, and checks
                // their item kinds and their neighbours.
                if (!(cell = grid3.cells[j][i]).hasBoxes()) {
                    ElementContainer current = cell;
                    // set by the kinds of boxes the cell holds
                    boolean blocked;
                    if (cell.hasBoxes() != (Main.numbers[89 + IndexTable.values[251]] == Main.numbers[IndexTable.values[1034] - 6])) {
                        // Walks the items and stops at the first ReportElement with one blocked
                        // value; if none is found, a second scan looks for a PanelComponent and
                        // picks between two other values.
                        int k = Main.numbers[5 + IndexTable.values[827]];
                        search: while (true) {
                            if (k >= current.items.size()) {
                                for (int m = Main.numbers[5 + IndexTable.values[194]]; m < current.items.size(); m++) {
                                    if ((LayoutBox) current.items.get(m) instanceof PanelComponent) {
                                        blocked = Main.numbers[236 + IndexTable.values[548]] == Main.numbers[IndexTable.values[1596] - 71];
                                        break search;
                                    }
                                }
                                blocked = Main.numbers[137 + IndexTable.values[26]] == Main.numbers[IndexTable.values[890] - 168];
                                break;
                            }
                            if ((LayoutBox) current.items.get(k) instanceof ReportElement) {
                                blocked = Main.numbers[184 + IndexTable.values[1503]] == Main.numbers[IndexTable.values[1140] - 126];
                                break;
                            }
                            k++;
                        }
                    } else {
                        blocked = Main.numbers[IndexTable.values[143] - 304] == Main.numbers[46 + IndexTable.values[392]];
                    }
                    if (!blocked) {
                        // neighbour to the left
                        ElementContainer[][] allCells = grid3.cells;
                        int column = i;
                        int row = j;
                        ElementContainer[][] table = allCells;
                        ElementContainer left;
                        // The nested conditional yields null when the row or column falls outside
                        // the ranges it checks, so the array is read only inside them; the
                        // neighbour counts only if it differs from the shared Main.objects entry,
                        // has boxes and its hasTextRuns matches a comparison result.
                        if ((left = row >= Main.numbers[5 + IndexTable.values[393]] && row <= table.length - Main.numbers[IndexTable.values[1398] - 51]
                                ? column >= Main.numbers[11 + IndexTable.values[268]] && column <= table[row].length - Main.numbers[IndexTable.values[1995] - 386]
                                ? table[row][column - Main.numbers[IndexTable.values[302] - 21]] : null : null) != Main.objects[Main.numbers[IndexTable.values[911] - 123]]
                                && left.hasBoxes() && left.hasTextRuns() == (Main.numbers[IndexTable.values[824] - 35] == Main.numbers[235 + IndexTable.values[914]])) {
                            mark = Main.numbers[66 + IndexTable.values[735]] == Main.numbers[66 + IndexTable.values[751]];
                            // This break leaves the row loop for the current column, so one
                            // qualifying neighbour is enough to settle mark.
                            break;
                        }
                        // neighbour to the right
                        ElementContainer[][] allCells1 = grid3.cells;
                        int column1 = i;
                        int row1 = j;
                        ElementContainer[][] table1 = allCells1;
                        ElementContainer right;
                        // Applies the same tests as the left neighbour check, but reads the cell
                        // at the column plus a table offset.
                        if ((right = row1 >= Main.numbers[IndexTable.values[450] - 350] && row1 <= table1.length - Main.numbers[IndexTable.values[958] - 258]
                                ? column1 >= Main.numbers[IndexTable.values[188] - 20] && column1 <= table1[row1].length - Main.numbers[3 + IndexTable.values[396]]
                                ? table1[row1][column1 + Main.numbers[11 + IndexTable.values[1868]]] : null : null) != Main.objects[Main.numbers[IndexTable.values[1385] - 84]]
                                && right.hasBoxes() && right.hasTextRuns() == (Main.numbers[200 + IndexTable.values[889]] == Main.numbers[31 + IndexTable.values[968]])) {
                            mark = Main.numbers[IndexTable.values[326] - 126] == Main.numbers[140 + IndexTable.values[1598]];
                            break;
                        }
                    }
                }
            }
            if (mark) {
                // The second pass runs after the first, so a rank set here replaces the one the
                // first pass gave the same column.
                grid3.columns[i].rank = Main.numbers[IndexTable.values[40] - 76];
            }
        }
    }

    // Computes the bounds of a box from the cells it occupies.
    public final Rectangle boundsOf(LayoutBox box, Weight[] widths) {
        // cells and rows must come from build, and widths needs an entry for every column index;
        // each of the four coordinates comes from its own scan.
        Weight[] widths1 = widths;
        LayoutBox box1 = box;
        Grid grid = this;
        int i = Main.numbers[5 + IndexTable.values[1809]];
        float x;
        // Rows are scanned in order, and within a row the widths are summed left to right until a
        // cell holding the box is reached, so x is that prefix sum. For example, with widths 10,
        // 20 and 30 and the box first found in column 1, a scan starting at column 0 gives 10. A
        // table value is used if no cell holds the box.
        rowsX: while (true) {
            if (i >= grid.cells.length) {
                x = Main.numbers[IndexTable.values[990] - 346];
                break;
            }
            float offset = 0.0F;
            int j = Main.numbers[IndexTable.values[788] - 44];
            while (true) {
                if (j >= grid.cells[i].length) {
                    i++;
                    continue rowsX;
                }
                if (grid.cells[i][j].contains(box1)) {
                    x = offset;
                    break;
                }
                offset += widths1[j].value;
                j++;
            }
            break;
        }
        int left = (int) x;
        LayoutBox box2 = box;
        Grid grid1 = this;
        int c = Main.numbers[IndexTable.values[1843] - 26];
        float y;
        // Columns form the outer loop and rows the inner one, so top is rows[r].x for the first
        // row holding the box in the leftmost column that holds it.
        columnsY: while (true) {
            if (c >= grid1.cells[Main.numbers[IndexTable.values[1114] - 172]].length) {
                y = Main.numbers[IndexTable.values[1938] - 267];
                break;
            }
            int r = Main.numbers[5 + IndexTable.values[174]];
            while (true) {
                if (r >= grid1.cells.length) {
                    c++;
                    continue columnsY;
                }
                if (grid1.cells[r][c].contains(box2)) {
                    y = grid1.rows[r].x;
                    break;
                }
                r++;
            }
            break;
        }
        int top = (int) y;
        Weight[] widths2 = widths;
        LayoutBox box3 = box;
        Grid grid2 = this;
        int r2 = Main.numbers[5 + IndexTable.values[1859]];
        float width;
        // For each row, the widths of every cell holding the box are added up, and the first row
        // whose sum passes a table threshold gives the width. A box in columns 1 and 2 with widths
        // 20 and 30 gives 50.
        while (true) {
            if (r2 >= grid2.cells.length) {
                width = Main.numbers[IndexTable.values[1480] - 322];
                break;
            }
            float sum = Main.numbers[IndexTable.values[1353] - 223];
            for (int k = Main.numbers[5 + IndexTable.values[516]]; k < grid2.cells[r2].length; k++) {
                if (grid2.cells[r2][k].contains(box3)) {
                    sum += widths2[k].value;
                }
            }
            if (sum > Main.numbers[IndexTable.values[1627] - 361]) {
                width = sum;
                break;
            }
            r2++;
        }
        int boxWidth = (int) width;
        LayoutBox box4 = box;
        Grid grid3 = this;
        int c2 = Main.numbers[5 + IndexTable.values[141]];
        // Works like the width scan with rows and columns swapped, summing row heights (rows[k].y)
        // down each column.
        while (true) {
            float height;
            if (c2 < grid3.cells[Main.numbers[IndexTable.values[1995] - 392]].length) {
                float sum = Main.numbers[5 + IndexTable.values[1291]];
                for (int k = Main.numbers[IndexTable.values[618] - 130]; k < grid3.cells.length; k++) {
                    if (grid3.cells[k][c2].contains(box4)) {
                        sum += (float) grid3.rows[k].y;
                    }
                }
                if (!(sum > Main.numbers[IndexTable.values[207] - 5])) {
                    c2++;
                    continue;
                }
                height = sum;
            } else {
                height = Main.numbers[IndexTable.values[289] - 271];
            }
            // The float sums are truncated toward zero by the int casts.
            return new Rectangle(left, top, boxWidth, (int) height);
        }
    }

    /**
     * Only stores the container; cells and rows stay null until build, so calling boundsOf first
     * throws NullPointerException.
     */
    public Grid(LayoutContainer container) {
        this.container = container;
    }
}
