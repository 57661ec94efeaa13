package app.launcher;

import java.util.List;

/** The rows of the search screen: the results, then the pinned items. */
public final class SearchDataSource {
    /**
     * These lists are untyped; readers cast them to the element type.
     */
    public final List results;
    public final List pinned;

    public SearchDataSource(List results, List pinned) {
        this.results = results;
        this.pinned = pinned;
    }
}
