package app.launcher;

/** Told of the search field's text. */
public interface SearchListener {
    /**
     * Called with the field's text after it changes.
     */
    void onQueryChanged(String query);

    void searchCurrentQuery();
}
