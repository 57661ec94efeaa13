package app.launcher;

/** The most items a list keeps. */
public final class Limit {
    public final int count;

    /**
     * There is no range check; zero or negative counts are stored as given.
     */
    public Limit(int count) {
        this.count = count;
    }
}
