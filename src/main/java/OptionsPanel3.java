/*
 * Shows check boxes for option pairs and builds a text from the boxes that are selected. The
 * constructor captures the text of prefs.extraField, searches it for fixed substrings, sets boxes
 * for each one found, then applies syncDependentChecks. itemStateChanged enforces dependencies
 * between boxes on each change before passing the event to the superclass. getDialogText assembles
 * the output from fixed parts, the values of selected options and PageRenderer.getLabel(). Boxes
 * and optionItems are paired by position, so their orders must agree.
 */
import java.awt.event.ItemEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;

/**
 * Dialog whose check boxes select the options written into the generated text.
 */
public final class OptionsPanel3 extends CheckboxDialog {

    /**
     * Passed to the superclass constructor; getDialogText appends optionItems[i].value for a
     * selected checkBoxes[i], so reordering entries changes which text each box contributes. Each
     * name and value is joined from decoded parts, some led by getBackslash().
     */
    private static NameValue[] optionItems = {
        new NameValue(
            StringTable.decode(StringTable.encodedTexts[445 + IndexTable.values[94]]) + StringTable.decode(StringTable.encodedTexts[IndexTable.values[1284] - 151]) + StringTable.decode(StringTable.encodedTexts[984 + IndexTable.values[1545]]),
            StringTable.decode(StringTable.encodedTexts[194 + IndexTable.values[1094]]) + StringTable.decode(StringTable.encodedTexts[10 + IndexTable.values[1019]]) + StringTable.decode(StringTable.encodedTexts[696 + IndexTable.values[938]])
        ),
        new NameValue(
            StringTable.decode(StringTable.encodedTexts[114 + IndexTable.values[158]]) + StringTable.decode(StringTable.encodedTexts[10 + IndexTable.values[1400]]) + StringTable.decode(StringTable.encodedTexts[772 + IndexTable.values[1095]]),
            StringTable.decode(StringTable.encodedTexts[332 + IndexTable.values[812]]) + StringTable.decode(StringTable.encodedTexts[10 + IndexTable.values[112]]) + StringTable.decode(StringTable.encodedTexts[755 + IndexTable.values[811]])
        ),
        new NameValue(
            StringTable.getBackslash() + StringTable.decode(StringTable.encodedTexts[1032 + IndexTable.values[239]]) + StringTable.decode(StringTable.encodedTexts[1010 + IndexTable.values[852]]) + StringTable.decode(StringTable.encodedTexts[274 + IndexTable.values[1922]]) + StringTable.decode(StringTable.encodedTexts[1017 + IndexTable.values[166]]),
            StringTable.decode(StringTable.encodedTexts[989 + IndexTable.values[1132]])
        ),
        new NameValue(StringTable.decode(StringTable.encodedTexts[IndexTable.values[769] - 25]), StringTable.decode(StringTable.encodedTexts[784 + IndexTable.values[385]])),
        new NameValue(StringTable.decode(StringTable.encodedTexts[1022 + IndexTable.values[1331]]) + StringTable.decode(StringTable.encodedTexts[IndexTable.values[1968] - 172]) + StringTable.decode(StringTable.encodedTexts[790 + IndexTable.values[1084]]),
               StringTable.decode(StringTable.encodedTexts[1022 + IndexTable.values[1329]]) + StringTable.decode(StringTable.encodedTexts[10 + IndexTable.values[1293]]) + StringTable.decode(StringTable.encodedTexts[873 + IndexTable.values[1796]])),
        new NameValue(StringTable.decode(StringTable.encodedTexts[10 + IndexTable.values[131]]), StringTable.decode(StringTable.encodedTexts[10 + IndexTable.values[922]])),
        new NameValue(StringTable.decode(StringTable.encodedTexts[849 + IndexTable.values[1407]]), StringTable.decode(StringTable.encodedTexts[849 + IndexTable.values[1061]])),
        new NameValue(StringTable.decode(StringTable.encodedTexts[847 + IndexTable.values[1209]]), StringTable.decode(StringTable.encodedTexts[479 + IndexTable.values[1090]])),
        new NameValue(StringTable.decode(StringTable.encodedTexts[1035 + IndexTable.values[214]]), StringTable.decode(StringTable.encodedTexts[1035 + IndexTable.values[1867]])),
        new NameValue(StringTable.decode(StringTable.encodedTexts[898 + IndexTable.values[969]]), StringTable.decode(StringTable.encodedTexts[632 + IndexTable.values[823]])),
        new NameValue(StringTable.decode(StringTable.encodedTexts[1026 + IndexTable.values[1879]]), StringTable.decode(StringTable.encodedTexts[1026 + IndexTable.values[1253]])),
        new NameValue(StringTable.getBackslash() + StringTable.decode(StringTable.encodedTexts[20 + IndexTable.values[662]]), StringTable.decode(StringTable.encodedTexts[IndexTable.values[257] - 69])),
        new NameValue(StringTable.decode(StringTable.encodedTexts[IndexTable.values[1241] - 290]), StringTable.decode(StringTable.encodedTexts[36 + IndexTable.values[1719]])),
        new NameValue(StringTable.decode(StringTable.encodedTexts[76 + IndexTable.values[538]]), StringTable.decode(StringTable.encodedTexts[76 + IndexTable.values[1302]])),
        new NameValue(StringTable.decode(StringTable.encodedTexts[82 + IndexTable.values[855]]), StringTable.decode(StringTable.encodedTexts[82 + IndexTable.values[1073]])),
        new NameValue(StringTable.decode(StringTable.encodedTexts[763 + IndexTable.values[913]]), StringTable.decode(StringTable.encodedTexts[958 + IndexTable.values[84]])),
    };

    /**
     * Whether the captured preferences text contains each of three backslash-led substrings; set
     * and read only in the constructor, where A takes precedence over B and C.
     */
    private boolean hasMarkerA;
    private boolean hasMarkerB;
    private boolean hasMarkerC;

    /**
     * Slots are typed Object, so the constructor casts entries back to String before searching
     * them.
     */
    private Object[] values = new Object[IndexTable.values[1795] - 52];

    private int[] flags10 = new int[IndexTable.values[552] - 331];

    @Override
    protected final String getDialogText() {
        // The text is built in a fixed order: a header, the options picked by the explicit check
        // box tests, the options picked by the loop, then a closing part that includes
        // PageRenderer.getLabel().
        TextBuilder sb = new TextBuilder();

        sb.append(
            StringTable.decode(StringTable.encodedTexts[20 + IndexTable.values[213]]) + StringTable.decode(StringTable.encodedTexts[1012 + IndexTable.values[249]]) + StringTable.decode(StringTable.encodedTexts[653 + IndexTable.values[486]]));

        // This box only adds its own text and has no effect on the branches that follow.
        if (checkBoxes[StringTable.codeTable[IndexTable.values[1305] - 87]].isSelected()) {
            sb.append(StringTable.decode(StringTable.encodedTexts[10 + IndexTable.values[2021]]));
        }
        // When this box is selected, at most one backslash-led option is added: the pair test
        // comes first, then the two single-box tests, and a later match is ignored once an earlier
        // one succeeds. Example: with both boxes of the pair selected and the next box selected
        // too, only the pair's text is appended.
        if (checkBoxes[StringTable.codeTable[IndexTable.values[1783] - 70]].isSelected()) {
            if (checkBoxes[StringTable.codeTable[IndexTable.values[1122] - 335]].isSelected() && checkBoxes[StringTable.codeTable[IndexTable.values[1643] - 332]].isSelected()) {
                sb.append(
                    StringTable.getBackslash() + StringTable.decode(StringTable.encodedTexts[1022 + IndexTable.values[1007]]) + StringTable.decode(StringTable.encodedTexts[693 + IndexTable.values[650]]) + StringTable.decode(StringTable.encodedTexts[97 + IndexTable.values[1756]]) + StringTable.decode(StringTable.encodedTexts[1017 + IndexTable.values[340]]));
            } else if (checkBoxes[StringTable.codeTable[IndexTable.values[1266] - 373]].isSelected()) {
                sb.append(
                    StringTable.getBackslash() + StringTable.decode(StringTable.encodedTexts[1032 + IndexTable.values[987]]) + StringTable.decode(StringTable.encodedTexts[1012 + IndexTable.values[1039]]) + StringTable.decode(StringTable.encodedTexts[364 + IndexTable.values[1278]]) + StringTable.decode(StringTable.encodedTexts[658 + IndexTable.values[1999]]));
            } else if (checkBoxes[StringTable.codeTable[11 + IndexTable.values[966]]].isSelected()) {
                sb.append(
                    StringTable.getBackslash() + StringTable.decode(StringTable.encodedTexts[869 + IndexTable.values[582]]) + StringTable.decode(StringTable.encodedTexts[1012 + IndexTable.values[850]]) + StringTable.decode(StringTable.encodedTexts[1037 + IndexTable.values[177]]) + StringTable.decode(StringTable.encodedTexts[902 + IndexTable.values[547]]));
            }
        } else {
            // When that box is clear, the two boxes below are tested independently, so both texts
            // can be appended, in this order.
            if (checkBoxes[StringTable.codeTable[5 + IndexTable.values[1109]]].isSelected()) {
                sb.append(StringTable.decode(StringTable.encodedTexts[416 + IndexTable.values[126]]) + StringTable.decode(StringTable.encodedTexts[10 + IndexTable.values[730]]) + StringTable.decode(StringTable.encodedTexts[1019 + IndexTable.values[60]]));
            }
            if (checkBoxes[StringTable.codeTable[11 + IndexTable.values[1076]]].isSelected()) {
                sb.append(StringTable.decode(StringTable.encodedTexts[370 + IndexTable.values[1180]]) + StringTable.decode(StringTable.encodedTexts[10 + IndexTable.values[974]]) + StringTable.decode(StringTable.encodedTexts[788 + IndexTable.values[908]]));
            }
        }

        // The loop starts at a table index, so boxes before it never contribute through
        // optionItems. It indexes optionItems by box position, so checkBoxes must not be longer
        // than optionItems or an ArrayIndexOutOfBoundsException follows.
        for (int i = StringTable.codeTable[16 + IndexTable.values[1949]]; i < checkBoxes.length; i++) {
            if (checkBoxes[i].isSelected()) {
                NameValue item = optionItems[i];
                // The name test is compared with a boolean made from two table entries, so
                // selected items are filtered by whether their name equals one decoded string;
                // each passing item adds its value once, in box order.
                if (item.name.equals(StringTable.decode(StringTable.encodedTexts[10 + IndexTable.values[611]])) == (StringTable.codeTable[202 + IndexTable.values[1304]] == StringTable.codeTable[244 + IndexTable.values[2021]])) {
                    sb.append(item.value);
                }
            }
        }

        // The closing parts are appended unconditionally after the options, with
        // PageRenderer.getLabel() read at the moment the text is built.
        sb.append(StringTable.decode(StringTable.encodedTexts[1013 + IndexTable.values[36]]));
        sb.append(
            StringTable.decode(StringTable.encodedTexts[788 + IndexTable.values[2005]]) + PageRenderer.getLabel() + StringTable.decode(StringTable.encodedTexts[IndexTable.values[1367] - 187]) + StringTable.decode(StringTable.encodedTexts[1017 + IndexTable.values[1227]]));

        sb.append(StringTable.decode(StringTable.encodedTexts[907 + IndexTable.values[1566]]) + StringTable.decode(StringTable.encodedTexts[IndexTable.values[700] - 131]));

        // Each call rebuilds the text from the current box states; nothing is kept between calls.
        return sb.toString();
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (values != null && values[0] != null) {
            ((ElementShape) values[0]).slotIds[0] = 1;
        }
        // Only check box sources go through the dependency rules; every event, whatever its
        // source, still reaches super.itemStateChanged afterwards.
        if (e.getSource() instanceof JCheckBox) {
            JCheckBox source = (JCheckBox) e.getSource();
            // Each rule fires only when the changed box is the named one and both it and a second
            // box are in states given by table comparisons; it then sets a third box. Example:
            // changing the source box while the second box is in the other state leaves the third
            // box untouched.
            if (source == checkBoxes[StringTable.codeTable[5 + IndexTable.values[1249]]] && source.isSelected() == (StringTable.codeTable[88 + IndexTable.values[230]] == StringTable.codeTable[82 + IndexTable.values[1096]]) && checkBoxes[StringTable.codeTable[IndexTable.values[552] - 335]].isSelected() == (StringTable.codeTable[180 + IndexTable.values[247]] == StringTable.codeTable[198 + IndexTable.values[566]])) {
                checkBoxes[StringTable.codeTable[3 + IndexTable.values[1922]]].setSelected(StringTable.codeTable[54 + IndexTable.values[1086]] == StringTable.codeTable[32 + IndexTable.values[932]]);
            }
            if (source == checkBoxes[StringTable.codeTable[IndexTable.values[1514] - 133]] && source.isSelected() == (StringTable.codeTable[95 + IndexTable.values[1257]] == StringTable.codeTable[IndexTable.values[1605] - 183]) && checkBoxes[StringTable.codeTable[IndexTable.values[2004] - 122]].isSelected() == (StringTable.codeTable[IndexTable.values[236] - 150] == StringTable.codeTable[9 + IndexTable.values[397]])) {
                checkBoxes[StringTable.codeTable[IndexTable.values[828] - 47]].setSelected(StringTable.codeTable[IndexTable.values[1105] - 8] == StringTable.codeTable[63 + IndexTable.values[1178]]);
            }
            // This rule applies only when the source box becomes selected and two other boxes both
            // match their required states.
            if (source == checkBoxes[StringTable.codeTable[3 + IndexTable.values[1876]]] && source.isSelected()) {
                boolean aChecked = checkBoxes[StringTable.codeTable[5 + IndexTable.values[1699]]].isSelected();
                boolean bChecked = checkBoxes[StringTable.codeTable[11 + IndexTable.values[574]]].isSelected();
                if (aChecked == (StringTable.codeTable[IndexTable.values[724] - 72] == StringTable.codeTable[IndexTable.values[326] - 139]) && bChecked == (StringTable.codeTable[IndexTable.values[911] - 87] == StringTable.codeTable[233 + IndexTable.values[1208]])) {
                    checkBoxes[StringTable.codeTable[IndexTable.values[577] - 386]].setSelected(StringTable.codeTable[64 + IndexTable.values[78]] == StringTable.codeTable[187 + IndexTable.values[1175]]);
                }
            }

            // Runs after every check box change, so its rule holds even when none of the rules
            // above fired. A nested ItemEvent from these setSelected calls occurs only when a
            // box's state actually changes.
            syncDependentChecks();
        }
        super.itemStateChanged(e);
    }

    /**
     * Shared by the constructor and itemStateChanged: when two boxes both match states given by
     * table comparisons, a third box is set, so the dependency holds for the initial preselection
     * and after each click.
     */
    private void syncDependentChecks() {
        boolean checkA = checkBoxes[StringTable.codeTable[5 + IndexTable.values[1912]]].isSelected();
        boolean checkB = checkBoxes[StringTable.codeTable[IndexTable.values[1799] - 7]].isSelected();
        if (checkA == (StringTable.codeTable[IndexTable.values[935] - 41] == StringTable.codeTable[85 + IndexTable.values[1148]]) && checkB == (StringTable.codeTable[59 + IndexTable.values[1390]] == StringTable.codeTable[113 + IndexTable.values[1848]])) {
            checkBoxes[StringTable.codeTable[3 + IndexTable.values[1701]]].setSelected(StringTable.codeTable[187 + IndexTable.values[1730]] == StringTable.codeTable[18 + IndexTable.values[616]]);
        }
    }

    /**
     * @param owner parent frame
     * @param context application context
     * @param setting formatting setting
     * @param prefs preferences dialog
     */
    public OptionsPanel3(JFrame owner, AppContext context, XmlBoundSetting setting, PreferencesDialog prefs) {
        // The superclass receives optionItems first; checkBoxes is indexed below only after
        // buildUi() has run.
        super(owner, context, setting, prefs, optionItems);
        buildUi();

        // The text of prefs.extraField is read once here, so later edits to that field do not
        // change the preselection.
        values[IndexTable.values[1290] - 165] = prefs.extraField.getText();

        // indexOf returns -1 when the substring is absent; each search compares the result with a
        // negated table entry to form its flag.
        hasMarkerA = ((String) values[10 + IndexTable.values[1600]])
                .indexOf(StringTable.getBackslash() + StringTable.decode(StringTable.encodedTexts[1032 + IndexTable.values[1109]]) + StringTable.decode(StringTable.encodedTexts[1012 + IndexTable.values[1070]]) + StringTable.decode(StringTable.encodedTexts[135 + IndexTable.values[773]]) + StringTable.decode(StringTable.encodedTexts[1017 + IndexTable.values[1342]]))
                > -StringTable.codeTable[6 + IndexTable.values[994]];

        hasMarkerB = ((String) values[10 + IndexTable.values[453]])
                .indexOf(StringTable.getBackslash() + StringTable.decode(StringTable.encodedTexts[852 + IndexTable.values[1769]]) + StringTable.decode(StringTable.encodedTexts[913 + IndexTable.values[1705]]) + StringTable.decode(StringTable.encodedTexts[364 + IndexTable.values[1042]]) + StringTable.decode(StringTable.encodedTexts[795 + IndexTable.values[984]]))
                > -StringTable.codeTable[IndexTable.values[300] - 172];

        hasMarkerC = ((String) values[IndexTable.values[314] - 278])
                .indexOf(StringTable.getBackslash() + StringTable.decode(StringTable.encodedTexts[648 + IndexTable.values[1983]]) + StringTable.decode(StringTable.encodedTexts[632 + IndexTable.values[1237]]) + StringTable.decode(StringTable.encodedTexts[702 + IndexTable.values[473]]) + StringTable.decode(StringTable.encodedTexts[934 + IndexTable.values[1822]]))
                > -StringTable.codeTable[IndexTable.values[1729] - 66];

        // The chain is ordered: marker A alone decides three boxes, and B and C are consulted only
        // without it; B and C together take their branch before either is tested alone. Example:
        // text holding B and C but not A sets boxes through the second branch, never the third or
        // fourth.
        if (hasMarkerA) {
            checkBoxes[StringTable.codeTable[IndexTable.values[1052] - 213]].setSelected(StringTable.codeTable[IndexTable.values[972] - 301] == StringTable.codeTable[22 + IndexTable.values[1582]]);
            checkBoxes[StringTable.codeTable[11 + IndexTable.values[154]]].setSelected(StringTable.codeTable[IndexTable.values[307] - 121] == StringTable.codeTable[43 + IndexTable.values[1769]]);
            checkBoxes[StringTable.codeTable[IndexTable.values[399] - 36]].setSelected(StringTable.codeTable[171 + IndexTable.values[360]] == StringTable.codeTable[171 + IndexTable.values[627]]);
        } else if (hasMarkerB && hasMarkerC) {
            checkBoxes[StringTable.codeTable[IndexTable.values[886] - 149]].setSelected(StringTable.codeTable[161 + IndexTable.values[1895]] == StringTable.codeTable[235 + IndexTable.values[832]]);
            checkBoxes[StringTable.codeTable[IndexTable.values[787] - 248]].setSelected(StringTable.codeTable[243 + IndexTable.values[1975]] == StringTable.codeTable[171 + IndexTable.values[968]]);
            checkBoxes[StringTable.codeTable[3 + IndexTable.values[1671]]].setSelected(StringTable.codeTable[IndexTable.values[1558] - 263] == StringTable.codeTable[IndexTable.values[1997] - 273]);
        } else if (hasMarkerB) {
            checkBoxes[StringTable.codeTable[IndexTable.values[542] - 214]].setSelected(StringTable.codeTable[IndexTable.values[773] - 88] == StringTable.codeTable[IndexTable.values[201] - 253]);
            checkBoxes[StringTable.codeTable[IndexTable.values[236] - 200]].setSelected(StringTable.codeTable[78 + IndexTable.values[238]] == StringTable.codeTable[151 + IndexTable.values[25]]);
            checkBoxes[StringTable.codeTable[3 + IndexTable.values[1341]]].setSelected(StringTable.codeTable[102 + IndexTable.values[776]] == StringTable.codeTable[102 + IndexTable.values[1032]]);
        } else if (hasMarkerC) {
            checkBoxes[StringTable.codeTable[5 + IndexTable.values[1517]]].setSelected(StringTable.codeTable[212 + IndexTable.values[369]] == StringTable.codeTable[IndexTable.values[178] - 20]);
            checkBoxes[StringTable.codeTable[IndexTable.values[73] - 158]].setSelected(StringTable.codeTable[IndexTable.values[1223] - 182] == StringTable.codeTable[28 + IndexTable.values[1091]]);
            checkBoxes[StringTable.codeTable[IndexTable.values[74] - 274]].setSelected(StringTable.codeTable[182 + IndexTable.values[1286]] == StringTable.codeTable[182 + IndexTable.values[1884]]);
        }

        // These four searches are independent of the chain above and of each other, so each
        // substring found sets its own box whatever the markers were.
        if (((String) values[IndexTable.values[696] - 248])
                .indexOf(StringTable.decode(StringTable.encodedTexts[514 + IndexTable.values[1494]]) + StringTable.decode(StringTable.encodedTexts[IndexTable.values[2011] - 124]) + StringTable.decode(StringTable.encodedTexts[700 + IndexTable.values[1612]]))
                > -StringTable.codeTable[IndexTable.values[1954] - 42]) {
            checkBoxes[StringTable.codeTable[5 + IndexTable.values[1355]]].setSelected(StringTable.codeTable[202 + IndexTable.values[399]] == StringTable.codeTable[139 + IndexTable.values[1706]]);
        }
        if (((String) values[10 + IndexTable.values[1970]])
                .indexOf(StringTable.decode(StringTable.encodedTexts[370 + IndexTable.values[1332]]) + StringTable.decode(StringTable.encodedTexts[IndexTable.values[962] - 356]) + StringTable.decode(StringTable.encodedTexts[906 + IndexTable.values[861]]))
                > -StringTable.codeTable[IndexTable.values[1756] - 166]) {
            checkBoxes[StringTable.codeTable[11 + IndexTable.values[608]]].setSelected(StringTable.codeTable[IndexTable.values[1125] - 196] == StringTable.codeTable[IndexTable.values[150] - 161]);
        }
        if (((String) values[IndexTable.values[1421] - 283]).indexOf(StringTable.decode(StringTable.encodedTexts[IndexTable.values[959] - 30])) > -StringTable.codeTable[IndexTable.values[125] - 136]) {
            checkBoxes[StringTable.codeTable[IndexTable.values[328] - 317]].setSelected(StringTable.codeTable[81 + IndexTable.values[1343]] == StringTable.codeTable[IndexTable.values[759] - 115]);
        }
        if (((String) values[10 + IndexTable.values[360]])
                .indexOf(StringTable.decode(StringTable.encodedTexts[711 + IndexTable.values[539]]) + StringTable.decode(StringTable.encodedTexts[10 + IndexTable.values[944]]) + StringTable.decode(StringTable.encodedTexts[842 + IndexTable.values[1163]]))
                > -StringTable.codeTable[11 + IndexTable.values[391]]) {
            checkBoxes[StringTable.codeTable[IndexTable.values[1163] - 164]].setSelected(StringTable.codeTable[13 + IndexTable.values[1436]] == StringTable.codeTable[13 + IndexTable.values[1444]]);
        }

        // Runs after all preselection so the initial box states obey the same dependency that
        // itemStateChanged keeps.
        syncDependentChecks();
        values[0] = new ElementShape();
    }
}
