/*
 * Turns the descriptions of this box's items into one TextSettings entry that collectEntries
 * appends to the caller's list. A first pass counts the descriptions that are long enough and
 * stops early when that count matches a table value. A second pass writes one ruled line per kept
 * item into ruledEntry, which then goes between an opening and a closing line. When nested is set,
 * descriptions are rewritten before output and a three-line header goes into text2 beside the body
 * in text1.
 */
import java.util.ArrayList;

// Builds a text section from the descriptions of the box's items, with an optional header block
public final class ReportBuilder2 extends ItemListBox {
  /**
   * Slot 0 of spareObjects holds the ColorStyle made in the constructor, which collectEntries
   * writes to.
   */
  private Object[] spareObjects = new Object[OffsetTable.values[601] - 37];
  private int[] spareInts = new int[OffsetTable.values[1488] - 200];

  /**
   * styleMode is compared with LIMIT, which deepens the indent and picks the other separator text.
   * entries gains at most one TextSettings per call, and gains none when the early return is
   * taken.
   */
  public final void collectEntries(int styleMode, ArrayList entries) {
    if (this.spareObjects != null && this.spareObjects[0] != null) {
      ((ColorStyle)this.spareObjects[0]).counts[0] = 1;
    }
    int visibleCount = TextTable.codeTable[5 + OffsetTable.values[1020]]; // number of items whose description is long enough to list
    // The item index and the counters start from table values, not from literal zero.
    int itemIdx = TextTable.codeTable[OffsetTable.values[1064] - 311];
    while (itemIdx < this.items.size()) {
      // This count uses each raw description, before any nested rewrite. The emit loop below tests
      // the rewritten text against its own table value.
      if (((TreeItem)this.items.get(itemIdx)).getDescription().length() > TextTable.codeTable[5 + OffsetTable.values[266]]) {
        ++visibleCount;
      }
      ++itemIdx;
    }
    // Returning here leaves entries unchanged, so callers get no empty section.
    if (visibleCount == TextTable.codeTable[OffsetTable.values[1179] - 160]) return;
    // Under LIMIT the indent is two tabs, otherwise one. Each entry line adds one more tab to it.
    String indent = styleMode == LIMIT ? TextTable.getTab() + TextTable.getTab() : TextTable.getTab();
    TextBuilder list = new TextBuilder();
    TextBuilder ruledEntry = new TextBuilder();
    itemIdx = TextTable.codeTable[5 + OffsetTable.values[957]];
    int counter = TextTable.codeTable[5 + OffsetTable.values[987]];
    while (itemIdx < this.items.size()) {
      TreeItem item = (TreeItem)this.items.get(itemIdx);
      String text = item.getDescription();
      if (this.nested) {
        // rewrite the description text before it is output
        String pattern = TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1156] - 230]) + TextTable.unshift(TextTable.encodedTexts[891 + OffsetTable.values[1823]]);
        String replacement = TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[545] - 209])
                + TextTable.unshift(TextTable.encodedTexts[1113 + OffsetTable.values[517]])
                + TextTable.unshift(TextTable.encodedTexts[37 + OffsetTable.values[798]])
                + TextTable.unshift(TextTable.encodedTexts[1048 + OffsetTable.values[884]]);
        // replaceAll treats pattern as a regular expression and gives special meaning to $ and
        // backslash in replacement. Its result then passes through
        // PropertyTextCodec.applyReplacements.
        text = PropertyTextCodec.applyReplacements(text.replaceAll(pattern, replacement));
      }
      if (text.length() != TextTable.codeTable[OffsetTable.values[1323] - 263]) {
        ruledEntry.append(indent + TextTable.getTab());
        // The title is wrapped in quote marks before formatWidth gets it, so maxLength applies to
        // the quoted text.
        ruledEntry.append(formatWidth(TextTable.getQuote() + item.getTitle() + TextTable.getQuote(), this.maxLength));
        ruledEntry.append(styleMode == LIMIT
                ? TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[1994]]) + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1489] - 10]) + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1804] - 135])
                : TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[1829]]) + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1352] - 372]) + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1627] - 347]) + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[210] - 78]));
        ruledEntry.append(text);
        // counter is read before it is incremented, and it advances only for entries that are
        // emitted. So only the first emitted entries, up to visibleCount minus a table value, get
        // the extra text, and the later ones go without it.
        if (counter++ < visibleCount - TextTable.codeTable[11 + OffsetTable.values[1975]]) {
          ruledEntry.append(TextTable.unshift(TextTable.encodedTexts[76 + OffsetTable.values[1624]])
                  + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[849] - 362]));
        }
        // Every emitted entry ends with NEWLINE, whether or not it got a separator.
        ruledEntry.append(this.NEWLINE);
      }
      ++itemIdx;
    }
    // surround the entries with an opening and a closing line
    list.append(TextTable.getTab() + TextTable.unshift(TextTable.encodedTexts[735 + OffsetTable.values[1236]])
            + TextTable.unshift(TextTable.encodedTexts[1082 + OffsetTable.values[1641]])
            + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[405] - 305])
            + TextTable.unshift(TextTable.encodedTexts[17 + OffsetTable.values[1672]])
            + TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[1554]])
            + TextTable.unshift(TextTable.encodedTexts[1014 + OffsetTable.values[898]])
            + this.NEWLINE);
    // The entry lines are inserted only after the opening line has been written, which keeps them
    // between the opening and closing lines.
    list.appendBuilder(ruledEntry);
    list.append(TextTable.getTab()
            + TextTable.unshift(TextTable.encodedTexts[804 + OffsetTable.values[1426]])
            + TextTable.unshift(TextTable.encodedTexts[37 + OffsetTable.values[605]])
            + this.NEWLINE);
    // assemble settings object and append
    TextSettings entry = new TextSettings();
    // Without nested, text2 (the header) keeps whatever default TextSettings gives it, and only text1 (the body)
    // is set.
    if (this.nested) {
      // The header lines use the same indent as the entries but no extra tab, so they sit one
      // level shallower.
      TextBuilder header = new TextBuilder();
      header.append(indent + TextTable.unshift(TextTable.encodedTexts[20 + OffsetTable.values[819]])
              + TextTable.unshift(TextTable.encodedTexts[734 + OffsetTable.values[630]])
              + this.NEWLINE);
      header.append(indent + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[867] - 123])
              + TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[63]])
              + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1232] - 139])
              + TextTable.unshift(TextTable.encodedTexts[1260 + OffsetTable.values[1738]])
              + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1705] - 98])
              + TextTable.unshift(TextTable.encodedTexts[1305 + OffsetTable.values[1675]])
              + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1918] - 375])
              + TextTable.unshift(TextTable.encodedTexts[54 + OffsetTable.values[11]])
              + TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[2046]])
              + TextTable.unshift(TextTable.encodedTexts[1082 + OffsetTable.values[1433]])
              + TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[1372]])
              + TextTable.unshift(TextTable.encodedTexts[1609 + OffsetTable.values[421]])
              + TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[835]])
              + TextTable.unshift(TextTable.encodedTexts[1154 + OffsetTable.values[1683]])
              + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1941] - 189])
              + TextTable.unshift(TextTable.encodedTexts[966 + OffsetTable.values[1787]])
              + TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[1976]])
              + TextTable.unshift(TextTable.encodedTexts[1629 + OffsetTable.values[1530]])
              + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1883] - 266])
              + TextTable.unshift(TextTable.encodedTexts[826 + OffsetTable.values[701]])
              + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1570] - 320])
              + TextTable.unshift(TextTable.encodedTexts[1102 + OffsetTable.values[1615]])
              + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[252] - 235])
              + TextTable.unshift(TextTable.encodedTexts[552 + OffsetTable.values[1333]])
              + TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[609]])
              + TextTable.unshift(TextTable.encodedTexts[1522 + OffsetTable.values[1422]])
              + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[836] - 110])
              + TextTable.unshift(TextTable.encodedTexts[849 + OffsetTable.values[1518]])
              + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[902] - 60])
              + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1555] - 14])
              + TextTable.unshift(TextTable.encodedTexts[913 + OffsetTable.values[1516]])
              + TextTable.unshift(TextTable.encodedTexts[1 + OffsetTable.values[830]])
              + TextTable.unshift(TextTable.encodedTexts[877 + OffsetTable.values[1966]])
              + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[1801] - 214])
              + TextTable.unshift(TextTable.encodedTexts[1513 + OffsetTable.values[1470]])
              + TextTable.unshift(TextTable.encodedTexts[847 + OffsetTable.values[101]])
              + TextTable.unshift(TextTable.encodedTexts[OffsetTable.values[535] - 223])
              + this.NEWLINE);
      header.append(indent + TextTable.unshift(TextTable.encodedTexts[863 + OffsetTable.values[582]])
              + TextTable.unshift(TextTable.encodedTexts[20 + OffsetTable.values[173]])
              + this.NEWLINE);
      entry.text2 = header.toString();
    }
    // text1 is set in both modes, and only the nested path sets text2.
    entry.text1 = list.toString();
    entries.add(entry);
  }

  /**
   * All four arguments go to ItemListBox unchanged. Setting the ColorStyle afterwards is safe
   * because the field initializer has already sized spareObjects.
   */
  public ReportBuilder2(XmlSettingsLoader loader, LayoutContainer parentContainer, boolean hasTitle, ArrayList rules) {
    super(loader, parentContainer, hasTitle, rules);
    this.spareObjects[0] = new ColorStyle();
  }
}
