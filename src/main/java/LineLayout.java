import java.awt.Font;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * Single-line layout: every SwitchableTreeNode child with a text node becomes one cell, and the
 * cells are placed side by side in one row, left to right. The one-row sibling of WordWrapper.
 */
public final class LineLayout extends ContainerBase {
    public LineLayout(AppContext model, SectionNode style) {
        super(model, style);
    }

    /**
     * Returns the cells (TextElement3) with their x, y, width and height set; y is 0 for all of
     * them. The bounds are not changed here.
     */
    public final ArrayList buildFragments(Rectangle bounds, int height, ArrayList children) {
        ArrayList cells = new ArrayList();
        int x = 0;
        for (int i = 0; i < children.size(); i++) {
            if (!(children.get(i) instanceof SwitchableTreeNode)) {
                continue;
            }
            SwitchableTreeNode node = (SwitchableTreeNode) children.get(i);
            RoundedTextNode text = node.getConnector();
            if (text == null) {
                continue;
            }
            boolean underlined = node.isSecondView() && this.model.session.renderer.bodySection.summary.optionChecked;
            Font font = text.createScaledFont(height);
            TextElement3 cell = new TextElement3(text.getText().trim(), text, underlined, font);
            cell.width = cell.measureWidth(this.model, height);
            cell.height = height;
            cell.x = x;
            cell.y = 0;
            x += cell.width;
            cells.add(cell);
        }
        updateNodes(children, height);
        return cells;
    }
}
