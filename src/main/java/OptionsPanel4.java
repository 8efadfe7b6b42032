/*
 * Builds a white, vertically stacked panel from three section objects and a date picker panel, all
 * created from the same WidgetConfig, and refreshes them on request. The constructor empties
 * context.textPart before handing it to the first section. It then adds each section's row, with
 * vertical struts between them. refresh updates the sections top to bottom, then refreshes the
 * host context unless its session is the placeholder.
 */
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public final class OptionsPanel4 extends JPanel {

    private WidgetConfig app;
    private ComboPanel firstSection;
    private ComboPanel2 secondSection;
    private SummaryPanel2 thirdSection;
    private DatePickerPanel listPanel;
    private Object[] holders = new Object[
            ValueTable.values[1251] - 3];
    private int[] counters = new int[2 + ValueTable.values[
            1926] + 10];

    public OptionsPanel4(WidgetConfig config, ServiceContext context,
                         PropertyText text, EntryTable table) {
        app = config;
        // The first model is cleared before ComboPanel is built over it.
        context.textPart.clearItems();
        // The combo box is stored in holders, and each row below is built from a holders entry
        // read at its own table-derived slot and cast to TextComboBox.
        holders[10 + ValueTable.values[1838]] = new TextComboBox();
        firstSection = new ComboPanel(config, context.textPart);
        secondSection = new ComboPanel2(config, context.listPanel);
        thirdSection = new SummaryPanel2(config, context.fieldValues);
        listPanel = new DatePickerPanel(config, text, table);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        // The compound border puts a titled border outside an empty border. The four insets come
        // from codeTable in Swing's order: top, left, bottom, right.
        setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createTitledBorder(
                        LocalizedText.unshift(LocalizedText
                                .encodedTexts[ValueTable.values[1655]
                                - 301])),
                BorderFactory.createEmptyBorder(
                        LocalizedText.codeTable[ValueTable.values[1535]
                                - 380],
                        LocalizedText.codeTable[ValueTable.values[1388]
                                - 103],
                        LocalizedText.codeTable[17
                                + ValueTable.values[728] + 0],
                        LocalizedText.codeTable[17
                                + ValueTable.values[955]])));
        setBackground(Color.white);
        // The order of the add calls is the on-screen order under the Y_AXIS BoxLayout: first row,
        // strut, second row, strut, summary row, strut, listPanel, then glue.
        add(firstSection.createRow(
                (TextComboBox) holders[10 + ValueTable.values[1750]]));
        add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[1807]
                - 90]));
        add(secondSection.createRow(
                (TextComboBox) holders[ValueTable.values[1989] - 28]));
        add(Box.createVerticalStrut(LocalizedText.codeTable[ValueTable.values[1498]
                - 193]));
        add(thirdSection.createComboRow(
                (TextComboBox) holders[ValueTable.values[1669] - 300]));
        add(Box.createVerticalStrut(LocalizedText.codeTable[25
                + ValueTable.values[350] + 0]));
        add(listPanel);
        add(Box.createHorizontalGlue());
    }

    /**
     * Refreshes the sections in the same order as they are laid out. The page is re-laid out
     * last, and only when the session is not the placeholder entry.
     */
    public final void refresh() {
        firstSection.refresh();
        secondSection.refresh();
        thirdSection.buildSummary();
        listPanel.refresh();
        // == compares identity, so only the exact object held in placeholders stops the refresh.
        // An equal but distinct session still reaches app.host.context.refresh().
        if (app.host.context.session == LocalizedText.placeholders
                [LocalizedText.codeTable[ValueTable
                        .values[1597] - 329]])
            return;
        app.host.context.refresh();
    }
}
