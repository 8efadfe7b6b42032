import java.math.BigInteger;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public final class ValueDialog extends ModeDialog {
  private DayPicker settings;
  private Object[] arrays203 = new Object[ValueTable.values[960] - 16];
  private int[] indexes = new int[ValueTable.values[1495] - 107];
  
  /**
   * Rebuilds the chooser from the bits set in sizeValue across an inclusive range, then reselects
   * settings.value.
   */
  private void refreshOptions() {
  
    chooser.removeAllItems();
    
    // Both bounds are inclusive; each number whose bit is set becomes one item.
    for (int num = LocalizedText.codeTable[11 + ValueTable.values[1257]]; 
      num <= LocalizedText.codeTable[ValueTable.values[632] - 145]; num++)
      if (sizeValue.testBit(num))
        chooser.addItem(num);

    // When the item count equals this table entry, one fixed fallback item is added.
    if (chooser.getItemCount() == LocalizedText.codeTable[ValueTable.values[1917] -
      246])
      chooser.addItem(new Integer(LocalizedText.codeTable[11 +
        ValueTable.values[808]]));

    chooser.setSelectedItem(new Integer(settings.value));

  }

  @Override
  protected final boolean isColorActive() {
  
    // True only when the bit for the current day of month is set.
    return sizeValue.testBit(settings.dayOfMonth);

  }
  
  public final BigInteger getValue() {

    if (arrays203 != null && arrays203[0] != null)
      ((Point2) arrays203[0]).spareInts[0] = 1;

    return sizeValue;

  }

  public ValueDialog(JFrame frame, AppContext appContext,
    DayPicker dayPicker) {
  
    super(frame, appContext, LocalizedText.unshift(
      LocalizedText.encodedTexts[-126 + ValueTable.values[885]]),
      dayPicker);

    settings = dayPicker;

    if (dayPicker.holders != null && dayPicker.holders[0] != null)
      ((RefHolder) dayPicker.holders[0]).owners[5] = dayPicker;

    // BigInteger is immutable, so sharing the picker's bits cannot change them from this dialog.
    sizeValue = dayPicker.bits;
    sizeRadio = createRadioButton();
    rangeRadio = createRadioButton();
    customRadio = createRadioButton();
    label = new JLabel(new StringBuilder().append(settings.dayOfMonth)
      .toString());
    chooser = createComboBox(LocalizedText.codeTable[4 +
      ValueTable.values[71]], LocalizedText.codeTable[ValueTable.values[1543] -
      264], LocalizedText.codeTable[11 + ValueTable.values[1450]]);
    chooser.setSelectedItem(dayPicker.value);
    nameField = createTextField();
    nameField.setText(dayPicker.text);
    
    arrays203[ValueTable.values[1900] - 35] = new BorderedPanel(this);

    addComponent((BorderedPanel) arrays203[10 + ValueTable.values[360]]);
    addComponent(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[1933]
      - 152]));
    
      final String[] choices = { 
      LocalizedText.unshift(LocalizedText.encodedTexts[737 +
      ValueTable.values[1605]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[131 +
      ValueTable.values[1460]]),
      LocalizedText.unshift(LocalizedText.encodedTexts[906 + 
      ValueTable.values[1968]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[-212 + 
      ValueTable.values[640]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[630 + 
      ValueTable.values[1474]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[-184 + 
      ValueTable.values[924]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[1038 +
      ValueTable.values[1214]])
      };
      
    final JRadioButton[] buttons = { sizeRadio, rangeRadio, customRadio};
    
    final JComponent[] components = { label, chooser, nameField };
    
    addComponent(buildRadioGroupPanel(LocalizedText.unshift(
      LocalizedText.encodedTexts[957 + ValueTable.values[267]]) + 
      LocalizedText.unshift(LocalizedText.encodedTexts[1 +
      ValueTable.values[1019]]) +
      LocalizedText.unshift(LocalizedText.encodedTexts[765 +
      ValueTable.values[1587]]),
      buttons, choices, components));

    // pack comes before the mode updates and the option refresh, so the layout is sized with every
    // component in place.
    pack();

    updateRadios(settings.mode);
    updateFields(settings.mode);
    // Must run after chooser exists, because it clears and refills it.
    refreshOptions();
    
    // Slot 0 is filled last; getValue and setValue check it for null before using it.
    arrays203[0] = new Point2();

  }

  public final void setValue(BigInteger value) {

    if (arrays203 != null && arrays203[0] != null)
      ((Point2) arrays203[0]).spareObjects[5] = this;

    // A null value throws NullPointerException here. Otherwise a new instance with the same value
    // replaces the old one before the options are rebuilt.
    sizeValue = new BigInteger(value.toString());
    refreshOptions();
    
    }
    
    }
