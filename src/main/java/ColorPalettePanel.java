/*
 * Shows a list of Color objects as a grid of RoundButton swatches and passes the color of a
 * clicked swatch to a ColorChooserDialog2 through applyColor. The constructor works out the grid
 * size from the list length and the shared COLUMNS value. It then fills the grid row by row, pads
 * unused cells with empty panels, and places the grid at the north of a BorderLayout. The panel
 * registers itself as the action listener of every swatch, so a click reaches actionPerformed,
 * which forwards that swatch's fillColor.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;

public final class ColorPalettePanel extends JPanel
    implements ActionListener {
    
    /**
     * Swatches per row, read from a table when the class loads and shared by every instance; the
     * constructor divides the list size by it, so it must be nonzero.
     */
    private static int COLUMNS=
        StringTable.codeTable[IndexTable.values[1546]-369];
    private ColorChooserDialog2 listener;
    private Object[] cells=new Object[13+IndexTable.values[226]];
    /**
     * Holds the row count and the column count, read both by the GridLayout and by the fill loops.
     */
    private int[] grid=new int[IndexTable.values[1388]-106];

    // Lays the colors from 'list' out in a grid of COLUMNS per row;
    // cells past the end of the list are filled with blank panels.
    
    public ColorPalettePanel(ColorChooserDialog2 l, ArrayList list) {
        this.listener=l;
        this.setLayout(new BorderLayout());
        // Integer division rounds down; for example, 10 colors at 4 per row give a quotient of 2,
        // and the table term is added on top of that.
        this.grid[IndexTable.values[1802]-17]= StringTable.codeTable[IndexTable.values[1470]-128]+list.size()/COLUMNS;
        this.grid[11+IndexTable.values[705]+1]=COLUMNS;
        (this.cells[12+IndexTable.values[1278]])=new JPanel();((JPanel)this.cells[IndexTable.values[1837]-358]).setLayout(new GridLayout(this.grid[11+IndexTable.values[1345]],this.grid[11+IndexTable.values[324]+1]));
    
        RoundButton keyButton;

        // Row-major walk: with 4 columns, row 1 and column 2 map to list index 6. Indexes at or
        // past list.size() get a blank panel so every row stays full and the swatches stay
        // aligned.
        for (int row= StringTable.codeTable[5+IndexTable.values[669]]; row<this.grid[IndexTable.values[1340]-209]; row++)
            for (int col= StringTable.codeTable[IndexTable.values[1686]-300]; col<this.grid[11+IndexTable.values[342]+1]; col++)
                if (row*COLUMNS+col< list.size()) {
                    // Every list element must be a Color, or this cast throws.
                    Color color=(Color) list.get(row*COLUMNS+col);
                    (keyButton= new RoundButton()).fillColor=color;
                    keyButton.setToolTipText(color.getRed()+StringTable.unshift(StringTable.encodedTexts[76+IndexTable.values[338]])
                                                 +StringTable.unshift(StringTable.encodedTexts[IndexTable.values[1398]-61])
                                                 +color.getGreen()+StringTable.unshift(StringTable.encodedTexts[IndexTable.values[908]-156])
                                                 +StringTable.unshift(StringTable.encodedTexts[1+IndexTable.values[1615]])
                                                 +color.getBlue());
                    keyButton.addActionListener(this);
                    ((JPanel)this.cells[12+IndexTable.values[664]]).add(keyButton);
                }
                else ((JPanel)this.cells[12+IndexTable.values[1182]]).add(new JPanel());

        this.add((JPanel)this.cells[IndexTable.values[869]-327],"North");
   }


   /**
    * Ignores events from anything other than a RoundButton, then hands that button's fillColor to
    * the dialog.
    */
   @Override
   public final void actionPerformed(ActionEvent e) { if (!(e.getSource() instanceof RoundButton)) return;
                                                                                                 RoundButton keyButton=(RoundButton) e.getSource();
                                                                                                                                              this.listener .applyColor(keyButton.fillColor);
   }
    
    
}// ColorPalettePanel class
