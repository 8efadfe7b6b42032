/**
 * Creates a report section for an element, passing the element, its detail field and a default
 * title to ReportSection. The title is one static string, joined once when the class loads from
 * many decoded text pieces and quote characters, and shared by every instance. The constructor
 * then allocates the scratch arrays and stores a new ElementContainer in slot 0. No instance state
 * of its own is kept.
 */
public final class TitledTask extends ReportSection {
  private static String defaultTitle = LocalizedText.unshift(LocalizedText.encodedTexts[746+ValueTable.values[1139]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[116]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1236]-227])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1798]-288])+LocalizedText.unshift(LocalizedText.encodedTexts[370+ValueTable.values[1753]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[12]-116])+LocalizedText.unshift(LocalizedText.encodedTexts[6+ValueTable.values[345]])+LocalizedText.unshift(LocalizedText.encodedTexts[1238+ValueTable.values[1836]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1642]])+LocalizedText.unshift(LocalizedText.encodedTexts[1022+ValueTable.values[638]])+LocalizedText.unshift(LocalizedText.encodedTexts[17+ValueTable.values[1153]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[1227+ValueTable.values[878]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[10+ValueTable.values[1054]])+LocalizedText.unshift(LocalizedText.encodedTexts[2158+ValueTable.values[57]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[96]-308])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[1937]])+LocalizedText.unshift(LocalizedText.encodedTexts[1238+ValueTable.values[767]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[381]-245])+LocalizedText.unshift(LocalizedText.encodedTexts[2186+ValueTable.values[799]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2]-319])+LocalizedText.unshift(LocalizedText.encodedTexts[1104+ValueTable.values[90]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[89]-129])+LocalizedText.unshift(LocalizedText.encodedTexts[1023+ValueTable.values[1669]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1668]-79])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[1481+ValueTable.values[1235]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[869]-320])+LocalizedText.unshift(LocalizedText.encodedTexts[2185+ValueTable.values[717]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[522]-265])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[1465]])+LocalizedText.unshift(LocalizedText.encodedTexts[1238+ValueTable.values[215]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1036]-211])+LocalizedText.unshift(LocalizedText.encodedTexts[2184+ValueTable.values[503]]);
  private Object[] scratchObjects;
  private int[] scratchInts;

  public TitledTask(ReportElement b) {
    super(b, b.detail, defaultTitle);
    scratchObjects = new Object[ValueTable.values[1799]-8];
    scratchInts = new int[11+ValueTable.values[1604]];
    scratchObjects[0] = new ElementContainer();
  }
}
