import javax.swing.Box;

/**
 * The palette above the element tree: one label per kind of form control. Dragging a label into
 * the tree-table inserts a new control of that kind (DragSourceHandler starts the drag and the
 * table's drop handling places the copy).
 */
public class MainToolBar extends ToolBarPanel {

	/** The palette labels, each holding the prototype node of its kind. */
	public IconLabel2[] labels;

	public MainToolBar(AppContext context, IconPanel icons, DropTreeTable table) {
		super(context);
		SectionNode[] kinds = SectionNode.createAll(context);
		this.labels = new IconLabel2[kinds.length];
		this.add(Box.createHorizontalStrut(4));
		for (int i = 0; i < kinds.length; i++) {
			IconLabel2 label = new IconLabel2(icons.iconFor(kinds[i], false), kinds[i]);
			label.setToolTipText(kinds[i].getDescription());
			new DragSourceHandler(context, icons, table, label);
			this.labels[i] = label;
			this.add(label);
			this.add(Box.createHorizontalStrut(4));
		}
		this.add(Box.createHorizontalGlue());
	}
}
