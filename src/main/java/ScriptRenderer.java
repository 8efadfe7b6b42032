import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

public class ScriptRenderer extends ArrayHolder
{
    /**
     * Slot sizes come from table lookups. The constructor stores each source.listTypes result in
     * one of these slots.
     */
    private Object[] slotObjects = new Object[Offsets.values[1564]-279];
    private int[] slotInts = new int[Offsets.values[316]-368];
    /**
     * Computed once, when the class is initialised. Every line written by markLines ends with this
     * value.
     */
    public static final String NEWLINE    = Consts.getNewline();
    public  XmlSettingsLoader  owner;
    public  LayoutContainer    source;
    public boolean             nested;
    public ArrayList           primaryNodes;    // source nodes excluding layout containers, markers and headers
    private ArrayList          secondaryNodes;  // second source listing, same exclusions
    public ArrayList           visibleNodes;    // primary nodes that are neither markers nor headers
    public ArrayList           headerNodes;     // header nodes in source

    public boolean hasNestedBlocks, hasRootMarkers, hasTrailingText, startsWithHeader,
        hasHeaderOnly, startsWithFooter, hasLongLines, hasParameters,
        hasVisibleFooter, hasListItems, hasEmbeddedScripts, hasPlainText,
        hasSpacedLines, hasWrappedText, hasLeadingBlank, hasNamedTargets,
        hasFormulas, hasSectionBreaks, hasCcTargets, hasPageBreaks,
        hasCommentedRows, hasAnchors, hasDirectives, hasMultilineRows,
        hasTables, hasSelectedItems, hasBlockQuotes, hasEscapes,
        hasImages, hasCodeBlocks, hasTitles, hasRuleLines,
        hasFootnotes, hasEndings, hasSubsections, hasIndexEntries,
        hasCaptions, hasSummary;

    /**
     * Each of these helpers returns at the first matching node. With an empty list, only the
     * comparison after the loop decides the result.
     */
    private static boolean hasSelectedBlock(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[184]-207]; i < list.size(); ++i) { TreeItem node;
        // isSelectable() is asked only of PanelComponent instances. Selected nodes of other kinds are
        // ignored.
        if (((node = (TreeItem) list.get(i)) instanceof PanelComponent)
            && node.isSelectable())
        {

          if (Consts.codeTable[244+Offsets.values[512]] == Consts.codeTable[244+Offsets.values[1701]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[Offsets.values[1146]-138] == Consts.codeTable[150+Offsets.values[1698]]) return true;
      else return false;
    }
    /** Check if list contains any child of the given class. */
    public boolean containsClassOf(ArrayList list, Class type) {
        // getClass() == type matches the exact runtime class only. An instance of a subclass of
        // type does not count.
        for (int i = Consts.codeTable[5+Offsets.values[1244]]; i < list.size(); ++i) {
            TreeItem item;
            // Entries identical (==) to the placeholder element are skipped before getClass() is
            // called. Any other null entry would throw NullPointerException.
            if ((item = (TreeItem) list.get(i)) == Consts.placeholders[Consts.codeTable[Offsets.values[579]-63]]) continue;
            if (item.getClass() == type) {
                if (Consts.codeTable[Offsets.values[371]-149] == Consts.codeTable[93+Offsets.values[1608]]) return true;
                else return false;
            }
        }
        if (Consts.codeTable[111+Offsets.values[1497]] == Consts.codeTable[Offsets.values[1917]-165]) return true;
        else return false;
    }

    private static boolean hasItem(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[901]]; i < list.size(); ++i)
        if ((TreeItem) list.get(i) instanceof ChartSource)
        {
          if (Consts.codeTable[244+Offsets.values[181]] == Consts.codeTable[Offsets.values[1885]-3]) return true;
          else return false;
        }
      if (Consts.codeTable[240+Offsets.values[1336]] == Consts.codeTable[Offsets.values[321]-188]) return true;
      else return false;
    }
    private static boolean hasLargeBlock(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[615]]; i < list.size(); ++i)
      {
        TreeItem node;
        // The child count must be strictly greater than the table threshold; a block whose count
        // equals the threshold does not match.
        if (((node = (TreeItem) list.get(i)) instanceof PanelComponent)
            && ((PanelComponent) node).children.size() > Consts.codeTable[Offsets.values[1214]-41])
        {

          if (Consts.codeTable[145+Offsets.values[1269]] == Consts.codeTable[149+Offsets.values[1677]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[2+Offsets.values[451]] == Consts.codeTable[40+Offsets.values[1866]]) return true;
      else return false;
    }

    /**
     * Returns on the first nested node found in either list. Call it only after headerNodes has
     * been assigned; a null headerNodes throws NullPointerException here.
     */
    private boolean hasNestedNode(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[1485]]; i < list.size(); ++i)
      {
        if (((TreeItem) list.get(i)).isEditable())
        {

          if (Consts.codeTable[Offsets.values[301]-236] == Consts.codeTable[59+Offsets.values[536]]) return true;
          else return false;
        }
      }
      // Header nodes are scanned as well, because primaryNodes leaves SwitchElement instances out.
      // This is also why this helper is an instance method: it reads the headerNodes field.
      for (int i = Consts.codeTable[5+Offsets.values[2019]]; i < headerNodes.size(); ++i)
      {
        if (((TreeItem) headerNodes.get(i)).isEditable())
        {

          if (Consts.codeTable[30+Offsets.values[70]] == Consts.codeTable[25+Offsets.values[1233]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[192+Offsets.values[216]] == Consts.codeTable[190+Offsets.values[1913]]) return true;
      else return false;
    }
    private static boolean hasTextMode(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[1813]]; i < list.size(); ++i)
      {
        TreeItem node; PageBox modal;
        // modes[modeIndex] must be a valid index. The ternary returns one table comparison when
        // the current mode is a LabelShape and a different one when it is not.
        if (((node = (TreeItem) list.get(i)) instanceof PageBox)
            && (((modal = (PageBox) node).modes[modal.modeIndex] instanceof LabelShape) ?
            Consts.codeTable[245+Offsets.values[141]] == Consts.codeTable[245+Offsets.values[1153]] : Consts.codeTable[216+Offsets.values[1044]] == Consts.codeTable[78+Offsets.values[614]]))
        {

          if (Consts.codeTable[Offsets.values[242]-63] == Consts.codeTable[Offsets.values[2023]-334]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[48+Offsets.values[986]] == Consts.codeTable[Offsets.values[1382]-8]) return true;
      else return false;
    }


    /**
     * The value is fixed when the object is constructed unless the public field is changed later.
     */
    public final boolean getNested() { return nested; }
    /**
     * The first wrapped modal node decides the result through its own isActiveMode(). Any wrapped
     * node after it is never looked at, even one whose isActiveMode() would give a different answer.
     */
    private static boolean hasWrappingText(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[1878]]; i < list.size(); ++i)
      {
        TreeItem node; PageBox modal;
        if (((node = (TreeItem) list.get(i)) instanceof PageBox)
            && (modal = ((PageBox) node)).isConfigurable())

          return modal.isActiveMode();
      }
      if (Consts.codeTable[Offsets.values[893]-319] == Consts.codeTable[185+Offsets.values[432]]) return true;
      else return false;
    }

    private static boolean hasModalNode(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[606]-255]; i < list.size(); ++i)
        if ((TreeItem) list.get(i) instanceof PageBox)
        {
          if (Consts.codeTable[Offsets.values[591]-7] == Consts.codeTable[195+Offsets.values[820]]) return true;
          else return false;
        }
      if (Consts.codeTable[Offsets.values[1118]-95] == Consts.codeTable[Offsets.values[1552]-28]) return true;
      else return false;
    }


    /**
     * Counts the nodes in the list; a marked node is counted only when
     * its reference flag matches the table comparison.
     */
    protected static int countRenderable(ArrayList list)
    {
      // The count starts from a table value, so the result is an offset from that start rather
      // than a plain count.
      int count = Consts.codeTable[5+Offsets.values[362]];
      for (int i = Consts.codeTable[5+Offsets.values[1271]]; i < list.size(); ++i)
      {
        TreeItem node;
        // Nodes that are not ReportElement are always counted. A ReportElement is counted only when
        // isEnabled() equals the table-derived boolean. For example, with three plain nodes and
        // two marked nodes of which one matches, the count grows by four from its start value.
        if ((node = (TreeItem) list.get(i)) instanceof ReportElement)
          { if (((ReportElement) node).isEnabled()
                == (Consts.codeTable[93+Offsets.values[19]] == Consts.codeTable[220+Offsets.values[98]])
                ) ++count; }
        else ++count;
      }
      return count;
    }

    private static boolean hasActiveBlock(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[1654]-176]; i < list.size(); ++i)
      { TreeItem node;
        if (((node = (TreeItem) list.get(i)) instanceof PanelComponent)
            && ((PanelComponent) node).isActive())
        {

          if (Consts.codeTable[Offsets.values[825]-139] == Consts.codeTable[31+Offsets.values[212]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[97+Offsets.values[1610]] == Consts.codeTable[53+Offsets.values[1861]]) return true;
      else return false;
    }
    private static boolean hasLayoutOrList(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[1146]-336]; i < list.size(); ++i)
      {
        TreeItem node;
        if ((node = (TreeItem) list.get(i)) instanceof WidgetGroup)
        {
          if (Consts.codeTable[Offsets.values[275]-32] == Consts.codeTable[Offsets.values[999]-3]) return true;
          else return false;
        }
        else if (node instanceof CompositeBlock)
        {
          if (Consts.codeTable[159+Offsets.values[646]] == Consts.codeTable[Offsets.values[463]-66]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[24+Offsets.values[658]] == Consts.codeTable[97+Offsets.values[1047]]) return true;
      else return false;
    }
    private static boolean hasLinkedModal(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[1901]-153]; i < list.size(); ++i)
      { TreeItem node;
        if (((node = (TreeItem) list.get(i)) instanceof PageBox)
            && ((PageBox) node).isExpanded())
        {

          if (Consts.codeTable[41+Offsets.values[1697]] == Consts.codeTable[Offsets.values[1205]-210]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[Offsets.values[1593]-211] == Consts.codeTable[42+Offsets.values[896]]) return true;
      else return false;
    }
    protected static boolean hasGroupTarget(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[940]-80]; i < list.size(); ++i)
      {
        TreeItem node; PageBox modal;
        // The parsing is (isExpanded() == tableFlag) ? fixedResult : (isGroupMode && mode ==
        // tableValue ? fixedA : fixedB). The mode comparison is reached only when the linked
        // status differs from the table flag. modes[modeIndex] must be in range.
        if (((node = (TreeItem) list.get(i)) instanceof PageBox)
            && ((modal = (PageBox) node).isExpanded()
            == (Consts.codeTable[34+Offsets.values[549]] == Consts.codeTable[Offsets.values[744]-226]) ?
            Consts.codeTable[Offsets.values[464]-228] == Consts.codeTable[Offsets.values[1065]-315] : (modal.modes[modal.modeIndex] instanceof ConfigFieldParser)
            && ((ConfigFieldParser) modal.modes[modal.modeIndex]).mode == Consts.codeTable[Offsets.values[919]-234]
            ? Consts.codeTable[Offsets.values[1205]-152] == Consts.codeTable[Offsets.values[99]-43] : Consts.codeTable[230+Offsets.values[605]] == Consts.codeTable[185+Offsets.values[1327]]))
        {

          if (Consts.codeTable[Offsets.values[1330]-125] == Consts.codeTable[204+Offsets.values[1762]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[Offsets.values[1754]-165] == Consts.codeTable[Offsets.values[1367]-51]) return true;
      else return false;
    }
    /**
     * Stops at the first flagged node. With an empty list, only the comparison after the loop
     * decides the result.
     */
    private static boolean hasFlagged(ArrayList list) {
        for (int i = Consts.codeTable[5+Offsets.values[659]]; i < list.size(); ++i) {
            if (((TreeItem) list.get(i)).isEnabled())
                return Consts.codeTable[11+Offsets.values[827]] == Consts.codeTable[Offsets.values[373]-237];
        }
        return Consts.codeTable[30+Offsets.values[489]] == Consts.codeTable[60+Offsets.values[98]];
    }
    private static boolean hasEnabledSwitch(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[1605]-344]; i < list.size(); ++i)
      {
        TreeItem node;
        if (((node = (TreeItem) list.get(i)) instanceof ListElement)
            && ((ListElement) node).isEnabled())
        {

          if (Consts.codeTable[11+Offsets.values[1360]] == Consts.codeTable[11+Offsets.values[1022]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[254+Offsets.values[1255]] == Consts.codeTable[142+Offsets.values[768]]) return true;
      else return false;
    }
    private static boolean hasList(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[1989]-33]; i < list.size(); ++i)
        if ((TreeItem) list.get(i) instanceof CompositeBlock)
        {
          if (Consts.codeTable[Offsets.values[1562]-164] == Consts.codeTable[Offsets.values[821]-137]) return true;
          else return false;
        }
      if (Consts.codeTable[19+Offsets.values[1575]] == Consts.codeTable[Offsets.values[1457]-87]) return true;
      else return false;
    }
    private static boolean hasCellHandler(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[1295]-343]; i < list.size(); ++i)
      {
        TreeItem node;
        // Called with headerNodes, because header nodes are the only ones that can pass this
        // instanceof test.
        if (((node = (TreeItem) list.get(i)) instanceof SwitchElement)
            && ((SwitchElement) node).isCellHandler())
        {

          if (Consts.codeTable[Offsets.values[1827]-269] == Consts.codeTable[95+Offsets.values[848]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[69+Offsets.values[1038]] == Consts.codeTable[Offsets.values[1275]-173]) return true;
      else return false;
    }

    protected static   boolean hasCallTarget(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[1970]]; i < list.size(); ++i)
      {
        TreeItem node; PageBox modal;
        // The first PageBox whose current mode reports isEnabled() decides the result. Later
        // modal nodes are never checked.
        if (((node = (TreeItem) list.get(i)) instanceof PageBox)
            && (modal = ((PageBox) node)).modes[modal.modeIndex].isEnabled())

          return Consts.codeTable[80+Offsets.values[259]] == Consts.codeTable[Offsets.values[371]-162];

      }
      if (Consts.codeTable[211+Offsets.values[819]] == Consts.codeTable[Offsets.values[682]-93]) return true;
      else return false;
    }
    private static    boolean hasChoiceMode(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[1037]-118]; i < list.size(); ++i)
      {
        TreeItem node; PageBox modal;
        if (((node = (TreeItem) list.get(i)) instanceof PageBox)
            && (((modal = (PageBox) node).modes[modal.modeIndex] instanceof AboutPage) ?
            Consts.codeTable[Offsets.values[793]-20] == Consts.codeTable[Offsets.values[936]-132] : Consts.codeTable[217+Offsets.values[132]] == Consts.codeTable[50+Offsets.values[429]]))
        {

          if (Consts.codeTable[228+Offsets.values[1615]] == Consts.codeTable[228+Offsets.values[1865]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[Offsets.values[777]-355] == Consts.codeTable[199+Offsets.values[198]]) return true;
      else return false;
    }

    private static boolean containsItem(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[1481]]; i < list.size(); ++i)
        if ((TreeItem) list.get(i) instanceof ChartSource)
        {
          if (Consts.codeTable[Offsets.values[1263]-145] == Consts.codeTable[154+Offsets.values[454]]) return true;
          else return false;
        }
      if (Consts.codeTable[Offsets.values[1017]-184] == Consts.codeTable[226+Offsets.values[586]]) return true;
      else return false;
    }
    private static boolean hasLayout(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[497]-214]; i < list.size(); ++i)
        if ((TreeItem) list.get(i) instanceof WidgetGroup)
        {
          if (Consts.codeTable[161+Offsets.values[8]] == Consts.codeTable[146+Offsets.values[828]]) return true;
          else return false;
        }
      if (Consts.codeTable[180+Offsets.values[1197]] == Consts.codeTable[Offsets.values[1458]-218]) return true;
      else return false;
    }
    private static boolean hasCheckedItem(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[1635]-55]; i < list.size(); ++i)
      {
        TreeItem node;
        if (((node = (TreeItem) list.get(i)) instanceof ChartSource)
            && ((ChartSource) node).isChecked())
        {

          if (Consts.codeTable[Offsets.values[2006]-144] == Consts.codeTable[Offsets.values[544]-287]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[216+Offsets.values[1434]] == Consts.codeTable[270+Offsets.values[1685]]) return true;
      else return false;
    }

    private static boolean hasBlockRenderer(ArrayList list) {
        for (int i = Consts.codeTable[Offsets.values[316]-376]; i < list.size(); ++i) {
            TreeItem node; WidgetGroup layout;
            // renderers[selectedIndex] must be in range. Only the renderer currently selected is
            // tested for DetailRecord.
            if ((node = (TreeItem) list.get(i)) instanceof WidgetGroup
                    && (layout = (WidgetGroup) node).renderers[layout.selectedIndex] instanceof DetailRecord)
                return Consts.codeTable[240+Offsets.values[1473]] == Consts.codeTable[43+Offsets.values[23]];
        }
        return Consts.codeTable[Offsets.values[965]-45] == Consts.codeTable[210+Offsets.values[668]];
    }

    private static boolean hasUnlinkedGroup(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[67]-293]; i < list.size(); ++i)
      {
        TreeItem node; PageBox modal;
        // Same parsing as in hasGroupTarget: the ConfigFieldParser and mode test runs only when isExpanded()
        // differs from the table-derived flag.
        if (((node = (TreeItem) list.get(i)) instanceof PageBox)
            && ((modal = (PageBox) node).isExpanded()
            == (Consts.codeTable[133+Offsets.values[365]] == Consts.codeTable[49+Offsets.values[171]]) ?
            Consts.codeTable[62+Offsets.values[897]] == Consts.codeTable[90+Offsets.values[1232]] : (modal.modes[modal.modeIndex] instanceof ConfigFieldParser)
            && ((ConfigFieldParser) modal.modes[modal.modeIndex]).mode == Consts.codeTable[5+Offsets.values[1880]]
            ? Consts.codeTable[Offsets.values[529]-260] == Consts.codeTable[13+Offsets.values[1176]] : Consts.codeTable[28+Offsets.values[106]] == Consts.codeTable[Offsets.values[1903]-188]))
        {

          if (Consts.codeTable[Offsets.values[710]-226] == Consts.codeTable[58+Offsets.values[799]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[Offsets.values[806]-80] == Consts.codeTable[Offsets.values[47]-322]) return true;
      else return false;
    }

    // Decides on the first node of a recognised kind; a switch node answers by its selected option.
    private static boolean hasContainer(ArrayList list)
    {
      // A ReportElement that is not split does not decide anything, and the scan moves on to the next
      // node. Only the node kinds tested below can end the loop early.
      for (int i = Consts.codeTable[5+Offsets.values[488]]; i < list.size(); ++i)
      {
        TreeItem node;
        if ((node = (TreeItem) list.get(i)) instanceof PageBox)
        {
          if (Consts.codeTable[9+Offsets.values[103]] == Consts.codeTable[70+Offsets.values[530]]) return true;
          else return false;
        }
        if (node instanceof ListElement)
        {
          ListElement switchNode;
          // Only the tab at selectedIndex is looked at, and it must be a valid index into
          // tabs. The answer is whether that tab is a TableDumper, not a fixed value.
          return (switchNode = (ListElement) node).tabs[switchNode.selectedIndex] instanceof TableDumper;
        }
        // Checked after PageBox and ListElement. For a node belonging to more than one of these
        // kinds, the earlier test decides.
        if (node instanceof WidgetGroup)
        {
          if (Consts.codeTable[193+Offsets.values[1616]] == Consts.codeTable[123+Offsets.values[1425]]) return true;
          else return false;
        }
        if (node instanceof PanelComponent)
        {
          if (Consts.codeTable[228+Offsets.values[1375]] == Consts.codeTable[Offsets.values[1547]-144]) return true;
          else return false;
        }
        if (node instanceof CompositeBlock)
        {
          if (Consts.codeTable[197+Offsets.values[1203]] == Consts.codeTable[197+Offsets.values[1374]]) return true;
          else return false;
        }
        if ((node instanceof ReportElement) && ((ReportElement) node).expanded)
        {
          if (Consts.codeTable[118+Offsets.values[1705]] == Consts.codeTable[217+Offsets.values[896]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[131+Offsets.values[218]] == Consts.codeTable[49+Offsets.values[1180]]) return true;
      else return false;
    }

    private static boolean hasNumberMode(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[735]]; i < list.size(); ++i)
      {
        TreeItem node; PageBox modal;
        if (((node = (TreeItem) list.get(i)) instanceof PageBox)
            && (((modal = (PageBox) node).modes[modal.modeIndex] instanceof RangedNumberAttribute) ?
            Consts.codeTable[3+Offsets.values[1207]] == Consts.codeTable[Offsets.values[1236]-126] : Consts.codeTable[Offsets.values[2022]-270] == Consts.codeTable[243+Offsets.values[1497]]))
        {

          if (Consts.codeTable[72+Offsets.values[797]] == Consts.codeTable[Offsets.values[1430]-302]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[Offsets.values[244]-288] == Consts.codeTable[Offsets.values[1121]-63]) return true;
      else return false;
    }

    private static boolean hasCollapsedItem(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[196]-256]; i < list.size(); ++i)
      {
        TreeItem node;
        if (((node = (TreeItem) list.get(i)) instanceof ChartSource)
            && ((ChartSource) node).isCollapsed())
        {

          if (Consts.codeTable[Offsets.values[1944]-77] == Consts.codeTable[Offsets.values[1179]-156]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[Offsets.values[1176]-41] == Consts.codeTable[Offsets.values[641]-92]) return true;
      else return false;
    }

    /** Checks whether any document's content contains the given text. */
    public static boolean containsSource(String s, ArrayList list)
    {
      // Every element must be a TextDocument with a non-null content. indexOf returns -1 when s is
      // absent, and the result is compared against a table value.
      for (int i = Consts.codeTable[Offsets.values[531]-320]; i < list.size(); ++i)
        if (((TextDocument) list.get(i)).content.indexOf(s) >= Consts.codeTable[5+Offsets.values[490]])
        {

          if (Consts.codeTable[210+Offsets.values[1779]] == Consts.codeTable[32+Offsets.values[1700]]) return true;
          else return false;
        }
      if (Consts.codeTable[Offsets.values[1622]-211] == Consts.codeTable[Offsets.values[357]-138]) return true;
      else return false;
    }

    private static boolean hasLargeList(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[747]-245]; i < list.size(); ++i)
      {
        TreeItem node;
        // The item count must be strictly greater than the table threshold.
        if (((node = (TreeItem) list.get(i)) instanceof CompositeBlock)
            && ((CompositeBlock) node).children.size() > Consts.codeTable[Offsets.values[991]-91])
        {

          if (Consts.codeTable[42+Offsets.values[804]] == Consts.codeTable[Offsets.values[980]-94]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[Offsets.values[1722]-167] == Consts.codeTable[159+Offsets.values[1561]]) return true;
      else return false;
    }

    private static boolean hasOrderedItem(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[816]-137]; i < list.size(); ++i)
      {
        TreeItem node;
        if (((node = (TreeItem) list.get(i)) instanceof ChartSource)
            && ((ChartSource) node).isOrdered())
        {

          if (Consts.codeTable[Offsets.values[368]-206] == Consts.codeTable[6+Offsets.values[380]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[64+Offsets.values[1361]] == Consts.codeTable[Offsets.values[486]-200]) return true;
      else return false;
    }

    private static boolean hasSplitMarked(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[624]-27]; i < list.size(); ++i)
      {
        TreeItem node;
        if (((node = (TreeItem) list.get(i)) instanceof ReportElement)
            && ((ReportElement) node).expanded)
        {

          if (Consts.codeTable[Offsets.values[688]-178] == Consts.codeTable[10+Offsets.values[417]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[88+Offsets.values[1235]] == Consts.codeTable[217+Offsets.values[459]]) return true;
      else return false;
    }

    private static boolean containsEnabledSwitch(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[1520]-207]; i < list.size(); ++i)
      {
        TreeItem node;
        if (((node = (TreeItem) list.get(i)) instanceof ListElement)
            && ((ListElement) node).isEnabled())
        {

          if (Consts.codeTable[Offsets.values[1638]-309] == Consts.codeTable[Offsets.values[535]-194]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[137+Offsets.values[991]] == Consts.codeTable[Offsets.values[1177]-203]) return true;
      else return false;
    }

    private static boolean hasSelectedList(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[1276]-54]; i < list.size(); ++i)
      {
        TreeItem node;
        // Only CompositeBlock instances are asked isSelectable().
        if (((node = (TreeItem) list.get(i)) instanceof CompositeBlock)
            && node.isSelectable())
        {

          if (Consts.codeTable[147+Offsets.values[1871]] == Consts.codeTable[126+Offsets.values[872]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[Offsets.values[2006]-73] == Consts.codeTable[138+Offsets.values[1385]]) return true;
      else return false;
    }

    private static boolean hasAnyStatus(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[1893]]; i < list.size(); ++i)
      {
        if (((TreeItem) list.get(i)).isRemovable())
        {

          if (Consts.codeTable[Offsets.values[927]-118] == Consts.codeTable[8+Offsets.values[10]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[28+Offsets.values[181]] == Consts.codeTable[43+Offsets.values[1105]]) return true;
      else return false;
    }

    /** Collects the references of the primary marked nodes that have one. */
    protected final ArrayList listReferences()
    {
      // A fresh list is built on every call, in primaryNodes order. Duplicate references are kept.
      // Marker and header nodes are never included, because primaryNodes leaves them out.
      ArrayList list = new ArrayList();
      for (int i = Consts.codeTable[Offsets.values[1971]-308]; i < primaryNodes.size(); ++i)
      {
        TreeItem node; ReportElement marked;
        if (((node = (TreeItem) primaryNodes.get(i)) instanceof ReportElement)
            && (marked = (ReportElement) node).isEnabled())
          list.add(marked.getReference());
      }
      return list;
    }

    private static boolean hasAnyMarker(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[1809]]; i < list.size(); ++i)
      {
        if (((TreeItem) list.get(i)).isHidden())
        {

          if (Consts.codeTable[106+Offsets.values[1278]] == Consts.codeTable[Offsets.values[423]-134]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[40+Offsets.values[587]] == Consts.codeTable[Offsets.values[1498]-165]) return true;
      else return false;
    }

    /** Rebuilds the document line by line, adding text around every line that contains the marker. */
    protected static void markLines(TextDocument doc)
    {
      TextBuilder buf = new TextBuilder();
      // hasNext() looks for a token, not a line. Trailing lines that hold only whitespace
      // therefore end the loop and are not copied.
      Scanner scanner = new Scanner(doc.content);
      while (scanner.hasNext())
      {
        String line;
        int index;
        // The marker is the concatenation of two decoded texts. Only its first occurrence in a
        // line is used as the split point.
        if ((index = (line = scanner.nextLine()).indexOf(
                Consts.unshift(Consts.encodedTexts[Offsets.values[1827]-344])
                + Consts.unshift(Consts.encodedTexts[Offsets.values[721]-379])))
            >= Consts.codeTable[Offsets.values[796]-334])
        {
          // The added text goes right before the marker. The marker and everything after it are
          // kept unchanged, followed by the closing text.
          buf.append(line.substring(Consts.codeTable[5+Offsets.values[233]], index));
          buf.append(Consts.unshift(Consts.encodedTexts[Offsets.values[1052]-200])
              + Consts.unshift(Consts.encodedTexts[1211+Offsets.values[960]])
              + Consts.unshift(Consts.encodedTexts[1+Offsets.values[1255]])
              + Consts.unshift(Consts.encodedTexts[965+Offsets.values[1533]])
              + Consts.unshift(Consts.encodedTexts[Offsets.values[178]-193])
              + Consts.separator()
              + Consts.unshift(Consts.encodedTexts[1305+Offsets.values[73]])
              + Consts.separator()
              + Consts.unshift(Consts.encodedTexts[19+Offsets.values[584]]));
          buf.append(line.substring(index));
          buf.append(Consts.unshift(Consts.encodedTexts[Offsets.values[1524]-183])
              + Consts.unshift(Consts.encodedTexts[10+Offsets.values[1007]])
              + Consts.unshift(Consts.encodedTexts[1180+Offsets.values[1376]])
              + Consts.unshift(Consts.encodedTexts[19+Offsets.values[10]])
              + NEWLINE);
          continue;
        }
        // Every copied line is ended with NEWLINE, whatever line ending it had before. A final
        // line without a line break gains one, and other line separators are replaced by NEWLINE.
        buf.append(line + NEWLINE);
      }
      scanner.close();
      // The document is changed in place. Callers holding the old content string keep the unmarked
      // text.
      doc.content = buf.toString();
    }

    private static boolean hasMultilineLayout(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[175]]; i < list.size(); ++i)
      {
        TreeItem node;
        if (((node = (TreeItem) list.get(i)) instanceof WidgetGroup)
            && ((WidgetGroup) node).isComboSelected())
        {

          if (Consts.codeTable[43+Offsets.values[1631]] == Consts.codeTable[Offsets.values[74]-234]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[10+Offsets.values[1672]] == Consts.codeTable[249+Offsets.values[655]]) return true;
      else return false;
    }

    /** Applies two regular-expression replacements to the document markup, if it has any. */
    protected static void rewriteMarkup(TextDocument doc)
    {
      // Reference comparison against the placeholder element. Markup that is that element is left
      // untouched, and no replaceAll runs on it.
      if (doc.markup == Consts.placeholders[Consts.codeTable[5+Offsets.values[70]]]) return;
      // The two replacements run in sequence. The second pattern is applied to the output of the
      // first, so it can also match text the first one inserted. Both replacement strings are
      // regex replacements, so '$' and '\' in them are treated as special.
      doc.markup = doc.markup.replaceAll(
          Consts.unshift(Consts.encodedTexts[Offsets.values[44]-31]) + Consts.regexToken()
              + Consts.unshift(Consts.encodedTexts[714+Offsets.values[1734]]),
          Consts.unshift(Consts.encodedTexts[18+Offsets.values[920]])
              + Consts.unshift(Consts.encodedTexts[1124+Offsets.values[1807]])
              + Consts.unshift(Consts.encodedTexts[Offsets.values[895]-126])
              + Consts.unshift(Consts.encodedTexts[1333+Offsets.values[1614]])
              + Consts.unshift(Consts.encodedTexts[Offsets.values[1025]-371])
              + Consts.separator()
              + Consts.unshift(Consts.encodedTexts[1421+Offsets.values[1954]])
              + Consts.separator()
              + Consts.unshift(Consts.encodedTexts[9+Offsets.values[207]])
              + Consts.unshift(Consts.encodedTexts[Offsets.values[654]-232])
              + Consts.regexToken()
              + Consts.unshift(Consts.encodedTexts[1026+Offsets.values[1203]]))
        .replaceAll(
          Consts.regexToken() + Consts.unshift(Consts.encodedTexts[1026+Offsets.values[424]])
              + Consts.unshift(Consts.encodedTexts[20+Offsets.values[1148]]),
          Consts.regexToken()
              + Consts.unshift(Consts.encodedTexts[1023+Offsets.values[49]])
              + Consts.unshift(Consts.encodedTexts[14+Offsets.values[511]])
              + Consts.unshift(Consts.encodedTexts[18+Offsets.values[947]])
              + Consts.unshift(Consts.encodedTexts[Offsets.values[1514]-124])
              + Consts.unshift(Consts.encodedTexts[1238+Offsets.values[745]])
              + Consts.unshift(Consts.encodedTexts[19+Offsets.values[1508]]));
    }

    private static boolean hasBulletMode(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[1856]-281]; i < list.size(); ++i)
      {
        TreeItem node; PageBox modal;
        if (((node = (TreeItem) list.get(i)) instanceof PageBox)
            && (((modal = (PageBox) node).modes[modal.modeIndex] instanceof ErrorMessage) ?
            Consts.codeTable[108+Offsets.values[634]] == Consts.codeTable[108+Offsets.values[1696]] : Consts.codeTable[Offsets.values[1908]-52] == Consts.codeTable[Offsets.values[1192]-108]))
        {

          if (Consts.codeTable[114+Offsets.values[2011]] == Consts.codeTable[Offsets.values[1810]-102]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[113+Offsets.values[332]] == Consts.codeTable[158+Offsets.values[1087]]) return true;
      else return false;
    }

    private static boolean hasWrappedModal(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[177]]; i < list.size(); ++i)
      {
        TreeItem node;
        if (((node = (TreeItem) list.get(i)) instanceof PageBox)
            && ((PageBox) node).isConfigurable())
        {

          if (Consts.codeTable[Offsets.values[90]-113] == Consts.codeTable[Offsets.values[454]-65]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[159+Offsets.values[1775]] == Consts.codeTable[Offsets.values[1820]]) return true;
      else return false;
    }

    private static boolean hasLongText(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[784]]; i < list.size(); ++i)
      {
        // getText() must not return null for any node. The length must be strictly greater than
        // the table value.
        if (((TreeItem) list.get(i)).getText().length() > Consts.codeTable[Offsets.values[285]-288])
        {

          if (Consts.codeTable[Offsets.values[383]-126] == Consts.codeTable[Offsets.values[1592]-9]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[35+Offsets.values[362]] == Consts.codeTable[138+Offsets.values[276]]) return true;
      else return false;
    }

    private static boolean hasIndentedItem(ArrayList list)
    {
      for (int i = Consts.codeTable[Offsets.values[1694]-311]; i < list.size(); ++i)
      {
        TreeItem node;
        if (((node = (TreeItem) list.get(i)) instanceof ChartSource)
            && ((ChartSource) node).isIndented())
        {

          if (Consts.codeTable[Offsets.values[1737]-72] == Consts.codeTable[7+Offsets.values[611]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[Offsets.values[1717]-298] == Consts.codeTable[Offsets.values[588]-85]) return true;
      else return false;
    }

    private static boolean hasCellMode(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[762]]; i < list.size(); ++i)
      {
        TreeItem node; PageBox modal;
        if (((node = (TreeItem) list.get(i)) instanceof PageBox)
            && (((modal = (PageBox) node).modes[modal.modeIndex] instanceof TimeRangeField) ?
            Consts.codeTable[Offsets.values[1617]-95] == Consts.codeTable[92+Offsets.values[1877]] : Consts.codeTable[Offsets.values[903]-207] == Consts.codeTable[Offsets.values[1102]-85]))
        {

          if (Consts.codeTable[Offsets.values[1800]-159] == Consts.codeTable[38+Offsets.values[1791]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[176+Offsets.values[174]] == Consts.codeTable[Offsets.values[877]-22]) return true;
      else return false;
    }

    private static boolean hasPendingMarked(ArrayList list)
    {
      for (int i = Consts.codeTable[5+Offsets.values[1042]]; i < list.size(); ++i)
      {
        TreeItem node;
        if (((node = (TreeItem) list.get(i)) instanceof ReportElement)
            && ((ReportElement) node).showMarkup)
        {

          if (Consts.codeTable[Offsets.values[1477]-100] == Consts.codeTable[76+Offsets.values[1339]]) return true;
          else return false;
        }
      }
      if (Consts.codeTable[Offsets.values[1410]-25] == Consts.codeTable[15+Offsets.values[1035]]) return true;
      else return false;
    }

    /**
     * The order of the steps matters: visibleNodes is filtered from primaryNodes, so primaryNodes
     * must be filled first. hasNestedNode also reads headerNodes, so headerNodes must be built
     * before any flag is set. The flags are set once, here, from the lists just built; nothing in
     * this class recomputes them if the lists change later.
     */
    public ScriptRenderer(XmlSettingsLoader owner, LayoutContainer source, boolean nested)
    {
      this.owner     = owner;
      this.source    = source;
      this.nested    = nested;
      primaryNodes = new ArrayList();
      slotObjects[Offsets.values[701]-308] = source.listTypes(
          Consts.codeTable[Offsets.values[1113]-108] == Consts.codeTable[184+Offsets.values[317]]);
      for (int i = Consts.codeTable[5+Offsets.values[915]]; i < ((ArrayList) slotObjects[Offsets.values[159]-264]).size(); ++i)
      {
        TreeItem s;
        // Layout containers, markers and headers are dropped. Nested containers' own nodes are not
        // expanded here.
        if (!((s = (TreeItem) ((ArrayList) slotObjects[Offsets.values[1337]-34]).get(i)) instanceof LayoutContainer)
            && !(s instanceof AnchorLink)
            && !(s instanceof SwitchElement))
          primaryNodes.add(s);
      }
      secondaryNodes = new ArrayList();
      slotObjects[10+Offsets.values[499]] = source.listTypes(
          Consts.codeTable[161+Offsets.values[943]] == Consts.codeTable[161+Offsets.values[1462]]);
      for (int i = Consts.codeTable[Offsets.values[1669]-305]; i < ((ArrayList) slotObjects[Offsets.values[331]-385]).size(); ++i)
      {
        TreeItem s;
        // The same exclusions as for primaryNodes, applied to a second listing that is requested
        // with a different table-derived argument.
        if (!((s = (TreeItem) ((ArrayList) slotObjects[Offsets.values[1225]-101]).get(i)) instanceof LayoutContainer)
            && !(s instanceof AnchorLink)
            && !(s instanceof SwitchElement))
          secondaryNodes.add(s);
      }
      visibleNodes = new ArrayList();
      for (int i = Consts.codeTable[5+Offsets.values[413]]; i < primaryNodes.size(); ++i)
      {
        TreeItem s;
        // The test is applied to primaryNodes, so the same node objects are shared between both
        // lists rather than copied.
        if (!((s = (TreeItem) primaryNodes.get(i)) instanceof AnchorLink)
            && !(s instanceof SwitchElement))
          visibleNodes.add(s);
      }
      headerNodes = new ArrayList();
      slotObjects[Offsets.values[201]-293] = source.listTypes(
          Consts.codeTable[198+Offsets.values[286]] == Consts.codeTable[135+Offsets.values[1665]]);
      for (int i = Consts.codeTable[5+Offsets.values[370]]; i < ((ArrayList) slotObjects[11+Offsets.values[549]]).size(); ++i)
      {
        TreeItem s;
        // Only SwitchElement instances are kept from this listing. Nothing else about them is
        // filtered.
        if ((s = (TreeItem) ((ArrayList) slotObjects[Offsets.values[1245]-188]).get(i)) instanceof SwitchElement)
          headerNodes.add(s);
      }
      // Every helper below casts each element to TreeItem. Any other element type in a list
      // makes the constructor throw ClassCastException.
      hasNestedBlocks       = hasNestedNode(primaryNodes);
      hasRootMarkers        = hasAnyMarker(primaryNodes);
      hasTrailingText       = hasAnyStatus(primaryNodes);
      startsWithHeader      = hasFlagged(primaryNodes);
      hasHeaderOnly         = hasCellHandler(headerNodes);
      startsWithFooter      = hasContainer(primaryNodes);
      hasLongLines          = hasLayoutOrList(primaryNodes);
      hasParameters         = hasLongText(primaryNodes);
      hasVisibleFooter      = hasEnabledSwitch(primaryNodes);
      hasListItems          = hasItem(primaryNodes);
      hasEmbeddedScripts    = hasLargeBlock(primaryNodes);
      hasPlainText          = hasSelectedBlock(primaryNodes);
      hasSpacedLines        = hasLargeList(primaryNodes);
      hasWrappedText        = hasSelectedList(primaryNodes);
      hasLeadingBlank       = containsItem(primaryNodes);
      hasNamedTargets       = hasModalNode(primaryNodes);
      hasFormulas           = hasBulletMode(primaryNodes);
      hasSectionBreaks      = hasNumberMode(primaryNodes);
      hasCcTargets          = hasChoiceMode(primaryNodes);
      hasPageBreaks         = hasCellMode(primaryNodes);
      hasCommentedRows      = hasTextMode(primaryNodes);
      hasAnchors            = hasWrappedModal(primaryNodes);
      hasDirectives         = hasLinkedModal(primaryNodes);
      hasMultilineRows      = hasUnlinkedGroup(primaryNodes);
      hasTables             = hasGroupTarget(primaryNodes);
      hasSelectedItems      = hasWrappingText(primaryNodes);
      hasBlockQuotes        = containsEnabledSwitch(primaryNodes);
      hasEscapes            = hasLayout(primaryNodes);
      hasImages             = hasBlockRenderer(primaryNodes);
      hasCodeBlocks         = hasMultilineLayout(primaryNodes);
      hasTitles             = hasActiveBlock(primaryNodes);
      hasRuleLines          = hasList(primaryNodes);
      hasFootnotes          = hasIndentedItem(primaryNodes);
      hasEndings            = hasCollapsedItem(primaryNodes);
      hasSubsections        = hasCheckedItem(primaryNodes);
      hasIndexEntries       = hasOrderedItem(primaryNodes);
      hasCaptions           = hasSplitMarked(primaryNodes);
      hasSummary            = hasPendingMarked(primaryNodes);
    }
    /** Formats the text with the given length; below the table's minimum it is returned unchanged. */
    protected static String formatWidth(String src, int maxLen) {
        // Below the table minimum the source is returned as is, with no formatting. For other
        // values maxLen is written into the format pattern as decimal digits; for example, 20 puts
        // the characters "20" between the decoded prefix and suffix.
        if (maxLen < Consts.codeTable[Offsets.values[894]-321]) return src;
        TextBuilder buf = new TextBuilder();
        // Locale.US keeps any locale-sensitive parts of the pattern the same on every platform
        // default locale.
        LogFormatter fmt = new LogFormatter(buf, Locale.US);
        fmt.appendFormatted(
                Consts.unshift(Consts.encodedTexts[Offsets.values[537]-169])
                    + Consts.unshift(Consts.encodedTexts[Offsets.values[968]-62])
                    + maxLen + Consts.unshift(Consts.encodedTexts[896+Offsets.values[1239]]),
                src);
        // The formatter is closed once the text has been written, and the result is read from buf
        // afterwards.
        fmt.formatter.close();
        return buf.toString();
    }
}
