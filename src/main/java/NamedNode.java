public final class NamedNode extends FormBuilder {
    Object[] extras = new Object[Offsets.values[1969] - 1];
    private int[] buffer = new int[Offsets.values[1546] - 382];
    public String name;
    public SettingsPanel editor;

    /**
     * Updates the name, the editor caption, the workspace and the settings view in that order. The
     * editor must already exist.
     */
    public final void renameTo(String n) {
        name = n;
        editor.editor.setSearchText(n);
        model.context.refresh();
        model.context.summary.reload();
    }

    public NamedNode(ReportRenderer2 renderer) {
        super(renderer);
        name = Pool.text(Pool.strings[Offsets.values[357] - 238]);
        // Runs before editor is assigned, so editor is still null while the node is being
        // registered.
        renderer.register(Pool.text(Pool.strings[11 + Offsets.values[527]]) + Pool.text(Pool.strings[10 + Offsets.values[1434]]) + Pool.text(Pool.strings[624 + Offsets.values[193]]), this);
        editor = new SettingsPanel(renderer, this);
        // Needs extras to have at least one slot.
        extras[0] = new IntKey();
    }
}
