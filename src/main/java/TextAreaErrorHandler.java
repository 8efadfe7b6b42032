import java.awt.Color;

import javax.swing.JTextArea;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parse error handler of the text view. Each problem is added to the panel's pendingMessage with
 * its line and column, and the text turns red; the caret is put where the problem was found. A
 * fatal error is thrown on after it has been recorded.
 */
public final class TextAreaErrorHandler implements ErrorHandler {
   private ReportPanel panel;
   private JTextArea textArea;

   public TextAreaErrorHandler(ReportPanel panel, JTextArea textArea) {
      this.panel = panel;
      this.textArea = textArea;
   }

   private void report(SAXParseException exception) {
      String line = exception.getLineNumber() + ":" + exception.getColumnNumber() + " " + exception.getMessage();
      if (this.panel.pendingMessage == null || this.panel.pendingMessage.length() == 0) {
         this.panel.pendingMessage = line;
      } else {
         this.panel.pendingMessage = this.panel.pendingMessage + "\n" + line;
      }

      this.textArea.setForeground(Color.red);
      try {
         int row = exception.getLineNumber() - 1;
         if (row >= 0 && row < this.textArea.getLineCount()) {
            this.textArea.setCaretPosition(this.textArea.getLineStartOffset(row));
         }
      } catch (Exception ignored) {
      }
   }

   public final void warning(SAXParseException exception) throws SAXException {
   }

   public final void error(SAXParseException exception) throws SAXException {
      this.report(exception);
   }

   public final void fatalError(SAXParseException exception) throws SAXException {
      this.report(exception);
      throw exception;
   }
}
