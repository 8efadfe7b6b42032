/*
 * Builds a label's text from a node's text during construction and colours it by the node's hidden
 * flag. The node text first gets one regex replacement and is passed through lookupString. A loop
 * then swaps each marker character in a TextBuilder buffer for a fixed markup string. Two more
 * regex replacements follow. The result is wrapped in one of two prefix and suffix sets, chosen by
 * how the text ends.
 */
import java.awt.Color;

/**
 * A label whose text is built from the text of a node with several
 * replacements applied.
 */
public final class HtmlMessageLabel extends FittedLabel {

	private Object[] objectSlots = new Object[ValueTable.values[1863]-176];

	private int[] intSlots = new int[ValueTable.values[1712]-321];

	public HtmlMessageLabel(RoundedTextNode node) {

		// Starts with empty text; setText below replaces it once the final text is built.
		super("", LocalizedText.codeTable[189+ValueTable.values[432]] == LocalizedText.codeTable[ValueTable.values[1272]- 173]);

		RoundedTextNode node1 = node;
		HtmlMessageLabel self = this;
		
		if (objectSlots != null && self.objectSlots[0] != null) 
					((FontStyle) self.objectSlots[0]).ints[0] = 1;
		
		// Performs text replacements in advance.
		String text = this.lookupString(new String(node1.getText())
				.replaceAll(LocalizedText.getBackslash()+LocalizedText.getBackslash()
						+ LocalizedText.unshift(LocalizedText.encodedTexts[10+ValueTable.values[220]]),
						LocalizedText.unshift(LocalizedText.encodedTexts[1005+ValueTable.values[429]])));

		// The loop below edits builder.buffer in place, and the edited text is read back through
		// toString afterwards.
		TextBuilder builder = new TextBuilder( text);
		
		boolean flag = LocalizedText.codeTable[140+ValueTable.values[279]] == LocalizedText.codeTable[52+ValueTable.values[140]];

		// Replace the marker characters one at a time until none is left.
		while (flag == (LocalizedText.codeTable[78+ValueTable.values[1207]] == LocalizedText.codeTable[38+ValueTable.values[776]])) {
			// A pass that finds no marker leaves this value for the while test; a pass that
			// replaces one overwrites it before breaking out.
			flag = LocalizedText.codeTable[ValueTable.values[874]- 275] == LocalizedText.codeTable[3+ValueTable.values[1819]];

			// Each pass starts at index zero, so text already passed over is checked again after
			// every replacement.
			for (int index = LocalizedText.codeTable[ValueTable.values[1451]- 300]; index < builder.buffer.length(); index++)

				if (builder.buffer.charAt(index) == LocalizedText.codeTable[169+ValueTable.values[626]]) {
					// The replaced span runs from the marker up to, but not including, end, so its
					// width is the table value added to index.
					int end = index+LocalizedText.codeTable[11+ValueTable.values[1167]];

					// Rebuilt from decoded pieces on each match, with a quote character placed at
					// two points in it.
					String replacement = LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[903]- 266])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[954+ValueTable.values[903]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1917]- 250])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[41+ValueTable.values[882]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[17+ValueTable.values[183]]) + LocalizedText.getQuote()
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1048+ValueTable.values[95]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1239+ValueTable.values[1153]]) + LocalizedText.getQuote()
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1987]- 251])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[10+ValueTable.values[272]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[0]- 101])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1017]- 275])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[1171+ValueTable.values[258]])
							+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1611]- 95]);

					// Replacing changes the buffer length, so the scan breaks out right after and
					// the next pass restarts with fresh indexes.
					builder.buffer.replace(index, end, replacement);

					flag = LocalizedText.codeTable[ValueTable.values[821]- 52] == LocalizedText.codeTable[29+ValueTable.values[1947]];
					break;
				}
		}

		// Both calls take regular expressions, so the decoded patterns act as regex syntax; the
		// second runs on the output of the first, so their order matters when one result could
		// match the other pattern.
		text = builder.toString().replaceAll(LocalizedText.unshift(LocalizedText.encodedTexts[1+ValueTable.values[7]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[163]- 390]), LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1467]- 212]))
		.replaceAll(
				LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1043]- 55]),
				LocalizedText.unshift(LocalizedText.encodedTexts[39+ValueTable.values[80]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1046]- 43])
						+ LocalizedText.unshift(LocalizedText.encodedTexts[37+ValueTable.values[785]]));

		// Wrap the text depending on how it ends.
		this.setText((text.endsWith(LocalizedText.unshift(LocalizedText.encodedTexts[39+ValueTable.values[1336]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[38+ValueTable.values[1518]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[37+ValueTable.values[166]])) ? LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1457]- 237])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[44+ValueTable.values[131]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[806]- 230])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[597]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[714]- 39])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[19+ValueTable.values[1984]]) + text
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[43]- 41])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1238+ValueTable.values[1500]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[935]- 150])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[41+ValueTable.values[431]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1276]- 42]) + LocalizedText.getQuote()
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1048+ValueTable.values[670]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1204+ValueTable.values[8]]) + LocalizedText.getQuote()
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[953]- 244])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[770+ValueTable.values[1258]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[1506]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1122]- 320])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[1238+ValueTable.values[465]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1279]- 364]) : LocalizedText.unshift(LocalizedText.encodedTexts[18+ValueTable.values[705]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[44+ValueTable.values[1123]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1238]- 246])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1048]- 89])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[744]- 341])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1827]- 345])
				+ text));

		// Hidden components have gray text color.
		this.setForeground(node.hidden ? Color.gray : Color.black);
		// Filled last, after the text and colour are set; the array itself already exists, because
		// field initializers ran as soon as super returned.
		objectSlots[0] = new FontStyle();
	}
}
