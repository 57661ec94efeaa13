package app.launcher;

/**
 * Immutable record built once through the constructor; note that version is stored in index and id
 * in mask.
 */
public final class FlagRecord {
    public static final FactoryHelper Companion;
    public final long timestamp;
    public final int type;
    public final String label;
    public final int index;
    public final int mask;
    public final int flags;

    public FlagRecord(int type, String name, int version, long timestamp,
                      int flags, int id) {
        this.type = type;
        this.label = name;
        this.index = version;
        this.timestamp = timestamp;
        this.flags = flags;
        this.mask = id;
    }

    static {
        // Companion is created once when the class is loaded.
        Companion = new FactoryHelper();
    }
}
