final class ViewScrollTopTask implements Runnable {

  // the owning panel
  private SpreadsheetPanel sheet;

  /**
   * Resets the viewport view, then sets the vertical bar to a fixed codeTable value.
   */
  ViewScrollTopTask( final SpreadsheetPanel sheet ) {
    this.sheet = sheet;
    }

  @Override
  public final void run() {

    // set the canvas as the viewport view
    sheet.scrollPane.getViewport().setView(sheet.table);

    // set the scroll value
    sheet.scrollPane.getVerticalScrollBar().setValue( LocalizedText.codeTable[5+ValueTable.values[483]]);

    }

  }
