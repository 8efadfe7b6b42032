/*
 * Builds a plain-text report of the list's items and adds it to outList as a TextSettings. The
 * first pass over items finds the longest entry in each of two value columns, and the second pass
 * writes one padded row per item into a row buffer. Those rows reach the result only when
 * primaryNodes passes its size check, where they are wrapped in header and footer lines. When
 * nested is set, a second block made only of fixed text and indentation becomes text2. A type
 * equal to LIMIT gets one more level of indentation and different fixed text throughout.
 */
import java.util.ArrayList;

public final class ReportBuilder5 extends ItemListBox
{
	/**
	 * Expects every entry of items to be a TreeItem whose getRowValues array covers the column
	 * indexes used below. Each call adds at most one TextSettings to outList and clears nothing
	 * already in it. Any type other than LIMIT takes the second branch of every choice.
	 */
	public final void buildReport(int type, ArrayList outList)
	{
		// Sets the first guard count of the ColorSwatch that the constructor stores in cache slot
		// 0. The null checks skip this step if that slot has been cleared.
		if (cache != null && cache[0] != null)
			((ColorSwatch)cache[0]).guardCounts[0] = 1;

		// sb collects the finished plain text. ib collects only the item rows, which are copied
		// into sb inside the primaryNodes block.
		TextBuilder sb = new TextBuilder();
		TextBuilder ib = new TextBuilder();

		// w1 and w2 start at minimum widths taken from the code table, so a column never gets
		// narrower than its start value. The first pass then raises each width to the longest
		// entry found in its column.
		int w1 = Int.codeTable[5 + Counts.table[684]]; 
		int w2 = Int.codeTable[Counts.table[379] - 34];

		// widest values of both columns
		for (int t = Int.codeTable[Counts.table[84] - 73]; t < items.size(); t ++)
		{
			// The row values are read once here and read again in the second pass. Both passes
			// must return the same strings, or the padding will not line up across rows.
			String[] values = ((TreeItem)items.get(t)).getRowValues();						
		
			// Only a strictly longer entry raises w1. For example, first-column lengths 3, 7 and 5
			// leave w1 at 7 when it started below 7.
			if (values[Int.codeTable[5 + Counts.table[947]]].length() > w1)
				w1 = values[Int.codeTable[Counts.table[1687] - 133]].length();
					
			// The second column follows the same rule, with the result kept in w2.
			if (values[Int.codeTable[Counts.table[496] - 102]].length() > w2)
				w2 = values[Int.codeTable[Counts.table[1401] - 43]].length();
		}
		
		// The second pass turns each item into one text line in ib, in list order.
		for (int t = Int.codeTable[Counts.table[813] - 272]; t < items.size(); t ++)
		{
			TreeItem item = (TreeItem)items.get(t);

			// LIMIT rows start with three tabs and other rows with two. That is one level deeper
			// than the tabs used for the header and footer, so rows sit inside the block.
			ib.append(
				type == LIMIT ?
					Int.getTab() + Int.getTab() + Int.getTab() :
					Int.getTab() + Int.getTab());
					
			// The quoted key is padded to maxLength, a field set outside this method, not to w1 or
			// w2. The key column width therefore does not depend on this call's data.
			ib.append(
				formatWidth(
					Int.getQuote() + item.getKeyName() + Int.getQuote(),
					maxLength));

			// The text after the key depends on type: three fixed pieces for LIMIT, four for any
			// other type.
			ib.append(
				type == LIMIT ?
					Int.unshift(Int.encodedTexts[1 + Counts.table[238]]) +
					Int.unshift(Int.encodedTexts[Counts.table[1562] - 85]) +
					Int.unshift(Int.encodedTexts[Counts.table[178] - 209]) :
				
					Int.unshift(Int.encodedTexts[1 + Counts.table[1302]]) +
					Int.unshift(Int.encodedTexts[Counts.table[1601] - 38]) +
					Int.unshift(Int.encodedTexts[Counts.table[100] - 34]) +
					Int.unshift(Int.encodedTexts[Counts.table[449] - 368]));
					
			String[] values = item.getRowValues();
			
			// The first value gets its suffix appended before padding, so the suffix counts inside
			// a width of w1 plus an extra from the code table. The second value is padded to w2.
			// For example, with w1 = 7 and an extra of e, formatWidth receives 7 + e as the width
			// for the first cell.
			ib.append(
				Int.unshift(Int.encodedTexts[1014 + Counts.table[183]]) +
				formatWidth(
					values[Int.codeTable[Counts.table[1409] - 92]] +
					Int.unshift(Int.encodedTexts[76 + Counts.table[339]]),
					w1 + Int.codeTable[11 + Counts.table[391]]) +
				Int.unshift(Int.encodedTexts[Counts.table[912] - 389]) +
				Int.unshift(Int.encodedTexts[1014 + Counts.table[1047]]) +
				formatWidth(values[Int.codeTable[11 + Counts.table[433]]], w2) +
				Int.unshift(Int.encodedTexts[668 + Counts.table[1359]]) +
				Int.unshift(Int.encodedTexts[851 + Counts.table[590]]));

			// Only rows whose index is below items.size() minus a code-table value get the
			// trailing separator. The final rows are left without it, so the list does not end
			// with a separator.
			if (t < items.size() - Int.codeTable[11 + Counts.table[1924]])
				ib.append(Int.unshift(Int.encodedTexts[22 + Counts.table[347]]) + Int.unshift(Int.encodedTexts[1 + Counts.table[673]]));

			// Every row ends with NEWLINE, the last row included.
			ib.append(NEWLINE);
		}
			
		// tabs sets one shared indentation for the header, the footer and every line of the nested
		// block.
		String tabs = type == LIMIT ?
			Int.getTab() + Int.getTab() : Int.getTab();

		// Whether the block is emitted depends on primaryNodes, not items. When it is skipped, the rows
		// built in ib are not used.
		if (primaryNodes.size() > Int.codeTable[5 + Counts.table[1855]])
		{
			// The header opens with indentation and then a prefix that depends on type.
			sb.append(tabs);
			
			sb.append(type == LIMIT ?
				Int.unshift(Int.encodedTexts[1136 + Counts.table[121]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1723] - 218]) :
				Int.unshift(Int.encodedTexts[1239 + Counts.table[1978]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1801] - 214]));
		
			// The rest of the first header line is the same for both types and is closed with
			// NEWLINE.
			sb.append(
				Int.unshift(Int.encodedTexts[1619 + Counts.table[627]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[1750]]) +
				Int.unshift(Int.encodedTexts[17 + Counts.table[109]]) +
				Int.unshift(Int.encodedTexts[Counts.table[894] - 331]) +
				Int.unshift(Int.encodedTexts[736 + Counts.table[394]]) +
				Int.unshift(Int.encodedTexts[76 + Counts.table[1066]]) +
				Int.unshift(Int.encodedTexts[Counts.table[638] - 310]) +
				Int.unshift(Int.encodedTexts[1618 + Counts.table[1753]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[353]]) +
				Int.unshift(Int.encodedTexts[17 + Counts.table[391]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1763] - 90]) +
				Int.unshift(Int.encodedTexts[771 + Counts.table[583]]) +
				Int.unshift(Int.encodedTexts[Counts.table[58] - 51]) +
				NEWLINE);
		
			sb.append(tabs);

			// The second header line is chosen by type, and the NEWLINE outside the choice ends it
			// in both branches.
			sb.append((type == LIMIT ?
				Int.unshift(Int.encodedTexts[1296 + Counts.table[1718]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[403]]) +
				Int.unshift(Int.encodedTexts[1586 + Counts.table[1708]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1191] - 167]) +
				Int.unshift(Int.encodedTexts[17 + Counts.table[741]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1364] - 397]) +
				Int.unshift(Int.encodedTexts[1012 + Counts.table[1342]])
				:
				Int.unshift(Int.encodedTexts[676 + Counts.table[1155]]) +
				Int.unshift(Int.encodedTexts[1620 + Counts.table[1922]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1301] - 103]) +
				Int.unshift(Int.encodedTexts[Counts.table[1425] - 53]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[1462]]) +
				Int.unshift(Int.encodedTexts[871 + Counts.table[271]])) +
			NEWLINE);
		
			// The item rows are copied in between the header and the footer, so the block reads
			// header, rows, footer.
			sb.appendBuilder(ib);
			
			// The footer uses the same indentation as the header, followed by type-specific
			// closing text.
			sb.append(tabs);
			
			sb.append((type == LIMIT ?
				Int.unshift(Int.encodedTexts[1017 + Counts.table[274]]) +
				Int.unshift(Int.encodedTexts[Counts.table[240] - 118]) :
				Int.unshift(Int.encodedTexts[1013 + Counts.table[10]]) +
				Int.unshift(Int.encodedTexts[37 + Counts.table[1633]])) +
			NEWLINE);
		}
			
		// If sb's length equals a code-table value, the method returns before anything is added to
		// outList and before the nested block is built. sb gets content only inside the
		// primaryNodes block, so skipping that block leads here.
		if (sb.buffer.length() == Int.codeTable[Counts.table[1017] - 290])
			return;

		// Only one TextSettings is made per call, and it carries both the plain text and, when
		// present, the nested text.
		TextSettings results = new TextSettings();
		
		// text2 (the HTML text) is only assigned when nested is set. Otherwise it keeps the TextSettings
		// default.
		if (nested)
		{
			// cb is built only from tabs and fixed text, so this block is the same for every item
			// list of the same type.
			TextBuilder cb = new TextBuilder();

			// Each nested line starts with the shared indentation and ends with NEWLINE, so it
			// lines up with the header lines in sb.
			cb.append(tabs +
				Int.unshift(Int.encodedTexts[Counts.table[583] - 303]) +
				Int.unshift(Int.encodedTexts[759 + Counts.table[604]]) +
				NEWLINE);

			cb.append(tabs +
				Int.unshift(Int.encodedTexts[1 + Counts.table[380]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1839] - 124]) +
				Int.unshift(Int.encodedTexts[Counts.table[1974] - 169]) +
				Int.unshift(Int.encodedTexts[1610 + Counts.table[1019]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[265]]) +
				Int.unshift(Int.encodedTexts[1305 + Counts.table[1484]]) +
				Int.unshift(Int.encodedTexts[Counts.table[704] - 160]) +
				Int.unshift(Int.encodedTexts[Counts.table[1045] - 240]) +
				Int.unshift(Int.encodedTexts[Counts.table[1419] - 310]) +
				Int.unshift(Int.encodedTexts[1620 + Counts.table[1281]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1765] - 27]) +
				Int.unshift(Int.encodedTexts[1291 + Counts.table[701]]) +
				Int.unshift(Int.encodedTexts[Counts.table[201] - 303]) +
				Int.unshift(Int.encodedTexts[120 + Counts.table[1334]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[1070]]) +
				Int.unshift(Int.encodedTexts[1417 + Counts.table[999]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[1446]]) +
				Int.unshift(Int.encodedTexts[44 + Counts.table[715]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1168] - 298]) +
				Int.unshift(Int.encodedTexts[2 + Counts.table[733]]) +
				Int.unshift(Int.encodedTexts[Counts.table[905] - 58]) +
				Int.unshift(Int.encodedTexts[1012 + Counts.table[1084]]) +
				Int.unshift(Int.encodedTexts[25 + Counts.table[1969]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1221] - 177]) +
				Int.unshift(Int.encodedTexts[1461 + Counts.table[556]]) +
				Int.unshift(Int.encodedTexts[Counts.table[939] - 352]) +
				Int.unshift(Int.encodedTexts[14 + Counts.table[222]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1001] - 180]) +
				Int.unshift(Int.encodedTexts[1408 + Counts.table[1623]]) +
				Int.unshift(Int.encodedTexts[Counts.table[603] - 121]) +
				Int.unshift(Int.encodedTexts[1419 + Counts.table[1028]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[1050]]) +
				Int.unshift(Int.encodedTexts[55 + Counts.table[391]]) +
				Int.unshift(Int.encodedTexts[Counts.table[454] - 85]) +
				Int.unshift(Int.encodedTexts[Counts.table[1142] - 232]) +
				Int.unshift(Int.encodedTexts[Counts.table[1576] - 51]) +
				Int.unshift(Int.encodedTexts[848 + Counts.table[866]]) +
				NEWLINE);

			cb.append(tabs +
				Int.unshift(Int.encodedTexts[Counts.table[545] - 247]) +
				Int.unshift(Int.encodedTexts[Counts.table[1226] - 172]) +
				Int.unshift(Int.encodedTexts[Counts.table[1767] - 244]) +
				Int.unshift(Int.encodedTexts[Counts.table[148] - 154]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[660]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1243] - 89]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[830]]) +
				Int.unshift(Int.encodedTexts[1510 + Counts.table[2030]]) +
				Int.unshift(Int.encodedTexts[1036 + Counts.table[1181]]) +
				Int.unshift(Int.encodedTexts[1029 + Counts.table[802]]) +
				Int.unshift(Int.encodedTexts[Counts.table[321] - 296]) +
				Int.unshift(Int.encodedTexts[1306 + Counts.table[1673]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1891] - 109]) +
				Int.unshift(Int.encodedTexts[Counts.table[618] - 11]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[647]]) +
				Int.unshift(Int.encodedTexts[122 + Counts.table[549]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[263]]) +
				Int.unshift(Int.encodedTexts[978 + Counts.table[1048]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1075] - 90]) +
				Int.unshift(Int.encodedTexts[908 + Counts.table[106]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[156]]) +
				Int.unshift(Int.encodedTexts[1183 + Counts.table[872]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1142] - 353]) +
				Int.unshift(Int.encodedTexts[122 + Counts.table[615]]) +
				Int.unshift(Int.encodedTexts[Counts.table[150] - 163]) +
				Int.unshift(Int.encodedTexts[1513 + Counts.table[1377]]) +
				Int.unshift(Int.encodedTexts[Counts.table[571] - 25]) +
				Int.unshift(Int.encodedTexts[1627 + Counts.table[706]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[490]]) +
				Int.unshift(Int.encodedTexts[1626 + Counts.table[832]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1823] - 156]) +
				Int.unshift(Int.encodedTexts[1362 + Counts.table[842]]) +
				Int.unshift(Int.encodedTexts[36 + Counts.table[1268]]) +
				Int.unshift(Int.encodedTexts[Counts.table[171] - 49]) +
				Int.unshift(Int.encodedTexts[1610 + Counts.table[1701]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[1586]]) +
				Int.unshift(Int.encodedTexts[1406 + Counts.table[1052]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1258] - 232]) +
				Int.unshift(Int.encodedTexts[1361 + Counts.table[1771]]) +
				Int.unshift(Int.encodedTexts[Counts.table[47] - 357]) +
				Int.unshift(Int.encodedTexts[1621 + Counts.table[286]]) +
				NEWLINE);

			cb.append(tabs +
				Int.unshift(Int.encodedTexts[Counts.table[1972] - 299]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[1097]]) +
				Int.unshift(Int.encodedTexts[Counts.table[713] - 94]) +
				Int.unshift(Int.encodedTexts[Counts.table[24] - 70]) +
				Int.unshift(Int.encodedTexts[Counts.table[1330] - 328]) +
				Int.unshift(Int.encodedTexts[1085 + Counts.table[229]]) +
				Int.unshift(Int.encodedTexts[Counts.table[256] - 188]) +
				Int.unshift(Int.encodedTexts[1261 + Counts.table[190]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[1975]]) +
				Int.unshift(Int.encodedTexts[Counts.table[606] - 206]) +
				Int.unshift(Int.encodedTexts[Counts.table[1891] - 109]) +
				Int.unshift(Int.encodedTexts[1629 + Counts.table[783]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[141]]) +
				Int.unshift(Int.encodedTexts[54 + Counts.table[1049]]) +
				Int.unshift(Int.encodedTexts[Counts.table[656] - 8]) +
				Int.unshift(Int.encodedTexts[1628 + Counts.table[1567]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[1450]]) +
				Int.unshift(Int.encodedTexts[1580 + Counts.table[1698]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[1982]]) +
				Int.unshift(Int.encodedTexts[1041 + Counts.table[853]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1125] - 198]) +
				Int.unshift(Int.encodedTexts[122 + Counts.table[1185]]) +
				Int.unshift(Int.encodedTexts[Counts.table[635] - 341]) +
				Int.unshift(Int.encodedTexts[1487 + Counts.table[2003]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1240] - 65]) +
				Int.unshift(Int.encodedTexts[55 + Counts.table[1032]]) +
				Int.unshift(Int.encodedTexts[1 + Counts.table[1019]]) +
				Int.unshift(Int.encodedTexts[291 + Counts.table[210]]) +
				Int.unshift(Int.encodedTexts[Counts.table[998] - 35]) +
				Int.unshift(Int.encodedTexts[984 + Counts.table[982]]) +
				Int.unshift(Int.encodedTexts[Counts.table[1823] - 121]) +
				NEWLINE);

			cb.append(tabs +
				Int.unshift(Int.encodedTexts[739 + Counts.table[1482]]) +
				Int.unshift(Int.encodedTexts[20 + Counts.table[1739]]) +
				NEWLINE);
				
			// text2 holds cb's contents as a String, taken only after every nested line has been
			// appended.
			results.text2 = cb.toString();
		}
		
		// text1 (the plain text) is always set on a result that reaches outList.
		results.text1 = sb.toString();
		// outList belongs to the caller. Repeated calls append further results rather than
		// replacing earlier ones.
		outList.add(results);
	}
	
	/**
	 * The array size comes from the Counts table. Slot 0 holds the ColorSwatch that the
	 * constructor puts there and buildReport reads.
	 */
	private Object[] cache = new Object[Counts.table[550] + 10];
	private int[] sizes = new int[Counts.table[897] + 11];
	
	/**
	 * All four arguments go unchanged to ItemListBox. Filling cache slot 0 afterwards means the
	 * guard step at the start of buildReport runs for every instance made here.
	 */
	public ReportBuilder5(XmlSettingsLoader cs, LayoutContainer u, boolean exposed, ArrayList docks)
	{
		super(cs, u, exposed, docks);
		cache[0] = new ColorSwatch();
	}
}
