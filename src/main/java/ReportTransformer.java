/*
 * Turns a source string into report output. transform checks the source with isWellFormed, reads
 * resultKind from a settings page, then picks a rendering chain by resultKind, kind and
 * outputMode. PageRenderer produces the page, ReportBuilder7 post-processes it when resultKind
 * selects it, and ReportRenderer wraps it for kindB. Combinations that match no branch yield an
 * empty string. Each call overwrites resultKind, mode, flag and context, so an instance holds only
 * the state of its last call.
 */
import org.xml.sax.SAXParseException;

public final class ReportTransformer extends ArrayHolder {
   /**
    * Set once at class load from LocalizedText.getNewline().
    */
   public static final String banner = LocalizedText.getNewline();
   /**
    * modeA and modeB are compared with outputMode, and kindA and kindB with kind. All four come
    * from table lookups in the static block.
    */
   static int modeA;
   static int modeB;
   static int kindA;
   static int kindB;
   /**
    * flagA goes to the renderers on kindA paths and flagB to those on kindB paths.
    */
   private static boolean flagA;
   private static boolean flagB;
   public XmlSettingsLoader parser;
   public PathwayDocument context;
   public int resultKind;
   private int mode;
   public boolean flag;
   private Object[] spareObjects;
   private int[] spareInts;

   static {
      modeA = LocalizedText.codeTable[5 + ValueTable.values[1350]];
      modeB = LocalizedText.codeTable[5 + ValueTable.values[511]];
      kindA = LocalizedText.codeTable[ValueTable.values[1798] - 284];
      kindB = LocalizedText.codeTable[11 + ValueTable.values[1187]];
      flagA = LocalizedText.codeTable[28 + ValueTable.values[1278]] == LocalizedText.codeTable[ValueTable.values[179] - 196];
      flagB = LocalizedText.codeTable[ValueTable.values[1002] - 359] == LocalizedText.codeTable[ValueTable.values[528] - 139];
   }

   public ReportTransformer() {
      this.spareObjects = new Object[10 + ValueTable.values[918]];
      this.spareInts = new int[ValueTable.values[654] - 241];
      // The loader receives this transformer at construction and is reused by every transform
      // call.
      this.parser = new XmlSettingsLoader(this);
   }

   public final String transform(String source, int kind, int outputMode) {
      // isWellFormed's result is compared with a boolean built from two table entries. On equality
      // the call returns an empty string before any field is changed.
      if (this.isWellFormed(source) == (LocalizedText.codeTable[199 + ValueTable.values[619]] == LocalizedText.codeTable[109 + ValueTable.values[372]])) {
         return "";
      } else {
         ConfigHolder settingsPage;
         // The page is fetched under a name joined from five decoded pieces. resultKind takes the
         // page's index only when the page is not the placeholder entry and is an IndexPanel;
         // otherwise it takes a table value.
         if ((settingsPage = this.parser.settings.getPage(LocalizedText.unshift(LocalizedText.encodedTexts[11 + ValueTable.values[466]]) + LocalizedText.unshift(LocalizedText.encodedTexts[10 + ValueTable.values[260]]) + LocalizedText.unshift(LocalizedText.encodedTexts[2 + ValueTable.values[306]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1712] - 322]) + LocalizedText.unshift(LocalizedText.encodedTexts[77 + ValueTable.values[751]]))) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[358] - 89]] && settingsPage instanceof IndexPanel) {
            this.resultKind = ((IndexPanel)settingsPage).index;
         } else {
            this.resultKind = LocalizedText.codeTable[ValueTable.values[1364] - 387];
         }

         this.mode = outputMode;
         this.flag = LocalizedText.codeTable[ValueTable.values[1102] - 130] == LocalizedText.codeTable[ValueTable.values[2003] - 103];
         // context is rebuilt on every call, and its boolean argument is true exactly when kind
         // equals kindB.
         this.context = new PathwayDocument(this.parser, this.parser.getHandler(), kind == kindB);
         PageRenderer pageRenderer;
         String content;
         String result;
         ReportRenderer reportRenderer;
         // Up to eight chains end in a return. resultKind decides whether ReportBuilder7
         // post-processes the page, and kind decides whether ReportRenderer wraps it. outputMode
         // modeA pairs renderPage with resolve and renderDetails, while modeB pairs renderPageAlt
         // with render and renderHeader.
         if (this.resultKind == LocalizedText.codeTable[ValueTable.values[83] - 249]) {
            if (kind == kindA) {
               if (outputMode == modeA) {
                  return (new PageRenderer(LocalizedText.codeTable[ValueTable.values[374] - 331], this.parser.getHandler(), flagA)).renderPage();
               }

               if (outputMode == modeB) {
                  return (new PageRenderer(LocalizedText.codeTable[5 + ValueTable.values[1144]], this.parser.getHandler(), flagA)).renderPageAlt();
               }
            } else if (kind == kindB) {
               // On kindB paths flag is reassigned from a different table comparison; other paths
               // keep the value set above.
               this.flag = LocalizedText.codeTable[ValueTable.values[556] - 140] == LocalizedText.codeTable[ValueTable.values[1388] - 111];
               if (outputMode == modeA) {
                  pageRenderer = new PageRenderer(LocalizedText.codeTable[5 + ValueTable.values[92]], this.parser.getHandler(), flagB);
                  reportRenderer = new ReportRenderer(this.parser, this.parser.getHandler(), LocalizedText.codeTable[ValueTable.values[1146] - 180] == LocalizedText.codeTable[161 + ValueTable.values[195]]);
                  // The page is rendered first and its text is passed to renderDetails as the
                  // content to wrap.
                  result = reportRenderer.renderDetails(LocalizedText.codeTable[5 + ValueTable.values[1174]], pageRenderer.renderPage());
                  return result;
               }

               if (outputMode == modeB) {
                  pageRenderer = new PageRenderer(LocalizedText.codeTable[ValueTable.values[979] - 294], this.parser.getHandler(), flagB);
                  reportRenderer = new ReportRenderer(this.parser, this.parser.getHandler(), LocalizedText.codeTable[ValueTable.values[560] - 194] == LocalizedText.codeTable[ValueTable.values[435] - 217]);
                  result = reportRenderer.renderHeader(LocalizedText.codeTable[5 + ValueTable.values[593]], pageRenderer.renderPageAlt());
                  return result;
               }
            }
         } else if (this.resultKind == LocalizedText.codeTable[11 + ValueTable.values[343]]) {
            if (kind == kindA) {
               if (outputMode == modeA) {
                  pageRenderer = new PageRenderer(LocalizedText.codeTable[ValueTable.values[963] - 233], this.parser.getHandler(), flagA);
                  content = pageRenderer.renderPage();
                  // For this resultKind, the rendered page text goes through
                  // ReportBuilder7.resolve before it is returned.
                  result = (new ReportBuilder7(this.parser, this.parser.getHandler(), flagA)).resolve(content);
                  return result;
               }

               if (outputMode == modeB) {
                  pageRenderer = new PageRenderer(LocalizedText.codeTable[ValueTable.values[676] - 38], this.parser.getHandler(), flagA);
                  content = pageRenderer.renderPageAlt();
                  result = (new ReportBuilder7(this.parser, this.parser.getHandler(), flagA)).render(content);
                  return result;
               }
            } else if (kind == kindB) {
               this.flag = LocalizedText.codeTable[227 + ValueTable.values[1251]] == LocalizedText.codeTable[ValueTable.values[842] - 22];
               if (outputMode == modeA) {
                  pageRenderer = new PageRenderer(LocalizedText.codeTable[11 + ValueTable.values[993]], this.parser.getHandler(), flagB);
                  content = pageRenderer.renderPage();
                  ReportBuilder7 builder = new ReportBuilder7(this.parser, this.parser.getHandler(), flagB);
                  reportRenderer = new ReportRenderer(this.parser, this.parser.getHandler(), LocalizedText.codeTable[119 + ValueTable.values[1993]] == LocalizedText.codeTable[3 + ValueTable.values[50]]);
                  // The order is: page rendered, then resolved by ReportBuilder7, then wrapped by
                  // renderDetails.
                  result = reportRenderer.renderDetails(LocalizedText.codeTable[11 + ValueTable.values[844]], builder.resolve(content));
                  return result;
               }

               if (outputMode == modeB) {
                  pageRenderer = new PageRenderer(LocalizedText.codeTable[ValueTable.values[287] - 368], this.parser.getHandler(), flagB);
                  content = pageRenderer.renderPageAlt();
                  ReportBuilder7 builder = new ReportBuilder7(this.parser, this.parser.getHandler(), flagB);
                  reportRenderer = new ReportRenderer(this.parser, this.parser.getHandler(), LocalizedText.codeTable[39 + ValueTable.values[330]] == LocalizedText.codeTable[ValueTable.values[554] - 105]);
                  // Same chain for modeB, using renderPageAlt, then render, then renderHeader.
                  result = reportRenderer.renderHeader(LocalizedText.codeTable[11 + ValueTable.values[310]], builder.render(content));
                  return result;
               }
            }
         }

         // Reached when resultKind, kind or outputMode matches none of the handled values.
         return "";
      }
   }

   /**
    * Copies into a TextBuilder only the characters above one table value and at or below another.
    * It then parses the filtered text with loadXml using a SilentErrorHandler. The boolean
    * returned is one of two table comparisons, chosen by loadXml's result.
    */
   private boolean isWellFormed(String source) {
      try {
         TextBuilder builder = new TextBuilder();

         // keep only the characters inside the accepted range before parsing
         for(int i = LocalizedText.codeTable[5 + ValueTable.values[195]]; i < source.length(); ++i) {
            char current;
            if ((current = source.charAt(i)) > LocalizedText.codeTable[175 + ValueTable.values[659]] && current <= LocalizedText.codeTable[ValueTable.values[301] - 381]) {
               builder.appendChar(source.charAt(i));
            }
         }

         String filtered = builder.toString();
         return !this.parser.loadXml(filtered, new SilentErrorHandler())?LocalizedText.codeTable[14 + ValueTable.values[609]] == LocalizedText.codeTable[100 + ValueTable.values[38]]:LocalizedText.codeTable[31 + ValueTable.values[1769]] == LocalizedText.codeTable[ValueTable.values[878] - 43];
      } catch (SAXParseException parseError) {
         parseError.printStackTrace();
      } catch (Exception error) {
         error.printStackTrace();
      }

      return LocalizedText.codeTable[14 + ValueTable.values[609]] == LocalizedText.codeTable[100 + ValueTable.values[38]];
   }
}
