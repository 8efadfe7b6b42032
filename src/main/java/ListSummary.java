/*
 * Turns a list into summary text. formatList returns one fixed string when the list holds more
 * entries than a threshold read from TextTable.codeTable, and an empty string otherwise. Only the
 * list's size is examined, never its elements.
 */
import java.util.ArrayList;

public class ListSummary extends ListFormatter {

  private Object[] listState;
  private int[] listCounts;

  ListSummary(ReportTransformer context, CompositeBlock block, String text) {
    super(context, block, text);
    this.listState = new Object[IndexTable.values[1428] + 10];
    this.listCounts = new int[IndexTable.values[1978] - 367];
  }

  /**
   * Only this constructor puts a HintTextField in listState[0]. Instances built with the
   * three-argument constructor leave slot 0 null, so formatList skips its slot update for them.
   */
  ListSummary(ReportTransformer context, CompositeBlock block) {
    super(context, block, TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1721] - 91]));
    this.listState = new Object[IndexTable.values[1428] + 10];
    this.listCounts = new int[IndexTable.values[1978] - 367];
    this.listState[0] = new HintTextField();
  }

  @Override
  public String formatList(ArrayList list) {
    // This sets a flag in the HintTextField when it is present; the returned text does not depend
    // on it.
    if (listState != null && listState[0] != null) {
      ((HintTextField) listState[0]).indexSlots[0] = 1;
    }
    // The comparison is strict, so a list whose size equals the threshold still gets "". A null
    // list throws NullPointerException at size().
    if (list.size() > TextTable.codeTable[IndexTable.values[620] - 29]) {
      TextBuilder builder = new TextBuilder();
      builder.append(TextTable.unshift(TextTable.encodedTexts[1345 + IndexTable.values[1009]]));
      return builder.toString();
    }
    return "";
  }

}
