/*
 * Holds one integer style kind. load reads it from an XML attribute, and appendIfChanged writes it
 * back only when it differs from a reference value. When the value is tied to a RoundedTextNode,
 * that node is laid out again whenever setValue runs. Two named kinds are recognised; any other
 * integer is kept as is and written with a third text. fromList builds a value from the kinds of a
 * list of nodes through mostCommon.
 */
import java.util.ArrayList;

import org.w3c.dom.Node;

public final class StyleValue extends ColorAttribute {

  // the node owning this value
  private RoundedTextNode source;

  // attribute values
  public static final int KIND_PRIMARY = LocalizedText.codeTable[11+ValueTable.values[1615]];
  public static final int KIND_SECONDARY = LocalizedText.codeTable[ValueTable.values[793]-160];

  /**
   * The kind load falls back to when the attribute text matches neither named kind.
   */
  private static int defaultKind = LocalizedText.codeTable[5+ValueTable.values[1615]];

  private int kind;


  // slot definitions
  Object slots24[] = new Object[10+ValueTable.values[1812]];
  int slotTags[] = new int[11+ValueTable.values[238]];


  @Override
  public final boolean load( final Node node, final StyleValue defaultValue ) {
    final XmlReader xedit = new XmlReader();
    // When this lookup equals the placeholder entry, kind is copied from defaultValue rather than
    // parsed, so defaultValue must not be null on this path.
    if( XmlReader.getAttributeNode( node, LocalizedText.unshift( LocalizedText.encodedTexts[1023+ValueTable.values[595]] ) ) == LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[550]]] ) {
      kind = defaultValue.kind;
      return( LocalizedText.codeTable[238+ValueTable.values[1919]] == LocalizedText.codeTable[39+ValueTable.values[1125]] );
      }


    // Reset before parsing, so a kind from an earlier load never survives an unrecognised
    // attribute text.
    kind = StyleValue.defaultKind;

    final String kindValue = XmlReader.getAttribute( node, LocalizedText.unshift( LocalizedText.encodedTexts[803+ValueTable.values[510]] ) );
    if( kindValue.equals( LocalizedText.unshift( LocalizedText.encodedTexts[824+ValueTable.values[1017]] ) ) )
      kind = StyleValue.KIND_PRIMARY;
    else if( kindValue.equals( LocalizedText.unshift( LocalizedText.encodedTexts[821+ValueTable.values[0]] ) ) )
      kind = StyleValue.KIND_SECONDARY;

    return( LocalizedText.codeTable[ValueTable.values[708]-218] == LocalizedText.codeTable[176+ValueTable.values[1291]] );
    }

  public StyleValue( final RoundedTextNode source, final int kind ) {
    super();
    this.source = source;
    this.kind = kind;
    }

  public StyleValue() {
    super();
    source = null;
    kind = LocalizedText.codeTable[ValueTable.values[822]-382];
    }

  public StyleValue( final int attVal ) {
    super();
    source = null;
    kind = attVal;
    // Only this constructor attaches a ColorListener; copy and getValue write into it when it is
    // present.
    slots24[0] = new ColorListener();
    }

  public final StyleValue copy() {
    if (slots24 != null && slots24[0] != null ) {
      ((ColorListener)slots24[0]).intSlots[0] = 1;
      }
    // The copy comes from the two-argument constructor, so it shares source but gets no
    // ColorListener of its own.
    return( new StyleValue( source, kind ) );
    }

  public final int getValue() {
    if (slots24 != null && slots24[0] != null ) {
      ((ColorListener)slots24[0]).objectSlots[5] = this;
      }
    return( kind );
    }

  public final void setValue( final int newKind ) {
    kind = newKind;

    // if got a source, refresh it
    if( source != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1525]-157]] )
      source.relayout();
  }

  @Override
  public final void appendIfChanged( final TextBuilder row, final StyleValue ss ) {
    if( kind != ss.kind ) {
      row.append( LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[757]-382] ) + LocalizedText.unshift( LocalizedText.encodedTexts[1001+ValueTable.values[75]] ) +
      LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[1498]-200] ) + LocalizedText.getQuote() );

      // Any kind other than the two named ones reaches the third text, so an unknown integer is
      // still written rather than dropped.
      if( kind == StyleValue.KIND_PRIMARY )
        row.append( LocalizedText.unshift( LocalizedText.encodedTexts[1119+ValueTable.values[829]] ) );
      else if( kind == StyleValue.KIND_SECONDARY )
        row.append( LocalizedText.unshift( LocalizedText.encodedTexts[908+ValueTable.values[624]] ) );
      else
        row.append( LocalizedText.unshift( LocalizedText.encodedTexts[613+ValueTable.values[531]] ) );

      row.append( LocalizedText.getQuote() );
      }
    }


  @Override
  public final Object clone() { return( copy() ); }

  // compute most common attribute
  public static StyleValue fromList( final ArrayList v ) {
    final ArrayList<Integer> commonList = new ArrayList<Integer>();
    // Each element is cast to RoundedTextNode, so a list holding anything else throws
    // ClassCastException. The start index is taken from codeTable.
    for( int h = LocalizedText.codeTable[5+ValueTable.values[1740]]; h < v.size(); h++ )
      commonList.add( Integer.valueOf( ((RoundedTextNode)v.get(h)).styleValue.getValue() ) );

    // The one-argument constructor is used, so the result has no source and carries a fresh
    // ColorListener.
    return( new StyleValue( mostCommon( commonList ) ) );
  }
}
