/*
 * Loads and writes settings for a fixed list of four colour entries. The constructor puts
 * StartupView, ConfigPanel, BlankPage and ToolPanel2 into entries in that order, and both
 * loadFromXml and collectLines walk that list, casting each item to NamedColor and reading or
 * changing its name, visible, bold and color fields. loadFromXml fills those fields from the
 * attributes of one child element of the given node. collectLines then turns each entry it does
 * not skip into one line in lines and one built string in output.
 */
import java.awt.Color;
import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * ColorOptionsPage is the options page holding the configurable
 * colour entries.
 *
 */

public final class ColorOptionsPage extends ConfigHolder
{

/**
 * Fallback colour passed to getColorAttribute when an entry's colour attribute is read. Its red,
 * green and blue parts come from Codes.codeTable when the class loads.
 */
public static final Color HIGHLIGHT_COLOR = new Color
	(Codes.codeTable
		[5 + Enc.index [429]],
		Codes.codeTable
		[Enc.index [826] - 192],
		Codes.codeTable
		[Enc.index [758] - 314]);

private StartupView startupView;
private ConfigPanel configPanel;
private BlankPage  blankPage;
private ToolPanel2 toolPanel;

/**
 * Holds the four colour entries, and its order is the order in which they are loaded and emitted.
 */
private ArrayList entries;

private Object slots[] = new Object [10 + Enc.index [1707]];
private int    ints [] = new int    [Enc.index [1747] - 189];

public ColorOptionsPage (ServiceHub hub)
    {
    super (hub);

    startupView  = new StartupView  ();
    configPanel  = new ConfigPanel  ();
    blankPage    = new BlankPage    ();
    toolPanel    = new ToolPanel2   (); 
    entries      = new ArrayList    ();

    // Every item added here must be a NamedColor, because both loops below cast each element to
    // that type.
    entries.add (startupView);
    entries.add (configPanel);
    entries.add (blankPage);
    entries.add (toolPanel);

    slots [0] = new HintTextField ();
    }

public final void loadFromXml     (Node node)
    {
    

    XmlReader reader;
    Node elementNode;

    if (slots != null && slots [0] != null)
	((HintTextField) slots [0]).indexSlots
	    [0] = 1;

    reader = new XmlReader ();

    elementNode = reader.getChildElement
	(node,
	Codes.unshift (Codes.encoded [Enc.index [1367] - 206])
	+ Codes.unshift (Codes.encoded [Enc.index [676] - 39])
	+ Codes.unshift (Codes.encoded [Enc.index [1057] - 298]));

    // When the child element is not found, the method returns at once and every entry keeps its
    // previous visible, bold and color values.
    if (elementNode == Codes.placeholders [Codes.codeTable [Enc.index [1576] - 47]])
	return;

    for (int i = Codes.codeTable [5 + Enc.index [162]];
	i < entries.size (); i++)
	{
	NamedColor entry;

	entry = (NamedColor) (entries.get (i));

	reader = new XmlReader ();

	String s;
	// The attribute named after the entry decides whether the bold and colour attributes for this
	// entry are read at all.
	s = reader.getRawAttribute
	    (elementNode,
	    entry.name);

	// visible is first reset to a fixed table comparison. It is set again inside the branch only
	// when the check on s passes.
	entry.visible = Codes.codeTable 
	    [Enc.index [313] - 98] == Codes.codeTable [Enc.index [1307] - 60];

	if (s.equals (Codes.unshift (Codes.encoded [69 + Enc.index [1473]]))
	    	!= (Codes.codeTable [106 + Enc.index [117]]
	    	== Codes.codeTable [14 + Enc.index [576]]))
	    {
	    entry.visible = Codes.codeTable 
		[189 + Enc.index [745]] == Codes.codeTable [Enc.index [1881] - 200];

	    // The bold and colour attribute names are entry.name plus suffix strings from
	    // Codes.unshift. bold is assigned only when its text matches; otherwise it keeps its
	    // earlier value.
	    s = reader.getRawAttribute
		(elementNode,
		entry.name
		+ Codes.unshift (Codes.encoded [10 + Enc.index [1175]])
		+ Codes.unshift (Codes.encoded [Enc.index [1140] - 240]));

	    if (s.equals (Codes.unshift (Codes.encoded [Enc.index [861] - 43])))
		entry.bold = Codes.codeTable 
		    [Enc.index [2020] - 77] == Codes.codeTable [Enc.index [2041] - 300];

	    // A missing colour attribute falls back to HIGHLIGHT_COLOR, which is passed here as the
	    // default.
	    entry.color = XmlReader.getColorAttribute 
		(elementNode,
		entry.name
		+ Codes.unshift (Codes.encoded [Enc.index [482] - 206])
		+ Codes.unshift (Codes.encoded [14 + Enc.index [359]]),
		HIGHLIGHT_COLOR);
	    }

	}

    }    // end loadFromXml (Node)

/**
 * Adds one label line to lines and one formatted string to output for each entry that is not
 * skipped, so both lists grow in step. The nth line added pairs with the nth output string added.
 */
public final void collectLines    (ArrayList lines,
			    ArrayList output)
    {
    

    if (slots != null && slots [0] != null)
	((HintTextField) slots [0]).hintSlots
	    [5] = this;

    for (int i = Codes.codeTable [Enc.index [678] - 330];
	i < entries.size (); i++)
	{
	NamedColor entry;
	entry = (NamedColor) (entries.get (i));

	// Entries whose visible flag equals this fixed comparison are skipped and add nothing to
	// either list.
	if (entry.visible ==
	    (Codes.codeTable [58 + Enc.index [1407]]
	    	== Codes.codeTable 
	    	[217 + Enc.index [1689]]))
	    continue;

	lines.add
	    (Codes.unshift (Codes.encoded [36 + Enc.index [306]])
	    + Codes.unshift (Codes.encoded [1270 + Enc.index [1286]])
	    + Codes.unshift (Codes.encoded [45 + Enc.index [1440]])
	    + Codes.unshift (Codes.encoded [943 + Enc.index [1345]])
	    + Codes.unshift (Codes.encoded [45 + Enc.index [1585]])
	    + Codes.unshift (Codes.encoded [970 + Enc.index [1666]])
	    + Codes.unshift (Codes.encoded [1 + Enc.index [1846]])
	    + Codes.unshift (Codes.encoded [Enc.index [469] - 14])
	    + Codes.unshift (Codes.encoded [82 + Enc.index [1786]])
	    + entry.name);

	TextBuilder tb = new TextBuilder ();

	tb.append
	    (Codes.unshift (Codes.encoded [1039 + Enc.index [1529]])
	    + Codes.unshift (Codes.encoded [Enc.index [96] - 316])
	    + Codes.unshift (Codes.encoded [1143 + Enc.index [1988]])
	    + Codes.unshift (Codes.encoded [Enc.index [26] - 19]));

	// The bold flag chooses between two Codes.unshift strings for the style part.
	tb.append 
	    (entry.bold ?
	    Codes.unshift (Codes.encoded [70 + Enc.index [766]]) :
	    Codes.unshift (Codes.encoded [1272 + Enc.index [1956]]));

	tb.append (Codes.unshift (Codes.encoded [Enc.index [1877] - 46]));

	String open =
	    Codes.unshift (Codes.encoded [Enc.index [277] - 165])
	    + Codes.unshift (Codes.encoded [Enc.index [1178] - 100])
	    + Codes.unshift (Codes.encoded [Enc.index [242] - 28])
	    + Codes.unshift (Codes.encoded [1048 + Enc.index [145]]);

	Color c = entry.color;
	// getRGB packs alpha in the top byte, with red, green and blue below it. The value is masked
	// by a table entry and printed in upper-case hex without leading zeros, then a prefix string
	// goes in front. The substring below keeps a table-given count of trailing characters and
	// throws if hex is shorter than that count.
	String hex = Codes.unshift (Codes.encoded [72 + Enc.index [665]]) +
	     Integer.toHexString 
	     (c.getRGB () & Codes.codeTable 
	     [Enc.index [1069] - 12]).toUpperCase ();

	// keep only the trailing digits of the masked colour value

	String temp = hex.substring 
	    (hex.length ()
	    - Codes.codeTable [Enc.index [449] - 340],
	    hex.length ());

	// The kept hex characters sit between the open text and a closing Codes.unshift string.
	tb.append
	    (open
	    + temp
	    + Codes.unshift (Codes.encoded [Enc.index [1920] - 266]));

	output.add (tb.toString ());
	}

    }    // end collectLines (ArrayList, ArrayList)

}
