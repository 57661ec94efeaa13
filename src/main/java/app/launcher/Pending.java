package app.launcher;

/** A pending request, by its request code. */
public final class Pending {
    public final int kind;

    /**
     * There is no equals override, so two Pending values with the same kind are still distinct.
     */
    public Pending(int kind) {
        this.kind = kind;
    }
}
