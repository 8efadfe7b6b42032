import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * Common base of the layouts that turn the child nodes of a SwitchableTreeNode into text cells:
 * WordWrapper (several rows) and LineLayout (one row). It keeps the model whose graphics context
 * measures the text and the node being laid out.
 */
public class ContainerBase {
    public AppContext model;

    /** The node whose children are laid out. */
    public SectionNode style;

    public ContainerBase(AppContext model, SectionNode style) {
        this.model = model;
        this.style = style;
    }

    /**
     * Gives every node of the list the line height the cells are laid out with, so that the
     * nodes shown inside the cells are as high as their row.
     */
    protected void updateNodes(ArrayList nodes, int height) {
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof SectionNode) {
                SectionNode node = (SectionNode) nodes.get(i);
                Rectangle bounds = node.getBounds();
                bounds.height = height;
                node.setBounds(bounds);
            }
        }
    }
}
