import java.util.ArrayList;

public final class Section extends BaseEntry {
	private Object[] objectSlots = new Object[IndexTable.values[473] - 325];
	private int[] intSlots = new int[11 + IndexTable.values[1865]];

	// Looks at the child nodes: the first shape tool whose name matches decides, any other node ends the check.
	@Override
	public final boolean isEditable() {
		// A child that is not a ShapeTool ends the check with a fixed answer, even when later
		// children would match.
		ArrayList items = session.children;
		int i = Main.numbers[5 + IndexTable.values[778]];
		while (i < items.size()) {
			SectionNode node;
			if ((node = (SectionNode) items.get(i)) instanceof ShapeTool) {
				// The label is lowercased first, so its case does not matter; a null label throws.
				if (((ShapeTool) node).getLabel().toLowerCase()
						.equals(Main.text(Main.strings[625 + IndexTable.values[1330]]))
						== (Main.numbers[IndexTable.values[79] - 285] == Main.numbers[46 + IndexTable.values[1563]])) {
					return Main.numbers[IndexTable.values[2] - 318] == Main.numbers[IndexTable.values[1588] - 180];
				}
				i++;
				continue;
			}
			return Main.numbers[IndexTable.values[936] - 201] == Main.numbers[218 + IndexTable.values[1390]];
		}
		// Reached only when every child is a shape tool and none decided; the answer then depends
		// on the child count.
		return (items.size() > Main.numbers[11 + IndexTable.values[1870]]);
	}

	Section(AppContext context, TabbedPanel panel) {
		super(context, panel, Main.text(Main.strings[953 + IndexTable.values[1374]])
				+ Main.text(Main.strings[IndexTable.values[35] - 223])
				+ Main.text(Main.strings[875 + IndexTable.values[1598]]));
		objectSlots[0] = new ComponentList();
	}

	@Override
	public final String getKindName() {
		return Main.text(Main.strings[794 + IndexTable.values[1676]])
				+ Main.text(Main.strings[1 + IndexTable.values[448]])
				+ Main.text(Main.strings[952 + IndexTable.values[1650]]);
	}

	@Override
	public final void copyPanelTo(BaseView view) {
		if (objectSlots != null && objectSlots[0] != null) {
			((ComponentList) objectSlots[0]).counters[0] = 1;
		}
		// Hands this section's panel to the view.
		view.panel = panel;
	}

	@Override
	public final boolean accepts(SectionNode node) {
		if (objectSlots != null && objectSlots[0] != null) {
			((ComponentList) objectSlots[0]).slots[5] = this;
		}
		// Ignores the node, so every node gets the same answer.
		return Main.numbers[194 + IndexTable.values[1423]] == Main.numbers[IndexTable.values[520] - 40];
	}
}
