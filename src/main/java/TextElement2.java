/*
 * A BaseTool holding a free text plus a RoundedTextNode reached through selection. readFrom fills
 * both from XML: one child element supplies the node's attributes and becomes selection's
 * connector, and another supplies the decoded text; then selection reads the parent node itself.
 * paintLayer and writeTo work on whatever connector selection holds at that time. withSelection
 * copies the tool for another tree node, and createDialog opens an editor on this tool.
 */
import java.awt.Graphics2D;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

public final class TextElement2 extends BaseTool {
    private int[] counters = new int[ValueTable.values[1620] - 244];
    private Object[] holders = new Object[ValueTable.values[999] - 196];
    /**
     * Starts empty in every new instance; the constructor's text argument goes only to the
     * superclass.
     */
    public String text;

    public TextElement2(AppContext ctx, SwitchableTreeNode parent, String text) {

        super(ctx, parent, text);
        // Reset after super, so the text passed in never becomes this field's value.
        this.text = "";
        holders[0] = new NodeText();
    }

    @Override
    public final void readFrom(Node parentNode, StyleReport styles, ReportPage2 page, SectionNode doc) {

        if (holders != null && holders[0] != null) {
            ((NodeText) holders[0]).objectSlots[5] = this;
        }
        new XmlReader();
        // Built before the element lookup, so a node exists even when no matching child element is
        // found.
        RoundedTextNode textNode = new RoundedTextNode(model, doc, selection);
        Node roundedTextElement;
        // Only when the lookup result differs from the objectTable entry it is checked against are
        // attributes read and the node installed as the connector. Otherwise selection keeps
        // whatever connector it had.
        if ((roundedTextElement = XmlReader.getChildElement(parentNode, LocalizedText.unshift(LocalizedText.encodedTexts[891 + ValueTable.values[1680]]))) != LocalizedText.objectTable[LocalizedText.codeTable[5 + ValueTable.values[478]]]) {
            textNode.readAttributes(roundedTextElement, styles);
            selection.connector = textNode;
        }
        // Cleared before the lookup, so a missing element leaves the text empty and does not keep
        // a value from an earlier read.
        this.text = "";
        Node textElement2;
        if ((textElement2 = XmlReader.getChildElement(parentNode, LocalizedText.unshift(LocalizedText.encodedTexts[904 + ValueTable.values[722]]))) != LocalizedText.objectTable[LocalizedText.codeTable[5 + ValueTable.values[1450]]]) {
            this.text = XmlReader.getDecodedChildText(textElement2, LocalizedText.unshift(LocalizedText.encodedTexts[621 + ValueTable.values[1558]]));
        }
        // Runs after the connector is set, so selection reads its own data with the new node
        // already attached.
        selection.readFrom(parentNode);
        // When the node's text length equals the codeTable entry it is compared with, a decoded
        // replacement text is set.
        if (textNode != LocalizedText.objectTable[LocalizedText.codeTable[5 + ValueTable.values[1487]]] && textNode.getText() != LocalizedText.objectTable[LocalizedText.codeTable[5 + ValueTable.values[767]]] && textNode.getText().length() == LocalizedText.codeTable[ValueTable.values[20] - 198]) {
            textNode.setText(LocalizedText.unshift(LocalizedText.encodedTexts[873 + ValueTable.values[1930]]));
        }
    }

    @Override
    public final void paintLayer(Graphics2D g, boolean transparent, double scale, int mode) {
        RoundedTextNode textNode;
        // The same length check as in readFrom is repeated on each paint, this time on the
        // connector selection now holds.
        if ((textNode = selection.getConnector()) != LocalizedText.objectTable[LocalizedText.codeTable[5 + ValueTable.values[1436]]] && textNode.getText().length() == LocalizedText.codeTable[ValueTable.values[1790] - 136]) {
            textNode.setText(LocalizedText.unshift(LocalizedText.encodedTexts[867 + ValueTable.values[1737]]));
        }
        // Alignment runs on every call, whatever the mode, before any drawing.
        selection.alignToParent();
        // Only the SectionNode.DEFAULT_GAP pass draws the body; other modes only align.
        if (textNode != LocalizedText.objectTable[LocalizedText.codeTable[ValueTable.values[885] - 194]] && textNode.getText().length() > LocalizedText.codeTable[5 + ValueTable.values[1701]] && mode == SectionNode.DEFAULT_GAP) {
            StyleSettingsPanel settings;
            // The body color comes from the renderer's bodySection settings, and its summary flag
            // is passed along.
            textNode.paintBody(g, transparent, scale, (settings = model.session.renderer.bodySection).getColor(), settings.summary.optionChecked);
        }
    }

    @Override
    public final void writeTo(TextBuilder sb, int indent, StyleReport styles, boolean debugLayout) {
        // The connector writes its full block first, one codeTable offset deeper than indent.
        if (selection.getConnector() != LocalizedText.objectTable[LocalizedText.codeTable[5 + ValueTable.values[668]]]) {
            selection.getConnector().writeFull(sb, indent + LocalizedText.codeTable[ValueTable.values[1427] - 9], styles, debugLayout, LocalizedText.codeTable[61 + ValueTable.values[1493]] == LocalizedText.codeTable[95 + ValueTable.values[302]]);
        }
        new MarkupWriteHelper();
        // The length is measured after trim, so text made only of whitespace counts by its trimmed
        // length.
        if (this.text.trim().length() > LocalizedText.codeTable[ValueTable.values[743] - 314]) {
            MarkupWriteHelper.appendRepeated(sb, indent + LocalizedText.codeTable[11 + ValueTable.values[830]], LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1365] - 39]) + LocalizedText.unshift(LocalizedText.encodedTexts[904 + ValueTable.values[11]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[646]]) + LocalizedText.unshift(
                    LocalizedText.encodedTexts[ValueTable.values[1353] - 103]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1482] - 270]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1792] - 157]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[831] - 315]) + LocalizedText.getNewline());
            // The text itself is passed through MarkupWriteHelper.base64 before it is embedded,
            // and each of the three lines ends with getNewline.
            MarkupWriteHelper.appendRepeated(sb, indent + LocalizedText.codeTable[ValueTable.values[454] - 83], LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1199]]) + LocalizedText.unshift(
                    LocalizedText.encodedTexts[997 + ValueTable.values[1092]]) + LocalizedText.unshift(LocalizedText.encodedTexts[19 + ValueTable.values[456]]) + MarkupWriteHelper.base64(this.text) + LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[1490]]) + LocalizedText.unshift(LocalizedText.encodedTexts[20 + ValueTable.values[187]]) + LocalizedText.unshift(LocalizedText.encodedTexts[735 + ValueTable.values[458]]) + LocalizedText.unshift(
                    LocalizedText.encodedTexts[19 + ValueTable.values[598]]) + LocalizedText.getNewline());
            MarkupWriteHelper.appendRepeated(sb, indent + LocalizedText.codeTable[ValueTable.values[885] - 188], LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[645]]) + LocalizedText.unshift(
                    LocalizedText.encodedTexts[ValueTable.values[1858] - 190]) + LocalizedText.unshift(LocalizedText.encodedTexts[670 + ValueTable.values[493]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1983] - 365]) + LocalizedText.getNewline());
        } else {
            // When the trimmed text is not longer than the threshold, a single line with a quoted
            // value is written instead of the three-line block.
            MarkupWriteHelper.appendRepeated(sb, indent + LocalizedText.codeTable[ValueTable.values[1211] - 284], LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[122]]) + LocalizedText.unshift(
                    LocalizedText.encodedTexts[509 + ValueTable.values[2014]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[955]]) + LocalizedText.unshift(LocalizedText.encodedTexts[125 + ValueTable.values[538]]) + LocalizedText.unshift(LocalizedText.encodedTexts[17 + ValueTable.values[1642]]) + LocalizedText.getQuote() + LocalizedText.unshift(
                    LocalizedText.encodedTexts[ValueTable.values[2022] - 279]) + LocalizedText.getQuote() + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1404] - 125]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[571] - 7]) + LocalizedText.getNewline());
        }
        // The selection's block always comes last, after whichever text form was written.
        selection.drawBlock(sb, indent);
    }

    @Override
    public final boolean isEditable() {
        boolean result;
        // Fixed by comparing two codeTable entries; it does not depend on the tool's state.
        if (LocalizedText.codeTable[237 + ValueTable.values[1251]] == LocalizedText.codeTable[164 + ValueTable.values[40]]) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final String getDescription() {
        String txt;
        // The placeholder replaces the text only in the local txt, so the field keeps its value.
        if ((txt = this.text).length() == LocalizedText.codeTable[5 + ValueTable.values[1286]]) {
            txt = LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1833] - 295]);
        }
        // The description is decoded pieces placed around txt.
        return LocalizedText.unshift(LocalizedText.encodedTexts[994 + ValueTable.values[1203]]) + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1661]]) + LocalizedText.unshift(LocalizedText.encodedTexts[849 + ValueTable.values[1642]]) + txt + LocalizedText.unshift(LocalizedText.encodedTexts[731 + ValueTable.values[50]]);
    }

    @Override
    public final BaseTool withSelection(SwitchableTreeNode selection) {
        if (holders != null && holders[0] != null) {
            ((NodeText) holders[0]).intSlots[0] = 1;
        }
        // The copy gets the same model and name, the given tree node and the same text, so
        // readFrom state other than text is not carried over.
        TextElement2 other;
        (other = new TextElement2(model, selection, name)).text = new String(this.text);
        return other;
    }

    @Override
    public final JDialog createDialog(JFrame parent) {
        // The dialog receives this tool itself, so edits made there act on this instance.
        return new EditValueDialog(parent, model, this);
    }
}
