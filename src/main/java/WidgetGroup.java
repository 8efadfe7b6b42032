/*
 * Turns a definition element into a configured node and writes its output text in several forms.
 * matches reads the element in order: a title into title2, then an optional size element that sets
 * position through matchesConditions and, when highlighted, percent and the four style objects,
 * then selectVariant, which picks one of the five renderers by name into selectedIndex. writeNode
 * and writeChild emit content by handing getReference(), title2 and title to
 * renderers[selectedIndex]. render and renderDefault emit style text built from the bounds, the
 * style objects, percent and, when the passed document is expanded, sizes derived from its int
 * argument. The writers read whatever matches left in these fields, or the constructor defaults if
 * it has not run, and init builds a copy that carries the selected renderer, styles and flags
 * over.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Locale;

import org.w3c.dom.Node;

/**
 * Fields used below but not declared here (owner, colorStyle, fontStyle, borderStyle, textStyle,
 * bounds, offset, detail, title, parent, lineSeparator) are inherited, and their types show only
 * through the calls made on them. Each boolean returned by matches and selectVariant comes from
 * comparing two entries of TextTable.codeTable, not from the work done before it.
 */
public class WidgetGroup extends FilterableNode {
	/**
	 * Each node builds its own five renderers, each given owner, this node and a name text, and
	 * selectVariant compares those names case-insensitively against the variant type. The slot
	 * order is relied on: isCheckVariant, isComboSelected and isRadioVariant test by type what
	 * sits at slots 1, 2 and 4 at construction, and selectVariant's loop stops at index 5, the
	 * array length. init replaces only the selected slot in a copy.
	 */
	public final ReportNode[] renderers = { new ItemWriter(owner, this, TextTable.unshift(TextTable.encodedTexts[17 + IndexTable.values[981]])), new DetailsTable(owner, this,
			TextTable.unshift(TextTable.encodedTexts[967 + IndexTable.values[1530]])), new DetailRecord2(owner, this, TextTable.unshift(TextTable.encodedTexts[595 + IndexTable.values[1364]])), new DetailRecord(owner, this,
			TextTable.unshift(TextTable.encodedTexts[930 + IndexTable.values[1389]])), new ReportBuilder6(owner, this, TextTable.unshift(TextTable.encodedTexts[647 + IndexTable.values[1448]])) };

	/**
	 * Shared by all instances: matches passes it to getRangedIntAttributeOrDefault as the default
	 * value for percent.
	 */
	private static int defaultSize = TextTable.codeTable[34 + IndexTable.values[525]];

	/**
	 * Index into renderers that every delegating method dereferences, so it must stay within 0 to
	 * 4. Java starts it at 0, and only selectVariant and init assign it; selectVariant sets it
	 * either to the matching slot or to a fallback index read from TextTable.codeTable.
	 */
	public int selectedIndex;
	/**
	 * Secondary title passed with the inherited title to the selected renderer's writeElement and
	 * readElement. The constructor gives it a fixed text, and matches replaces it with the
	 * element's decoded child text, or with another fixed text when that text's length equals a
	 * table value.
	 */
	public String title2;
	/**
	 * Chooses between branches in render, renderDefault and writeNode. matches sets it only when
	 * the size element exists, from a raw attribute compared to a fixed text. Otherwise the
	 * constructor's value, or the one init copied, stays.
	 */
	public boolean highlighted;
	/**
	 * Read from the size element only when highlighted. The render paths compare it against a
	 * threshold before writing a scaled value. init assigns it, so a copy keeps this node's
	 * value.
	 */
	private int percent;
	/**
	 * Set in the constructor from a comparison of two table entries and carried to copies by init.
	 */
	private boolean enabled;
	/**
	 * Slot 0 gets a Weight in the constructor. cloneElement writes guardCounts[0] and init writes
	 * guardSlots[5] of that Weight, each only after checking the array and the slot for null. The
	 * length comes from a table entry minus 178 and must be at least 1 for the constructor's store
	 * into slot 0 to succeed.
	 */
	private Object[] extraObjects = new Object[IndexTable.values[688] - 178];
	private int[] extraInts = new int[11 + IndexTable.values[765]];

	/**
	 * Returns an empty hint; getSubtitle and getTitle below do the same.
	 */
	@Override
	public final String getHint() {
		return "";
	}

	/**
	 * Fallback of render, reached when isRadioVariant() differs from render's table comparison. It
	 * writes a block holding the node's bounds, then a block sized from i when renderer.expanded,
	 * then up to three style blocks when highlighted. Each block is two tabs, a selector from
	 * formatText, an opening text, the body, and a closing text with lineSeparator.
	 */
	private void renderDefault(PathwayDocument renderer, LayoutContainer pageDisplay, TextBuilder output, ReportStyleLoader stylesheet, int i) {
		// Without expansion only arrowEntity is written. rowEntity stays empty and is read only
		// inside the expanded branch, where it has been set. Every form of both ends with
		// getReference(), which ties each selector to this node.
		String arrowEntity = TextTable.unshift(TextTable.encodedTexts[1048 + IndexTable.values[1741]]) + getReference();
		String rowEntity = "";
		if (renderer.expanded) {
			arrowEntity = TextTable.unshift(TextTable.encodedTexts[28 + IndexTable.values[1170]]) + TextTable.unshift(TextTable.encodedTexts[1270 + IndexTable.values[798]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[312]])
					+ TextTable.unshift(TextTable.encodedTexts[1329 + IndexTable.values[1015]]) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1582]]) + TextTable.unshift(TextTable.encodedTexts[805 + IndexTable.values[1147]]) + getReference();
			rowEntity = TextTable.unshift(TextTable.encodedTexts[36 + IndexTable.values[15]]) + TextTable.unshift(TextTable.encodedTexts[1270 + IndexTable.values[1485]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1620] - 210])
					+ TextTable.unshift(TextTable.encodedTexts[1354 + IndexTable.values[1129]]) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[80]]) + TextTable.unshift(TextTable.encodedTexts[1048 + IndexTable.values[133]]) + getReference();
		}
		String rect = formatText(pageDisplay,
				arrowEntity + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1979]]) + TextTable.unshift(TextTable.encodedTexts[1011 + IndexTable.values[926]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[318] - 340])
						+ TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[189]]));
		output.append(TextTable.getTab() + TextTable.getTab() + rect + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[865] - 360]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[568]]));
		// writeBounds on the container's layout writes the rectangle between the opening and
		// closing texts, so the bounds sit inside this first block.
		Rectangle bounds = getBounds();
		pageDisplay.getLayout().writeBounds(output, bounds);
		output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[643] - 388]) + TextTable.unshift(TextTable.encodedTexts[1017 + IndexTable.values[670]]) + lineSeparator);
		if (renderer.expanded) {
			// arrowSize grows with i by a fixed step until it reaches a cap, then adds a base:
			// with step s, cap c and base b, i = 2 gives min(2s, c) + b, and any i with i*s at
			// least c gives c + b. textSize takes arrowSize and a margin from a fixed total, so
			// arrowSize + textSize + margin equals that total and a larger i leaves less room for
			// text.
			int arrowSize = Math.min(i * TextTable.codeTable[15 + IndexTable.values[1273]], TextTable.codeTable[41 + IndexTable.values[82]]) + TextTable.codeTable[IndexTable.values[1768] - 128];
			int textSize = TextTable.codeTable[IndexTable.values[1404] - 108] - arrowSize - TextTable.codeTable[IndexTable.values[321] - 294];
			rect = formatText(
					pageDisplay,
					rowEntity + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[29]]) + TextTable.unshift(TextTable.encodedTexts[1329 + IndexTable.values[881]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[754]])
							+ TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[767]]));
			output.append(TextTable.getTab() + TextTable.getTab() + rect + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[792]]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[1977]]));
			// Both computed ints are joined into the text as decimal numbers between fixed
			// fragments, arrowSize first and textSize second.
			output.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[691]]) + TextTable.unshift(TextTable.encodedTexts[938 + IndexTable.values[1878]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[126] - 16])
					+ arrowSize + TextTable.unshift(TextTable.encodedTexts[26 + IndexTable.values[1557]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[322] - 219]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[366] - 150])
					+ TextTable.unshift(TextTable.encodedTexts[911 + IndexTable.values[1851]]) + TextTable.unshift(TextTable.encodedTexts[82 + IndexTable.values[1609]]) + textSize + TextTable.unshift(TextTable.encodedTexts[26 + IndexTable.values[882]])
					+ TextTable.unshift(TextTable.encodedTexts[23 + IndexTable.values[1574]]) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[455]]) + TextTable.unshift(TextTable.encodedTexts[855 + IndexTable.values[534]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1193] - 7]) + TextTable.unshift(TextTable.encodedTexts[939 + IndexTable.values[315]]) + TextTable.unshift(TextTable.encodedTexts[30 + IndexTable.values[1981]])
					+ TextTable.unshift(TextTable.encodedTexts[1253 + IndexTable.values[773]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[349] - 186]));
			output.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1650]]) + TextTable.unshift(TextTable.encodedTexts[863 + IndexTable.values[9]]) + lineSeparator);
		}
		// Style block only for highlighted nodes: color, border and text style are written into
		// one block in that order, followed by an optional scaled percent.
		if (highlighted) {
			rect = formatText(pageDisplay, TextTable.unshift(TextTable.encodedTexts[833 + IndexTable.values[1102]]) + getReference() + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1428]])
					+ TextTable.unshift(TextTable.encodedTexts[1135 + IndexTable.values[458]]));
			output.append(TextTable.getTab() + TextTable.getTab() + rect + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1573]]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[457]]));
			colorStyle.appendTo(output);
			borderStyle.appendDescription(output);
			textStyle.writeTo(output);
			// The scaled value is written only when percent exceeds a table threshold. 0.01F *
			// percent turns percent into a fraction before the table factor is applied, so percent
			// 150 gives 1.5 times the factor and percent 50 gives 0.5 times it.
			if (percent > TextTable.codeTable[IndexTable.values[994]]) {
				float scaledPercent = 0.01F * percent * TextTable.codeTable[3 + IndexTable.values[1741]];
				output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[686] - 89]) + TextTable.unshift(TextTable.encodedTexts[710 + IndexTable.values[636]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1265] - 226])
						+ TextTable.unshift(TextTable.encodedTexts[931 + IndexTable.values[942]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[529] - 242]) + formatPercent(scaledPercent)
						+ TextTable.unshift(TextTable.encodedTexts[1243 + IndexTable.values[1727]]) + TextTable.unshift(TextTable.encodedTexts[37 + IndexTable.values[1937]]));
			}
			output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[839] - 159]) + TextTable.unshift(TextTable.encodedTexts[1017 + IndexTable.values[581]]) + lineSeparator);
			// The font description, taken relative to stylesheet.bodyStyle, is built apart from
			// output so its length can be checked before any block is opened. If it is not longer
			// than the table value, nothing for the font is written.
			TextBuilder builder = new TextBuilder();
			builder.append(fontStyle.describe(stylesheet.bodyStyle));
			if (builder.buffer.length() > TextTable.codeTable[IndexTable.values[606] - 255]) {
				rect = formatText(pageDisplay, TextTable.unshift(TextTable.encodedTexts[1048 + IndexTable.values[3]]) + getReference() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[953] - 218]) + TextTable.unshift(TextTable.encodedTexts[1296 + IndexTable.values[1751]]));
				output.append(TextTable.getTab() + TextTable.getTab() + rect + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[923]]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[2015]]));
				output.appendBuilder(builder);
				output.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1331]]) + TextTable.unshift(TextTable.encodedTexts[1017 + IndexTable.values[568]]) + lineSeparator);
			}
			// This last block is written whenever highlighted is true, regardless of the font
			// check. rect is built raw here and only passed through formatText when appended.
			rect = TextTable.unshift(TextTable.encodedTexts[1048 + IndexTable.values[404]]) + getReference() + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1198]]) + TextTable.unshift(TextTable.encodedTexts[1275 + IndexTable.values[603]])
					+ TextTable.unshift(TextTable.encodedTexts[82 + IndexTable.values[920]]) + TextTable.unshift(TextTable.encodedTexts[65 + IndexTable.values[1650]]);
			output.append(TextTable.getTab() + TextTable.getTab() + formatText(pageDisplay, rect) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1017] - 294]) + TextTable.unshift(TextTable.encodedTexts[966 + IndexTable.values[262]]));
			output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1643] - 342]) + TextTable.unshift(TextTable.encodedTexts[1121 + IndexTable.values[1293]]) + TextTable.unshift(TextTable.encodedTexts[82 + IndexTable.values[1744]])
					+ TextTable.unshift(TextTable.encodedTexts[694 + IndexTable.values[1757]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1988] - 92]) + TextTable.unshift(TextTable.encodedTexts[988 + IndexTable.values[1024]])
					+ TextTable.unshift(TextTable.encodedTexts[37 + IndexTable.values[786]]));
			output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[524] - 195]) + TextTable.unshift(TextTable.encodedTexts[890 + IndexTable.values[282]]) + lineSeparator);
		}
	}

	@Override
	public final String getSubtitle() {
		return "";
	}

	/**
	 * Only the selected renderer decides; the other four slots have no effect on whether the node
	 * can be removed.
	 */
	@Override
	public final boolean isRemovable() {
		return renderers[selectedIndex].isEmpty();
	}

	/**
	 * Gives each node its own style objects and default flags before any definition is read.
	 * highlighted and enabled come from comparing table entries, and percent from a table entry,
	 * so all three hold fixed defaults until matches or init overwrites them.
	 */
	public WidgetGroup(ReportTransformer reader, TreeItem parent) {
		super(reader, parent);
		title2 = TextTable.unshift(TextTable.encodedTexts[995 + IndexTable.values[658]]);
		colorStyle = new ColorStyle2();
		fontStyle = new FontStyle();
		borderStyle = new BorderSpec();
		textStyle = new TextStyle();
		highlighted = TextTable.codeTable[IndexTable.values[1667] - 95] == TextTable.codeTable[IndexTable.values[163] - 203];
		percent = TextTable.codeTable[34 + IndexTable.values[1443]];
		enabled = TextTable.codeTable[IndexTable.values[1010] - 34] == TextTable.codeTable[IndexTable.values[964] - 17];
		extraObjects[0] = new Weight();
	}

	/**
	 * True when the selected slot holds a DetailRecord2, which at construction is slot 2. In its
	 * first branch, writeChild writes nothing at all for this case.
	 */
	public final boolean isComboSelected() {
		return renderers[selectedIndex] instanceof DetailRecord2;
	}

	/**
	 * Writes nothing, so the buffer is left unchanged.
	 */
	@Override
	public final void writeHeader(int padding2, TextBuilder buffer) {
	}

	/**
	 * Built from PageRenderer.getLabel(), fixed texts and getNumber(), so it varies with the
	 * node's number. getName returns the same string, and the writers pass it twice to renderer
	 * methods and append it to every selector.
	 */
	@Override
	public final String getReference() {
		return PageRenderer.getLabel() + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1828]]) + TextTable.unshift(TextTable.encodedTexts[1240 + IndexTable.values[366]]) + TextTable.unshift(TextTable.encodedTexts[23 + IndexTable.values[1035]])
				+ getNumber();
	}

	/**
	 * A node counts as selectable exactly when its selected renderer is a ReportBuilder6.
	 */
	@Override
	public final boolean isSelectable() {
		return isRadioVariant();
	}

	// Picks the renderer whose name matches the variant's type, falling back to the default one.
	private boolean selectVariant(Node defn) {
		// When the child lookup returns the table's placeholder, the method leaves selectedIndex
		// as it was (0 for a new node) and calls accepts on no renderer. The boolean result is a
		// table comparison either way, and matches does not use it.
		Node variantDef;
		if ((variantDef = XmlReader.getChildElement(defn, TextTable.unshift(TextTable.encodedTexts[904 + IndexTable.values[1]]))) == TextTable.placeholders[TextTable.codeTable[IndexTable.values[1978] - 373]]) {
			if (TextTable.codeTable[131 + IndexTable.values[1719]] == TextTable.codeTable[268 + IndexTable.values[286]])
				return true;
			return false;
		}
		// The type is compared after toLowerCase on both sides, so the match ignores case. The
		// loop starts at a table index and ends at 5, the renderer count. The first equal name
		// wins, and if none matches, selectedIndex takes a fallback index from the table.
		String variantType = XmlReader.getAttribute(variantDef, TextTable.unshift(TextTable.encodedTexts[76 + IndexTable.values[788]]));
		for (int i = TextTable.codeTable[IndexTable.values[1920] - 298];; i++) {
			if (i >= 5) {
				selectedIndex = TextTable.codeTable[IndexTable.values[1043] - 51];
				break;
			}
			if (variantType.toLowerCase().equals(renderers[i].name.toLowerCase())) {
				selectedIndex = i;
				break;
			}
		}
		// Runs for a matched name and for the fallback alike, so the chosen renderer reads the
		// variant element in both cases; its return value is not used.
		renderers[selectedIndex].accepts(variantDef);
		if (TextTable.codeTable[104 + IndexTable.values[1578]] == TextTable.codeTable[129 + IndexTable.values[308]])
			return true;
		return false;
	}

	/**
	 * Order matters here: matchesConditions runs on the size element before bounds.height is read
	 * as the upper limit for percent. The variant is chosen next, and loadAttributes reads the
	 * whole definition last.
	 */
	@Override
	public final boolean matches(LayoutContainer pageDisplay, Node definition, ReportStyleLoader stylesheet) {
		XmlReader reader;
		// When the decoded text's length equals a table value, the fixed fallback text is used
		// instead, so a title of that length never reaches the renderers.
		title2 = (reader = new XmlReader()).getDecodedChildText(definition, TextTable.unshift(TextTable.encodedTexts[891 + IndexTable.values[1784]]));
		if (title2.length() == TextTable.codeTable[5 + IndexTable.values[1825]]) {
			title2 = TextTable.unshift(TextTable.encodedTexts[577 + IndexTable.values[119]]);
		}
		Node sizeDef;
		// Without a size element, matchesConditions is not called, and this method does not touch
		// highlighted, percent or the style objects.
		if ((sizeDef = XmlReader.getChildElement(definition, TextTable.unshift(TextTable.encodedTexts[851 + IndexTable.values[1611]]))) != TextTable.placeholders[TextTable.codeTable[IndexTable.values[1863] - 181]]) {
			matchesConditions(pageDisplay, sizeDef);
			highlighted = TextTable.codeTable[IndexTable.values[327] - 83] == TextTable.codeTable[IndexTable.values[757] - 130];
			// equals compares the raw attribute to the fixed text exactly and case-sensitively.
			highlighted = XmlReader.getRawAttribute(sizeDef, TextTable.unshift(TextTable.encodedTexts[996 + IndexTable.values[1371]])).equals(TextTable.unshift(TextTable.encodedTexts[972 + IndexTable.values[1936]]));
			if (highlighted) {
				// percent is read with a table minimum and bounds.height as its range and
				// defaultSize as its default, so its upper limit follows the node's current
				// height.
				percent = XmlReader.getRangedIntAttributeOrDefault(sizeDef,
						TextTable.unshift(TextTable.encodedTexts[701 + IndexTable.values[1505]]) + TextTable.unshift(TextTable.encodedTexts[10 + IndexTable.values[687]]) + TextTable.unshift(TextTable.encodedTexts[931 + IndexTable.values[1431]]),
						defaultSize, TextTable.codeTable[IndexTable.values[88] - 148], bounds.height);
				// The fallback font is built fresh on each call from fixed texts and is passed to
				// fontStyle.readFrom as its default.
				FontStyle defaultFont = new FontStyle();
				defaultFont.value = TextTable.unshift(TextTable.encodedTexts[589 + IndexTable.values[374]]) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[443]]) + TextTable.unshift(TextTable.encodedTexts[924 + IndexTable.values[174]])
						+ TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1910]]) + TextTable.unshift(TextTable.encodedTexts[923 + IndexTable.values[27]]);
				// All four style objects read from the same size element. The color reader is
				// given black and a table value as defaults, and the font reader gets the font
				// built above.
				colorStyle.loadColor(sizeDef, Color.black, TextTable.codeTable[24 + IndexTable.values[1446]]);
				fontStyle.readFrom(sizeDef, defaultFont);
				borderStyle.readNode(sizeDef);
				textStyle.loadAttributes(sizeDef);
			}
		}
		// The variant is looked up in the definition itself, not in the size element.
		selectVariant(definition);

		loadAttributes(definition);
		// The result does not depend on anything read above; it compares two table entries.
		if (TextTable.codeTable[IndexTable.values[1391] - 333] == TextTable.codeTable[IndexTable.values[875] - 235])
			return true;
		return false;
	}

	/**
	 * Only the selected renderer adds children, at the node's offset.
	 */
	@Override
	public final void fill(ArrayList output) {
		renderers[selectedIndex].addChildren(output, offset);
	}

	/**
	 * True when the selected slot holds a DetailsTable, which at construction is slot 1.
	 */
	public final boolean isCheckVariant() {
		return renderers[selectedIndex] instanceof DetailsTable;
	}

	/**
	 * Reads x, y and width from the element, each with an upper limit tied to the container: x up
	 * to its width, y up to its height, and width up to its width minus a table margin. With an
	 * 800 wide container and margin m, the width limit is 800 - m. Height is not read from the
	 * element but set from the table, and fitsWithin decides the result.
	 */
	@Override
	protected final boolean matchesConditions(LayoutContainer pageDisplay, Node nodeDesc) {
		XmlReader reader;
		Dimension containerSize = pageDisplay.size;
		Rectangle limits = getBounds();
		limits.x = (reader = new XmlReader()).getIntAttributeInRange(nodeDesc, TextTable.unshift(TextTable.encodedTexts[808 + IndexTable.values[24]]), TextTable.codeTable[IndexTable.values[690] - 295],
				containerSize.width);
		limits.y = XmlReader.getIntAttributeInRange(nodeDesc, TextTable.unshift(TextTable.encodedTexts[542 + IndexTable.values[518]]), TextTable.codeTable[IndexTable.values[2004] - 122], containerSize.height);
		limits.width = XmlReader.getIntAttributeInRange(nodeDesc, TextTable.unshift(TextTable.encodedTexts[768 + IndexTable.values[1027]]), TextTable.codeTable[24 + IndexTable.values[213]],
				containerSize.width - TextTable.codeTable[24 + IndexTable.values[648]]);
		limits.height = TextTable.codeTable[IndexTable.values[789] - 237];
		return fitsWithin(pageDisplay, limits);
	}

	/**
	 * Used by writeChild's second branch. Indented by padding2, the selected renderer writes its
	 * element straight into buffer, and a line separator ends it, with no opening or closing lines
	 * around it.
	 */
	private void writeSelected(int padding3, int padding2, TextBuilder buffer) {
		appendBlanks(buffer, padding2);
		renderers[selectedIndex].writeElement(padding3, buffer, getReference(), getReference(), title2, title);
		buffer.append(lineSeparator);
	}

	/**
	 * Writes nothing.
	 */
	@Override
	public final void writeContent(int padding3, TextBuilder buffer) {
	}

	/**
	 * Empty title; the renderers receive the inherited title field instead of this value.
	 */
	@Override
	public final String getTitle() {
		return "";
	}

	/**
	 * Name and reference are the same string for this node.
	 */
	@Override
	public final String getName() {
		return getReference();
	}

	/**
	 * Non-empty only for a node whose selected renderer is a ReportBuilder6.
	 */
	@Override
	public final String getAlias() {
		if (isRadioVariant()) {
			return TextTable.unshift(TextTable.encodedTexts[873 + IndexTable.values[1178]]) + TextTable.unshift(TextTable.encodedTexts[1013 + IndexTable.values[897]]);
		}
		return "";
	}

	public final boolean isRadioVariant() {
		return renderers[selectedIndex] instanceof ReportBuilder6;
	}

	/**
	 * A fixed key name, the same for every node of this class.
	 */
	@Override
	public final String getKeyName() {
		return TextTable.unshift(TextTable.encodedTexts[877 + IndexTable.values[538]]);
	}

	/**
	 * Picks one of three layouts. When isRadioVariant() equals one table comparison and
	 * highlighted equals another, only a block is written. When highlighted differs, an opening
	 * line carrying checkAttrs comes first, and when isRadioVariant() differs, an opening line
	 * carrying radioAttrs twice comes first. In every branch, the selected renderer's readElement
	 * fills content, indented deeper than padding2, and writeBlock wraps it at padding2.
	 */
	@Override
	public final void writeNode(int padding3, LayoutContainer pageDisplay, int padding2, TextBuilder buffer) {
		if (isRadioVariant() == (TextTable.codeTable[31 + IndexTable.values[20]] == TextTable.codeTable[44 + IndexTable.values[1841]])) {
			if (highlighted == (TextTable.codeTable[IndexTable.values[381] - 187] == TextTable.codeTable[19 + IndexTable.values[1452]])) {
				// content is built separately so the renderer's output, with its indentation and
				// line separator, reaches writeBlock as one string.
				TextBuilder content = new TextBuilder();
				appendBlanks(content, padding2 + TextTable.codeTable[IndexTable.values[1856] - 275]);
				renderers[selectedIndex].readElement(padding3, content, getReference(), getReference(), title2, title);
				content.append(lineSeparator);
				// The parentheses make offset plus the table value an int sum before it joins the
				// string: offset 3 and a value of 1 give "4", whereas without them the text would
				// read "31".
				writeBlock(padding3, padding2, buffer, "", TextTable.unshift(TextTable.encodedTexts[827 + IndexTable.values[1510]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[184] - 167])
						+ TextTable.unshift(TextTable.encodedTexts[1391 + IndexTable.values[1336]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1590]])
						+ (offset + TextTable.codeTable[11 + IndexTable.values[608]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[792]])
						+ TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[666]]), content.toString());
			} else {
				// checkAttrs embeds the same offset-based number and is written between two
				// getQuote() results, so it appears as one quoted value in the opening line.
				String checkAttrs = TextTable.unshift(TextTable.encodedTexts[595 + IndexTable.values[344]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1155] - 295]) + TextTable.unshift(TextTable.encodedTexts[1391 + IndexTable.values[1696]])
						+ TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1375]]) + (offset + TextTable.codeTable[IndexTable.values[1890] - 233]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1325] - 29])
						+ TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[1462]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[963] - 199]) + TextTable.unshift(TextTable.encodedTexts[1393 + IndexTable.values[1190]]);
				appendBlanks(buffer, padding2);
				buffer.append(TextTable.unshift(TextTable.encodedTexts[18 + IndexTable.values[1417]]) + TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[733]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2033] - 317])
						+ TextTable.unshift(TextTable.encodedTexts[603 + IndexTable.values[641]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[724] - 199]) + TextTable.getQuote() + checkAttrs + TextTable.getQuote()
						+ TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[209]]) + TextTable.unshift(TextTable.encodedTexts[1279 + IndexTable.values[39]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1992] - 351])
						+ TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[1270 + IndexTable.values[1407]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[598]])
						+ TextTable.unshift(TextTable.encodedTexts[957 + IndexTable.values[56]]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[635] - 323])
						+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[110] - 353]) + TextTable.unshift(TextTable.encodedTexts[20 + IndexTable.values[922]]) + TextTable.unshift(TextTable.encodedTexts[1258 + IndexTable.values[507]])
						+ TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[265]]) + lineSeparator);
				// Built the same way as the first branch's content and block, with its own table
				// entries for the extra indentation and the block text.
				TextBuilder content = new TextBuilder();
				appendBlanks(content, padding2 + TextTable.codeTable[11 + IndexTable.values[619]]);
				renderers[selectedIndex].readElement(padding3, content, getReference(), getReference(), title2, title);
				content.append(lineSeparator);
				writeBlock(padding3, padding2, buffer, "", TextTable.unshift(TextTable.encodedTexts[851 + IndexTable.values[1576]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1365] - 12])
						+ TextTable.unshift(TextTable.encodedTexts[1391 + IndexTable.values[1408]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[713] - 50])
						+ (offset + TextTable.codeTable[11 + IndexTable.values[1894]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1517]])
						+ TextTable.unshift(TextTable.encodedTexts[1123 + IndexTable.values[681]]), content.toString());
			}
		} else {
			// radioAttrs ends with the offset-based number and is placed twice in the opening
			// line, each time right after a getQuote(), so both places carry the same value.
			String radioAttrs = TextTable.unshift(TextTable.encodedTexts[828 + IndexTable.values[1150]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1321]]) + TextTable.unshift(TextTable.encodedTexts[1391 + IndexTable.values[312]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[970] - 168]) + (offset + TextTable.codeTable[IndexTable.values[1551] - 113]);
			appendBlanks(buffer, padding2);
			buffer.append(TextTable.unshift(TextTable.encodedTexts[18 + IndexTable.values[1658]]) + TextTable.unshift(TextTable.encodedTexts[839 + IndexTable.values[1301]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[2003] - 134])
					+ TextTable.unshift(TextTable.encodedTexts[65 + IndexTable.values[474]]) + TextTable.unshift(TextTable.encodedTexts[17 + IndexTable.values[237]]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[842 + IndexTable.values[1537]])
					+ TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1789] - 363]) + TextTable.unshift(TextTable.encodedTexts[903 + IndexTable.values[441]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1102] - 198])
					+ TextTable.getQuote() + radioAttrs + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1222] - 187]) + TextTable.unshift(TextTable.encodedTexts[1356 + IndexTable.values[456]])
					+ TextTable.unshift(TextTable.encodedTexts[17 + IndexTable.values[1429]]) + TextTable.getQuote() + radioAttrs + TextTable.unshift(TextTable.encodedTexts[676 + IndexTable.values[712]])
					+ TextTable.unshift(TextTable.encodedTexts[699 + IndexTable.values[62]]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1199]]) + TextTable.unshift(TextTable.encodedTexts[1199 + IndexTable.values[1245]])
					+ TextTable.unshift(TextTable.encodedTexts[17 + IndexTable.values[558]]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[1236 + IndexTable.values[1525]]) + TextTable.getQuote()
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[917] - 325]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1495] - 100]) + lineSeparator);
			TextBuilder content = new TextBuilder();
			appendBlanks(content, padding2 + TextTable.codeTable[11 + IndexTable.values[516]]);
			renderers[selectedIndex].readElement(padding3, content, getReference(), getReference(), title2, title);
			content.append(lineSeparator);
			writeBlock(padding3, padding2, buffer, "", TextTable.unshift(TextTable.encodedTexts[590 + IndexTable.values[1384]]) + TextTable.unshift(TextTable.encodedTexts[14 + IndexTable.values[1960]])
					+ TextTable.unshift(TextTable.encodedTexts[1391 + IndexTable.values[1610]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[563]])
					+ (offset + TextTable.codeTable[IndexTable.values[604] - 256]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[411]])
					+ TextTable.unshift(TextTable.encodedTexts[1397 + IndexTable.values[1630]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1995] - 352]) + TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[101]]),
					content.toString());
		}
	}

	/**
	 * Writes amount through a LogFormatter bound to a fresh TextBuilder with Locale.US, so any
	 * decimal separator in the result is a period whatever the default locale is. The inner
	 * formatter is closed before the buffer is read, and the buffer's text is returned.
	 */
	private static String formatPercent(float amount) {
		TextBuilder buffer = new TextBuilder();
		LogFormatter formatter = new LogFormatter(buffer, Locale.US);
		formatter.appendFormattedNumber(TextTable.unshift(TextTable.encodedTexts[26 + IndexTable.values[87]]) + TextTable.unshift(TextTable.encodedTexts[1020 + IndexTable.values[1510]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[787] - 223])
				+ TextTable.unshift(TextTable.encodedTexts[1309 + IndexTable.values[1091]]), amount);
		formatter.formatter.close();
		String result = buffer.toString();
		return result;
	}

	/**
	 * In the first branch, a DetailRecord2 node writes nothing. Any other node writes an opening
	 * line with an offset-based number, the element from writeElement indented deeper than
	 * padding2, and a closing line, with both lines at padding2. The second branch delegates to
	 * writeSelected.
	 */
	@Override
	public final void writeChild(int padding3, LayoutContainer pageDisplay, int padding2, TextBuilder buffer) {
		if (isRadioVariant() == (TextTable.codeTable[IndexTable.values[1387] - 64] == TextTable.codeTable[IndexTable.values[853] - 76])) {
			if (!isComboSelected()) {
				appendBlanks(buffer, padding2);
				buffer.append(TextTable.unshift(TextTable.encodedTexts[18 + IndexTable.values[1298]]) + TextTable.unshift(TextTable.encodedTexts[1235 + IndexTable.values[620]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1587] - 182])
						+ TextTable.unshift(TextTable.encodedTexts[900 + IndexTable.values[1395]]) + TextTable.unshift(TextTable.encodedTexts[17 + IndexTable.values[1785]]) + TextTable.getQuote()
						+ TextTable.unshift(TextTable.encodedTexts[619 + IndexTable.values[903]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1584] - 73]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[287]])
						+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1261] - 98]) + (offset + TextTable.codeTable[4 + IndexTable.values[485]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1888] - 160])
						+ TextTable.unshift(TextTable.encodedTexts[1068 + IndexTable.values[1752]]) + TextTable.getQuote() + TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[440]]) + lineSeparator);
				appendBlanks(buffer, padding2 + TextTable.codeTable[IndexTable.values[1623] - 203]);
				renderers[selectedIndex].writeElement(padding3, buffer, getReference(), getReference(), title2, title);
				buffer.append(lineSeparator);
				appendBlanks(buffer, padding2);
				buffer.append(TextTable.unshift(TextTable.encodedTexts[18 + IndexTable.values[1268]]) + TextTable.unshift(TextTable.encodedTexts[20 + IndexTable.values[608]]) + TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[1246]])
						+ TextTable.unshift(TextTable.encodedTexts[19 + IndexTable.values[27]]) + lineSeparator);
			}
		} else
			writeSelected(padding3, padding2, buffer);
	}

	/**
	 * Three paths. When isRadioVariant() equals a table comparison and highlighted equals another,
	 * a short path writes the bounds block and, if expanded, the size block. When highlighted
	 * differs, a long path writes bounds with styles, a second bounds block, then color, font,
	 * combined-style and final blocks. Otherwise renderDefault runs.
	 */
	@Override
	public final void render(PathwayDocument renderer, LayoutContainer pageDisplay, TextBuilder output, ReportStyleLoader stylesheet, int i) {
		if (isRadioVariant() == (TextTable.codeTable[IndexTable.values[1804] - 82] == TextTable.codeTable[113 + IndexTable.values[180]])) {
			if (highlighted == (TextTable.codeTable[198 + IndexTable.values[742]] == TextTable.codeTable[138 + IndexTable.values[506]])) {
				String arrowEntity = TextTable.unshift(TextTable.encodedTexts[819 + IndexTable.values[2016]]) + getReference();
				String rowEntity = "";
				if (renderer.expanded) {
					arrowEntity = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1266] - 342]) + TextTable.unshift(TextTable.encodedTexts[892 + IndexTable.values[1266]]) + TextTable.unshift(TextTable.encodedTexts[14 + IndexTable.values[1843]])
							+ TextTable.unshift(TextTable.encodedTexts[930 + IndexTable.values[721]]) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[2032]]) + TextTable.unshift(TextTable.encodedTexts[1048 + IndexTable.values[1714]]) + getReference();
					rowEntity = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[867] - 88]) + TextTable.unshift(TextTable.encodedTexts[1198 + IndexTable.values[106]]) + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1072]])
							+ TextTable.unshift(TextTable.encodedTexts[1100 + IndexTable.values[2007]]) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[844]]) + TextTable.unshift(TextTable.encodedTexts[1048 + IndexTable.values[705]]) + getReference();
				}
				String rect = formatText(pageDisplay, arrowEntity + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[1963]]) + TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[1360]]));
				output.append(TextTable.getTab() + TextTable.getTab() + rect + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1745] - 55]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[1182]]));
				pageDisplay.getLayout().writeBounds(output, getBounds());
				output.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[466]]) + TextTable.unshift(TextTable.encodedTexts[1017 + IndexTable.values[684]]) + lineSeparator);
				if (renderer.expanded) {
					int arrowSize = Math.min(i * TextTable.codeTable[15 + IndexTable.values[1812]], TextTable.codeTable[IndexTable.values[1186] - 267]) + TextTable.codeTable[3 + IndexTable.values[2046]];
					int textSize = TextTable.codeTable[IndexTable.values[1451] - 268] - arrowSize - TextTable.codeTable[IndexTable.values[1254] - 117];
					rect = formatText(pageDisplay, rowEntity + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[360]]) + TextTable.unshift(TextTable.encodedTexts[1182 + IndexTable.values[40]]));
					output.append(TextTable.getTab() + TextTable.getTab() + rect + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[226]]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[304]]));
					output.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[2019]]) + TextTable.unshift(TextTable.encodedTexts[807 + IndexTable.values[1422]]) + TextTable.unshift(TextTable.encodedTexts[82 + IndexTable.values[306]])
							+ arrowSize + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1723] - 193]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1279] - 346]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1196] - 271])
							+ TextTable.unshift(TextTable.encodedTexts[911 + IndexTable.values[231]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1145] - 26]) + textSize + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1560] - 121])
							+ TextTable.unshift(TextTable.encodedTexts[37 + IndexTable.values[1629]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[476] - 104]) + TextTable.unshift(TextTable.encodedTexts[869 + IndexTable.values[1578]])
							+ TextTable.unshift(TextTable.encodedTexts[10 + IndexTable.values[51]]) + TextTable.unshift(TextTable.encodedTexts[939 + IndexTable.values[719]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1804] - 54])
							+ TextTable.unshift(TextTable.encodedTexts[1177 + IndexTable.values[1102]]) + TextTable.unshift(TextTable.encodedTexts[37 + IndexTable.values[728]]));
					output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[781] - 175]) + TextTable.unshift(TextTable.encodedTexts[1004 + IndexTable.values[462]]) + lineSeparator);
				}
				// Ends the short path so the long path below is not also written.
				return;
			}
			String arrowEntity = TextTable.unshift(TextTable.encodedTexts[676 + IndexTable.values[2041]]) + getReference();
			String rowEntity = "";
			if (renderer.expanded) {
				arrowEntity = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1394] - 138]) + TextTable.unshift(TextTable.encodedTexts[951 + IndexTable.values[743]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[423] - 195])
						+ TextTable.unshift(TextTable.encodedTexts[930 + IndexTable.values[721]]) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1854]]) + TextTable.unshift(TextTable.encodedTexts[839 + IndexTable.values[319]]) + getReference();
				rowEntity = TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1871] - 44]) + TextTable.unshift(TextTable.encodedTexts[1270 + IndexTable.values[647]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1162] - 314])
						+ TextTable.unshift(TextTable.encodedTexts[1354 + IndexTable.values[1081]]) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1341]]) + TextTable.unshift(TextTable.encodedTexts[826 + IndexTable.values[640]]) + getReference();
			}
			// On the long path, the first block joins the bounds with border, text style and the
			// scaled percent, unlike renderDefault, which keeps the styles in their own block.
			String rect = formatText(pageDisplay, arrowEntity + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[859]]) + TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[600]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1760] - 267]) + TextTable.unshift(TextTable.encodedTexts[1393 + IndexTable.values[1814]]));
			output.append(TextTable.getTab() + TextTable.getTab() + rect + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[217] - 193]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[1661]]));
			pageDisplay.getLayout().writeBounds(output, getBounds());
			borderStyle.appendDescription(output);
			textStyle.writeTo(output);
			if (percent > TextTable.codeTable[IndexTable.values[196] - 256]) {
				float scaledPercent = 0.01F * percent * TextTable.codeTable[3 + IndexTable.values[2032]];
				output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[588] - 103]) + TextTable.unshift(TextTable.encodedTexts[535 + IndexTable.values[1535]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[346] - 93])
						+ TextTable.unshift(TextTable.encodedTexts[931 + IndexTable.values[492]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[67] - 216]) + formatPercent(scaledPercent)
						+ TextTable.unshift(TextTable.encodedTexts[1129 + IndexTable.values[410]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[961] - 126]));
			}
			output.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1675]]) + TextTable.unshift(TextTable.encodedTexts[1017 + IndexTable.values[2025]]) + lineSeparator);
			// When expanded, an extra fixed block for rowEntity is written before the second
			// bounds block.
			if (renderer.expanded) {
				rect = formatText(pageDisplay, rowEntity + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1388] - 75]) + TextTable.unshift(TextTable.encodedTexts[1269 + IndexTable.values[2015]])
						+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1810] - 305]) + TextTable.unshift(TextTable.encodedTexts[1116 + IndexTable.values[813]]));
				output.append(TextTable.getTab() + TextTable.getTab() + rect + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1741]]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[1218]]));
				output.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[808]]) + TextTable.unshift(TextTable.encodedTexts[1190 + IndexTable.values[439]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1453] - 164])
						+ TextTable.unshift(TextTable.encodedTexts[1037 + IndexTable.values[2037]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1386] - 311]));
				output.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[915]]) + TextTable.unshift(TextTable.encodedTexts[1016 + IndexTable.values[1902]]) + lineSeparator);
			}
			// The second block again holds the node's bounds, under arrowEntity with a different
			// opening text.
			rect = formatText(pageDisplay, arrowEntity + TextTable.unshift(TextTable.encodedTexts[45 + IndexTable.values[679]]) + TextTable.unshift(TextTable.encodedTexts[1179 + IndexTable.values[686]]));
			output.append(TextTable.getTab() + TextTable.getTab() + rect + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1917] - 250]) + TextTable.unshift(TextTable.encodedTexts[622 + IndexTable.values[912]]));
			pageDisplay.getLayout().writeBounds(output, getBounds());
			output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[379] - 38]) + TextTable.unshift(TextTable.encodedTexts[969 + IndexTable.values[375]]) + lineSeparator);
			if (renderer.expanded) {
				// Same size rule as in renderDefault: arrowSize is min(i times a step, a cap) plus
				// a base, and textSize is a fixed total minus arrowSize and a margin.
				int arrowSize = Math.min(i * TextTable.codeTable[15 + IndexTable.values[897]], TextTable.codeTable[41 + IndexTable.values[263]]) + TextTable.codeTable[IndexTable.values[999] - 203];
				int textSize = TextTable.codeTable[IndexTable.values[903] - 247] - arrowSize - TextTable.codeTable[3 + IndexTable.values[761]];
				rect = formatText(pageDisplay, rowEntity + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[21] - 175]) + TextTable.unshift(TextTable.encodedTexts[1155 + IndexTable.values[1611]]));
				output.append(TextTable.getTab() + TextTable.getTab() + rect + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[570] - 166]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[1321]]));
				output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[138] - 15]) + TextTable.unshift(TextTable.encodedTexts[648 + IndexTable.values[1726]]) + TextTable.unshift(TextTable.encodedTexts[82 + IndexTable.values[530]])
						+ arrowSize + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[856] - 103]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[282] - 90]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1990] - 330])
						+ TextTable.unshift(TextTable.encodedTexts[580 + IndexTable.values[1990]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1125] - 117]) + textSize + TextTable.unshift(TextTable.encodedTexts[26 + IndexTable.values[93]])
						+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[81] - 150]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[477] - 171]) + TextTable.unshift(TextTable.encodedTexts[663 + IndexTable.values[1378]])
						+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[120] - 270]) + TextTable.unshift(TextTable.encodedTexts[714 + IndexTable.values[463]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1388] - 38])
						+ TextTable.unshift(TextTable.encodedTexts[1259 + IndexTable.values[1702]]) + TextTable.unshift(TextTable.encodedTexts[37 + IndexTable.values[266]]));
				output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[198] - 51]) + TextTable.unshift(TextTable.encodedTexts[757 + IndexTable.values[179]]) + lineSeparator);
			}
			// The color block uses the bare arrowEntity as its selector and follows the color with
			// fixed text.
			output.append(TextTable.getTab() + TextTable.getTab() + formatText(pageDisplay, arrowEntity) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[872] - 100]) + TextTable.unshift(TextTable.encodedTexts[763 + IndexTable.values[42]]));
			colorStyle.appendTo(output);
			output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[671] - 179]) + TextTable.unshift(TextTable.encodedTexts[553 + IndexTable.values[1736]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1860] - 163])
					+ TextTable.unshift(TextTable.encodedTexts[41 + IndexTable.values[393]]) + TextTable.unshift(TextTable.encodedTexts[82 + IndexTable.values[1461]]) + TextTable.unshift(TextTable.encodedTexts[1119 + IndexTable.values[23]])
					+ TextTable.unshift(TextTable.encodedTexts[475 + IndexTable.values[1638]]) + TextTable.unshift(TextTable.encodedTexts[1395 + IndexTable.values[951]]) + TextTable.unshift(TextTable.encodedTexts[76 + IndexTable.values[1148]])
					+ TextTable.unshift(TextTable.encodedTexts[1001 + IndexTable.values[708]]) + TextTable.unshift(TextTable.encodedTexts[76 + IndexTable.values[966]]) + TextTable.unshift(TextTable.encodedTexts[1395 + IndexTable.values[609]])
					+ TextTable.unshift(TextTable.encodedTexts[76 + IndexTable.values[182]]) + TextTable.unshift(TextTable.encodedTexts[923 + IndexTable.values[1387]]) + TextTable.unshift(TextTable.encodedTexts[847 + IndexTable.values[1594]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[244] - 259]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1215] - 168]) + TextTable.unshift(TextTable.encodedTexts[1122 + IndexTable.values[896]])
					+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1889] - 11]) + TextTable.unshift(TextTable.encodedTexts[1272 + IndexTable.values[1433]]) + TextTable.unshift(TextTable.encodedTexts[8 + IndexTable.values[1021]]));
			output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[620] - 33]) + TextTable.unshift(TextTable.encodedTexts[862 + IndexTable.values[240]]) + lineSeparator);
			// The font block is written only when the description of fontStyle against
			// stylesheet.bodyStyle is longer than a table value. Its selector is rowEntity, which
			// is empty unless expanded.
			TextBuilder builder = new TextBuilder();
			builder.append(fontStyle.describe(stylesheet.bodyStyle));
			if (builder.buffer.length() > TextTable.codeTable[IndexTable.values[572] - 234]) {
				output.append(TextTable.getTab() + TextTable.getTab() + formatText(pageDisplay, rowEntity) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1709] - 191]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[882]]));
				output.appendBuilder(builder);
				output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[547] - 114]) + TextTable.unshift(TextTable.encodedTexts[833 + IndexTable.values[1493]]) + lineSeparator);
			}
			// builder2 gathers color, border, scaled percent and text style first, so its block is
			// written only when the result is longer than a table value.
			TextBuilder builder2 = new TextBuilder();
			colorStyle.appendTo(builder2);
			// Border and percent are added only when the border is visible; for an invisible
			// border the percent is left out of this block even when it passes the threshold.
			if (borderStyle.isVisible()) {
				borderStyle.appendDescription(builder2);
				if (percent > TextTable.codeTable[5 + IndexTable.values[1573]]) {
					float scaledPercent = 0.01F * percent * TextTable.codeTable[3 + IndexTable.values[1825]];
					builder2.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[677]]) + TextTable.unshift(TextTable.encodedTexts[932 + IndexTable.values[717]]) + TextTable.unshift(TextTable.encodedTexts[10 + IndexTable.values[11]])
							+ TextTable.unshift(TextTable.encodedTexts[931 + IndexTable.values[1625]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[718] - 221]) + formatPercent(scaledPercent)
							+ TextTable.unshift(TextTable.encodedTexts[1279 + IndexTable.values[114]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[737] - 256]));
				}
			}
			// Text style is added only when its mode differs from a table value.
			if (textStyle.getMode() != TextTable.codeTable[5 + IndexTable.values[1227]]) {
				textStyle.writeTo(builder2);
			}
			// This text goes straight to output, not into builder2, so it lands before the
			// builder2 block and is written whether or not that block follows.
			if (textStyle.getMode() != TextTable.codeTable[5 + IndexTable.values[2034]] && borderStyle.isVisible() == (TextTable.codeTable[11 + IndexTable.values[1609]] == TextTable.codeTable[110 + IndexTable.values[246]])) {
				output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[988] - 69]) + TextTable.unshift(TextTable.encodedTexts[723 + IndexTable.values[319]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[365] - 29])
						+ TextTable.unshift(TextTable.encodedTexts[1225 + IndexTable.values[1346]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1479] - 68]) + TextTable.unshift(TextTable.encodedTexts[1327 + IndexTable.values[1953]])
						+ TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1193] - 16]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1327] - 6]) + TextTable.unshift(TextTable.encodedTexts[37 + IndexTable.values[772]]));
			}
			if (builder2.buffer.length() > TextTable.codeTable[IndexTable.values[155] - 79]) {
				output.append(TextTable.getTab() + TextTable.getTab() + formatText(pageDisplay, rowEntity) + TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1631]]) + TextTable.unshift(TextTable.encodedTexts[624 + IndexTable.values[1025]]));
				output.appendBuilder(builder2);
				output.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1850]]) + TextTable.unshift(TextTable.encodedTexts[786 + IndexTable.values[694]]) + lineSeparator);
			}
			// The final block is written on every pass through the long path, with a selector
			// built from getReference() and fixed texts.
			String styleEntity = TextTable.unshift(TextTable.encodedTexts[1048 + IndexTable.values[230]]) + getReference() + TextTable.unshift(TextTable.encodedTexts[82 + IndexTable.values[1582]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[1422] - 66]);
			output.append(TextTable.getTab() + TextTable.getTab() + formatText(pageDisplay, styleEntity) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[146] - 167]) + TextTable.unshift(TextTable.encodedTexts[694 + IndexTable.values[2033]]));
			output.append(TextTable.unshift(TextTable.encodedTexts[IndexTable.values[469] - 383]) + TextTable.unshift(TextTable.encodedTexts[1121 + IndexTable.values[1710]]) + TextTable.unshift(TextTable.encodedTexts[82 + IndexTable.values[1407]])
					+ TextTable.unshift(TextTable.encodedTexts[722 + IndexTable.values[1972]]) + TextTable.unshift(TextTable.encodedTexts[IndexTable.values[250] - 333]) + TextTable.unshift(TextTable.encodedTexts[1012 + IndexTable.values[1055]])
					+ TextTable.unshift(TextTable.encodedTexts[37 + IndexTable.values[1209]]));
			output.append(TextTable.unshift(TextTable.encodedTexts[1 + IndexTable.values[1329]]) + TextTable.unshift(TextTable.encodedTexts[811 + IndexTable.values[999]]) + lineSeparator);
		} else {
			renderDefault(renderer, pageDisplay, output, stylesheet, i);
		}
	}

	/**
	 * Creates the copy through the constructor, so it starts with fresh renderers, styles and
	 * default flags, and sets its parent. If detail is not the placeholder, detail.init clones it
	 * for the copy. The clone's TreeItem parent becomes the copy, while its parent2 points back to
	 * this original node.
	 */
	private WidgetGroup cloneElement(ReportTransformer reader, TreeItem parent) {
		// The Weight mark is written only when the array and its slot 0 are both non-null.
		if (extraObjects == null || extraObjects[0] == null)
			;
		else
			((Weight) extraObjects[0]).guardCounts[0] = 1;
		WidgetGroup copy = new WidgetGroup(reader, parent);
		copy.parent = parent;
		// With no detail, the copy is returned without one.
		if (detail == TextTable.placeholders[TextTable.codeTable[IndexTable.values[1014] - 36]])
			return copy;
		AnchorLink detClone;
		detClone = detail.init(reader, copy);
		((TreeItem) detClone).parent = copy;
		detClone.parent2 = this;
		copy.detail = detClone;
		return copy;
	}

	/**
	 * cloneElement gives the base copy, and this node is stored in its own Weight's guardSlots[5].
	 * copyTo runs before the fields below are set, so these assignments decide their final values
	 * in the copy. Only the selected slot of the copy's renderers is replaced, with a copy of this
	 * node's renderer; the other four keep the fresh instances from the copy's constructor, so
	 * changing selectedIndex on the copy reaches renderers without this node's settings.
	 */
	@Override
	public final FilterableNode init(ReportTransformer reader, TreeItem parent) {
		WidgetGroup copy;
		copy = cloneElement(reader, parent);
		if (extraObjects == null || this.extraObjects[0] == null)
			;
		else
			((Weight) this.extraObjects[0]).guardSlots[5] = this;
		copyTo(copy);
		// new String gives the copy a distinct String object with the same characters.
		copy.title2 = new String(title2);
		copy.selectedIndex = selectedIndex;
		copy.renderers[selectedIndex] = renderers[selectedIndex].copy();
		// The style fields take the results of copy and duplicate, replacing the objects the
		// copy's constructor made.
		copy.colorStyle = colorStyle.copy();
		copy.fontStyle = fontStyle.duplicate();
		copy.borderStyle = borderStyle.copy();
		copy.textStyle = textStyle.copy();
		copy.highlighted = highlighted;
		copy.percent = percent;
		copy.enabled = enabled;
		return copy;
	}
}
