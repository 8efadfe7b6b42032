/*
 * Writes a text report of a list of TreeItem objects into a TextBuilder, fitting each item's pixel
 * bounds onto a grid of square cells. writeReport first emits a header carrying the grid's column
 * and row counts. It then writes one record per remaining item, giving its cell position, its cell
 * span and a type-specific text around getText(), and ends with a closing fragment. Every literal
 * comes from LocalizedText.unshift over encodedTexts. The header, each record and the closing all
 * end with reportTitle.
 */
import java.awt.Rectangle;
import java.util.ArrayList;

public final class ReportWriter extends ArrayHolder {

	/**
	 * The caller's list is kept by reference, so items added or removed before writeReport runs
	 * show up in the output.
	 */
	private ArrayList items;
	private Object[] slots = new Object[10+ValueTable.values[1164]];
	private int[] flags = new int[ValueTable.values[1026]-219];
	/**
	 * Static and shared by all instances. It holds LocalizedText.getNewline() and is appended
	 * after the header, after every item record and after the closing fragment, so it ends each of
	 * those sections.
	 */
	private static String reportTitle = LocalizedText.getNewline();

	/**
	 * No null check here: a null list only fails when writeReport calls size() on it.
	 */
	public ReportWriter(ArrayList items) { this.items = items; }

	/**
	 * width and height are in pixels. The same cellSize divides both the grid size and every
	 * item's bounds, so records line up with the header's grid. The builder is only appended to,
	 * never cleared, so the report follows whatever it already holds.
	 */
	public final void writeReport(TextBuilder builder, int width, int height) {
		int heightPx = height;
		int widthPx = width;
		TextBuilder out = builder;
		ReportWriter self = this;
		// cellSize comes from a lookup table. If it were zero, every division below would throw
		// ArithmeticException, so it must stay positive.
		int cellSize = LocalizedText.codeTable[ValueTable.values[1354]-115];
		// Integer division truncates. For example, a width of 650 with a cell size of 20 gives 32
		// columns, and the trailing 10 pixels are not counted as a partial column.
		int cols = widthPx / cellSize;
		int rows = heightPx / cellSize;

		// Fixed header opening built from constant fragments; it carries no values from the
		// report.
		out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1382]-107])+LocalizedText.unshift(LocalizedText.encodedTexts[2170+ValueTable.values[722]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[96]-307])+LocalizedText.unshift(LocalizedText.encodedTexts[528+ValueTable.values[1717]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[521]-65])+LocalizedText.unshift(LocalizedText.encodedTexts[1355+ValueTable.values[993]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1803]])+LocalizedText.unshift(LocalizedText.encodedTexts[1144+ValueTable.values[666]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[45]-233])+LocalizedText.unshift(LocalizedText.encodedTexts[1453+ValueTable.values[789]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1995]-396])+LocalizedText.unshift(LocalizedText.encodedTexts[2005+ValueTable.values[1259]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[865]-343])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1860]-153])+LocalizedText.unshift(LocalizedText.encodedTexts[1857+ValueTable.values[480]])+LocalizedText.unshift(LocalizedText.encodedTexts[19+ValueTable.values[626]]));
		// Fragments joined around three LocalizedText.getQuote() calls, so every quote in the
		// output comes from the same source as the quoted parts written later.
		out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[556]-131])+LocalizedText.unshift(LocalizedText.encodedTexts[1169+ValueTable.values[1636]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[404]])+LocalizedText.unshift(LocalizedText.encodedTexts[1082+ValueTable.values[1917]])+LocalizedText.unshift(LocalizedText.encodedTexts[17+ValueTable.values[1049]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[1270+ValueTable.values[568]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1005]-223])+LocalizedText.unshift(LocalizedText.encodedTexts[988+ValueTable.values[1826]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1175]])+LocalizedText.unshift(LocalizedText.encodedTexts[1599+ValueTable.values[1015]])+LocalizedText.unshift(LocalizedText.encodedTexts[17+ValueTable.values[655]])+LocalizedText.getQuote());
		// The column count is written here and the row count on the next line, each between fixed
		// fragments. Both come from the truncated divisions above, so either is zero when the area
		// is smaller than one cell.
		out.append(LocalizedText.unshift(LocalizedText.encodedTexts[773+ValueTable.values[167]])+LocalizedText.unshift(LocalizedText.encodedTexts[82+ValueTable.values[312]])+cols+LocalizedText.unshift(LocalizedText.encodedTexts[1169+ValueTable.values[249]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[866]-18])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1438]-343]));
		out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[254]])+LocalizedText.unshift(LocalizedText.encodedTexts[798+ValueTable.values[1807]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1948]-44])+rows+LocalizedText.unshift(LocalizedText.encodedTexts[968+ValueTable.values[2040]])+LocalizedText.unshift(LocalizedText.encodedTexts[37+ValueTable.values[1185]]));
		// Closes the header with a quote, a fixed fragment and reportTitle before any item is
		// written.
		out.append(LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1769]-161])+this.reportTitle);
		// Items are read in list order from a table-derived start index, so the records follow the
		// list order.
		for (int i=LocalizedText.codeTable[5+ValueTable.values[1293]]; i<self.items.size(); i++){
			TreeItem d = (TreeItem)self.items.get(i);
			// An AnchorLink is skipped when its hidden field equals the boolean formed by
			// comparing two codeTable entries. Any SwitchElement is skipped outright. An
			// AnchorLink whose parent2 is a SwitchElement is still written, with its own text
			// below.
			if (((d instanceof AnchorLink) && (((((AnchorLink)d).hidden == (LocalizedText.codeTable[ValueTable.values[1191]-38] == LocalizedText.codeTable[8+ValueTable.values[470]]))))) || (d instanceof SwitchElement)){
				// these items are not written
			}
			else{
				// getBounds gives pixel coordinates, and each of x, y, width and height is divided
				// by cellSize, truncating toward zero. With a cell size of 20, an x of 45 and a
				// width of 30 give cell 2 and span 1, and an x of -5 gives cell 0, not -1.
				Rectangle b = d.getBounds();
				// Record opening containing two getQuote() calls; it precedes the four grid
				// numbers.
				out.append(LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[436]])+LocalizedText.unshift(LocalizedText.encodedTexts[1269+ValueTable.values[424]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[275]-234])+LocalizedText.unshift(LocalizedText.encodedTexts[1114+ValueTable.values[1723]])+LocalizedText.unshift(LocalizedText.encodedTexts[17+ValueTable.values[1012]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[1270+ValueTable.values[1381]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1712]-287])+LocalizedText.unshift(LocalizedText.encodedTexts[1621+ValueTable.values[1735]])+LocalizedText.getQuote());
				out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1126]-34])+LocalizedText.unshift(LocalizedText.encodedTexts[1208+ValueTable.values[711]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[572]-222])+LocalizedText.getQuote());
				// Grid column of the item's left edge, between fixed fragments. The next three
				// lines write the row, the column span and the row span in the same shape.
				out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1319]-217])+LocalizedText.unshift(LocalizedText.encodedTexts[777+ValueTable.values[704]])+LocalizedText.unshift(LocalizedText.encodedTexts[82+ValueTable.values[760]])+b.x /cellSize+LocalizedText.unshift(LocalizedText.encodedTexts[1172+ValueTable.values[1919]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1698]-3]));
				out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1617]-269])+LocalizedText.unshift(LocalizedText.encodedTexts[939+ValueTable.values[1779]])+LocalizedText.unshift(LocalizedText.encodedTexts[82+ValueTable.values[1572]])+b.y /cellSize+LocalizedText.unshift(LocalizedText.encodedTexts[864+ValueTable.values[1217]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1945]-147]));
				// A width narrower than one cell yields a span of 0, so small items are written
				// with zero size rather than rounded up.
				out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1977]])+LocalizedText.unshift(LocalizedText.encodedTexts[616+ValueTable.values[1017]])+LocalizedText.unshift(LocalizedText.encodedTexts[82+ValueTable.values[1571]])+b.width /cellSize+LocalizedText.unshift(LocalizedText.encodedTexts[1172+ValueTable.values[254]])+LocalizedText.unshift(LocalizedText.encodedTexts[37+ValueTable.values[616]]));
				out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1191]-167])+LocalizedText.unshift(LocalizedText.encodedTexts[912+ValueTable.values[1182]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1274]-155])+b.height /cellSize+LocalizedText.unshift(LocalizedText.encodedTexts[1026+ValueTable.values[1334]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[383]-280]));
				// Ends the numeric part with a quote and a fixed fragment. The text part follows,
				// chosen by the chain of instanceof tests beneath.
				out.append(LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1270]-22]));
				// The tests run in order and the first match wins. An AnchorLink whose parent2 is
				// a SwitchElement gets its own text before the general AnchorLink branch. If one
				// of these types extends another, the earlier branch takes it. Any other TreeItem
				// falls through to the last text. Every branch embeds getText() between
				// quotes.
				out.append(((d instanceof AnchorLink) && ((((AnchorLink)d).parent2 != LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[922]]]) && (((AnchorLink)d).parent2 instanceof SwitchElement)))
					? LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[150]-146])+LocalizedText.unshift(LocalizedText.encodedTexts[970+ValueTable.values[1323]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[904]])+LocalizedText.unshift(LocalizedText.encodedTexts[1069+ValueTable.values[985]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[85]-148])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[1082+ValueTable.values[1757]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[8+ValueTable.values[507]])+d.getText()+LocalizedText.unshift(LocalizedText.encodedTexts[12+ValueTable.values[511]])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[1123]])+LocalizedText.unshift(LocalizedText.encodedTexts[1238+ValueTable.values[1741]])+LocalizedText.unshift(LocalizedText.encodedTexts[19+ValueTable.values[296]])
					: (d instanceof ReportElement)
					? LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1891]-92])+LocalizedText.unshift(LocalizedText.encodedTexts[908+ValueTable.values[185]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1007]-9])+LocalizedText.unshift(LocalizedText.encodedTexts[1116+ValueTable.values[1393]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1088]-325])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[1481+ValueTable.values[1517]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[9+ValueTable.values[1007]])+d.getText()+LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[1629]])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[1339]])+LocalizedText.unshift(LocalizedText.encodedTexts[1238+ValueTable.values[1446]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1222]-169])
					: (d instanceof PanelComponent)
					? LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[1074]])+LocalizedText.unshift(LocalizedText.encodedTexts[1238+ValueTable.values[387]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[320]-206])+LocalizedText.unshift(LocalizedText.encodedTexts[985+ValueTable.values[1386]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[916]-370])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[1481+ValueTable.values[255]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[19+ValueTable.values[1711]])+d.getText()+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1389]-46])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[1070]])+LocalizedText.unshift(LocalizedText.encodedTexts[1238+ValueTable.values[829]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[205]-61])
					: (d instanceof CompositeBlock)
					? LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[257]-71])+LocalizedText.unshift(LocalizedText.encodedTexts[1051+ValueTable.values[498]])+LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[1249]])+LocalizedText.unshift(LocalizedText.encodedTexts[1018+ValueTable.values[1441]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1404]-128])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[1481+ValueTable.values[550]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1889]-74])+d.getText()+LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[707]])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[1494]])+LocalizedText.unshift(LocalizedText.encodedTexts[1034+ValueTable.values[439]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[556]-130])
					: (d instanceof AnchorLink)
					? LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[1152]])+LocalizedText.unshift(LocalizedText.encodedTexts[970+ValueTable.values[1323]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1690]-29])+LocalizedText.unshift(LocalizedText.encodedTexts[1333+ValueTable.values[343]])+LocalizedText.unshift(LocalizedText.encodedTexts[17+ValueTable.values[1381]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[1144+ValueTable.values[168]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[19+ValueTable.values[706]])+d.getText()+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1579]-167])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1107]-201])+LocalizedText.unshift(LocalizedText.encodedTexts[880+ValueTable.values[1565]])+LocalizedText.unshift(LocalizedText.encodedTexts[19+ValueTable.values[417]])
					: LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[720]])+LocalizedText.unshift(LocalizedText.encodedTexts[1238+ValueTable.values[387]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[849]-362])+LocalizedText.unshift(LocalizedText.encodedTexts[1267+ValueTable.values[1240]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1288]-265])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[1418+ValueTable.values[1733]])+LocalizedText.getQuote()+LocalizedText.unshift(LocalizedText.encodedTexts[19+ValueTable.values[1293]])+d.getText()+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[505]-268])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[801]-188])+LocalizedText.unshift(LocalizedText.encodedTexts[1238+ValueTable.values[237]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1250]-336]));
				// Each record is closed with fixed fragments and reportTitle, so every written
				// item ends with its own terminator.
				out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1623]-196])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1881]-369])+LocalizedText.unshift(LocalizedText.encodedTexts[948+ValueTable.values[414]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[929]-136])+this.reportTitle);
			}
		}
		// Runs once after the loop, also for an empty list, so an empty report still has a header
		// and a closing.
		out.append(LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[1499]])+LocalizedText.unshift(LocalizedText.encodedTexts[20+ValueTable.values[995]])+LocalizedText.unshift(LocalizedText.encodedTexts[1184+ValueTable.values[940]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[711]-372])+LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[858]])+LocalizedText.unshift(LocalizedText.encodedTexts[1358+ValueTable.values[1450]])+LocalizedText.unshift(LocalizedText.encodedTexts[19+ValueTable.values[433]])+this.reportTitle);
	}

}
