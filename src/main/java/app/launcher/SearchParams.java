package app.launcher;

/** What the search screen shows: the query, and whether the keyboard opens. */
public final class SearchParams {
    public final String query;
    /**
     * The toolbar and the keyboard are separate flags, so the toolbar can show while the keyboard
     * stays closed.
     */
    public final boolean showToolbar;
    public final Object hint;
    public final boolean showKeyboard;
    public final int defaults;

    public SearchParams(String query, boolean showToolbar, Object hint, boolean showKeyboard, int defaults) {
        this.query = query;
        this.showToolbar = showToolbar;
        this.hint = hint;
        this.showKeyboard = showKeyboard;
        this.defaults = defaults;
    }
}
