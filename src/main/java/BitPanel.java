/*
 * Wraps a BitGridView in a white line-bordered panel and puts that panel in a scroll pane that
 * always shows a vertical bar and never a horizontal one. The constructor keeps its parts in the
 * components array and sets the vertical bar's increments and range. It then scrolls so the given
 * row sits near the top. The scroll pane keeps its preferred width, its preferred height is fixed
 * to a row count times ROW_HEIGHT plus a margin, and the pane fills this panel's center.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

/*
 * Title:        BitPanel<p>
 * 
 * Puts a bit grid view into a white bordered panel inside a
 * vertically scrolling pane.
 */

public final class BitPanel extends JPanel 
{
  /**
   * Holds the border, inner panel, scroll pane, scroll bar and measured preferred size, each read
   * back by index and cast to its type.
   */
  private Object[]  components=new Object[IndexTable.values[140]-163];
  /**
   * Holds the computed start row that sets the scroll bar's value.
   */
  private int[]  positions=new int[IndexTable.values[1641]+18];

    // ---Private variables.
  
  private static int ROW_HEIGHT = (ConstantPool.codeTable[66+(IndexTable.values[372])]);
  
    /**
     * Border width.
     */
    private static int BORDER_WIDTH = (ConstantPool.codeTable[17+(IndexTable.values[891])]);
    
  public BitPanel(final BitGridView view, final int row) {
    /**
     * Line border.
     */
    components[(IndexTable.values[813]    -267)] = BorderFactory.createLineBorder(Color.white,
      BORDER_WIDTH);
    components[11+IndexTable.values[1828]] = (Border)components[IndexTable.values[965]-107];

    components[(IndexTable.values[116]+12)] = new JPanel();
    
    ((JPanel)components[ IndexTable.values[702]-77]).setLayout(new BorderLayout());
    ((JPanel)components[IndexTable.values[938]-311]).setBorder((Border)components[IndexTable.values[867]-113]);
    ((JPanel)components[ IndexTable.values[1542]-49]).add(view, "Center");

    // Create!
     components[IndexTable.values[608]+13] = new JScrollPane((JPanel)components[ IndexTable.values[477]-160],
      // ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS
      22,
      // ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER
      31);

    
	// The bar's range is set before setValue below, because a JScrollBar clamps its value to the
	// current minimum and maximum, and setting the value first could cut it short.
	components[IndexTable.values[527]+14] = ((JScrollPane)components[IndexTable.values[828]-37]).getVerticalScrollBar();

     ((JScrollBar)components[ IndexTable.values[103]-47]).setBlockIncrement(
      (ConstantPool.codeTable[69+( IndexTable.values[255])]));
    
     ((JScrollBar)components[IndexTable.values[825]-156]).setUnitIncrement(
      (ConstantPool.codeTable[22+( IndexTable.values[601])]));
    
     ((JScrollBar)components[ IndexTable.values[863]+12]).setMinimum((ConstantPool.codeTable[5+( IndexTable.values[427])]));

     ((JScrollBar)components[IndexTable.values[88]-139]).setMaximum((ConstantPool.codeTable[69+( IndexTable.values[648])])*(ConstantPool.codeTable[55+( IndexTable.values[172])]));

	// The start row is row minus two fixed offsets, and Math.max holds it at or above a lower
	// bound when row is near the top. The scroll value is this row times a step plus BORDER_WIDTH.
	positions[IndexTable.values[1668]-80]= Math.max(row-
					  (ConstantPool.codeTable[11+( IndexTable.values[1264])])-
					  (ConstantPool.codeTable[153+( IndexTable.values[585])])
					  ,(ConstantPool.codeTable[5+( IndexTable.values[1407])]));

     // row to start at
     ((JScrollBar)components[ IndexTable.values[833]-256]).setValue(
      positions[ IndexTable.values[140]-164]*(ConstantPool.codeTable[69+( IndexTable.values[11])])
      + BORDER_WIDTH
     );
    
    // determine size of ScrollPane
     components[(IndexTable.values[1098]-169)]  = ((JScrollPane)components[ IndexTable.values[1736]-366]).getPreferredSize();
    
    // keep the preferred width, fix the preferred height
    ((JScrollPane)components[ IndexTable.values[334]-180]).setPreferredSize(
      new Dimension(((Dimension)components[ IndexTable.values[1263]-369]).width,
	((ConstantPool.codeTable[69+( IndexTable.values[1268])])*ROW_HEIGHT+(ConstantPool.codeTable[IndexTable.values[1652]-332]))));

    // Set layout manager
    setLayout(new BorderLayout());
    
    // Add "ScrollPane" to center
    add((JScrollPane)components[IndexTable.values[1617]-257], "Center");
  }
}
