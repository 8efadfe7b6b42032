/*
 * A Swing panel that shows the project as editable text in a JTextArea below a toolbar holding a
 * link button. refreshReport writes a timestamped header, the renderer's settings and the
 * thumbnail's content, each section ended with Project.configValue, and shows the result.
 * saveContent filters the edited text by character range, falls back to help text when nothing is
 * left, and hands it to the session's loadXml with textWatcher. showResetPrompt asks through a
 * JOptionPane and may replace the text with help text. The public fields textArea, pendingMessage
 * and dirty are shared with code outside the panel.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public final class ReportPanel extends JPanel {
   /**
    * Read from a system property whose name is built from table text; if the property is unset,
    * string concatenation writes the word "null" wherever this is appended.
    */
   private static String lineSeparator = System.getProperty(LocalizedText.unshift(LocalizedText.encodedTexts[573 + ValueTable.values[1757]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[358] - 58]) + LocalizedText.unshift(LocalizedText.encodedTexts[900 + ValueTable.values[1910]]));
   /**
    * Supplies the frame the reset dialog is parented to and the session that refreshReport reads
    * and saveContent loads into.
    */
   private AppContext host;
   private ToolBarPanel toolbar;
   private LinkButton content;
   public JTextArea textArea;
   /**
    * The message showResetPrompt displays; saveContent clears it to an empty string before each
    * load.
    */
   public String pendingMessage;
   /**
    * Created last in the constructor and passed to loadXml, so it exists for every save.
    */
   private TextAreaErrorHandler textWatcher;
   /**
    * Set by the constructor and again at the end of refreshReport, each time from a table
    * comparison.
    */
   public boolean dirty;
   private Object[] slots = new Object[ValueTable.values[756] - 339];
   private int[] intSlots = new int[ValueTable.values[1989] - 27];

   /**
    * Starts with a new header, so each call carries a fresh timestamp, and follows it with lines
    * of table text. Some lines are indented by one or two tabs, and quotes come from getQuote;
    * each line ends with lineSeparator.
    */
   private static String buildHelpText() {
      TextBuilder builder;
      (builder = new TextBuilder()).append(buildHeader());
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1907] - 156]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[569] - 190]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[594]]) + lineSeparator);
      builder.append(LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1957]]) + LocalizedText.unshift(LocalizedText.encodedTexts[805 + ValueTable.values[2041]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[1061]]) + LocalizedText.unshift(LocalizedText.encodedTexts[774 + ValueTable.values[373]]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1779]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1021 + ValueTable.values[506]]) + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[952]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[73] - 149]) + LocalizedText.unshift(LocalizedText.encodedTexts[785 + ValueTable.values[518]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1694] - 297]) + lineSeparator);
      builder.append(LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1336]]) + LocalizedText.unshift(LocalizedText.encodedTexts[682 + ValueTable.values[949]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1471] - 79]) + lineSeparator);
      builder.append(LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1437] - 274]) + LocalizedText.unshift(LocalizedText.encodedTexts[559 + ValueTable.values[1515]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[174]]) + LocalizedText.unshift(LocalizedText.encodedTexts[753 + ValueTable.values[1552]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[193] - 212]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1226 + ValueTable.values[429]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[178] - 209]) + LocalizedText.unshift(LocalizedText.encodedTexts[651 + ValueTable.values[1771]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[322] - 239]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1226 + ValueTable.values[162]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[665]]) + LocalizedText.unshift(LocalizedText.encodedTexts[932 + ValueTable.values[1246]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1216]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1023 + ValueTable.values[782]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[967] - 94]) + LocalizedText.unshift(LocalizedText.encodedTexts[585 + ValueTable.values[880]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[125] - 137]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[21] - 179]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1107] - 204]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[894 + ValueTable.values[160]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[29]]) + lineSeparator);
      builder.append(LocalizedText.getTab() + LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1142] - 336]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[141]]) + LocalizedText.unshift(LocalizedText.encodedTexts[895 + ValueTable.values[834]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1404] - 126]) + lineSeparator);
      builder.append(LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1538] - 175]) + LocalizedText.unshift(LocalizedText.encodedTexts[796 + ValueTable.values[447]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[523] - 28]) + lineSeparator);
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1170]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[325] - 360]) + LocalizedText.unshift(LocalizedText.encodedTexts[2 + ValueTable.values[776]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[370]]) + lineSeparator);
      return builder.toString();
   }

   /**
    * Every place that displays text goes through here, so the same empty-text fallback, caret
    * position, editability and black foreground apply each time.
    */
   private void showText(String text) {
      this.textArea.setText(text);
      // Text whose length equals a table value is replaced by the help text, and the text just set
      // is discarded.
      if (text.length() == LocalizedText.codeTable[5 + ValueTable.values[1724]]) {
         this.textArea.setText(buildHelpText());
      }

      // The caret moves to a table position; JTextArea throws IllegalArgumentException if that
      // position is past the end of the shown text.
      this.textArea.setCaretPosition(LocalizedText.codeTable[5 + ValueTable.values[944]]);
      this.textArea.setEditable(LocalizedText.codeTable[135 + ValueTable.values[186]] == LocalizedText.codeTable[ValueTable.values[700] - 16]);
      this.textArea.setForeground(Color.black);
   }

   /**
    * Formats the current time with Date.toString, so the result follows the default time zone and
    * locale of the JVM.
    */
   private static String currentTimestamp() {
      long now = System.currentTimeMillis();
      Calendar calendar;
      (calendar = Calendar.getInstance()).setTimeInMillis(now);
      return calendar.getTime().toString();
   }

   /**
    * Shows pendingMessage with two option buttons whose labels come from table text. Whether the
    * help text then replaces the contents depends on which button was pressed.
    */
   public final void showResetPrompt() {
      String message = this.pendingMessage;
      String[] options = new String[]{LocalizedText.unshift(LocalizedText.encodedTexts[1217 + ValueTable.values[296]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1970]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1062 + ValueTable.values[187]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1179] - 164]) + LocalizedText.unshift(LocalizedText.encodedTexts[1057 + ValueTable.values[1908]]), LocalizedText.unshift(LocalizedText.encodedTexts[1043 + ValueTable.values[703]])};
      JOptionPane pane;
      (pane = new JOptionPane()).setMessage(message);
      // Message type 0 is JOptionPane.ERROR_MESSAGE, and with the icon set to null the pane shows
      // no custom icon.
      pane.setMessageType(0);
      pane.setOptions(options);
      pane.setIcon(null);
      JDialog dialog;
      (dialog = pane.createDialog(this.host.frame, LocalizedText.unshift(LocalizedText.encodedTexts[790 + ValueTable.values[1177]]))).setModal(LocalizedText.codeTable[141 + ValueTable.values[496]] == LocalizedText.codeTable[254 + ValueTable.values[966]]);
      dialog.setVisible(LocalizedText.codeTable[15 + ValueTable.values[64]] == LocalizedText.codeTable[ValueTable.values[846] - 244]);
      dialog.dispose();
      // The choice counts only if the pane's value differs from a table object, is a String and
      // equals the option at a table index. Closing the dialog without pressing a button leaves no
      // String value.
      boolean chosen = pane.getValue() != LocalizedText.objectTable[LocalizedText.codeTable[ValueTable.values[58] - 83]] && pane.getValue() instanceof String && ((String)pane.getValue()).equals(options[LocalizedText.codeTable[ValueTable.values[686] - 79]])
            ? LocalizedText.codeTable[57 + ValueTable.values[781]] == LocalizedText.codeTable[156 + ValueTable.values[1729]]
            : LocalizedText.codeTable[ValueTable.values[1492] - 198] == LocalizedText.codeTable[ValueTable.values[1404] - 51];
      // The help text is shown only when the choice matches the table-derived flag.
      if (chosen == (LocalizedText.codeTable[ValueTable.values[1469] - 151] == LocalizedText.codeTable[128 + ValueTable.values[1864]])) {
         this.showText(buildHelpText().toString());
      }
   }

   /**
    * Rebuilds the text from the project's current state: header, settings, then the current
    * element's content, each section closed with Project.configValue.
    */
   public final void refreshReport() {
      TextBuilder builder;
      (builder = new TextBuilder()).append(buildHeader());
      // The session must already exist, since its renderer and thumbnail are read without a null
      // check.
      Project project = this.host.session;

      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1972] - 282]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1147] - 241]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1248] - 133]) + Project.configValue);
      // The settings are written before the current element's content. That order is the order of the
      // sections in the text.
      project.renderer.writeTo(builder);
      builder.append(LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1513]]) + LocalizedText.unshift(LocalizedText.encodedTexts[671 + ValueTable.values[729]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[918]]) + Project.configValue);
      // The thumbnail's content section follows the settings and sits between two table headings.
      project.getThumbnail().writeContentTo(builder);
      builder.append(LocalizedText.getTab() + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1973]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1007]]) + LocalizedText.unshift(LocalizedText.encodedTexts[610 + ValueTable.values[1666]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[233]]) + Project.configValue);
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[998] - 18]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[765]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1170] - 6]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1469] - 286]) + Project.configValue);
      // The built text goes through showText, so it is shown read-only or editable with the caret
      // placed, just as on every other path.
      this.showText(builder.toString());
      this.dirty = LocalizedText.codeTable[233 + ValueTable.values[525]] == LocalizedText.codeTable[62 + ValueTable.values[1229]];
   }

   /**
    * The second line includes currentTimestamp, so two headers built at different times are not
    * equal strings.
    */
   private static String buildHeader() {
      TextBuilder builder;
      (builder = new TextBuilder()).append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1314]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1033] - 322]) + LocalizedText.unshift(LocalizedText.encodedTexts[905 + ValueTable.values[255]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1599] - 381]) + LocalizedText.unshift(LocalizedText.encodedTexts[949 + ValueTable.values[1275]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[804]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1094 + ValueTable.values[848]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[91] - 247]) + LocalizedText.unshift(LocalizedText.encodedTexts[1022 + ValueTable.values[1962]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[2017]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1142 + ValueTable.values[1871]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[626]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1018 + ValueTable.values[52]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1471] - 88]) + LocalizedText.unshift(LocalizedText.encodedTexts[1220 + ValueTable.values[1695]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[134] - 66]) + LocalizedText.unshift(LocalizedText.encodedTexts[1219 + ValueTable.values[1866]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[303]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1201 + ValueTable.values[1193]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2035] - 96]) + LocalizedText.unshift(LocalizedText.encodedTexts[15 + ValueTable.values[815]]) + lineSeparator);
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[231]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1186 + ValueTable.values[18]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2014] - 385]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1975]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1021] - 28]));
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[1156 + ValueTable.values[580]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[154]]) + LocalizedText.unshift(LocalizedText.encodedTexts[265 + ValueTable.values[1366]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[429]]) + currentTimestamp());
      builder.append(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1908] - 158]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[1697]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1525] - 152]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[77]]) + lineSeparator);
      return builder.toString();
   }

   /**
    * Keeps only the characters strictly above one table bound and at or below another. For
    * example, with bounds of 31 and 126, code 31 is dropped and 126 is kept.
    */
   public final boolean saveContent() {
      String text = this.textArea.getText();
      TextBuilder builder = new TextBuilder();

      for (int i = LocalizedText.codeTable[5 + ValueTable.values[1503]]; i < text.length(); ++i) {
         char ch;
         if ((ch = text.charAt(i)) > LocalizedText.codeTable[ValueTable.values[685] - 162] && ch <= LocalizedText.codeTable[ValueTable.values[1309] - 197]) {
            builder.appendChar(text.charAt(i));
         }
      }

      String cleaned;
      // The length is tested after trim, so text made only of spaces counts as empty and is
      // replaced by the help text.
      if ((cleaned = builder.toString()).trim().length() == LocalizedText.codeTable[ValueTable.values[1179] - 160]) {
         cleaned = buildHelpText();
      }

      // The area is rewritten with the text that will be loaded, so it shows exactly what loadXml
      // receives.
      this.textArea.setText(cleaned);
      this.pendingMessage = "";
      // The result of loadXml is returned to the caller as is; problems found while loading go to
      // textWatcher.
      return this.host.session.loadXml(cleaned, this.textWatcher);
   }

   public ReportPanel(AppContext host) {
      this.host = host;
      // The button label is joined from table text; the button itself, content.button, is added to
      // the toolbar below.
      this.content = new LinkButton(host, LocalizedText.unshift(LocalizedText.encodedTexts[83 + ValueTable.values[1271]]) + LocalizedText.unshift(LocalizedText.encodedTexts[82 + ValueTable.values[340]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[297]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1636] - 80]) + LocalizedText.unshift(LocalizedText.encodedTexts[994 + ValueTable.values[1504]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[554] - 134]) + LocalizedText.unshift(LocalizedText.encodedTexts[3 + ValueTable.values[566]]) + LocalizedText.unshift(LocalizedText.encodedTexts[36 + ValueTable.values[1198]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1130 + ValueTable.values[883]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[73] - 149]) + LocalizedText.unshift(LocalizedText.encodedTexts[1057 + ValueTable.values[1519]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[231]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1215 + ValueTable.values[295]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[689]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1215 + ValueTable.values[1022]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[657] - 265]) + LocalizedText.unshift(LocalizedText.encodedTexts[44 + ValueTable.values[931]]));
      int[] codeTable = LocalizedText.codeTable;
      short[] valueTable = ValueTable.values;
      int[] codeTable2 = LocalizedText.codeTable;
      short[] valueTable2 = ValueTable.values;
      this.toolbar = new ToolBarPanel(host);
      // The toolbar holds horizontal glue, then the link button, then a fixed strut whose width
      // comes from the table.
      this.toolbar.add(Box.createHorizontalGlue());
      this.toolbar.add(this.content.button);
      this.toolbar.add(Box.createHorizontalStrut(LocalizedText.codeTable[ValueTable.values[557] - 149]));
      this.textArea = new JTextArea("");
      // The listener is registered before any text is set, so setText calls made later from
      // showText and saveContent also fire it.
      this.textArea.getDocument().addDocumentListener(new DocumentChangeListener(this));
      this.dirty = LocalizedText.codeTable[ValueTable.values[1155] - 281] == LocalizedText.codeTable[128 + ValueTable.values[889]];
      this.textArea.setEditable(LocalizedText.codeTable[43 + ValueTable.values[389]] == LocalizedText.codeTable[43 + ValueTable.values[1264]]);
      this.textArea.setFont(FontUtils.systemFont());
      // The tab width comes from the table; it affects the tab-indented lines of the help text and
      // the report.
      this.textArea.setTabSize(LocalizedText.codeTable[ValueTable.values[941] - 282]);
      this.setLayout(new BorderLayout());
      // The toolbar goes in BorderLayout's north slot and the scrolled text area fills the center.
      this.add(this.toolbar, "North");
      this.add(new JScrollPane(this.textArea), "Center");
      this.pendingMessage = new String("");
      // The handler gets both the panel and the text area, and must exist before saveContent
      // passes it to loadXml.
      this.textWatcher = new TextAreaErrorHandler(this, this.textArea);
   }
}
