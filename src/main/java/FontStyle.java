/*
 * Holds one font name in value and turns names into readable text. fromStyles and fromSources
 * collect the font names of a list of PageBox or ChartSource items and keep the most frequent one.
 * describe and describeChange combine a name, quoted when needed, with a family label from
 * formatFamily. readFrom fills value from an XML attribute with a fallback, and duplicate and
 * clone give a new instance holding the same text. formatFamily answers three fixed names with
 * fixed labels and measures any other font on an offscreen image.
 */
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

public final class FontStyle extends ColorCodec
{
/**
 * The font name. The String constructor copies its argument, so passing a null name throws
 * NullPointerException there.
 */
public String value;

Object slots [] = new Object [Enc.index [970] - 203];
int    ints [] = new int    [Enc.index [737] - 282];

public FontStyle (String form)
    {
    value = new String (form);

    // Only this constructor fills slot zero. The no-argument constructor leaves it null, so
    // duplicate's guard skips such objects.
    slots [0] = new LineStyle ();
    }

/**
 * Every element must be a PageBox with a non-null fontStyle. An empty list yields a FontStyle with
 * an empty name, because mostFrequentValue returns "" in that case.
 */
public static FontStyle fromStyles             (ArrayList as)
    {
    ArrayList ta = new ArrayList ();

    for (int i = Codes.codeTable [5 + Enc.index [955]]; i < as.size (); i++)
	ta.add
	    (((PageBox)
	    	(as.get (i))).fontStyle.value);

    return new FontStyle
	(mostFrequentValue (ta));
    }

/**
 * Builds opening text, then fs.value quoted when needed, a separator, the family label and a
 * closing string, in that order.
 */
public static String        describe  (FontStyle fs)
    {
    TextBuilder tb = new TextBuilder ();

    tb.append
	(Codes.unshift (Codes.encoded [Enc.index [1014] - 40]) +
	Codes.unshift (Codes.encoded [Enc.index [556] - 107]) +
	Codes.unshift (Codes.encoded [Enc.index [1547] - 362]) +
	Codes.unshift (Codes.encoded [853 + Enc.index [817]]) +
	Codes.unshift (Codes.encoded [Enc.index [2038] - 120]));

    tb.append (quoteIfNeeded (fs.value));
    tb.append (Codes.unshift (Codes.encoded [Enc.index [452] - 262]));
    tb.append (formatFamily (fs.value));
    tb.append (Codes.unshift (Codes.encoded [Enc.index [253] - 361]));
    return tb.toString ();
    }

/**
 * Returns "" when the equality of the two values matches the fixed comparison. Otherwise it builds
 * the same shape of text as describe, but from this object's own value, not from fs.value.
 */
public final String        describeChange  (FontStyle fs)
    {
    if (this.value.equals (fs.value) ==
	    (Codes.codeTable [Enc.index [1916] - 257]
	    != Codes.codeTable [1 + Enc.index [1170]]))
	return "";

    String old = this.value;

    TextBuilder tb = new TextBuilder ();

    tb.append
	(Codes.unshift (Codes.encoded [1 + Enc.index [1343]]) +
	Codes.unshift (Codes.encoded [Enc.index [1119] - 165]) +
	Codes.unshift (Codes.encoded [Enc.index [1265] - 226]) +
	Codes.unshift (Codes.encoded [1120 + Enc.index [191]]) +
	Codes.unshift (Codes.encoded [Enc.index [2037] - 153]));

    tb.append (quoteIfNeeded (old));
    tb.append (Codes.unshift (Codes.encoded [76 + Enc.index [739]]));
    tb.append (formatFamily (old));
    tb.append (Codes.unshift (Codes.encoded [Enc.index [1709] - 155]));

    return tb.toString ();
    }

/**
 * Checks three fixed names in turn and returns a fixed label for each. Next, a name containing the
 * marker string gets its own label, and any other name is measured. Because the fixed names are
 * tested first, a fixed name that also held the marker would still get its fixed label.
 */
private static String formatFamily         (String tryString)
    {
    if (tryString.equals
	(Codes.unshift (Codes.encoded [919 + Enc.index [1853]])
	+ Codes.unshift (Codes.encoded [Enc.index [1388] - 119])
	+ Codes.unshift (Codes.encoded [924 + Enc.index [553]])
	+ Codes.unshift (Codes.encoded [Enc.index [1376] - 57])
	+ Codes.unshift (Codes.encoded [923 + Enc.index [1913]])))
	return Codes.delimiter () +
	    Codes.unshift (Codes.encoded [919 + Enc.index [721]]) +
	    Codes.unshift (Codes.encoded [Enc.index [617] - 77]) +
	    Codes.unshift (Codes.encoded [708 + Enc.index [632]]) +
	    Codes.delimiter () +
	    Codes.unshift (Codes.encoded [76 + Enc.index [673]]) +
	    Codes.unshift (Codes.encoded [920 + Enc.index [924]]) +
	    Codes.unshift (Codes.encoded [76 + Enc.index [897]]) +
	    Codes.unshift (Codes.encoded [937 + Enc.index [1707]]) +
	    Codes.unshift (Codes.encoded [10 + Enc.index [858]]) +
	    Codes.unshift (Codes.encoded [613 + Enc.index [583]]);

    if (tryString.equals
	(Codes.unshift (Codes.encoded [1104 + Enc.index [13]])))
	return Codes.delimiter () +
	    Codes.unshift (Codes.encoded [1321 + Enc.index [233]]) +
	    Codes.unshift (Codes.encoded [Enc.index [507] - 10]) +
	    Codes.unshift (Codes.encoded [1164 + Enc.index [1552]]) +
	    Codes.delimiter () +
	    Codes.unshift (Codes.encoded [Enc.index [477] - 96]) +
	    Codes.unshift (Codes.encoded [1321 + Enc.index [1649]]) +
	    Codes.unshift (Codes.encoded [76 + Enc.index [1501]]) +
	    Codes.delimiter () +
	    Codes.unshift (Codes.encoded [1161 + Enc.index [1908]]) +
	    Codes.unshift (Codes.encoded [1 + Enc.index [2025]]) +
	    Codes.unshift (Codes.encoded [618 + Enc.index [405]]) +
	    Codes.unshift (Codes.encoded [1 + Enc.index [585]]) +
	    Codes.unshift (Codes.encoded [274 + Enc.index [174]]) +
	    Codes.delimiter () +
	    Codes.unshift (Codes.encoded [51 + Enc.index [1530]]) +
	    Codes.delimiter () +
	    Codes.unshift (Codes.encoded [1207 + Enc.index [1653]]) +
	    Codes.unshift (Codes.encoded [Enc.index [519] - 350]) +
	    Codes.unshift (Codes.encoded [687 + Enc.index [124]]) +
	    Codes.delimiter () +
	    Codes.unshift (Codes.encoded [Enc.index [1318] - 188]) +
	    Codes.unshift (Codes.encoded [937 + Enc.index [1697]]) +
	    Codes.unshift (Codes.encoded [Enc.index [893] - 318]) +
	    Codes.unshift (Codes.encoded [827 + Enc.index [1377]]);

    if (tryString.equals
	(Codes.unshift (Codes.encoded [1105 + Enc.index [1072]])))
	return Codes.unshift (Codes.encoded [1013 + Enc.index [638]]) +
	    Codes.unshift (Codes.encoded [76 + Enc.index [378]]) +
	    Codes.delimiter () +
	    Codes.unshift (Codes.encoded [930 + Enc.index [1256]]) +
	    Codes.unshift (Codes.encoded [Enc.index [1005] - 267]) +
	    Codes.unshift (Codes.encoded [924 + Enc.index [808]]) +
	    Codes.delimiter () +
	    Codes.unshift (Codes.encoded [Enc.index [1643] - 267]) +
	    Codes.delimiter () +
	    Codes.unshift (Codes.encoded [702 + Enc.index [349]]) +
	    Codes.unshift (Codes.encoded [Enc.index [871] - 115]) +
	    Codes.unshift (Codes.encoded [924 + Enc.index [1428]]) +
	    Codes.unshift (Codes.encoded [1 + Enc.index [1291]]) +
	    Codes.unshift (Codes.encoded [816 + Enc.index [1220]]) +
	    Codes.delimiter () +
	    Codes.unshift (Codes.encoded [64 + Enc.index [345]]) +
	    Codes.delimiter () +
	    Codes.unshift (Codes.encoded [1016 + Enc.index [115]]) +
	    Codes.unshift (Codes.encoded [1 + Enc.index [1779]]) +
	    Codes.unshift (Codes.encoded [924 + Enc.index [857]]) +
	    Codes.delimiter () +
	    Codes.unshift (Codes.encoded [76 + Enc.index [192]]) +
	    Codes.unshift (Codes.encoded [937 + Enc.index [1753]]) +
	    Codes.unshift (Codes.encoded [10 + Enc.index [51]]) +
	    Codes.unshift (Codes.encoded [854 + Enc.index [714]]);

    // indexOf returns -1 when the marker is absent, so this compares the marker's position with a
    // threshold from the table.
    if (tryString.indexOf (Codes.unshift (Codes.encoded [1325 + Enc.index [1189]]))
	    >= Codes.codeTable [Enc.index [696] - 253])
	return Codes.unshift (Codes.encoded [567 + Enc.index [119]]);

    // Constructing a Font never fails on an unknown name, because the runtime substitutes a
    // default font, which is then measured like any other.
    Font f = new Font (tryString,
	Codes.codeTable [5 + Enc.index [283]],
	Codes.codeTable [16 + Enc.index [54]]);

    // A throwaway ARGB image supplies a Graphics2D only to obtain FontMetrics, so no on-screen
    // component is needed. The image size comes from the table.
    FontMetrics fm = ((Graphics2D) (new BufferedImage
	(Codes.codeTable [Enc.index [1147] - 206],
	Codes.codeTable [37 + Enc.index [802]],
	BufferedImage.TYPE_INT_ARGB)).
	getGraphics ()).getFontMetrics (f);

    // Two probe characters from the table are measured. Equal widths pick this label, and
    // different widths fall through to the last one.
    if (fm.charWidth
	    ((char) Codes.codeTable [Enc.index [169] - 195]) ==
    	fm.charWidth
	    ((char) Codes.codeTable [39 + Enc.index [689]]))
	return Codes.unshift (Codes.encoded [1326 + Enc.index [1038]]);

    return Codes.unshift (Codes.encoded [937 + Enc.index [433]]) +
	Codes.unshift (Codes.encoded [10 + Enc.index [1639]]) +
	Codes.unshift (Codes.encoded [809 + Enc.index [895]]);
    }

/**
 * Builds the copy through the String constructor, so it gets its own LineStyle in slot zero and a
 * copied name. Before that, it marks this object's LineStyle if one is present.
 */
public final FontStyle duplicate                  ()
    {
    if (slots != null && slots [0] != null)
	((LineStyle)
	    slots [0]).intHolders
		[0] = 1;

    return new FontStyle (value);
    }

/**
 * When the attribute node is absent, value is copied from dval, so dval must be non-null there.
 * Otherwise value comes from the attribute text. Both returns are fixed table comparisons and do
 * not reflect which branch ran.
 */
public final boolean readFrom     (Node node,
				FontStyle dval)
    {
    XmlReader xmlr;

    xmlr = new XmlReader ();

    Node attributeNode =
    xmlr.getAttributeNode
	(node,
	Codes.unshift (Codes.encoded [42 + Enc.index [1910]]) +
	Codes.unshift (Codes.encoded [Enc.index [1043] - 46]) +
	Codes.unshift (Codes.encoded [973 + Enc.index [125]]));

    if (attributeNode ==
	Codes.placeholders [Codes.codeTable [5 + Enc.index [722]]])
	{
	value = new String (dval.value);
	return Codes.codeTable [244 + Enc.index [1704]]
	    == Codes.codeTable [244 + Enc.index [341]];
	}
    else
	{
	String temp =
	XmlReader.getDecodedValue
	    (node,
	    Codes.unshift (Codes.encoded [Enc.index [1113] - 311]) +
	    Codes.unshift (Codes.encoded [10 + Enc.index [767]]) +
	    Codes.unshift (Codes.encoded [895 + Enc.index [1588]]));

	// Text whose length is not above the table threshold is replaced by dval.value, so dval is
	// read on this path too. temp itself must not be null.
	value = temp.length
	    () > Codes.codeTable [5 + Enc.index [652]]
	    ? temp : dval.value;
	return Codes.codeTable [72 + Enc.index [1957]]
	    == Codes.codeTable [72 + Enc.index [194]];
	}

    }

/**
 * Wraps s in the delimiter when it contains the table character at a position at least the
 * threshold; otherwise s is returned unchanged. s must not be null.
 */
private static String        quoteIfNeeded  (String s)
    {
    if (s.indexOf ((char) Codes.codeTable [81 + Enc.index [1198]])

	>= Codes.codeTable [2 + Enc.index [49]])
	return Codes.delimiter () +
	    s +
	    Codes.delimiter ();

    return s;
    }

/**
 * Works like fromStyles but reads style.value from each ChartSource. An empty list again gives an
 * empty name.
 */
public static FontStyle fromSources   (ArrayList al)
    {
    ArrayList ta = new ArrayList ();

    for (int i = Codes.codeTable [Enc.index [1204] - 235];
    	i < al.size (); i++)
	ta.add
	    (((ChartSource)
	    	(al.get (i))).style.value);

    return new FontStyle
	(mostFrequentValue (ta));
    }


/**
 * The default name is joined from five Codes.unshift strings. Slot zero stays null here.
 */
public FontStyle ()
    {
    value = Codes.unshift (Codes.encoded [882 + Enc.index [28]])
	+ Codes.unshift (Codes.encoded [Enc.index [606] - 259])
	+ Codes.unshift (Codes.encoded [924 + Enc.index [1347]])
	+ Codes.unshift (Codes.encoded [1 + Enc.index [218]])
	+ Codes.unshift (Codes.encoded [923 + Enc.index [585]]);
    }

/**
 * Counts each element against the whole list, itself included, so the work grows with the square
 * of the list size. A value replaces the current winner only when its count is strictly higher, so
 * ties keep the value met first. For example, in [Serif, Mono, Mono, Serif] both values reach the
 * same count and Serif stays. An empty list, or one where no count beats the starting value,
 * returns "".
 */
private static String        mostFrequentValue  (ArrayList as)
    {
    String form = "";

				// count how often each name occurs
				// and keep the most frequent one.

    int salientNum = Codes.codeTable
	[5 + Enc.index [1929]];

    for (Iterator i = as.iterator (); i.hasNext ();)
	{
	String tval = (String) (i.next ());

	int SI = Codes.codeTable
	    [Enc.index [1730] - 37];

	for (int j =
	    Codes.codeTable
		[5 + Enc.index [165]];
	    j < as.size (); j++)
	    {
	    if (tval.equals
		((String) (as.get (j))))
		SI++;
	    }

	if (SI > salientNum)
	    {
	    salientNum = SI;
	    form = tval;
	    }

	}

    return form;
    }

/**
 * Returns duplicate() directly and never calls Object.clone, so no CloneNotSupportedException can
 * arise here.
 */
@Override
public final Object clone ()
    {
    return duplicate ();
    }

}
