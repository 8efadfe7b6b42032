import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;
import javax.swing.ToolTipManager;

/**
 * Draws a square region in the bottom-right corner and shades it while the pointer is inside. The
 * tooltip text depends on the owner's fitMode.
 */
public final class ArrowButton extends JButton implements MouseListener,
  MouseMotionListener{
  private static String hoverTipLeft = LocalizedText.unshift(
    LocalizedText.encodedTexts[985 + ValueTable.values[984]]) + 
    LocalizedText.unshift(LocalizedText.encodedTexts[1 +
    ValueTable.values[1332]]) + 
    LocalizedText.unshift(LocalizedText.encodedTexts[1161 +
    ValueTable.values[1900]]) + 
    LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
    ValueTable.values[432]]) + 
    LocalizedText.unshift(LocalizedText.encodedTexts[795 +
    ValueTable.values[75]]) + 
    LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
    ValueTable.values[72]]) + 
    LocalizedText.unshift(LocalizedText.encodedTexts[824 +
    ValueTable.values[2023]]);

  private static String hoverTipRight = LocalizedText.unshift(
    LocalizedText.encodedTexts[1129 + ValueTable.values[715]]) + 
    LocalizedText.unshift(LocalizedText.encodedTexts[-335 + 
    ValueTable.values[2022]]) + 
    LocalizedText.unshift(LocalizedText.encodedTexts[1206 +
    ValueTable.values[1929]]) + 
    LocalizedText.unshift(LocalizedText.encodedTexts[-290 + 
    ValueTable.values[1759]]) + 
    LocalizedText.unshift(LocalizedText.encodedTexts[911 +
    ValueTable.values[1332]]) + 
    LocalizedText.unshift(LocalizedText.encodedTexts[1 + 
    ValueTable.values[1631]]) + 
    LocalizedText.unshift(LocalizedText.encodedTexts[1205 +
    ValueTable.values[942]]);

  private CanvasPanel owner;
  private boolean hovered;
  private String tipText = "";
  private Object[] arrays02 = new Object[ValueTable.values[936] - 265];
  private int[] indexes02 = new int[ValueTable.values[1324] + 11];
  
  @Override
  public final void mouseMoved(MouseEvent event) {

    // Only the arrow region counts as hovered, not the whole button.
    hovered = arrowBounds().contains(event.getPoint());
    
    // A repaint is needed so the shading follows the pointer on every move.
    invalidate();
    repaint();

    if (hovered) {

      // The tip is picked again on each move, so a change of fitMode shows up the next time the
      // pointer moves.
      if (owner.fitMode == LocalizedText.codeTable[ValueTable.values[1843] -
        26]) 
        tipText = hoverTipLeft;
      else
        tipText = hoverTipRight;

    }
    else {

      // Outside the arrow region the tip is empty, and getToolTipText returns it directly.
      tipText = "";
    
    }

  }
 
  @Override
  public final void paint(Graphics graphics) {
  
    // The whole button is cleared first so shading from an earlier hover does not remain.
    // super.paint is not called, so the default button look is never drawn.
    graphics.setColor(Color.white);
    graphics.fillRect(LocalizedText.codeTable[ValueTable.values[18] -
      32], LocalizedText.codeTable[5 + ValueTable.values[1462]], getWidth(),
      getHeight());
    
    Rectangle arrowBound = arrowBounds();
    
    if (hovered) {

      graphics.setColor(Color.lightGray);
      graphics.fillRect(arrowBound.x, arrowBound.y, arrowBound.width,
        arrowBound.height);

    }
    
    graphics.setColor(Color.gray);
    // The top and left edges are always drawn; the third edge depends on fitMode.
    graphics.drawLine(arrowBound.x, arrowBound.y, arrowBound.x + 
      arrowBound.width, arrowBound.y);
    graphics.drawLine(arrowBound.x, arrowBound.y, arrowBound.x, arrowBound.y +
      arrowBound.height);
    
    if (owner.fitMode == LocalizedText.codeTable[ValueTable.values[924] - 
      180]) 
      graphics.drawLine(arrowBound.x + arrowBound.width, arrowBound.y,
        arrowBound.x + arrowBound.width, arrowBound.y + arrowBound.height);
    else
      graphics.drawLine(arrowBound.x, arrowBound.y + arrowBound.height, 
        arrowBound.x + arrowBound.width, arrowBound.y + arrowBound.height);

  }
  
  @Override
  public final void mouseDragged(MouseEvent event) {
  }
  
  @Override
  public final void mouseEntered(MouseEvent event) {
  
    // On entry, hover comes from comparing two table entries, not from the pointer position. The
    // next mouseMoved corrects it.
    hovered =
      LocalizedText.codeTable[ValueTable.values[210] - 19] ==
      LocalizedText.codeTable[ValueTable.values[1504] -85];
    
    invalidate();
    repaint();

  }
  
  @Override
  public final void mouseClicked(MouseEvent event) {
  }
  
  @Override
  public final void mousePressed(MouseEvent event) {
  }
  
  @Override
  public final void mouseReleased(MouseEvent event) {
  }
  
  @Override
  public final void mouseExited(MouseEvent event) {
  
    hovered =
      LocalizedText.codeTable[ValueTable.values[158] - 4] ==
      LocalizedText.codeTable[ValueTable.values[1596] - 77];
    
    invalidate();
    repaint();

  }

  public ArrowButton(CanvasPanel canvasPanel) {
  
    owner = canvasPanel;
    
    addMouseListener(this);
    addMouseMotionListener(this);
    hovered = LocalizedText.codeTable[ValueTable.values[867] - 119] ==
      LocalizedText.codeTable[113 + ValueTable.values[354]];
    
    // Registration is needed because the tip text comes from the getToolTipText override, not from
    // a stored value. An empty string is not null, so the component stays registered.
    ToolTipManager.sharedInstance().registerComponent(this);
    setToolTipText(tipText);
  
  }

  private Rectangle arrowBounds() {
  
    // Integer division: a button smaller than a divisor gets size 0. The result is an empty
    // rectangle that never contains the pointer, so hover never turns on.
    int arrowSize = Math.min(getWidth() / 
      LocalizedText.codeTable[ValueTable.values[98] + 23], getHeight() /
      LocalizedText.codeTable[ValueTable.values[1796] - 125]);
    
    // The rectangle is anchored to the bottom-right corner: x is the width minus a multiple of the
    // size, and y is the height minus a multiple of the size.
    return new Rectangle(getWidth() - arrowSize * 
      LocalizedText.codeTable[ValueTable.values[1938] - 255], 
      getHeight() - arrowSize * 
      LocalizedText.codeTable[ValueTable.values[688] - 171], arrowSize *
      LocalizedText.codeTable[ValueTable.values[2029] - 211], arrowSize *
      LocalizedText.codeTable[ValueTable.values[1985] - 191]);

  }
  
  @Override
  public final String getToolTipText() {

    return tipText;
  }
  
 } //Button
