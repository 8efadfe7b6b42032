/*
 * A colour plus an integer alpha that can be read from DOM node attributes, written back as
 * attribute text into a TextBuilder, and turned into an AWT Color. readColor and readFrom fill
 * both fields from a node. writeTo always writes both, while writeChanges and writeDiff gate each
 * field on a comparison with a given colour and alpha or with another swatch. average builds a
 * swatch from the most common colour and alpha among RoundedTextNode renderers in a list, and copy
 * and clone give a new swatch with its own Color object.
 */
import java.awt.Color;
import java.util.ArrayList;

import org.w3c.dom.Node;

public final class ColorSwatch extends ColorAttribute {
    public Color color;
    public int alpha;

    private ColorSwatch(Color color, int alpha) {
        // Color(int) builds an opaque colour from the RGB bits, so any transparency in the given
        // Color is dropped and only the alpha field carries it.
        this.color = new Color(color.getRGB());
        this.alpha = alpha;
    }

    public ColorSwatch(Color color) {
        this.color = new Color(color.getRGB());
        this.alpha = StringTable.codeTable[IndexTable.values[601] - 23];
        this.guardSlots[0] = new LineStyle();
    }

    public ColorSwatch() {
        this.color = Color.black;
        this.alpha = StringTable.codeTable[IndexTable.values[58] - 64];
    }

    public final boolean readColor(Node node, Color defaultColor) {
        new XmlReader();
        // The colour comes from the inherited readColor, which receives defaultColor as its
        // fallback; the alpha is then read separately through getRangedIntAttribute with three
        // table values as its further arguments.
        this.color = readColor(node, StringTable.unshift(StringTable.encodedTexts[821 + IndexTable.values[874]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[556] - 139]) + StringTable.unshift(StringTable.encodedTexts[41 + IndexTable.values[525]]), defaultColor);
        this.alpha = XmlReader.getRangedIntAttribute(node, StringTable.unshift(StringTable.encodedTexts[1123 + IndexTable.values[82]]) + StringTable.unshift(StringTable.encodedTexts[10 + IndexTable.values[1244]]) + StringTable.unshift(StringTable.encodedTexts[955 + IndexTable.values[384]]), StringTable.codeTable[24 + IndexTable.values[1841]], StringTable.codeTable[5 + IndexTable.values[203]], StringTable.codeTable[24 + IndexTable.values[648]]);
        return StringTable.codeTable[IndexTable.values[2007] - 103] == StringTable.codeTable[IndexTable.values[758] - 196];
    }

    public final boolean readFrom(Node node, ColorSwatch source) {
        new XmlReader();
        // When getAttributeNode returns the placeholders entry, the colour is copied from source;
        // otherwise it is read from the node with the swatch's current colour as fallback.
        if (XmlReader.getAttributeNode(node, StringTable.unshift(StringTable.encodedTexts[1092 + IndexTable.values[959]]) + StringTable.unshift(StringTable.encodedTexts[10 + IndexTable.values[1403]]) + StringTable.unshift(StringTable.encodedTexts[41 + IndexTable.values[1418]])) == StringTable.placeholders[StringTable.codeTable[IndexTable.values[1084] - 226]]) {
            this.color = new Color(source.color.getRGB());
        } else {
            this.color = readColor(node, StringTable.unshift(StringTable.encodedTexts[876 + IndexTable.values[1885]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[161] - 32]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1082] - 56]), this.color);
        }
        // The alpha is read in both branches, so source supplies only the colour, never the alpha.
        this.alpha = XmlReader.getRangedIntAttribute(node, StringTable.unshift(StringTable.encodedTexts[1123 + IndexTable.values[268]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1598] - 67]) + StringTable.unshift(StringTable.encodedTexts[1121 + IndexTable.values[827]]), StringTable.codeTable[24 + IndexTable.values[774]], StringTable.codeTable[5 + IndexTable.values[1032]], StringTable.codeTable[24 + IndexTable.values[1042]]);
        return StringTable.codeTable[147 + IndexTable.values[1083]] == StringTable.codeTable[IndexTable.values[1315] - 108];
    }

    public static void writeTo(TextBuilder builder, ColorSwatch swatch) {
        writeColorTag(builder, StringTable.unshift(StringTable.encodedTexts[926 + IndexTable.values[1800]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[405] - 296]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[394] - 245]), swatch.color);
        // Unlike writeChanges and writeDiff, both the colour tag and the quoted alpha attribute
        // are written with no comparison.
        builder.append(StringTable.unshift(StringTable.encodedTexts[1 + IndexTable.values[1963]]) + StringTable.unshift(StringTable.encodedTexts[778 + IndexTable.values[1359]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[602] - 312]) + StringTable.unshift(StringTable.encodedTexts[813 + IndexTable.values[1186]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1363] - 181]) + StringTable.getQuote() + swatch.alpha + StringTable.getQuote());
    }

    public final Color toColor() {
        // The output alpha starts at one table value and, once alpha exceeds a threshold, becomes
        // a base plus a fixed step times alpha; with base b and step s an alpha of 3 gives b + 3s.
        // new Color throws IllegalArgumentException if that result leaves 0 to 255.
        int i = StringTable.codeTable[5 + IndexTable.values[400]];
        if (this.alpha > StringTable.codeTable[IndexTable.values[624] - 27]) {
            i = StringTable.codeTable[IndexTable.values[442] - 13] + (StringTable.codeTable[114 + IndexTable.values[1647]] * this.alpha);
        }
        return new Color(this.color.getRed(), this.color.getGreen(), this.color.getBlue(), i);
    }

    public final ColorSwatch copy() {
        if (this.guardSlots != null && this.guardSlots[0] != null) {
            ((LineStyle) this.guardSlots[0]).intHolders[0] = 1;
        }
        // The private constructor copies alpha as is; the copy's guard slot stays empty because
        // only the public Color constructor fills it.
        return new ColorSwatch(this.color, this.alpha);
    }

    /**
     * Only RoundedTextNode elements with a renderer count. An element that is not a BoxElement
     * throws ClassCastException at the cast.
     */
    public static ColorSwatch average(ArrayList arrayList) {
        // The list is walked twice, once collecting renderer RGB values and once their alphas, and
        // mostCommon picks from each; renderers red, red and blue give red. The RGB alpha bits
        // collected here are dropped again by new Color(int).
        ArrayList colors = new ArrayList();
        RoundedTextNode roundedTextNode = null;
        for (int i = StringTable.codeTable[5 + IndexTable.values[889]]; i < arrayList.size(); i++) {
            if (((BoxElement) arrayList.get(i) instanceof RoundedTextNode) && (roundedTextNode = (RoundedTextNode) arrayList.get(i)).getRenderer() != StringTable.placeholders[StringTable.codeTable[IndexTable.values[426] - 71]]) {
                colors.add(Integer.valueOf(roundedTextNode.getRenderer().color.getRGB()));
            }
        }
        ArrayList alphas = new ArrayList();
        for (int i = StringTable.codeTable[IndexTable.values[1082] - 92]; i < arrayList.size(); i++) {
            if (((BoxElement) arrayList.get(i) instanceof RoundedTextNode) && (roundedTextNode = (RoundedTextNode) arrayList.get(i)).getRenderer() != StringTable.placeholders[StringTable.codeTable[IndexTable.values[386] - 247]]) {
                alphas.add(Integer.valueOf(roundedTextNode.getRenderer().alpha));
            }
        }
        return new ColorSwatch(new Color(mostCommon(colors)), mostCommon(alphas));
    }

    public final void setColor(Color color) {
        if (this.guardSlots != null && this.guardSlots[0] != null) {
            ((LineStyle) this.guardSlots[0]).holders[5] = this;
        }
        // Unlike the constructors, the given Color object is stored by reference, not rebuilt.
        this.color = color;
    }

    public final void writeChanges(TextBuilder builder, Color color, int i) {
        // The colour tag is written when the equality result matches a table comparison, while the
        // alpha is written only when it differs from i.
        if (this.color.equals(color) == (StringTable.codeTable[94 + IndexTable.values[1061]] == StringTable.codeTable[126 + IndexTable.values[399]])) {
            writeColorTag(builder, StringTable.unshift(StringTable.encodedTexts[1123 + IndexTable.values[1344]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[358] - 84]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1736] - 338]), this.color);
        }
        if (this.alpha != i) {
            builder.append(StringTable.unshift(StringTable.encodedTexts[1 + IndexTable.values[914]]) + StringTable.unshift(StringTable.encodedTexts[1090 + IndexTable.values[1657]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1315] - 245]) + StringTable.unshift(StringTable.encodedTexts[1085 + IndexTable.values[1943]]) + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1463] - 268]) + StringTable.getQuote() + this.alpha + StringTable.getQuote());
        }
    }

    public final void writeDiff(TextBuilder builder, ColorSwatch other) {
        // Same gating as writeChanges, with the other swatch's colour and alpha as the reference
        // values.
        if (this.color.equals(other.color) == (StringTable.codeTable[IndexTable.values[1519] - 20] == StringTable.codeTable[125 + IndexTable.values[243]])) {
            writeColorTag(builder, StringTable.unshift(StringTable.encodedTexts[1123 + IndexTable.values[273]]) + StringTable.unshift(StringTable.encodedTexts[10 + IndexTable.values[1187]]) + StringTable.unshift(StringTable.encodedTexts[38 + IndexTable.values[249]]), this.color);
        }
        if (this.alpha != other.alpha) {
            builder.append(StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1896] - 20]) + StringTable.unshift(StringTable.encodedTexts[1123 + IndexTable.values[456]]) + StringTable.unshift(StringTable.encodedTexts[10 + IndexTable.values[1020]]) + StringTable.unshift(StringTable.encodedTexts[1015 + IndexTable.values[1077]]) + StringTable.unshift(StringTable.encodedTexts[17 + IndexTable.values[891]]) + StringTable.getQuote() + this.alpha + StringTable.getQuote());
        }
    }

    Object[] guardSlots = new Object[9 + IndexTable.values[1902]];
    int[] guardCounts = new int[11 + IndexTable.values[186]];

    @Override
    public final Object clone() {
        // Delegating to copy means clone returns a ColorSwatch and never throws
        // CloneNotSupportedException.
        return copy();
    }
}
