/**
 * Queued by refreshView. Each run first puts the canvas back as the viewport view.
 */
final class ViewScrollBottomTask implements Runnable {

  // the owning panel
  private SpreadsheetPanel sheet;

  // direction flag
  private boolean atEnd;

  ViewScrollBottomTask( final SpreadsheetPanel sheet, final boolean atEnd ) {
    this.sheet = sheet;
    this.atEnd = atEnd;
    }

  @Override
  public final void run() {

    // set the canvas as the viewport view
    sheet.scrollPane.getViewport().setView(sheet.table);

    // Setting the bar to its maximum is allowed because JScrollBar clamps the value to maximum
    // minus extent, which is the bottom.
    if (atEnd) {

      // get the vertical maximum
      int hoistMax = sheet.scrollPane.getVerticalScrollBar().getMaximum();

      // set it as the scroll value
      sheet.scrollPane.getVerticalScrollBar().setValue( hoistMax);
      }

    }

  }
