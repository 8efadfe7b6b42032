/*
 * Keeps one paper Dimension per child of the session, less a table offset, each stored with width
 * not above height. normalizeSizes enforces that count and orientation and is called after
 * construction, at the end of a successful loadXml, and before copySizes hands out copies. loadXml
 * replaces the list with sizes read from XML child elements through ranged attribute reads. write
 * emits the sizes as markup only when some entry passes the table limits, getKindName builds a
 * text summary, createDialog opens a PageSizeDialog on this entry, and isEditable decides from the
 * session's children.
 */
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class PaperSizes extends BaseEntry
{
	PaperSizes(AppContext frame, TabbedPanel parent)
	{
		// The entry label passed to BaseEntry is assembled from decoded strings.
		super(frame, parent, LocalizedText.unshift(LocalizedText.encodedTexts[35 + ValueTable.values[719]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[788] - 48]) + LocalizedText.unshift(LocalizedText.encodedTexts[955 + ValueTable.values[315]]));
		this.sizes = new ArrayList();
		// Normalizing straight away fills the new empty list with default sizes so that it matches
		// the session's children.
		this.normalizeSizes();
		
		guardSlots[0] = new StyleState();
	}

	@Override
	public final void write(TextBuilder builder, int indent)
	{
		new MarkupWriteHelper();
		// Starts as a table-chosen flag and is set again, to another table value, at the first
		// entry whose width or height passes its limit; the scan stops at that entry.
		boolean hasSplitImportantNonBase = LocalizedText.codeTable[27 + ValueTable.values[565]] == LocalizedText.codeTable[223 + ValueTable.values[832]];

		// Output is written only if at least one size exceeds the table limits. Otherwise write
		// appends nothing.
		for (int i = LocalizedText.codeTable[5 + ValueTable.values[1929]]; i < this.sizes.size(); ++i)
		{
			if (((Dimension) this.sizes.get(i)).width > LocalizedText.codeTable[5 + ValueTable.values[453]] || ((Dimension) this.sizes.get(i)).height > LocalizedText.codeTable[ValueTable.values[412] - 141])
			{
				hasSplitImportantNonBase = LocalizedText.codeTable[23 + ValueTable.values[1086]] == LocalizedText.codeTable[171 + ValueTable.values[1975]];
				break;
			}
		}

		if (hasSplitImportantNonBase)
		{
			// Output is an opening line at indent, a header one table step deeper, one element per
			// size with its width and height quoted, then the closing lines.
			MarkupWriteHelper.appendRepeated(builder, indent, LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[910]]) + LocalizedText.unshift(LocalizedText.encodedTexts[924 + ValueTable.values[369]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1311]]) + LocalizedText.getNewline());
			MarkupWriteHelper.appendRepeated(builder, indent + LocalizedText.codeTable[ValueTable.values[1466] - 242], LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[257] - 71]) + LocalizedText.unshift(LocalizedText.encodedTexts[956 + ValueTable.values[1689]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[837] - 159]));

			for (int i = LocalizedText.codeTable[5 + ValueTable.values[754]]; i < this.sizes.size(); ++i)
			{
				builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1045] - 276]) + LocalizedText.unshift(LocalizedText.encodedTexts[874 + ValueTable.values[1877]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[972] - 322]) + LocalizedText.unshift(LocalizedText.encodedTexts[892 + ValueTable.values[1240]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[921]]) + LocalizedText.getQuote() + ((Dimension) this.sizes.get(i)).width + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[748] - 245]) + LocalizedText.unshift(LocalizedText.encodedTexts[838 + ValueTable.values[780]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[590] - 145]) + LocalizedText.getQuote() + ((Dimension) this.sizes.get(i)).height + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[395] - 185]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[968] - 53]));
			}

			builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[322] - 238]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[277] - 146]) + LocalizedText.unshift(LocalizedText.encodedTexts[956 + ValueTable.values[1435]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[626]]) + LocalizedText.getNewline());
			MarkupWriteHelper.appendRepeated(builder, indent, LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1423]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1884]]) + LocalizedText.unshift(LocalizedText.encodedTexts[549 + ValueTable.values[1637]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[52] - 184]) + LocalizedText.getNewline());
		}
	}

	/**
	 * Normalizes first, then returns fresh Dimension objects, so a caller can edit the copies
	 * without changing this entry's list.
	 */
	public final ArrayList copySizes()
	{
		this.normalizeSizes();
		ArrayList sizes2 = new ArrayList();

		for (int i = LocalizedText.codeTable[5 + ValueTable.values[343]]; i < this.sizes.size(); ++i)
		{
			sizes2.add(new Dimension(((Dimension) this.sizes.get(i)).width, ((Dimension) this.sizes.get(i)).height));
		}

		return sizes2;
	}

	@Override
	public final void loadXml(Node node)
	{
		if (guardSlots != null && guardSlots[0] != null)
		{
			((StyleState) guardSlots[0]).extraData[5] = this;
		}

		XmlReader xmlReader = new XmlReader();
		// If the expected child element or its children list matches the placeholder, loading
		// returns early and the current sizes stay as they are.
		node = xmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[956 + ValueTable.values[390]]));

		if (node == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[493] - 229]])
		{
			return;
		}

		NodeList resources = node.getChildNodes();

		if (resources == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1056]]])
		{
			return;
		}

		// The old list is replaced, not appended to, so the loaded element alone defines the sizes
		// before normalizing.
		this.sizes = new ArrayList();

		for (int i = LocalizedText.codeTable[5 + ValueTable.values[1355]]; i < resources.getLength(); ++i)
		{
			Node elem = resources.item(i);

			if (elem != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1300] - 282]] && elem.getNodeName().equals(LocalizedText.unshift(LocalizedText.encodedTexts[957 + ValueTable.values[1210]])))
			{
				// Only children with the expected element name are read; each attribute goes
				// through getRangedIntAttribute with three table values as its range arguments.
				int width = xmlReader.getRangedIntAttribute(elem, LocalizedText.unshift(LocalizedText.encodedTexts[958 + ValueTable.values[1197]]), LocalizedText.codeTable[ValueTable.values[437] - 200], LocalizedText.codeTable[5 + ValueTable.values[987]], LocalizedText.codeTable[149 + ValueTable.values[1783]]);
				int height = xmlReader.getRangedIntAttribute(elem, LocalizedText.unshift(LocalizedText.encodedTexts[906 + ValueTable.values[100]]), LocalizedText.codeTable[5 + ValueTable.values[1936]], LocalizedText.codeTable[ValueTable.values[330] - 21], LocalizedText.codeTable[ValueTable.values[371] - 20]);
				this.sizes.add(new Dimension(width, height));
			}
		}

		// Normalizing afterwards corrects the count and orientation of whatever the element
		// supplied.
		this.normalizeSizes();
	}

	@Override
	public final JDialog createDialog(JFrame parent)
	{
		// The dialog is given the panel and this entry.
		return new PageSizeDialog(parent, this.panel, this, "");
	}

	// Pads or trims the list to match the children and keeps width <= height.
	public final void normalizeSizes()
	{
		// sizes3 holds the current entries followed by default padding; the rebuild then takes
		// entries from it up to the target count, so loaded entries beyond that count are dropped.
		ArrayList children = this.session.children;
		ArrayList sizes3 = new ArrayList();

		sizes3.addAll(this.sizes);

		for (int i = LocalizedText.codeTable[5 + ValueTable.values[1302]]; i < children.size() - LocalizedText.codeTable[ValueTable.values[171] - 39]; ++i)
		{
			sizes3.add(new Dimension(LocalizedText.codeTable[1 + ValueTable.values[243]], LocalizedText.codeTable[ValueTable.values[281] - 95]));
		}

		// sizes is cleared and refilled in place, so anyone holding this list object sees the new
		// contents.
		this.sizes.clear();

		for (int i = LocalizedText.codeTable[ValueTable.values[1240] - 61]; i < children.size() - LocalizedText.codeTable[ValueTable.values[228] - 130]; ++i)
		{
			this.sizes.add((Dimension) sizes3.get(i));
		}

		for (int i = LocalizedText.codeTable[5 + ValueTable.values[348]]; i < this.sizes.size(); ++i)
		{
			Dimension dimension = (Dimension) this.sizes.get(i);

			// Landscape entries become portrait in place, so 800 by 600 becomes 600 by 800. These
			// are the same Dimension objects that are in the list, so the swap is visible through
			// any reference to them.
			if (dimension.width > dimension.height)
			{
				int tmp = dimension.width;
				dimension.width = dimension.height;
				dimension.height = tmp;
			}
		}

		Dimension dimension;

		// A single entry whose width and height both equal table values gets its height replaced
		// by another table value.
		if (this.sizes.size() == LocalizedText.codeTable[ValueTable.values[1613] - 262] && (dimension = (Dimension) this.sizes.get(LocalizedText.codeTable[5 + ValueTable.values[615]])).width == LocalizedText.codeTable[5 + ValueTable.values[104]] && dimension.height == LocalizedText.codeTable[5 + ValueTable.values[265]])
		{
			dimension.height = LocalizedText.codeTable[ValueTable.values[927] - 55];
		}
	}

	@Override
	public final String getKindName()
	{
		TextBuilder builder = new TextBuilder();
		// The summary is a prefix, then each size's width and height with their labels, plus a
		// suffix once the count passes the table threshold.
		builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[960 + ValueTable.values[1320]]));

		for (int i = LocalizedText.codeTable[ValueTable.values[185] - 325]; i < this.sizes.size(); ++i)
		{
			Dimension dimension = (Dimension) this.sizes.get(i);
			builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[472] - 307]) + LocalizedText.unshift(LocalizedText.encodedTexts[38 + ValueTable.values[1484]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[339]]) + LocalizedText.unshift(LocalizedText.encodedTexts[39 + ValueTable.values[1332]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1715] - 133]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2030] - 78]) + dimension.width + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[990] - 312]) + LocalizedText.unshift(LocalizedText.encodedTexts[961 + ValueTable.values[597]]) + LocalizedText.unshift(LocalizedText.encodedTexts[13 + ValueTable.values[1044]]) + dimension.height);
		}

		if (this.sizes.size() > LocalizedText.codeTable[5 + ValueTable.values[2017]])
		{
			builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2022] - 297]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1533] - 330]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[940] - 48]) + LocalizedText.unshift(LocalizedText.encodedTexts[33 + ValueTable.values[286]]));
		}

		return builder.toString();
	}

	@Override
	public final boolean accepts(SectionNode cachedParent)
	{
		// The answer is fixed by comparing two table entries; cachedParent is not read.
		if (LocalizedText.codeTable[ValueTable.values[1593] - 135] == LocalizedText.codeTable[ValueTable.values[356] - 69]) return true;
		return false;
	}

	@Override
	public final boolean isEditable()
	{
		// Scans the session's children in order. A ShapeTool is tested on its lower-cased label
		// and a TabbedPanel on whether its active tab is a StatusCheck, and either returns at once
		// when its test matches the table flag. Any other child type ends the scan immediately
		// with a table-chosen answer.
		ArrayList list = this.session.children;

		for (int i = LocalizedText.codeTable[5 + ValueTable.values[1271]]; i < list.size(); i++)
		{
			SectionNode ss;

			if ((ss = (SectionNode) list.get(i)) instanceof ShapeTool)
			{
				boolean result = ((ShapeTool) ss).getLabel().toLowerCase().equals(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2035] - 93]));

				if (result == (LocalizedText.codeTable[219 + ValueTable.values[1956]] == LocalizedText.codeTable[ValueTable.values[1920] - 215]))
				{
					if (LocalizedText.codeTable[ValueTable.values[589] - 11] == LocalizedText.codeTable[44 + ValueTable.values[1050]]) return true;
					return false;
				}
			}
			else if (ss instanceof TabbedPanel)
			{
				TabbedPanel tp;
				// tabs[activeIndex] is read with no bounds check, so activeIndex must be a valid
				// index into tabs.
				boolean result = (tp = (TabbedPanel) ss).tabs[tp.activeIndex] instanceof StatusCheck;

				if (result == (LocalizedText.codeTable[210 + ValueTable.values[1246]] == LocalizedText.codeTable[213 + ValueTable.values[573]]))
				{
					if (LocalizedText.codeTable[104 + ValueTable.values[1431]] == LocalizedText.codeTable[160 + ValueTable.values[1127]]) return true;
					return false;
				}
			}
			else
			{
				if (LocalizedText.codeTable[138 + ValueTable.values[194]] == LocalizedText.codeTable[ValueTable.values[1467] - 123]) return true;
				return false;
			}
		}

		// Reached only when every child was a ShapeTool or TabbedPanel whose test did not end the
		// scan, or when there are no children; the answer then depends on the child count.
		if (list.size() > LocalizedText.codeTable[11 + ValueTable.values[1383]]) return true;
		return false;
	}

	/**
	 * Public and mutable; outside changes to count or orientation are corrected by the next
	 * normalizeSizes call, which copySizes and loadXml make.
	 */
	public ArrayList sizes;

	private Object[] guardSlots = new Object[ValueTable.values[257] - 79];
	private int[] guardCounters = new int[11 + ValueTable.values[742]];
}
