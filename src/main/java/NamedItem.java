/**
 * Names itself from the pool and registers itself with the hub via putPage under a three-piece
 * key; only after that does the first extras slot receive a new LineStyle.
 */
public final class NamedItem extends ConfigHolder {
    Object[] extras = new Object[Offsets.values[42] - 239];
    private int[] buffer = new int[11 + Offsets.values[51]];
    public String name;

    public NamedItem(ServiceHub bundle) {
        super(bundle);
        name = Pool.text(Pool.strings[96 + Offsets.values[843]]);
        bundle.putPage(Pool.text(Pool.strings[11 + Offsets.values[483]]) + Pool.text(Pool.strings[Offsets.values[749] - 312]) + Pool.text(Pool.strings[633 + Offsets.values[1373]]), this);
        extras[0] = new LineStyle();
    }
}
