import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;

/**
 * The project being edited: the page (the root of the element tree, drawn on the canvas) and the
 * project settings. Its XML text is what the text view shows and loads back.
 */
public class Project {

	/** Ends each section of the project text. */
	public static final String configValue = System.getProperty("line.separator");

	/** The main window content that shows this project. */
	public AppContext context;

	/** Project settings and their sections. */
	public ReportRenderer2 renderer;

	/** The page: root of the element tree. */
	public ReportPage2 page;

	/** True after a change that is not saved. */
	public boolean modified;

	public Project(AppContext context) {
		this.context = context;
		this.renderer = new ReportRenderer2(context);
		this.page = new ReportPage2(context);
	}

	/** Returns the current page. */
	public ReportPage2 getThumbnail() {
		return this.page;
	}

	/** Sets whether the project has changes that are not saved. */
	public void setModified(boolean modified) {
		this.modified = modified;
	}

	/**
	 * Loads the project from its XML text: the settings from the root element, the page from its
	 * page element. Parse problems go to the handler. Returns false, with the project unchanged,
	 * when the text cannot be parsed.
	 */
	public boolean loadXml(String text, ErrorHandler handler) {
		Document document;
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			builder.setErrorHandler(handler);
			document = builder.parse(new InputSource(new StringReader(text)));
		} catch (Exception e) {
			return false;
		}
		Element root = document.getDocumentElement();
		this.renderer.loadFromXml(root);
		NodeList pages = root.getElementsByTagName(ReportPage2.PAGE);
		if (pages.getLength() > 0)
			this.page.readContent(pages.item(0));
		this.setModified(true);
		if (this.context.iconPanel != null) {
			this.context.iconPanel.selection.fireStructureChanged(this.page);
			this.context.refresh();
		}
		return true;
	}
}
