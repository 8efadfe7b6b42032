/*
 * Finds how far the page's columns can shrink before content stops fitting, and returns that
 * width. fitColumnWidth gathers the layout items from the page model and collects their distinct
 * horizontal and vertical edges. It builds a Grid from those edges and passes the grid's column
 * weights to findFittingScale. That method lowers a percentage step by step and scales fresh
 * copies of the weights at each step. At each step it measures text in the fonts of the items,
 * checks item widths and edge overlaps against the scaled bounds, and then either returns that
 * percentage of the page width or moves on. The search fields boundsCalculator and layoutItems are
 * set only by fitColumnWidth, so the private helpers depend on it running first.
 */
import java.awt.Canvas;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeSet;

public final class ColumnFitter extends ScriptRenderer {
   /**
    * The container passed to the constructor, which supplies the item lists (getAllTypes, nodes),
    * the page size and the settings context read by findFittingScale.
    */
   private LayoutContainer pageModel;
   /**
    * Null until fitColumnWidth builds it, so boundsOf and findFittingScale fail with a
    * NullPointerException if called before that.
    */
   private Grid boundsCalculator;
   private ArrayList layoutItems;
   /**
    * Sized from ValueTable; slot 0 holds the ImageValue created in the constructor, which
    * fitColumnWidth and collectGridLines write into when it is present.
    */
   private Object[] slots = new Object[ValueTable.values[1029] - 149];
   private int[] intSlots = new int[ValueTable.values[724] - 205];

   /**
    * The rectangle depends on the weights passed in, so the same box yields different bounds for
    * the original and the scaled weight arrays.
    */
   private Rectangle boundsOf(LayoutBox box, Weight[] weights) {
      return this.boundsCalculator.boundsOf(box, weights);
   }

   public ColumnFitter(XmlSettingsLoader loader, LayoutContainer container, boolean flag) {
      super(loader, container, flag);
      this.pageModel = container;
      this.slots[0] = new ImageValue();
   }

   /**
    * The order matters: the item list must exist before grid lines are collected, and the lines
    * must exist before the Grid is built from them.
    */
   public final float fitColumnWidth() {
      if (this.slots != null && this.slots[0] != null) {
         ((ImageValue)this.slots[0]).intSlots[0] = 1;
      }

      ArrayList types = this.pageModel.getAllTypes();
      this.layoutItems = new ArrayList<>();
      // Starts from the page model's nodes, then appends entries from getAllTypes; an object
      // present in both lists ends up in layoutItems twice.
      this.layoutItems.addAll(this.pageModel.nodes);

      for (int i = LocalizedText.codeTable[5 + ValueTable.values[1719]]; i < types.size(); ++i) {
         TreeItem item;
         // CompositeBlock entries are skipped, AnchorLink entries are kept only when not hidden,
         // and every other type is added as is.
         if (!((item = (TreeItem)types.get(i)) instanceof CompositeBlock)) {
            if (item instanceof AnchorLink) {
               AnchorLink link;
               if (!(link = (AnchorLink)item).hidden) {
                  this.layoutItems.add(link);
               }
            } else {
               this.layoutItems.add(item);
            }
         }
      }

      ArrayList rows = new ArrayList<>();
      ArrayList columns = new ArrayList<>();
      this.collectGridLines(this.layoutItems, rows, columns);
      this.boundsCalculator = new Grid(this.pageModel);
      // Builds the grid from the same item list whose edges were just collected, so every item
      // edge lies on a row or column line.
      this.boundsCalculator.build(this.layoutItems, rows, columns);
      return this.findFittingScale(this.layoutItems, this.boundsCalculator.columns);
   }

   /**
    * Each element is copied through copy(), so scaling the result leaves the grid's own weights
    * untouched; a null element in the source throws a NullPointerException.
    */
   private static Weight[] cloneElements(Weight[] source) {
      Weight[] copies = new Weight[source.length];

      for (int i = LocalizedText.codeTable[5 + ValueTable.values[1772]]; i < source.length; ++i) {
         copies[i] = source[i].copy();
      }

      return copies;
   }

   /**
    * Fills rows and columns with the distinct y and x edges in ascending order, bounded by a table
    * value at one end and the page height or width at the other.
    */
   private void collectGridLines(ArrayList items, ArrayList rows, ArrayList columns) {
      if (this.slots != null && this.slots[0] != null) {
         ((ImageValue)this.slots[0]).objectSlots[5] = this;
      }

      // TreeSet drops duplicates, so boxes sharing an edge add one line: a box at x=10, width 20
      // and another at x=30, width 10 give x edges 10, 30, 30 and 40, which are kept as 10, 30,
      // 40.
      TreeSet rowSet = new TreeSet<>();
      TreeSet columnSet = new TreeSet<>();
      rowSet.add(LocalizedText.codeTable[5 + ValueTable.values[1355]]);
      rowSet.add(this.pageModel.size.height);
      columnSet.add(LocalizedText.codeTable[5 + ValueTable.values[765]]);
      columnSet.add(this.pageModel.size.width);

      for (int i = LocalizedText.codeTable[5 + ValueTable.values[1965]]; i < items.size(); ++i) {
         // Every element must be a LayoutBox, otherwise the cast throws a ClassCastException.
         Rectangle bounds = ((LayoutBox)items.get(i)).getBounds();
         columnSet.add(bounds.x);
         columnSet.add(bounds.x + bounds.width);
         rowSet.add(bounds.y);
         rowSet.add(bounds.y + bounds.height);
      }

      rows.addAll(rowSet);
      Collections.sort(rows);
      columns.addAll(columnSet);
      Collections.sort(columns);
   }

   /**
    * Builds a Font from the name in the item's fontStyle, with style and size taken from the
    * shared table, and measures the string with that font's metrics on a new Canvas, giving a
    * width in pixels.
    */
   private static int measureTextWidth(TreeItem item, String text) {
      FontStyle style;
      // Throws a NullPointerException if the item has no fontStyle.
      if ((style = item.fontStyle).slots != null && style.slots[0] != null) {
         ((LineStyle)style.slots[0]).holders[5] = style;
      }

      String fontName = style.value;
      Font font = new Font(fontName, LocalizedText.codeTable[ValueTable.values[472] - 341], LocalizedText.codeTable[14 + ValueTable.values[1943]]);
      Canvas canvas;
      (canvas = new Canvas()).setFont(font);
      return canvas.getFontMetrics(font).stringWidth(text);
   }

   private float findFittingScale(ArrayList items, Weight[] columns) {
      // The baseline for the overlap test is a copy of the columns scaled once by a table
      // percentage, before any step of the loop runs.
      Weight[] previous = cloneElements(columns);

      for (int i = LocalizedText.codeTable[5 + ValueTable.values[1135]]; i < previous.length; ++i) {
         previous[i].value *= 0.01F * LocalizedText.codeTable[ValueTable.values[1295] - 311];
      }

      // The percentage starts from a table value and drops by a table step while it stays above a
      // table bound; each pass tests one candidate width.
      for (int percent = LocalizedText.codeTable[37 + ValueTable.values[1120]]; percent > LocalizedText.codeTable[ValueTable.values[1104] - 233]; percent -= LocalizedText.codeTable[ValueTable.values[628] - 358]) {
         // Each pass copies the unscaled columns again, so the factors do not build on each other:
         // if percent minus the table offset were 80, a weight of 200 would become 160 on that
         // pass.
         Weight[] scaled = cloneElements(columns);

         for (int i = LocalizedText.codeTable[ValueTable.values[1871] - 75]; i < scaled.length; ++i) {
            scaled[i].value *= 0.01F * (percent - LocalizedText.codeTable[ValueTable.values[150] - 147]);
         }

         // checks whether any element's content no longer fits at this scale
         ArrayList current = this.pageModel.getAllTypes();
         int index = LocalizedText.codeTable[ValueTable.values[1196] - 267];
         boolean tooNarrow;

         while (true) {
            // Reaching the end of the item list without an early break sets tooNarrow from a table
            // comparison.
            if (index >= current.size()) {
               tooNarrow = LocalizedText.codeTable[194 + ValueTable.values[1571]] == LocalizedText.codeTable[14 + ValueTable.values[512]];
               break;
            }

            TreeItem item;
            // AnchorLink, SwitchElement, ReportElement, PanelComponent and CompositeBlock items
            // are not measured. Each remaining item goes through every type check that matches and
            // then the general width check, since none of the checks uses else.
            if (!((item = (TreeItem)current.get(index)) instanceof AnchorLink) && !(item instanceof SwitchElement) && !(item instanceof ReportElement) && !(item instanceof PanelComponent) && !(item instanceof CompositeBlock)) {
               // For a PageBox the widest of three measurements is compared with the box's scaled
               // width: a sample built from the settings, the label and the text.
               if (item instanceof PageBox) {
                  PageBox box = (PageBox)item;
                  int widest = LocalizedText.codeTable[ValueTable.values[1317] - 289];
                  // The sample built from the settings is measured only when the box reports it is
                  // ready.
                  if (box.isReady()) {
                     XmlSettingsHandler handler = this.pageModel.context2.settings.handler;
                     TextBuilder sample;
                     (sample = new TextBuilder()).append(LocalizedText.unshift(LocalizedText.encodedTexts[1266 + ValueTable.values[274]]));
                     sample.append(handler.settingsModel.prefix);
                     String longest = LocalizedText.unshift(LocalizedText.encodedTexts[1268 + ValueTable.values[1610]]);
                     String type;
                     // The settings type selects whether names come from the primary or the
                     // secondary source model. If it matches neither, the table default string
                     // stays as the longest name.
                     if ((type = handler.settingsModel.getType()).equals(LocalizedText.unshift(LocalizedText.encodedTexts[22 + ValueTable.values[1349]]))) {
                        String[] names = handler.sourceModel.primary.getNames();

                        for (int k = LocalizedText.codeTable[ValueTable.values[147] - 107]; k < names.length; ++k) {
                           String name;
                           // A name replaces the current longest only when it is strictly longer,
                           // so on a tie the earlier name is kept.
                           if ((name = names[k]).length() > longest.length()) {
                              longest = name;
                           }
                        }
                     } else if (type.equals(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1479] - 46]))) {
                        String[] names = handler.sourceModel.secondary.getNames();

                        for (int k = LocalizedText.codeTable[ValueTable.values[1071] - 248]; k < names.length; ++k) {
                           String name;
                           if ((name = names[k]).length() > longest.length()) {
                              longest = name;
                           }
                        }
                     }

                     sample.append(longest);
                     sample.append(handler.settingsModel.infix);
                     sample.append(LocalizedText.unshift(LocalizedText.encodedTexts[1221 + ValueTable.values[1327]]));
                     sample.append(handler.settingsModel.suffix);
                     int sampleWidth;
                     if ((sampleWidth = measureTextWidth(box, sample.toString())) > widest) {
                        widest = sampleWidth;
                     }
                  }

                  int labelWidth;
                  // The label is measured only when it is longer than a table length, which skips
                  // measuring short labels.
                  if (box.label.length() > LocalizedText.codeTable[5 + ValueTable.values[774]] && (labelWidth = measureTextWidth(box, box.label)) > widest) {
                     widest = labelWidth;
                  }

                  int textWidth;
                  if (box.getText().length() > LocalizedText.codeTable[5 + ValueTable.values[268]] && (textWidth = measureTextWidth(box, box.getText())) > widest) {
                     widest = textWidth;
                  }

                  // A PageBox wider than its bounds at the scaled weights ends the scan for this
                  // pass.
                  if (widest > this.boundsCalculator.boundsOf(box, scaled).width) {
                     tooNarrow = LocalizedText.codeTable[ValueTable.values[2045] - 103] == LocalizedText.codeTable[ValueTable.values[1010] - 133];
                     break;
                  }
               }

               // For a ListElement the longest string is taken from the selected tab's children
               // and its namespace, and only that one string is measured.
               if (item instanceof ListElement) {
                  ListElement listElement = (ListElement)item;
                  int widest = LocalizedText.codeTable[ValueTable.values[578] - 110];
                  ArrayList entries = new ArrayList<>();
                  // selectedIndex must be a valid index into tabs, and every child the tab appends
                  // must be a String, or the cast below throws.
                  listElement.tabs[listElement.selectedIndex].appendChildren(entries);
                  // Starts from an empty string, so a tab with no entries and an empty namespace
                  // measures the empty string.
                  String longest = "";

                  for (int k = LocalizedText.codeTable[ValueTable.values[1388] - 115]; k < entries.size(); ++k) {
                     String entry;
                     if ((entry = (String)entries.get(k)).length() > longest.length()) {
                        longest = entry;
                     }
                  }

                  String namespace;
                  if ((namespace = listElement.tabs[listElement.selectedIndex].getNamespace()).length() > longest.length()) {
                     longest = namespace;
                  }

                  int width;
                  if ((width = measureTextWidth(listElement, longest)) > widest) {
                     widest = width;
                  }

                  // The available width is the scaled width minus the product of two table values,
                  // a margin the text must also fit inside.
                  if (widest > this.boundsCalculator.boundsOf(listElement, scaled).width - LocalizedText.codeTable[3 + ValueTable.values[268]] * LocalizedText.codeTable[37 + ValueTable.values[1750]]) {
                     tooNarrow = LocalizedText.codeTable[5 + ValueTable.values[306]] == LocalizedText.codeTable[5 + ValueTable.values[784]];
                     break;
                  }
               }

               if (item instanceof WidgetGroup) {
                  WidgetGroup group = (WidgetGroup)item;
                  int widest = LocalizedText.codeTable[ValueTable.values[127] - 123];
                  int width;
                  if ((width = measureTextWidth(group, new String(group.title2))) > widest) {
                     widest = width;
                  }

                  // The title width of a WidgetGroup is compared against its scaled width minus
                  // the same kind of table-derived margin used for lists.
                  if (widest > this.boundsCalculator.boundsOf(group, scaled).width - LocalizedText.codeTable[3 + ValueTable.values[1138]] * LocalizedText.codeTable[37 + ValueTable.values[1894]]) {
                     tooNarrow = LocalizedText.codeTable[ValueTable.values[446] - 151] == LocalizedText.codeTable[96 + ValueTable.values[114]];
                     break;
                  }
               }

               // This check applies to every item measured above: an item whose scaled width is at
               // or below a table threshold also ends the scan.
               if (LocalizedText.codeTable[ValueTable.values[749] - 200] >= this.boundsCalculator.boundsOf(item, scaled).width) {
                  tooNarrow = LocalizedText.codeTable[12 + ValueTable.values[2020]] == LocalizedText.codeTable[123 + ValueTable.values[470]];
                  break;
               }
            }

            ++index;
         }

         if (tooNarrow) {
            // Returns this pass's percentage of the page width: at 70 percent of a 1000-wide page
            // this is 700.
            return 0.01F * percent * this.pageModel.size.width;
         }

         // The overlap test uses the previous pass's weights, or on the first pass the initial
         // scaled copy, not the weights just computed.
         if (this.hasOverlap(items, previous)) {
            return 0.01F * percent * this.pageModel.size.width;
         }

         previous = scaled;
      }

      // When the loop runs out of percentages without returning, the full page width is the
      // result.
      return this.pageModel.size.width;
   }

   /**
    * Only AnchorLink and SwitchElement items are tested. Each one is compared with thin vertical
    * strips along the left and right edges of every other item, all at the given weights.
    */
   private boolean hasOverlap(ArrayList items, Weight[] weights) {
      for (int i = LocalizedText.codeTable[5 + ValueTable.values[728]]; i < items.size(); ++i) {
         LayoutBox box;
         // Every element must be a LayoutBox, otherwise the cast throws a ClassCastException.
         if ((box = (LayoutBox)items.get(i)) instanceof AnchorLink || box instanceof SwitchElement) {
            Rectangle bounds = this.boundsOf(box, weights);

            for (int j = LocalizedText.codeTable[5 + ValueTable.values[165]]; j < items.size(); ++j) {
               if (i != j) {
                  Rectangle other = this.boundsOf((LayoutBox)items.get(j), weights);
                  // Each strip spans the other item's full height, with an offset and width taken
                  // from the table, so a link that only touches an edge can still count.
                  Rectangle leftEdge = new Rectangle(other.x - LocalizedText.codeTable[ValueTable.values[65] - 125], other.y, LocalizedText.codeTable[41 + ValueTable.values[1725]], other.height);
                  Rectangle rightEdge = new Rectangle(other.x + other.width - LocalizedText.codeTable[34 + ValueTable.values[1501]], other.y, LocalizedText.codeTable[41 + ValueTable.values[1742]], other.height);
                  // The first edge test whose result equals the table-derived flag ends the whole
                  // method, and the remaining pairs are not examined.
                  if (bounds.intersects(leftEdge) == (LocalizedText.codeTable[ValueTable.values[2037] - 71] == LocalizedText.codeTable[ValueTable.values[924] - 36])) {
                     if (LocalizedText.codeTable[78 + ValueTable.values[992]] == LocalizedText.codeTable[78 + ValueTable.values[1083]]) {
                        return true;
                     }

                     return false;
                  }

                  if (bounds.intersects(rightEdge) == (LocalizedText.codeTable[5 + ValueTable.values[1312]] == LocalizedText.codeTable[ValueTable.values[880] - 322])) {
                     if (LocalizedText.codeTable[211 + ValueTable.values[1855]] == LocalizedText.codeTable[ValueTable.values[1458] - 57]) {
                        return true;
                     }

                     return false;
                  }
               }
            }
         }
      }

      // When no pair ends the loops early, the result comes from this final table comparison.
      if (LocalizedText.codeTable[23 + ValueTable.values[687]] == LocalizedText.codeTable[ValueTable.values[1482] - 112]) {
         return true;
      }

      return false;
   }
}
