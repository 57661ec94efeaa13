package app.launcher;

/** Where a search result comes from. */
public enum ResultSourceType {
    /** The last result launched from the search. */
    SE_HI_LAST_RESULT
}
