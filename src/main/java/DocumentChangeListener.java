/*
 * Marks the owning ReportPanel as changed whenever its Swing document reports an insert, a removal
 * or an attribute change. Each of the three callbacks ignores the event and assigns owner.dirty
 * the result of comparing two Constants.codeTable entries, so the value written comes from that
 * table and not from the event.
 */
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class DocumentChangeListener extends ArrayHolder
    implements DocumentListener
{
    @Override
    public final void changedUpdate(DocumentEvent documentevent)
    {
        owner.dirty = Constants.codeTable[IndexTable.values[849] - 363] ==
            Constants.codeTable[IndexTable.values[517] - 357];
    }

    @Override
    public final void insertUpdate(DocumentEvent documentevent)
    {
        owner.dirty = Constants.codeTable[119 + IndexTable.values[1416]] ==
            Constants.codeTable[119 + IndexTable.values[255]];
    }

    /**
     * The panel given here is the only object whose state this listener ever writes.
     */
    public DocumentChangeListener(ReportPanel reportpanel)
    {
        owner = reportpanel;
    }

    @Override
    public final void removeUpdate(DocumentEvent documentevent)
    {
        owner.dirty = Constants.codeTable[236 + IndexTable.values[1875]] ==
            Constants.codeTable[IndexTable.values[67] - 62];
    }

    private ReportPanel owner;

    private Object guardRefs[] = new Object[10 + IndexTable.values[1975]];
    private int guardCounts[] = new int[IndexTable.values[796] - 328];

}
