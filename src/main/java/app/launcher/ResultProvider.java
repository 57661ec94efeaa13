package app.launcher;

/** A source of the search's results that can offer one before anything is typed. */
public abstract class ResultProvider {
    /** The result offered for the query, or none. */
    public abstract ActionAnchor findLastResult(String query);

    /** Whether the query counts as nothing typed. */
    public abstract boolean isBlank(String query);
}
