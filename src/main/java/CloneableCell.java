/**
 * An item that can be cloned into a new item with the same context,
 * descriptor and label.
 */
public final class CloneableCell extends ConfigurableItem {

	private Object[] objectSlots = new Object[10+ValueTable.values[1231]];

	private int[] intSlots = new int[ValueTable.values[1986]-322];

	public CloneableCell(AppContext context, SelectorElement descriptor, String id) {

		super(context, descriptor, id);

		// Slot 0 holds the shape that describe and duplicate write into; both check for null
		// first.
		objectSlots[0] = new ElementShape();
	}

	// Return the text representing this item.
	public final String describe() {

		if (objectSlots != null && objectSlots[0] != null)
			((ElementShape) objectSlots[0]).items[5] = this;

		return LocalizedText.unshift(LocalizedText.encodedTexts[851+ValueTable.values[304]]);
	}

	// Create a copy of this item sharing the same context, descriptor and
	// label.
	public final ConfigurableItem duplicate() {

		if (objectSlots != null && objectSlots[0] != null)
			((ElementShape) objectSlots[0]).slotIds[0] = 1;

		// duplicate hands this item's model, descriptor and label to a new instance, which gets
		// its own fresh slots.
		return new CloneableCell(this.model, this.descriptor, this.label);
	}

	// Return a copy of this item.
	public final Object clone() {

		// clone returns duplicate's result and never calls Object.clone.
		return this.duplicate();
	}
}
