/*
 * Builds a toolbar row of shape labels followed by a header link. The constructor calls
 * createButton five times with a sample shape each time, then adds horizontal glue, the
 * LinkButton's button and a fixed-width strut, and finally requests focus for the canvas.
 * createButton chooses the icon from the shape's runtime type, pads it, applies the shared
 * background and attaches a ToolDragListener bound to the inherited ctx and to focusTarget. Every
 * label's listener therefore refers to the same canvas.
 */
import java.awt.Color;

import javax.swing.Box;
import javax.swing.ImageIcon;

public final class ToolBarPanel2 extends ToolBarPanel
{
    /**
     * Built with the three-int Color constructor as red, green and blue, so each table entry must
     * lie in 0 to 255 or construction throws IllegalArgumentException. Every label shares this
     * background.
     */
    private static Color backgroundColor =
        new Color(Constants.codeTable[26 + IndexTable.values[113]], Constants.codeTable[IndexTable.values[282] -
        78], Constants.codeTable[IndexTable.values[1998] - 179]);
    /**
     * Passed to every label's ToolDragListener and focused once, at the end of construction.
     */
    private CanvasPanel focusTarget;
    /**
     * createButton reads this, so the constructor must assign it before the first createButton
     * call.
     */
    private SpreadsheetPanel iconSet;
    /**
     * Only its button component is placed in the toolbar.
     */
    private LinkButton headerPanel;

    /**
     * guardRefs[0] is assigned only at the end of the constructor. During the constructor's five
     * calls it is still null, so the write below is skipped then.
     */
    private final IconLabel createButton(String text, BoxElement shape, int index)
    {
        if(guardRefs != null && guardRefs[0] != null)
            ((NodeText)guardRefs[0]).intSlots[0] = 1;
        ImageIcon icon = null;
        SpreadsheetPanel iconSet = this.iconSet;
        BoxElement shape1 = shape;

        SpreadsheetPanel set = iconSet;
        // The instanceof tests run in this order and the first match wins: a SizeHandle gets
        // colIcon, a CircleNode gridIcon, and a shape matching none of the four types gets
        // rowIcon.
        if(shape1 instanceof CornerRadiusElement)
            icon = set.cornerIcon;
        else
            if(shape1 instanceof SizeHandle)
                icon = set.colIcon;
            else
                if(shape1 instanceof CircleNode)
                    icon = set.gridIcon;
                else
                    if(shape1 instanceof RatioResizeBox)
                        icon = set.cellIcon;
                    else
                        icon = set.rowIcon;
        // Padding is applied after selection, so whichever branch chose the icon, the label
        // receives the padded version.
        icon = addIconPadding(icon);
        IconLabel label = new IconLabel(text, icon,
                                      index);
        label.setBackground(backgroundColor);

        // The listener is not stored in a field; each label gets its own, bound to ctx and the
        // shared focusTarget.
        new ToolDragListener(ctx,
                             focusTarget, label);
        return label;
    }

    /**
     * Both fields are assigned before any createButton call because createButton reads iconSet and
     * focusTarget.
     */
    public ToolBarPanel2(AppContext context, SpreadsheetPanel iconSet,
                         CanvasPanel focusTarget)
    {
        super(context);
        this.focusTarget = focusTarget;
        this.iconSet = iconSet;
        headerPanel = new LinkButton(context,
                                     Constants.unshift(Constants.encodedTexts[83 + IndexTable.values[182]]) +
                                     Constants.unshift(Constants.encodedTexts[IndexTable.values[1125] - 117]) +
                                     Constants.unshift(Constants.encodedTexts[8 + IndexTable.values[1774]]) +
                                     Constants.unshift(Constants.encodedTexts[20 + IndexTable.values[976]]) +
                                     Constants.unshift(Constants.encodedTexts[1131 + IndexTable.values[1041]]) +
                                     Constants.unshift(Constants.encodedTexts[36 + IndexTable.values[1129]]) +
                                     Constants.unshift(Constants.encodedTexts[3 + IndexTable.values[1830]]) +
                                     Constants.unshift(Constants.encodedTexts[36 + IndexTable.values[600]]) +
                                     Constants.unshift(Constants.encodedTexts[916 + IndexTable.values[1623]]) +
                                     Constants.unshift(Constants.encodedTexts[20 + IndexTable.values[1887]]) +
                                     Constants.unshift(Constants.encodedTexts[903 + IndexTable.values[2029]]) +
                                     Constants.unshift(Constants.encodedTexts[IndexTable.values[688] - 168]) +
                                     Constants.unshift(Constants.encodedTexts[547 + IndexTable.values[710]]) +
                                     Constants.unshift(Constants.encodedTexts[IndexTable.values[394] - 266]) +
                                     Constants.unshift(Constants.encodedTexts[831 + IndexTable.values[1097]]) +
                                     Constants.unshift(Constants.encodedTexts[IndexTable.values[275] - 199]) +
                                     Constants.unshift(Constants.encodedTexts[44 + IndexTable.values[362]]));
        // Each shape is created only for createButton's type tests and is not kept. The label text
        // and index come from the table, and add order sets the order of the labels in the panel.
        add(createButton(
                Constants.unshift(Constants.encodedTexts[370 + IndexTable.values[216]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[1662] - 176]) +
                Constants.unshift(Constants.encodedTexts[1188 + IndexTable.values[207]]),
                new ResizableShape(context),
                Constants.codeTable[IndexTable.values[1637] - 393]));
        add(createButton(
                Constants.unshift(Constants.encodedTexts[370 + IndexTable.values[276]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[89] - 129]) +
                Constants.unshift(Constants.encodedTexts[1043 + IndexTable.values[1029]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[702] - 88]) +
                Constants.unshift(Constants.encodedTexts[1198 + IndexTable.values[1180]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[1560] - 146]) +
                Constants.unshift(Constants.encodedTexts[508 + IndexTable.values[1511]]) +
                Constants.unshift(Constants.encodedTexts[789 + IndexTable.values[1856]]) +
                Constants.unshift(Constants.encodedTexts[1 + IndexTable.values[1464]]) +
                Constants.unshift(Constants.encodedTexts[1201 + IndexTable.values[1501]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[1767] - 244]) +
                Constants.unshift(Constants.encodedTexts[1200 + IndexTable.values[2046]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[240] - 154]) +
                Constants.unshift(Constants.encodedTexts[1199 + IndexTable.values[1435]]) +
                Constants.unshift(Constants.encodedTexts[490 + IndexTable.values[337]]),
                new SizeHandle(context),
                Constants.codeTable[11 + IndexTable.values[420]]));

        add(createButton(
                Constants.unshift(Constants.encodedTexts[230 + IndexTable.values[821]]) +
                Constants.unshift(Constants.encodedTexts[1 + IndexTable.values[1786]]) +
                Constants.unshift(Constants.encodedTexts[1202 + IndexTable.values[597]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[1491] - 187]) +
                Constants.unshift(Constants.encodedTexts[1198 + IndexTable.values[1977]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[1419] - 310]) +
                Constants.unshift(Constants.encodedTexts[812 + IndexTable.values[1595]]) +
                Constants.unshift(Constants.encodedTexts[1069 + IndexTable.values[511]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[2011] - 133]) +
                Constants.unshift(Constants.encodedTexts[1201 + IndexTable.values[1006]]) +
                Constants.unshift(Constants.encodedTexts[1 + IndexTable.values[1735]]) +
                Constants.unshift(Constants.encodedTexts[1200 + IndexTable.values[27]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[1662] - 176]) +
                Constants.unshift(Constants.encodedTexts[873 + IndexTable.values[997]]) +
                Constants.unshift(Constants.encodedTexts[847 + IndexTable.values[286]]),
                new CornerRadiusElement(context),
                Constants.codeTable[IndexTable.values[1448] - 201]));
        add(createButton(
                Constants.unshift(Constants.encodedTexts[942 + IndexTable.values[458]]) +
                        Constants.unshift(Constants.encodedTexts[1 + IndexTable.values[235]]) +
                        Constants.unshift(Constants.encodedTexts[648 + IndexTable.values[1130]]),
                new CircleNode(context),
                Constants.codeTable[IndexTable.values[1916] - 376]));
        add(createButton(
                Constants.unshift(Constants.encodedTexts[1154 + IndexTable.values[500]]) +
                Constants.unshift(Constants.encodedTexts[IndexTable.values[537] - 194]) +
                Constants.unshift(Constants.encodedTexts[770 + IndexTable.values[241]]),
                new RatioResizeBox(context),
                Constants.codeTable[IndexTable.values[1577] - 160]));
        // The glue can take spare width in a box-style layout, which sets the header button apart
        // from the shape labels. The strut keeps a fixed gap after that button.
        add(Box.createHorizontalGlue());
        add(headerPanel.button);
        add(Box.createHorizontalStrut(Constants.codeTable[IndexTable.values[1060] - 144]));
        // Focus is requested only after every component has been added.
        focusTarget.requestFocus();
        // Assigned last, after all createButton calls, which is why their guard writes see null.
        guardRefs[0] = new NodeText();
    }

    private Object guardRefs[] = new Object[IndexTable.values[1654] - 171];
    private int guardCounts[] = new int[IndexTable.values[221] - 27];

}
