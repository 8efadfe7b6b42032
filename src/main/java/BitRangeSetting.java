import java.math.BigInteger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * List source whose items are the set bits of a BigInteger between a low and a high bound (days,
 * months or years). The mode decides what the list preselects: the subclass's default value
 * (MODE_DEFAULT), the fixed value (MODE_INT) or a free text (MODE_TEXT). When no bit is left, the
 * default range from rangeStart to rangeEnd is selected again.
 */
public abstract class BitRangeSetting extends ChoiceBase
{
	/**
	 * The mode codes are the ones ModeDialog stores for its three radios, in the same order: the
	 * default-value radio, the chooser radio and the text radio.
	 */
	public static final int MODE_DEFAULT = LocalizedText.codeTable[ValueTable.values[1317] - 321];
	public static final int MODE_INT = LocalizedText.codeTable[ValueTable.values[352] - 264];
	public static final int MODE_TEXT = LocalizedText.codeTable[3 + ValueTable.values[1518]];

	public int mode;
	public BigInteger bits;
	public int value;
	public String text;

	private int lowBound;
	private int rangeStart;
	private int rangeEnd;
	private int highBound;

	public Object[] holders = new Object[10];

	/**
	 * Starts in MODE_DEFAULT with no bits; the subclass sets bits, value and text and then calls
	 * normalize. Bounds and range must not be negative (BigInteger bit operations throw on a
	 * negative index).
	 */
	public BitRangeSetting(AppContext context, TabbedEditor editor, String label, int lowBound, int rangeStart, int rangeEnd, int highBound)
	{
		super(context, editor, label);
		this.lowBound = lowBound;
		this.rangeStart = rangeStart;
		this.rangeEnd = rangeEnd;
		this.highBound = highBound;
		this.mode = MODE_DEFAULT;
		this.bits = BigInteger.ZERO;
		this.value = rangeStart;
		this.text = "";
		holders[0] = new RefHolder();
	}

	/**
	 * Text shown in the list field for the current mode.
	 */
	@Override
	public abstract String getValueText();

	/**
	 * Summary of the allowed values and the mode.
	 */
	@Override
	public abstract String toDisplayString();

	/**
	 * Value preselected in MODE_DEFAULT (today's day, the current month or year).
	 */
	public abstract int getDefaultValue();

	@Override
	public boolean isTextMode()
	{
		return mode == MODE_TEXT;
	}

	/**
	 * All bits from from to to, both included.
	 */
	public final BigInteger rangeBits(int from, int to)
	{
		BigInteger result = BigInteger.ZERO;
		for (int i = from; i <= to; i++)
		{
			result = result.setBit(i);
		}
		return result;
	}

	/**
	 * Lowest set bit within the bounds, or the low bound when none is set.
	 */
	public final int findFirstSetBit()
	{
		for (int i = lowBound; i <= highBound; i++)
		{
			if (bits.testBit(i))
			{
				return i;
			}
		}
		return lowBound;
	}

	/**
	 * Drops the bits outside the bounds; an empty set falls back to the default range. A value
	 * whose bit is no longer set moves to the first set bit.
	 */
	public final void normalize()
	{
		for (int i = 0; i < bits.bitLength(); i++)
		{
			if (i < lowBound || i > highBound)
			{
				bits = bits.clearBit(i);
			}
		}
		if (bits.bitLength() == 0)
		{
			bits = rangeBits(rangeStart, rangeEnd);
		}
		if (value < 0 || !bits.testBit(value))
		{
			value = findFirstSetBit();
		}
	}

	/**
	 * Replaces the allowed values; a null argument leaves them unchanged.
	 */
	public final void setBits(BigInteger newBits)
	{
		if (newBits != null)
		{
			bits = new BigInteger(newBits.toString());
		}
		normalize();
	}

	public final void setValue(int newValue)
	{
		value = newValue;
		normalize();
	}

	/**
	 * Copies label, context, mode, bits, value and text to another setting of the same range.
	 * text must not be null.
	 */
	public final void copyInto(BitRangeSetting target)
	{
		copyTo(target);
		target.mode = mode;
		target.bits = bits;
		target.value = value;
		target.text = new String(text);
	}

	/**
	 * Writes a range element with the mode as attribute, the value or the Base64 text, and one
	 * item per set bit. readXml reads this layout back.
	 */
	@Override
	public void writeXml(TextBuilder xml, int indent)
	{
		String modeName = mode == MODE_TEXT ? "text" : mode == MODE_INT ? "value" : "default";
		writePadding(xml, indent);
		xml.append("<range mode=\"" + modeName + "\">" + LocalizedText.getNewline());
		if (mode == MODE_INT)
		{
			writePadding(xml, indent + 1);
			xml.append("<value>" + value + "</value>" + LocalizedText.getNewline());
		}
		else if (mode == MODE_TEXT)
		{
			writePadding(xml, indent + 1);
			xml.append("<text>" + MarkupWriteHelper.base64(text) + "</text>" + LocalizedText.getNewline());
		}
		for (int i = lowBound; i <= highBound; i++)
		{
			if (bits.testBit(i))
			{
				writePadding(xml, indent + 1);
				xml.append("<item>" + i + "</item>" + LocalizedText.getNewline());
			}
		}
		writePadding(xml, indent);
		xml.append("</range>" + LocalizedText.getNewline());
	}

	/**
	 * A missing range element leaves everything as it was. Items that do not parse or lie outside
	 * the bounds are dropped.
	 */
	@Override
	public boolean readXml(Node node)
	{
		Node range = XmlReader.getChildElement(node, "range");
		if (range == null)
		{
			return false;
		}
		String modeName = XmlReader.getAttribute(range, "mode");
		mode = MODE_DEFAULT;
		if (modeName.equals("value"))
		{
			mode = MODE_INT;
		}
		else if (modeName.equals("text"))
		{
			mode = MODE_TEXT;
		}
		value = XmlReader.getIntChildText(range, "value", rangeStart, lowBound, highBound);
		text = XmlReader.getDecodedChildText(range, "text");
		bits = BigInteger.ZERO;
		NodeList nodes = range.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++)
		{
			Node n = nodes.item(i);
			if (n.getNodeName().equals("item") && n.getFirstChild() != null)
			{
				try
				{
					int x = Integer.parseInt(n.getFirstChild().getTextContent().trim());
					if (lowBound <= x && x <= highBound)
					{
						bits = bits.setBit(x);
					}
				}
				catch (NumberFormatException e)
				{
				}
			}
		}
		normalize();
		return true;
	}
}
