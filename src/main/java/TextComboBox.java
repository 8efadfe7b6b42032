import javax.swing.JComboBox;

public final class TextComboBox extends JComboBox {
  Object[] arrays = new Object[ValueTable.values[882] + 10];
  int[] indexes = new int[ValueTable.values[1675] + 11];
  
  public TextComboBox() {
    setPrototypeDisplayValue(
      LocalizedText.unshift(LocalizedText.encodedTexts[84 + 
      ValueTable.values[573]]));

  }
 
  /**
   * The cast throws ClassCastException if a non-String item is selected. When nothing is selected,
   * null is returned.
   */
  public final String getSelectedText() {
    return (String) super.getSelectedItem();
    
  }
  
}
