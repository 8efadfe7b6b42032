/**
 * Common parent of the form controls that sit in the section tree and on the canvas: the input
 * field, list, button, text, label, radio button and caption nodes. It adds the default size a new
 * control gets; the tree, drawing and XML behaviour comes from SectionNode.
 */
public abstract class HandlerFactory
    extends SectionNode
{
    /** Width of a newly created control. */
    public static int defaultWidth = 100;


    /** Height of a newly created control. */
    public static int defaultHeight = 20;


    public HandlerFactory(AppContext appContext, SectionNode node)
    {
        super(appContext, node);
    }
}
