import java.awt.Color;

import org.w3c.dom.Node;

/**
 * Holds a color with a level; reads it from XML nodes, writes it out as text and compares it with another one.
 */
public final class ColorStyle2 extends ColorCodec {

    private Color color;
    private int level;
    Object[] guardObjects = new Object[10 + ValueTable.values[1312]];
    int[] guardCounts = new int[11 + ValueTable.values[879]];

    /**
     * Creates a new color object.
     *
     * @param color the primary color value
     * @param level the level
     */
    private ColorStyle2(Color color, int level) {
        // Color(int) ignores the alpha bits of getRGB, so the stored color is always opaque and
        // any transparency has to travel in level. A null color throws NullPointerException here.
        this.color = new Color(color.getRGB());
        this.level = level;
    }

    /**
     * Returns an independent copy of this value.
     *
     * @return duplicate instance
     */
    public final ColorStyle2 copy() {
        if (this.guardObjects != null && this.guardObjects[0] != null) {
            ((RoundButton) this.guardObjects[0]).sizes[0] = 1;
        }
        return new ColorStyle2(color, level);
    }

    /**
     * Duplicates this instance.
     *
     * @return copied object
     */
    @Override
    public final Object clone() {
        // This delegates to copy instead of Object.clone, so the result goes through the private
        // constructor and its color is again an opaque copy.
        return copy();
    }

    /**
     * Creates a new black color object.
     */
    public ColorStyle2() {
        // Color.black is an immutable shared constant, so no copy is made here.
        color = Color.black;
        level = LocalizedText.codeTable[ValueTable.values[251] - 113];
    }

    /**
     * Populates color data from an XML node.
     *
     * @param node       source XML node
     * @param color      fallback color
     * @param defaultLvl level used when the node has no level attribute
     * @return the constant result of the load
     */
    public final boolean loadColor(Node node, Color color, int defaultLvl) {
        XmlReader ignored = new XmlReader();
        this.color = readColor(node, LocalizedText.unshift(LocalizedText.encodedTexts[1062 + ValueTable.values[1542]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[688] - 178]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1237] - 339]), color);
        // This is a reference comparison with ==, not equals, so the default level applies only
        // when getAttributeNode returns that very placeholders entry.
        if (XmlReader.getAttributeNode(node, LocalizedText.unshift(LocalizedText.encodedTexts[1123 + ValueTable.values[1608]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[91] - 273]) + LocalizedText.unshift(LocalizedText.encodedTexts[1121 + ValueTable.values[131]]))
                == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1171]]]) {
            this.level = defaultLvl;
        } else {
            this.level = XmlReader.getRangedIntAttribute(node, LocalizedText.unshift(LocalizedText.encodedTexts[929 + ValueTable.values[1018]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[325] - 370]) + LocalizedText.unshift(LocalizedText.encodedTexts[1121 + ValueTable.values[80]]),
                    LocalizedText.codeTable[24 + ValueTable.values[413]],
                    LocalizedText.codeTable[5 + ValueTable.values[1957]],
                    LocalizedText.codeTable[ValueTable.values[1498] - 193]);
        }
        // The result comes only from two table entries, so it says nothing about whether the node
        // held a color or a level.
        return LocalizedText.codeTable[64 + ValueTable.values[118]] == LocalizedText.codeTable[64 + ValueTable.values[1984]];
    }

    /**
     * Returns the text for the parts of this style that differ from a snapshot.
     *
     * @param snapshot snapshot to compare against
     * @return diff fragment
     */
    public final String diff(ColorStyle2 snapshot) {
        TextBuilder props = new TextBuilder();
        // The color part is written when color equality with the snapshot matches the outcome of
        // the table comparison. A null snapshot throws NullPointerException.
        if (color.equals(snapshot.color) == (LocalizedText.codeTable[106 + ValueTable.values[1696]] == LocalizedText.codeTable[214 + ValueTable.values[863]])) {
            props.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[776]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[409] - 205]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1872]]) + LocalizedText.unshift(LocalizedText.encodedTexts[734 + ValueTable.values[299]]) + ColorStyle2.colorToHex(color) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[967] - 58]));
        }
        // A differing level alone is enough to enter this branch, whatever the color test gives.
        if ((color.equals(snapshot.color) == (LocalizedText.codeTable[64 + ValueTable.values[715]] == LocalizedText.codeTable[ValueTable.values[1387] - 56])) || (level != snapshot.level)) {
            // Levels at or above the table threshold add no text. appendTo and toCss apply the
            // same kind of cut-off, each with its own table lookup.
            if (level < LocalizedText.codeTable[24 + ValueTable.values[499]]) {
                props.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[12] - 116]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1179] - 124]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[308] - 24]) + ColorStyle2.toRgbaString(color, level) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[979] - 262]));
            }
        }
        // This is empty when neither part was appended.
        return props.toString();
    }

    /**
     * Appends the color and level text to a builder.
     *
     * @param builder builder to update
     */
    public final void appendTo(TextBuilder builder) {
        builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1237] - 379]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[919] - 204]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1669] - 228]) + LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[670]]) + ColorStyle2.colorToHex(color) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1420] - 73]));
        // The color text above is always written; the level part is added only for levels below
        // the threshold.
        if (level < LocalizedText.codeTable[ValueTable.values[149] - 375]) {
            builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1536] - 244]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[376] - 237]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1865]]) + ColorStyle2.toRgbaString(color, level) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1544] - 16]));
        }
    }

    /**
     * Returns the color and level text of a {@code ColorStyle2} instance.
     *
     * @param c color source value
     * @return text representation
     */
    public static String toCss(ColorStyle2 c) {
        TextBuilder css = new TextBuilder();
        css.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1524] - 200]) + LocalizedText.unshift(LocalizedText.encodedTexts[41 + ValueTable.values[548]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1846]]) + LocalizedText.unshift(LocalizedText.encodedTexts[809 + ValueTable.values[1603]]) + ColorStyle2.colorToHex(c.color) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[689]]));
        // c must be non-null. The layout matches appendTo, but the text comes back as a new string
        // instead of going into a caller's builder.
        if (c.level < LocalizedText.codeTable[ValueTable.values[330] - 2]) {
            css.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1027] - 142]) + LocalizedText.unshift(LocalizedText.encodedTexts[41 + ValueTable.values[2018]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[206]]) + ColorStyle2.toRgbaString(c.color, c.level) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1791]]));
        }
        return css.toString();
    }

    /**
     * Creates a new object.
     *
     * @param color color to copy
     */
    public ColorStyle2(Color color) {
        // This makes the same opaque copy as the private constructor: any alpha on the argument is
        // lost, and level starts from a table value rather than from the color.
        this.color = new Color(color.getRGB());
        this.level = LocalizedText.codeTable[ValueTable.values[997] - 306];
        this.guardObjects[0] = new RoundButton();
    }

    /**
     * Populates color data from an XML node, falling back to another style.
     *
     * @param node     source XML node
     * @param defaults style whose values are used when the node lacks them
     * @return the constant result of the load
     */
    public final boolean loadFrom(Node node, ColorStyle2 defaults) {
        XmlReader ignored = new XmlReader();
        // defaults must be non-null; its color is handed to readColor as the fallback argument.
        Color colorValue = defaults.color;
        color = readColor(node, LocalizedText.unshift(LocalizedText.encodedTexts[1123 + ValueTable.values[820]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1130] - 263]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1396] - 109]), colorValue);
        // This uses the same reference test as loadColor; on a match the level is taken from
        // defaults instead of the node.
        if (XmlReader.getAttributeNode(node, LocalizedText.unshift(LocalizedText.encodedTexts[803 + ValueTable.values[1094]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[681] - 136]) + LocalizedText.unshift(LocalizedText.encodedTexts[842 + ValueTable.values[726]]))
                == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[307] - 339]]) {
            level = defaults.level;
        } else {
            level = XmlReader.getRangedIntAttribute(node, LocalizedText.unshift(LocalizedText.encodedTexts[1123 + ValueTable.values[1965]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1073]]) + LocalizedText.unshift(LocalizedText.encodedTexts[828 + ValueTable.values[1421]]),
                    LocalizedText.codeTable[ValueTable.values[967] - 71],
                    LocalizedText.codeTable[5 + ValueTable.values[362]],
                    LocalizedText.codeTable[ValueTable.values[959] - 7]);
        }
        // This is fixed by the table contents, like the result of loadColor, and is independent of
        // the node.
        return LocalizedText.codeTable[197 + ValueTable.values[141]] == LocalizedText.codeTable[197 + ValueTable.values[563]];
    }
}
