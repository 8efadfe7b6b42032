/*
 * Shows a dialog for editing the page sizes held by a PaperSizes collection, with one grid row per
 * top-level child of the collection's session node. The constructor takes a working copy of the
 * sizes and lays out a header. It then adds a row per child label, giving each row that has a
 * matching size two WidthHeightCombo editors built on the same Dimension and padding the other
 * rows with spacers. The built panels, layout and label list live in slots of the components
 * array. actionPerformed closes the dialog: OK copies the edited sizes back into the collection
 * and normalizes them, while Cancel leaves the collection as it is.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Uses the inherited okButton, cancelButton, makeTitledBorder and addComponent from
 * SettingsDialog.
 */
public final class PageSizeDialog
    extends SettingsDialog
{
    /**
     * Application context from the constructor, also passed on to the SettingsDialog constructor.
     */
    private AppContext model;


    /**
     * Working copy of the collection's sizes as Dimension objects. Entry i belongs to label i, the
     * row editors are built on these entries, and OK writes the list back.
     */
    private ArrayList pageSizes;


    /**
     * Holds the dialog's parts in fixed slots: the label list, the grid panel, its layout, the
     * outer bordered panel, and in slot 0 a RoundButton made last in the constructor. Slots are
     * reached by computed indexes, so moving a part to another slot means changing every index
     * that reads it.
     */
    private Object[] components = new Object[-15 + ValueTable.values[57]];


    /**
     * The collection being edited. Nothing is written to it until OK is pressed.
     */
    private PaperSizes pageCollection;


    private String title;


    private int[] sizeFlags = new int[15 + ValueTable.values[122]];



    /**
     * Events from any other source pass both source checks and change neither the collection nor
     * the window.
     */
    @Override
    public final void actionPerformed(ActionEvent actionEvent)
    {
        if (this.components != null && this.components[0] != null)
        {
            ((RoundButton) this.components[0]).sizes[0] = 1;
        }

        // OK rebuilds pageCollection.sizes from the edited copy taken in the constructor. The
        // list object is replaced rather than cleared, so anything still holding the old list
        // keeps the old values.
        if (actionEvent.getSource() == this.okButton)
        {
            this.pageCollection.sizes = new ArrayList();
            
            // The copy's own size bounds the loop, so any entries the collection held beyond it
            // are dropped along with its old list.
            for (int globalIndex = LocalizedText.codeTable[-238 + ValueTable.values[853]];
                 globalIndex < this.pageSizes.size();
                 globalIndex++)
            {
                // Each entry written back is a new Dimension, so the collection shares no Dimension
                // objects with the edited copy.
                this.pageCollection.sizes.add(new Dimension(((Dimension) this.pageSizes.get(globalIndex)).width,
                                                            ((Dimension) this.pageSizes.get(globalIndex)).height
                                   ));
            }
            
            // Runs only after every entry has been copied back, so normalizeSizes sees the full
            // list.
            this.pageCollection.normalizeSizes();
            // The return keeps the Cancel check from running for the same event.
            this.dispose();
            return;
        }
        
        // Cancel copies nothing back. The collection keeps whatever it holds when the dialog closes.
        if (actionEvent.getSource() == this.cancelButton)
        {
            this.dispose();
        }
    }
    


    /**
     * Builds the whole dialog at once, reading the session children and the sizes a single time.
     * Later changes to the collection do not show in an open dialog. collection.session and its
     * children list must be non-null.
     */
    public PageSizeDialog(JFrame jFrame,
                          AppContext appContext,
                          PaperSizes collection,
                          String title
                   )
    {
        // The window title comes from the text table, not from the title parameter, which is only
        // stored.
        super(jFrame,
              appContext,
              LocalizedText.unshift(LocalizedText.encodedTexts[73 + ValueTable.values[348]])
             );
        
        this.model = appContext;
        this.pageCollection = collection;
        this.title = title;

        // one label per top-level node, empty where the node has no connector text
        final ArrayList labels = new ArrayList();
        // One label per top-level child of the session node, in child order. Label i is shown beside
        // pageSizes entry i.
        final ArrayList nodes = collection.session.children;

        for (int nodeIndex = LocalizedText.codeTable[-52 + ValueTable.values[1365]];
             nodeIndex < nodes.size();
             nodeIndex++)
        {
            // Every top-level child must be a SectionNode, or the cast throws ClassCastException.
            final SectionNode node = (SectionNode) nodes.get(nodeIndex);

            // Both tests compare references with table entries, so a connector or text is used
            // whenever it is not that exact object. A connector whose text is an empty string
            // still gives an empty label.
            if (node.getConnector() != LocalizedText.placeholders[LocalizedText.codeTable[-363 + ValueTable.values[1992]]] &&
                node.getConnector().getText() != LocalizedText.placeholders[LocalizedText.codeTable[5 + ValueTable.values[1137]]]
               )
            {
                labels.add(node.getConnector().getText());
            }
            else
            {
                labels.add("");
            }
        }

        this.components[10 + ValueTable.values[1641]] = labels;
        // The copy serves two purposes: OK writes it back, and its entries seed the
        // width and height combos below.
        this.pageSizes = collection.copySizes();
        this.components[11 + ValueTable.values[835]] = new JPanel();
        // The row count is the label count plus a fixed extra. The header and each pass of the
        // loop below each add five cells, so the layout's column count decides how those cells
        // wrap into rows.
        this.components[-70 + ValueTable.values[714]] = new ScaledGridLayout((((ArrayList) this.components[10 + ValueTable.values[820]]).size()) + LocalizedText.codeTable[-275 + ValueTable.values[394]],
                                                                             LocalizedText.codeTable[-358 + ValueTable.values[628]]
                                                                            );

        ((ScaledGridLayout) this.components[12 + ValueTable.values[1707]]).setVgap(LocalizedText.codeTable[-129 + ValueTable.values[1552]]);
        ((JPanel) this.components[-100 + ValueTable.values[365]]).setLayout((ScaledGridLayout) this.components[12 + ValueTable.values[1762]]);
        ((JPanel) this.components[-146 + ValueTable.values[1721]]).add(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[962 + ValueTable.values[1640]])
                                                                            + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1950]])
                                                                            + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[214]])
                                                                            + LocalizedText.unshift(LocalizedText.encodedTexts[-168 + ValueTable.values[1215]])
                                                                           )
                                                                    );
        ((JPanel) this.components[-2 + ValueTable.values[462]]).add(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[703 + ValueTable.values[179]])));
        ((JPanel) this.components[11 + ValueTable.values[162]]).add(new JLabel(""));
        ((JPanel) this.components[ValueTable.values[573]]).add(new JLabel(""));
        ((JPanel) this.components[-35 + ValueTable.values[1214]]).add(new JLabel(""));
        
        
        // Walks the labels, not the sizes, so the row count follows the session children even when
        // the copy holds fewer sizes.
        for (int localIndex = LocalizedText.codeTable[5 + ValueTable.values[627]];
             localIndex < ((ArrayList) this.components[-284 + ValueTable.values[1045]]).size();
             localIndex++
            )
        {
            ((JPanel) this.components[-347 + ValueTable.values[47]]).add(new JLabel((String) ((ArrayList) this.components[-375 + ValueTable.values[318]]).get(localIndex)
                                                                                  + LocalizedText.unshift(LocalizedText.encodedTexts[-264 + ValueTable.values[1238]])
                                                                                  + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[966]])
                                                                                  + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[411]])
                                                                                 ));
            // Example: with four labels and two sizes, indexes 0 and 1 get editors and indexes 2
            // and 3 get spacers and empty labels, so every row keeps five cells.
            if (pageSizes.size() > localIndex)
            {
                // Both combos receive the same Dimension object from the copy and differ only in
                // their integer arguments. If a combo changes that Dimension in place, OK writes
                // the change back.
                final WidthHeightCombo widthHeightCombo = new WidthHeightCombo(collection,
                                                                               LocalizedText.codeTable[-124 + ValueTable.values[261]],
                                                                               (Dimension) pageSizes.get(localIndex),
                                                                               LocalizedText.codeTable[-45 + ValueTable.values[828]],
                                                                               LocalizedText.codeTable[222 + ValueTable.values[1809]]
                                                                              );

                ((JPanel) this.components[-122 + ValueTable.values[864]]).add(widthHeightCombo);
               ((JPanel) this.components[-191 + ValueTable.values[1028]]).add(new JLabel(LocalizedText.unshift(LocalizedText.encodedTexts[18 + ValueTable.values[719]])
                                                                                       + LocalizedText.unshift(LocalizedText.encodedTexts[-33 + ValueTable.values[1729]])
                                                                                       + LocalizedText.unshift(LocalizedText.encodedTexts[14 + ValueTable.values[1233]])
                                                                                       + LocalizedText.unshift(LocalizedText.encodedTexts[-16 + ValueTable.values[1601]])
                                                                                       + LocalizedText.unshift(LocalizedText.encodedTexts[961 + ValueTable.values[283]])
                                                                                       + LocalizedText.unshift(LocalizedText.encodedTexts[37 + ValueTable.values[850]])
                                                                                        ));
                final WidthHeightCombo widthHeightCombo2 = new WidthHeightCombo(collection,
                                                                                LocalizedText.codeTable[-194 + ValueTable.values[395]],
                                                                                (Dimension) pageSizes.get(localIndex),
                                                                                LocalizedText.codeTable[5 + ValueTable.values[1137]],
                                                                                LocalizedText.codeTable[146 + ValueTable.values[426]]
                                                                               );

                ((JPanel) this.components[-332 + ValueTable.values[1643]]).add(widthHeightCombo2);
                ((JPanel) this.components[11 + ValueTable.values[279]]).add(new JLabel((LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[610]])
                                                                                    + (LocalizedText.unshift(LocalizedText.encodedTexts[33 + ValueTable.values[431]]))
                                                                                        )));
                // Skips the spacer cells meant for rows without a size.
                continue;
            }
            ((JPanel) this.components[11 + ValueTable.values[1198]]).add(new ComboSpacer());
            ((JPanel) this.components[-43 + ValueTable.values[347]]).add(new JLabel(""));
            ((JPanel) this.components[-219 + ValueTable.values[1036]]).add(new ComboSpacer());
            ((JPanel) this.components[-197 + ValueTable.values[890]]).add(new JLabel(""));
        }

        // The outer panel stacks its content vertically (BoxLayout axis 1 is Y_AXIS) and carries
        // the titled border around the grid.
        this.components[-220 + ValueTable.values[1258]] = new JPanel();
        ((JPanel) this.components[-305 + ValueTable.values[701]]).setLayout(new BoxLayout((JPanel) this.components[-235 + ValueTable.values[1095]], 1));
        ((JPanel) this.components[-232 + ValueTable.values[1536]]).setBorder(makeTitledBorder(LocalizedText.unshift(LocalizedText.encodedTexts[895 + ValueTable.values[1479]])));
        ((JPanel) this.components[-265 + ValueTable.values[376]]).add((JPanel) this.components[11 + ValueTable.values[1081]]);
        // Hands the outer panel to the inherited addComponent. pack then sizes the window to the
        // finished grid, so it has to follow every row.
        this.addComponent((JPanel) this.components[-252 + ValueTable.values[875]]);
        this.pack();
        this.components[0] = new RoundButton();
    }
}
