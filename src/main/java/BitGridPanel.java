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

/**
 * A grid component showing numbered bit indexes that can be toggled by mouse
 * clicks.
 */
public final class BitGridPanel extends JComponent implements MouseListener,
		MouseMotionListener {

	private static int defaultCellSize = LocalizedText.codeTable[ValueTable.values[639]- 117];
	
	// The last index painted in the grid.
	private static int maxIndex = LocalizedText.codeTable[ValueTable.values[299]- 243];

	private static int columns = LocalizedText.codeTable[20+ValueTable.values[249]];

	private static int rows = LocalizedText.codeTable[17+ValueTable.values[1436]];

	public ValueDialog grid;

	private int cellSize;

	private int hoverRow;

	private int hoverColumn;

	private Font font;

	private Object[] labelSlots = new Object[ValueTable.values[576]-213];

	private int[] intSlots = new int[12+ValueTable.values[1360]];

	// Handle click events on the visible grid. The bit index is calculated
	// from the mouse position and the grid column count.
	public final void mouseClicked(MouseEvent event) {
		// Division by cellSize truncates, so each cell covers cellSize pixels; with cellSize 20, x
		// = 45 falls in column 2. A zero cellSize would throw ArithmeticException here and in
		// mouseMoved.
		int x = event.getX();
		int y = event.getY();

		// Get the column and row indexes
		int column = x / cellSize;
		int row = y / cellSize;

		// Calculate the bit index from the grid indexes
		int index = row * columns + column + LocalizedText.codeTable[ValueTable.values[445]- 203];

		// Filter illegal indexes
		int bit = index >= LocalizedText.codeTable[11+ValueTable.values[746]] && index <= LocalizedText.codeTable[ValueTable.values[1755]- 221] ? index
				: -LocalizedText.codeTable[11+ValueTable.values[586]];

		// An index that fails this range check leaves the value untouched, but the grid still
		// repaints. BigInteger is immutable, so each toggle must be stored back through setValue.
		if (bit >= LocalizedText.codeTable[ValueTable.values[542]- 208]
				&& bit <= LocalizedText.codeTable[ValueTable.values[532]- 214]) {

			// Toggle the bit in the value.
			if (grid.getValue().testBit(bit))
				grid.setValue(grid.getValue().clearBit(bit));
			else
				grid.setValue(grid.getValue().setBit(bit));
		}

		// Repaint after every click, whether or not a bit changed.
		invalidate();
		repaint();

		// Once the value has become zero, queue a delayed reset to one.
		if (grid.getValue().equals(BigInteger.ZERO)) {
			// invokeLater runs the setter on the event dispatch thread after events already
			// queued. Its sleep and the reset to one therefore happen on that thread.
			SwingUtilities.invokeLater(new DelayedStateSetter(this));
		}
	}

	// Reset the hover indexes on entered event.
	public final void mouseEntered(MouseEvent event) {
		// Entering resets the hover cell, and the next mouseMoved sets the real one.
		this.hoverRow = this.hoverColumn = -LocalizedText.codeTable[11+ValueTable.values[112]];

		this.invalidate();
		this.repaint();
	}

	// Clear the hover indexes on exited event.
	public final void mouseExited(MouseEvent event) {
		this.hoverRow = this.hoverColumn = -LocalizedText.codeTable[11+ValueTable.values[1299]];

		this.invalidate();
		this.repaint();
	}

	// Add the listeners and take the font from a plain label.
	public BitGridPanel(ValueDialog grid) {

		this.grid = grid;

		this.addMouseListener(this);
		this.addMouseMotionListener(this);
		this.setRequestFocusEnabled(LocalizedText.codeTable[ValueTable.values[1343]] == LocalizedText.codeTable[111+ValueTable.values[1027]]);

		this.cellSize = defaultCellSize;

		this.hoverRow = this.hoverColumn = -LocalizedText.codeTable[11+ValueTable.values[11]];

		// The label exists only to supply its font, so the numbers use the look and feel's label
		// font as it was at construction.
		labelSlots[10+ValueTable.values[1072]] = new JLabel();
		this.font = ((JLabel) labelSlots[10+ValueTable.values[1586]]).getFont();
	}

	/**
	 * The full rows by columns area is reserved even when maxIndex ends before the last cell; with
	 * cellSize 20, 8 columns and 4 rows this is 160 by 80.
	 */
	public final Dimension getPreferredSize() {
		return new Dimension(this.cellSize * columns, this.cellSize * rows);
	}

	/**
	 * Minimum equals preferred, so a layout cannot shrink the grid and clip cells.
	 */
	public final Dimension getMinimumSize() {
		return this.getPreferredSize();
	}

	// Handle paint request for the grid. The label strings are converted
	// using {@code String.valueOf(int)}.
	//
	// The {@code font} is the font of a plain label component.
	public final void paint(Graphics graphics) {
		Graphics2D g;

		g = (Graphics2D) graphics;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY);
		g.setFont(font);

		g.setColor(Color.white);

		// Erase the existing content
		g.fillRect(LocalizedText.codeTable[5+ValueTable.values[1836]], LocalizedText.codeTable[5+ValueTable.values[1080]],
				this.getPreferredSize().width, this.getPreferredSize().height);

		// Calculate the right edge used to align the numbers in each cell.
		Graphics2D g1=g;
		// The width of one reference string fixes a shared right edge, so numbers of different
		// widths line up on the right.
		int length = g1.getFontMetrics().stringWidth(
				LocalizedText.unshift(LocalizedText.encodedTexts[981+ValueTable.values[365]]));

		// The reference-width block is shifted right by a fraction of the cell's spare width, and
		// its right end becomes the alignment edge.
		int right = (this.cellSize - length) / LocalizedText.codeTable[ValueTable.values[565]- 72] + length;

		int row = LocalizedText.codeTable[5+ValueTable.values[1836]];

		for (row = LocalizedText.codeTable[5+ValueTable.values[1836]]; row < this.rows; row++) {

			int column = LocalizedText.codeTable[ValueTable.values[1817]- 344];
			int index;
			// The index is computed in the loop condition, so it is set before the body runs.
			// Cells past maxIndex are not painted, which can leave the last row partly empty.
			for (; column < this.columns
					&& (index = row * columns + (column)+LocalizedText.codeTable[11+ValueTable.values[1660]]) <= maxIndex; column++) {

				// The hover fill is drawn before the number, so the number stays on top.
				if (row == this.hoverRow && column == this.hoverColumn) {

					g.setColor(new Color(LocalizedText.codeTable[ValueTable.values[1248]- 87],
							LocalizedText.codeTable[ValueTable.values[1800]- 161],
							LocalizedText.codeTable[183+ValueTable.values[610]],
							LocalizedText.codeTable[ValueTable.values[1860]- 136]));

					g.fillRect(this.cellSize * column, this.cellSize * row,
							this.cellSize, this.cellSize);
				}

				// The colour is reset for every cell because the hover fill changed it.
				g.setColor(Color.black);

				// Indexes outside the range skip testBit and use a fixed outcome. A cell turns
				// light gray when that result equals the fixed comparison on the right.
				if ((index >= LocalizedText.codeTable[ValueTable.values[1709]- 181]
						&& index <= LocalizedText.codeTable[ValueTable.values[1747]- 129] ? grid.getValue()
						.testBit(index) : LocalizedText.codeTable[172+ValueTable.values[266]] == LocalizedText.codeTable[100+ValueTable.values[626]]) == (LocalizedText.codeTable[29
						+ ValueTable.values[1216]] == LocalizedText.codeTable[ValueTable.values[941]- 195])) {

					g.setColor(Color.lightGray);
				}

				String string = String.valueOf(index);

				FontMetrics metrics = g.getFontMetrics();
				int x = metrics.stringWidth(string), y = metrics.getHeight(), baseline = metrics
						.getAscent();
				// Subtracting the text width from the shared edge right-aligns it. textY places
				// the line box inside the cell, and the ascent is added at draw time to reach the
				// baseline.
				int textX = right - x, textY = (this.cellSize - y)
						/ LocalizedText.codeTable[ValueTable.values[1998]- 225];

				g.drawString(string, this.cellSize * column + textX,
						this.cellSize * row + textY + baseline);
			}
		}
	}

	// Handle mouse movements over the grid. The hover indexes are
	// calculated from the mouse coordinates and used for painting.
	public final void mouseMoved(MouseEvent event) {

		// Get the column and row indexes.
		this.hoverColumn = event.getX() / this.cellSize;
		// Nothing bounds these values. A pointer beyond the painted cells gives a row or column
		// that paint may never match.
		this.hoverRow = event.getY() / this.cellSize;

		this.invalidate();
		this.repaint();
	}

	public final void mouseReleased(MouseEvent event) {
	}

	public final void mousePressed(MouseEvent event) {
	}

	public final void mouseDragged(MouseEvent event) {
	}
}
