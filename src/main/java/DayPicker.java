/*
 * Implements a day-of-month choice on top of BitRangeSetting: the inherited bits hold the allowed
 * days and the inherited mode decides what is shown. The constructor takes today's day from
 * Calendar, then sets bits, value and text before calling normalize. getValueText chooses the
 * stored value, today's day or the text by mode, and falls back to findFirstSetBit when the chosen
 * day's bit is clear. formatDay renders the number according to a date field format read from the
 * session's time settings. copy and clone both go through duplicate, which builds a new picker and
 * fills it with copyInto.
 */
import java.util.Calendar;

import javax.swing.JDialog;
import javax.swing.JFrame;

public final class DayPicker extends BitRangeSetting {
  /**
   * Read once when the class loads. Each bound is passed twice to the superclass, both are the
   * arguments to rangeBits, and the first is also the initial value.
   */
  private static int defaultWidth = LocalizedText.codeTable[ValueTable.values[1207]-141];
  private static int defaultHeight = LocalizedText.codeTable[ValueTable.values[1938]-201];
  /**
   * Day of month at construction time; getDefaultValue returns it, and MODE_DEFAULT shows it when
   * its bit is set.
   */
  public int dayOfMonth;

  Object[] scratchObjects = new Object[ValueTable.values[139]-2];
  private int[] scratchInts = new int[ValueTable.values[501]-49];

  public DayPicker(AppContext b, TabbedEditor session) {
    super(b, session, LocalizedText.unshift(LocalizedText.encodedTexts[948+ValueTable.values[969]]), defaultWidth, defaultWidth, defaultHeight, defaultHeight);
    // The Calendar is stored through one computed slot index and read back through another, so
    // both index expressions must name the same slot.
    scratchObjects[ValueTable.values[1576]-42] = Calendar.getInstance();
    // Calendar field 5 is DAY_OF_MONTH, taken from the current time in the default time zone and
    // locale.
    dayOfMonth = ((Calendar)scratchObjects[10+ValueTable.values[263]]).get(5);
    bits = rangeBits(DayPicker.defaultWidth, defaultHeight);
    value = DayPicker.defaultWidth;
    text = "";
    // Runs only once bits, value and text hold their initial values.
    normalize();
    // Slot 0 holds an ImageShape; duplicate sets its first size entry to 1 before each copy.
    scratchObjects[0] = new ImageShape();
  }

  @Override
  public final String toDisplayString() {
    TextBuilder lb = new TextBuilder();
    // The range text of bits is built first because every branch below includes it.
    lb.append((new BitRangeBuilder(bits)).toRangeString());
    // Text mode appends the Unicode-escaped text after the range. Default mode appends only fixed
    // pieces. Every other mode appends the numeric value.
    if(mode == MODE_TEXT)
      return LocalizedText.unshift(LocalizedText.encodedTexts[977+ValueTable.values[1484]])+LocalizedText.unshift(LocalizedText.encodedTexts[39+ValueTable.values[1661]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[23]-159])+LocalizedText.unshift(LocalizedText.encodedTexts[37+ValueTable.values[440]])+LocalizedText.unshift(LocalizedText.encodedTexts[39+ValueTable.values[705]])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[54]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1463]-248])+lb+LocalizedText.unshift(LocalizedText.encodedTexts[1014+ValueTable.values[1651]])+PropertyTextCodec.escapeUnicode(text)+LocalizedText.unshift(LocalizedText.encodedTexts[847+ValueTable.values[384]]);
    if(mode == MODE_DEFAULT)
      return LocalizedText.unshift(LocalizedText.encodedTexts[692+ValueTable.values[505]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1029]-120])+LocalizedText.unshift(LocalizedText.encodedTexts[38+ValueTable.values[317]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1036]-193])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1752]-162])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[990]-313])+LocalizedText.unshift(LocalizedText.encodedTexts[37+ValueTable.values[918]])+lb+LocalizedText.unshift(LocalizedText.encodedTexts[795+ValueTable.values[347]])+LocalizedText.unshift(LocalizedText.encodedTexts[698+ValueTable.values[1025]])+LocalizedText.unshift(LocalizedText.encodedTexts[847+ValueTable.values[1953]]);
    else
      return LocalizedText.unshift(LocalizedText.encodedTexts[978+ValueTable.values[1184]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1763]-52])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1378]-299])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1493]-147])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[588]-65])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1925]-124])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[817]-230])+lb+LocalizedText.unshift(LocalizedText.encodedTexts[793+ValueTable.values[1745]])+value+LocalizedText.unshift(LocalizedText.encodedTexts[741+ValueTable.values[1077]]);
  }

  private DayPicker duplicate() {
    // Both the array and slot 0 are checked before the ImageShape is touched.
    if(scratchObjects != null) {
      if(scratchObjects[0] != null)
        ((ImageShape)scratchObjects[0]).sizes[0] = 1;
    }
    // The new picker runs the full constructor, so it starts with the current day and the default
    // bits; copyInto then transfers this picker's state onto it.
    DayPicker copy = new DayPicker(context, editor);
    copyInto(copy);
    return copy;
  }

  @Override
  public final JDialog createDialog(JFrame jframe) {
    // A new ValueDialog, owned by the given frame and editing this picker, is built on every call.
    JDialog jdialog = new ValueDialog(jframe, context, this);
    return jdialog;
  }

  private String formatDay(int i) {
    PropertyText properties;
    // The single time settings value is split into three field indexes by integer division and
    // remainder with table constants.
    int j = (properties = context.session.renderer.summarySection.timeSettings).value / LocalizedText.codeTable[15+ValueTable.values[1035]];
    int k = (properties.value % LocalizedText.codeTable[29+ValueTable.values[1183]]) / LocalizedText.codeTable[23+ValueTable.values[152]];
    int l = properties.value % LocalizedText.codeTable[ValueTable.values[150]-140];
    DateFieldFormat datefield = properties.mapper.findByIndex(j);
    DateFieldFormat datefield1 = properties.mapper.findByIndex(k);
    DateFieldFormat datefield2 = properties.mapper.findByIndex(l);
    String s;
    // Uses the label of the first field, checked in the order j, k, l, whose height is 5. If
    // neither of the first two has height 5, the third field's label is used whatever its height.
    String label = datefield.height != 5 ? (datefield1.height != 5 ? datefield2.label : datefield1.label) : datefield.label;
    // Only when that label equals one fixed text is the day passed through String.format;
    // otherwise it is the plain decimal number.
    s = label.equals(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[110]-284])) ? String.format(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1305]-78])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1839]-100]), i) : String.valueOf(i);
    return s;
  }

  @Override
  public final String getValueText() {
    String s;
    if(mode == MODE_INT) {
      // In int mode the stored value is shown when its bit is set; otherwise the day returned by
      // findFirstSetBit is shown.
      if(bits.testBit(value))
        s = new StringBuilder().append(formatDay(value)).toString();
      else
        s = new StringBuilder().append(formatDay(findFirstSetBit())).toString();
    } else
    if(mode == MODE_DEFAULT) {
      // Default mode applies the same fallback to the construction-time day.
      if(bits.testBit(dayOfMonth))
        s = new StringBuilder().append(formatDay(dayOfMonth)).toString();
      else
        s = new StringBuilder().append(formatDay(findFirstSetBit())).toString();
    } else
    if(mode == MODE_TEXT)
      s = text;
    else
      s = "";
    return s;
  }

  @Override
  public final int getDefaultValue() {
    return dayOfMonth;
  }

  @Override
  public final ChoiceBase copy() {
    return duplicate();
  }

  @Override
  public final Object clone() {
    return duplicate();
  }
}
