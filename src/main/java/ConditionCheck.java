/*
 * Answers whether a ListSummary is visible by scanning the children of ruleSet, viewed as a
 * CompositeBlock, and matching PageBox keys in lower case against a stored text. isEmpty and
 * formatList return fixed results. The constructor hands the parent a title built from three
 * texts.
 */
import java.util.ArrayList;

public final class ConditionCheck extends ListSummary {

	private Object[] slots = new Object[ValueTable.values[318]-375];
	private int[] flags = new int[ValueTable.values[534]-134];

	@Override
	public final boolean isVisible() {
		if ((this.slots != null) && (this.slots[0] != null)) ((ImageValue)this.slots[0]).intSlots[0] = 1;
		ArrayList d = ((CompositeBlock)ruleSet).children;
		// The scan stops at the first child that is not a PageBox, so only a leading run of
		// PageBox children is tested against the key. A loop that ends without returning decides
		// by list size alone.
		for (int i=LocalizedText.codeTable[ValueTable.values[1259]-186]; i<d.size(); i++){
			TreeItem de = (TreeItem)d.get(i);
			if (de instanceof PageBox){
				if (((PageBox)de).getKey().toLowerCase().equals(LocalizedText.unshift(LocalizedText.encodedTexts[865+ValueTable.values[1651]]))==(LocalizedText.codeTable[ValueTable.values[135]-188] == LocalizedText.codeTable[ValueTable.values[602]-57])){
					return LocalizedText.codeTable[155+ValueTable.values[1214]] == LocalizedText.codeTable[ValueTable.values[1150]-44];
				}
			}
			else return LocalizedText.codeTable[ValueTable.values[528]-37] == LocalizedText.codeTable[ValueTable.values[1307]-43];
		}
		return (d.size() > LocalizedText.codeTable[ValueTable.values[167]-127]);
	}

	@Override
	public final boolean isEmpty() {
		if ((this.slots != null) && (this.slots[0] != null)) ((ImageValue)this.slots[0]).objectSlots[5] = this;
		return LocalizedText.codeTable[ValueTable.values[806]-38] == LocalizedText.codeTable[24+ValueTable.values[81]];
	}

	@Override
	public final String formatList(ArrayList list) { return LocalizedText.unshift(LocalizedText.encodedTexts[1350+ValueTable.values[6]]); }

	ConditionCheck(ReportTransformer docPanel, CompositeBlock source) {
		super(docPanel, source, LocalizedText.unshift(LocalizedText.encodedTexts[644+ValueTable.values[211]])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1363]-197])+LocalizedText.unshift(LocalizedText.encodedTexts[575+ValueTable.values[270]]));
		// slots must have at least one element here, or this store throws
		// ArrayIndexOutOfBoundsException.
		this.slots[0] = new ImageValue();
	}

}
