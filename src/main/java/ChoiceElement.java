/*
 * Holds a choice value that is either a position in a list of item strings or a free text. It
 * converts that value to and from XML markup. The constructor seeds four default items and starts
 * in index mode. writeXml emits a mode-dependent header, then the index or base64-encoded text,
 * then every item base64-encoded. readXml reverses this: it finds the child element, reads the
 * item list, then the mode attribute, then the index or decoded text. copy and clone build
 * separate objects that carry the base-class state, and getValueText and toDisplayString render
 * the current value.
 */
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

public final class ChoiceElement
extends ChoiceBase
{
    /**
     * mode holds one of these two constants, and every branch in the class tests mode against them
     * with ==. A mode equal to neither gets the non-text header in writeXml, writes no value
     * between its tags, and makes getValueText return "".
     */
    private static final int MODE_INDEX           = Lookup.ints[Offsets.table[543] - 216];
    private static final int MODE_TEXT            = Lookup.ints[Offsets.table[1000] - 273];

    /**
     * index is only read in index mode and text only in text mode, but both fields are kept, so
     * switching mode does not lose the other value.
     */
    public  int mode;
    public  int index;
    public  String  text;
    /**
     * A raw list that is only ever filled with Strings; every read casts back to String.
     */
    public  ArrayList items;
    private Object        helpers[] = new Object[Offsets.table[770] - 113];
    private int           flags[] = new int[Offsets.table[916] - 376];


    /**
     * Starts in index mode with empty text, so a fresh element serializes as an index into the
     * four default items added below.
     */
    public ChoiceElement(AppContext context, TabbedEditor parent)
    {
        super(context, parent, Lookup.decode(Lookup.encoded[57 + Offsets.table[1054]]));
        mode = MODE_INDEX;
        index = Lookup.ints[Offsets.table[1544] - 48];
        text = "";
        items = new ArrayList<>();

        // The four defaults stay until readXml replaces the whole list or copy clears it.
        items.add(Lookup.decode(Lookup.encoded[760 + Offsets.table[357]]));
        items.add(Lookup.decode(Lookup.encoded[1002 + Offsets.table[33]]));
        items.add(Lookup.decode(Lookup.encoded[1090 + Offsets.table[233]]));
        items.add(Lookup.decode(Lookup.encoded[1096 + Offsets.table[910]]));

        helpers[0] =
            new StyleValue();
    }


    @Override
    public final void writeXml(TextBuilder buffer, int offset)
    {
        new MarkupWriteHelper();
        // offset is the base indent; each writePadding call adds its own fixed step to it, so
        // nested lines line up relative to the caller's indent.
        writePadding(buffer, offset + Lookup.ints[3 + Offsets.table[1383]]);

        // Only text mode writes a header carrying a quoted attribute. readXml looks at that
        // attribute to decide whether to switch to text mode.
        if (mode == MODE_TEXT)
        {
            buffer.append(Lookup.decode(Lookup.encoded[Offsets.table[144] - 239]) +
                          Lookup.decode(Lookup.encoded[1082 + Offsets.table[1219]]) +
                          Lookup.decode(Lookup.encoded[Offsets.table[61] - 134]) +
                          Lookup.decode(Lookup.encoded[975 + Offsets.table[1893]]) +
                          Lookup.decode(Lookup.encoded[Offsets.table[583] - 313]) +
                          Lookup.decode(Lookup.encoded[1015 + Offsets.table[94]]) +
                          Lookup.decode(Lookup.encoded[Offsets.table[724] - 206]) +
                          Lookup.decode(Lookup.encoded[732 + Offsets.table[1515]]) +
                          Lookup.decode(Lookup.encoded[14 + Offsets.table[249]]) +
                          Lookup.quote() +
                          Lookup.decode(Lookup.encoded[1085 + Offsets.table[1952]]) +
                          Lookup.decode(Lookup.encoded[Offsets.table[1134] - 22]) +
                          Lookup.decode(Lookup.encoded[948 + Offsets.table[571]]) +
                          Lookup.decode(Lookup.encoded[Offsets.table[1220] - 97]) +
                          Lookup.decode(Lookup.encoded[884 + Offsets.table[1592]]) +
                          Lookup.quote() +
                          Lookup.decode(Lookup.encoded[9 + Offsets.table[1007]]) + SectionNode.lineSeparator);
        }
        else
        {
            buffer.append(Lookup.decode(Lookup.encoded[18 + Offsets.table[1962]]) +
                          Lookup.decode(Lookup.encoded[1082 + Offsets.table[1878]]) +
                          Lookup.decode(Lookup.encoded[Offsets.table[371] - 223]) + SectionNode.lineSeparator);
        }

        writePadding(buffer, offset + Lookup.ints[16 + Offsets.table[441]]);
        buffer.append(Lookup.decode(Lookup.encoded[18 + Offsets.table[494]]) +
                      Lookup.decode(Lookup.encoded[878 + Offsets.table[1082]]) +
                      Lookup.decode(Lookup.encoded[Offsets.table[1289] - 344]) +
                      Lookup.decode(Lookup.encoded[901 + Offsets.table[1587]]) +
                      Lookup.decode(Lookup.encoded[Offsets.table[989] - 271]));

        if (mode == MODE_INDEX)
        {
            // The index goes out as plain decimal digits, which getIntChildText reads back.
            buffer.appendInt(index);
        }
        else if (mode == MODE_TEXT)
        {
            // The text is base64-encoded so that any characters, including markup characters,
            // survive inside the element; readXml undoes this with getDecodedChildText.
            buffer.append(MarkupWriteHelper.base64(text));
        }

        buffer.append(Lookup.decode(Lookup.encoded[Offsets.table[1877] - 65]) +
                      Lookup.decode(Lookup.encoded[Offsets.table[846] - 239]) +
                      Lookup.decode(Lookup.encoded[609 + Offsets.table[962]]) +
                      Lookup.decode(Lookup.encoded[Offsets.table[589] - 78]) +
                      Lookup.decode(Lookup.encoded[1084 + Offsets.table[1585]]) +
                      Lookup.decode(Lookup.encoded[Offsets.table[18] - 18]) + Lookup.newline());

        writePadding(buffer, offset + Lookup.ints[Offsets.table[184] - 196]);

        for (int i = Lookup.ints[5 + Offsets.table[987]]; i < items.size(); i++)
        {
            buffer.append(Lookup.decode(Lookup.encoded[18 + Offsets.table[693]]) +
                          Lookup.decode(Lookup.encoded[886 + Offsets.table[1363]]) +
                          Lookup.decode(Lookup.encoded[Offsets.table[1646] - 94]));
            // Each item is encoded the same way as the text and wrapped in its own opening and
            // closing tag pieces.
            buffer.append(MarkupWriteHelper.base64((String)items.get(i)));
            buffer.append(Lookup.decode(Lookup.encoded[18 + Offsets.table[598]]) +
                          Lookup.decode(Lookup.encoded[20 + Offsets.table[827]]) +
                          Lookup.decode(Lookup.encoded[820 + Offsets.table[381]]) +
                          Lookup.decode(Lookup.encoded[19 + Offsets.table[1965]]));

            // break the item list into several lines
            if (i < items.size() - Lookup.ints[Offsets.table[721] - 388] &&
                (i + Lookup.ints[Offsets.table[78] - 112]) % Lookup.ints[23 + Offsets.table[1355]]
                    == Lookup.ints[5 + Offsets.table[766]])
            {
                buffer.append(SectionNode.lineSeparator);
                writePadding(buffer, offset + Lookup.ints[16 + Offsets.table[854]]);
            }
        }

        // Written unconditionally, so the closing tag below always starts on a fresh line, even
        // for an empty item list.
        buffer.append(SectionNode.lineSeparator);
        writePadding(buffer, offset + Lookup.ints[3 + Offsets.table[136]]);

        buffer.append(Lookup.decode(Lookup.encoded[18 + Offsets.table[1582]]) +
                      Lookup.decode(Lookup.encoded[20 + Offsets.table[199]]) +
                      Lookup.decode(Lookup.encoded[1082 + Offsets.table[616]]) +
                      Lookup.decode(Lookup.encoded[Offsets.table[2035] - 83]) +
                      Lookup.newline());
    }


    @Override
    public final boolean readXml(Node node)
    {
        new XmlReader();
        // Looks up the single choice child of node; everything below reads from that child, not
        // from node.
        Node choiceNode = XmlReader.getChildElement(
            node, Lookup.decode(Lookup.encoded[1082 + Offsets.table[1725]]));

        // When the lookup matches this reference, the method leaves at once without touching any
        // field, so the object keeps its previous state. The result is a comparison of two table
        // entries.
        if (choiceNode == Lookup.refs[Lookup.ints[Offsets.table[878] - 249]])
        {
            return (Lookup.ints[Offsets.table[97] - 210] == Lookup.ints[Offsets.table[1242] - 9]);
        }

        // Defaults are reset before reading, so nothing from the previous state leaks into a
        // partly filled element.
        mode = MODE_INDEX;
        index = Lookup.ints[5 + Offsets.table[978]];
        text = "";

        // The item list is replaced, not merged, and it is read before the index because its size
        // bounds the index read below.
        items = XmlReader.getDecodedChildTexts(
            choiceNode, Lookup.decode(Lookup.encoded[907 + Offsets.table[1756]]));

        String strMode = XmlReader.getAttribute(choiceNode,
            Lookup.decode(Lookup.encoded[612 + Offsets.table[805]]) +
            Lookup.decode(Lookup.encoded[10 + Offsets.table[804]]) +
            Lookup.decode(Lookup.encoded[1084 + Offsets.table[1711]]) +
            Lookup.decode(Lookup.encoded[Offsets.table[737] - 283]) +
            Lookup.decode(Lookup.encoded[1040 + Offsets.table[1105]]));
        // Only this one attribute value selects text mode; any other value leaves the index-mode
        // defaults set above.
        if (strMode.equals(Lookup.decode(Lookup.encoded[991 + Offsets.table[1380]]) +
                           Lookup.decode(Lookup.encoded[10 + Offsets.table[1803]]) +
                           Lookup.decode(Lookup.encoded[882 + Offsets.table[1678]]) +
                           Lookup.decode(Lookup.encoded[10 + Offsets.table[1914]]) +
                           Lookup.decode(Lookup.encoded[1084 + Offsets.table[1775]])))
        {
            mode = MODE_TEXT;
        }

        if (mode == MODE_INDEX)
        {
            // The last bound is computed from items.size(), which keeps a stored index tied to the
            // list just read.
            index = XmlReader.getIntChildText(
                choiceNode, Lookup.decode(Lookup.encoded[842 + Offsets.table[1239]]) +
                Lookup.decode(Lookup.encoded[10 + Offsets.table[1412]]) +
                Lookup.decode(Lookup.encoded[1084 + Offsets.table[397]]),
                Lookup.ints[Offsets.table[1657] - 28], Lookup.ints[Offsets.table[561] - 144],
                items.size() - Lookup.ints[11 + Offsets.table[642]]);
        }
        else if (mode == MODE_TEXT)
        {
            // The counterpart of the base64 encoding in writeXml.
            text = XmlReader.getDecodedChildText(
                choiceNode, Lookup.decode(Lookup.encoded[975 + Offsets.table[1184]]) +
                Lookup.decode(Lookup.encoded[Offsets.table[1792] - 204]) +
                Lookup.decode(Lookup.encoded[1084 + Offsets.table[992]]));
        }
        // The return value is a comparison of two table entries, not the outcome of the reads
        // above.
        return Lookup.ints[81 + Offsets.table[1751]] == Lookup.ints[182 + Offsets.table[1490]];
    }


    @Override
    public final ChoiceBase copy()
    {
        if (helpers != null && helpers[0] != null)
        {
            ((StyleValue)helpers[0]).slotTags[0] = 1;
        }

        // The new element's constructor seeds the four default items and the index-mode defaults;
        // the lines below overwrite them.
        ChoiceElement  object = new ChoiceElement(this.context, editor);

        if (helpers != null && this.helpers[0] != null)
        {
            ((StyleValue)this.helpers[0]).slots24[5] = this;
        }

        // Base-class fields are copied first, then this class's own fields.
        superCopyTo(object);
        object.mode = this.mode;
        object.index = this.index;
        object.text = new String(this.text);

        // Without clear the copy would hold the four constructor defaults followed by the source
        // items. The list itself is new, so adding to or removing from either element's list
        // leaves the other alone.
        object.items.clear();
        object.items.addAll(this.items);

        return object;
    }


    @Override
    public final JDialog createDialog(JFrame parent)
    {
        // The dialog is given this element, so it works on this object and not on a copy.
        return new ItemPickerDialog(parent, this.context, this);
    }


    @Override
    public final String getValueText()
    {
        if (mode == MODE_INDEX)
        {
            // No range check here: index must lie in 0 to items.size()-1, or ArrayList.get throws
            // IndexOutOfBoundsException. toDisplayString guards the same read.
            return (String) items.get(index);
        }
        else if (mode == MODE_TEXT)
        {
            return text;
        }
        return "";
    }


    @Override
    public final boolean isTextMode()
    {
        if (mode == MODE_TEXT)
        {
            return true;
        }
        return false;
    }


    @Override
    public final String toDisplayString()
    {
        // Too few items gives an empty display string; this check is what guards the two position
        // reads below.
        if (this.items.size() < Lookup.ints[3 + Offsets.table[1076]])
        {
            return "";
        }

        String min = (String) this.items.get(Lookup.ints[5 + Offsets.table[784]]);
        // max is counted back from the end of the list, so it follows the list as it grows or
        // shrinks.
        String max = (String) this.items.get(this.items.size() - Lookup.ints[Offsets.table[163] - 380]);

        if (mode == MODE_TEXT)
        {
            // Text mode shows the item range plus the text, passed through escapeUnicode before it
            // is joined into the string.
            return (Lookup.decode(Lookup.encoded[977 + Offsets.table[691]]) +
                    Lookup.decode(Lookup.encoded[Offsets.table[1046] - 42]) +
                    Lookup.decode(Lookup.encoded[38 + Offsets.table[1336]]) +
                    Lookup.decode(Lookup.encoded[37 + Offsets.table[1868]]) +
                    Lookup.decode(Lookup.encoded[Offsets.table[757] - 344]) +
                    Lookup.decode(Lookup.encoded[38 + Offsets.table[288]]) +
                    Lookup.decode(Lookup.encoded[Offsets.table[201] - 267]) +
                    min +
                    Lookup.decode(Lookup.encoded[Offsets.table[685] - 298]) +
                    Lookup.decode(Lookup.encoded[696 + Offsets.table[811]]) +
                    Lookup.decode(Lookup.encoded[37 + Offsets.table[1172]]) +
                    Lookup.decode(Lookup.encoded[1 + Offsets.table[1012]]) +
                    max +
                    Lookup.decode(Lookup.encoded[Offsets.table[790] - 32]) +
                    Lookup.decode(Lookup.encoded[38 + Offsets.table[1070]]) +
                    Lookup.decode(Lookup.encoded[37 + Offsets.table[807]]) +
                    Lookup.decode(Lookup.encoded[Offsets.table[1176] - 12]) +
                    Lookup.decode(Lookup.encoded[Offsets.table[824] - 189]) +
                    Lookup.decode(Lookup.encoded[30 + Offsets.table[1815]]) +
                    Lookup.decode(Lookup.encoded[685 + Offsets.table[97]]) +
                    PropertyTextCodec.escapeUnicode(this.text) +
                    Lookup.decode(Lookup.encoded[1013 + Offsets.table[1074]]));

        }

        // display min/max range and the selected item
        String selected = this.index >= Lookup.ints[5 + Offsets.table[1137]] &&
            this.index < this.items.size() ? (String) this.items.get(this.index) : "";
        // Index mode shows the same range plus the selected item, which falls back to "" when
        // index is outside the list.
        return (Lookup.decode(Lookup.encoded[978 + Offsets.table[884]]) +
                Lookup.decode(Lookup.encoded[39 + Offsets.table[411]]) +
                Lookup.decode(Lookup.encoded[Offsets.table[533] - 84]) +
                Lookup.decode(Lookup.encoded[Offsets.table[1536] - 208]) +
                Lookup.decode(Lookup.encoded[Offsets.table[1881] - 350]) +
                Lookup.decode(Lookup.encoded[38 + Offsets.table[584]]) +
                Lookup.decode(Lookup.encoded[Offsets.table[384] - 129]) +
                min +
                Lookup.decode(Lookup.encoded[13 + Offsets.table[330]]) +
                Lookup.decode(Lookup.encoded[571 + Offsets.table[750]]) +
                Lookup.decode(Lookup.encoded[37 + Offsets.table[1460]]) +
                max +
                Lookup.decode(Lookup.encoded[Offsets.table[559] - 161]) +
                Lookup.decode(Lookup.encoded[Offsets.table[1279] - 345]) +
                Lookup.decode(Lookup.encoded[37 + Offsets.table[807]]) +
                Lookup.decode(Lookup.encoded[39 + Offsets.table[691]]) +
                Lookup.decode(Lookup.encoded[Offsets.table[667] - 92]) +
                Lookup.decode(Lookup.encoded[37 + Offsets.table[5]]) +
                Lookup.decode(Lookup.encoded[576 + Offsets.table[913]]) +
                selected +
                Lookup.decode(Lookup.encoded[570 + Offsets.table[813]]));
    }


    @Override
    public final Object clone()
    {
        // Same result as copy, so clone also gets its own item list.
        return this.copy();
    }


    private void superCopyTo(ChoiceBase other)
    {
        // Calling through super reaches ChoiceBase.copyTo directly, bypassing any override of
        // copyTo.
        super.copyTo(other);
    }
}
