/*
 * Reads, paints and writes a selection node together with an optional RoundedTextNode connector.
 * readFrom builds the connector from a named child element before the selection reads the rest of
 * the element. paintLayer draws the connector only on the default-gap layer, and writeTo emits it
 * ahead of the selection's block. A SettingsCache in slot zero receives this object on read and a
 * flag on copy.
 */
import java.awt.Graphics2D;

import org.w3c.dom.Node;

public final class ContainerElement extends BaseTool
{
	public ContainerElement(AppContext model, SwitchableTreeNode selection, String name)
	{
		super(model, selection, name);
		// Slot zero holds the SettingsCache that readFrom and withSelection update; their null
		// checks guard that access.
		slots[0] = new SettingsCache();
	}
	private Object[] slots = new Object[Offsets.table[1145] - 98];
	private int[] counters = new int[Offsets.table[1654] - 170];
	@Override
	public final void readFrom(Node docElement, StyleReport context, ReportPage2 doc, SectionNode wrapper)
	{
		if(this.slots != null && this.slots[0] != null)
		{
			((SettingsCache)this.slots[0]).slots[5] = this;
		}
		new XmlReader();
		RoundedTextNode textNode = new RoundedTextNode(this.model, wrapper, this.selection);
		Node child;
		// The child is looked up by a decoded element name and compared with a
		// Constants.placeholders entry; only when they differ is the connector filled and
		// attached.
		if((child = XmlReader.getChildElement(docElement, Constants.unshift(Constants.encodedTexts[885 + Offsets.table[511]]))) != Constants.placeholders[Constants.codeTable[Offsets.table[1999] - 354]])
		{
			textNode.readAttributes(child, context);
			this.selection.connector = textNode;
		}
		// Runs whether or not a connector was found, and only after any connector has been
		// attached.
		this.selection.readFrom(docElement);
	}
	@Override
	public final BaseTool withSelection(SwitchableTreeNode selection)
	{
		if(this.slots != null && this.slots[0] != null)
		{
			((SettingsCache)this.slots[0]).counters[0] = 1;
		}
		// The copy keeps the model and name but takes the new selection; the constructor already
		// receives it, and it is assigned once more on the copy.
		ContainerElement copy;
		(copy = new ContainerElement(this.model, selection, this.name)).selection = selection;
		return copy;
	}
	@Override
	public final String getDescription()
	{
		return "";
	}
	@Override
	public final void paintLayer(Graphics2D graphics, boolean active, double widthScale, int targetLayer)
	{
		// Alignment happens before the checks, so the selection is realigned even when nothing is
		// drawn.
		this.selection.alignToParent();
		RoundedTextNode childNode;
		// Draws only when a connector exists, its text is longer than a codeTable threshold and
		// the requested layer equals SectionNode.DEFAULT_GAP; any other layer draws nothing.
		if((childNode = this.selection.getConnector()) != Constants.placeholders[Constants.codeTable[5 + Offsets.table[623]]] && ((childNode.getText()).length() > Constants.codeTable[Offsets.table[1200] - 362]) && targetLayer == SectionNode.DEFAULT_GAP)
		{
			childNode.drawItem(graphics, active, widthScale, targetLayer);
		}
	}
	@Override
	public final void writeTo(TextBuilder xmlWriter, int nestingLevel, StyleReport context, boolean includeNamespaces)
	{
		if(this.selection.getConnector() != Constants.placeholders[Constants.codeTable[Offsets.table[1192] - 242]])
		{
			// The connector is written at the nesting level plus a codeTable offset, with a flag
			// taken from comparing two codeTable entries, and it precedes the selection's block in
			// the output.
			this.selection.getConnector().writeFull(xmlWriter, nestingLevel + Constants.codeTable[Offsets.table[930] - 363], context, includeNamespaces, Constants.codeTable[244 + Offsets.table[679]] == Constants.codeTable[244 + Offsets.table[746]]);
		}
		this.selection.drawBlock(xmlWriter, nestingLevel);
	}
}
