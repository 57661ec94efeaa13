/*
 * Bundles a type, name, version, timestamp, flags value and id into final public fields, and
 * exposes one shared FactoryHelper created when the class loads.
 */
package app.launcher;

/**
 * Immutable record built once through the constructor.
 */
public final class FlagRecord {
    public static final FactoryHelper Companion;
    public final long timestamp;
    public final int type;
    public final String name;
    public final int version;
    public final int id;
    public final int flags;

    /**
     * The parameter order differs from the field order: timestamp comes fourth, after version, and
     * id comes last.
     */
    public FlagRecord(int type, String name, int version, long timestamp,
                      int flags, int id) {
        this.type = type;
        this.name = name;
        this.version = version;
        this.timestamp = timestamp;
        this.flags = flags;
        this.id = id;
    }

    static {
        Companion = new FactoryHelper();
    }
}
