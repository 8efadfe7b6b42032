import java.util.ArrayList;

/**
 * Writes the page's items as a Java class holding one String field per named item; the main
 * page's form also gets an accessor pair per field.
 */
public final class JavaSourceWriter extends ScriptRenderer
{
	public JavaSourceWriter(XmlSettingsLoader owner, LayoutContainer source, boolean escaped)
	{
		super(owner, source, escaped);
	}

	/**
	 * A Java identifier made from the item's name: characters that cannot appear in one become
	 * '_', and a leading digit gets a '_' before it.
	 */
	private static String fieldName(TreeItem item)
	{
		String name = item.getName();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
		}
		if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0)))
			sb.insert(0, '_');
		return sb.toString();
	}

	private ArrayList namedItems()
	{
		ArrayList named = new ArrayList();
		ArrayList items = source.getItems();
		for (int i = 0; i < items.size(); i++)
		{
			TreeItem item = (TreeItem) items.get(i);
			if (item.getName().length() > 0)
				named.add(item);
		}
		return named;
	}

	private static String line(String text)
	{
		return text + NEWLINE;
	}

	private void writeClass(TextBuilder sb, boolean accessors)
	{
		ArrayList named = namedItems();
		sb.append(line("public class Form {"));
		for (int i = 0; i < named.size(); i++)
			sb.append(line("\tprivate String " + fieldName((TreeItem) named.get(i)) + " = \"\";"));
		if (accessors)
		{
			for (int i = 0; i < named.size(); i++)
			{
				String field = fieldName((TreeItem) named.get(i));
				sb.append(line("\tpublic String get_" + field + "() { return " + field + "; }"));
				sb.append(line("\tpublic void set_" + field + "(String value) { " + field + " = value == null ? \"\" : value; }"));
			}
		}
		sb.append(line("}"));
	}

	/**
	 * The class with one field per named item, for the alternate page.
	 */
	public final void writeClassHeader(TextBuilder sb)
	{
		writeClass(sb, false);
	}

	/**
	 * The class with its fields and an accessor pair per field, for the main page.
	 */
	public final void writeClassBody(TextBuilder sb)
	{
		writeClass(sb, true);
	}
}
