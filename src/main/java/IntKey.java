/**
 * Holds a single int value; equality compares that value.
 */
public final class IntKey extends ColorAttribute
{
  Object matches[] = new Object[10 + Offsets.table[995]];
  int[] counts = new int[Offsets.table[711] - 380];
  private int hash;

  // Touches the shared tables so they are initialized with this class.
  static
  {
    int[] firstCodes = Codes.codeTable;
    short[] firstOffsets = Offsets.table;
    int[] secondCodes = Codes.codeTable;
    short[] secondOffsets = Offsets.table;
    int[] thirdCodes = Codes.codeTable;
    short[] thirdOffsets = Offsets.table;
  }
  
  /**
   * Constructor.
   */
  public IntKey()
  {
    // Every key made by this constructor gets the same hash from the code table, so any two of
    // them compare equal.
    this.hash = Codes.codeTable[Offsets.table[601] - 23];
  }
  
  /**
   * Only clone uses this constructor, and only here is matches[0] filled, so the copy carries the
   * hash and a reader.
   */
  private IntKey(int hashVal)
  {
    this.hash = hashVal;
    matches[0] = new XmlReader();
  }
  
  @Override
  public final Object clone()
  {
    if (matches != null && matches[0] != null)
    {
      ((XmlReader) matches[0]).intSlots[0] = 1;
    }
    IntKey retVal = new IntKey(hash);
    return retVal;
  }
  
  @Override
  public final boolean equals(Object comp)
  {
    // Two keys are equal when their hash fields match; for any other type the result depends only
    // on two code-table entries.
    if (comp instanceof IntKey)
    {
      if (hash == ((IntKey) comp).hash)
      {
        return true;
      }
    }
    else if (Codes.codeTable[Offsets.table[985] - 216] == Codes.codeTable[118 + Offsets.table[578]])
    {
      return true;
    }
    
    return false;
  }
}
