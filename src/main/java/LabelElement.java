/**
 * A ConfigHolder that, when constructed, registers itself with its ServiceHub through putPage
 * under a name joined from decoded table strings. It starts with an empty value and keeps a Buffer
 * in its first helper slot.
 */
public final class LabelElement
extends ConfigHolder
{
    Object helpers[] = new Object[Offsets.table[1086] - 138];
    private int  flags[] = new int[Offsets.table[480] - 302];

    public String value;


    public LabelElement(ServiceHub owner)
    {
        super(owner);

        owner.putPage(
            Lookup.decode(Lookup.encoded[11 + Offsets.table[1006]]) +
            Lookup.decode(Lookup.encoded[Offsets.table[556] - 139]) +
            Lookup.decode(Lookup.encoded[Offsets.table[1595] - 35]) +
            Lookup.decode(Lookup.encoded[10 + Offsets.table[1321]]) +
            Lookup.decode(Lookup.encoded[43 + Offsets.table[221]]),
            this);

        value = "";

        helpers[0] =
            new Buffer((byte) 0);
    }
}
