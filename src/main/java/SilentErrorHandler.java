import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parse error handler for loads nobody watches: warnings and recoverable errors are ignored,
 * a fatal error is thrown on to the caller.
 */
public final class SilentErrorHandler implements ErrorHandler {
   public SilentErrorHandler() {
   }

   public final void warning(SAXParseException exception) throws SAXException {
   }

   public final void error(SAXParseException exception) throws SAXException {
   }

   public final void fatalError(SAXParseException exception) throws SAXException {
      throw exception;
   }
}
