/*
 * A GridLayout that stretches components to fill the container. layoutContainer scales each
 * component's preferred size by the ratio of the container's actual size to preferredLayoutSize.
 * It then makes each column as wide as its widest scaled component and each row as tall as its
 * tallest one. preferredLayoutSize computes the same grid without scaling, and both methods hold
 * the container's tree lock while they read components.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;

public final class ScaledGridLayout extends GridLayout
{
	private Object[] rowItems = new Object[ValueTable.values[1046] - 71];
	private int[] columnWidths = new int[11 + ValueTable.values[1490]];

	public ScaledGridLayout(int rows, int columns) {
		// The horizontal and vertical gaps are taken from codeTable, so only the row and column
		// counts vary between instances.
		super(rows, columns, LocalizedText.codeTable[ValueTable.values[961] - 160], LocalizedText.codeTable[ValueTable.values[812] - 35]);
	}

	@Override
	public final void layoutContainer(Container container) {
		synchronized (container.getTreeLock()) {
			Insets insets = container.getInsets();
			int componentCount = container.getComponentCount();
			int rows = getRows();
			int columns = getColumns();
			// Returns before any grid arithmetic, so an empty container never reaches the division
			// below.
			if (componentCount == 0) {
				return;
			}
			// A positive row count wins, and columns are then derived by ceiling division. For
			// example, 7 components with 3 rows gives (7 + 2) / 3 = 3 columns. With rows at 0, the
			// configured column count must be nonzero.
			if (rows > 0) {
				columns = (componentCount + rows - 1) / rows;
			} else {
				rows = (componentCount + columns - 1) / columns;
			}
			int hgap = getHgap();
			int vgap = getVgap();
			Dimension dimension = preferredLayoutSize(container);
			// For example, a width of 600 against a preferred width of 400 gives scaleX = 1.5, so
			// a component whose preferred width is 100 is laid out 150 wide.
			double scaleX = 1.0 * container.getWidth() / dimension.width;
			double scaleY = 1.0 * container.getHeight() / dimension.height;
			int[] widths = new int[columns];
			int[] heights = new int[rows];
			for (int index = 0; index < componentCount; index++) {
				// Row-major order: with 3 columns, index 4 falls at row 1, column 1.
				int row = index / columns;
				int column = index % columns;
				Dimension preferredSize;
				(preferredSize = container.getComponent(index).getPreferredSize()).width = (int) (scaleX * preferredSize.width);
				preferredSize.height = (int) (scaleY * preferredSize.height);
				if (widths[column] < preferredSize.width) {
					widths[column] = preferredSize.width;
				}
				if (heights[row] < preferredSize.height) {
					heights[row] = preferredSize.height;
				}
			}
			// Placement walks column by column. Cells past componentCount are skipped, but top
			// still advances, so a partial last row keeps the grid aligned.
			int left = insets.left;
			for (int column = 0; column < columns; column++) {
				int top = insets.top;
				for (int row = 0; row < rows; row++) {
					int position;
					if ((position = row * columns + column) < componentCount) {
						container.getComponent(position).setBounds(left, top, widths[column], heights[row]);
					}
					top += heights[row] + vgap;
				}
				left += widths[column] + hgap;
			}
		}
	}

	@Override
	public final Dimension preferredLayoutSize(Container container) {
		synchronized (container.getTreeLock()) {
			Insets insets = container.getInsets();
			int componentCount = container.getComponentCount();
			int rows = getRows();
			int columns = getColumns();
			if (rows > 0) {
				columns = (componentCount + rows - 1) / rows;
			} else {
				rows = (componentCount + columns - 1) / columns;
			}
			int[] widths = new int[columns];
			int[] heights = new int[rows];
			for (int index = 0; index < componentCount; index++) {
				int row = index / columns;
				int column = index % columns;
				Dimension preferredSize = container.getComponent(index).getPreferredSize();
				if (widths[column] < preferredSize.width) {
					widths[column] = preferredSize.width;
				}
				if (heights[row] < preferredSize.height) {
					heights[row] = preferredSize.height;
				}
			}
			int totalWidth = 0;
			for (int column = 0; column < columns; column++) {
				totalWidth += widths[column];
			}
			int totalHeight = 0;
			for (int row = 0; row < rows; row++) {
				totalHeight += heights[row];
			}
			// Gaps are counted only between neighbours, so 3 columns add two hgaps. Insets on both
			// sides are added to the totals.
			return new Dimension(insets.left + insets.right + totalWidth + (columns - 1) * getHgap(),
					insets.top + insets.bottom + totalHeight + (rows - 1) * getVgap());
		}
	}
}
