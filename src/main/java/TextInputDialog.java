/*
 * Text prompt built on SettingsDialog. The constructor stacks a label and a text field vertically
 * in a padded panel and adds that panel to the dialog. actionPerformed closes the dialog on OK or
 * Cancel. OK keeps the field's text and Cancel stores an empty string, so getInputText returns
 * typed text only after OK and an empty string otherwise, including before any button is pressed.
 */
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class TextInputDialog extends SettingsDialog
{
  private JTextField inputField;
  private String text;
  private Object objectSlots[];
  private int intSlots[];
  @Override
  final public void actionPerformed( ActionEvent event )
  {
    if( this.objectSlots != null )
      if( this.objectSlots[0] != null )
        ( (ThemeDefaults) ( this.objectSlots[0] ) ).guardObjects[5] = this;
    final Object source = event.getSource();
    // Compared by identity against the inherited buttons; an event from any other source leaves
    // both text and the dialog unchanged.
    if( source == this.okButton )
    {
      this.text = this.inputField.getText();
      this.dispose();
    }
    else if( source == this.cancelButton )
    {
      // Cleared so that text typed before Cancel is not returned.
      this.text = "";
      this.dispose();
    }
  }

  public TextInputDialog( final JFrame frame, final AppContext context )
  {
    super( frame, context, Texts.unshift( Texts.encodedTexts[(1175 + Offsets.values[390])] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[213]] ) + Texts.unshift( Texts.encodedTexts[(1161 + Offsets.values[41])] ) );
    this.objectSlots = new Object[( 12 + Offsets.values[649] )];
    this.intSlots = new int[( Offsets.values[1940] - 6 )];
    // The field's width in columns comes from Texts.codeTable.
    this.inputField = new JTextField( Texts.codeTable[187 + Offsets.values[1375]] );
    this.inputField.setFont( FontUtils.defaultFont() );
    this.text = "";
    this.objectSlots[( 10 + Offsets.values[619] )] = new ComponentFactory( context );
    // Axis 1 is BoxLayout.Y_AXIS, so the strut, label, strut and field stack from top to bottom
    // inside the empty border.
    this.objectSlots[( Offsets.values[1001] - 170 )] = new JPanel();
    ( (JPanel) ( this.objectSlots[( Offsets.values[1826] - 356 )] ) ).setLayout( new BoxLayout( (JPanel) ( this.objectSlots[( Offsets.values[1306] - 86 )] ), 1 ) );
    ( (JPanel) ( this.objectSlots[( Offsets.values[522] - 272 )] ) ).setBorder( BorderFactory.createEmptyBorder( Texts.codeTable[(Offsets.values[1921] - 373)], Texts.codeTable[(Offsets.values[2008] - 239)], Texts.codeTable[(17 + Offsets.values[1878])], Texts.codeTable[Offsets.values[1727] - 70] ) );
    ( (JPanel) ( this.objectSlots[( 11 + Offsets.values[265] )] ) ).add( Box.createVerticalStrut( Texts.codeTable[17 + Offsets.values[1366]] ) );
    ( (JPanel) ( this.objectSlots[( Offsets.values[419] - 51 )] ) ).add( ComponentFactory.wrapInBox( new JLabel( Texts.unshift( Texts.encodedTexts[(839 + Offsets.values[240])] ) ) ) );
    ( (JPanel) ( this.objectSlots[( 11 + Offsets.values[1661] )] ) ).add( Box.createVerticalStrut( Texts.codeTable[17 + Offsets.values[1906]] ) );
    ( (JPanel) ( this.objectSlots[( Offsets.values[54] - 7 )] ) ).add( this.inputField );
    // Added only once every child is in place, so pack sizes the dialog to the finished panel.
    this.addComponent( (JPanel) ( this.objectSlots[( Offsets.values[1306] - 86 )] ) );
    // The dialog is resizable only when the two codeTable entries are equal.
    this.setResizable( Texts.codeTable[(110 + Offsets.values[1508])] == Texts.codeTable[31 + Offsets.values[210]] );
    this.pack();
    // Stored after pack, so actionPerformed or getInputText reached before this line skip their
    // write through the null checks.
    this.objectSlots[0] = new ThemeDefaults();
  }

  final public String getInputText()
  {
    if( this.objectSlots != null )
      if( this.objectSlots[0] != null )
        ( (ThemeDefaults) ( this.objectSlots[0] ) ).guardCounts[0] = 1;
    // Holds an empty string until OK or Cancel has been handled.
    return this.text;
  }
}
