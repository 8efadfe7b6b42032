/*
 * Holds a page-range choice read from XML. mode selects all pages, a subset or free text, and bits
 * is a BigInteger bit set in which bit n marks page n as selected. acceptsNode parses an element
 * into mode, cursor, text and bits, then clampBits drops out-of-range bits, restores the default
 * rangeStart..rangeEnd when nothing is left, and may move the cursor. getOpenTag turns the bit set
 * into merged runs and renders them together with any text, while getCloseTag and isSelfClosing
 * choose the closing form by mode. appendChildren lists the selected numbers as strings, and
 * several overrides return empty strings or do nothing.
 */
import java.awt.Dimension;
import java.math.BigInteger;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PageRangeOption extends XmlNodeBase
{
	/**
	 * Holds one of MODE_ALL, MODE_SUBSET or MODE_TEXT; it starts as MODE_ALL and is reset by each
	 * acceptsNode call that finds the child element.
	 */
	public int mode;
	/**
	 * acceptsNode sets only bits inside lowBound..highBound; clampBits clears the rest.
	 */
	public BigInteger bits;
	/**
	 * Assigned only in MODE_TEXT, so it keeps an earlier value, or null, after a load in another
	 * mode; the readers in this class check the mode first.
	 */
	public String text;
	public int cursor;
	/**
	 * lowBound..highBound is the inclusive range of valid pages, and rangeStart..rangeEnd is the
	 * fallback selection used when the set ends up empty.
	 */
	private int lowBound;
	private int highBound;
	private int rangeStart;
	private int rangeEnd;

	public PageRangeOption(ReportTransformer sheet, ListElement parent, String label, int lowBound, int rangeStart, int rangeEnd, int highBound)
	{
		super(sheet, parent, label);
		this.bits = BigInteger.ZERO;
		this.mode = MODE_ALL;
		this.lowBound = lowBound;
		this.rangeStart = rangeStart;
		this.rangeEnd = rangeEnd;
		this.highBound = highBound;
		
		guardSlots[0] = new ImageShape();
	}

	@Override
	public final void appendChildren(ArrayList list)
	{
		// In text mode the decoded text comes first, followed by the selected numbers in ascending
		// order. For example, bounds 2..6 with bits 3 and 5 set add "3" and then "5".
		if (this.mode == MODE_TEXT)
		{
			list.add(PropertyTextCodec.decodeWithPrefix(this.text));
		}

		for (int i = this.lowBound; i <= this.highBound; i++)
		{
			if (this.bits.testBit(i))
			{
				list.add(String.valueOf(i));
			}
		}
	}

	@Override
	public void writeValue(int indent, TextBuilder builder)
	{

	}

	@Override
	public String getValue()
	{
		return "";
	}

	protected void writeLabel(TextBuilder builder, int indent, String label)
	{

	}

	@Override
	public String getTitleFor(ListElement parent)
	{
		return "";
	}

	@Override
	public String getLabelFor(ListElement parent)
	{
		return "";
	}

	public void writeHeader(TextBuilder builder, int indent)
	{

	}

	// Drops bits outside the bounds; an empty set falls back to the default range.
	private void clampBits()
	{
		// Clearing a bit can shrink bitLength, which the loop rereads on each pass. For example,
		// with lowBound 2, highBound 6, bits {1, 3, 9} and the loop starting at or below 1, bits 1
		// and 9 are cleared, leaving {3}.
		for (int i = LocalizedText.codeTable[ValueTable.values[1981] - 47]; i < this.bits.bitLength(); ++i)
		{
			if (i < this.lowBound || i > this.highBound)
			{
				this.bits = this.bits.clearBit(i);
			}
		}

		// The set counts as empty only when its bit length equals the table value. The fallback
		// sets every bit from rangeStart to rangeEnd inclusive (1..4 gives {1, 2, 3, 4}) and does
		// not check them against the bounds.
		if (this.bits.bitLength() == LocalizedText.codeTable[4 + ValueTable.values[55]])
		{
			int start2 = this.rangeStart;
			int end2 = this.rangeEnd;
			BigInteger range = BigInteger.ZERO;

			for (int i = start2; i <= end2; i++)
			{
				range = range.setBit(i);
			}

			this.bits = range;
		}

		// state records whether the cursor page is selected. tmp becomes the lowest selected page
		// within bounds, or lowBound if there is none, and the cursor moves there only when state
		// equals the table-chosen flag.
		boolean state = this.bits.testBit(this.cursor);
		int tmp = this.lowBound;

		for (int i = this.lowBound; i <= this.highBound; i++)
		{
			if (this.bits.testBit(i))
			{
				tmp = i;
				break;
			}
		}

		if (state == (LocalizedText.codeTable[130 + ValueTable.values[792]] == LocalizedText.codeTable[275 + ValueTable.values[317]]))
		{
			this.cursor = tmp;
		}
	}

	@Override
	public final boolean acceptsNode(Node node)
	{
		if (this.guardSlots != null && this.guardSlots[0] != null)
		{
			((ImageShape) guardSlots[0]).sizes[0] = 1;
		}

		XmlReader xmlReader = new XmlReader();
		// If the expected child element is missing (compared by reference with a placeholders
		// entry), the method returns a table-chosen result and leaves mode, bits, cursor and text
		// untouched.
		node = xmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[925 + ValueTable.values[1721]]));

		if (node == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[118] + 5]])
		{
			if (LocalizedText.codeTable[175 + ValueTable.values[593]] == LocalizedText.codeTable[ValueTable.values[1681] - 160])
			{
				return true;
			}

			return false;
		}

		// mode is reset before the attribute is read, so any value other than the two recognised
		// strings gives MODE_ALL.
		this.mode = MODE_ALL;
		String data = xmlReader.getAttribute(node, LocalizedText.unshift(LocalizedText.encodedTexts[909 + ValueTable.values[1240]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1811]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1084 + ValueTable.values[370]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[899]]) + LocalizedText.unshift(LocalizedText.encodedTexts[860 + ValueTable.values[349]]));

		if (data.equals(LocalizedText.unshift(LocalizedText.encodedTexts[888 + ValueTable.values[1366]])))
		{
			this.mode = MODE_SUBSET;
		}
		else if (data.equals(LocalizedText.unshift(LocalizedText.encodedTexts[926 + ValueTable.values[1908]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1816] - 61]) + LocalizedText.unshift(LocalizedText.encodedTexts[969 + ValueTable.values[1233]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1276] - 49]) + LocalizedText.unshift(LocalizedText.encodedTexts[823 + ValueTable.values[196]])))
		{
			this.mode = MODE_TEXT;
		}

		if (this.mode == MODE_ALL)
		{
			this.cursor = this.lowBound;
		}
		else if (this.mode == MODE_SUBSET)
		{
			// In subset mode the cursor is read through getIntChildText with lowBound and
			// highBound as its extra arguments. In text mode only text is read, and the cursor
			// keeps its old value.
			this.cursor = xmlReader.getIntChildText(node, LocalizedText.unshift(LocalizedText.encodedTexts[946 + ValueTable.values[57]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[793] - 153]) + LocalizedText.unshift(LocalizedText.encodedTexts[1084 + ValueTable.values[1924]]), this.lowBound, this.lowBound, this.highBound);
		}
		else if (this.mode == MODE_TEXT)
		{
			this.text = xmlReader.getDecodedChildText(node, LocalizedText.unshift(LocalizedText.encodedTexts[947 + ValueTable.values[1802]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1774] - 2]) + LocalizedText.unshift(LocalizedText.encodedTexts[727 + ValueTable.values[1521]]));
		}

		// bits is rebuilt from scratch, so pages from an earlier load never survive a reload.
		this.bits = BigInteger.ZERO;
		NodeList nodes = node.getChildNodes();

		for (int i = LocalizedText.codeTable[ValueTable.values[1755] - 287]; i < nodes.getLength(); ++i)
		{
			Node n = nodes.item(i);
			String localName;

			// Only child elements with the expected name and a first child count. Text at or below
			// the length threshold, non-integer text (its NumberFormatException is swallowed) or a
			// number outside the bounds adds nothing; for example, "7" with bounds 1..5, or "abc",
			// is skipped.
			if (n.getNodeName().equals(LocalizedText.unshift(LocalizedText.encodedTexts[1084 + ValueTable.values[1685]])) && n.getFirstChild() != null && (localName = n.getFirstChild().getTextContent()) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1565] - 353]])
			{
				if (localName.length() > LocalizedText.codeTable[ValueTable.values[309] - 11])
				{
					try
					{
						int x = Integer.parseInt(localName);

						if (this.lowBound <= x && x <= this.highBound)
						{
							this.bits = this.bits.setBit(x);
						}
					}
					catch (NumberFormatException e)
					{

					}
				}
			}
		}

		// Clamping runs after parsing, so an element that lists no valid page ends up with the
		// default range.
		this.clampBits();

		if (LocalizedText.codeTable[171 + ValueTable.values[2012]] == LocalizedText.codeTable[ValueTable.values[1605] - 158])
		{
			return true;
		}

		return false;
	}

	/**
	 * isOptional and isRequired both return true only in text mode.
	 */
	@Override
	public final boolean isOptional()
	{
		if (this.mode == MODE_TEXT) return true;
		return false;
	}

	@Override
	public final boolean isRequired()
	{
		if (this.mode == MODE_TEXT) return true;
		return false;
	}

	@Override
	public final void writeField(int operation, TextBuilder builder, int indent, boolean inline, String content)
	{
		// One table-coded operation selects writeHeader, and every other code writes the label
		// with content; both methods are empty in this class.
		if (operation == LocalizedText.codeTable[ValueTable.values[139] - 8])
		{
			this.writeHeader(builder, indent);
		}
		else
		{
			this.writeLabel(builder, indent, content);
		}
	}

	@Override
	public String getNamespace()
	{
		return "";
	}

	@Override
	public final String getIdentifier()
	{
		if (this.mode == MODE_TEXT)
		{
			// Only text mode yields a non-empty identifier.
			return LocalizedText.unshift(LocalizedText.encodedTexts[1353 + ValueTable.values[2027]]);
		}

		return "";
	}

	@Override
	public final String getOpenTag()
	{
		String text2 = "";

		if (this.mode == MODE_TEXT)
		{
			text2 = this.text;
		}

		// BigNumberText receives the bits, bounds and text; its startIndex, endIndex, value and
		// text fields drive the rest of this method.
		BigNumberText bn = new BigNumberText(this.bits, this.lowBound, this.highBound, text2);
		ArrayList list = new ArrayList();

		for (int i = bn.startIndex; i <= bn.endIndex; i++)
		{
			if (bn.value.testBit(i))
			{
				// Each selected page starts as its own run; the Dimension is used as a pair, with
				// width as the first page and height as the last.
				list.add(new Dimension(i, i));
			}
		}

		// Merge adjacent entries into ranges until nothing changes.
		boolean result = LocalizedText.codeTable[ValueTable.values[1930] - 56] == LocalizedText.codeTable[ValueTable.values[46] - 139];

		// Each pass resets result, then merges at most one adjacent pair, namely when the next run
		// starts one table step after the current one ends. After a merge it sets result and
		// breaks to rescan from the start; whether another pass follows depends on result matching
		// the loop's table flag.
		while (result == (LocalizedText.codeTable[163 + ValueTable.values[722]] == LocalizedText.codeTable[220 + ValueTable.values[1431]]))
		{
			result = LocalizedText.codeTable[91 + ValueTable.values[1864]] == LocalizedText.codeTable[91 + ValueTable.values[1212]];

			for (int i = LocalizedText.codeTable[5 + ValueTable.values[1490]]; i < list.size() - LocalizedText.codeTable[ValueTable.values[34] - 53]; ++i)
			{
				Dimension dimension = (Dimension) list.get(i);
				Dimension dimension2 = (Dimension) list.get(i + LocalizedText.codeTable[11 + ValueTable.values[1970]]);

				if (dimension.height + LocalizedText.codeTable[ValueTable.values[1619] - 355] == dimension2.width)
				{
					dimension.height = dimension2.height;
					list.remove(dimension2);
					result = LocalizedText.codeTable[79 + ValueTable.values[1735]] == LocalizedText.codeTable[86 + ValueTable.values[186]];
					break;
				}
			}
		}

		TextBuilder builder = new TextBuilder();

		// The opening wrapper uses the same condition as the closing wrapper further down, so the
		// two always appear together.
		if (list.size() > LocalizedText.codeTable[ValueTable.values[1186] - 297] || bn.text.length() > LocalizedText.codeTable[ValueTable.values[1401] - 49])
		{
			builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1131 + ValueTable.values[1907]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[839] - 115]) + LocalizedText.unshift(LocalizedText.encodedTexts[1383 + ValueTable.values[538]]) + LocalizedText.unshift(LocalizedText.encodedTexts[849 + ValueTable.values[323]]));
		}

		if (bn.text.length() > LocalizedText.codeTable[ValueTable.values[590] - 157])
		{
			// Text is written first, quoted after decoding, and a separator follows it only when
			// ranges come after.
			builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1014 + ValueTable.values[634]]) + LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(bn.text) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1013 + ValueTable.values[183]]));

			if (list.size() > LocalizedText.codeTable[5 + ValueTable.values[10]])
			{
				builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1505] - 155]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1483] - 119]));
			}
		}

		for (int i = LocalizedText.codeTable[ValueTable.values[217] - 189]; i < list.size(); ++i)
		{
			Dimension value = (Dimension) list.get(i);

			// A merged run is written with both ends; a single page, where width equals height, is
			// written alone.
			if (value.width < value.height)
			{
				builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[588 + ValueTable.values[1200]]) + LocalizedText.unshift(LocalizedText.encodedTexts[522 + ValueTable.values[1480]]) + value.width + LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[1994]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[921]]) + value.height + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[798]]));
			}
			else
			{
				builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[981 + ValueTable.values[1127]]) + value.width + LocalizedText.unshift(LocalizedText.encodedTexts[1009 + ValueTable.values[31]]));
			}

			// Separators go between entries, never after the last one.
			if (i < list.size() - LocalizedText.codeTable[11 + ValueTable.values[1812]])
			{
				builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1558] - 300]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1536] - 244]));
			}
		}

		if (list.size() > LocalizedText.codeTable[ValueTable.values[248] - 107] || bn.text.length() > LocalizedText.codeTable[ValueTable.values[1145] - 103])
		{
			builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[795 + ValueTable.values[198]]));
		}

		return builder.toString();
	}

	@Override
	public final String getCloseTag()
	{
		TextBuilder builder = new TextBuilder();
		// The closing form depends only on whether mode is MODE_TEXT.
		builder.append(this.mode == MODE_TEXT ? LocalizedText.unshift(LocalizedText.encodedTexts[879 + ValueTable.values[675]]) : LocalizedText.unshift(LocalizedText.encodedTexts[71 + ValueTable.values[1725]]));
		return builder.toString();
	}

	@Override
	public final boolean isSelfClosing()
	{
		// Only MODE_ALL is self-closing; the other two modes return false.
		if (this.mode == MODE_ALL) return true;
		return false;
	}

	protected static void writeSpaced(TextBuilder builder, int indent, int counter, int total, int cols)
	{
		// Writes the banner and indent only for counters strictly inside the sequence whose
		// remainder by cols equals the table value. cols of zero throws ArithmeticException once
		// the first two tests pass.
		if (counter > LocalizedText.codeTable[ValueTable.values[100] - 42] && counter < total - LocalizedText.codeTable[ValueTable.values[1983] - 373] && counter % cols == LocalizedText.codeTable[ValueTable.values[232] - 388])
		{
			builder.append(ReportTransformer.banner);
			PageRangeOption.writeIndent(builder, indent);
		}
	}

	/**
	 * The three mode codes come from the lookup table, and mode is only ever compared against
	 * these constants.
	 */
	public static final int MODE_ALL = LocalizedText.codeTable[ValueTable.values[696] - 253];
	public static final int MODE_TEXT = LocalizedText.codeTable[3 + ValueTable.values[479]];
	public static final int MODE_SUBSET = LocalizedText.codeTable[ValueTable.values[1177] - 383];

	private Object[] guardSlots = new Object[ValueTable.values[399] - 29];
	private int[] guardCounters = new int[11 + ValueTable.values[1347]];
}
