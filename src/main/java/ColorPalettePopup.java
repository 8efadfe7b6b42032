/*
 * Builds a palette from the colors used on the current page, ordered by how often they occur, and
 * shows it in a color chooser dialog placed below a button. showPalette gathers the session
 * thumbnail's items plus the page itself. countColors and addColorCount tally their colors into a
 * TreeMap keyed by packed RGB int. The entries are then sorted by descending count with
 * ColorCountComparator and turned back into Color objects for the dialog, which gets this popup as
 * its listener.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ColorPalettePopup extends OptionsPanel2 implements ColorTarget
{

    // Counts how often each color is used by the given elements; black and white get fixed counts.
    private static void countColors(ArrayList arraylist, TreeMap treemap)
    {
        // Each element contributes up to three colors; a renderer, style or overlay equal to the
        // placeholder entry is skipped rather than dereferenced.
        for(int i = base.numbers[Area.indexes[1556] - 28]; i < arraylist.size(); i++)
        {
            BoxElement element = (BoxElement)arraylist.get(i);
            if(element.getRenderer() != base.placeholders[base.numbers[Area.indexes[909] - 356]])
                addColorCount(treemap, element.getRenderer().color);
            if(element.getStyle() != base.placeholders[base.numbers[Area.indexes[1883] - 262]])
                addColorCount(treemap, element.getStyle().color);
            if(element.getOverlay() != base.placeholders[base.numbers[Area.indexes[1688] + 5]])
                addColorCount(treemap, element.getOverlay().color);
        }

        // These puts run after the loop, so they replace whatever the loop tallied for black and
        // white.
        treemap.put(Color.black.getRGB(), base.numbers[Area.indexes[1492] + 28]);
        treemap.put(Color.white.getRGB(), base.numbers[Area.indexes[1318] + 5]);
    }

    private static void addColorCount(TreeMap treemap, Color color)
    {
        // The key is the packed ARGB int, so two colors that differ only in alpha are counted
        // under separate keys.
        int i = color.getRGB();
        // A color seen before gets its stored count increased, while a new color starts at the
        // initial count.
        if(treemap.containsKey(i))
        {
            int j = ((Integer)treemap.get(i)).intValue();
            treemap.put(i, j + base.numbers[Area.indexes[1790] - 130]);
        } else
        {
            treemap.put(i, base.numbers[Area.indexes[1284] - 150]);
        }
    }

    protected final ColorChooserDialog showPalette(RoundButton button, String caption, Color color)
    {
        if(slots != null && slots[0] != null)
            ((DateHintField)slots[0]).counters[0] = 1;
        ColorPalettePopup popup = this;
        if(slots != null && popup.slots[0] != null)
            ((DateHintField)popup.slots[0]).slots[5] = popup;
        ReportPage2 page = popup.model.session.getThumbnail();
        ArrayList arraylist = page.getAllItems();

        // Adding the page to the list means the page's own renderer, style and overlay colors are
        // counted alongside its items.
        arraylist.add(page);
        TreeMap treemap = new TreeMap();
        countColors(arraylist, treemap);
        // The TreeMap is ordered by RGB key, so its entries are copied into a list to be re-sorted
        // by count. Collections.sort is stable, so colors with equal counts keep their ascending
        // key order.
        ArrayList arraylist1 = new ArrayList(treemap.entrySet());
        Collections.sort(arraylist1, new ColorCountComparator(popup));
        ArrayList arraylist2 = new ArrayList();

        for(int j = base.numbers[Area.indexes[1458] - 263]; j < arraylist1.size(); j++)
        {
            Map.Entry entry = (Map.Entry)arraylist1.get(j);
            int l = ((Integer)entry.getKey()).intValue();
            // new Color(int) keeps only the low 24 bits and makes an opaque color, so any alpha in
            // the key is dropped here.
            arraylist2.add(new Color(l));
        }

        ColorChooserDialog dialog = new ColorChooserDialog(model, caption, arraylist2, color);
        dialog.listener = this;
        dialog.setUndecorated(base.numbers[Area.indexes[150] - 32] == base.numbers[Area.indexes[952] + 132]);
        Component component = button;
        if(dialog.dialogGuards != null && dialog.dialogGuards[0] != null)
            ((ElementContainer)dialog.dialogGuards[0]).counts[0] = 1;
        // The dialog is wrapped, packed, positioned and shown only when its content differs from
        // the placeholder. Otherwise it is returned unpacked and hidden.
        if(dialog.content != base.placeholders[base.numbers[Area.indexes[53] - 42]])
        {
            dialog.label.setText(base.decode(base.encodedTexts[Area.indexes[194] + 75]) + base.decode(base.encodedTexts[Area.indexes[1545] - 34]) + base.decode(base.encodedTexts[Area.indexes[369] + 51])
                    + base.decode(base.encodedTexts[Area.indexes[265] + 1]) + base.decode(base.encodedTexts[Area.indexes[795] - 45]) + base.decode(base.encodedTexts[Area.indexes[1041] + 36])
                    + base.decode(base.encodedTexts[Area.indexes[540] - 254]));
            JPanel panel = new JPanel();
            panel.setBorder(BorderFactory.createEmptyBorder(base.numbers[Area.indexes[1761] - 140], base.numbers[Area.indexes[37] + 24],
                    base.numbers[Area.indexes[142] + 5], base.numbers[Area.indexes[1357] + 24]));
            panel.setLayout(new BorderLayout());
            panel.add(dialog.content, "Center");
            dialog.add(panel, "Center");
            // pack sizes the dialog to the padded panel's preferred size before it is placed and
            // shown.
            dialog.pack();
            // Place the dialog just below the button, in screen coordinates
            Point point = new Point(base.numbers[Area.indexes[502] + 11],
                    component.getPreferredSize().height + base.numbers[Area.indexes[74] - 260]);
            // The point is first relative to the button, with y starting at the button's preferred
            // height. Converting it to screen coordinates lets setLocation place the dialog on
            // screen.
            SwingUtilities.convertPointToScreen(point, component);
            dialog.setLocation(point);
            dialog.setVisible(base.numbers[Area.indexes[93] + 16] == base.numbers[Area.indexes[516] + 16]);
        }
        return dialog;
    }

    public void setColor(Color color)
    {
    }

    private Object slots[];
    private int counters[];

    /**
     * showPalette reads slot 0 only after checking slots and slot 0 for null; the constructor
     * fills it with a DateHintField.
     */
    public ColorPalettePopup(AppContext context, CanvasPanel canvas, BrowseDialog browseDialog)
    {
        super(context, canvas, browseDialog);
        slots = (new Object[Area.indexes[254] + 10]);
        counters = (new int[Area.indexes[1488] - 200]);
        slots[0] = new DateHintField();
    }
}
