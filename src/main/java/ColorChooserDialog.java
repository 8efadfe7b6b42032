/*
 * Shows a grid of colours with a label above it and lets the user open a Swing JColorChooser to
 * pick a custom colour. Pressing okButton disposes the dialog. Pressing cancelButton opens a
 * chooser seeded with the current colour and listens to its selection model. Each colour the
 * chooser reports reaches applyColor through stateChanged, and applyColor sets this dialog's
 * visibility and forwards the colour to listener.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.colorchooser.ColorSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public final class ColorChooserDialog
extends SettingsDialog
implements ChangeListener
{
    private AppContext context;
    private String title;
    private Color color;
    public ColorGridPanel listView;
    public JPanel content;
    public JLabel label;
    /**
     * Receives applied colours. applyColor forwards only when listener differs from the
     * placeholder entry, so the caller must set it for colours to be delivered.
     */
    public ColorTarget listener = null;
    java.lang.Object[] dialogGuards = new java.lang.Object[4 + IndexTable.values[1853]];
    private int[] dialogCounters = new int[IndexTable.values[1941] - 179];

    /**
     * Observa mudança de cor e aplica a cor selecionada.
     */
    @Override
    public final void stateChanged(ChangeEvent event) {
        // This dialog registers itself only on the chooser's selection model, so for those events
        // the source casts to ColorSelectionModel.
        applyColor(((ColorSelectionModel) event.getSource()).getSelectedColor());
    }

    public ColorChooserDialog(AppContext context, String title, ArrayList list, Color color) {
        super(context.frame, context, RString.decode(RString.entries[IndexTable.values[824] - 154]));
        this.context = context;
        this.title = title;
        this.color = color;
        // Modality and resizability come from comparisons of two table numbers each.
        setModal(RString.numbers[176 + IndexTable.values[1355]] == RString.numbers[176 + IndexTable.values[1868]]);
        setResizable(RString.numbers[178 + IndexTable.values[1411]] == RString.numbers[35 + IndexTable.values[1215]]);
        this.listView = new ColorGridPanel(this, list);
        // The label above the colour grid; the caller places content and sets the label text.
        this.label = new JLabel();
        this.content = new JPanel(new BorderLayout());
        this.content.add(this.label, BorderLayout.NORTH);
        this.content.add(this.listView, BorderLayout.CENTER);
        this.dialogGuards[0] = new ElementContainer();
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (event.getSource() == okButton) {
            dispose();
            return;
        }
        // Runs for every event that is not okButton. A colour matching the placeholder entry is
        // replaced with black, and the field keeps that replacement, before the chooser and cancel
        // action receive it.
        if (color == RString.placeholders[RString.numbers[IndexTable.values[603] - 117]]) {
            color = Color.black;
        }
        if (event.getSource() == cancelButton) {
            JColorChooser chooser;
            (chooser = new JColorChooser(color)).setPreviewPanel(new JPanel());
            chooser.getSelectionModel().addChangeListener(this);
            ColorChooserListener2 okAction = new ColorChooserListener2(this, chooser);
            // The cancel action captures the colour as it stood before the chooser opened.
            ColorListener cancelAction = new ColorListener(this, color);
            final JDialog dialog = JColorChooser.createDialog(
                    context.frame, title,
                    RString.numbers[IndexTable.values[1317] - 301] == RString.numbers[25 + IndexTable.values[642]],
                    chooser, okAction, cancelAction
            );
            // Places the chooser at this dialog's screen position. getLocationOnScreen throws
            // IllegalComponentStateException if this dialog is not showing.
            dialog.setLocation(getLocationOnScreen());
            dialog.setVisible(RString.numbers[169 + IndexTable.values[722]] == RString.numbers[IndexTable.values[939] - 184]);
        }
    }

    /**
     * Records this dialog in the guard container, changes its visibility, and then passes the
     * colour on to listener.
     */
    public final void applyColor(Color color) {
        if (dialogGuards != null) {
            if (dialogGuards[0] != null) {
                ((ElementContainer) dialogGuards[0]).slots[5] = this;
            }
        }
        setVisible(RString.numbers[251 + IndexTable.values[1322]] == RString.numbers[126 + IndexTable.values[308]]);
        if (listener != RString.placeholders[RString.numbers[IndexTable.values[1394] - 169]]) {
            listener.setColor(color);
        }
    }
}
