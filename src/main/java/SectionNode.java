/*
 * Base node for a tree of sections that is both shown in a Swing tree and drawn on a canvas. It
 * implements TreeNode over its children list and parentNode, and extends TextRenderer for bounds,
 * position and painting. Each node holds heading, subheading and footer texts: parseAttributes
 * reads them from a child XML element, and drawDetails writes them back as an indented block whose
 * lines end in lineSeparator. An optional RoundedTextNode connector travels with the node, and
 * layoutAt, alignToParent, paintShape, updateIndex and collectAncestors treat it alongside the
 * node itself. createAll makes one prototype per kind, loadChild picks one by tag name and copies
 * it, and many yes/no questions and hooks give fixed answers or do nothing here.
 */
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.tree.TreeNode;

import org.w3c.dom.Node;

/**
 * Each of the eight classes built in createAll is a subtype, since they are stored in a
 * SectionNode array, and can override the non-final methods below.
 */
public class SectionNode
    extends TextRenderer
    implements TreeNode
{
    /**
     * Read once when the class loads, from a system property whose key is assembled from
     * text-table entries. If that property is unset the value is null, and each line drawDetails
     * writes then ends in the text null.
     */
    public static final String lineSeparator = System.getProperty(LocalizedText.unshift(LocalizedText.encodedTexts[568 + ValueTable.values[328]])
                                                                + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1585]])
                                                                + LocalizedText.unshift(LocalizedText.encodedTexts[693 + ValueTable.values[320]])
                                                                            );

    public static final int baseIndent = LocalizedText.codeTable[37 + ValueTable.values[1006]];
    
    
    public static final int indentWidth = LocalizedText.codeTable[181 + ValueTable.values[843]];


    public static final int minWidth = LocalizedText.codeTable[24 + ValueTable.values[693]];
    
    
    public static final int minHeight = LocalizedText.codeTable[187 + ValueTable.values[1362]];


    /** Side of the square icons drawn for a node kind in the palette, the tree and the tool bars. */
    public static final int ICON_SIZE = 16;


    /**
     * Context used to fetch icons. loadChild and copyTo pass it on to new nodes and their
     * connectors.
     */
    public AppContext model;
    

    /**
     * Parent returned by getParent. It is null for the prototypes made by createAll.
     */
    public SectionNode parentNode;
    

    /**
     * Optional companion text node laid out and painted with this node. Most methods test it
     * against a table entry before use, but layoutAt's SwitchableTreeNode branch does not.
     */
    public RoundedTextNode connector;
    

    /**
     * The constructor sets all three texts to empty strings, so the length calls in drawDetails
     * meet null only if a caller assigns null to these public fields.
     */
    public String subheading;
    

   /**
    * Read from XML only when parseAttributes gets a true flag, and written out only when
    * drawDetails gets a true alignedFlag.
    */
   public String heading;


    public String footer;
    

    /**
     * Child nodes in display order. The TreeNode methods read this list and fall back to fixed
     * values when it equals the checked table entry.
     */
    public ArrayList children;


    /**
     * Per-node cache of the tree and canvas renderers. Setting it to null makes the next paint
     * build it again.
     */
    public Object renderCache;
    
    
    /**
     * Slot 0 holds the TextSettings made by the constructor.
     */
    private Object[] extras = new Object[-1 + (11 + ValueTable.values[1836])];


    /**
     * Position number given by updateIndex from a shared counter.
     */
    public int order;


    private int[] flags = new int[-1 + (12 + ValueTable.values[1013])];


    /**
     * Being final, this stops subtypes from changing how attributes are written. It adds nothing
     * to the inherited behaviour.
     */
    @Override
    protected final void writeAttributes(TextBuilder messageEncoder,
                                         StyleReport flags
                                        )
    {
        super.writeAttributes(messageEncoder, flags);
    }



    /**
     * Asks the model's icon panel only while the icon field equals the checked table entry. Once
     * another value is stored, later calls return it unchanged and ignore flag.
     */
    public final ImageIcon loadIcon(boolean flag)
    {
        if (this.icon == LocalizedText.placeholders[LocalizedText.codeTable[-21 + ValueTable.values[769]]])
        {
            this.icon = this.model.iconPanel.iconFor(this, flag);
        }

        return this.icon;
    }



    /**
     * The result comes from comparing two codeTable entries, so it is the same for every node
     * unless a subtype overrides it. The other yes/no methods below follow the same pattern.
     */
    public boolean isHidden()
    {
        if (LocalizedText.codeTable[-74 + ValueTable.values[1351]] == LocalizedText.codeTable[135 + ValueTable.values[1663]])
        {
            return true;
        }

        return false;
    }
    


    /**
     * Drawing hook that does nothing here. drawText, addMenuItems, setHint, writeChild and reset2
     * are empty in the same way.
     */
    public void drawItem(Graphics2D graphics2D,
                         boolean flag,
                         double flApprox,
                         int offsetW
                        )
    {
        return;
    }



    /**
     * Answers without looking at the children list.
     */
    @Override
    public boolean isLeaf()
    {
        if (LocalizedText.codeTable[1 + ValueTable.values[1082]] == LocalizedText.codeTable[-281 + ValueTable.values[532]])
        {
            return true;
        }

        return false;
    }

    
    
    
    
    /**
     * Returns the live list, not a copy, so a caller that changes it changes this node.
     */
    public ArrayList getChildren()
    {
        return this.children;
    }

   
    
    
    
    /**
     * Ignores offset.
     */
    public boolean isIndented(int offset)
    {
        if (LocalizedText.codeTable[95 + ValueTable.values[1361]] == LocalizedText.codeTable[135 + ValueTable.values[855]])
        {
            return true;
        }

        return false;
    }

    
    
    
    /**
     * Writes an opening line, then each non-blank text through MarkupWriteHelper.base64, then a
     * closing line. Every line is indented by writePadding at offsetMin plus a fixed entry.
     */
    public final void drawDetails(TextBuilder messageEncoder,
                                  int offsetMin,
                                  boolean alignedFlag
                                 )
    {
        final int offsetMax = offsetMin;
        new MarkupWriteHelper();
        
        // These checks use untrimmed lengths while the ones below trim. A text made only of spaces
        // passes here but is skipped below, which leaves a block with just its opening and closing
        // lines.
        if (this.heading.length() == LocalizedText.codeTable[-46 + ValueTable.values[114]] &&
            this.subheading.length() == LocalizedText.codeTable[-338 + ValueTable.values[752]] &&
            this.footer.length() == LocalizedText.codeTable[-184 + ValueTable.values[256]]
           )
        {
            return;
        }

        this.writePadding(messageEncoder, offsetMax + LocalizedText.codeTable[-298 + ValueTable.values[1057]]);
        messageEncoder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1206]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[763 + ValueTable.values[1684]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1701]])
                            + SectionNode.lineSeparator
                             );

        // The heading needs both alignedFlag and non-blank text. The subheading and footer need
        // only non-blank text.
        if (alignedFlag && this.heading.trim().length() > LocalizedText.codeTable[-19 + ValueTable.values[1819]])
        {
            this.writePadding(messageEncoder, offsetMax + LocalizedText.codeTable[-285 + ValueTable.values[1104]]);
            messageEncoder.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[317]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[630 + ValueTable.values[1760]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[-374 + ValueTable.values[1546]])
                                + MarkupWriteHelper.base64(this.heading)
                                + LocalizedText.unshift(LocalizedText.encodedTexts[-101 + ValueTable.values[0]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1181]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[689 + ValueTable.values[1466]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[645]])
                                + SectionNode.lineSeparator
                                 );
        }

        if (this.subheading.trim().length() > LocalizedText.codeTable[5 + ValueTable.values[1169]])
        {
            this.writePadding(messageEncoder, offsetMax + LocalizedText.codeTable[-58 + ValueTable.values[103]]);
            messageEncoder.append(LocalizedText.unshift(LocalizedText.encodedTexts[-85 + ValueTable.values[1106]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[944 + ValueTable.values[1984]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[-22 + ValueTable.values[302]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[943 + ValueTable.values[2046]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[664]])
                                + MarkupWriteHelper.base64(this.subheading)
                                + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[728]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[-351 + ValueTable.values[110]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[944 + ValueTable.values[615]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[-236 + ValueTable.values[748]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[1969]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[-208 + ValueTable.values[949]])
                                + SectionNode.lineSeparator
                                 );
        }

        if (this.footer.trim().length() > LocalizedText.codeTable[-279 + ValueTable.values[1000]])
        {
            this.writePadding(messageEncoder, offsetMax + LocalizedText.codeTable[-247 + ValueTable.values[385]]);
            messageEncoder.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1649]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[701 + ValueTable.values[1890]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[355]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[589 + ValueTable.values[1289]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[-145 + ValueTable.values[150]])
                                + MarkupWriteHelper.base64(this.footer)
                                + LocalizedText.unshift(LocalizedText.encodedTexts[-215 + ValueTable.values[2020]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[-237 + ValueTable.values[964]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[945 + ValueTable.values[974]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[-364 + ValueTable.values[1430]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[943 + ValueTable.values[27]])
                                + LocalizedText.unshift(LocalizedText.encodedTexts[-216 + ValueTable.values[2037]])
                                + SectionNode.lineSeparator
                                 );
        }

        // The closing line is written whenever the opening one was, so the block is always
        // balanced.
        this.writePadding(messageEncoder, offsetMax + LocalizedText.codeTable[11 + ValueTable.values[1845]]);
        messageEncoder.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1446]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1740]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[819 + ValueTable.values[1141]])
                            + LocalizedText.unshift(LocalizedText.encodedTexts[-171 + ValueTable.values[892]])
                            + SectionNode.lineSeparator
                             );
    }



    /**
     * Returns the live list's size, or a fixed table entry when the list equals the checked entry.
     */
    @Override
    public int getChildCount()
    {
        if (this.children != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1773]]])
        {
            return this.children.size();
        }

        return LocalizedText.codeTable[5 + ValueTable.values[216]];
    }

    
    
    
    /**
     * Empty here, like getTagName, toString and getLabel, until a subtype overrides it.
     */
    public String getDescription()
    {
        return "";
    }


    /**
     * Stores the parent but does not add this node to the parent's children list.
     */
    public SectionNode(AppContext appContext, SectionNode node)
    {
        super(appContext);
        this.model = appContext;
        this.parentNode = node;
        this.heading = "";
        this.subheading = "";
        this.footer = "";
        this.children = null;
        this.children = new ArrayList();
        // The starting order comes from a table entry until updateIndex assigns a real one.
        this.order = LocalizedText.codeTable[-145 + ValueTable.values[1396]];
        this.icon = null;
        this.extras[0] = new TextSettings();
    }


    /**
     * Whether the heading is read depends only on comparing two table entries.
     */
    public final void readFrom(Node node)
    {
        this.parseAttributes(node, LocalizedText.codeTable[-297 + ValueTable.values[1652]] == LocalizedText.codeTable[59 + ValueTable.values[1158]]);
    }

    
    
    
    
    /**
     * loadChild matches prototypes by this value, so a subtype that keeps the empty name matches
     * only when the tag attribute read is an empty string.
     */
    public String getTagName()
    {
        return "";
    }
    
    

    public void setConnector(RoundedTextNode c)
    {
        this.connector = c;
    }


    public boolean isMovable()
    {
        if (LocalizedText.codeTable[-291 + ValueTable.values[1758]] == LocalizedText.codeTable[47 + ValueTable.values[1321]])
        {
            return true;
        }

        return false;
    }


    /**
     * Builds a popup with two items from tableEx.createMenuItem, a separator and a submenu. The
     * submenu is filled by the addMenuItems hook, which adds nothing here, and is enabled only
     * when it holds more items than the checked count.
     */
    public JPopupMenu createContextMenu(DropTreeTable tableEx)
    {
       final JPopupMenu menu = new JPopupMenu(LocalizedText.unshift(LocalizedText.encodedTexts[926 + ValueTable.values[835]]));
       menu.add(tableEx.createMenuItem(LocalizedText.unshift(LocalizedText.encodedTexts[927 + ValueTable.values[1383]]),
                                       LocalizedText.codeTable[-25 + ValueTable.values[2016]] == LocalizedText.codeTable[24 + ValueTable.values[140]]
                                      ));
       menu.add(tableEx.createMenuItem(LocalizedText.unshift(LocalizedText.encodedTexts[928 + ValueTable.values[1144]]),
                                       LocalizedText.codeTable[71 + ValueTable.values[1936]] == LocalizedText.codeTable[-168 + ValueTable.values[1603]]
                                      ));
       menu.addSeparator();
       final JMenu subMenu = new JMenu(LocalizedText.unshift(LocalizedText.encodedTexts[741 + ValueTable.values[256]])
                                     + LocalizedText.unshift(LocalizedText.encodedTexts[-202 + ValueTable.values[1309]])
                                     + LocalizedText.unshift(LocalizedText.encodedTexts[929 + ValueTable.values[204]])
                                        );

       this.addMenuItems(tableEx, subMenu);
       subMenu.setEnabled(subMenu.getItemCount() > LocalizedText.codeTable[5 + ValueTable.values[928]]);
       menu.add(subMenu);
       return menu;
    }

    

    /**
     * Places the node at (startW, startH), sets fixed bounds for four kinds, positions the
     * connector, and returns the y at which the next node should start.
     */
    public int layoutAt(int startW,
                        int startH
                       )
    {
        this.setPosition(startW, startH);

        // Only these four kinds get explicit bounds, and SelectableItem gets its own width and
        // height. Other kinds keep whatever bounds they already had.
        if (this instanceof ShapeTool ||
            this instanceof SelectableItem ||
            this instanceof TabbedEditor ||
            this instanceof SelectorElement
           )
        {
            Rectangle bounds = new Rectangle(startW,
                                             startH,
                                             LocalizedText.codeTable[181 + ValueTable.values[180]],
                                             LocalizedText.codeTable[37 + ValueTable.values[1249]]
                                            );

            if (this instanceof SelectableItem)
            {
                bounds = new Rectangle(startW,
                                       startH,
                                       LocalizedText.codeTable[181 + ValueTable.values[69]],
                                       LocalizedText.codeTable[-185 + ValueTable.values[1224]]
                                      );
            }

            this.setBounds(bounds);
        }
        
        if (this instanceof SwitchableTreeNode)
        {
            // A SwitchableTreeNode nested in another SwitchableTreeNode takes no vertical space:
            // startH comes back unchanged and its connector is not moved.
            if (((SwitchableTreeNode) this).parentNode instanceof SwitchableTreeNode)
            {
                return startH;
            }
            
            // The connector is placed at the node's own point. It must exist here, since this
            // branch does not check for it.
            this.connector.setPosition(startW, startH);
        }

        else
        {
            // For other kinds the connector is placed only when it has text longer than the
            // checked length, and then it is shifted right by HandlerFactory.indentWidth plus a
            // fixed entry.
            if (this.connector == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[13]]] ||
                this.connector.getText() == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[459]]] ||
                this.connector.getText().length() <= LocalizedText.codeTable[-147 + ValueTable.values[1248]]
               )
            {}
            else this.connector.setPosition(startW + HandlerFactory.indentWidth + LocalizedText.codeTable[55 + ValueTable.values[1332]],
                                            startH
                                           );
        }
        
        // The step down is fixed per kind, with one value for SelectableItem and another for every
        // other kind.
        if (this instanceof SelectableItem)
        {
            return (startH + LocalizedText.codeTable[122 + ValueTable.values[1436]]);
        }
        
        else return (startH + LocalizedText.codeTable[37 + ValueTable.values[784]]);
    }


    public RoundedTextNode getConnector()
    {
        return this.connector;
    }
    
    
    
    
    /**
     * Hook that fills the context submenu. It adds nothing here, which leaves the submenu disabled
     * whenever the enable test needs at least one item.
     */
    public void addMenuItems(DropTreeTable tableEx,
                             JMenu menu
                            )
    {
        return;
    }


    public boolean isSelectable()
    {
        if (LocalizedText.codeTable[-145 + ValueTable.values[1295]] == LocalizedText.codeTable[203 + ValueTable.values[791]])
        {
            return true;
        }

        return false;
    }

    
    
    
    
    public void setHint(String hintText)
    {
        return;
    }


    public boolean isLocked()
    {
        if (LocalizedText.codeTable[93 + ValueTable.values[1906]] == LocalizedText.codeTable[101 + ValueTable.values[361]])
        {
            return true;
        }

        return false;
    }


    /**
     * Reads the texts from one named child element. If that element is absent, the method returns
     * and all three fields keep their previous values.
     */
    public final void parseAttributes(Node node,
                                      boolean flag
                                     )
    {            
        new XmlReader();
        final Node childNode = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[667 + ValueTable.values[211]]));

        if (childNode == LocalizedText.placeholders[LocalizedText.codeTable[-128 + ValueTable.values[864]]])
        {
            return;
        }
        
        // The heading is only replaced when flag is true, so readFrom's fixed comparison decides
        // whether it is ever loaded.
        if (flag)
        {
            this.heading = PropertyTextCodec.prepareInput(XmlReader.getDecodedChildText(childNode,
                                                                  LocalizedText.unshift(LocalizedText.encodedTexts[891 + ValueTable.values[1176]])
                                                 ).trim()
                                            );
        }

        // Each text is trimmed before PropertyTextCodec.prepareInput, so surrounding spaces in the
        // XML are never kept.
        this.subheading = PropertyTextCodec.prepareInput(XmlReader.getDecodedChildText(childNode,
                                                                LocalizedText.unshift(LocalizedText.encodedTexts[944 + ValueTable.values[1720]])
                                               + LocalizedText.unshift(LocalizedText.encodedTexts[-111 + ValueTable.values[128]])
                                               + LocalizedText.unshift(LocalizedText.encodedTexts[686 + ValueTable.values[144]])
                                               ).trim()
                                          );
        this.footer = PropertyTextCodec.prepareInput(XmlReader.getDecodedChildText(childNode,
                                                              LocalizedText.unshift(LocalizedText.encodedTexts[664 + ValueTable.values[933]])
                                              + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[835]])
                                              + LocalizedText.unshift(LocalizedText.encodedTexts[943 + ValueTable.values[1585]])
                                              ).trim()
                                            );
    }

    
    
    
    /**
     * Ignores x.
     */
    public boolean hasOverflow(int x)
    {
        if (LocalizedText.codeTable[-90 + ValueTable.values[1156]] == LocalizedText.codeTable[72 + ValueTable.values[354]])
        {
            return true;
        }

        return false;
    }
    

    
    
    
    /**
     * Passes an alignedFlag fixed by a table comparison, so whether the heading is written does
     * not depend on the node.
     */
    public final void drawBlock(TextBuilder messageEncoder,
                                int offsetMin
                               )
    {
        this.drawDetails(messageEncoder, offsetMin, LocalizedText.codeTable[106 + ValueTable.values[766]] == LocalizedText.codeTable[-38 + ValueTable.values[1058]]);
    }

    
    
    
    
    /**
     * Reads a tag attribute from node, finds the first prototype whose getTagName equals it
     * (case-sensitive), and copies that prototype with node2 as parent. Returns null when no
     * prototype matches.
     */
    public final SectionNode loadChild(Node node,
                                       SectionNode[] children,
                                       SectionNode node2
                                      )
    {
        int offsetMax = LocalizedText.codeTable[5 + ValueTable.values[2024]];
        SectionNode node4 = null;
        final XmlReader xmlReader = new XmlReader();
        final String tagNameValue = xmlReader.getAttribute(node, LocalizedText.unshift(LocalizedText.encodedTexts[125 + ValueTable.values[1691]]));
        
        // Array order decides ties: the earliest matching prototype wins.
        while (offsetMax < children.length)
        {
            if (!children[offsetMax].getTagName().equals(tagNameValue))
            {
                ++offsetMax;
                continue;
            }
            
            // The matching prototype's createCopy must return a node, because the result is used
            // straight away. The base version returns null.
            node4 = children[offsetMax].createCopy(this.model, node2);
            // model and parentNode are set again after the copy, and on the connector too, so the
            // copy never keeps the prototype's null parent.
            node4.model = this.model;
            node4.parentNode = node2;
            
            if (node4.getConnector() != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1975]]])
            {
                node4.getConnector().model = this.model;
                node4.getConnector().parentNode = node2;
            }
            
            break;
        }
        
        return node4;
    }
    
    
    

    /**
     * Copies the inherited state, shares model and parentNode, and gives c its own String objects
     * for the three texts. It copies neither the children nor the connector.
     */
    public final void copyTo(SectionNode c)
    {
        if (this.extras != null && this.extras[0] != null)
        {
            ((TextSettings) this.extras[0]).extraObjects[5] = this;
        }

        super.copyStateTo(c);
        c.model = this.model;
        c.parentNode = this.parentNode;
        c.heading = new String(this.heading);
        c.subheading = new String(this.subheading);
        c.footer = new String(this.footer);
    }



    /**
     * Uses one slot of offsetTable as a running counter shared across calls. Example: with the
     * counter at 7, this node gets order 7, a connector with text also gets 7, and the counter
     * becomes 8 for the next node.
     */
    public void updateIndex(int[] offsetTable)
    {
        this.order = offsetTable[LocalizedText.codeTable[-168 + ValueTable.values[1226]]];
        

        if (this.getConnector() == LocalizedText.placeholders[LocalizedText.codeTable[-140 + ValueTable.values[534]]] ||
            this.getConnector().getText().length() <= LocalizedText.codeTable[5 + ValueTable.values[413]]
           ){}
        else
        {
            this.getConnector().order = offsetTable[LocalizedText.codeTable[5 + ValueTable.values[879]]];
        }
        
        ++offsetTable[LocalizedText.codeTable[-346 + ValueTable.values[1515]]];
    }


    @Override
    public String toString()
    {
        return "";
    }
    
    
    
    
    
    /**
     * Ignores both arguments.
     */
    public boolean acceptsChild(SectionNode node,
                                int offsetMax
                               )
    {
        if (LocalizedText.codeTable[173 + ValueTable.values[1167]] == LocalizedText.codeTable[173 + ValueTable.values[387]])
        {
            return true;
        }

        return false;
    }
    
    
    

    /**
     * One prototype per kind, all with a null parent. loadChild scans them in this order.
     */
    protected static SectionNode[] createAll(AppContext context)
    {
        return new SectionNode[] {new SwitchableTreeNode(context, null),
                                  new ShapeTool(context, null),
                                  new SelectableItem(context, null),
                                  new TabbedEditor(context, null),
                                  new CheckNode(context, null),
                                  new GroupElement(context, null),
                                  new TabbedPanel(context, null),
                                  new SelectorElement(context, null)
                                 };
    }


    public String getLabel()
    {
        return "";
    }



    /**
     * Appends LocalizedText.getTab() once for each level from the starting entry up to offsetMax.
     * An offsetMax at or below that start writes nothing.
     */
    @Override
    protected final void writePadding(TextBuilder messageEncoder,
                                      int offsetMax
                                     )
    {
        for (int offsetMin = LocalizedText.codeTable[-303 + ValueTable.values[1217]];
             offsetMin < offsetMax;
             offsetMin++
            )
        {
            messageEncoder.append(LocalizedText.getTab());
        }
    }


    @Override
    public void writeChild(TextBuilder messageEncoder,
                           int offsetMin,
                           StyleReport flags
                          )
    {
        return;
    }


    public void reset2()
    {
        return;
    }



    /**
     * Returns null here, so callers get no dialog unless a subtype overrides it.
     */
    public JDialog createDialog(JFrame jframe)
    {
        return null;
    }


    /**
     * Adds this node when its exact class, not a subclass, appears in traversalBounds, and adds
     * the connector on the same terms when its hidden flag equals the computed value. Each is
     * added at most once.
     */
    public void collectAncestors(ArrayList list,
                                 ArrayList traversalBounds
                                )
    {
        for (int localIndex = LocalizedText.codeTable[-199 + ValueTable.values[439]]; localIndex < traversalBounds.size(); localIndex++)
        {
            final Class bounds = (Class) traversalBounds.get(localIndex);
            
            if (this.getClass() == bounds)
            {
                list.add(this);
                break;
            }
        }
        
        for (int localIndex = LocalizedText.codeTable[-235 + ValueTable.values[1679]]; localIndex < traversalBounds.size(); localIndex++)
        {
            final Class bounds = (Class) traversalBounds.get(localIndex);

            if (this.connector != LocalizedText.placeholders[LocalizedText.codeTable[-105 + ValueTable.values[1420]]] &&
                this.connector.getClass() == bounds &&
                this.connector.hidden == (LocalizedText.codeTable[-94 + ValueTable.values[1769]] == LocalizedText.codeTable[98 + ValueTable.values[608]])
               )
            {
                list.add(this.connector);
                return;
            }
        }
    }



    /**
     * Acts only on a connector whose text length is at most the checked entry. It moves the
     * connector to a fixed x and to this node's y.
     */
    public void alignToParent()
    {
        Rectangle bounds;
        
        if (this.connector == LocalizedText.placeholders[LocalizedText.codeTable[-101 + ValueTable.values[1077]]] ||
            this.connector.getText() == LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[479]]] ||
            this.connector.getText().length() > LocalizedText.codeTable[-54 + ValueTable.values[43]]
           )
        {
            return;
        }

        (bounds = this.connector.getBounds()).x = LocalizedText.codeTable[5 + ValueTable.values[1293]];
        bounds.y = this.getBounds().y;
        this.connector.setBounds(bounds);
    }



    /**
     * Ignores parentNode.
     */
    public boolean canAdd(SectionNode parentNode)
    {
        if (LocalizedText.codeTable[4 + ValueTable.values[2045]] == LocalizedText.codeTable[119 + ValueTable.values[1046]])
        {
            return true;
        }

        return false;
    }



    /**
     * The connector is painted first with its own values, so the node, painted after it, ends up
     * on top.
     */
    @Override
    public void paintShape(Graphics2D graphics2D,
                           int[] rectBounds,
                           double flApprox,
                           boolean flag
                          )
    {
        if (this.getConnector() != LocalizedText.placeholders[LocalizedText.codeTable[-228 + ValueTable.values[293]]] &&
            this.getConnector().hidden == (LocalizedText.codeTable[-42 + ValueTable.values[564]] == LocalizedText.codeTable[-178 + ValueTable.values[692]])
           )
        {
            this.getConnector().paintShape(graphics2D, this.connector.getValues(), flApprox, flag);
        }

        // The node itself is painted only when zOrder is above the checked entry. The connector
        // above it is not subject to this test.
        if (this.zOrder > LocalizedText.codeTable[5 + ValueTable.values[1784]])
        {
            super.paintShape(graphics2D, this.getValues(), flApprox, flag);
        }
    }

    
    
    
    
    /**
     * Gives an empty enumeration rather than null when the list equals the checked entry.
     */
    @Override
    public Enumeration children()
    {
        if (this.children != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[762]]])
        {
            return Collections.enumeration(this.children);
        }
        
        return Collections.emptyEnumeration();
    }

    
    

    /**
     * Classifies a point against the bounds with tolerance mx. The right-edge handle is tested
     * first, then the left-edge handle, then outside, and anything left is inside.
     */
    public final int hitTest(int nx,
                             int ny,
                             int mx
                            )
    {
        int minX = this.getBounds().x;
        int minY = this.getBounds().y;
        int midY = minY + (this.getBounds().height / LocalizedText.codeTable[3 + ValueTable.values[2034]]);
        int maxX = minX + this.getBounds().width;
        int maxY = minY + this.getBounds().height;
        
        // Both axes must be strictly within mx. Because the handles are tested before the outside
        // check, a point just past an edge still counts. Example: with x 0, width 100 and mx 5,
        // the point (103, midY) returns the right-edge code. On a node narrower than 2*mx, the
        // right edge wins.
        if (Math.abs(nx - maxX) < mx && Math.abs(ny - midY) < mx)
        {
            return LocalizedText.codeTable[-267 + ValueTable.values[1000]];
        }

        if (Math.abs(nx - minX) < mx && Math.abs(ny - midY) < mx)
        {
            return LocalizedText.codeTable[157 + ValueTable.values[1799]];
        }

        if (nx < minX || nx > maxX || ny < minY || ny > maxY)
        {
            return LocalizedText.codeTable[5 + ValueTable.values[1083]];
        }

        return LocalizedText.codeTable[(-374) + ValueTable.values[318]];
    }



    /**
     * The base version produces no copy. Subtypes used as prototypes in loadChild must override
     * it.
     */
    public SectionNode createCopy(AppContext context,
                                  SectionNode node
                                 )
    {
        if (this.extras != null && this.extras[0] != null)
        {
            ((TextSettings) this.extras[0]).extraInts[0] = 1;
        }

        return null;
    }



    public void drawText(Graphics2D graphics2D,
                         boolean flag,
                         double flApprox,
                         FontMetrics fontMetrics
                        )
    {
        return;
    }


    /**
     * Static, so it describes no particular node.
     */
    public static boolean isEmpty()
    {
        if (LocalizedText.codeTable[41 + ValueTable.values[626]] == LocalizedText.codeTable[98 + ValueTable.values[70]])
        {
            return true;
        }
        
        return false;
    }

    
    

    @Override
    public TreeNode getParent()
    {
        return this.parentNode;
    }

    

    
    @Override
    public boolean getAllowsChildren()
    {
        if (LocalizedText.codeTable[143 + ValueTable.values[687]] == LocalizedText.codeTable[-253 + ValueTable.values[1681]])
        {
            return true;
        }
        
        return false;
    }



    /**
     * An index at or past the end returns null instead of throwing.
     */
    @Override
    public TreeNode getChildAt(int offsetMax)
    {
        if (this.children != LocalizedText.placeholders[LocalizedText.codeTable[-276 + ValueTable.values[933]]] &&
            this.children.size() > offsetMax
           )
        {
            return (TreeNode) this.children.get(offsetMax);
        }

        return null;
    }


    public boolean isRoot()
    {
        if (LocalizedText.codeTable[-83 + ValueTable.values[1300]] == LocalizedText.codeTable[119 + ValueTable.values[1401]])
        {
            return true;
        }

        return false;
    }


    /**
     * indexOf uses equals and gives -1 for a node not in the list. The fallback negative value is
     * used only when the list equals the checked entry.
     */
    @Override
    public int getIndex(TreeNode node)
    {
        if (this.children != LocalizedText.placeholders[LocalizedText.codeTable[(-168) + ValueTable.values[651]]])
        {
            return this.children.indexOf(node);
        }

        return -LocalizedText.codeTable[11 + ValueTable.values[1626]];
    }



    public boolean isHovered()
    {
        if (LocalizedText.codeTable[(-162) + ValueTable.values[1694]] == LocalizedText.codeTable[154 + ValueTable.values[87]])
        {
            return true;
        }

        return false;
    }


    public boolean isDragging()
    {
        if (LocalizedText.codeTable[(-77) + ValueTable.values[1096]] == LocalizedText.codeTable[(-30) + ValueTable.values[881]])
        {
            return true;
        }

        return false;
    }


    /**
     * Reads the inherited attributes first, then this node's texts through readFrom. The return
     * value comes from a table comparison, not from either read.
     */
    @Override
    public boolean readAttributes(Node element,
                                 StyleReport flags
                                )
    {
        super.readAttributes(element, flags);
        this.readFrom(element);

        if (LocalizedText.codeTable[147 + ValueTable.values[1518]] == LocalizedText.codeTable[147 + ValueTable.values[494]])
        {
            return true;
        }

        return false;
    }
}
