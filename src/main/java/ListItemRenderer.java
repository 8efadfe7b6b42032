/*
 * Configures the list cell for each value: a String starting with ResourceStrings.TITLE is shown
 * without that prefix and resets the flagged state, the tooltip is the text plus a separator and
 * the suffix, and selection gets a custom background. Flagged values, values matching the
 * placeholders entry, and a source whose enabled state matches a codeTable comparison all end as
 * gray on white.
 */
import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;

/**
 * Renders list items. Items with the prefix are shown without it, and items are shown in gray
 * when flagged or when the source is disabled.
 */
public final class ListItemRenderer extends DefaultListCellRenderer {
    /**
     * Checked on every render, so a change in its enabled state shows on the next repaint.
     */
    private ResourceStrings source;
    private String tooltipSuffix;
    private Object[] objectSlots = new Object[10 + IndexTable.values[145]];
    private int[] intSlots = new int[11 + IndexTable.values[1641]];

	/**
	 * Creates the list item renderer.
	 *
	 * @param source the component whose enabled state is checked
	 * @param suffix the text appended to tooltips
	 */
	public ListItemRenderer(ResourceStrings source, String suffix)
	{
		this.source = source;
        this.tooltipSuffix = suffix;
	}

	@Override
	public final Component getListCellRendererComponent
	(
		JList list,
		Object value,
		int index,
		boolean selected,
		boolean focused
	)
    {
        // The assignment inside the condition runs for any String value, not only prefixed ones,
        // so text holds the value itself when the prefix is absent.
        String text = null;
        boolean flagged = StringTable.codeTable[IndexTable.values[1420] - 25] == StringTable.codeTable[64 + IndexTable.values[658]];
        if (value != StringTable.placeholders[StringTable.codeTable[5 + IndexTable.values[392]]] && value instanceof String
        && (text = (String)value).startsWith(ResourceStrings.TITLE))
        {
            text = text.substring(ResourceStrings.TITLE.length());
            flagged = StringTable.codeTable[126 + IndexTable.values[1141]] == StringTable.codeTable[63 + IndexTable.values[911]];
        }
        Component component = super.getListCellRendererComponent
        (
            list,
            value,
            index,
            selected,
            focused
        );
        // Renders a second time so the cell shows text instead of the raw value;
        // DefaultListCellRenderer configures and returns the same component both times.
        if (text != StringTable.placeholders[StringTable.codeTable[5 + IndexTable.values[1136]]])
        {
            component = super.getListCellRendererComponent(list, text, index, selected, focused);
        }
        if (component instanceof JComponent)
        {
            JComponent jComponent;
            (jComponent = (JComponent)component).setToolTipText
            (
                text
                + StringTable.unshift(StringTable.encodedTexts[1 + IndexTable.values[709]])
                + this.tooltipSuffix
            );
            // The tooltip is set first and then removed again depending on flagged.
            if (flagged == (StringTable.codeTable[4 + IndexTable.values[1124]] == StringTable.codeTable[53 + IndexTable.values[578]]))
            {
                jComponent.setToolTipText((String)null);
            }
        }
        if (selected)
        {
            component.setBackground
            (
				new Color
				(
                    StringTable.codeTable[30 + IndexTable.values[8]],
                    StringTable.codeTable[IndexTable.values[1754] - 285],
                    StringTable.codeTable[IndexTable.values[401] - 97],
                    StringTable.codeTable[IndexTable.values[1064] - 219]
                )
			);
        }
        // These run after the selection color, so the gray-on-white states override the selected
        // background.
        if
        (
            flagged
            || value == StringTable.placeholders[StringTable.codeTable[IndexTable.values[245] - 368]]
        )
        {
            component.setForeground(Color.gray);
            component.setBackground(Color.white);
        }
        if (this.source.isEnabled() == (StringTable.codeTable[58 + IndexTable.values[844]] == StringTable.codeTable[IndexTable.values[148] - 5]))
        {
            component.setForeground(Color.gray);
            component.setBackground(Color.white);
        }
        return component;
	}

}
