/*
 * A JLabel whose text is fixed at construction by joining five table strings. It reports its
 * minimum size as both its maximum and its preferred size, so layouts that respect those sizes
 * keep it at its smallest.
 */
import java.awt.Dimension;

import javax.swing.JLabel;

public final class TitleLabel
	extends JLabel
{
	
	Object[] labelState;
	int[] labelCounts;
	
	@Override
	public final Dimension getMaximumSize()
	{
		// Using the minimum here means a layout that honours the maximum size, such as BoxLayout,
		// will not stretch the label.
		return getMinimumSize();
	}
	
	@Override
	public final Dimension getPreferredSize()
	{
		return getMinimumSize();
	}
	
	public TitleLabel()
	{
		// The label's text is set only here from five joined pieces; later changes need setText.
		super(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1159] - 180]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1587] - 147]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1392] - 34]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1135] + 36]) + 
				TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1166] - 308]));
		// The arrays are sized from table values; the fields are package-private, so other classes
		// in the package can reach them.
		this.labelState = new Object[IndexTable.values[815] + 6];
		this.labelCounts = new int[IndexTable.values[109] + 11];
	}
}
