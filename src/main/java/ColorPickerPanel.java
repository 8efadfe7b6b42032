/*
 * Shows and edits the color and alpha of the renderers of the items in the inherited owner.items
 * list. onItemsChanged collects the distinct colors and alphas through collectColors, then sets
 * the label colors, the round button's fill and the combo selection from them. actionPerformed
 * opens a palette when the button is clicked, and a combo choice writes a derived alpha into each
 * item's renderer. setColor pushes a picked color to the button and to every renderer. Both edit
 * paths end with context.refresh(), and accepts uses the same color collection to decide whether
 * the panel applies to an item list.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.TreeSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public final class ColorPickerPanel extends ColorPalettePopup
{
	public final JLabel titleLabel;
	/**
	 * Clicking it opens the palette; onItemsChanged switches it on or off and sets its fillColor,
	 * and setColor repaints it.
	 */
	public final RoundButton colorButton;
	public final JLabel valueLabel;
	/**
	 * Its selected index becomes a renderer alpha by subtraction from a table value in
	 * actionPerformed; onItemsChanged maps an alpha back to an index the same way.
	 */
	public final JComboBox sizeCombo;

	public ColorPickerPanel(AppContext model, CanvasPanel controller, BrowseDialog viewer)
	{
		// The superclass constructor runs before this class's field initializers, so refs and
		// options are still null at that point; if it calls onItemsChanged or accepts, their null
		// checks handle that.
		super(model, controller, viewer);

		this.titleLabel = new JLabel(Texts.unshift(Texts.encodedTexts[IndexTable.values[1763] - 23]));
		this.colorButton = new RoundButton();
		this.colorButton.addActionListener(this);
		// The starting enabled and selected states come from codeTable comparisons, and
		// onItemsChanged later replaces the enabled state based on the items.
		this.colorButton.setEnabled(Texts.codeTable[19 + IndexTable.values[1066]] == Texts.codeTable[104 + IndexTable.values[896]]);
		this.colorButton.setSelected(Texts.codeTable[230 + IndexTable.values[1586]] == Texts.codeTable[27 + IndexTable.values[1591]]);
		this.valueLabel = new JLabel(Texts.unshift(Texts.encodedTexts[1146 + IndexTable.values[1530]]));
		// options has already been filled by its field initializer when this line runs, so the
		// combo receives every entry.
		this.sizeCombo = createComboBox(this.options);
		this.refs[0] = new ComponentList();
	}

	/**
	 * Each combo entry is joined from Texts.unshift pieces, and an entry's position is the index
	 * used by the alpha arithmetic.
	 */
	private String[] options = new String[]
	{
			Texts.unshift(Texts.encodedTexts[1094 + IndexTable.values[466]])
					+ Texts.unshift(Texts.encodedTexts[36 + IndexTable.values[164]])
					+ Texts.unshift(Texts.encodedTexts[988 + IndexTable.values[620]]),
			Texts.unshift(Texts.encodedTexts[830 + IndexTable.values[1709]])
					+ Texts.unshift(Texts.encodedTexts[36 + IndexTable.values[7]])
					+ Texts.unshift(Texts.encodedTexts[936 + IndexTable.values[1472]]),
			Texts.unshift(Texts.encodedTexts[759 + IndexTable.values[953]])
					+ Texts.unshift(Texts.encodedTexts[IndexTable.values[929] - 119])
					+ Texts.unshift(Texts.encodedTexts[1114 + IndexTable.values[1797]]),
			Texts.unshift(Texts.encodedTexts[1022 + IndexTable.values[1697]])
					+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1300] - 251])
					+ Texts.unshift(Texts.encodedTexts[1168 + IndexTable.values[922]]),
			Texts.unshift(Texts.encodedTexts[1022 + IndexTable.values[1039]])
					+ Texts.unshift(Texts.encodedTexts[36 + IndexTable.values[404]])
					+ Texts.unshift(Texts.encodedTexts[849 + IndexTable.values[1094]]),
			Texts.unshift(Texts.encodedTexts[1022 + IndexTable.values[343]])
					+ Texts.unshift(Texts.encodedTexts[IndexTable.values[460] + 36])
					+ Texts.unshift(Texts.encodedTexts[806 + IndexTable.values[1002]]),
			Texts.unshift(Texts.encodedTexts[1022 + IndexTable.values[1845]])
					+ Texts.unshift(Texts.encodedTexts[IndexTable.values[476] - 69])
					+ Texts.unshift(Texts.encodedTexts[870 + IndexTable.values[461]]),
			Texts.unshift(Texts.encodedTexts[1022 + IndexTable.values[923]])
					+ Texts.unshift(Texts.encodedTexts[36 + IndexTable.values[1750]])
					+ Texts.unshift(Texts.encodedTexts[1056 + IndexTable.values[620]]),
			Texts.unshift(Texts.encodedTexts[737 + IndexTable.values[1463]])
					+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1053] - 136])
					+ Texts.unshift(Texts.encodedTexts[1095 + IndexTable.values[2015]]),
			Texts.unshift(Texts.encodedTexts[1014 + IndexTable.values[1170]])
					+ Texts.unshift(Texts.encodedTexts[IndexTable.values[625] - 201])
					+ Texts.unshift(Texts.encodedTexts[1094 + IndexTable.values[1185]]),
			Texts.unshift(Texts.encodedTexts[1006 + IndexTable.values[2042]]),
	};

	private Object[] refs = new Object[IndexTable.values[1162] - 349];

	private int[] counters = new int[IndexTable.values[716] - 69];

	@Override
	public final void actionPerformed(ActionEvent event)
	{
		// The two source checks are independent, and the refresh at the end runs for every event,
		// including events from other sources.
		if (event.getSource() == this.colorButton) this.showPalette(this.colorButton,
				Texts.unshift(Texts.encodedTexts[916 + IndexTable.values[565]])
				+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[19]])
				+ Texts.unshift(Texts.encodedTexts[68 + IndexTable.values[2019]]), Color.black);

		if (event.getSource() == this.sizeCombo)
		{
			ArrayList items = this.owner.items;
			// Every item is cast to BoxElement, so owner.items must hold only BoxElement instances
			// or a ClassCastException is thrown.
			for (int i = Texts.codeTable[IndexTable.values[522] - 278]; i < items.size(); i++)
			{
				BoxElement current;
				// Items whose renderer equals the placeholder entry are skipped and keep their
				// alpha.
				if ((current = (BoxElement) items.get(i)).getRenderer()
						!= Texts.placeholders[Texts.codeTable[5 + IndexTable.values[107]]])
				{
					ColorSwatch renderer = current.getRenderer();
					// The guard rejects indexes at or below a negated table value; JComboBox
					// reports -1 when nothing is selected. When the guard passes, alpha becomes a
					// table value minus the index, so a higher index gives a lower alpha.
					if (this.sizeCombo.getSelectedIndex() > -Texts.codeTable[IndexTable.values[1359] - 334])
						renderer.alpha = Texts.codeTable[24 + IndexTable.values[180]] - this.sizeCombo.getSelectedIndex();
				}
			}
		}

		this.context.refresh();
	}

	@Override
	public final void onItemsChanged(ArrayList items)
	{
		// Each call stores this panel in slot 5 of the ComponentList held in refs[0].
		if (this.refs != null && this.refs[0] != null)
		{
			((ComponentList) this.refs[0]).slots[5] = this;
		}

		// TreeSets drop duplicates, so their sizes count distinct values; both sets stay empty
		// when collectColors meets an item with the placeholder renderer.
		TreeSet colors = new TreeSet();
		TreeSet alphas = new TreeSet();
		collectColors(items, colors, alphas);

		// The title, button, value label and combo are all enabled or greyed by one test: more
		// distinct colors than a table value.
		boolean selected = colors.size() > Texts.codeTable[IndexTable.values[395] - 200];
		this.titleLabel.setForeground(selected ? Color.black : Color.gray);
		this.colorButton.setEnabled(selected);
		this.valueLabel.setForeground(selected ? Color.black : Color.gray);
		this.sizeCombo.setEnabled(selected);

		Color color;
		// Only when the distinct-color count equals a table value is the first, smallest RGB value
		// used; new Color(int) ignores the alpha byte that getRGB included, so the fill is opaque.
		// Any other count falls back to white.
		if (colors.size() == Texts.codeTable[IndexTable.values[1520] - 201])
		{
			color = new Color(((Integer) colors.first()).intValue());
		}
		else color = Color.white;
		this.colorButton.fillColor = color;

		if (alphas.size() > Texts.codeTable[11 + IndexTable.values[226]])
			this.sizeCombo.setSelectedIndex(-Texts.codeTable[IndexTable.values[795] - 70]);

		// This branch needs the alpha count to match two table entries at once. The alpha is
		// turned back into an index by subtracting it from a table value, and it is replaced by
		// another table value when it falls outside the accepted range.
		if (alphas.size() == Texts.codeTable[11 + IndexTable.values[1912]]
				&& alphas.size() == Texts.codeTable[11 + IndexTable.values[1695]])
		{
			int alpha = Texts.codeTable[24 + IndexTable.values[1840]] - ((Integer) alphas.first()).intValue();
			if (alpha < Texts.codeTable[IndexTable.values[1620] - 250]
					|| alpha > Texts.codeTable[IndexTable.values[99] - 118])
				alpha = Texts.codeTable[IndexTable.values[1051] - 367];
			this.sizeCombo.setSelectedIndex(alpha);
		}
	}

	@Override
	public final void setColor(Color color)
	{
		// A color equal to the placeholder entry is ignored, so nothing is repainted and no
		// renderer changes.
		if (color == Texts.placeholders[Texts.codeTable[IndexTable.values[961] - 158]]) return;
		this.colorButton.fillColor = color;
		// Calling invalidate and then repaint makes the button redraw with the new fillColor
		// straight away.
		this.colorButton.invalidate();
		this.colorButton.repaint();

		ArrayList items = this.owner.items;
		for (int i = Texts.codeTable[5 + IndexTable.values[238]]; i < items.size(); i++)
		{
			BoxElement current;
			// Items with the placeholder renderer are skipped here, while collectColors stops and
			// empties its sets at the first such item.
			if ((current = (BoxElement) items.get(i)).getRenderer()
					== Texts.placeholders[Texts.codeTable[5 + IndexTable.values[162]]]) continue;
			current.getRenderer().setColor(color);
		}

		this.context.refresh();
	}

	/**
	 * Fills colors with distinct getRGB values and alphas with distinct alpha values. One item
	 * with the placeholder renderer empties both sets and returns, so for items [red, placeholder]
	 * red is first added and then cleared, and both sets end up empty.
	 */
	private static void collectColors(ArrayList items, TreeSet colors, TreeSet alphas)
	{
		for (int i = Texts.codeTable[IndexTable.values[54] - 13]; i < items.size(); i++)
		{
			BoxElement item;
			if ((item = (BoxElement) items.get(i)).getRenderer()
					== Texts.placeholders[Texts.codeTable[5 + IndexTable.values[830]]])
			{
				colors.clear();
				alphas.clear();
				return;
			}

			ColorSwatch swatch = item.getRenderer();
			colors.add(swatch.color.getRGB());
			alphas.add(swatch.alpha);
		}
	}

	@Override
	public final boolean accepts(ArrayList items)
	{
		// Sets counters[0] of the ComponentList in refs[0] before the check.
		if (this.refs != null && this.refs[0] != null)
		{
			((ComponentList) this.refs[0]).counters[0] = 1;
		}

		TreeSet colors = new TreeSet();
		// Only colors matter here, so a throwaway set takes the alphas; the result is true when
		// the distinct color count exceeds a table value.
		collectColors(items, colors, new TreeSet());

		if (colors.size() > Texts.codeTable[IndexTable.values[256] - 184]) return true;
		return false;
	}

}
