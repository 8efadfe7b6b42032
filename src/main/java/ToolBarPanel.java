/*
 * A toolbar whose floatable flag comes from a table comparison and whose preferred height is a
 * sample button's preferred height plus a margin. The static addIconPadding returns a wider copy
 * of an icon, drawn iconGap pixels in from the left on a transparent background.
 */
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

public class ToolBarPanel
extends JToolBar
{
    private static final int iconGap = Lookup.ints[17 + Offsets.table[333]];
    public   AppContext ctx;

    private Object      helpers[] = new Object[Offsets.table[941] - 287];
    private int         flags[] = new int[Offsets.table[731] - 97];

    protected static ImageIcon addIconPadding(ImageIcon icon)
    {
        // An icon matching this reference is returned as is, with no copy made.
        if (icon == Lookup.refs[Lookup.ints[5 + Offsets.table[1523]]])
        {
            return icon;
        }

        BufferedImage shadow = new BufferedImage(
            icon.getIconWidth(),
            icon.getIconHeight(),
            BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = shadow.createGraphics();

        // wider copy with the icon shifted right by iconGap
        shadow = new BufferedImage(
            icon.getIconWidth() + iconGap * Lookup.ints[Offsets.table[1116] - 344],
            icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        g = shadow.createGraphics();

        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                           RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_RENDERING,
                           RenderingHints.VALUE_RENDER_QUALITY);
        // Placing the image at x = iconGap leaves that many transparent pixels on the left; the
        // added width is iconGap times a table factor.
        g.drawImage(icon.getImage(), iconGap, Lookup.ints[5 + Offsets.table[1153]], null);
        // The graphics context is released before the image is wrapped in a new ImageIcon.
        g.dispose();
        return new ImageIcon(shadow);
    }


    public ToolBarPanel(AppContext context)
    {
        super();
        ctx = context;

        setFloatable(Lookup.ints[Offsets.table[45] - 115] == Lookup.ints[102 + Offsets.table[1138]]);
        // Height follows a sample JButton, so the bar fits a button in the current look and feel.
        // The width stays the toolbar's own preferred width.
        setPreferredSize(
            new Dimension(
                getPreferredSize().width,
                (new JButton(Lookup.decode(Lookup.encoded[848 + Offsets.table[196]]))).getPreferredSize().height
                    + Lookup.ints[3 + Offsets.table[508]]));
    }
}
