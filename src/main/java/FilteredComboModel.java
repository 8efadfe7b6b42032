import javax.swing.DefaultComboBoxModel;

/**
 * Item model of a ResourceStrings combo. It is mutable, so the combo can add its items, and it
 * does not select the empty separator entry of a font list: choosing it keeps the old selection.
 */
public final class FilteredComboModel extends DefaultComboBoxModel {

	public FilteredComboModel() {
		super();
	}

	@Override
	public void setSelectedItem(Object item) {
		if ("".equals(item) && getSize() > 1)
			return;
		super.setSelectedItem(item);
	}
}
