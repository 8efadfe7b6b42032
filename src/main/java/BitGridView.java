/*
 * Draws a clickable grid of numbered cells, each shown black or light grey from one bit of the
 * BigInteger held by bitStore, plus label cells that act on a whole row's span of bits. Mouse
 * motion records the cell under the pointer in hoverRow and hoverCol, and paint tints that cell or
 * the label band. A click flips one bit, or sets or clears every bit of a row, by handing a new
 * BigInteger to bitStore.setNumber, since BigInteger methods return new values rather than
 * changing the old one. When a click leaves the number at zero, a DelayedBitSetter is queued on
 * the Swing event thread to put back a single bit at bitIndex.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.math.BigInteger;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public final class BitGridView extends JComponent implements MouseListener, MouseMotionListener {
    /**
     * Shared pixel size of one cell; each view copies these into cellHeight and cellWidth in its
     * constructor, and painting, hit testing and getPreferredSize all work from those copies.
     */
    private static int defaultCellHeight = LocalizedText.codeTable[4 + ValueTable.values[1141]], defaultCellWidth = LocalizedText.codeTable[119 + ValueTable.values[1876]];

    /**
     * Grid shape shared by every view: columns and rows give the component's size, and cellLimit
     * is the bound on a data-cell index that mouseClicked will toggle; a click at or past it takes
     * the sentinel path instead.
     */
    private static int cellLimit = LocalizedText.codeTable[259 + ValueTable.values[1663]], columns = LocalizedText.codeTable[3 + ValueTable.values[1406]] + LocalizedText.codeTable[17 + ValueTable.values[485]], rows = LocalizedText.codeTable[ValueTable.values[997] - 275];

    /**
     * Holder of the bit number; every read goes through getNumber and every change replaces the
     * value through setNumber.
     */
    public BitSelectDialog bitStore;

    /**
     * The bit that DelayedBitSetter sets once a click has cleared the whole number.
     */
    public int bitIndex;

    private int cellHeight, cellWidth;

    /**
     * Cell under the pointer in grid coordinates, found by integer division of the pixel position
     * by the cell size.
     */
    private int hoverRow, hoverCol;

    private Font font;

    private Object[] labelCache = new Object[ValueTable.values[1252] - 113];

    private int[] intCache = new int[ValueTable.values[359] - 15];

    /**
     * Scans one row's span of bits, at a base offset plus row times the row stride plus column,
     * returning one fixed result at the first set bit and the other when none is set. paint uses
     * the result to grey a row label, and mouseClicked uses it to choose between setting and
     * clearing the whole row.
     */
    private boolean isRowFilled(int row) {
        for (int col = LocalizedText.codeTable[5 + ValueTable.values[947]]; col < LocalizedText.codeTable[24 + ValueTable.values[1812]]; col++) if (bitStore.getNumber().testBit(LocalizedText.codeTable[ValueTable.values[916] - 132] + row * LocalizedText.codeTable[ValueTable.values[1930] - 49] + col)) {
            if (LocalizedText.codeTable[137 + ValueTable.values[1418]] == LocalizedText.codeTable[ValueTable.values[2037] - 98]) return true;
            else return false;
        }
        if (LocalizedText.codeTable[ValueTable.values[321] - 242] == LocalizedText.codeTable[ValueTable.values[356] - 182]) return true;
        else return false;
    }

    @Override
    public final void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g2d.setFont(font);
        g2d.setColor(Color.white);
        // Clears the preferred area to white first, because overriding paint skips the component's
        // usual background painting, so old frames would otherwise show through.
        g2d.fillRect(LocalizedText.codeTable[5 + ValueTable.values[1821]], LocalizedText.codeTable[5 + ValueTable.values[443]], getPreferredSize().width, getPreferredSize().height);
        int fontHeight, fontAscent, offsetX;
        FontMetrics fm = g2d.getFontMetrics();
        fontHeight = fm.getHeight();
        fontAscent = fm.getAscent();
        // The width of a reference marker string sets offsetX, the x position inside a cell where
        // every data label ends, so labels of different lengths line up on their right edge.
        int markerWidth = g2d.getFontMetrics().stringWidth(LocalizedText.unshift(LocalizedText.encodedTexts[1090 + ValueTable.values[1042]]));
        offsetX = (cellWidth - markerWidth) / LocalizedText.codeTable[3 + ValueTable.values[286]] + markerWidth;
        // First pass: one label per row in the label column, with a band several cells wide tinted
        // when the pointer is over either label column, and the text colour chosen by comparing
        // isRowFilled with a fixed flag.
        for (int row = LocalizedText.codeTable[5 + ValueTable.values[1405]]; row < rows; row++) {
            int col = LocalizedText.codeTable[ValueTable.values[1045] - 289];
            if (row == hoverRow && (hoverCol == LocalizedText.codeTable[5 + ValueTable.values[1996]] || hoverCol == LocalizedText.codeTable[ValueTable.values[1532] - 265])) {
                g2d.setColor(new Color(LocalizedText.codeTable[65 + ValueTable.values[417]], LocalizedText.codeTable[ValueTable.values[2007] - 218], LocalizedText.codeTable[96 + ValueTable.values[40]], LocalizedText.codeTable[ValueTable.values[1654] - 144]));
                g2d.fillRect(cellWidth * col, cellHeight * row, cellWidth * LocalizedText.codeTable[ValueTable.values[130] - 131], cellHeight);
            }
            g2d.setColor(Color.black);
            if (isRowFilled(row) == (LocalizedText.codeTable[196 + ValueTable.values[898]] == LocalizedText.codeTable[ValueTable.values[1250] - 260])) g2d.setColor(Color.lightGray);
            String label = cellLabel(col, row);
            // Centres the label in the band horizontally and in the cell vertically; dy plus
            // fontAscent gives the baseline, because drawString places text by its baseline, not
            // its top.
            int dx = (cellWidth * LocalizedText.codeTable[ValueTable.values[1267] - 349] - fm.stringWidth(label)) / LocalizedText.codeTable[ValueTable.values[1272] - 359], dy = (cellHeight - fontHeight) / LocalizedText.codeTable[3 + ValueTable.values[490]];
            g2d.drawString(label, cellWidth * col + dx, cellHeight * row + dy + fontAscent);
        }
        // Second pass: every grid cell's index label, with only the hovered cell tinted.
        for (int row = LocalizedText.codeTable[ValueTable.values[1941] - 185]; row < rows; row++) for (int col = LocalizedText.codeTable[ValueTable.values[1743] - 2]; col < columns; col++) {
            if (row == hoverRow && col == hoverCol) {
                g2d.setColor(new Color(LocalizedText.codeTable[15 + ValueTable.values[500]], LocalizedText.codeTable[36 + ValueTable.values[212]], LocalizedText.codeTable[ValueTable.values[1259] - 8], LocalizedText.codeTable[ValueTable.values[126] - 61]));
                g2d.fillRect(cellWidth * col, cellHeight * row, cellWidth, cellHeight);
            }
            g2d.setColor(Color.black);
            int index = row * (columns - LocalizedText.codeTable[ValueTable.values[696] - 255]) + col - LocalizedText.codeTable[ValueTable.values[1058] - 141];
            // Indices below the lower bound take a fixed flag and are never looked up in the
            // number; otherwise the bit at the base offset plus index decides black or light grey.
            if ((index < LocalizedText.codeTable[ValueTable.values[1827] - 359] ? LocalizedText.codeTable[86 + ValueTable.values[309]] == LocalizedText.codeTable[ValueTable.values[1466] - 64] : bitStore.getNumber().testBit(LocalizedText.codeTable[255 + ValueTable.values[1704]] + index)) == (LocalizedText.codeTable[191 + ValueTable.values[341]] == LocalizedText.codeTable[132 + ValueTable.values[82]])) g2d.setColor(Color.lightGray);
            String label = cellLabel(col, row);
            // Data labels are right-aligned to offsetX rather than centred.
            int dx = offsetX - fm.stringWidth(label), dy = (cellHeight - fontHeight) / LocalizedText.codeTable[ValueTable.values[1525] - 159];
            g2d.drawString(label, cellWidth * col + dx, cellHeight * row + dy + fontAscent);
        }
    }

    @Override
    public final Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Registers this component as its own mouse listener, so hover and click state live only in
     * its fields, and starts the hover position at a negated table value.
     */
    public BitGridView(BitSelectDialog bitStore, int bitIndex) {
        this.bitStore = bitStore;
        this.bitIndex = bitIndex;
        addMouseListener(this);
        addMouseMotionListener(this);
        setRequestFocusEnabled(LocalizedText.codeTable[53 + ValueTable.values[977]] == LocalizedText.codeTable[ValueTable.values[1252] - 64]);
        cellHeight = defaultCellHeight;
        cellWidth = defaultCellWidth;
        hoverRow = hoverCol = -LocalizedText.codeTable[ValueTable.values[8] - 24];
        // The font is taken from a new JLabel, so grid text uses the look and feel's default label
        // font.
        labelCache[10 + ValueTable.values[693]] = new JLabel();
        font = ((JLabel) labelCache[ValueTable.values[1726] - 280]).getFont();
    }

    @Override
    public final void mousePressed(MouseEvent mouseEvent) {
    }

    @Override
    public final void mouseDragged(MouseEvent mouseEvent) {
    }

    @Override
    public final void mouseExited(MouseEvent mouseEvent) {
        // Moves the hover position to a negated table value and repaints so the tint is redrawn
        // for that position.
        hoverRow = hoverCol = -LocalizedText.codeTable[ValueTable.values[533] - 111];
        invalidate();
        repaint();
    }

    @Override
    public final Dimension getPreferredSize() {
        // Exactly the grid area with no insets; getMinimumSize returns the same size so layouts
        // are asked not to shrink the grid.
        return new Dimension(cellWidth * columns, cellHeight * rows);
    }

    @Override
    public final void mouseReleased(MouseEvent mouseEvent) {
    }

    @Override
    public final void mouseEntered(MouseEvent mouseEvent) {
        hoverRow = hoverCol = -LocalizedText.codeTable[11 + ValueTable.values[1506]];
        invalidate();
        repaint();
    }

    /**
     * Builds a cell's text from its grid position alone, without looking at any bits. The label
     * column shows the row number times the row stride, other cells their own row-major index. In
     * both branches the table constant is added to the number in int arithmetic before
     * concatenation with the empty string turns the sum into text, and substring then keeps a
     * fixed slice of those digits.
     */
    private static String cellLabel(int x, int y) {
        if (x == LocalizedText.codeTable[ValueTable.values[1058] - 139]) {
            int v = y * (BitGridView.columns - LocalizedText.codeTable[ValueTable.values[1595] - 34]);
            return (LocalizedText.codeTable[160 + ValueTable.values[967]] + v + "").substring(LocalizedText.codeTable[ValueTable.values[1124] - 239], LocalizedText.codeTable[ValueTable.values[416] - 167]);
        } else {
            int index = y * (BitGridView.columns - LocalizedText.codeTable[3 + ValueTable.values[527]]) + x - LocalizedText.codeTable[3 + ValueTable.values[763]];
            return (LocalizedText.codeTable[211 + ValueTable.values[1132]] + index + "").substring(LocalizedText.codeTable[ValueTable.values[302] - 16]);
        }
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        int index;
        int x = mouseEvent.getX(), y = mouseEvent.getY();
        // Turns the pixel position into a cell; a click on either label column, or on a data cell
        // whose index reaches cellLimit, gets a negated table value instead of an index.
        int col = x / cellWidth, row = y / cellHeight;
        if (col == LocalizedText.codeTable[ValueTable.values[1842] - 292] || col == LocalizedText.codeTable[ValueTable.values[867] - 113]) index = -LocalizedText.codeTable[ValueTable.values[1470] - 128];
        else if ((index = row * (BitGridView.columns - LocalizedText.codeTable[ValueTable.values[1026] - 227]) + col - LocalizedText.codeTable[3 + ValueTable.values[1813]]) >= BitGridView.cellLimit) index = -LocalizedText.codeTable[ValueTable.values[757] - 372];
        // On the sentinel path the cell is recomputed and, for a label column, every bit of that
        // row's span is set or cleared. rowFull is captured before the loop so bits changed
        // partway through cannot flip the choice, leaving the row uniform. Any other index at or
        // above the lower bound has just its own bit flipped.
        if (index == -LocalizedText.codeTable[ValueTable.values[106] - 61]) {
            int xPos = mouseEvent.getX() / cellWidth;
            int yPos = mouseEvent.getY() / cellHeight;
            if (xPos == LocalizedText.codeTable[ValueTable.values[1596] - 302] || xPos == LocalizedText.codeTable[11 + ValueTable.values[1878]]) {
                boolean rowFull = isRowFilled(yPos);
                int yRow = yPos;
                for (int i = LocalizedText.codeTable[ValueTable.values[1026] - 225]; i < LocalizedText.codeTable[24 + ValueTable.values[1713]]; i++) if (rowFull == (LocalizedText.codeTable[193 + ValueTable.values[1534]] == LocalizedText.codeTable[151 + ValueTable.values[1896]])) bitStore.setNumber(bitStore.getNumber().setBit(LocalizedText.codeTable[255 + ValueTable.values[1324]] + yRow * LocalizedText.codeTable[ValueTable.values[1274] - 213] + i));
                else bitStore.setNumber(bitStore.getNumber().clearBit(LocalizedText.codeTable[255 + ValueTable.values[1416]] + yRow * LocalizedText.codeTable[24 + ValueTable.values[608]] + i));
            }
        } else if (index >= LocalizedText.codeTable[5 + ValueTable.values[1202]]) if (bitStore.getNumber().testBit(LocalizedText.codeTable[255 + ValueTable.values[1975]] + index)) bitStore.setNumber(bitStore.getNumber().clearBit(LocalizedText.codeTable[255 + ValueTable.values[133]] + index));
        else bitStore.setNumber(bitStore.getNumber().setBit(LocalizedText.codeTable[ValueTable.values[633] - 11] + index));
        invalidate();
        repaint();
        // If the click leaves no bit set, DelayedBitSetter is queued with invokeLater, so it runs
        // after this event finishes and then sets bitIndex, keeping the number from staying zero.
        if (bitStore.getNumber().equals(BigInteger.ZERO)) SwingUtilities.invokeLater(new DelayedBitSetter(this));
    }

    @Override
    public final void mouseMoved(MouseEvent mouseEvent) {
        int x;
        // Mouse motion only updates the hover cell and repaints; pressed, released and dragged
        // handlers are empty, so changes to bits happen only in mouseClicked.
        hoverCol = (x = mouseEvent.getX()) / cellWidth;
        hoverRow = (x = mouseEvent.getY()) / cellHeight;
        invalidate();
        repaint();
    }
}
