/*
 * Holds a numeric attribute with a range (minValue and maxValue), a number of decimals and an
 * optional fixed value, read from an XML element by matches. matches sets decimals, then
 * fixedFormat and value only when a certain child element is present, then the bounds, which it
 * clamps and orders before pulling value back inside them. getDescription, getCategory and refresh
 * write value through LogFormatter with a pattern that contains decimals, and do so only when
 * fixedFormat is set. getValueAt writes the bounds through formatNumber, which builds a
 * DecimalFormat pattern from decimals. Call matches before the getters, or they use the field
 * defaults.
 */
import java.text.DecimalFormat;
import java.util.Locale;

import org.w3c.dom.Node;

/**
 * The fields start at defaults and are replaced by each call to matches, so one instance can be
 * reloaded from different nodes.
 */
public final class RangedNumberAttribute extends StatefulNode
{
	/*=====================================================================
	Private members
	=====================================================================*/

	private static			int		defaultDecimals = TextTable.codeTable[IndexTable.values[876] - 376];

	/**
	 * Used both in the format patterns and by formatNumber to decide whether whole numbers lose
	 * their fraction.
	 */
	private 				int		decimals = TextTable.codeTable[3 + IndexTable.values[993]];
	/**
	 * Set from a table comparison here and set again by matches, so its first value matters only
	 * before matches runs.
	 */
	private 				boolean 	fixedFormat = TextTable.codeTable[IndexTable.values[541] - 212] == TextTable.codeTable[8 + IndexTable.values[1319]];
	/**
	 * Used in output only when fixedFormat is true, and matches can pull it into the range.
	 */
	private 				double 	value = 0.0;
	private 				double 	minValue = 0.0;
	/**
	 * Matches the 1000.0 that matches passes when it reads the maximum. Keep the two in step.
	 */
	private 				double 	maxValue = 1000.0;
	/**
	 * Sizes are IndexTable values with an offset, and the constructor writes slots[0], so the
	 * first size must be at least one.
	 */
	private Object[] slots = new Object[IndexTable.values[740] - 47]; private int[] ints = new int[IndexTable.values[867] - 113];

	/*=====================================================================
	Private methods
	=====================================================================*/

	private RangedNumberAttribute(String entityName, PageBox theXmlSettingsHandler)
	{
		// The private constructor takes the entity name, and the public one supplies a decoded
		// name.
		super(entityName, theXmlSettingsHandler);
	    // matches writes to this TitleLabel, after checking that the slot is not empty.
	    slots[0] = new TitleLabel();
	}

	/*=====================================================================
	Public methods
	=====================================================================*/

	public	RangedNumberAttribute(PageBox handler)
	{
		// Every public instance gets the same decoded entity name.
		this(TextTable.unshift(TextTable.encodedTexts[1044 + IndexTable.values[443]]), handler);
	}

	@Override
	public 	String	getDescription()
	{
		// Without a fixed value there is nothing to describe, so the empty string is returned.
		if (fixedFormat)
		{
			TextBuilder lb = new TextBuilder();
			LogFormatter inf = new LogFormatter(lb, Locale.US);

			// The pattern is two decoded pieces, then decimals as a number, then one more decoded
			// piece, and value is formatted with it under Locale.US.
			inf.appendFormattedNumber(
				TextTable.unshift(TextTable.encodedTexts[26 + IndexTable.values[1766]]) + TextTable.unshift(TextTable.encodedTexts[36 + IndexTable.values[1175]]) +
				decimals +
				TextTable.unshift(TextTable.encodedTexts[1444 + IndexTable.values[80]])
			, value);

			// Closing the formatter ends its writes, and the text is then read from lb.
			inf.formatter.close();

			return lb.toString();
		}
		else
		{
			return "";
		}
	}

	@Override
	public 	String	getSummary()
	{
		// The larger magnitude of the two bounds sets the integer width. With bounds -5 and 1000
		// and 2 decimals, log10 gives 3, so minLength is the table value plus 3 plus 2. With 999
		// the log is 2.9996, which truncates to 2. If both bounds are 0, the log term is taken
		// as 0.
		double maxAbsFactor = Math.max(Math.abs(minValue), Math.abs(maxValue));
		// minLength is then placed in the summary, between decoded pieces.
		int minLength = TextTable.codeTable[11 + IndexTable.values[1049]] + (maxAbsFactor == 0.0 ? 0 : (int) (java.lang.Math.log10(maxAbsFactor))) + decimals;

		// The label from PageRenderer comes first, and then minLength and decimals are placed
		// between decoded pieces.
		return PageRenderer.getLabel() +
			   TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1795] - 65]) +
			   TextTable.unshift(TextTable.encodedTexts[1446 + IndexTable.values[360]]) +
			   TextTable.unshift(TextTable.encodedTexts[769 + IndexTable.values[716]]) +
			   minLength + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[565]]) +
			   TextTable.unshift(TextTable.encodedTexts[IndexTable.values[152]]) +
			   decimals +
			   TextTable.unshift(TextTable.encodedTexts[766 + IndexTable.values[1046]]) +
			   TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1154]]) +
			   TextTable.unshift(TextTable.encodedTexts[1073 + IndexTable.values[1262]]) +
			   TextTable.unshift(TextTable.encodedTexts[IndexTable.values[414] - 320]) +
			   TextTable.unshift(TextTable.encodedTexts[1109 + IndexTable.values[1917]]);
	}

	@Override
	public 	String	getCategory()
	{
		// Follows getDescription step for step but decodes different pattern pieces, so the two
		// can format value differently.
		if (fixedFormat)
		{
			TextBuilder lb = new TextBuilder();
			LogFormatter inf = new LogFormatter(lb, Locale.US);

			inf.appendFormattedNumber(
				TextTable.unshift(TextTable.encodedTexts[26 + IndexTable.values[845]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1469] - 269]) +
				decimals +
				TextTable.unshift(TextTable.encodedTexts[1079 + IndexTable.values[1581]])
			, value);

			inf.formatter.close();

			return lb.toString();
		}
		else
		{
			return "";
		}
	}

	@Override
	public 	String	getValueAt(int item_index)
	{
		// item_index is not used, so every index gives the same text: the formatted minimum, two
		// decoded pieces, the formatted maximum, two more pieces, then decimals.
		TextBuilder lb = new TextBuilder();

		lb.append(formatNumber(minValue) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1654] - 105]) +
				  TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1161] - 36]));
		lb.append(formatNumber(maxValue) + TextTable.unshift(TextTable.encodedTexts[76 + IndexTable.values[1507]]) +
				  TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1352] - 388]));
		lb.append(String.valueOf(decimals));

		return lb.toString();
	}


	@Override
	public 	boolean	matches(Node theNode)
	{
		// Gives the TitleLabel in slots[0] a reference to this attribute before the node is read.
		if (slots!=null&&slots[0]!=null) {
		    ((TitleLabel)slots[0]).labelState[5]= this;
		}
		XmlReader XMLReader = new XmlReader();

		// Reads decimals from a child whose name is three decoded pieces joined. Two codeTable
		// values are passed along, and defaultDecimals is the last argument.
		decimals = XMLReader.getIntChildText(
			theNode,
			TextTable.unshift(TextTable.encodedTexts[1046 + IndexTable.values[1912]]) +
			TextTable.unshift(TextTable.encodedTexts[10 + IndexTable.values[530]]) +
			TextTable.unshift(TextTable.encodedTexts[907 + IndexTable.values[1687]]),
			TextTable.codeTable[IndexTable.values[1449] - 223],
			TextTable.codeTable[IndexTable.values[373] - 243],
			defaultDecimals
		);

		// fixedFormat is reset before the check, so a node without the child clears any fixed
		// value read from an earlier node.
		fixedFormat = TextTable.codeTable[137 + IndexTable.values[488]] == TextTable.codeTable[275 + IndexTable.values[1328]];
		// The child name is built from three decoded pieces, and the result is compared by
		// reference with a placeholders entry picked by a codeTable index.
		if (XMLReader.getChildElement(
			theNode,
			TextTable.unshift(TextTable.encodedTexts[782 + IndexTable.values[2045]]) +
			TextTable.unshift(TextTable.encodedTexts[10 + IndexTable.values[378]]) +
			TextTable.unshift(TextTable.encodedTexts[642 + IndexTable.values[894]])
		) != TextTable.placeholders[TextTable.codeTable[5 + IndexTable.values[194]]])
		{
			fixedFormat = TextTable.codeTable[IndexTable.values[1562] - 133] == TextTable.codeTable[34 + IndexTable.values[706]];
			// Read only when that child exists and defaults to 0.0 if missing; when it is skipped,
			// value keeps whatever it held before.
			value = XMLReader.getDoubleChildText(
				theNode,
				TextTable.unshift(TextTable.encodedTexts[675 + IndexTable.values[641]]) +
				TextTable.unshift(TextTable.encodedTexts[10 + IndexTable.values[1872]]) +
				TextTable.unshift(TextTable.encodedTexts[838 + IndexTable.values[980]]),
				0.0
			);
		}

		// Defaults to 0.0 when the child is missing.
		minValue = XMLReader.getDoubleChildText(
			theNode,
			TextTable.unshift(TextTable.encodedTexts[1047 + IndexTable.values[1882]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[331] - 385]) +
			TextTable.unshift(TextTable.encodedTexts[974 + IndexTable.values[1875]]),
			0.0
		);

		// Defaults to 1000.0, the same as the field's own starting value.
		maxValue = XMLReader.getDoubleChildText(
			theNode,
			TextTable.unshift(TextTable.encodedTexts[844 + IndexTable.values[1381]]) +
			TextTable.unshift(TextTable.encodedTexts[10 + IndexTable.values[810]]) +
			TextTable.unshift(TextTable.encodedTexts[708 + IndexTable.values[633]]),
			1000.0
		);

		// -Infinity becomes -Double.MAX_VALUE. NaN fails every comparison here and passes through
		// unchanged.
		if (minValue < -Double.MAX_VALUE)
		{
			minValue = -Double.MAX_VALUE;
		}
		if (minValue > Double.MAX_VALUE)
		{
			minValue = Double.MAX_VALUE;
		}
		// Only the top of maxValue is clamped: +Infinity becomes Double.MAX_VALUE.
		if (maxValue > Double.MAX_VALUE)
		{
			maxValue = Double.MAX_VALUE;
		}
		// An empty range is closed upward: min 10 and max 5 become min 10 and max 10.
		if (minValue > maxValue)
		{
			maxValue = minValue;
		}

		// Only a fixed value is pulled into range. With bounds 10 to 20 and value 25, value
		// becomes 0.0 if min is below the first table number and max above the second, and 10
		// otherwise.
		if (	fixedFormat && ((value < minValue) || (value > maxValue)))
		{
			if (minValue < TextTable.codeTable[5 + IndexTable.values[568]] && maxValue > TextTable.codeTable[IndexTable.values[81] - 182])
			{
				value = 0.0;
			}
			else
			{
				value = minValue;
			}
		}

		// The result comes from comparing two table entries, not from the node, so it does not
		// depend on which children were found.
		return	TextTable.codeTable[70 + IndexTable.values[113]] == TextTable.codeTable[IndexTable.values[533] - 29];
	}
	/**	Return a textual representation of the supplied number.
	*/
	private String	formatNumber(double num)
	{
		try
		{
			// Copies decimals into a local, and the pattern is built from it below.
			int decimalPlaces = this.decimals;

			TextBuilder buf = new TextBuilder();

			// When decimals equals this table value, the pattern is nine decoded pieces joined;
			// otherwise it is two pieces plus one piece for each place from the loop's start value
			// up to decimals.
			if (decimalPlaces == TextTable.codeTable[5 + IndexTable.values[943]])
			{
				buf = new TextBuilder();
				buf.append(TextTable.unshift(TextTable.encodedTexts[753 + IndexTable.values[428]]) + TextTable.unshift(TextTable.encodedTexts[31 + IndexTable.values[1233]]) + TextTable.unshift(TextTable.encodedTexts[838 + IndexTable.values[1060]]) +
						   TextTable.unshift(TextTable.encodedTexts[1048 + IndexTable.values[858]]) + TextTable.unshift(TextTable.encodedTexts[841 + IndexTable.values[491]]) + TextTable.unshift(TextTable.encodedTexts[1048 + IndexTable.values[1283]]) +
						   TextTable.unshift(TextTable.encodedTexts[978 + IndexTable.values[1425]]) + TextTable.unshift(TextTable.encodedTexts[737 + IndexTable.values[539]]) + TextTable.unshift(TextTable.encodedTexts[1048 + IndexTable.values[1446]]));
			}
			else
			{
				buf.append(TextTable.unshift(TextTable.encodedTexts[1022 + IndexTable.values[194]]) + TextTable.unshift(TextTable.encodedTexts[36 + IndexTable.values[1350]]));

				// The loop starts at a table value, so the number of pieces appended is decimals
				// minus that start, and none are appended when decimals is not above it.
				for (int i = TextTable.codeTable[IndexTable.values[686] - 85]; i < decimalPlaces; i++)
				{
					buf.append(TextTable.unshift(TextTable.encodedTexts[1022 + IndexTable.values[1032]]));
				}
			}

			// Locale.US keeps the decimal separator a period whatever the default locale is, which
			// Double.parseDouble below needs.
			DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(Locale.US);

			format.applyPattern(buf.toString());

			String asString = format.format(num);

			// Above the table value, the formatted text is returned as is, keeping trailing zeros.
			if (this.decimals > TextTable.codeTable[5 + IndexTable.values[292]])
			{
				return asString;
			}
			else
			{
				// A NumberFormatException from parsing the formatted text is caught below, and the
				// raw String.valueOf(num) is returned instead.
				double dvalue = Double.parseDouble(asString);

				// Whole values lose their fraction: 5.0 gives "5" and 2.5 gives "2.5". 1e10 casts
				// to 2147483647, so it is not equal and prints as "1.0E10".
				if (dvalue == (int) dvalue)
				{
					return new StringBuilder().append((int) dvalue).toString();
				}
				return String.valueOf(dvalue);
			}
		}
		catch (NumberFormatException nfx)
		{
			return String.valueOf(num);
		}
	}

	@Override
	public 	String	getHelpText()
	{
		// The help text is one decoded entry.
		return TextTable.unshift(TextTable.encodedTexts[1445 + IndexTable.values[194]]);
	}

	/**	Append the representation of this attribute for the given mode
		to the supplied <code>TextBuilder</code>.
	*/
	@Override
	public 	void	refresh(int mode, TextBuilder buf)
	{
		// One mode value, read from codeTable, writes a long block of decoded pieces with quotes
		// and PageRenderer's label in apostrophes. Any other mode writes the fixed value only when
		// fixedFormat is set.
		if (mode == TextTable.codeTable[IndexTable.values[352] - 264])
		{
			buf.append(
					TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1440]]) +
					TextTable.unshift(TextTable.encodedTexts[637 + IndexTable.values[685]]) +
					TextTable.unshift(TextTable.encodedTexts[17 + IndexTable.values[361]]) +
					TextTable.getQuote() +
					TextTable.unshift(TextTable.encodedTexts[18 + IndexTable.values[2021]]) +
					TextTable.unshift(TextTable.encodedTexts[6 + IndexTable.values[129]]) +
					TextTable.unshift(TextTable.encodedTexts[952 + IndexTable.values[401]]) +
					TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[896]]) +
					TextTable.unshift(TextTable.encodedTexts[1062 + IndexTable.values[726]]) +
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[867] - 123])
			);
			// Each append below joins its decoded pieces in order, and the text accumulates in buf
			// in the order of the appends.
			buf.append(TextTable.unshift(TextTable.encodedTexts[1203 + IndexTable.values[1274]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[790] - 26]) +
					   TextTable.unshift(TextTable.encodedTexts[32 + IndexTable.values[2001]]) + TextTable.unshift(TextTable.encodedTexts[460 + IndexTable.values[1352]]));

			buf.append(TextTable.unshift(TextTable.encodedTexts[1259 + IndexTable.values[1024]]) + TextTable.unshift(TextTable.encodedTexts[849 + IndexTable.values[219]]) +
					   TextTable.unshift(TextTable.encodedTexts[1016 + IndexTable.values[1851]]) + TextTable.unshift(TextTable.encodedTexts[1029 + IndexTable.values[452]]) +
					   TextTable.unshift(TextTable.encodedTexts[947 + IndexTable.values[134]]) + TextTable.getApostrophe() +
					   PageRenderer.getLabel() +
					   TextTable.getApostrophe() +
					   TextTable.unshift(TextTable.encodedTexts[935 + IndexTable.values[84]]) + TextTable.unshift(TextTable.encodedTexts[965 + IndexTable.values[981]]) +
					   TextTable.unshift(TextTable.encodedTexts[1022 + IndexTable.values[1699]]) + TextTable.unshift(TextTable.encodedTexts[655 + IndexTable.values[47]]) +
					   TextTable.unshift(TextTable.encodedTexts[778 + IndexTable.values[1479]]));

			buf.append(TextTable.unshift(TextTable.encodedTexts[53 + IndexTable.values[977]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1858] - 209]));

			buf.append(TextTable.unshift(TextTable.encodedTexts[827 + IndexTable.values[1516]]) + TextTable.unshift(TextTable.encodedTexts[537 + IndexTable.values[1826]]) +
					   TextTable.unshift(TextTable.encodedTexts[630 + IndexTable.values[469]]) + TextTable.getApostrophe() +
					   PageRenderer.getLabel() + TextTable.getApostrophe() +
					   TextTable.unshift(TextTable.encodedTexts[1004 + IndexTable.values[1311]]) + TextTable.unshift(TextTable.encodedTexts[928 + IndexTable.values[1944]]) +
					   TextTable.unshift(TextTable.encodedTexts[1174 + IndexTable.values[958]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1468] - 40]) +
					   TextTable.unshift(TextTable.encodedTexts[1100 + IndexTable.values[635]]) + TextTable.unshift(TextTable.encodedTexts[980 + IndexTable.values[1556]]));

			buf.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1885] - 171]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[692] - 377]) +
					   TextTable.unshift(TextTable.encodedTexts[1036 + IndexTable.values[1779]]) + TextTable.unshift(TextTable.encodedTexts[36 + IndexTable.values[563]]) +
					   TextTable.unshift(TextTable.encodedTexts[703 + IndexTable.values[1986]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1027] - 67]) +
					   TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[27]]) + TextTable.unshift(TextTable.encodedTexts[1036 + IndexTable.values[466]]) +
					   TextTable.unshift(TextTable.encodedTexts[1036 + IndexTable.values[1926]]) + TextTable.unshift(TextTable.encodedTexts[595 + IndexTable.values[775]]));

			buf.append(TextTable.unshift(TextTable.encodedTexts[28 + IndexTable.values[656]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[968] - 71]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1036] - 224]) +
					   TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1194] - 170]) + TextTable.getQuote());

		}
		else
		{
			if (fixedFormat)
			{
				TextBuilder lb = new TextBuilder();
				LogFormatter inf = new LogFormatter(lb, Locale.US);

				inf.appendFormattedNumber(
					TextTable.unshift(TextTable.encodedTexts[26 + IndexTable.values[1332]]) +
					TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1256] - 352]) + decimals +
					TextTable.unshift(TextTable.encodedTexts[1444 + IndexTable.values[391]]), value
				);

				// The formatted value is placed between two quote characters after three decoded
				// pieces.
				buf.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[872] - 100]) + TextTable.unshift(TextTable.encodedTexts[693 + IndexTable.values[1236]]) +
						   TextTable.unshift(TextTable.encodedTexts[17 + IndexTable.values[59]]) + TextTable.getQuote() +
						   lb.toString() +
						   TextTable.getQuote());

				// Here the formatter is closed only after lb has been read, whereas getDescription
				// closes it before reading.
				inf.formatter.close();
			}
		}

		// Appended in both modes, and after either branch, so buf always ends with this quoted
		// piece.
		buf.append(
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1426] - 208]) +
			TextTable.unshift(TextTable.encodedTexts[748 + IndexTable.values[520]]) +
			TextTable.unshift(TextTable.encodedTexts[IndexTable.values[140] - 163]) +
			TextTable.getQuote() +
			TextTable.unshift(TextTable.encodedTexts[1092 + IndexTable.values[472]]) +
			TextTable.getQuote()
		);
	}
}
