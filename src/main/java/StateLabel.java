/**
 * Label of a node's footer text in the element tree-table.
 */
public final class StateLabel extends FittedLabel {
	public StateLabel(SectionNode node) {
		super(lookupString(node.footer), true);
	}
}
