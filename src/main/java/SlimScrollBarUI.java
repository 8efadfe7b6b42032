import java.awt.Rectangle;

import javax.swing.plaf.synth.SynthScrollBarUI;

/**
 * A synth scrollbar that shrinks its thumb when the view fits the viewport width
 */

public class SlimScrollBarUI extends SynthScrollBarUI
{

   // reference to scroller and view
   private SpreadsheetPanel scroller;

   private CanvasPanel view;

   private Object[] padsA = new Object[IndexTable.values[688] - 178];
   private int[] padsB = new int[IndexTable.values[1217] - 297];

   /**
    * Creates the UI for the given scroller and the view it shows.
    */
   public SlimScrollBarUI(SpreadsheetPanel scroller, CanvasPanel view)
   {
      super();
      this.scroller = scroller;
      this.view = view;
   }

   @Override
   protected Rectangle getThumbBounds()
   {
      Rectangle res = super.getThumbBounds();
      // use a fixed width when the view is narrower than the viewport
      if (view.getPreferredSize().width < scroller.scrollPane.getViewport().getWidth())
      {
         // Only the width is replaced; the position from super is kept. The check runs on every
         // call, so the thumb follows viewport resizes.
         res.width = TextTable.codeTable[IndexTable.values[1968] - 177];
      }
      return res;
   }
}
