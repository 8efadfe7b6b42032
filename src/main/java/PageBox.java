/*
 * Reads one box from an XML element and writes it out as text in several layouts, with most of its
 * wording coming from one of seven mode objects chosen by modeIndex. matches fills the state: the
 * detail link, bounds, style objects, the bordered flag, the mode index, label and enabled. Until
 * it runs, the constructor's defaults apply. The writers then branch on bordered, isActiveMode()
 * and isReady(). writeChild and writeNode/writeSection emit element text, render and writeDetailed
 * pass name strings through formatText and write bounds through the layout, and fill adds one
 * table row. Every fixed fragment is a LocalizedText.unshift result over
 * LocalizedText.encodedTexts, indexed through ValueTable.values.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * The writers read detail, title, offset, owner, parent and the style objects directly, yet none
 * of these is declared in this class, so they come from the superclass chain. Replacing one of
 * them changes every output path that reads it.
 */
public class PageBox extends FilterableNode
{
	/**
	 * Raw label text read from the mode element by matches; the constructor starts it as "".
	 * Writers decode it with PropertyTextCodec.decodeWithPrefix before quoting it, and emit it
	 * only when its length is above a threshold taken from LocalizedText.codeTable. When it is
	 * shorter, writeSummary and writeFooter fall back to the mode's getOptionName, while writeNode
	 * and writeSection write nothing for it. copyDetails needs it non-null because it calls new
	 * String(label).
	 */
	public String label;
	/**
	 * The length is 11 plus an entry of ValueTable.values, so that entry must be at least -11 or
	 * constructing a box fails with NegativeArraySizeException. Each instance gets its own array
	 * before the constructor body runs.
	 */
	private int[] extraInts = new int[11 + ValueTable.values[1328]];
	/**
	 * Per-instance slots; the constructor fills slot 0 with a Buffer, and copyDetails writes into
	 * that Buffer. The length, 10 plus a ValueTable entry, must be at least 1, or the
	 * constructor's store into index 0 fails.
	 */
	private Object[] d_extras = new Object[10 + ValueTable.values[889]];
	/**
	 * Read from a boolean attribute of the mode element in matches. It picks which prefix
	 * getItemText starts with and adds one extra attribute in writeNode and writeSection.
	 * copyDetails carries it over.
	 */
	private boolean enabled;
	/**
	 * matches sets it to true only when a raw attribute of the style element equals one fixed
	 * text, and only then loads the color, border and text styles. writeChild and render compare
	 * it with a fixed boolean from the code table to choose their first branch. writeDetailed
	 * writes its border entry only when it is true.
	 */
	private boolean bordered;
	/**
	 * Index into modes of the mode that answers every delegating getter and that matches
	 * configures. Values from findModeIndex or the constructor must lie in 0..6, because modes has
	 * seven entries and any modes[modeIndex] access outside that range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int modeIndex;
	/**
	 * Seven mode objects, each built with this box as its argument, so every box owns its own set.
	 * modeIndex and findModeIndex refer to positions in this array, and findModeIndex matches on
	 * each object's label field. copyDetails transfers modeIndex only. The copy builds its own
	 * seven objects through this initializer, so whatever matches stored in a mode object stays
	 * with the source box.
	 */
	public AbstractSetting[] modes = {new LabelShape(this), new TimeRangeField(this), new RangedNumberAttribute(this),
			new AboutPage(this), new ReportView(this), new ErrorMessage(this), new ConfigFieldParser(this)};

	/**
	 * The answer depends on the current mode's type. A ConfigFieldParser supplies its flagged
	 * field. Any other mode gives the result of comparing two fixed entries of
	 * LocalizedText.codeTable, which reads no field of this box. writeChild, render and
	 * writeDetailed combine the result with isReady() and take their active branch only when both
	 * hold.
	 */
	public final boolean isActiveMode()
	{
		if(modes[modeIndex] instanceof ConfigFieldParser)
		{
			return ((ConfigFieldParser)modes[modeIndex]).flagged;
		}
		else if(LocalizedText.codeTable[ValueTable.values[650] - 163] == LocalizedText.codeTable[ValueTable.values[1113] - 91])
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Delegates through getSubtitle, so both names return modes[modeIndex].getDescription() and
	 * follow any change of modeIndex.
	 */
	@Override
	public final String getDescription()
	{
		return getSubtitle();
	}

	@Override
	public final String getName()
	{
		// The name is the same string getHeading builds, so it changes with
		// PageRenderer.getLabel() and getNumber().
		return getHeading();
	}

	/**
	 * Returns one decoded fixed text that uses no field of this box, so every instance and every
	 * mode gets the same key name.
	 */
	@Override
	public final String getKeyName()
	{
		return LocalizedText.unshift(LocalizedText.encodedTexts[882 + ValueTable.values[992]]);
	}

	/**
	 * Returns the current mode's category. Two boxes differ here only when their modeIndex values
	 * differ or their own mode objects answer differently.
	 */
	public final String getAlias()
	{
		return modes[modeIndex].getCategory();
	}

	/**
	 * The result comes from comparing two fixed code-table entries. No field of this box is read,
	 * so every instance answers the same.
	 */
	@Override
	public final boolean isSelectable()
	{
		if(LocalizedText.codeTable[86 + ValueTable.values[243]] == LocalizedText.codeTable[90 + ValueTable.values[1390]])
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public final String getSubtitle()
	{
		return modes[modeIndex].getDescription();
	}

	@Override
	public final boolean isEnabled()
	{
		return enabled;
	}

	/**
	 * A ConfigFieldParser mode gets its answer from one pair of fixed code-table entries, and
	 * every other mode from a second pair. Apart from the mode's type, no state of the box affects
	 * the result.
	 */
	public final boolean isConfigurable()
	{
		if(modes[modeIndex] instanceof ConfigFieldParser)
		{
			if(LocalizedText.codeTable[216 + ValueTable.values[920]] == LocalizedText.codeTable[111 + ValueTable.values[1806]])
			{
				return true;
			}
			return false;
		}
		if(LocalizedText.codeTable[ValueTable.values[322] - 137] == LocalizedText.codeTable[ValueTable.values[599] - 165])
		{
			return true;
		}
		return false;
	}

	/**
	 * Writes this box inline, with four end states. The detail link comes first when present. The
	 * bordered test then picks the writeSummary body or the writeFooter body, and active-and-ready
	 * picks writeBlock over TreeItem.writeBlock. Each path returns on its own, so output from one branch is
	 * never followed by another.
	 */
	@Override
	public final void writeChild(int p_mode, LayoutContainer p_layout, int p_indent, TextBuilder sb)
	{
		// Three tests must all pass for the link to be written. First, detail is not the very
		// object held in the placeholder table; this is a reference test with !=, not equals.
		// Second, its text is longer than a table threshold. Third, its hidden flag equals a fixed
		// boolean from the table.
		if((detail != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[825] - 165]])
				&& (detail.text.length() > LocalizedText.codeTable[ValueTable.values[1333] - 320])
				&& (detail.hidden == (LocalizedText.codeTable[100 + ValueTable.values[829]] == LocalizedText.codeTable[167 + ValueTable.values[1993]])))
		{
			detail.writeElement(sb, p_indent, this);
		}
		// This branch is taken when bordered equals a fixed boolean from the table. Both routes
		// inside it build their body with writeSummary, while the two routes below use
		// writeFooter.
		if(bordered == (LocalizedText.codeTable[ValueTable.values[1581] - 355] == LocalizedText.codeTable[ValueTable.values[1236] - 151]))
		{
			// Both conditions are needed. A ready box in a non-active mode, or an active one that
			// is not ready, falls through to TreeItem.writeBlock.
			if(isActiveMode() && isReady())
			{
				// The summary goes into its own builder first, because the five-argument
				// writeBlock writes its opening lines before it inserts the body it is given.
				TextBuilder summary = new TextBuilder();
				writeSummary(summary, p_indent, p_mode);
				writeBlock(p_layout, sb, p_indent, p_mode, summary.toString());
				// Returning here keeps the bordered fallback and the non-bordered routes from also
				// writing.
				return;
			}
			// The body is the same summary as in the active path, but it is wrapped by TreeItem.writeBlock
			// with a heading-based name instead of writeBlock.
			TextBuilder summary = new TextBuilder();
			writeSummary(summary, p_indent, p_mode);
			// This six-argument writeBlock is a different overload from the private five-argument
			// one below. It gets the mode, indent, output, an empty string, a name made of
			// getHeading() plus two fixed suffixes, and the summary text.
			writeBlock(p_mode, p_indent, sb, "",
					getHeading() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1196] - 227])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[898 + ValueTable.values[169]]),
					summary.toString());
			return;
		}
		// Non-bordered route with the same active-and-ready test as above, but here the body comes
		// from writeFooter.
		if(isActiveMode() && isReady())
		{
			TextBuilder footer = new TextBuilder();
			writeFooter(footer, p_indent, p_mode);
			writeBlock(p_layout, sb, p_indent, p_mode, footer.toString());
			return;
		}
		// The id is assembled before anything is written. An offset of 7 with a table entry of 2,
		// for example, puts 9 into the text between the fixed parts.
		String idString = LocalizedText.unshift(LocalizedText.encodedTexts[897 + ValueTable.values[511]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[133]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[667] - 84])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[220]])
				+ (offset + LocalizedText.codeTable[ValueTable.values[1493] - 173])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1673] - 271])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1169]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[99] - 97])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1393 + ValueTable.values[1342]]);
		// This element line is indented by p_indent, carries idString in quotes and ends with
		// lineSeparator. It is the only extra output of the last route. The block after it uses
		// the footer body, as the active route does, but goes through the six-argument writeBlock.
		appendBlanks(sb, p_indent);
		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1887]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1185 + ValueTable.values[1529]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1042]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[900 + ValueTable.values[49]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[367]])
					+ LocalizedText.getQuote() + idString + LocalizedText.getQuote()
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1607]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1333 + ValueTable.values[1977]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1544] - 36])
					+ LocalizedText.getQuote()
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1270 + ValueTable.values[1656]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[29 + ValueTable.values[2042]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1201 + ValueTable.values[980]])
					+ LocalizedText.getQuote()
					+ LocalizedText.unshift(LocalizedText.encodedTexts[11 + ValueTable.values[1170]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1837] - 352])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[342]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[885 + ValueTable.values[469]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[983] - 282])
					+ lineSeparator);
		TextBuilder footer = new TextBuilder();
		writeFooter(footer, p_indent, p_mode);
		writeBlock(p_mode, p_indent, sb, "",
				getHeading() + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[730]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1213 + ValueTable.values[1043]]),
				footer.toString());
	}

	/**
	 * Appends nothing when isReady() is false. Otherwise it writes one entry indented by two tabs.
	 * formatText is applied to getHeading() wrapped in fixed texts, and fixed lines follow, the
	 * last one ending with lineSeparator. render calls it only after isActiveMode() and isReady()
	 * have both held.
	 */
	private void writeOptions(LayoutContainer p_container, TextBuilder sb)
	{
		if(!isReady())
		{
			return;
		}
		// Two tabs of indent, then the selector from formatText wrapped around the heading, then
		// the fixed tail.
		sb
			.append(
					LocalizedText.getTab() + LocalizedText.getTab() + formatText(p_container,
							LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[1784]])
									+ getHeading()
									+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1995] - 352])
									+ LocalizedText.unshift(LocalizedText.encodedTexts[1001 + ValueTable.values[1681]])
									+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[287] - 334])
									+ LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1322]])
									+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[680] - 127])
									+ LocalizedText.unshift(LocalizedText.encodedTexts[44 + ValueTable.values[200]]))
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1925] - 161])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[730]]));
		// The last two appends add only fixed texts, so the heading appears once per call, inside
		// the formatText argument.
		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[513] - 393])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[789]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[696] - 176])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1022 + ValueTable.values[1641]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1669] - 274])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1170 + ValueTable.values[1507]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1703]]));
		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[106] - 71])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[944 + ValueTable.values[506]])
					+ lineSeparator);
	}

	/**
	 * Creates a copy of this box for the given owner and parent, including its detail link.
	 */
	private PageBox copyDetails(ReportTransformer p_owner, TreeItem p_parent)
	{
		// Before the copy is constructed, the first int of this box's own Buffer is set to 1;
		// after construction, the source box is stored in slot 5 of that same Buffer. Both steps
		// touch the source, not the copy, whose constructor creates a Buffer of its own.
		if((d_extras != null) && (d_extras[0] != null))
		{
			((Buffer)d_extras[0]).ints6[0] = 1;
		}
		PageBox n = new PageBox(p_owner, p_parent);
		if((d_extras != null) && (d_extras[0] != null))
		{
			((Buffer)d_extras[0]).slots[5] = this;
		}
		// copyTo runs before the assignments below, so for any field it also writes, the copy
		// keeps the value assigned here.
		super.copyTo(n);
		n.modeIndex = modeIndex;
		n.bordered = bordered;
		// The copy receives the objects returned by duplicate() and copy() instead of this box's
		// own style references.
		n.fontStyle = fontStyle.duplicate();
		n.stateStyle = stateStyle.copy();
		// new String(label) throws NullPointerException when label is null, so label must hold a
		// value; the constructor sets "".
		n.label = new String(label);
		n.enabled = enabled;
		// setBoundsClamped gets a new Rectangle built from getBounds(), so the copy never holds
		// the Rectangle object that getBounds() returned here.
		n.setBoundsClamped(new Rectangle(getBounds()));
		// owner and parent were already passed to the constructor. Setting them again after copyTo
		// leaves the copy pointing at p_owner and p_parent, whatever copyTo wrote to these fields.
		n.owner = p_owner;
		n.parent = p_parent;
		// Only a detail link that is not the placeholder object is copied. The copy's link comes
		// from detail.init with the new owner and box; its tree parent is the copy, but its
		// parent2 is the source box.
		if(detail != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[495] - 257]])
		{
			AnchorLink link = detail.init(p_owner, n);
			((TreeItem)link).parent = n;
			link.parent2 = this;
			n.detail = link;
		}
		return n;
	}

	/**
	 * Writes one element holding the box's settings for the bordered routes of writeChild.
	 * Everything goes into a local builder and reaches p_buf in one appendBuilder call at the end,
	 * so p_buf is untouched if a step throws. Attribute order: a type text, the heading twice, the
	 * label or the mode's option name, whatever refresh adds, the title when long enough, two
	 * fixed attributes, then closing text and lineSeparator.
	 */
	private void writeSummary(TextBuilder p_buf, int p_indent, int p_mode)
	{
		TextBuilder sb = new TextBuilder();

		// Default type text. An ErrorMessage mode swaps in a different fixed text, the only point
		// where the mode's type changes this element.
		String t = LocalizedText.unshift(LocalizedText.encodedTexts[1123 + ValueTable.values[1782]]);
		if(modes[modeIndex] instanceof ErrorMessage)
		{
			t = LocalizedText.unshift(LocalizedText.encodedTexts[530 + ValueTable.values[678]]);
		}

		// The element is indented deeper than p_indent by a fixed code-table amount, so it sits
		// one level inside the block that writeBlock opens at p_indent.
		appendBlanks(sb, p_indent
			+ LocalizedText.codeTable[ValueTable.values[1901] - 147]);
		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[437] - 187])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[690
							+ ValueTable.values[1466]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1140] - 309]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[398] - 230]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[926] - 369]) +
					LocalizedText.getQuote() + t + LocalizedText.getQuote());

		// getHeading() goes into two attributes, here and in the next append, so both carry the
		// same label-and-number text.
		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[125] - 146])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[748
							+ ValueTable.values[514]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1418]]) +
					LocalizedText.getQuote()
					+
					getHeading() +
					LocalizedText.getQuote());

		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1874] - 33])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1356
							+ ValueTable.values[1181]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[625] - 220]) +
					LocalizedText.getQuote()
					+
					getHeading() +
					LocalizedText.getQuote());

		// A label longer than the threshold is decoded and written as a quoted attribute.
		// Otherwise the mode writes its own option text for p_mode, so exactly one of the two
		// appears.
		if(label.length() > LocalizedText.codeTable[5 + ValueTable.values[1278]])
		{
			sb
				.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1722] - 220])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[973
								+ ValueTable.values[1961]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1210]]) +
						LocalizedText.getQuote()
						+ PropertyTextCodec.decodeWithPrefix(label)
						+
						LocalizedText.getQuote());
		}
		else
		{
			sb
				.append(modes[modeIndex].getOptionName(p_mode));
		}
		// The mode appends its own output for p_mode to the same builder, between the label part
		// and the optional title.
		modes[modeIndex].refresh(
				p_mode, sb);

		// title is decoded like label and written only when it is longer than its threshold; a
		// shorter title leaves no trace in the element.
		if(title.length() > LocalizedText.codeTable[ValueTable.values[905] - 54])
		{
			sb.append(
					LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[478]])
							+
							LocalizedText
									.unshift(LocalizedText.encodedTexts[1276 + ValueTable.values[1046]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1285]])
							+
							LocalizedText.getQuote()
							+ PropertyTextCodec.decodeWithPrefix(
									title) +
							LocalizedText.getQuote());
		}

		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[666]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[482 + ValueTable.values[1391]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[942]]) +
					LocalizedText.getQuote()
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1106 + ValueTable.values[401]]) +
					LocalizedText.getQuote());

		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[578] - 146])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1110 + ValueTable.values[1754]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[940] - 68]) +
					LocalizedText.getQuote()
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[986 + ValueTable.values[1494]]) +
					LocalizedText.getQuote());

		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1149] - 286])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[15 + ValueTable.values[31]])
					+ lineSeparator);

		// Appending the finished builder last keeps the whole element contiguous in p_buf.
		p_buf.appendBuilder(sb);
	}

	/**
	 * Starts with one of two fixed texts chosen by enabled. It then adds a separator and the
	 * mode's value for p_mode only when that value is longer than a table threshold; a short or
	 * empty value leaves just the prefix.
	 */
	@Override
	public final String getItemText(int p_mode)
	{
		TextBuilder sb = new TextBuilder();
		sb.append(enabled ? LocalizedText.unshift(LocalizedText.encodedTexts[972 + ValueTable.values[664]])
				: LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[787] - 188]));
		// The length of getValueAt's result is read right away, so the mode must not return null
		// here.
		String modeSummary = modes[modeIndex].getValueAt(p_mode);
		if(modeSummary.length() > LocalizedText.codeTable[5 + ValueTable.values[1297]])
		{
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[787] - 183])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1244]])
					+ modeSummary);
		}
		return sb.toString();
	}

	/**
	 * Writes the box inline when isActiveMode() equals a fixed boolean from the table; any other
	 * case goes to writeSection. The inline form is an opening element with an offset-based id, an
	 * optional p_mode-only attribute, an optional detail reference, one nested settings element,
	 * and a closing line at p_indent.
	 */
	@Override
	public final void writeNode(int p_mode, LayoutContainer p_layout, int p_indent, TextBuilder sb)
	{
		if(isActiveMode() == (LocalizedText.codeTable[14 + ValueTable.values[413]] == LocalizedText.codeTable[178 + ValueTable.values[1128]]))
		{
			appendBlanks(sb, p_indent);
			sb
				.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[841] - 63])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[868]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1119] - 206])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[878 + ValueTable.values[188]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1996]])
						+ LocalizedText.getQuote()
						+ LocalizedText.unshift(LocalizedText.encodedTexts[605 + ValueTable.values[446]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1289] - 309])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[46 + ValueTable.values[425]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1402] - 142])
						+ (offset + LocalizedText.codeTable[11 + ValueTable.values[353]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[564] - 94])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[983 + ValueTable.values[1856]])
						+ LocalizedText.getQuote());
			// This attribute is written only when p_mode equals one code-table entry. Its closing
			// quote is added in a separate append below, still inside the same test.
			if(p_mode == LocalizedText.codeTable[ValueTable.values[1469] - 294])
			{
				sb
					.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[472] - 345])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1333 + ValueTable.values[1484]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[315]])
							+ LocalizedText.getQuote());
				sb
					.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[754]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[6 + ValueTable.values[761]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1232 + ValueTable.values[687]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1744]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[933 + ValueTable.values[519]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[2019]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[849 + ValueTable.values[353]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[799 + ValueTable.values[1393]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1230 + ValueTable.values[723]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[418]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[891]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1859]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[830]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1094] - 319])
							+ LocalizedText.getApostrophe() + getHeading() + LocalizedText.getApostrophe()
							+ LocalizedText.unshift(LocalizedText.encodedTexts[794 + ValueTable.values[100]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[198] - 51])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[647]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[576] - 223])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1019 + ValueTable.values[749]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1526] - 178])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[657 + ValueTable.values[1736]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1270 + ValueTable.values[421]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[987]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1340 + ValueTable.values[1255]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1968] - 137])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1339 + ValueTable.values[492]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[979 + ValueTable.values[2039]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1697]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[755]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[621 + ValueTable.values[1681]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[346] - 102])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[120] - 274])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1002] - 345])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[971] - 275]));
				sb.append(LocalizedText.getQuote());
			}
			// Ends the opening element's text and its line, before the optional detail reference
			// and the nested element.
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[489] - 83]) + lineSeparator);
			// Unlike writeChild, this test ignores detail.hidden. Any non-placeholder link with
			// long enough text is written as a reference one fixed step deeper than p_indent,
			// followed by its own closing text and line end.
			if((detail != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1933] - 171]])
					&& (detail.text.length() > LocalizedText.codeTable[5 + ValueTable.values[2032]]))
			{
				detail.writeReference(sb, p_indent + LocalizedText.codeTable[ValueTable.values[1378] - 326], this);
				sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1907] - 156])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1127 + ValueTable.values[1084]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1610]])
						+ lineSeparator);
			}
			// The nested settings element starts here, again one table step deeper than p_indent.
			appendBlanks(sb, p_indent + LocalizedText.codeTable[ValueTable.values[924] - 174]);
			// Same type choice as in writeSummary, but with different fixed texts.
			String t = LocalizedText.unshift(LocalizedText.encodedTexts[1075 + ValueTable.values[375]]);
			if(modes[modeIndex] instanceof ErrorMessage)
			{
				t = LocalizedText.unshift(LocalizedText.encodedTexts[865 + ValueTable.values[1923]]);
			}
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1397] - 30])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[874 + ValueTable.values[1069]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[705]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1860] - 48])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[695] - 13])
					+ LocalizedText.getQuote() + t + LocalizedText.getQuote());
			// The heading is written twice in a row, as in writeSummary, each time as its own
			// quoted attribute.
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[163] - 390])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[762]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[487]])
					+ LocalizedText.getQuote() + getHeading() + LocalizedText.getQuote());
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1946]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1297 + ValueTable.values[43]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[772]])
					+ LocalizedText.getQuote() + getHeading() + LocalizedText.getQuote());
			// On this path a short label writes nothing; unlike writeSummary, there is no
			// getOptionName fallback.
			if(label.length() > LocalizedText.codeTable[5 + ValueTable.values[996]])
			{
				sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1564] - 290])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[927]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1949]])
						+ LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(label) + LocalizedText.getQuote());
			}
			modes[modeIndex].refresh(p_mode, sb);
			if(title.length() > LocalizedText.codeTable[ValueTable.values[1896] - 16])
			{
				sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[27]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1357 + ValueTable.values[1710]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1443]])
						+ LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(title) + LocalizedText.getQuote());
			}
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[529] - 323])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[845 + ValueTable.values[966]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1277] - 86])
					+ LocalizedText.getQuote()
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1225 + ValueTable.values[1284]])
					+ LocalizedText.getQuote());
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1749]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1431 + ValueTable.values[870]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1908] - 142])
					+ LocalizedText.getQuote()
					+ LocalizedText.unshift(LocalizedText.encodedTexts[595 + ValueTable.values[577]])
					+ LocalizedText.getQuote());
			// An enabled box gets one extra fixed attribute. A disabled box leaves it out instead
			// of writing another value.
			if(enabled)
			{
				sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1996]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1199 + ValueTable.values[121]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[311] - 181])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[971 + ValueTable.values[1639]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1259] - 174])
						+ LocalizedText.getQuote()
						+ LocalizedText.unshift(LocalizedText.encodedTexts[972 + ValueTable.values[642]])
						+ LocalizedText.getQuote());
			}
			// A second p_mode test, against another code-table entry, guards a long attribute that
			// embeds getHeading() between apostrophes.
			if(p_mode == LocalizedText.codeTable[11 + ValueTable.values[1898]])
			{
				sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1603] - 238])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1655] - 318])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1569] - 332])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1232 + ValueTable.values[1742]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1643] - 342])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[955 + ValueTable.values[1330]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[769] - 25])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[783 + ValueTable.values[521]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1016 + ValueTable.values[1696]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1323 + ValueTable.values[834]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[666]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[571] - 9])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1152]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[907] - 339])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[834] - 14])
						+ LocalizedText.getApostrophe() + getHeading() + LocalizedText.getApostrophe()
						+ LocalizedText.unshift(LocalizedText.encodedTexts[829 + ValueTable.values[847]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[414] - 320])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[765 + ValueTable.values[1885]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1937]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1341 + ValueTable.values[1980]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[329]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[739 + ValueTable.values[941]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1221 + ValueTable.values[1687]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1157] - 80])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[873 + ValueTable.values[1519]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[678] - 318])
						+ LocalizedText.getQuote()
						+ LocalizedText.unshift(LocalizedText.encodedTexts[586 + ValueTable.values[1997]])
						+ LocalizedText.getQuote()
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1024 + ValueTable.values[1774]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1304]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1769] - 179])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[1927]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1772]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[345] - 6])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1766]]));
			}
			// Closes the nested element and ends its line. The outer closing line that follows is
			// indented back to p_indent.
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1503]]) + lineSeparator);
			appendBlanks(sb, p_indent);
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1182]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1420] - 90])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[2046]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[893] - 309])
					+ lineSeparator);
			// Returning here keeps writeSection from also writing this box.
			return;
		}
		// Reached only when isActiveMode() differs from the table boolean tested above.
		writeSection(p_mode, p_layout, p_indent, sb);
	}

	/**
	 * Writes the box as a wrapper with up to three children: an optional description, an element
	 * with an id and a reference to the layout's settings item, and a settings element whose body
	 * is that item's decoded alternate name. The settings item comes from p_layout, not from owner
	 * as in isReady(), and p_layout.context2.settings.item is dereferenced at once.
	 */
	private void writeSection(int p_mode, LayoutContainer p_layout, int p_indent, TextBuilder sb)
	{
		SettingsItem configItem = p_layout.context2.settings.item;
		// The decoded alternate name is computed up front but only appended near the end, as the
		// body of the last element.
		String confItemName = PropertyTextCodec.decodeWithPrefix(configItem
			.getAltName());

		appendBlanks(sb, p_indent);
		sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[946]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[694 + ValueTable.values[1752]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[638] - 292]) +
				lineSeparator);

		// The description child needs the same two tests used elsewhere: detail is not the
		// placeholder object, and its text is longer than a threshold.
		if((detail != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1371]]])
				&& (detail.text.length() > LocalizedText.codeTable[ValueTable.values[1243] - 206]))
		{
			// The decoded text is appended on its own, between fixed opening and closing texts, so
			// nothing else on that line depends on it.
			String desc = PropertyTextCodec.decodeWithPrefix(detail.text);
			appendBlanks(sb, p_indent + LocalizedText.codeTable[11 + ValueTable.values[1203]]);
			sb
				.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[260]])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[894 + ValueTable.values[1383]])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1669]
								- 291]));
			sb.append(desc);
			sb
				.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1261]
						- 125])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2020]
								- 213]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[540
								+ ValueTable.values[653]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[502]])
						+ lineSeparator);
		}
		// The id in this element uses the same parenthesized offset + entry addition as in
		// writeChild, so the sum is added as a number, not as two concatenated parts.
		appendBlanks(sb, p_indent + LocalizedText.codeTable[ValueTable.values[1734] - 301]);
		// The id sits inside quotes after four fixed texts, with the summed offset in the middle
		// and two fixed texts after it.
		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1707]])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[972
							+ ValueTable.values[321]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1680]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[664
							+ ValueTable.values[572]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[274]]) +
					LocalizedText.getQuote() +
					LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[1015]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[482] - 171]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1100] - 331]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[697] - 61]) +
					(offset + LocalizedText.codeTable[11 + ValueTable.values[1571]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1796] - 103]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1041 + ValueTable.values[1998]])
					+ LocalizedText.getQuote());
		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[137] - 190])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1007
							+ ValueTable.values[96]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[303]]) +
					LocalizedText.getQuote());

		// When p_mode differs from this entry, the attribute opened by the previous append is
		// closed by the quote below and stays empty.
		if(p_mode == LocalizedText.codeTable[ValueTable.values[1098] - 174])
		{
			sb
				.append(LocalizedText.unshift(LocalizedText.encodedTexts[15 + ValueTable.values[49]])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[280]
								- 367]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1219
								+ ValueTable.values[462]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[741]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1139
								+ ValueTable.values[534]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[282]
								- 126]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[684 + ValueTable.values[85]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[872 + ValueTable.values[1514]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1080
								+ ValueTable.values[48]]) +
						LocalizedText
								.unshift(LocalizedText.encodedTexts[ValueTable.values[509] - 248]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1651]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[867]
								- 107]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[223] - 331])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1501]])
						+ LocalizedText.getApostrophe()
						+ getHeading()
						+ LocalizedText.getApostrophe()
						+ LocalizedText.unshift(LocalizedText.encodedTexts[700 + ValueTable.values[578]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1193] - 16])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[774 + ValueTable.values[363]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[63]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1341 + ValueTable.values[391]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[782] - 70]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1036 + ValueTable.values[605]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1270 + ValueTable.values[1777]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1644]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1340 + ValueTable.values[107]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[25 + ValueTable.values[779]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1007
								+ ValueTable.values[1712]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[913 + ValueTable.values[770]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1887]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[598]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[638 + ValueTable.values[105]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1690] - 29]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[6 + ValueTable.values[1229]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[188] - 6]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1851]]));
		}
		sb.append(
				LocalizedText.getQuote());

		sb.append(
				LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1056]])
						+ lineSeparator);

		// A fresh AnchorLink, not detail, carries the item's display name as its text and writes
		// the reference. It is not stored, so detail is left unchanged.
		String confItemValue = configItem.getDisplayName();
		AnchorLink ref = new AnchorLink(owner, p_layout);
		ref.text = confItemValue;
		// The reference is nested a fixed table step deeper than p_indent, and a lineSeparator is
		// appended after it.
		ref.writeReference(sb, p_indent + LocalizedText.codeTable[3 + ValueTable.values[212]], this);
		sb.append(
				lineSeparator);

		// The settings element follows the attribute order of writeNode's nested element, but its
		// type text is fixed here and does not change for an ErrorMessage mode.
		appendBlanks(sb, p_indent + LocalizedText.codeTable[ValueTable.values[9] - 151]);
		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1693]
					- 114])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[790 + ValueTable.values[88]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1725]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[125
							+ ValueTable.values[63]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[676] - 32]) +
					LocalizedText.getQuote() +
					LocalizedText
							.unshift(LocalizedText.encodedTexts[1123 + ValueTable.values[623]]) +
					LocalizedText.getQuote());

		sb
			.append(LocalizedText
					.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[581]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[746
							+ ValueTable.values[1823]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[202]]) +
					LocalizedText.getQuote()
					+
					getHeading() +
					LocalizedText.getQuote());

		sb
			.append(LocalizedText
					.unshift(LocalizedText.encodedTexts[ValueTable.values[1335] - 9])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1356
							+ ValueTable.values[664]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1601] - 38]) +
					LocalizedText.getQuote()
					+
					getHeading() +
					LocalizedText.getQuote());

		// As in writeNode, a short label writes nothing on this path.
		if(label.length() > LocalizedText.codeTable[5 + ValueTable.values[1411]])
		{
			sb
				.append(LocalizedText
						.unshift(LocalizedText.encodedTexts[ValueTable.values[1842]
								- 296])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[973
								+ ValueTable.values[764]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[41]]) +
						LocalizedText.getQuote()
						+ PropertyTextCodec.decodeWithPrefix(label)
						+
						LocalizedText.getQuote());
		}
		modes[modeIndex].refresh(
				p_mode, sb);
		// title is decoded and quoted only when longer than its threshold, as in the other
		// writers.
		if(title.length() > LocalizedText.codeTable[5 + ValueTable.values[619]])
		{
			sb
				.append(LocalizedText
						.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[673]])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[1357
								+ ValueTable.values[453]]) +
						LocalizedText
								.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1285]])
						+
						LocalizedText.getQuote()
						+ PropertyTextCodec.decodeWithPrefix(title)
						+
						LocalizedText.getQuote());
		}
		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[545] - 247])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[478
							+ ValueTable.values[1200]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[943]]) +
					LocalizedText.getQuote()
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1433 + ValueTable.values[199]]) +
					LocalizedText.getQuote());
		sb
			.append(LocalizedText
					.unshift(LocalizedText.encodedTexts[ValueTable.values[1236] - 280])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1201
							+ ValueTable.values[1026]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[926] - 369]) +
					LocalizedText.getQuote()
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[986 + ValueTable.values[910]]) +
					LocalizedText.getQuote());
		// Same enabled-only attribute as in writeNode, built from this method's own fixed texts.
		if(enabled)
		{
			sb.append(
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[937]
							- 281])
							+
							LocalizedText
									.unshift(LocalizedText.encodedTexts[1264
											+ ValueTable.values[713]])
							+
							LocalizedText.unshift(LocalizedText.encodedTexts[10
									+ ValueTable.values[1341]]) +
							LocalizedText.unshift(LocalizedText.encodedTexts[971
									+ ValueTable.values[845]]) +
							LocalizedText.unshift(LocalizedText.encodedTexts[17
									+ ValueTable.values[1820]]) +
							LocalizedText.getQuote() +
							LocalizedText
									.unshift(LocalizedText.encodedTexts[872
											+ ValueTable.values[305]]) +
							LocalizedText.getQuote());
		}
		// This block is written for one p_mode value taken from the table, the same kind of test
		// as in writeNode.
		if(p_mode == LocalizedText.codeTable[ValueTable.values[1916] - 381])
		{
			sb
				.append(LocalizedText
						.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[785]])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[18
								+ ValueTable.values[1111]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1110]
								- 247]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1068
								+ ValueTable.values[150]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[229]
								- 118]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1205
								+ ValueTable.values[1737]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1677]
								- 40]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[810 + ValueTable.values[1548]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1016 + ValueTable.values[27]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1338
								+ ValueTable.values[1732]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1048] - 106]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[12 + ValueTable.values[994]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[618] - 118]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[313] - 307]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1379]])
						+ LocalizedText.getApostrophe()
						+ getHeading()
						+ LocalizedText.getApostrophe()
						+ LocalizedText.unshift(LocalizedText.encodedTexts[560
								+ ValueTable.values[1475]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1209]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[1512]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1882]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1341 + ValueTable.values[1512]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1
								+ ValueTable.values[1298]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1036 + ValueTable.values[1501]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1359 + ValueTable.values[1390]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[258] - 57]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[617 + ValueTable.values[1033]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1570] - 304]) +
						LocalizedText.getQuote()
						+ LocalizedText.unshift(LocalizedText.encodedTexts[796 + ValueTable.values[1933]]) +
						LocalizedText.getQuote() +
						LocalizedText.unshift(LocalizedText.encodedTexts[1036 + ValueTable.values[1213]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[28 + ValueTable.values[1311]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[141]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[826 + ValueTable.values[1259]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1277] - 102])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1678] - 86]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[931]]));
		}
		// Closes the settings element and ends its line.
		sb.append(
				LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[118]])
						+ lineSeparator);
		// The last child opens with a fixed attribute, then one whose value starts with
		// getHeading() followed by fixed texts; confItemName becomes its body.
		appendBlanks(sb, p_indent + LocalizedText.codeTable[ValueTable.values[1466] - 250]);
		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[70]])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[530
							+ ValueTable.values[758]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1544] - 52]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[125
							+ ValueTable.values[397]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[901]]) +
					LocalizedText.getQuote() +
					LocalizedText.unshift(LocalizedText.encodedTexts[530 + ValueTable.values[758]])
					+ LocalizedText.getQuote());
		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[277] - 165])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[1813]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[440]]) +
					LocalizedText.getQuote()
					+ getHeading()
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[716] - 35]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1435 + ValueTable.values[1887]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[373] - 203]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1434 + ValueTable.values[1169]])
					+ LocalizedText.getQuote() +
					LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[364]]));

		// confItemName is appended unquoted between this element's opening and closing texts.
		sb.append(confItemName);

		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[565] - 57])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[470] - 102]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[706 + ValueTable.values[1346]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[794] - 119])
					+
					lineSeparator);

		// There are two closing lines: the inner one at the nested indent, the outer one back at
		// p_indent to pair with the opening line written first.
		appendBlanks(sb, p_indent + LocalizedText.codeTable[ValueTable.values[1620] - 244]);
		sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[972] - 305]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1806] - 85]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1213 + ValueTable.values[1294]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[653] - 335])
				+ lineSeparator);

		appendBlanks(sb, p_indent);
		sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1080]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1323] - 248]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[895 + ValueTable.values[231]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[499]])
				+ lineSeparator);
	}

	/**
	 * True only when the settings item of the owner's parser is checked. It ignores any layout, so
	 * a box answers the same wherever it is written. The chain owner.parser.settings.item must be
	 * non-null.
	 */
	public final boolean isReady()
	{
		return owner.parser.settings.item.isChecked();
	}

	/**
	 * Wraps an already-built body in an outer element. Callers pass the text from writeSummary or
	 * writeFooter as p_heading, and it is appended as-is. The opening carries an attribute built
	 * from getHeading() plus suffixes, and a longer attribute only for one p_layoutMode value.
	 * After the body come a closing line at p_indent and a second element that names getHeading()
	 * again along with the decoded alternate name of p_layout's settings item.
	 */
	private void writeBlock(LayoutContainer p_layout, TextBuilder p_buf, int p_indent,
			int p_layoutMode, String p_heading)
	{
		// Like writeSection, this reads the settings item from p_layout, so the layout's item
		// rather than the owner's supplies the name.
		SettingsItem configItem = p_layout.context2.settings.item;
		String confItemName = PropertyTextCodec.decodeWithPrefix(configItem
			.getAltName());

		appendBlanks(p_buf, p_indent);
		p_buf.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1686] - 287])
				+
				LocalizedText.unshift(LocalizedText.encodedTexts[993 + ValueTable.values[1532]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1264]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[642 + ValueTable.values[196]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[419] - 45]) +
				LocalizedText.getQuote() +
				getHeading() +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1861] - 129]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1773]])
				+ LocalizedText.getQuote() +
				LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1246]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1217 + ValueTable.values[1063]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1996]]) +
				LocalizedText.getQuote() +
				LocalizedText.unshift(LocalizedText.encodedTexts[1270 + ValueTable.values[1219]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[990] - 306]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[981 + ValueTable.values[1652]]));

		// Written only when p_layoutMode equals one code-table entry. The append after this block
		// starts with a quote in both cases.
		if(p_layoutMode == LocalizedText.codeTable[ValueTable.values[1745] - 45])
		{
			p_buf
				.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1854]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[967] - 77]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1369] - 126]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1232 + ValueTable.values[436]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[2046]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1284 + ValueTable.values[1411]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[96] - 325]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[849 + ValueTable.values[888]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[682 + ValueTable.values[831]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1205 + ValueTable.values[864]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[276]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1533] - 351]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[784]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1151] - 179]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1278]]) +
				LocalizedText.getApostrophe() +
				getHeading() +
				LocalizedText.getApostrophe() +
				LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[798]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[914]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[1138]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[94] - 68]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1177 + ValueTable.values[264]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[221] - 37]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[693 + ValueTable.values[326]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1270 + ValueTable.values[996]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[777] - 350]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1218 + ValueTable.values[470]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[67] - 253]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[983 + ValueTable.values[907]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[799 + ValueTable.values[1274]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[590] - 125]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1923]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[63]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1776] - 75]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[6 + ValueTable.values[132]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[534] - 126])
				);
		}
		p_buf.append(
				LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[32] - 331]));

		p_buf
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[56] - 362]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[873
							+ ValueTable.values[1065]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[352] - 256]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[18
							+ ValueTable.values[1348]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[986]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1506]])
					+ lineSeparator);

		// No indentation is added before the body, because writeSummary and writeFooter already
		// indent and end their own lines.
		p_buf.append(p_heading);

		// The closing line returns to p_indent so it lines up with the opening written at the
		// start.
		appendBlanks(p_buf, p_indent);
		p_buf
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[500] - 32]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[670]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1024 + ValueTable.values[1536]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[109]]));
		p_buf
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1609]])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1218
							+ ValueTable.values[114]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1570] - 320]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[290]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1194] - 172])
					+
					LocalizedText.getQuote() +
					getHeading() +
					LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1452]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1029 + ValueTable.values[1533]])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1315] - 210])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1064 + ValueTable.values[395]]) +
					LocalizedText.getQuote());
		// confItemName, decoded at the start, is quoted into this attribute.
		p_buf
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1688]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1223 + ValueTable.values[130]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1718]]) +
				LocalizedText.getQuote()
				+ confItemName +
				LocalizedText.getQuote());

		p_buf
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1681] - 377]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[39
							+ ValueTable.values[705]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1019
							+ ValueTable.values[430]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1363
							+ ValueTable.values[1069]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[298]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1910]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1326]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[829]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[809]]));
		// The final append ends the block with lineSeparator, so the next writer starts on a fresh
		// line.
		p_buf
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1143]])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1209]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1444]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1163] - 160]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1856] - 268]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[843]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[615]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[3 + ValueTable.values[2042]])
					+ lineSeparator);
	}

	/**
	 * Builds the body for the non-bordered routes of writeChild. It follows writeSummary's pattern
	 * with its own fixed texts: the ErrorMessage type choice, the getOptionName fallback for a
	 * short label, the refresh call and the optional title. placeIdx plays the role of p_mode.
	 * Everything goes into sbHd and reaches sb in one appendBuilder call.
	 */
	private void writeFooter(TextBuilder sb, int indent, int placeIdx)
	{
		TextBuilder sbHd = new TextBuilder();
		String t = LocalizedText.unshift(LocalizedText.encodedTexts[907 + ValueTable.values[724]]);
		if(modes[modeIndex] instanceof ErrorMessage)
		{
			t = LocalizedText.unshift(LocalizedText.encodedTexts[807 + ValueTable.values[1376]]);
		}
		// The indent is the given indent plus a table step, as for the summary element.
		appendBlanks(sbHd, indent
			+ LocalizedText.codeTable[11 + ValueTable.values[1087]]);
		sbHd
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1570]
					- 303])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[657
							+ ValueTable.values[1856]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1758] - 369]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[678] - 210]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[392]]) +
					LocalizedText.getQuote() + t + LocalizedText.getQuote());

		sbHd
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1480]
					- 326])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[1032]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1365] - 40]) +
					LocalizedText.getQuote() + getHeading() +
					LocalizedText.getQuote());

		sbHd
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[917]
					- 344])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1356
							+ ValueTable.values[1963]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[386] - 235]) +
					LocalizedText.getQuote()
					+
					getHeading() +
					LocalizedText.getQuote());
		if(label.length() > LocalizedText.codeTable[ValueTable.values[369] - 18])
		{
			sbHd
				.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1736]
						- 378])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[891
								+ ValueTable.values[714]]) +
						LocalizedText
								.unshift(LocalizedText.encodedTexts[ValueTable.values[217] - 177]) +
						LocalizedText.getQuote()
						+ PropertyTextCodec.decodeWithPrefix(label)
						+
						LocalizedText.getQuote());
		}
		else
		{
			// getOptionName and refresh both get placeIdx, which is the p_mode value writeChild
			// passed in.
			sbHd.append(modes[modeIndex].getOptionName(placeIdx));
		}
		modes[modeIndex].refresh(
				placeIdx, sbHd);

		if(title.length() > LocalizedText.codeTable[5 + ValueTable.values[1066]])
		{
			sbHd
				.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1523]])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[1109
								+ ValueTable.values[1095]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[310]]) +
						LocalizedText.getQuote()
						+ PropertyTextCodec.decodeWithPrefix(title)
						+
						LocalizedText.getQuote());
		}
		sbHd
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[127] - 159])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[487 + ValueTable.values[1565]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1102] - 198]) +
					LocalizedText.getQuote()
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1386 + ValueTable.values[672]]) +
					LocalizedText.getQuote());
		sbHd
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[572]
					- 238])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1213
							+ ValueTable.values[1319]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[699]]) +
					LocalizedText.getQuote()
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[613 + ValueTable.values[245]]) +
					LocalizedText.getQuote());

		sbHd
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1055]
					- 138])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1397] - 29])
					+ lineSeparator);

		sb.appendBuilder(
				sbHd);
	}

	/**
	 * Writes the detailed entries for the bordered route of render. An optional detail link writes
	 * its own styled entry first. Three name strings are built, each replaced by a longer form
	 * when p_toc.expanded is set. Then come an entry with the bounds from p_layout's layout, an
	 * expanded-only entry with a computed offset and height, a style-difference entry when either
	 * difference text is long enough, and, for a bordered box, a color, border and text style
	 * entry.
	 */
	private void writeDetailed(PathwayDocument p_toc, LayoutContainer p_layout, TextBuilder sb,
			ReportStyleLoader p_theme, int p_pageNumber)
	{
		// The link writes its own entry with the same offset and page number given to this method.
		if((detail != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1524]
				- 196]])
				&& (detail.text.length() > LocalizedText.codeTable[ValueTable.values[1196] - 267]))
		{
			detail.writeIndexedStyle(
					p_toc, p_layout, offset, sb, p_theme, p_pageNumber);
		}

		// Default name: one fixed text plus getHeading(). tocItemValue and tocItemEnd stay empty
		// unless p_toc.expanded replaces all three.
		String tocItemName = LocalizedText.unshift(LocalizedText.encodedTexts[1048
				+ ValueTable.values[1230]]) + getHeading();
		// With p_toc.expanded false, any later use of tocItemValue passes an empty prefix to
		// formatText.
		String tocItemValue = "";
		String tocItemEnd = "";

		if(p_toc.expanded)
		{
			tocItemName =
				LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[516]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[909]
								- 360]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1006]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[558]])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[994] - 4]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1185]])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[626]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1547] - 371])
						+
						LocalizedText
								.unshift(LocalizedText.encodedTexts[ValueTable.values[2009] - 131]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[481]])
						+ getHeading();
			tocItemValue =
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1364] - 362])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[1226
								+ ValueTable.values[190]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1968] - 137])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[1202 + ValueTable.values[2004]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[651] - 172]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[750
								+ ValueTable.values[2044]]) +
						getHeading();
			tocItemEnd =
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[25] - 39]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1064 + ValueTable.values[123]])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[563]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1354 + ValueTable.values[1910]])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[158] - 255]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[809 + ValueTable.values[1078]])
						+ getHeading();
		}

		// The width is narrowed by a table entry when the box is both active and ready.
		Rectangle detailBounds = getBounds();
		if(isActiveMode() && isReady())
		{
			detailBounds.width -= LocalizedText.codeTable[37 + ValueTable.values[1680]];
		}

		// Chooses between the name and value strings by comparing p_toc.expanded with a fixed
		// boolean from the table, then adds fixed suffixes before formatText.
		if(p_toc.expanded ==
				(LocalizedText.codeTable[ValueTable.values[1224] - 279] == LocalizedText.codeTable[96 + ValueTable.values[1075]]))
		{
			sb
				.append(LocalizedText.getTab() +
						LocalizedText.getTab() +
						formatText(p_layout,
								tocItemName +
										LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[595]
												- 50]) +
										LocalizedText.unshift(LocalizedText.encodedTexts[1269
												+ ValueTable.values[157]])) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[947]]) +
						LocalizedText
								.unshift(LocalizedText.encodedTexts[917 + ValueTable.values[595]]));
		}
		else
		{
			sb.append(
					LocalizedText.getTab() +
							LocalizedText.getTab() +
							formatText(p_layout,
									tocItemValue +
											LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[261]
													- 84]) +
											LocalizedText.unshift(LocalizedText.encodedTexts[1028
													+ ValueTable.values[1003]])) +
							LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1175]]) +
							LocalizedText.unshift(LocalizedText.encodedTexts[1012
									+ ValueTable.values[1926]])

			);
		}

		// The bounds come straight from getBounds() through the layout's writeBounds.
		p_layout.getLayout().writeBounds(
				sb, getBounds());
		sb
			.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1943] - 35]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[234]]) +
				lineSeparator);
		if(p_toc.expanded)
		{
			// vOffset grows with the page number up to a cap and then gets a fixed addition; h is
			// a fixed total minus vOffset and a margin. With table entries of, say, step 20, cap
			// 100, addition 5, total 300 and margin 10, page 3 gives min(60, 100) + 5 = 65 and h =
			// 225. Page 10 hits the cap: min(200, 100) + 5 = 105 and h = 185. A very large page
			// number can overflow the product before Math.min sees it.
			int vOffset = Math.min(p_pageNumber * LocalizedText.codeTable[15 + ValueTable.values[231]],
					LocalizedText.codeTable
							[ValueTable.values[1018] - 153]) + LocalizedText.codeTable[ValueTable.values[140] - 177];
			int h = LocalizedText.codeTable[37 + ValueTable.values[1582]] - vOffset
					- LocalizedText.codeTable
							[3 + ValueTable.values[312]];
			sb
				.append(LocalizedText.getTab() +
						LocalizedText.getTab() +
						formatText(p_layout,
								tocItemEnd +
										LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[103]
												- 16]) +
										LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1375]]))
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[263]]) +
						LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[298]])

				);
			// vOffset and h are written as decimal numbers between fixed texts.
			sb
				.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1424]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[938 + ValueTable.values[727]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1487]]) +
				vOffset
				+ LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[1911]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1212]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1829]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[911 + ValueTable.values[235]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2040] - 122]) +
				h
				+ LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[1742]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1872]]));
			sb
				.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1215] - 168])
						+
						LocalizedText.unshift(LocalizedText.encodedTexts[940 + ValueTable.values[515]]) +
						lineSeparator);
		}

		// The state and font objects are compared with the theme's title and body styles. The
		// entry is written only when either difference text is longer than its threshold, and then
		// both are appended as-is.
		String stateCss = stateStyle.diffState(p_theme.titleStyle);
		String fontCss = fontStyle.describeChange(p_theme.bodyStyle);
		if((stateCss.length() > LocalizedText.codeTable[5 + ValueTable.values[1854]])
				|| (fontCss.length() > LocalizedText.codeTable[5 + ValueTable.values[538]]))
		{
			sb.append(LocalizedText.getTab() + LocalizedText.getTab() + formatText(p_layout, tocItemName)
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[396]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[914]]));
			sb.append(stateCss);
			sb.append(fontCss);
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[136]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[963 + ValueTable.values[39]])
					+ lineSeparator);
		}

		// A bordered box adds one more entry, keyed by the name when the border is visible and by
		// the value otherwise. Color, border and text style output follow in that order.
		if(bordered)
		{
			if(borderStyle.isVisible())
			{
				sb.append(LocalizedText.getTab() + LocalizedText.getTab() + formatText(p_layout, tocItemName)
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[333]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[757 + ValueTable.values[1315]]));
			}
			else
			{
				sb.append(LocalizedText.getTab() + LocalizedText.getTab() + formatText(p_layout, tocItemValue)
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1332]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[708 + ValueTable.values[2036]]));
			}
			colorStyle.appendTo(sb);
			borderStyle.appendDescription(sb);
			textStyle.writeTo(sb);
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[770] - 122])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[817 + ValueTable.values[1747]])
					+ lineSeparator);
		}
	}

	/**
	 * Passes the layout code and builder unchanged to the current mode's apply.
	 */
	@Override
	public final void writeContent(int p_layout, TextBuilder sb)
	{
		modes[modeIndex].apply(p_layout, sb);
	}

	/**
	 * There are three routes, and each ends the call. A box bordered in the table's sense goes to
	 * writeDetailed, with writeOptions added when it is active and ready. A non-bordered box that
	 * is active and ready writes an inline variant of the detailed entries, then writeOptions. Any
	 * other box writes a second inline variant with more entries.
	 */
	@Override
	public final void render(PathwayDocument p_toc, LayoutContainer p_layout, TextBuilder sb,
			ReportStyleLoader p_theme, int p_pageNumber)
	{
		// The same bordered-versus-table-flag test as in writeChild, so both methods pick their
		// branch by the same condition.
		if(bordered == (LocalizedText.codeTable
				[ValueTable.values[1717] - 156] == LocalizedText.codeTable[85 + ValueTable.values[528]]))
		{
			if(isActiveMode() && isReady())
			{
				writeDetailed(p_toc, p_layout, sb, p_theme, p_pageNumber);
				writeOptions(p_layout, sb);
				return;
			}
			// Not active or not ready: only the detailed entries are written, without
			// writeOptions.
			writeDetailed(p_toc, p_layout, sb, p_theme, p_pageNumber);
			return;
		}
		// Non-bordered active route. Its name strings and expanded offsets follow writeDetailed,
		// but with other fixed texts and table entries.
		if(isActiveMode() && isReady())
		{
			if((detail != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[104]]])
					&& (detail.text.length() > LocalizedText.codeTable[ValueTable.values[245] - 368]))
			{
				// The detail link writes its entry first, under the same two tests as in
				// writeDetailed.
				detail.writeIndexedStyle(p_toc, p_layout, offset, sb, p_theme, p_pageNumber);
			}
			String tocItemName = LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[355]])
					+ getHeading();
			String tocItemValue = "";
			String tocItemEnd = "";
			if(p_toc.expanded)
			{
				tocItemName = LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[877] - 228])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1060] - 209])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1726] - 289])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[408] - 301])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[522] - 282])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1218]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1263] - 384])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[375] - 47])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[498] - 186])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[584]])
						+ getHeading();
				tocItemValue = LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1322]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[953 + ValueTable.values[674]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1993]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1030 + ValueTable.values[979]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2022] - 335])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[826 + ValueTable.values[640]])
						+ getHeading();
				tocItemEnd = LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2014] - 359])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[885 + ValueTable.values[318]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[133]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1265 + ValueTable.values[257]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1381]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[800 + ValueTable.values[373]])
						+ getHeading();
			}
			// The bounds are copied before narrowing, so the Rectangle returned by getBounds() is
			// not changed here.
			Rectangle detailBounds = new Rectangle(getBounds());
			if(isActiveMode() && isReady())
			{
				detailBounds.width -= LocalizedText.codeTable[ValueTable.values[2007] - 217];
			}
			if(p_toc.expanded == (LocalizedText.codeTable[ValueTable.values[753] - 223] == LocalizedText.codeTable[232 + ValueTable.values[754]]))
			{
				sb.append(LocalizedText.getTab() + LocalizedText.getTab()
						+ formatText(p_layout, tocItemName
								+ LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[350]])
								+ LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1303]]))
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[453]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[1828]]));
			}
			else
			{
				sb.append(LocalizedText.getTab() + LocalizedText.getTab()
						+ formatText(p_layout, tocItemValue
								+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[708] - 349])
								+ LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[883]]))
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1287] - 81])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[978 + ValueTable.values[620]]));
			}
			// This entry writes getBounds(), not the narrowed copy.
			p_layout.getLayout().writeBounds(sb, getBounds());
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1609]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[4]])
					+ lineSeparator);
			if(p_toc.expanded)
			{
				// Same capped offset formula as in writeDetailed, with this route's own table
				// entries for step, cap, addition, total and margin.
				int vOffset = Math.min(p_pageNumber * LocalizedText.codeTable[ValueTable.values[880] - 332],
						LocalizedText.codeTable[ValueTable.values[1605] - 308])
						+ LocalizedText.codeTable[ValueTable.values[1728] - 317];
				int h = LocalizedText.codeTable[37 + ValueTable.values[574]] - vOffset
						- LocalizedText.codeTable[3 + ValueTable.values[397]];
				sb.append(LocalizedText.getTab() + LocalizedText.getTab()
						+ formatText(p_layout, tocItemEnd
								+ LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[6]])
								+ LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[165]]))
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[950]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[1264]]));
				sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1593] - 323])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[907 + ValueTable.values[1960]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1786]])
						+ vOffset
						+ LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[1725]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[155] - 47])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[144] - 256])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[610 + ValueTable.values[1770]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[57 + ValueTable.values[1530]])
						+ h
						+ LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[1011]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[928]]));
				sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1381]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[1152]])
						+ lineSeparator);
			}
			// On this route the style entry always writes color, border and text style, whereas
			// writeDetailed writes them only for a bordered box.
			sb.append(LocalizedText.getTab() + LocalizedText.getTab() + formatText(p_layout, tocItemName)
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1394] - 173])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[737 + ValueTable.values[352]]));
			colorStyle.appendTo(sb);
			borderStyle.appendDescription(sb);
			textStyle.writeTo(sb);
			stateStyle.diffState(p_theme.titleStyle);
			fontStyle.describeChange(p_theme.bodyStyle);
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1799] - 17])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[681 + ValueTable.values[374]])
					+ lineSeparator);
			// With an expanded table, the end entry gets the border description when the border is
			// visible, or a fixed replacement text otherwise.
			if(p_toc.expanded)
			{
				sb.append(LocalizedText.getTab() + LocalizedText.getTab() + formatText(p_layout, tocItemEnd)
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1941] - 189])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[1859]]));
				if(borderStyle.isVisible())
				{
					borderStyle.appendDescription(sb);
				}
				else
				{
					sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1457] - 254])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[969]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1694] - 234])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1240 + ValueTable.values[614]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[398] - 354])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1327 + ValueTable.values[741]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[991] - 95])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[50] - 76])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[995]]));
				}
				sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[476] - 104])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[745 + ValueTable.values[1938]])
						+ lineSeparator);
			}
			// writeOptions comes last on this route, after all entries.
			writeOptions(p_layout, sb);
			return;
		}
		// Remaining route: the box is not bordered in the table's sense and is not both active and
		// ready.
		if((detail != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[946]]])
				&& (detail.text.length() > LocalizedText.codeTable[5 + ValueTable.values[898]]))
		{
			detail.writeIndexedStyle(p_toc, p_layout, offset, sb, p_theme, p_pageNumber);
		}
		// The default name uses a different fixed text from the other routes; the longer forms
		// below replace it only when p_toc.expanded is set.
		String tocItemName = LocalizedText.unshift(LocalizedText.encodedTexts[761 + ValueTable.values[1475]])
				+ getHeading();
		String tocItemValue = "";
		String tocItemEnd = "";
		if(p_toc.expanded)
		{
			tocItemName = LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1402] - 186])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1852]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1809]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[183]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[318] - 384])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1059]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1899]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1053] - 171])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1440]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[855]])
					+ getHeading();
			tocItemValue = LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[327] - 90])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1270 + ValueTable.values[767]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1185]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1329 + ValueTable.values[764]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1035] - 21])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[315]])
					+ getHeading();
			tocItemEnd = LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1862]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1091 + ValueTable.values[1163]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[561] - 104])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1354 + ValueTable.values[1749]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1401] - 53])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[748 + ValueTable.values[690]])
					+ getHeading();
		}
		Rectangle detailBounds = new Rectangle(getBounds());
		if(isActiveMode() && isReady())
		{
			detailBounds.width -= LocalizedText.codeTable[ValueTable.values[356] - 221];
		}
		if(p_toc.expanded == (LocalizedText.codeTable[195 + ValueTable.values[107]] == LocalizedText.codeTable[232 + ValueTable.values[684]]))
		{
			sb.append(LocalizedText.getTab() + LocalizedText.getTab()
					+ formatText(p_layout, tocItemName
							+ LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[490]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[418]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1761] - 100])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1393 + ValueTable.values[1699]]))
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[557] - 214])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[1349]]));
		}
		else
		{
			sb.append(LocalizedText.getTab() + LocalizedText.getTab()
					+ formatText(p_layout, tocItemValue
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[637] - 212])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[980 + ValueTable.values[1131]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1452]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1100 + ValueTable.values[285]]))
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[646]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[768 + ValueTable.values[963]]));
		}
		// Unlike the other bounds entries, this one writes detailBounds, followed by the border
		// and text style output.
		p_layout.getLayout().writeBounds(sb, detailBounds);
		borderStyle.appendDescription(sb);
		textStyle.writeTo(sb);
		sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[171] - 49])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[729 + ValueTable.values[1104]])
				+ lineSeparator);
		if(p_toc.expanded)
		{
			sb.append(LocalizedText.getTab() + LocalizedText.getTab()
					+ formatText(p_layout, tocItemEnd
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[945] - 332])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[664]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[273]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1213 + ValueTable.values[140]]))
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1840]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[339]]));
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1515] - 350])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1394 + ValueTable.values[355]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[918]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1272 + ValueTable.values[931]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[744] - 347]));
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[84] - 77])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[960 + ValueTable.values[740]])
					+ lineSeparator);
		}
		// A second name-or-value entry follows, this time with the plain bounds from getBounds().
		if(p_toc.expanded == (LocalizedText.codeTable[ValueTable.values[1727] - 60] == LocalizedText.codeTable[40 + ValueTable.values[170]]))
		{
			sb.append(LocalizedText.getTab() + LocalizedText.getTab()
					+ formatText(p_layout, tocItemName
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1401] - 9])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1696]]))
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1356] - 90])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[765 + ValueTable.values[1192]]));
		}
		else
		{
			sb.append(LocalizedText.getTab() + LocalizedText.getTab()
					+ formatText(p_layout, tocItemValue
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1248] - 107])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1261 + ValueTable.values[1183]]))
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1468] - 84])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[890 + ValueTable.values[603]]));
		}
		p_layout.getLayout().writeBounds(sb, getBounds());
		sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[47] - 357])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[693 + ValueTable.values[1593]])
				+ lineSeparator);
		if(p_toc.expanded)
		{
			// The capped offset formula again, with this route's table entries.
			int vOffset = Math.min(p_pageNumber * LocalizedText.codeTable[ValueTable.values[1551] - 109],
					LocalizedText.codeTable[ValueTable.values[1287] - 41])
					+ LocalizedText.codeTable[3 + ValueTable.values[652]];
			int h = LocalizedText.codeTable[17 + ValueTable.values[1427]] - vOffset
					- LocalizedText.codeTable[3 + ValueTable.values[1600]];
			sb.append(LocalizedText.getTab() + LocalizedText.getTab()
					+ formatText(p_layout, tocItemEnd
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[45] - 189])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[984 + ValueTable.values[532]]))
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[564] - 138])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[1926]]));
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1650]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[938 + ValueTable.values[166]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[814] - 236])
					+ vOffset
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[902] - 156])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[16 + ValueTable.values[200]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[223] - 347])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[763 + ValueTable.values[1086]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[491] - 125])
					+ h
					+ LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[884]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[712] - 301]));
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1672]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[703 + ValueTable.values[299]])
					+ lineSeparator);
		}
		// The color entry is keyed by the name or value string, chosen by the same kind of
		// expanded-versus-table comparison.
		if(p_toc.expanded == (LocalizedText.codeTable[8 + ValueTable.values[1840]] == LocalizedText.codeTable[10 + ValueTable.values[1592]]))
		{
			sb.append(LocalizedText.getTab() + LocalizedText.getTab() + formatText(p_layout, tocItemName)
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[487]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[259]]));
		}
		else
		{
			sb.append(LocalizedText.getTab() + LocalizedText.getTab() + formatText(p_layout, tocItemValue)
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1812]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[312]]));
		}
		colorStyle.appendTo(sb);
		stateStyle.diffState(p_theme.titleStyle);
		fontStyle.describeChange(p_theme.bodyStyle);
		sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1285]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[856 + ValueTable.values[1780]])
				+ lineSeparator);
		// An expanded table adds a value entry with three fixed lines and then an end entry.
		if(p_toc.expanded)
		{
			sb.append(LocalizedText.getTab() + LocalizedText.getTab() + formatText(p_layout, tocItemValue)
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[748] - 245])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[634 + ValueTable.values[1266]]));
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1888] - 204])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[735 + ValueTable.values[826]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1318] - 254])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[232] - 352])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[92]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1039 + ValueTable.values[813]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[829 + ValueTable.values[2012]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1395 + ValueTable.values[478]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[76 + ValueTable.values[1285]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[137] - 190])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1277 + ValueTable.values[1062]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1620] - 179])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[237]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1395 + ValueTable.values[1390]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[654] - 176])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[822] - 386])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[855 + ValueTable.values[1562]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[689]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1165] - 23]));
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1870]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1122 + ValueTable.values[1966]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[492]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[938 + ValueTable.values[831]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[468] - 59]));
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[747] - 249])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1000 + ValueTable.values[870]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1833] - 214])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[1076 + ValueTable.values[1142]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1522]]));
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1246]])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[771 + ValueTable.values[748]])
					+ lineSeparator);
			sb.append(LocalizedText.getTab() + LocalizedText.getTab() + formatText(p_layout, tocItemEnd)
					+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[201] - 303])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[937 + ValueTable.values[565]]));
			if(borderStyle.isVisible())
			{
				borderStyle.appendDescription(sb);
			}
			// Text style output appears only when textStyle.getMode() differs from a table entry.
			// The fixed text after it needs the mode to differ from another entry and the border
			// visibility to equal a fixed boolean.
			if(textStyle.getMode() != LocalizedText.codeTable[ValueTable.values[1759] - 286])
			{
				textStyle.writeTo(sb);
			}
			if((textStyle.getMode() != LocalizedText.codeTable[5 + ValueTable.values[882]])
					&& (borderStyle.isVisible() == (LocalizedText.codeTable[ValueTable.values[1094] - 304] == LocalizedText.codeTable[7 + ValueTable.values[399]])))
			{
				sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[590] - 161])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[572 + ValueTable.values[108]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[67 + ValueTable.values[834]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1005 + ValueTable.values[163]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1214] - 45])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[1037 + ValueTable.values[989]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1917] - 250])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[40 + ValueTable.values[1884]])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1800] - 160]));
			}
			sb.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[415] - 339])
					+ LocalizedText.unshift(LocalizedText.encodedTexts[778 + ValueTable.values[1078]])
					+ lineSeparator);
		}
	}

	/**
	 * getTitle, getTooltip, getHint and getText each return one text of the current mode, so all
	 * four change when modeIndex changes.
	 */
	@Override
	public final String getTitle()
	{
		return modes[modeIndex].getFullText();
	}

	@Override
	public final String getTooltip()
	{
		return modes[modeIndex].getHelpText();
	}

	@Override
	public final String getHint()
	{
		return modes[modeIndex].getShortName();
	}

	@Override
	public final String getText()
	{
		return modes[modeIndex].getSummary();
	}

	/**
	 * Only a ConfigFieldParser mode with its enabled field set takes the first comparison. Every
	 * other case takes the second, including a ConfigFieldParser that is not enabled. Both results
	 * are fixed comparisons of code-table entries.
	 */
	public final boolean isExpanded()
	{
		if((modes[modeIndex] instanceof ConfigFieldParser)
				&& (((ConfigFieldParser)modes[modeIndex]).enabled))
		{
			if(LocalizedText.codeTable[ValueTable.values[275] - 128] == LocalizedText.codeTable[107 + ValueTable.values[323]])
			{
				return true;
			}
			return false;
		}
		else if(LocalizedText.codeTable[165 + ValueTable.values[1936]] == LocalizedText.codeTable[207 + ValueTable.values[579]])
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Passes the position and builder to the current mode's update.
	 */
	@Override
	public final void writeHeader(int p_hierarchyPosition, TextBuilder sb)
	{
		modes[modeIndex].update(p_hierarchyPosition, sb);
	}

	/**
	 * Adds one table row describing this box to the given list.
	 */
	@Override
	public final void fill(ArrayList popup)
	{
		// The id is the same prefix pattern plus offset + entry as in writeChild. The parentheses
		// keep the sum numeric, so it is added before concatenation.
		String idString = LocalizedText.unshift(LocalizedText.encodedTexts[707 + ValueTable.values[759]]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1618] - 185]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1849] - 167]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1042]]) +
				(offset + LocalizedText.codeTable[11 + ValueTable.values[1298]]);
		// The row length and the three slot indices all come from the code table. Slots that are
		// not assigned stay null, and an index at or past the length throws
		// ArrayIndexOutOfBoundsException.
		String[] tableRow = new String[LocalizedText.codeTable[ValueTable.values[1046] - 65]];
		// The first filled slot holds idString in quotes.
		tableRow[LocalizedText.codeTable[ValueTable.values[371] - 237]] =
			LocalizedText.getQuote()
					+ idString +
					LocalizedText.getQuote();
		tableRow[LocalizedText.codeTable[ValueTable.values[1842] - 286]] =
			LocalizedText.unshift(LocalizedText.encodedTexts[1428 + ValueTable.values[553]]);
		// The third filled slot embeds the same quoted idString inside fixed texts, so two slots
		// carry the same offset-based id.
		tableRow[LocalizedText.codeTable[ValueTable.values[1945] - 181]] =
			LocalizedText.unshift(LocalizedText.encodedTexts[1294 + ValueTable.values[1048]])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[456
							+ ValueTable.values[1546]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[634]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1346] - 170]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[1701]])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1015]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1158 + ValueTable.values[2028]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[849 + ValueTable.values[568]])
					+ LocalizedText.getQuote()
					+ idString +
					LocalizedText.getQuote() +
					LocalizedText.unshift(LocalizedText.encodedTexts[633 + ValueTable.values[1623]])
					+
					LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1659]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1074]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[1017 + ValueTable.values[1411]]) +
					LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1752] - 164]);
		// The raw ArrayList receives the String[] itself, one row per call.
		popup.add(tableRow);
	}

	/**
	 * A fixed comparison of two table entries; no field of the box is read.
	 */
	public final boolean isVisible()
	{
		if(LocalizedText.codeTable
				[ValueTable.values[1279] - 187] == LocalizedText.codeTable[26 + ValueTable.values[825]])
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * The text is the label, three fixed texts and the number, concatenated in that order.
	 */
	public final String getHeading()
	{
		// Used as the identity in ids, selectors and attributes throughout. Changing either
		// PageRenderer.getLabel() or getNumber() changes every output that names this box.
		return PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1557]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[911] - 82]) +
				LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[659]]) + getNumber();
	}

	/**
	 * Copies this box for a new owner and parent through copyDetails.
	 */
	@Override
	public final FilterableNode init(ReportTransformer p_owner, TreeItem p_parent)
	{
		return copyDetails(p_owner, p_parent);
	}

	/**
	 * Reads x, y and width from attributes of p_node. Each read gets a lower bound from the table
	 * and an upper bound from the layout size: the width for x, the height for y, and the width
	 * minus a fixed margin for the box width. The height is a fixed table value. The result is
	 * what fitsWithin reports for the layout and this rectangle.
	 */
	@Override
	protected final boolean matchesConditions(LayoutContainer p_layout, Node p_node)
	{
		new XmlReader();

		Dimension maxBox = p_layout.size;

		// rect starts as getBounds(); its four fields are then set from the attributes.
		Rectangle rect = getBounds();

		rect.x = XmlReader.getIntAttributeInRange(p_node,
			LocalizedText.unshift(LocalizedText.encodedTexts[933
					+ ValueTable.values[1541]]),
			LocalizedText.codeTable
					[5 + ValueTable.values[1537]],
			maxBox.width);
		rect.y = XmlReader.getIntAttributeInRange(p_node,
			LocalizedText.unshift(LocalizedText.encodedTexts[934
					+ ValueTable.values[1571]]),
			LocalizedText.codeTable
					[5 + ValueTable.values[222]],
			maxBox.height);
		// The upper bound for the width leaves a fixed margin. A layout 800 wide with a margin of,
		// say, 20 gives a bound of 780.
		rect.width = XmlReader.getIntAttributeInRange(p_node,
			LocalizedText.unshift(LocalizedText.encodedTexts[856
					+ ValueTable.values[1601]]),
			LocalizedText.codeTable
					[ValueTable.values[168] - 242],
			maxBox.width
					- LocalizedText.codeTable[24 + ValueTable.values[1979]]);

		rect.height = LocalizedText.codeTable[37 + ValueTable.values[259]];

		return fitsWithin(p_layout, rect);
	}

	/**
	 * Reads this box from p_node in a fixed order. First a new detail link and its optional
	 * description child. Then the style child: bounds, font, state, bordered and, for a bordered
	 * box, color, border and text. Then the mode child: mode index, label, enabled and mode
	 * settings. Last, the element's own attributes. The return value is a fixed comparison of two
	 * table entries and does not report whether any child was found.
	 */
	@Override
	public final boolean matches(LayoutContainer p_layout, Node p_node, ReportStyleLoader p_holder)
	{
		new XmlReader();

		// A new link replaces any previous one on each call, so calling matches twice keeps only
		// the second description.
		detail = new AnchorLink(owner, this, LocalizedText.codeTable[ValueTable.values[1309] - 192]);

		Node descNode = XmlReader.getChildElement(p_node,
			LocalizedText.unshift(LocalizedText.encodedTexts[891
					+ ValueTable.values[340]]));
		// The child lookup is compared with the placeholder by reference; only a found child is
		// parsed into the link.
		if(descNode != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1841]]])
		{
			detail.matches(
					p_layout, descNode, p_holder);
		}

		((TreeItem)detail).parent = this;
		// Both the tree parent and parent2 point at this box, whether or not a description child
		// was found.
		detail.parent2 = this;

		Node styleNode = XmlReader.getChildElement(p_node,
			LocalizedText.unshift(LocalizedText.encodedTexts[641
					+ ValueTable.values[1593]]));

		// Without a style child, the bounds, font, state and bordered keep their previous values,
		// which for a new box are the constructor's.
		if(styleNode == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[783]]])
		{
			if(LocalizedText.codeTable[10 + ValueTable.values[676]] != LocalizedText.codeTable[224 + ValueTable.values[852]])
			{
			}
		}
		else
		{
			// matchesConditions reads the bounds attributes from this same style child.
			matchesConditions(
				p_layout, styleNode);

			// Font and state are read against the holder's body and title styles, the same pair
			// render and writeDetailed compare them with.
			fontStyle.readFrom(styleNode,
				p_holder.bodyStyle);

			stateStyle.readState(styleNode,
				p_holder.titleStyle);

			bordered = LocalizedText.codeTable[69 + ValueTable.values[563]] == LocalizedText.codeTable[144 + ValueTable.values[1269]];
			// This overwrites the table value assigned just before. bordered becomes true only
			// when the raw attribute text equals the fixed text exactly, because String.equals is
			// case-sensitive.
			bordered = XmlReader.getRawAttribute(styleNode,
				LocalizedText.unshift(LocalizedText.encodedTexts[631
						+ ValueTable.values[1581]])).equals(LocalizedText.unshift(LocalizedText.encodedTexts[972
								+ ValueTable.values[175]]));

			if(bordered)
			{
				// Color.black and a table entry go in as extra arguments. These three styles load
				// only for a bordered box, so a non-bordered box keeps the objects the constructor
				// made.
				colorStyle.loadColor(
				styleNode, Color.black,
					LocalizedText.codeTable
							[24 + ValueTable.values[1791]]);

				borderStyle.readNode(styleNode);

				textStyle.loadAttributes(styleNode);
			}
		}

		Node modeNode = XmlReader.getChildElement(p_node,
			LocalizedText.unshift(LocalizedText.encodedTexts[797
					+ ValueTable.values[1048]]));
		// Without a mode child, modeIndex, label and enabled keep their previous values.
		if(modeNode == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[2024]]])
		{
			if(LocalizedText.codeTable[ValueTable.values[544] - 293] != LocalizedText.codeTable[ValueTable.values[539] - 224])
			{
			}
		}
		else
		{
			// accepts is called on the mode found from this first attribute.
			modeIndex = findModeIndex(
					XmlReader.getAttribute(modeNode,
						LocalizedText.unshift(LocalizedText.encodedTexts[109 + ValueTable.values[138]])));
			modes[modeIndex].accepts(modeNode);

			label = XmlReader.getChildText(
				modeNode,
				LocalizedText.unshift(LocalizedText.encodedTexts[739
						+ ValueTable.values[45]]));
			// The index is looked up again from a second attribute. This later value is the one
			// kept, and the matches call below goes to that mode.
			modeIndex = findModeIndex(
					XmlReader.getAttribute(modeNode,
						LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[708] - 269])));

			// enabled comes from a boolean attribute, with a fixed boolean from the table as the
			// third argument.
			enabled = XmlReader.getBooleanAttribute(
				modeNode,
				LocalizedText.unshift(LocalizedText.encodedTexts[849
						+ ValueTable.values[603]]),
				LocalizedText.codeTable
						[54 + ValueTable.values[1929]] == LocalizedText.codeTable[69 + ValueTable.values[1046]]);

			modes[modeIndex].matches(
					modeNode);
		}

		// The element's own attributes are loaded after all of its children.
		loadAttributes(p_node);

		if(LocalizedText.codeTable[ValueTable.values[541] - 284] == LocalizedText.codeTable[10 + ValueTable.values[1955]])
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns the label field of the current mode, the same text findModeIndex compares names
	 * against.
	 */
	public final String getKey()
	{
		return modes[modeIndex].label;
	}

	/**
	 * Compares p_name with each mode label after lower-casing both in the default locale, so "ABC"
	 * matches a label "abc". The loop starts at a table entry rather than at 0. A name that
	 * matches nothing returns another table entry, which matches then stores as modeIndex. p_name
	 * and every scanned label must be non-null.
	 */
	private int findModeIndex(String p_name)
	{
		for(int i = LocalizedText.codeTable[ValueTable.values[630] - 287]; i < modes.length; i++)
		{
			if(p_name.toLowerCase().equals(modes[i].label.toLowerCase()))
			{
				return i;
			}
		}
		return LocalizedText.codeTable[5 + ValueTable.values[1298]];
	}

	/**
	 * Field initializers, including modes and both arrays, run after super(owner, parent) returns
	 * and before this body, so code reached from the superclass constructor sees them as null. The
	 * body sets the default mode index, an empty label, enabled and bordered from table
	 * comparisons, and new style objects.
	 */
	public PageBox(ReportTransformer owner, TreeItem parent)
	{
		super(owner, parent);

		modeIndex = LocalizedText.codeTable[ValueTable.values[803] - 368];
		label = "";
		enabled =
			LocalizedText.codeTable
					[ValueTable.values[1055] - 150] == LocalizedText.codeTable[147 + ValueTable.values[645]];
		fontStyle = new FontStyle();
		stateStyle = new StyleState();
		colorStyle = new ColorStyle2();
		fontStyle = new FontStyle();
		borderStyle = new BorderSpec();
		textStyle = new TextStyle();

		bordered = LocalizedText.codeTable[ValueTable.values[1447] - 136] == LocalizedText.codeTable[ValueTable.values[1295] - 108];

		// Each box gets its own Buffer in slot 0, which copyDetails later writes into.
		d_extras[0] = new Buffer((byte)0);
	}
}
