/*
 * Keeps a combo box in step with a group of BoxElement items. collectKeys gathers the distinct
 * values of the items' layouts into a TreeSet, and accepts and onItemsChanged use that set to
 * enable the row and preselect a value. When the user picks a real entry, actionPerformed writes
 * it to the items' layouts and asks the context to refresh. indexOfPlaceholder separates a real
 * choice from the placeholder entry.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.TreeSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public final class ComboSelectionRow extends OptionsPanel2
{
    public final JLabel label;
    public final JComboBox comboBox;
    private Object[] cache = new Object[10 + IndexTable.values[670]];
    private int[] flags = new int[11 + IndexTable.values[1282]];


    @Override
    public final boolean accepts(ArrayList elements)
    {
        if (this.cache != null && this.cache[0] != null)
            ((SettingsCache) this.cache[0]).counters[0] = 1;

        // TreeSet drops duplicate values and keeps them sorted, so its size counts distinct
        // values. The values must be mutually comparable, or the add inside collectKeys throws
        // ClassCastException.
        TreeSet uniqueValues = new TreeSet();
        collectKeys(elements, uniqueValues);

        if (uniqueValues.size() == TextTable.codeTable[IndexTable.values[578] - 142])
            comboBox.setSelectedIndex(TextTable.codeTable[IndexTable.values[1526] - 174]);
        // Acceptance depends only on how many distinct values were found, compared with a table
        // threshold; the selection change above is a side effect.
        return uniqueValues.size() > TextTable.codeTable[5 + IndexTable.values[1724]];
    }

    private int indexOfPlaceholder()
    {
        // Compares by reference (==), so only the very placeholder object counts, not an equal
        // item; the scan stops at the first hit.
        for (int index = TextTable.codeTable[5 + IndexTable.values[1008]]; index < comboBox.getItemCount(); index++)
            if (comboBox.getItemAt(index) == TextTable.placeholders[TextTable.codeTable[IndexTable.values[1394] - 169]])
                return index;
        // Negated table value returned when no item matches. Callers pass it to setSelectedIndex,
        // where -1 means no selection and other out-of-range values throw
        // IllegalArgumentException.
        return -TextTable.codeTable[11 + IndexTable.values[151]];
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        if (comboBox.getSelectedIndex() == indexOfPlaceholder())
            return;

        String selectedValue;
        if ((selectedValue = (String) comboBox.getSelectedItem()) == TextTable.placeholders[TextTable.codeTable[IndexTable.values[439] - 199]])
            return;

        ArrayList items = owner.items;
        // Writes the chosen value to each owner item in turn, skipping items whose layout is the
        // placeholder entry, then refreshes once for the whole batch.
        for (int index = TextTable.codeTable[5 + IndexTable.values[1766]]; index < items.size(); index++)
        {
            BoxElement element = (BoxElement) items.get(index);
            if (element.getLayout() == TextTable.placeholders[TextTable.codeTable[5 + IndexTable.values[173]]])
                continue;
            element.getLayout().setValue(selectedValue);
        }
        context.refresh();
    }


    public ComboSelectionRow(AppContext context, CanvasPanel model, BrowseDialog owner)
    {
        super(context, model, owner);
        this.label = new JLabel(TextTable.unshift(TextTable.encodedTexts[1163 + IndexTable.values[1326]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1692] - 20]) + TextTable.unshift(TextTable.encodedTexts[1120 + IndexTable.values[1423]]));
        this.comboBox = this.createComboBox(model.choices);
        this.cache[0] = new SettingsCache();
    }

    private static void collectKeys(ArrayList list, AbstractCollection output)
    {
        // A single placeholder layout anywhere empties the output and ends the scan, so the result
        // holds nothing even if earlier items had values.
        for (int index = TextTable.codeTable[IndexTable.values[1983] - 379]; index < list.size(); index++)
        {
            BoxElement element;
            if ((element = (BoxElement) list.get(index)).getLayout() == TextTable.placeholders[TextTable.codeTable[IndexTable.values[1972] - 295]])
            {
                output.clear();
                break;
            }
            output.add(element.getLayout().getValue());
        }
    }

    @Override
    public final void onItemsChanged(ArrayList elements)
    {
        if (this.cache != null && this.cache[0] != null)
            ((SettingsCache) this.cache[0]).slots[5] = this;
        TreeSet uniqueValues = new TreeSet();
        collectKeys(elements, uniqueValues);
        boolean enabled = uniqueValues.size() > TextTable.codeTable[IndexTable.values[1272] - 357];
        this.label.setForeground(enabled ? Color.black : Color.gray);
        this.comboBox.setEnabled(enabled);
        // Resets to the placeholder entry first, so when neither size case below applies the box
        // shows no chosen value.
        this.comboBox.setSelectedIndex(indexOfPlaceholder());
        // When the distinct count equals this table entry, the smallest value in TreeSet order is
        // selected and the later branch is skipped.
        if (uniqueValues.size() == TextTable.codeTable[11 + IndexTable.values[1428]])
        {
            this.comboBox.setSelectedItem(uniqueValues.first());
            return;
        }
        if (uniqueValues.size() == TextTable.codeTable[IndexTable.values[451] - 40])
            this.comboBox.setSelectedIndex(TextTable.codeTable[IndexTable.values[422] - 304]);
    }
}
