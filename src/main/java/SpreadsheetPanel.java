import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

// panel combining a toolbar with a scrollable canvas
// and its row and column headers

public final class SpreadsheetPanel extends JPanel implements ActionListener {

    // model reference
    private AppContext model;

    // shape icons
    public final ImageIcon rowIcon;
    public final ImageIcon colIcon;
    public final ImageIcon cornerIcon;
    public final ImageIcon gridIcon;
    public final ImageIcon cellIcon;


    // slot definitions
    private Object slots[] = new Object[ValueTable.values[1319]-207];
    private int slotTags[] = new int[10+2+ValueTable.values[586]];


    // contained objects
    public JScrollPane scrollPane;
    private ToolBarPanel2 toolbar;
    public CanvasPanel table;
    private HoverTooltipPanel rowHeader, columnHeader;
    private ArrowButton cornerButton;

    // style settings
    private static int viewportBorderWidth = LocalizedText.codeTable[17+ValueTable.values[1537]];


    // panel constructor
    public SpreadsheetPanel(AppContext model) {
      super();
      // The model is kept before anything else is built, because every shape and child panel below
      // is created from it.
      this.model = model;

      // generate row icon
      ResizableShape rowHead = new ResizableShape( model );
      int rowSize = SectionNode.ICON_SIZE;
      // Each icon comes from a fresh shape bound to the model. createIcon sets that shape's bounds
      // itself.
      rowIcon = SpreadsheetPanel.createIcon( rowHead );

      // generate column icon
      SizeHandle colHead = new SizeHandle( model );
      int colSize = SectionNode.ICON_SIZE;
      colIcon = SpreadsheetPanel.createIcon( colHead);

      // generate corner icon
      CornerRadiusElement cornerHead = new CornerRadiusElement( model );
      int cornerSize = SectionNode.ICON_SIZE;
      cornerIcon = SpreadsheetPanel.createIcon( cornerHead);

      // generate grid icon
      CircleNode gridHead = new CircleNode( model );
      int gridSize = SectionNode.ICON_SIZE;
      gridIcon = SpreadsheetPanel.createIcon( gridHead);

      // generate cell icon
      RatioResizeBox cellHead = new RatioResizeBox( model );
      int cellSize = SectionNode.ICON_SIZE;
      cellIcon = SpreadsheetPanel.createIcon( cellHead);

      // main panel layout
      this.setLayout( new BorderLayout() );

      // the main table panel
      table = new CanvasPanel( model, this );

      // the toolbar panel
      // pass the table object as a parameter
      // to bind the Toolbar and the Table
      this.toolbar = new ToolBarPanel2( model, this, table );

      // generate Arrow manipulator
      this.cornerButton = new ArrowButton( table );
      // send its events to this class
      cornerButton.addActionListener( this );


      // ----------- the scroll pane and ancillary items


      // pane containing the main table panel
      scrollPane = new JScrollPane( table );

      // the column header is also a tooltip panel
      this.columnHeader = HoverTooltipPanel.createVariant( model, this );
      // The column header uses createVariant and the row header uses create, so the two header
      // panels are built differently.
      scrollPane.setColumnHeaderView( columnHeader );

      // the row header is also a tooltip panel
      this.rowHeader = HoverTooltipPanel.create( model, this );
      scrollPane.setRowHeaderView( rowHeader );

      // apply default viewport scrollbar UI
      try {
        // apply scrollbar UI on scrollpane elements
        scrollPane.getHorizontalScrollBar().setUI( new SlimScrollBarUI( this, table ) );
        // Each bar gets its own UI instance. If installing either one throws, the exception is
        // swallowed and setup continues. If only the second throws, the horizontal bar keeps the
        // new UI and the vertical bar does not.
        scrollPane.getVerticalScrollBar().setUI( new SlimScrollBarUI( this, table ) );
        }
        catch( Exception e ) { }

      // style the select elements
      scrollPane.setViewportBorder( new LineBorder(Color.white, SpreadsheetPanel.viewportBorderWidth) );
      // The corner button sits above the row header and a blank canvas fills the top right, beside
      // the column header.
      scrollPane.setCorner( JScrollPane.UPPER_LEFT_CORNER, cornerButton );
      scrollPane.setCorner( JScrollPane.UPPER_RIGHT_CORNER, new BlankCanvas() );
      // This must follow setColumnHeaderView. Until a column header is set, JScrollPane returns
      // null here.
      scrollPane.getColumnHeader().setBackground( Color.white );

      // set the scroll bar policy
      this.applyScrollPolicy();


      // apply white background to viewport panel
      setBackground( Color.white );


      // the top-level display panel
      slots[10+ValueTable.values[879]] = new JPanel();
      ((JPanel)slots[ValueTable.values[873]-373]).setLayout( new BorderLayout( LocalizedText.codeTable[11+ValueTable.values[389]], LocalizedText.codeTable[ValueTable.values[1426]-198] ) );
      // put in toolbar
      ((JPanel)slots[ValueTable.values[1874]-24]).add( toolbar, BorderLayout.NORTH );
      // put in canvas panel pane
      ((JPanel)slots[ValueTable.values[758]-337]).add( scrollPane, BorderLayout.CENTER );
      // The slot indexes on the preceding lines are written differently, but they must all name
      // the element that received the new JPanel. Otherwise the layout, the toolbar or the scroll
      // pane ends up on another or empty slot.
      this.add( (JPanel)slots[10+ValueTable.values[1557]], BorderLayout.CENTER );


      }



    // -----------------
    private final void applyScrollPolicy() {
      // fitMode is read now and handed to the task, so later changes do not affect a task already
      // queued. Off the event dispatch thread nothing is queued and the policy stays unchanged,
      // which includes the call from the constructor.
      int scrollSelector = this.table.fitMode;

      // the update is only scheduled when called on the event dispatch thread
      if (EventQueue.isDispatchThread())
          SwingUtilities.invokeLater( new ScrollPolicyTask( this, scrollSelector ) );

    }

    // -----------------
    public final void refreshView( boolean atEnd ) {
      // When atEnd is true, the queued task also moves the vertical bar to the bottom. As above,
      // nothing is queued off the event dispatch thread.
      this.table.getZoom();

      // the update is only scheduled when called on the event dispatch thread
      if (EventQueue.isDispatchThread())
          SwingUtilities.invokeLater( new ViewScrollBottomTask( this, atEnd ) );

    }

    public final void refreshLayout() {
      // Marks the layout invalid and requests a repaint. The layout itself is redone at the next
      // validation pass.
      this.invalidate();
      this.repaint();
    }

    // toggle the fit mode when the corner button is pressed
    @Override
    public final void actionPerformed( ActionEvent eve ) {
      // The new fitMode comes only from these codeTable entries, whatever value it held before.
      // The scroll policy is then re-queued.
      if (table.fitMode == LocalizedText.codeTable[ValueTable.values[79]-365]) {
        table.fitMode = LocalizedText.codeTable[ValueTable.values[740]-46];
        }
      else {
        table.fitMode = LocalizedText.codeTable[ValueTable.values[1248]-147];
        }

      this.applyScrollPolicy();
      }

    // render a shape into an icon
    private static ImageIcon createIcon( BoxElement shape ) {

      // get icon rendering dimension
      JComboBox b = new JComboBox();
      // The preferred size of a one-item combo box is used so the icon height matches the
      // platform's controls.
      b.addItem( LocalizedText.unshift( LocalizedText.encodedTexts[1096+ValueTable.values[1690]] ) );
      // Only the height survives, because the width is set equal to it below. For example, a combo
      // 24 pixels high gives a 16 by 16 icon after the 0.7 scale (24 × 0.7 = 16.8, truncated).
      Dimension d = b.getPreferredSize();
      // ensure the dimension is large enough
      if (d.width < d.height*3.5)
        d.width = (int)(d.height*3.5);

      // make the dimension square
      d.width = d.height;

      // The shape is painted at this fixed size, independent of d. The result is then rescaled to
      // d, so the aspect ratio can change.
      int panelHeight = LocalizedText.codeTable[10+ValueTable.values[960]];
      int panelWidth = LocalizedText.codeTable[37+ValueTable.values[1506]];

      // The bounds must be set before the shape-specific fields and the paint call that follow.
      shape.setBounds( new Rectangle( LocalizedText.codeTable[5+ValueTable.values[660]], LocalizedText.codeTable[5+ValueTable.values[1282]], panelWidth, panelHeight ) );

      // shape-specific settings
      if (shape instanceof SizeHandle) {
        ((SizeHandle)shape).size = LocalizedText.codeTable[ValueTable.values[1666]-258];
      }
      // Only corner-radius shapes get these four values. Other shapes paint with whatever their
      // own fields hold.
      if (shape instanceof CornerRadiusElement) {
        ((CornerRadiusElement)shape).topLeft = LocalizedText.codeTable[41+ValueTable.values[297]];
        ((CornerRadiusElement)shape).topRight = LocalizedText.codeTable[ValueTable.values[1469]-264];
        ((CornerRadiusElement)shape).bottomLeft = LocalizedText.codeTable[24+ValueTable.values[623]];
        ((CornerRadiusElement)shape).bottomRight = LocalizedText.codeTable[24+ValueTable.values[1784]];
        }


      // The buffer matches the shape bounds exactly.
      int fetchedWidth = panelWidth;
      int fetchedHeight = panelHeight;


      // get image buffer
      BufferedImage img = new BufferedImage( fetchedWidth, fetchedHeight, BufferedImage.TYPE_INT_ARGB );


      // get its graphics context
      Graphics2D g = img.createGraphics();

    // set rendering hints
    g.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
    // The ARGB buffer leaves unpainted pixels transparent, so only the shape shows in the icon.
    g.setRenderingHint ( RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);


      // factor passed to the painter
      double pressFactor = 0.01d;


      // The second argument is the result of comparing two codeTable entries. The graphics context
      // is disposed after this call, and the image stays usable.
      shape.paintScaled( g, LocalizedText.codeTable[ValueTable.values[326]-229] == LocalizedText.codeTable[102+ValueTable.values[1782]], pressFactor );


      // dispose the context
      g.dispose();

      // return a scaled icon
      // scale = 0.7
      return( new ImageIcon( img.getScaledInstance( (int)(d.width*0.7f), (int)(d.height*0.7f), Image.SCALE_SMOOTH ) ) );
    }
}
