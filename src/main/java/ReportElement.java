import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Tree node whose children are loaded from XML by key name and which writes itself through several
 * text outputs, each tagged with getReference(). expanded and showMarkup are per-instance flags
 * that matches reads and duplicate copies.
 */
public class ReportElement extends FilterableNode {
	public boolean expanded;
	public boolean showMarkup;
	private Object[] slots4 = new Object[ 10 + IndexTable.values[ 1866 ] ];
	private int[] slotCounts = new int[ IndexTable.values[ 1057 ] - 298 ];

	/**
	 * Both flags start from table comparisons and are overwritten by matches when the matching
	 * child element is present. slots4[0] is always set here, and duplicate tests for it.
	 */
	public ReportElement( ReportTransformer owner, TreeItem parent ) {
		super( owner, parent );
		expanded = TextTable.codeTable[ IndexTable.values[ 881 ] - 52 ] ==
			TextTable.codeTable[ 157 + IndexTable.values[ 70 ] ];
		showMarkup = TextTable.codeTable[ 29 + IndexTable.values[ 515 ] ] ==
			TextTable.codeTable[ IndexTable.values[ 1985 ] - 143 ];
		// Each instance gets its own list. duplicate appends the copied children to copy.children
		// right after constructing it.
		children = new ArrayList();
		slots4[ 0 ] = new IntKey();
	}

	@Override
	public final boolean isActive() {
		// The first active child ends the loop, so isActive is not called on the children after
		// it.
		for( int index = TextTable.codeTable[ 5 + IndexTable.values[ 1022 ] ] ;
				index < children.size() ; ++index ) {
			if( ( (TreeItem)children.get( index ) ).isActive() ) {
				if( TextTable.codeTable[ 29 + IndexTable.values[ 19 ] ] ==
						TextTable.codeTable[ 29 + IndexTable.values[ 1244 ] ] ) {
					return true;
				}
				return false;
			}
		}
		if( TextTable.codeTable[ 31 + IndexTable.values[ 1608 ] ] ==
				TextTable.codeTable[ IndexTable.values[ 1715 ] - 152 ] ) {
			return true;
		}
		return false;
	}

	@Override
	public final TreeItem loadChild( Node node, TreeItem[] types,
			TreeItem parent ) {
		new XmlReader();
		String name = XmlReader.getAttribute( node,
				TextTable.unshift( TextTable.encodedTexts[ 125 + IndexTable.values[ 1910 ] ] ) );
		TreeItem result = null;
		for( int index = TextTable.codeTable[ 5 + IndexTable.values[ 2015 ] ] ;
				index < types.length ; ++index ) {
			// The first type whose key name equals the attribute wins, and later types with the
			// same key name are never used. If the attribute is missing and the name is null,
			// equals is false for every type and the result stays null.
			if( types[ index ].getKeyName().equals( name ) ) {
				// A match produces a new item through init. The entry in types only serves as the
				// prototype and is not returned itself.
				result = types[ index ].init( owner, parent );
				break;
			}
		}
		return result;
	}

	@Override
	public final void assignOrder( int[] order ) {
		offset = order[ TextTable.codeTable[ IndexTable.values[ 1985 ] - 201 ] ];
		// detail gets a number only when it is not the placeholders entry and its text is longer
		// than the table value. The length check needs detail.text to be non-null.
		if( detail != TextTable.placeholders[ TextTable.codeTable[ 5 + IndexTable.values[ 1208 ] ] ] &&
				detail.text.length() > TextTable.codeTable[ 5 + IndexTable.values[ 1195 ] ] ) {
			detail.offset = order[ TextTable.codeTable[ IndexTable.values[ 795 ] - 76 ] ];
		}
		++order[ TextTable.codeTable[ IndexTable.values[ 445 ] - 209 ] ];
		for( int index = TextTable.codeTable[ IndexTable.values[ 1934 ] - 74 ] ;
				index < children.size() ; ++index ) {
			( (TreeItem)children.get( index ) ).assignOrder( order );
		}
	}

	@Override
	public final boolean isRemovable() {
		if( children.size() > TextTable.codeTable[ IndexTable.values[ 667 ] - 125 ] ) {
			return true;
		}
		return false;
	}

	@Override
	public final void writeChild( int kind, LayoutContainer container,
			int indent, TextBuilder builder ) {
		// The opening text is written only when the child count exceeds the table value. The
		// closing text at the end has its own count test, and the two tests must stay paired so
		// the output is balanced.
		if( children.size() > TextTable.codeTable[ 5 + IndexTable.values[ 234 ] ] ) {
			LayoutBox.appendBlanks( builder, indent );
			builder.append( TextTable.unshift( TextTable.encodedTexts[ 18 + IndexTable.values[ 296 ] ] )
					+ TextTable.unshift( TextTable.encodedTexts[ 877 + IndexTable.values[ 847 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 596 ] - 346 ] ) +
					lineSeparator );
		}
		// The content indent depends on the child count, using the same kind of test as the
		// opening text above.
		int childIndent = indent + ( children.size() > TextTable.codeTable[ IndexTable.values[
				1798 ] - 284 ] ? TextTable.codeTable[ IndexTable.values[ 949 ] - 216 ] :
					TextTable.codeTable[ 5 + IndexTable.values[ 772 ] ] );
		appendBlanks( builder, childIndent );
		builder.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1831 ] - 259 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 930 + IndexTable.values[ 1928 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 836 ] - 110 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 903 + IndexTable.values[ 297 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1052 ] - 201 ] ) +
				TextTable.getQuote() +
				TextTable.unshift( TextTable.encodedTexts[ 717 + IndexTable.values[ 291 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 45 + IndexTable.values[ 303 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1421 + IndexTable.values[ 649 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1173 ] - 92 ] ) +
				( offset + TextTable.codeTable[ IndexTable.values[ 982 ] - 76 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1155 ] - 295 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1027 + IndexTable.values[ 622 ] ] ) +
				TextTable.getQuote() );
		builder.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 981 ] - 48 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1333 + IndexTable.values[ 231 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 184 ] - 195 ] ) +
				TextTable.getQuote() );
		if( kind == TextTable.codeTable[ 11 + IndexTable.values[ 1227 ] ] ) {
			builder.append( TextTable.unshift( TextTable.encodedTexts[ 18 + IndexTable.values[ 1647 ] ] )
					+ TextTable.unshift( TextTable.encodedTexts[ 6 + IndexTable.values[ 172 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1182 + IndexTable.values[ 500 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 570 ] - 166 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1284 + IndexTable.values[ 1303 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1594 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 849 + IndexTable.values[ 340 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 696 + IndexTable.values[ 1094 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 963 + IndexTable.values[ 628 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 57 ] - 28 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 17 + IndexTable.values[ 1195 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 708 ] - 377 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 17 + IndexTable.values[ 406 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1993 ] ] ) +
					TextTable.getApostrophe() + this.getReference() + TextTable.getApostrophe()
					+ TextTable.unshift( TextTable.encodedTexts[ 573 + IndexTable.values[ 789 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 674 ] - 316 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 879 + IndexTable.values[ 1239 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 17 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1085 + IndexTable.values[ 158 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1715 ] - 170 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1036 + IndexTable.values[ 1339 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1270 + IndexTable.values[ 951 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 934 ] - 205 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1340 + IndexTable.values[ 1950 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 45 + IndexTable.values[ 1357 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1339 + IndexTable.values[ 387 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 844 + IndexTable.values[ 1121 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 37 + IndexTable.values[ 340 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 364 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1017 + IndexTable.values[ 879 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 653 ] - 353 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 569 ] - 186 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 941 ] - 278 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1633 ] ] ) );
		}
		builder.append( TextTable.getQuote() );
		builder.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1551 ] - 105 ] ) +
				lineSeparator );
		// The body is collected in its own builder and appended in one piece once all optional
		// parts have been added.
		TextBuilder block;
		appendBlanks( block = new TextBuilder(), childIndent +
				TextTable.codeTable[ IndexTable.values[ 1265 ] - 225 ] );
		block.append( TextTable.unshift( TextTable.encodedTexts[ 18 + IndexTable.values[ 1019 ] ] )
				+ TextTable.unshift( TextTable.encodedTexts[ 835 + IndexTable.values[ 731 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1528 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 682 ] - 110 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 521 ] - 49 ] ) +
				TextTable.getQuote() +
				TextTable.unshift( TextTable.encodedTexts[ 781 + IndexTable.values[ 1463 ] ] ) +
				TextTable.getQuote() );
		block.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 163 ] - 390 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 540 + IndexTable.values[ 849 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 17 + IndexTable.values[ 233 ] ] ) +
				TextTable.getQuote() + this.getReference() + TextTable.getQuote() );
		block.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 902 ] - 181 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1356 + IndexTable.values[ 465 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 102 ] - 358 ] ) +
				TextTable.getQuote() + this.getReference() + TextTable.getQuote() );
		// The title is emitted only when non-empty, and it goes through decodeWithPrefix first. A
		// null title would fail on length().
		if( this.title.length() > TextTable.codeTable[ IndexTable.values[ 1364 ] - 393 ] ) {
			block.append( TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 310 ] ] )
					+ TextTable.unshift( TextTable.encodedTexts[ 1357 + IndexTable.values[ 707 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1327 ] - 29 ] ) +
					TextTable.getQuote() + PropertyTextCodec.
					decodeWithPrefix( this.title ) + TextTable.getQuote() );
		}
		if( this.expanded ) {
			block.
				append( TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1278 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1017 + IndexTable.values[ 1088 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 124 ] - 227 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 620 + IndexTable.values[ 990 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 17 + IndexTable.values[ 194 ] ] ) +
					TextTable.getQuote() +
					TextTable.unshift( TextTable.encodedTexts[ 905 + IndexTable.values[ 1568 ] ] ) +
					TextTable.getQuote() );
		}
		if( kind == TextTable.codeTable[ IndexTable.values[ 1783 ] - 62 ] ) {
			block.
				append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 358 ] - 93 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 18 + IndexTable.values[ 1594 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 6 + IndexTable.values[ 432 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1232 + IndexTable.values[ 626 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 709 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1284 + IndexTable.values[ 404 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 355 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 844 + IndexTable.values[ 1743 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1371 + IndexTable.values[ 1981 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 849 + IndexTable.values[ 845 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 920 + IndexTable.values[ 468 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1017 + IndexTable.values[ 1738 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1014 + IndexTable.values[ 297 ] ] ) +
					TextTable.getApostrophe() + this.getReference() +
					TextTable.getApostrophe() +
					TextTable.unshift( TextTable.encodedTexts[ 907 + IndexTable.values[ 697 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 861 + IndexTable.values[ 1539 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 759 + IndexTable.values[ 1367 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 950 + IndexTable.values[ 1733 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 651 + IndexTable.values[ 759 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 2003 ] - 134 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 491 ] - 188 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1979 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 794 + IndexTable.values[ 1275 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 795 + IndexTable.values[ 1576 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 2023 ] - 380 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1012 + IndexTable.values[ 268 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1691 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1341 + IndexTable.values[ 1880 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1509 ] - 98 ] ) +
					TextTable.getApostrophe() +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1303 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1064 + IndexTable.values[ 1658 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 17 + IndexTable.values[ 1490 ] ] ) +
					TextTable.getQuote() +
					TextTable.unshift( TextTable.encodedTexts[ 1064 + IndexTable.values[ 1171 ] ] ) +
					TextTable.getQuote() + TextTable.getApostrophe() +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 696 ] - 221 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 961 ] - 162 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1017 + IndexTable.values[ 1360 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 889 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 556 ] - 143 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1729 ] - 58 ] ) );
		} else if( kind == TextTable.codeTable[ 5 + IndexTable.values[ 2015 ] ] &&
				showMarkup ) {
			block.
				append( TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1952 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 796 + IndexTable.values[ 1458 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1394 ] - 157 ] ) +
					TextTable.getQuote() +
					TextTable.unshift( TextTable.encodedTexts[ 816 + IndexTable.values[ 545 ] ] ) +
					TextTable.getQuote() );
		}
		if( expanded &&
				kind == TextTable.codeTable[ 11 + IndexTable.values[ 950 ] ] ) {
			block.
				append( TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1775 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1245 ] - 181 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 6 + IndexTable.values[ 1042 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 951 + IndexTable.values[ 956 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 867 ] - 123 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1270 + IndexTable.values[ 562 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 218 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 655 + IndexTable.values[ 217 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 993 + IndexTable.values[ 977 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1066 + IndexTable.values[ 1778 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1526 ] - 178 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 17 + IndexTable.values[ 225 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 17 + IndexTable.values[ 1436 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 15 + IndexTable.values[ 852 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1448 ] - 203 ] ) +
					TextTable.getApostrophe() + this.getReference() +
					TextTable.getApostrophe() +
					TextTable.unshift( TextTable.encodedTexts[ 847 + IndexTable.values[ 1160 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1209 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1012 + IndexTable.values[ 1742 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1179 ] - 164 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1192 + IndexTable.values[ 561 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1212 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1036 + IndexTable.values[ 339 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1359 + IndexTable.values[ 693 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1064 ] - 306 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 873 + IndexTable.values[ 1519 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 217 ] - 177 ] ) +
					TextTable.getQuote() +
					TextTable.unshift( TextTable.encodedTexts[ 972 + IndexTable.values[ 1229 ] ] ) +
					TextTable.getQuote() +
					TextTable.unshift( TextTable.encodedTexts[ 1036 + IndexTable.values[ 791 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 37 + IndexTable.values[ 122 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1537 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1017 + IndexTable.values[ 915 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 942 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 6 + IndexTable.values[ 1707 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1676 ] - 140 ] ) );
		}
		block.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1515 ] - 332 ] )
				+ lineSeparator );
		builder.appendBuilder( block );
		// The detail reference follows the body block, at childIndent plus a table value.
		if( detail != TextTable.placeholders[ TextTable.codeTable[ IndexTable.values[ 545 ] - 243 ] ]
				&& detail.text.length() > TextTable.codeTable[ 5 +
				IndexTable.values[ 1866 ] ] ) {
			detail.writeReference( builder, childIndent +
					TextTable.codeTable[ 11 + IndexTable.values[ 429 ] ], this );
		}
		builder.append( lineSeparator );
		appendBlanks( builder, childIndent );
		builder.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 20 ] - 185 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 20 + IndexTable.values[ 194 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 938 + IndexTable.values[ 1990 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 19 + IndexTable.values[ 1814 ] ] ) +
				lineSeparator );
		if( children.size() > TextTable.codeTable[ 5 + IndexTable.values[ 705 ] ] ) {
			// Children are written at this element's indent plus a table value, not at
			// childIndent. Entries equal to the placeholders entry are skipped.
			for( int index = TextTable.codeTable[ IndexTable.values[ 1017 ] - 290 ] ;
					index < children.size() ; ++index ) {
				TreeItem child;
				if( ( child = (TreeItem)children.get( index ) ) !=
						TextTable.placeholders[ TextTable.codeTable[ 5 +
						IndexTable.values[ 170 ] ] ] ) {
					child.writeChild( kind, container, indent +
							TextTable.codeTable[ IndexTable.values[ 594 ] - 8 ], builder );
				}
			}
			// Closing counterpart of the opening text written at the top of this method.
			LayoutBox.appendBlanks( builder, indent );
			builder.append( TextTable.unshift( TextTable.encodedTexts[ 18 + IndexTable.values[ 662 ] ] )
					+ TextTable.unshift( TextTable.encodedTexts[ 20 + IndexTable.values[ 80 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 536 + IndexTable.values[ 1162 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 19 + IndexTable.values[ 1490 ] ] ) +
					lineSeparator );
		}
	}

	@Override
	public final void fill( ArrayList list ) {
		// No row is added for an element with this child count.
		if( children.size() == TextTable.codeTable[ IndexTable.values[ 1653 ] - 107 ] ) {
			return;
		}
		// The label combines fixed text with offset plus a table value. The same label string is
		// quoted into lines twice, so both places always show the same number.
		String label = TextTable.unshift( TextTable.encodedTexts[ 781 + IndexTable.values[ 533 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1205 ] - 206 ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1421 + IndexTable.values[ 848 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1568 ] - 22 ] ) +
			( offset + TextTable.codeTable[ 11 + IndexTable.values[ 1148 ] ] );
		String[] lines = new String[ TextTable.codeTable[ 16 + IndexTable.values[ 1202 ] ] ];
		lines[ TextTable.codeTable[ IndexTable.values[ 66 ] - 93 ] ] = TextTable.getQuote() + label +
			TextTable.getQuote();
		lines[ TextTable.codeTable[ 11 + IndexTable.values[ 1235 ] ] ] = TextTable.unshift(
				TextTable.encodedTexts[ 1350 + IndexTable.values[ 676 ] ] );
		lines[ TextTable.codeTable[ IndexTable.values[ 1161 ] - 34 ] ] =
			TextTable.unshift( TextTable.encodedTexts[ 1401 + IndexTable.values[ 553 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 803 + IndexTable.values[ 1214 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 690 + IndexTable.values[ 1823 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1507 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1012 + IndexTable.values[ 181 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 211 ] - 216 ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1427 + IndexTable.values[ 231 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 720 + IndexTable.values[ 856 ] ] ) +
			TextTable.getQuote() + label + TextTable.getQuote() +
			TextTable.unshift( TextTable.encodedTexts[ 76 + IndexTable.values[ 896 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 580 ] - 67 ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1080 + IndexTable.values[ 1089 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 472 ] - 310 ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1282 + IndexTable.values[ 686 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 849 + IndexTable.values[ 1828 ] ] ) +
			TextTable.getQuote() + label + TextTable.getQuote() +
			TextTable.unshift( TextTable.encodedTexts[ 772 + IndexTable.values[ 565 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 36 + IndexTable.values[ 387 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1025 + IndexTable.values[ 379 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 847 + IndexTable.values[ 818 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 37 + IndexTable.values[ 855 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 423 ] - 239 ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1017 + IndexTable.values[ 1762 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1560 ] - 110 ] );
		// Adds exactly one row per call, so repeated calls add repeated rows.
		list.add( lines );
	}

	@Override
	public final String getName() {
		return this.getReference();
	}

	@Override
	public final String getHint() {
		return this.getReference() +
			TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 162 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1049 + IndexTable.values[ 803 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 619 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1092 + IndexTable.values[ 958 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1072 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1001 + IndexTable.values[ 1162 ] ] );
	}

	@Override
	public final void collectByClass( ArrayList subtree, ArrayList types,
										boolean direction ) {
		// The two child loops sit on either side of this element's own type check, and each is
		// guarded by its own comparison with direction. Whichever one runs decides whether
		// descendants land in subtree before or after this element.
		if( direction == ( TextTable.codeTable[ IndexTable.values[ 1760 ] - 71 ] ==
				TextTable.codeTable[ 241 + IndexTable.values[ 746 ] ] ) ) {
			for( int index = TextTable.codeTable[ IndexTable.values[ 1394 ] - 169 ] ;
					index < children.size() ; ++index ) {
				( (TreeItem)children.get( index ) ).collectByClass( subtree,
						types, direction );
			}
		}
		for( int index = TextTable.codeTable[ 5 + IndexTable.values[ 1632 ] ] ;
				index < types.size() ; ++index ) {
			Class type = (Class)types.get( index );
			// Within each pass over types, a matching detail is added before this element. If
			// types lists the same class twice, the element and its detail are added once per
			// listing.
			if( detail != TextTable.placeholders[
					TextTable.codeTable[ IndexTable.values[ 1678 ] - 87 ] ] && detail.getClass() == type ) {
				subtree.add( detail );
			}
			if( getClass() == type ) {
				subtree.add( this );
			}
		}
		if( direction == ( TextTable.codeTable[ 40 + IndexTable.values[ 488 ] ] ==
				TextTable.codeTable[ 44 + IndexTable.values[ 61 ] ] ) ) {
			for( int index = TextTable.codeTable[ IndexTable.values[ 1323 ] - 263 ] ;
					index < children.size() ; ++index ) {
				( (TreeItem)children.get( index ) ).collectByClass( subtree,
						types, direction );
			}
		}
	}

	@Override
	public final String getSubtitle() {
		// The subtitle is empty unless showMarkup is set.
		if( showMarkup ) {
			return TextTable.unshift( TextTable.encodedTexts[ 21 + IndexTable.values[ 1890 ] ] );
		}
		return "";
	}

	/**
	 * The reference ends with getNumber(), so it changes whenever the number changes. Every writer
	 * in this class embeds it, so output written before and after a width change carries different
	 * references.
	 */
	@Override
	public final String getReference() {
		return PageRenderer.getLabel() +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1318 ] - 219 ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1421 + IndexTable.values[ 741 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1065 ] - 351 ] ) + getNumber();
	}

	@Override
	public final String getItemText( int index ) {
		TextBuilder builder = new TextBuilder();
		// The item text depends only on expanded; index is not used.
		builder.append( expanded ?
				TextTable.unshift( TextTable.encodedTexts[ 972 + IndexTable.values[ 433 ] ] ) :
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 168 ] - 195 ] ) );
		return builder.toString();
	}

	/**
	 * The element's body is assembled in text and handed to writeBlock together with a label that
	 * includes offset. The label therefore shows the number from the last assignOrder call.
	 */
	private void writeDetail( int kind, int indent, TextBuilder builder ) {
		TextBuilder text;
		appendBlanks( text = new TextBuilder(), indent +
				TextTable.codeTable[ IndexTable.values[ 607 ] - 306 ] );
		text.append( TextTable.unshift( TextTable.encodedTexts[ 18 + IndexTable.values[ 274 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 907 + IndexTable.values[ 284 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 399 ] - 38 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1316 ] - 187 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1469 ] - 288 ] ) +
				TextTable.getQuote() +
				TextTable.unshift( TextTable.encodedTexts[ 1066 + IndexTable.values[ 388 ] ] ) +
				TextTable.getQuote() );
		text.append( TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 64 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 903 + IndexTable.values[ 830 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1948 ] - 109 ] ) +
				TextTable.getQuote() + getReference() + TextTable.getQuote() );
		text.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1681 ] - 395 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 964 + IndexTable.values[ 1916 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 933 ] - 264 ] ) +
				TextTable.getQuote() + getReference() + TextTable.getQuote() );
		if( title.length() > TextTable.codeTable[ 5 + IndexTable.values[ 1809 ] ] ) {
			text.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1126 ] - 34 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1357 + IndexTable.values[ 142 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1578 ] - 114 ] ) +
					TextTable.getQuote() + PropertyTextCodec.
					decodeWithPrefix( title ) + TextTable.getQuote() );
		}
		if( kind == TextTable.codeTable[ IndexTable.values[ 847 ] - 7 ] ) {
			text.
				append( TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 263 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 18 + IndexTable.values[ 1345 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 6 + IndexTable.values[ 802 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 950 + IndexTable.values[ 14 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1268 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1284 + IndexTable.values[ 659 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 511 ] - 5 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 584 + IndexTable.values[ 811 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1263 + IndexTable.values[ 839 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 591 + IndexTable.values[ 48 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 722 + IndexTable.values[ 464 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1367 + IndexTable.values[ 1213 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 932 + IndexTable.values[ 1079 ] ] ) +
					TextTable.getApostrophe() + getReference() + TextTable.getApostrophe() +
					TextTable.unshift( TextTable.encodedTexts[ 1013 + IndexTable.values[ 1006 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 984 + IndexTable.values[ 442 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 916 + IndexTable.values[ 697 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1013 + IndexTable.values[ 1344 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 489 + IndexTable.values[ 1565 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 559 ] - 199 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 19 + IndexTable.values[ 1278 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 159 ] - 273 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 960 + IndexTable.values[ 1398 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 847 + IndexTable.values[ 1260 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 891 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 890 + IndexTable.values[ 470 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1088 ] - 341 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 943 + IndexTable.values[ 1637 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 920 ] ] ) +
					TextTable.getApostrophe() +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 974 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 945 + IndexTable.values[ 1495 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 17 + IndexTable.values[ 4 ] ] ) +
					TextTable.getQuote() +
					TextTable.unshift( TextTable.encodedTexts[ 1064 + IndexTable.values[ 276 ] ] ) +
					TextTable.getQuote() + TextTable.getApostrophe() +
					TextTable.unshift( TextTable.encodedTexts[ 37 + IndexTable.values[ 1876 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1233 ] - 4 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1017 + IndexTable.values[ 1829 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 674 ] - 316 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 6 + IndexTable.values[ 1485 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1141 ] - 46 ] ) );
		} else if( kind == TextTable.codeTable[ IndexTable.values[ 1909 ] - 53 ] &&
				showMarkup ) {
			text.
				append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1442 ] - 274 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1041 + IndexTable.values[ 369 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 17 + IndexTable.values[ 377 ] ] ) +
					TextTable.getQuote() +
					TextTable.unshift( TextTable.encodedTexts[ 949 + IndexTable.values[ 2030 ] ] ) +
					TextTable.getQuote() );
		}
		text.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 613 ] - 352 ] ) +
				lineSeparator );
		writeBlock( kind, indent, builder, "",
				TextTable.unshift( TextTable.encodedTexts[ 903 + IndexTable.values[ 1428 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 475 ] - 45 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1246 + IndexTable.values[ 1351 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 45 + IndexTable.values[ 1202 ] ] ) +
				( offset + TextTable.codeTable[ IndexTable.values[ 1200 ] - 356 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 45 + IndexTable.values[ 598 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1181 + IndexTable.values[ 58 ] ] ),
				text.toString() );
		// The closing detail output is written after the block. It appears only when detail is not
		// the placeholders entry and its text passes the length test.
		if( detail != TextTable.placeholders[ TextTable.codeTable[ IndexTable.values[ 1305 ] -
				99 ] ] ) {
			if( detail.text.length() > TextTable.codeTable[ IndexTable.values[ 625 ] - 232 ] ) {
				detail.writeElement( builder, indent, this );
			}
		}
	}

	@Override
	public final String joinChildren() {
		TextBuilder builder = new TextBuilder();
		ArrayList items;
		// Returns an empty string both when children is the placeholders entry and when the list
		// size equals the table value.
		if( ( items = children ) == TextTable.placeholders
				[ TextTable.codeTable[ IndexTable.values[ 1318 ] - 259 ] ] || items.size() ==
				TextTable.codeTable[ 5 + IndexTable.values[ 372 ] ] ) {
			return "";
		}
		for( int index = TextTable.codeTable[ 5 + IndexTable.values[ 388 ] ] ;
				index < items.size() ; ++index ) {
			TreeItem child = (TreeItem)items.get( index );
			builder.append( TextTable.getQuote() + child.getReference() +
					TextTable.getQuote() );
			// A separator is appended after every item whose index is below the size minus the
			// table value. The trailing items get none.
			if( index < items.size() - TextTable.codeTable[ 11 +
					IndexTable.values[ 1572 ] ] ) {
				builder.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1306 ] - 21 ] ) +
						TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 884 ] ] ) );
			}
		}
		return builder.toString();
	}

	@Override
	public final void writeHeader( int kind, TextBuilder builder ) {
		if( children.size() == TextTable.codeTable[ 5 + IndexTable.values[ 455 ] ] ) {
			return;
		}
		// Quotes getReference() twice in one line, so both references in that line always match.
		// writeContent follows the same pattern and the same early exit.
		builder.
			append( TextTable.getTab() + TextTable.getTab() + TextTable.getTab() +
				TextTable.unshift( TextTable.encodedTexts[ 1347 + IndexTable.values[ 1871 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 849 + IndexTable.values[ 1946 ] ] ) +
				TextTable.getQuote() + getReference() + TextTable.getQuote() +
				TextTable.unshift( TextTable.encodedTexts[ 76 + IndexTable.values[ 619 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 312 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 893 + IndexTable.values[ 510 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 36 + IndexTable.values[ 340 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 995 + IndexTable.values[ 270 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 849 + IndexTable.values[ 786 ] ] ) +
				TextTable.getQuote() + getReference() + TextTable.getQuote() +
				TextTable.unshift( TextTable.encodedTexts[ 465 + IndexTable.values[ 1550 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 36 + IndexTable.values[ 76 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 909 + IndexTable.values[ 514 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 611 + IndexTable.values[ 252 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 37 + IndexTable.values[ 854 ] ] ) +
				lineSeparator );
	}

	@Override
	public final String getTitle() {
		return TextTable.unshift( TextTable.encodedTexts[ 1036 + IndexTable.values[ 192 ] ] ) +
			TextTable.getQuote() +
			TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 978 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 929 ] - 119 ] ) +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 291 ] - 185 ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 849 + IndexTable.values[ 1431 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1322 + IndexTable.values[ 872 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 849 + IndexTable.values[ 549 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 850 + IndexTable.values[ 277 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1367 + IndexTable.values[ 1338 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 708 + IndexTable.values[ 1149 ] ] ) +
			TextTable.getQuote() + getReference() + TextTable.getQuote() +
			TextTable.unshift( TextTable.encodedTexts[ 1013 + IndexTable.values[ 296 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1014 + IndexTable.values[ 1293 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1022 + IndexTable.values[ 851 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 980 + IndexTable.values[ 1657 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 656 + IndexTable.values[ 137 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 665 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 19 + IndexTable.values[ 59 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 2014 ] - 394 ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 781 + IndexTable.values[ 1492 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 847 + IndexTable.values[ 974 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1843 ] - 30 ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 19 + IndexTable.values[ 1206 ] ] ) +
			TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 883 ] ] ) +
			TextTable.getQuote() +
			TextTable.unshift( TextTable.encodedTexts[ 1036 + IndexTable.values[ 944 ] ] );
	}

	@Override
	public final ArrayList getChildList() {
		return children;
	}

	private void collectChildren( ArrayList list, ArrayList types,
			boolean direction ) {
		// Walks the children the way collectByClass does but never checks this element itself. As
		// a result, isHidden only sees descendants.
		if( direction == ( TextTable.codeTable[ IndexTable.values[ 381 ] - 248 ] ==
				TextTable.codeTable[ IndexTable.values[ 1783 ] - 57 ] ) ) {
			for( int index = TextTable.codeTable[ 5 + IndexTable.values[ 1977 ] ] ;
					index < children.size() ; ++index ) {
				( (TreeItem)children.get( index ) ).collectByClass( list,
						types, direction );
			}
		}
		if( direction == ( TextTable.codeTable[ IndexTable.values[ 1441 ] - 133 ] ==
				TextTable.codeTable[ 93 + IndexTable.values[ 172 ] ] ) ) {
			for( int index = TextTable.codeTable[ IndexTable.values[ 911 ] - 123 ] ;
					index < children.size() ; ++index ) {
				( (TreeItem)children.get( index ) ).collectByClass( list,
						types, direction );
			}
		}
	}

	@Override
	public final void writeNode( int kind, LayoutContainer container,
			int indent, TextBuilder builder ) {
		// The layout's expanded flag, not this element's, chooses between two outputs. One writes
		// the detail directly. The other wraps it in an opening and a closing line with extra
		// indentation.
		if( container.getLayout().expanded == ( TextTable.codeTable[ IndexTable.values[
				1108 ] - 44 ] ==
				TextTable.codeTable[ 135 + IndexTable.values[ 922 ] ] ) ) {
			writeDetail( kind, indent, builder );
		} else {
			appendBlanks( builder, indent );
			builder.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 522 ] - 265 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1269 + IndexTable.values[ 1500 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 649 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 718 + IndexTable.values[ 924 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1550 ] - 365 ] ) +
					TextTable.getQuote() + getReference() +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 618 ] - 90 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1354 + IndexTable.values[ 324 ] ] ) +
					TextTable.getQuote() +
					TextTable.unshift( TextTable.encodedTexts[ 19 + IndexTable.values[ 219 ] ] ) +
					lineSeparator );
			writeDetail( kind, indent +
					TextTable.codeTable[ IndexTable.values[ 671 ] - 169 ], builder );
			appendBlanks( builder, indent );
			builder.append( TextTable.unshift( TextTable.encodedTexts[ 18 + IndexTable.values[ 1336 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 330 ] - 6 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1269 + IndexTable.values[ 455 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 96 ] - 307 ] ) +
					lineSeparator );
		}
		// Children are written at the given indent plus a table value whichever branch ran above.
		// They come after the closing line, not inside the wrapper.
		if( children.size() > TextTable.codeTable[ 5 +
				IndexTable.values[ 776 ] ] ) {
			for( int index = TextTable.codeTable[ IndexTable.values[ 1200 ] - 362 ] ;
					index < children.size() ; ++index ) {
				TreeItem child;
				if( ( child = (TreeItem)children.get( index ) ) !=
						TextTable.placeholders[ TextTable.codeTable[ 5 +
						IndexTable.values[ 432 ] ] ] ) {
					child.writeNode( kind, container, indent +
							TextTable.codeTable[ IndexTable.values[ 1623 ] - 203 ], builder );
				}
			}
		}
	}

	@Override
	public final boolean isHidden() {
		ArrayList found = new ArrayList();
		ArrayList types = new ArrayList();
		types.add( SwitchElement.class );
		types.add( AnchorLink.class );
		types.add( PageBox.class );
		types.add( ChartSource.class );
		// ReportElement is in the list, so nested elements are gathered too. collectByClass on
		// them also walks their own children.
		types.add( ReportElement.class );
		types.add( PanelComponent.class );
		types.add( ListElement.class );
		types.add( WidgetGroup.class );
		collectChildren( found, types, TextTable.codeTable[ IndexTable.values[ 458 ] - 218 ] ==
				TextTable.codeTable[ IndexTable.values[ 408 ] - 193 ] );
		for( int index = TextTable.codeTable[ IndexTable.values[ 700 ] - 146 ] ;
				index < found.size() ; ++index ) {
			TreeItem item = (TreeItem)found.get( index );
			// The first collected item that is enabled or active decides the result. The order of
			// found follows the traversal direction passed to collectChildren.
			if( item.isEnabled() || item.isActive() ) {
				if( TextTable.codeTable[ 194 + IndexTable.values[ 1175 ] ] ==
						TextTable.codeTable[ 105 + IndexTable.values[ 257 ] ] ) {
					return true;
				}
				return false;
			}
		}
		if( TextTable.codeTable[ IndexTable.values[ 1544 ] - 38 ] ==
				TextTable.codeTable[ IndexTable.values[ 1955 ] ] ) {
			return true;
		}
		return false;
	}

	@Override
	public final String getSummary() {
		return this.getTooltip();
	}

	@Override
	public final String getTooltip() {
		// isHidden builds two lists and walks the whole subtree on every call, and getSummary goes
		// through here as well. A set expanded flag skips that walk.
		if( expanded || isHidden() ) {
			return TextTable.unshift( TextTable.encodedTexts[ 1376 + IndexTable.values[ 500 ] ] );
		}
		return "";
	}

	@Override
	public final void render( PathwayDocument document, LayoutContainer container,
								TextBuilder builder, ReportStyleLoader sheet,
								int scalePercent ) {
		String anchor = TextTable.unshift( TextTable.encodedTexts[
				1048 + IndexTable.values[ 1857 ] ] ) + getReference();
		String title = "";
		// anchor and title are replaced only for expanded documents. Otherwise title stays empty
		// and anchor keeps its first value.
		if( document.expanded ) {
			anchor = TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 725 ] - 135 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 991 + IndexTable.values[ 599 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 518 ] - 347 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1188 + IndexTable.values[ 1790 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 270 ] - 376 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1048 + IndexTable.values[ 538 ] ] ) +
				getReference();
			title = TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 675 ] - 57 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 971 + IndexTable.values[ 1168 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 45 + IndexTable.values[ 776 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1354 + IndexTable.values[ 1440 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1854 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 693 + IndexTable.values[ 450 ] ] ) +
				getReference();
		}
		if( document.expanded ) {
			// The product is computed in int before the clamp, so an extremely large scalePercent
			// can overflow before Math.min sees it. Otherwise size grows with scalePercent up to
			// the cap, then stays at the cap plus the added table value.
			int factor = scalePercent * TextTable.codeTable[ IndexTable.values[ 2033 ] - 303 ];
			int size = Math.min( factor, TextTable.codeTable[ 30 + IndexTable.values[ 1969 ] ] ) +
				TextTable.codeTable[ 3 + IndexTable.values[ 268 ] ];
			builder.append( TextTable.getTab() + TextTable.getTab() +
					formatText( container, title +
							TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1166 ] - 264 ] ) +
							TextTable.unshift( TextTable.encodedTexts[ 1354 + IndexTable.values[ 1407 ] ] ) ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1218 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 848 + IndexTable.values[ 264 ] ] ) );
			builder.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1053 ] - 171 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1425 + IndexTable.values[ 290 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 82 + IndexTable.values[ 901 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1031 + IndexTable.values[ 1546 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 37 + IndexTable.values[ 1608 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1377 ] - 108 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 707 + IndexTable.values[ 1084 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 184 ] - 130 ] ) + size +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1330 ] - 303 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1599 ] - 345 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 971 ] - 275 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 626 + IndexTable.values[ 1430 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 10 + IndexTable.values[ 1464 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 641 + IndexTable.values[ 2044 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 20 + IndexTable.values[ 932 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1392 + IndexTable.values[ 1138 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 2026 ] - 360 ] ) );
			builder.append( TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 800 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 843 + IndexTable.values[ 1907 ] ] ) +
					lineSeparator );
		}
		builder.append( TextTable.getTab() + TextTable.getTab() + formatText( container, anchor +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1168 ] - 254 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 883 + IndexTable.values[ 621 ] ] ) ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1534 ] - 47 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1012 + IndexTable.values[ 785 ] ] ) );
		// Bounds are written through the layout's scaling, not as stored on the element.
		container.getLayout().writeScaledBounds( builder, getBounds() );
		builder.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1079 ] - 81 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 809 + IndexTable.values[ 801 ] ] ) + lineSeparator );
		if( document.expanded ) {
			builder.append( TextTable.getTab() + TextTable.getTab() + formatText(
					container, title +
					TextTable.unshift( TextTable.encodedTexts[ 45 + IndexTable.values[ 192 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1269 + IndexTable.values[ 30 ] ] ) ) +
					TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 208 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1012 + IndexTable.values[ 1814 ] ] ) );
			builder.append( TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1833 ] - 295 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1005 + IndexTable.values[ 643 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1142 ] - 272 ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1413 + IndexTable.values[ 1957 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 10 + IndexTable.values[ 1355 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 1398 + IndexTable.values[ 1251 ] ] ) +
					TextTable.unshift( TextTable.encodedTexts[ 36 + IndexTable.values[ 1902 ] ] ) );
			builder.append( TextTable.unshift( TextTable.encodedTexts[ 1 + IndexTable.values[ 1180 ] ] )
					+ TextTable.unshift( TextTable.encodedTexts[ 762 + IndexTable.values[ 1457 ] ] ) +
					lineSeparator );
		}
		if( detail != TextTable.placeholders[ TextTable.codeTable[ 5 +
				IndexTable.values[ 683 ] ] ] && this.detail.text.length() >
				TextTable.codeTable[ IndexTable.values[ 569 ] - 187 ] ) {
			// For a detail with text, this comparison on document.expanded chooses between
			// writeIndexedStyle and writeNumberedStyle. Only writeIndexedStyle receives scalePercent.
			if( document.expanded ==
					( TextTable.codeTable[ 132 + IndexTable.values[ 677 ] ] ==
					TextTable.codeTable[ 75 + IndexTable.values[ 534 ] ] ) ) {
				detail.writeIndexedStyle( document, container, offset, builder, sheet,
						scalePercent );
			} else {
				detail.writeNumberedStyle( document, container, offset, builder, sheet );
			}
		}
		// Children are rendered after this element and its detail, in list order. Entries equal to
		// the placeholders entry are skipped.
		for( int index = TextTable.codeTable[ 5 + IndexTable.values[ 154 ] ] ;
				index < children.size() ; ++index ) {
			TreeItem child;
			if( ( child = (TreeItem)children.get( index ) ) != TextTable.placeholders[
					TextTable.codeTable[ IndexTable.values[ 1177 ] - 389 ] ] ) {
				child.render( document, container, builder, sheet, scalePercent );
			}
		}
	}

	/**
	 * Builds the copy that init returns. The copy gets the new context and parent, its own detail
	 * made through detail.init, the base fields through copyTo, both flags, and one new item per
	 * child.
	 */
	private ReportElement duplicate( ReportTransformer context, TreeItem parentItem ) {
		if( slots4 != null && slots4[ 0 ] != null ) {
			( (IntKey)slots4[ 0 ] ).counts[ 0 ] = 1;
		}
		ReportElement copy;
		( copy = new ReportElement( context, parentItem ) ).owner = context;
		copy.parent = parentItem;
		if( detail != TextTable.placeholders[ TextTable.codeTable[ IndexTable.values[
				812 ] - 33 ] ] ) {
			AnchorLink link;
			( (TreeItem)( link = detail.init( context, copy ) ) ).parent = copy;
			link.parent2 = this;
			copy.detail = link;
		}
		if( slots4 != null && slots4[ 0 ] != null ) {
			( (IntKey)slots4[ 0 ] ).matches[ 5 ] = this;
		}
		// expanded and showMarkup are assigned after copyTo, so the values set here are the ones
		// the copy keeps.
		super.copyTo( copy );
		copy.expanded = expanded;
		copy.showMarkup = showMarkup;
		for( int index = TextTable.codeTable[ IndexTable.values[ 1025 ] - 383 ] ;
				index < children.size() ; ++index ) {
			TreeItem child;
			( child = ( (TreeItem)children.get( index ) ).init( owner,
					this ) ).parent = copy;
			copy.children.add( child );
		}
		return copy;
	}

	@Override
	public final String getKeyName() {
		return TextTable.unshift( TextTable.encodedTexts[ 1066 + IndexTable.values[ 440 ] ] );
	}

	@Override
	public final boolean matches( LayoutContainer container, Node node,
			ReportStyleLoader sheet ) {
		new XmlReader();
		// Every call replaces any earlier detail with a fresh AnchorLink, even when the matching
		// child element is absent. After matches, detail is always a new object.
		this.detail = new AnchorLink( owner, parent,
				TextTable.codeTable[ IndexTable.values[ 1062 ] - 107 ] );
		Node child;
		if( ( child = XmlReader.getChildElement( node,
				TextTable.unshift( TextTable.encodedTexts[ 696 + IndexTable.values[ 1538 ] ] ) ) ) !=
				TextTable.placeholders[ TextTable.codeTable[ IndexTable.values[ 1215 ] - 164 ] ] ) {
			detail.matches( container, child, sheet );
		}
		if( ( child = XmlReader.getChildElement( node,
				TextTable.unshift( TextTable.encodedTexts[ 965 + IndexTable.values[ 1314 ] ] ) ) ) ==
				TextTable.placeholders[ TextTable.codeTable[ IndexTable.values[ 1863 ] - 181 ] ] ) {
		} else {
			// Bounds are taken from the node only when this child element exists. Otherwise they
			// keep what getBounds already held.
			this.matchesConditions( container, child );
		}
		if( ( child = XmlReader.getChildElement( node,
				TextTable.unshift( TextTable.encodedTexts[ 904 + IndexTable.values[ 276 ] ] ) ) ) ==
				TextTable.placeholders[ TextTable.codeTable[ IndexTable.values[ 671 ] - 175 ] ] ) {
		} else {
			// Both flags are read from the same child element, each with its own default. When
			// that element is missing, they keep the values set by the constructor.
			this.expanded = XmlReader.getBooleanAttribute( child,
					TextTable.unshift( TextTable.encodedTexts[ 686 + IndexTable.values[ 1788 ] ] ),
					TextTable.codeTable[ IndexTable.values[ 1826 ] - 235 ] ==
					TextTable.codeTable[ 14 + IndexTable.values[ 1554 ] ] );
			this.showMarkup = XmlReader.getBooleanAttribute( child,
					TextTable.unshift( TextTable.encodedTexts[ 1012 + IndexTable.values[ 198 ] ] ),
					TextTable.codeTable[ 42 + IndexTable.values[ 165 ] ] ==
					TextTable.codeTable[ 128 + IndexTable.values[ 51 ] ] );
		}
		if( ( child = XmlReader.getChildElement( node,
				TextTable.unshift( TextTable.encodedTexts[ 821 + IndexTable.values[ 536 ] ] ) ) ) !=
				TextTable.placeholders[ TextTable.codeTable[ 5 + IndexTable.values[ 741 ] ] ] ) {
			NodeList list = child.getChildNodes();
			for( int index = TextTable.codeTable[ 5 + IndexTable.values[ 80 ] ] ;
					index < list.getLength() ; ++index ) {
				Node child1 = list.item( index );
				// Only direct child nodes with the expected name are loaded. getChildNodes also
				// returns text nodes and other elements, and those are ignored.
				if( child1.getNodeName().equals( TextTable.unshift(
						TextTable.encodedTexts[ 915 + IndexTable.values[ 350 ] ] ) ) ) {
					TreeItem child2;
					// Results equal to the placeholders entry are skipped. loadChild returns null
					// when no type's key name matches.
					if( ( child2 = loadChild( child1, createTypes(), this ) ) !=
							TextTable.placeholders[
							TextTable.codeTable[ IndexTable.values[ 2008 ] - 251 ] ] ) {
						child2.matches( container, child1, sheet );
						child2.owner = owner;
						child2.parent = this;
						// Children are only appended here and the list is never cleared. Calling
						// matches twice on the same element lists every loaded child twice.
						children.add( child2 );
					}
				}
			}
		}
		// Attributes are read last, after the detail, bounds, flags and children above.
		this.loadAttributes( node );
		if( TextTable.codeTable[ 78 + IndexTable.values[ 126 ] ] ==
				TextTable.codeTable[ IndexTable.values[ 1447 ] - 183 ] ) {
			return true;
		}
		return false;
	}

	@Override
	public final void writeContent( int kind, TextBuilder builder ) {
		if( children.size() == TextTable.codeTable[ IndexTable.values[ 1550 ] - 377 ] ) {
			return;
		}
		// Same shape as writeHeader: skipped for this child count, with getReference() quoted
		// twice in the line.
		builder.
			append( TextTable.getTab() + TextTable.getTab() + TextTable.getTab() +
				TextTable.unshift( TextTable.encodedTexts[ 1427 + IndexTable.values[ 1487 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 546 + IndexTable.values[ 1920 ] ] ) +
				TextTable.getQuote() + getReference() + TextTable.getQuote() +
				TextTable.unshift( TextTable.encodedTexts[ 76 + IndexTable.values[ 233 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 1455 ] - 331 ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 1175 + IndexTable.values[ 1556 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 36 + IndexTable.values[ 1074 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 981 + IndexTable.values[ 711 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 614 + IndexTable.values[ 682 ] ] ) +
				TextTable.getQuote() + getReference() + TextTable.getQuote() +
				TextTable.unshift( TextTable.encodedTexts[ 847 + IndexTable.values[ 1911 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 36 + IndexTable.values[ 1695 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 760 + IndexTable.values[ 2036 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ 541 + IndexTable.values[ 405 ] ] ) +
				TextTable.unshift( TextTable.encodedTexts[ IndexTable.values[ 89 ] - 93 ] ) +
				lineSeparator );
	}

	@Override
	public final boolean isSelectable() {
		if( TextTable.codeTable[ 18 + IndexTable.values[ 974 ] ] ==
				TextTable.codeTable[ IndexTable.values[ 1810 ] - 332 ] ) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean isEnabled() {
		// When expanded is set, the children are not consulted at all.
		if( expanded ) {
			if( TextTable.codeTable[ IndexTable.values[ 1978 ] - 315 ] ==
					TextTable.codeTable[ 63 + IndexTable.values[ 1496 ] ] ) {
				return true;
			}
			return false;
		}
		for( int index = TextTable.codeTable[ IndexTable.values[ 1295 ] - 343 ] ;
				index < children.size() ; ++index ) {
			if( ( (TreeItem)children.get( index ) ).isEnabled() ) {
				if( TextTable.codeTable[ 136 + IndexTable.values[ 309 ] ] ==
						TextTable.codeTable[ 152 + IndexTable.values[ 1869 ] ] ) {
					return true;
				}
				return false;
			}
		}
		if( TextTable.codeTable[ 101 + IndexTable.values[ 1924 ] ] ==
				TextTable.codeTable[ 72 + IndexTable.values[ 343 ] ] ) {
			return true;
		}
		return false;
	}

	@Override
	protected final boolean matchesConditions( LayoutContainer container,
			Node node ) {
		new XmlReader();
		Dimension size = container.size;
		Rectangle r = getBounds();
		// x and y are read within ranges bounded by the container's width and height.
		r.x = XmlReader.getIntAttributeInRange( node,
				TextTable.unshift( TextTable.encodedTexts[ 744 + IndexTable.values[ 256 ] ] ),
				TextTable.codeTable[ 5 + IndexTable.values[ 77 ] ], size.width );
		r.y = XmlReader.getIntAttributeInRange( node,
				TextTable.unshift( TextTable.encodedTexts[ 808 + IndexTable.values[ 327 ] ] ),
				TextTable.codeTable[ IndexTable.values[ 1816 ] - 66 ], size.height );
		// width and height both get one fixed value, so the bounds are square at this point.
		r.width = r.height = TextTable.codeTable[ IndexTable.values[ 35 ] - 187 ];
		return fitsWithin( container, r );
	}

	@Override
	public final FilterableNode init( ReportTransformer context, TreeItem parentItem ) {
		// Always returns a new copy built by duplicate, never this.
		return duplicate( context, parentItem );
	}

}
