/*
 * Specializes ResultPanel so that its summary is refreshed from the ContextView it was built with.
 * refresh passes the body's day names and the items list to updateSummary, and createRow runs
 * refresh before the base class builds the row. The constructor points the inherited button at
 * this panel and keeps a StyledBoxRenderer in object slot 0, which refresh and createRow write
 * into before their main work.
 */
import javax.swing.JComboBox;
import javax.swing.JPanel;

public final class ComboPanel extends ResultPanel
{
  private ContextView model;
  private Object objectSlots[];
  private int intSlots[];
  public final void refresh()
  {
    // objectSlots stays null until the constructor assigns it after super returns, so both checks
    // skip the renderer write in that window.
    if( this.objectSlots != null )
      if( this.objectSlots[0] != null )
        ( (StyledBoxRenderer) ( this.objectSlots[0] ) ).objectSlots[5] = this;
    // model must already be assigned; it is dereferenced here to reach body and items.
    this.updateSummary( this.model.body.getDayNames(), this.model.items );
  }

  public ComboPanel( final WidgetConfig config, final ContextView model )
  {
    super( config, model, Texts.unshift( Texts.encodedTexts[(22 + Offsets.values[1436])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[886] - 153] ) + Texts.unshift( Texts.encodedTexts[(36 + Offsets.values[304])] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1987] - 234] ) + Texts.unshift( Texts.encodedTexts[Offsets.values[1163] - 143] ), Texts.codeTable[Offsets.values[1215] - 153] );
    this.objectSlots = new Object[( 10 + Offsets.values[1473] )];
    this.intSlots = new int[( Offsets.values[428] - 284 )];
    this.model = model;
    // Events from button carry this command string and are delivered to this panel's own
    // actionPerformed.
    this.button.setActionCommand( Texts.unshift( Texts.encodedTexts[(22 + Offsets.values[1660])] ) );
    // Clicks on the inherited button reach this panel's own actionPerformed.
    this.button.addActionListener( this );
    this.objectSlots[0] = new StyledBoxRenderer();
  }

  @Override
  public final JPanel createRow( JComboBox box )
  {
    if( this.objectSlots != null )
      if( this.objectSlots[0] != null )
        ( (StyledBoxRenderer) ( this.objectSlots[0] ) ).intSlots[0] = 1;
    // The summary is updated first, then the base class builds and returns the row for box.
    this.refresh();
    return super.createRow( box );
  }
}
