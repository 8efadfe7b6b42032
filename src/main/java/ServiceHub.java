import java.util.HashMap;

import org.w3c.dom.Node;

/**
 * Registry of the named settings pages of one loaded project. The constructor builds every page;
 * each page registers itself here under its key while it is built, and getPage finds it again.
 */
public final class ServiceHub extends ArrayHolder {
   private HashMap pages;
   /** Text, paragraph, index, settings and column groups. */
   public XmlSettingsReader reader;
   /** Start and end modes and the record texts. */
   public SettingsItem item;
   public ColorOptionsPage colors;
   /** The reader's text and paragraph pages. */
   public ThemeNode theme;
   public LabelElement label;
   /** Holds the name of the chosen language. */
   public NamedItem language;
   public ChoicePanel choice;
   /** Date format and localised names. */
   public XmlSettingsHandler handler;

   public ServiceHub() {
      this.pages = new HashMap();
      this.reader = new XmlSettingsReader(this);
      this.item = new SettingsItem(this);
      this.colors = new ColorOptionsPage(this);
      this.theme = this.reader.textProperties;
      this.label = this.reader.paragraphProperties;
      this.language = new NamedItem(this);
      this.choice = new ChoicePanel(this);
      this.handler = new XmlSettingsHandler(this);
   }

   /**
    * A later page under the same key replaces the earlier one.
    */
   public final void putPage(String key, ConfigHolder page) {
      this.pages.put(key, page);
   }

   /**
    * Returns null when no page is registered under the key.
    */
   public final ConfigHolder getPage(String key) {
      return (ConfigHolder)this.pages.get(key);
   }

   /**
    * Reads every page that has stored settings from the project root element. Pages whose
    * section is absent keep their values.
    */
   public final void loadFromNode(Node root) {
      this.reader.loadFromNode(root);
      this.item.loadFromNode(root);
      this.colors.loadFromXml(root);
      this.handler.loadFromXml(root);
   }
}
