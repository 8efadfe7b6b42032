/*
 * A FormBuilder holding four colour options that it reads from an XML section, writes back as
 * text, and lays out as a row of titled Swing cells. The constructor fills rows in a fixed order
 * and registers the panel with the renderer; loadFrom, writeTo, collectColors and buildPanel all
 * iterate that list, casting each entry to ColorOption. Each option's sectionEnabled,
 * optionChecked and color are set by loadFrom and read by writeTo. defaultColor is loadFrom's
 * fallback and the value that writeTo and collectColors compare against.
 */
import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JPanel;

import org.w3c.dom.Node;

public final class StyleSettingsPanel extends FormBuilder {
  /**
   * Also the first entry in rows; getColor reads its colour.
   */
  public ZoneCell summary;
  private LayoutCell nameRow;
  private CategoryGroup valueRow;
  private NamedPanel flagRow;
  /**
   * Holds the four options in constructor order, which fixes their order in the written text and
   * in the built panel.
   */
  private ArrayList rows;

  /**
   * Adds a row's button fill colour to the caller's set depending on a codeTable condition on
   * whether it equals defaultColor; the HashSet keeps one entry for rows that share an equal
   * colour.
   */
  public final void collectColors(HashSet set) {
    for (var i = LocalizedText.codeTable[ValueTable.values[836] - 106]; i < rows.size(); i++) {
      ColorOption option;
      if ((option = (ColorOption)rows.get(i)).colorButton.fillColor.equals(defaultColor) ==  (LocalizedText.codeTable[ValueTable.values[846] - 224] == LocalizedText.codeTable[36 + ValueTable.values[339]])) {
        set.add(option.colorButton.fillColor);
      }
    }
  }

  /**
   * Option lines go into a separate buffer first, so the header and closing text can be decided
   * after the whole body is known.
   */
  public final void writeTo(TextBuilder out, int indent) {
    if (objectSlots != null && objectSlots[0] != null)
      ((makeSchemaNode)objectSlots[0]).objectSlots[5] = this;

    var body = new TextBuilder();
    for (var i = LocalizedText.codeTable[ValueTable.values[1877] - 78]; i < rows.size(); i++) {
      var option = (ColorOption)rows.get(i);
      if (option.objectSlots != null && option.objectSlots[0] != null)
        ((SettingsCache)option.objectSlots[0]).objectSlots[5] = option;

      // An option writes lines only depending on sectionEnabled: first its summary key with a
      // quoted value, then a line governed by optionChecked, then one governed by comparing its
      // colour with defaultColor.
      if (option.sectionEnabled != (LocalizedText.codeTable[53 + ValueTable.values[1329]] == LocalizedText.codeTable[32 + ValueTable.values[187]])) {
        body.append(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[298]]) + option.summary + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1982]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1736] - 310]) + LocalizedText.getQuote());
        if (option.optionChecked == (LocalizedText.codeTable[54 + ValueTable.values[868]] == LocalizedText.codeTable[55 + ValueTable.values[154]]))
          body.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1110] - 252]) + option.summary + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[905] - 49]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1439] - 14]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[235]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[542] - 148]) + LocalizedText.getQuote());
        // The colour is written through ColorOption.colorToHex between the quote marks from
        // LocalizedText.getQuote.
        if (option.color.equals(defaultColor) == (LocalizedText.codeTable[ValueTable.values[1250] - 335] == LocalizedText.codeTable[21 + ValueTable.values[1126]]))
          body.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2041] - 371]) + option.summary + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1143] - 7]) + LocalizedText.unshift(LocalizedText.encodedTexts[41 + ValueTable.values[1138]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1237] - 363]) + LocalizedText.getQuote() + ColorOption.colorToHex(option.color) + LocalizedText.getQuote());
      }
    }

    // Only writes the section when at least one option produced output
    if (body.toString().trim().length() > LocalizedText.codeTable[5 + ValueTable.values[548]]) {
      // addBlankLines runs only for a section that is written, so an empty section leaves out
      // untouched.
      addBlankLines(out, indent);
      out.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[483]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1272] - 305]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[165]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1119] - 196]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1504] - 136]));
      // The buffered option lines land between the header and the closing text, which ends with
      // BLANK.
      out.appendBuilder(body);
      out.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[25] - 55]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1176] - 32]) + BLANK);
    }
  }

  /**
   * Returns a new Color built from the summary option's red, green and blue, so the result is
   * fully opaque whatever alpha the stored colour has.
   */
  public final Color getColor() {
    ColorOption option = this.summary;
    return new Color(option.color.getRed(), option.color.getGreen(), option.color.getBlue());
  }

  /**
   * Assigned once in the static initializer; used as loadFrom's colour fallback and as the
   * comparison value in writeTo and collectColors.
   */
  public static final Color defaultColor;
  public StyleSettingsPanel(AppContext context, ReportRenderer2 renderer) {
    // Field initializers and the rows list are set only after super returns, so FormBuilder's
    // constructor would see them as null.
    super(renderer);
    this.summary = new ZoneCell(context, this);
    this.nameRow = new LayoutCell(context, this);
    this.valueRow = new CategoryGroup(context, this);
    this.flagRow = new NamedPanel(context, this);
    this.rows = new ArrayList();
    // This order makes summary the first row in every loop and the leftmost cell in buildPanel.
    this.rows.add(this.summary);
    this.rows.add(this.nameRow);
    this.rows.add(this.valueRow);
    this.rows.add(this.flagRow);
    // Registration follows the filling of rows, so the renderer gets the panel with all four
    // options already in place.
    renderer.register(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[509] - 238]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1011]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1693] - 75]), this);

    objectSlots[0] = new makeSchemaNode();
  }


  private Object[] objectSlots = new Object[ValueTable.values[1972] - 290];
  private int[] intSlots = new int[ValueTable.values[2006] - 173];
  /**
   * All options are read from one child element of node; on a missing section they keep their
   * current state.
   */
  public final void loadFrom(Node node) {
    if (objectSlots != null && objectSlots[0] != null)
      ((makeSchemaNode)objectSlots[0]).intSlots[0] = 1;

    new XmlReader();
    Node section;
    // If the lookup result equals the placeholders entry, the method returns before touching any
    // option.
    if ((section = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[937] - 225]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[752] - 333]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1228] - 316]))) == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[185] - 325]]) {
      return;
    }
    for (var i = LocalizedText.codeTable[ValueTable.values[409] - 241]; i < this.rows.size(); i++) {
      var option = (ColorOption)this.rows.get(i);
      if (option.objectSlots != null && option.objectSlots[0] != null)
        ((SettingsCache)option.objectSlots[0]).counters[0] = 1;

      new XmlReader();
      // The raw attribute named by the option's summary decides whether this option is updated at
      // all.
      String value = XmlReader.getRawAttribute(section, option.summary);
      // sectionEnabled is reset before the check, so an option whose attribute fails the check
      // ends with this reset value while its optionChecked and color stay as they were.
      option.sectionEnabled = (LocalizedText.codeTable[45 + ValueTable.values[1395]] == LocalizedText.codeTable[49 + ValueTable.values[1212]]);
      if (value.equals(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1798] - 220])) !=  (LocalizedText.codeTable[50 + ValueTable.values[586]] == LocalizedText.codeTable[51 + ValueTable.values[27]])) {
        option.sectionEnabled = (LocalizedText.codeTable[ValueTable.values[753] - 301] == LocalizedText.codeTable[4 + ValueTable.values[571]]);
        // optionChecked is set from whether this attribute matches, so no earlier value carries
        // over.
        if (XmlReader.getRawAttribute(section, option.summary + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1115] - 54]) + LocalizedText.unshift(LocalizedText.encodedTexts[70 + ValueTable.values[225]])).equals(LocalizedText.unshift(LocalizedText.encodedTexts[71 + ValueTable.values[1494]])))
          option.optionChecked = (LocalizedText.codeTable[ValueTable.values[1234] - 289] == LocalizedText.codeTable[ValueTable.values[892] - 181]);
        else
          option.optionChecked = !(LocalizedText.codeTable[ValueTable.values[1234] - 289] == LocalizedText.codeTable[ValueTable.values[892] - 181]);
        // The colour attribute name is summary plus a suffix, and defaultColor is passed as the
        // fallback argument.
        option.color = XmlReader.getColorAttribute(section, option.summary + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1273]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1313] - 126]), defaultColor);
        // The button is given the same colour so collectColors, which reads the button, agrees
        // with writeTo, which reads option.color.
        option.colorButton.fillColor = option.color;
        // Runs after all three values are set, so the refreshed state reflects them.
        option.refreshState();
      }
    }
  }

  /**
   * Builds a white, left-to-right BoxLayout panel with a titled, padded border and one titled
   * GroupLayout cell per row, in rows order.
   */
  public final JPanel buildPanel() {
    var panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(LocalizedText.unshift(LocalizedText.encodedTexts[59 + ValueTable.values[1020]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[105] - 378]) + LocalizedText.unshift(LocalizedText.encodedTexts[58 + ValueTable.values[348]])), BorderFactory.createEmptyBorder(LocalizedText.codeTable[17 + ValueTable.values[109]], LocalizedText.codeTable[ValueTable.values[110] - 354], LocalizedText.codeTable[ValueTable.values[1728] - 303], LocalizedText.codeTable[ValueTable.values[1211] - 278])));
    panel.setBackground(Color.white);
    JPanel cell;
    GroupLayout layout;
    for (var i = LocalizedText.codeTable[ValueTable.values[1241] - 321]; i < this.rows.size(); i++) {
      var option = (ColorOption)this.rows.get(i);
      (cell = new JPanel()).setBorder(BorderFactory.createTitledBorder(option.title));
      cell.setBackground(Color.white);
      layout = new GroupLayout(cell);
      cell.setLayout(layout);
      layout.setAutoCreateGaps(LocalizedText.codeTable[58 + ValueTable.values[944]] ==  LocalizedText.codeTable[58 + ValueTable.values[901]]);
      layout.setAutoCreateContainerGaps(LocalizedText.codeTable[ValueTable.values[2039] - 48] ==  LocalizedText.codeTable[9 + ValueTable.values[766]]);
      // Horizontally: the enable box, then a column with the caption above a two-by-two grid of
      // option box and colour button beside their labels.
      layout.setHorizontalGroup(layout.createSequentialGroup().addComponent(option.enableBox)
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(option.captionLabel)
                      .addGroup(layout.createSequentialGroup()
                              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(option.optionBox).addComponent(option.colorButton))
                              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(option.optionLabel).addComponent(option.colorLabel)))));
      // Vertically the same parts pair up by row, each pair centred: enable box with caption,
      // option box with its label, colour button with its label.
      layout.setVerticalGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(option.enableBox).addComponent(option.captionLabel))
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addGroup(layout.createSequentialGroup()
                      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(option.optionBox).addComponent(option.optionLabel))
                      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(option.colorButton).addComponent(option.colorLabel)))));
      panel.add(cell);
      // A strut is added only while i is below rows.size() minus a codeTable value, which keeps
      // struts off the trailing cells.
      if (i < this.rows.size() - LocalizedText.codeTable[ValueTable.values[1941] - 179])
        panel.add(Box.createHorizontalStrut(LocalizedText.codeTable[ValueTable.values[1258] - 199]));
    }

    // The glue takes the spare width, so the cells stay packed at the left edge.
    panel.add(Box.createHorizontalGlue());
    return panel;
  }


  static {
    // Runs once when the class loads, before any constructor or method can read defaultColor, with
    // its red, green and blue taken from three codeTable entries.
    defaultColor = new Color(LocalizedText.codeTable[ValueTable.values[2023] - 376], LocalizedText.codeTable[5 + ValueTable.values[294]], LocalizedText.codeTable[ValueTable.values[2037] - 202]);
  }
}
