import org.w3c.dom.Node;

/** reads string arrays and flags from an XML settings node */
public class ConfigNodeReader extends ArrayHolder
{
	/**
	 * Set by the constructor and not changed afterwards by the code here.
	 */
	public XmlSettingsHandler source;
	private ReportBuilder8 resolver;
	/**
	 * The constructor sets this from a comparison of two table entries. readStringArray changes it
	 * only when the data node exists, recording whether that node has the attribute; if the node
	 * is absent, the previous value stays.
	 */
	private boolean	enabled;
	private Object[] slots = new Object[10 + IndexTable.values[928]];
	/**
	 * readStringArray clears each slot to an empty string before reading, so a blank value never
	 * keeps an older entry. optionsList must be at least as long as the loop bound, or indexing
	 * throws.
	 */
	private int	indexes[] = new int[IndexTable.values[480] - 302];

	/** used to read and set an array of string elements */
	public final void readStringArray(Node optionsNode, String nodeName, String optionsList[])
	{
		// get the node containing the data
		Node dataNode = XmlReader.getChildElement(optionsNode, nodeName);
		// if the node is present
		if (dataNode != TextTable.placeholders[TextTable.codeTable[IndexTable.values[1274] - 232]])
		{
			// for each option element within the array
			for (int a = TextTable.codeTable[IndexTable.values[1727] - 82];
				a < TextTable.codeTable[IndexTable.values[621] - 363];
				a++)
			{
				// set the element as empty
				optionsList[a] = "";
				// read the supplied value for the element
				String nodeValue = XmlReader.getDecodedValue(dataNode, TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1226] - 139]) + a);
				// if the value has text
				if (nodeValue.trim().length() > TextTable.codeTable[5 + IndexTable.values[1120]])
				{
					// set the element as the supplied value
					optionsList[a] = new String(WidgetConfig.loadProperty(nodeValue.trim()));
				}
			}

			// record whether the attribute is present on the data node
			this.enabled = XmlReader.getAttributeNode(dataNode, TextTable.shiftChars(TextTable.encodedTexts[14 + IndexTable.values[234]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[108] - 350]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1245] - 186]) + TextTable.shiftChars(TextTable.encodedTexts[10 + IndexTable.values[317]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1918] - 322]) + TextTable.shiftChars(TextTable.encodedTexts[10 + IndexTable.values[1374]]) + TextTable.shiftChars(TextTable.encodedTexts[12 + IndexTable.values[457]]))
				!= TextTable.placeholders[TextTable.codeTable[IndexTable.values[628] - 370]];
		}
	}

	/** creates a reader for the supplied settings handler and report builder */
	public ConfigNodeReader(XmlSettingsHandler settingsFile, ReportBuilder8 resolver)
	{
		// set the settings loader for this reader
		this.source = settingsFile;
		// set the report builder for this reader
		this.resolver = resolver;
		// set the initial state of the flag
		enabled = TextTable.codeTable[221 + IndexTable.values[141]] == TextTable.codeTable[IndexTable.values[1079] - 45];
	}
}
