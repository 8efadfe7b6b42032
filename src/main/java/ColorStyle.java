/*
 * Holds one color setting made of a style number, an RGB color and an alpha level, and moves it
 * between DOM nodes and text appended to a TextBuilder. load and write handle a full record, while
 * readDiff and writeDiff handle only the attributes that differ from a base ColorStyle, with
 * readDiff filling absent attributes from that base. One table-defined style value marks a record
 * whose color and alpha are neither read nor written by load, readDiff, write or writeDiff. merge
 * builds one record from a selection of BoxElements by voting on each field separately, and
 * getColor turns the stored fields into an AWT Color with an alpha component.
 */
import java.awt.Color;
import java.util.ArrayList;

import org.w3c.dom.Node;

// Color style record: a style number, a color and an alpha level, read from and written to XML attributes.
public final class ColorStyle extends ColorAttribute {
    /**
     * Style number, read with range bounds by load and readDiff, where one negated table value
     * returned by the read is treated as a marker and replaced by a fallback.
     */
    public int style;

    /**
     * The argument constructors, readDiff and merge copy colors through new Color(int), which
     * always builds an opaque color, so transparency is carried by the alpha field instead.
     */
    public Color color;

    /**
     * Level compared field by field in equals and writeDiff and mapped onto the Color alpha
     * channel by getColor.
     */
    public int alpha;

    /**
     * Slot 0 holds a SettingsCache only when the two-argument constructor ran, directly or through
     * copy and merge, so copy and isPositive check it for null before use.
     */
    Object[] slots11;
    
    int[] counts;

    /**
     * Builds a fresh Color from the stored RGB and an alpha component derived from the alpha
     * field, leaving the color field unchanged.
     */
    public final Color getColor() {

        // Alpha levels at or below the threshold tested next all get this fixed component.
        int value = LocalizedText.codeTable[ValueTable.values[1756] - 172];
        if (this.alpha > LocalizedText.codeTable[5 + ValueTable.values[1703]]) {
            // Above the threshold the component grows linearly, a table base plus a table factor
            // times alpha; the result must stay within 0 to 255 or the Color constructor throws
            // IllegalArgumentException.
            value = LocalizedText.codeTable[ValueTable.values[612] - 71] + (LocalizedText.codeTable[114 + ValueTable.values[432]] * this.alpha);
        }

        Color result = new Color(this.color.getRed(), this.color.getGreen(), this.color.getBlue(), value);

        return result;
    }

    /**
     * Reads a full record from node. Style and color are read only when their attribute node is
     * found, so absent ones keep the values already held; the boolean result comes from a table
     * comparison, not from what was found.
     */
    public final boolean load(Node node) {
        new XmlReader();

        if (XmlReader.getAttributeNode(node, LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[665]])) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[772]]]) {
            // The attribute name here and in the reads below is decoded from LocalizedText, with
            // longer names joined from three decoded fragments.
            int tmp = XmlReader.getIntAttributeInRange(node, LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[727]]), LocalizedText.codeTable[ValueTable.values[1330] - 324], LocalizedText.codeTable[ValueTable.values[56] - 377]);
            // The marker value swaps in a table default style, unlike readDiff, which falls back
            // to the base record's style.
            this.style = (tmp != -LocalizedText.codeTable[ValueTable.values[313] - 313]) ? tmp : LocalizedText.codeTable[ValueTable.values[975] - 347];
        }

        // For the marked style the method stops here, so color and alpha keep their prior values.
        if (this.style == LocalizedText.codeTable[ValueTable.values[958] - 264]) {

            return LocalizedText.codeTable[ValueTable.values[1700] - 20] == LocalizedText.codeTable[158 + ValueTable.values[705]];
        }

        if (XmlReader.getAttributeNode(node, LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[646]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[9] - 144])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[572] - 198])) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[423] - 235]]) {
            this.color = readColor(node, LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[1006]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1421] - 283])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1177] - 353]), this.color);
        }

        // Alpha is read without a presence check, unlike style and color, passing two table bounds
        // and a third table value to the ranged read.
        this.alpha = XmlReader.getRangedIntAttribute(node, LocalizedText.unshift(LocalizedText.encodedTexts[605 + ValueTable.values[1480]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[787] - 249])
                + LocalizedText.unshift(LocalizedText.encodedTexts[786 + ValueTable.values[678]]), LocalizedText.codeTable[24 + ValueTable.values[396]], LocalizedText.codeTable[ValueTable.values[1578] - 126], LocalizedText.codeTable[ValueTable.values[702] - 65]);

        return LocalizedText.codeTable[266 + ValueTable.values[1714]] == LocalizedText.codeTable[266 + ValueTable.values[986]];
    }

    /**
     * A non-ColorStyle argument, a style mismatch or an alpha mismatch each returns a table
     * comparison at once without checking later fields; the slot arrays take no part in the
     * comparison.
     */
    @Override
    public final boolean equals(Object o) {

        if (!(o instanceof ColorStyle)) {

            return LocalizedText.codeTable[90 + ValueTable.values[347]] == LocalizedText.codeTable[74 + ValueTable.values[131]];
        }

        if (this.style != ((ColorStyle) o).style) {

            return LocalizedText.codeTable[208 + ValueTable.values[465]] == LocalizedText.codeTable[24 + ValueTable.values[556]];
        }

        if (this.alpha != ((ColorStyle) o).alpha) {

            return LocalizedText.codeTable[ValueTable.values[211] - 208] == LocalizedText.codeTable[166 + ValueTable.values[2031]];
        }

        // Color.equals compares the packed ARGB value, so two colors with the same RGB but
        // different alpha bits are unequal.
        return this.color.equals(((ColorStyle) o).color);
    }

    /**
     * Appends, as quoted attributes, only the fields of this record that differ from o; readDiff
     * is its counterpart and restores absent fields from a base record.
     */
    public final void writeDiff(TextBuilder themeBuilder, ColorStyle o) {
        // For the marked style only the style attribute is written, as a fixed decoded text
        // instead of the number, and only when o's style differs; color and alpha are never
        // written in this case.
        if (this.style == LocalizedText.codeTable[5 + ValueTable.values[1975]]) {
            if (this.style != o.style) {
                themeBuilder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1764] - 135]) + LocalizedText.unshift(LocalizedText.encodedTexts[835 + ValueTable.values[1082]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1379]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[988 + ValueTable.values[1708]]) + LocalizedText.getQuote());
            }

            return;
        }

        if (this.style != o.style) {
            themeBuilder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1122] - 339]) + LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[1020]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1428]]) + LocalizedText.getQuote() + this.style + LocalizedText.getQuote());
        }

        // The color tag is written when the result of color equality matches a table comparison,
        // so which way this test goes is set by the table.
        if ((this.color.equals(o.color)) == (LocalizedText.codeTable[23 + ValueTable.values[1545]] == LocalizedText.codeTable[34 + ValueTable.values[858]])) {
            writeColorTag(themeBuilder, LocalizedText.unshift(LocalizedText.encodedTexts[639 + ValueTable.values[1421]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[908] - 222])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[41 + ValueTable.values[1870]]), this.color);
        }

        // Alpha is written as a plain number between the two quote strings from getQuote.
        if (this.alpha != o.alpha) {
            themeBuilder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1283]]) + LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[1260]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[292]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1121 + ValueTable.values[274]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1133]]) + LocalizedText.getQuote() + this.alpha + LocalizedText.getQuote());
        }
    }

    /**
     * Reads only the attributes present in configNode and takes every missing one from o, instead
     * of the defaults kept by load.
     */
    public final boolean readDiff(Node configNode, ColorStyle o) {
        new XmlReader();

        // A missing style attribute copies o.style; a present one goes through the same ranged
        // read as in load.
        this.style = (XmlReader.getAttributeNode(configNode, LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[951]])) == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[541] - 289]]) ? o.style : XmlReader.getIntAttributeInRange(configNode, LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[1956]]), LocalizedText.codeTable[ValueTable.values[385] - 245], LocalizedText.codeTable[ValueTable.values[1352] - 386]);
        // A read that returns the negated marker also falls back to o's style, not to a fixed
        // default as in load.
        this.style = (this.style != -LocalizedText.codeTable[11 + ValueTable.values[1304]]) ? this.style : o.style;


        // For the marked style, color and alpha are left as they were and are not taken from o.
        if (this.style == LocalizedText.codeTable[ValueTable.values[1627] - 361]) {

            return LocalizedText.codeTable[34 + ValueTable.values[29]] == LocalizedText.codeTable[ValueTable.values[1200] - 333];
        }
        if (XmlReader.getAttributeNode(configNode, LocalizedText.unshift(LocalizedText.encodedTexts[813 + ValueTable.values[0]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1571]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[335] - 228])) == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[178] - 205]]) {
            // The inherited color goes through new Color(int), so it is a separate opaque object
            // even when o.color carried alpha bits.
            this.color = new Color(o.color.getRGB());
        } else {
            // A present color attribute is read with this record's own current color passed in,
            // not o's.
            this.color = readColor(configNode, LocalizedText.unshift(LocalizedText.encodedTexts[771 + ValueTable.values[1284]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[622] - 232])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[580] - 27]), this.color);
        }

        if (XmlReader.getAttributeNode(configNode, LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[295]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1268]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[819 + ValueTable.values[874]])) == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1548] - 34]]) {
            // A missing alpha attribute copies o's level directly.
            this.alpha = o.alpha;
        } else {
            this.alpha = XmlReader.getRangedIntAttribute(configNode, LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[174]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1822] - 73])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1121 + ValueTable.values[820]]), LocalizedText.codeTable[24 + ValueTable.values[348]], LocalizedText.codeTable[ValueTable.values[1834] - 100], LocalizedText.codeTable[ValueTable.values[1733] - 39]);
        }



        return LocalizedText.codeTable[66 + ValueTable.values[556]] == LocalizedText.codeTable[215 + ValueTable.values[1590]];
    }

    /**
     * Returns a new instance through copy rather than Object.clone, so the result gets its own
     * slot arrays and SettingsCache.
     */
    @Override
    public final Object clone() {

        return copy();
    }

    /**
     * Stores this instance in slot 5 of the SettingsCache's slots as a side effect, then reports
     * whether the style is above a table threshold.
     */
    public final boolean isPositive() {
        if(slots11 != null && slots11[0] != null) ((SettingsCache)slots11[0]).slots[5] = this;

        if (this.style > LocalizedText.codeTable[ValueTable.values[1757] - 323]) {

            return true;
        }

        return false;
    }

    /**
     * Builds one record by applying mostCommon to the styles, RGB values and alphas independently,
     * so the result can mix fields taken from different elements.
     */
    public static ColorStyle merge(ArrayList<BoxElement> selection) {
        ArrayList<Integer> styles = new ArrayList<Integer>();

        for (int i = LocalizedText.codeTable[ValueTable.values[484] - 377]; i < selection.size(); i++) {
            BoxElement be = (BoxElement) selection.get(i);

            // Elements whose colorStyle equals the placeholder entry are skipped here and in the
            // two loops below, so all three lists cover the same elements.
            if (be.colorStyle != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[2004] - 122]]) {
                styles.add(be.colorStyle.style);
            }
        }

        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int i = LocalizedText.codeTable[ValueTable.values[902] - 177]; i < selection.size(); i++) {
            BoxElement be = (BoxElement) selection.get(i);

            if (be.colorStyle != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1501]]]) {
                colors.add(be.colorStyle.color.getRGB());
            }
        }

        ArrayList<Integer> alphas = new ArrayList<Integer>();

        for (int i = LocalizedText.codeTable[5 + ValueTable.values[898]]; i < selection.size(); i++) {
            BoxElement be = (BoxElement) selection.get(i);

            if (be.colorStyle != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1013]]]) {
                alphas.add(be.colorStyle.alpha);
            }
        }

        // When the winning style equals this table value, a record with black and a table alpha is
        // returned instead of voting on color and alpha.
        if (mostCommon(styles) == LocalizedText.codeTable[5 + ValueTable.values[1501]]) {
            return new ColorStyle(LocalizedText.codeTable[5 + ValueTable.values[59]], Color.black, LocalizedText.codeTable[ValueTable.values[1222] - 164]);
        }

        // The winning RGB is rebuilt with new Color(int), which drops any alpha bits it carried;
        // the alpha vote is kept separately.
        return new ColorStyle(mostCommon(styles), new Color(mostCommon(colors)), mostCommon(alphas));
    }

    /**
     * Writes a full record: the marked style becomes a single fixed attribute, and any other style
     * is followed by its color tag and alpha attribute.
     */
    public final void write(TextBuilder builder) {
        if (this.style == LocalizedText.codeTable[ValueTable.values[825] - 165]) {
            builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[544] - 326]) + LocalizedText.unshift(LocalizedText.encodedTexts[649 + ValueTable.values[91]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1769] - 163])
                    + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1022 + ValueTable.values[195]]) + LocalizedText.getQuote());
        } else {
            builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[708] - 393]) + LocalizedText.unshift(LocalizedText.encodedTexts[770 + ValueTable.values[1925]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1145] - 91])
                    + LocalizedText.getQuote() + this.style + LocalizedText.getQuote());

            writeColorTag(builder, LocalizedText.unshift(LocalizedText.encodedTexts[858 + ValueTable.values[1895]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2013] - 45]) + LocalizedText.unshift(LocalizedText.encodedTexts[41 + ValueTable.values[1644]]), this.color);
            builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[638] - 310]) + LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[400]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1070]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[723 + ValueTable.values[1637]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[582] - 146]) + LocalizedText.getQuote() + this.alpha + LocalizedText.getQuote());
        }
    }

    /**
     * Writes the style attribute for any record, then color and alpha only when the style is above
     * a table threshold, a greater-than test unlike the equality test used by write.
     */
    public static void writeAll(TextBuilder builder, ColorStyle c) {
        builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[739]]) + LocalizedText.unshift(LocalizedText.encodedTexts[628 + ValueTable.values[2036]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[181]]) + LocalizedText.getQuote() + c.style + LocalizedText.getQuote());

        if (c.style > LocalizedText.codeTable[5 + ValueTable.values[1174]]) {
            writeColorTag(builder, LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[974]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1308]]) + LocalizedText.unshift(LocalizedText.encodedTexts[41 + ValueTable.values[705]]), c.color);
            builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[610]]) + LocalizedText.unshift(LocalizedText.encodedTexts[888 + ValueTable.values[1132]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1196] - 262])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1106 + ValueTable.values[153]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[826] - 180]) + LocalizedText.getQuote() + c.alpha + LocalizedText.getQuote());
        }
    }

    /**
     * Used by copy and merge; chains to the two-argument constructor for the slot arrays,
     * SettingsCache and opaque color copy, then replaces the table-default alpha it set.
     */
    private ColorStyle(int style, Color color, int alpha) {
        this(style, color);
        this.alpha = alpha;

    }

    /**
     * Sets counter 0 of the SettingsCache, if present, then builds a record with the same style,
     * color and alpha.
     */
    public final ColorStyle copy() {
        if(slots11 != null && slots11[0] != null) ((SettingsCache)slots11[0]).counters[0] = 1;
        return new ColorStyle(this.style, this.color, this.alpha);
    }

    /**
     * Any alpha bits in color1 are dropped by the getRGB copy; alpha starts at a table default.
     */
    public ColorStyle(int style, Color color1) {
        slots11 = new Object[ValueTable.values[757] -373];
        counts = new int[11 + ValueTable.values[181]];

        this.style = style;
        this.color = new Color(color1.getRGB());
        this.alpha = LocalizedText.codeTable[ValueTable.values[1769] -156];
        slots11[0] = new SettingsCache();
    }

    /**
     * Defaults to black with a table-chosen style and alpha; unlike the two-argument constructor
     * it puts no SettingsCache in slot 0.
     */
    public ColorStyle() {
        slots11 = new Object[ValueTable.values[757] -373];
        counts = new int[11 + ValueTable.values[181]];
        this.style = LocalizedText.codeTable[11 + ValueTable.values[397]];
        this.color = Color.black;
        this.alpha = LocalizedText.codeTable[ValueTable.values[1237] -356];
    }
}
