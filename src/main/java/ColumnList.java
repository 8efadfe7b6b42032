/**
 * Supplies column names for an item list. buildColumns passes the source data's values and
 * columnNames to sortedEntries. columnsForOwner looks up a profile by the holder language's name
 * and merges its values with the same columnNames. The constructor fills columnNames with twelve
 * empty strings and puts a StyleState in columnState[0]; columnsForOwner then stores this list in
 * that StyleState.
 */
public final class ColumnList extends ItemListLoader {
  /**
   * Public and shared by both lookup methods, so any change to its length or contents changes what
   * each of them receives.
   */
  public String[] columnNames;
  Object[] columnState;
  private int[] columnCounts;

  protected final SortableEntry[] buildColumns() {
    return sortedEntries(this.sourceData.getValues(), this.columnNames);
  }

  /**
   * Returns a fresh merge each call; nothing here caches the profile lookup.
   */
  public final String[] columnsForOwner() {
    // Slot 0 holds the StyleState set in the constructor, and slot 5 of its extraData receives a
    // reference back to this list before the lookup runs.
    if (columnState != null && columnState[0] != null) {
      ((StyleState) columnState[0]).
        extraData[5] = this;
    }
    String key = this.sourceData.holder.language.name;
    // The profile is found by the language name read just above, and the value group inside it is
    // picked by a code read from TextTable.codeTable.
    return this.mergeStrings(this.sourceData.profileStore.findByKey(key).
             getValuesFor(TextTable.codeTable[IndexTable.values[144] - 242]), this.columnNames);
  }

  public ColumnList(final XmlSettingsHandler owner, final ReportBuilder8 info) {
    super(owner, info);
    // decoded and discarded
    TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1120] + 23]);
    // Slot 0 must exist, because the constructor's last line writes to it.
    this.columnState = new Object[IndexTable.values[1215] - 159];
    this.columnCounts = new int[IndexTable.values[712] - 327];
    this.columnNames = new String[] {"",
                                     "",
                                     "",
                                     "",
                                     "",
                                     "",
                                     "",
                                     "",
                                     "",
                                     "",
                                     "",
                                     ""};
    // columnsForOwner tests this slot for null before casting it, so the back-reference step is
    // skipped whenever the slot is empty.
    this.columnState[0] = new StyleState();
  }
}
