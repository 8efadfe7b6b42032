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

/**
 * A grid of the month numbers 1 to 12 of a FlagSelectionPanel. A click toggles the month's bit in
 * the panel's value; allowed months are drawn black and the others light gray. The last allowed
 * month cannot be cleared, so the value never becomes zero.
 */
public final class BitGridView2 extends JComponent implements MouseListener, MouseMotionListener {

	private static int cellSize = 28;

	private static int firstIndex = 1;

	private static int lastIndex = 12;

	private static int columns = 6;

	private static int rows = 2;

	public FlagSelectionPanel grid;

	private int hoverRow;

	private int hoverColumn;

	private Font font;

	public BitGridView2(FlagSelectionPanel grid) {
		this.grid = grid;
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
		this.setRequestFocusEnabled(false);
		this.hoverRow = this.hoverColumn = -1;
		// The label only supplies the look and feel's label font.
		this.font = new JLabel().getFont();
	}

	/**
	 * The bit index of a cell, or -1 for a cell outside the month range.
	 */
	private int indexAt(int row, int column) {
		if (row < 0 || column < 0 || row >= rows || column >= columns)
			return -1;
		int index = row * columns + column + firstIndex;
		return index <= lastIndex ? index : -1;
	}

	public final void mouseClicked(MouseEvent event) {
		int bit = indexAt(event.getY() / cellSize, event.getX() / cellSize);
		if (bit >= 0) {
			BigInteger value = grid.getBits();
			if (value.testBit(bit)) {
				// The last allowed month stays set.
				if (!value.clearBit(bit).equals(BigInteger.ZERO))
					grid.setBits(value.clearBit(bit));
			} else {
				grid.setBits(value.setBit(bit));
			}
		}
		invalidate();
		repaint();
	}

	public final void mouseEntered(MouseEvent event) {
		this.hoverRow = this.hoverColumn = -1;
		invalidate();
		repaint();
	}

	public final void mouseExited(MouseEvent event) {
		this.hoverRow = this.hoverColumn = -1;
		invalidate();
		repaint();
	}

	public final void mouseMoved(MouseEvent event) {
		this.hoverColumn = event.getX() / cellSize;
		this.hoverRow = event.getY() / cellSize;
		invalidate();
		repaint();
	}

	public final void mousePressed(MouseEvent event) {
	}

	public final void mouseReleased(MouseEvent event) {
	}

	public final void mouseDragged(MouseEvent event) {
	}

	public final Dimension getPreferredSize() {
		return new Dimension(cellSize * columns, cellSize * rows);
	}

	public final Dimension getMinimumSize() {
		return getPreferredSize();
	}

	public final void paint(Graphics graphics) {
		Graphics2D g = (Graphics2D) graphics;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g.setFont(font);
		g.setColor(Color.white);
		g.fillRect(0, 0, getPreferredSize().width, getPreferredSize().height);
		FontMetrics metrics = g.getFontMetrics();
		BigInteger value = grid.getBits();
		for (int row = 0; row < rows; row++) {
			for (int column = 0; column < columns; column++) {
				int index = indexAt(row, column);
				if (index < 0)
					continue;
				if (row == hoverRow && column == hoverColumn) {
					g.setColor(new Color(200, 220, 255, 160));
					g.fillRect(cellSize * column, cellSize * row, cellSize, cellSize);
				}
				g.setColor(value.testBit(index) ? Color.black : Color.lightGray);
				String label = String.valueOf(index);
				int x = (cellSize - metrics.stringWidth(label)) / 2;
				int y = (cellSize - metrics.getHeight()) / 2 + metrics.getAscent();
				g.drawString(label, cellSize * column + x, cellSize * row + y);
			}
		}
	}
}
