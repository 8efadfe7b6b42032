/*
 * A tree node that reads its position, styles and chosen renderer from an XML node and writes
 * itself out as indented text blocks and stylesheet lines. Four renderer objects are kept in tabs,
 * and selectedIndex picks the one that answers most label, value and child queries and writes the
 * inner field text. matches fills the state in a fixed order: a fresh detail link first, then
 * bounds and optional styles from one child, then the renderer choice from another child, and
 * finally the node's own attributes. The write and render methods only read that state, composing
 * text in TextBuilder instances around getPath(), which serves as the element's identifier. init
 * returns a copy bound to another ReportTransformer, sharing the selected renderer object with the
 * original.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import org.w3c.dom.Node;

/**
 * Node type whose behaviour is split between its own fields (bounds, styles, detail, the multiple
 * flag) and the renderer chosen from tabs. Callers must not change selectedIndex to a value
 * outside the tabs array, because nearly every accessor indexes tabs with it directly.
 */
public class ListElement extends FilterableNode
{
    /**
     * One renderer per supported kind, in a fixed order that indexOfRenderer searches and
     * selectedIndex indexes into. These initial instances get a null document and are built before
     * the constructor body runs. The constructor replaces them when it is given a non-placeholder
     * document, and copy does the same for the new element.
     */
    public XmlNodeBase[] tabs =
    {
        new ChoiceQuestion(null, this), 
        new SelectionReport(null, this), 
        new TableDumper(null, this), 
        new ReportSection4(null, this)
    };
    
    /**
     * Position in tabs of the active renderer. It is set to a table default by the constructor,
     * replaced by indexOfRenderer in matches, and copied unchanged by copy.
     */
    public int selectedIndex;
    
    /**
     * Set from an attribute comparison in matches. When true, matches also loads colour, font,
     * border and text styles, and the flag decides whether render writes its extra block.
     */
    private boolean multiple;
    
    /**
     * Array length comes from the static tables. The constructor stores a LineStyle into slot 0,
     * so the computed length must be at least one or construction throws
     * ArrayIndexOutOfBoundsException.
     */
    private Object[] extras = new Object[ValueTable.values[1827] - 354];
    
    private int[] intSlots = new int[ValueTable.values[1492] - 230];
    
    
    /**
     * Linear, case-insensitive search of tabs for the renderer whose tagName matches name. If the
     * attribute value is "Table" and a tab's tagName is "table", both lower-case to "table", and
     * that tab's position is returned. With no match it returns a fallback from the static tables.
     */
    private int indexOfRenderer(String name)
    {
        // The start position is read from the static tables rather than written as a literal. Tabs
        // before that position are never compared.
        for (int index = LocalizedText.codeTable[ValueTable.values[44] - 46]; index < tabs.length; index++)
        {
            
            // Both sides are lower-cased with the default locale before equals. A null name or a
            // null tagName throws NullPointerException here.
            if (name.toLowerCase().equals(tabs[index].tagName.toLowerCase()))
            {
                return index;
            }
        }
        
        // The fallback becomes selectedIndex in matches, so later tabs[selectedIndex] lookups
        // depend on it being a valid position in the four-entry array.
        return LocalizedText.codeTable[ValueTable.values[184] - 207];
        
    }
    
    /**
     * Returns a fixed decoded string. It ignores instance state, so every ListElement reports the
     * same key name.
     */
    @Override
    public final String getKeyName()
    {
        
        return LocalizedText.unshift(LocalizedText.encodedTexts[1106 + ValueTable.values[1580]]);
        
    }
    
    /**
     * Writes the element as a block. Any detail text goes straight into buffer first. The
     * element's own lines are then assembled in a separate TextBuilder and handed to writeBlock
     * together with a heading that embeds offset.
     */
    @Override
    public final void writeChild(
                                  int linePrefixWidth, LayoutContainer other, int indentLevel, TextBuilder buffer)
    {
        // Three conditions must hold: detail is not the placeholder, its text is longer than a
        // table threshold, and its hidden flag equals a boolean fixed by two table entries. With
        // an empty detail text the detail output is skipped.
        if ((detail != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1457] - 250]]) && (detail.text.length() > LocalizedText.codeTable[ValueTable.values[979] - 294]) && (detail.hidden == ((LocalizedText.codeTable[205 + ValueTable.values[1852]] == LocalizedText.codeTable[5 + ValueTable.values[489]]))))
        {
            // Written before the block is built, so the detail text comes ahead of the element's
            // own text in buffer.
            detail.writeElement(buffer, indentLevel, this);
        }
        
        TextBuilder block;
        
        // The inner block starts one table-defined step deeper than indentLevel, so its lines nest
        // under the heading that writeBlock adds.
        appendBlanks(block = new TextBuilder(), indentLevel
            + LocalizedText.codeTable[ValueTable.values[383] - 306]);
        
        // The next calls add fragments to the same opening line in order. Two of them quote
        // getPath(), so the element's path appears twice as an identifier.
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1088] - 324]) + LocalizedText.unshift(LocalizedText.encodedTexts[966 + ValueTable.values[1042]]));
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1305] - 103]) + LocalizedText.unshift(LocalizedText.encodedTexts[821 + ValueTable.values[1079]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[828] - 33])
            + LocalizedText.getQuote() + getPath()
            + LocalizedText.getQuote());
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[540] - 289]) + LocalizedText.unshift(LocalizedText.encodedTexts[1170 + ValueTable.values[1863]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1473]])
            + LocalizedText.getQuote() + getPath()
            + LocalizedText.getQuote());
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1904]]) + LocalizedText.unshift(LocalizedText.encodedTexts[588 + ValueTable.values[637]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[760]])
            + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1094 + ValueTable.values[658]])
            + LocalizedText.getQuote());
        // The title fragment is added only when title is longer than a table threshold. It is run
        // through PropertyTextCodec.decodeWithPrefix and wrapped in quotes; otherwise an empty
        // string is appended.
        block.append((title.length() > LocalizedText.codeTable[5 + ValueTable.values[1719]]) ? (LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[82]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1139 + ValueTable.values[1319]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1307] - 234]) + LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(title) + LocalizedText.getQuote()) : (""));
        
        // Ends the opening line, so the renderer's field text below begins on its own line.
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[92]]) + lineSeparator);
        
        // The selected renderer writes its field text into block at a deeper indent, receiving the
        // path so it can refer to this element. The boolean argument is fixed by two table
        // entries, not by instance state.
        tabs[selectedIndex].writeField(linePrefixWidth, block, indentLevel
            + LocalizedText.codeTable[ValueTable.values[513] - 391], 
            (LocalizedText.codeTable[80 + ValueTable.values[1657]] == LocalizedText.codeTable[189 + ValueTable.values[1820]]), getPath());
        
        // Indents and writes the closing line at the same depth as the opening line, keeping the
        // block balanced around the renderer's text.
        appendBlanks(block, indentLevel + LocalizedText.codeTable[ValueTable.values[1502] - 139]);
        
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[768]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1335]]) + LocalizedText.unshift(LocalizedText.encodedTexts[658 + ValueTable.values[344]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1571]])
            + lineSeparator);
        
        // Passes the finished block to writeBlock. The heading string includes offset plus a table
        // constant, so two elements with different offsets get different headings.
        writeBlock(linePrefixWidth, indentLevel, buffer, "",
            (LocalizedText.unshift(LocalizedText.encodedTexts[854 + ValueTable.values[981]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[712] - 293]) + LocalizedText.unshift(LocalizedText.encodedTexts[969 + ValueTable.values[1279]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[670]]) + ( 
            offset + LocalizedText.codeTable[ValueTable.values[67] - 287]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[599] - 234]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[987]])),
            block.toString());
        
    }
    
    /**
     * Builds the item text from the selected renderer's close tag alone. Changing selectedIndex
     * changes the result.
     */
    @Override
    public final String getItemText(int linePrefixWidth)
    {
        TextBuilder t;
        (t = new TextBuilder()).append(tabs[selectedIndex].getCloseTag());
        
        return t.toString();
        
    }
    
    /**
     * The title comes from the selected renderer's label, not from the title field used by the
     * write methods.
     */
    @Override
    public final String getTitle()
    {
        
        return tabs[selectedIndex].getLabel();
        
    }
    
    /**
     * The result depends only on two static table entries, so every instance gives the same
     * answer.
     */
    @Override
    public final boolean isSelectable()
    {
        
        if (LocalizedText.codeTable[3 + ValueTable.values[1656]] == LocalizedText.codeTable[ValueTable.values[909] - 358])
        {
            
            return true;
            
        }
        
        return false;
        
    }
    
    /**
     * Writes this element's stylesheet lines to out. The detail's style goes first, then the main
     * rule with the layout's bounds, then an optional sizing rule when the stylesheet is expanded,
     * then an optional extra rule when multiple matches a fixed boolean.
     */
    @Override
    public final void render(
                                 PathwayDocument stylesheet, LayoutContainer associative, TextBuilder out, ReportStyleLoader indent, int mainNodes)
    {
        // Emitted only when a detail exists and its text passes the length threshold. Unlike
        // writeChild, this check does not consult detail.hidden.
        if ((detail != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[399] - 34]]) && (detail.text.length() > LocalizedText.codeTable[ValueTable.values[1903] - 305]))
        {
            detail.writeIndexedStyle(stylesheet, associative, offset, out, indent, 
                mainNodes);
        }
        
        
        // Default selector prefix for the non-expanded case, ending in getPath(). It is needed so
        // that each element's rules name its own path.
        String prefix = LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[397]]) + getPath();
        String prefixA = "";
        String prefixB = "";
        
        // Expanded stylesheets use three longer prefixes that all end in the same path. prefixA
        // and prefixB stay empty strings unless this branch runs.
        if (stylesheet.expanded)
        {
            prefix = LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1595] - 36]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[2024]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[193] - 228]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1553]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[32] - 349]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[948] - 279]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[692] - 377])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[345] - 11]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[231]]) + LocalizedText.unshift(LocalizedText.encodedTexts[658 + ValueTable.values[750]]) + getPath();
            prefixA = LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1554]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1270 + ValueTable.values[1019]]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[656]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1264 + ValueTable.values[1399]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1342]]) + LocalizedText.unshift(LocalizedText.encodedTexts[836 + ValueTable.values[1520]])
                + getPath();
            prefixB = LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[440]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1060 + ValueTable.values[178]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1542] - 16]) + LocalizedText.unshift(LocalizedText.encodedTexts[1224 + ValueTable.values[89]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1497]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1048 + ValueTable.values[215]])
                + getPath();
        }
        
        // Chooses between prefix and prefixA by comparing expanded with a boolean fixed by two
        // table entries. Which branch an expanded stylesheet takes is therefore set by the tables.
        if (stylesheet.expanded == ((LocalizedText.codeTable[76 + ValueTable.values[1044]] == LocalizedText.codeTable[194 + ValueTable.values[1479]])))
        {
            out.append(LocalizedText.getTab() + LocalizedText.getTab()
                + formatText(associative, prefix
                + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1182]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1031 + ValueTable.values[1835]]))
                
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1481]]) + LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[205]]));
        }
        else
        {
            out.append(LocalizedText.getTab() + LocalizedText.getTab()
                + formatText(associative, prefixA + LocalizedText.unshift(LocalizedText.encodedTexts[5 + ValueTable.values[1698]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1144 + ValueTable.values[1839]]))
                
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[210] - 78]) + LocalizedText.unshift(LocalizedText.encodedTexts[999 + ValueTable.values[1602]]));
        }
        // Bounds are written between the opening text and the closing fragment, so the position
        // rules end up inside the rule opened just above.
        associative.getLayout().writeBounds(out, getBounds());
        out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1188]]) + LocalizedText.unshift(LocalizedText.encodedTexts[981 + ValueTable.values[998]])
            + lineSeparator);
        
        // Sizing rule written only for expanded stylesheets, and it uses prefixB.
        if (stylesheet.expanded)
        {
            // Grows with mainNodes but is capped: the product of mainNodes and a table step is
            // limited by min to a table ceiling, then a base amount is added. With mainNodes = 0
            // only the base remains. Once mainNodes times the step reaches the ceiling, more nodes
            // add nothing. A very large mainNodes can overflow the int product, and min would then
            // pick the wrapped value.
            int totalExtras = Math.min(mainNodes
                * LocalizedText.codeTable[15 + ValueTable.values[1372]], LocalizedText.codeTable[41 + ValueTable.values[403]])
                + LocalizedText.codeTable[ValueTable.values[337] - 354];
            
            // Whatever totalExtras takes is subtracted from a table total, along with a further
            // table margin. A larger totalExtras shrinks othersHeight one for one, and nothing
            // here clamps the result at zero.
            int othersHeight = LocalizedText.codeTable[ValueTable.values[1770] - 264] - totalExtras - LocalizedText.codeTable[ValueTable.values[990] - 348];
            
            out.append(LocalizedText.getTab() + LocalizedText.getTab()
                + formatText(associative, prefixB + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1108] - 233]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[231]]))
                
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1099] - 7]) + LocalizedText.unshift(LocalizedText.encodedTexts[942 + ValueTable.values[1392]]));
            // Both derived numbers are written into the same rule, between fixed fragments.
            out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1127] - 32]) + LocalizedText.unshift(LocalizedText.encodedTexts[870 + ValueTable.values[580]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[1461]]) + totalExtras
                + LocalizedText.unshift(LocalizedText.encodedTexts[26 + ValueTable.values[719]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1404] - 108]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[151]]) + LocalizedText.unshift(LocalizedText.encodedTexts[884 + ValueTable.values[359]]) + LocalizedText.unshift(LocalizedText.encodedTexts[49 + ValueTable.values[1556]])
                + othersHeight + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[577] - 365]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1232] - 103]));
            out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1604]]) + LocalizedText.unshift(LocalizedText.encodedTexts[874 + ValueTable.values[271]])
                + lineSeparator);
        }
        // Extra rule written only when multiple equals a table-fixed boolean. Its selector is
        // chosen with the same prefix/prefixA test used for the main rule.
        if (multiple == ((LocalizedText.codeTable[8 + ValueTable.values[1363]] == LocalizedText.codeTable[39 + ValueTable.values[1562]])))
        {
            if (stylesheet.expanded == ((LocalizedText.codeTable[3 + ValueTable.values[970]] == LocalizedText.codeTable[ValueTable.values[1036] - 12])))
            {
                out.append(LocalizedText.getTab() + LocalizedText.getTab()
                    + formatText(associative, prefix + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[271] - 98]) + LocalizedText.unshift(LocalizedText.encodedTexts[1064 + ValueTable.values[437]]))
                    
                    + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[186]]) + LocalizedText.unshift(LocalizedText.encodedTexts[718 + ValueTable.values[541]]));
            }
            else
            {
                out.append(LocalizedText.getTab() + LocalizedText.getTab()
                    + formatText(associative, prefixA + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1287] - 37]) + LocalizedText.unshift(LocalizedText.encodedTexts[904 + ValueTable.values[596]]))
                    
                    + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2038] - 201]) + LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[194]]));
            }
            // The extra rule's body is fixed text, and it is closed with a line separator on the
            // next call.
            out.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[966]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1355 + ValueTable.values[1828]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[459]]) + LocalizedText.unshift(LocalizedText.encodedTexts[936 + ValueTable.values[2022]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[698] - 156]));
            out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1991] - 290]) + LocalizedText.unshift(LocalizedText.encodedTexts[812 + ValueTable.values[437]])
                + lineSeparator);
        }
    }
    
    /**
     * Reads the element's rectangle from attributes of n, keeping each value within limits tied to
     * doc.size, and asks fitsWithin whether the result fits the document. It writes x, y, width
     * and height into the Rectangle returned by getBounds() before that check.
     */
    @Override
    protected final boolean matchesConditions(
                                       LayoutContainer doc, Node n)
    {
        XmlReader validator;
        
        validator = new XmlReader();
        
        Dimension ps;
        
        Rectangle bounds;
        
        // x is limited by a table lower bound and the document width, and y below by the document
        // height.
        ps = doc.size;
        (bounds = getBounds()).x = validator.getIntAttributeInRange(n, LocalizedText.unshift(LocalizedText.encodedTexts[660 + ValueTable.values[1613]]),
            LocalizedText.codeTable[ValueTable.values[960] - 22], ps.width);
        bounds.y = validator.getIntAttributeInRange(n, LocalizedText.unshift(LocalizedText.encodedTexts[934 + ValueTable.values[364]]),
            LocalizedText.codeTable[5 + ValueTable.values[1416]], ps.height);
        
        // The upper limit for width is the document width minus a table margin, so a full-width
        // value is reduced by that margin.
        bounds.width = validator.getIntAttributeInRange(n, LocalizedText.unshift(LocalizedText.encodedTexts[911 + ValueTable.values[1042]]),
            LocalizedText.codeTable[ValueTable.values[875] - 241], ps.width - LocalizedText.codeTable[ValueTable.values[452] - 314]);
        
        // Height is not read from the node. It is set to a fixed table value for every element.
        bounds.height = LocalizedText.codeTable[ValueTable.values[419] - 25];
        
        // The boolean comes from fitsWithin on the rectangle just filled. matches ignores this
        // result.
        return fitsWithin(doc, bounds);
        
    }
    
    /**
     * Builds a new element owned by doc under parent and carries over this element's state. The
     * detail is re-created through its own init, and the renderers are re-created for doc. The
     * selected renderer object itself is shared with the original, and the four style fields are
     * re-created through their own copy or duplicate calls.
     */
    private ListElement copy(
                             ReportTransformer doc, TreeItem parent)
    {
        // Runs only when extras exists and slot 0 is filled. The constructor fills that slot with
        // a LineStyle, so the cast holds for constructed elements.
        if ((extras != null) && (extras[0] != null))
        {
            ((LineStyle) extras[0]).intHolders[0] = 1;
        }
        
        ListElement result;
        
        (result = new ListElement(doc, parent)).owner = doc;
        // owner and parent are set directly on the result, in addition to what its constructor
        // received.
        result.parent = parent;
        
        // When a detail exists, it is re-created through init for doc and the copy. Its parent is
        // the copy, while parent2 points back at this original element.
        if (detail != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[657] - 296]])
        {
            AnchorLink newDet;
            
            ((TreeItem) (newDet = detail.init(doc, result))).parent = result;
            newDet.parent2 = this;
            result.detail = newDet;
            
        }
        
        // Only a non-placeholder doc gets fresh renderers bound to doc and the result. Otherwise
        // the result keeps whatever its constructor left in tabs.
        if (doc != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1825]]])
        {
            
            result.tabs = new XmlNodeBase[]
            {
                new ChoiceQuestion(doc, result), 
                new SelectionReport(doc, result), 
                new TableDumper(doc, result), 
                new ReportSection4(doc, result)
            };
            
        }
        
        if ((extras != null) && (this.extras[0] != null))
        {
            ((LineStyle) this.extras[0]).holders[5] = this;
        }
        // Runs after tabs and detail are set but before selectedIndex, multiple and the styles.
        // Any value super.copyTo may place in those fields is overwritten by the assignments
        // below.
        this.superCopyTo(result);
        
        result.selectedIndex = this.selectedIndex;
        // This replaces the fresh renderer at the selected position with the original's object.
        // Both elements then hold the same instance there, so state changed through one is seen by
        // the other.
        result.tabs[this.selectedIndex] = this.tabs[this.selectedIndex];
        
        result.multiple = this.multiple;
        
        // Each style field is replaced by the result of its own copy or duplicate call, rather
        // than by assigning the original reference.
        result.colorStyle = this.colorStyle.copy();
        result.fontStyle = this.fontStyle.duplicate();
        result.borderStyle = this.borderStyle.copy();
        result.textStyle = this.textStyle.copy();
        
        return result;
        
    }
    
    /**
     * Loads this element from node n in a fixed order, reading up to three named child elements
     * and then n's own attributes. Absent children leave the related state as it was.
     */
    @Override
    public final boolean matches(
                                 LayoutContainer doc, Node n,
                                 ReportStyleLoader loader)
    {
        XmlReader validator;
        
        validator = new XmlReader();
        
        // A new AnchorLink replaces any previous detail on every call, so calling matches twice
        // discards the first detail.
        detail = new AnchorLink(owner, this, LocalizedText.codeTable[ValueTable.values[468] - 85]);
        
        Node field;
        
        // The detail reads its own content only when this child exists. Without it, the new detail
        // keeps its initial state.
        if ((field = validator.getChildElement(n, LocalizedText.unshift(LocalizedText.encodedTexts[796 + ValueTable.values[967]])))
            != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1381]]])
        {
            detail.matches(doc, field, loader);
        }
        
        ((TreeItem) detail).parent = this;
        // Both back-links are set whether or not the child existed. The write and render methods
        // later test detail against the placeholder, not these links.
        detail.parent2 = this;
        
        // The second child carries position and styles. If it is absent, bounds, multiple and the
        // styles keep their current values.
        if ((field = validator.getChildElement(n, LocalizedText.unshift(LocalizedText.encodedTexts[786 + ValueTable.values[1163]]))) == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1405]]])
        {
            if ((LocalizedText.codeTable[51 + ValueTable.values[530]]
                != LocalizedText.codeTable[22 + ValueTable.values[1382]]))
            {

            }
        }
        else
        {
            
            // Fills bounds from this child. The fitsWithin result is not used here.
            matchesConditions(doc, field);
            
            multiple = (LocalizedText.codeTable[ValueTable.values[1525] - 63] == LocalizedText.codeTable[231 + ValueTable.values[1132]]);
            // multiple ends up true only when the raw attribute equals a fixed decoded string,
            // because this assignment replaces the default set on the line above.
            multiple = validator.getRawAttribute(field, LocalizedText.unshift(LocalizedText.encodedTexts[626 + ValueTable.values[1758]])).equals(LocalizedText.unshift(LocalizedText.encodedTexts[793 + ValueTable.values[1526]]));
            
            // Styles are read only for elements flagged multiple. The font default is assembled
            // first so readFrom has a fallback value.
            if (multiple)
            {
                
                FontStyle defaultFont;
                
                (defaultFont = new FontStyle()).value = LocalizedText.unshift(LocalizedText.encodedTexts[925 + ValueTable.values[1664]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[178] - 209]) + LocalizedText.unshift(LocalizedText.encodedTexts[924 + ValueTable.values[218]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1294] - 55]) + LocalizedText.unshift(LocalizedText.encodedTexts[923 + ValueTable.values[30]]);
                
                // Color.black is the colour default passed to loadColor, together with a table
                // value.
                colorStyle.loadColor(field, Color.black,
                    LocalizedText.codeTable[ValueTable.values[1280] - 16]);
                fontStyle.readFrom(field, defaultFont);
                
                borderStyle.readNode(field);
                textStyle.loadAttributes(field);
                
            }
            int[] codeTable = LocalizedText.codeTable;
            short[] valueTable = ValueTable.values;
            int[] codeTable2 = LocalizedText.codeTable;
            short[] valueTable2 = ValueTable.values;
        }
        
        // The third child names the renderer. If it is absent, selectedIndex keeps its earlier
        // value, which after construction is the table default.
        if ((field = validator.getChildElement(n, LocalizedText.unshift(LocalizedText.encodedTexts[904 + ValueTable.values[810]])))
            == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[809]]])
        {
            if ((LocalizedText.codeTable[ValueTable.values[446] - 186]
                != LocalizedText.codeTable[56 + ValueTable.values[1863]]))
            {
                
            }
        }
        else
        {
            
            // The attribute value is mapped to a tab position by case-insensitive name. An
            // unmatched name yields indexOfRenderer's table fallback.
            selectedIndex = indexOfRenderer(validator.getAttribute(
                field, LocalizedText.unshift(LocalizedText.encodedTexts[125 + ValueTable.values[456]])));
            
            // Only the selected renderer is given the child node. The other three tabs keep their
            // prior state.
            tabs[selectedIndex].acceptsNode(field);
            
            int[] codeTable = LocalizedText.codeTable;
            short[] valueTable = ValueTable.values;
            int[] codeTable2 = LocalizedText.codeTable;
            short[] valueTable2 = ValueTable.values;
        }

        // n's own attributes are loaded last, after the child-driven state is in place.
        loadAttributes(n);
        
        // The result depends only on two static table entries, not on what was read from n.
        return LocalizedText.codeTable[131 + ValueTable.values[345]] == LocalizedText.codeTable[143 + ValueTable.values[593]];
                
    }
    
    /**
     * Built from PageRenderer's label, fixed fragments and getNumber(), so elements with different
     * numbers on the same page get different paths. getName and the write and render methods all
     * use this string as the element's identifier.
     */
    @Override
    public final String getPath()
    {
        
        return (PageRenderer.getLabel() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[287] - 334]) + LocalizedText.unshift(LocalizedText.encodedTexts[1059 + ValueTable.values[1421]])
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[416] - 138])
            + getNumber());
        
    }
    
    /**
     * The result is fixed by two static table entries and is the same for every instance.
     */
    @Override
    public final boolean isLeaf()
    {
        
        if (LocalizedText.codeTable[156 + ValueTable.values[1286]] == LocalizedText.codeTable[ValueTable.values[984] - 66])
        {
            
            return true;
            
        }
        
        return false;
        
    }
    
    /**
     * The next several accessors delegate to the renderer at selectedIndex and change when the
     * selection changes.
     */
    @Override
    public final String getSubtitle()
    {
        
        return tabs[selectedIndex].getSubtitle();
        
    }
    
    /**
     * Returns a fixed decoded string, the same for every instance.
     */
    @Override
    public final String getAlias()
    {
        
        return LocalizedText.unshift(LocalizedText.encodedTexts[606 + ValueTable.values[108]]);
        
    }
    
    @Override
    public final String getText()
    {
        
        return tabs[selectedIndex].getLabelFor(this);
        
    }
    
    /**
     * Exposes the tagName that indexOfRenderer matches against, so feeding this value back through
     * matches selects the same tab.
     */
    public final String getRendererName()
    {
        
        return tabs[selectedIndex].tagName;
        
    }
    
    /**
     * Whether the element counts as enabled is decided entirely by the selected renderer's
     * isSelected.
     */
    @Override
    public final boolean isEnabled()
    {
        
        return tabs[selectedIndex].isSelected();
        
    }
    
    /**
     * Sets defaults that matches later overwrites: renderers bound to doc, a table default
     * selection, fresh style objects, a fixed multiple flag and a LineStyle in extras. The super
     * call runs first, so the field initializers, including the null-bound tabs, exist before this
     * body runs.
     */
    public ListElement(
                       ReportTransformer doc, TreeItem parent)
    {
        super(doc, parent);
        
        // A placeholder doc keeps the renderers built by the field initializer, which were given a
        // null document.
        if (doc != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[566]]])
        {
            
            tabs = new XmlNodeBase[]
            {
                new ChoiceQuestion(doc, this), 
                new SelectionReport(doc, this), 
                new TableDumper(doc, this), 
                new ReportSection4(doc, this)
            };
            
        }
        
        // selectedIndex is set from the tables, and the result must be a valid position in tabs.
        selectedIndex = LocalizedText.codeTable[ValueTable.values[241] - 147];
        colorStyle = new ColorStyle2();
        fontStyle = new FontStyle();
        borderStyle = new BorderSpec();
        textStyle = new TextStyle();
        
        // The default is fixed by two table entries. matches sets multiple from the node when the
        // second child is present.
        multiple = (LocalizedText.codeTable[ValueTable.values[67] - 154] == LocalizedText.codeTable[ValueTable.values[1759] - 152]);
        
        // copy reads and casts this slot to LineStyle, so it must hold a LineStyle.
        extras[0] = new LineStyle();
        
    }
    
    /**
     * Produces the same output as writeContent: both delegate to the selected renderer's
     * writeValue with the same arguments.
     */
    @Override
    public final void writeHeader(int prefixWidth, TextBuilder buffer)
    {
        
        tabs[selectedIndex].writeValue(prefixWidth, buffer);
        
    }
    
    /**
     * Writes the element straight into buffer. An opening line embeds offset and, for one
     * linePrefixWidth value, the path. Any detail reference follows, then a block assembled
     * separately and appended at the end.
     */
    @Override
    public final void writeNode(int linePrefixWidth, LayoutContainer other, int indentLevel, TextBuilder buffer)
    {
        appendBlanks(buffer,indentLevel);
        buffer.append(
            ((LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[364]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[393]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1422] - 130]) + LocalizedText.unshift(LocalizedText.encodedTexts[622 + ValueTable.values[956]])
            + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[805] - 346]) + LocalizedText.getQuote() + 
            LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[1407]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[790] - 26]) + LocalizedText.unshift(LocalizedText.encodedTexts[1352 + ValueTable.values[1208]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1385] - 44]) +
            ( 
            offset + LocalizedText.codeTable[ValueTable.values[552] - 335])) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1220] - 62]) + LocalizedText.unshift(LocalizedText.encodedTexts[1269 + ValueTable.values[1303]]) + LocalizedText.getQuote()));
        
        
        // The attribute carrying the path in apostrophes is added only when linePrefixWidth equals
        // a table value. Other widths get a shorter opening line.
        if (linePrefixWidth == LocalizedText.codeTable[11 + ValueTable.values[1741]])
        {
            
            buffer.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[960] - 26]) + LocalizedText.unshift(LocalizedText.encodedTexts[1134 + ValueTable.values[1245]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1209]]) + LocalizedText.getQuote());
            
            buffer.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1793]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[34] - 58]) + LocalizedText.unshift(LocalizedText.encodedTexts[1003 + ValueTable.values[2016]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1608]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1028 + ValueTable.values[322]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1757] - 327]) + LocalizedText.unshift(LocalizedText.encodedTexts[849 + ValueTable.values[951]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1016 + ValueTable.values[1120]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1338 + ValueTable.values[1247]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[414] - 320])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1673] - 299]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1401] - 37]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[837] - 161]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[977] - 22])
                + LocalizedText.getApostrophe() + getPath() + LocalizedText.getApostrophe() + LocalizedText.unshift(LocalizedText.encodedTexts[659 + ValueTable.values[1491]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[589] - 87]) + LocalizedText.unshift(LocalizedText.encodedTexts[1012 + ValueTable.values[1607]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1501]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1025 + ValueTable.values[1673]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[952]]) + LocalizedText.unshift(LocalizedText.encodedTexts[959 + ValueTable.values[1598]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1086 + ValueTable.values[2006]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1798] - 244]) + LocalizedText.unshift(LocalizedText.encodedTexts[1340 + ValueTable.values[1851]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1063] - 71]) + LocalizedText.unshift(LocalizedText.encodedTexts[1326 + ValueTable.values[462]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1036 + ValueTable.values[1836]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1908] - 122]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1848]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[659 + ValueTable.values[1565]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[538]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[514] - 149]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[458] - 243]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[84] - 77])
                );
            buffer.append(LocalizedText.getQuote());
            
        }
        
        // Ends the opening line before the detail reference and the inner block.
        buffer.append(LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1872]]) + lineSeparator);
        
        // The same detail check as render: not the placeholder, with text longer than the
        // threshold. The reference is indented one level deeper and followed by its own line.
        if ((detail != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[373] - 243]]) && (detail.text.length() > LocalizedText.codeTable[ValueTable.values[105] - 374]))
        {
            detail.writeReference(buffer, indentLevel + LocalizedText.codeTable[11 + ValueTable.values[1573]], this);
            
            buffer.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[156]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1358 + ValueTable.values[1937]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1573]])
                + lineSeparator);
        }
        
        TextBuilder block;
        
        // The block is built apart from buffer and appended as a whole at the end, so it always
        // follows the opening line and any detail reference.
        appendBlanks(block = new TextBuilder(),indentLevel + LocalizedText.codeTable[ValueTable.values[1472] - 74]);
        
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[614] - 138]) + LocalizedText.unshift(LocalizedText.encodedTexts[966 + ValueTable.values[1355]]));
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[57] - 28]) + LocalizedText.unshift(LocalizedText.encodedTexts[667 + ValueTable.values[252]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[314] - 271])
            + LocalizedText.getQuote() + getPath()
            + LocalizedText.getQuote());
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1228] - 326]) + LocalizedText.unshift(LocalizedText.encodedTexts[1200 + ValueTable.values[614]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1734] - 295])
            + LocalizedText.getQuote() + getPath()
            + LocalizedText.getQuote());
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1761] - 144]) + LocalizedText.unshift(LocalizedText.encodedTexts[687 + ValueTable.values[1901]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[671] - 163])
            + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1094 + ValueTable.values[254]])
            + LocalizedText.getQuote());
        
        // The title is decoded with PropertyTextCodec.decodeWithPrefix and added only when it
        // exceeds a length threshold, as in writeChild.
        block.append((title.length() > LocalizedText.codeTable[5 + ValueTable.values[317]]) ? (LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[15]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1195 + ValueTable.values[1925]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1692] - 4]) + LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(title) + LocalizedText.getQuote()) : (""));
        
        // An extra quoted attribute is added when the selected renderer reports isRequired.
        if (tabs[selectedIndex].isRequired())
        {
            block.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[2017]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1081 + ValueTable.values[906]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[761]]) + LocalizedText.unshift(LocalizedText.encodedTexts[755 + ValueTable.values[632]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[286]])
                + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[588 + ValueTable.values[1983]]) + LocalizedText.getQuote());
        }
        
        // The same kind of linePrefixWidth test as above adds a further attribute, with the path
        // in apostrophes, to the block's opening line.
        if (linePrefixWidth == LocalizedText.codeTable[ValueTable.values[1954] - 42])
        {
            
            block.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1750]]) + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1661]]) + LocalizedText.unshift(LocalizedText.encodedTexts[6 + ValueTable.values[1329]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1117 + ValueTable.values[2030]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1518]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1104 + ValueTable.values[1769]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[435] - 328]) + LocalizedText.unshift(LocalizedText.encodedTexts[536 + ValueTable.values[1971]]) + LocalizedText.unshift(LocalizedText.encodedTexts[626 + ValueTable.values[750]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1338 + ValueTable.values[1210]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[613] - 370])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[446] - 281]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[58] - 71]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1978] - 361]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1299]]) + LocalizedText.getApostrophe() + getPath() + LocalizedText.getApostrophe() + LocalizedText.unshift(LocalizedText.encodedTexts[711 + ValueTable.values[1764]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[638] - 310]) + LocalizedText.unshift(LocalizedText.encodedTexts[918 + ValueTable.values[1380]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[605]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1341 + ValueTable.values[1683]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[192]]) + LocalizedText.unshift(LocalizedText.encodedTexts[907 + ValueTable.values[856]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1311 + ValueTable.values[1534]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1653] - 102]) + LocalizedText.unshift(LocalizedText.encodedTexts[662 + ValueTable.values[91]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[72]])
                + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[972 + ValueTable.values[333]]) + LocalizedText.getQuote()
                + LocalizedText.unshift(LocalizedText.encodedTexts[1036 + ValueTable.values[665]]) + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[1009]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[198] - 51]) + LocalizedText.unshift(LocalizedText.encodedTexts[824 + ValueTable.values[2045]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[394] - 285]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[475] - 84]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[378]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1906]]));
            
        }
        
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1019]])
            + lineSeparator);
                                
        
        // The renderer writes its field text nested inside the block, at a deeper indent, with a
        // table-fixed boolean and the path.
        tabs[selectedIndex].writeField(linePrefixWidth, block, indentLevel
            + LocalizedText.codeTable[ValueTable.values[119] - 366],
            (LocalizedText.codeTable[66 + ValueTable.values[610]] == LocalizedText.codeTable[85 + ValueTable.values[659]]), getPath());
        
        // The two closing lines are written at different depths: the first matches the block's
        // opening line, the second matches the element's own opening line at indentLevel.
        appendBlanks(block, indentLevel + LocalizedText.codeTable[ValueTable.values[158] - 245]);
        
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[273]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[650] - 299]) + LocalizedText.unshift(LocalizedText.encodedTexts[842 + ValueTable.values[1551]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[597]])
            + lineSeparator);
        
        appendBlanks(block, indentLevel);
        
        block.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[814] - 300]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1264]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1064 + ValueTable.values[1888]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1982]])
            + lineSeparator);
        
        
        // The whole block is added only after it is complete, keeping its lines contiguous in
        // buffer.
        buffer.appendBuilder(block);
        
    }
    
    /**
     * The result is fixed by two static table entries and does not vary between instances.
     */
    @Override
    public final boolean isRemovable()
    {
        
        if (LocalizedText.codeTable[34 + ValueTable.values[164]]
            == LocalizedText.codeTable[10 + ValueTable.values[781]])
        {
            
            return true;
            
        }
        
        return false;
        
    }
    
    /**
     * The description is the selected renderer's open tag, paired with getItemText, which uses its
     * close tag.
     */
    @Override
    public final String getDescription()
    {
        
        return tabs[selectedIndex].getOpenTag();
        
    }
    
    /**
     * Delegates to copy, so the returned node follows copy's rules, including sharing the selected
     * renderer object with this element.
     */
    @Override
    public final FilterableNode init(ReportTransformer doc, TreeItem parent)
    {
        
        return copy(doc, parent);
        
    }
    
    /**
     * The name is the path string, so it changes with getNumber() and PageRenderer's label.
     */
    @Override
    public final String getName()
    {
        
        return getPath();
        
    }
    
    @Override
    public final void writeContent(int prefixWidth, TextBuilder buffer)
    {
        
        tabs[selectedIndex].writeValue(prefixWidth, buffer);
        
    }
    
    /**
     * The value comes from the selected renderer alone.
     */
    public final String getValue()
    {
        
        return tabs[selectedIndex].getValue();
        
    }
    
    /**
     * Whether children are allowed is decided by the selected renderer's hasChildren.
     */
    @Override
    public final boolean getAllowsChildren()
    {
        
        return tabs[selectedIndex].hasChildren();
        
    }
    
    
    /**
     * Lets copy call the inherited copyTo on the new element at a chosen point, after tabs and
     * detail are set and before the remaining fields are assigned.
     */
    private void superCopyTo(TreeItem p0)
    {
        
        super.copyTo(p0);
        
    }
    
}
