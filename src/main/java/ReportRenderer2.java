import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Node;

/**
 * The project settings model behind the settings view (SummaryPanel). It builds the six settings
 * sections; each section registers itself here by name while it is constructed, so the sections
 * can be looked up by name as well as through the fields below.
 */
public class ReportRenderer2 {
    public AppContext context;
    /** Colour scheme. */
    public StyleSettingsPanel bodySection;
    /** Form language (one button per language pack). */
    public NamedNode headerSection;
    /** Date format and localised month and day names. */
    public WidgetConfig summarySection;
    /** Labels and message texts. */
    public DetailsPanel pageSection;
    /** Output options. */
    public SettingsPanel2 dataSection;
    /** Tool settings. */
    public ToolPanel notesSection;
    private HashMap sections;
    private ArrayList names;

    /**
     * The language section is built first: the date section reads the current language key while
     * it is constructed.
     */
    public ReportRenderer2(AppContext context) {
        this.context = context;
        sections = new HashMap();
        names = new ArrayList();
        headerSection = new NamedNode(this);
        summarySection = new WidgetConfig(this);
        pageSection = new DetailsPanel(this);
        dataSection = new SettingsPanel2(this);
        bodySection = new StyleSettingsPanel(context, this);
        notesSection = new ToolPanel(this);
    }

    /**
     * Records a section (or a part of one) under its name. A later registration under the same
     * name replaces the earlier one.
     */
    public void register(String name, FormBuilder panel) {
        if (!sections.containsKey(name)) {
            names.add(name);
        }
        sections.put(name, panel);
    }

    /**
     * Writes the settings that have a writer (date format and names, colour scheme) as child
     * elements of the project element, one level deep.
     */
    public void writeTo(TextBuilder out) {
        summarySection.writeSummary(out, 1);
        bodySection.writeTo(out, 1);
    }

    /**
     * Reads the settings back from the project element: the output choice, the label pair, the
     * colour scheme and the date settings. Each section keeps its state when its part is absent.
     */
    public void loadFromXml(Node node) {
        dataSection.header.loadFrom(node);
        pageSection.tab.load(node);
        bodySection.loadFrom(node);
        summarySection.loadFromXml(node);
    }

    /** The panel registered under name, or null. */
    public FormBuilder getSection(String name) {
        return (FormBuilder) sections.get(name);
    }

    /** The registered names in the order of their first registration. */
    public ArrayList getSectionNames() {
        return new ArrayList(names);
    }
}
