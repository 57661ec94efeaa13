package app.launcher;

/** What holds the search toolbar's edit text state. */
public final class EditTextHolder {
    public final ToolbarEditState state;

    /**
     * Keeps the given state itself, so every holder of it sees the same changes.
     */
    public EditTextHolder(ToolbarEditState state) {
        this.state = state;
    }
}
