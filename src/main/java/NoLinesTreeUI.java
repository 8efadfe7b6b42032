/*
 * Draws a Swing tree without connecting lines: the three BasicTreeUI line-painting overrides have
 * empty bodies, while node and handle painting stay with BasicTreeUI.
 */
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

public class NoLinesTreeUI extends BasicTreeUI {
    @Override
    public void paintHorizontalLine( final Graphics g, final JComponent c, final int y, final int left, final int right ) {
    }

    @Override
    public void paintVerticalLine( final Graphics g, final JComponent c, final int x, final int top, final int bottom ) {
    }

    /**
     * This one is emptied too, so BasicTreeUI's own vertical leg drawing never runs.
     */
    @Override
    public void paintVerticalPartOfLeg( final Graphics graphics, final Rectangle clipBounds, final Insets insets, final TreePath path ) {
    }

    private Object slots[] = new Object[ValueTable.values[712]-328];
    private int slotTags[] = new int[11+ValueTable.values[268]];
}
