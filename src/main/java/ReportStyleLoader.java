import java.awt.Color;
import java.util.ArrayList;

import org.w3c.dom.Node;

/** used to hold/load default appearance details for a report page, box or table */
public final class ReportStyleLoader extends ArrayHolder
{
	/**
	 * Supplies the amendable types read by collectDataItems and collectAnnotations; those methods
	 * fail on a null owner.
	 */
	private LayoutContainer owner;
	/**
	 * These public styles keep the constructor defaults until loadStyles reads XML.
	 * collectDataItems replaces summaryStyle and collectAnnotations replaces footerStyle as whole
	 * new objects, so earlier references to them stop seeing changes.
	 */
	public StyleState titleStyle;
	public FontStyle bodyStyle;
	public ColorStyle2 fillStyle;
	/**
	 * The border pair is read from the default-style element and the line pair from the line-style
	 * element, so either group can change without the other.
	 */
	public BorderSpec borderStyle;
	public TextStyle borderColorStyle;
	public BorderSpec lineStyle;
	public TextStyle lineColorStyle;
	public FontStyle footerStyle;
	public StyleState footerBox;
	public FontStyle summaryStyle;
	private Object[] slots = new Object[IndexTable.values[875] - 255];
	private int[] offsets = new int[IndexTable.values[285] - 282];

	static
	{
		// Runs once when the class initialises, before the constructor or any method reads
		// TextTable entries.
		TextTable.load();
	}

	/** creates and sets details for a new report style */
	public ReportStyleLoader(LayoutContainer parentPane)
	{
		// set the pane owning the report style
		owner = parentPane;
		// set the default page title style
		this.titleStyle = new StyleState(TextTable.codeTable[IndexTable.values[53] - 42]);
		// set the default body style
		this.bodyStyle = new FontStyle(TextTable.shiftChars(TextTable.encodedTexts[925 + IndexTable.values[1347]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1386] - 347]) + TextTable.shiftChars(TextTable.encodedTexts[767 + IndexTable.values[1823]]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[202]]) + TextTable.shiftChars(TextTable.encodedTexts[550 + IndexTable.values[245]]));
		// set the default page fill style
		this.fillStyle = new ColorStyle2(Color.black);
		// set the default page border style
		this.borderStyle = new BorderSpec(TextTable.codeTable[5 + IndexTable.values[224]], Color.black);
		// set the default page border color
		this.borderColorStyle = new TextStyle(TextTable.codeTable[IndexTable.values[968] - 67], Color.white);
		// set the default line style
		this.lineStyle = new BorderSpec(TextTable.codeTable[11 + IndexTable.values[1714]], Color.black);
		// set the default line color
		this.lineColorStyle = new TextStyle(TextTable.codeTable[IndexTable.values[571] - 15], Color.white);
		// set the default page footer style
		this.footerStyle = new FontStyle(TextTable.shiftChars(TextTable.encodedTexts[572 + IndexTable.values[1113]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[561] - 148]) + TextTable.shiftChars(TextTable.encodedTexts[924 + IndexTable.values[2024]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1883] - 266]) + TextTable.shiftChars(TextTable.encodedTexts[923 + IndexTable.values[1714]]));
		// set the default footer box style
		this.footerBox = new StyleState(TextTable.codeTable[IndexTable.values[1874] - 29]);
		// set the default summary style
		this.summaryStyle = new FontStyle(TextTable.shiftChars(TextTable.encodedTexts[925 + IndexTable.values[1744]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[570] - 166]) + TextTable.shiftChars(TextTable.encodedTexts[704 + IndexTable.values[1340]]) + TextTable.shiftChars(TextTable.encodedTexts[1 + IndexTable.values[1724]]) + TextTable.shiftChars(TextTable.encodedTexts[670 + IndexTable.values[1466]]));
	}

	/** collects all available data items for this report */
	public final void collectDataItems()
	{
		// get the editable items for the active page
		ArrayList types = owner.getEditableTypes();
		// create a list to hold the collated items
		ArrayList dataItems = new ArrayList();
		// for each serialized object for this page
		for (int a = TextTable.codeTable[5 + IndexTable.values[1571]]; a < types.size(); a++)
		{
			// get a reference to the object at this position
			TreeItem item = (TreeItem) types.get(a);
			// if this object is data source
			if (item instanceof ChartSource)
			{
				// add the data source to the list to pass through
				dataItems.add((ChartSource) item);
			}
		}
		// create new data summary information from the listed data items and store it
		this.summaryStyle = FontStyle.fromSources(dataItems);
	}

	/** collects all available footer and note items for this report */
	public final void collectAnnotations()
	{
		// get the editable items for the active page
		ArrayList types = owner.getEditableTypes();
		// create a list to hold the collated items
		ArrayList annotations = new ArrayList();
		// for each serialized object for this page
		for (int a = TextTable.codeTable[5 + IndexTable.values[1582]]; a < types.size(); a++)
		{
			// get a reference to the object at this position
			TreeItem item = (TreeItem) types.get(a);
			// if this object is a page box
			if (item instanceof PageBox)
			{
				// add the box to the list to pass through
				annotations.add((PageBox) item);
			}
		}
		// create new footer information from the annotation items and store it
		this.footerStyle = FontStyle.fromStyles(annotations);
	}

	/** used to update the style for this report from folder based information */
	public final void loadStyles(Node stylesNode)
	{
		// Title, body and fill styles are passed themselves as the second argument. Border and
		// line styles are passed newly built objects instead, so the two groups do not handle
		// attributes missing from the XML the same way.
		new XmlReader();
		Node reportStylesElement, lineStyleElement, defaultStyleElement;
		// get the style settings for the report, stopping if there are none
		if ((reportStylesElement = XmlReader.getChildElement(stylesNode, TextTable.shiftChars(TextTable.encodedTexts[1103 + IndexTable.values[1905]]))) == TextTable.placeholders[TextTable.codeTable[IndexTable.values[423] - 235]])
		{
			// With no report styles element, every style keeps its current value, and the line and
			// default sections are skipped.
			return;
		}
		// get the line style settings
		if ((lineStyleElement = XmlReader.getChildElement(reportStylesElement, TextTable.shiftChars(TextTable.encodedTexts[630 + IndexTable.values[1475]]))) != TextTable.placeholders[TextTable.codeTable[IndexTable.values[2006] - 179]])
		{
			// read the line style properties and apply them to the default style
			this.lineStyle.readAttributes(lineStyleElement, new BorderSpec(TextTable.codeTable[5 + IndexTable.values[1154]], Color.black));
			// read the line color properties and apply them to the default style
			this.lineColorStyle.loadFrom(lineStyleElement, new TextStyle(TextTable.codeTable[IndexTable.values[1094] - 315], Color.white));
		}
		// get the default style settings
		if ((defaultStyleElement = XmlReader.getChildElement(reportStylesElement, TextTable.shiftChars(TextTable.encodedTexts[539 + IndexTable.values[1267]]))) != TextTable.placeholders[TextTable.codeTable[IndexTable.values[528] - 139]])
		{
			// read the report style properties and apply them to the default style
			this.titleStyle.readState(defaultStyleElement, this.titleStyle);
			// read the report body style properties and apply them to the default style
			this.bodyStyle.readFrom(defaultStyleElement, this.bodyStyle);
			// read the report fill style properties and apply them to the default style
			this.fillStyle.loadFrom(defaultStyleElement, this.fillStyle);
			// read the border style properties and apply them to the default style
			this.borderStyle.readAttributes(defaultStyleElement, new BorderSpec(TextTable.codeTable[IndexTable.values[384] - 161], Color.black));
			// read the border color properties and apply them to the default style
			this.borderColorStyle.loadFrom(defaultStyleElement, new TextStyle(TextTable.codeTable[5 + IndexTable.values[918]], Color.white));
		}
	}

	/** used to collect all items from the map that are named */
	public static ArrayList collectNamedItems(LayoutContainer parentPane)
	{
		// get the editable items for the report
		ArrayList types = parentPane.getEditableTypes();
		// create a list to hold the collated items
		ArrayList namedItems = new ArrayList();
		// for each serialized object for the report
		for (int l = TextTable.codeTable[IndexTable.values[1495] - 114]; l < types.size(); l++)
		{
			// get a reference to the object at this position
			TreeItem item = (TreeItem) types.get(l);
			// Assigned inside the condition only after instanceof succeeds, so the cast cannot
			// fail; an item whose text is null throws here.
			AnchorLink tag;
			// if this object is an anchor container whose text is long enough
			if ((item instanceof AnchorLink) && (tag = (AnchorLink) item).text.length() > TextTable.codeTable[5 + IndexTable.values[471]])
			{
				// add the anchor to the list to pass through
				namedItems.add(tag);
			}
		}
		// A new list, empty when nothing matches and never null, in the order given by
		// getAmendableTypes.
		return namedItems;
	}
}
