/*
 * Formats a Calendar as its year taken modulo a code-table entry; d.get(1) reads Calendar.YEAR,
 * whose constant is 1. The constructor passes a decoded label and 1 to DateFieldFormat, and each
 * format call sets guardCounts[0] of the TextStyle in holders slot 0.
 */
import java.util.Calendar;

public final class YearFieldFormatter extends DateFieldFormat {
  private Object[] holders = new Object[10 + ValueTable.values[996]];

  private int[] holderInts = new int[ValueTable.values[1251] - 3];

  public YearFieldFormatter(WidgetConfig optionParent, int optionIdx) {
    super(optionParent, optionIdx, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1967] - 303]), 1);

    this.holders[0] = new TextStyle();
  }

  @Override
  public final String formatDate(Calendar d, int count) {
    if (this.holders != null && this.holders[0] != null) ((TextStyle) this.holders[0]).guardCounts[0] = 1;

    // count is not read. String.valueOf gives the remainder in decimal with no padding.
    return String.valueOf(d.get(1) % LocalizedText.codeTable[37 + ValueTable.values[1604]]);
  }
}
