// Selects an index in a combo box; posted to the event thread by DatePickerPanel.
final class SelectIndexTask implements Runnable {
    private TextComboBox combo;

    private int index;

    private DatePickerPanel app;

    SelectIndexTask(DatePickerPanel panel, TextComboBox c, int i) {
        this.app = panel;
        this.combo = c;
        this.index = i;
    }

    @Override
    public final void run() {
        // The stored index is shifted by a table offset before being selected on the event thread.
        this.combo.setSelectedIndex(this.index - LocalizedText.codeTable[ValueTable.values[35] - 213]);
    }
}
