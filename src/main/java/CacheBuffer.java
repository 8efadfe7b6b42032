/**
 * The plain option of a SelectorElement, selected when an element is created. It has no settings
 * of its own, so it writes nothing, describes itself with an empty text and opens no dialog.
 */
public final class CacheBuffer extends ConfigurableItem
{
    public CacheBuffer(AppContext context, SelectorElement selector, String displayName)
    {
        super(context, selector, displayName);
    }

    @Override
    public final ConfigurableItem duplicate()
    {
        return new CacheBuffer(model, descriptor, label);
    }

    @Override
    public final Object clone()
    {
        return duplicate();
    }
}
