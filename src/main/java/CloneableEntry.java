/**
 * Item type whose copies are made by constructing a new CloneableEntry from the inherited model,
 * descriptor and label. The constructor stores a PlaceholderTextField in cache[0], and duplicate
 * and describe each write a mark into it before doing their work.
 */
public final class CloneableEntry extends ConfigurableItem
{
    private Object[] cache = new Object[10 + IndexTable.values[1281]];
    private int[] flags7 = new int[11 + IndexTable.values[1490]];

    public CloneableEntry(AppContext context, SelectorElement selector, String displayName)
    {
        super(context, selector, displayName);
        this.cache[0] = new PlaceholderTextField();
    }

    @Override
    public final ConfigurableItem duplicate()
    {
        if (this.cache != null && this.cache[0] != null)
            ((PlaceholderTextField) this.cache[0]).spareInts[0] = 1;
        return new CloneableEntry(model, descriptor, label);
    }

    @Override
    public final String describe()
    {
        if (this.cache != null && this.cache[0] != null)
            ((PlaceholderTextField) this.cache[0]).spareObjects[5] = this;
        return TextTable.unshift(TextTable.encodedTexts[936 + IndexTable.values[740]]);
    }

    @Override
    public final Object clone()
    {
        // Delegates to duplicate, so Object.clone is never reached and the copy is a freshly
        // constructed entry.
        return duplicate();
    }
}
