/*
 * Lets the user set a style index, a fill color and a level on the BoxElement items held by the
 * owner dialog. collectValues gathers the distinct style indices, RGB values and alphas of a
 * selection into sorted sets. accepts and onItemsChanged turn the sizes of those sets into the
 * enabled state and shown values of the controls. actionPerformed writes the chosen type index and
 * a level-derived alpha into each element's ColorStyle, setColor writes a palette color, and both
 * then call context.refresh(). Elements whose getStyle() matches the placeholders entry are
 * skipped on writes and make collectValues return empty sets.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.TreeSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * A panel that applies a style type, a color and a level to the selected elements.
 */
public final class ColorFilterPanel extends ColorPalettePopup {
	public final JLabel nameLabel; // label for style combo box
	public final JLabel valueLabel; // label for color
	public final JLabel countLabel; // label for level combo box
	/**
	 * The selected index is stored as ColorStyle.style unchanged, and onItemsChanged selects a
	 * style number as an index, so the three typeNames entries must follow the style numbering.
	 */
	public final JComboBox typeCombo; // combo box for selecting the style
	/**
	 * fillColor is the swatch the button shows; onItemsChanged and setColor both assign it.
	 */
	public final RoundButton colorButton; // button which displays the selected color
	/**
	 * Indices 0 to 10 cover the eleven levelNames; actionPerformed turns an index into an alpha by
	 * subtracting it from a codeTable entry, and onItemsChanged reverses this to pick an index
	 * from an alpha.
	 */
	public final JComboBox levelCombo; // level combo

	/** The various style types that can be applied. */
	private String[] typeNames =
    {
		StringTable.unshift(StringTable.encodedTexts[868 + IndexTable.values[1324]]),
		StringTable.unshift(StringTable.encodedTexts[756 + IndexTable.values[712]])
            + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1057] - 308])
            + StringTable.unshift(StringTable.encodedTexts[867 + IndexTable.values[1686]]),
		StringTable.unshift(StringTable.encodedTexts[977 + IndexTable.values[248]])
            + StringTable.unshift(StringTable.encodedTexts[1 + IndexTable.values[98]])
            + StringTable.unshift(StringTable.encodedTexts[1172 + IndexTable.values[1979]])
	};

	/** The possible levels that can be applied. */
	private String[] levelNames =
    {
		StringTable.unshift(StringTable.encodedTexts[920 + IndexTable.values[1907]])
            + StringTable.unshift(StringTable.encodedTexts[36 + IndexTable.values[659]])
            + StringTable.unshift(StringTable.encodedTexts[737 + IndexTable.values[532]]),
		StringTable.unshift(StringTable.encodedTexts[1022 + IndexTable.values[182]])
            + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[988] - 34])
            + StringTable.unshift(StringTable.encodedTexts[996 + IndexTable.values[738]]),
		StringTable.unshift(StringTable.encodedTexts[945 + IndexTable.values[1598]])
            + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[321] - 261])
            + StringTable.unshift(StringTable.encodedTexts[1114 + IndexTable.values[1050]]),
		StringTable.unshift(StringTable.encodedTexts[852 + IndexTable.values[554]])
            + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1968] - 146])
            + StringTable.unshift(StringTable.encodedTexts[1058 + IndexTable.values[1891]]),
		StringTable.unshift(StringTable.encodedTexts[1022 + IndexTable.values[396]])
            + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1261] - 107])
            + StringTable.unshift(StringTable.encodedTexts[1169 + IndexTable.values[438]]),
		StringTable.unshift(StringTable.encodedTexts[1022 + IndexTable.values[142]])
            + StringTable.unshift(StringTable.encodedTexts[31 + IndexTable.values[994]])
            + StringTable.unshift(StringTable.encodedTexts[803 + IndexTable.values[734]]),
		StringTable.unshift(StringTable.encodedTexts[841 + IndexTable.values[1001]])
            + StringTable.unshift(StringTable.encodedTexts[36 + IndexTable.values[389]])
            + StringTable.unshift(StringTable.encodedTexts[995 + IndexTable.values[26]]),
		StringTable.unshift(StringTable.encodedTexts[1022 + IndexTable.values[278]])
            + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1611] - 78])
            + StringTable.unshift(StringTable.encodedTexts[1027 + IndexTable.values[1733]]),
		StringTable.unshift(StringTable.encodedTexts[965 + IndexTable.values[1365]])
            + StringTable.unshift(StringTable.encodedTexts[36 + IndexTable.values[268]])
            + StringTable.unshift(StringTable.encodedTexts[777 + IndexTable.values[701]]),
		StringTable.unshift(StringTable.encodedTexts[1022 + IndexTable.values[1571]])
            + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1920] - 267])
            + StringTable.unshift(StringTable.encodedTexts[879 + IndexTable.values[557]]),
		StringTable.unshift(StringTable.encodedTexts[1020 + IndexTable.values[863]])
	};
    private Object objectSlots[] = new Object[IndexTable.values[1988] - 118];
    private int[] intSlots = new int[11 + IndexTable.values[858]];

	/**
	 * Indicates whether or not the selected elements can be styled by this filter.
	 *
	 * @param items the set of selected elements
	 *
	 * @return true if the selected elements can be styled, false otherwise
	 */
	@Override
	public final boolean accepts(ArrayList items)
	{
        if (objectSlots != null && objectSlots[0] != null) {
            ((ElementShape) objectSlots[0]).slotIds[0] = 1;
        }
		// Alphas play no part in acceptance, so a throwaway set is passed for them.
		TreeSet styles = new TreeSet();
		TreeSet colors = new TreeSet();
		collectValues(items, styles, colors, new TreeSet());
		// Besides answering, this branch can change the typeCombo selection, so calling accepts
		// has a visible side effect on the panel.
		if (styles.size() == StringTable.codeTable[5 + IndexTable.values[59]])
		{
			this.typeCombo.setSelectedIndex(StringTable.codeTable[5 + IndexTable.values[367]]);
		}
		// Rejects only when both the style count and the color count are at or below their
		// thresholds; either count above its threshold makes the selection acceptable.
		if (styles.size() <= StringTable.codeTable[5 + IndexTable.values[1982]] && colors.size() <= StringTable.codeTable[5 + IndexTable.values[1008]])
		{
			return false;
		}
		return true;
	}

	/**
	 * A new set of items has been selected. Update the filter controls to reflect the selection.
	 *
	 * @param items the selected items
	 */
	@Override
	public final void onItemsChanged(ArrayList items)
    {
        if (objectSlots != null && objectSlots[0] != null) {
            ((ElementShape) objectSlots[0]).items[5] = this;
        }
        // accepts runs first and may already reset typeCombo; its result is compared with a fixed
        // boolean to choose between the early branch below and the detailed update.
        if (accepts(items) == (StringTable.codeTable[IndexTable.values[542] - 28] == StringTable.codeTable[IndexTable.values[1652] - 329]))
        {
            // In this branch all six controls take enabled flags from codeTable comparisons and
            // nothing else is updated.
            this.nameLabel.setEnabled(StringTable.codeTable[108 + IndexTable.values[1993]] == StringTable.codeTable[IndexTable.values[1237] - 212]);
            this.typeCombo.setEnabled(StringTable.codeTable[213 + IndexTable.values[109]] == StringTable.codeTable[61 + IndexTable.values[1494]]);
            this.valueLabel.setEnabled(StringTable.codeTable[237 + IndexTable.values[1443]] == StringTable.codeTable[IndexTable.values[228] - 96]);
            this.colorButton.setEnabled(StringTable.codeTable[240 + IndexTable.values[214]] == StringTable.codeTable[230 + IndexTable.values[904]]);
            this.countLabel.setEnabled(StringTable.codeTable[173 + IndexTable.values[1595]] == StringTable.codeTable[127 + IndexTable.values[271]]);
            this.levelCombo.setEnabled(StringTable.codeTable[15 + IndexTable.values[691]] == StringTable.codeTable[119 + IndexTable.values[298]]);
            return;
        }
        // These set a baseline for all six controls; the code below overrides the color and style
        // controls from the selection.
        this.nameLabel.setEnabled(StringTable.codeTable[IndexTable.values[464] - 163] == StringTable.codeTable[131 + IndexTable.values[1136]]);
        this.typeCombo.setEnabled(StringTable.codeTable[46 + IndexTable.values[347]] == StringTable.codeTable[100 + IndexTable.values[1688]]);
        this.valueLabel.setEnabled(StringTable.codeTable[IndexTable.values[1045] - 137] == StringTable.codeTable[157 + IndexTable.values[2027]]);
        this.colorButton.setEnabled(StringTable.codeTable[IndexTable.values[12] - 71] == StringTable.codeTable[46 + IndexTable.values[585]]);
        this.countLabel.setEnabled(StringTable.codeTable[IndexTable.values[1618] - 41] == StringTable.codeTable[IndexTable.values[637] - 68]);
        this.levelCombo.setEnabled(StringTable.codeTable[176 + IndexTable.values[1954]] == StringTable.codeTable[204 + IndexTable.values[188]]);
		// A fresh collection, this time keeping alphas, so the level combo can be set.
		TreeSet styles = new TreeSet();
		TreeSet colors = new TreeSet();
		TreeSet alphas = new TreeSet();
		collectValues(items, styles, colors, alphas);
		// The color control is enabled when the style count exceeds a threshold; for one
		// particular count the smallest style number decides instead, since TreeSet.first()
		// returns the lowest.
		boolean colorEnabled = styles.size() > StringTable.codeTable[IndexTable.values[96] - 315];
		if (styles.size() == StringTable.codeTable[11 + IndexTable.values[1487]])
		{
			colorEnabled = ((Integer) styles.first()).intValue() != StringTable.codeTable[IndexTable.values[473] - 330];
		}
		this.valueLabel.setForeground(colorEnabled ? Color.black : Color.gray);
		this.colorButton.setEnabled(colorEnabled);
		// new Color(int) ignores the top byte, so the swatch is shown fully opaque even when the
		// stored color is transparent; any other count falls back to white.
		Color color = colors.size() == StringTable.codeTable[11 + IndexTable.values[36]]
		? new Color(((Integer) colors.first()).intValue())
		: Color.white;
		this.colorButton.fillColor = color;
		// The style and level controls share one flag, so they are enabled or disabled together.
		boolean styled = styles.size() > StringTable.codeTable[IndexTable.values[1410] - 274];
		this.nameLabel.setForeground(styled ? Color.black : Color.gray);
		this.typeCombo.setEnabled(styled);
		this.countLabel.setForeground(styled ? Color.black : Color.gray);
		this.levelCombo.setEnabled(styled);
		// Both index assignments can apply; the second runs later and sets the final typeCombo
		// selection.
		if (styles.size() > StringTable.codeTable[IndexTable.values[1737] - 68])
		{
			this.typeCombo.setSelectedIndex(-StringTable.codeTable[IndexTable.values[1306] - 86]);
		}
		if (styles.size() == StringTable.codeTable[11 + IndexTable.values[370]])
		{
			// The Integer style number is unboxed and used directly as the combo index.
			this.typeCombo.setSelectedIndex((Integer) styles.first());
		}
		if (alphas.size() > StringTable.codeTable[IndexTable.values[961] - 152])
		{
			this.levelCombo.setSelectedIndex(-StringTable.codeTable[IndexTable.values[193] - 218]);
		}
		// Both comparisons test the same set size, so the branch needs that size to match two
		// codeTable entries at once.
		if (alphas.size() == StringTable.codeTable[IndexTable.values[28] - 32] && alphas.size() == StringTable.codeTable[IndexTable.values[1603] - 228])
		{
			int level;
			// The index is a codeTable entry minus the stored alpha, so with an entry K and alpha
			// a it is K minus a and a larger alpha picks a lower level; outside the bounds a
			// fallback is used, since JComboBox.setSelectedIndex throws IllegalArgumentException
			// for indices below -1 or past the last item.
			if ((level = StringTable.codeTable[IndexTable.values[472] - 322] - ((Integer) alphas.first()).intValue()) < StringTable.codeTable[IndexTable.values[385] - 245]
			|| level > StringTable.codeTable[IndexTable.values[1272] - 338])
			{
				level = StringTable.codeTable[IndexTable.values[1010] - 218];
			}
			this.levelCombo.setSelectedIndex(level);
		}
	}

	/**
	 * Handles events from the color button as well as others; the palette branch does not return,
	 * so a button click also runs the style update below.
	 */
	@Override
	public final void actionPerformed(ActionEvent event)
    {
		if (event.getSource() == this.colorButton)
		{
			this.showPalette
			(
				this.colorButton,
				StringTable.unshift(StringTable.encodedTexts[1159 + IndexTable.values[918]])
                    + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[197] - 82])
                    + StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1591] - 98]),
				Color.black
			);
		}
		// Stops here while the type index is below a threshold, leaving all elements unchanged.
		if (this.typeCombo.getSelectedIndex() < StringTable.codeTable[IndexTable.values[451] - 40])
		{
			return;
		}
		// Color button and level combo are enabled only for type indices above a threshold.
		this.colorButton.setEnabled
		(
            this.typeCombo.getSelectedIndex() > StringTable.codeTable[5 + IndexTable.values[1414]]
		);
		this.levelCombo.setEnabled(this.typeCombo.getSelectedIndex() > StringTable.codeTable[5 + IndexTable.values[1811]]);
		// Changes go to the dialog's items. Elements with the placeholder style are skipped.
		ArrayList selection = this.owner.items;
		for (int index = StringTable.codeTable[IndexTable.values[74] - 272]; index < selection.size(); index++)
		{
			BoxElement element;
			// Unstyled entries receive neither a type nor an alpha.
			if ((element = (BoxElement) selection.get(index)).getStyle()
			!= StringTable.placeholders[StringTable.codeTable[IndexTable.values[1515] - 346]])
			{
				ColorStyle style;
				(style = element.getStyle()).style = this.typeCombo.getSelectedIndex();
				// Alpha is written only when the level index is above the negated threshold, so an
				// unset level leaves each element's existing alpha in place.
				if (this.levelCombo.getSelectedIndex() > -StringTable.codeTable[IndexTable.values[1709] - 181])
				{
					style.alpha = StringTable.codeTable[IndexTable.values[1239] - 109]
					- this.levelCombo.getSelectedIndex();
				}
			}
		}
		// Refresh runs once after the whole selection is updated, not per element.
		this.context.refresh();
	}

	/**
	 * Collects the style types, colors and alpha values used by the given elements. All sets are
	 * cleared if an element has no style.
	 *
	 * @param elements the elements
	 * @param styles the style types
	 * @param colors the colors
	 * @param alphas the alpha values
	 */
	private static void collectValues
	(
        ArrayList elements,
        TreeSet styles,
        TreeSet colors,
        TreeSet alphas
	)
	{
		for (int index = StringTable.codeTable[5 + IndexTable.values[1446]]; index < elements.size(); index++)
		{
			BoxElement element;
			// On a placeholder, values added from earlier elements are discarded too, so the
			// result is all or nothing.
			if ((element = (BoxElement) elements.get(index)).getStyle()
			== StringTable.placeholders[StringTable.codeTable[5 + IndexTable.values[59]]])
			{
				styles.clear();
				colors.clear();
				alphas.clear();
				return;
			}
			ColorStyle style = element.getStyle();
			// TreeSet keeps one copy of each value in ascending order, so sizes count distinct
			// values and first() gives the smallest.
			styles.add(style.style);
			// getRGB includes the alpha byte, so two colors differing only in transparency count
			// as different.
			colors.add(style.color.getRGB());
			alphas.add(style.alpha);
		}
	}

	/**
	 * Field initializers for typeNames and levelNames run after super returns, so both arrays are
	 * ready when the combos are built below.
	 */
	public ColorFilterPanel
	(
		AppContext context,
		CanvasPanel canvasPanel,
		BrowseDialog browseDialog
	)
	{
		super(context, canvasPanel, browseDialog);
		this.nameLabel = new JLabel
		(
			StringTable.unshift(StringTable.encodedTexts[1040 + IndexTable.values[1702]])
		);
		this.valueLabel = new JLabel
		(
			StringTable.unshift(StringTable.encodedTexts[IndexTable.values[102] - 307])
		);
		this.countLabel = new JLabel
		(
			StringTable.unshift(StringTable.encodedTexts[1171 + IndexTable.values[107]])
		);
		this.typeCombo = this.createComboBox(this.typeNames);
		this.colorButton = new RoundButton();
		// The panel itself receives button clicks through actionPerformed.
		this.colorButton.addActionListener(this);
		// Enabled and selected states come from codeTable comparisons; onItemsChanged later resets
		// enabling from the selection.
		this.colorButton.setEnabled(StringTable.codeTable[172 + IndexTable.values[432]] == StringTable.codeTable[74 + IndexTable.values[1312]]);
		this.colorButton.setSelected(StringTable.codeTable[IndexTable.values[50] - 50] == StringTable.codeTable[41 + IndexTable.values[404]]);
		this.levelCombo = this.createComboBox(this.levelNames);
        objectSlots[0] = new ElementShape();
	}

	/**
	 * Applies a palette color: a placeholders match is ignored, otherwise the swatch is redrawn
	 * and every styled element in the owner's items gets the color.
	 */
	@Override
	public final void setColor(Color color)
	{
		if (color == StringTable.placeholders[StringTable.codeTable[IndexTable.values[326] - 338]])
		{
			return;
		}
		this.colorButton.fillColor = color;
		// invalidate followed by repaint makes the button redraw with the new fillColor.
		this.colorButton.invalidate();
		this.colorButton.repaint();
		ArrayList selection = this.owner.items;
		// Only placeholder-styled elements are skipped when writing the color.
		for (int index = StringTable.codeTable[IndexTable.values[1323] - 263]; index < selection.size(); index++)
		{
			BoxElement element;
			if ((element = (BoxElement) selection.get(index)).getStyle()
			!= StringTable.placeholders[StringTable.codeTable[5 + IndexTable.values[1855]]])
			{
				element.getStyle().color = color;
			}
		}
		// One refresh after all elements take the color.
		this.context.refresh();
	}
}
