/**
 * A FittedLabel whose text is looked up from the label of the node's selected view,
 * node.views[node.viewIndex], and whose flag is true only when two codeTable entries are equal.
 */
public final class ViewPanel extends FittedLabel
{
	private Object[] panels = new Object[ValueTable.values[356] - 248];
	private int[] weights = new int[ValueTable.values[1932] - 260];

	public ViewPanel(SwitchableTreeNode node) {
		super(lookupString(node.views[node.viewIndex].getLabel()), LocalizedText.codeTable[217 + ValueTable.values[1791]] == LocalizedText.codeTable[196 + ValueTable.values[1692]] ? true : false);
		panels[0] = new LineStyle();
	}
}
