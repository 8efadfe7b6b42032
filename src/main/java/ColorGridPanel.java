/*
 * Lays out a list of colors as a grid of round buttons and passes the color of a clicked button to
 * the owning ColorChooserDialog through applyColor. The constructor derives a row count from the
 * list size and a shared column count. It fills a GridLayout panel cell by cell, using a button
 * for each list position that exists and an empty panel for the rest, then puts that grid at the
 * top of a BorderLayout. The panel listens to each button it creates, so actionPerformed is the
 * path from a click back to the dialog.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;

public final class ColorGridPanel extends JPanel implements ActionListener
{
  /**
   * Column count shared by all instances, read from Texts.codeTable when the class loads. The
   * constructor divides the color count by it, so a zero value would throw ArithmeticException
   * there.
   */
  static private int columnCount = Texts.codeTable[24 + Offsets.values[1894]];
  private Object objectSlots[];
  private int intSlots[];
  private ColorChooserDialog owner;

  @Override
  final public void actionPerformed( final ActionEvent event )
  {
    // Events from anything but a RoundButton are ignored, so only grid buttons change the dialog's
    // color.
    if( !( event.getSource() instanceof RoundButton ) )
      return;
    final RoundButton source;
    source = (RoundButton) ( event.getSource() );
    this.owner.applyColor( source.fillColor );
  }

  public ColorGridPanel( final ColorChooserDialog owner, final ArrayList colors )
  {
    this.objectSlots = new Object[( Offsets.values[1027] - 130 )];
    this.intSlots = new int[( Offsets.values[529] - 310 )];
    this.owner = owner;
    this.setLayout( new BorderLayout() );
    // Rows are a codeTable term plus the rounded-down quotient of color count by column count. For
    // example, with 10 colors and a column count of 4, the quotient is 2, and the codeTable term
    // is added to that.
    this.intSlots[( 11 + Offsets.values[843] )] = Texts.codeTable[(11 + Offsets.values[417])] + colors.size() / columnCount;
    this.intSlots[( 12 + Offsets.values[1506] )] = columnCount;
    this.objectSlots[( Offsets.values[1581] - 353 )] = new JPanel();
    ( (JPanel) ( this.objectSlots[( 12 + Offsets.values[575] )] ) ).setLayout( new GridLayout( this.intSlots[11 + Offsets.values[220]], this.intSlots[Offsets.values[282] - 115] ) );
    // Each cell maps to list position row * columnCount + column, so colors are placed in list
    // order, left to right, then top to bottom.
    for( int row = Texts.codeTable[(5 + Offsets.values[1285])]; row < this.intSlots[Offsets.values[1127] - 22]; ++row )
      for( int column = Texts.codeTable[Offsets.values[737] - 288]; column < this.intSlots[Offsets.values[1024] - 170]; ++column )
      {
        // Cells past the end of the list get an empty JPanel instead. This keeps one component per
        // GridLayout cell, so the buttons keep their positions.
        if( row * columnCount + column < colors.size() )
        {
          // The raw list is cast element by element, so any element that is not a Color throws
          // ClassCastException here.
          final Color color = (Color) ( colors.get( row * columnCount + column ) );
          final RoundButton button = new RoundButton();
          button.fillColor = color;
          // The tooltip shows the red, green and blue components in that order, with decoded text
          // pieces between them.
          button.setToolTipText( color.getRed() + Texts.unshift( Texts.encodedTexts[(76 + Offsets.values[1314])] ) + Texts.unshift( Texts.encodedTexts[1 + Offsets.values[225]] ) + color.getGreen() + Texts.unshift( Texts.encodedTexts[(76 + Offsets.values[1271])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1951] - 149] ) + color.getBlue() );
          button.addActionListener( this );
          ( (JPanel) ( this.objectSlots[( 12 + Offsets.values[1818] )] ) ).add( button );
        }
        else
          ( (JPanel) ( this.objectSlots[( Offsets.values[1939] - 350 )] ) ).add( new JPanel() );
      }
    this.add( (JPanel) ( this.objectSlots[( Offsets.values[1040] - 206 )] ), "North" );
  }
}
