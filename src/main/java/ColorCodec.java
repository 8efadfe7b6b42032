/*
 * Converts between java.awt.Color and text. parseHexColor turns a numeric string into a Color,
 * readColor applies it to an XML attribute with a fallback, and colorToHex and toRgbaString render
 * a Color back to text. mostFrequent picks the most common Integer in a list. Every radix, shift,
 * mask and text fragment comes from Constants lookups rather than literals.
 */
import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

public class ColorCodec extends ArrayHolder {
    private Object[] objectData = new Object[Offsets.values[521] - 56];
    private int[] intBuffer = new int[Offsets.values[2007] - 243];

    /**
     * Parses with the radix held in codeTable, then splits the value into red, green and blue by
     * shifting and masking with further table entries. A null or malformed string makes
     * Integer.parseInt throw NumberFormatException, which becomes a null result instead of
     * propagating.
     */
    private static Color parseHexColor(String input) {
        int colorValue;
        try {
            colorValue = Integer.parseInt(input, Constants.codeTable[Offsets.values[813] - 58]);
        } catch (NumberFormatException e) {
            return null;
        }
        int r = colorValue >> Constants.codeTable[219 + Offsets.values[1464]] & Constants.codeTable[183 + Offsets.values[574]];
        int g = colorValue >> Constants.codeTable[24 + Offsets.values[161]] & Constants.codeTable[37 + Offsets.values[1334]];
        int b = colorValue & Constants.codeTable[Offsets.values[1122] - 157];
        return new Color(r, g, b);
    }

    protected static Color readColor(Node node, String attribute, Color defaultColor) {
        new XmlReader();
        Color color;
        // The parsed color is returned unless it is the same reference as the objectTable entry,
        // in which case defaultColor is used.
        if ((color = parseHexColor(XmlReader.getRawAttribute(node, attribute))) != Constants.objectTable[Constants.codeTable[5 + Offsets.values[112]]])
            return color;
        else
            return defaultColor;
    }

    protected static String colorToHex(Color color) {
        String hex;
        // The substring below keeps only the last characters, with their count taken from
        // codeTable. The result therefore has that fixed length however many digits toHexString
        // produced, provided the decoded prefix makes the string long enough.
        hex = Constants.unshift(Constants.encodedTexts[Offsets.values[532] - 213]) + Integer.toHexString(color.getRGB() & Constants.codeTable[57 + Offsets.values[479]]).toUpperCase();
        return hex.substring(hex
                .length()
                - Constants.codeTable[29 + Offsets.values[203]], hex.length());
    }

    protected static String toRgbaString(Color color, int alpha) {
        TextBuilder sb;
        (sb = new TextBuilder()).append(Constants.unshift(Constants.encodedTexts[1224 + Offsets.values[1678]])
                + Constants.unshift(Constants.encodedTexts[849 + Offsets.values[1689]]));
        sb.appendInt(color.getRed());
        sb.append(Constants.unshift(Constants.encodedTexts[76 + Offsets.values[1257]]));
        sb.appendInt(color.getGreen());
        sb.append(Constants.unshift(Constants.encodedTexts[Offsets.values[240] - 79]));
        sb.appendInt(color.getBlue());
        sb.append(Constants.unshift(Constants.encodedTexts[Offsets.values[729] - 162]));
        // Alpha is divided as a float by a table constant, so it is written as a fraction rather
        // than as the raw integer.
        sb.appendFloat((float) alpha / Constants.codeTable[24 + Offsets.values[1922]]);
        sb.append(Constants.unshift(Constants.encodedTexts[506 + Offsets.values[1511]]));
        return sb.toString();
    }

    /**
     * Counts each item against the list from a table-given start index, which is quadratic in list
     * size. A strictly greater count is needed to replace the winner, so on a tie the earliest
     * item keeps it. An empty list returns the initial table value, and a non-Integer element
     * throws ClassCastException.
     */
    public static int mostFrequent(ArrayList items) {
        Integer winner;
        int maxCount;
        Integer item;
        int count;
        int k;
        winner = Constants.codeTable[Offsets.values[103] - 56];
        maxCount = Constants.codeTable[Offsets.values[110] - 366];
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            item = (Integer) iterator.next();
            count = Constants.codeTable[Offsets.values[747] - 245];
            for (k = Constants.codeTable[Offsets.values[1964] - 193]; k < items.size(); k++)
                if (item.equals(items.get(k)))
                    count++;
            if (count > maxCount) {
                winner = item;
                maxCount = count;
            }
        }
        return winner;
    }
}
