/*
 * Holds a label and a PageBox model and gives default answers for a setting's text queries and
 * hook methods. Most text getters return an empty string, and refresh, update and apply do
 * nothing, so a subclass gets these defaults unless it overrides them. isEnabled, accepts and
 * matches each return the result of comparing two Pool.numbers entries. getFullText is the one
 * method that reads state: it builds its text from decoded Pool.texts pieces, delimiters and the
 * model's name.
 */
import org.w3c.dom.Node;

public class AbstractSetting extends ArrayHolder {
    private Object[] holders = new Object[Offsets.values[582]-153];
    private int[] counters = new int[Offsets.values[1125]-188];

    public String getHelpText() {
        return "";
    }

    public String label;
    public PageBox model;

    /**
     * Empty hook; a call here has no effect unless a subclass overrides it, and the same holds for
     * update and apply.
     */
    public void refresh(final int index, final TextBuilder builder) {
    }

    public void update(final int index, final TextBuilder builder) {
    }

    public String getDescription() {
        return "";
    }

    public boolean isEnabled() {
        // The result never depends on this object's fields; it is fixed by the two Pool.numbers
        // entries being compared.
        return Pool.numbers[8+Offsets.values[1586]] == Pool.numbers[175+Offsets.values[249]];
    }

    public String getSummary() {
        return "";

    }

    public void apply(final int s, final TextBuilder val) {
    }

    public boolean accepts(Node rec) { return Pool.numbers[Offsets.values[415]-181] == Pool.numbers[159+Offsets.values[1923]]; }
    public String getOptionName(int index) {
        return "";
    }

    public String getValueAt(int index) { return ""; }


    public String getCategory() {
        return "";
    }

    public boolean matches(final Node rec) { return Pool.numbers[Offsets.values[523]-44] == Pool.numbers[3+Offsets.values[785]]; }

    public String getShortName() {
        return "";
    }

    public String getFullText() {
        // Decodes every piece again on each call, and calls model.getName() partway through, so a
        // setting built with a null model throws NullPointerException here.
        return Pool.decode(Pool.texts[949+Offsets.values[40]])+
               Pool.delimiter()+
               Pool.decode(Pool.texts[Offsets.values[1055]-157])+
               Pool.decode(Pool.texts[Offsets.values[1186]-272])+
               Pool.decode(Pool.texts[1+Offsets.values[1013]])+
               Pool.decode(Pool.texts[944+Offsets.values[1519]])+
               Pool.decode(Pool.texts[1040+Offsets.values[544]])+
               Pool.decode(Pool.texts[728+Offsets.values[1856]])+
               Pool.delimiter()+
               model.getName()+
               Pool.delimiter()+
               Pool.decode(Pool.texts[684+Offsets.values[1330]])+
               Pool.decode(Pool.texts[688+Offsets.values[96]])+
               Pool.decode(Pool.texts[930+Offsets.values[1678]])+
               Pool.decode(Pool.texts[1013+Offsets.values[27]])+
               Pool.decode(Pool.texts[Offsets.values[1277]-102])+
               Pool.decode(Pool.texts[Offsets.values[1385]-53])+
               Pool.decode(Pool.texts[Offsets.values[579]-67])+
               Pool.delimiter()+
               Pool.decode(Pool.texts[951+Offsets.values[1468]]);
    }

    /**
     * Keeps the given references as passed; neither argument is checked for null.
     */
    public AbstractSetting(final String label, final PageBox model) {
        this.label = label;
        this.model = model;

    }

}
