import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;

/**
 * Export-side reader of the project XML: parses the text with the JDK DOM parser, reads the
 * settings pages into settings and the layout tree into the root container returned by
 * getHandler. One loader belongs to one ReportTransformer and is reused by every load.
 */
public final class XmlSettingsLoader extends ArrayHolder {
   public ReportTransformer model;
   /** The settings pages, looked up by key. */
   public ServiceHub settings;
   private LayoutContainer handler;

   public XmlSettingsLoader(ReportTransformer model) {
      this.model = model;
      this.settings = new ServiceHub();
      this.handler = new LayoutContainer(model, this);
   }

   /**
    * The root layout container; the same object after every load.
    */
   public final LayoutContainer getHandler() {
      return this.handler;
   }

   /**
    * Parses text and loads settings and layout from its root element. Problems go to errors;
    * a fatal parse error is thrown, as the handler passes it on. Returns false when the document
    * has no root element or the layout does not load.
    */
   public final boolean loadXml(String text, ErrorHandler errors) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
      DocumentBuilder builder = factory.newDocumentBuilder();
      builder.setErrorHandler(errors);
      Document document = builder.parse(new InputSource(new StringReader(text)));
      Element root = document.getDocumentElement();
      if (root == null) {
         return false;
      }

      this.settings.loadFromNode(root);
      return this.handler.load(root);
   }
}
