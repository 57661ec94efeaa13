package app.launcher;

/**
 * The source is final, so it stays fixed for the object's lifetime.
 */
public abstract class ReferenceBase {
    public final ReferenceSource source;

    public ReferenceBase(ReferenceSource source) {
        this.source = source;
    }
}
