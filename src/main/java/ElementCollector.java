/*
 * Turns a list of tree items into an ordered list of ReportSection objects and writes them out.
 * collectElements first picks at most one item by trying each class in primaryTypes in turn. It
 * then scans every class in secondaryTypes and adds further sections whose class differs from that
 * first one; findMatching does each lookup. writeAll later writes the collected sections in list
 * order, one in full and the rest as headers only, while writeSection is a static helper that
 * works on a panel alone and reads no instance state.
 */
import java.util.ArrayList;

public final class ElementCollector extends ArrayHolder {
  /**
   * Order is priority: the first class in this array with a matching item decides the leading
   * section, and the classes after it are not tried.
   */
  private static Class[] primaryTypes = {PageBox.class, ChartSource.class, ListElement.class, ReportElement.class, PanelComponent.class, CompositeBlock.class};

  /**
   * Repeats every primary class and adds WidgetGroup and SwitchElement, so classes already tried
   * in the first pass are searched again; a section found for them is added only if its class
   * differs from the current section's class.
   */
  private static Class[] secondaryTypes = {PageBox.class, ChartSource.class, ListElement.class, ReportElement.class, PanelComponent.class, WidgetGroup.class, SwitchElement.class, CompositeBlock.class};

  /**
   * Sections in the order collected. The list is created empty in the constructor and never
   * cleared, so calling collectElements twice appends a second batch after the first.
   */
  private ArrayList elements;

  Object[] holders = new Object[ValueTable.values[961] - 153];

  int[] holderInts = new int[11 + ValueTable.values[785]];

  /**
   * Makes two passes over inputs: the first stops at its first hit, and the second goes through
   * all secondary classes. Both compare results with a LocalizedText.placeholders entry, and the
   * flag passed to findMatching is itself the outcome of comparing two code-table entries.
   */
  public final void collectElements(ArrayList inputs) {
    ReportSection current = null;
    // The loop starts at an index taken from a code-table entry, so classes before that index in
    // primaryTypes are never tried.
    for (int index = LocalizedText.codeTable[5 + ValueTable.values[1144]]; index < ElementCollector.primaryTypes.length; index++) {
      TreeItem found;
      if ((found = findMatching(inputs, ElementCollector.primaryTypes[index], LocalizedText.codeTable[219 + ValueTable.values[888]] == LocalizedText.codeTable[ValueTable.values[1916] - 173])) != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1519] - 67]]) {
        ReportSection candidate = ReportSection.forSource(found);
        this.elements.add(candidate);
        // current records the leading section so the second pass can skip candidates of the same
        // class.
        current = candidate;
        break;
      }
    }

    for (int index = LocalizedText.codeTable[ValueTable.values[346] - 98]; index < ElementCollector.secondaryTypes.length; index++) {
      TreeItem found;
      if ((found = findMatching(inputs, ElementCollector.secondaryTypes[index], LocalizedText.codeTable[88 + ValueTable.values[274]] == LocalizedText.codeTable[ValueTable.values[1223] - 177])) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1671]]]) {
        ReportSection candidate = ReportSection.forSource(found);
        // If no primary matched, the first secondary hit becomes current and is added to elements.
        if (current == LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1421] - 288]]) {
          this.elements.add(candidate);
          current = candidate;
        } else if (candidate.getClass() != current.getClass()) {
          // current is not reassigned here, so every later candidate is compared with the leading
          // section's class, not with the last one added; two secondary sections that share a
          // class with each other but not with current are both added.
          this.elements.add(candidate);
        }
      }
    }
  }

  public ElementCollector() {
    this.elements = new ArrayList<>();
  }

  /**
   * Writes nothing unless panel has more nodes than a code-table entry. Otherwise it picks one
   * link-text/resource pair by whether a chosen node is an ImageShape, appends the shared
   * messageImg text to the resource part, and then writes an empty pair through
   * ReportSection.writeSection.
   */
  public static void writeSection(TextBuilder out, LayoutContainer panel) {
    if (panel.nodes.size() > LocalizedText.codeTable[5 + ValueTable.values[1485]]) {
      // Built before the branch because both branches append it to their resource text.
      String messageImg = LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1275] - 227]) + LocalizedText.unshift(LocalizedText.encodedTexts[975 + ValueTable.values[305]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[839] - 159]) + LocalizedText.unshift(LocalizedText.encodedTexts[1374 + ValueTable.values[732]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2009] - 131]) + LocalizedText.unshift(LocalizedText.encodedTexts[1797 + ValueTable.values[287]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1817] - 348]) + LocalizedText.unshift(LocalizedText.encodedTexts[1142 + ValueTable.values[67]]);

      // instanceof also accepts subclasses of ImageShape, unlike the exact class test in
      // findMatching.
      if (panel.nodes.get(LocalizedText.codeTable[ValueTable.values[185] - 325]) instanceof ImageShape) {
        String linkTxt = LocalizedText.unshift(LocalizedText.encodedTexts[559 + ValueTable.values[307]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[2045] - 148]) + LocalizedText.unshift(LocalizedText.encodedTexts[1328 + ValueTable.values[1713]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[1852]]) + LocalizedText.unshift(LocalizedText.encodedTexts[786 + ValueTable.values[1186]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[409] - 201]) + LocalizedText.unshift(LocalizedText.encodedTexts[2177 + ValueTable.values[969]]);

        String resourceLink = LocalizedText.unshift(LocalizedText.encodedTexts[903 + ValueTable.values[1049]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[519] - 350]) + LocalizedText.unshift(LocalizedText.encodedTexts[54 + ValueTable.values[218]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1970]]) + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[337]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1032]]) + LocalizedText.unshift(LocalizedText.encodedTexts[922 + ValueTable.values[1128]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[5]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1242] - 214]) + LocalizedText.unshift(LocalizedText.encodedTexts[1238 + ValueTable.values[195]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[104]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1333 + ValueTable.values[768]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[236] - 194]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1080 + ValueTable.values[513]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[605]]) + LocalizedText.unshift(LocalizedText.encodedTexts[965 + ValueTable.values[1391]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1402] - 169]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[1651]]) + LocalizedText.unshift(LocalizedText.encodedTexts[905 + ValueTable.values[1915]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[93]]) + LocalizedText.unshift(LocalizedText.encodedTexts[2178 + ValueTable.values[11]]);

        ReportSection.writeSection(out, linkTxt, resourceLink + messageImg);
      } else {

        String linkTxt = LocalizedText.unshift(LocalizedText.encodedTexts[504 + ValueTable.values[149]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1155] - 295]) + LocalizedText.unshift(LocalizedText.encodedTexts[1232 + ValueTable.values[1668]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1391] - 318]) + LocalizedText.unshift(LocalizedText.encodedTexts[1094 + ValueTable.values[1775]]) + LocalizedText.unshift(LocalizedText.encodedTexts[45 + ValueTable.values[889]]) + LocalizedText.unshift(LocalizedText.encodedTexts[882 + ValueTable.values[301]]);

        String resourceLink = LocalizedText.unshift(LocalizedText.encodedTexts[859 + ValueTable.values[1132]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1212]]) + LocalizedText.unshift(LocalizedText.encodedTexts[54 + ValueTable.values[438]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1397] - 47]) + LocalizedText.unshift(LocalizedText.encodedTexts[278 + ValueTable.values[536]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1890] - 243]) + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1381]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1091 + ValueTable.values[125]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[648]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1039 + ValueTable.values[464]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1354] - 113]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[1474 + ValueTable.values[1326]]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1636] - 81]) + LocalizedText.unshift(LocalizedText.encodedTexts[1096 + ValueTable.values[1242]]) + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1414]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[424]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1238 + ValueTable.values[1699]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[252] - 217]) + LocalizedText.unshift(LocalizedText.encodedTexts[2129 + ValueTable.values[788]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[224]]) + LocalizedText.unshift(LocalizedText.encodedTexts[849 + ValueTable.values[677]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1071 + ValueTable.values[282]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1732]]) + LocalizedText.unshift(LocalizedText.encodedTexts[124 + ValueTable.values[204]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1505] - 230]) + LocalizedText.unshift(LocalizedText.encodedTexts[921 + ValueTable.values[1672]]) + LocalizedText.unshift(LocalizedText.encodedTexts[847 + ValueTable.values[231]]);

        ReportSection.writeSection(out, linkTxt, resourceLink + messageImg);
      }

      // The empty pair follows either branch and is written only when the size test passed.
      ReportSection.writeSection(out, "", "");
    }

  }

  /**
   * Scans from a code-table index and returns the first element whose runtime class equals
   * targetClass exactly, so subclasses never match. When enabled is true, the item also needs a
   * detail whose hidden flag differs from a code-table comparison and whose trimmed text length
   * differs from a code-table entry; when it is false, class alone decides. Returns null if
   * nothing qualifies, and every scanned element must be a TreeItem or the cast throws
   * ClassCastException.
   */
  private static TreeItem findMatching(ArrayList list, Class targetClass, boolean enabled) {
    for (int index = LocalizedText.codeTable[ValueTable.values[532] - 280]; index < list.size(); index++) {
      TreeItem tree;
      // The && chain short-circuits, so detail and detail.text are checked against placeholder
      // entries before they are dereferenced.
      if ((tree = ((TreeItem) list.get(index))) != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[194]]] && tree.getClass() == targetClass && (!enabled || tree.detail != LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1666] - 294]] && tree.detail.hidden != (LocalizedText.codeTable[59 + ValueTable.values[1321]] == LocalizedText.codeTable[ValueTable.values[415] - 281]) && tree.detail.text != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1906]]] && tree.detail.text.trim().length() != LocalizedText.codeTable[ValueTable.values[485] - 2])) {
        return tree;
      }
    }

    return null;
  }

  public final void writeAll(TextBuilder out) {
    // Walks elements in list order from a code-table start index. The one section whose index
    // equals another code-table entry gets writeTo plus a blank from writeBlank, and every other
    // section writes only its header. An empty list writes nothing.
    for (int index = LocalizedText.codeTable[5 + ValueTable.values[189]]; index < this.elements.size(); index++) {
      ReportSection current = (ReportSection) this.elements.get(index);
      if (index == LocalizedText.codeTable[ValueTable.values[1065] - 391]) {
        current.writeTo(out);
        ReportSection.writeBlank(out);
      } else {
        current.writeHeader(out);
      }
    }
  }
}
