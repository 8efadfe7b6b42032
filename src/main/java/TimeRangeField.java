/*
 * Reads an optional long value and its bounds from XML child elements in matches and normalizes
 * them so that minValue never exceeds maxValue and an out-of-range value is replaced. The
 * constructor seeds every field from defaultMin and defaultMax, and matches overwrites them.
 * getCategory and getDescription report the value or an empty string, getValueAt reports the
 * bounds, getSummary picks a label from the first bound range the two limits fit, and refresh
 * writes attributes. holders5 slot 0 is an XmlReader that matches stores this instance into.
 */
import org.w3c.dom.Node;

/**
 * Holds an optional long value kept inside minValue..maxValue. The value and both bounds are read
 * from child elements in matches.
 */
public final class TimeRangeField extends StatefulNode {
  /**
   * defaultMin is the fallback for both value and minValue in matches; defaultMax is the fallback
   * for maxValue.
   */
  private static long defaultMin = LocalizedText.codeTable[ValueTable.values[1259] - 186];

  private static long defaultMax = LocalizedText.codeTable[ValueTable.values[1807] - 77];

  /**
   * Tells whether a value child was present in the last node matched; the value-reporting methods
   * return an empty string when it is false.
   */
  private boolean hasValue;

  private long value;

  private long minValue;

  private long maxValue;

  private Object[] holders5 = new Object[ValueTable.values[410] - 191];

  private int[] holderInts = new int[ValueTable.values[451] - 34];

  @Override
  public final String getCategory() {
    if (this.hasValue) {
      // Printed in decimal, e.g. a value of 42 gives "42".
      return "" + this.value;
    } else {
      return "";
    }
  }

  @Override
  public final String getSummary() {
    // Two groups of tests, each tried in order with the first fit winning. If both bounds are at
    // least a code-table entry, the upper limits are tested against code-table entries and then
    // 4294967295L. Otherwise, symmetric lower and upper ranges from the code table are tested,
    // then the full int range. Each return is the page label plus fixed text.
    if (this.minValue >= LocalizedText.codeTable[ValueTable.values[1943] - 31] && this.maxValue >= LocalizedText.codeTable[ValueTable.values[495] - 257]) {
      if (this.minValue <= LocalizedText.codeTable[151 + ValueTable.values[1134]] && this.maxValue <= LocalizedText.codeTable[103 + ValueTable.values[716]]) {
        return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1091] - 21]) + LocalizedText.unshift(LocalizedText.encodedTexts[1284 + ValueTable.values[715]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1427] - 19]) + LocalizedText.unshift(LocalizedText.encodedTexts[1175 + ValueTable.values[639]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[344] - 307]) + LocalizedText.unshift(LocalizedText.encodedTexts[1062 + ValueTable.values[446]]);
      } else if (this.minValue <= LocalizedText.codeTable[134 + ValueTable.values[367]] && this.maxValue <= LocalizedText.codeTable[100 + ValueTable.values[620]]) {
        return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[783]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1094 + ValueTable.values[335]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[820]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1199 + ValueTable.values[1525]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[611]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1360 + ValueTable.values[646]]);
      } else if (this.minValue <= LocalizedText.codeTable[57 + ValueTable.values[1671]] && this.maxValue <= LocalizedText.codeTable[57 + ValueTable.values[1811]]) {
        return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1640]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1364 + ValueTable.values[1946]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1248] - 151]) + LocalizedText.unshift(LocalizedText.encodedTexts[1361 + ValueTable.values[1994]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1952]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1360 + ValueTable.values[549]]);
      } else if (this.minValue <= 4294967295L && this.maxValue <= 4294967295L) {
        return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[605]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1356 + ValueTable.values[1311]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[484] - 381]) + LocalizedText.unshift(LocalizedText.encodedTexts[1361 + ValueTable.values[1189]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[281] - 99]) + LocalizedText.unshift(LocalizedText.encodedTexts[1360 + ValueTable.values[1855]]);
      } else {
        // Built from the same expressions as the last return of the method, so bounds past
        // 4294967295L here and bounds past the int range below produce the same label.
        return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[484] - 381]) + LocalizedText.unshift(LocalizedText.encodedTexts[1295 + ValueTable.values[782]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1789] - 363]) + LocalizedText.unshift(LocalizedText.encodedTexts[1361 + ValueTable.values[303]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1576] - 51]) + LocalizedText.unshift(LocalizedText.encodedTexts[1054 + ValueTable.values[560]]);
      }
    } else if (-LocalizedText.codeTable[ValueTable.values[9] - 46] <= this.minValue && this.minValue <= LocalizedText.codeTable[6 + ValueTable.values[1201]] && -LocalizedText.codeTable[68 + ValueTable.values[1361]] <= this.maxValue && this.maxValue <= LocalizedText.codeTable[ValueTable.values[1653] - 106]) {
      return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1099] - 7]) + LocalizedText.unshift(LocalizedText.encodedTexts[1070 + ValueTable.values[1437]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1580] - 246]) + LocalizedText.unshift(LocalizedText.encodedTexts[1361 + ValueTable.values[283]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1145] - 107]) + LocalizedText.unshift(LocalizedText.encodedTexts[1360 + ValueTable.values[2043]]);
    } else if (-LocalizedText.codeTable[78 + ValueTable.values[591]] <= this.minValue && this.minValue <= LocalizedText.codeTable[229 + ValueTable.values[1981]] && -LocalizedText.codeTable[210 + ValueTable.values[1392]] <= this.maxValue && this.maxValue <= LocalizedText.codeTable[ValueTable.values[749] - 41]) {
      return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2004] - 126]) + LocalizedText.unshift(LocalizedText.encodedTexts[1363 + ValueTable.values[132]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[266]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1257 + ValueTable.values[1301]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1890] - 243]) + LocalizedText.unshift(LocalizedText.encodedTexts[1075 + ValueTable.values[1788]]);
    } else if (-LocalizedText.codeTable[282 + ValueTable.values[950]] <= this.minValue && this.minValue <= LocalizedText.codeTable[283 + ValueTable.values[1887]] && -LocalizedText.codeTable[ValueTable.values[1455] - 50] <= this.maxValue && this.maxValue <= LocalizedText.codeTable[283 + ValueTable.values[1061]]) {
      return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1117]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1281 + ValueTable.values[1877]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1630]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1222 + ValueTable.values[564]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[174]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1095 + ValueTable.values[811]]);
    } else if (Integer.MIN_VALUE <= this.minValue && this.minValue <= Integer.MAX_VALUE && Integer.MIN_VALUE <= this.maxValue && this.maxValue <= Integer.MAX_VALUE) {
      return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1665] - 62]) + LocalizedText.unshift(LocalizedText.encodedTexts[1365 + ValueTable.values[1929]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[102] - 374]) + LocalizedText.unshift(LocalizedText.encodedTexts[1361 + ValueTable.values[142]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1637] - 397]) + LocalizedText.unshift(LocalizedText.encodedTexts[1360 + ValueTable.values[1946]]);
    } else {
      return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[484] - 381]) + LocalizedText.unshift(LocalizedText.encodedTexts[1295 + ValueTable.values[782]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1789] - 363]) + LocalizedText.unshift(LocalizedText.encodedTexts[1361 + ValueTable.values[303]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1576] - 51]) + LocalizedText.unshift(LocalizedText.encodedTexts[1054 + ValueTable.values[560]]);
    }
  }

  @Override
  public final String getHelpText() {
    // Returns the same decoded text whatever the state.
    return LocalizedText.unshift(LocalizedText.encodedTexts[1142 + ValueTable.values[1842]]);
  }

  @Override
  public final boolean matches(Node obj) {
    // Stores this into objectSlots[5] of the XmlReader in slot 0, which the constructor places
    // there.
    if (this.holders5 != null && this.holders5[0] != null) ((XmlReader) this.holders5[0]).objectSlots[5] = this;

    new XmlReader();

    // hasValue is reset before reading, so a node without the value child leaves it at this
    // code-table comparison rather than the previous node's result.
    this.hasValue = (LocalizedText.codeTable[ValueTable.values[1654] - 104]) == (LocalizedText.codeTable[ValueTable.values[614] - 142]);

    if ((XmlReader.getChildElement(obj, LocalizedText.unshift(LocalizedText.encodedTexts[975 + ValueTable.values[642]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[769] - 16]) + LocalizedText.unshift(LocalizedText.encodedTexts[974 + ValueTable.values[453]]))) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[2043]]]) {
      this.hasValue = LocalizedText.codeTable[248 + ValueTable.values[1857]] == LocalizedText.codeTable[128 + ValueTable.values[1483]];
      // Read only when the child element exists; a missing or unreadable number falls back to
      // defaultMin.
      this.value = XmlReader.getLongChildText(obj, LocalizedText.unshift(LocalizedText.encodedTexts[733 + ValueTable.values[732]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2020] - 223]) + LocalizedText.unshift(LocalizedText.encodedTexts[974 + ValueTable.values[1283]]), defaultMin);
    }

    // Bounds are read whether or not a value child exists, with defaultMin and defaultMax as
    // fallbacks.
    this.minValue = XmlReader.getLongChildText(obj, LocalizedText.unshift(LocalizedText.encodedTexts[773 + ValueTable.values[159]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[930] - 364]) + LocalizedText.unshift(LocalizedText.encodedTexts[756 + ValueTable.values[1052]]), defaultMin);

    this.maxValue = XmlReader.getLongChildText(obj, LocalizedText.unshift(LocalizedText.encodedTexts[593 + ValueTable.values[1917]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1393] - 207]) + LocalizedText.unshift(LocalizedText.encodedTexts[776 + ValueTable.values[1363]]), defaultMax);

    TimeRangeField tRF = this;

    // Long.MIN_VALUE is raised by one, e.g. a bound read as -9223372036854775808 becomes
    // -9223372036854775807.
    if (tRF.minValue < -9223372036854775807L) tRF.minValue = -9223372036854775807L;

    if (tRF.minValue > Long.MAX_VALUE) tRF.minValue = Long.MAX_VALUE;

    if (tRF.maxValue > Long.MAX_VALUE) tRF.maxValue = Long.MAX_VALUE;

    // A reversed range collapses onto minValue, e.g. min 10 and max 4 become 10..10.
    if (tRF.minValue > tRF.maxValue) tRF.maxValue = tRF.minValue;

    // Runs only after the bounds are final, so the range check uses the normalized limits.
    if (tRF.hasValue && (tRF.value < tRF.minValue || tRF.value > tRF.maxValue)) {
      // If minValue is below one code-table entry and maxValue is above another, the value is
      // reset to a fixed code-table entry. Otherwise it takes minValue: with bounds 10..20, a
      // value of 25 becomes 10 when the first test fails.
      if (tRF.minValue < LocalizedText.codeTable[ValueTable.values[874] - 297] && tRF.maxValue > LocalizedText.codeTable[ValueTable.values[1943] - 31]) {
        tRF.value = LocalizedText.codeTable[ValueTable.values[971] - 271];
      } else {
        tRF.value = tRF.minValue;
      }
    }

    // The result compares two code-table entries and does not depend on the node.
    return (LocalizedText.codeTable[222 + ValueTable.values[71]]) == (LocalizedText.codeTable[229 + ValueTable.values[1174]]);
  }

  /**
   * Every field starts from the static defaults, so a node that matches never sees still
   * reports defaultMin..defaultMax.
   */
  public TimeRangeField(PageBox panel) {
    // The name passed to StatefulNode is decoded text, and the panel becomes the owner.
    super(LocalizedText.unshift(LocalizedText.encodedTexts[1059 + ValueTable.values[1418]]), panel);

    // hasValue starts from a code-table comparison, not from reading any node.
    this.hasValue = LocalizedText.codeTable[47 + ValueTable.values[286]] == LocalizedText.codeTable[227 + ValueTable.values[1554]];

    this.value = defaultMin;

    this.minValue = defaultMin;

    this.maxValue = defaultMax;

    // Slot 0 must hold an XmlReader, because matches casts it to one.
    this.holders5[0] = new XmlReader();
  }

  @Override
  public final void refresh(int startIn, TextBuilder out) {
    // When startIn equals a code-table entry, writes one fixed attribute that embeds the page
    // label between apostrophes. Otherwise the value attribute is written only when hasValue is
    // set.
    if (startIn == (LocalizedText.codeTable[11 + ValueTable.values[1825]])) {
      out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1364] - 397]) + LocalizedText.unshift(LocalizedText.encodedTexts[683 + ValueTable.values[1991]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[728]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1192] - 229]) + LocalizedText.unshift(LocalizedText.encodedTexts[6 + ValueTable.values[1949]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1232 + ValueTable.values[1718]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[287] - 378]) + LocalizedText.unshift(LocalizedText.encodedTexts[1024 + ValueTable.values[674]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1412]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1016 + ValueTable.values[720]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1028 + ValueTable.values[796]]) + LocalizedText.unshift(LocalizedText.encodedTexts[927 + ValueTable.values[1727]]) + LocalizedText.getApostrophe() + PageRenderer.getLabel() + LocalizedText.getApostrophe() + LocalizedText.unshift(LocalizedText.encodedTexts[984 + ValueTable.values[1021]]) + LocalizedText.unshift(LocalizedText.encodedTexts[801 + ValueTable.values[1467]]) + LocalizedText.unshift(LocalizedText.encodedTexts[683 + ValueTable.values[796]]) + LocalizedText.unshift(LocalizedText.encodedTexts[672 + ValueTable.values[1146]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1042]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[13]]) + LocalizedText.unshift(LocalizedText.encodedTexts[6 + ValueTable.values[1097]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[300] - 164]) + LocalizedText.getQuote());

    } else {
      if (this.hasValue) {
        out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[66] - 97]) + LocalizedText.unshift(LocalizedText.encodedTexts[720 + ValueTable.values[83]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1496]]) + LocalizedText.getQuote() + this.value + LocalizedText.getQuote());

      }
    }

    // This trailing attribute is written on both paths.
    out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1727] - 86]) + LocalizedText.unshift(LocalizedText.encodedTexts[639 + ValueTable.values[326]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1716]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1284 + ValueTable.values[1667]]) + LocalizedText.getQuote());

  }

  @Override
  public final String getValueAt(int minValueIn) {
    // minValueIn is not read; the result is minValue, a two-part separator and maxValue, e.g.
    // bounds 1 and 9 give "1", the separator, then "9".
    TextBuilder maxValueIn = new TextBuilder();
    maxValueIn.append(this.minValue + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[275] - 159]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[454] - 85]));
    maxValueIn.append("" + this.maxValue);
    return maxValueIn.toString();
  }

  @Override
  public final String getDescription() {
    // Same output as getCategory: the decimal value when hasValue is set, else an empty string.
    if (this.hasValue) {
      return "" + this.value;
    } else {
      return "";
    }
  }
}
