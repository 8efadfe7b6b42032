/*
 * A Runnable that applies one of two fixed scroll-bar pairings to the panel's scroll pane, then
 * sets the canvas as the viewport view again. SpreadsheetPanel queues it through
 * SwingUtilities.invokeLater.
 */
import javax.swing.JScrollPane;

final class ScrollPolicyTask implements Runnable {

  // the owning panel
  private SpreadsheetPanel sheet;

  // the chosen scroll policy
  private int scrollPolicy;

  ScrollPolicyTask( final SpreadsheetPanel sheet, final int scrollPolicy ) {
    this.sheet = sheet;
    this.scrollPolicy = scrollPolicy;
    }

  @Override
  public final void run() {

    // A policy equal to this codeTable entry gives no horizontal bar and a vertical bar that is
    // always shown; any other value gives the reverse.
    if( scrollPolicy == LocalizedText.codeTable[5+ValueTable.values[1074]] ) {
      sheet.scrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
      sheet.scrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
      }
    else {
      sheet.scrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );
      sheet.scrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
      }

    // set the canvas as the viewport view
    sheet.scrollPane.getViewport().setView(sheet.table);
    }

  }
