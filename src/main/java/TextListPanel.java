public final class TextListPanel extends TextSection2 {

    /** A public Array variable to hold values of list items*/
    public String[] values = new String[] { "", "", "", "", "", "", "", "", "", "", "", "" };

    Object[] slots = new Object[10 + IndexTable.values[1868]];
    private int[] counts = new int[IndexTable.values[395] - 194];
    
    /** returns the body's values */
    @Override
    public final String[] createBuffer() {
        // Reads from body rather than from values.
        return body.getMonthNames();
    }

    /** sets values from the given array, then updates the body */
    @Override
    public final void setValues(String[] bbuf) {
        for (int i = Languages.codeTable[5 + IndexTable.values[1604]]; i < Languages.codeTable[IndexTable.values[223] - 326]; i++) {
            final String property = WidgetConfig.loadProperty(bbuf[i].trim());
            values[i] = property;
        }
        // Body is refreshed only after every slot is written.
        body.refresh();
    }
    
    public TextListPanel(WidgetConfig cfg, ServiceContext ctx) {
        super(cfg, ctx);
        Languages.get(Languages.table[IndexTable.values[184] - 189]);
        
        slots[0] = new TextSettings();
    }
    
    /** returns values */
    @Override
    public final String[] createValues() {
        // Returns the live array, so writes by callers show up here.
        return values;
    }
    
    /** returns merged list values */
    public final String[] getMergedValues() {
        final String[] bodyVals = body.getMonthNames();
        // This local shadows the field with the same contents.
        final String[] values = this.values;
        return merge(bodyVals, values);
    }
}
