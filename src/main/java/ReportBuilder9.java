/*
 * Renders the items list into a text block and, in nested mode, a help text, then packages both
 * into a TextSettings that goes into the caller's list. buildEntries makes two passes over items.
 * The first pass counts selectable items into count. The second writes one line per kept item into
 * body and uses count and printed to decide which lines get a trailing separator. The header is
 * written into output before body is appended, followed by a footer. items, nested, maxLength,
 * primaryNodes and NEWLINE are not declared here and are inherited from ItemListBox.
 */
import java.util.ArrayList;

/**
 * Turns the TreeItem entries in items into one block of text. Each call appends exactly one
 * TextSettings to the caller's list. When nested is set, that object also gets help text.
 */
public final class ReportBuilder9 extends ItemListBox {

    /**
     * cache[0] holds the IntegerField created by the constructor, and buildEntries sets its first
     * int slot to 1 on every call.
     */
    private Object[] cache = new Object[10 + ValueTable.values[1688]];
    private int[] flags = new int[ValueTable.values[171] - 39];

    /**
     * Passes all four arguments to ItemListBox unchanged, then creates the IntegerField that
     * buildEntries marks.
     */
    public ReportBuilder9(XmlSettingsLoader loader, LayoutContainer container,
                          boolean flag, ArrayList list) {
        super(loader, container, flag, list);
        cache[0] = new IntegerField();
    }

    /**
     * Reads items and the inherited settings without changing items. The method returns nothing,
     * so its results are the TextSettings added to list and the marker write. A null list throws
     * NullPointerException only at the final add, after all the text is built.
     */
    public final void buildEntries(ArrayList list) {
        // Sets the marker created in the constructor; the checks skip the write if the array or
        // its first entry is null.
        if (cache != null && cache[0] != null)
            ((IntegerField) cache[0]).intSlots[0] = 1;
        // count starts from a table value, not necessarily zero, and rises once per item whose
        // isSelectable() is true. The separator test at the end of the second pass compares
        // printed against it.
        int count
                = LocalizedText.codeTable[ValueTable.values[556] - 144];
        int index = LocalizedText.codeTable[5
                + ValueTable.values[492]];

        // This pass looks only at isSelectable(), not at alias length. Items that the second pass
        // writes through the alias branch are counted only if they are also selectable.
        while (index < items.size()) {
            if (((TreeItem) items.get(index)).isSelectable())
                count++;
            index++;
        }

        // body collects the per-item lines while output receives the header. Keeping them apart
        // lets the header be placed before the lines even though the lines are produced first.
        TextBuilder output = new TextBuilder();
        TextBuilder body = new TextBuilder();
        index = LocalizedText.codeTable[ValueTable
                                               .values[1605] - 344];
        // printed counts lines already written in the second pass, starting from its own table
        // value.
        int printed = LocalizedText.codeTable[5
                + ValueTable.values[170]];

        // Second pass: each item that is not skipped yields one line ending in NEWLINE. The
        // index restarts from its own table entry, not from where the first loop stopped.
        for (; index < items.size(); index++) {
            TreeItem item;
            String text;

            // An alias longer than the table threshold selects the alias form of the line. This
            // branch has no skip test, so an item that takes it produces a line whether or not it
            // is selectable.
            if ((item = (TreeItem) items.get(index)).getAlias()
                    .length() > LocalizedText.codeTable[ValueTable.values[1215]
                                                                - 164]) {
                // Both branches open the line with two tabs, so item lines sit one level deeper
                // than the single-tab header and footer.
                body.append(LocalizedText.getTab()
                        + LocalizedText.getTab());
                // The quotes are part of the string handed to formatWidth, so maxLength applies to the
                // quoted text, quotes included.
                body.append(
                        formatWidth(LocalizedText.getQuote()
                                        + item.getText() + LocalizedText.getQuote(),
                                maxLength));
                // Four fixed fragments go between the formatted text and the alias. Each is
                // decoded by unshift on every pass through the loop.
                body.append(
                        LocalizedText.unshift(LocalizedText.encodedTexts[1
                                + ValueTable.values[649]])
                                + LocalizedText.unshift(LocalizedText
                                .encodedTexts[17 + ValueTable.values[525]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[19
                                + ValueTable.values[329]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1771]
                                - 260]));
                // The alias is appended as it stands, without formatWidth or quoting, so maxLength
                // does not cap its length.
                body.append(item.getAlias());
            } else {
                // text holds the subtitle, which may be rewritten below in nested mode before
                // being written out.
                text = item.getSubtitle();

                // The right-hand side compares two table entries and so is a fixed boolean. An
                // item whose isSelectable() equals it is skipped by continue. That also bypasses
                // the separator and NEWLINE at the end of the loop, so a skipped item leaves
                // no line and does not advance printed.
                if (item.isSelectable() == (LocalizedText.codeTable[ValueTable.values[1533]
                        - 214] == LocalizedText
                        .codeTable[158
                        + ValueTable.values[1145]]))
                    continue;

                // Same two-tab, width-limited quoted opening as the alias branch, so both kinds of
                // line begin the same way.
                body.append(LocalizedText.getTab()
                        + LocalizedText.getTab());
                body.append(
                        formatWidth(LocalizedText.getQuote()
                                        + item.getText() + LocalizedText.getQuote(),
                                maxLength));
                // These four fragments are read from different table positions than the alias
                // branch's fragments and separate the item text from the subtitle that follows.
                body.append(
                        LocalizedText.unshift(LocalizedText.encodedTexts[1
                                + ValueTable.values[973]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[977]
                                - 6])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[19
                                + ValueTable.values[969]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[270]
                                - 376]));

                // Only in nested mode is the subtitle rewritten: first String.replaceAll, then
                // applyReplacements on its result. replaceAll reads its first argument as a
                // regular expression, and "$" and "\" in the replacement are special, so changing
                // those fragments changes the matching rules, not just the text.
                if (nested) {
                    // applyReplacements receives the output of replaceAll, so its rules see text
                    // the regular expression has already rewritten. A null subtitle throws
                    // NullPointerException at replaceAll here, or at indexOf below when nested is
                    // off.
                    text = PropertyTextCodec.applyReplacements(
                            text.replaceAll(
                                    LocalizedText.unshift(
                                            LocalizedText.encodedTexts[ValueTable.values[1568]
                                                    - 28]) + LocalizedText
                                            .unshift(LocalizedText.encodedTexts[1048
                                                    + ValueTable.values[340]]),
                                    LocalizedText.unshift(
                                            LocalizedText.encodedTexts[39
                                                    + ValueTable.values[283]])
                                            + LocalizedText.unshift(LocalizedText
                                            .encodedTexts[1470
                                            + ValueTable.values[1320]])
                                            + LocalizedText.unshift(LocalizedText.encodedTexts[37
                                            + ValueTable.values[260]])
                                            + LocalizedText.unshift(LocalizedText.encodedTexts[868
                                            + ValueTable.values[671]])));
                }

                // selected starts from a fixed comparison of two table entries. Only a PageBox
                // item replaces it with its own isReady().
                boolean selected = (LocalizedText.codeTable[ValueTable.values[1599]
                        - 147]
                        == LocalizedText.codeTable[161
                        + ValueTable.values[1529]]);

                // instanceof is false for any type other than PageBox, so only PageBox items can
                // change selected.
                if (item instanceof PageBox)
                    selected = ((PageBox) item).isReady();

                // indexOf returns -1 when the quote is absent, and the result is compared against
                // a negated table entry. In the branch this test selects, text is written as it
                // stands without added quotes. In the two outer else branches, getQuote() is added
                // on both sides of text.
                if (text.indexOf(LocalizedText.getQuote()) > -LocalizedText
                        .codeTable[1 + ValueTable.values[835]
                        + 10]) {
                    // selected is compared to a fixed boolean. One outcome closes the subtitle
                    // with a single fragment, the other with four.
                    if (selected == (LocalizedText.codeTable[ValueTable.values[103]
                            - 58]
                            == LocalizedText.codeTable[113
                            + ValueTable.values[427]]))
                        body.append(
                                LocalizedText.unshift(LocalizedText.encodedTexts[1014
                                        + ValueTable.values[1811]])
                                        + text
                                        + LocalizedText.unshift(LocalizedText.encodedTexts[1013
                                        + ValueTable.values[619]]));
                    else body.append(
                            LocalizedText.unshift(LocalizedText.encodedTexts[762
                                    + ValueTable.values[386]])
                                    + text
                                    + LocalizedText.unshift(LocalizedText
                                    .encodedTexts[ValueTable.values[146]
                                    - 92])
                                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[963]
                                    - 243])
                                    + LocalizedText.unshift(LocalizedText.encodedTexts[895
                                    + ValueTable.values[895]])
                                    + LocalizedText.unshift(LocalizedText.encodedTexts[1013
                                    + ValueTable.values[884]]));
                } else if (selected == (LocalizedText.codeTable[143
                        + ValueTable.values[418]]
                        == LocalizedText.codeTable[107
                        + ValueTable.values[764]]))
                    body.append(
                            LocalizedText.unshift(LocalizedText.encodedTexts[1014
                                    + ValueTable.values[1949]]) + LocalizedText
                                    .getQuote() + text + LocalizedText.getQuote()
                                    + LocalizedText.unshift(LocalizedText.encodedTexts[1013
                                    + ValueTable.values[1959]]));
                else
                    body.append(
                            LocalizedText.unshift(LocalizedText.encodedTexts[1014
                                    + ValueTable.values[553]]) + LocalizedText
                                    .getQuote() + text + LocalizedText.getQuote()
                                    + LocalizedText.unshift(LocalizedText.encodedTexts[76
                                    + ValueTable.values[16]])
                                    + LocalizedText.unshift(LocalizedText.encodedTexts[1
                                    + ValueTable.values[1898]])
                                    + LocalizedText.unshift(LocalizedText.encodedTexts[798
                                    + ValueTable.values[576]])
                                    + LocalizedText.unshift(LocalizedText.encodedTexts[832
                                    + ValueTable.values[1159]]));
            }

            // printed++ compares the old value and then increments, so the first written line is
            // tested against the starting value. A line gets the separator fragments when its
            // prior printed is below count minus the table entry. If printed started at 0 and that
            // entry were 1, three counted items would give the first two lines a separator and the
            // third none. Alias-branch lines also advance printed, while count depends only on
            // isSelectable(), so the two can differ.
            if (printed++ < count - LocalizedText.codeTable[11
                    + ValueTable.values[225]])
                body.append(
                        LocalizedText.unshift(LocalizedText.encodedTexts[65
                                + ValueTable.values[573]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[537]
                                - 194]));

            // Every kept item, from either branch, ends with NEWLINE here, after any separator.
            body.append(NEWLINE);
        }

        // The header is one tab, six fixed fragments and NEWLINE. It is written before body, so
        // the block reads header, item lines, footer.
        output.append(
                LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[973
                        + ValueTable.values[526]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1347
                        + ValueTable.values[1427]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1611]
                        - 113])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[17
                        + ValueTable.values[1966]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1548]
                        - 38])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[992
                        + ValueTable.values[1091]]) + NEWLINE);

        // Adds body's contents after the header. body is not touched after this.
        output.appendBuilder(body);

        // The footer closes the block and ends with NEWLINE like every other line.
        output.append(LocalizedText.getTab()
                + LocalizedText.unshift(LocalizedText.encodedTexts[899
                + ValueTable.values[1611]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[521]
                - 29]) + NEWLINE);

        // The settings object is always created. text3 (the help text) is assigned only in nested mode and
        // otherwise keeps whatever TextSettings starts with.
        TextSettings settings = new TextSettings();

        // Help text is built only in nested mode, the same flag that turns on the subtitle rewrite
        // above.
        if (nested) {
            // Every help line starts with a single tab and ends with NEWLINE.
            String prefix = LocalizedText.getTab();
            // help is a separate builder, so none of its lines reach text1.
            TextBuilder help = new TextBuilder();

            // This line and the long line below are written whenever nested is set, regardless of
            // primaryNodes.
            help.append(prefix
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[971]
                    - 256])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[982
                    + ValueTable.values[190]])
                    + NEWLINE);

            // All of these fragments are concatenated into one string before the append, so they
            // form a single help line with one NEWLINE.
            help.append(prefix
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1795]
                    - 65])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1778]
                    - 271])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1670]
                    - 141])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1610
                    + ValueTable.values[364]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[468]
                    - 95])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1305
                    + ValueTable.values[845]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[571]
                    - 25])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1289
                    + ValueTable.values[661]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1897]
                    - 23])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[266
                    + ValueTable.values[904]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1453]
                    - 245])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1287
                    + ValueTable.values[1754]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1
                    + ValueTable.values[436]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[858
                    + ValueTable.values[1856]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1765]
                    - 27])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[51
                    + ValueTable.values[1102]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1
                    + ValueTable.values[304]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1309
                    + ValueTable.values[67]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1
                    + ValueTable.values[1809]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[2
                    + ValueTable.values[389]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1
                    + ValueTable.values[819]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[965
                    + ValueTable.values[783]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1
                    + ValueTable.values[1184]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1367
                    + ValueTable.values[914]])
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1816]
                    - 35])
                    + NEWLINE);

            // This line is added only when containsClassOf reports a ListElement among primaryNodes.
            // The check does not depend on the PanelComponent check below, so either, both or
            // neither line may appear.
            if (containsClassOf(primaryNodes, ListElement.class)) {
                // line is assembled first and then extended with five more fragments at the append
                // below. Both parts end up in the same concatenation, so the split does not change
                // the text.
                String line
                        = LocalizedText.unshift(LocalizedText.encodedTexts[1
                        + ValueTable.values[691]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[752]
                        - 342])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[121]
                        - 159])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[459
                        + ValueTable.values[1601]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[801]
                        - 207])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[966
                        + ValueTable.values[471]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[320]
                        - 206])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[965
                        + ValueTable.values[1428]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1
                        + ValueTable.values[742]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[610
                        + ValueTable.values[1827]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1
                        + ValueTable.values[1744]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[919]
                        - 190])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1
                        + ValueTable.values[1202]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1616
                        + ValueTable.values[1661]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1085]
                        - 108])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1476
                        + ValueTable.values[773]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[10
                        + ValueTable.values[333]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1299
                        + ValueTable.values[1441]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1
                        + ValueTable.values[799]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1109
                        + ValueTable.values[1551]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1
                        + ValueTable.values[1735]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1283
                        + ValueTable.values[185]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[450]
                        - 354])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[122
                        + ValueTable.values[709]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1
                        + ValueTable.values[859]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1006
                        + ValueTable.values[426]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1
                        + ValueTable.values[829]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1612
                        + ValueTable.values[763]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[721]
                        - 398])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[451
                        + ValueTable.values[1637]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1516
                        + ValueTable.values[713]]);

                // The prebuilt line and its trailing fragments become one help line, terminated by
                // a single NEWLINE.
                help.append(
                        prefix + line
                                + LocalizedText
                                .unshift(LocalizedText.encodedTexts[ValueTable.values[902]
                                        - 181])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[643
                                + ValueTable.values[803]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[1082
                                + ValueTable.values[804]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[755
                                + ValueTable.values[1678]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[498]
                                - 151]) + NEWLINE);
            }

            // Built the same way as the ListElement line: a prebuilt string, five trailing
            // fragments, then NEWLINE.
            if (containsClassOf(primaryNodes, PanelComponent.class)) {
                // The string is rebuilt and decoded on every call, and only when the class check
                // passes.
                String line = LocalizedText
                        .unshift(LocalizedText.encodedTexts[ValueTable.values[1134]
                                - 31])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1
                        + ValueTable.values[224]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1051]
                        - 371])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[208
                        + ValueTable.values[1149]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1397]
                        - 47])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[871
                        + ValueTable.values[694]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1
                        + ValueTable.values[1347]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[729
                        + ValueTable.values[252]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1
                        + ValueTable.values[1786]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[592
                        + ValueTable.values[1550]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[410]
                        - 200])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1942]
                        - 297])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1486]
                        - 288])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1616
                        + ValueTable.values[1314]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1761]
                        - 144])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1615
                        + ValueTable.values[910]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[444]
                        - 55])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1329
                        + ValueTable.values[1788]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1
                        + ValueTable.values[703]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[991
                        + ValueTable.values[836]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1588]
                        - 224])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[839
                        + ValueTable.values[1729]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1684]
                        - 120])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1137
                        + ValueTable.values[991]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[823]
                        - 265])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[849
                        + ValueTable.values[1926]])
                        + LocalizedText.unshift(LocalizedText.encodedTexts[1611
                        + ValueTable.values[670]]);

                help.append(
                        prefix + line
                                + LocalizedText
                                .unshift(LocalizedText.encodedTexts[1
                                        + ValueTable.values[273]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[669
                                + ValueTable.values[880]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[1082
                                + ValueTable.values[1444]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[847
                                + ValueTable.values[166]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[12
                                + ValueTable.values[1044]]) + NEWLINE);
            }

            // This closing help line is appended after any optional lines, so in nested mode it is
            // always the last line of text3.
            help.append(
                    prefix + LocalizedText
                            .unshift(LocalizedText.encodedTexts[840
                                    + ValueTable.values[639]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[363]
                            - 218])
                            + NEWLINE);

            // toString is taken after the last append; anything added to help after this point
            // would not appear in text3.
            settings.text3 = help.toString();
        }

        // text1 and text3 are both set before the object is added, so the list receives it
        // fully filled.
        settings.text1 = output.toString();

        // list.add places the object at the end, after whatever the caller already holds, whether
        // or not nested is set.
        list.add(settings);
    }
}
