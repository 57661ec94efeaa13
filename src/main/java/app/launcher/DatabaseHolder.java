package app.launcher;

/** A ScopeHolder that is stored in the launcher database. */
public abstract class DatabaseHolder extends ScopeHolder {
    /**
     * Static, so one value is shared by every holder rather than kept per instance.
     */
    public static int stateCode;

    public DatabaseHolder(AppComponent host, ItemKey key, String label, LaunchTarget item, ItemSource source, int rank, HolderConfig config) {
        super(host, key, label, item, source, rank, config);
    }

    /** A new row for this holder. */
    public DatabaseRow newRow() {
        // A new empty row on every call.
        return new DatabaseRow();
    }
}
