import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * One kind of option list of a ListElement (one of its tabs). A kind reads its part of the
 * element's XML and writes the field, its options and its values. The answers here are neutral
 * ("" / false / 0 / nothing written); each kind overrides what it has.
 */
public class XmlNodeBase extends ArrayHolder
{
	public ReportTransformer owner;
	public ListElement parent;
	/**
	 * The name the kind is stored under.
	 */
	public String tagName;

	public XmlNodeBase(ReportTransformer owner, ListElement parent, String tagName)
	{
		this.owner = owner;
		this.parent = parent;
		this.tagName = tagName;
	}

	/**
	 * Appends count indent units.
	 */
	public static void writeIndent(TextBuilder builder, int count)
	{
		LayoutBox.appendBlanks(builder, count);
	}

	public void writeField(int mode, TextBuilder builder, int indent, boolean inline, String content)
	{
	}

	public void writeValue(int indent, TextBuilder builder)
	{
	}

	public String getOpenTag()
	{
		return "";
	}

	public String getCloseTag()
	{
		return "";
	}

	public String getLabel()
	{
		return tagName;
	}

	public String getSubtitle()
	{
		return "";
	}

	public String getLabelFor(ListElement element)
	{
		return "";
	}

	public String getTitleFor(ListElement element)
	{
		return "";
	}

	public boolean acceptsNode(Node node)
	{
		return false;
	}

	public boolean isSelected()
	{
		return false;
	}

	public boolean isRequired()
	{
		return false;
	}

	public boolean isOptional()
	{
		return false;
	}

	public boolean isSelfClosing()
	{
		return false;
	}

	public boolean hasChildren()
	{
		return false;
	}

	public String getValue()
	{
		return "";
	}

	public String getNamespace()
	{
		return "";
	}

	public String getIdentifier()
	{
		return "";
	}

	public int getKind()
	{
		return 0;
	}

	/**
	 * Adds the kind's values, as Strings, to list.
	 */
	public void appendChildren(ArrayList list)
	{
	}
}
