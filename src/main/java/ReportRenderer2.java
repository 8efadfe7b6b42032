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

    // The names the readers read: SettingsItem.loadFromNode (the element, its record and the nine
    // record fields in the order of the message fields), ChoiceOption.loadFrom, RadioPairPanel.load.
    // The language, which no reader reads, goes under the last part of its section's name.
    static final String SECTION = LocalizedText.unshift(LocalizedText.encodedTexts[120 + ValueTable.values[655]]);
    private static final String LANGUAGE = Pool.text(Pool.strings[624 + Offsets.values[193]]);
    private static final String CHOICE = StringTable.unshift(StringTable.encodedTexts[836 + IndexTable.values[2025]]);
    private static final String CHOICE_ON = StringTable.unshift(StringTable.encodedTexts[839 + IndexTable.values[487]]);
    private static final String PAIR = Constants.unshift(Constants.encodedTexts[871 + IndexTable.values[1508]]);
    private static final String PAIR_FIRST = Constants.unshift(Constants.encodedTexts[876 + IndexTable.values[372]]);
    private static final String PAIR_FIRST_ALT = Constants.unshift(Constants.encodedTexts[877 + IndexTable.values[424]]);
    private static final String PAIR_SECOND = Constants.unshift(Constants.encodedTexts[845 + IndexTable.values[1805]]);
    private static final String PAIR_SECOND_ALT = Constants.unshift(Constants.encodedTexts[878 + IndexTable.values[16]]);
    private static final String RECORD = LocalizedText.unshift(LocalizedText.encodedTexts[884 + ValueTable.values[425]]);
    private static final String[] RECORD_FIELDS = {
        LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[169] - 246]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1346] - 161]) + LocalizedText.unshift(LocalizedText.encodedTexts[9 + ValueTable.values[1894]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[886 + ValueTable.values[191]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1673] - 306]) + LocalizedText.unshift(LocalizedText.encodedTexts[9 + ValueTable.values[862]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1944] - 76]) + LocalizedText.unshift(LocalizedText.encodedTexts[885 + ValueTable.values[626]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[9 + ValueTable.values[107]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1527] - 386]) + LocalizedText.unshift(LocalizedText.encodedTexts[564 + ValueTable.values[1570]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[887 + ValueTable.values[798]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1329]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1622] - 132]),
        LocalizedText.unshift(LocalizedText.encodedTexts[739 + ValueTable.values[556]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[971] - 266]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1300] - 158]),
        LocalizedText.unshift(LocalizedText.encodedTexts[889 + ValueTable.values[393]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[221] - 28]) + LocalizedText.unshift(LocalizedText.encodedTexts[91 + ValueTable.values[1989]]),
        LocalizedText.unshift(LocalizedText.encodedTexts[671 + ValueTable.values[632]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[417]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1016] - 110]),
        LocalizedText.unshift(LocalizedText.encodedTexts[888 + ValueTable.values[668]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[8] - 25]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1800] - 64]),
        LocalizedText.unshift(LocalizedText.encodedTexts[736 + ValueTable.values[1539]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1595] - 27]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[67] - 165])};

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
     * Writes the settings as child elements of the project element, one level deep: date format
     * and names, colour scheme, then the element that the output side's SettingsItem reads. That
     * one holds the language and the output choice, the label pair and the non-blank message
     * texts (Base64), each under the name its reader reads.
     */
    public void writeTo(TextBuilder out) {
        summarySection.writeSummary(out, 1);
        bodySection.writeTo(out, 1);
        String nl = Project.configValue;
        out.append("\t<" + SECTION + " " + LANGUAGE + "=\"" + headerSection.name + "\"");
        if (dataSection.header.selectedIndex == ChoiceOption.ON_INDEX)
            out.append(" " + CHOICE + "=\"" + CHOICE_ON + "\"");
        out.append(">" + nl + "\t\t<" + PAIR);
        if (pageSection.tab.firstIndex == RadioPairPanel.firstAltIndex)
            out.append(" " + PAIR_FIRST + "=\"" + PAIR_FIRST_ALT + "\"");
        if (pageSection.tab.secondIndex == RadioPairPanel.secondAltIndex)
            out.append(" " + PAIR_SECOND + "=\"" + PAIR_SECOND_ALT + "\"");
        out.append("/>" + nl + "\t\t<" + RECORD);
        SettingsPanel3 f = pageSection.fields;
        PlaceholderTextField[] texts = {f.descriptionField, f.leftField, f.rightField, f.keyField,
                f.valueField, f.unitField, f.minField, f.maxField, f.defaultField};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i].getText().length() > 0)
                out.append(" " + RECORD_FIELDS[i] + "=\"" + MarkupWriteHelper.base64(texts[i].getText()) + "\"");
        }
        out.append("/>" + nl + "\t</" + SECTION + ">" + nl);
    }

    /**
     * Reads the settings back from the project element: the language, the output choice and the
     * label pair from the element writeTo writes, then the colour scheme and the date settings
     * (which read the language). Each section keeps its state when its part is absent.
     */
    public void loadFromXml(Node node) {
        Node section = XmlReader.getChildElement(node, SECTION);
        if (section != null) {
            headerSection.renameTo(XmlReader.getRawAttribute(section, LANGUAGE));
            dataSection.header.loadFrom(section);
            pageSection.tab.load(section);
        }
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
