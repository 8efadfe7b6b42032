import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.TreeSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Properties-dialog section for the text alignment of the selected elements (their StyleValue
 * skin): left, centre or right. The combo index is the StyleValue kind written to every element.
 */
public final class ComboFilterPanel extends OptionsPanel2
{
    public final JLabel label;
    public final JComboBox combo;

    public ComboFilterPanel(AppContext context, CanvasPanel canvas, BrowseDialog owner)
    {
        super(context, canvas, owner);
        this.label = new JLabel("Alignment:");
        this.combo = this.createComboBox(new String[] { "Left", "Center", "Right" });
    }

    /**
     * Gathers the distinct skin kinds. One element without a skin empties the set, so a mixed
     * selection counts as not editable.
     */
    private static void collectKinds(ArrayList elements, TreeSet kinds)
    {
        for (int index = 0; index < elements.size(); index++)
        {
            BoxElement element = (BoxElement) elements.get(index);
            if (element.getSkin() == null)
            {
                kinds.clear();
                return;
            }
            kinds.add(Integer.valueOf(element.getSkin().getValue()));
        }
    }

    @Override
    public final boolean accepts(ArrayList elements)
    {
        TreeSet kinds = new TreeSet();
        collectKinds(elements, kinds);
        return kinds.size() > 0;
    }

    @Override
    public final void onItemsChanged(ArrayList elements)
    {
        TreeSet kinds = new TreeSet();
        collectKinds(elements, kinds);
        boolean enabled = kinds.size() > 0;
        this.label.setForeground(enabled ? Color.black : Color.gray);
        this.combo.setEnabled(enabled);
        // One shared kind is shown; none or several leave the combo without a selection.
        int selected = -1;
        if (kinds.size() == 1)
        {
            int kind = ((Integer) kinds.first()).intValue();
            if (kind >= 0 && kind < this.combo.getItemCount())
                selected = kind;
        }
        this.combo.setSelectedIndex(selected);
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        int kind = this.combo.getSelectedIndex();
        if (kind < 0)
            return;
        ArrayList items = this.owner.items;
        for (int index = 0; index < items.size(); index++)
        {
            BoxElement element = (BoxElement) items.get(index);
            if (element.getSkin() == null)
                continue;
            element.getSkin().setValue(kind);
        }
        this.context.refresh();
    }
}
