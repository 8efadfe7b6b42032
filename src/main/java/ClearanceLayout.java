/*
 * Measures the free horizontal room beside a switch element's bounds and appends the widened box
 * to a TextBuilder as scaled coordinates. The constructor stores the element's bounds and
 * orientation state, and collects qualifying child detail anchors as blockers. drawMeasurements
 * gathers candidate boxes from the container, gets the gap from computeClearance, and widens a
 * copy of the bounds toward the side or sides the orientation code selects. It then writes one set
 * of lines mixing decoded text fragments with formatted coordinates. isExcluded keeps the blockers
 * out of the clearance scan.
 */
import java.awt.Rectangle;
import java.util.ArrayList;

public final class ClearanceLayout extends ArrayHolder {
  /**
   * Detail anchors of child switches, filled once in the constructor; computeClearance passes this
   * list to isExcluded so these anchors never limit the clearance.
   */
  private ArrayList blockers;
  private Rectangle bounds;
  /**
   * Its state code picks both the side measured in computeClearance and the widening and output
   * branch in drawMeasurements.
   */
  private StyleState orientation;
  /**
   * Fixed per instance from a table comparison; when true, drawMeasurements makes each scaled
   * value relative to the container's size before writing it.
   */
  private boolean rotated = Constants.codeTable[201 + Indices.values[1683]] == Constants.codeTable[Indices.values[1983] - 183];
  private Object[] nodes = new Object[Indices.values[775] - 241];
  private int[] counts = new int[12 + Indices.values[820]];

  // Free horizontal space next to the bounds, on the side(s) given by the orientation.
  private int computeClearance(LayoutContainer container, ArrayList candidates) {
    // Returned unchanged when the orientation code matches none of the three measured cases at the
    // end of this method.
    int limit = Constants.codeTable[Indices.values[571] - 21];
    // Collects x positions of candidate edges, plus computed intermediate points, that may bound
    // the free space on either side.
    ArrayList coords = new ArrayList();
    for (int idx = Constants.codeTable[Indices.values[1693] - 127]; idx < candidates.size(); idx++) {
      LayoutBox item;
      // Candidates found in blockers are compared by identity inside isExcluded and skipped.
      if (!isExcluded(item = (LayoutBox) candidates.get(idx), blockers)) {
        // Both rectangles share the same x and the container's full width, so the intersection
        // test only compares the vertical span of the bounds with the item's vertical span.
        Rectangle reg1 = new Rectangle(Constants.codeTable[Indices.values[1847] - 383], bounds.y, container.size.width, bounds.height);
        Rectangle reg2 = new Rectangle(Constants.codeTable[5 + Indices.values[986]], item.getBounds().y, container.size.width, item.getBounds().height);
        boolean overlaps = reg1.intersects(reg2);
        // The raw overlap result is combined with a table comparison, and only the combined flag
        // decides whether the item contributes coordinates.
        boolean isOverlap = overlaps != (Constants.codeTable[97 + Indices.values[404]] == Constants.codeTable[188 + Indices.values[1820]]);
        if (isOverlap) {
          // An anchor that is separated from the bounds by a wide enough gap adds an extra point
          // inside that gap, as well as its own edges.
          if (item instanceof AnchorLink) {
            AnchorLink ln = (AnchorLink) item;
            int av = orientation.getStateCode();
            int lv = ln.stateStyle.getStateCode();
            // Anchor lies to the right of the bounds: the gap runs from the bounds' right edge to
            // the anchor's left edge.
            if (bounds.x < ln.getBounds().x) {
              int diff;
              // Example: bounds x=100, width=50 and anchor x=250 give diff = 250 − 150 = 100,
              // which must exceed the table threshold.
              if ((diff = ln.getBounds().x - (bounds.x + bounds.width)) > Constants.codeTable[5 + Indices.values[1450]]) {
                if (av == Constants.codeTable[5 + Indices.values[1282]] && lv == Constants.codeTable[Indices.values[2026] - 394]) {
                  // Each orientation and link state pairing places the point at its own fraction
                  // of the gap; with divisor d the point is 150 + 100/d in the example above.
                  coords.add(Integer.valueOf(bounds.x + bounds.width + diff / Constants.codeTable[3 + Indices.values[218]]));
                } else if (av == Constants.codeTable[Indices.values[1459] - 143] && lv == Constants.codeTable[Indices.values[398] - 344]) {
                  coords.add(Integer.valueOf(bounds.x + bounds.width
                      + Constants.codeTable[3 + Indices.values[1840]] * diff / Constants.codeTable[16 + Indices.values[810]]));
                } else if (av == Constants.codeTable[Indices.values[2001] - 47] && lv == Constants.codeTable[Indices.values[1815] - 4]) {
                  coords.add(Integer.valueOf(bounds.x + bounds.width + diff / Constants.codeTable[Indices.values[1526] - 163]));
                } else if (av == Constants.codeTable[Indices.values[252] - 225] && lv == Constants.codeTable[Indices.values[1877] - 72]) {
                  coords.add(Integer.valueOf(bounds.x + bounds.width + diff / Constants.codeTable[3 + Indices.values[212]]));
                }
              }
            } else {
              // Anchor lies wholly to the left: the gap runs from the anchor's right edge to the
              // bounds' left edge, and the extra point is placed past the anchor's right edge.
              int diff;
              if (bounds.x > ln.getBounds().x
                  && (diff = bounds.x - (ln.getBounds().x + ln.getBounds().width)) > Constants.codeTable[Indices.values[756] - 344]) {
                if (lv == Constants.codeTable[Indices.values[21] - 215] && av == Constants.codeTable[Indices.values[1309] - 200]) {
                  // In this branch the link's state code is tested first, then the orientation;
                  // each matching pair chooses its own fraction of diff.
                  coords.add(Integer.valueOf(ln.getBounds().x + ln.getBounds().width
                      + diff / Constants.codeTable[Indices.values[1205] - 248]));
                } else if (lv == Constants.codeTable[5 + Indices.values[6]] && av == Constants.codeTable[Indices.values[636] - 211]) {
                  coords.add(Integer.valueOf(ln.getBounds().x + ln.getBounds().width
                      + Constants.codeTable[Indices.values[1121] - 189] * diff / Constants.codeTable[Indices.values[1986] - 317]));
                } else if (lv == Constants.codeTable[11 + Indices.values[1331]] && av == Constants.codeTable[Indices.values[52] - 200]) {
                  coords.add(Integer.valueOf(ln.getBounds().x + ln.getBounds().width
                      + Constants.codeTable[Indices.values[1028] - 191] * diff / Constants.codeTable[Indices.values[998] - 20]));
                } else if (lv == Constants.codeTable[Indices.values[1393] - 206] && av == Constants.codeTable[11 + Indices.values[133]]) {
                  coords.add(Integer.valueOf(ln.getBounds().x + ln.getBounds().width
                      + diff / Constants.codeTable[3 + Indices.values[1133]]));
                }
              }
            }
          }
          // Both horizontal edges of every vertically overlapping, non-excluded item are recorded,
          // including anchors that already added an intermediate point.
          coords.add(new Integer(item.getBounds().x));
          coords.add(new Integer(item.getBounds().x + item.getBounds().width));
        }
      }
    }
    // Coordinates strictly inside the bounds' horizontal span go into neither list and are
    // ignored.
    ArrayList leftCoords = new ArrayList();
    ArrayList rightCoords = new ArrayList();
    for (int idx = Constants.codeTable[5 + Indices.values[976]]; idx < coords.size(); idx++) {
      // With a zero-width bounds, a coordinate equal to bounds.x falls into both lists.
      if (((Integer) coords.get(idx)).intValue() <= bounds.x) {
        leftCoords.add((Integer) coords.get(idx));
      }
      if (((Integer) coords.get(idx)).intValue() >= bounds.x + bounds.width) {
        rightCoords.add((Integer) coords.get(idx));
      }
    }
    // The nearest obstacle on the left is the largest left coordinate; with no left coordinates
    // the table start value stays in place.
    int maxLeft = Constants.codeTable[Indices.values[1078] - 234];
    for (int j = Constants.codeTable[5 + Indices.values[1616]]; j < leftCoords.size(); j++) {
      if (((Integer) leftCoords.get(j)).intValue() > maxLeft) {
        maxLeft = (Integer) leftCoords.get(j);
      }
    }
    // The nearest obstacle on the right is the smallest right coordinate; with none, the
    // container's right edge is used. Example: right edge 150 with coordinates {300, 220} gives
    // 220.
    int maxRight = container.size.width;
    for (int idxR = Constants.codeTable[Indices.values[1939] - 357]; idxR < rightCoords.size(); idxR++) {
      if (((Integer) rightCoords.get(idxR)).intValue() < maxRight) {
        maxRight = (Integer) rightCoords.get(idxR);
      }
    }
    // Room to the right only, e.g. 220 − 150 = 70.
    if (orientation.getStateCode() == Constants.codeTable[Indices.values[1891] - 105]) {
      return maxRight - (bounds.x + bounds.width);
    }
    // Room to the left only, measured from the nearest left obstacle to bounds.x.
    if (orientation.getStateCode() == Constants.codeTable[Indices.values[1992] - 365]) {
      return bounds.x - maxLeft;
    }
    // Both sides must fit, so the narrower gap wins: a left gap of 60 and a right gap of 70 give
    // 60.
    if (orientation.getStateCode() == Constants.codeTable[Indices.values[270] - 366]) {
      return Math.min(bounds.x - maxLeft, maxRight - (bounds.x + bounds.width));
    }
    return limit;
  }

  /**
   * Widens a copy of the bounds by the computed clearance and appends its position and size,
   * scaled by 0.01, to tb. The orientation code picks the branch, and each branch returns after
   * writing its own lines.
   */
  public final void drawMeasurements(TextBuilder tb, LayoutContainer container) {
    // A copy is widened so that the stored bounds stay unchanged for later calls.
    Rectangle m = new Rectangle(bounds);
    ArrayList selectorList = new ArrayList();
    selectorList.add(AnchorLink.class);
    selectorList.add(PageBox.class);
    selectorList.add(ChartSource.class);
    selectorList.add(ListElement.class);
    selectorList.add(WidgetGroup.class);
    selectorList.add(ReportElement.class);
    selectorList.add(PanelComponent.class);
    ArrayList items = new ArrayList();
    boolean lb = Constants.codeTable[Indices.values[924] - 161] == Constants.codeTable[158 + Indices.values[1379]];
    // Fills items with the container's boxes of the listed classes; the boolean flag passed along
    // comes from a table comparison.
    container.collectByClass(items, selectorList, lb);
    ArrayList candidates = new ArrayList();
    candidates.addAll(items);
    // The container's own nodes are scanned together with the class-selected boxes.
    candidates.addAll(container.nodes);
    int raw;
    // A clearance below the table threshold is replaced by a fixed table value before it is used
    // to widen the box.
    int clearance = (raw = computeClearance(container, candidates)) >= Constants.codeTable[5 + Indices.values[27]]
        ? raw : Constants.codeTable[Indices.values[680] - 204];
    // Grows the box to the right only.
    if (orientation.getStateCode() == Constants.codeTable[Indices.values[1217] - 303]) {
      m.width += clearance;
    } else if (orientation.getStateCode() == Constants.codeTable[3 + Indices.values[1607]]) {
      // Moves the left edge out by the clearance and keeps the right edge fixed.
      m.x -= clearance;
      m.width += clearance;
    } else if (orientation.getStateCode() == Constants.codeTable[Indices.values[1146] - 330]) {
      m.x -= clearance;
      m.width += clearance * Constants.codeTable[3 + Indices.values[684]];
    }
    if (orientation.getStateCode() == Constants.codeTable[Indices.values[522] - 278]) {
      // Pixel values are scaled by 0.01; y is raised by 0.1 and height extended by 0.2 in that
      // scale. Example: m = (100, 50, 200, 30) gives rx 1.0, ry 0.4, rw 2.0 and rh 0.5.
      float w2 = container.size.width * 0.01F;
      float h2 = container.size.height * 0.01F;
      float rx = m.x * 0.01F;
      float ry = m.y * 0.01F - 0.1F;
      float rw = m.width * 0.01F;
      float rh = m.height * 0.01F + 0.2F;
      // Each value is divided by the matching container dimension in the same scale and multiplied
      // by a table factor. With an 800-pixel-wide container, rx 1.0 becomes 1.0 / 8 = 0.125 times
      // that factor.
      if (rotated) {
        float sx = rx / w2 * Constants.codeTable[37 + Indices.values[623]];
        float sy = ry / h2 * Constants.codeTable[Indices.values[1734] - 275];
        float sw = rw / w2 * Constants.codeTable[37 + Indices.values[107]];
        float sh = rh / h2 * Constants.codeTable[Indices.values[1794] - 316];
        // Each appended line joins decoded text fragments around one formatted coordinate. The
        // third line of this set carries no coordinate.
        tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[433]]) + Constants.unshift(Constants.encodedTexts[546 + Indices.values[518]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[658]]) + PathwayDocument.formatCoord(sx) + Constants.unshift(Constants.encodedTexts[Indices.values[1533] - 342]) + Constants.unshift(Constants.encodedTexts[Indices.values[1096] - 78]));
        tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[1825]]) + Constants.unshift(Constants.encodedTexts[881 + Indices.values[1376]]) + Constants.unshift(Constants.encodedTexts[Indices.values[682] - 153]) + PathwayDocument.formatCoord(sy) + Constants.unshift(Constants.encodedTexts[26 + Indices.values[1097]]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[260]]));
        tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[1625]]) + Constants.unshift(Constants.encodedTexts[696 + Indices.values[1102]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[1362]]) + Constants.unshift(Constants.encodedTexts[1415 + Indices.values[294]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1935] - 5]));
        tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[230]]) + Constants.unshift(Constants.encodedTexts[461 + Indices.values[1279]]) + Constants.unshift(Constants.encodedTexts[10 + Indices.values[1740]]) + Constants.unshift(Constants.encodedTexts[666 + Indices.values[919]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[623]]) + PathwayDocument.formatCoord(sw) + Constants.unshift(Constants.encodedTexts[Indices.values[1192] - 221]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[1281]]));
        tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[329]]) + Constants.unshift(Constants.encodedTexts[689 + Indices.values[1010]]) + Constants.unshift(Constants.encodedTexts[Indices.values[561] - 67]) + PathwayDocument.formatCoord(sh) + Constants.unshift(Constants.encodedTexts[Indices.values[602] - 296]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[231]]));
        // Returning here keeps the unrotated lines below from also being written.
        return;
      }
      tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[1337] - 43]) + Constants.unshift(Constants.encodedTexts[803 + Indices.values[61]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[1642]]) + PathwayDocument.formatCoord(rx) + Constants.unshift(Constants.encodedTexts[1330 + Indices.values[585]]) + Constants.unshift(Constants.encodedTexts[Indices.values[734] - 330]));
      tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[1401] - 53]) + Constants.unshift(Constants.encodedTexts[657 + Indices.values[14]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[182]]) + PathwayDocument.formatCoord(ry) + Constants.unshift(Constants.encodedTexts[1195 + Indices.values[618]]) + Constants.unshift(Constants.encodedTexts[35 + Indices.values[852]]));
      tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[2035] - 101]) + Constants.unshift(Constants.encodedTexts[911 + Indices.values[883]]) + Constants.unshift(Constants.encodedTexts[Indices.values[2009] - 50]) + Constants.unshift(Constants.encodedTexts[1415 + Indices.values[1008]]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[1718]]));
      tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[1474] - 343]) + Constants.unshift(Constants.encodedTexts[666 + Indices.values[1221]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1196] - 262]) + Constants.unshift(Constants.encodedTexts[911 + Indices.values[1540]]) + Constants.unshift(Constants.encodedTexts[Indices.values[22] - 293]) + PathwayDocument.formatCoord(rw) + Constants.unshift(Constants.encodedTexts[1254 + Indices.values[426]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1095] - 211]));
      tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[1314]]) + Constants.unshift(Constants.encodedTexts[549 + Indices.values[805]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1920] - 221]) + PathwayDocument.formatCoord(rh) + Constants.unshift(Constants.encodedTexts[983 + Indices.values[1116]]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[1641]]));
      return;
    }
    // This branch writes four lines in either form, each carrying one formatted coordinate.
    if (orientation.getStateCode() == Constants.codeTable[11 + Indices.values[898]]) {
      float w3 = container.size.width * 0.01F;
      float h3 = container.size.height * 0.01F;
      float rx2 = m.x * 0.01F;
      float ry2 = m.y * 0.01F - 0.1F;
      float rw2 = m.width * 0.01F;
      float rh2 = m.height * 0.01F + 0.2F;
      if (rotated) {
        float sx2 = rx2 / w3 * Constants.codeTable[Indices.values[1151] - 159];
        float sy2 = ry2 / h3 * Constants.codeTable[37 + Indices.values[1260]];
        float sw2 = rw2 / w3 * Constants.codeTable[16 + Indices.values[200]];
        float sh2 = rh2 / h3 * Constants.codeTable[Indices.values[539] - 274];
        tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[1242] - 231]) + Constants.unshift(Constants.encodedTexts[938 + Indices.values[1707]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1194] - 107]) + PathwayDocument.formatCoord(sx2) + Constants.unshift(Constants.encodedTexts[26 + Indices.values[1952]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1551] - 87]));
        tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[1067] - 11]) + Constants.unshift(Constants.encodedTexts[666 + Indices.values[1130]]) + Constants.unshift(Constants.encodedTexts[Indices.values[522] - 201]) + PathwayDocument.formatCoord(sy2) + Constants.unshift(Constants.encodedTexts[Indices.values[2003] - 109]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[1329]]));
        tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[810]]) + Constants.unshift(Constants.encodedTexts[617 + Indices.values[1045]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[1517]]) + PathwayDocument.formatCoord(sw2) + Constants.unshift(Constants.encodedTexts[Indices.values[135] - 169]) + Constants.unshift(Constants.encodedTexts[Indices.values[1754] - 284]));
        tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[1472] - 84]) + Constants.unshift(Constants.encodedTexts[912 + Indices.values[1880]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[1117]]) + PathwayDocument.formatCoord(sh2) + Constants.unshift(Constants.encodedTexts[Indices.values[1570] - 295]) + Constants.unshift(Constants.encodedTexts[Indices.values[980] - 99]));
        return;
      }
      tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[923]]) + Constants.unshift(Constants.encodedTexts[890 + Indices.values[375]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1380] - 12]) + PathwayDocument.formatCoord(rx2) + Constants.unshift(Constants.encodedTexts[956 + Indices.values[930]]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[1872]]));
      tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[1464]]) + Constants.unshift(Constants.encodedTexts[814 + Indices.values[24]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1520] - 130]) + PathwayDocument.formatCoord(ry2) + Constants.unshift(Constants.encodedTexts[1330 + Indices.values[1278]]) + Constants.unshift(Constants.encodedTexts[Indices.values[789] - 237]));
      tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[2025]]) + Constants.unshift(Constants.encodedTexts[911 + Indices.values[1406]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[1435]]) + PathwayDocument.formatCoord(rw2) + Constants.unshift(Constants.encodedTexts[1070 + Indices.values[606]]) + Constants.unshift(Constants.encodedTexts[Indices.values[91] - 246]));
      tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[1267] - 351]) + Constants.unshift(Constants.encodedTexts[912 + Indices.values[323]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[64]]) + PathwayDocument.formatCoord(rh2) + Constants.unshift(Constants.encodedTexts[1227 + Indices.values[1106]]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[338]]));
      return;
    }
    // Any other orientation code measures x from the container's right edge. Example: container
    // width 800 with m.x 100 and m.width 200 gives rx3 = 8 − 3 = 5.
    float w4 = container.size.width * 0.01F;
    float h4 = container.size.height * 0.01F;
    float rx3 = w4 - (m.x + m.width) * 0.01F;
    float ry3 = m.y * 0.01F - 0.1F;
    float rw3 = m.width * 0.01F;
    float rh3 = m.height * 0.01F + 0.2F;
    // Same normalisation as the other branches: the distance from the right edge becomes a
    // fraction of the container width times a table factor.
    if (rotated) {
      float sx3 = rx3 / w4 * Constants.codeTable[37 + Indices.values[951]];
      float sy3 = ry3 / h4 * Constants.codeTable[37 + Indices.values[1870]];
      float sw3 = rw3 / w4 * Constants.codeTable[Indices.values[1674] - 277];
      float sh3 = rh3 / h4 * Constants.codeTable[37 + Indices.values[1828]];
      tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[244] - 295]) + Constants.unshift(Constants.encodedTexts[940 + Indices.values[530]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[527]]) + PathwayDocument.formatCoord(sx3) + Constants.unshift(Constants.encodedTexts[26 + Indices.values[1314]]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[1950]]));
      tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[291] - 185]) + Constants.unshift(Constants.encodedTexts[939 + Indices.values[1501]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1886] - 47]) + PathwayDocument.formatCoord(sy3) + Constants.unshift(Constants.encodedTexts[Indices.values[1222] - 162]) + Constants.unshift(Constants.encodedTexts[Indices.values[641] - 263]));
      tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[1277] - 102]) + Constants.unshift(Constants.encodedTexts[911 + Indices.values[1357]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[180]]) + Constants.unshift(Constants.encodedTexts[1059 + Indices.values[1652]]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[1563]]));
      tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[834] - 14]) + Constants.unshift(Constants.encodedTexts[844 + Indices.values[730]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1346] - 161]) + Constants.unshift(Constants.encodedTexts[524 + Indices.values[822]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1364] - 316]) + PathwayDocument.formatCoord(sw3) + Constants.unshift(Constants.encodedTexts[Indices.values[1933] - 150]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[1038]]));
      tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[1123]]) + Constants.unshift(Constants.encodedTexts[912 + Indices.values[1506]]) + Constants.unshift(Constants.encodedTexts[Indices.values[591] - 120]) + PathwayDocument.formatCoord(sh3) + Constants.unshift(Constants.encodedTexts[26 + Indices.values[1926]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1917] - 214]));
      return;
    }
    // As in the first branch, the third line of each set in this branch has no coordinate.
    tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[598]]) + Constants.unshift(Constants.encodedTexts[715 + Indices.values[1588]]) + Constants.unshift(Constants.encodedTexts[40 + Indices.values[1730]]) + PathwayDocument.formatCoord(rx3) + Constants.unshift(Constants.encodedTexts[1231 + Indices.values[1705]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1483] - 83]));
    tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[1738] - 349]) + Constants.unshift(Constants.encodedTexts[549 + Indices.values[1921]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[1540]]) + PathwayDocument.formatCoord(ry3) + Constants.unshift(Constants.encodedTexts[1173 + Indices.values[1721]]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[131]]));
    tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[1920] - 302]) + Constants.unshift(Constants.encodedTexts[911 + Indices.values[434]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[483]]) + Constants.unshift(Constants.encodedTexts[1392 + Indices.values[369]]) + Constants.unshift(Constants.encodedTexts[Indices.values[711] - 354]));
    tb.append(Constants.unshift(Constants.encodedTexts[1 + Indices.values[1647]]) + Constants.unshift(Constants.encodedTexts[807 + Indices.values[18]]) + Constants.unshift(Constants.encodedTexts[Indices.values[726] - 269]) + Constants.unshift(Constants.encodedTexts[911 + Indices.values[1415]]) + Constants.unshift(Constants.encodedTexts[82 + Indices.values[1355]]) + PathwayDocument.formatCoord(rw3) + Constants.unshift(Constants.encodedTexts[1322 + Indices.values[1099]]) + Constants.unshift(Constants.encodedTexts[Indices.values[1509] - 62]));
    tb.append(Constants.unshift(Constants.encodedTexts[Indices.values[289] - 275]) + Constants.unshift(Constants.encodedTexts[632 + Indices.values[948]]) + Constants.unshift(Constants.encodedTexts[Indices.values[66] - 16]) + PathwayDocument.formatCoord(rh3) + Constants.unshift(Constants.encodedTexts[1330 + Indices.values[312]]) + Constants.unshift(Constants.encodedTexts[37 + Indices.values[1784]]));
  }

  /**
   * Looks up node by reference identity in excludeList. A hit returns the result of one table
   * comparison, and a miss returns the result of another.
   */
  private static boolean isExcluded(LayoutBox node, ArrayList excludeList) {
    for (int i = Constants.codeTable[5 + Indices.values[76]]; i < excludeList.size(); i++) {
      // Each list entry is cast to AnchorLink before the identity comparison, which matches what
      // the constructor stores in blockers.
      if (node == (AnchorLink) excludeList.get(i)) {
        if (Constants.codeTable[Indices.values[1596] - 292] == Constants.codeTable[15 + Indices.values[1523]]) {
          return true;
        }
        return false;
      }
    }
    if (Constants.codeTable[8 + Indices.values[1327]] == Constants.codeTable[Indices.values[1410] - 233]) {
      return true;
    }
    return false;
  }

  /**
   * Children are examined once here, so blockers and bounds reflect sw at construction time; later
   * changes to sw are not picked up.
   */
  public ClearanceLayout(SwitchElement sw, StyleState state) {
    blockers = new ArrayList();
    nodes[Indices.values[1538] - 185] = sw.getChildList();
    // Walks the child list just stored in the nodes array.
    for (int idx = Constants.codeTable[5 + Indices.values[549]]; idx < ((ArrayList) nodes[10 + Indices.values[298]]).size(); idx++) {
      TreeItem ln;
      SwitchElement child;
      // Only SwitchElement children whose detail is not the placeholder entry, and whose detail
      // text is longer than a table threshold, add their detail anchor as a blocker.
      if ((ln = (TreeItem) ((ArrayList) nodes[Indices.values[1823] - 147]).get(idx)) instanceof SwitchElement
          && (child = (SwitchElement) ln).detail != Constants.placeholders[Constants.codeTable[5 + Indices.values[1586]]]
          && child.detail.text.length() > Constants.codeTable[Indices.values[442] - 25]) {
        AnchorLink detail = child.detail;
        blockers.add(detail);
      }
    }
    // bounds and orientation must be set here, because computeClearance and drawMeasurements read
    // both without null checks.
    bounds = sw.getBounds();
    orientation = state;
  }
}
