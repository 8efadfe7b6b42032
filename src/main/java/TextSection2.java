/*
 * Converts a set of string slots to and from a section of markup. writeSection writes one
 * base64-encoded entry per slot whose trimmed text is long enough, readSection fills the slots
 * back from a named child element, and merge overlays one slot array on another. Every loop bound
 * and array size comes from Constants.codeTable, so arrays passed in must be at least that long.
 */
import org.w3c.dom.Node;

public class TextSection2 extends ArrayHolder
{
    public WidgetConfig body;
    private ServiceContext source;

    /**
     * The returned array holds only nulls, and writeSection and merge call trim on every slot in
     * their range, so it must be filled before it reaches them.
     */
    public String[] createBuffer()
    {
        return new String[Constants.codeTable[IndexTable.values[394] - 264]];
    }

    public void setValues(String strings[])
    {
    }

    public TextSection2(WidgetConfig body, ServiceContext source)
    {
        this.body = body;
        this.source = source;
    }

    /**
     * Entries are first collected in a separate builder. The indentation from
     * WidgetConfig.addBlankLines, the heading with s and the closing text go into textbuilder only
     * when that collected text is longer than a table threshold; otherwise textbuilder is left
     * untouched.
     */
    public static void writeSection(TextBuilder textbuilder, int level, String s,
                                    String strings[])
    {
        new MarkupWriteHelper();
        TextBuilder textbuilder1 = new TextBuilder();
        for(int i = Constants.codeTable[IndexTable.values[1792] - 209]; i < Constants.codeTable[IndexTable.values[1359] - 323]; i++)
        {
            if(strings[i].trim().length() > Constants.codeTable[5 + IndexTable.values[792]])
            {
                // The slot index i goes into each entry, so an entry stays tied to its slot even
                // when earlier slots were skipped.
                textbuilder1.append(Constants.unshift(Constants.encodedTexts[1 + IndexTable.values[706]]) +
                                    Constants.unshift(Constants.encodedTexts[31 + IndexTable.values[388]]) +
                                    i +
                                    Constants.unshift(Constants.encodedTexts[IndexTable.values[579] - 51]));
                textbuilder1.append(Constants.getQuote() +
                                    MarkupWriteHelper.base64(strings[i].trim()) +
                                    Constants.getQuote());
            }
        }

        if(textbuilder1.buffer.length() > Constants.codeTable[5 + IndexTable.values[1507]])
        {
            WidgetConfig.addBlankLines(textbuilder, level);
            textbuilder.append(Constants.unshift(Constants.encodedTexts[IndexTable.values[91] - 265]) +
                               s + textbuilder1.toString() +
                               Constants.unshift(Constants.encodedTexts[20 + IndexTable.values[923]]) +
                               Constants.unshift(Constants.encodedTexts[IndexTable.values[1236] - 262]) +
                               Constants.getNewline());
        }
    }

    public static void readSection(Node node, String s, String strings[])
    {
        Node node1;
        // If the lookup returns the placeholder entry, nothing is read and the array keeps its
        // current contents.
        if((node1 = XmlReader.getChildElement(node, s)) != Constants.placeholders[Constants.codeTable[5 + IndexTable.values[315]]])
        {
            for(int i = Constants.codeTable[IndexTable.values[583] - 318]; i < Constants.codeTable[22 + IndexTable.values[272]]; i++)
            {
                // Each slot is cleared before it is read, so a slot whose stored value is missing
                // or too short ends up empty instead of keeping old text.
                strings[i] = "";
                String s1;
                if((s1 = XmlReader.getDecodedValue(node1,
                        Constants.unshift(Constants.encodedTexts[31 + IndexTable.values[483]]) + i)).trim().length() >
                    Constants.codeTable[IndexTable.values[110] - 366])
                    strings[i] = new String(WidgetConfig.loadProperty(s1.trim()));
            }

        }
    }

    /**
     * Returns a new array and changes neither input. A slot holding "b" in the first array and "x"
     * in the second becomes "x" when "x" passes the length check, and stays "b" when the second
     * slot is too short. Both inputs need non-null slots up to the loop bound.
     */
    protected static String[] merge(String strings[], String strings1[])
    {
        String strings2[] = new String[Constants.codeTable[IndexTable.values[526] - 21]];
        for(int i = Constants.codeTable[IndexTable.values[1858] - 205]; i < Constants.codeTable[22 + IndexTable.values[1803]]; i++)
        {
            strings2[i] = new String(strings[i]);
            if(strings1[i].trim().length() > Constants.codeTable[5 + IndexTable.values[1829]])
                strings2[i] = new String(strings1[i]);
        }

        return strings2;
    }

    public String[] createValues()
    {
        return new String[Constants.codeTable[22 + IndexTable.values[1497]]];
    }

    private Object guardRefs[] = new Object[IndexTable.values[398] - 345];
    private int guardCounts[] = new int[11 + IndexTable.values[687]];
}
