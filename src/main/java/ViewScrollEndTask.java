final class ViewScrollEndTask implements Runnable {

  // the owning panel
  private SpreadsheetPanel sheet;

  ViewScrollEndTask( final SpreadsheetPanel sheet ) {
    this.sheet = sheet;
    }

  /**
   * Setting the bar to its maximum is allowed because it is clamped to maximum minus extent, which
   * scrolls fully right.
   */
  @Override
  public final void run() {

    // set the canvas as the viewport view
    sheet.scrollPane.getViewport().setView(sheet.table);

    // horizontal maximum
    int hoistMax = sheet.scrollPane.getHorizontalScrollBar().getMaximum();

    // set it as the scroll value
    sheet.scrollPane.getHorizontalScrollBar().setValue( hoistMax);

    }

  }
