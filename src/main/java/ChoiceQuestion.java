/*
 * Models a question that either offers a list of options with one selected index or holds a
 * free-text answer, and the mode field switches between the two. acceptsNode fills this state from
 * an XML child element. Every other method reads that state, so each reflects whatever the last
 * successful parse left, or the constructor's empty list and default index before any parse.
 * getKind returns selectedIndex in choice mode, and getNamespace, getValue and writeField make
 * their selection checks through it. Text and options are written out through
 * MarkupWriteHelper.base64, wrapped in quote characters.
 */
import java.util.ArrayList;

import org.w3c.dom.Node;

public final class ChoiceQuestion extends XmlNodeBase
{

	/**
	 * Mode codes are read from the shared integer table at class load. The mode field is compared
	 * against these two values by every method that branches on the question type.
	 */
	private static int MODE_CHOICE = Strings.ints[Indices.values[867] - 119];

	private static int MODE_TEXT = Strings.ints[Indices.values[1313] - 156];

	/**
	 * Index of the chosen option, read only in choice mode. acceptsNode fetches it with
	 * getRangedIntAttribute, whose upper bound is derived from the option count.
	 */
	private int selectedIndex;

	/**
	 * Raw list of String entries. Every reader casts each element to String, so a non-String entry
	 * would throw ClassCastException when it is written out.
	 */
	private ArrayList options;

	/**
	 * Free-text answer, used only in text mode. acceptsNode resets it to the empty string before
	 * reading the element.
	 */
	private String text;

	/**
	 * Holds MODE_CHOICE or MODE_TEXT once acceptsNode has run. Until then it keeps Java's int
	 * default of 0.
	 */
	private int mode;
	/**
	 * Slot 0 holds the QuestionState created in the constructor. Field initializers run before the
	 * constructor body, so the array exists when that slot is filled; its length comes from the
	 * index table.
	 */
	private Object[] holders = new Object[Indices.values[1393] - 207];
	private int[] buffer = new int[Indices.values[1463] - 274];

	@Override
	public final String getOpenTag()
	{
		// Builds the opening tag body in order. In text mode the quoted, encoded text comes first,
		// followed by a separator when the option count passes a table threshold. Then each option
		// follows, quoted and encoded, and the whole result is wrapped in a decoded prefix and
		// suffix.
		TextBuilder builder = new TextBuilder();
		if (mode == MODE_TEXT)
		{
			builder.append(Strings.quote()
					+ MarkupWriteHelper.base64(text)
					+ Strings.quote());
		}
		if (mode == MODE_TEXT && options.size() > Strings.ints[Indices.values[588] - 99])
		{
			builder
					.append(Strings.decode(Strings.table[76 + Indices.values[1297]])
							+ Strings.decode(Strings.table[Indices.values[1001] - 180]));
		}
		for (int index = Strings.ints[5 + Indices.values[699]]; index < options.size(); index++)
		{
			builder.append(Strings.quote()
					+ MarkupWriteHelper.base64((String) options.get(index))
					+ Strings.quote());
			// A separator follows an option only while index is below the size minus a table
			// offset, which keeps it off the tail of the list.
			if (index < options.size() - Strings.ints[11 + Indices.values[648]])
			{
				builder.append(Strings.decode(Strings.table[76 + Indices.values[1]])
						+ Strings.decode(Strings.table[Indices.values[561] - 148]));
			}
		}
		return Strings.decode(Strings.table[867 + Indices.values[1560]])
				+ builder.toString()
				+ Strings.decode(Strings.table[1013 + Indices.values[1136]]);
	}

	@Override
	public final boolean acceptsNode(Node node)
	{
		// Marks the shared QuestionState as visited. The null checks make this a no-op if the
		// holder slot was never filled.
		if (holders != null && holders[0] != null)
		{
			((QuestionState) holders[0]).flags[0] = 1;
		}
		new XmlReader();
		Node child;
		// Looks up the question's child element. When the result equals the sentinel taken from
		// the shared object table, the method returns early with a table-derived boolean and
		// leaves every field untouched.
		if ((child = XmlReader.getChildElement(node, Strings.decode(Strings.table[703 + Indices.values[105]]))) == Strings.objects[Strings.ints[Indices.values[636] - 217]])
		{
			if (Strings.ints[207 + Indices.values[1639]] == Strings.ints[79 + Indices.values[282]])
			{
				return true;
			}
			return false;
		}
		// Resets to choice mode, a default index and empty text before reading. This way a node
		// lacking the later attributes does not inherit values from an earlier parse.
		mode = MODE_CHOICE;
		selectedIndex = Strings.ints[Indices.values[803] - 368];
		text = "";
		// Options come from the decoded texts of the child's matching sub-elements. The previous
		// list object is replaced rather than cleared, so any earlier reference to it keeps the
		// old entries.
		options = XmlReader.getDecodedChildTexts(child, Strings.decode(Strings.table[1084 + Indices.values[976]]));
		// Switches to text mode only when the named attribute equals the expected decoded value
		// exactly. Any other value keeps choice mode.
		if (XmlReader
				.getAttribute(child,
						Strings.decode(Strings.table[975 + Indices.values[666]])
								+ Strings.decode(Strings.table[10 + Indices.values[170]])
								+ Strings.decode(Strings.table[971 + Indices.values[1646]])
								+ Strings.decode(Strings.table[10 + Indices.values[1660]])
								+ Strings.decode(Strings.table[830 + Indices.values[1110]]))
				.equals(Strings.decode(Strings.table[911 + Indices.values[1394]])
						+ Strings.decode(Strings.table[10 + Indices.values[1753]])
						+ Strings.decode(Strings.table[974 + Indices.values[101]])
						+ Strings.decode(Strings.table[10 + Indices.values[1975]])
						+ Strings.decode(Strings.table[838 + Indices.values[409]])))
		{
			mode = MODE_TEXT;
		}
		if (mode == MODE_CHOICE)
		{
			// In choice mode the index is read as a ranged int attribute. Its arguments are two
			// table values and an upper bound of the option count minus a table offset, so the
			// bound follows the list just loaded.
			selectedIndex = XmlReader
					.getRangedIntAttribute(child,
							Strings.decode(Strings.table[975 + Indices.values[247]])
									+ Strings.decode(Strings.table[Indices.values[497] - 209])
									+ Strings.decode(Strings.table[1044 + Indices.values[1698]]),
							Strings.ints[Indices.values[965] - 112],
							Strings.ints[Indices.values[332] - 148],
							options.size()
									- Strings.ints[11 + Indices.values[830]]);
		}
		else if (mode == MODE_TEXT)
		{
			// In text mode the answer comes from a decoded child text. The options loaded above
			// are kept as well, and appendChildren emits them after the text.
			text = XmlReader.getDecodedChildText(
					child,
					Strings.decode(Strings.table[896 + Indices.values[210]])
							+ Strings.decode(Strings.table[10 + Indices.values[1454]])
							+ Strings.decode(Strings.table[714 + Indices.values[79]]));
		}
		// The success result is a comparison of two table entries rather than a fixed literal.
		if (Strings.ints[104 + Indices.values[504]] == Strings.ints[Indices.values[1113] - 249])
		{
			return true;
		}
		return false;
	}

	@Override
	public final String getCloseTag()
	{
		// Picks one of two decoded closing strings by mode alone.
		TextBuilder builder;
		(builder = new TextBuilder())
				.append(mode == MODE_TEXT ? Strings.decode(Strings.table[706 + Indices.values[168]])
						: Strings.decode(Strings.table[71 + Indices.values[286]]));
		return builder.toString();
	}

	@Override
	public final String getLabelFor(ListElement target)
	{
		int[] ints = Strings.ints;
		short[] values = Indices.values;

		for (int index = Strings.ints[5 + Indices.values[760]]; index < options.size(); index++)
		{
			options.get(index);
		}
		// Chooses a label suffix from the option count. The size is tested against thresholds in
		// turn, and the first threshold it falls below selects which run of decoded pieces follows
		// the target's name.
		if (options.size() < Strings.ints[276 + Indices.values[1642]])
		{
			return target.getName()
					+ Strings.decode(Strings.table[Indices.values[731] - 107])
					+ Strings.decode(Strings.table[1135 + Indices.values[949]])
					+ Strings.decode(Strings.table[Indices.values[674] - 316])
					+ Strings.decode(Strings.table[1244 + Indices.values[75]])
					+ Strings.decode(Strings.table[Indices.values[990] - 350])
					+ Strings.decode(Strings.table[1152 + Indices.values[890]]);
		}
		if (options.size() < Strings.ints[Indices.values[2036] - 27])
		{
			return target.getName()
					+ Strings.decode(Strings.table[Indices.values[282] - 126])
					+ Strings.decode(Strings.table[1132 + Indices.values[1084]])
					+ Strings.decode(Strings.table[Indices.values[61] - 134])
					+ Strings.decode(Strings.table[1361 + Indices.values[784]])
					+ Strings.decode(Strings.table[1 + Indices.values[1929]])
					+ Strings.decode(Strings.table[1043 + Indices.values[383]]);
		}
		if (options.size() < Strings.ints[278 + Indices.values[1828]])
		{
			return target.getName()
					+ Strings.decode(Strings.table[1 + Indices.values[986]])
					+ Strings.decode(Strings.table[1176 + Indices.values[688]])
					+ Strings.decode(Strings.table[1 + Indices.values[1436]])
					+ Strings.decode(Strings.table[1299 + Indices.values[932]])
					+ Strings.decode(Strings.table[Indices.values[1627] - 365])
					+ Strings.decode(Strings.table[994 + Indices.values[962]]);
		}
		// ArrayList.size() returns an int, so every count that reaches this test is below
		// 4294967296 and returns here.
		if (options.size() < 4294967296L)
		{
			return target.getName()
					+ Strings.decode(Strings.table[Indices.values[985] - 263])
					+ Strings.decode(Strings.table[1274 + Indices.values[1075]])
					+ Strings.decode(Strings.table[1 + Indices.values[273]])
					+ Strings.decode(Strings.table[1361 + Indices.values[663]])
					+ Strings.decode(Strings.table[Indices.values[1743] - 4])
					+ Strings.decode(Strings.table[1219 + Indices.values[1790]]);
		}
		return target.getName()
				+ Strings.decode(Strings.table[Indices.values[1783] - 72])
				+ Strings.decode(Strings.table[1313 + Indices.values[1544]])
				+ Strings.decode(Strings.table[Indices.values[1029] - 158])
				+ Strings.decode(Strings.table[1361 + Indices.values[1428]])
				+ Strings.decode(Strings.table[Indices.values[956] - 280])
				+ Strings.decode(Strings.table[1022 + Indices.values[1569]]);
	}

	@Override
	public final String getNamespace()
	{
		// Text mode returns the raw text. Choice mode returns the selected option only when
		// getKind lies inside the list, and otherwise returns the empty string, so an out-of-range
		// index never reaches options.get.
		if (mode == MODE_TEXT)
		{
			return text;
		}
		if (mode == MODE_CHOICE
				&& getKind() >= Strings.ints[Indices.values[1727] - 82]
				&& getKind() < options.size())
		{
			return (String) options.get(getKind());
		}
		return "";
	}

	public ChoiceQuestion(ReportTransformer format, ListElement target)
	{
		// The options list starts empty, so every method that calls size() works before any parse
		// has happened.
		super(format, target, Strings.decode(Strings.table[66 + Indices.values[672]]));
		options = new ArrayList();
		selectedIndex = Strings.ints[Indices.values[437] - 200];
		// Creates the shared state that acceptsNode flags and isOptional records into.
		holders[0] = new QuestionState();
	}

	@Override
	public final boolean isOptional()
	{
		// Records this question in the shared state's reference slot whenever optionality is
		// queried.
		if (holders != null && holders[0] != null)
		{
			((QuestionState) holders[0]).refs[5] = this;
		}
		// True only for text questions. isRequired uses the same test, so the two methods always
		// agree.
		if (mode == MODE_TEXT)
		{
			return true;
		}
		return false;
	}

	@Override
	public final String getIdentifier()
	{
		if (mode == MODE_TEXT)
		{
			// Only text questions carry a decoded identifier; choice questions report the empty
			// string.
			return Strings.decode(Strings.table[1032 + Indices.values[1754]]);
		}
		return "";
	}

	@Override
	public final void appendChildren(ArrayList list)
	{
		// The text is added first, so in text mode the list positions are shifted by one relative
		// to options. writeField iterates this combined list.
		if (mode == MODE_TEXT)
		{
			list.add(text);
		}
		list.addAll(options);
	}

	@Override
	public final String getTitleFor(ListElement target)
	{
		// Builds a fixed title from decoded pieces, inserting the target's name twice, each time
		// between quote characters.
		String name = target.getName();
		return Strings.decode(Strings.table[1036 + Indices.values[1076]])
				+ Strings.quote()
				+ Strings.decode(Strings.table[1 + Indices.values[1880]])
				+ Strings.decode(Strings.table[36 + Indices.values[1198]])
				+ Strings.decode(Strings.table[Indices.values[795] - 80])
				+ Strings.decode(Strings.table[1109 + Indices.values[759]])
				+ Strings.decode(Strings.table[Indices.values[752] - 298])
				+ Strings.decode(Strings.table[975 + Indices.values[232]])
				+ Strings.decode(Strings.table[849 + Indices.values[947]])
				+ Strings.decode(Strings.table[1016 + Indices.values[1927]])
				+ Strings.decode(Strings.table[1097 + Indices.values[833]])
				+ Strings.decode(Strings.table[811 + Indices.values[52]])
				+ Strings.quote()
				+ name
				+ Strings.quote()
				+ Strings.decode(Strings.table[1013 + Indices.values[947]])
				+ Strings.decode(Strings.table[977 + Indices.values[1161]])
				+ Strings.decode(Strings.table[979 + Indices.values[526]])
				+ Strings.decode(Strings.table[1013 + Indices.values[928]])
				+ Strings.decode(Strings.table[53 + Indices.values[113]])
				+ Strings.decode(Strings.table[Indices.values[1094] - 319])
				+ Strings.decode(Strings.table[634 + Indices.values[484]])
				+ Strings.decode(Strings.table[788 + Indices.values[464]])
				+ Strings.decode(Strings.table[949 + Indices.values[444]])
				+ Strings.quote()
				+ name
				+ Strings.quote()
				+ Strings.decode(Strings.table[1013 + Indices.values[809]])
				+ Strings.decode(Strings.table[776 + Indices.values[782]])
				+ Strings.decode(Strings.table[Indices.values[47] - 357])
				+ Strings.decode(Strings.table[Indices.values[280] - 337])
				+ Strings.decode(Strings.table[Indices.values[2029] - 225])
				+ Strings.quote()
				+ Strings.decode(Strings.table[986 + Indices.values[171]]);
	}

	@Override
	public final boolean isRequired()
	{
		if (mode == MODE_TEXT)
		{
			return true;
		}
		return false;
	}

	@Override
	public final void writeField(int style,
			TextBuilder builder,
			int indent,
			boolean withIndex,
			String name)
	{
		// Any style other than the one table value writes a fixed block and returns without
		// touching the options. The block is indented by blanks(indent) plus nested tabs, with the
		// name quoted inside.
		if (style != Strings.ints[Indices.values[1817] - 344])
		{
			String id = name;
			int depth = indent;
			TextBuilder out = builder;
			// The line end and the prefix are computed once, so all six appended lines share the
			// same base indentation and terminator.
			String lineEnd = Strings.lineEnd();
			String prefix = LayoutBox.blanks(depth);
			out.append(prefix
					+ Strings.decode(Strings.table[Indices.values[1916] - 374])
					+ Strings.decode(Strings.table[Indices.values[126] - 92])
					+ Strings.decode(Strings.table[1232 + Indices.values[1379]])
					+ lineEnd);
			out.append(prefix
					+ Strings.tab()
					+ Strings.decode(Strings.table[1369 + Indices.values[1328]])
					+ Strings.decode(Strings.table[1 + Indices.values[762]])
					+ Strings.decode(Strings.table[849 + Indices.values[490]])
					+ Strings.decode(Strings.table[998 + Indices.values[1799]])
					+ Strings.decode(Strings.table[1082 + Indices.values[1302]])
					+ Strings.decode(Strings.table[682 + Indices.values[1712]])
					+ Strings.quote()
					+ id
					+ Strings.quote()
					+ Strings.decode(Strings.table[1013 + Indices.values[1412]])
					+ Strings.decode(Strings.table[Indices.values[780] - 120])
					+ Strings.decode(Strings.table[1298 + Indices.values[362]])
					+ Strings.decode(Strings.table[1 + Indices.values[1984]])
					+ Strings.decode(Strings.table[1016 + Indices.values[1628]])
					+ Strings.decode(Strings.table[749 + Indices.values[289]])
					+ Strings.decode(Strings.table[Indices.values[22] - 374])
					+ Strings.decode(Strings.table[17 + Indices.values[884]])
					+ Strings.decode(Strings.table[19 + Indices.values[1898]])
					+ Strings.decode(Strings.table[Indices.values[1717] - 341])
					+ Strings.decode(Strings.table[1012 + Indices.values[31]])
					+ Strings.decode(Strings.table[1084 + Indices.values[206]])
					+ Strings.decode(Strings.table[587 + Indices.values[179]])
					+ Strings.decode(Strings.table[Indices.values[89] - 129])
					+ Strings.decode(Strings.table[991 + Indices.values[1896]])
					+ lineEnd);
			out.append(prefix
					+ Strings.tab()
					+ Strings.tab()
					+ Strings.decode(Strings.table[983 + Indices.values[1556]])
					+ Strings.decode(Strings.table[1371 + Indices.values[41]])
					+ Strings.decode(Strings.table[Indices.values[21] - 219])
					+ Strings.decode(Strings.table[Indices.values[363] - 221])
					+ Strings.decode(Strings.table[1 + Indices.values[783]])
					+ Strings.decode(Strings.table[849 + Indices.values[156]])
					+ Strings.decode(Strings.table[1370 + Indices.values[862]])
					+ Strings.decode(Strings.table[707 + Indices.values[1670]])
					+ Strings.decode(Strings.table[931 + Indices.values[940]])
					+ Strings.decode(Strings.table[1057 + Indices.values[631]])
					+ Strings.decode(Strings.table[Indices.values[702] - 13])
					+ Strings.decode(Strings.table[Indices.values[997] - 329])
					+ Strings.decode(Strings.table[913 + Indices.values[346]])
					+ Strings.decode(Strings.table[1303 + Indices.values[1115]])
					+ Strings.decode(Strings.table[632 + Indices.values[1550]])
					+ Strings.quote()
					+ id
					+ Strings.quote()
					+ Strings.decode(Strings.table[692 + Indices.values[414]])
					+ Strings.decode(Strings.table[739 + Indices.values[936]])
					+ Strings.decode(Strings.table[650 + Indices.values[1547]])
					+ Strings.decode(Strings.table[983 + Indices.values[442]])
					+ Strings.decode(Strings.table[479 + Indices.values[1533]])
					+ Strings.decode(Strings.table[Indices.values[514] - 154])
					+ Strings.decode(Strings.table[Indices.values[939] - 336])
					+ Strings.decode(Strings.table[Indices.values[1127] - 16])
					+ Strings.decode(Strings.table[1 + Indices.values[1852]])
					+ Strings.decode(Strings.table[764 + Indices.values[48]])
					+ Strings.decode(Strings.table[847 + Indices.values[1407]])
					+ Strings.decode(Strings.table[Indices.values[185] - 329])
					+ Strings.decode(Strings.table[Indices.values[1287] - 76])
					+ Strings.decode(Strings.table[Indices.values[825] - 169])
					+ Strings.quote()
					+ Strings.decode(Strings.table[Indices.values[929] - 154])
					+ Strings.decode(Strings.table[888 + Indices.values[1914]])
					+ Strings.quote()
					+ Strings.decode(Strings.table[Indices.values[612] - 87])
					+ Strings.decode(Strings.table[82 + Indices.values[202]])
					+ Strings.decode(Strings.table[1 + Indices.values[546]])
					+ Strings.quote()
					+ Strings.quote()
					+ Strings.decode(Strings.table[Indices.values[676] - 12])
					+ lineEnd);
			out.append(prefix
					+ Strings.tab()
					+ Strings.tab()
					+ Strings.decode(Strings.table[1126 + Indices.values[1102]])
					+ Strings.decode(Strings.table[Indices.values[270] - 376])
					+ Strings.quote()
					+ Strings.decode(Strings.table[7 + Indices.values[573]])
					+ Strings.decode(Strings.table[886 + Indices.values[1964]])
					+ Strings.decode(Strings.table[1 + Indices.values[465]])
					+ Strings.quote()
					+ Strings.decode(Strings.table[1 + Indices.values[1607]])
					+ Strings.decode(Strings.table[Indices.values[1754] - 285])
					+ Strings.decode(Strings.table[Indices.values[749] - 321])
					+ Strings.decode(Strings.table[709 + Indices.values[115]])
					+ Strings.decode(Strings.table[1371 + Indices.values[727]])
					+ Strings.decode(Strings.table[1 + Indices.values[1418]])
					+ Strings.decode(Strings.table[36 + Indices.values[1128]])
					+ Strings.decode(Strings.table[1 + Indices.values[351]])
					+ Strings.quote()
					+ Strings.decode(Strings.table[Indices.values[1942] - 333])
					+ Strings.quote()
					+ Strings.decode(Strings.table[1 + Indices.values[1174]])
					+ Strings.decode(Strings.table[Indices.values[1248] - 116])
					+ Strings.decode(Strings.table[1 + Indices.values[1148]])
					+ Strings.decode(Strings.table[942 + Indices.values[354]])
					+ Strings.decode(Strings.table[1082 + Indices.values[1682]])
					+ Strings.decode(Strings.table[Indices.values[1525] - 161])
					+ Strings.decode(Strings.table[Indices.values[1161] - 1])
					+ Strings.decode(Strings.table[1 + Indices.values[1111]])
					+ Strings.quote()
					+ Strings.decode(Strings.table[Indices.values[556] - 131])
					+ Strings.decode(Strings.table[20 + Indices.values[763]])
					+ Strings.decode(Strings.table[1084 + Indices.values[1154]])
					+ Strings.decode(Strings.table[Indices.values[1031] - 326])
					+ Strings.quote()
					+ Strings.decode(Strings.table[37 + Indices.values[298]])
					+ lineEnd);
			out.append(prefix
					+ Strings.tab()
					+ Strings.decode(Strings.table[1017 + Indices.values[30]])
					+ lineEnd);
			out.append(prefix
					+ Strings.decode(Strings.table[6 + Indices.values[1362]])
					+ Strings.decode(Strings.table[Indices.values[826] - 178])
					+ lineEnd);
			return;
		}
		// The other style writes one entry per item from appendChildren, starting at the current
		// indentation.
		ChoiceQuestion choiceQuestion = this;
		writeIndent(builder, indent);
		ArrayList list = new ArrayList<>();
		choiceQuestion.appendChildren(list);
		for (int index = Strings.ints[Indices.values[1337] - 39]; index < list.size(); index++)
		{
			builder.append(Strings.decode(Strings.table[18 + Indices.values[766]])
					+ Strings.decode(Strings.table[1084 + Indices.values[1494]]));
			// The selection marker applies only in choice mode. There index lines up with options,
			// because appendChildren added no text entry first.
			if (choiceQuestion.mode == MODE_CHOICE)
			{
				builder.append(index == choiceQuestion.getKind() ? Strings.decode(Strings.table[Indices.values[285] - 292])
						+ Strings.decode(Strings.table[879 + Indices.values[656]])
						: "");
			}
			// When withIndex is set, the entry's position in the combined list is written as a
			// quoted attribute.
			if (withIndex)
			{
				builder.append(Strings.decode(Strings.table[Indices.values[864] - 132])
						+ Strings.decode(Strings.table[974 + Indices.values[406]])
						+ Strings.decode(Strings.table[Indices.values[415] - 323])
						+ Strings.quote()
						+ index + Strings.quote());
			}
			// Each entry's content goes through MarkupWriteHelper.base64 between decoded opening
			// and closing pieces.
			builder.append(Strings.decode(Strings.table[Indices.values[653] - 335])
					+ MarkupWriteHelper.base64((String) list.get(index))
					+ Strings.decode(Strings.table[18 + Indices.values[1937]])
					+ Strings.decode(Strings.table[Indices.values[803] - 353])
					+ Strings.decode(Strings.table[845 + Indices.values[1078]])
					+ Strings.decode(Strings.table[Indices.values[1034] - 171]));
			// Start a new row at regular intervals between entries
			if (index < choiceQuestion.options.size()
					- Strings.ints[Indices.values[1808] - 319]
					&& (index + Strings.ints[Indices.values[1944] - 75])
							% Strings.ints[Indices.values[96] - 303] == Strings.ints[5 + Indices.values[1415]])
			{
				// The row break emits the banner and re-indents, so the next entry starts on a
				// fresh indented line. The test also requires index below options.size() minus an
				// offset, which keeps breaks off the tail.
				builder.append(ReportTransformer.banner);
				writeIndent(builder, indent);
			}
		}
		// A closing banner ends the block even when the list is empty.
		builder.append(ReportTransformer.banner);
	}

	@Override
	public final String getValue()
	{
		// Mirrors getNamespace, but the value is quoted and encoded. With no valid selection it
		// returns two adjacent quote characters, an empty quoted value.
		if (mode == MODE_TEXT)
		{
			return Strings.quote()
					+ MarkupWriteHelper.base64(text)
					+ Strings.quote();
		}
		if (mode == MODE_CHOICE
				&& getKind() >= Strings.ints[5 + Indices.values[1443]]
				&& getKind() < options.size())
		{
			return Strings.quote()
					+ MarkupWriteHelper.base64((String) options.get(getKind()))
					+ Strings.quote();
		}
		return Strings.quote()
				+ Strings.quote();
	}

	@Override
	public final int getKind()
	{
		// Text mode reports a fixed table value instead of selectedIndex. Callers that compare
		// getKind with option positions therefore see that value in text mode.
		if (mode == MODE_TEXT)
		{
			return Strings.ints[Indices.values[1790] - 136];
		}
		return selectedIndex;
	}
}
