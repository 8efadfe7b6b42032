/*
 * Models a positioned text box that is read from an XML node and written out both as nested text
 * fragments and as style rules. matches fills the styles, the hidden flag, inset, radius and the
 * prepared text, so it must run before the writers, which all read those fields. Each style writer
 * builds a main rule from a selector, the geometry from writeBounds and an optional decoration
 * rule, then may add a depth-based level rule and a background rule. writeBounds widens the box by
 * the free space contName measures among neighbouring boxes, and the state code from stateStyle
 * decides which sides are widened and which geometry form is written.
 */
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Locale;

import org.w3c.dom.Node;

/**
 * Uses members inherited from FilterableNode and not declared here: bounds and getBounds, offset,
 * the five style objects, indentText, formatText, lineSeparator, setBoundsClamped and
 * matchesConditions.
 */
public class AnchorLink extends FilterableNode
{ private static int defaultType = LocalizedText.numbers[5 + ValueTable.values[1927]];
  /**
   * Chooses in writeBounds between coordinates divided by the container size and coordinates
   * written as scaled absolute values. It is set once from a comparison of two table entries, and
   * nothing in this class reassigns it.
   */
  private boolean percentValue = LocalizedText.numbers[ValueTable.values[2044] - 204] == LocalizedText.numbers[94 + ValueTable.values[1308]];
  /**
   * Holds the trimmed node text after prepareInput in matches, or the empty string from the
   * constructor. Every writer passes it through decodeWithPrefix before appending, and init hands
   * the same string to the duplicate.
   */
  public String text;
  /**
   * Set from defaultType or from the three-argument constructor. init does not carry it over, so a
   * duplicate starts with defaultType again.
   */
  public int type;
  public int order;
  /**
   * When it holds a TreeItem, getNumber and getReference take their number from that item instead
   * of from this box's own offset; any other value, null included, falls back to offset. init does
   * not copy it.
   */
  public Object parent2;
  /**
   * Read in matches through a ranged attribute and then possibly reset or replaced there.
   * buildDecorationRule subtracts it from the height and turns it into a share of the container
   * width, and buildLevelRule reduces the extent by it.
   */
  private int inset;
  /**
   * Read in matches with a default derived from the smaller side of the bounds. Any value
   * differing from a table entry makes buildDecorationRule emit the share entries and the scaled
   * radius entry.
   */
  private int radius;
  /**
   * A hidden box writes no indexed or numbered style, and in contName it accepts no neighbour at
   * all, so its free space is measured against the starting left value and the container width
   * alone. writeStyle does not look at it.
   */
  public boolean hidden;
  /**
   * Slot 0 receives a LinkRecord in the constructor; init sets its first flag before building a
   * duplicate and stores this box in its target slot five afterwards.
   */
  private Object[] links = new Object[ValueTable.values[1075] - 81];
  private int[] slots = new int[11 + ValueTable.values[1952]];

  static
  { int[] firstNumbers = LocalizedText.numbers;
    short[] firstValues = ValueTable.values;
    int[] secondNumbers = LocalizedText.numbers;
    short[] secondValues = ValueTable.values;
    int[] thirdNumbers = LocalizedText.numbers;
    short[] thirdValues = ValueTable.values;
    int[] fourthNumbers = LocalizedText.numbers;
    short[] fourthValues = ValueTable.values;
  }

  /**
   * Writes the box as two nested fragments: an outer one at level carrying c.offset plus a table
   * entry, and an inner one at level plus a table-derived step carrying a number from c.offset
   * again and this box's text. Both numbers come from c, not from this box, so boxes written under
   * the same item get the same numbers.
   */
  public final void writeElement(TextBuilder sb, int level, TreeItem c)
  { sb.append(indentText(level,
        LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[479]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1085 + ValueTable.values[1493]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[514] - 154])
        + LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[610]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[735]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[859 + ValueTable.values[1132]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[740] - 12]) + LocalizedText.unshift(LocalizedText.encodedTexts[1225 + ValueTable.values[291]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[127] - 115])
        + (c.offset + LocalizedText.numbers[ValueTable.values[373] - 237]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[916] - 342]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1231]]) + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[819]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1274 + ValueTable.values[43]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1592] - 183]) + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[1093 + ValueTable.values[1114]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[306]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1342 + ValueTable.values[354]]) + LocalizedText.getQuote()));
    // The title piece is written only when c.title is longer than a table entry; length() is
    // called on it unguarded, so c.title must not be null.
    if (c.title.length() > LocalizedText.numbers[5 + ValueTable.values[1298]])
    { sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[177]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1050 + ValueTable.values[1596]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1948] - 109]) + LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(c.title)
          + LocalizedText.getQuote());
    }
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2037] - 216]) + LocalizedText.unshift(LocalizedText.encodedTexts[5 + ValueTable.values[139]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[367]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[44] - 32])
        + lineSeparator);
    // The inner fragment is indented at level plus a table entry and repeats a number derived from
    // c.offset rather than from this box's own offset.
    sb.append(indentText(level + LocalizedText.numbers[11 + ValueTable.values[1846]],
        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1100] - 359]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1297]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[924] - 184])
        + LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[1372]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1261] - 126]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[181]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1465]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1184 + ValueTable.values[824]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[571]])
        + (c.offset + LocalizedText.numbers[11 + ValueTable.values[1366]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[233]])));
    // The text is decoded only at write time, so the stored field keeps whatever prepareInput
    // produced in matches.
    sb.append(PropertyTextCodec.decodeWithPrefix(text));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[52] - 185]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[213]]) + LocalizedText.unshift(LocalizedText.encodedTexts[992 + ValueTable.values[74]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[583] - 304]) + lineSeparator);
    // Closes the outer fragment at the original level and ends with lineSeparator, so the next
    // output starts on a fresh line.
    sb.append(indentText(level,
        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1254] - 102]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[502]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1099 + ValueTable.values[554]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1239] - 114]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[495] - 244]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1886] - 109])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1195 + ValueTable.values[354]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[465]]) + lineSeparator));
  }

  // Free horizontal space beside this box, limited by the boxes on the same rows.
  private int contName(LayoutContainer c, ArrayList strs)
  { int result = LocalizedText.numbers[ValueTable.values[958] - 264];
    // result is returned when the state code matches none of the three side codes at the end.
    // bounds collects candidate x positions that may limit the box on either side.
    ArrayList bounds = new ArrayList();
    // Each entry of strs is cast to LayoutBox, so a list holding anything else throws
    // ClassCastException. writeBounds passes the collected boxes followed by c.nodes, and
    // duplicates are harmless because only the nearest edge on each side survives.
    for (int index = LocalizedText.numbers[5 + ValueTable.values[1411]]; index < strs.size(); index++)
    { LayoutBox mainCont_F = (LayoutBox) strs.get(index);
      // Identity check, so this box's own edges never limit it. Both rectangles below share the
      // same x and the container width, so intersects reduces to whether the vertical ranges
      // overlap (y 0-20 and 10-30 do, y 0-20 and 20-40 do not, and a zero height never does). That
      // result is compared against a flag from two table entries, and a hidden box passes no
      // neighbour.
      if (this != mainCont_F)
      { if (new Rectangle(LocalizedText.numbers[5 + ValueTable.values[1820]], getBounds().y, c.size.width, getBounds().height)
            .intersects(new Rectangle(LocalizedText.numbers[ValueTable.values[1206] - 12], mainCont_F.getBounds().y, c.size.width,
            mainCont_F.getBounds().height)) != (LocalizedText.numbers[27 + ValueTable.values[24]] == LocalizedText.numbers[191 + ValueTable.values[207]]) && !hidden)
        { if (mainCont_F instanceof AnchorLink)
          { AnchorLink sl_mainCont_F = (AnchorLink) mainCont_F;
            // When the neighbour is also an AnchorLink, the pair of state codes decides whether an
            // extra split point inside the gap between the two boxes is added to bounds; code
            // pairs that are not listed add none.
            int s1_Title = stateStyle.getStateCode();
            int s2_Title = sl_mainCont_F.stateStyle.getStateCode();
            // Neighbour to the right: d is the empty gap from this box's right edge to the
            // neighbour's left edge. With this box at x 100, width 50 and the neighbour at x 300,
            // d is 300 - 150 = 150.
            if (getBounds().x < sl_mainCont_F.getBounds().x)
            { int d = sl_mainCont_F.getBounds().x - (getBounds().x + getBounds().width);
              // Only a gap wider than a table entry gets a split point. Each accepted pair adds
              // this box's right edge plus d divided by a table entry, or d times one table entry
              // over another, so with d 150 and a divisor k the point is 150 + 150 / k in integer
              // arithmetic.
              if (d > LocalizedText.numbers[ValueTable.values[1622] - 256])
              { if (s1_Title == LocalizedText.numbers[ValueTable.values[1679] - 235] && s2_Title == LocalizedText.numbers[ValueTable.values[1236] - 278])
                { bounds.add(Integer.valueOf(getBounds().x + getBounds().width
                      + d / LocalizedText.numbers[3 + ValueTable.values[136]]));
                }
                else if (s1_Title == LocalizedText.numbers[ValueTable.values[1638] - 369] && s2_Title == LocalizedText.numbers[11 + ValueTable.values[901]])
                { bounds.add(Integer.valueOf(getBounds().x + getBounds().width
                      + LocalizedText.numbers[ValueTable.values[1591] - 163] * d / LocalizedText.numbers[16 + ValueTable.values[677]]));
                }
                else if (s1_Title == LocalizedText.numbers[11 + ValueTable.values[1946]] && s2_Title == LocalizedText.numbers[3 + ValueTable.values[77]])
                { bounds.add(Integer.valueOf(getBounds().x + getBounds().width
                      + d / LocalizedText.numbers[ValueTable.values[2005] - 208]));
                }
                else if (s1_Title == LocalizedText.numbers[ValueTable.values[106] - 61] && s2_Title == LocalizedText.numbers[11 + ValueTable.values[157]])
                { bounds.add(Integer.valueOf(getBounds().x + getBounds().width
                      + d / LocalizedText.numbers[3 + ValueTable.values[136]]));
                }
              }
            }
            else
            { int d;
              // Neighbour to the left: the assignment inside the condition measures d from the
              // neighbour's right edge to this box's left edge, and only when this box starts
              // further right. Equal x values take neither branch and add no split point; here the
              // split point is measured from the neighbour's right edge.
              if (getBounds().x > sl_mainCont_F.getBounds().x && (d = getBounds().x
                  - (sl_mainCont_F.getBounds().x + sl_mainCont_F.getBounds().width)) > LocalizedText.numbers[5 + ValueTable.values[1711]])
              { if (s2_Title == LocalizedText.numbers[5 + ValueTable.values[848]] && s1_Title == LocalizedText.numbers[3 + ValueTable.values[424]])
                { bounds.add(Integer.valueOf(sl_mainCont_F.getBounds().x + sl_mainCont_F.getBounds().width
                      + d / LocalizedText.numbers[ValueTable.values[1191] - 165]));
                }
                else if (s2_Title == LocalizedText.numbers[5 + ValueTable.values[1830]] && s1_Title == LocalizedText.numbers[ValueTable.values[1597] - 323])
                { bounds.add(Integer.valueOf(sl_mainCont_F.getBounds().x + sl_mainCont_F.getBounds().width
                      + LocalizedText.numbers[ValueTable.values[540] - 287] * d / LocalizedText.numbers[16 + ValueTable.values[247]]));
                }
                else if (s2_Title == LocalizedText.numbers[ValueTable.values[841] - 70] && s1_Title == LocalizedText.numbers[ValueTable.values[1100] - 374])
                { bounds.add(Integer.valueOf(sl_mainCont_F.getBounds().x + sl_mainCont_F.getBounds().width
                      + LocalizedText.numbers[11 + ValueTable.values[611]] * d / LocalizedText.numbers[ValueTable.values[1925] - 146]));
                }
                else if (s2_Title == LocalizedText.numbers[ValueTable.values[97] - 318] && s1_Title == LocalizedText.numbers[ValueTable.values[1402] - 176])
                { bounds.add(Integer.valueOf(sl_mainCont_F.getBounds().x + sl_mainCont_F.getBounds().width
                      + d / LocalizedText.numbers[3 + ValueTable.values[192]]));
                }
              }
            }
          }
          // Every neighbour passing the test, AnchorLink or not, adds both its left and right
          // edges, after any split point.
          bounds.add(new Integer(mainCont_F.getBounds().x));
          bounds.add(new Integer(mainCont_F.getBounds().x + mainCont_F.getBounds().width));
        }
      }
    }
    // Edges at or before this box's left edge go to l, edges at or after its right edge go to r.
    // An edge strictly inside the box, such as one from an overlapping neighbour, goes to neither
    // list and is ignored.
    ArrayList l = new ArrayList();
    ArrayList r = new ArrayList();
    for (int s = LocalizedText.numbers[5 + ValueTable.values[1343]]; s < bounds.size(); s++)
    { if (((Integer) bounds.get(s)).intValue() <= getBounds().x) l.add((Integer) bounds.get(s));
      if (((Integer) bounds.get(s)).intValue() >= getBounds().x + getBounds().width) r.add((Integer) bounds.get(s));
    }
    // left starts from a table entry and becomes the largest edge in l that exceeds it, the
    // nearest limit on the left side.
    int left = LocalizedText.numbers[ValueTable.values[1261] - 138];
    for (int s = LocalizedText.numbers[ValueTable.values[1692] - 16]; s < l.size(); s++)
    { if (((Integer) l.get(s)).intValue() > left) left = (Integer) l.get(s);
    }
    // right starts at the container width and becomes the smallest edge in r. In the example above
    // r holds 300 and 400 plus any split point, so right is 300 unless a split point is smaller.
    int right = c.size.width;
    for (int s = LocalizedText.numbers[ValueTable.values[52] - 198]; s < r.size(); s++)
    { if (((Integer) r.get(s)).intValue() < right) right = (Integer) r.get(s);
    }
    // Three state codes select the space to the right, the space to the left, or the smaller of
    // both; continuing the example, right-side space is 300 - 150 = 150. Nothing clamps the value,
    // so a box whose right edge passes the container width with no closer edge gives a negative
    // result.
    if (stateStyle.getStateCode() == LocalizedText.numbers[ValueTable.values[1989] - 33]) return right - (getBounds().x + getBounds().width);
    if (stateStyle.getStateCode() == LocalizedText.numbers[3 + ValueTable.values[1133]]) return getBounds().x - left;
    if (stateStyle.getStateCode() == LocalizedText.numbers[ValueTable.values[2029] - 215]) return Math.min(getBounds().x - left, right - (getBounds().x + getBounds().width));
    return result;
  }

  /**
   * Appends the geometry entries of the box to sb. The rectangle is a copy of getBounds(), so
   * widening it here never moves the box itself. It is grown by the free space from contName on
   * the sides named by the state code, and then one of three coordinate forms is written, each
   * either divided by the container size or as scaled absolute values depending on percentValue.
   */
  private void writeBounds(TextBuilder sb, LayoutContainer c)
  { Rectangle Title_Height;
    // A box whose y is at least a table entry has y reduced and height increased by table entries
    // before anything else; a box with a smaller y keeps its stored position and height.
    if ((Title_Height = new Rectangle(getBounds())).y >= LocalizedText.numbers[ValueTable.values[23] - 180])
    { Title_Height.y -= LocalizedText.numbers[ValueTable.values[1239] - 116];
      Title_Height.height += LocalizedText.numbers[ValueTable.values[67] - 274];
    }
    // Class list handed to collectByClass. contName keeps only the nearest edges, so the order in
    // which the found boxes reach it does not change its result.
    ArrayList Pos = new ArrayList();
    Pos.add(AnchorLink.class);
    Pos.add(PageBox.class);
    Pos.add(ChartSource.class);
    Pos.add(ListElement.class);
    Pos.add(WidgetGroup.class);
    Pos.add(ReportElement.class);
    Pos.add(PanelComponent.class);
    ArrayList sl = new ArrayList();
    // collectByClass fills sl from c using the class list and a flag from two table entries.
    c.collectByClass(sl, Pos, LocalizedText.numbers[ValueTable.values[217] - 21] == LocalizedText.numbers[190 + ValueTable.values[1385]]);
    ArrayList col = new ArrayList();
    col.addAll(sl);
    // c.nodes is appended after the collected boxes, so a box reached both ways appears twice;
    // repeated edges do not change the minimum or maximum contName picks.
    col.addAll(c.nodes);
    int available;
    // Free space below a table floor is replaced by a table value before it is used to widen the
    // copy.
    int space_F = (available = contName(c, col)) >= LocalizedText.numbers[ValueTable.values[535] - 254] ? available : LocalizedText.numbers[ValueTable.values[422] - 304];
    // Three state codes widen the copy: to the right only, to the left only by moving x back, or
    // to both sides. With x 100, width 50 and space 30, right-only gives width 80, and left-only
    // gives x 70 with width 80.
    if (stateStyle.getStateCode() == LocalizedText.numbers[ValueTable.values[1266] - 373])
    { Title_Height.width += space_F;
    }
    else if (stateStyle.getStateCode() == LocalizedText.numbers[ValueTable.values[1139] - 154])
    { Title_Height.x -= space_F;
      Title_Height.width += space_F;
    }
    else if (stateStyle.getStateCode() == LocalizedText.numbers[ValueTable.values[621] - 375])
    { Title_Height.x -= space_F;
      // For both sides the width grows by space times a table factor while x moves back by space
      // once.
      Title_Height.width += space_F * LocalizedText.numbers[ValueTable.values[1335] - 7];
    }
    // First geometry form, with x and y measured from the container's left and top. Every value is
    // multiplied by 0.01F first, so a container width of 800 becomes 8.0 and an x of 200 becomes
    // 2.0.
    if (stateStyle.getStateCode() == LocalizedText.numbers[ValueTable.values[482] - 211])
    { float w = c.size.width * 0.01F;
      float h = c.size.height * 0.01F;
      float x = Title_Height.x * 0.01F;
      float y = Title_Height.y * 0.01F;
      float wd = Title_Height.width * 0.01F;
      float ht = Title_Height.height * 0.01F;
      // Each coordinate is divided by the matching container dimension and multiplied by a table
      // factor: x 2.0 over width 8.0 gives 0.25 times that factor. A zero container size yields
      // infinity or NaN here, not an exception, because this is float division.
      if (percentValue)
      { float ux = x / w * LocalizedText.numbers[29 + ValueTable.values[1099]];
        float uy = y / h * LocalizedText.numbers[37 + ValueTable.values[417]];
        float uk = wd / w * LocalizedText.numbers[37 + ValueTable.values[372]];
        float uk2 = ht / h * LocalizedText.numbers[37 + ValueTable.values[649]];
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1982]]) + LocalizedText.unshift(LocalizedText.encodedTexts[599 + ValueTable.values[796]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[784]]) + formatNumber(ux)
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1420] - 84]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[441]]));
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[102] - 374]) + LocalizedText.unshift(LocalizedText.encodedTexts[891 + ValueTable.values[1397]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[199]]) + formatNumber(uy)
            + LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[1412]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[692] - 341]));
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1458] - 267]) + LocalizedText.unshift(LocalizedText.encodedTexts[911 + ValueTable.values[407]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[115] - 225])
            + LocalizedText.unshift(LocalizedText.encodedTexts[1415 + ValueTable.values[1185]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[499]]));
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1664]]) + LocalizedText.unshift(LocalizedText.encodedTexts[554 + ValueTable.values[989]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1555] - 5])
            + LocalizedText.unshift(LocalizedText.encodedTexts[836 + ValueTable.values[565]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[734] - 285]) + formatNumber(uk) + LocalizedText.unshift(LocalizedText.encodedTexts[7 + ValueTable.values[594]])
            + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1616]]));
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[532] - 284]) + LocalizedText.unshift(LocalizedText.encodedTexts[593 + ValueTable.values[1612]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1887]]) + formatNumber(uk2)
            + LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[888]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1337] - 7]));
        // Returns so the absolute entries below are not written as well.
        return;
      }
      // Absolute values are the 0.01-scaled numbers themselves, each formatted through
      // formatNumber.
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[477] - 171]) + LocalizedText.unshift(LocalizedText.encodedTexts[825 + ValueTable.values[496]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1513]]) + formatNumber(x)
          + LocalizedText.unshift(LocalizedText.encodedTexts[1165 + ValueTable.values[925]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[781] - 139]));
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[872] - 100]) + LocalizedText.unshift(LocalizedText.encodedTexts[784 + ValueTable.values[514]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1527] - 314]) + formatNumber(y)
          + LocalizedText.unshift(LocalizedText.encodedTexts[944 + ValueTable.values[1997]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[60]]));
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[228] - 140]) + LocalizedText.unshift(LocalizedText.encodedTexts[590 + ValueTable.values[1754]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2033] - 236])
          + LocalizedText.unshift(LocalizedText.encodedTexts[1415 + ValueTable.values[848]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1618] - 193]));
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[190] - 43]) + LocalizedText.unshift(LocalizedText.encodedTexts[524 + ValueTable.values[1728]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1562] - 157])
          + LocalizedText.unshift(LocalizedText.encodedTexts[607 + ValueTable.values[201]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[470] - 40]) + formatNumber(wd) + LocalizedText.unshift(LocalizedText.encodedTexts[1244 + ValueTable.values[454]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1161]]));
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1849] - 212]) + LocalizedText.unshift(LocalizedText.encodedTexts[912 + ValueTable.values[1296]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[24] - 43]) + formatNumber(ht)
          + LocalizedText.unshift(LocalizedText.encodedTexts[1124 + ValueTable.values[1985]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[918]]));
      return;
    }
    // Second geometry form: the same scaled values and the same choice on percentValue, but both
    // branches fall through to one extra entry before returning.
    if (stateStyle.getStateCode() == LocalizedText.numbers[11 + ValueTable.values[1049]])
    { float w = c.size.width * 0.01F;
      float h = c.size.height * 0.01F;
      float x = Title_Height.x * 0.01F;
      float y = Title_Height.y * 0.01F;
      float wd = Title_Height.width * 0.01F;
      float ht = Title_Height.height * 0.01F;
      if (percentValue)
      { float ux = x / w * LocalizedText.numbers[ValueTable.values[650] - 282];
        float uy = y / h * LocalizedText.numbers[ValueTable.values[100] - 16];
        float uk = wd / w * LocalizedText.numbers[18 + ValueTable.values[1892]];
        float uk2 = ht / h * LocalizedText.numbers[10 + ValueTable.values[631]];
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1381]]) + LocalizedText.unshift(LocalizedText.encodedTexts[798 + ValueTable.values[1232]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1296]]) + formatNumber(ux)
            + LocalizedText.unshift(LocalizedText.encodedTexts[2 + ValueTable.values[1897]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1073]]));
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[2019]]) + LocalizedText.unshift(LocalizedText.encodedTexts[711 + ValueTable.values[1353]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[614] - 74]) + formatNumber(uy)
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1722] - 195]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[850]]));
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[916] - 386]) + LocalizedText.unshift(LocalizedText.encodedTexts[911 + ValueTable.values[213]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1587] - 101]) + formatNumber(uk)
            + LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[736]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[10]]));
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[606] - 259]) + LocalizedText.unshift(LocalizedText.encodedTexts[573 + ValueTable.values[796]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1841]]) + formatNumber(uk2)
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1891] - 84]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[132]]));
      }
      else
      { sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1005] - 267]) + LocalizedText.unshift(LocalizedText.encodedTexts[938 + ValueTable.values[1647]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[211] - 135]) + formatNumber(x)
            + LocalizedText.unshift(LocalizedText.encodedTexts[1330 + ValueTable.values[225]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[672]]));
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[903] - 283]) + LocalizedText.unshift(LocalizedText.encodedTexts[763 + ValueTable.values[1477]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1791]]) + formatNumber(y)
            + LocalizedText.unshift(LocalizedText.encodedTexts[938 + ValueTable.values[1916]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[431]]));
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[836] - 110]) + LocalizedText.unshift(LocalizedText.encodedTexts[908 + ValueTable.values[1395]]) + LocalizedText.unshift(LocalizedText.encodedTexts[15 + ValueTable.values[258]]) + formatNumber(wd)
            + LocalizedText.unshift(LocalizedText.encodedTexts[1314 + ValueTable.values[309]]) + LocalizedText.unshift(LocalizedText.encodedTexts[6 + ValueTable.values[1843]]));
        sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[221] - 37]) + LocalizedText.unshift(LocalizedText.encodedTexts[664 + ValueTable.values[545]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1516] - 107]) + formatNumber(ht)
            + LocalizedText.unshift(LocalizedText.encodedTexts[1190 + ValueTable.values[111]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[862]]));
      }
      // Written for this state code whichever of the two branches above ran.
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1394] - 173]) + LocalizedText.unshift(LocalizedText.encodedTexts[1123 + ValueTable.values[512]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[855]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[996 + ValueTable.values[1754]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[647]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1119 + ValueTable.values[915]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[2021]]));
      return;
    }
    // Form for every state code other than the two above: x becomes the distance from the box's
    // right edge to the container's right edge. With container width 800 and a box at x 100, width
    // 50, w is 8.0 and x is 8.0 - 1.5 = 6.5.
    float w = c.size.width * 0.01F;
    float h = c.size.height * 0.01F;
    float x = w - (Title_Height.x + Title_Height.width) * 0.01F;
    float y = Title_Height.y * 0.01F;
    float wd = Title_Height.width * 0.01F;
    float ht = Title_Height.height * 0.01F;
    // 6.5 over 8.0 gives 0.8125 times the table factor; y, width and height are divided by the
    // container size as in the other forms.
    if (percentValue)
    { float ux = x / w * LocalizedText.numbers[37 + ValueTable.values[1957]];
      float uy = y / h * LocalizedText.numbers[37 + ValueTable.values[1011]];
      float uk = wd / w * LocalizedText.numbers[ValueTable.values[1599] - 345];
      float uk2 = ht / h * LocalizedText.numbers[37 + ValueTable.values[1187]];
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1354] - 129]) + LocalizedText.unshift(LocalizedText.encodedTexts[780 + ValueTable.values[121]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1768] - 49]) + formatNumber(ux)
          + LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[1773]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[843]]));
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[258] - 66]) + LocalizedText.unshift(LocalizedText.encodedTexts[939 + ValueTable.values[1744]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1822] - 1]) + formatNumber(uy)
          + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[467] - 201]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1706] - 65]));
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[313] - 323]) + LocalizedText.unshift(LocalizedText.encodedTexts[911 + ValueTable.values[684]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2009] - 50])
          + LocalizedText.unshift(LocalizedText.encodedTexts[1046 + ValueTable.values[119]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[7]]));
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1716]]) + LocalizedText.unshift(LocalizedText.encodedTexts[844 + ValueTable.values[1070]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[228] - 131])
          + LocalizedText.unshift(LocalizedText.encodedTexts[769 + ValueTable.values[1670]]) + LocalizedText.unshift(LocalizedText.encodedTexts[52 + ValueTable.values[1690]]) + formatNumber(uk) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[833] - 244])
          + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[21] - 183]));
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[956] - 280]) + LocalizedText.unshift(LocalizedText.encodedTexts[885 + ValueTable.values[631]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1452]]) + formatNumber(uk2)
          + LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[1671]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1798] - 252]));
      return;
    }
    // Absolute values for the right-measured form: x, y, a fixed entry, width and height are
    // appended in that order.
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[500] - 49]) + LocalizedText.unshift(LocalizedText.encodedTexts[940 + ValueTable.values[1303]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[350]]) + formatNumber(x)
        + LocalizedText.unshift(LocalizedText.encodedTexts[1264 + ValueTable.values[1795]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[490]]));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[882]]) + LocalizedText.unshift(LocalizedText.encodedTexts[674 + ValueTable.values[875]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[576] - 142]) + formatNumber(y)
        + LocalizedText.unshift(LocalizedText.encodedTexts[1205 + ValueTable.values[1839]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[773] - 102]));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1034] - 189]) + LocalizedText.unshift(LocalizedText.encodedTexts[737 + ValueTable.values[1394]]) + LocalizedText.unshift(LocalizedText.encodedTexts[13 + ValueTable.values[1069]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1402 + ValueTable.values[1602]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[80]]));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[663]]) + LocalizedText.unshift(LocalizedText.encodedTexts[844 + ValueTable.values[2046]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[587]]) + LocalizedText.unshift(LocalizedText.encodedTexts[534 + ValueTable.values[945]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1082] - 15]) + formatNumber(wd) + LocalizedText.unshift(LocalizedText.encodedTexts[1090 + ValueTable.values[1204]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1448] - 167]));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1354] - 129]) + LocalizedText.unshift(LocalizedText.encodedTexts[797 + ValueTable.values[1096]]) + LocalizedText.unshift(LocalizedText.encodedTexts[53 + ValueTable.values[430]]) + formatNumber(ht)
        + LocalizedText.unshift(LocalizedText.encodedTexts[1188 + ValueTable.values[816]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1711]]));
  }

  /**
   * Writes a single-level fragment for switchEl: an opening with switchEl.offset plus a table
   * entry, the title when present, a piece holding dimUnits between quotes, then the decoded text
   * and closing pieces ending in lineSeparator. Unlike writeElement it opens no inner fragment,
   * and dimUnits is inserted without any decoding.
   */
  public final void writeSection(TextBuilder sb, int level, TreeItem switchEl, String dimUnits)
  { sb.append(indentText(level,
        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[960] - 9]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1304]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[169] - 370])
        + LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[1572]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1691]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[523 + ValueTable.values[325]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[14 + ValueTable.values[959]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1411 + ValueTable.values[7]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1011]])
        + (switchEl.offset + LocalizedText.numbers[11 + ValueTable.values[1169]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1436]]) + LocalizedText.unshift(LocalizedText.encodedTexts[949 + ValueTable.values[661]]) + LocalizedText.getQuote()));
    if (switchEl.title.length() > LocalizedText.numbers[5 + ValueTable.values[1784]])
    { sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[105] - 378]) + LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[1359]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[81] - 170]) + LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(switchEl.title)
          + LocalizedText.getQuote());
    }
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[621] - 367]));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1636] - 82]) + LocalizedText.unshift(LocalizedText.encodedTexts[370 + ValueTable.values[1724]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1481]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1418 + ValueTable.values[101]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[578] - 130]) + LocalizedText.getQuote() + dimUnits + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[126] - 97]) + LocalizedText.unshift(LocalizedText.encodedTexts[1069 + ValueTable.values[990]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[470] - 105]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1925] - 117]) + LocalizedText.unshift(LocalizedText.encodedTexts[1419 + ValueTable.values[421]]) + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[34] - 45]));
    sb.append(PropertyTextCodec.decodeWithPrefix(text));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1224] - 289]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[693]]) + LocalizedText.unshift(LocalizedText.encodedTexts[23 + ValueTable.values[880]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1544] - 34]));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[148] - 190]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[172]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1214 + ValueTable.values[1601]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[342]])
        + lineSeparator);
  }

  /**
   * Formats one float through LogFormatter with Locale.US into a fresh TextBuilder, using a fixed
   * pattern from the encoded texts, and returns the text. Every float written by writeBounds and
   * buildDecorationRule goes through here, so the pattern governs all of them; buildLevelRule
   * appends its ints directly instead.
   */
  private static String formatNumber(float f)
  { TextBuilder sb = new TextBuilder();
    LogFormatter formatter;
    (formatter = new LogFormatter(sb, Locale.US))
        .appendFormattedNumber(LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[508]]) + LocalizedText.unshift(LocalizedText.encodedTexts[994 + ValueTable.values[489]]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[247]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1151 + ValueTable.values[1769]]), f);
    // The inner formatter is closed once the single number is appended; a new one is built on each
    // call, so nothing carries over between calls.
    formatter.formatter.close();
    return sb.toString();
  }

  /**
   * Writes the style rules of a box identified by index: the main rule from buildRule, the level
   * rule when options.expanded is set, and the background rule named after the index. A hidden box
   * writes nothing.
   */
  public final void writeIndexedStyle(PathwayDocument options, LayoutContainer c, int index, TextBuilder sb, ReportStyleLoader defaults, int depth)
  { if (hidden)
    { return;
    }
    // The background selector name is a fixed prefix followed by index plus a table entry; only
    // buildBackgroundRule uses it, while the other rules are keyed by getReference().
    String name = LocalizedText.unshift(LocalizedText.encodedTexts[921 + ValueTable.values[2004]]) + LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[593]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1051] - 327])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1168 + ValueTable.values[1016]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1406]]) + (index + LocalizedText.numbers[ValueTable.values[1043] - 45]);
    // buildRule is used here whatever expanded says, unlike writeStyle and writeNumberedStyle,
    // which may pick buildAlternateRule instead.
    sb.append(buildRule(options, c, defaults));
    // With expanded the level rule for depth follows the main rule. Without it only the
    // main rule and the background are written.
    if (options.expanded)
    { new StringBuilder().append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[729] - 202])).append(LocalizedText.unshift(LocalizedText.encodedTexts[935 + ValueTable.values[678]]))
          .append(LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1884]])).append(LocalizedText.unshift(LocalizedText.encodedTexts[1354 + ValueTable.values[1158]]));
      sb.append(buildLevelRule(c, depth));
    }
    sb.append(buildBackgroundRule(c, c.getLayout(), name));
  }

  /**
   * Reads the box from an XML node. matchesConditions runs first, so the style reads and the box-based
   * radius argument see the state it leaves behind.
   */
  @Override
  public final boolean matches(LayoutContainer c, Node node, ReportStyleLoader defaults)
  { matchesConditions(c, node);
    new XmlReader();
    // Each style reads its attributes from the node with the matching entry of defaults as
    // fallback. stateStyle is loaded before the checks below, which branch on its state code.
    fontStyle.readFrom(node, defaults.bodyStyle);
    colorStyle.loadFrom(node, defaults.fillStyle);
    stateStyle.readState(node, defaults.titleStyle);
    borderStyle.readAttributes(node, defaults.borderStyle);
    textStyle.loadFrom(node, defaults.borderColorStyle);
    // hidden comes from a boolean attribute whose default is the result of comparing two table
    // entries.
    hidden = XmlReader.getBooleanAttribute(node, LocalizedText.unshift(LocalizedText.encodedTexts[974 + ValueTable.values[738]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1960] - 21]) + LocalizedText.unshift(LocalizedText.encodedTexts[711 + ValueTable.values[1300]]),
        LocalizedText.numbers[63 + ValueTable.values[247]] == LocalizedText.numbers[ValueTable.values[1722] - 16]);
    // inset is read through getRangedIntAttribute with three table-derived arguments.
    inset = XmlReader.getRangedIntAttribute(node, LocalizedText.unshift(LocalizedText.encodedTexts[1000 + ValueTable.values[995]]), LocalizedText.numbers[ValueTable.values[232] - 388], LocalizedText.numbers[5 + ValueTable.values[98]], LocalizedText.numbers[34 + ValueTable.values[1374]]);
    // radius uses the same reader, but its last argument is the smaller side of the bounds divided
    // by a table entry in integer arithmetic, so for bounds 60 by 40 the side 40 is divided and
    // any remainder dropped.
    radius = XmlReader.getRangedIntAttribute(node, LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[1735]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[245] - 363]) + LocalizedText.unshift(LocalizedText.encodedTexts[931 + ValueTable.values[181]]),
        LocalizedText.numbers[ValueTable.values[680] - 204], LocalizedText.numbers[ValueTable.values[1968] - 177], Math.min(bounds.width, bounds.height) / LocalizedText.numbers[3 + ValueTable.values[1278]]);
    // getTextContent returns the text of all descendant nodes, so text inside child elements
    // becomes part of the box text; it is trimmed before prepareInput.
    text = PropertyTextCodec.prepareInput(node.getTextContent().trim());
    // One state code forces fixed border style and text mode, overriding what was just read from
    // the node, so the two checks below see the forced values.
    if (stateStyle.getStateCode() == LocalizedText.numbers[ValueTable.values[853] - 232])
    { borderStyle.style = LocalizedText.numbers[5 + ValueTable.values[1461]];
      textStyle.mode = LocalizedText.numbers[ValueTable.values[1730] - 37];
    }
    // With no visible border and a text mode at or below a table entry, inset and radius are both
    // reset to table values, discarding what the node gave.
    if (!borderStyle.isVisible() && textStyle.getMode() <= LocalizedText.numbers[5 + ValueTable.values[377]])
    { inset = LocalizedText.numbers[5 + ValueTable.values[1683]];
      radius = LocalizedText.numbers[ValueTable.values[167] - 133];
    }
    // Runs after the reset above. Because && binds tighter than ||, a visible border alone, or an
    // inset inside the table range, replaces inset with one fixed table value, so any inset read
    // for a bordered box is overwritten.
    if (borderStyle.isVisible() || inset > LocalizedText.numbers[ValueTable.values[1684] - 116] && inset <= LocalizedText.numbers[ValueTable.values[1107] - 197])
    { inset = LocalizedText.numbers[24 + ValueTable.values[1725]];
    }
    // The result depends only on whether the trimmed text is empty, and each case returns a fixed
    // answer from comparing two table entries. All field updates above happen in both cases.
    if (text.length() == LocalizedText.numbers[5 + ValueTable.values[1485]])
    { if (LocalizedText.numbers[227 + ValueTable.values[668]] == LocalizedText.numbers[ValueTable.values[651] - 31])
      { return true;
      }
      return false;
    }
    if (LocalizedText.numbers[39 + ValueTable.values[1886]] == LocalizedText.numbers[ValueTable.values[108] - 192])
    { return true;
    }
    return false;
  }

  /**
   * Builds a new box under parent with the same geometry, text, inset, radius, styles and hidden
   * flag. The LinkRecord in slot 0 has its first flag set before the duplicate exists and this box
   * stored in target slot five afterwards. type and parent2 are not copied, so the new box has
   * defaultType and numbers itself from its own offset; it also gets its own fresh LinkRecord from
   * the constructor.
   */
  @Override
  public final AnchorLink init(ReportTransformer context, TreeItem parent)
  { if (links != null && links[0] != null)
    { ((LinkRecord) links[0]).flags[0] = 1;
    }
    AnchorLink duplicate = new AnchorLink(context, parent);
    if (links != null && links[0] != null)
    { ((LinkRecord) links[0]).targets[5] = this;
    }
    // setBoundsClamped receives a new Rectangle built from getBounds(), so later changes to that
    // rectangle cannot reach this box's bounds.
    duplicate.setBoundsClamped(new Rectangle(getBounds()));
    duplicate.text = text;
    duplicate.inset = inset;
    duplicate.radius = radius;
    // Style objects are set from the results of their copy and duplicate methods rather than
    // assigned directly from this box.
    duplicate.stateStyle = stateStyle.copy();
    duplicate.fontStyle = fontStyle.duplicate();
    duplicate.colorStyle = colorStyle.copy();
    duplicate.borderStyle = borderStyle.copy();
    duplicate.textStyle = textStyle.copy();
    duplicate.hidden = hidden;
    return duplicate;
  }

  /**
   * Returns "" when the background formats to nothing against the defaults, so a box without its
   * own background adds no rule. The selector form is chosen by the options passed in. The callers
   * pass c.getLayout() here, not the options they were given.
   */
  private String buildBackgroundRule(LayoutContainer c, PathwayDocument options, String name)
  { ReportStyleLoader defaults = c.binder;
    // The defaults come from c.binder, not from the defaults parameter of the calling writer, and
    // only the fill style is compared.
    TextBuilder body;
    (body = new TextBuilder()).append(colorStyle.diff(defaults.fillStyle));
    if (body.buffer.length() == LocalizedText.numbers[5 + ValueTable.values[1855]])
    { return "";
    }
    TextBuilder sb = new TextBuilder();
    // expanded picks between a longer selector that embeds name among fixed pieces and one built
    // from name alone; either passes through formatText with c and is indented by two indent
    // units.
    if (options.expanded)
    { sb.append(LocalizedText.indentUnit() + LocalizedText.indentUnit() + formatText(c,
          LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1004]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1563]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1381]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[143] - 314]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[946]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1843] - 30])
          + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[321] - 296]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[194]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[670]]) + name)
          + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[289] - 275]) + LocalizedText.unshift(LocalizedText.encodedTexts[930 + ValueTable.values[714]]));
    }
    else
    { sb.append(LocalizedText.indentUnit() + LocalizedText.indentUnit() + formatText(c, name) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[32] - 349]) + LocalizedText.unshift(LocalizedText.encodedTexts[804 + ValueTable.values[890]]));
    }
    // The difference text sits unchanged between the opening and the closing pieces, and the rule
    // ends with lineSeparator.
    sb.appendBuilder(body);
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[508]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[664]]) + lineSeparator);
    return sb.toString();
  }

  /**
   * Writes one fragment pointing at target, holding target.getReference() between quotes, followed
   * by this box's decoded text and closing pieces. No lineSeparator is appended, so whatever the
   * caller writes next continues on the same line.
   */
  public final void writeReference(TextBuilder sb, int level, FilterableNode target)
  { sb.append(indentText(level,
        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1510] - 58]) + LocalizedText.unshift(LocalizedText.encodedTexts[891 + ValueTable.values[1936]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[357] - 333])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1343 + ValueTable.values[354]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[26] - 84]) + LocalizedText.getQuote() + target.getReference() + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1710]])));
    sb.append(PropertyTextCodec.decodeWithPrefix(text));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1994]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[813] - 257]) + LocalizedText.unshift(LocalizedText.encodedTexts[527 + ValueTable.values[1827]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1499]]));
  }

  /**
   * Writes an outer fragment numbered from section.offset and an inner fragment numbered from this
   * box's own offset, holding section's title when present and the decoded text, then closes the
   * outer fragment at level.
   */
  public final void writeNestedBlock(TextBuilder sb, int level, TreeItem section)
  { sb.append(indentText(level,
        LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1812]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1091 + ValueTable.values[1221]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1114] - 176])
        + LocalizedText.unshift(LocalizedText.encodedTexts[504 + ValueTable.values[149]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1144]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[1841]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[199]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1364 + ValueTable.values[53]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1117]])
        + (section.offset + LocalizedText.numbers[ValueTable.values[1288] - 271]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[992]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1215 + ValueTable.values[39]]) + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[585]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1142 + ValueTable.values[311]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1495] - 102]) + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[1135 + ValueTable.values[618]]) + LocalizedText.unshift(LocalizedText.encodedTexts[28 + ValueTable.values[1143]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1416 + ValueTable.values[1911]]) + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1946]])));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[392]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[760]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1838]]) + lineSeparator);
    // Unlike writeElement, the inner number comes from this box's offset rather than from the
    // section's, so boxes under one section get different inner numbers.
    sb.append(indentText(level + LocalizedText.numbers[11 + ValueTable.values[1582]],
        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1029] - 141]) + LocalizedText.unshift(LocalizedText.encodedTexts[1248 + ValueTable.values[1896]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1158]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[623 + ValueTable.values[948]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[690] - 283]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[872 + ValueTable.values[1843]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1282]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1411 + ValueTable.values[333]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[19]])
        + (offset + LocalizedText.numbers[ValueTable.values[1967] - 381]) + LocalizedText.getQuote()));
    // The title is taken from section and written only when longer than a table entry.
    if (section.title.length() > LocalizedText.numbers[5 + ValueTable.values[1485]])
    { sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[2043]]) + LocalizedText.unshift(LocalizedText.encodedTexts[969 + ValueTable.values[1025]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[986]]) + LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(section.title)
          + LocalizedText.getQuote());
    }
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[751]]));
    sb.append(PropertyTextCodec.decodeWithPrefix(text));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[971] - 258]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1440]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1120 + ValueTable.values[556]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[752] - 324])
        + lineSeparator);
    // Closes the outer fragment at the original level and ends with lineSeparator.
    sb.append(indentText(level,
        LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1039]]) + LocalizedText.unshift(LocalizedText.encodedTexts[2 + ValueTable.values[1799]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1174 + ValueTable.values[967]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1430] - 355]) + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1825]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[408] - 282])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[239]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[594]]) + lineSeparator));
  }

  /**
   * Writes an outer fragment numbered from target.offset, a second opening with the same number
   * ending in lineSeparator, then at level plus a table step a fragment holding
   * target.getReference() and this box's decoded text, and finishes at level.
   */
  public final void writeNestedReference(TextBuilder sb, int level, FilterableNode target)
  { sb.append(indentText(level,
        LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[165]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1143 + ValueTable.values[1948]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1489] - 91])
        + LocalizedText.unshift(LocalizedText.encodedTexts[523 + ValueTable.values[325]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1289] - 337]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[820 + ValueTable.values[1877]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[693]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1411 + ValueTable.values[1624]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[290]])
        + (target.offset + LocalizedText.numbers[ValueTable.values[450] - 344]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1469] - 260]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[166]]) + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[964] - 256]) + LocalizedText.unshift(LocalizedText.encodedTexts[1088 + ValueTable.values[1536]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[271] - 126]) + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[1270 + ValueTable.values[550]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1545]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1416 + ValueTable.values[844]]) + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[0] - 100])));
    // Completes the outer opening without a line break, so the next opening is appended on the
    // same line and only its end adds lineSeparator.
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[33] - 75]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1180]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1664]]));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1690] - 12]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1644]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1934] - 78])
        + LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[647]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1290] - 158]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[665 + ValueTable.values[363]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[352] - 230]) + LocalizedText.unshift(LocalizedText.encodedTexts[1064 + ValueTable.values[880]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1608]])
        + (target.offset + LocalizedText.numbers[ValueTable.values[103] - 50]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1513]]) + lineSeparator);
    // The reference fragment is indented by indentText; the opening just above was appended
    // without indentText.
    sb.append(indentText(level + LocalizedText.numbers[ValueTable.values[1654] - 170],
        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1000] - 266]) + LocalizedText.unshift(LocalizedText.encodedTexts[891 + ValueTable.values[1500]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1415]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1165 + ValueTable.values[386]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[590] - 145]) + LocalizedText.getQuote() + target.getReference() + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1351] - 156])));
    sb.append(PropertyTextCodec.decodeWithPrefix(text));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[496] - 95]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[16]]) + LocalizedText.unshift(LocalizedText.encodedTexts[891 + ValueTable.values[993]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[816] - 123]) + lineSeparator);
    // Finishes at the original level with a run of closing pieces and a final lineSeparator.
    sb.append(indentText(level,
        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1300] - 269]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[673]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1051 + ValueTable.values[1319]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1836]]) + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[568]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[972] - 303])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1213 + ValueTable.values[1745]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1367] - 244]) + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1271]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1464]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1168 + ValueTable.values[1751]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[727]]) + lineSeparator));
  }

  /**
   * Unlike the indexed and numbered writers, this one does not skip hidden boxes. The choice
   * between buildRule and buildAlternateRule depends on expanded compared with a flag built
   * from two table entries.
   */
  public final void writeStyle(PathwayDocument options, LayoutContainer c, String name, TextBuilder sb, ReportStyleLoader defaults, int depth)
  { if (options.expanded == (LocalizedText.numbers[ValueTable.values[356] - 197] == LocalizedText.numbers[ValueTable.values[1592] - 100]))
    { sb.append(buildRule(options, c, defaults));
    }
    else
    { sb.append(buildAlternateRule(options, c, defaults));
      new StringBuilder().append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1225] - 75])).append(LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[452]]))
          .append(LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1080]])).append(LocalizedText.unshift(LocalizedText.encodedTexts[1354 + ValueTable.values[1825]]));
      // The level rule is written only in the alternate branch, after buildAlternateRule, so
      // whether it appears depends on the same comparison.
      sb.append(buildLevelRule(c, depth));
    }
    // name is used only here; the main and level rules are keyed by getReference() instead.
    sb.append(buildBackgroundRule(c, c.getLayout(), name));
  }

  /**
   * Builds a main rule in the same order as buildRule: selector, geometry from writeBounds,
   * closing pieces, then the decoration rule when it has content. The two differ only in the fixed
   * selector pieces around getReference().
   */
  private String buildAlternateRule(PathwayDocument options, LayoutContainer c, ReportStyleLoader defaults)
  { TextBuilder sb = new TextBuilder();
    // The selector form is picked by comparing options.expanded with a flag from two table
    // entries; either form goes through formatText with c and is indented by two indent units.
    if (options.expanded == (LocalizedText.numbers[238 + ValueTable.values[1836]] == LocalizedText.numbers[ValueTable.values[105] - 273]))
    { sb.append(LocalizedText.indentUnit() + LocalizedText.indentUnit()
          + formatText(c, LocalizedText.unshift(LocalizedText.encodedTexts[756 + ValueTable.values[630]]) + getReference() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1684] - 76]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1517]]))
          + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1119] - 206]) + LocalizedText.unshift(LocalizedText.encodedTexts[667 + ValueTable.values[1359]]));
    }
    else
    { sb.append(LocalizedText.indentUnit() + LocalizedText.indentUnit() + formatText(c,
          LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1982]]) + LocalizedText.unshift(LocalizedText.encodedTexts[891 + ValueTable.values[105]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1327] - 1])
          + LocalizedText.unshift(LocalizedText.encodedTexts[1253 + ValueTable.values[1510]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2028] - 270]) + LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[387]]) + getReference()
          + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[492]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1314]])) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[178] - 209])
          + LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[1701]]));
    }
    // writeBounds appends straight into this builder, so its entries sit between the selector and
    // the closing pieces.
    writeBounds(sb, c);
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1695]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1005 + ValueTable.values[1774]]) + lineSeparator);
    String decoration;
    // The decoration rule is a separate rule appended after this one closes, and only when longer
    // than a table entry; an empty result adds nothing.
    if ((decoration = buildDecorationRule(options, c, defaults)).length() > LocalizedText.numbers[5 + ValueTable.values[13]])
    { sb.append(decoration);
    }
    return sb.toString();
  }

  /**
   * Writes one fragment numbered from section.offset, with section's title when present, then the
   * decoded text and closing pieces ending in lineSeparator. Unlike writeNestedBlock it opens no
   * inner fragment.
   */
  public final void writeBlock(TextBuilder sb, int level, TreeItem section)
  { sb.append(indentText(level,
        LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[2002]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1512]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1664]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[733]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1517]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[665 + ValueTable.values[1835]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1529] - 39]) + LocalizedText.unshift(LocalizedText.encodedTexts[1411 + ValueTable.values[215]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[60]])
        + (section.offset + LocalizedText.numbers[ValueTable.values[622] - 231]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[737] - 248]) + LocalizedText.unshift(LocalizedText.encodedTexts[1103 + ValueTable.values[1591]]) + LocalizedText.getQuote()));
    if (section.title.length() > LocalizedText.numbers[ValueTable.values[1222] - 183])
    { sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[943]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1137 + ValueTable.values[1373]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1393] - 200]) + LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(section.title)
          + LocalizedText.getQuote());
    }
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1475] - 268]));
    sb.append(PropertyTextCodec.decodeWithPrefix(text));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[56] - 362]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[776]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1127 + ValueTable.values[99]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1606] - 255])
        + lineSeparator);
  }

  /**
   * Builds the main style rule: a selector from getReference() in one of two forms, the geometry
   * entries from writeBounds, closing pieces and lineSeparator, then the decoration rule if it has
   * content. writeIndexedStyle, writeStyle and writeNumberedStyle all call it.
   */
  private String buildRule(PathwayDocument options, LayoutContainer c, ReportStyleLoader defaults)
  { TextBuilder sb = new TextBuilder();
    // Which selector form is used depends on expanded compared with a flag from two table entries.
    if (options.expanded == (LocalizedText.numbers[3 + ValueTable.values[24]] == LocalizedText.numbers[84 + ValueTable.values[1909]]))
    { sb.append(LocalizedText.indentUnit() + LocalizedText.indentUnit()
          + formatText(c, LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[1664]]) + getReference() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1451] - 260]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1424]]))
          + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[425]]) + LocalizedText.unshift(LocalizedText.encodedTexts[784 + ValueTable.values[1353]]));
    }
    else
    { sb.append(LocalizedText.indentUnit() + LocalizedText.indentUnit() + formatText(c,
          LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2010] - 235]) + LocalizedText.unshift(LocalizedText.encodedTexts[1270 + ValueTable.values[1937]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[764]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[954 + ValueTable.values[22]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1127] - 32]) + LocalizedText.unshift(LocalizedText.encodedTexts[663 + ValueTable.values[1263]]) + getReference()
          + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1506]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1464]])) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1879]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[939 + ValueTable.values[1930]]));
    }
    // The geometry depends on the free space among neighbouring boxes, so this rule can change
    // when other boxes in c move even if this one does not.
    writeBounds(sb, c);
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1142] - 353]) + LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[1050]]) + lineSeparator);
    String decoration;
    // Decoration text no longer than a table entry is dropped.
    if ((decoration = buildDecorationRule(options, c, defaults)).length() > LocalizedText.numbers[ValueTable.values[1636] - 95])
    { sb.append(decoration);
    }
    return sb.toString();
  }

  /**
   * Starts a box with empty text, defaultType, table values for inset and radius, and fixed border
   * style and text mode. borderStyle and textStyle are only adjusted here, so they must already
   * exist after the superclass constructor; stateStyle, fontStyle and colorStyle are replaced with
   * new instances, the state taking a code from the table.
   */
  public AnchorLink(ReportTransformer context, TreeItem parent)
  { super(context, parent);
    text = "";
    type = defaultType;
    inset = LocalizedText.numbers[ValueTable.values[1122] - 335];
    radius = LocalizedText.numbers[5 + ValueTable.values[70]];
    borderStyle.style = LocalizedText.numbers[5 + ValueTable.values[648]];
    textStyle.mode = LocalizedText.numbers[5 + ValueTable.values[525]];
    stateStyle = new StyleState(LocalizedText.numbers[ValueTable.values[787] - 254]);
    fontStyle = new FontStyle();
    colorStyle = new ColorStyle2();
    hidden = LocalizedText.numbers[24 + ValueTable.values[391]] == LocalizedText.numbers[150 + ValueTable.values[587]];
    // Slot 0 gets this box's own LinkRecord, which init later updates; links is sized from a table
    // entry, and this store needs that size to be at least one.
    links[0] = new LinkRecord();
  }

  /**
   * Collects what sets this box apart from the defaults: an adjusted height, font differences,
   * inset and radius shares, a scaled radius, and border and text style differences. The rule is
   * written only when that body has content; otherwise the returned string is empty.
   */
  private String buildDecorationRule(PathwayDocument options, LayoutContainer c, ReportStyleLoader defaults)
  { TextBuilder sb = new TextBuilder();
    TextBuilder body = new TextBuilder();
    // A height entry is written only when the box height differs from the layout's default height;
    // inset is taken off the height a table-defined number of times.
    if (c.getLayout().defaultHeight != bounds.height)
    { float height = bounds.height - inset * LocalizedText.numbers[3 + ValueTable.values[1950]];
      // A visible border together with that exact inset shrinks the height by another five
      // percent, so 40 becomes 38.
      if (borderStyle.isVisible() && inset == LocalizedText.numbers[ValueTable.values[1029] - 154])
      { height *= 0.95F;
      }
      body.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1059]]) + LocalizedText.unshift(LocalizedText.encodedTexts[42 + ValueTable.values[742]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[569] - 182])
          + LocalizedText.unshift(LocalizedText.encodedTexts[845 + ValueTable.values[304]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1480] - 245]) + formatNumber(height) + LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[1042]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[170]]));
    }
    // Font differences come from describeChange against the body style of defaults, and may add
    // nothing.
    body.append(fontStyle.describeChange(defaults.bodyStyle));
    // When inset or radius differs from its table value, share gives inset plus a fraction of
    // radius as a percentage of the container width. The radius division is done in int before the
    // float multiply, so a remainder is dropped; with inset plus that fraction equal to 8 and
    // width 800, share is 100 * 8 / 800 = 1.0. The same share is written as two entries.
    if (inset != LocalizedText.numbers[5 + ValueTable.values[691]] || radius != LocalizedText.numbers[ValueTable.values[528] - 139])
    { float share = 100.0F * (inset + radius / LocalizedText.numbers[ValueTable.values[1863] - 183]) / c.size.width;
      body.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[155] - 83]) + LocalizedText.unshift(LocalizedText.encodedTexts[1283 + ValueTable.values[1578]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[123] - 196])
          + LocalizedText.unshift(LocalizedText.encodedTexts[938 + ValueTable.values[1302]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[990] - 269]) + formatNumber(share) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1063] - 90])
          + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[899]]));
      body.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1062] - 117]) + LocalizedText.unshift(LocalizedText.encodedTexts[1185 + ValueTable.values[877]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1437] - 282])
          + LocalizedText.unshift(LocalizedText.encodedTexts[930 + ValueTable.values[1007]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1847] - 306]) + formatNumber(share) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2022] - 310])
          + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[603] - 85]));
    }
    // The radius is formatted through formatNumber with Locale.US. The decimal separator is
    // therefore '.' whatever the default locale is. It is scaled by 0.01F first, so a radius of 10
    // gives 0.1 before the factor.
    if (radius != LocalizedText.numbers[ValueTable.values[892] - 185])
    { body.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[653] - 353]) + LocalizedText.unshift(LocalizedText.encodedTexts[813 + ValueTable.values[0]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2028] - 261])
          + LocalizedText.unshift(LocalizedText.encodedTexts[931 + ValueTable.values[920]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[915]]) + formatNumber(0.01F * radius * LocalizedText.numbers[3 + ValueTable.values[1490]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[1106 + ValueTable.values[2005]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[2017]]));
    }
    // Border and text style differences are measured against the border and border-colour entries
    // of defaults.
    body.append(borderStyle.diffText(defaults.borderStyle));
    body.append(textStyle.diffAgainst(defaults.borderColorStyle));
    // body is checked before any selector is written, so a box matching the defaults adds no empty
    // rule. Here the selector form follows options.expanded directly, not a comparison with a
    // table flag.
    if (body.buffer.length() > LocalizedText.numbers[5 + ValueTable.values[203]])
    { if (options.expanded)
      { sb.append(LocalizedText.indentUnit() + LocalizedText.indentUnit() + formatText(c,
            LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[402] - 261]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[33] - 92]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1058] - 143])
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1395] - 2]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[454] - 85]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[194]])
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[813] - 276]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[257] - 88]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[582] - 162])
            + LocalizedText.unshift(LocalizedText.encodedTexts[1033 + ValueTable.values[153]]) + getReference() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1842] - 252]) + LocalizedText.unshift(LocalizedText.encodedTexts[1057 + ValueTable.values[1520]]))
            + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[592]]) + LocalizedText.unshift(LocalizedText.encodedTexts[800 + ValueTable.values[368]]));
      }
      else
      { sb.append(LocalizedText.indentUnit() + LocalizedText.indentUnit()
            + formatText(c, LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[1203]]) + getReference() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[91] - 238]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[986]]))
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[196] - 260]) + LocalizedText.unshift(LocalizedText.encodedTexts[754 + ValueTable.values[696]]));
      }
      sb.appendBuilder(body);
      sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1379]]) + LocalizedText.unshift(LocalizedText.encodedTexts[840 + ValueTable.values[1662]]) + lineSeparator);
    }
    return sb.toString();
  }

  /**
   * Writes the style rules of a box identified by index, skipping hidden boxes. Depending on
   * expanded compared with a table flag it writes buildRule alone, or buildAlternateRule followed
   * by a further rule keyed by getReference(); the background rule named after the index comes
   * last either way.
   */
  public final void writeNumberedStyle(PathwayDocument options, LayoutContainer c, int index, TextBuilder sb, ReportStyleLoader defaults)
  { if (hidden)
    { return;
    }
    String name = LocalizedText.unshift(LocalizedText.encodedTexts[937 + ValueTable.values[836]]) + LocalizedText.unshift(LocalizedText.encodedTexts[563 + ValueTable.values[415]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[904]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1411 + ValueTable.values[1571]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[209]]) + (index + LocalizedText.numbers[ValueTable.values[153] - 4]);
    if (options.expanded == (LocalizedText.numbers[176 + ValueTable.values[1955]] == LocalizedText.numbers[196 + ValueTable.values[1444]]))
    { sb.append(buildRule(options, c, defaults));
    }
    else
    { sb.append(buildAlternateRule(options, c, defaults));
      new StringBuilder().append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[710] - 248])).append(LocalizedText.unshift(LocalizedText.encodedTexts[1270 + ValueTable.values[494]]))
          .append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[39] - 9])).append(LocalizedText.unshift(LocalizedText.encodedTexts[1261 + ValueTable.values[1889]]));
      // This extra rule is built in its own builder and, apart from its selector, holds only fixed
      // pieces, so it does not depend on the box's geometry or styles.
      TextBuilder rule;
      (rule = new TextBuilder())
          .append(LocalizedText.indentUnit() + LocalizedText.indentUnit() + formatText(c,
          LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1409] - 61]) + LocalizedText.unshift(LocalizedText.encodedTexts[950 + ValueTable.values[1094]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[478]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[1354 + ValueTable.values[297]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1342]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[1716]]) + getReference()
          + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1093] - 315]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[857]])) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[400]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[976 + ValueTable.values[998]]));
      rule.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[249] - 2]) + LocalizedText.unshift(LocalizedText.encodedTexts[1007 + ValueTable.values[916]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[750] - 308])
          + LocalizedText.unshift(LocalizedText.encodedTexts[1138 + ValueTable.values[352]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[276]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1311 + ValueTable.values[26]])
          + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1534] - 11]));
      rule.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1474] - 343]) + LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[1685]]) + lineSeparator);
      sb.append(rule.toString());
    }
    // Background rule under the index-based name, written in both branches.
    sb.append(buildBackgroundRule(c, c.getLayout(), name));
  }

  /**
   * Builds a rule keyed by getReference() whose two integer entries depend on nesting depth and
   * inset. writeIndexedStyle and writeStyle call it; writeNumberedStyle does not.
   */
  private String buildLevelRule(LayoutContainer c, int depth)
  { TextBuilder sb;
    (sb = new TextBuilder())
        .append(LocalizedText.indentUnit() + LocalizedText.indentUnit() + formatText(c,
        LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[699]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1034 + ValueTable.values[252]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2004] - 82])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1042 + ValueTable.values[1760]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[75] - 116]) + LocalizedText.unshift(LocalizedText.encodedTexts[835 + ValueTable.values[1849]]) + getReference()
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[787] - 214]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[420]])) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[792]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[550]]));
    // shift grows with depth in table-sized steps until it reaches a table cap, then a constant is
    // added; from the cap onward, every deeper level gets the same shift.
    int shift = Math.min(depth * LocalizedText.numbers[ValueTable.values[125] - 132], LocalizedText.numbers[ValueTable.values[94] - 28]) + LocalizedText.numbers[ValueTable.values[9] - 151];
    // extent takes shift, a constant and inset's share of the container width off a table base in
    // float, then the cast drops the fraction toward zero; an inset of 8 in a width of 800
    // contributes 1.0 times a table factor. A zero width with nonzero inset makes the share
    // infinite and the cast saturates at an int limit; with inset also zero, NaN casts to 0.
    int extent = (int) (LocalizedText.numbers[ValueTable.values[590] - 125] - shift - LocalizedText.numbers[ValueTable.values[1583] - 169]
        - 100.0F * inset / c.size.width * LocalizedText.numbers[3 + ValueTable.values[1905]]);
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[363] - 237]) + LocalizedText.unshift(LocalizedText.encodedTexts[597 + ValueTable.values[1234]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1626]]) + shift
        + LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[1278]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[99] - 105]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[140] - 179])
        + LocalizedText.unshift(LocalizedText.encodedTexts[527 + ValueTable.values[469]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1756] - 95]) + extent + LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[1629]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[479]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1780] - 160]) + LocalizedText.unshift(LocalizedText.encodedTexts[1000 + ValueTable.values[1042]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1599] - 372]) + LocalizedText.unshift(LocalizedText.encodedTexts[758 + ValueTable.values[1159]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[82]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1392 + ValueTable.values[1750]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[539] - 274]));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[772]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[355]]) + lineSeparator);
    return sb.toString();
  }

  /**
   * Returns a parent TreeItem's offset plus a table entry when parent2 holds one, and this box's
   * own offset plus a table entry otherwise.
   */
  @Override
  public final int getNumber()
  { if (parent2 instanceof TreeItem)
    { return ((TreeItem) parent2).offset + LocalizedText.numbers[11 + ValueTable.values[660]];
    }
    return offset + LocalizedText.numbers[ValueTable.values[168] - 255];
  }

  /**
   * Same as the two-argument constructor except that type comes from the argument instead of
   * defaultType.
   */
  public AnchorLink(ReportTransformer context, TreeItem parent, int type)
  { this(context, parent);
    this.type = type;
  }

  /**
   * Builds the reference from PageRenderer.getLabel(), fixed pieces and a number. With a TreeItem
   * in parent2 the number is that item's own getNumber(), so boxes with the same parent2 end with
   * the same number; otherwise it is this box's getNumber(), based on its offset.
   */
  @Override
  public final String getReference()
  { if (this.parent2 instanceof TreeItem)
    { TreeItem parent = (TreeItem) this.parent2;
      return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1567]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1411 + ValueTable.values[1390]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1326]]) + parent.getNumber();
    }
    return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1355]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1299 + ValueTable.values[147]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1732]]) + getNumber();
  }

  /**
   * Writes the shortest form: an opening, c's title when longer than a table entry, the decoded
   * text and closing pieces. No number and no lineSeparator are written, so the caller decides
   * what follows on the line.
   */
  public final void writePlainElement(TextBuilder sb, int level, TreeItem c)
  { sb.append(indentText(level, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1310] - 205]) + LocalizedText.unshift(LocalizedText.encodedTexts[587 + ValueTable.values[1224]])));
    if (c.title.length() > LocalizedText.numbers[5 + ValueTable.values[1582]])
    { sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1005] - 267]) + LocalizedText.unshift(LocalizedText.encodedTexts[1357 + ValueTable.values[1540]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1577] - 158]) + LocalizedText.getQuote()
          + PropertyTextCodec.decodeWithPrefix(c.title) + LocalizedText.getQuote());
    }
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1622] - 242]));
    sb.append(PropertyTextCodec.decodeWithPrefix(text));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[11]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[426] - 56]) + LocalizedText.unshift(LocalizedText.encodedTexts[630 + ValueTable.values[1318]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1282]]));
  }

  /**
   * Combines the outer and inner fragments of writeNestedBlock with the dimUnits piece of
   * writeSection: both openings carry numbers from switchEl.offset, the title is switchEl's, and
   * the decoded text follows the dimUnits piece. Two closing runs end the inner part, and the
   * outer fragment closes at level.
   */
  public final void writeNestedSection(TextBuilder sb, int level, TreeItem switchEl, String dimUnits)
  { sb.append(indentText(level,
        LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[295]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1165 + ValueTable.values[588]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[114] - 50]) + LocalizedText.unshift(LocalizedText.encodedTexts[619 + ValueTable.values[710]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1591] - 149]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[764 + ValueTable.values[564]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1712] - 287])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1066 + ValueTable.values[1359]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[385] - 205]) + (switchEl.offset + LocalizedText.numbers[11 + ValueTable.values[1292]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[214]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1000 + ValueTable.values[335]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[277] - 165])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1333 + ValueTable.values[1195]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1799] - 1]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1270 + ValueTable.values[751]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[170]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1416 + ValueTable.values[1152]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[21] - 201])));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1825]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1029 + ValueTable.values[1679]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1215] - 150]) + lineSeparator);
    // Unlike writeNestedBlock, the inner number here comes from switchEl.offset, not from this
    // box's offset, so both fragments carry numbers from the same item.
    sb.append(indentText(level + LocalizedText.numbers[ValueTable.values[1027] - 132],
        LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[455]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[411]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[945] - 376])
        + LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[1435]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1041]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[586 + ValueTable.values[607]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1789] - 319]) + LocalizedText.unshift(LocalizedText.encodedTexts[1094 + ValueTable.values[607]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2003] - 90])
        + (switchEl.offset + LocalizedText.numbers[ValueTable.values[1896] - 10]) + LocalizedText.getQuote()));
    if (switchEl.title.length() > LocalizedText.numbers[ValueTable.values[1504] - 132])
    { sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[874] - 301]) + LocalizedText.unshift(LocalizedText.encodedTexts[1114 + ValueTable.values[1016]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1715] - 154]) + LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(switchEl.title)
          + LocalizedText.getQuote());
    }
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2039] - 38]));
    // dimUnits is inserted between quotes as given, with no decoding applied.
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1997] - 368]) + LocalizedText.unshift(LocalizedText.encodedTexts[370 + ValueTable.values[1343]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1171]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1418 + ValueTable.values[176]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[914]]) + LocalizedText.getQuote() + dimUnits + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1760] - 311]) + LocalizedText.unshift(LocalizedText.encodedTexts[1054 + ValueTable.values[962]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2026] - 380]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1018] - 149]) + LocalizedText.unshift(LocalizedText.encodedTexts[1257 + ValueTable.values[1525]]) + LocalizedText.getQuote()
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2012] - 1]));
    sb.append(PropertyTextCodec.decodeWithPrefix(text));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[822] - 369]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1088] - 322]) + LocalizedText.unshift(LocalizedText.encodedTexts[370 + ValueTable.values[512]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1517]]));
    sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[443]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1643] - 323]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1829]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[794] - 119])
        + lineSeparator);
    // Closes at the original level and ends with lineSeparator.
    sb.append(indentText(level,
        LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1508]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1725]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1841]])
        + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1509] - 80]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1385] - 71]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[428] - 275])
        + LocalizedText.unshift(LocalizedText.encodedTexts[1005 + ValueTable.values[381]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[778]]) + lineSeparator));
  }
}
