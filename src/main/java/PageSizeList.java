/*
 * Holds a list of page Dimensions that follows the children of the ruleSet block. readNode loads
 * width and height pairs from XML child elements, normalizeSizes fits the list to the child count
 * and turns each size to portrait, and getName renders the sizes as text. copy builds an
 * independent deep copy, which both duplicate and clone return. isVisible scans the block's
 * children to decide whether the list is shown.
 */
import java.awt.Dimension;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class PageSizeList extends ListSummary
{
	/**
	 * Dimension entries in child order; readNode replaces the list and normalizeSizes reshapes it
	 * in place.
	 */
	private ArrayList sizes;
	private Object[] slots = new Object[10 + IndexTable.values[646]];
	private int[] counters = new int[IndexTable.values[1091] - 11];

	@Override
	public final boolean isVisible()
	{
		// ruleSet is cast to CompositeBlock, so it must be one.
		ArrayList items = ((CompositeBlock) this.ruleSet).children;

		// The scan ends at the first child that decides, returning a table-derived result. A child
		// decides if it is a PageBox whose lowercased key test matches a table flag, any
		// non-CompositeBlock, or a CompositeBlock whose isParagraph matches a flag. A PageBox that
		// fails its test is skipped, not treated as a block.
		for (int i = Texts.codeTable[IndexTable.values[523] - 42]; i < items.size(); i++)
		{
			TreeItem item;
			if ((item = (TreeItem) items.get(i)) instanceof PageBox)
			{
				if (((PageBox) item).getKey().toLowerCase()
						.equals(Texts.unshift(Texts.encodedTexts[IndexTable.values[1736] - 370]))
						== (Texts.codeTable[100 + IndexTable.values[1135]] == Texts.codeTable[IndexTable.values[1606] - 1]))
				{
					if (Texts.codeTable[IndexTable.values[211] - 209] == Texts.codeTable[42 + IndexTable.values[1933]]) return true;
					return false;
				}
			}
			else if (!(item instanceof CompositeBlock))
			{
				if (Texts.codeTable[163 + IndexTable.values[1557]] == Texts.codeTable[234 + IndexTable.values[1291]]) return true;
				return false;
			}
			else if (((CompositeBlock) item).isParagraph()
					== (Texts.codeTable[220 + IndexTable.values[586]] == Texts.codeTable[205 + IndexTable.values[1128]]))
			{
				if (Texts.codeTable[97 + IndexTable.values[614]] == Texts.codeTable[94 + IndexTable.values[224]]) return true;
				return false;
			}
		}

		// When no child decided, visibility depends only on the child count compared with a table
		// value.
		if (items.size() > Texts.codeTable[IndexTable.values[1931] - 374]) return true;

		return false;
	}

	PageSizeList(ReportTransformer context, CompositeBlock block)
	{
		super(context, block,
				Texts.unshift(Texts.encodedTexts[IndexTable.values[1488] - 176])
				+ Texts.unshift(Texts.encodedTexts[IndexTable.values[970] - 212])
				+ Texts.unshift(Texts.encodedTexts[955 + IndexTable.values[432]]));

		this.sizes = new ArrayList();
		this.slots[0] = new CopyRecord();
	}

	@Override
	public final boolean isValid()
	{
		// The result depends only on two codeTable entries, not on the sizes or the children.
		if (Texts.codeTable[56 + IndexTable.values[500]] == Texts.codeTable[106 + IndexTable.values[920]]) return true;
		return false;
	}

	/**
	 * Each Dimension is recreated, so an in-place edit on either object later, such as the
	 * portrait swap, leaves the other object alone.
	 */
	private PageSizeList copy()
	{
		if (this.slots != null && this.slots[0] != null)
		{
			((CopyRecord) this.slots[0]).flags[0] = 1;
		}

		PageSizeList copy = new PageSizeList(this.document, this.ruleSet);

		if (this.slots != null && this.slots[0] != null)
		{
			((CopyRecord) this.slots[0]).owners[5] = this;
		}

		// The new instance's constructor already made its own list, and clearing it first keeps
		// the refill exact.
		copy.sizes.clear();
		for (int i = Texts.codeTable[5 + IndexTable.values[955]]; i < this.sizes.size(); i++)
		{
			Dimension dimension;
			dimension = (Dimension) this.sizes.get(i);
			copy.sizes.add(new Dimension(dimension.width, dimension.height));
		}

		return copy;
	}

	private void normalizeSizes()
	{
		ArrayList items = ((CompositeBlock) this.ruleSet).children;

		// copies holds the existing sizes first and then one filler Dimension per pass. Rebuilding
		// sizes from the front of copies keeps every existing size at its position and fills the
		// gap after it, and the second loop's child-count bound drops any surplus entries.
		ArrayList copies;
		(copies = new ArrayList()).addAll(this.sizes);
		for (int i = Texts.codeTable[IndexTable.values[1942] - 347]; i < items.size() - Texts.codeTable[IndexTable.values[759] - 185]; i++)
			copies.add(new Dimension(Texts.codeTable[5 + IndexTable.values[1650]], Texts.codeTable[IndexTable.values[158] - 251]));

		this.sizes.clear();
		for (int i = Texts.codeTable[IndexTable.values[749] - 317]; i < items.size() - Texts.codeTable[IndexTable.values[967] - 84]; i++)
		{
			this.sizes.add((Dimension) copies.get(i));
		}

		// keep every size in portrait orientation
		for (int i = Texts.codeTable[IndexTable.values[28] - 38]; i < this.sizes.size(); i++)
		{
			Dimension dimension;
			// Example: 800 x 600 is swapped to 600 x 800, while 600 x 800 and a square stay as
			// they are because the test is strict. The Dimension objects are reused from the old
			// list rather than copied, so the swap changes those objects.
			if ((dimension = (Dimension) this.sizes.get(i)).width > dimension.height)
			{
				int width = dimension.width;
				dimension.width = dimension.height;
				dimension.height = width;
			}
		}
	}

	@Override
	public final String formatList(ArrayList itemList2)
	{
		// Ignores its argument and returns one fixed text.
		return Texts.unshift(Texts.encodedTexts[1055 + IndexTable.values[1833]]);
	}

	@Override
	public final void readNode(Node node)
	{
		NodeList nodeList2;
		Node child;
		new XmlReader();
		// A missing child element, or a node list equal to the placeholder, returns early and
		// leaves the previous sizes untouched.
		if ((child = XmlReader.getChildElement(node, Texts.unshift(Texts.encodedTexts[913 + IndexTable.values[28]])))
				== Texts.placeholders[Texts.codeTable[5 + IndexTable.values[69]]])
			return;
		if ((nodeList2 = child.getChildNodes()) == Texts.placeholders[Texts.codeTable[IndexTable.values[1804] - 131]])
			return;
		// From here the old list is replaced, even when no matching child elements follow.
		this.sizes = new ArrayList();
		for (int i = Texts.codeTable[3 + IndexTable.values[863]]; i < nodeList2.getLength(); i++)
		{
			Node item;
			// Only child nodes with the matching node name count; text nodes and other nodes
			// between them are passed over.
			if ((item = nodeList2.item(i)) != Texts.placeholders[Texts.codeTable[5 + IndexTable.values[1286]]]
					&& item.getNodeName().equals(Texts.unshift(Texts.encodedTexts[864 + IndexTable.values[1889]])))
			{
				// Width and height are each read through getRangedIntAttribute with three
				// table-derived arguments.
				int width = XmlReader.getRangedIntAttribute(item, Texts.unshift(Texts.encodedTexts[958 + IndexTable.values[1701]]),
						Texts.codeTable[5 + IndexTable.values[868]], Texts.codeTable[IndexTable.values[335] - 264],
						Texts.codeTable[222 + IndexTable.values[1813]]);
				int height = XmlReader.getRangedIntAttribute(item, Texts.unshift(Texts.encodedTexts[959 + IndexTable.values[627]]),
						Texts.codeTable[IndexTable.values[814] - 313], Texts.codeTable[5 + IndexTable.values[1517]],
						Texts.codeTable[222 + IndexTable.values[626]]);
				this.sizes.add(new Dimension(width, height));
			}
		}

		// Fits the freshly loaded list to the current children and to portrait orientation.
		this.normalizeSizes();
	}

	@Override
	public final String getName()
	{
		TextBuilder result = new TextBuilder();
		// Each size is written as text pieces around its width and height. The separator pair
		// follows only entries whose index is below the size minus a table value, so the tail of
		// the list gets none.
		for (int i = Texts.codeTable[IndexTable.values[1856] - 281]; i < this.sizes.size(); i++)
		{
			Dimension dimension = (Dimension) this.sizes.get(i);
			result.append(Texts.unshift(Texts.encodedTexts[864 + IndexTable.values[1951]])
					+ dimension.width
					+ Texts.unshift(Texts.encodedTexts[76 + IndexTable.values[1264]])
					+ Texts.unshift(Texts.encodedTexts[IndexTable.values[1225] - 110])
					+ dimension.height
					+ Texts.unshift(Texts.encodedTexts[1013 + IndexTable.values[1973]]));
			if (i < this.sizes.size() - Texts.codeTable[IndexTable.values[770] - 112])
				result.append(Texts.unshift(Texts.encodedTexts[76 + IndexTable.values[1791]])
						+ Texts.unshift(Texts.encodedTexts[1 + IndexTable.values[455]]));
		}

		return result.toString();
	}

	@Override
	public final ListFormatter duplicate()
	{
		// Both duplicate and clone return a fresh deep copy made by copy().
		return this.copy();
	}

	@Override
	public final Object clone()
	{
		return this.copy();
	}

}
