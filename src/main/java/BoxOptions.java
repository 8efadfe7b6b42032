/**
 * Registers itself with the ServiceHub as an options page named by five joined Codes.unshift
 * strings, then sets current to DEFAULT_VALUE and puts a fresh ComponentList in slot zero.
 * DEFAULT_VALUE and MAX_COUNT are both read from Codes.codeTable when the class loads.
 */
public final class BoxOptions extends ConfigHolder
{

public static final int     DEFAULT_VALUE        = Codes.codeTable
	[Enc.index [983] - 296];
public static final int MAX_COUNT
    = Codes.codeTable [Enc.index [1611] - 111];

public int           current;

    Object slots [] = new Object [Enc.index [452] - 328];
    private int    ints [] = new int    [11 + Enc.index [1540]];

public BoxOptions (ServiceHub hub)
    {
    super (hub);

    // The page is handed to the hub before the next two steps run, so anything the hub does with
    // it straight away sees current as 0 and slot zero as null.
    hub.putPage
	     (Codes.unshift (Codes.encoded [Enc.index [811] - 254]) +
	      Codes.unshift (Codes.encoded [10 + Enc.index [1129]]) +
	      Codes.unshift (Codes.encoded [Enc.index [1234] - 339]) +
	      Codes.unshift (Codes.encoded [Enc.index [1430] - 364]) +
	      Codes.unshift (Codes.encoded [831 + Enc.index [141]]),
	     this);

    current = BoxOptions.DEFAULT_VALUE;

    slots [0] =
	new ComponentList ();
    }

}
