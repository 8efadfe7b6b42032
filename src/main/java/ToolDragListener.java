/*
 * Turns a drag gesture on an IconLabel into a drag of a newly created BoxElement. The constructor
 * registers this listener with the default DragSource. Each recognized gesture builds an element
 * chosen by the label's index, styles it, highlights the canvas and starts the drag. When the
 * platform supports drag images, the label's icon is used as the drag image.
 */
import java.awt.Graphics;
import java.awt.Point;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public final class ToolDragListener extends ArrayHolder implements DragGestureListener
{
	private AppContext model;
	private CanvasPanel controller;
	private IconLabel source;
	private Object[] dragSource = new Object[IndexTable.values[1277] - 92];
	private int[] counters = new int[IndexTable.values[953] - 251];

	public ToolDragListener(AppContext model, CanvasPanel controller,
			IconLabel source)
	{
		super();
		this.model = model;
		this.controller = controller;
		this.source = source;

		// Action 3 is DnDConstants.ACTION_COPY_OR_MOVE, and the slot cast on the next line must
		// hold the DragSource stored here.
		this.dragSource[10 + IndexTable.values[512]] = DragSource.getDefaultDragSource();
		((DragSource) this.dragSource[10 + IndexTable.values[889]]).createDefaultDragGestureRecognizer(this.source, 3, this);
	}

	@Override
	public final void dragGestureRecognized(DragGestureEvent anEvent)
	{
		BoxElement element;
		// Indexes 1 to 4 choose specific element types; any other value, including 0 and
		// negatives, produces a ResizableShape.
		switch (this.source.index)
		{
			case 1:
				element = new SizeHandle(this.model);
				break;
			case 2:
				element = new CornerRadiusElement(this.model);
				break;
			case 3:
				element = new CircleNode(this.model);
				break;
			case 4:
				element = new RatioResizeBox(this.model);
				break;
			default:
				element = new ResizableShape(this.model);
				break;
		}

		element.lineStyle.lineWidth = Texts.codeTable[11 + IndexTable.values[60]];
		element.lineStyle.color = ThemeDefaults.disabledColor;

		this.controller.setHighlighted(Texts.codeTable[136 + IndexTable.values[686]] == Texts.codeTable[IndexTable.values[79] - 144]);

		// A fresh element is built for each gesture, so repeated drags never share one.
		final HiTransferable transferable = new HiTransferable(element);

		ImageIcon icon = this.source.icon;

		// Image type 2 is TYPE_INT_ARGB, so transparent parts of the icon stay transparent in the
		// drag image.
		BufferedImage image = new BufferedImage(this.source.icon.getIconWidth(), this.source.icon.getIconHeight(), 2);

		Graphics graphics = image.getGraphics();

		icon.paintIcon(null, graphics,
				Texts.codeTable[IndexTable.values[1084] - 226],
				Texts.codeTable[IndexTable.values[1653] - 107]);

		// The Graphics is released before the drag starts; the image keeps what was already
		// painted.
		graphics.dispose();
		try
		{
			if (DragSource.isDragImageSupported())
			{
				anEvent.startDrag(DragSource.DefaultMoveDrop, image,
						new Point(Texts.codeTable[5 + IndexTable.values[1302]], Texts.codeTable[IndexTable.values[934] - 245]),
						transferable, null);
			}
			else
			{
				anEvent.startDrag(DragSource.DefaultMoveDrop, transferable, null);
			}
		}
		catch (InvalidDnDOperationException ide)
		{
			// The exception is logged and not rethrown, so the gesture ends without a drag.
			AppContext.logException(ide);
		}
	}

}
