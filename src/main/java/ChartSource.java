import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Export-side data source item: the counterpart of the designer's SelectableItem. It holds its
 * font and two text variants, of which the one at variantIndex is written.
 */
public class ChartSource extends FilterableNode {

	/**
	 * Same order and labels as the designer's variants (SelectableItem). Field initializers run
	 * after the superclass constructor, so each variant gets the owner that constructor stored.
	 */
	public final XmlElement[] variants = {
			new XmlElement(owner, this, LocalizedText.unshift(LocalizedText.encodedTexts[823 + ValueTable.values[1761]])),
			new TextSettingElement(owner, this, LocalizedText.unshift(LocalizedText.encodedTexts[963 + ValueTable.values[887]])) };

	/**
	 * Index into variants; load keeps it within 0..variants.length-1.
	 */
	public int variantIndex;

	/**
	 * Font of the source's text; the style sheet takes the most frequent one as its default.
	 */
	public FontStyle style;

	public ChartSource(ReportTransformer owner, TreeItem parent) {
		super(owner, parent);
		this.style = new FontStyle();
		this.variantIndex = 0;
	}

	@Override
	public String getName() {
		return variants[variantIndex].text;
	}

	@Override
	public String getKeyName() {
		return "source";
	}

	@Override
	public boolean isEnabled() {
		return variants[variantIndex].isEnabled();
	}

	/**
	 * True when the selected variant is switched on.
	 */
	public boolean isChecked() {
		return variants[variantIndex].isEnabled();
	}

	/**
	 * True when the selected variant is not shown.
	 */
	public boolean isCollapsed() {
		return !variants[variantIndex].isVisible();
	}

	/**
	 * True for the text variant, whose lines are written in order.
	 */
	public boolean isOrdered() {
		return variants[variantIndex] instanceof TextSettingElement;
	}

	/**
	 * True when the source has a caption, which is written before it.
	 */
	public boolean isIndented() {
		return detail != null && detail.text != null && detail.text.length() > 0;
	}

	@Override
	public boolean isHidden() {
		return !variants[variantIndex].isVisible();
	}

	/**
	 * Reads what the designer's SelectableItem writes, with the element names its readAttributes
	 * reads: the caption as the detail link, the layout element with the font, the selected
	 * variant (found by its label) and the bounds.
	 */
	@Override
	public boolean matches(LayoutContainer container, Node node, ReportStyleLoader styles) {
		Node child = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[720 + ValueTable.values[725]]));
		if (child != null) {
			detail = new AnchorLink(this.owner, this);
			detail.matches(container, child, styles);
		}
		child = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[856 + ValueTable.values[1085]]));
		if (child != null && styles != null)
			style.readFrom(child, styles.summaryStyle);
		child = XmlReader.getChildElement(node, LocalizedText.unshift(LocalizedText.encodedTexts[904 + ValueTable.values[392]]));
		if (child != null) {
			// Labels are compared lower-cased; an unknown label selects the first variant.
			String label = XmlReader.getAttribute(child, LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[794] - 13]));
			variantIndex = 0;
			for (int i = 0; i < variants.length; i++) {
				if (label != null && label.toLowerCase().equals(variants[i].text.toLowerCase())) {
					variantIndex = i;
					break;
				}
			}
			variants[variantIndex].acceptsNode(child);
			variants[variantIndex].matchesNode(child);
		}
		if (container != null)
			matchesConditions(container, node);
		loadAttributes(node);
		return true;
	}

	/**
	 * Copy with its own font, variant choice and detail link.
	 */
	@Override
	public FilterableNode init(ReportTransformer owner, TreeItem parent) {
		ChartSource copy = new ChartSource(owner, parent);
		copyTo(copy);
		copy.owner = owner;
		copy.parent = parent;
		copy.variantIndex = variantIndex;
		copy.variants[variantIndex] = variants[variantIndex].copy();
		copy.variants[variantIndex].settings = copy;
		copy.style = style.duplicate();
		if (detail != null) {
			AnchorLink link = (AnchorLink) detail.init(owner, copy);
			if (link != null) {
				link.parent = copy;
				link.parent2 = this;
				copy.detail = link;
			}
		}
		return copy;
	}

	@Override
	public TreeItem duplicate() {
		return init(owner, parent);
	}

	/**
	 * One rule with the bounds, plus the font when it differs from the sheet's default font for
	 * data sources.
	 */
	@Override
	public void render(PathwayDocument printer, LayoutContainer layout, TextBuilder buf, ReportStyleLoader ss, int level) {
		buf.append("\t\t" + formatText(layout, "#source" + offset) + "{");
		layout.getLayout().writeBounds(buf, getBounds());
		if (ss != null && ss.summaryStyle != null && !style.value.equals(ss.summaryStyle.value))
			buf.append(FontStyle.describe(style));
		buf.append("}" + ScriptRenderer.NEWLINE);
	}

	/**
	 * The selected variant writes its body.
	 */
	@Override
	public void writeNode(int level, LayoutContainer layout, int blockIndex, TextBuilder buf) {
		variants[variantIndex].writeBody(buf);
	}

	@Override
	public void writeContent(int level, TextBuilder buf) {
		variants[variantIndex].writeLine(level, buf);
	}

	@Override
	public String toString() {
		return getName();
	}
}
