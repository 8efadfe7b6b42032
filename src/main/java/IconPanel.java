/*
 * Builds a Swing panel that shows a tree-table editor for the session's nodes below that editor's
 * toolbar, and prepares a fixed set of small icons, one per kind of node. The constructor renders
 * every icon once. Shape icons come from drawing a copy of a sample node into an image and
 * shrinking it, and the group and document icons come from label strings, some with a small filled
 * triangle after the text. iconFor then maps a node and a selected flag to one of these prebuilt
 * icons by checking types in a fixed order. Last, the constructor derives a row height from the
 * theme and puts a DropTreeTable in a white scroll pane at the centre of a BorderLayout.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Icons are built eagerly, so the cost of building one panel includes rendering about twenty small
 * images.
 */
public final class IconPanel extends JPanel {
  /**
   * Context that is passed to every sample node and node copy created for icon rendering.
   */
  private AppContext model;
  /**
   * These public icons are assigned once in the constructor and can be read directly by other
   * code.
   */
  public final ImageIcon defaultIcon;
  public final ImageIcon listIcon;
  public final ImageIcon tableIcon;
  public final ImageIcon shapeIcon;
  public final ImageIcon shapeSelectedIcon;
  public final ImageIcon arrowIcon;
  public final ImageIcon arrowSelectedIcon;
  public final ImageIcon connectorIcon;
  public final ImageIcon labelIcon;
  /**
   * The private icons below are assigned only in the constructor and are read through iconFor.
   */
  private ImageIcon groupIcon;
  private ImageIcon expandedGroupIcon;
  private ImageIcon collapsedGroupIcon;
  public final ImageIcon textIcon;
  private ImageIcon selectedTextIcon;
  private ImageIcon lastGroupIcon;
  private ImageIcon lastGroupLeafIcon;
  private ImageIcon groupLeafIcon;
  private ImageIcon multiGroupIcon;
  private ImageIcon multiGroupOpenIcon;
  private ImageIcon multiGroupLeafIcon;
  /**
   * The editor table, created in the constructor with this panel, the selection model and the
   * computed row height.
   */
  public DropTreeTable editorView;
  public NodeTreeModel selection;
  private JComponent headerComponent;

  /**
   * Holds a theme-sized Dimension and the JScrollPane, each stored and fetched by table-derived
   * index and cast back on read.
   */
  private Object[] componentCache;
  /**
   * Holds the row height passed to DropTreeTable.
   */
  private int[] sizeCache;

  /**
   * Renders the node at icon size, then places one or two copies of that image in a single
   * transparent image.
   */
  private ImageIcon combineIcons(SectionNode firstElement, boolean horizontalLayout, int padding) {
    ImageIcon firstIcon = scaledElementIcon(firstElement, SectionNode.ICON_SIZE);
    // Both halves are rendered from the same node, so a horizontal result shows the same picture
    // twice.
    ImageIcon secondIcon = scaledElementIcon(firstElement, SectionNode.ICON_SIZE);
    Image firstImage = firstIcon.getImage();
    Image secondImage = secondIcon.getImage();
    int width = firstImage.getWidth(null);
    if (horizontalLayout) {
      // Only the horizontal case widens the canvas to both images plus padding. Otherwise the
      // canvas is one image wide and the second image is not drawn.
      width = firstImage.getWidth(null) + secondImage.getWidth(null) + padding;
    }
    int height = firstIcon.getIconHeight();
    BufferedImage buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D graphics = (Graphics2D)buffer.getGraphics();
    graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    graphics.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    graphics.drawImage(firstImage, LocalizedText.codeTable[ValueTable.values[960] - 22], LocalizedText.codeTable[5 + ValueTable.values[1041]], null);
    if (horizontalLayout)
      graphics.drawImage(secondImage, firstImage.getWidth(null) + padding, LocalizedText.codeTable[ValueTable.values[1991] - 286], null);
    graphics.dispose();
    return new ImageIcon(buffer);
  }

  /**
   * The first matching instanceof check wins, so a node that matches several of these types gets
   * the earliest branch's icon. Any node that matches none gets null, and the selected flag only
   * matters for CheckNode, GroupElement, tab-mode SwitchableTreeNode and TabbedPanel.
   */
  public final ImageIcon iconFor(SectionNode node, boolean selected) {
    if (node instanceof ShapeTool)
      return defaultIcon;
    if (node instanceof SelectableItem)
      return listIcon;
    if (node instanceof TabbedEditor)
      return tableIcon;
    if (node instanceof CheckNode) {
      if (selected)
        return shapeSelectedIcon;
      return shapeIcon;
    }
    if (node instanceof GroupElement) {
      if (selected)
        return arrowSelectedIcon;
      return arrowIcon;
    }
    if (node instanceof SelectorElement)
      return connectorIcon;
    // The view checks go in priority order: second view, then first view, then tab mode. A node in
    // none of these gets groupIcon.
    if (node instanceof SwitchableTreeNode) {
      SwitchableTreeNode switchableTreeNode = (SwitchableTreeNode)node;
      if (switchableTreeNode.isSecondView())
        return expandedGroupIcon;
      if (switchableTreeNode.isFirstView())
        return collapsedGroupIcon;
      if (switchableTreeNode.isInTabMode()) {
        if (selected) {
          // When selected, the child count is compared with a table constant. A match gives
          // multiGroupIcon; otherwise a collapsed node gets multiGroupOpenIcon and all others get
          // multiGroupLeafIcon.
          if (switchableTreeNode.getChildren().size() == LocalizedText.codeTable[5 + ValueTable.values[1246]])
            return multiGroupIcon;
          if (switchableTreeNode.isCollapsed())
            return multiGroupOpenIcon;
          return multiGroupLeafIcon;
        }
        // The unselected path makes the same child-count and collapsed checks but picks the
        // lastGroup and groupLeaf icons.
        if (switchableTreeNode.getChildren().size() == LocalizedText.codeTable[5 + ValueTable.values[1750]])
          return lastGroupIcon;
        if (switchableTreeNode.isCollapsed())
          return lastGroupLeafIcon;
        return groupLeafIcon;
      }
      return groupIcon;
    }
    if (node instanceof TabbedPanel)
      if (selected)
        return this.selectedTextIcon;
      else
        return this.textIcon;
    return null;
  }

  /**
   * Builds a two-part icon from a CheckNode made from the session thumbnail.
   */
  private ImageIcon buildDocumentIcon(AppContext ctx, boolean stackedVertically, int spacing) {
    CheckNode documentNode = new CheckNode(ctx, ctx.session.getThumbnail());
    ImageIcon leftSideIcon = scaledElementIcon(documentNode, SectionNode.ICON_SIZE);
    ImageIcon rightSideIcon = scaledElementIcon(documentNode, SectionNode.ICON_SIZE);
    Image leftImage = leftSideIcon.getImage();
    Image rightImage = rightSideIcon.getImage();
    // The canvas always includes spacing, whatever the flag says. The flag only picks whether the
    // right image starts at the left image's width or at that width plus spacing.
    int totalWidth = leftImage.getWidth(null) + rightImage.getWidth(null) + spacing;
    int totalHeight = leftSideIcon.getIconHeight();
    BufferedImage canvas = new BufferedImage(totalWidth, totalHeight, BufferedImage.TYPE_INT_ARGB);
    Graphics2D renderer = (Graphics2D)canvas.getGraphics();
    renderer.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    renderer.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    renderer.drawImage(leftImage, LocalizedText.codeTable[ValueTable.values[1715] - 166], LocalizedText.codeTable[ValueTable.values[1992] - 363], null);
    // The flag is compared with the result of a table comparison, so which branch counts as
    // stacked depends on that table result.
    if (stackedVertically == (LocalizedText.codeTable[ValueTable.values[1467] - 205] == LocalizedText.codeTable[10 + ValueTable.values[1354]]))
      renderer.drawImage(rightImage, leftImage.getWidth(null), LocalizedText.codeTable[5 + ValueTable.values[1671]], null);
    else
      renderer.drawImage(rightImage, leftImage.getWidth(null) + spacing, LocalizedText.codeTable[ValueTable.values[1765] - 23], null);
    renderer.dispose();
    return new ImageIcon(canvas);
  }

  public IconPanel(AppContext context) {
    // Both cache arrays are sized by table lookups, and every later index into them must stay
    // within those sizes.
    this.componentCache = new Object[13 + ValueTable.values[166]];
    this.sizeCache = new int[14 + ValueTable.values[1675]];
    this.model = context;
    this.defaultIcon = scaledElementIcon(new ShapeTool(this.model, null), SectionNode.ICON_SIZE);
    this.listIcon = scaledElementIcon(new SelectableItem(this.model, null), SectionNode.ICON_SIZE);
    this.tableIcon = scaledElementIcon(new TabbedEditor(this.model, null), SectionNode.ICON_SIZE);
    // The layout flag and padding for each combined icon come from table comparisons and lookups.
    // The selected and unselected variants differ only in these arguments.
    this.shapeIcon = combineIcons(new CheckNode(this.model, null), LocalizedText.codeTable[ValueTable.values[1284] - 11] == LocalizedText.codeTable[47 + ValueTable.values[1212]], LocalizedText.codeTable[5 + ValueTable.values[707]]);
    this.shapeSelectedIcon = combineIcons(new CheckNode(this.model, null), LocalizedText.codeTable[81 + ValueTable.values[1311]] == LocalizedText.codeTable[ValueTable.values[542] - 129], LocalizedText.codeTable[ValueTable.values[1391] - 329]);
    this.arrowIcon = combineIcons(new GroupElement(this.model, null), LocalizedText.codeTable[119 + ValueTable.values[699]] == LocalizedText.codeTable[242 + ValueTable.values[978]], LocalizedText.codeTable[ValueTable.values[1655] - 331]);
    this.arrowSelectedIcon = combineIcons(new GroupElement(this.model, null), LocalizedText.codeTable[ValueTable.values[632] - 194] == LocalizedText.codeTable[ValueTable.values[1432] - 354], LocalizedText.codeTable[ValueTable.values[519] - 317]);
    this.connectorIcon = scaledElementIcon(new SelectorElement(context, null), SectionNode.ICON_SIZE);
    // Each label is read from encodedTexts and passed through LocalizedText.unshift before it is
    // rendered.
    String label = LocalizedText.unshift(LocalizedText.encodedTexts[698 + ValueTable.values[169]]);
    this.labelIcon = textLabelIcon(label);
    label = LocalizedText.unshift(LocalizedText.encodedTexts[1069 + ValueTable.values[677]]);
    this.groupIcon = textLabelIcon(label);
    label = LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[148] - 149]);
    this.expandedGroupIcon = textLabelIcon(label);
    label = LocalizedText.unshift(LocalizedText.encodedTexts[35 + ValueTable.values[1517]]);
    this.collapsedGroupIcon = textLabelIcon(label);
    label = LocalizedText.unshift(LocalizedText.encodedTexts[710 + ValueTable.values[1162]]);
    // pointsDown and dimmed are reused and reassigned before each directedTextIcon call, so each
    // icon gets its own pair.
    boolean pointsDown = LocalizedText.codeTable[ValueTable.values[641] - 260] == LocalizedText.codeTable[40 + ValueTable.values[194]];
    boolean dimmed = LocalizedText.codeTable[53 + ValueTable.values[1626]] == LocalizedText.codeTable[ValueTable.values[1482] - 234];
    this.lastGroupIcon = directedTextIcon(label, pointsDown, dimmed);
    label = LocalizedText.unshift(LocalizedText.encodedTexts[1069 + ValueTable.values[1050]]);
    pointsDown = LocalizedText.codeTable[98 + ValueTable.values[1293]] == LocalizedText.codeTable[221 + ValueTable.values[722]];
    dimmed = LocalizedText.codeTable[ValueTable.values[1469] - 208] == LocalizedText.codeTable[180 + ValueTable.values[1500]];
    this.lastGroupLeafIcon = directedTextIcon(label, pointsDown, dimmed);
    label = LocalizedText.unshift(LocalizedText.encodedTexts[856 + ValueTable.values[1467]]);
    pointsDown = LocalizedText.codeTable[ValueTable.values[1674] - 61] == LocalizedText.codeTable[253 + ValueTable.values[568]];
    dimmed = LocalizedText.codeTable[2 + ValueTable.values[444]] == LocalizedText.codeTable[ValueTable.values[633] - 234];
    this.groupLeafIcon = directedTextIcon(label, pointsDown, dimmed);
    // This label is joined from four decoded pieces, in this order.
    label = LocalizedText.unshift(LocalizedText.encodedTexts[963 + ValueTable.values[590]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[401] - 279]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1658]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1124 + ValueTable.values[645]]);
    pointsDown = LocalizedText.codeTable[207 + ValueTable.values[1321]] == LocalizedText.codeTable[207 + ValueTable.values[585]];
    dimmed = LocalizedText.codeTable[ValueTable.values[1352] - 292] == LocalizedText.codeTable[97 + ValueTable.values[1691]];
    this.multiGroupIcon = directedTextIcon(label, pointsDown, dimmed);
    label = LocalizedText.unshift(LocalizedText.encodedTexts[964 + ValueTable.values[704]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1805]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1987] - 269]) + LocalizedText.unshift(LocalizedText.encodedTexts[752 + ValueTable.values[1547]]);
    pointsDown = LocalizedText.codeTable[21 + ValueTable.values[1886]] == LocalizedText.codeTable[223 + ValueTable.values[466]];
    dimmed = LocalizedText.codeTable[71 + ValueTable.values[616]] == LocalizedText.codeTable[ValueTable.values[1001] - 181];
    this.multiGroupOpenIcon = directedTextIcon(label, pointsDown, dimmed);
    label = LocalizedText.unshift(LocalizedText.encodedTexts[873 + ValueTable.values[1151]]);
    pointsDown = LocalizedText.codeTable[ValueTable.values[926] - 380] == LocalizedText.codeTable[ValueTable.values[2012] - 14];
    dimmed = LocalizedText.codeTable[1 + ValueTable.values[1143]] == LocalizedText.codeTable[184 + ValueTable.values[1775]];
    this.multiGroupLeafIcon = directedTextIcon(label, pointsDown, dimmed);
    // The document icons for unselected and selected nodes differ only in the flag and spacing
    // passed.
    this.textIcon = buildDocumentIcon(this.model, LocalizedText.codeTable[6 + ValueTable.values[1436]] == LocalizedText.codeTable[ValueTable.values[824] - 189], LocalizedText.codeTable[5 + ValueTable.values[41]]);
    this.selectedTextIcon = buildDocumentIcon(this.model, LocalizedText.codeTable[124 + ValueTable.values[881]] == LocalizedText.codeTable[134 + ValueTable.values[1376]], LocalizedText.codeTable[34 + ValueTable.values[1298]]);
    setLayout(new BorderLayout());
    Object[] cache = this.componentCache;
    int i = 10 + ValueTable.values[219];
    ThemeDefaults colors = context.theme;
    // The Dimension combines the theme's icon-button width and field height.
    cache[i] = new Dimension(colors.iconButtonWidth, colors.fieldHeight);
    // This reads a Dimension back from componentCache and casts it, so the lookup must resolve to
    // the slot just filled, or the read fails.
    this.sizeCache[12 + ValueTable.values[703]] = ((Dimension)this.componentCache[10 + ValueTable.values[1852]]).height + LocalizedText.codeTable[ValueTable.values[1576] - 37];
    // When the remainder against one table value differs from another table value, the stored
    // height goes up by one before DropTreeTable receives it.
    if (this.sizeCache[12 + ValueTable.values[730]] % LocalizedText.codeTable[3 + ValueTable.values[219]] != LocalizedText.codeTable[ValueTable.values[356] - 253])
      this.sizeCache[ValueTable.values[275] - 223]++;
    // The selection model is built from the session thumbnail, the same source the document icons
    // draw from.
    this.selection = new NodeTreeModel(context.session.getThumbnail());
    this.editorView = new DropTreeTable(context, this, this.selection, this.sizeCache[ValueTable.values[113] - 11]);
    // The scroll pane is stored first, and each following cast reads it back from componentCache.
    this.componentCache[ValueTable.values[426] - 64] = new JScrollPane(this.editorView);
    ((JScrollPane)this.componentCache[ValueTable.values[1150] - 63]).setBackground(Color.white);
    ((JScrollPane)this.componentCache[ValueTable.values[867] - 112]).getViewport().setBackground(Color.white);
    // "Center" and "North" are the BorderLayout constraint strings, which places the toolbar above
    // the table.
    add((JScrollPane)this.componentCache[ValueTable.values[1510] - 64], "Center");
    this.headerComponent = this.editorView.toolBar;
    add(this.headerComponent, "North");
  }

  /**
   * Renders the text in the label's font on a transparent canvas and adds a filled triangle that
   * points down or up. The triangle is light gray when dimmed and black otherwise.
   */
  private static ImageIcon directedTextIcon(String str, boolean pointsDown, boolean dimmed) {
    JComboBox<String> comboBox = new JComboBox<>();
    comboBox.addItem(str);
    // The height is 70 percent of a combo box's preferred height, truncated: 26 gives 18.
    int boxHeight = (int)(comboBox.getPreferredSize().height * 0.7F);
    JLabel label = new JLabel(str);
    String fontName = label.getFont().getName();
    int fontStyle = label.getFont().getStyle();
    int fontSize = label.getFont().getSize();
    // A Font rebuilt from the label's name, style and size is used for both measuring and drawing,
    // so the two stay in step.
    Font font = new Font(fontName, fontStyle, fontSize);
    label.setFont(font);
    int textWidth = label.getPreferredSize().width;
    int textHeight = label.getPreferredSize().height;
    // The canvas is wider than the measured text by a table constant.
    BufferedImage image = new BufferedImage(textWidth + LocalizedText.codeTable[ValueTable.values[1063] - 92], boxHeight, BufferedImage.TYPE_INT_ARGB);
    Graphics2D graphics2D = image.createGraphics();
    graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    graphics2D.setColor(Color.black);
    graphics2D.setFont(font);
    // The baseline is the ascent plus a share of the leftover height, minus an adjustment. If the
    // text is taller than the canvas, the middle term goes negative and the text moves up.
    int baseline = graphics2D.getFontMetrics().getAscent() + (boxHeight - textHeight) / LocalizedText.codeTable[ValueTable.values[698] - 190] - LocalizedText.codeTable[ValueTable.values[402] - 251];
    graphics2D.drawString(str, LocalizedText.codeTable[ValueTable.values[201] - 299], baseline);
    Rectangle rectangle = new Rectangle(LocalizedText.codeTable[ValueTable.values[383] - 312], LocalizedText.codeTable[ValueTable.values[814] - 313], textWidth + LocalizedText.codeTable[24 + ValueTable.values[1416]] - LocalizedText.codeTable[ValueTable.values[644] - 291], textHeight);
    // The arrow's centre is measured back from the rectangle's width and height, so it follows the
    // text width.
    int arrowX = rectangle.width - LocalizedText.codeTable[15 + ValueTable.values[1210]];
    int arrowY = rectangle.height - LocalizedText.codeTable[3 + ValueTable.values[1050]];
    int arrowSize = LocalizedText.codeTable[ValueTable.values[1088] - 339];
    // triangle after the text, pointing down or up
    Polygon polygon = new Polygon();
    if (pointsDown) {
      // Pointing down: two top corners at arrowY minus size and the apex below. With arrowX 50,
      // arrowY 10 and size 3, the points are (47,7), (53,7) and (50,13).
      polygon.addPoint(arrowX - arrowSize, arrowY - arrowSize);
      polygon.addPoint(arrowX + arrowSize, arrowY - arrowSize);
      polygon.addPoint(arrowX, arrowY + arrowSize);
      // Repeating the first point closes the outline explicitly. fillPolygon would also close it.
      polygon.addPoint(arrowX - arrowSize, arrowY - arrowSize);
    } else {
      polygon.addPoint(arrowX - arrowSize, arrowY + arrowSize);
      polygon.addPoint(arrowX + arrowSize, arrowY + arrowSize);
      polygon.addPoint(arrowX, arrowY - arrowSize);
      polygon.addPoint(arrowX - arrowSize, arrowY + arrowSize);
    }
    // The colour is reset to black first, because drawString left it set.
    graphics2D.setColor(Color.black);
    if (dimmed)
      graphics2D.setColor(Color.lightGray);
    graphics2D.fillPolygon(polygon);
    graphics2D.dispose();
    return new ImageIcon(image);
  }

  /**
   * Same sizing and text drawing as directedTextIcon, with no triangle.
   */
  private static ImageIcon textLabelIcon(String str) {
    JComboBox<String> comboBox = new JComboBox<>();
    comboBox.addItem(str);
    int boxHeight = (int)(comboBox.getPreferredSize().height * 0.7F);
    JLabel label = new JLabel(str);
    String fontName = label.getFont().getName();
    int fontStyle = label.getFont().getStyle();
    int fontSize = label.getFont().getSize();
    Font font = new Font(fontName, fontStyle, fontSize);
    label.setFont(font);
    int textWidth = label.getPreferredSize().width;
    int textHeight = label.getPreferredSize().height;
    BufferedImage image = new BufferedImage(textWidth + LocalizedText.codeTable[18 + ValueTable.values[1853]], boxHeight, BufferedImage.TYPE_INT_ARGB);
    Graphics2D graphics2D = image.createGraphics();
    graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    graphics2D.setColor(Color.black);
    graphics2D.setFont(font);
    int baseline = graphics2D.getFontMetrics().getAscent() + (boxHeight - textHeight) / LocalizedText.codeTable[3 + ValueTable.values[377]] - LocalizedText.codeTable[11 + ValueTable.values[1415]];
    graphics2D.drawString(str, LocalizedText.codeTable[5 + ValueTable.values[1775]], baseline);
    graphics2D.dispose();
    return new ImageIcon(image);
  }

  /**
   * Draws a copy of the node into an offscreen image and shrinks the result to 70 percent of a
   * combo box's preferred size.
   */
  private ImageIcon scaledElementIcon(final SectionNode node, final int iconSize) {
    JComboBox<String> comboBox = new JComboBox<>();
    comboBox.addItem(LocalizedText.unshift(LocalizedText.encodedTexts[1126 + ValueTable.values[1741]]));
    Dimension dimension = comboBox.getPreferredSize();
    // CheckNode and GroupElement get a square box, and every other node gets a box 3.5 times as
    // wide as it is tall. With a preferred height of 24, that gives 24 by 24 or 84 by 24.
    if (node instanceof CheckNode || node instanceof GroupElement) {
      dimension.width = dimension.height;
    } else {
      dimension.width = (int)(dimension.height * 3.5);
    }
    int height = LocalizedText.codeTable[ValueTable.values[126] - 61];
    // The ratio uses integer division: 84/24 gives 3, so the render width is three times the table
    // height, and a square gives 1.
    int width = height * (dimension.width / dimension.height);
    // The connector and bounds changes below go to the object returned by createCopy, not to the
    // node passed in.
    SectionNode copy = node.createCopy(this.model, (SectionNode)node.getParent());
    copy.setConnector((RoundedTextNode)null);
    copy.setBounds(new Rectangle(LocalizedText.codeTable[5 + ValueTable.values[213]], LocalizedText.codeTable[ValueTable.values[410] - 196], width, height));
    BufferedImage bufferedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D graphics2D = bufferedImage.createGraphics();
    graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    // drawItem gets a flag from a table comparison, a fixed 0.01 value and the requested icon
    // size.
    copy.drawItem(graphics2D, LocalizedText.codeTable[112 + ValueTable.values[1993]] == LocalizedText.codeTable[97 + ValueTable.values[1641]], 0.01D, iconSize);
    graphics2D.dispose();
    // The final size is 70 percent of the box, truncated: 84 by 24 becomes 58 by 16. SCALE_SMOOTH
    // favours quality over speed.
    return new ImageIcon(bufferedImage.getScaledInstance((int)(dimension.width * 0.7F), (int)(dimension.height * 0.7F), Image.SCALE_SMOOTH));
  }
}
