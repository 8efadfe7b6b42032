/*
 * Holds a text style made of a mode, a color and an integer level, reads it from XML attributes
 * and writes it back as text. loadAttributes and loadFrom fill the fields from a node, loadFrom
 * taking any missing attribute from a parent style. writeTo and describeChange emit color text in
 * hex form whenever the mode is not noValue, and rgba text as well when the level is below a table
 * threshold. appendDiff decides what to emit by comparing mode, color and level with another
 * style. A noValue mode cuts short both loading and writing.
 */
import java.awt.Color;

import org.w3c.dom.Node;

public final class TextStyle extends ColorCodec
{
    /**
     * Marker mode: when mode equals it, loading stops after the mode is read and writing emits
     * fixed text with no color or level.
     */
    private static int noValue = Constants.codeTable[IndexTable.values[571] - 21];
    /**
     * Used only by the no-argument constructor.
     */
    private static int defaultMode = Constants.codeTable[IndexTable.values[939] - 342];
    public int mode;
    private Color color;
    /**
     * Compared against a table threshold before any rgba text is written, and passed with the
     * color to toRgbaString.
     */
    private int level;

    /**
     * Level starts from a table entry. The XmlReader stored in guardRefs[0] is what copy and
     * getMode check before writing to it. Styles made by the no-argument constructor never get
     * one, so those writes are skipped for them.
     */
    public TextStyle(int mode, Color color)
    {
        this.mode = mode;
        this.color = color;
        this.level = Constants.codeTable[24 + IndexTable.values[705]];
        guardRefs[0] = new XmlReader();
    }

    /**
     * Fills the fields from node, keeping the current mode and color when their attributes are
     * absent. Level, by contrast, is re-read on every call that gets past the mode check. Both
     * exits return a comparison of table entries, and the noValue exit uses a different pair.
     */
    public final boolean loadAttributes(Node node)
    {
        new XmlReader();
        if(XmlReader.getAttributeNode(node,
                Constants.unshift(Constants.encodedTexts[909 + IndexTable.values[1467]])) !=
            Constants.placeholders[Constants.codeTable[5 + IndexTable.values[1059]]])
        {
            int value = XmlReader.getIntAttributeInRange(node,
                    Constants.unshift(Constants.encodedTexts[950 + IndexTable.values[477]]),
                    Constants.codeTable[IndexTable.values[102] - 370],
                    Constants.codeTable[IndexTable.values[45] - 223]);
            // A result equal to the negated table value counts as a failed read and is replaced by
            // a fixed table default, not by the previous mode.
            mode = value != -Constants.codeTable[IndexTable.values[232] - 382] ? value
                    : Constants.codeTable[5 + IndexTable.values[503]];
        }
        // This check runs after the mode is settled, so a node that switches the style to noValue
        // leaves color and level exactly as they were.
        if(mode == noValue)
            return Constants.codeTable[243 + IndexTable.values[1144]] == Constants.codeTable[243 + IndexTable.values[64]];
        // The color is replaced only when its attribute is present; readColor receives the current
        // color as its last argument.
        if(XmlReader.getAttributeNode(node,
                Constants.unshift(Constants.encodedTexts[1122 + IndexTable.values[1955]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[1162] - 349]) +
                Constants.unshift(Constants.encodedTexts[41 + IndexTable.values[218]])) !=
            Constants.placeholders[Constants.codeTable[IndexTable.values[1463] - 280]])
            color = readColor(node,
                    Constants.unshift(Constants.encodedTexts[1122 + IndexTable.values[1500]]) +
                    Constants.unshift(Constants.encodedTexts[IndexTable.values[458] - 252]) +
                    Constants.unshift(Constants.encodedTexts[IndexTable.values[368] - 171]), color);
        level = XmlReader.getRangedIntAttribute(node,
                Constants.unshift(Constants.encodedTexts[1062 + IndexTable.values[1635]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[752] - 333]) +
                Constants.unshift(Constants.encodedTexts[1121 + IndexTable.values[920]]),
                Constants.codeTable[IndexTable.values[752] - 319],
                Constants.codeTable[IndexTable.values[770] - 118],
                Constants.codeTable[22 + IndexTable.values[1682]]);
        return Constants.codeTable[IndexTable.values[318] - 334] == Constants.codeTable[IndexTable.values[2020] - 182];
    }

    /**
     * Emits fixed text for noValue. Otherwise it emits the hex color from colorToHex between fixed
     * pieces, then the rgba form only when level is below the threshold. A style whose level is at
     * or above the threshold therefore writes only the hex part.
     */
    public final void writeTo(TextBuilder textbuilder)
    {
        if(mode == noValue)
        {
            textbuilder.append(Constants.unshift(Constants.encodedTexts[1 + IndexTable.values[1664]]) +
                            Constants.unshift(Constants.encodedTexts[870 + IndexTable.values[654]]) +
                            Constants.unshift(Constants.encodedTexts[IndexTable.values[271] - 61]) +
                            Constants.unshift(Constants.encodedTexts[1068 + IndexTable.values[2040]]) +
                            Constants.unshift(Constants.encodedTexts[37 + IndexTable.values[910]]));
        } else
        {
            textbuilder.append(Constants.unshift(Constants.encodedTexts[IndexTable.values[1077] - 105]) +
                            Constants.unshift(Constants.encodedTexts[1122 + IndexTable.values[669]]) +
                            Constants.unshift(Constants.encodedTexts[10 + IndexTable.values[234]]) +
                            Constants.unshift(Constants.encodedTexts[41 + IndexTable.values[1844]]) +
                            Constants.unshift(Constants.encodedTexts[IndexTable.values[757] - 301]) +
                            Constants.unshift(Constants.encodedTexts[1048 + IndexTable.values[1725]]) +
                            colorToHex(color) +
                            Constants.unshift(Constants.encodedTexts[37 + IndexTable.values[295]]));
            if(level < Constants.codeTable[IndexTable.values[803] - 349])
                textbuilder.append(Constants.unshift(Constants.encodedTexts[IndexTable.values[1799] - 17]) +
                                    Constants.unshift(Constants.encodedTexts[1092 + IndexTable.values[442]]) +
                                    Constants.unshift(Constants.encodedTexts[IndexTable.values[1376] - 48]) +
                                    Constants.unshift(Constants.encodedTexts[25 + IndexTable.values[309]]) +
                                    Constants.unshift(Constants.encodedTexts[IndexTable.values[2035] - 20]) +
                                    toRgbaString(color, level) +
                                    Constants.unshift(Constants.encodedTexts[IndexTable.values[564] - 102]));
        }
    }

    /**
     * Mode and level are ignored, so even a noValue style shows its color here.
     */
    public final String toDisplayString()
    {
        return Constants.unshift(Constants.encodedTexts[919 + IndexTable.values[261]]) +
               colorToHex(color);
    }

    /**
     * The copy keeps mode, color and level through the private constructor. The Color reference is
     * shared, and java.awt.Color has no setters, so neither style can change it for the other.
     */
    public final TextStyle copy()
    {
        if(guardRefs != null && guardRefs[0] != null)
            ((XmlReader)guardRefs[0]).intSlots[0] = 1;
        return new TextStyle(mode, color, level);
    }

    public final int getMode()
    {
        if(guardRefs != null && guardRefs[0] != null)
            ((XmlReader)guardRefs[0]).objectSlots[5] = this;
        return mode;
    }

    /**
     * Appends to textbuilder the parts of this style selected by comparing it with style. The
     * output only ever carries this style's color and level; style supplies just the values
     * compared against. If this mode is noValue, fixed text is appended only when the other mode
     * differs. If the modes differ, this style's hex text and, below the threshold, its rgba text
     * are written in full.
     */
    public final void appendDiff(TextBuilder textbuilder, TextStyle style)
    {
        if(mode == noValue)
        {
            if(mode != style.getMode())
                textbuilder.append(Constants.unshift(Constants.encodedTexts[1 + IndexTable.values[804]]) +
                                            Constants.unshift(Constants.encodedTexts[930 + IndexTable.values[1709]]) +
                                            Constants.unshift(Constants.encodedTexts[82 + IndexTable.values[1169]]) +
                                            Constants.unshift(Constants.encodedTexts[1272 + IndexTable.values[1523]]) +
                                            Constants.unshift(Constants.encodedTexts[37 + IndexTable.values[170]]));
        } else
        {
            // The other style's mode is read through getMode, while its color and level are read
            // straight from its fields.
            if(mode != style.getMode())
            {
                textbuilder.append(Constants.unshift(Constants.encodedTexts[IndexTable.values[1075] - 90]) +
                                            Constants.unshift(Constants.encodedTexts[1122 + IndexTable.values[339]]) +
                                            Constants.unshift(Constants.encodedTexts[IndexTable.values[2044] - 216]) +
                                            Constants.unshift(Constants.encodedTexts[1048 + IndexTable.values[1219]]) +
                                            colorToHex(color) +
                                            Constants.unshift(Constants.encodedTexts[37 + IndexTable.values[1906]]));
                // Even when the modes differ, the rgba part is skipped if level is at or above the
                // threshold.
                if(level < Constants.codeTable[IndexTable.values[1622] - 237])
                    textbuilder.append(Constants.unshift(Constants.encodedTexts[IndexTable.values[1902]]) +
                                                Constants.unshift(Constants.encodedTexts[1122 + IndexTable.values[234]]) +
                                                Constants.unshift(Constants.encodedTexts[10 + IndexTable.values[879]]) +
                                                Constants.unshift(Constants.encodedTexts[41 + IndexTable.values[1210]]) +
                                                Constants.unshift(Constants.encodedTexts[IndexTable.values[1367] - 181]) +
                                                toRgbaString(color, level) +
                                                Constants.unshift(Constants.encodedTexts[37 + IndexTable.values[1059]]));
            } else
            {
                if(mode != style.getMode() && color.equals(style.color) ==
                    (Constants.codeTable[129 + IndexTable.values[904]] == Constants.codeTable[207 + IndexTable.values[485]]) &&
                    style.level != level)
                {
                    textbuilder.append(Constants.unshift(Constants.encodedTexts[IndexTable.values[1478] - 155]) +
                                                Constants.unshift(Constants.encodedTexts[794 + IndexTable.values[893]]) +
                                                Constants.unshift(Constants.encodedTexts[IndexTable.values[301] - 305]) +
                                                Constants.unshift(Constants.encodedTexts[932 + IndexTable.values[871]]) +
                                                colorToHex(color) +
                                                Constants.unshift(Constants.encodedTexts[37 + IndexTable.values[1664]]));
                    if(level < Constants.codeTable[22 + IndexTable.values[863]])
                        textbuilder.append(Constants.unshift(Constants.encodedTexts[IndexTable.values[309] - 15]) +
                                                    Constants.unshift(Constants.encodedTexts[743 + IndexTable.values[287]]) +
                                                    Constants.unshift(Constants.encodedTexts[IndexTable.values[491] - 197]) +
                                                    Constants.unshift(Constants.encodedTexts[IndexTable.values[1941] - 149]) +
                                                    Constants.unshift(Constants.encodedTexts[82 + IndexTable.values[390]]) +
                                                    toRgbaString(color, level) +
                                                    Constants.unshift(Constants.encodedTexts[37 + IndexTable.values[387]]));
                } else
                {
                    // Color equality is not used directly. It is compared with a boolean from two
                    // table entries, so the table decides whether equal or unequal colors bring
                    // out the hex text.
                    if(color.equals(style.color) ==
                        (Constants.codeTable[IndexTable.values[2044] - 123] == Constants.codeTable[54 + IndexTable.values[679]]))
                        textbuilder.append(Constants.unshift(Constants.encodedTexts[IndexTable.values[462] - 12]) +
                                                    Constants.unshift(Constants.encodedTexts[830 + IndexTable.values[1437]]) +
                                                    Constants.unshift(Constants.encodedTexts[82 + IndexTable.values[1818]]) +
                                                    Constants.unshift(Constants.encodedTexts[1048 + IndexTable.values[380]]) +
                                                    colorToHex(color) +
                                                    Constants.unshift(Constants.encodedTexts[37 + IndexTable.values[479]]));
                    // Either the color test or a change of level can bring out the rgba part, but
                    // it is never written when this level is at or above the threshold.
                    if((color.equals(style.color) ==
                        (Constants.codeTable[IndexTable.values[803] - 154] == Constants.codeTable[IndexTable.values[749] - 168]) ||
                        level != style.level) &&
                        level < Constants.codeTable[24 + IndexTable.values[187]])
                        textbuilder.append(Constants.unshift(Constants.encodedTexts[1 + IndexTable.values[1689]]) +
                                                    Constants.unshift(Constants.encodedTexts[1122 + IndexTable.values[800]]) +
                                                    Constants.unshift(Constants.encodedTexts[IndexTable.values[1071] - 243]) +
                                                    Constants.unshift(Constants.encodedTexts[IndexTable.values[1029] - 118]) +
                                                    Constants.unshift(Constants.encodedTexts[82 + IndexTable.values[1465]]) +
                                                    toRgbaString(color, level) +
                                                    Constants.unshift(Constants.encodedTexts[37 + IndexTable.values[1499]]));
                }
            }
        }
    }

    // Attributes missing from the node are taken over from the given style.
    public final boolean loadFrom(Node node, TextStyle style)
    {
        new XmlReader();

        Node node1 = XmlReader.getAttributeNode(node, Constants.unshift(Constants.encodedTexts[1122 + IndexTable.values[1664]]));
        mode = noValue;
        // An absent mode attribute inherits style.mode. So does a present attribute whose read
        // fails, unlike loadAttributes, which falls back to a table default.
        if(node1 == Constants.placeholders[Constants.codeTable[5 + IndexTable.values[460]]])
            mode = style.mode;
        else
        {
            int i = XmlReader.getIntAttributeInRange(node,
                    Constants.unshift(Constants.encodedTexts[898 + IndexTable.values[35]]),
                    Constants.codeTable[5 + IndexTable.values[343]],
                    Constants.codeTable[IndexTable.values[1705] - 88]);
            mode = i != -Constants.codeTable[11 + IndexTable.values[1]] ? i : style.mode;
        }
        // A noValue mode, whether read or inherited, returns before color and level are set, so
        // both keep their previous values rather than the parent's.
        if(mode == noValue)
            return Constants.codeTable[43 + IndexTable.values[550]] == Constants.codeTable[IndexTable.values[354] - 31];
        if(XmlReader.getAttributeNode(node,
                Constants.unshift(Constants.encodedTexts[1122 + IndexTable.values[1169]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[1089] - 118]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[533] - 81])) ==
            Constants.placeholders[Constants.codeTable[5 + IndexTable.values[1092]]])
            color = new Color(style.color.getRGB());
        else
            color = readColor(node,
                    Constants.unshift(Constants.encodedTexts[734 + IndexTable.values[1025]]) +
                    Constants.unshift(Constants.encodedTexts[IndexTable.values[738] - 15]) +
                    Constants.unshift(Constants.encodedTexts[IndexTable.values[753] - 290]),
                    color);
        if(XmlReader.getAttributeNode(node,
                Constants.unshift(Constants.encodedTexts[784 + IndexTable.values[1569]]) +
                Constants.unshift(Constants.encodedTexts[10 + IndexTable.values[1435]]) +
                Constants.unshift(Constants.encodedTexts[1121 + IndexTable.values[406]])) ==
            Constants.placeholders[Constants.codeTable[IndexTable.values[1021] - 24]])
        {
            // The parent's level is used as is, with no range check.
            level = style.level;
        } else
        {
            level = XmlReader.getRangedIntAttribute(node,
                    Constants.unshift(Constants.encodedTexts[1051 + IndexTable.values[782]]) +
                    Constants.unshift(Constants.encodedTexts[10 + IndexTable.values[98]]) +
                    Constants.unshift(Constants.encodedTexts[1054 + IndexTable.values[134]]),
                    Constants.codeTable[24 + IndexTable.values[703]],
                    Constants.codeTable[5 + IndexTable.values[392]],
                    Constants.codeTable[IndexTable.values[690] - 276]);
        }
        return Constants.codeTable[IndexTable.values[1516] - 20] == Constants.codeTable[169 + IndexTable.values[263]];
    }

    /**
     * Returns exactly what appendDiff writes into a fresh builder, so two noValue styles add
     * nothing to it.
     */
    public final String diffAgainst(TextStyle style)
    {
        TextBuilder textbuilder = new TextBuilder();
        appendDiff(textbuilder, style);
        return textbuilder.toString();
    }

    /**
     * The noValue check, the hex part and the rgba part all use the given style.
     */
    public final String describeChange(TextStyle style)
    {
        // Nothing is compared here: each call produces the full description of style, whatever
        // this instance holds.
        if(style.mode == noValue)
            return Constants.unshift(Constants.encodedTexts[IndexTable.values[779] - 19]) +
                            Constants.unshift(Constants.encodedTexts[1022 + IndexTable.values[1636]]) +
                            Constants.unshift(Constants.encodedTexts[IndexTable.values[1985] - 124]) +
                            Constants.unshift(Constants.encodedTexts[1249 + IndexTable.values[977]]) +
                            Constants.unshift(Constants.encodedTexts[37 + IndexTable.values[792]]);
        TextBuilder textbuilder = new TextBuilder();
        textbuilder.append(Constants.unshift(Constants.encodedTexts[IndexTable.values[291] - 185]) +
                                    Constants.unshift(Constants.encodedTexts[1122 + IndexTable.values[204]]) +
                                    Constants.unshift(Constants.encodedTexts[IndexTable.values[1474] - 334]) +
                                    Constants.unshift(Constants.encodedTexts[IndexTable.values[375] - 7]) +
                                    Constants.unshift(Constants.encodedTexts[82 + IndexTable.values[1461]]) +
                                    Constants.unshift(Constants.encodedTexts[693 + IndexTable.values[450]]) +
                                    colorToHex(style.color) +
                                    Constants.unshift(Constants.encodedTexts[IndexTable.values[94] - 32]));
        // The threshold test uses style.level, so this instance's level has no effect on whether
        // rgba text appears.
        if(style.level < Constants.codeTable[IndexTable.values[1964] - 174])
            textbuilder.append(Constants.unshift(Constants.encodedTexts[1 + IndexTable.values[784]]) +
                        Constants.unshift(Constants.encodedTexts[1122 + IndexTable.values[848]]) +
                        Constants.unshift(Constants.encodedTexts[IndexTable.values[291] - 176]) +
                        Constants.unshift(Constants.encodedTexts[IndexTable.values[285] - 252]) +
                        Constants.unshift(Constants.encodedTexts[82 + IndexTable.values[1006]]) +
                        toRgbaString(style.color,
                                     style.level) +
                        Constants.unshift(Constants.encodedTexts[IndexTable.values[1662] - 140]));
        return textbuilder.toString();
    }

    /**
     * Starts as defaultMode, white and a table level, and leaves guardRefs[0] null.
     */
    public TextStyle()
    {
        mode = defaultMode;
        color = Color.white;
        level = Constants.codeTable[24 + IndexTable.values[843]];
    }

    /**
     * Used by copy: it chains to the public constructor, which sets its own table level and a
     * fresh XmlReader, and then overwrites that level with the given one.
     */
    private TextStyle(int mode, Color color, int level)
    {
        this(mode, color);
        this.level = level;
    }

    @Override
    public final Object clone()
    {
        return copy();
    }

    Object guardRefs[] = new Object[IndexTable.values[366] - 141];
    int guardCounts[] = new int[IndexTable.values[1728] - 309];

}
