/*
 * Converts colors between XML attribute text and java.awt.Color. readColor parses an attribute
 * with parseHexColor and may fall back to a default, writeColorTag writes a Color as quoted
 * uppercase hex, and mostCommon picks the most frequent Integer in a list; these static helpers
 * share no state.
 */
import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

public class ColorAttribute extends ArrayHolder implements Serializable {
    private Object[] refs = new Object[IndexTable.values[346] - 93];
    private int[] slots = new int[IndexTable.values[1480] - 316];

    /**
     * Writes the opening text, the tag and a quote, then the masked RGB value in hex after a table
     * prefix; only a fixed-length tail of that prefixed string is kept before the closing quote.
     */
    protected static void writeColorTag(TextBuilder builder, String tag, Color color) {
        StringBuilder sb = new StringBuilder();
        sb.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1147] - 242]) + tag + TextTable.unshift(TextTable.encodedTexts[17 + IndexTable.values[265]]) + TextTable.getQuote());
        String hex = TextTable.unshift(TextTable.encodedTexts[72 + IndexTable.values[166]]) + Integer.toHexString(color.getRGB() & TextTable.codeTable[IndexTable.values[90] - 77]).toUpperCase();
        builder.append(sb.append(hex.substring(hex.length() - TextTable.codeTable[29 + IndexTable.values[471]], hex.length())).append(TextTable.getQuote()).toString());
    }

    public void appendIfChanged(TextBuilder builder, StyleValue value) {
    }

    public boolean load(Node node, StyleValue value) {
        return TextTable.codeTable[IndexTable.values[653] - 266] == TextTable.codeTable[IndexTable.values[686] - 2];
    }

    /**
     * Counts each element by rescanning the whole list, so the work grows with the square of its
     * size. Every element must be an Integer or the cast fails, and an empty list returns the
     * starting candidate.
     */
    protected static int mostCommon(ArrayList values) {
        Integer candidate = TextTable.codeTable[IndexTable.values[937] - 277];
        int bestCount = TextTable.codeTable[IndexTable.values[35] - 219];
        Iterator iter = values.iterator();

        while(iter.hasNext()) {
            Integer i = (Integer)iter.next();
            int count = TextTable.codeTable[IndexTable.values[657] - 296];

            for(int j = TextTable.codeTable[IndexTable.values[1858] - 205]; j < values.size(); ++j) {
                if (i.equals(values.get(j))) {
                    ++count;
                }
            }

            // Only a strictly larger count replaces the candidate, so on a tie the value met first
            // wins.
            if (count > bestCount) {
                candidate = i;
                bestCount = count;
            }
        }

        return candidate;
    }

    protected static Color readColor(Node node, String attribute, Color defaultColor) {
        new XmlReader();
        Color color;
        // When the parsed color equals the placeholders entry, defaultColor is returned unchanged;
        // any other result replaces it.
        if (!((color = parseHexColor(XmlReader.getRawAttribute(node, attribute))) == TextTable.placeholders[TextTable.codeTable[IndexTable.values[853] - 238]])) {
            defaultColor = color;
        }

        return defaultColor;
    }

    private static Color parseHexColor(String value) {
        int[] codes = TextTable.codeTable;
        short[] offsets = IndexTable.values;

        int color;
        try {
            // Text that is not a number in the table-given radix, including a null attribute,
            // makes parseInt throw, and null is returned.
            color = Integer.parseInt(value, TextTable.codeTable[181 + IndexTable.values[221]]);
        } catch (NumberFormatException ex) {
            return null;
        }

        // Each channel is shifted down and masked before Color's constructor, which rejects values
        // outside 0 to 255.
        int red = color >> TextTable.codeTable[219 + IndexTable.values[1772]] & TextTable.codeTable[183 + IndexTable.values[910]];
        int green = color >> TextTable.codeTable[IndexTable.values[871] - 50] & TextTable.codeTable[176 + IndexTable.values[485]];
        int blue = color & TextTable.codeTable[183 + IndexTable.values[1829]];
        return new Color(red, green, blue);
    }
}
