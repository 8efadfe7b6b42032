/*
 * Installs Swing look-and-feel defaults and measures component sizes for a theme. Static colors
 * are built from LocalizedText.codeTable entries when the class is initialized. Each constructor
 * call stores colors, a painter, a compound border and a font in UIManager under keys decoded
 * through LocalizedText. It then creates throwaway buttons, a text field and combo boxes to read
 * their preferred sizes. The UIManager entries are stored before those probe components exist, so
 * any entry a probe reads is already in effect when it is measured. Because UIManager holds
 * application-wide state, every new instance writes these defaults again.
 */
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Caches default colors, borders, and sizing values for the theme.
 */
public final class ThemeDefaults extends ArrayHolder {

    /**
     * The four-argument Color constructor takes red, green, blue and alpha, each in 0 to 255. A
     * codeTable value outside that range throws IllegalArgumentException during class
     * initialization.
     */
    public static final Color tintColor = new Color(
            LocalizedText.codeTable[65 + ValueTable.values[1675]],
            LocalizedText.codeTable[21 + ValueTable.values[1555]],
            LocalizedText.codeTable[96 + ValueTable.values[982]],
            LocalizedText.codeTable[ValueTable.values[1421] - 110]
    );

    static {
        // Built and discarded; only the construction itself takes effect.
        new Color(
                LocalizedText.codeTable[65 + ValueTable.values[370]],
                LocalizedText.codeTable[ValueTable.values[1918] - 340],
                LocalizedText.codeTable[ValueTable.values[639] - 3],
                LocalizedText.codeTable[55 + ValueTable.values[142]]
        );
        new Color(
                LocalizedText.codeTable[ValueTable.values[725] - 106],
                LocalizedText.codeTable[36 + ValueTable.values[1097]],
                LocalizedText.codeTable[ValueTable.values[328] - 150],
                LocalizedText.codeTable[34 + ValueTable.values[1436]]
        );
    }

    /**
     * Static fields and static blocks run in textual order: tintColor first, then the block above,
     * then this and the two colors below. The three-argument constructor makes an opaque color
     * with alpha 255.
     */
    public static final Color hoverColor = new Color(
            LocalizedText.codeTable[148 + ValueTable.values[1464]],
            LocalizedText.codeTable[148 + ValueTable.values[1128]],
            LocalizedText.codeTable[ValueTable.values[1565] - 210]
    );
    /**
     * Another opaque color; its components come from three separate codeTable positions.
     */
    public static final Color pressedColor = new Color(
            LocalizedText.codeTable[ValueTable.values[1238] - 143],
            LocalizedText.codeTable[ValueTable.values[1588] - 103],
            LocalizedText.codeTable[122 + ValueTable.values[857]]
    );
    /**
     * Built with four components, so its alpha comes from codeTable instead of defaulting to
     * opaque.
     */
    public static final Color disabledColor = new Color(
            LocalizedText.codeTable[91 + ValueTable.values[501]],
            LocalizedText.codeTable[ValueTable.values[1569] - 273],
            LocalizedText.codeTable[ValueTable.values[757] - 200],
            LocalizedText.codeTable[ValueTable.values[1258] - 50]
    );
    /**
     * A per-instance, public, non-final color. Field initializers run before the constructor body,
     * so it is set even before the UIManager calls, and callers may replace it.
     */
    public Color highlightColor = new Color(
            LocalizedText.codeTable[65 + ValueTable.values[943]],
            LocalizedText.codeTable[ValueTable.values[74] - 241],
            LocalizedText.codeTable[183 + ValueTable.values[1144]],
            LocalizedText.codeTable[ValueTable.values[712] - 155]
    );
    /**
     * Same kind as highlightColor, built with four components, including alpha, from its own
     * codeTable positions.
     */
    public Color shadowColor = new Color(
            LocalizedText.codeTable[ValueTable.values[545] - 183],
            LocalizedText.codeTable[ValueTable.values[178] - 174],
            LocalizedText.codeTable[ValueTable.values[307] - 161],
            LocalizedText.codeTable[ValueTable.values[1256] - 333]
    );
    /**
     * Set by the constructor from the preferred width of a probe button; it depends on the look
     * and feel and font in effect at that moment.
     */
    private int buttonWidth;
    /**
     * Preferred width of a second probe button whose label is assembled from different fragments.
     */
    public int iconButtonWidth;
    /**
     * Ends up as the largest preferred height among the probe text field, button and combo box, so
     * text fields, buttons and combo boxes laid out with it line up.
     */
    public int fieldHeight;
    /**
     * Lengths come from a constant plus a ValueTable entry; a negative sum would make construction
     * throw NegativeArraySizeException.
     */
    Object[] guardObjects = new Object[10 + ValueTable.values[407]];
    int[] guardCounts = new int[11 + ValueTable.values[915]];

    /**
     * Initializes default UI resources used by the theme.
     */
    public ThemeDefaults() {
        // UIManager.put writes into the defaults table shared by the whole application and
        // replaces any earlier value for the same key. Components whose UI delegates are installed
        // afterwards pick it up.
        UIManager.put(LocalizedText.unshift(LocalizedText.encodedTexts[1032 + ValueTable.values[1040]]), Color.black);
        // This value carries an explicit alpha from codeTable, so it may be translucent rather
        // than a plain opaque color.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[1251 + ValueTable.values[663]]),
                new Color(
                        LocalizedText.codeTable[65 + ValueTable.values[742]],
                        LocalizedText.codeTable[ValueTable.values[1410] - 243],
                        LocalizedText.codeTable[183 + ValueTable.values[1273]],
                        LocalizedText.codeTable[182 + ValueTable.values[131]]
                )
        );
        // Another decoded key set to black, replacing any earlier value under that key.
        UIManager.put(LocalizedText.unshift(LocalizedText.encodedTexts[883 + ValueTable.values[449]]), Color.black);
        // Paired with the black entry just above, this key gets a four-component color built from
        // codeTable.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[963 + ValueTable.values[1726]]),
                new Color(
                        LocalizedText.codeTable[65 + ValueTable.values[1286]],
                        LocalizedText.codeTable[ValueTable.values[1934] - 43],
                        LocalizedText.codeTable[ValueTable.values[540] - 107],
                        LocalizedText.codeTable[182 + ValueTable.values[669]]
                )
        );
        // Single-fragment key, set to black.
        UIManager.put(LocalizedText.unshift(LocalizedText.encodedTexts[1254 + ValueTable.values[1154]]), Color.black);
        // The key is the concatenation of three decoded fragments. A change to any one of them
        // addresses a different UIManager entry.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[1047 + ValueTable.values[680]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[872] - 65]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1255 + ValueTable.values[914]]),
                Color.black
        );
        // An eight-fragment key mapped to Color.blue, the only blue default stored here.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[1100 + ValueTable.values[230]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[662 + ValueTable.values[1267]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1205 + ValueTable.values[198]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[898 + ValueTable.values[689]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[674] - 186]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[1719]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1256] - 352]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1084 + ValueTable.values[725]]),
                Color.blue
        );
        // LocalizedText.getQuote() is inserted between fragments, so the quote characters become
        // part of the key text itself and must match exactly wherever this key is looked up.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[1259 + ValueTable.values[647]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[133]]) +
                        LocalizedText.getQuote() +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1259 + ValueTable.values[278]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[976]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1258 + ValueTable.values[457]]) +
                        LocalizedText.getQuote() +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1014 + ValueTable.values[1642]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[576] - 93]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[804]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[336] - 329]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1252 + ValueTable.values[1440]]),
                Color.black
        );
        // Built with the same fragment, quote, fragment pattern as the previous key, from
        // different table positions.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[896 + ValueTable.values[1391]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1027] - 61]) +
                        LocalizedText.getQuote() +
                        LocalizedText.unshift(LocalizedText.encodedTexts[892 + ValueTable.values[1826]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2030] - 79]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[923 + ValueTable.values[473]]) +
                        LocalizedText.getQuote() +
                        LocalizedText.unshift(LocalizedText.encodedTexts[696 + ValueTable.values[2033]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1148 + ValueTable.values[147]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[1497]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1890] - 208]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[921 + ValueTable.values[1990]]),
                Color.black
        );
        // Six fragments form the key; black is stored.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[1259 + ValueTable.values[766]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[697 + ValueTable.values[674]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1071 + ValueTable.values[1194]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[965 + ValueTable.values[1534]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[715] - 42]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1050 + ValueTable.values[2038]]),
                Color.black
        );
        // Eight-fragment key mapped to black.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[853 + ValueTable.values[1192]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1014 + ValueTable.values[615]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1144 + ValueTable.values[447]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[764 + ValueTable.values[130]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[131 + ValueTable.values[172]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[1735]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[668]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1252 + ValueTable.values[481]]),
                Color.black
        );
        // The stored value is a PolygonPainter built with Color.darkGray rather than a plain
        // Color, so whatever reads this key receives that object.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[1100 + ValueTable.values[1111]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[902 + ValueTable.values[147]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1257 + ValueTable.values[29]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[676 + ValueTable.values[984]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[163] - 260]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[131]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[490]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1236 + ValueTable.values[738]]),
                new PolygonPainter(Color.darkGray)
        );
        // Six-fragment key mapped to black.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[1156 + ValueTable.values[308]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[729 + ValueTable.values[1788]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1156 + ValueTable.values[1301]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[660 + ValueTable.values[939]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1104] - 252]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1252 + ValueTable.values[1672]]),
                Color.black
        );
        // The one entry here set to Color.white.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[910 + ValueTable.values[1142]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[32 + ValueTable.values[243]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1092 + ValueTable.values[1346]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[743 + ValueTable.values[2010]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1221 + ValueTable.values[1943]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[910 + ValueTable.values[1106]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1287] - 46]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1009 + ValueTable.values[447]]),
                Color.white
        );
        // LineBorder takes a color, a thickness and a rounded-corners flag. The flag is true only
        // when the two codeTable entries compared here hold equal ints.
        LineBorder border = new LineBorder(
                Color.gray,
                LocalizedText.codeTable[ValueTable.values[1252] - 113],
                LocalizedText.codeTable[ValueTable.values[801] - 105] == LocalizedText.codeTable[ValueTable.values[1549] - 259]
        );
        // Wraps the line border in a TitledBorder with no title text, so only the border is drawn
        // until a title is set.
        TitledBorder border1 = new TitledBorder(border);
        // createCompoundBorder takes the outside border first and the inside border second. The
        // result, from outside in, is an empty margin, then the titled line, then empty padding.
        // createEmptyBorder takes its insets in the order top, left, bottom, right, and the
        // compound's total inset on each side is the sum of the three layers.
        CompoundBorder border2 = BorderFactory.createCompoundBorder(
                BorderFactory.createCompoundBorder(
                        BorderFactory.createEmptyBorder(
                                LocalizedText.codeTable[ValueTable.values[1248] - 149],
                                LocalizedText.codeTable[ValueTable.values[529] - 321],
                                LocalizedText.codeTable[3 + ValueTable.values[768]],
                                LocalizedText.codeTable[ValueTable.values[1384] - 310]
                        ),
                        border1
                ),
                BorderFactory.createEmptyBorder(
                        LocalizedText.codeTable[17 + ValueTable.values[1360]],
                        LocalizedText.codeTable[ValueTable.values[688] - 171],
                        LocalizedText.codeTable[17 + ValueTable.values[1868]],
                        LocalizedText.codeTable[ValueTable.values[1094] - 303]
                )
        );
        // Stores the finished compound border; the border objects above are only reachable through
        // this entry.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[1065 + ValueTable.values[559]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[604] - 231]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[164]]),
                border2
        );
        // A plain-style Font whose family name is decoded text and whose point size comes from
        // codeTable. It is stored before the probe components below are created.
        UIManager.put(
                LocalizedText.unshift(LocalizedText.encodedTexts[1145 + ValueTable.values[1388]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[736]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[42 + ValueTable.values[459]]),
                new Font(LocalizedText.unshift(LocalizedText.encodedTexts[1107 + ValueTable.values[2015]]), Font.PLAIN, LocalizedText.codeTable[ValueTable.values[1359] - 323])
        );
        // The button is created only to read its preferred width and is then discarded. The width
        // depends on the label text and on the defaults in effect now.
        buttonWidth = new JButton(
                LocalizedText.unshift(LocalizedText.encodedTexts[1126 + ValueTable.values[1244]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1354] - 129]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[962] - 365]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1850]])
        ).getPreferredSize().width;
        // Same measurement with a four-fragment label, giving the width stored for buttons of that
        // label size.
        iconButtonWidth = new JButton(
                LocalizedText.unshift(LocalizedText.encodedTexts[1126 + ValueTable.values[1041]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[2019]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1936]]) +
                        LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[186]])
        ).getPreferredSize().width;
        // The alias points to this object, so assignments through defaults.fieldHeight update the
        // same field as fieldHeight.
        ThemeDefaults defaults = this;
        // Starts with the text field height, then raises it as needed so fieldHeight becomes the
        // largest of the measured heights. For example, text field 20, button 26, combo box 24
        // gives 20, then 26, and 26 stays because 24 is not larger.
        fieldHeight = new JTextField(LocalizedText.unshift(LocalizedText.encodedTexts[1126 + ValueTable.values[1308]])).getPreferredSize().height;
        // The comparison and the assignment each create their own button, and the assigned height
        // comes from the second one.
        if (defaults.fieldHeight < new JButton(LocalizedText.unshift(LocalizedText.encodedTexts[1108 + ValueTable.values[1924]])).getPreferredSize().height) {
            defaults.fieldHeight = new JButton(LocalizedText.unshift(LocalizedText.encodedTexts[1108 + ValueTable.values[1213]])).getPreferredSize().height;
        }
        // Combo box heights are checked last, in the same way, after the button check has already
        // been applied.
        if (defaults.fieldHeight < new JComboBox<>().getPreferredSize().height) {
            defaults.fieldHeight = new JComboBox<>().getPreferredSize().height;
        }
    }
}
