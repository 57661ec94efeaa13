package app.launcher;

/** An API, by name. */
public final class DispatchParams {
    public final String name;
    /**
     * Null until set; only name is given at construction.
     */
    public Tile parent;

    public DispatchParams(String name) {
        this.name = name;
    }
}
