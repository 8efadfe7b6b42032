/*
 * Provides an element shape that starts with equal width and height and writes its markup into a
 * TextBuilder. newInstance and clone produce a fresh shape with this shape's bounds applied
 * through setBoundsClamped. matches delegates to the inherited applyNode and maps its result onto
 * one of two constant booleans. renderChild writes an opening line indented by two tabs whose
 * fixed text depends on the document's expanded flag and carries the offset index. It then writes
 * the bounds through the container's layout, the border and text style differences, and closing
 * texts. renderLines writes four fixed fragments that also carry the offset index.
 */
import org.w3c.dom.Node;

public final class ReportWriter3 extends ElementShape {
  Object[] scratchObjects;
  int[] scratchInts;

  public ReportWriter3() {
    scratchObjects = new Object[ValueTable.values[139]-3];
    scratchInts = new int[2+ValueTable.values[1311]];
    // Width and height come from the same table entry, so every new shape starts square.
    bounds.width = LocalizedText.codeTable[20+ValueTable.values[1206]];
    bounds.height = LocalizedText.codeTable[20+ValueTable.values[1206]];
  }

  @Override
  public final LayoutBox newInstance() {
    // The copy starts at the default square size, then takes this shape's bounds through
    // setBoundsClamped instead of direct assignment.
    ReportWriter3 copy = new ReportWriter3();
    copy.setBoundsClamped(getBounds());
    return copy;
  }

  @Override
  public final boolean matches(LayoutContainer v, Node node, ReportStyleLoader q) {
    // applyNode's result is compared with a constant boolean built from two table entries. Each
    // outcome returns another constant comparison, so matches gives a fixed answer for each
    // applyNode result. applyNode runs on every call, including any effects it has.
    if(applyNode(v, node, q) != (LocalizedText.codeTable[6+ValueTable.values[164]] == LocalizedText.codeTable[ValueTable.values[1804]-1]))
      return LocalizedText.codeTable[156+ValueTable.values[34]] == LocalizedText.codeTable[133+ValueTable.values[40]];
    else
      return LocalizedText.codeTable[208+ValueTable.values[1615]] == LocalizedText.codeTable[255+ValueTable.values[1774]];
  }

  @Override
  public final void renderChild(PathwayDocument x, LayoutContainer v, int i, TextBuilder lb, ReportStyleLoader q) {
    // The expanded flag is compared with a constant boolean. The two branches differ only in the
    // fixed text around the index, and both add a table offset to i.
    if(x.expanded == (LocalizedText.codeTable[ValueTable.values[1538]-15] == LocalizedText.codeTable[ValueTable.values[1790]-79]))
      lb.append(LocalizedText.getTab()+LocalizedText.getTab()+formatText(v, LocalizedText.unshift(LocalizedText.encodedTexts[745+ValueTable.values[1358]])+LocalizedText.unshift(LocalizedText.encodedTexts[903+ValueTable.values[116]])+LocalizedText.unshift(LocalizedText.encodedTexts[45+ValueTable.values[1015]])+LocalizedText.unshift(LocalizedText.encodedTexts[1328+ValueTable.values[703]])+LocalizedText.unshift(LocalizedText.encodedTexts[45+ValueTable.values[735]])+(i+LocalizedText.codeTable[11+ValueTable.values[1460]]))+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1481]])+LocalizedText.unshift(LocalizedText.encodedTexts[1012+ValueTable.values[918]]));
    else
      lb.append(LocalizedText.getTab()+LocalizedText.getTab()+formatText(v, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1890]-208])+LocalizedText.unshift(LocalizedText.encodedTexts[1066+ValueTable.values[2040]])+LocalizedText.unshift(LocalizedText.encodedTexts[45+ValueTable.values[530]])+LocalizedText.unshift(LocalizedText.encodedTexts[1253+ValueTable.values[1776]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[474]-59])+LocalizedText.unshift(LocalizedText.encodedTexts[686+ValueTable.values[1939]])+LocalizedText.unshift(LocalizedText.encodedTexts[903+ValueTable.values[279]])+LocalizedText.unshift(LocalizedText.encodedTexts[45+ValueTable.values[11]])+LocalizedText.unshift(LocalizedText.encodedTexts[1242+ValueTable.values[860]])+LocalizedText.unshift(LocalizedText.encodedTexts[45+ValueTable.values[1965]])+(i+LocalizedText.codeTable[ValueTable.values[495]-251]))+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1544]-52])+LocalizedText.unshift(LocalizedText.encodedTexts[670+ValueTable.values[635]]));
    // The order of these steps is the output order: bounds first, then the border style and text
    // style differences, then the closing texts.
    v.getLayout().writeBounds(lb, getBounds());
    // Each appendDiff call takes the loader's matching line style as its reference.
    borderStyle.appendDiff(lb, q.lineStyle);
    textStyle.appendDiff(lb, q.lineColorStyle);
    lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[655]])+LocalizedText.unshift(LocalizedText.encodedTexts[932+ValueTable.values[1873]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1480]-317])+LocalizedText.unshift(LocalizedText.encodedTexts[931+ValueTable.values[691]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[130]-52])+LocalizedText.unshift(LocalizedText.encodedTexts[1335+ValueTable.values[51]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1125]-173])+LocalizedText.unshift(LocalizedText.encodedTexts[37+ValueTable.values[2034]]));
    // Ends with the inherited lineSeparator, so the next element's output starts on a new line.
    lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[126]-97])+LocalizedText.unshift(LocalizedText.encodedTexts[1017+ValueTable.values[1829]])+lineSeparator);
  }

  @Override
  public final void renderLines(LayoutContainer v, int i, TextBuilder lb) {
    // The second fragment holds i plus a table offset inside quote characters, and the third holds
    // a fixed quoted text. Output for different indexes therefore differs only in that number; the
    // container argument is not used here.
    lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1250]-337])+LocalizedText.unshift(LocalizedText.encodedTexts[929+ValueTable.values[1122]]));
    lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1824]-355])+LocalizedText.unshift(LocalizedText.encodedTexts[552+ValueTable.values[1515]])+LocalizedText.unshift(LocalizedText.encodedTexts[17+ValueTable.values[77]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[903+ValueTable.values[1540]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[451]])+LocalizedText.unshift(LocalizedText.encodedTexts[958+ValueTable.values[1758]])+LocalizedText.unshift(LocalizedText.encodedTexts[45+ValueTable.values[1235]])+(i+LocalizedText.codeTable[ValueTable.values[1580]-236])+LocalizedText.getQuote());
    lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1278]])+LocalizedText.unshift(LocalizedText.encodedTexts[1333+ValueTable.values[1958]])+LocalizedText.unshift(LocalizedText.encodedTexts[17+ValueTable.values[268]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[1270+ValueTable.values[388]])+LocalizedText.unshift(LocalizedText.encodedTexts[45+ValueTable.values[36]])+LocalizedText.unshift(LocalizedText.encodedTexts[1328+ValueTable.values[870]])+LocalizedText.getQuote());
    lb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1373]-201])+LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[1383]])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[269]])+LocalizedText.unshift(LocalizedText.encodedTexts[1269+ValueTable.values[1314]])+LocalizedText.unshift(LocalizedText.encodedTexts[19+ValueTable.values[931]]));
  }

  @Override
  public final Object clone() {
    // Returns newInstance's result, so the clone carries only the bounds, and every other field
    // starts as a new ReportWriter3 leaves it.
    return newInstance();
  }
}
