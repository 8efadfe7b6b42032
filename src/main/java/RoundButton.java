/*
 * Button drawn as a filled, outlined circle: paintBorder fills the circle with fillColor when
 * enabled and light grey when disabled, outlining it in black or grey to match. The size comes
 * from the text height, since getPreferredSize sets the width from the height plus a table
 * constant and getMaximumSize returns that same size. The constructor applies an empty border for
 * padding and passes fixed flags to content-area and focus painting.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;

import javax.swing.BorderFactory;
import javax.swing.DefaultButtonModel;
import javax.swing.JButton;

public final class RoundButton extends JButton {
    public Color fillColor;

    Object[] slots = new Object[9 + ValueTable.values[1902]];

    int[] sizes = new int[ValueTable.values[1027] - 132];

    @Override
    protected final void paintBorder(Graphics g) {
        Dimension size = getPreferredSize();
        // The diameter is the preferred height less a table constant, so the circle follows the
        // text size, not the button's actual bounds.
        Ellipse2D.Float circle = new Ellipse2D.Float(LocalizedText.codeTable[ValueTable.values[1595] - 21], LocalizedText.codeTable[ValueTable.values[570] - 162], size.height - LocalizedText.codeTable[ValueTable.values[2020] - 222], size.height - LocalizedText.codeTable[ValueTable.values[560] - 295]);
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g2d.setColor(isEnabled() ? fillColor : Color.lightGray);
        g2d.fill(circle);
        g2d.setColor(isEnabled() ? Color.black : Color.gray);
        g2d.draw(circle);
        // Hints are reset so these settings do not carry over to any later painting done with the
        // same Graphics.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_DEFAULT);
    }

    @Override
    public final Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        // Width is based on height, not text width, leaving room for the circle however long the
        // label is.
        size.width = size.height + LocalizedText.codeTable[29 + ValueTable.values[1465]];
        return size;
    }

    public RoundButton() {
        super(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1545] - 34]));
        setModel(new DefaultButtonModel());
        // An empty border only supplies insets around the text; it draws nothing, and paintBorder
        // is overridden anyway.
        setBorder(BorderFactory.createEmptyBorder(LocalizedText.codeTable[11 + ValueTable.values[755]], LocalizedText.codeTable[11 + ValueTable.values[1976]], LocalizedText.codeTable[ValueTable.values[1245] - 188], LocalizedText.codeTable[11 + ValueTable.values[180]]));
        setContentAreaFilled(LocalizedText.codeTable[ValueTable.values[148] - 43] == LocalizedText.codeTable[140 + ValueTable.values[895]]);
        setFocusPainted(LocalizedText.codeTable[45 + ValueTable.values[700]] == LocalizedText.codeTable[196 + ValueTable.values[1949]]);
    }

    @Override
    public final Dimension getMaximumSize() {
        return getPreferredSize();
    }
}
